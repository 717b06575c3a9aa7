/*
 * Assigns each of the seven views that ContactFragment binds to its field, looking each one up by
 * id in the inflated source view.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRomanTextView;
import com.quarirex.presentation.ui.widget.CustomSelectNewButton;


public class ContactFragment_ViewBinding implements Unbinder {

	/**
	 * findRequiredViewAsType throws if a view is missing or has another type, and the quoted field
	 * name appears in that error, so layout ids and field types must match.
	 */
	public ContactFragment_ViewBinding(ContactFragment target, View source) {
		target.mNoImageView = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'mNoImageView'", ImageView.class);
		target.ll_no_request_data = Utils.findRequiredViewAsType(source, R.id.ll_no_request_data, "field 'll_no_request_data'", LinearLayout.class);
		target.tv_no_request_data = Utils.findRequiredViewAsType(source, R.id.tv_no_request_data, "field 'tv_no_request_data'", CustomRomanTextView.class);
		target.tvSystems = Utils.findRequiredViewAsType(source, R.id.tv_systems, "field 'tvSystems'", CustomBoldTextView.class);
		target.tvGlobalContacts = Utils.findRequiredViewAsType(source, R.id.tv_global_contacts, "field 'tvGlobalContacts'", CustomSelectNewButton.class);
		target.tvSiteContacts = Utils.findRequiredViewAsType(source, R.id.tv_site_contacts, "field 'tvSiteContacts'", CustomSelectNewButton.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.contact_recycle_view, "field 'mRecyclerView'", RecyclerView.class);
	}

	/**
	 * Releases nothing, so the fragment's fields keep their views after unbind.
	 */
	@Override
	public void unbind() {
	}


}
