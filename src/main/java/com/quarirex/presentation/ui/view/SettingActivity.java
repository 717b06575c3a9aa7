/*
 * Settings screen that offers a password change, a fingerprint switch and a way into notification
 * settings, with the views bound by ButterKnife in onCreate before setupViews wires them. Tapping
 * notifications runs a check chain: with system notifications off, a two-button dialog is
 * configured and pendingNotificationPermission is set; with no network, a single OK dialog is
 * configured; otherwise the in-app notification settings screen starts. The pending flag links
 * that first dialog to the VisibilityListener callbacks, where onShown cancels the dialog and,
 * only when the flag is set, opens the system notification settings for this app. The one
 * ConfirmDialog is shared by the notification and password paths.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import auth.fingerprint.FingerprintSupport;
import app.prefs.UserSession;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;
import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;
import com.quarirex.presentation.ui.widget.ConfirmDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity implements VisibilityListener {
    @BindView(R.id.layout_password)
    protected RelativeLayout mRLPassword;
    @BindView(R.id.switch_fingerprint)
    protected Switch mSwitchFingerprint;

    @BindView(R.id.fingerprint_layout)
    protected LinearLayout mLLFingerprintLayout;

    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;
    @BindView(R.id.layout_notifications)
    protected LinearLayout mNotificationLayout;
    @BindView(R.id.img_back)
    protected ImageView mImgBack;
    @BindView(R.id.toolbar_title)
    protected TextView mToolbarTitle;

    /**
     * Created once in setupViews and reused for every message this screen shows; onShown and
     * onHidden cancel it.
     */
    private ConfirmDialog notificationDialog;
    /**
     * Set only in the disabled-notifications branch, and cleared by onShown right before it opens
     * the system settings.
     */
    private boolean pendingNotificationPermission;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must run after setContentView, because the binding looks up the views in the layout that
        // was just set.
        ButterKnife.bind(this);
        setupViews();
    }


    private void setupViews() {
        trackScreenByType(getString(R.string.settings_segment), "", "", AnalyticsCategory.NO_PROPERTIES_SCREEN);

        // The traits bundle holds a single boolean set to false, under the key read from a string
        // resource.
        identifyWithTraits("anonymousId", buildTraits());
        mNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNotificationLayoutClicked();
            }
        });
        notificationDialog = new ConfirmDialog(this);

        mToolbar.setTitle("");
        mToolbarTitle.setText(getString(R.string.MyAccount_Settings));
        // Without fingerprint hardware the whole fingerprint row is hidden, but the switch below
        // is still initialised and given its listener.
        if (!FingerprintSupport.getInstance().isFingerprintHardwareAvailable(this)) {
            mLLFingerprintLayout.setVisibility(View.GONE);
        }
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mRLPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                openChangePassword();
            }
        });
        // The initial state is set before the listener is attached, so this setChecked call writes
        // nothing back to the preference store.
        mSwitchFingerprint.setChecked(FingerprintSupport.getInstance().isFingerprintEnabled());
        mSwitchFingerprint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Store the state of the switch
                UserSession.getInstance().getPreferenceStore().putBoolean("KEY_IS_FINGERPRINT_ENABLED", b);

            }
        });
        // With no stored data the string is empty, Gson returns null for it, and the null check
        // below keeps the password row visible.
        String userData = UserSession.getInstance().getPreferenceStore().getString("EXTRA_USER_DATA", "");
        GetUserDataResponseDTO userDataObject = new Gson().fromJson(userData, GetUserDataResponseDTO.class);
        // Password change is hidden only for users flagged as SSO who are not also flagged as
        // internal.
        if (userDataObject != null && userDataObject.isSSO && !userDataObject.isInternal) {
            mRLPassword.setVisibility(View.GONE);
        }


    }

    private void onNotificationLayoutClicked() {
        String message;
        String positiveText;
        String negativeText = null;
        ConfirmDialog.ButtonType buttonType;
        // Checks run in order: disabled notifications first, then connectivity. The notification
        // settings screen opens only when both pass. Disabled notifications get a two-button
        // dialog. No network gets a single OK button, so negativeText stays null.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            pendingNotificationPermission = true;
            message = getResources().getString(R.string.msg_enable_push_notification);
            positiveText = getResources().getString(R.string.MyAccount_Settings);
            negativeText = getString(R.string.Global_Cancel);
            buttonType = ConfirmDialog.ButtonType.DUAL_BUTTON;
        } else if (!AppUtils.isWifiOrMobileConnected(this)) {
            message = getResources().getString(R.string.msg_no_network);
            positiveText = getString(R.string.Global_OK);
            buttonType = ConfirmDialog.ButtonType.SINGLE_BUTTON;
        } else {
            openNotificationSettings();
            return;
        }

        notificationDialog.configure(message, positiveText, negativeText, buttonType);
    }

    private void openNotificationSettings() {
        // Puts the current user id and company id into a local JSONObject; a JSONException is
        // printed and the screen still opens.
        buildUserIdsJson();
        startActivity(new Intent(this, NotificationSettingsActivity.class));
    }

    /**
     * The same shared dialog is reused for the offline message, with a null negative label and a
     * single OK button.
     */
    private void openChangePassword() {
        if (AppUtils.isWifiOrMobileConnected(this)) {
            startActivity(new Intent(this, ChangePWSActivity.class));
        } else {
            notificationDialog.configure(getResources().getString(R.string.msg_no_network)
                    , getString(R.string.Global_OK)
                    , null
                    , ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Only codes 503 and 404 are acted on, by moving to the outage screen and finishing this one;
     * every other code is ignored.
     */
    @Override
    public void showError(String msg, int code) {
        switch (code) {
            case 503:
            case 404:
                startActivity(new Intent(this, SystemOutageActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onShown() {
        // Cancelling comes first, so the dialog is closed before any settings screen opens.
        notificationDialog.cancel();

        // The flag is cleared before navigating, so a later onShown does not open the system
        // settings a second time.
        if (pendingNotificationPermission) {
            pendingNotificationPermission = false;
            openAppNotificationSettings(this);
        }
    }

    @Override
    public void onHidden() {
        notificationDialog.cancel();
    }

    private void openAppNotificationSettings(Context context) {
        Intent intent = new Intent();
        // From Android O the platform extra carries the package; from Lollipop up to N the same
        // action takes the "app_package" and "app_uid" extras; older versions fall back to the app
        // details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        }

        context.startActivity(intent);

    }

    private void buildUserIdsJson() {
        GetUserDataResponseDTO userDataObject = AppUtils.getUserData();
        JSONObject props = new JSONObject();
        try {
            props.put("UserId", userDataObject.userID);
            props.put("CompanyId", userDataObject.companyID);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The returned bundle is passed to identifyWithTraits during setupViews.
     */
    private android.os.Bundle buildTraits() {
        Bundle props = new Bundle();
        props.putBoolean(getString(R.string.faceid_allowed_segment), false);
        return props;
    }
}
