/*
 * A checkable two-label button built the same way as CustomSelectButton, but from
 * custom_radio_button_new and its own CustomSelectNewButton attributes. Construction reads the
 * attributes (the one-argument constructor skips this), inflates the labels, applies colors and
 * text, then installs ClickHandler. A click checks the button and forwards to the stored click
 * listener. setChecked notifies the OnCheckChangeListeners, then restyles. Touch listeners are
 * discarded, and the selected background is bg_blue or bg_white.
 */
package com.quarirex.presentation.ui.widget;

import app.resources.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import app.resources.DrawableRes;
import app.util.AppUtils;

public class CustomSelectNewButton extends RelativeLayout implements CheckableView {
    private CustomBoldTextView valueView;
    private CustomRegularTextView unitView;
    private boolean checkedColorBlue;
    private Drawable defaultBackground;
    private ColorStateList defaultValueColors;
    private ColorStateList defaultUnitColors;
    private Drawable leftDrawable;
    private View.OnClickListener clickListener;
    private boolean checked;
    private boolean leftImageRequired;
    private boolean singleTextView;
    private int pressedTextColor;
    /**
     * A color of 0 counts as unset. updateLabels skips it, and applyUncheckedStyle falls back to
     * the color lists captured at inflation.
     */
    private int unitColor;
    private int valueColor;
    /**
     * These texts are kept apart from the labels. setValue and setUnit change only these fields,
     * while updateLabels and setText write to the views.
     */
    private String unitText;
    private String valueText;
    private ArrayList<CheckableView.OnCheckChangeListener> checkListeners = new ArrayList<>();

    public CustomSelectNewButton(Context context) {
        super(context);
        init();
    }

