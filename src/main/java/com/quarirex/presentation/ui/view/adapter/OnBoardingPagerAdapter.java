/*
 * Builds one onboarding page per OnBoardItem for a ViewPager. Page 0 shows the first-screen layout
 * and its own image view, while later pages use the common image view. The continue link and
 * finish button call back into the host only when the context is an OnBoardingActivity: continue
 * moves to the next page, and finish sets ON_BOARD_FINISHED in the preference store before opening
 * email validation. instantiateItem adds each page to the container, destroyItem removes it, and
 * the page view itself is the key that ViewPager tracks.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.quarirex.presentation.net.dto.system.OnBoardItem;
import com.quarirex.presentation.ui.view.OnBoardingActivity;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.prefs.UserSession;
import app.util.AppUtils;

import java.util.ArrayList;

public class OnBoardingPagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<OnBoardItem> items;

    public OnBoardingPagerAdapter(Context context, ArrayList<OnBoardItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without attaching, then added to the container explicitly near the
        // end of this method.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_on_board, container, false);
        OnBoardItem item = items.get(position);

        RelativeLayout firstScreenLayout;
        ImageView firstScreenImageView, commonImageView;
        TextView titleView, descriptionView, continueView;
        Button finishButton;
        firstScreenLayout = (RelativeLayout) view.findViewById(R.id.first_screen_layout);
        firstScreenImageView = (ImageView) view.findViewById(R.id.first_screen_image_view);
        commonImageView = (ImageView) view.findViewById(R.id.common_image_view);
        titleView = (CustomBoldTextView) view.findViewById(R.id.title_view);
        descriptionView = (CustomRegularTextView) view.findViewById(R.id.description_view);
        continueView = (CustomRegularTextView) view.findViewById(R.id.continue_view);
        finishButton = (CustomBoldButton) view.findViewById(R.id.finish_button);

        // The two visibility settings are complementary, so exactly one of the first-screen layout
        // and the common image view is visible.
        firstScreenLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        commonImageView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        if (position == 0)
            firstScreenImageView.setImageResource(items.get(0).imageId);
        else
            commonImageView.setImageResource(items.get(position).imageId);

        titleView.setText(item.title);
        descriptionView.setText(item.description);
        // Page 6 shows the finish button instead of the continue link
        continueView.setVisibility(position == 6 ? View.GONE : View.VISIBLE);
        finishButton.setVisibility(position == 6 ? View.VISIBLE : View.GONE);

        // Both click handlers call AppUtils.throttleClick first. When the context is not an
        // OnBoardingActivity, a click does nothing else.
        continueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                if (context instanceof OnBoardingActivity) {
                    ((OnBoardingActivity)context).goToNextPage();
                }
            }
        });

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                if (context instanceof OnBoardingActivity) {
                    // The finished flag is written before openEmailValidation is called.
                    UserSession.getInstance().getPreferenceStore().putBoolean("ON_BOARD_FINISHED", true);
                    ((OnBoardingActivity)context).openEmailValidation();
                }
            }
        });

        // The returned view is the key that isViewFromObject compares against.
        container.addView(view);
        return view;
    }

    /**
     * The cast requires the root of layout_on_board to be a RelativeLayout; any other root type
     * throws here.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    /**
     * instantiateItem returns the page view itself as the key, so an identity check is enough to
     * match them.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
