/*
 * Base fragment that the app's screens extend to share progress dialogs, analytics calls, label
 * choice and phone-number field setup. The progress dialog methods go through the one
 * ProgressDialogHelper instance, so any fragment can dismiss a dialog that another one showed.
 * Each tracking method builds Segment properties from a key and a value and sends them with
 * Analytics.with on the fragment's context. bindViewModel and bindItems only pass the call on to
 * the given view model, which reports back through the listener it is given. onDestroyView
 * detaches a retained root view so a subclass can return the same view again from onCreateView.
 */
package com.quarirex.presentation.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.quarirex.presentation.core.di.StanleyApplication;
import com.quarirex.presentation.ui.viewmodels.BaseViewModel;
import com.quarirex.presentation.ui.widget.ProgressDialogHelper;

import app.net.callback.BaseView;
import app.net.callback.ErrorListener;
import app.presentation.contract.VideoView2;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * Subclasses can override this to switch labels; chooseText and the adapters built by
     * subclasses read it.
     */
    public boolean isAlternateLabels() {
        return false;
    }

    public String chooseText(String alternate, String original) {
        // Returns original when isAlternateLabels is true and alternate when it is false; with the
        // base value false, chooseText("A", "B") gives "A".
        return isAlternateLabels() ? original: alternate;
    }

    public ArrayList<Long> toLongList(long aLong) {
        // Wraps one value in a new, mutable single-element list.
        ArrayList<Long> longs = new ArrayList<>();
        longs.add(aLong);
        return longs;
    }

    @Override
    public void showDialog() {
        ProgressDialogHelper.getInstance().show(getActivity());
    }

    public void bindViewModel(BaseViewModel viewModel, ErrorListener callback) {
        viewModel.fetchRegion(callback);
    }

    /**
     * A null number becomes empty, so setText gets a string in every region.
     */
    public void setupPhoneField(String phoneNumber, BaseViewModel viewModel, EditText userPhoneText) {
        if (phoneNumber == null) {
            phoneNumber = "";
        }

        // Only the "NorthAmerica" region gets the US formatting, the non-digit watcher and the
        // 14-character limit.
        if (viewModel.getRegion().equals("NorthAmerica")) {
            userPhoneText.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
            userPhoneText.addTextChangedListener(new PhoneNumberFormattingTextWatcher("US"));
            userPhoneText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // Clears a single non-numeric first character.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!AppUtils.isDecimal(s)) {
                        if (userPhoneText.getText().toString().length() == 1) {
                            String number = userPhoneText.getText().toString();
                            number = number.substring(0, number.length() - 1);
                            // Setting an empty string calls this watcher again, but that text has
                            // length 0, so the clearing stops after one pass.
                            userPhoneText.setText(number);
                        }
                    }
                }
                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            // The stored number is reformatted for display before it goes into the field.
            phoneNumber = AppUtils.formatPhoneNumber(phoneNumber);
            userPhoneText.setMaxEms(14);
            // The length filter limits the text, formatting characters included, to 14 characters.
            userPhoneText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        }

        // Runs in every region and limits typed characters to digits, space, plus, hyphen and
        // parentheses.
        userPhoneText.setKeyListener(DigitsKeyListener.getInstance("0 123456789+-()"));
        // The watchers are added first, so this initial text passes through them as well.
        userPhoneText.setText(phoneNumber);
    }

    public void trackScreen(String screenName, String analyticKey, Bundle systemArguments) {
        // Returns early when getActivity() is null or isAdded() is false.
        if (getActivity() == null || !isAdded()) {
            return;
        }

        Analytics analytics = Analytics.with(requireContext());
        Properties properties = new Properties();
        // The whole bundle is stored as one property under analyticKey.
        properties.putValue(analyticKey, systemArguments);
        analytics.screen(screenName, properties);
    }

    public void trackEventByCategory(String eventName, String analyticKey,
                                     Bundle systemArguments, AnalyticsCategory category) {
        if (getActivity() == null || !isAdded()) {
            return;
        }

        // Any category other than the two handled below sends nothing.
        switch (category) {
            case TRACK:
                Analytics analytics = Analytics.with(requireContext());
                Properties properties = new Properties();
                properties.putValue(analyticKey, systemArguments);
                analytics.track(eventName, properties);
                break;
            case ANONYMOUS_TRACK:
                analytics = Analytics.with(requireContext());
                properties = new Properties();
                // The anonymous event carries only a numeric value of 0.0; analyticKey and the
                // bundle are not sent.
                properties.putValue(0.0);
                analytics.track(eventName, properties);
                break;
            default:
                break;
        }
    }

    public void trackScreenByCategory(String screenName, String analyticKey,
                                      String systemArguments, AnalyticsCategory category) {
        if (getActivity() == null || !isAdded()) {
            return;
        }

        switch (category) {
            case CATEGORY_SCREEN:
                Analytics analytics = Analytics.with(requireContext());
                Properties properties = new Properties();
                properties.putValue(analyticKey, systemArguments);
                analytics.screen(screenName, properties);
                break;
            case NO_CATEGORY_SCREEN:
                analytics = Analytics.with(requireContext());
                properties = new Properties();
                properties.putValue(analyticKey, systemArguments);
                // Passes a null category and screenName as the name, which Segment's
                // screen(category, name, properties) overload expects.
                analytics.screen(null, screenName, properties);
                break;
            default:
                break;
        }
    }

    public void bindItems(List<String> videoIds, VideoView2 callback, BaseViewModel viewModel) {
        viewModel.fetchVideoRecords(videoIds, callback);
    }

    public void trackEvent(String key, Bundle systemArguments) {
        // Runs without the getActivity() and isAdded() check that the other tracking methods make.
        Analytics analytics = Analytics.with(requireContext());
        // Sent as user traits through identify, not as a track or screen event.
        Traits properties = new Traits();
        properties.putValue(key, systemArguments);
        analytics.identify(properties);
    }

    @Override
    public Context getBaseContext() {
        // Returns the application context and not the activity, so it stays valid after the
        // fragment detaches.
        return StanleyApplication.getContext();
    }

    @Override
    public void dismissDialog() {
        ProgressDialogHelper.getInstance().dismiss();
    }

    // Detaches the cached view from its old parent so it can be attached again.
    @Override
    public void onDestroyView() {
        View rootView = getView();
        if (null != rootView) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent && parent.getChildCount() > 0) {
                // removeAllViews clears every child of that parent, not only this fragment's view.
                parent.removeAllViews();
            }
        }

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
