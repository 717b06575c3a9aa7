/*
 * Shows the instructions for one system panel. It reads the system JSON (DATA) and the instruction
 * text (VIEWPANEL) from the launching intent, builds a single-line title from a label plus the
 * system description and number, and renders the text in a WebView with newlines turned into HTML
 * breaks. The close icon finishes the screen. Errors use a single ConfirmDialog, and its onShown
 * callback logs out and returns to email validation when the last error was 401.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.system.GetPanelReqDTO;
import com.quarirex.presentation.net.dto.system.SystemsListDTO;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;

import app.resources.StringResourceIds;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

public class ViewPanelInstructionsActivity extends BaseActivity implements VisibilityListener, View.OnClickListener {

    @BindView(R.id.wv_terms_and_condition)
    protected WebView mWebView;
    @BindView(R.id.title_view)
    protected CustomExtraBoldTextView mTitleView;
    @BindView(R.id.close_view)
    protected ImageView closeView;
    private ConfirmDialog alertDialog;
    private boolean emailValidationPending;
    /**
     * Last code passed to showError. onShown uses it to decide whether to log out.
     */
    private int errorCode;
    private String dataJson;
    private SystemsListDTO systemsListDto;

    @Override
    public void onShown() {
        alertDialog.cancel();

        // A 401 leads to logout and closes this screen.
        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(ViewPanelInstructionsActivity.this);
            finish();
        } else if (emailValidationPending) {
            emailValidationPending = false;
            Intent intent = new Intent(ViewPanelInstructionsActivity.this, EmailValidationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onHidden() {
        alertDialog.cancel();
        emailValidationPending = false;
    }

    /**
     * Shown an error dialog.
     *
     * @param errorMessage Error message to show
     * @param errorCode    Error code
     */
    @Override
    public void showError(String errorMessage, int errorCode) {
        // Stored before the branches so that onShown can act on 401. 807, 500, 401 and 403 swap in
        // fixed messages. 404 and 503 open the outage screen and finish without showing a dialog.
        // Any other code keeps the caller's message.
        this.errorCode = errorCode;

        if (errorCode == 807) {
            errorMessage = getResources().getString(StringResourceIds.msg_no_network);
        } else if (errorCode == 500) {
            errorMessage = getResources().getString(StringResourceIds.msg_server_unreachable);
        } else if (errorCode == 404 || errorCode == 503) {
            startActivity(new Intent(this, SystemOutageActivity.class));
            finish();
            return;
        } else if (errorCode == 401) {
            errorMessage = getResources().getString(StringResourceIds.msg_session_expired);
        } else if (errorCode == 403) {
            errorMessage = getResources().getString(StringResourceIds.no_data_message);
        }

        alertDialog.configure(errorMessage,
                getString(StringResourceIds.Global_OK),
                null,
                ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void onClick(View view) {
        // Only the close icon is handled, and it simply finishes the screen.
        AppUtils.throttleClick();
        int id = view.getId();
        if (id == R.id.close_view) {
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_panel);
        setupViews();
    }

    private void setupViews() {
        // Binding happens here rather than in onCreate, and it must stay ahead of every use of the
        // bound views below.
        ButterKnife.bind(this);

        alertDialog = new ConfirmDialog(ViewPanelInstructionsActivity.this);
        closeView.setOnClickListener(ViewPanelInstructionsActivity.this);
        dataJson = getIntent().getStringExtra("DATA");
        // The intent must carry DATA JSON, because systemsListDto is dereferenced for the title
        // and the equipment ID.
        systemsListDto = new Gson().fromJson(dataJson, SystemsListDTO.class);
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        mWebView.setLongClickable(false);
        // The title is forced onto one line, so a long description or number is cut off rather
        // than wrapped.
        mTitleView.setText(getResources().getString(StringResourceIds.lbl_view_panel_instructions) + " " + AppUtils.joinWithLabel(systemsListDto.systemDescription, systemsListDto.systemNumber));
        mTitleView.setSingleLine();
        GetPanelReqDTO panelRequest = new GetPanelReqDTO();
        panelRequest.setEquipmentID(systemsListDto.equipmentID);
        // VIEWPANEL must be present, since loadInstructions calls replaceAll on it.
        loadInstructions(getIntent().getStringExtra("VIEWPANEL"));
    }

    private void loadInstructions(String viewPanel) {
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.setWebChromeClient(new PanelChromeClient());
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.getSettings().setDefaultFontSize(12);

        // HTML collapses newlines, so each one becomes a break. For example, "Step 1\nStep 2"
        // renders on two lines as "Step 1<br />Step 2". Scrollbars overlay the content, and
        // JavaScript alerts are swallowed by PanelChromeClient.
        mWebView.loadDataWithBaseURL("", viewPanel.replaceAll("\n", "<br />"), "text/html", "UTF-8", "");
        mWebView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_bg_verification));
    }

    /**
     * WebChromeClient that consumes JavaScript alerts without showing them.
     */
    private static class PanelChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            return true;
        }
    }
}
