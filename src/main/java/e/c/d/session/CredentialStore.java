package e.c.d.session;

import app.prefs.UserSession;

/**
 * Eager singleton; both getters return an empty string when nothing is stored under their key.
 */
public class CredentialStore {

    private static CredentialStore instance = new CredentialStore();

    private CredentialStore() {
    }

    public static CredentialStore getInstance() {
        return instance;
    }

    public String getUid() {
        String uid = UserSession.getInstance().getPreferenceStore().getString("UID_KEY", "");
        return uid;
    }

    public String getPassword() {
        String pwd = UserSession.getInstance().getPreferenceStore().getString("PWS_KEY", "");
        return pwd;
    }


}
