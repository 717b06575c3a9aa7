/*
 * Shows the support contact screen. On creation it binds the views, fills a ContactUsRequestDTO
 * with country code and culture from the stored user data, and hands it to a ContactUsViewModel
 * built with this activity as its ContactUsView. showContactUs fills the phone, email and
 * description texts and sends phone and email as analytics traits. showError either turns known
 * codes into localized text in a ConfirmDialog or opens the outage screen. lastErrorCode links
 * showError to onShown, which logs out after a 401.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.authentication.ContactUsRequestDTO;
import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;
import com.quarirex.presentation.net.dto.contactus.ContactUsResponseDTO;
import com.quarirex.presentation.ui.viewmodels.ContactUsViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.net.callback.ContactUsView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;

public class ContactUsActivity extends BaseActivity implements ContactUsView,VisibilityListener {

    private ContactUsViewModel viewModel;
    private ConfirmDialog dialog;
    /**
     * These three are set only by showContactUs and read by the click handlers, so they stay null
     * until a contact list arrives.
     */
    private String emailAddress;
    private String description;
    private String phoneNumber;
    /**
     * Holds the last code passed to showError; onShown compares it with 401.
     */
    private int lastErrorCode;

    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;
    @BindView(R.id.img_back)
    protected ImageView mImgBackHeader;
    @BindView(R.id.tv_msg_service)
    protected TextView tv_msg_service;
    @BindView(R.id.tv_call)
    protected TextView tv_call_us;
    @BindView(R.id.tv_email)
    protected TextView tv_email_us;
    @BindView(R.id.version_name)
    protected CustomRegularTextView version_name;



    /**
     * Builds an ACTION_SEND intent to emailAddress with an empty subject and body and shows it
     * through a chooser. When AppUtils reports no share target, it reports the missing mail
     * account through showError with code 0, which falls through to the plain dialog.
     */
    private void openEmailChooser() {
        if (AppUtils.getInstance().hasShareIntent(this)) {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("message/rfc822");
            String emailBody = "";
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
                email.putExtra(Intent.EXTRA_SUBJECT,"");
                email.putExtra(Intent.EXTRA_TEXT, emailBody);
                // If no activity takes the chooser, the exception is only printed and the tap has
                // no visible effect.
                try {
                    startActivity(Intent.createChooser(email, ""));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
        } else {
            String error = (getString(StringResourceIds.lbl_no_mail_accounts) + "\n" + getString(StringResourceIds.lbl_setup_mail_account));
            showError(error, 0);
        }
    }

    /**
     * Must run after ButterKnife.bind, since it uses the bound toolbar and text views straight
     * away.
     */
    private void setUpViews() {
        trackScreenByType(getString(StringResourceIds.contact_segment),"","", AnalyticsCategory.NO_PROPERTIES_SCREEN);
        String userData=UserSession.getInstance().getPreferenceStore().getString("EXTRA_USER_DATA","");
        // When nothing is stored, fromJson yields null, and the check below then sends the request
        // with country code and culture left unset.
        GetUserDataResponseDTO getUserDataResponseDTO=new Gson().fromJson(userData,GetUserDataResponseDTO.class);
        viewModel = new ContactUsViewModel(this);
        ContactUsRequestDTO body=new ContactUsRequestDTO();
        if (getUserDataResponseDTO != null) {
            body.countryCode = getUserDataResponseDTO.countryCode;
            body.mCulture =getUserDataResponseDTO.culture;
        }
        // The view model was handed this activity as its ContactUsView, the interface whose
        // showContactUs is implemented below.
        viewModel.submitContactUs(body);
        dialog = new ConfirmDialog(this);
        mToolbar.setTitle("");
        TextView tv_toolbar_title=mToolbar.findViewById(R.id.toolbar_title);
        tv_toolbar_title.setText(getString(StringResourceIds.Global_ContactUs));
        mImgBackHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                onBackPressed();
            }
        });


        tv_call_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                // Dialing happens only when checkCallPermission returns true; a false result ends
                // the tap here.
                if (checkCallPermission()) {
                    AppUtils.dialPhone(ContactUsActivity.this,phoneNumber);
                }
            }
        });

        tv_email_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
              openEmailChooser();
            }
        });
        version_name.setText("© " + String.valueOf(Calendar.getInstance().get(Calendar.YEAR)) + " " + (getResources().getString(StringResourceIds.Global_CopyrightAttributionPartTwo)));
    }

    private void logout() {
        AppUtils.logoutToEmailValidation(this);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        // Binding has to come before setUpViews, which reads the bound fields at once.
        ButterKnife.bind(this);
        setUpViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showError(String error, int code) {
        // Saved before any branch rewrites the message, so onShown can still act on a 401.
        lastErrorCode=code;
        // Known error codes get a localized message; 404 and 503 open the outage screen instead
        if(807==code){
            error=getResources().getString(StringResourceIds.msg_no_network);
        }else if(500== code){
            error=getResources().getString(StringResourceIds.msg_server_unreachable);
        }else if(401== code){
            error=getApplicationContext().getResources().getString(StringResourceIds.msg_session_expired);
        }else if (404 == code || 503 == code){
            startActivity(new Intent(this,SystemOutageActivity.class));
            finish();
            return;
        }
        // Any other code, such as 0 from openEmailChooser, keeps the caller's text. It is shown
        // with a single OK button and no second label.
        dialog.configure(error, getString(StringResourceIds.Global_OK),null, ConfirmDialog.ButtonType.SINGLE_BUTTON);


    }

    @Override
    public void showContactUs(ArrayList<ContactUsResponseDTO> body) {
        // A null list changes nothing. An empty list leaves the three fields as they were, which
        // is null on the first reply, and still writes them into the views.
        if(body!=null) {
            // The last entry of the list is the one shown
            for (int i = 0; i < body.size(); i++) {
                phoneNumber = body.get(i).phoneNumber;
                emailAddress = body.get(i).emailAddress;
                description = body.get(i).mDescription;

            }
            tv_call_us.setText(phoneNumber);
            tv_email_us.setText(emailAddress);
            tv_msg_service.setText(description);
            // The traits carry the final phone and email values chosen by the loop.
            identifyWithTraits("anonymousId",buildTraits(phoneNumber, emailAddress));
        }
    }

    /**
     * The keys are read from string resources at call time rather than fixed in code.
     */
    private Bundle buildTraits(String phone,String email){
        Bundle traits=new Bundle();
        traits.putString(getString(StringResourceIds.phone_segment), phone);
        traits.putString(getString(StringResourceIds.email_segment), email);
        return traits;
    }

    /**
     * Closes the dialog. After a 401 it also returns the user to email validation through logout,
     * which itself finishes this activity.
     */
    @Override
    public void onShown() {
        dialog.cancel();
        if (401 == lastErrorCode) {
            logout();
            finish();
        }
    }


    /**
     * Only closes the dialog; lastErrorCode is not checked here.
     */
    @Override
    public void onHidden() {
        dialog.cancel();
    }
}
