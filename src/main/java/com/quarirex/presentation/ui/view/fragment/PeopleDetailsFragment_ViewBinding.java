package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c_2;


/**
 * Binds the list and three buttons in fragment_people_details. Each button's listener forwards to
 * the fragment method named in its string, so a renamed or missing ID breaks the binding.
 */
public class PeopleDetailsFragment_ViewBinding implements Unbinder {
    public PeopleDetailsFragment_ViewBinding(PeopleDetailsFragment target, View sourceView) {
        target.mRecyclerView =
                c_2.c(
                        sourceView,
                        R.id.recycle_view,
                        "field 'mRecyclerView'",
                        RecyclerView.class);
        // These click bindings are what make the protected handlers reachable.
        c_2.a(sourceView, R.id.send_pass_card_button, "method 'onSendPassCardClick'")
                .setOnClickListener(
                        new b() {
                            @Override
                            public void a(View clickedView) {
                                target.onSendPassCardClick();
                            }
                        });
        c_2.a(sourceView, R.id.add_new_view, "method 'onAddNewClick'")
                .setOnClickListener(
                        new b() {
                            @Override
                            public void a(View clickedView) {
                                target.onAddNewClick();
                            }
                        });
        // The delete button is wired to an empty handler.
        c_2.a(sourceView, R.id.delete_employee_button, "method 'onDeleteEmployeeClick'")
                .setOnClickListener(
                        new b() {
                            @Override
                            public void a(View clickedView) {
                                target.onDeleteEmployeeClick();
                            }
                        });
    }

}
