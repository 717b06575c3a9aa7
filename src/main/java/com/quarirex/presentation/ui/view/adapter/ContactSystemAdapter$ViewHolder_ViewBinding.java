/*
 * Fills the five view fields of a ContactSystemAdapter.ViewHolder by looking each one up in the
 * row view by resource id and casting it to that field's type. The ViewHolder constructor triggers
 * this through ButterKnife.bind, and unbind has nothing to release.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.quarirex.presentation.ui.widget.CustomRegularEditText;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

public class ContactSystemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Every lookup is required: if an id is missing from source or the view has a different class,
   * Utils throws, and the quoted field name appears in the error.
   */
  public ContactSystemAdapter$ViewHolder_ViewBinding(ContactSystemAdapter.ViewHolder target,
      View source) {
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.sw_ystem, "field 'mSwitch'", Switch.class);
    target.mTvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'mTvSystem'", CustomRegularTextView.class);
    target.et_auth = Utils.findRequiredViewAsType(source, R.id.et_auth, "field 'et_auth'", CustomRegularEditText.class);
    target.mLlSystem = Utils.findRequiredViewAsType(source, R.id.ll_system, "field 'mLlSystem'", LinearLayout.class);
    target.mImageDownloaded = Utils.findRequiredViewAsType(source, R.id.btn_check_downloaded, "field 'mImageDownloaded'", ImageView.class);
  }

  @Override
  public void unbind() {
    // No references to the bound views are held here.
  }
}
