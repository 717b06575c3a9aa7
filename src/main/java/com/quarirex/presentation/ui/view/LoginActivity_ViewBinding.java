/*
 * Binds LoginActivity's view fields in the ButterKnife style: the constructor looks up eight ids
 * in the given root view and assigns each cast result to the matching field. Lookups use
 * findOptionalViewAsType, so an id absent from the layout leaves its field null instead of
 * failing, and code using these fields must allow for null. unbind does nothing, so the fields
 * keep their views.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public final class LoginActivity_ViewBinding implements Unbinder {
   public LoginActivity_ViewBinding(LoginActivity activity, View view) {
      // A view that is present but of a different type than the one named here still fails the
      // cast.
      activity.et_email = Utils.findOptionalViewAsType(view, R.id.et_email, "field 'et_email'", EditText.class);
      activity.et_password = Utils.findOptionalViewAsType(view, R.id.et_password, "field 'et_password'", EditText.class);
      activity.btn_login = Utils.findOptionalViewAsType(view, R.id.btn_login, "field 'btn_login'", Button.class);
      activity.tv_forgot_pws = Utils.findOptionalViewAsType(view, R.id.tv_forgot_pws, "field 'tv_forgot_pws'", TextView.class);
      activity.ll_edit_field = Utils.findOptionalViewAsType(view, R.id.ll_edit_field, "field 'll_edit_field'", LinearLayout.class);
      activity.imageView = Utils.findOptionalViewAsType(view, R.id.imageView, "field 'imageView'", ImageView.class);
      activity.countryZoneTitle = Utils.findOptionalViewAsType(view, R.id.countryZoneTitle, "field 'countryZoneTitle'", CustomRegularTextView.class);
      activity.lbl_company_name = Utils.findOptionalViewAsType(view, R.id.lbl_company_name, "field 'lbl_company_name'", CustomExtraBoldTextView.class);
   }

   @Override
   public void unbind() {
   }
}
