/*
 * Connects the seven view fields of FilterActivity to their views by id within source, casting
 * each to the field's widget type. ButterKnife.bind(this) in FilterActivity.onCreate runs this
 * constructor before the activity sets titles, listeners and radio state. A missing or mistyped id
 * makes Utils.findRequiredViewAsType throw with the field name in its message, so layout and
 * fields must stay in step.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRadioButton;


public class FilterActivity_ViewBinding implements Unbinder {
  public FilterActivity_ViewBinding(FilterActivity target, View source) {
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", CustomExtraBoldTextView.class);
    target.mResetView = Utils.findRequiredViewAsType(source, R.id.text_button_view, "field 'mResetView'", CustomBoldTextView.class);
    target.mCloseView = Utils.findRequiredViewAsType(source, R.id.close_view, "field 'mCloseView'", ImageView.class);
    target.mallLocations = Utils.findRequiredViewAsType(source, R.id.all_locations_button, "field 'mallLocations'", CustomRadioButton.class);
    target.mFollowButton = Utils.findRequiredViewAsType(source, R.id.locations_follow_button, "field 'mFollowButton'", CustomRadioButton.class);
    target.mFilterLocations = Utils.findRequiredViewAsType(source, R.id.filter_locations, "field 'mFilterLocations'", RadioGroup.class);
    target.apply_filter_button = Utils.findRequiredViewAsType(source, R.id.apply_filter_button, "field 'apply_filter_button'", CustomBoldButton.class);
  }

  /**
   * Releases nothing; the activity's fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