    public CustomSelectNewButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        init();
    }

    public CustomSelectNewButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        init();
    }

    private void readAttributes(AttributeSet attrs) {
        // Both default-style arguments are 0, so only the XML attrs and the theme supply values.
        // checkedColorBlue defaults to true here but stays false with the one-argument
        // constructor.
        TypedArray ta = this.getContext().obtainStyledAttributes(attrs, R.styleable.CustomSelectNewButton, 0, 0);
        Resources resources = this.getContext().getResources();

        try {
            valueText = ta.getString(R.styleable.CustomSelectNewButton_customSelectNewButtonValueText);
            unitText = ta.getString(R.styleable.CustomSelectNewButton_customSelectNewButtonUnitText);
            checkedColorBlue = ta.getBoolean(R.styleable.CustomSelectNewButton_isCheckedColorBlueNew, true);
            valueColor = ta.getColor(R.styleable.CustomSelectNewButton_customSelectNewButtonValueTextColor, resources.getColor(R.color.color_bg));
            pressedTextColor = ta.getColor(R.styleable.CustomSelectNewButton_customSelectNewButtonPressedTextColor, Color.WHITE);
            unitColor = ta.getColor(R.styleable.CustomSelectNewButton_customSelectNewButtonUnitTextColor, resources.getColor(R.color.color_light_grey));
            leftImageRequired = ta.getBoolean(R.styleable.CustomSelectNewButton_isDrawableLeftImageRequiredNew, false);
            singleTextView = ta.getBoolean(R.styleable.CustomSelectNewButton_isSingleTextViewNew, false);
            leftDrawable = ta.getDrawable(R.styleable.CustomSelectNewButton_customNewDrawableLeftImage);
        } finally {
            ta.recycle();
        }

    }

    private void init() {
        // The order matters, because the label views exist only after bindViews inflates the
        // layout.
        this.bindViews();
        this.updateLabels();
        this.setupClickListener();
    }

    protected void updateLabels() {
        if (unitColor != 0) {
            unitView.setTextColor(unitColor);
        }

        if (valueColor != 0) {
            valueView.setTextColor(valueColor);
        }

        if (leftImageRequired) {
            valueView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        }

        unitView.setText(unitText);
        valueView.setText(valueText);
    }

    protected void setupClickListener() {
        // This must go through super, because the overridden setOnClickListener only stores the
        // caller's listener.
        super.setOnClickListener(new CustomSelectNewButton.ClickHandler());
    }

    protected void bindViews() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.custom_radio_button_new, this, true);
        valueView = this.findViewById(R.id.text_view_value_new);
        unitView = this.findViewById(R.id.text_view_unit_new);
        // These are captured after the superclass constructor has applied the XML attributes, so
        // applyUncheckedStyle can return to the starting background and colors.
        defaultBackground = this.getBackground();
        defaultValueColors = valueView.getTextColors();
        defaultUnitColors = unitView.getTextColors();
    }

    public void applySelectedStyle() {
        // With isCheckedColorBlueNew false, the selected background is bg_white. Both labels use
        // pressedTextColor, which is white unless set.
        this.setBackgroundResource(this.checkedColorBlue ? DrawableRes.bg_blue : DrawableRes.bg_white);
        valueView.setTextColor(pressedTextColor);
        unitView.setTextColor(pressedTextColor);
    }

    public void applyUnselectedStyle() {
        this.setBackgroundResource(DrawableRes.bg_selector_custom_button);
        valueView.setTextColor(this.getResources().getColor(R.color.color_light_grey));
        unitView.setTextColor(this.getResources().getColor(R.color.color_light_grey));
    }

    public void applyUncheckedStyle() {
        // Only this method applies singleTextView, hiding the value label when it is set. A label
        // whose attribute color is 0 gets its inflation-time color list instead.
        this.setBackgroundDrawable(defaultBackground);
        if (valueColor != 0) {
            valueView.setTextColor(valueColor);
        } else {
            valueView.setTextColor(defaultValueColors);
        }
        if (unitColor != 0) {
            unitView.setTextColor(unitColor);
        } else {
            unitView.setTextColor(defaultUnitColors);
        }
        if (leftImageRequired) {
            valueView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        }

        if (singleTextView) {
            valueView.setVisibility(GONE);
        } else {
            valueView.setVisibility(VISIBLE);
        }
    }

    public String getUnit() {
        return unitText;
    }

    public String getValue() {
        return valueText;
    }

    public void setValue(String value) {
        valueText = value;
    }

    public void setUnit(String unit) {
        unitText = unit;
    }

    /**
     * This changes only the shown text, and setTextColour only the shown color; valueText and
     * valueColor are untouched, so the next restyle replaces that color.
     */
    public void setText(String text) {
        valueView.setText(text);
    }

    public void setTextColour(int color) {
        valueView.setTextColor(color);
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // An unchanged state is a no-op. Listeners are told before the restyle, so when a group
        // unchecks the previous button in response, that button restyles first.
        if (this.checked != checked) {
            this.checked = checked;
            if (!this.checkListeners.isEmpty()) {
                for (int i = 0; i < this.checkListeners.size(); ++i) {
                    this.checkListeners.get(i).onCheckedChanged(this, this.checked);
                }
            }

            if (this.checked) {
                this.applySelectedStyle();
            } else {
                this.applyUncheckedStyle();
            }
        }
    }

    @Override
    public void toggle() {
        this.setChecked(!this.checked);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * The empty body drops the listener, and since super is not called, it never reaches the View.
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
    }

    @Override
    public void removeListener(CheckableView.OnCheckChangeListener listener) {
        this.checkListeners.remove(listener);
    }

    @Override
    public void addListener(CheckableView.OnCheckChangeListener listener) {
        this.checkListeners.add(listener);
    }

    public final class ClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            AppUtils.throttleClick();
            // A click does nothing past AppUtils.throttleClick() unless a click listener was set.
            // If one was, the button is checked first, so the listener sees isChecked() as true.
            if (CustomSelectNewButton.this.clickListener != null) {
                CustomSelectNewButton.this.setChecked(true);
                CustomSelectNewButton.this.clickListener.onClick(v);
            }
        }
    }
}
