/*
 * Builds and shows the app's list, fingerprint and rating dialogs. One shared instance keeps the
 * state of the current full-screen list dialog: the dialog, its recycler view and its adapter.
 * showListDialog creates that state, showLanguageList or showTimeZoneList fills it, and the
 * dismiss listener clears it. The fingerprint and rating dialogs are separate AlertDialogs held in
 * local variables. They report through the listener interfaces at the end of the class, and the
 * fingerprint choice is also written to the user session's preference store.
 */
package com.quarirex.presentation.ui.widget;

import app.resources.R;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableRes;
import app.prefs.UserSession;
import app.util.AppUtils;

import com.quarirex.presentation.net.dto.useraccount.GetLanguagesResDTO;
import com.quarirex.presentation.net.dto.useraccount.GetTimeZoneResDTO;
import com.quarirex.presentation.ui.view.adapter.LanguageListAdapter;
import com.quarirex.presentation.ui.view.adapter.TimeZoneListAdapter;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;

import java.util.ArrayList;
import java.util.List;

public class DialogManager {

    /**
     * Created eagerly. The public constructor still allows further instances, each with its own
     * list-dialog state.
     */
    private static DialogManager instance = new DialogManager();

    private RecyclerView recyclerView;
    private Dialog dialog;
    private LanguageListAdapter languageAdapter;
    /**
     * Holds the last rating reported by any rating bar of this instance; the submit button reads
     * it.
     */
    private Float rating;
    private TimeZoneListAdapter timeZoneAdapter;

    public static DialogManager getInstance() {
        return instance;
    }

    public DialogManager() {

    }

    /**
     * Must run before the caller touches recyclerView or dialog, because it assigns both. Each
     * call inflates a fresh layout, so the stored recycler view carries no listeners from earlier
     * dialogs. The dialog fills the screen and keeps the soft keyboard hidden. Back and outside
     * touches do not close it, so only the close icon or an item click ends it.
     */
    private void showListDialog(Context context, int requestCode, String title) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.custom_list_dialog, null, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        ImageView cancel = view.findViewById(R.id.iv_close);
        tvTitle.setText(title);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                dialog.dismiss();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView = view.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DrawableRes.concrete_line_divider));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dismissed) {
                // Clears the shared fields only if the dismissed dialog is still the stored one.
                // If a newer list dialog has replaced it, the newer dialog's state is kept.
                if (dismissed == dialog) {
                    dialog = null;
                    recyclerView = null;
                    languageAdapter = null;
                    timeZoneAdapter = null;
                }
            }
        });
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

        wmlp.gravity = Gravity.TOP;
        dialog.show();

    }

    /**
     * items must actually be an ArrayList, because it is cast for the adapter; any other List type
     * throws ClassCastException.
     */
    public void showLanguageList(Context context, int requestCode, String title, List<GetLanguagesResDTO> items, String selectedLanguageCode, ListSelectListener listener) {
        showListDialog(context, requestCode, title);
        languageAdapter = new LanguageListAdapter(selectedLanguageCode);
        recyclerView.setAdapter(languageAdapter);

        languageAdapter.addLanguages((ArrayList<GetLanguagesResDTO>) items);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, recyclerView, new ItemActionListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // position indexes the same items list that was handed to the adapter, so
                        // the selection matches the clicked row. Dismissing right after triggers
                        // the cleanup in the dismiss listener.
                        listener.onLanguageSelected(items.get(position));
                        dialog.dismiss();
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                })
        );
    }

    /**
     * Records the user's answer in preferences. Yes marks the first-time prompt as done, enables
     * fingerprint and notifies the listener with true. No marks the prompt as done and disables
     * fingerprint without notifying. Back closes the dialog but outside touches do not; closing by
     * back writes and reports nothing.
     */
    public void showFingerprintDialog(Context context, FingerprintListener listener) {
        AlertDialog.Builder adBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.custom_dialog_fingerprint, null, false);
        Button btnNo = view.findViewById(R.id.btn_no);
        Button btnYes = view.findViewById(R.id.btn_yes);
        AlertDialog alertDialog = adBuilder.create();
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                UserSession.getInstance().getPreferenceStore().putBoolean("KEY_IS_FINGERPRINT_FIRST_TIME", true);
                UserSession.getInstance().getPreferenceStore().putBoolean("KEY_IS_FINGERPRINT_ENABLED", true);
                listener.onFingerprintSet(true);
                alertDialog.dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                UserSession.getInstance().getPreferenceStore().putBoolean("KEY_IS_FINGERPRINT_FIRST_TIME", true);
                UserSession.getInstance().getPreferenceStore().putBoolean("KEY_IS_FINGERPRINT_ENABLED", false);
                alertDialog.dismiss();
            }
        });

        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        alertDialog.setView(view);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(true);
        WindowManager.LayoutParams wmlp = alertDialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        alertDialog.show();

    }

    /**
     * The rating passes through the shared rating field. The bar's change listener stores it and
     * turns the submit button on. Submit sends the comment text with the rating truncated to an
     * int, so 3.5 becomes 3. The later button and an outside touch close the dialog without
     * reporting.
     */
    public void showRateUsDialog(Context context, RatingListener listener) {
        AlertDialog.Builder adBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.rate_us_layout, null, false);
        EditText etContent = view.findViewById(R.id.et_content);
        RatingBar ratingBar = view.findViewById(R.id.rating_bar);
        Button btnCancel = view.findViewById(R.id.btn_later);
        Button btnSubmit = view.findViewById(R.id.btn_submit);
        AlertDialog alertDialog = adBuilder.create();

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                DialogManager.this.rating = rating;
                btnSubmit.setAlpha(1);
                btnSubmit.setClickable(true);
                btnSubmit.setEnabled(true);
                btnSubmit.setFocusable(true);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                listener.onRatingSubmitted(etContent.getText().toString(), rating.intValue());
                alertDialog.dismiss();

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        alertDialog.setView(view);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        WindowManager.LayoutParams wmlp = alertDialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        alertDialog.show();
    }

    /**
     * Same flow as showLanguageList, but with the time-zone adapter. items again must be an
     * ArrayList, and the clicked row's entry goes to onTimeZoneSelected.
     */
    public void showTimeZoneList(Context context, int requestCode, String title, List<GetTimeZoneResDTO> items, String selectedTimeZoneID, ListSelectListener listener) {
        showListDialog(context, requestCode, title);
        timeZoneAdapter = new TimeZoneListAdapter(selectedTimeZoneID);
        recyclerView.setAdapter(timeZoneAdapter);

        timeZoneAdapter.addItems((ArrayList<GetTimeZoneResDTO>) items);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, recyclerView, new ItemActionListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        listener.onTimeZoneSelected(items.get(position));
                        dialog.dismiss();
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                })
        );

    }

    /**
     * One listener serves both list dialogs; each dialog calls only its own method.
     */
    public interface ListSelectListener {
        void onLanguageSelected(GetLanguagesResDTO language);

        void onTimeZoneSelected(GetTimeZoneResDTO timeZone);
    }

    /**
     * Called only with true, from the fingerprint dialog's yes button.
     */
    public interface FingerprintListener {
        void onFingerprintSet(boolean isSet);
    }

    /**
     * Receives the comment text and the whole-number rating.
     */
    public interface RatingListener {
        void onRatingSubmitted(String message, Integer rating);
    }
}
