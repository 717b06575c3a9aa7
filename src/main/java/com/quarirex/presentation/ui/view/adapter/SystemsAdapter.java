/*
 * Shows each system from a list the host owns: its association switch, its authority level and,
 * for downloadable systems, its downloaded check. The adapter never changes that list. Every user
 * action only reports a request to SystemsAdapterListener with the row's current position. The
 * host changes the matching entry and then calls refreshItem, and the rebind shows the new state.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.quarirex.presentation.net.dto.system.SystemsList;
import com.quarirex.presentation.ui.widget.CustomRegularEditText;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The systems of a contact's location access, one contact_system_list_item row each: a switch to
 * associate the system, its authority level (picked by the host) and, for downloadable systems,
 * the downloaded check. The host is the SystemsAdapterListener; it updates the list it passed in
 * and calls refreshItem.
 */
public class SystemsAdapter extends RecyclerView.Adapter<SystemsAdapter.ViewHolder> {

    private final List<SystemsList> systems;
    private final SystemsAdapterListener listener;

    public SystemsAdapter(Context context, List<SystemsList> systems) {
        this.systems = systems;
        // The context must implement SystemsAdapterListener; otherwise this cast throws
        // ClassCastException when the adapter is constructed.
        this.listener = (SystemsAdapterListener) context;
    }

    /**
     * Call after changing systems.get(position) so the row rebinds from the updated entry.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_system_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SystemsList system = systems.get(position);
        holder.mTvSystem.setText(AppUtils.joinWithLabel(system.systemDescription, system.systemNumber == null ? "" : system.systemNumber));

        // The old listener is cleared before setChecked. Otherwise, setting the state of a
        // recycled switch would fire the previous row's listener and report a change the user
        // never made.
        holder.mSwitch.setOnCheckedChangeListener(null);
        holder.mSwitch.setChecked(system.isChecked);
        // INVISIBLE hides the authority section of an unassociated system but keeps its space.
        holder.mLlSystem.setVisibility(system.isChecked ? View.VISIBLE : View.INVISIBLE);
        // A null or 0 authority level shows a blank field.
        holder.et_auth.setText(system.authorityLevel == null || system.authorityLevel == 0 ? "" : String.valueOf(system.authorityLevel));

        if (system.isDownloadable) {
            holder.mImageDownloaded.setVisibility(View.VISIBLE);
            holder.mImageDownloaded.setBackgroundResource(system.isDownloaded ? R.drawable.check_on : R.drawable.check_off);
        } else {
            // The drawable is reset as well, so a recycled row does not keep a previous system's
            // checked image.
            holder.mImageDownloaded.setBackgroundResource(R.drawable.check_off);
            holder.mImageDownloaded.setVisibility(View.INVISIBLE);
        }

        holder.mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This only reports the change. The switch shows the new state at once, but the
                // list keeps the old value until the host updates it.
                listener.onSystemChecked(isChecked, holder.getAdapterPosition());
            }
        });

        holder.et_auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                listener.openAuthorityPicker(holder.et_auth, holder.getAdapterPosition());
            }
        });

        holder.mImageDownloaded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                int adapterPosition = holder.getAdapterPosition();
                // Downloadability is checked again at click time. The host is sent the opposite of
                // the current state, so a downloaded system reports false.
                if (systems.get(adapterPosition).isDownloadable) {
                    listener.onSystemDownloadChanged(!systems.get(adapterPosition).isDownloaded, adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return systems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final Switch mSwitch;
        final CustomRegularTextView mTvSystem;
        final CustomRegularEditText et_auth;
        final LinearLayout mLlSystem;
        final ImageView mImageDownloaded;

        ViewHolder(View itemView) {
            super(itemView);
            mSwitch = itemView.findViewById(R.id.sw_ystem);
            mTvSystem = itemView.findViewById(R.id.tv_system);
            et_auth = itemView.findViewById(R.id.et_auth);
            mLlSystem = itemView.findViewById(R.id.ll_system);
            mImageDownloaded = itemView.findViewById(R.id.btn_check_downloaded);
        }
    }

    public interface SystemsAdapterListener {
        void onSystemChecked(boolean isChecked, int position);

        void onSystemDownloadChanged(boolean isChecked, int position);

        void openAuthorityPicker(CustomRegularEditText text, int position);

        ArrayList<String> getRemoteProgrammingOptions();
    }
}
