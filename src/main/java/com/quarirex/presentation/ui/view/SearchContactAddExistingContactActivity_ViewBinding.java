/*
 * Binds a SearchContactAddExistingContactActivity's view fields to the views under a layout root.
 * The constructor finds each id with Utils.findRequiredViewAsType, which throws when a view is
 * missing or has another class, and writes the result straight into the activity's field. The
 * activity's onCreate calls ButterKnife.bind after setContentView, and initialize then uses these
 * fields, so the binding has to be complete before initialize runs. unbind is empty, so the
 * activity keeps its view references after unbinding.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class SearchContactAddExistingContactActivity_ViewBinding implements Unbinder {

    /**
     * Assigns the fields one by one. If any id is missing, the throw stops the binding, and the
     * activity's later setup cannot rely on the fields after that point. Each quoted name is the
     * field reported in that error.
     */
    public SearchContactAddExistingContactActivity_ViewBinding(SearchContactAddExistingContactActivity target, View source) {
        target.mLocationName = Utils.findRequiredViewAsType(source,R.id.tv_location_id, "field 'mLocationName'",CustomBoldTextView.class);
        target.mNext = Utils.findRequiredViewAsType(source,R.id.btn_next,"field 'mNext'",CustomBoldButton.class);
        target.mSvMain = Utils.findRequiredViewAsType(source, R.id.sv_contact, "field 'mSvMain'", ScrollView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source,R.id.title_view, "field 'mTitleView'", CustomExtraBoldTextView.class);
        target.mEdContactName = Utils.findRequiredViewAsType(source,R.id.tv_contact_name, "field 'mEdContactName'",CustomBoldTextView.class);
        target.mEtTitle = Utils.findRequiredViewAsType(source,R.id.tv_title, "field 'mEtTitle'",CustomRegularTextView.class);
        target.mEtEmail = Utils.findRequiredViewAsType(source,R.id.tv_email, "field 'mEtEmail'",CustomRegularTextView.class);
        target.mTvShow = Utils.findRequiredViewAsType(source,R.id.tv_show, "field 'mTvShow'",CustomRegularTextView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source,R.id.tv_phone, "field 'mEtPhone'",CustomRegularTextView.class);
        target.backView = Utils.findRequiredViewAsType(source,R.id.back_view, "field 'backView'", ImageView.class);
        target.closeView = Utils.findRequiredViewAsType(source,R.id.close_view, "field 'closeView'",ImageView.class);
        target.mTvPasscard = Utils.findRequiredViewAsType(source,R.id.tv_passcard, "field 'mTvPasscard'",CustomRegularTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source,R.id.recycle_view, "field 'mRecyclerView'",RecyclerView.class);
    }

    /**
     * Empty: no field is set back to null.
     */
    @Override
    public void unbind() {
    }
}
