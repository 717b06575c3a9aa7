/*
 * Binds OnBoardingActivity's views by looking each one up in the source view and assigning it to
 * the target's package-visible field, and routes taps on the skip view to skipOnBoardScreen. Every
 * lookup is required, so a missing or wrongly typed id fails while the binding is built. unbind is
 * empty, so nothing is cleared afterwards.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;


import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;

public class OnBoardingActivity_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  public OnBoardingActivity_ViewBinding(final OnBoardingActivity target, View source) {
    target.mOnBoardViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mOnBoardViewPager'", ViewPager.class);
    target.mPageIndicator = Utils.findRequiredViewAsType(source, R.id.dots_layout, "field 'mPageIndicator'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.skip_view, "field 'mSkipView' and method 'skipOnBoardScreen'");
    target.mSkipView = Utils.castView(view, R.id.skip_view, "field 'mSkipView'", CustomExtraBoldTextView.class);
    // ButterKnife's DebouncingOnClickListener ignores extra clicks that arrive in quick
    // succession, which keeps the activity from opening email validation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipOnBoardScreen();
      }
    });
  }
}
