/*
 * Fills the three view fields of TFVerificationActivity from a view tree, which ButterKnife.bind
 * in setupViews depends on. Each lookup finds a view by id and casts it to the field's type,
 * failing with an error that names the field if the view is missing. unbind releases nothing.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public final class TFVerificationActivity_ViewBinding implements Unbinder {
    public TFVerificationActivity_ViewBinding(TFVerificationActivity target, View source) {
        target.tv_gen_auth = Utils.findRequiredViewAsType(source, R.id.tv_gen_auth, "field 'tv_gen_auth'", CustomRegularTextView.class);
        target.et_verification = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'et_verification'", EditText.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
