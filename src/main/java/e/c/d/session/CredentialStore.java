/*
 * Eagerly created singleton that reads two strings, each under its own fixed key, from the
 * UserSession preference store, with an empty default when a key is unset.
 */
package e.c.d.session;

import app.prefs.UserSession;

public class CredentialStore {

    private static CredentialStore instance = new CredentialStore();

    private CredentialStore() {
    }

    public static CredentialStore getInstance() {
        return instance;
    }

    /**
     * Looks up the session store on each call, so it always reflects the value stored at that
     * moment.
     */
    public String getUid() {
        return UserSession.getInstance().getPreferenceStore().getString("UID_KEY", "");
    }

    public String getPassword() {
        return UserSession.getInstance().getPreferenceStore().getString("PWS_KEY", "");
    }


}
