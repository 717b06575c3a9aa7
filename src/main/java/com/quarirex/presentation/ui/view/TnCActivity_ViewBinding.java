/*
 * Assigns each view field of TnCActivity by finding its id under the source view. ButterKnife's
 * findRequiredViewAsType fails with an error naming the field when a view is missing or has the
 * wrong type.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class TnCActivity_ViewBinding implements Unbinder {
  public TnCActivity_ViewBinding(TnCActivity target, View source) {
    // The bound fields are protected, so this class must stay in the same package as TnCActivity.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_terms, "field 'tv_title'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_terms_and_condition, "field 'mWebView'", WebView.class);
    target.btn_agree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'btn_agree'", Button.class);
    target.checkbox_select = Utils.findRequiredViewAsType(source, R.id.checkbox_select, "field 'checkbox_select'", CheckBox.class);
    target.tv_user_agreement_msg = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement_msg, "field 'tv_user_agreement_msg'", TextView.class);
    target.ll_radio_option = Utils.findRequiredViewAsType(source, R.id.ll_radio_option, "field 'll_radio_option'", LinearLayout.class);
    target.ll_check_text = Utils.findRequiredViewAsType(source, R.id.ll_check_text, "field 'll_check_text'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }

}
