/*
 * Links AddNewEmployeeActivity's title, reset and close views on construction and nulls them on
 * unbind. Each lookup checks both the id and the view type, and unbind works once.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;


public class AddNewEmployeeActivity_ViewBinding implements Unbinder {

  protected AddNewEmployeeActivity mTarget;

  /**
   * The activity's fields are package-private, which lets this class in the same package assign
   * them directly.
   */
  public AddNewEmployeeActivity_ViewBinding(AddNewEmployeeActivity target, View source) {
    mTarget = target;

    // Throws if the id is absent or the view is not of the stated class; the quoted text names the
    // field in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", CustomExtraBoldTextView.class);
    target.mResetView = Utils.findRequiredViewAsType(source, R.id.text_button_view, "field 'mResetView'", CustomBoldTextView.class);
    target.mCloseView = Utils.findRequiredViewAsType(source, R.id.close_view, "field 'mCloseView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewEmployeeActivity target = mTarget;
    // Repeating unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    target.mTitleView = null;
    target.mResetView = null;
    target.mCloseView = null;
  }
}
