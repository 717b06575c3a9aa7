/*
 * Opens the target of a push notification inside one container screen. handleIntent reads the
 * intent extras into fields and compares the notification's user id with the stored session user.
 * On a match, dispatchNotificationRequest sends a request for the notification type. Otherwise a
 * company switch runs first, and showSwitchCompany saves the new role and fetches user data. The
 * callbacks onServiceDetails, showExceptionsResponse and showIncident turn responses into JSON and
 * place a detail fragment in R.id.container through detailListener and the fragment-transaction
 * helpers. showError, the dialog callbacks and onBackPressed decide where the user goes next:
 * back, to HomeActivity, to SystemOutageActivity or to a logout.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quarirex.presentation.net.dto.Activity.ExceptionsResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetActivityRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetActivityResponseAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetCountActivityRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetCountActivityResponseAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetEventsListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentListRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneResponseDTO;
import com.quarirex.presentation.net.dto.Activity.IncidentResponseDTO;
import com.quarirex.presentation.net.dto.authentication.GetApplicationVersionRequestDTO;
import com.quarirex.presentation.net.dto.authentication.GetApplicationVersionResponseDTO;
import com.quarirex.presentation.net.dto.authentication.GetPolicyAcceptanceResponseDTO;
import com.quarirex.presentation.net.dto.authentication.GetUserDataRequestDTO;
import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;
import com.quarirex.presentation.net.dto.authentication.SwitchCompanyRequestDTO;
import com.quarirex.presentation.net.dto.authentication.SwitchCompanyResponseDTO;
import com.quarirex.presentation.net.dto.service.ServiceDetailsResponseDTO;
import com.quarirex.presentation.net.dto.service.ServiceListRequestDTO;
import com.quarirex.presentation.net.dto.service.ServiceListResponseDTO;
import com.quarirex.presentation.ui.view.fragment.ActivityDetailFragment;
import com.quarirex.presentation.ui.view.fragment.ActivityMainDetailFragment;
import com.quarirex.presentation.ui.view.fragment.BaseFragment;
import com.quarirex.presentation.ui.view.fragment.ServiceDetailsFragment;
import com.quarirex.presentation.ui.view.listener.DialogResultListener;
import com.quarirex.presentation.ui.viewmodels.ActivityViewModel;
import com.quarirex.presentation.ui.viewmodels.AuthViewModel;
import com.quarirex.presentation.ui.viewmodels.LoginManagerViewModel;
import com.quarirex.presentation.ui.viewmodels.ServiceListViewModel;
import com.quarirex.presentation.ui.viewmodels.SwitchCompanyPresenter;
import com.quarirex.presentation.ui.viewmodels.ZoneEventsViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;

import app.net.callback.ActivityView;
import app.net.callback.AppVersionView;
import app.net.callback.ServiceListener;
import app.net.callback.SwitchCompanyView;
import app.ui.AppConstants;
import app.presentation.contract.VisibilityListener;
import app.prefs.UserSession;
import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import java.util.List;

/**
 * It implements several callback interfaces, so the view models and the presenter created here
 * report their results back to this activity, and the activity then routes each result to a
 * fragment, a dialog or another screen.
 */
public final class NotificationDetailsActivity extends NotificationDetailsActivityBase implements ActivityView, DialogResultListener, VisibilityListener, ServiceListener, SwitchCompanyView, AppVersionView {
    /**
     * Created only when the notification belongs to a user other than the one in the session.
     */
    private SwitchCompanyPresenter switchCompanyViewModel;
    @BindView(R.id.nav_bottom_view)
    public BottomNavigationView nav_bottom_view;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    private ConfirmDialog dialog;
    /**
     * These come from the current intent's extras, and handleIntent overwrites them for each new
     * intent.
     */
    private String notificationType, userId, notificationTypeId;
    /**
     * This holds the last code passed to showError, and it starts at 0. onShown reads it to choose
     * between a logout and a plain back.
     */
    private int errorCode;
    private AuthViewModel userDataViewModel;
    private ActivityViewModel incidentViewModel;
    private ZoneEventsViewModel eventsViewModel;
    private ServiceListViewModel serviceViewModel;
    /**
     * Together with companySwitched, this makes onBackPressed start HomeActivity instead of only
     * closing.
     */
    private boolean isFromLogin;
    /**
     * onCreate always sets this to the activity itself, so detail responses reach onDialogResult
     * below.
     */
    private DialogResultListener detailListener;
    /**
     * Set to true only in showSwitchCompany and never cleared, so every later back press from this
     * instance goes through HomeActivity with request code 10002.
     */
    private boolean companySwitched;
    /**
     * This is resolved on the first getLoginViewModel call and scoped to this activity's
     * ViewModelStore.
     */
    private final Lazy loginViewModel;

