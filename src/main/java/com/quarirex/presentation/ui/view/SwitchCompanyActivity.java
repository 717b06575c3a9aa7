/*
 * Lists the user's companies and switches the active one. A row tap compares the tapped company id
 * with the stored current id, and sends a switch request through the presenter only when they
 * differ. On success the stored location scope is reset, the new role is saved and user data is
 * fetched again through AuthViewModel, which shares a lazily created LoginManagerViewModel. Errors
 * are mapped to messages in a single shared dialog, and the error code stored there decides what
 * onShown does when that dialog reports it is shown: log out for 401, or go to login while
 * isWaitingForLogin is set.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.prefs.UserSession;
import app.net.callback.AppVersionView;
import app.net.callback.SwitchCompanyView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;
import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.authentication.CompanyList;
import com.quarirex.presentation.net.dto.authentication.GetApplicationVersionRequestDTO;
import com.quarirex.presentation.net.dto.authentication.GetApplicationVersionResponseDTO;
import com.quarirex.presentation.net.dto.authentication.GetPolicyAcceptanceResponseDTO;
import com.quarirex.presentation.net.dto.authentication.GetUserDataRequestDTO;
import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;
import com.quarirex.presentation.net.dto.authentication.SwitchCompanyRequestDTO;
import com.quarirex.presentation.net.dto.authentication.SwitchCompanyResponseDTO;
import com.quarirex.presentation.ui.view.adapter.SwitchCompanyAdapter;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.view.listener.ToolbarActionListener;
import com.quarirex.presentation.ui.viewmodels.AuthViewModel;
import com.quarirex.presentation.ui.viewmodels.LoginManagerViewModel;
import com.quarirex.presentation.ui.viewmodels.SwitchCompanyPresenter;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Screen listing the user's companies and switching the active one.
 */
public final class SwitchCompanyActivity extends SwitchCompanyActivityBase implements AppVersionView, VisibilityListener, View.OnClickListener, SwitchCompanyView {


    @BindView(R.id.recycle_view)
    public RecyclerView switchCompanyRecyclerView;
    @BindView(R.id.toolbar_title)
    public TextView mToolbarTitle;
    @BindView(R.id.img_back)
    public ImageView mImgBack;


    private Context context;
    private Resources resources;
    private AuthViewModel loginViewModel;
    private ConfirmDialog loadingDialog;
    private SwitchCompanyPresenter companyViewModel;
    private SwitchCompanyAdapter adapter;
    /**
     * Read and cleared in onShown and cleared in onHidden; when set, onShown moves to login.
     */
    private boolean isWaitingForLogin;
    /**
     * Id of the company currently active, read from stored user data; a null value makes any
     * tapped company count as a different one.
     */
    private Long companyId;
    private boolean shouldRefreshUserData;
    /**
     * Kept after showError returns so onShown can react to a 401, and never reset on this screen.
     */
    private int errorCode;

    /**
     * Holds the view model lazily so it is created from the activity's store only on first access.
     */
    private final Lazy loginManagerViewModel;

    static {
        new Companion();
    }


