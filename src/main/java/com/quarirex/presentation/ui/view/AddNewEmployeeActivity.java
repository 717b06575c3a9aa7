/*
 * A placeholder screen that sets its own title, hides the reset action and closes through the
 * close icon. It is reached from AddLocationActivity once a location is chosen.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;

import app.util.AppUtils;

public class AddNewEmployeeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_view)
    CustomExtraBoldTextView mTitleView;
    @BindView(R.id.text_button_view)
    CustomBoldTextView mResetView;
    @BindView(R.id.close_view)
    ImageView mCloseView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_employee);
        // Binding needs the layout set first, since views are found in it.
        ButterKnife.bind(this);

        mResetView.setVisibility(View.GONE);
        mTitleView.setText("Add New Employee");

        mCloseView.setOnClickListener(this);
    }


    /**
     * Errors are ignored here.
     */
    @Override
    public void showError(String message, int errorCode) {

    }

    @Override
    public void onClick(View v) {
        AppUtils.throttleClick();

        // Only the close icon is registered with this listener, and it goes through onBackPressed,
        // so any back handling in BaseActivity applies too.
        if (v.getId() == R.id.close_view) {
            onBackPressed();
        }
    }

}
