/*
 * Static helpers for an Android app, grouped as follows: date building and parsing, Gson
 * serialization, copying a stream to a temp file, click throttling, keyboard hiding, span-styled
 * text, phone dialing behind a runtime permission check, cookie storage, and reading session data
 * kept as JSON strings in the UserSession preference store. Most methods are static and keep no
 * state. The instance methods are reached through getInstance, which returns one object created
 * when the class loads. The companyList and hqRoles fields are rebuilt on every call to their
 * getters, and throttleClick shares AppConstants.lastSyncTime with every caller.
 */
package app.util;

import app.resources.R;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.quarirex.presentation.net.dto.Activity.ActivityResponseDTO;
import com.quarirex.presentation.net.dto.Activity.ExceptionsResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneDTO;
import com.quarirex.presentation.net.dto.Activity.IncidentResponseDTO;
import com.quarirex.presentation.net.dto.CallList.GetCallListItems;
import com.quarirex.presentation.net.dto.Contact.AddContactReqDTO;
import com.quarirex.presentation.net.dto.Contact.ContactSearchResponseItems;
import com.quarirex.presentation.net.dto.authentication.CompanyList;
import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;
import com.quarirex.presentation.net.dto.location.LocationCountResDTO;
import com.quarirex.presentation.net.dto.location.LocationItemsEquipmentList;
import com.quarirex.presentation.net.dto.location.LocationItemsList;
import com.quarirex.presentation.net.dto.service.EquipmentType;
import com.quarirex.presentation.net.dto.service.GetServiceDTO;
import com.quarirex.presentation.net.dto.service.ItemsResponseDTO;
import com.quarirex.presentation.net.dto.service.ServiceDetailsResponseDTO;
import com.quarirex.presentation.net.dto.system.ContactResDTO;
import com.quarirex.presentation.net.dto.system.ContactResponseListDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDetails;
import com.quarirex.presentation.net.dto.system.SystemsList;
import com.quarirex.presentation.net.dto.system.SystemsListDTO;
import com.quarirex.presentation.net.dto.system.SystemsResListDTO;
import com.quarirex.presentation.net.dto.system.SystemsResponseListDTO;
import com.quarirex.presentation.net.dto.system.VideoImmixResponse;
import com.quarirex.presentation.net.dto.system.VideoInfo;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;

import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.net.callback.BaseView;
import app.ui.AppConstants;
import app.ui.CustomTypefaceSpan;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Headers;

public class AppUtils {

    /**
     * Orders companies by name with String.compareTo, which is case-sensitive, so "Zeta" sorts
     * before "alpha". A null name throws NullPointerException.
     */
    static class CompanyListComparator implements Comparator<CompanyList> {

        @Override
        public int compare(CompanyList one, CompanyList two) {
            return one.getCompanyName().compareTo(two.getCompanyName());
        }
    }

    /**
     * Holds the list built by the most recent getCompanyList call. Every call replaces it.
     */
    private static List<CompanyList> companyList;


    /**
     * Replaced by a new list on each getHqRoles call, so lists returned earlier do not change.
     */
    private static List<String> hqRoles;

    /**
     * Created eagerly when the class loads. It gives access to the non-static helpers.
     */
    private static AppUtils instance = new AppUtils();

    public static AppUtils getInstance() {
        return instance;
    }

    /**
     * Month names are matched in English, as the server writes them. The offset in the
     * string decides the instant; GMT is only the default zone.
     */
    public static Date parseGmtDate(String date) throws ParseException {
        SimpleDateFormat dateformat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
        // A new formatter is built on each call because SimpleDateFormat instances are not
        // thread-safe.
        dateformat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return dateformat.parse(date);
    }

    /**
     * Returns the current instant moved by daysToAdd whole days, keeping the time of day. Negative
     * values go back in time.
     */
    public static String getUtcDateAfterDays(int daysToAdd) {

        // 'Z' is a quoted literal, so the pattern prints no zone itself. The output is only UTC
        // because of the setTimeZone call that follows.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar cal = Calendar.getInstance();
        // Day arithmetic runs on the UTC calendar, so adding days never moves the clock by an hour
        // at a daylight-saving change.
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        cal.add(Calendar.DATE, daysToAdd);
        return sdf.format(cal.getTime());
    }

