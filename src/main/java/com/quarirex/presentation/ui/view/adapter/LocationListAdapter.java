/*
 * Renders a list of locations, showing each one's name, system name, labelled two-line address and
 * id. The open service request count appears only for users holding the ServiceRequest permission.
 * That permission is read once from the UserSession account details when the adapter is built, and
 * the cached flag is checked on every bind. Rows are read from the locations list by position;
 * getLocation returns the same entry and clear empties the list.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.location.LocationList;
import com.quarirex.presentation.net.dto.useraccount.UserAccountDetailResponseDTO;

import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.ViewHolder> {

    private Context context;
    private List<LocationList> locations = new ArrayList<>();

    /**
     * False by default and set true only by the constructor's permission check, so the count stays
     * hidden unless the permission is found.
     */
    private boolean hasServiceRequestPermission;

    public LocationListAdapter(Context context) {
        this.context = context;
        checkServiceRequestPermission();
    }

    /**
     * Writes a label and then a value into one TextView, each coloured by its own span covering
     * its full length. For example, the address label appears in the value-text colour, followed
     * by the address in the black colour resource. Both strings must be non-null, since their
     * lengths set the span ranges.
     */
    private void setLabeledText(TextView textView, String label, String value) {

       Spannable valueLabel = new SpannableString(label);
        // Exclusive-exclusive spans do not stretch over text inserted at their edges, so the label
        // colour does not spread onto the appended value.
        valueLabel.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_text_value)), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setText comes before append so that any earlier content of a reused row is replaced
        // instead of added to.
        textView.setText(valueLabel);
        Spannable valueSpan = new SpannableString(value);
        valueSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_black)), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(valueSpan);
    }

    private void checkServiceRequestPermission(){
        UserAccountDetailResponseDTO.AccountDetails userAccountDetail = UserSession.getInstance().getAccountDetails();
        ArrayList<String> userPermissions = userAccountDetail.userPermissions != null?
                new ArrayList<>(Arrays.asList(userAccountDetail.userPermissions)) :
                null;
        // The length and contains checks run only after the null check. A null or empty permission
        // array therefore leaves the flag false. The match is an exact, case-sensitive comparison
        // against "ServiceRequest".
        if(userAccountDetail.userPermissions != null && userAccountDetail.userPermissions.length > 0 && userPermissions.contains("ServiceRequest")){
            hasServiceRequestPermission = true;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LocationList location = locations.get(position);

        String empty = context.getResources().getString(StringResourceIds.lbl_no_content_space);

        String locationName = location.name;
        holder.tvLocationName.setText(locationName);


        String systemName = location.systemName;
        systemName = AppUtils.joinWithLabel(systemName, "");
        holder.tvSystemName.setText(systemName);

        String addressName = location.formattedAddress;
        // A null address becomes the placeholder text before setLabeledText, which needs a
        // non-null value for its span range.
        addressName = addressName != null ? AppUtils.normalizeWhitespace(addressName) : empty;
        setLabeledText(holder.tvAddressName, context.getString(StringResourceIds.lbl_address), addressName);
        // Lets the labelled address wrap onto a second line and cuts it off beyond that.
        holder.tvAddressName.setSingleLine(false);
        holder.tvAddressName.setMaxLines(2);

        String idName = location.systemId;
        idName = AppUtils.getInstance().defaultIfEmpty(idName, empty);
        holder.tvID.setText(idName);

        /*
         * If the user does not have permission, essentially turn off the count
         * by hiding the TextView
         */
        if (hasServiceRequestPermission) {
            holder.tvRequestCount.setText(String.valueOf(location.openServiceRequestCount));
        } else {
            // INVISIBLE, unlike GONE, keeps the count's space in the layout while hiding it.
            holder.tvRequestCount.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_row, parent, false);
        return new ViewHolder(itemLayout);
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    public LocationList getLocation(int position) {
        return locations.get(position);
    }

    /**
     * Clears the list adapter of all items.
     */
    public void clear() {
        locations.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_location_name)
        protected TextView tvLocationName;
        @BindView(R.id.tv_request_count)
        protected TextView tvRequestCount;
        @BindView(R.id.tv_system_name)
        protected TextView tvSystemName;
        @BindView(R.id.tv_address_name)
        protected TextView tvAddressName;
        @BindView(R.id.tv_id_value)
        protected TextView tvID;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }
    }

}
