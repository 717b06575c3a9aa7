package com.quarirex.presentation.ui.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import app.client.main.IdRes;

public class ContactSearchSystemFragment_ViewBinding implements Unbinder {

	public ContactSearchSystemFragment_ViewBinding(ContactSearchSystemFragment target, View source) {
		target.mExpandableListView = c_2.c(source, IdRes.expandable_list_view, "field 'mExpandableListView'", RecyclerView.class);
	}


}
