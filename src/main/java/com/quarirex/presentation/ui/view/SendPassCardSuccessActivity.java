/*
 * Shows a fixed confirmation screen after a pass card email has been sent. onCreate binds the
 * views, sets the description from a string resource, hides the text button and sets the title.
 * The close icon is the only active control and simply goes back.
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
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.resources.StringResourceIds;
import app.util.AppUtils;

public class SendPassCardSuccessActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.description_view)
    CustomRegularTextView descriptionView;

    @BindView(R.id.title_view)
    CustomExtraBoldTextView mTitleView;

    @BindView(R.id.text_button_view)
    CustomBoldTextView mResetView;

    @BindView(R.id.close_view)
    ImageView mCloseView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_pass_card_success);

        ButterKnife.bind(this);
        descriptionView.setText(getResources().getString(StringResourceIds.lbl_passard_sent_successfully));
        mResetView.setVisibility(View.GONE);
        // The title is a literal here, not a string resource, so it does not follow the device
        // language.
        mTitleView.setText("Send Passcard");
        mCloseView.setOnClickListener(this);
    }
    
     /**
      * Errors are ignored on this screen.
      */
     @Override
    public void showError(String message, int errorCode) {

    }


    @Override
    public void onClick(View v) {
        AppUtils.throttleClick();
        // This activity is the listener for the close icon only, so the id check matches every
        // click it receives.
        if (v.getId() == R.id.close_view) {
            onBackPressed();
        }
    }
}
