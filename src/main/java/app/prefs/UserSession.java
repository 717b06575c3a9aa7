/*
 * Keeps one process-wide session that holds an ApiProvider, a Preferences store, the account
 * details and a permission list built from them. initSecureStorage and initPreferenceStore must
 * each be called with a Context before their getters return non-null. The permission list reflects
 * an account only after setAccountDetails, and clear empties the account and permissions again.
 */
package app.prefs;

import android.content.Context;

import com.quarirex.presentation.net.dto.useraccount.UserAccountDetailResponseDTO;

import app.net.client.ApiProvider;
import e.c.d.session.prefs.Preferences;
import e.c.d.session.prefs.SharedPreferencesStore;
import app.ui.KeyStoreHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class UserSession {

  private static UserSession instance               = new UserSession();
  private        ApiProvider secureStorage;

  private List<String> userPermissions;

  private String encryptionKey = "";

  private      Preferences                           preferenceStore;
  private      UserAccountDetailResponseDTO.AccountDetails accountDetails;

  private UserSession() {

    userPermissions = new ArrayList<>();
  }

  /**
   * Copies the account's permission array into a new list, so a null or empty array gives an empty
   * list. accountDetails must be non-null when this runs.
   */
  private void updatePermissions() {
    userPermissions = (accountDetails.userPermissions != null && accountDetails.userPermissions.length > 0) ? new ArrayList<String>(Arrays.asList(accountDetails.userPermissions)) : new ArrayList<String>();
  }

  public static UserSession getInstance() {
    return instance;
  }

  public ApiProvider getSecureStorage() {
    return secureStorage;
  }

  /**
   * Creates the provider only on the first call. Later calls keep that first instance, even if
   * they pass a different Context.
   */
  public void initSecureStorage(Context context) {
    if (secureStorage == null) {
      secureStorage = new ApiProvider(context);
    }
  }

  public UserAccountDetailResponseDTO.AccountDetails getAccountDetails() {
    return accountDetails;
  }

  public void setAccountDetails(UserAccountDetailResponseDTO.AccountDetails accountDetails) {
    this.accountDetails = accountDetails;
    updatePermissions();
  }

  @SuppressWarnings("rawtypes")
  public List getUserPermissions() {
    return userPermissions;
  }


  /**
   * Unlike initSecureStorage, this replaces the store on every call.
   */
  public void initPreferenceStore(Context context) {
    preferenceStore = new SharedPreferencesStore(context);
  }


  public String getEncryptedKeystoreKey() {
    return new KeyStoreHelper().decrypt("_SBD_KEYSTORE_ENCRYPTION", encryptionKey);
  }


  public Preferences getPreferenceStore() {
    return preferenceStore;
  }

  /**
   * Leaves secureStorage and preferenceStore in place, so only the account data has to be set
   * again.
   */
  public void clear() {
    accountDetails = null;
    userPermissions = new ArrayList<>();
  }
}
