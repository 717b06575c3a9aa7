/*
 * Wires SystemOutageActivity's OK button to onClickBtnOK through a debouncing listener, so rapid
 * repeated taps trigger a single call. It throws if btn_ok is missing from the layout.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class SystemOutageActivity_ViewBinding implements Unbinder {

    public SystemOutageActivity_ViewBinding(SystemOutageActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClickBtnOK'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBtnOK();
            }
        });
    }

    /**
     * Leaves the click listener attached.
     */
    @Override
    public void unbind() {
    }
}
