/*
 * Serves as the common parent of the app's screens. It applies the locale when constructed, sends
 * Segment identify, track and screen calls chosen by an AnalyticsCategory value, and offers shared
 * helpers for phone-number input, remote-programming field setup, email checks and phone-type
 * codes. A notification badge in the options menu links several methods: onCreateOptionsMenu keeps
 * the menu in optionsMenu and sets the badge from the stored "HAS NEW NOTIFICATION" flag. A
 * receiver registered in onStart and removed in onStop shows the badge on each matching broadcast,
 * and onResume invalidates the menu so that setup runs again. Server lookups are passed straight
 * to a BaseViewModel with the caller's listener.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.prefs.UserSession;
import app.net.callback.BaseView;
import app.net.callback.ErrorListener;
import app.net.callback.PhoneTypesView;
import app.ui.LocaleManager;
import app.presentation.contract.VideoView2;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;
import com.quarirex.presentation.net.dto.system.PhoneTypesResponseDTO;
import com.quarirex.presentation.ui.viewmodels.BaseViewModel;
import com.quarirex.presentation.ui.widget.CustomRegularEditText;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements BaseView; its showDialog and dismissDialog both act on the object returned by
 * ProgressDialogHelper.getInstance().
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Null until onCreateOptionsMenu first runs. While it is null, updateNotificationBadge returns
     * without doing anything, so the badge can only change once the menu exists.
     */
    private Menu optionsMenu;

    public BaseActivity() {
        // Runs in the constructor, ahead of every lifecycle callback, so the locale step comes
        // before onCreate in each subclass.
        LocaleManager.getInstance().applyLocale(this);
    }

    /**
     * Reads the current user data and puts its user and company ids into a new JSON object; a
     * JSONException is printed and otherwise ignored. It is called from the notification menu
     * click just before NotificationsActivity starts.
     */
    private void buildUserJson(){
        GetUserDataResponseDTO userData=AppUtils.getUserData();
        JSONObject p=new JSONObject();

        try{
            p.put("UserId",userData.userID);
            p.put("CompanyId",userData.companyID);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds traits holding one entry whose key is the email string and whose value is the whole
     * bundle, then sends an identify call with no user id.
     */
    public void identifyWithTraits(String email, Bundle bundle) {
        Traits t = new Traits();
        t.putValue(email, bundle);
        Analytics.with(this).identify(t);
    }

    /**
     * Sends at most one track call named event. ANONYMOUS_TRACK ignores propertyKey and bundle,
     * and any category other than TRACK and ANONYMOUS_TRACK sends nothing.
     */
    public void trackEventByType(String event, String propertyKey, Bundle bundle, AnalyticsCategory analyticsCategory) {
        switch (analyticsCategory) {
            case TRACK: {
                Properties properties = new Properties();
                // The whole bundle is stored as a single property keyed by propertyKey.
                properties.putValue(propertyKey, bundle);
                Analytics.with(this).track(event, properties);
                break;
            }
            case ANONYMOUS_TRACK: {
                Properties properties = new Properties();
                properties.putValue(0.0);
                Analytics.with(this).track(event, properties);
                break;
            }
            default:
                break;
        }
    }

    /**
     * This sends one identify call by category, and any other category sends nothing. Only USER_ID
     * passes userId as the user id; the other cases identify with traits alone.
     */
    public void identifyByType(String userId, String info, AnalyticsCategory analyticsCategory) {
        switch (analyticsCategory) {
            case USER_ID: {
                Traits traits = new Traits();
                traits.putName(info);
                Analytics.with(this).identify(userId, traits, null);
                break;
            }
            case ANONYMOUS_ID: {
                Traits traits = new Traits();
                // The value goes under an ordinary trait key named anonymousId; the call itself
                // carries no user id.
                traits.putValue("anonymousId", info);
                Analytics.with(this).identify(traits);
                break;
            }
            case NAME_ID: {
                Traits traits = new Traits();
                traits.putName(info);
                Analytics.with(this).identify(traits);
                break;
            }
            case EMAIL_ID: {
                Traits traits = new Traits();
                traits.putEmail(info);
                Analytics.with(this).identify(traits);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sends at most one screen call, and categories other than the three below send nothing.
     * CATEGORY_SCREEN and NO_PROPERTIES_SCREEN pass screenName as the first argument, and
     * NO_PROPERTIES_SCREEN ignores propertyKey and info.
     */
    public void trackScreenByType(String screenName, String propertyKey, String info, AnalyticsCategory analyticsCategory) {
        switch (analyticsCategory) {
            case CATEGORY_SCREEN: {
                Properties properties = new Properties();
                properties.putValue(propertyKey, info);
                Analytics.with(this).screen(screenName, properties);
                break;
            }
            case NO_CATEGORY_SCREEN: {
                Properties properties = new Properties();
                properties.putValue(propertyKey, info);
                // The category is null and screenName is the screen name.
                Analytics.with(this).screen(null, screenName, properties);
                break;
            }
            case NO_PROPERTIES_SCREEN: {
                Properties properties = new Properties();
                properties.putValue(0.0);
                Analytics.with(this).screen(screenName, properties);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        // Only delegates to the superclass; Android calls this two-argument form only for
        // activities set to persist across reboots.
        super.onCreate(savedInstanceState, persistentState);
    }

    /**
     * Wraps one value in a new mutable list; for example, 42 gives a list of size one holding 42.
     */
    public ArrayList<Long> toLongList(long singleton) {
        ArrayList<Long> list = new ArrayList<Long>();
        list.add(singleton);
        return list;
    }

    /**
     * Returns four localized labels in a fixed order: intrusion only, access control, both, then
     * don't allow. Positions 0 to 3 line up with cases 0 to 3 of configureRemoteProgrammingFields,
     * whose messages and enabled fields follow the same order.
     */
    public ArrayList<String> getRestrictionOptions() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(getString(R.string.intrusion_only_remote));
        arrayList.add(getString(R.string.access_control_remote));
        arrayList.add(getString(R.string.intrusion_access_control_remote));
        arrayList.add(getString(R.string.dont_allow_remote));
        return arrayList;
    }

    public boolean canDialPhone() {
        return false;
    }

    /**
     * Below API 23 it returns true at once, since permissions there are granted at install. From
     * API 23 it returns true only when CALL_PHONE is already held; otherwise it asks with request
     * code 1 and returns false, so the caller must act again once the user answers.
     */
    public boolean checkCallPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            // Not granted yet: ask for it, the result arrives in the permission callback.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    1);
            return false;
        } else {
            return true;
        }
    }


    public void fetchRegion(BaseViewModel viewModel, ErrorListener listener) {
        // Only delegates, passing the caller's listener through unchanged.
        viewModel.fetchRegion(listener);
    }


    /**
     * This sets up a phone field by region. "NorthAmerica" gets US formatting and a 10-digit cap.
     * Any other region gets a 15-character limit and a short-number hint. A null phoneNumber becomes
     * empty. getRegion() must not return null.
     */
    public void setupPhoneInput(final String phoneNumber, final BaseViewModel baseViewModel, final EditText editText, final CustomRegularTextView customRegularTextView, final Context context) {
        final String phrase = phoneNumber != null ? phoneNumber : "";
        final boolean isNorthAmerica = baseViewModel.getRegion().equals("NorthAmerica");
        // The number input type brings up a numeric keyboard; the key listener set near the end
        // decides which characters are accepted.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (isNorthAmerica) {
            // Watchers are called in the order they were added, so this formatter is called before
            // the custom watcher below in each phase.
            editText.addTextChangedListener(new PhoneNumberFormattingTextWatcher("US"));
            editText.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable editable) {
                }

                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                // Calling setText here runs every watcher again with the new text, so each rewrite
                // is itself checked by these same branches.
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    // When AppUtils.isDecimal rejects the text, a single leftover character is
                    // removed. More than 10 digits are cut to the first 10, formatted and capped
                    // at 14 characters; for example, digits 55512345678 keep 5551234567.
                    if (!AppUtils.isDecimal(charSequence)) {
                        if (editText.getText().toString().length() == 1) {
                            String text = editText.getText().toString();
                            editText.setText(text.substring(0, text.length() - 1));
                        }
                        String digits = AppUtils.stripNonDigits(editText.getText().toString());
                        if (digits.length() > 10) {
                            editText.setText(AppUtils.formatPhoneNumber(digits.substring(0, 10)));
                            editText.setFilters(new InputFilter[]{new LengthFilter(14)});
                        }
                    } else {
                        // When the text passes AppUtils.isDecimal and holds exactly 10 digits,
                        // such as 5551234567, it is replaced by its formatted form and capped at
                        // 14 characters. Fewer digits are left as typed.
                        String digits = AppUtils.stripNonDigits(editText.getText().toString());
                        if (digits.length() == 10) {
                            editText.setText(AppUtils.formatPhoneNumber(digits));
                            editText.setFilters(new InputFilter[]{new LengthFilter(14)});
                        }
                    }
                }
            });
            // Max ems sets the field's width, not its length; in this branch a length cap exists
            // only once a LengthFilter(14) is applied above.
            editText.setMaxEms(14);
        } else {
            editText.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable editable) {
                }

                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                // Shows the hint while the text has 1 to 4 characters and clears it for empty text
                // or 5 or more. For example, "1234" shows it and "12345" clears it; with a null
                // hint view nothing happens.
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    TextView textView = customRegularTextView;
                    if (textView != null) {
                        if (charSequence.toString().length() < 5 && !charSequence.toString().isEmpty()) {
                            customRegularTextView.setText(context.getString(R.string.nordics_phone_restriction));
                        } else {
                            textView.setText("");
                        }
                    }
                }
            });
            editText.setMaxEms(15);
            // Replaces any filters already on the field with a single 15-character cap.
            editText.setFilters(new InputFilter[]{new LengthFilter(15)});
        }
        // Accepts only digits, space, plus, minus and parentheses from typing, in both regions.
        editText.setKeyListener(DigitsKeyListener.getInstance("0 123456789+-()"));
        // Set last, so the watchers added above run on the starting value and can format it.
        editText.setText(phrase);
    }

    public void fetchVideoUrl(String name, BaseViewModel viewModel, VideoView2 listener) {
        viewModel.fetchVideoUrl(name, listener);
    }

    /**
     * Turns each of the four English labels into its key; for example, "Don't Allow" gives
     * "dontAllow". Any other string comes back unchanged, and a null option throws
     * NullPointerException in the string switch.
     */
    public String toRestrictionKey(String option) {
        switch (option) {
            case "Intrusion Only":
                option = "intrusionOnly";
                break;
            case "Access Control Only":
                option = "accessControlOnly";
                break;
            case "Intrusion & Access Control":
                option = "intrusionAndAccess";
                break;
            case "Don't Allow":
                option = "dontAllow";
                break;
            default:
                break;
        }
        return option;
    }

    /**
     * Clears all five text fields first, so switching type never keeps old input, then sets each
     * field by index. Enabled fields get the selector drawable and disabled ones the gray color.
     * When enabled, the code field is capped at 8 and the card field at 20 number characters, and
     * the area and access fields at 50 text characters. The pass-card check shows only in cases 0
     * and 2. An index outside 0 to 4 leaves the cleared fields with their previous enabled state,
     * message and check.
     */
    public void configureRemoteProgrammingFields(int selectedTypeIndex, CustomRegularEditText codeField,
                                     CustomRegularEditText areaField,
                                     CustomRegularEditText accessField,
                                     CustomRegularEditText cardField,
                                     CustomRegularEditText additionalInfoField,
                                     AppCompatCheckedTextView passcardCheck,
                                     CustomRegularTextView descriptionView) {
        codeField.setText("");
        areaField.setText("");
        accessField.setText("");
        cardField.setText("");
        additionalInfoField.setText("");
        switch (selectedTypeIndex) {
            // Code and area fields are on; access and card fields are off.
            case 0:
                codeField.setEnabled(true);
                codeField.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_edit_text));
                codeField.setInputType(InputType.TYPE_CLASS_NUMBER);
                codeField.setMaxEms(8);
                codeField.setFilters(new InputFilter[] {new LengthFilter(8)});
                areaField.setEnabled(true);
                areaField.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_edit_text));
                areaField.setInputType(InputType.TYPE_CLASS_TEXT);
                areaField.setMaxEms(50);
                areaField.setFilters(new InputFilter[] {new LengthFilter(50)});
                additionalInfoField.setEnabled(true);
                additionalInfoField.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_edit_text));
                cardField.setEnabled(false);
                cardField.setBackgroundColor(getResources().getColor(R.color.color_gray));
                accessField.setEnabled(false);
                accessField.setBackgroundColor(getResources().getColor(R.color.color_gray));
                passcardCheck.setVisibility(View.VISIBLE);
                // The message string is parsed as HTML, so markup in the resource is rendered in
                // the view.
                descriptionView.setText(Html.fromHtml(getResources().getString(R.string.intrusion_only_message)));
                break;
            // Access and card fields are on; code and area fields are off.
            case 1:
                cardField.setEnabled(true);
                cardField.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_edit_text));
                cardField.setInputType(InputType.TYPE_CLASS_NUMBER);
                cardField.setMaxEms(20);
                cardField.setFilters(new InputFilter[] {new LengthFilter(20)});
                accessField.setEnabled(true);
                accessField.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_edit_text));
                accessField.setInputType(InputType.TYPE_CLASS_TEXT);
                accessField.setMaxEms(50);
                accessField.setFilters(new InputFilter[] {new LengthFilter(50)});
                additionalInfoField.setEnabled(true);
                additionalInfoField.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_edit_text));
                areaField.setEnabled(false);
                areaField.setBackgroundColor(getResources().getColor(R.color.color_gray));
                codeField.setEnabled(false);
                codeField.setBackgroundColor(getResources().getColor(R.color.color_gray));
                passcardCheck.setVisibility(View.GONE);
                descriptionView.setText(Html.fromHtml(getResources().getString(R.string.access_control_only_message)));
                break;
            // Code, area, access, card and additional-information fields are all on.
            case 2:
                codeField.setEnabled(true);
                codeField.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_edit_text));
                codeField.setInputType(InputType.TYPE_CLASS_NUMBER);
                codeField.setMaxEms(8);
                codeField.setFilters(new InputFilter[] {new LengthFilter(8)});
                areaField.setEnabled(true);
                areaField.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_edit_text));
                areaField.setInputType(InputType.TYPE_CLASS_TEXT);
                areaField.setMaxEms(50);
                areaField.setFilters(new InputFilter[] {new LengthFilter(50)});
                cardField.setEnabled(true);
                cardField.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_edit_text));
                cardField.setInputType(InputType.TYPE_CLASS_NUMBER);
                cardField.setMaxEms(20);
                cardField.setFilters(new InputFilter[] {new LengthFilter(20)});
                accessField.setEnabled(true);
                accessField.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_edit_text));
                accessField.setInputType(InputType.TYPE_CLASS_TEXT);
                accessField.setMaxEms(50);
                accessField.setFilters(new InputFilter[] {new LengthFilter(50)});
                additionalInfoField.setEnabled(true);
                additionalInfoField.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_edit_text));
                passcardCheck.setVisibility(View.VISIBLE);
                descriptionView.setText(Html.fromHtml(getResources().getString(R.string.intrusion_access_control_message_text)));
                break;
            // Every field is off, including additional information, and the message is cleared.
            case 3:
                areaField.setEnabled(false);
                areaField.setBackgroundColor(getResources().getColor(R.color.color_gray));
                codeField.setEnabled(false);
                codeField.setBackgroundColor(getResources().getColor(R.color.color_gray));
                accessField.setEnabled(false);
                accessField.setBackgroundColor(getResources().getColor(R.color.color_gray));
                cardField.setEnabled(false);
                cardField.setBackgroundColor(getResources().getColor(R.color.color_gray));
                additionalInfoField.setEnabled(false);
                additionalInfoField.setBackgroundColor(getResources().getColor(R.color.color_gray));
                passcardCheck.setVisibility(View.GONE);
                descriptionView.setText("");
                break;
            // Only the additional-information field stays enabled.
            case 4:
                areaField.setEnabled(false);
                areaField.setBackgroundColor(getResources().getColor(R.color.color_gray));
                codeField.setEnabled(false);
                codeField.setBackgroundColor(getResources().getColor(R.color.color_gray));
                accessField.setEnabled(false);
                accessField.setBackgroundColor(getResources().getColor(R.color.color_gray));
                cardField.setEnabled(false);
                cardField.setBackgroundColor(getResources().getColor(R.color.color_gray));
                additionalInfoField.setEnabled(true);
                additionalInfoField.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_edit_text));
                passcardCheck.setVisibility(View.GONE);
                descriptionView.setText("");
                break;
            default:
                break;
        }
    }

    public boolean matchesEmailPattern(String toCheck) {
        // find is used, but the pattern's ^ and $ anchors still require the whole string to match;
        // a null argument throws NullPointerException.
        return EMAIL_PATTERN.matcher(toCheck).find();
    }

    protected void updateNotificationBadge(boolean show){
        // Does nothing before the menu exists or when the action view has no badge view. true
        // makes the badge visible, and false hides it with GONE so it takes no space.
        if(optionsMenu!=null){
            MenuItem menuItem = optionsMenu.findItem(R.id.action_notifcation);
            View actionView = menuItem.getActionView();
            ImageView view= actionView.findViewById(R.id.notification_badge);
            if(show){
                if(view == null)
                    return;

                view.setVisibility(View.VISIBLE);
            } else {
                if(view == null)
                    return;
                view.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Only changes the badge view and leaves the stored "HAS NEW NOTIFICATION" flag alone;
     * onCreateOptionsMenu sets the badge from that flag whenever the menu is rebuilt.
     */
    private BroadcastReceiver notificationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            updateNotificationBadge(true);
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so the receiver is active only between onStart
        // and onStop; unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        unregisterReceiver(notificationReceiver);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listens for the action text "HAS NEW NOTIFICATION", the same string used as the
        // preference key for the badge flag.
        registerReceiver(notificationReceiver, new IntentFilter("HAS NEW NOTIFICATION"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes the menu be created again, so onCreateOptionsMenu resets the badge from the stored
        // flag each time the screen resumes.
        invalidateOptionsMenu();
    }

    /**
     * Matched case-insensitively and anchored at both ends: a local part, @, a domain, a dot and a
     * final part of 2 to 25 characters.
     */
    public static final Pattern EMAIL_PATTERN = Pattern.compile(
            "^[-Z\u00e4\u00f6\u00fc\u00c4\u00d6\u00dc\u00df0-9a-z._%+-]+@[-Z\u00e4\u00f6\u00fc\u00c4\u00d6\u00dc\u00df0-9a-z.-]+\\.[-Z\u00e4\u00f6\u00fc\u00c4\u00d6\u00dc\u00df0-9a-z]{2,25}$",
            Pattern.CASE_INSENSITIVE);

    /**
     * Validates email address.
     */
    public boolean isValidEmail(String enteredEmail) {
        // Empty input and input without @ are rejected at once; a null argument throws
        // NullPointerException.
        if(!enteredEmail.isEmpty()){
            if(enteredEmail.contains("@")){
                String regex = "\\d+(?:\\.\\d+)?";
                String begin = enteredEmail.substring(0, enteredEmail.indexOf("@"));
                if(begin.matches(regex) && begin.length() > 6){
                    return false;
                } else{
                    return matchesEmailPattern(enteredEmail);
                }
            } else{
                return false;
            }
        } else{
            return false;
        }
    }

    /**
     * Maps the phone type label in the field to its short code.
     */
    public String getPhoneTypeCode(CustomRegularEditText recentPhoneField) {
        // The prefix tests are case-sensitive and run on trimmed text in this order. For example,
        // " Work" gives "W" and "Fax" gives "F", while empty text or "mobile" in lower case gives
        // an empty string.
        String recentPhoneCode = "S";

        if (recentPhoneField.getText().toString().trim().startsWith("Mo")) {
            recentPhoneCode = "M";
        } else if (recentPhoneField.getText().toString().trim().startsWith("H")) {
            recentPhoneCode = "H";
        } else if (recentPhoneField.getText().toString().trim().startsWith("W")) {
            recentPhoneCode = "W";
        } else if (recentPhoneField.getText().toString().trim().startsWith("A")) {
            recentPhoneCode = "A";
        } else if (recentPhoneField.getText().toString().trim().startsWith("C")) {
            recentPhoneCode = "CT";
        } else if (recentPhoneField.getText().toString().trim().startsWith("E")) {
            recentPhoneCode = "EM";
        } else if (recentPhoneField.getText().toString().trim().startsWith("Fa")) {
            recentPhoneCode = "F";
        } else if (recentPhoneField.getText().toString().trim().startsWith("Fi")) {
            recentPhoneCode = "FD";
        } else if (recentPhoneField.getText().toString().trim().startsWith("Me")) {
            recentPhoneCode = "MD";
        } else if (recentPhoneField.getText().toString().trim().startsWith("Po")) {
            recentPhoneCode = "PD";
        } else if (recentPhoneField.getText().toString().trim().startsWith("S")) {
            recentPhoneCode = "S";
        } else if (recentPhoneField.getText().toString().trim().startsWith("U") ||
                recentPhoneField.getText().toString().trim().startsWith("U")) {
            recentPhoneCode = "U";
        } else {
            recentPhoneCode = "";
        }

        return recentPhoneCode;
    }

    /**
     * Method returns phone type list
     */
    public ArrayList<String> getPhoneTypeNames(PhoneTypesResponseDTO phType) {
        ArrayList<String> phoneTypeList = new ArrayList<>();
        // Keeps the response order, one description per phone type; an empty type list gives an
        // empty result.
        for (int i = 0; i < phType.getPhoneTypes().size(); i++) {
            phoneTypeList.add(phType.getPhoneTypes().get(i).getPhoneTypeDescription());
        }
        return phoneTypeList;
    }

    /**
     * Method to return value or null if value is empty
     */
    public String nullIfEmpty(String value) {
        // Only null and "" become null; a string of spaces such as "  " is returned as is.
        return (value == null || value.isEmpty()) ? null : value;
    }

    /**
     * Returns null if edittext is empty
     */
    public String getTextOrNull(CustomRegularEditText editText) {
        // Whitespace-only text is kept, since only an exactly empty string becomes null.
        return (editText.getText().toString().isEmpty()) ? null : editText.getText().toString();
    }

    public void fetchPhoneTypes(final PhoneTypesView view, BaseViewModel viewModel) {
        viewModel.fetchPhoneTypes(view);
    }

    @Override
    public void dismissDialog() {
        ProgressDialogHelper.getInstance().dismiss();
    }

    @Override
    public Context getBaseContext() {
        // Returns the application context in place of the activity's wrapped base context, so
        // callers get a context that outlives this activity.
        return getApplicationContext();
    }

    @Override
    public void showDialog() {
        ProgressDialogHelper.getInstance().show(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_notification, menu);
        // Stored before the badge update below, which would otherwise return early on a null menu.
        this.optionsMenu = menu;
        // Get parent Rel layout
        MenuItem menuItem = menu.findItem(R.id.action_notifcation);
        View actionView = menuItem.getActionView();
        RelativeLayout parentLayout = actionView.findViewById(R.id.menu_parent);
        // A click hides the badge and clears the stored flag before opening NotificationsActivity,
        // so the badge stays hidden when this menu is rebuilt on return.
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNotificationBadge(false);
                UserSession.getInstance().getPreferenceStore().putBoolean("HAS NEW NOTIFICATION", false);
                buildUserJson();
                startActivity(new Intent(BaseActivity.this, NotificationsActivity.class));

            }
        });
        // Reads the stored flag, false when absent, so a new menu shows the badge only while the
        // flag is true.
        updateNotificationBadge(UserSession.getInstance().getPreferenceStore().getBoolean("HAS NEW NOTIFICATION", false));
        return super.onCreateOptionsMenu(menu);
    }
}
