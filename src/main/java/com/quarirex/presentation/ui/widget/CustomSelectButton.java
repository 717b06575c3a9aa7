/*
 * A checkable two-label button: a RelativeLayout that inflates custom_radio_button into itself and
 * styles a value label and a unit label from CustomSelectButton attributes. Construction reads the
 * attributes (the one-argument constructor skips this), then init binds the labels, applies colors
 * and text, and installs ClickHandler. A click checks the button and then forwards to the listener
 * stored by setOnClickListener. setChecked notifies every registered OnCheckChangeListener before
 * restyling, which is how a parent such as CustomSelectGroup learns of changes.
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

public class CustomSelectButton extends RelativeLayout implements CheckableView {

    /**
     * These are kept apart from what the labels show. setValue and setUnit change only these
     * fields, while updateLabels and setText write to the views.
     */
    private String valueText;
    private String unitText;
    private boolean checkedColorBlue;

    /**
     * A color of 0 counts as unset. updateLabels skips it, and applyUncheckedStyle falls back to
     * the color lists captured at inflation, so a fully transparent color cannot be chosen this
     * way.
     */
    private int valueColor;
    private int unitColor;
    private int pressedTextColor;

    private boolean singleTextView;
    private boolean leftImageRequired;

    private CustomBoldTextView valueView;
    private CustomRegularTextView unitView;
    private Drawable leftDrawable;

    private View.OnClickListener clickListener;
    private View.OnTouchListener touchListener;

    /**
     * These are captured in bindViews right after inflation, so applyUncheckedStyle can return to
     * the starting look.
     */
    private Drawable defaultBackground;
    private ColorStateList defaultValueColors;
    private ColorStateList defaultUnitColors;

    private boolean checked;
    private ArrayList<OnCheckChangeListener> checkListeners = new ArrayList<>();

    public CustomSelectButton(Context context) {
        super(context);
        init();
    }

    public CustomSelectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        init();
    }

    public CustomSelectButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        init();
    }

    public CustomSelectButton(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        readAttributes(attrs);
        init();
    }

    private void readAttributes(AttributeSet attrs)
    {
        // Both default-style arguments are 0, so the constructor's defStyle does not feed these
        // values; only the XML attrs and the theme do. When this method is skipped, the fields
        // keep false, 0 and null, so checkedColorBlue is false.
        TypedArray ta =  getContext().obtainStyledAttributes(attrs, R.styleable.CustomSelectButton, 0, 0);
        Resources resources = getContext().getResources();

        try {
            valueText = ta.getString(R.styleable.CustomSelectButton_customButtonValueText);
            unitText = ta.getString(R.styleable.CustomSelectButton_customButtonUnitText);
            checkedColorBlue = ta.getBoolean(R.styleable.CustomSelectButton_isCheckedColorBlue,true);
            valueColor = ta.getColor(R.styleable.CustomSelectButton_customButtonValueTextColor, resources.getColor(R.color.color_bg));
            pressedTextColor = ta.getColor(R.styleable.CustomSelectButton_customButtonPressedTextColor, Color.WHITE);
            unitColor = ta.getColor(R.styleable.CustomSelectButton_customButtonUnitTextColor, resources.getColor(R.color.color_light_grey));
            leftImageRequired = ta.getBoolean(R.styleable.CustomSelectButton_isDrawableLeftImageRequired, false);
            singleTextView = ta.getBoolean(R.styleable.CustomSelectButton_isSingleTextView, false);
            leftDrawable = ta.getDrawable(R.styleable.CustomSelectButton_customDrawableLeftImage);
        } finally {
            ta.recycle();
        }
    }

    private void init() {

        // bindViews must run first, because updateLabels writes to valueView and unitView, which
        // stay null until the layout is inflated.
        bindViews();
        updateLabels();
        setupClickListener();
    }

    protected void updateLabels() {
        if (unitColor != 0)
            unitView.setTextColor(unitColor);
        if (valueColor != 0)
            valueView.setTextColor(valueColor);
        if(leftImageRequired)
            valueView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        unitView.setText(unitText);
        valueView.setText(valueText);
    }

    protected void setupClickListener() {
        // The handler is registered through super because the overridden setOnClickListener only
        // stores the caller's listener, so this handler is the one the View actually calls.
        super.setOnClickListener(new ClickHandler());
    }

    protected void bindViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.custom_radio_button, this, true);
        valueView = findViewById( R.id.text_view_value);
        unitView = findViewById( R.id.text_view_unit);
        // This is read after super(context, attrs) has applied any XML background, so the snapshot
        // is the background the view had after construction.
        defaultBackground = getBackground();
        defaultValueColors = valueView.getTextColors();
        defaultUnitColors = unitView.getTextColors();
    }

    public void applySelectedStyle() {
        // The background is bg_blue when isCheckedColorBlue is true, which is the default when
        // read from XML, and bg_red otherwise. Both labels take pressedTextColor, which is white
        // unless set.
        setBackgroundResource(checkedColorBlue ? DrawableRes.bg_blue : DrawableRes.bg_red);
        valueView.setTextColor(pressedTextColor);
        unitView.setTextColor(pressedTextColor);
    }

    public void applyUnselectedStyle() {
        setBackgroundResource(DrawableRes.bg_selector_custom_button);
        valueView.setTextColor(getResources().getColor(R.color.color_light_grey));
        unitView.setTextColor(getResources().getColor(R.color.color_light_grey));
    }

    public void applyUncheckedStyle() {
        // For each label this uses the attribute color if it is nonzero, else the color list
        // captured at inflation. Only this method reads singleTextView, and it hides the value
        // label when that is set.
        setBackgroundDrawable(defaultBackground);
        if (valueColor != 0)
            valueView.setTextColor(valueColor);
        else
            valueView.setTextColor(defaultValueColors);
        if (unitColor != 0)
            unitView.setTextColor(unitColor);
        else
            unitView.setTextColor(defaultUnitColors);
        if(leftImageRequired)
            valueView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);

        if(singleTextView)
            valueView.setVisibility(GONE);
        else
            valueView.setVisibility(VISIBLE);

    }

    public void applyLockedStyle() {
        // This changes only the value label's background; the checked state and the texts stay as
        // they are.
        valueView.setBackground(getResources().getDrawable(DrawableRes.icon_lock));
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

    public void setUnit(String unit ) {
       unitText = unit;
    }

    /**
     * This writes straight to the label without touching valueText, so getValue still returns the
     * earlier text; setDashText behaves the same way.
     */
    public void setText(String text){valueView.setText(text);}

    public void setDashText(){valueView.setText("-");}

    public void setLeftDrawable(Drawable drawable){valueView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);}

    public void setLeftDrawableIMage(Drawable drawable){unitView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);}

    @Override
    public void setChecked(boolean checked) {
        // When the state is unchanged nothing happens, so repeat calls fire no listeners.
        // Listeners run before the restyle, so a CustomSelectGroup reacting to a check unchecks
        // the previous child before this button turns selected.
        if (this.checked != checked) {
            this.checked = checked;
            if (!checkListeners.isEmpty()) {
                for (int i = 0; i < checkListeners.size(); i++) {
                    checkListeners.get(i).onCheckedChanged(this, this.checked);
                }
            }
            if (this.checked) {
                applySelectedStyle();
            } else {
                applyUncheckedStyle();
            }
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public View.OnTouchListener getOnTouchListener() {
        return touchListener;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener)
    {
        // The listener is only stored. Because super is not called, the framework never invokes
        // it, and getOnTouchListener simply hands it back.
        this.touchListener = onTouchListener;
    }

    @Override
    public void removeListener(OnCheckChangeListener listener) {
        checkListeners.remove(listener);
    }

    @Override
    public void addListener(OnCheckChangeListener listener) {
        checkListeners.add(listener);
    }

    public final class ClickHandler implements OnClickListener {
        @Override
        public void onClick(View v) {
            AppUtils.throttleClick();
            // Without a listener from setOnClickListener, a click does nothing beyond
            // AppUtils.throttleClick(). With one, the button is checked first, so the listener
            // already sees isChecked() as true.
            if (clickListener != null) {
                setChecked(true);
                clickListener.onClick(v);
            }
        }
    }
 }
