/*
 * Hosts the main signed-in screen, where a bottom navigation bar swaps tab fragments into
 * R.id.container and a side drawer offers account, company, settings, contact, privacy and logout
 * entries under a header filled from stored user data. onCreate binds views, requests a push
 * token, adds the home fragment on a fresh start and registers the activity as listener for
 * drawer, toolbar and tab events. onResume and each fragment swap refresh the unread-notification
 * badge. showError records the error code and opens the shared ConfirmDialog, and the dialog
 * callbacks onShown and onHidden use that code and logoutRequested to decide whether to log out.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;
import com.quarirex.presentation.net.dto.notifications.UnreadNotificationReqDTO;
import com.quarirex.presentation.net.dto.notifications.UnreadNotificationResDTO;
import com.quarirex.presentation.ui.view.fragment.ActivityFragment;
import com.quarirex.presentation.ui.view.fragment.BarGraphFragment;
import com.quarirex.presentation.ui.view.fragment.BaseFragment;
import com.quarirex.presentation.ui.view.fragment.NewHomeFragment;
import com.quarirex.presentation.ui.view.fragment.NewLocationListFragment;
import com.quarirex.presentation.ui.view.fragment.PreventativeInspectionListFragment;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;
import com.quarirex.presentation.ui.viewmodels.KeepAliveViewModel;
import com.quarirex.presentation.ui.viewmodels.NotificationTokenViewModel;
import com.quarirex.presentation.ui.viewmodels.NotificationViewModel;
import com.quarirex.presentation.ui.view.listener.DialogResultListener;
import com.quarirex.presentation.ui.view.listener.ToolbarActionListener;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.net.callback.ContactBaseView;
import app.net.callback.NotificationView;
import app.net.callback.ViewMarker;
import app.ui.KeyStoreHelper;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;

import java.net.HttpURLConnection;
import java.util.Calendar;

public class HomeActivity extends BaseActivity implements VisibilityListener, ViewMarker,
    ToolbarActionListener, View.OnClickListener,
    BottomNavigationView.OnNavigationItemSelectedListener,
    BottomNavigationView.OnNavigationItemReselectedListener, BarGraphFragment.ChartClickListener,
    DialogResultListener, ContactBaseView, NotificationView {

  @BindView(R.id.nav_bottom_view)
  protected BottomNavigationView mBottomView;

  @BindView(R.id.nav_view)
  protected NavigationView mNavigationView;

  @BindView(R.id.toolbar)
  protected Toolbar mToolbar;

  @BindView(R.id.drawer_layout)
  protected DrawerLayout mDrawer;

  @BindView(R.id.my_account_layout)
  protected LinearLayout mAccount;

  @BindView(R.id.switch_company_layout)
  protected LinearLayout mSwitchCompanyLayout;

  @BindView(R.id.setting_layout)
  protected LinearLayout mSetting;

  @BindView(R.id.contact_layout)
  protected LinearLayout mContactUs;

  @BindView(R.id.logout)
  protected LinearLayout mLogout;

  @BindView(R.id.privacy_policy)
  protected LinearLayout mprivacyPolicy;

  @BindView(R.id.lbl_user_name)
  protected TextView mTvUser;

  @BindView(R.id.email_id)
  protected TextView mTvEmail;

  @BindView(R.id.company)
  protected TextView mTvCompany;

  @BindView(R.id.app_version)
  protected TextView mTvAppVersion;

  @BindView(R.id.lbl_company)
  protected CustomRegularTextView lbl_company;

  /**
   * One dialog serves both the error messages from showError and the logout prompt, so onShown
   * tells them apart through lastErrorCode and logoutRequested.
   */
  private ConfirmDialog alertDialog;

  /**
   * Created in onCreate; both logout paths send a keep-alive through it before leaving.
   */
  private KeepAliveViewModel sessionManager;

  /**
   * Written only by showError and kept until the next call, so after a 401 every confirm in
   * onShown logs out.
   */
  private int lastErrorCode;

  /**
   * Set only by showLogoutDialog and cleared by onShown and onHidden; it marks the open dialog as
   * the logout prompt.
   */
  private boolean logoutRequested;

  /**
   * Assigned inside the token callback, so it stays null until a token request succeeds.
   */
  private NotificationTokenViewModel notificationViewModel;

  /**
   * Starts the destination of the tapped drawer item, then closes the drawer and logs a navigation
   * event whose label is the view's numeric id; an id that matches no branch still logs, with
   * empty segment and destination.
   */
  @Override
  public void onClick(View v) {
    String segment = "";
    String label = String.valueOf(v.getId());
    String destination = "";

    if (v.getId() == R.id.switch_company_layout) {
      Intent intent = new Intent(HomeActivity.this, SwitchCompanyActivity.class);
      segment = getString(StringResourceIds.switch_company_layou_segment);
      destination = SwitchCompanyActivity.class.getSimpleName();
      // Request code 1111 is matched in onActivityResult, which reselects the home tab when this
      // screen returns RESULT_OK.
      startActivityForResult(intent, 1111);
    } else if (v.getId() == R.id.my_account_layout) {
      Intent intent = new Intent(HomeActivity.this, AccountActivity.class);
      segment = getString(StringResourceIds.my_account_layout_segment);
      destination = AccountActivity.class.getSimpleName();
      startActivity(intent);
    } else if (v.getId() == R.id.setting_layout) {
      segment = getString(StringResourceIds.setting_layout_segment);
      destination = SettingActivity.class.getSimpleName();
      openSettings();
    } else if (v.getId() == R.id.contact_layout) {
      Intent intent = new Intent(HomeActivity.this, ContactUsActivity.class);
      segment = getString(StringResourceIds.contact_layout_segment);
      destination = ContactUsActivity.class.getSimpleName();
      startActivity(intent);
    } else if (v.getId() == R.id.logout) {
      segment = getString(StringResourceIds.Global_Logout);
      destination = EmailValidationActivity.class.getSimpleName();
      // The drawer logout skips the confirm dialog: keep-alive, credential wipe, then hand-off and
      // finish.
      sessionManager.sendKeepAlive();
      clearSessionData();
      logoutAndExit();
    } else if (v.getId() == R.id.privacy_policy) {
      Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
          "https://www.company.example/en/about-us/global-privacy-policy/"));
      segment = getString(StringResourceIds.privacy_policy_segment);
      destination = getString(StringResourceIds.privacy_policy_segment);
      startActivity(browserIntent);
      // Only the privacy branch records a screen view of its own, in addition to the navigation
      // event below.
      this.trackScreenByType(getString(StringResourceIds.privacy_policy_segment), "", "",
          AnalyticsCategory.NO_PROPERTIES_SCREEN);
    }
    // Runs after every branch, including logout, which has already called finish.
    if (mDrawer.isDrawerOpen(GravityCompat.START)) {
      mDrawer.closeDrawer(GravityCompat.START);
    }

    Bundle trackBundle = this.buildTrackingBundle(segment, label, destination);
    this.trackEventByType(getString(StringResourceIds.Global_NavigationSelected),
        getString(StringResourceIds.Global_Properties),
        trackBundle, AnalyticsCategory.TRACK);

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home);
    // Bind must run before any @BindView field is touched below.
    ButterKnife.bind(this);
    this.trackScreenByType(getString(StringResourceIds.Global_Menu), "", "",
        AnalyticsCategory.NO_PROPERTIES_SCREEN);

    registerPushToken();

    sessionManager = new KeepAliveViewModel(this);
    this.alertDialog = new ConfirmDialog(this);

    mToolbar.setElevation(0);
    setSupportActionBar(mToolbar);
    // Shows the toolbar navigation icon whose clicks are handled by the listener set further down.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // On recreation the FragmentManager restores the existing fragments, so adding NewHomeFragment
    // again would put a second copy in the container.
    if (savedInstanceState == null) this.showHomeFragment();

    // With zero or one stored company there is nothing to switch to, so the entry is hidden.
    if (AppUtils.getCompanyList().size() <= 1) {
      mSwitchCompanyLayout.setVisibility(View.GONE);
    } else {
      mSwitchCompanyLayout.setVisibility(View.VISIBLE);
    }

    ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawer, mToolbar,
        StringResourceIds.navigation_drawer_open,
        StringResourceIds.navigation_drawer_close) {
      @Override
      public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
      }

      @Override
      public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
      }
    };

    lbl_company.setText("\u00A9 " + String.valueOf(Calendar.getInstance().get(Calendar.YEAR)) + " " +
        getResources().getString(StringResourceIds.Global_CopyrightAttributionPartTwo));

    mDrawer.addDrawerListener(mDrawerToggle);
    // Matches the toggle icon to the drawer's current open state once the toggle is attached.
    mDrawerToggle.syncState();

    /*Register Listener to the Navigation Drawer*/
    mAccount.setOnClickListener(this);
    mSetting.setOnClickListener(this);
    mContactUs.setOnClickListener(this);
    mLogout.setOnClickListener(this);
    mprivacyPolicy.setOnClickListener(this);
    mSwitchCompanyLayout.setOnClickListener(this);

    /*Register Listener to the Bottom Navigation View*/
    mBottomView.setOnNavigationItemSelectedListener(this);
    mBottomView.setOnNavigationItemReselectedListener(this);
    // Null turns off tinting, so menu icons draw in their own colors.
    mBottomView.setItemIconTintList(null);


    // Uses the same first two checks as onBackPressed. Only the last branch differs: it calls
    // mDrawer.openDrawer instead of showing the logout dialog.
    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (mDrawer.isDrawerOpen(GravityCompat.START)) {
          mDrawer.closeDrawer(GravityCompat.START);
        } else if (fragmentManager.getBackStackEntryCount() > 0) {
          fragmentManager.popBackStackImmediate();
        } else {
          mDrawer.openDrawer(GravityCompat.START);
        }
      }
    });

    // Also run in onStart, so the header re-reads stored user data each time the activity becomes
    // visible.
    populateUserInfo();
    mBottomView.setClickable(true);
  }

  @Override
  protected void onResume() {
    super.onResume();

    // IS_LOAD_HOME is a one-shot flag. It is cleared before selectHomeTab, so the home tab is
    // reselected once per time the flag is set.
    if (UserSession.getInstance().getPreferenceStore().getBoolean("IS_LOAD_HOME", false)) {
      UserSession.getInstance().getPreferenceStore().putBoolean("IS_LOAD_HOME", false);
      selectHomeTab();
    }
    // Runs on every resume, so reads made on other screens show up in the badge on return.
    loadUnreadNotifications();
  }

  @Override
  protected void onStart() {
    super.onStart();
    populateUserInfo();
  }

  /**
   * Confirm path of the shared dialog: after a 401 it logs out at once; otherwise, if the dialog
   * was the logout prompt, it wipes credentials, clears the flag, sends a keep-alive and logs out;
   * an ordinary error dialog is just closed.
   */
  @Override
  public void onShown() {
    alertDialog.cancel();
    if (HttpURLConnection.HTTP_UNAUTHORIZED == lastErrorCode) {
      logoutAndExit();
    } else if (logoutRequested) {
      clearSessionData();
      logoutRequested = false;
      sessionManager.sendKeepAlive();
      logoutAndExit();
    }
  }

  @Override
  public void onHidden() {
    // Clearing the flag here keeps a later confirm of an error dialog from being taken as a
    // logout.
    alertDialog.cancel();
    logoutRequested = false;
  }

  @Override
  public void onDialogDismissed() {
    // Any dismissal sends the user back to the home tab.
    selectHomeTab();
  }

  /**
   * Toggles the unread badge depending on the unread count.
   */
  @Override
  public void showUnreadNotifications(UnreadNotificationResDTO count) {
    // A null response leaves the badge as it was.
    if (count != null) {
      if (count.unreadCount > 0) {
        updateNotificationBadge(true);
      } else {
        updateNotificationBadge(false);
      }
    }
  }


  /**
   * setSelectedItemId acts like a tap: if home is not selected it fires onNavigationItemSelected,
   * which puts a new NewHomeFragment in the container; if it already is,
   * onNavigationItemReselected clears the back stack.
   */
  public void selectHomeTab() {
    this.mBottomView.setSelectedItemId(this.mBottomView.getMenu().findItem(R.id.home).getItemId());
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent requestData) {
    super.onActivityResult(requestCode, resultCode, requestData);
    // Both codes lead to the same home reselect; other codes and results other than RESULT_OK
    // change nothing.
    if (requestCode == 10002 && resultCode == RESULT_OK) {
      selectHomeTab();
    } else if (requestCode == 1111 && resultCode == RESULT_OK) {
      selectHomeTab();
    }
  }

  @Override
  public void onDialogResult(BaseFragment fragment, String backStackTag, Boolean addToBackStack,
      String className) {
    // Lets a dialog ask this activity to show a fragment; the overload below also passes a
    // caller-owned Bundle.
    showFragment(fragment, addToBackStack, backStackTag, className);
  }

  @Override
  public void onDialogResult(BaseFragment fragment, String backStackTag, Boolean addToBackStack,
      String className, Bundle bundle) {
    showFragmentWithBundle(fragment, addToBackStack, backStackTag, className, bundle);
  }

  /**
   * A non-null className goes into a new argument bundle under "DATA"; otherwise the fragment's
   * arguments are left alone. Without addToBackStack, fm.popBackStackImmediate is called with a null name and
   * POP_BACK_STACK_INCLUSIVE whenever fm.getBackStackEntryCount() is above zero. The badge is refreshed afterwards.
   */
  private void showFragment(BaseFragment fragment, Boolean addToBackStack, String backStackTag,
      String className) {
    Bundle bundle = null;
    // The transaction is begun before any pop but committed after it, so the replace applies to
    // the stack left after the pop.
    FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
    if (className != null) {
      bundle = new Bundle();
      bundle.putString("DATA", className);
      fragment.setArguments(bundle);
    }

    transaction.replace(R.id.container, fragment);

    if (addToBackStack) {
      transaction.replace(R.id.container, fragment);
      transaction.addToBackStack(backStackTag);
    } else {
      FragmentManager fm = getSupportFragmentManager();
      if (fm.getBackStackEntryCount() > 0) {
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
      }
      transaction.replace(R.id.container, fragment);
    }

    try {
      transaction.commitAllowingStateLoss();
    } catch (IllegalStateException e) {
      transaction.commitAllowingStateLoss();
    }

    // Refreshing after each swap keeps the badge current whichever tab is shown.
    loadUnreadNotifications();
  }

  /**
   * The bundle must be non-null when className is non-null, because DATA is written into it
   * directly; with a null className the bundle is never attached.
   */
  private void showFragmentWithBundle(BaseFragment fragment, Boolean addToBackStack, String backStackTag,
      String className, Bundle bundle) {
    FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
    if (className != null) {
      bundle.putString("DATA", className);
      fragment.setArguments(bundle);
    }

    transaction.replace(R.id.container, fragment);

    if (addToBackStack) {
      transaction.replace(R.id.container, fragment);
      transaction.addToBackStack(backStackTag);
    } else {
      FragmentManager fm = getSupportFragmentManager();
      if (fm.getBackStackEntryCount() > 0) {
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
      }
      transaction.replace(R.id.container, fragment);
    }

    try {
      transaction.commitAllowingStateLoss();
    } catch (IllegalStateException e) {
      transaction.commitAllowingStateLoss();
    }

    loadUnreadNotifications();
  }

  /**
   * Picks a message by code and shows it with a single OK button: 807 gives msg_no_network, 500
   * server unreachable, 401 session expired and 403 no_data_message, while any other code shows
   * errorMessage as given. 404 and 503 instead open SystemOutageActivity and finish with no
   * dialog.
   */
  @Override
  public void showError(String errorMessage, int errorCode) {
    String message = errorMessage;
    // Stored before the branches, so even the outage path updates it.
    this.lastErrorCode = errorCode;
    if (errorCode == 807) {
      message = this.getResources().getString(StringResourceIds.msg_no_network);
    } else if (errorCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
      message = this.getResources().getString(StringResourceIds.msg_server_unreachable);
    } else if (errorCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
      message = this.getApplicationContext().getResources().getString(StringResourceIds.msg_session_expired);
    } else if (errorCode == HttpURLConnection.HTTP_NOT_FOUND
        || errorCode == HttpURLConnection.HTTP_UNAVAILABLE) {
      startActivity(new Intent(this, SystemOutageActivity.class));
      this.finish();
      return;
    } else if (errorCode == HttpURLConnection.HTTP_FORBIDDEN) {
      message = this.getApplicationContext().getResources().getString(StringResourceIds.no_data_message);
    }

    this.alertDialog.configure(message, this.getString(StringResourceIds.Global_OK), null,
        ConfirmDialog.ButtonType.SINGLE_BUTTON);
  }

  /**
   * Fetches the push token and hands it to the token view model; retries when the task fails.
   */
  private void registerPushToken() {
    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
      if (!task.isSuccessful()) {
        registerPushToken();
        return;
      }

      String token = task.getResult();
      // A new token view model is made for each successful result and replaces the field.
      notificationViewModel = new NotificationTokenViewModel(this);
      notificationViewModel.saveToken(token);

    });
  }

  /**
   * Update the unread notification count in badge.
   */
  private void loadUnreadNotifications() {
    // Page 1 with page size 1 keeps the request small, since the badge needs only unreadCount;
    // this activity implements NotificationView, whose showUnreadNotifications sets the badge.
    NotificationViewModel notificationViewModel = new NotificationViewModel(this);
    UnreadNotificationReqDTO unReadNotes = new UnreadNotificationReqDTO();
    unReadNotes.includeAllPages = false;
    // The chained assignment sets pageNumber and pageSize both to 1.
    unReadNotes.pageSize = unReadNotes.pageNumber = 1L;
    notificationViewModel.fetchUnreadNotifications(unReadNotes,false);
  }

  /**
   * Adds the home fragment to the container.
   */
  private void showHomeFragment() {

    FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
    // add is used because the container is still empty on first creation, and a plain commit is
    // used since onCreate runs before any state save.
    transaction.add(R.id.container, new NewHomeFragment());
    transaction.commit();
  }

  /**
   * Shows the fragment of the selected bottom navigation item.
   *
   * @return always true
   */
  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    final int selectedId = item.getItemId();
    if (selectedId == R.id.home) {
      showFragment(new NewHomeFragment(), false, "HomeMain", null);
    } else if (selectedId == R.id.my_location) {
      // Leaving for a non-home tab clears SELECTED_HOME_BUTTON by storing null; the home branch
      // leaves it unchanged.
      UserSession.getInstance().getPreferenceStore().putString("SELECTED_HOME_BUTTON", null);
      showFragment(new NewLocationListFragment(), false, "LocationMain", null);
    } else if (selectedId == R.id.activity) {
      UserSession.getInstance().getPreferenceStore().putString("SELECTED_HOME_BUTTON", null);
      showFragment(new ActivityFragment(), false, "ActivityMain", null);
    } else if (selectedId == R.id.service) {
      UserSession.getInstance().getPreferenceStore().putString("SELECTED_HOME_BUTTON", null);
      showFragment(new PreventativeInspectionListFragment(), false, "ServiceMain", null);
    }

    // Returning true lets the bar show the tapped item as selected.
    return true;
  }

  @Override
  public void onNavigationItemReselected(MenuItem item) {
    // Tapping the current tab again clears the fragment back stack, returning to that tab's root
    // fragment.
    switch (item.getItemId()) {
      case R.id.home:
      case R.id.my_location:
      case R.id.activity:
      case R.id.service:
        popFragmentBackStack();
        break;
    }
  }

  /**
   * pop fragment from back stack.
   */
  private void popFragmentBackStack() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    if (fragmentManager.getBackStackEntryCount() > 0) {
      // popBackStack is queued, unlike the immediate pops used in showFragment and onBackPressed.
      fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
  }

  /**
   * Binds the stored user data to the navigation drawer.
   */
  private void populateUserInfo() {
    // Requires EXTRA_USER_DATA to hold the user JSON, because the parsed object's fields are read
    // below without a null check.
    String userJson = UserSession.getInstance().getPreferenceStore().getString("EXTRA_USER_DATA", "");
    GetUserDataResponseDTO userDTO = new Gson().fromJson(userJson, GetUserDataResponseDTO.class);

    mTvUser.setText(userDTO.firstName + " " + userDTO.lastName);

    // Copies the passcard code to its own preference key each time the header is filled.
    UserSession.getInstance().getPreferenceStore().putString("PASSCARD_KEY",userDTO.passcardCode);
    mTvEmail.setText(userDTO.emailAddress);
    mTvCompany.setText(userDTO.companyName);

    // Shows the version label, a space and the version string from AppUtils.
    mTvAppVersion
        .setText(getString(StringResourceIds.lbl_app_version).concat(" ")
            .concat(AppUtils.getInstance().getAppVersion(this)));
  }

  /*Open  logout dialog*/
  private void showLogoutDialog() {
    // Set before the dialog opens, so a Yes reaching onShown is taken as logout.
    logoutRequested = true;
    this.alertDialog.configure(this.getString(StringResourceIds.msg_logout), this.getString(StringResourceIds.Global_Yes),
        this.getString(StringResourceIds.Global_No), ConfirmDialog.ButtonType.DUAL_BUTTON);
  }

  /*Hands off to the logout helper and closes this screen*/
  public void logoutAndExit() {
    AppUtils.logoutToEmailValidation(this);
    // Finishing removes this screen, so back from the next screen does not return here.
    finish();
  }

  /*Open Settings Activity*/
  private void openSettings() {
    this.startActivity(new Intent(this, SettingActivity.class));
  }

  /**
   * Packs the three navigation properties under keys read from string resources; onClick passes
   * the segment, the view id as location, and the destination name.
   */
  private Bundle buildTrackingBundle(String currentPage, String location, String destination) {
    Bundle bundle = new Bundle();
    bundle.putString(getString(StringResourceIds.current_page), currentPage);
    bundle.putString(getString(StringResourceIds.location), location);
    bundle.putString(getString(StringResourceIds.Global_Destination), destination);
    return bundle;
  }

  @Override
  public void onBackPressed() {
    // When neither the drawer check nor fm.getBackStackEntryCount() > 0 applies, back opens the logout confirm dialog
    // instead of closing the activity.
    FragmentManager fm = getSupportFragmentManager();
    if (mDrawer.isDrawerOpen(GravityCompat.START)) {
      mDrawer.closeDrawer(GravityCompat.START);
    } else if (fm.getBackStackEntryCount() > 0) {
      fm.popBackStackImmediate();
    } else {
      showLogoutDialog();
    }
  }

  @Override
  public void onRefresh() {

  }

  /**
   * Toolbar callbacks switch tabs like a tap: edit goes to my_location, delete to service and
   * close to activity, each through onNavigationItemSelected.
   */
  @Override
  public void onEdit() {
    this.mBottomView.setSelectedItemId(this.mBottomView.getMenu().findItem(R.id.my_location).getItemId());
  }

  @Override
  public void onDelete() {
    this.mBottomView.setSelectedItemId(this.mBottomView.getMenu().findItem(R.id.service).getItemId());
  }

  @Override
  public void onClose() {
    this.mBottomView.setSelectedItemId(this.mBottomView.getMenu().findItem(R.id.activity).getItemId());
  }

  /**
   * Overwrites the stored credentials with an encrypted blank value and resets the fingerprint
   * flags.
   */
  private void clearSessionData() {
    KeyStoreHelper helper = new KeyStoreHelper();
    UserSession.getInstance().getPreferenceStore().putString("UID_KEY",
        helper.encrypt("_SBD_KEYSTORE_ENCRYPTION", " "));
    UserSession.getInstance().getPreferenceStore().putString("PWS_KEY",
        helper.encrypt("_SBD_KEYSTORE_ENCRYPTION", " "));
    UserSession.getInstance().getPreferenceStore().putBoolean("KEY_IS_FINGERPRINT_ENABLED",
        false);
    UserSession.getInstance().getPreferenceStore().putBoolean("KEY_IS_FINGERPRINT_FIRST_TIME",
        false);
  }

  @Override
  public void onChartClick() {
    this.onRefresh();
  }

  /**
   * Focus is read both before and after super handles the event; the keyboard check runs only if
   * an EditText had focus when the touch arrived and some view still has focus afterwards.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    //Close the keyboard on touching outside the focused text field.
    View v = getCurrentFocus();
    boolean ret = super.dispatchTouchEvent(ev);
    if (v instanceof EditText) {
      View w = getCurrentFocus();
      if (w == null) {
        return ret;
      }
      int scrcoords[] = new int[2];
      w.getLocationOnScreen(scrcoords);
      // Converts the raw screen touch into the parent's coordinates to compare with getLeft
      // through getBottom; for a view at left 40 in its parent and 100 on screen, a touch at raw x
      // 90 gives 90 + 40 - 100 = 30, which is below 40 and so counts as outside.
      double x = (double) ev.getRawX() + w.getLeft() - scrcoords[0];
      double y = (double) ev.getRawY() + w.getTop() - scrcoords[1];

      // Only ACTION_UP counts, so the keyboard closes when a touch outside the field ends.
      if (ev.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() ||
          y < w.getTop() || y > w.getBottom())) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindow().getCurrentFocus()
            .getWindowToken(), 0);
      }
    }
    return ret;
  }


}
