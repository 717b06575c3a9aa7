/*
 * Shows a seven-page onboarding carousel with a row of dots marking the current page, then hands
 * off to email validation when the user skips. onCreate inflates the layout, binds the views and
 * calls setupPages. setupPages pairs titles, descriptions and images by index into page items,
 * installs the pager adapter and a page listener, and then creates the dots. The listener and
 * setupDotIndicators share pageCount and dotViews, so the dots must exist before the user can
 * change page. The saved locale is reapplied on every resume and configuration change.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.ui.LocaleManager;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarirex.presentation.net.dto.system.OnBoardItem;
import com.quarirex.presentation.ui.view.adapter.OnBoardingPagerAdapter;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;

import java.util.ArrayList;

public class OnBoardingActivity extends BaseActivity {

  private int pageCount;
  private OnBoardingPagerAdapter pagerAdapter;
  private ImageView[] dotViews;
  @BindView(R.id.view_pager)
  ViewPager mOnBoardViewPager;
  @BindView(R.id.dots_layout)
  LinearLayout mPageIndicator;
  @BindView(R.id.skip_view)
  CustomExtraBoldTextView mSkipView;

  private void setupPages() {
    ArrayList<OnBoardItem> mContentPageList;
    // The loop below reads title[0] to title[6], so the comma-separated string must split into at
    // least seven parts.
    String[] title = AppUtils.getInstance().splitCommas(getResources()
        .getString(StringResourceIds.array_on_board_title_array));
    String[] content = {getString(StringResourceIds.description_1),
        getString(StringResourceIds.description_2),
        getString(StringResourceIds.description_3),
        getString(StringResourceIds.description_4),
        getString(StringResourceIds.description_5),
        getString(StringResourceIds.description_6),
        getString(StringResourceIds.description_7)
    };
    int[] imageResId = {DrawableRes.img_on_board_1,
        DrawableRes.onboard_2,
        DrawableRes.img_on_board_3,
        DrawableRes.img_on_board_4,
        DrawableRes.img_onboard_manage_contacts,
        DrawableRes.img_onboard_call_list,
        DrawableRes.img_on_board_2,
    };
    mContentPageList = new ArrayList<>();
    // The count of seven matches the lengths of content and imageResId, and index i joins one
    // title, one description and one image into a page.
    for (int i = 0; i < 7; i++) {
      OnBoardItem onBoardItem = new OnBoardItem();
      onBoardItem.title = title[i];
      onBoardItem.description = content[i];
      onBoardItem.imageId = imageResId[i];
      mContentPageList.add(onBoardItem);
    }
    pagerAdapter = new OnBoardingPagerAdapter(this, mContentPageList);
    mOnBoardViewPager.setAdapter(pagerAdapter);
    // The page is set before the listener is added, so page 0 does not trigger onPageSelected;
    // setupDotIndicators marks dot 0 by hand instead.
    mOnBoardViewPager.setCurrentItem(0);
    mOnBoardViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // Every dot is first reset and then only the chosen one is marked, so there is no need to
        // track the previous page; position indexes dotViews, which is sized to the adapter's
        // count.
        for (int i = 0; i < pageCount; i++) {
          dotViews[i].setImageDrawable(ContextCompat.getDrawable(OnBoardingActivity.this, DrawableRes.dots_un_selectetd));
        }
        dotViews[position].setImageDrawable(ContextCompat.getDrawable(OnBoardingActivity.this, DrawableRes.dots_selected));
        //hide onboarding screen skip button on last page
        if (position == 6) {
          mSkipView.setVisibility(View.INVISIBLE);
        } else {
          mSkipView.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    setupDotIndicators();
  }

  private void applySavedLocale() {
    LocaleManager.getInstance().loadSavedLocale();
  }

  private void setupDotIndicators() {
    // The dot count comes from the adapter rather than the fixed seven, so the dots always match
    // the pages that are actually shown.
    pageCount = pagerAdapter.getCount();
    dotViews = new ImageView[pageCount];
    for (int i = 0; i < pageCount; i++) {
      dotViews[i] = new ImageView(this);
      dotViews[i].setImageDrawable(ContextCompat.getDrawable(this, DrawableRes.dots_un_selectetd));
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.WRAP_CONTENT,
          LinearLayout.LayoutParams.WRAP_CONTENT
      );
      // setMargins takes raw pixels, so the six-unit gap is not scaled for screen density.
      params.setMargins(6, 0, 6, 0);
      mPageIndicator.addView(dotViews[i], params);
    }
    // Page 0 is shown first without firing the listener, so its dot is selected here; this needs
    // at least one page.
    dotViews[0].setImageDrawable(ContextCompat.getDrawable(this, DrawableRes.dots_selected));
  }

  /**
   * Starts email validation and finishes this screen, so Back does not return to onboarding.
   */
  public void openEmailValidation() {
    Intent intent = new Intent(this, EmailValidationActivity.class);
    //When opened from a notification, pass the notification details along.
    if (this.getIntent().getBooleanExtra("From_Notification", false)) {
      // These flags and the forwarded notification extras are added only when this screen itself
      // was opened with From_Notification set to true.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      intent.putExtra("From_Notification", true);
      intent.putExtra("NotificationType", this.getIntent().getStringExtra("NotificationType"));
      intent.putExtra("CompanyId", this.getIntent().getStringExtra("CompanyId"));
      intent.putExtra("UserId", this.getIntent().getStringExtra("UserId"));
      intent.putExtra("NotificationTypeId",
          this.getIntent().getStringExtra("NotificationTypeId"));
    }
    startActivity(intent);
    finish();
  }

  public void goToNextPage() {
    // ViewPager clamps the index to the last page, so calling this on the final page leaves the
    // pager where it is.
    mOnBoardViewPager.setCurrentItem(mOnBoardViewPager.getCurrentItem() + 1);
  }

  @Override
  public void showError(String errorMessage, int errorCode) {
    // Only 404 and 503 lead anywhere (the outage screen); every other code is ignored and the
    // message is not shown.
    switch (errorCode) {
      case 404:
      case 503:
        startActivity(new Intent(this, SystemOutageActivity.class));
        finish();
        break;
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    applySavedLocale();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_onboarding);
    ButterKnife.bind(this);
    setupPages();
  }

  @Override
  protected void onResume() {
    super.onResume();
    applySavedLocale();
  }

  @OnClick(R.id.skip_view)
  protected void skipOnBoardScreen() {
    openEmailValidation();
  }
}
