/*
 * ButterKnife binding that looks up four views in source by id and assigns them to the activity's
 * fields. findRequiredViewAsType fails when a view is missing or of another type, and its string
 * names the field in that error. unbind clears nothing, so the activity's references stay set.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;


public class EditCallListActivity_ViewBinding implements Unbinder {
  public EditCallListActivity_ViewBinding(EditCallListActivity target, View source) {
    target.mListCallListContacts = Utils.findRequiredViewAsType(source, R.id.edit_call_list_contact_recycle_view, "field 'mListCallListContacts'", RecyclerView.class);
    target.mBtnSaveEditCallList = Utils.findRequiredViewAsType(source, R.id.btn_save_edit_call_list, "field 'mBtnSaveEditCallList'", CustomBoldButton.class);
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", CustomExtraBoldTextView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.close_view, "field 'closeView'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
