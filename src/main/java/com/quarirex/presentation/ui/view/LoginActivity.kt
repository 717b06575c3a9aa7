/*
 * Runs the login screen, where a user signs in either by typing an email and password or through a
 * fingerprint or biometric prompt that decrypts stored credentials and feeds them into the same
 * performLogin path. performLogin hands the credentials to the AuthViewModel presenter for an
 * app-version check. The presenter then reports back through the view callbacks: an optional or
 * forced update dialog, terms acceptance, a token screen, an error, or success through
 * onSessionExpired. The isLoginInProgress, isUpdateAvailable, isForceUpdateRequired and loginType
 * fields carry state between those callbacks. When the screen was opened from a notification, the
 * notification extras are kept and forwarded to whichever activity comes next.
 */
package com.quarirex.presentation.ui.view

import app.resources.R
import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.quarirex.presentation.net.dto.authentication.EmptyRequest
import com.quarirex.presentation.net.dto.authentication.GetApplicationVersionRequestDTO
import com.quarirex.presentation.net.dto.authentication.GetApplicationVersionResponseDTO
import com.quarirex.presentation.net.dto.authentication.GetPolicyAcceptanceResponseDTO
import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO
import com.quarirex.presentation.ui.viewmodels.LoginManagerViewModel
import com.quarirex.presentation.ui.viewmodels.AuthViewModel
import com.quarirex.presentation.ui.widget.CustomBoldTextView
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView
import com.quarirex.presentation.ui.widget.CustomRegularTextView
import com.quarirex.presentation.ui.widget.MessageDialog
import auth.fingerprint.FingerprintSupport
import auth.fingerprint.FingerprintResultListener
import auth.fingerprint.FingerprintAuthCallback
import app.prefs.UserSession
import e.c.d.session.CredentialStore
import app.ui.KeyStoreHelper
import app.presentation.contract.VisibilityListener
import app.net.callback.AppVersionView
import app.net.callback.SessionView
import app.util.AppUtils
import app.util.analytics.AnalyticsCategory
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

