/*
 * Lets the user choose one of two exclusive delivery options for a pass card email and submits the
 * request through PassCardEmailViewModel, which answers through the PassCardEmailView callbacks
 * below. onCreate reads the contact link id and email id from the launching intent and leaves the
 * send button unclickable until an option is picked. Click handling keeps the two selection flags
 * from both being true and recolours the send button from them. A send builds the request from
 * those flags and the link id. Success opens the success screen and finishes. An error shows a
 * single-button dialog, or for 404 and 503 opens the outage screen instead.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.Contact.SendPassCardEmailResponseDTO;
import com.quarirex.presentation.net.dto.Contact.SendPasscardEmailReqDTO;
import com.quarirex.presentation.ui.viewmodels.PassCardEmailViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.net.callback.PassCardEmailView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

import java.util.ArrayList;

public class SendPassCardActivity extends BaseActivity implements View.OnClickListener, PassCardEmailView, VisibilityListener {

    @BindView(R.id.btn_send_passcard)
    protected CustomBoldButton mSendButton;

    @BindView(R.id.email_layout)
    protected RelativeLayout mEmailLayout;

    @BindView(R.id.email_selected_view)
    protected ImageView mEmailSelectedView;

    @BindView(R.id.emailToMe_layout)
    protected RelativeLayout mEmailToMeLayout;
   
     @BindView(R.id.emailToMe_selected_view)
    protected ImageView mEmailToMeSelectedView;
    
    @BindView(R.id.title_view)
    CustomExtraBoldTextView title_view;

    /**
     * Built with this activity as its view, so results come back through showError and
     * showPassCardEmailSent.
     */
    private PassCardEmailViewModel presenter;
    private ConfirmDialog dialog;

    /**
     * At most one of the two flags is true at a time; when both are false, pressing send does
     * nothing.
     */
    private boolean emailSelected;
    
    private boolean emailToMeSelected;

    /**
     * Kept from the last showError so that onShown can still act on a 401 after the dialog is
     * dismissed.
     */
    private int errorCode;
    Resources resources;

    /**
     * Stays null when the intent lacks the extra, and the request list then holds a single null
     * element.
     */
    private Long actionPlanContactLinkId;
    /**
     * A null value disables the email option in onCreate: it gets no click listener and a grey
     * border.
     */
    private String emailId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_passcard);
        ButterKnife.bind(this);

        resources = getResources();
        title_view.setText(resources.getString(StringResourceIds.lbl_send_passcard));

        // The hasExtra check keeps the field null, rather than the 0L default, when the extra is
        // absent.
        if (getIntent().hasExtra("actionPlanContactLinkID")) {
            actionPlanContactLinkId = getIntent().getLongExtra("actionPlanContactLinkID", 0L);
        }

        if (getIntent().hasExtra("EmailID")) {
            emailId = getIntent().getStringExtra("EmailID");
        }
        if (getIntent().hasExtra("Name")) {
            String name = getIntent().getStringExtra("Name");
        }

        presenter = new PassCardEmailViewModel(this);


        findViewById(R.id.close_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                onBackPressed();
            }
        });

        dialog = new ConfirmDialog(this);
        // The email option only becomes selectable when an email id came with the intent.
        if (emailId != null) {
            mEmailLayout.setOnClickListener(this);
        } else {
            mEmailLayout.setBackgroundResource(DrawableRes.border_rectangle_grey);
        }
        mEmailToMeLayout.setOnClickListener(this);
        mSendButton.setOnClickListener(this);
        // Must follow setOnClickListener, because Android's setOnClickListener marks the view
        // clickable again.
        mSendButton.setClickable(false);

    }

    @Override
    public void showError(String message, int errorCode) {
        this.errorCode = errorCode;
        // Codes 807, 500, 401, 403 and 405 swap in a fixed resource message; any other code keeps
        // the message passed in.
        if (errorCode == 807) {
            message = getResources().getString(StringResourceIds.msg_no_network);
        } else if (errorCode == 500) {
            message = getResources().getString(StringResourceIds.msg_server_unreachable);
        } else if (errorCode == 401) {
            message = getResources().getString(StringResourceIds.msg_session_expired);
        } else if (errorCode == 403) {
            message = getResources().getString(StringResourceIds.no_data_message);
        } else if (errorCode == 405) {
            message = getResources().getString(StringResourceIds.msg_server_fail_update_contact);
        } else if (errorCode == 404 || errorCode == 503) {
            startActivity(new Intent(this, SystemOutageActivity.class));
            finish();
            return;
        }
        dialog.configure(message, getString(StringResourceIds.Global_OK), null,
                ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void showPassCardEmailSent(SendPassCardEmailResponseDTO mInfoResponse) {

        startActivity(new Intent(SendPassCardActivity.this, SendPassCardSuccessActivity.class));
        finish();
    }

    @Override
    public void onShown() {
        dialog.cancel();
        // Cancels the dialog, and when the last error was 401 also logs out to email validation
        // and closes this screen.
        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(SendPassCardActivity.this);
            finish();
        }
    }

    @Override
    public void onHidden() {
        dialog.cancel();
    }

    @Override
    public void onClick(View view) {
        AppUtils.throttleClick();
        // Tapping a selected option clears it; tapping an unselected one selects it, clears the
        // other option and resets both borders and ticks.
        if (view.getId() == R.id.email_layout) {
            if (emailSelected) {
                mEmailLayout.setBackgroundResource(DrawableRes.border_rectangle);
                mEmailSelectedView.setVisibility(View.GONE);
                emailSelected = false;
            } else {
                mEmailLayout.setBackgroundResource(DrawableRes.border_rectangle_selected);
                mEmailToMeLayout.setBackgroundResource(DrawableRes.border_rectangle);
                mEmailSelectedView.setVisibility(View.VISIBLE);
                mEmailToMeSelectedView.setVisibility(View.GONE);
                emailSelected = true;
                emailToMeSelected = false;
            }
            // Example: from nothing selected, one tap on email gives the first colour and a
            // clickable button; a second tap clears both flags, giving the grey colour and an
            // unclickable button.
            mSendButton.setBackgroundColor(emailSelected || emailToMeSelected ? Color.parseColor("#f8d349") : Color.parseColor("#c8c8c8"));
            mSendButton.setClickable(emailSelected || emailToMeSelected ? true : false);
        }
        
        if(view.getId() == R.id.emailToMe_layout){
            if (emailToMeSelected) {
                mEmailToMeLayout.setBackgroundResource(DrawableRes.border_rectangle);
                mEmailToMeSelectedView.setVisibility(View.GONE);
                emailToMeSelected = false;
            } else {
                mEmailToMeLayout.setBackgroundResource(DrawableRes.border_rectangle_selected);
                // The email border is reset only if email was the selected option; otherwise it
                // keeps its current look, grey when no email id exists.
                if(emailSelected){
                    mEmailLayout.setBackgroundResource(DrawableRes.border_rectangle);
                }
                mEmailToMeSelectedView.setVisibility(View.VISIBLE);
                mEmailSelectedView.setVisibility(View.GONE);
                emailToMeSelected = true;
                emailSelected = false;
            }
            mSendButton.setBackgroundColor(emailSelected || emailToMeSelected ? Color.parseColor("#f8d349") : Color.parseColor("#c8c8c8"));
            mSendButton.setClickable(emailSelected || emailToMeSelected ? true : false); 
        }
        if (view.getId() == R.id.btn_send_passcard) {
            // Repeats the clickable guard, so a send never goes out with neither option chosen.
            if(emailSelected || emailToMeSelected) {
                ArrayList<Long> actionPlanLinkIdList = new ArrayList<>();
                actionPlanLinkIdList.add(actionPlanContactLinkId);
                SendPasscardEmailReqDTO sendPasscardEmailReqDTO = new SendPasscardEmailReqDTO();
                sendPasscardEmailReqDTO.actionPlanContactLinkID = actionPlanLinkIdList;
                // The two options map to opposite flag pairs: "to me" sends onlySendItToMe true
                // and isCopyToMe false, while the email option sends false and true.
                if(emailToMeSelected == true){
                    sendPasscardEmailReqDTO.onlySendItToMe =  true;
                    sendPasscardEmailReqDTO.isCopyToMe = false;
                } else if(emailSelected == true){
                    sendPasscardEmailReqDTO.onlySendItToMe =  false;
                    sendPasscardEmailReqDTO.isCopyToMe = true;
                }

                presenter.sendPassCardEmail(sendPasscardEmailReqDTO);
            }
        }
    }

}
