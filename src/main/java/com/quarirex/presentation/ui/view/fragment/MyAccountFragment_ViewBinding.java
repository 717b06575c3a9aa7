/*
 * Looks up each account-screen view in the inflated source layout by resource id and stores it
 * straight into the matching field of the MyAccountFragment passed in. The fragment can use those
 * fields only after this constructor has run against its layout, and no click handlers are wired
 * here.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class MyAccountFragment_ViewBinding implements Unbinder {

  /**
   * Each lookup throws IllegalStateException, naming the field in its message, if the id is absent
   * from source or the view is of another type. A layout lacking any of these ids therefore fails
   * here rather than later in the fragment.
   */
  public MyAccountFragment_ViewBinding(MyAccountFragment target,
                                       View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field " +
            "'tv_title'", TextView.class);
    target.textShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field " +
            "'textShow'", CustomRegularTextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.img_header_back, "field " +
            "'iv_back'", ImageView.class);
    target.tv_personal_name = Utils.findRequiredViewAsType(source, R.id.tv_personal_name, "field " +
            "'tv_personal_name'", TextView.class);
    target.tv_personal_email = Utils.findRequiredViewAsType(source, R.id.tv_personal_email, "field " +
            "'tv_personal_email'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field " +
            "'tv_company'", TextView.class);
    target.tv_mobile_number = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number, "field " +
            "'tv_mobile_number'", TextView.class);
    target.tv_time_zone = Utils.findRequiredViewAsType(source, R.id.tv_time_zone, "field " +
            "'tv_time_zone'", TextView.class);
    target.tv_language = Utils.findRequiredViewAsType(source, R.id.tv_language, "field " +
            "'tv_language'", TextView.class);

    target.tv_passcard_label = Utils.findRequiredViewAsType(source, R.id.tv_passcard_label, "field " +
            "'tv_passcard_label'", TextView.class);
    target.tv_passcard = Utils.findRequiredViewAsType(source, R.id.tv_passcard, "field " +
            "'tv_passcard'", TextView.class);


    // iv_tick is filled from img_edit, iv_back from img_header_back and textShow from tv_show, so
    // layout changes must keep those ids.
    target.iv_tick = Utils.findRequiredViewAsType(source, R.id.img_edit, "field " +
            "'iv_tick'", ImageView.class);
    target.passcard_layout = Utils.findRequiredViewAsType(source, R.id.passcard_layout, "field " +
            "'passcard_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