class LoginActivity : LoginActivityBase(), SessionView,
    VisibilityListener, View.OnClickListener,
    AppVersionView, FingerprintResultListener {

    companion object {
        /**
         * Alias under which createKey generates the AES key and from which initCipher reads it
         * back, so both methods must use the same value.
         */
        private const val KEYSTORE_KEY_ALIAS = "com.sbd.eservices.fingerprint"
    }

    /**
     * Assigned only in createKey; initCipher dereferences it with !!, so createKey has to run
     * first, as updateFingerprintStatus does.
     */
    private var keyStore: KeyStore? = null
    /**
     * Set by initCipher and wrapped in a FingerprintManager.CryptoObject, so the sensor
     * authentication is bound to the key-store key.
     */
    private var cipher: Cipher? = null
    /**
     * Still null when initViews builds the first FingerprintAuthCallback; it is filled in by
     * showFingerprintAuth and then handed to the callback that updateFingerprintStatus recreates.
     */
    private var fingerprintStatusView: TextView? = null

    /**
     * ButterKnife fills this and the other bound views in initViews; before that they are null and
     * every !! on them throws.
     */
    @JvmField
    @BindView(R.id.et_email)
    var et_email: EditText? = null

    @JvmField
    @BindView(R.id.et_password)
    var et_password: EditText? = null

    @JvmField
    @BindView(R.id.btn_login)
    var btn_login: Button? = null

    @JvmField
    @BindView(R.id.tv_forgot_pws)
    var tv_forgot_pws: TextView? = null

    @JvmField
    @BindView(R.id.lbl_company_name)
    var lbl_company_name: CustomExtraBoldTextView? = null

    @JvmField
    @BindView(R.id.ll_edit_field)
    var ll_edit_field: LinearLayout? = null

    @JvmField
    @BindView(R.id.imageView)
    var imageView: ImageView? = null

    @JvmField
    @BindView(R.id.countryZoneTitle)
    var countryZoneTitle: CustomRegularTextView? = null

    /**
     * Created in initViews; initScreen calls sendEmptyRequest on it right afterwards, so initViews
     * must come first.
     */
    private var loginPresenter: AuthViewModel? = null
    /**
     * username and password mirror the text fields on every edit and are overwritten by
     * loadStoredCredentials with decrypted values; onSessionExpired needs username to be non-null.
     */
    private var username: String? = null
    private var password: String? = null
    /**
     * Pre-fills the email field and comes either from the launch intent or from the saved instance
     * state.
     */
    private var savedEmail: String? = null
    private var messageDialog: MessageDialog? = null
    /**
     * Keeps performLogin from sending a second request. showError, showVersionMessage,
     * startTnCIntent, onShown and onHidden clear it again.
     */
    private var isLoginInProgress = false
    /**
     * isUpdateAvailable marks an optional update and isForceUpdateRequired a forced one; onShown
     * and onHidden read both and reset them.
     */
    private var isUpdateAvailable = false
    private var isForceUpdateRequired = false
    /**
     * Either "manual_login" or "touch_id_login"; it is kept so that onHidden can resume the login
     * from the same credential source.
     */
    private var loginType: String? = null
    private var keyguardManager: KeyguardManager? = null
    private var fingerprintManager: FingerprintManager? = null
    private var fingerprintDialog: BottomSheetDialog? = null
    private var fingerprintHandler: FingerprintAuthCallback? = null
    /**
     * These four notification values are copied unchanged into the intent of the next activity
     * when isFromNotification is set.
     */
    private var notificationType: String? = null
    private var companyId: String? = null
    private var userId: String? = null
    private var notificationTypeId: String? = null
    private var isFromNotification = false

    /**
     * Lazily created; its first access is in initViews, when it is passed to AuthViewModel.
     */
    private val viewModel: LoginManagerViewModel by lazy { ViewModelProvider(this).get(LoginManagerViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a fresh start the email comes from the intent extras, otherwise from the saved state;
        // the cast to String throws if the stored value is any other type.
        val emailAddress: Any? =
            if (savedInstanceState == null) intent.extras?.getString("emailAddress") else savedInstanceState.getSerializable("emailAddress")
        emailAddress?.let { savedEmail = it as String }

        setContentView(R.layout.activity_login)
        trackScreenByType(
            LoginActivity::class.java.name,
            "",
            "",
            AnalyticsCategory.NO_PROPERTIES_SCREEN
        )
        messageDialog = MessageDialog(this)
        // On a notification launch where a previous pass already set "HQ USER LOGGED IN", the
        // login form is skipped. Because isFromNotification is already true, onSessionExpired
        // forwards to NotificationDetailsActivity. initScreen never runs on this path, so the
        // views stay unbound.
        if (intent.getBooleanExtra("From_Notification", false) && intent.extras != null) {
            isFromNotification = true
            readNotificationExtras(intent)
            if (UserSession.getInstance().preferenceStore.getBoolean("HQ USER LOGGED IN", false)) {
                onSessionExpired()
                return
            }
        }
        initScreen()
    }

    private fun readNotificationExtras(intent: Intent) {
        notificationType = intent.getStringExtra("NotificationType")
        companyId = intent.getStringExtra("CompanyId")
        userId = intent.getStringExtra("UserId")
        notificationTypeId = intent.getStringExtra("NotificationTypeId")
    }

    private fun initScreen() {
        // The flag is reset here and set to true only in onSessionExpired, so a true value means
        // the last pass through this activity ended in onSessionExpired.
        UserSession.getInstance().preferenceStore.putBoolean("HQ USER LOGGED IN", false)
        AppUtils.hideKeyboard(this)
        window.statusBarColor = resources.getColor(R.color.color_primary_dark_new)
        initViews()
        loginPresenter!!.sendEmptyRequest()
        UserSession.getInstance().preferenceStore.putBoolean("IS_ALL_LOCATION", true)
        UserSession.getInstance().preferenceStore.putBoolean("IS_FOLLOW_LOCATION", false)
        // Reads the notification extras again and cancels any open message dialog before the form
        // is shown.
        if (intent.getBooleanExtra("From_Notification", false)) {
            handleNewIntent(intent)
        }
        updateCountryZone()
        et_email?.setText(savedEmail.orEmpty())
        lbl_company_name!!.text =
            "\u00a9 " + Calendar.getInstance().get(Calendar.YEAR) + " " + resources.getString(R.string.Global_CopyrightAttributionPartTwo)
    }

    private fun updateCountryZone() {
        val varient = "release"

        if (varient == "nordicsReleaseTest") {
            countryZoneTitle!!.visibility = View.VISIBLE
            countryZoneTitle!!.text = getString(R.string.nordics_region_country)
        }

    }

    /**
     * Cancels a pending message dialog and recomputes isFromNotification from the given intent. An
     * intent without the flag clears it but leaves the earlier notification fields in place.
     */
    private fun handleNewIntent(intent: Intent) {
        if (messageDialog != null) {
            messageDialog!!.cancel()
        }
        isFromNotification = intent.getBooleanExtra("From_Notification", false)
        if (isFromNotification) {
            readNotificationExtras(intent)
        }
    }

    /**
     * Android calls this instead of onCreate when the running instance receives a new launch
     * intent, for example through FLAG_ACTIVITY_SINGLE_TOP, so the notification state is refreshed
     * here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNewIntent(intent)
    }

    /**
     * Copies the raw field text without trimming; only the email is trimmed later, in
     * isEmailOrPasswordBlank.
     */
    private fun readCredentialsFromFields() {
        username = et_email!!.text.toString()
        password = et_password!!.text.toString()
    }

    /**
     * All three flags change together, so a disabled button neither reacts to clicks nor takes
     * focus.
     */
    private fun setLoginButtonState(enabled: Boolean) {
        btn_login!!.isClickable = enabled
        btn_login!!.isEnabled = enabled
        btn_login!!.isFocusable = enabled
    }

    @SuppressLint("NewApi")
    private fun initViews() {
        // Must come before every line below that dereferences a bound view with !!.
        ButterKnife.bind(this)
        fingerprintHandler = FingerprintAuthCallback(this, fingerprintStatusView)
        keyguardManager =
            getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Cast to a nullable type because the system service can be absent; later checks use ?. or
        // == true for that case.
        fingerprintManager =
            getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?
        fingerprintDialog = BottomSheetDialog(this)
        fingerprintDialog!!.setContentView(R.layout.dialog_fingerprint_sensor)
        val heightPixels =
            resources.displayMetrics.heightPixels
        loginPresenter = AuthViewModel(this, this, viewModel)
        // The button stays disabled until TextChangeWatcher sees a non-blank email and password.
        setLoginButtonState(false)
        // attachTextWatchers reads the fields once before any edit, so isEmailOrPasswordBlank has
        // non-null values when the Done action below checks it.
        attachTextWatchers()
        tv_forgot_pws!!.setOnClickListener(this)
        btn_login!!.setOnClickListener(this)
        // The keyboard Done action starts a manual login only when both fields are filled.
        // Returning false leaves the default editor-action handling in place.
        et_password!!.setOnEditorActionListener(TextView.OnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE && !isEmailOrPasswordBlank) {
                performLogin("manual_login")
            }
            false
        })
        // Because && binds tighter than ||, this reads as (helper reports hardware and enabled) or
        // (manager reports hardware, enrolled fingerprints and enabled). When it holds, the prompt
        // opens immediately and a touch-id icon is drawn at the right end of the password field.
        if (FingerprintSupport.getInstance().isFingerprintHardwareAvailable(this) && FingerprintSupport.getInstance().isFingerprintEnabled() || fingerprintManager?.isHardwareDetected == true && fingerprintManager!!.hasEnrolledFingerprints()
            && FingerprintSupport.getInstance().isFingerprintEnabled()
        ) {
            invokeBiometricPrompt()
            et_password!!.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_touch_id,
                0
            )
        }
        // An ACTION_UP whose rawX is at or beyond right minus totalPaddingRight counts as a tap on
        // the icon. For example, with right 1000 and totalPaddingRight 120, rawX 880 or more opens
        // the prompt and consumes the event. Any other touch returns false and is handled normally
        // by the field.
        et_password!!.setOnTouchListener { _: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (FingerprintSupport.getInstance()
                        .isFingerprintHardwareAvailable(this@LoginActivity) && FingerprintSupport.getInstance()
                        .isFingerprintEnabled() && event.rawX >= et_password!!.right - et_password!!.totalPaddingRight
                ) {
                    invokeBiometricPrompt()
                    return@setOnTouchListener true
                }
            }
            false
        }
    }

    @SuppressLint("NewApi")
    private fun invokeBiometricPrompt() {
        // At API level 28 (P) and below the activity's own FingerprintManager bottom sheet is
        // used; newer levels use the androidx BiometricPrompt.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (fingerprintManager!!.hasEnrolledFingerprints() && fingerprintManager!!.isHardwareDetected
            )
                showFingerprintAuth()
        } else {

            val builder = BiometricPrompt.PromptInfo.Builder()
            builder.setTitle(getString(R.string.LoginModule_LoginButton))
            builder.setConfirmationRequired(false)
            // Without device-credential fallback, PromptInfo.Builder.build requires negative
            // button text and throws if it is missing.
            builder.setNegativeButtonText(getString(R.string.Global_Cancel))
            val promptInfo = builder.build()

            // The callbacks run on the main executor, so loadStoredCredentials and the UI work
            // inside performLogin happen on the main thread.
            val biometricPrompt = BiometricPrompt(
                this@LoginActivity, ContextCompat.getMainExecutor(this),
                object : BiometricPrompt.AuthenticationCallback() {
                    // Errors and rejected attempts only call super, so no login is started and the
                    // fields are left unchanged.
                    override fun onAuthenticationError(
                        errorCode: Int,
                        errString: CharSequence
                    ) {
                        super.onAuthenticationError(errorCode, errString)

                    }

                    // Only a successful authentication moves on to decrypting the stored
                    // credentials and starting a touch-id login.
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        loadStoredCredentials()
                    }

                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                    }
                }
            )

            // Displays the "log in" prompt.
            biometricPrompt.authenticate(promptInfo)
        }
    }

    private fun showFingerprintAuth() {
        // The status view must come from the dialog before updateFingerprintStatus runs, so that
        // its messages appear inside the bottom sheet.
        fingerprintStatusView = fingerprintDialog!!.findViewById(R.id.tv_touch)
        fingerprintDialog!!.findViewById<RelativeLayout>(R.id.rr_fingerprint)

        val dialogCancelBtn =
            fingerprintDialog!!.findViewById<CustomBoldTextView>(R.id.dialogCancelBtn)

        dialogCancelBtn!!.setOnClickListener{
            fingerprintDialog!!.cancel()
        }

        fingerprintDialog!!.show()
        // Cancelling the sheet, including through its cancel button, also cancels the fingerprint
        // callback.
        fingerprintDialog!!.setOnCancelListener { fingerprintHandler!!.cancel() }
        updateFingerprintStatus()
    }

    /**
     * The checks run in this order: sensor present, USE_FINGERPRINT permission, at least one
     * enrolled fingerprint, then a secure lock screen. The first check that fails writes its
     * message and stops. Only when all pass is a key created and listening started. If initCipher
     * returns false, nothing starts and no message is shown.
     */
    private fun updateFingerprintStatus() {
        if (!fingerprintManager!!.isHardwareDetected) fingerprintStatusView!!.text =
            "Your Device does not have a Fingerprint Sensor" else {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.USE_FINGERPRINT
                ) != PackageManager.PERMISSION_GRANTED
            ) fingerprintStatusView!!.text =
                "Fingerprint authentication permission not enabled" else {
                if (!fingerprintManager!!.hasEnrolledFingerprints()) fingerprintStatusView!!.text =
                    "Register at least one fingerprint in Settings" else {
                    if (!keyguardManager!!.isKeyguardSecure) fingerprintStatusView!!.text =
                        "Lock screen security not enabled in Settings" else {
                        createKey()
                        if (initCipher()) {
                            val cryptoObject = FingerprintManager.CryptoObject(cipher!!)
                            // The callback is rebuilt here because the one from initViews was
                            // created while the status view was still null.
                            fingerprintHandler = FingerprintAuthCallback(this, fingerprintStatusView)
                            fingerprintHandler!!.startAuthentication(fingerprintManager, cryptoObject)
                        }
                    }
                }
            }
        }
    }

    private fun attachTextWatchers() {
        readCredentialsFromFields()
        et_email!!.addTextChangedListener(TextChangeWatcher())
        et_password!!.addTextChangedListener(TextChangeWatcher())
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun initCipher(): Boolean {
        cipher = try {
            // The block mode and padding in this transformation must match the ones given to
            // KeyGenParameterSpec in createKey, or cipher init fails.
            Cipher.getInstance("AES/CBC/PKCS7Padding")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get Cipher", e)
        } catch (e: NoSuchPaddingException) {
            throw RuntimeException("Failed to get Cipher", e)
        }
        return try {
            keyStore!!.load(
                null
            )
            val key =
                keyStore!!.getKey(KEYSTORE_KEY_ALIAS, null) as SecretKey
            cipher!!.init(Cipher.ENCRYPT_MODE, key)
            true
        } catch (e: KeyPermanentlyInvalidatedException) {
            false
        } catch (e: KeyStoreException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: CertificateException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: UnrecoverableKeyException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: IOException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: InvalidKeyException) {
            throw RuntimeException("Failed to init Cipher", e)
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    protected fun createKey() {
        var purposes = 0
        // A failure here is only printed. keyStore then stays null, and the keyStore!! below
        // throws.
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val keyGenerator: KeyGenerator
        try {
            keyGenerator =
                KeyGenerator.getInstance("AES", "AndroidKeyStore")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        } catch (e: NoSuchProviderException) {
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        }
        try {
            keyStore!!.load(
                null
            )
            purposes =
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    KEYSTORE_KEY_ALIAS,
                    purposes
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                        KeyProperties.ENCRYPTION_PADDING_PKCS7
                    )
                    .build()
            )
            keyGenerator.generateKey()
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidAlgorithmParameterException) {
            throw RuntimeException(e)
        } catch (e: CertificateException) {
            throw RuntimeException(e)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Reached after a completed login. It marks "HQ USER LOGGED IN" so that a later notification
     * launch can skip the form. From a notification it reopens NotificationDetailsActivity with
     * the notification extras; otherwise it sends a login analytics event, identifies the user by
     * the email in username, and opens HomeActivity. finish keeps Back from returning to this
     * screen.
     */
    override fun onSessionExpired() {
        UserSession.getInstance().preferenceStore.putBoolean("HQ USER LOGGED IN", true)
        val intent: Intent
        if (isFromNotification) {
            intent = Intent(this, NotificationDetailsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("From_Notification", true)
            intent.putExtra("IsFromLogin", true)
            intent.putExtra("NotificationType", notificationType)
            intent.putExtra("CompanyId", companyId)
            intent.putExtra("UserId", userId)
            intent.putExtra("NotificationTypeId", notificationTypeId)
        } else {
            trackEventByType(
                "Login",
                "",
                Bundle(),
                AnalyticsCategory.ANONYMOUS_TRACK
            )
            identifyByType(
                "",
                username!!,
                AnalyticsCategory.EMAIL_ID
            )
            intent = Intent(this, HomeActivity::class.java)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Runs when the message dialog reports onShown. With a forced or optional update pending, it
     * clears both flags and the in-progress gate and opens the app-store details page.
     */
    override fun onShown() {
        messageDialog!!.cancel()
        if (isForceUpdateRequired || isUpdateAvailable) {
            isUpdateAvailable = false
            isForceUpdateRequired = false
            isLoginInProgress = false
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.example.securityapp")
            )
            startActivity(intent)
        }
    }

    private fun clearSession() {
        UserSession.getInstance().clear()
    }

    /**
     * Runs when the message dialog reports onHidden; only an optional update is handled. It then
     * shows the progress dialog and calls login directly, without another version check. For
     * touch-id the credentials are decrypted from the UID_KEY and PWS_KEY preferences; otherwise
     * they are read from the fields.
     */
    override fun onHidden() {
        messageDialog!!.cancel()
        if (isUpdateAvailable) {
            isUpdateAvailable = false
            isLoginInProgress = false
            showDialog()
            if ("touch_id_login" == loginType) {
                val simpleCrypto = KeyStoreHelper()
                loginPresenter!!.login(
                    EmptyRequest(),
                    simpleCrypto.decrypt("_SBD_KEYSTORE_ENCRYPTION", UserSession.getInstance().preferenceStore.getString("UID_KEY", "")),
                    simpleCrypto.decrypt("_SBD_KEYSTORE_ENCRYPTION", UserSession.getInstance().preferenceStore.getString("PWS_KEY", "")),
                    loginType
                )
            } else {
                loginPresenter!!.login(
                    EmptyRequest(),
                    et_email!!.text.toString(),
                    et_password!!.text.toString(),
                    loginType
                )
            }
        }
    }

    /**
     * Synchronized on the activity. The password field is always encrypted and stored under
     * "PASSWORD" when key creation does not return -1, even while a login is in progress. Touch-id
     * reads its credentials from the UID_KEY and PWS_KEY preferences, while manual login first
     * validates the email. An invalid email shows an error and returns before the gate is set.
     */
    @Synchronized
    fun performLogin(loginType: String) {
        AppUtils.hideKeyboard(this)
        this.loginType = loginType
        KeyStoreHelper().let { if (it.createKey("_SBD_KEYSTORE_ENCRYPTION") != -1) UserSession.getInstance().preferenceStore.putString("PASSWORD", it.encrypt("_SBD_KEYSTORE_ENCRYPTION", et_password!!.text.toString())) }
        if (!isLoginInProgress) {
            if ("touch_id_login" == loginType) {
                val simpleCrypto = KeyStoreHelper()
                loginPresenter!!.checkAppVersion(
                    GetApplicationVersionRequestDTO(2, "2.86".toDouble(), 1),
                    simpleCrypto.decrypt("_SBD_KEYSTORE_ENCRYPTION", UserSession.getInstance().preferenceStore.getString("UID_KEY", "")),
                    simpleCrypto.decrypt("_SBD_KEYSTORE_ENCRYPTION", UserSession.getInstance().preferenceStore.getString("PWS_KEY", "")),
                    loginType
                )
            } else {
                if (isValidEmail(et_email!!.text.toString())) {
                    loginPresenter!!.checkAppVersion(
                        GetApplicationVersionRequestDTO(2, "2.86".toDouble(), 1),
                        et_email!!.text.toString(),
                        et_password!!.text.toString(),
                        loginType
                    )
                } else {
                    showError(getString(R.string.invalid_email_contact_edit), 0)

                    return
                }
            }
            isLoginInProgress = true
        }
    }

    /**
     * 101 selects the terms text in startTnCIntent.
     */
    override fun showPolicyAcceptance(
        responseDTO: GetPolicyAcceptanceResponseDTO,
        responseUserDTO: GetUserDataResponseDTO
    ) {
        startTnCIntent(responseDTO, responseUserDTO, 101)
    }

    /**
     * Both DTOs are serialized with Gson into JSON string extras. Type 101 attaches termsText and
     * 102 attaches dataPolicyText; any other type attaches no text. The activity finishes, so the
     * terms screen replaces it.
     */
    private fun startTnCIntent(
        responseDTO: GetPolicyAcceptanceResponseDTO,
        responseUserDTO: GetUserDataResponseDTO,
        typeTnC: Int
    ) {
        val gson = Gson()
        val userData = gson.toJson(responseUserDTO)
        val policyData = gson.toJson(responseDTO)
        val intent = Intent(this@LoginActivity, TnCActivity::class.java)
        intent.putExtra("EXTRA_TnC_TYPE", typeTnC)
        intent.putExtra("EXTRA_TnC_VERSION", responseDTO.latestTermsVersion)
        if (typeTnC == 101) {
            intent.putExtra("EXTRA_TnC_TEXT", responseDTO.termsText)
        } else if (typeTnC == 102) {
            intent.putExtra("EXTRA_TnC_TEXT", responseDTO.dataPolicyText)
        }
        if (isFromNotification) {
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("From_Notification", true)
            intent.putExtra("IsFromLogin", true)
            intent.putExtra("NotificationType", notificationType)
            intent.putExtra("CompanyId", companyId)
            intent.putExtra("UserId", userId)
            intent.putExtra("NotificationTypeId", notificationTypeId)
        }
        intent.putExtra("USER_DATA", userData)
        intent.putExtra("POLICY_DATA", policyData)
        startActivity(intent)
        isLoginInProgress = false
        finish() //finishing activity
    }

    /**
     * Passes the token on to TFVerificationActivity. Unlike the terms path, this activity is not
     * finished and stays underneath.
     */
    override fun showVersionMessage(token: String) {
        val intent = Intent(this, TFVerificationActivity::class.java)
        intent.putExtra("EXTRA_TF_TOKEN", token)
        if (isFromNotification) {
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("From_Notification", true)
            intent.putExtra("IsFromLogin", true)
            intent.putExtra("NotificationType", notificationType)
            intent.putExtra("CompanyId", companyId)
            intent.putExtra("UserId", userId)
            intent.putExtra("NotificationTypeId", notificationTypeId)
        }
        startActivity(intent)
        isLoginInProgress = false
    }

    /**
     * The error code decides the message. For example, showError("x", 807) shows the no-network
     * text, 500 shows the server-unreachable text, and 404 or 503 opens SystemOutageActivity and
     * finishes without a dialog or a reset of the gate. Any other code, such as the 0 from the
     * email check, shows the title as given.
     */
    override fun showError(title: String, errorCode: Int) {
        var message = title
        if (errorCode == 807) {
            message = resources.getString(R.string.msg_no_network)
        } else if (errorCode == 500) {
            message = resources.getString(R.string.msg_server_unreachable)
        } else if (errorCode == 404 || errorCode == 503) {
            val systemOutageIntent = Intent(this, SystemOutageActivity::class.java)
            startActivity(systemOutageIntent)
            finish()
            return
        }
        messageDialog!!.configure(
            message,
            getString(R.string.Global_OK),
            null,
            MessageDialog.ButtonType.SINGLE_BUTTON
        )
        isLoginInProgress = false
    }

    /**
     * Sets the forced-update flag, so onShown opens the store. dismissDialog here also clears the
     * session.
     */
    override fun navigateToUpdate() {
        isForceUpdateRequired = true
        dismissDialog()
        messageDialog!!.configure(
            resources.getString(R.string.ForceUpdate_Get_New_App),
            getString(R.string.lbl_update), null,
            MessageDialog.ButtonType.SINGLE_BUTTON
        )
    }

    /**
     * Offers an optional update with Update and Skip buttons. isUpdateAvailable lets onShown open
     * the store or onHidden continue the login.
     */
    override fun showAppVersion(
        resp: GetApplicationVersionResponseDTO,
        req: GetApplicationVersionRequestDTO
    ) {
        dismissDialog()
        isUpdateAvailable = true
        messageDialog!!.configure(
            resources.getString(R.string.msg_optional_update),
            getString(R.string.lbl_update), getString(R.string.Global_Skip),
            MessageDialog.ButtonType.DUAL_BUTTON
        )
    }

    /**
     * Every dismissal of the progress dialog also clears the UserSession, including the ones in
     * navigateToUpdate and showAppVersion.
     */
    override fun dismissDialog() {
        super.dismissDialog()
        clearSession()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onStop() {
        // Setting null triggers TextChangeWatcher, which re-reads the password as an empty string
        // and disables the login button.
        et_password!!.setText(null)
        if (fingerprintDialog != null && fingerprintDialog!!.isShowing) {
            fingerprintDialog!!.dismiss()
        }
        super.onStop()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Clears the UserSession on any configuration change this activity receives.
        clearSession()
    }

    override fun onClick(v: View) {
        // The click is throttled first. The forgot-password link opens the browser only when Wi-Fi
        // or mobile data is connected and otherwise shows the no-network dialog.
        AppUtils.throttleClick()
        if (v.id == R.id.btn_login) {
            performLogin("manual_login")
        } else if (v.id == R.id.tv_forgot_pws) {
            if (AppUtils.isWifiOrMobileConnected(applicationContext))
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://portal.example/NorthAmerica/forgot-password")
                    )
                )
            else
                messageDialog!!.configure(
                    applicationContext.resources.getString(R.string.msg_no_network),
                    getString(R.string.Global_OK),
                    null,
                    MessageDialog.ButtonType.SINGLE_BUTTON
                )
        }
    }

    /**
     * Returns whichever callback is current; updateFingerprintStatus can replace it.
     */
    fun getFingerprintHandler(): FingerprintAuthCallback? {
        return fingerprintHandler
    }

    override fun showDialog() {
        super.showDialog()
    }

    /**
     * Callback from the fingerprint helper. A failure is ignored; a success closes the sheet and
     * continues as in the BiometricPrompt success path.
     */
    override fun onResult(succeeded: Boolean) {

        if (succeeded) {
            if (fingerprintDialog != null && fingerprintDialog!!.isShowing)
                fingerprintDialog!!.dismiss()
            loadStoredCredentials()
        }
    }

    fun getFingerprintDialog(): BottomSheetDialog? {
        return fingerprintDialog
    }

    /**
     * Decrypts the uid and password from CredentialStore with the same KeyStoreHelper alias that
     * performLogin uses for encryption and assigns them to username and password. The touch-id
     * branch of performLogin then reads its own credentials from the UID_KEY and PWS_KEY
     * preferences.
     */
    private fun loadStoredCredentials() {

        val simpleCrypto = KeyStoreHelper()

        username = simpleCrypto.decrypt(
            "_SBD_KEYSTORE_ENCRYPTION",
            CredentialStore.getInstance().getUid()
        )

        password = simpleCrypto.decrypt(
            "_SBD_KEYSTORE_ENCRYPTION",
            CredentialStore.getInstance().getPassword()
        )
        performLogin("touch_id_login")
    }

    /**
     * One instance is attached to each field, and every edit re-reads both fields before the
     * button state is recomputed.
     */
    inner class TextChangeWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            readCredentialsFromFields()
            setLoginButtonState(!isEmailOrPasswordBlank)
        }

        override fun afterTextChanged(s: Editable) {}
    }

    private val isEmailOrPasswordBlank: Boolean
        /**
         * Trims characters up to ' ' (spaces and control characters) from the email only. For
         * example, email "  " with password "x" counts as blank, while email "a" with password " "
         * does not, so the button is enabled.
         */
        private get() = username!!.trim { it <= ' ' }.isEmpty() || password!!.isEmpty()
}
