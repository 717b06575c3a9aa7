/*
 * Shows a list of systems in a RecyclerView, optionally followed by one footer row of text.
 * updateSystems replaces both the list and the footer text. getItemCount adds a slot for the
 * footer only when that text is non-empty, and getItemViewType marks the slot just past the last
 * system as the footer; onCreateViewHolder and onBindViewHolder then pick the footer or the system
 * layout from that type. System rows show a title, an ID line, a last-tested line (styled by
 * applyTestStatus when the system is in test) and an optional colour-coded equipment status badge.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.system.SystemsListDTO;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.CustomSemiBoldTextView;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.ui.ArialFontCache;
import app.ui.ArialTypefaceProvider;
import app.ui.BoldTypefaceProvider;
import app.ui.CustomTypefaceSpan;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class NewSystemsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Owned list: updateSystems copies the incoming elements into it, so later changes to the
     * caller's list do not alter the rows.
     */
    private List<SystemsListDTO> systems;
    /**
     * When false, every status badge is hidden whatever the data holds.
     */
    private boolean showEquipmentStatus;
    /**
     * Null until updateSystems runs, so a fresh adapter shows no footer.
     */
    private String footerText = null;

    /**
     * Passed unchanged to AppUtils.pickIfTrue each time a last-tested value is formatted.
     */
    private Boolean dateFormatFlag;
    public NewSystemsListAdapter(Context context, boolean showEquipmentStatus, Boolean dateFormatFlag) {
        this.context = context;
        systems = new ArrayList<>();
        this.showEquipmentStatus = showEquipmentStatus;
        this.dateFormatFlag = dateFormatFlag;
    }

    /**
     * Clears and refills the list before notifyDataSetChanged, so the full redraw sees the new
     * items and the new footer together. An empty list with non-empty footer text yields a single
     * footer row.
     */
    public void updateSystems(List<SystemsListDTO> newSystems, String footerText) {
        int newSystemsSize = newSystems.size();
        this.footerText = footerText;
        systems.clear();
        systems.addAll(newSystems);
        notifyDataSetChanged();
    }

    // View type 1 is the footer row that follows the last system.
    @Override
    public int getItemViewType(int position) {
        if (position == systems.size()) {
            return 1;
        }
       // Every other position gets the default type 0, which onCreateViewHolder treats as a system
       // row.
       return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // An empty or null footer adds no slot, so position systems.size() is never requested and
        // no footer is built. Example: 3 systems with footer text give 4 items, and position 3 is
        // the footer.
        if  (footerText != null && footerText.length() > 0)
        {
            return systems.size() + 1;
        }
        else
        {
            return systems.size();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the footer layout and every other type gets the system row layout; both
        // holders extend BaseViewHolder, so they fit the single return type.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_non_monitored_systems, parent, false);
            return new FooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_systems_list, parent, false);
            return new NormalViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the position, decides the branch, so a footer holder never
        // indexes into systems.
        if (holder instanceof NormalViewHolder) {


            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;

            normalViewHolder.titleView.setText(AppUtils.joinWithLabel(systems.get(position).systemDescription, systems.get(position).systemNumber));

            // Shows the localized ID label, a space and the system number.
            normalViewHolder.descriptionView.setText(context.getResources().getString(StringResourceIds.Global_ID)+" "+systems.get(position).systemNumber);

            // In-test systems get the error colour and the two-part styled text from
            // applyTestStatus; the others get the last-tested label in light grey. In both
            // branches, the two candidates given to pickIfTrue are the same field.
            if(systems.get(position).isInTest) {
                normalViewHolder.description_last_tested.setTextColor(context.getResources().getColor(R.color.color_error));
                applyTestStatus(normalViewHolder.description_last_tested, AppUtils.pickIfTrue(systems.get(position).lastTestedOn, systems.get(position).lastTestedOn, dateFormatFlag));
            } else {
                normalViewHolder.description_last_tested.setTextColor(context.getResources().getColor(R.color.color_light_grey));

                // Here each candidate passes through valueOrDash first, so a missing date shows as
                // '-' after the label.
                normalViewHolder.description_last_tested.setText(context.getResources().getString(StringResourceIds.LocationDetailSystem_LastTestedOn)+" "+ AppUtils.pickIfTrue(valueOrDash(systems.get(position).lastTestedOn),valueOrDash(systems.get(position).lastTestedOn), dateFormatFlag));
            }

            // INVISIBLE rather than GONE keeps the badge's space in the row, so rows line up
            // whether or not a status is shown.
            if (showEquipmentStatus) {
                String equipmentStatus = systems.get(position).equipmentStatus;
                // The text is set before the null check, so a null status clears the badge text as
                // well as hiding it.
                normalViewHolder.mLlStateView.setText(equipmentStatus);
                if (equipmentStatus != null) {
                    normalViewHolder.mLlStateView.setVisibility(View.VISIBLE);

                    // Matching ignores case, so 'ARMED' and 'armed' both get the red background; a
                    // status outside these four sets no background here and keeps whatever the
                    // view already has.
                    if (equipmentStatus.equalsIgnoreCase("Disarmed")) {
                        normalViewHolder.mLlStateView.setBackgroundResource(DrawableRes.bg_state_green);
                    } else if (equipmentStatus.equalsIgnoreCase("Armed")) {
                        normalViewHolder.mLlStateView.setBackgroundResource(DrawableRes.bg_state_red);
                    } else if (equipmentStatus.equalsIgnoreCase("Monitored")) {
                        normalViewHolder.mLlStateView.setBackgroundResource(DrawableRes.bg_state_blue);
                    } else if (equipmentStatus.equalsIgnoreCase("Not Monitored")) {
                        normalViewHolder.mLlStateView.setBackgroundResource(DrawableRes.bg_grey);
                    }
                } else

                    normalViewHolder.mLlStateView.setVisibility(View.INVISIBLE);
            } else

                normalViewHolder.mLlStateView.setVisibility(View.INVISIBLE);

        }else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The footer shows the text given to the latest updateSystems call.
            footerViewHolder.nonMonitorID.setText(footerText);
        }
    }

    /**
     * Valid positions run from 0 to one less than the number of systems; the footer's position
     * throws IndexOutOfBoundsException.
     */
    public SystemsListDTO getSystem(int position) {
        return systems.get(position);
    }

    /**
     * Replaces the view's text with the in-test label in bold at 14sp, then appends a part in
     * Arial at 12sp holding the put-in-test label, a space and the value ('-' when that value is
     * null or empty). setText must come before append: it drops text left from an earlier bind of
     * a recycled row.
     */
    private void applyTestStatus(CustomRegularTextView description_in_test, String testDetails) {
        SpannableString putInTestText;
        SpannableString inTestLabel;

        inTestLabel = new SpannableString(context.getResources().getString(StringResourceIds.lbl_in_test));
        Typeface typeface = BoldTypefaceProvider.getInstance(context).getTypeface();
        inTestLabel.setSpan(new CustomTypefaceSpan("", typeface), 0, inTestLabel.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        inTestLabel.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.dimens_14sp)), 0, inTestLabel.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        description_in_test.setText(inTestLabel);

        String putInTestLine = context.getResources().getString(StringResourceIds.LocationDetailSystem_PutInTestAt) + " " + valueOrDash(testDetails);
        putInTestText = new SpannableString(putInTestLine);
          Typeface typeface1 = ArialFontCache.getInstance(context).getTypeface();
        Typeface arialTypeface = ArialTypefaceProvider.getInstance(context).getTypeface();
        CustomTypefaceSpan customTypefaceSpan2 = new CustomTypefaceSpan("", arialTypeface);
        putInTestText.setSpan(new CustomTypefaceSpan("", arialTypeface), 0, putInTestText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        putInTestText.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.dimens_12sp)), 0, putInTestText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        description_in_test.append(putInTestText);
    }

    /**
     * Returns '-' for null or empty input and the value unchanged otherwise; whitespace-only text
     * such as ' ' is kept, not replaced.
     */
    private String valueOrDash(String value) {
        String usedValue = "-";
        if (value == null || value.length() <= 0) {
            return usedValue;
        } else {
            usedValue = value;
        }

        return usedValue;
    }

    public class NormalViewHolder extends BaseViewHolder {
        @BindView(R.id.image_view)
        protected ImageView imageView;
        @BindView(R.id.title_view)
        CustomRegularTextView titleView;
        @BindView(R.id.description_view)
        CustomRegularTextView descriptionView;
        @BindView(R.id.description_last_tested)
        CustomRegularTextView description_last_tested;
        @BindView(R.id.ll_state_view)
        CustomSemiBoldTextView mLlStateView;
        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public class FooterViewHolder extends BaseViewHolder {
        @BindView(R.id.non_monitor_id)
        CustomRegularTextView nonMonitorID;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Common parent that lets onCreateViewHolder return either holder type.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