    public SwitchCompanyActivity() {
        DefaultViewModelFactory factory = new DefaultViewModelFactory(this);
        // Only the lazy wrapper is built here, because the activity's ViewModelStore cannot be
        // read before the activity is attached; the value is first fetched in onCreate, and the
        // store keeps it across configuration changes.
        this.loginManagerViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass
                (LoginManagerViewModel.class), new ViewModelStoreProvider(this), factory
                );

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_company);
        ToolbarActionListener toolbarListener = (ToolbarActionListener) context;
        companyViewModel = (new SwitchCompanyPresenter(this));
        // The presenter gets this activity as its view, and AuthViewModel gets it as context and
        // callback together with the shared login manager view model.
        loginViewModel = (new AuthViewModel(this, this, this.getLoginManagerViewModel()));
        setupViews();
    }

    private LoginManagerViewModel getLoginManagerViewModel() {
        // The first call creates the view model through the default factory; later calls return
        // that same instance.
        return (LoginManagerViewModel)this.loginManagerViewModel.getValue();
    }


    private void setupViews() {
        // Binding happens here instead of in onCreate, but still after setContentView, which the
        // view lookups need.
        ButterKnife.bind(this);
        resources = getResources();
        mToolbarTitle.setText(resources.getString(R.string.lbl_switch_company_new));
        loadingDialog = new ConfirmDialog(this);
        setupRecyclerView();
        mImgBack.setOnClickListener(v -> onBackPressed());
    }

    private final void setupRecyclerView() {
        String userData = UserSession.getInstance().getPreferenceStore().getString(
                "EXTRA_USER_DATA", "");
        GetUserDataResponseDTO userDataObject =
                new Gson().fromJson(userData, GetUserDataResponseDTO.class);
        // An empty DTO stands in when nothing is stored, so the adapter and companyId read its
        // unset fields without a null check.
        if (userDataObject == null) {
            userDataObject = new GetUserDataResponseDTO();
        }
        adapter = new SwitchCompanyAdapter(getApplicationContext(),
                AppUtils.getCompanyList(), userDataObject.companymainID);
        companyId = userDataObject.companyID;
        switchCompanyRecyclerView.setAdapter(this.adapter);
        LinearLayoutManager layoutManagar = new LinearLayoutManager(this);
        layoutManagar.setOrientation(RecyclerView.VERTICAL);
        switchCompanyRecyclerView.setLayoutManager(layoutManagar);

        // Declares that item changes do not alter the list's own size, which lets RecyclerView
        // skip a layout pass on such changes.
        switchCompanyRecyclerView.setHasFixedSize(true);


        switchCompanyRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this.getApplicationContext(),
                switchCompanyRecyclerView, new ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                SwitchCompanyActivity.selectCompany(SwitchCompanyActivity.this, position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }

    /**
     * Static bridge that lets the anonymous listener reach the private selection handler.
     */
    public static final void selectCompany(SwitchCompanyActivity activity, int position) {
        activity.onCompanyItemSelected(position);
    }

    private final void onCompanyItemSelected(int position) {
        // Negative positions are ignored, so a touch that maps to no row sends nothing.
        if (position >= 0) {
            CompanyList company = adapter.getItem(position);
            Long currentCompanyId = companyId;
            long selectedCompanyId = company.companyID;

            boolean isOtherCompany;
            if (currentCompanyId == null) {
                isOtherCompany = true;
            } else if (currentCompanyId != selectedCompanyId) {
                isOtherCompany = true;
            } else {
                isOtherCompany = false;
            }

            if (isOtherCompany) {
                SwitchCompanyRequestDTO requestDTO = new SwitchCompanyRequestDTO();
                // The request carries the tapped company's user id, not its company id.
                requestDTO.setSwitchUserId(company.getUserID());
                companyViewModel.switchCompany(requestDTO);
            }
        }
    }

    /**
     * Restores the location scope to all locations: follow off and corporate account name, id and
     * flag cleared.
     */
    public final void resetLocationScope() {
        UserSession.getInstance().getPreferenceStore().putBoolean("IS_ALL_LOCATION", true);
        UserSession.getInstance().getPreferenceStore().putBoolean("IS_FOLLOW_LOCATION", false);
        UserSession.getInstance().getPreferenceStore().putString("CORPORATE_ACCOUNT_ID", null);
        UserSession.getInstance().getPreferenceStore().putString("CORPORATE_ACCOUNT_NAME", null);
        UserSession.getInstance().getPreferenceStore().putBoolean("IS_CORPORATE_ACCOUNT", false);
    }

    @Override
    public void showAppVersion(GetApplicationVersionResponseDTO responseDTO, GetApplicationVersionRequestDTO requestDTO) {

    }

    @Override
    public void showPolicyAcceptance(GetPolicyAcceptanceResponseDTO responseDTO, GetUserDataResponseDTO responseUserDTO) {

    }

    @Override
    public void showSwitchCompany(SwitchCompanyResponseDTO responseDTO, SwitchCompanyRequestDTO requestDTO) {
        // The scope is reset before the role is saved and the user data is fetched, so the refetch
        // runs under the all-locations scope.
        resetLocationScope();

        loginViewModel.saveSwitchedCompanyRole(responseDTO);
        shouldRefreshUserData= true;

        // Passes refresh as true together with zeroed ids and a single-space string.
        loginViewModel.fetchUserData(new GetUserDataRequestDTO(0, 0, " "), shouldRefreshUserData);

    }

    @Override
    public void showVersionMessage(String token) {
    }

    @Override
    public void showError(String msg, int code) {
        errorCode = code;
        // 807, 500 and 401 swap the incoming text for a fixed resource message; for example, code
        // 401 shows the session-expired text and, once shown, leads onShown to log out. Any other
        // code, apart from the outage codes, shows the incoming message unchanged.
        if (code == 807) {
            msg = getResources().getString(R.string.msg_no_network);
        } else if (code == 500) {
            msg = getResources().getString(R.string.msg_server_unreachable);
        } else if (code == 401) {
            msg = getResources().getString(R.string.msg_session_expired);
        } else if (code == 404 || code == 503) {
            // 404 and 503 open the outage screen and finish this one without showing the dialog.
            startActivity(new Intent(this, SystemOutageActivity.class));
            this.finish();
            return;
        }
        loadingDialog.configure(msg,
                this.getString(R.string.Global_OK),
                null,
                ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void onSessionExpired() {

        UserSession.getInstance().getPreferenceStore().putBoolean("IS_FOLLOW_LOCATION", false);
        // The HomeActivity intent is only returned as result data to the caller; this method does
        // not start it.
        Intent returnIntent = new Intent(this, HomeActivity.class);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();

    }

    @Override
    public void onShown() {
        loadingDialog.cancel();
        // A stored 401 takes priority: the user is logged out to email validation and this screen
        // closes, whatever the login flag says.
        if (401 == errorCode){
            AppUtils.logoutToEmailValidation(this);
            finish();
        }
        else if (isWaitingForLogin) {
            isWaitingForLogin = false;
            Intent intent = new Intent(this, LoginActivity.class);
            // Login opens on a cleared task, so nothing remains on the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
           finish();
        }
    }

    @Override
    public void onHidden() {
        loadingDialog.cancel();
        // Hiding drops any pending move to login, so a later onShown only cancels the dialog.
        isWaitingForLogin = false;
    }

    @Override
    public void navigateToUpdate() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public static final class Companion {
        private Companion() {
        }

    }
}
