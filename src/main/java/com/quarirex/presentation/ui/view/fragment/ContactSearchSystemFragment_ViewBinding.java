/*
 * Assigns the RecyclerView with id expandable_list_view from the inflated source to
 * ContactSearchSystemFragment's mExpandableListView, throwing if it is missing or not a
 * RecyclerView; unbind clears nothing.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class ContactSearchSystemFragment_ViewBinding implements Unbinder {

	public ContactSearchSystemFragment_ViewBinding(ContactSearchSystemFragment target, View source) {
		target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view, "field 'mExpandableListView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
	}


}
