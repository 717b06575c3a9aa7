/*
 * Provides a search screen with a text field, a clear button, a close button and five tabs, where
 * each tab shows a SearchFragment for its own index in a child container. onCreate binds the
 * views, wires the clicks, adds a watcher that shows the clear button only while there is text,
 * and builds the tabs. It then shows fragment 0 and registers the tab listener. Finally it gives
 * every tab an inflated custom text view and styles tab 0 as selected. The tab listener swaps the
 * fragment and switches the tab text between bold black and regular grey. Codes 404 and 503 send
 * the user to the outage screen.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.resources.StringResourceIds;
import app.ui.ArialFontCache;
import app.ui.BoldFontCache;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.quarirex.presentation.ui.view.fragment.BaseFragment;
import com.quarirex.presentation.ui.view.fragment.SearchFragment;
import com.quarirex.presentation.ui.widget.CustomRegularEditText;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

  @BindView(R.id.clear_search_view)
  ImageView clear_search_view;
  @BindView(R.id.close_view)
  ImageView close_view;
  @BindView(R.id.search_text)
  CustomRegularEditText search_text;
  @BindView(R.id.tab_layout)
  TabLayout mTabLayout;

  /**
   * Replaces whatever is in the child container, so at most one search fragment is shown at a
   * time.
   */
  private void showFragment(BaseFragment fragment) {
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    ft.replace(R.id.child_fragment_layout, fragment);
    try {
      ft.commit();
    } catch (IllegalStateException e) {
      // commit throws IllegalStateException once the activity's state has been saved, so the
      // fragment is shown anyway by accepting the state loss; a new transaction is built because a
      // transaction can be committed only once.
      fm.beginTransaction().replace(R.id.child_fragment_layout, fragment).commitAllowingStateLoss();
    }
  }

  @Override
  public void showError(String errorMessage, int errorCode) {
    switch (errorCode) {
      case 404:
      case 503:
        startActivity(new Intent(this, SystemOutageActivity.class));
        finish();
        break;
    }
  }

  @Override
  public void onClick(View v) {
    AppUtils.throttleClick();
    int id = v.getId();
    if (id == R.id.clear_search_view) {
      // Clearing the text fires the text watcher with an empty string, which also hides the clear
      // button.
      search_text.setText("");
    } else if (id == R.id.close_view) {
      onBackPressed();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search);
    ButterKnife.bind(this);
    close_view.setOnClickListener(this);
    clear_search_view.setOnClickListener(this);
    // The clear button stays hidden until the watcher sees at least one character.
    clear_search_view.setVisibility(View.GONE);
    search_text.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s holds the whole text after this edit.
        if (s.length() > 0) {
          clear_search_view.setVisibility(View.VISIBLE);
        } else {
          clear_search_view.setVisibility(View.GONE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    // The order of the tabs added here sets each tab's position, and that position is the index
    // passed to SearchFragment.newInstance.
    TabLayout.Tab tab = mTabLayout.newTab();
    tab.setText(getResources().getString(StringResourceIds.Locations_All));
    mTabLayout.addTab(tab);
    tab = mTabLayout.newTab();
    tab.setText(getResources().getString(StringResourceIds.Global_LocationsHome));
    mTabLayout.addTab(tab);
    tab = mTabLayout.newTab();
    tab.setText(getResources().getString(StringResourceIds.Global_Activity));
    mTabLayout.addTab(tab);
    tab = mTabLayout.newTab();
    tab.setText(getResources().getString(StringResourceIds.ContactPurpose_ServiceRepairManagement));
    mTabLayout.addTab(tab);
    tab = mTabLayout.newTab();
    tab.setText(getResources().getString(StringResourceIds.lbl_search_people));
    mTabLayout.addTab(tab);

    // The first tab is selected automatically when it is added, but the listener is not registered
    // yet at that point, so fragment 0 is shown directly here.
    showFragment(SearchFragment.newInstance(0));
    mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // The cast needs the custom text view that the loop below assigns; the user can select
        // tabs only after onCreate has finished, so the view is already set by then.
        TextView view = (TextView) tab.getCustomView();
        view.setTypeface(BoldFontCache.getInstance(SearchActivity.this).getTypeface());
        view.setTextColor(getResources().getColor(R.color.color_light_black));
        // Positions 0 to 4 each show SearchFragment for the same index; any other position leaves
        // the current fragment in place.
        switch (mTabLayout.getSelectedTabPosition()) {
          case 0:
            showFragment(SearchFragment.newInstance(0));
            break;
          case 1:
            showFragment(SearchFragment.newInstance(1));
            break;
          case 2:
            showFragment(SearchFragment.newInstance(2));
            break;
          case 3:
            showFragment(SearchFragment.newInstance(3));
            break;
          case 4:
            showFragment(SearchFragment.newInstance(4));
            break;
          default:
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        TextView view = (TextView) tab.getCustomView();
        view.setTypeface(ArialFontCache.getInstance(SearchActivity.this).getTypeface());
        view.setTextColor(getResources().getColor(R.color.color_light_grey));
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    // Each tab gets its own freshly inflated view, and inflating with a null parent means the
    // tab's layout supplies the size.
    for (int i = 0; i < mTabLayout.getTabCount(); i++) {
      CustomRegularTextView textView = (CustomRegularTextView) LayoutInflater.from(this)
          .inflate(R.layout.custom_text, null);
      mTabLayout.getTabAt(i).setCustomView(textView);
    }
    // Tab 0 was selected without the listener running, so its bold black style is applied by hand
    // to match the style that onTabSelected gives.
    TextView textView = (TextView) mTabLayout.getTabAt(0).getCustomView();
    textView.setTypeface(BoldFontCache.getInstance(this).getTypeface());
    textView.setTextColor(getResources().getColor(R.color.color_light_black));
  }
}
