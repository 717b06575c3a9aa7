package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;


public class ContactSearchSystemFragment_ViewBinding implements Unbinder {

	public ContactSearchSystemFragment_ViewBinding(ContactSearchSystemFragment target, View source) {
		target.mExpandableListView = c_2.c(source, R.id.expandable_list_view, "field 'mExpandableListView'", RecyclerView.class);
	}


}
