/*
 * Connects each view field of EditSystemAccessActivity to its view in the inflated layout, looking
 * up every one by id within source and casting it to the field's widget type.
 * ButterKnife.bind(this) in the activity's onCreate pairs with this class by its name and runs the
 * constructor, so the fields are set before initViews reads them. Utils.findRequiredViewAsType
 * throws an exception naming the field when an id is missing from the layout or holds another
 * widget type. A layout change that drops or retypes one of these ids therefore fails when the
 * screen opens, not on first use.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularEditText;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class EditSystemAccessActivity_ViewBinding implements Unbinder {
  /**
   * source is the root view searched by id, and target is the activity whose fields receive the
   * results.
   */
  public EditSystemAccessActivity_ViewBinding(EditSystemAccessActivity target, View source) {
    target.text_button_view = Utils.findRequiredViewAsType(source, R.id.text_button_view, "field 'text_button_view'", CustomBoldTextView.class);
    target.back_view = Utils.findRequiredViewAsType(source, R.id.back_view, "field 'back_view'", ImageView.class);
    target.mCloseView = Utils.findRequiredViewAsType(source, R.id.close_view, "field 'mCloseView'", ImageView.class);
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", CustomExtraBoldTextView.class);
    target.mSaveChanges = Utils.findRequiredViewAsType(source, R.id.btn_edt_acc_save_changes, "field 'mSaveChanges'", CustomBoldButton.class);
    target.mSystemNameView = Utils.findRequiredViewAsType(source, R.id.edt_acc_system_name_view, "field 'mSystemNameView'", CustomBoldTextView.class);
    target.mSystemNumber = Utils.findRequiredViewAsType(source, R.id.edt_acc_tv_systemnumber, "field 'mSystemNumber'", CustomRegularTextView.class);
    target.edtAccAuthority = Utils.findRequiredViewAsType(source, R.id.edt_acc_authority, "field 'edtAccAuthority'", CustomRegularEditText.class);
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_edt_acc_location, "field 'tvLocationName'", CustomBoldTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_edt_acc_address, "field 'tvAddress'", CustomRegularTextView.class);
    target.switchDownload = Utils.findRequiredViewAsType(source, R.id.edt_acc_switch_download, "field 'switchDownload'", Switch.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'rlDownload'", RelativeLayout.class);
  }

  /**
   * Nothing is released here; the activity's fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
