/*
 * Lets a user cancel running system tests once a passcard check passes. checkPasscard takes the
 * passcard from the session. When none is stored, a PasscodeDialog collects one, requestPasscard
 * sends it through PasscardViewModel, and showPasscard either moves on to stopTests or asks again.
 * stopTests sends the tests' sequences to StopSystemTestViewModel, whose reply arrives in
 * onStopSystemTest. One ConfirmDialog shows both results and errors, and its request code, read
 * back in onShown, decides the next step: 44 opens system details, 55 restarts the passcard check
 * and 401 logs out.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.system.PasscardReqDTO;
import com.quarirex.presentation.net.dto.system.PasscardResDTO;
import com.quarirex.presentation.net.dto.system.StopSystemTestReqDTO;
import com.quarirex.presentation.net.dto.system.StopSystemTestResDTO;
import com.quarirex.presentation.net.dto.system.SystemTestDTO;
import com.quarirex.presentation.ui.view.adapter.SystemTestAdapter;
import com.quarirex.presentation.ui.viewmodels.PasscardViewModel;
import com.quarirex.presentation.ui.viewmodels.StopSystemTestViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.PasscodeDialog;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.net.callback.PasscardView2;
import app.net.callback.StopTestListener;
import app.ui.ArialTypefaceProvider;
import app.ui.BoldTypefaceProvider;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

import java.util.ArrayList;

public class SystemTestViewActivity extends BaseActivity implements VisibilityListener, StopTestListener, PasscardView2 {

    @BindView(R.id.system_toolbar)
    protected Toolbar mToolbar;
    @BindView(R.id.toolbar_title) protected TextView mTvTitle, mTvSystemName, mTvLocationName, mTvTestNo;
    @BindView(R.id.img_sys_delete) protected ImageView mImgCancelTest;
    @BindView(R.id.rl_test_msg) protected RelativeLayout mRLTestMessage;
    @BindView(R.id.recycle_view) protected RecyclerView mRecycleView;

    private PasscardViewModel passcardPresenter;
    private PasscodeDialog passcardDialog;
    private SystemTestAdapter testAdapter;
    private ConfirmDialog messageDialog;
    /**
     * Rendered only if it has entries when initViews runs. stopTests sends nothing while it is
     * null or empty.
     */
    private ArrayList<SystemTestDTO> testList;
    private StopSystemTestViewModel testPresenter;
    private String installationNumber;
    private boolean passcardPromptShown = false;
    private String passcard;

    /**
     * Builds one TestSequence per non-null test, carrying its central station and sequence number.
     * The installation number comes from the last non-null test. Example: [A(inst 7), null, B(inst
     * 9)] gives two sequences and installation 9. If every element is null, the request is still
     * sent with an empty list and an empty installation number.
     */
    private void stopTests() {

        StopSystemTestReqDTO mRequestDto = new StopSystemTestReqDTO();
        mRequestDto.testSequenceList = new ArrayList<>();

        if (testList != null && !testList.isEmpty()) {
            // This local shadows the field of the same name, so the field that requestPasscard
            // sends is not updated here.
            String installationNumber = "";
            for (int index = 0; index < testList.size(); index++) {
                SystemTestDTO testDTO = testList.get(index);
                if (testDTO != null) {
                    StopSystemTestReqDTO.TestSequence sequence = new StopSystemTestReqDTO.TestSequence();
                    sequence.centralStationNumber = testDTO.centralStationNumber;
                    sequence.testSequenceNumber = testDTO.testSequenceNumber;
                    mRequestDto.testSequenceList.add(sequence);

                    installationNumber = testDTO.installationNumber;
                }
            }

            mRequestDto.installationNumber = installationNumber;
            mRequestDto.passcard = passcard;

            testPresenter.stopSystemTest(mRequestDto);
        }
    }

    private void requestPasscard() {
        PasscardReqDTO reqBody = new PasscardReqDTO();
        reqBody.passcard = passcard;
        reqBody.installationNumber = installationNumber;
        passcardPresenter.requestPasscard(reqBody);
    }

    private void checkPasscard() {
        // A null passcard in the account details means none is saved, so the user is prompted. Any
        // other value goes straight to stopTests.
        passcard = UserSession.getInstance().getAccountDetails().passcard;

        if (passcard == null) {
            showPasscardDialog();
        } else {
            stopTests();
        }
    }

    private void hookListeners() { }

    /**
     * Dialogs and view models are created here, before any callback runs. showError, onShown and
     * onHidden all dereference them.
     */
    private void initViews() {
        ButterKnife.bind(this);

        messageDialog = new ConfirmDialog(this);
        passcardDialog = new PasscodeDialog(this, passcardPromptShown);

        testPresenter = new StopSystemTestViewModel(this);
        passcardPresenter = new PasscardViewModel(this);

        AppUtils utils = AppUtils.getInstance();
        ArialTypefaceProvider.getInstance(this).getTypeface();
        BoldTypefaceProvider.getInstance(this).getTypeface();

        mToolbar.setTitle("");
        mTvTitle.setText(getString(StringResourceIds.lbl_system_test_details));
        mToolbar.setNavigationIcon(DrawableRes.ic_back_white);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        hookListeners();

        // The list gets its adapter and layout manager only when there are tests to show.
        if (testList != null && !testList.isEmpty()) {
            testAdapter = new SystemTestAdapter(testList, this);
            mRecycleView.setAdapter(testAdapter);
            mRecycleView.setLayoutManager(new LinearLayoutManager(this));
            mRecycleView.setHasFixedSize(true);
            mRecycleView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    private void exitToHome() {
        AppUtils.logoutToEmailValidation(this);
        finish();
    }

    private void showPasscardDialog() {

        // Cancel only dismisses the dialog, so no tests are stopped. Submit stores the typed code
        // in passcard before the request, so a later stopTests sends that same code.
        passcardDialog.showDialog(new PasscodeDialog.PasscodeListener() {
            @Override
            public void onCancel() {
                passcardDialog.dismissDialog();
            }

            @Override
            public void onSubmit(String passcode) {
                passcard = passcode;
                requestPasscard();
                AppUtils.getInstance().hideSoftInput(SystemTestViewActivity.this,
                        passcardDialog.messageText.getWindowToken());
            }
        });
    }

    @Override
    public void showPasscard(PasscardResDTO response) {
        // A valid passcard closes the dialog and stops the tests with it. An invalid one keeps the
        // dialog open, shows the error and clears the input for another try.
        if (response.isValid) {
            passcardDialog.dismissDialog();
            stopTests();
        } else {
            passcardDialog.setMessage(getString(StringResourceIds.lbl_passcard_not_correct));
            passcardDialog.clearInput();
        }
    }

    @Override
    public void onStopSystemTest(StopSystemTestResDTO response) {
        // Only a successful stop shows the cancellation message. Its request code 44 makes onShown
        // open SystemDetailsActivity. A failed response leaves the dialog unchanged.
        if (response.isSuccess) {
            messageDialog.configure(getString(StringResourceIds.SystemOnTest_TestCancelled),
                    getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
            messageDialog.setRequestCode(44);
        }
    }

    @Override
    public void showError(String message, int code) {
        // Code 2004 re-prompts for the passcard without touching the message dialog, and 404 or
        // 503 opens the outage screen. 2005 and all other codes close the passcard dialog and show
        // a message. Example: code 401 falls to default, the server message is shown, and onShown
        // then logs out.
        switch (code) {
            case 2004:
                if (passcardDialog.isShowing()) {
                    passcardDialog.setMessage(getString(StringResourceIds.lbl_passcard_not_correct));
                    passcardDialog.clearInput();
                } else {
                    showPasscardDialog();
                }
                // No message dialog for a wrong passcard
                return;
            case 404:
            case 503:
                startActivity(new Intent(SystemTestViewActivity.this, SystemOutageActivity.class));
                finish();
                return;
            case 2005:
                if (passcardDialog.isShowing()) {
                    passcardDialog.dismissDialog();
                }
                messageDialog.configure(getString(StringResourceIds.TestStartedCancelTestMsg),
                        getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
                break;
            default:
                if (passcardDialog.isShowing()) {
                    passcardDialog.dismissDialog();
                }
                messageDialog.configure(message, getString(StringResourceIds.Global_OK), null,
                        ConfirmDialog.ButtonType.SINGLE_BUTTON);
                break;
        }

        // Reached only from 2005 and default; the early returns leave the previous request code in
        // place.
        messageDialog.setRequestCode(code);
    }

    @Override
    public void onShown() {
        messageDialog.cancel();
        // Act on the request code the message dialog was shown for
        if (messageDialog.getRequestCode() == 44) {
            // The current screen is not finished, so it stays beneath system details.
            startActivity(new Intent(SystemTestViewActivity.this, SystemDetailsActivity.class));
        } else if (messageDialog.getRequestCode() == 55) {
            checkPasscard();
        } else if (messageDialog.getRequestCode() == 401) {
            // Any other request code, including 2005, only closes the dialog.
            exitToHome();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_test);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onHidden() {
        // Hiding closes the message dialog without acting on its request code.
        messageDialog.cancel();
    }
}