    /**
     * With 0, the result is today's local midnight expressed in UTC. For example, on a device at
     * UTC+2 it gives 22:00:00Z of the previous day. Any other value gives now plus that many days,
     * with the time of day kept.
     */
    public static String getUtcDateOffsetStart(int daysToAdd) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The calendar stays in the device's default zone, so the truncation below lands on local
        // midnight, not UTC midnight.
        Calendar cal = Calendar.getInstance();
        if (daysToAdd == 0) {
            cal.set(Calendar.HOUR_OF_DAY, 0); //set hours to zero
            cal.set(Calendar.MINUTE, 0); // set minutes to zero
            cal.set(Calendar.SECOND, 0); //set seconds to zero
            cal.set(Calendar.MILLISECOND, 0);
        }
        // When daysToAdd is 0 this add does nothing, and the truncated midnight is returned.
        cal.add(Calendar.DATE, daysToAdd);
        return sdf.format(cal.getTime());
    }

    /**
     * Every toJson overload makes the same call on a new Gson; the typed overloads only change
     * which one Java binds at compile time.
     */
    public static String toJson(ActivityResponseDTO data) {
        return new Gson().toJson(data);
    }

    public static String toJson(ExceptionsResponseDTO data) {
        return new Gson().toJson(data);
    }

    public static String toJson(GetZoneDTO data) {
        return new Gson().toJson(data);
    }

    public static String toJson(IncidentResponseDTO data) {
        return new Gson().toJson(data);
    }


    /***
     * Method to write to temp file
     * @param is
     * @return
     * @throws IOException
     */
    public static String writeToTempFile(InputStream is) throws IOException {

        // Copies the whole stream into a new file in the default temp directory and returns its
        // absolute path. The file is marked for deletion when the JVM exits. A null stream is
        // rejected with an unchecked exception instead of IOException.
        if (is == null) {
            throw new RuntimeException("stream is null");
        }

        // createTempFile puts a random part between prefix and suffix. The suffix has no dot, so
        // names end in "dat" directly.
        File temp = File.createTempFile("mediaplayertmp", "dat");
        temp.deleteOnExit();
        String tempPath = temp.getAbsolutePath();
        FileOutputStream fos = new FileOutputStream(temp);
        try {
            // The copy moves at most 128 bytes per read until read returns -1 at end of stream. A
            // read of 0 bytes also ends the copy.
            byte buf[] = new byte[128];
            do {
                int numread = is.read(buf);
                if (numread <= 0)
                    break;
                fos.write(buf, 0, numread);
            } while (true);
            // Both streams are closed here and close errors are ignored. Closing the
            // FileOutputStream again in finally does nothing, so that close only takes effect when
            // the copy loop throws.
            try {

                is.close();
                fos.close();

            } catch (IOException e2) {
            }
        } finally {
            fos.close();
        }

        return tempPath;
    }

    public static String toJson(GetCallListItems data) {
        return new Gson().toJson(data);
    }

    public static String toJson(AddContactReqDTO data) {
        return new Gson().toJson(data);
    }

    public static String toJson(ContactSearchResponseItems data) {
        return new Gson().toJson(data);
    }

    public static String toJson(LocationCountResDTO data) {
        return new Gson().toJson(data);
    }

    public static String toJson(LocationItemsEquipmentList data) {
        return new Gson().toJson(data);
    }

    public static String toJson(LocationItemsList data) {
        return new Gson().toJson(data);
    }

    public static String toJson(EquipmentType data) {
        return new Gson().toJson(data);
    }

    public static String toJson(GetServiceDTO data) {
        return new Gson().toJson(data);
    }

    public static String toJson(ItemsResponseDTO data) {
        return new Gson().toJson(data);
    }

    public static String toJson(ServiceDetailsResponseDTO data) {
        return new Gson().toJson(data);
    }

    public static String toJson(ContactResDTO data) {
        return new Gson().toJson(data);
    }

    public static String toJson(ContactResponseListDTO data) {
        return new Gson().toJson(data);
    }

    public static String toJson(SystemResponseDTO data) {
        return new Gson().toJson(data);
    }

    public static String toJson(SystemResponseDetails data) {
        return new Gson().toJson(data);
    }

    public static String toJson(SystemsList data) {
        return new Gson().toJson(data);
    }

    public static String toJson(SystemsListDTO data) {
        return new Gson().toJson(data);
    }

    public static String toJson(SystemsResListDTO data) {
        return new Gson().toJson(data);
    }

    public static String toJson(SystemsResponseListDTO data) {
        return new Gson().toJson(data);
    }

    /**
     * Catch-all overload for every other type. Gson works from the runtime class of data, and a
     * null argument yields the string "null".
     */
    public static <T> String toJson(T data) {
        return new Gson().toJson(data);
    }

    /**
     * Method to Pick String if Condition is true
     *
     * @param ifFalse
     * @param ifTrue
     * @param condition
     */
    public static String pickIfTrue(String ifFalse, String ifTrue, Boolean condition) {

        // condition is a boxed Boolean, so passing null throws NullPointerException on unboxing.
        return condition ? ifTrue : ifFalse;
    }

    /**
     * Method to convert video immix list to video info
     * @param videoList
     * @return
     */
    public static ArrayList<VideoInfo> toVideoInfos(List<VideoImmixResponse> videoList) {
        // Builds one VideoInfo per response, in input order. A null list throws
        // NullPointerException.
        ArrayList<VideoInfo> videoInfoArrayList = new ArrayList<>();
        for (final VideoImmixResponse videoResponse : videoList) {
            String name = videoResponse.getDetails();
            // The base URL is read from the "app.baseUrl" system property on each pass, with a
            // fixed fallback. The record ID is appended to the query as is.
            final String url = System.getProperty("app.baseUrl", "https://video.example/NorthAmerica/V2/api/") + "Video/GetVideo?RecordID=" + videoResponse.getEventRecordID();
            videoInfoArrayList.add(new VideoInfo(url, name));

        }

        return videoInfoArrayList;
    }

    public static boolean throttleClick() {
        // The shared timestamp is updated only if at least 1000 ms have passed. elapsedRealtime
        // ignores wall-clock changes. Returns true when the click comes too soon.
        if ((SystemClock.elapsedRealtime() - AppConstants.lastSyncTime) < 1000) {
            // For example, with a stored time of 5000 ms and a click at 5600 ms, 600 < 1000 gives
            // true and the stored time stays 5000. A click at 6100 passes and stores 6100.
            return true;
        }
        AppConstants.lastSyncTime = SystemClock.elapsedRealtime();
        return false;
    }

    /**
     * Does nothing when activity is null or no view has focus. HIDE_NOT_ALWAYS leaves the keyboard
     * up if the user opened it explicitly.
     */
    public static void  hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = activity.getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * A null text is styled as an empty string. The whole text gets the given typeface, a 12sp
     * size and black color.
     */
    public static void setStyledEditText(Context context, EditText editText, Typeface typeface, String text) {
        if (text == null) {
            text = "";
        }
        Spannable s = new SpannableString(text);
        // Only the typeface span is EXCLUSIVE_INCLUSIVE, so characters typed right after the text
        // keep the custom typeface. The EXCLUSIVE_EXCLUSIVE color span does not grow over them.
        s.setSpan(new CustomTypefaceSpan("", typeface), 0, s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // getDimensionPixelSize turns the sp dimension into whole pixels for the current density
        // and font scale.
        int sp12 = context.getResources().getDimensionPixelSize(R.dimen.dimens_12sp);
        s.setSpan(new AbsoluteSizeSpan(sp12), 0, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_black)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setText(s);
    }

    /**
     * Replaces the view's text with the title, then appends the body with no separator. Sizes are
     * in pixels. Note the parameter order differs: title color comes before title size, while body
     * size comes before body color.
     */
    public static void appendStyledText(Context context, TextView textView, String titleText, Typeface titleTypeface, int titleColor, int titleSize, String bodyText, Typeface textTypeface, int textSize, int textColor) {
        Spannable s = new SpannableString(titleText);
        s.setSpan(titleTypeface, 0, s.length(), 0);
        s.setSpan(new CustomTypefaceSpan("", titleTypeface), 0, s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        s.setSpan(new AbsoluteSizeSpan(titleSize), 0, s.length(), 0);

        s.setSpan(new ForegroundColorSpan(titleColor), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(s);
        Spannable s2 = new SpannableString(bodyText);
        s2.setSpan(new CustomTypefaceSpan("", textTypeface), 0, s2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        s2.setSpan(new AbsoluteSizeSpan(textSize), 0, s2.length(), 0);
        s2.setSpan(new ForegroundColorSpan(textColor), 0, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(s2);
    }

    /**
     * Opens the dialer with the number filled in only when CALL_PHONE is granted. On the first
     * call checkCallPermission raises the system request and returns false, so the user must act
     * again after granting.
     */
    public static void dialPhone(FragmentActivity activity, String phNo) {
        if (checkCallPermission(activity)) {
            final Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phNo));
            // Below API 23, checkCallPermission returns true without checking, so this test is the
            // only permission check on that path.
            if (ContextCompat.checkSelfPermission(activity,
                    "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            activity.startActivity(intent);
        }
    }

    /**
     * Stores each Set-Cookie value that contains a configured cookie name under a key prefixed by
     * the current user's key, keeping cookies per user. A later match overwrites an earlier one.
     * With no current user the prefix is empty.
     */
    public static void saveCookies(Headers headers) {

        String storeKey = UserSession.getInstance().getPreferenceStore().getString("CURRENT USER", "");
        List<String> cookies = headers.toMultimap().get("Set-Cookie");
        // With no Set-Cookie header, nothing is stored.
        if (cookies != null) {
            for (int i = 0; i < cookies.size(); i++) {
                cookies.get(i);
                // Matching is a substring search over the whole header value, attributes included.
                // One value containing both names is stored under both keys.
                if (cookies.get(i).contains(AppConstants.hqCookieName)) {
                    UserSession.getInstance().getPreferenceStore().putString(storeKey + "API COOKIE", cookies.get(i));
                }
                if (cookies.get(i).contains(AppConstants.hq2FaCookieName)) {
                    UserSession.getInstance().getPreferenceStore().putString(storeKey + "API 2F COOKIE", cookies.get(i));
                }
            }

        }

    }

    /**
     * Returns true when the permission is granted, or on API levels below 23, which grant at
     * install. Otherwise it starts the system request with code 1 and returns false. The user's
     * answer arrives in the activity's onRequestPermissionsResult, not here.
     */
    public static boolean checkCallPermission(FragmentActivity activity) {
        final int REQUEST_PHONE_CALL = 1;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CALL_PHONE},
                        REQUEST_PHONE_CALL);
                return false;
            }
        }
        return true;
    }

    public String getAppVersion(BaseView baseView) {
        String version = "";
        try {
            // Reads the versionName of the running package. On NameNotFoundException the method
            // returns "".
            version = baseView.getBaseContext().getPackageManager().getPackageInfo(baseView.getBaseContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Takes the view's current text as the label and restyles it, then appends the value on a new
     * line in bold black. Calling this twice on one view therefore styles the first value as part
     * of the label.
     */
    public void appendLabeledValue(Context context, Typeface label, Typeface text, TextView tv, String value) {
        // toString drops any spans the text already had, so earlier styling is replaced.
        String title = tv.getText().toString();
        Spannable s = new SpannableString(title);
        int sp12 = context.getResources().getDimensionPixelSize(R.dimen.dimens_12sp);
        s.setSpan(new AbsoluteSizeSpan(sp12), 0, s.length(), 0);
        s.setSpan(new CustomTypefaceSpan("", label), 0, title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_text_value)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(s);
        // A null or empty value is shown as the no-content string resource.
        if (TextUtils.isEmpty(value)) {
            value = context.getResources().getString(StringResourceIds.lbl_no_content);
        }
        Spannable s2 = new SpannableString("\n" + value);
        int valueTextSize = context.getResources().getDimensionPixelSize(R.dimen.dimens_12sp);
        s2.setSpan(new CustomTypefaceSpan("", text), 0, s2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        s2.setSpan(new AbsoluteSizeSpan(valueTextSize), 0, s2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        s2.setSpan(new StyleSpan(Typeface.BOLD), 0, s2.length(), 0);
        s2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_black)), 0, s2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.append(s2);
    }


    public static boolean isWifiOrMobileConnected(Context mContext) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) mContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which gives false.
        // Any network type other than Wi-Fi or mobile, such as ethernet, also gives false.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null
                && (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI || activeNetwork
                .getType() == ConnectivityManager.TYPE_MOBILE);
    }

    public boolean hasShareIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        // True when at least one installed activity accepts ACTION_SEND with type text/html.
        return activities.size() != 0;
    }

    public String[] splitCommas(String line) {
        // String.split drops trailing empty parts, so "a,,b," gives ["a", "", "b"]. A null line
        // throws NullPointerException.
        return line.split(",");
    }

    /**
     * Returns the end time minus the start time in milliseconds, negative when the end is earlier.
     * For example, T10:00:00 and T10:01:30 on the same day give 90000. An empty input or a parse
     * failure returns 0, which callers cannot tell apart from equal times.
     */
    public long getMillisBetween(String startTime, String endTime) {
        if (TextUtils.isEmpty(startTime))
            return 0;
        if (TextUtils.isEmpty(endTime))
            return 0;
        // Both times are read in the default zone, so a daylight-saving change between them shifts
        // the result by an hour. parse stops after the seconds, so trailing text such as fractions
        // or a Z is ignored.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date after = null, before = null;
        try {
            before = simpleDateFormat.parse(startTime);
            after = simpleDateFormat.parse(endTime);
        } catch (ParseException e) {
            return 0;
        }
        long diffInMilli = after.getTime() - before.getTime();
        return diffInMilli;
    }

    /**
     * Parses the JSON array stored under COMPANY_LIST, sorts it by name, keeps it in companyList
     * and returns it. An empty stored string parses to null and becomes an empty list. Malformed
     * JSON throws JsonSyntaxException.
     */
    public static List<CompanyList> getCompanyList() {
        String companyListDetails = UserSession.getInstance().getPreferenceStore().getString("COMPANY_LIST", "");
        // The anonymous TypeToken subclass keeps the element type, so Gson builds CompanyList
        // objects instead of maps.
        Type type = new TypeToken<List<CompanyList>>() {
        }.getType();
        Gson parser = new Gson();
        companyList = parser.fromJson(companyListDetails, type);
        if (companyList == null) {
            companyList = new ArrayList<>();
        }
        // Sorts in place. Callers receive the same object held in companyList, so their changes
        // show through the field until the next call.
        Collections.sort(companyList, new CompanyListComparator());
        return companyList;
    }

    /**
     * Produces a JSON array of the form getCompanyList parses.
     */
    public static String listToJson(List<CompanyList> data) {
        return new Gson().toJson(data);
    }

    /**
     * Resets the location and corporate-account flags, clears the stored user data and the
     * logged-in flag, then starts email validation as a fresh task. Cookie keys and other
     * preferences are left as they are.
     */
    public static void logoutToEmailValidation(Context context) {
        UserSession.getInstance().getPreferenceStore().putBoolean("IS_ALL_LOCATION", true);
        UserSession.getInstance().getPreferenceStore().putBoolean("IS_FOLLOW_LOCATION", false);
        UserSession.getInstance().getPreferenceStore().putBoolean("IS_CORPORATE_ACCOUNT", false);
        UserSession.getInstance().getPreferenceStore().putString("CORPORATE_ACCOUNT_ID", null);
        UserSession.getInstance().getPreferenceStore().putString("CORPORATE_ACCOUNT_NAME", null);

        // An empty string makes getUserData return null afterwards.
        UserSession.getInstance().getPreferenceStore().putString("EXTRA_USER_DATA", "");
        UserSession.getInstance().getPreferenceStore().putBoolean("HQ USER LOGGED IN", false);

        Intent intent = new Intent(context, EmailValidationActivity.class);
        // CLEAR_TASK with NEW_TASK finishes every activity in the task first, so Back cannot
        // return to them. NEW_TASK also allows a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public String defaultIfEmpty(String text, String defaultText) {
        // Only null or "" is replaced. A whitespace-only text is kept.
        if (TextUtils.isEmpty(text))
            text = defaultText;
        return text;
    }

    public void hideSoftInput(Context context, IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard unless it was forced open. Unlike hideKeyboard, the caller
        // supplies the window token.
        imm.hideSoftInputFromWindow(windowToken, 0);
    }

    public void appendColoredText(Context context, TextView textView, String text, String appendedText) {

        // The first part gets the value color and the appended part gets black. A null for either
        // throws NullPointerException.
        Spannable s = new SpannableString(text);
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_text_value)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(s);

        Spannable s1 = new SpannableString(appendedText);
        s1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_black)), 0, appendedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(s1);
    }

    /**
     * Returns {width, height} in pixels. It tries three display sources in order and stops at the
     * first one where both values are non-zero. The last source is returned even if it still holds
     * zeros.
     */
    public static int[] getScreenSize(Context context) {
        final int[] res = new int[]{0, 0};
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        res[0] = screenSize.x;
        res[1] = screenSize.y;
        if (isValidSize(res)) return res;
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        res[0] = dm.widthPixels;
        res[1] = dm.heightPixels;
        if (isValidSize(res)) return res;
        res[0] = display.getWidth();
        res[1] = display.getHeight();

        return res;
    }

    private static boolean isValidSize(int[] res) {
        // A size counts as usable only when both values are non-zero. Negative values pass.
        return res[0] != 0 && res[1] != 0;
    }
    public static int getScreenWidth() {
        // System resources describe the whole display, not this app's configuration. The value
        // changes with rotation.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }


    public static String shortDateOrDash(String dateString) {
        // Returns "-" for null or "", otherwise the first 11 characters. Non-empty input must have
        // at least 11 characters, or substring throws StringIndexOutOfBoundsException.
        return (dateString == null || dateString.isEmpty() || dateString == null || dateString.equals("")) ? "-" : dateString.substring(0, 11);
    }


    /**
     * Null, "" and "-" become "-". Exactly 10 characters are grouped, for example "5551234567"
     * becomes "(555) 123-4567". Any other length is returned unchanged, and no digit check is
     * made.
     */
    public static String formatPhoneNumber(String phoneNo) {
        if (phoneNo != null && !phoneNo.isEmpty() && !phoneNo.equals("-")) {
            if (phoneNo.length() == 10) {
                phoneNo = "(" + phoneNo.substring(0, 3) + ") "
                        + phoneNo.substring(3, 6) + "-"
                        + phoneNo.substring(phoneNo.length() - 4);
            }
        } else {
            phoneNo = "-";
        }
        return phoneNo;
    }

    public static boolean isDecimal(CharSequence text) {
        // Accepts digits with an optional fraction that has at least one digit. "12" and "12.5"
        // match; ".5", "12.", "-1" and "" do not.
        return text.toString().matches("\\d+(?:\\.\\d+)?");
    }

    public static String stripNonDigits(String txt) {
        // For example, "(555) 123-4567" becomes "5551234567", the form formatPhoneNumber groups.
        return txt.replaceAll("\\D","");
    }

    public static boolean isAtLeastFiveChars(CharSequence text) {
        // Counts characters, not digits, so "(555)" passes.
        return text.length() >= 5;
    }

    public static boolean isPhoneLength(CharSequence text) {
        // Counts characters, not digits, so formatted numbers with punctuation fail.
        return text.length() == 10;
    }

    public static String normalizeWhitespace(String line) {
        // Each run of tabs, newlines or carriage returns becomes one space, but existing spaces
        // stay. For example, "a \n b" becomes "a" followed by three spaces and "b".
        return (line.replaceAll("[\\t\\n\\r]+"," "));
    }

    public static String joinWithLabel(String label, String value) {
        // A blank label returns the trimmed value, and an empty value returns the trimmed label.
        // Otherwise the result is "label: value" untrimmed, for example "Phone: 555". A null value
        // throws NullPointerException, and a value of only spaces is not treated as empty.
        if(label == null || label.trim().length() == 0)
            return value.trim();

        if(value.equals(""))
            return label.trim();
        else
            return label + ": " + value;
    }

    /**
     * Set hq roles
     */
    public static List<String> getHqRoles() {
        // Each call parses the HQ_ROLE JSON string array into a fresh list. A missing or empty
        // entry parses to null and gives an empty list.
        hqRoles = new ArrayList<>();
        String roles = UserSession.getInstance().getPreferenceStore().getString("HQ_ROLE", "");
        String[] userRoles = new Gson().fromJson(roles, String[].class);
        if (userRoles != null) {
            hqRoles.addAll(Arrays.asList(userRoles));
        }
        return hqRoles;
    }

    public static GetUserDataResponseDTO getUserData() {
        GetUserDataResponseDTO userData = null;
        String extraUserData = UserSession.getInstance().getPreferenceStore().getString("EXTRA_USER_DATA", "");
        // Returns null when nothing is stored, for example after logoutToEmailValidation, so
        // callers must check. Malformed JSON throws JsonSyntaxException.
        userData = new Gson().fromJson(extraUserData, GetUserDataResponseDTO.class);
        return userData;
    }
}
