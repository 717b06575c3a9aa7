/*
 * Looks up each of the fourteen annotated views of ConfirmTestActivity in the given source view by
 * id and assigns it to the matching field, cast to that field's declared type. All lookups run
 * once, in the constructor.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularRadioButton;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class ConfirmTestActivity_ViewBinding
    implements Unbinder {
    /**
     * Every lookup is required: the quoted description names the field in the exception raised
     * when a view with that id is missing or has another type. The activity's fields are
     * package-private or protected, so this class in the same package can assign them directly.
     */
    public ConfirmTestActivity_ViewBinding(ConfirmTestActivity target, View source) {
        target.text_button_view = Utils.findRequiredViewAsType(source, R.id.text_button_view, "field 'text_button_view'", CustomBoldTextView.class);
        target.back_view = Utils.findRequiredViewAsType(source, R.id.back_view, "field 'back_view'", ImageView.class);
        target.mCloseView = Utils.findRequiredViewAsType(source, R.id.close_view, "field 'mCloseView'", ImageView.class);
        target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", CustomExtraBoldTextView.class);
        target.btnSchedule = Utils.findRequiredViewAsType(source, R.id.schedule_button, "field 'btnSchedule'", CustomRegularRadioButton.class);
        target.immediatetlyButton = Utils.findRequiredViewAsType(source, R.id.immediately_button, "field 'immediatetlyButton'", CustomRegularRadioButton.class);
        target.mConfirmTest = Utils.findRequiredViewAsType(source, R.id.confirm_test_button, "field 'mConfirmTest'", CustomBoldButton.class);
        target.mTvStartDateTime = Utils.findRequiredViewAsType(source, R.id.select_date_view, "field 'mTvStartDateTime'", TextView.class);
        target.mRadioCheck = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioCheck'", RadioGroup.class);
        target.mTvTestLength = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'mTvTestLength'", TextView.class);
        target.mSystemNameView = Utils.findRequiredViewAsType(source, R.id.system_name_view, "field 'mSystemNameView'", CustomBoldTextView.class);
        target.mSystemNumber = Utils.findRequiredViewAsType(source, R.id.tv_systemnumber, "field 'mSystemNumber'", CustomRegularTextView.class);
        target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_zone, "field 'tvLocationName'", CustomBoldTextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_zone, "field 'tvAddress'", CustomRegularTextView.class);
    }

    /**
     * Clears nothing; the activity's view fields keep their references after this call.
     */
    @Override
    public void unbind() {
    }
}