    public NotificationDetailsActivity() {
        // The store and the factory are passed as suppliers, so they are read only when the value
        // is first requested, after the activity is attached, and not while the constructor runs.
        loginViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LoginManagerViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory());
    }

    private LoginManagerViewModel getLoginViewModel() {
        return (LoginManagerViewModel) loginViewModel.getValue();
    }

    private void loadNotificationOrSwitchCompany() {
        // When no user id is stored, both values default to 0L, so a notification with user id "0"
        // would count as the current user.
        long currentUserId = UserSession.getInstance().getPreferenceStore().getLong("USER ID", 0L);
        long companyID = UserSession.getInstance().getPreferenceStore().getLong("COMPANY ID", 0L);

        // A notification without a UserId extra cannot be resolved, so the screen is left straight
        // away.
        if (userId != null) {
            // The ids are compared as strings, for example "42" against stored 42L gives "42" and
            // matches, while "042" would not match and would trigger a company switch.
            if (userId.equals(String.valueOf(currentUserId))) {
                dispatchNotificationRequest();
            } else {
                // The notification targets another user: switch company before loading it
                switchCompanyViewModel = new SwitchCompanyPresenter(this);
                SwitchCompanyRequestDTO dto = new SwitchCompanyRequestDTO();
                // Long.valueOf throws NumberFormatException if the UserId extra is not numeric.
                dto.setSwitchUserId(Long.valueOf(userId));
                switchCompanyViewModel.switchCompany(dto);
            }
        } else {
            onBackPressed();
        }
    }

    /**
     * A null or unrecognised notificationType sends no request and shows nothing. For the three
     * known types, notificationTypeId must parse as a long, or the parse throws.
     */
    private Unit dispatchNotificationRequest() {
        if (notificationType != null) {
            switch (notificationType) {
                case "ServiceRequest":
                    ServiceListRequestDTO dto = new ServiceListRequestDTO();
                    dto.isFollowed = true;
                    dto.serviceRequestId = Long.valueOf(notificationTypeId);
                    serviceViewModel.fetchDetailsForList(dto);
                    break;
                case "Event":
                    GetEventsListRequestDTO eventsRequest = new GetEventsListRequestDTO();
                    eventsRequest.eventID = Long.valueOf(notificationTypeId);
                    eventsViewModel.loadFirstException(eventsRequest);
                    break;
                case "Incident":
                    // The FROM_INCIDENT marker is written to preferences before the incident
                    // request starts.
                    UserSession.getInstance().getPreferenceStore().putString("ACTIVITY_SELECTED", "FROM_INCIDENT");
                    GetIncidentRequestDTO incidentRequest = new GetIncidentRequestDTO();
                    incidentRequest.incidentID = Long.parseLong(notificationTypeId);
                    incidentViewModel.getAllIncidents(incidentRequest);
                    break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * When data is non-null, a fresh Bundle holding DATA and ACTIVITY_TYPE replaces the fragment's
     * arguments, and null data leaves the existing arguments alone. With addToBackStack the
     * fragment is pushed under name, so back returns to the previous fragment. Without it the
     * whole back stack is cleared first.
     */
    private void performFragmentTransaction(BaseFragment fragment, boolean addToBackStack, String name, String data) {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        if (data != null) {
            Bundle bundle = new Bundle();
            bundle.putString("DATA", data);
            bundle.putString("ACTIVITY_TYPE", AppConstants.notificationSourceKey);
            fragment.setArguments(bundle);
        }

        transaction.replace(R.id.container, fragment);
        if (addToBackStack) {
            transaction.replace(R.id.container, fragment);
            transaction.addToBackStack(name);
        } else {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            // With a null name, POP_BACK_STACK_INCLUSIVE pops every entry, so the new
            // fragment becomes the only one in the container.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            transaction.replace(R.id.container, fragment);
        }

        try {
            // commitAllowingStateLoss lets the transaction run even after the activity has saved
            // its state, for example when a response arrives while the activity is in the
            // background, at the cost of losing it if that state is restored.
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * This works like performFragmentTransaction but adds DATA into the caller's bundle and leaves
     * out ACTIVITY_TYPE. With null data the bundle is never attached, and with non-null data the
     * bundle must not be null.
     */
    private void performFragmentTransactionWithBundle(BaseFragment fragment, boolean addToBackStack, String name, String data, Bundle bundle) {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        if (data != null) {
            bundle.putString("DATA", data);
            fragment.setArguments(bundle);
        }

        transaction.replace(R.id.container, fragment);
        if (addToBackStack) {
            transaction.replace(R.id.container, fragment);
            transaction.addToBackStack(name);
        } else {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            transaction.replace(R.id.container, fragment);
        }

        try {
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            transaction.commitAllowingStateLoss();
        }
    }

    private void clearSessionAndFinish() {
        // The logout helper runs first, and finish then removes this screen so it does not stay
        // behind the screen the helper leads to.
        AppUtils.logoutToEmailValidation(this);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_notification_details);
        // This must follow setContentView, because the generated
        // NotificationDetailsActivity_ViewBinding looks up nav_bottom_view and mToolbar in the
        // inflated layout.
        ButterKnife.bind(this);
        // The dialog must exist before handleIntent, because both handleIntent and showError use
        // it.
        dialog = new ConfirmDialog(this);

        nav_bottom_view.setVisibility(View.GONE);
        // These view models are built before handleIntent because dispatchNotificationRequest
        // calls them at once. userDataViewModel is created only after a successful company switch.
        serviceViewModel = new ServiceListViewModel(this);
        eventsViewModel = new ZoneEventsViewModel(this);
        incidentViewModel = new ActivityViewModel(this);

        mToolbar.setNavigationOnClickListener(view -> onBackPressed());

        detailListener = this;

        // The launching intent is handled here, and intents delivered later to the same instance
        // come through onNewIntent.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance receives a new intent, the fields are overwritten and the
        // whole check-and-load sequence runs again.
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // This closes any dialog left open from the previous notification before the new one is
        // handled.
        if (dialog != null)
            dialog.cancel();

        boolean From_Notification = intent.getBooleanExtra("From_Notification", false);
        notificationType = intent.getStringExtra("NotificationType");
        String companyId = intent.getStringExtra("CompanyId");
        userId = intent.getStringExtra("UserId");
        notificationTypeId = intent.getStringExtra("NotificationTypeId");
        isFromLogin = intent.getBooleanExtra("IsFromLogin", false);
        loadNotificationOrSwitchCompany();
    }

    @Override
    public void onDialogDismissed() {

    }

    @Override
    public void showExceptionsResponse(ExceptionsResponseDTO event) {
        // The response is serialised to JSON and pushed as an ActivityDetailFragment onto the back
        // stack under "ActivityDetail".
        detailListener.onDialogResult(new ActivityDetailFragment(), "ActivityDetail", true, AppUtils.toJson(event));
    }

    @Override
    public void showActivityAll(GetActivityResponseAllDTO serviceList, GetActivityRequestAllDTO requestDTO) {

    }

    @Override
    public void showActivityExceptions(GetActivityResponseAllDTO serviceList, GetExceptionsListRequestAllDTO requestDTO) {

    }

    @Override
    public void showActivityIncidents(GetActivityResponseAllDTO serviceList, GetIncidentListRequestAllDTO requestDTO) {

    }

    @Override
    public void showActivityCount(GetCountActivityResponseAllDTO serviceList, GetCountActivityRequestAllDTO requestDTO) {

    }

    @Override
    public void showExceptionsList(GetExceptionsListResponseDTO serviceList) {

    }

    @Override
    public void showEventsList(GetExceptionsListResponseDTO responseDTO, GetEventsListRequestDTO requestDTO) {

    }

    @Override
    public void showExceptionsListFiltered(GetExceptionsListResponseDTO serviceList, GetExceptionsListRequestDTO requestDTO) {

    }

    @Override
    public void showIncidentList(GetIncidentResponseDTO serviceList, GetIncidentListRequestDTO requestDTO) {

    }

    /**
     * This expects a non-empty list, because list.get(0) throws IndexOutOfBoundsException when
     * there are no items.
     */
    private IncidentResponseDTO firstIncident(List<? extends IncidentResponseDTO> list) {
        return list.get(0);
    }

    @Override
    public void showIncident(GetIncidentResponseDTO serviceList, GetIncidentRequestDTO requestDTO) {
        // Only the first incident in the response is shown, and it is pushed onto the back stack
        // as an ActivityMainDetailFragment.
        detailListener.onDialogResult(new ActivityMainDetailFragment(), "ActivityDetail", true, AppUtils.toJson(firstIncident(serviceList.items)));
    }

    @Override
    public void showZoneList(GetZoneResponseDTO serviceList, GetZoneListRequestDTO requestDTO) {

    }

    @Override
    public void showZone(GetZoneResponseDTO serviceList, GetZoneRequestDTO requestDTO) {

    }

    @Override
    public void showAppVersion(GetApplicationVersionResponseDTO responseDTO, GetApplicationVersionRequestDTO requestDTO) {

    }

    @Override
    public void showPolicyAcceptance(GetPolicyAcceptanceResponseDTO responseDTO, GetUserDataResponseDTO responseUserDTO) {

    }

    @Override
    public void showSwitchCompany(SwitchCompanyResponseDTO responseDTO, SwitchCompanyRequestDTO requestDTO) {
        // The flag is set before anything else, so a back press from here on restarts
        // HomeActivity.
        companySwitched = true;
        // The AuthViewModel is built only now because it needs the lazily created
        // LoginManagerViewModel. The switched role is saved before the user data is fetched.
        userDataViewModel = new AuthViewModel(this, this, getLoginViewModel());
        userDataViewModel.saveSwitchedCompanyRole(responseDTO);
        userDataViewModel.fetchUserData(new GetUserDataRequestDTO(0, 0, " "), true);
    }

    @Override
    public void onServiceDetails(ServiceDetailsResponseDTO responseDTO) {
        // Service details are shown without a back-stack entry, so the back stack is cleared and
        // this fragment becomes the only one in the container.
        detailListener.onDialogResult(new ServiceDetailsFragment(), "ServiceDetail", false, AppUtils.toJson(responseDTO));
    }

    @Override
    public void onServiceList(ServiceListResponseDTO serviceList, ServiceListRequestDTO requestDTO) {

    }

    @Override
    public void onDialogResult(BaseFragment fragment, String name, Boolean addToBackStack, String data) {
        // addToBackStack is unboxed here, so a null value throws NullPointerException.
        showFragmentTransaction(fragment, name, addToBackStack, data);
    }

    @Override
    public void onDialogResult(BaseFragment fragment, String name, Boolean addToBackStack, String data, Bundle arguments) {
        showFragmentTransactionWithBundle(fragment, name, addToBackStack, data, arguments);
    }

    public void showFragmentTransaction(BaseFragment fragment, String name, boolean addToBackStack, String data) {
        performFragmentTransaction(fragment, addToBackStack, name, data);
    }

    public void showFragmentTransactionWithBundle(BaseFragment fragment, String name, boolean addToBackStack, String data, Bundle arguments) {
        performFragmentTransactionWithBundle(fragment, addToBackStack, name, data, arguments);
    }

    @Override
    public void showVersionMessage(String message) {

    }

    @Override
    public void showError(String message, int code) {
        // The code is stored before any branch, so onShown can later act on the code behind the
        // dialog the user closes.
        errorCode = code;
        // Code 111 leaves the screen without showing a dialog.
        if (code == 111) {
            onBackPressed();
            return;
        }
        if (code == 807) {
            // For code 807 the caller's message is replaced with the no-network text, and the
            // dialog still shows below.
            message = getResources().getString(R.string.msg_no_network);
        } else if (code == 500) {
            // Code 500 goes straight to HomeActivity with IS_FOLLOW_LOCATION set to false and
            // request code 10002, and no dialog is shown.
            Intent intent = new Intent(this, HomeActivity.class);

            UserSession.getInstance().getPreferenceStore().putBoolean("IS_FOLLOW_LOCATION", false);
            startActivityForResult(intent, 10002);
            finish();
            return;
        } else if (401 == code) {
            // For code 401 the session-expired text is shown, and closing the dialog then leads to
            // clearSessionAndFinish through onShown.
            message = getApplicationContext().getResources().getString(R.string.msg_session_expired);
        } else if (code == 404 || code == 503) {
            // Codes 404 and 503 both open SystemOutageActivity and close this screen.
            startActivity(new Intent(this, SystemOutageActivity.class));
            finish();
            return;
        }


        // Any other code shows the message passed in.
        dialog.configure(message, getString(R.string.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }


    @Override
    public void onSessionExpired() {
        // This reruns the whole user check and the load from the fields of the last handled
        // intent.
        loadNotificationOrSwitchCompany();
    }

    @Override
    public void onHidden() {
        dialog.cancel();
    }

    @Override
    public void onShown() {
        // The errorCode test uses whatever code was stored last, so with no earlier error, where
        // it is still 0, closing the dialog simply goes back.
        dialog.cancel();
        if (401 == errorCode)
            clearSessionAndFinish();
        else
            onBackPressed();
    }

    @Override
    public void navigateToUpdate() {
    }


    @Override
    public void onBackPressed() {

        // super.onBackPressed is never called, so every path here ends in finish rather than a
        // fragment pop.
        dialog.cancel();
        // Opened from login or after a company switch, the screen restarts HomeActivity. Only the
        // switch path clears IS_FOLLOW_LOCATION and passes request code 10002.
        if (isFromLogin || companySwitched) {
            Intent intent = new Intent(this, HomeActivity.class);
            if (companySwitched) {

                UserSession.getInstance().getPreferenceStore().putBoolean("IS_FOLLOW_LOCATION", false);
                startActivityForResult(intent, 10002);
            } else
                startActivity(intent);
        }
        // When this activity is the root of its task and neither flag is set, HomeActivity is
        // started before finishing, so back lands on the home screen instead of closing the task.
        if (isTaskRoot() && !isFromLogin && !companySwitched) {
            Intent intent = new Intent(this, HomeActivity.class);
            UserSession.getInstance().getPreferenceStore().putBoolean("IS_FOLLOW_LOCATION", false);
            startActivityForResult(intent, 10002);
        }
        finish();
    }


}
