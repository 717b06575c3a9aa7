/*
 * Shows a confirmation panel whose single close button returns result code 10 to the caller and
 * finishes. onCreate binds the views first, then setupViews hides the top close icon, sets the
 * title and installs the button's final listener. Errors 404 and 503 replace this screen with the
 * outage screen; other codes are ignored.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;

import app.resources.StringResourceIds;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

public class SendPasscardDetailActivity extends BaseActivity implements VisibilityListener, View.OnClickListener {

    @BindView(R.id.close_view)
    protected ImageView mCloseView;

    @BindView(R.id.close_btn)
    protected CustomBoldButton mCLoseBtn;

    @BindView(R.id.title_view)
    CustomExtraBoldTextView title_view;

    Resources resources;
    /**
     * Public and mutable, read only when the close button is pressed and passed to setResult.
     */
    public int resultCode = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendpasscard_panel);
        // Binding must run first because setupViews uses the bound views.
        bindViewsAndListeners();
        setupViews();
    }

    private void setupViews() {
        resources = getResources();
        // GONE hides the icon and removes it from layout, so it cannot be tapped despite having a
        // listener.
        mCloseView.setVisibility(View.GONE);
        title_view.setText(resources.getString(StringResourceIds.Reports_RequestSent));

        // A view holds one click listener, so this replaces the activity listener set in
        // bindViewsAndListeners; the button therefore sets the result and finishes.
        mCLoseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                setResult(resultCode);
                finish();
            }
        });
    }

    private void bindViewsAndListeners() {
        ButterKnife.bind(this);
        ConfirmDialog dialog = new ConfirmDialog(this);

        mCloseView.setOnClickListener(this);
        mCLoseBtn.setOnClickListener(this);


    }

    @Override
    public void showError(String message, int errorCode) {
        if (errorCode == 404 || errorCode == 503) {
            startActivity(new Intent(this, SystemOutageActivity.class));
            finish();
        }

    }


    @Override
    public void onShown() {

    }

    @Override
    public void onHidden() {

    }

    @Override
    public void onClick(View view) {
        // Clicks reaching this method only pass through the throttle.
        AppUtils.throttleClick();


    }
}
