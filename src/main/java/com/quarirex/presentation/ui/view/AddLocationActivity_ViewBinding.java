/*
 * Links AddLocationActivity's annotated fields to their views in a given root view, and clears
 * them again on unbind. Each field gets one required lookup that also checks the view's type, and
 * unbind may be called only once.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class AddLocationActivity_ViewBinding implements Unbinder {

  protected AddLocationActivity mTarget;

  /**
   * Each lookup must find a view with the id and of the class given, or ButterKnife throws an
   * exception naming the field in the quoted text. A layout missing one of these ids therefore
   * fails at bind time, not at first use.
   */
  public AddLocationActivity_ViewBinding(AddLocationActivity target, View source) {
    mTarget = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", CustomExtraBoldTextView.class);
    target.mResetView = Utils.findRequiredViewAsType(source, R.id.text_button_view, "field 'mResetView'", CustomBoldTextView.class);
    target.mSelectedView = Utils.findRequiredViewAsType(source, R.id.selected_text_view, "field 'mSelectedView'", CustomBoldTextView.class);
    target.mSearchLabelView = Utils.findRequiredViewAsType(source, R.id.search_label_view, "field 'mSearchLabelView'", CustomRegularTextView.class);
    target.mAddLocationButton = Utils.findRequiredViewAsType(source, R.id.add_location_button, "field 'mAddLocationButton'", CustomBoldButton.class);
    target.mSelectSystemsLayout = Utils.findRequiredViewAsType(source, R.id.select_systems_layout, "field 'mSelectSystemsLayout'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddLocationActivity target = mTarget;
    // A second call throws, because mTarget is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    // Dropping the view references lets the views be released while the activity object still
    // exists.
    target.mTitleView = null;
    target.mResetView = null;
    target.mSelectedView = null;
    target.mSearchLabelView = null;
    target.mAddLocationButton = null;
    target.mSelectSystemsLayout = null;
  }
}
