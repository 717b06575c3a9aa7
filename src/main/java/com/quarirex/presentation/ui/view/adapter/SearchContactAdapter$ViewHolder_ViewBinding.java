/*
 * Sets the thirteen view fields of a SearchContactAdapter.ViewHolder inside the constructor,
 * finding each id in the row view and casting it to CustomBoldTextView, CustomRegularTextView,
 * LinearLayout or RelativeLayout. Several field names differ from their ids, so a renamed id in
 * the layout must be matched here. A missing id or a wrong view type makes the lookup throw,
 * naming the quoted field, and unbind does nothing.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;


import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

public class SearchContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SearchContactAdapter$ViewHolder_ViewBinding(final SearchContactAdapter.ViewHolder target,
      View source) {
    // tv_FullName is taken from tv_contact_name, and tvLocations from tvlocations, which is
    // spelled without an underscore.
    target.tv_FullName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tv_FullName'", CustomBoldTextView.class);
    target.tvLocations = Utils.findRequiredViewAsType(source, R.id.tvlocations, "field 'tvLocations'", CustomRegularTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomRegularTextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", CustomRegularTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", CustomRegularTextView.class);
    target.tvPasscard = Utils.findRequiredViewAsType(source, R.id.tv_passcard, "field 'tvPasscard'", CustomRegularTextView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", CustomRegularTextView.class);
    target.view_prof = Utils.findRequiredViewAsType(source, R.id.view_prof, "field 'view_prof'", CustomRegularTextView.class);
    target.llAlreadyAdded = Utils.findRequiredViewAsType(source, R.id.ll_already_added, "field 'llAlreadyAdded'", LinearLayout.class);
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    // mRLSearchResults comes from rr_search_results, and noEditableContactLabel below comes from
    // no_editable_contact.
    target.mRLSearchResults = Utils.findRequiredViewAsType(source, R.id.rr_search_results, "field 'mRLSearchResults'", RelativeLayout.class);
    target.mLLIv = Utils.findRequiredViewAsType(source, R.id.ll_iv, "field 'mLLIv'", LinearLayout.class);
    target.noEditableContactLabel = Utils.findRequiredViewAsType(source, R.id.no_editable_contact, "field 'noEditableContactLabel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
