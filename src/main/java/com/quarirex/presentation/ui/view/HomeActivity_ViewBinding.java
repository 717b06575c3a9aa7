/*
 * Looks up each drawer, toolbar and bottom-navigation view that HomeActivity declares with
 * @BindView and assigns it to that activity's field; ButterKnife.bind in HomeActivity.onCreate
 * reaches this class by its name. The ids and classes must match both the annotations and the
 * layout, since findRequiredViewAsType throws when an id is missing or the view has another class.
 * No listeners are set here, because HomeActivity registers itself after binding. unbind keeps no
 * references and does nothing.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class HomeActivity_ViewBinding implements Unbinder {
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.nav_bottom_view, "field 'mBottomView'", BottomNavigationView.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.my_account_layout, "field 'mAccount'", LinearLayout.class);
    target.mSwitchCompanyLayout = Utils.findRequiredViewAsType(source, R.id.switch_company_layout, "field 'mSwitchCompanyLayout'", LinearLayout.class);
    target.mSetting = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'mSetting'", LinearLayout.class);
    target.mContactUs = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'mContactUs'", LinearLayout.class);
    target.mLogout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'mLogout'", LinearLayout.class);
    target.mprivacyPolicy = Utils.findRequiredViewAsType(source, R.id.privacy_policy, "field 'mprivacyPolicy'", LinearLayout.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.lbl_user_name, "field 'mTvUser'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.email_id, "field 'mTvEmail'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.company, "field 'mTvCompany'", TextView.class);
    target.mTvAppVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'mTvAppVersion'", TextView.class);
    // The layout view for lbl_company must be a CustomRegularTextView or a subclass, not a plain
    // TextView.
    target.lbl_company = Utils.findRequiredViewAsType(source, R.id.lbl_company, "field 'lbl_company'", CustomRegularTextView.class);
  }

  @Override
  public void unbind() {
  }
}
