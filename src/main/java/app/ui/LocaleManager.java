/*
 * Eager singleton that maps a saved or system language tag to one of four app languages and
 * applies it. Only loadSavedLocale sets the locale field, so applyLocale changes nothing until
 * loadSavedLocale has run.
 */
package app.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;

import app.prefs.UserSession;

import e.c.d.session.prefs.Preferences;

import java.util.Locale;

public class LocaleManager {

    private static final LocaleManager instance = new LocaleManager();
    private Locale locale;

    private LocaleManager(){

    }

    public static LocaleManager getInstance(){
        return instance;
    }

    public String getSystemLocaleName(){
        return Locale.getDefault().toString();
    }

    public String mapLanguageCode(String language){

        String mappedLanguage;
        // Only these exact strings match, in either the hyphen or the underscore form: "sv_SE"
        // gives "sv", while "fr_CA" or a plain "fr" falls through to "en".
        if("fr-FR".equals(language) || "fr_FR".equals(language)){
            mappedLanguage = "fr";
        } else if("fi-FI".equals(language) || "fi_FI".equals(language)){
            mappedLanguage = "fi";
        } else if("sv-SE".equals(language) || "sv_SE".equals(language)){
            mappedLanguage = "sv";
        }  else {
            mappedLanguage = "en";
        }

        return mappedLanguage;
    }

    public void applyLocale(ContextThemeWrapper context){
        if(locale != null) {
            Configuration config = new Configuration();
            config.setLocale(locale);
            // Android throws IllegalStateException if this runs after the wrapper's resources or
            // assets were first fetched, so it must run before that.
            context.applyOverrideConfiguration(config);
        }
    }

    public void loadSavedLocale(){
        Preferences settings = UserSession.getInstance().getPreferenceStore();
        if(settings != null) {
            String language = settings.getString("LANG_CODE_KEY", "");
            // An empty saved code falls back to the system locale, whose toString uses the
            // underscore form, such as "fi_FI".
            if(TextUtils.isEmpty(language)) language = Resources.getSystem().getConfiguration().locale.toString();
            String mappedLanguage = LocaleManager.getInstance().mapLanguageCode(language);
            locale = new Locale(mappedLanguage);
            // Also replaces the JVM default, so getSystemLocaleName then reports the mapped locale
            // rather than the device's locale.
            Locale.setDefault(locale);
        }
    }
}
