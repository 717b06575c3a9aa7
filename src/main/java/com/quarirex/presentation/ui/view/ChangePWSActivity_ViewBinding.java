/*
 * Assigns ChangePWSActivity's two buttons and three password fields by required lookup by id in
 * the given root view, cast to each field's type. unbind does nothing, so the references stay
 * assigned.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class ChangePWSActivity_ViewBinding implements Unbinder {
    /**
     * A missing id or a view of the wrong type fails here, naming the field in the quoted string.
     */
    public ChangePWSActivity_ViewBinding(ChangePWSActivity target, View view) {
        target.et_current_password = Utils.findRequiredViewAsType(view, R.id.et_current_password, "field 'et_current_password'", EditText.class);
        target.et_new_password = Utils.findRequiredViewAsType(view, R.id.et_new_password, "field 'et_new_password'", EditText.class);
        target.et_confirm_password  = Utils.findRequiredViewAsType(view, R.id.et_confirm_password, "field 'et_confirm_password'", EditText.class);
        target.btn_save = Utils.findRequiredViewAsType(view, R.id.btn_save, "field 'btn_save'", Button.class);
        target.btn_cancel = Utils.findRequiredViewAsType(view, R.id.btn_cancel, "field 'btn_cancel'", ImageView.class);
    }

    /**
     * Left empty, so unbinding clears none of the assigned fields.
     */
    @Override
    public void unbind() {
    }
}
