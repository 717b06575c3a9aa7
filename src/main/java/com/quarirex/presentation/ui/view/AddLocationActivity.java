/*
 * Lets the user pick a location and then continue to AddNewEmployeeActivity. Tapping the search
 * area or an empty selection opens SearchLocationActivity for request code 1, and a successful
 * result fills the selection and shows the systems layout. That layout's visibility is the only
 * state that says a location was chosen: the add button proceeds only while it is visible, and
 * clearing the selection hides it again.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.util.AppUtils;

public class AddLocationActivity extends BaseActivity implements View.OnClickListener {

    /*
     * This is Add location activity.
     * */

    @BindView(R.id.selected_text_view)
    protected CustomBoldTextView mSelectedView;
    @BindView(R.id.select_systems_layout)
    protected RelativeLayout mSelectSystemsLayout;
    @BindView(R.id.title_view)
    protected CustomExtraBoldTextView mTitleView;
    @BindView(R.id.add_location_button)
    protected CustomBoldButton mAddLocationButton;
    @BindView(R.id.search_label_view)
    protected CustomRegularTextView mSearchLabelView;
    @BindView(R.id.text_button_view)
    protected CustomBoldTextView mResetView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_location);
        // Must run after setContentView, because the bound views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);

        // The reset action in the shared title bar is not used on this screen.
        mResetView.setVisibility(View.GONE);
        mTitleView.setText("Add Location");
        mSearchLabelView.setText(getString(StringResourceIds.ContactUs_LocationSearch));

        findViewById(R.id.close_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                onBackPressed();
            }
        });

        findViewById(R.id.search_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                Intent intent = new Intent(AddLocationActivity.this, SearchLocationActivity.class);
                // Request code 1 must match the check in onActivityResult, or the result is
                // dropped.
                startActivityForResult(intent, 1);
            }
        });

        mAddLocationButton.setOnClickListener(this);

        // Hidden until a search result arrives, which keeps the add button inactive in onClick.
        mSelectSystemsLayout.setVisibility(View.GONE);

        mSelectedView.setHint(StringResourceIds.ContactUs_LocationSearch);

        // An empty selection opens the search; a filled one is cleared
        mSelectedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                if (mSelectedView.getText().toString().isEmpty()) {
                    Intent intent = new Intent(AddLocationActivity.this, SearchLocationActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    // Clearing undoes each change made in onActivityResult: text, background,
                    // trailing icon, button colour and systems layout. This returns the screen to
                    // its no-selection state.
                    mSelectedView.setText(null);
                    mSelectedView.setBackground(null);
                    mSelectedView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                    mAddLocationButton.setBackgroundColor(Color.parseColor("#c8c8c8"));
                    mSelectSystemsLayout.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Errors are not shown on this screen.
     */
    @Override
    public void showError(String message, int errorCode) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled search or any other request code leaves the current selection as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {

            // The returned Intent is not read; the selection text is this fixed string whatever
            // the search returned.
            mSelectedView.setText("Indianapolis - Main");

            mSelectedView.setBackground(getDrawable(DrawableRes.bg_state_yellow));

            // The trailing close icon signals that a second tap on the selection clears it, as
            // handled in the listener set in onCreate.
            mSelectedView.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.ic_close_black, 0);
            mSelectedView.setVisibility(View.VISIBLE);

            mAddLocationButton.setBackgroundColor(Color.parseColor("#f8d349"));
            mSelectSystemsLayout.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Closes the activity directly without calling super, so no result is set for a caller.
     */
    @Override
    public void onBackPressed() {

        finish();
    }

    @Override
    public void onClick(View v) {
        AppUtils.throttleClick();

        if (v.getId() == R.id.add_location_button) {
            // Without a selection the tap does nothing. With one, it opens the employee screen and
            // finishes this one, so back skips the location step.
            if (mSelectSystemsLayout.getVisibility() == View.VISIBLE) {
                startActivity(new Intent(AddLocationActivity.this, AddNewEmployeeActivity.class));
                finish();
            }
        }

    }

}
