/*
 * A bottom-anchored Dialog that shows a string array in a NumberPicker and reports the chosen
 * index. The constructor builds everything at once: theme, window, layout, binding, picker range
 * and listeners. The submit button passes selectedValue to
 * CheckedChangeListener.onPickerItemSelected with true before closing.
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

public class CustomDatePickerActivity extends Dialog implements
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

    public CustomDatePickerActivity(Context context, CheckedChangeListener listener, BaseActivity activity, String[] displayedValues) {
        super(context, R.style.PickerSlideAnim);
        this.listener = listener;

        this.displayedValues = displayedValues;
        initViews();
    }

    /**
     * initialize the controls
     */
    private void initViews() {
        getWindow().setBackgroundDrawable((new ColorDrawable(Color.TRANSPARENT)));
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.fragment_custom_dialog);
        // bind must follow setContentView, since it looks up the three views in the window's decor
        // view through CustomDatePickerActivity_ViewBinding.
        ButterKnife.bind(this);
        try {
            mTestLengthPicker.setMinValue(0);
            // Indexes run 0 to length-1, so three entries give max 2. A null or empty array throws
            // here, and the catch skips the rest of this block.
            mTestLengthPicker.setMaxValue(displayedValues.length - 1);
            mTestLengthPicker.setDisplayedValues(displayedValues);
        } catch (Exception ignored) {
        }
        mTestLengthPicker.setWrapSelectorWheel(false);
        mTestLengthPicker.setValue(0);
        mTestLengthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Registered after setValue(0), so selectedValue starts at its default 0, which
                // matches the shown entry until the wheel moves.
                selectedValue = newVal;
            }
        });

        mBtnSubmit.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
        // Back presses and outside touches no longer close the dialog; only the two buttons do.
        setCancelable(false);

    }

    /**
     * Show dialog method
     */
    public void showDialog() {
        show();

    }

    /**
     * On click method
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.btn_submit_dialog) {
            listener.onPickerItemSelected(selectedValue, true);
        }
        dismiss();


    }
}
