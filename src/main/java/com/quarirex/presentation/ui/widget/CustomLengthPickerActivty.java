/*
 * A bottom-anchored Dialog that shows a string array in a NumberPicker and reports the chosen
 * index through CheckedChangeListener. The constructor sets up the window, layout, binding and
 * picker at once, so setSelectedValue can move the wheel right after construction and before
 * showDialog. selectedValue follows the picker, through user scrolling or setSelectedValue. Submit
 * passes it on before dismissing.
 */
package com.quarirex.presentation.ui.widget;

import app.resources.R;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.ui.view.BaseActivity;
import com.quarirex.presentation.ui.view.listener.CheckedChangeListener;

public class CustomLengthPickerActivty extends Dialog implements
        View.OnClickListener {
    private final CheckedChangeListener listener;
    @BindView(R.id.np_test_length)
    protected NumberPicker mTestLengthPicker;
    @BindView(R.id.btn_submit_dialog)
    protected Button mBtnSubmit;
    @BindView(R.id.btn_cancel_dialog)
    protected Button mBtnCancel;

    private String[] displayedValues;
    private int selectedValue;

    public CustomLengthPickerActivty(Context context, CheckedChangeListener listener, BaseActivity activity, String[] displayedValues) {
        super(context, R.style.PickerSlideAnim);
        this.listener = listener;
        this.displayedValues = displayedValues;
        initViews();
    }

    /**
     * initialize the controls
     */
    private void initViews() {
        // A transparent window background means only the layout's views are drawn, and bottom
        // gravity pins the dialog to the screen's lower edge.
        getWindow().setBackgroundDrawable((new ColorDrawable(Color.TRANSPARENT)));
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.fragment_custom_dialog);
        ButterKnife.bind(this);
        // No catch here: a null array throws from the constructor, and an empty one gives
        // setMaxValue(-1), which NumberPicker rejects. Three entries give indexes 0 to 2.
        mTestLengthPicker.setMinValue(0);
        mTestLengthPicker.setMaxValue(displayedValues.length - 1);
        mTestLengthPicker.setDisplayedValues(displayedValues);

        mTestLengthPicker.setWrapSelectorWheel(false);
        mTestLengthPicker.setValue(0);
        mTestLengthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedValue = newVal;
            }
        });
        mBtnSubmit.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
        // Once cancel is disabled, only the submit and cancel buttons can close the dialog.
        setCancelable(false);

    }

    /**
     * shows the dialog
     */
    public void showDialog() {
        show();

    }


    /*selects the given index in the picker if it is bound*/
    public void setSelectedValue(int selectedValue) {
        if (null != mTestLengthPicker) {
            mTestLengthPicker.setValue(selectedValue);
            // setValue does not call the change listener, so the field is copied by hand. Reading
            // it back gives the clamped value, since wrapping is off: 5 with three entries becomes
            // 2.
            this.selectedValue = mTestLengthPicker.getValue();
        }
    }

    /**
     * Handle on click listener events
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.btn_submit_dialog) {
            // false here, where CustomDatePickerActivity passes true to onPickerItemSelected.
            listener.onPickerItemSelected(selectedValue, false);
        }
        dismiss();


    }
}
