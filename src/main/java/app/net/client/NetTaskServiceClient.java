/*
 * Builds Retrofit clients for one JSON API and forwards each PresentationApiService method to an
 * INetTaskServices endpoint, returning the Call unexecuted for the caller to run. Five
 * synchronized builders create OkHttp clients with the same timeouts, logging, NetworkInterceptor
 * and Stetho inspection; they differ only in the headers they attach: no auth, a login cookie, a
 * token plus cookie, Basic authorization, or a token with a video content type. Every request
 * method builds a fresh client, so token, cookie and profile are re-read from the UserSession
 * preference store on each request. Each build overwrites the shared services field, and
 * storeToken changes the base URL used from the next request onward.
 */
package app.net.client;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.prefs.UserSession;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.quarirex.presentation.net.api.INetTaskServices;
import com.quarirex.presentation.net.api.PresentationApiService;
import com.quarirex.presentation.net.dto.Activity.GetActivityRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetActivityResponseAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetCountActivityRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetCountActivityResponseAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetEventsListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsCountResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentCountRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentCountResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentListRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneResponseDTO;
import com.quarirex.presentation.net.dto.BaseRequestDTO;
import com.quarirex.presentation.net.dto.BaseResponseDTO;
import com.quarirex.presentation.net.dto.CallList.CallListProcRespDTO;
import com.quarirex.presentation.net.dto.CallList.GetCallListProcReqDTO;
import com.quarirex.presentation.net.dto.CallList.GetCallListReqDTO;
import com.quarirex.presentation.net.dto.CallList.GetCallListRespDTO;
import com.quarirex.presentation.net.dto.CallList.GetCallListUpdateRespDTO;
import com.quarirex.presentation.net.dto.CallList.MasterMindUpdateCallListReqDTO;
import com.quarirex.presentation.net.dto.Contact.AddContactReqDTO;
import com.quarirex.presentation.net.dto.Contact.AddContactResDTO;
import com.quarirex.presentation.net.dto.Contact.ContactEditRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactEditResDTO;
import com.quarirex.presentation.net.dto.Contact.ContactPasscardRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactPasscardResponseDTO;
import com.quarirex.presentation.net.dto.Contact.ContactRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactSearchRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactSearchResponseDTO;
import com.quarirex.presentation.net.dto.Contact.ContactUpdateFullContactRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactUpdateFullContactResponseDTO;
import com.quarirex.presentation.net.dto.Contact.DeleteContactRequestDTO;
import com.quarirex.presentation.net.dto.Contact.DeleteContactResponseDTO;
import com.quarirex.presentation.net.dto.Contact.GeneratePassCodeResDTO;
import com.quarirex.presentation.net.dto.Contact.GeneratePasscardReqDTO;
import com.quarirex.presentation.net.dto.Contact.PhoneTypesRequestDTO;
import com.quarirex.presentation.net.dto.Contact.SendPassCardEmailResponseDTO;
import com.quarirex.presentation.net.dto.Contact.SendPasscardEmailReqDTO;
import com.quarirex.presentation.net.dto.Contact.UpdateContactReqDTO;
import com.quarirex.presentation.net.dto.Contact.UpdateContactResDTO;
import com.quarirex.presentation.net.dto.Home.GetMonitoredSystemRequestDTO;
import com.quarirex.presentation.net.dto.Home.GetMonitoredSystemResponseDTO;
import com.quarirex.presentation.net.dto.Home.GetServiceRequestDTO;
import com.quarirex.presentation.net.dto.Home.GetServiceRequestOpenCloseDTO;
import com.quarirex.presentation.net.dto.Home.GetServiceResponseDTO;
import com.quarirex.presentation.net.dto.Home.HomeCountResponseDto;
import com.quarirex.presentation.net.dto.Home.IncidentWeekDataReqDTO;
import com.quarirex.presentation.net.dto.Home.WeeksGraphResponseDTO;
import com.quarirex.presentation.net.dto.authentication.ChangePWSReqDTO;
import com.quarirex.presentation.net.dto.authentication.ChangePasswordResponseDTO;
import com.quarirex.presentation.net.dto.authentication.ContactUsRequestDTO;
import com.quarirex.presentation.net.dto.authentication.EmptyRequest;
import com.quarirex.presentation.net.dto.authentication.GetApplicationVersionRequestDTO;
import com.quarirex.presentation.net.dto.authentication.GetApplicationVersionResponseDTO;
import com.quarirex.presentation.net.dto.authentication.GetPolicyAcceptanceRequestDTO;
import com.quarirex.presentation.net.dto.authentication.GetPolicyAcceptanceResponseDTO;
import com.quarirex.presentation.net.dto.authentication.GetUserDataRequestDTO;
import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;
import com.quarirex.presentation.net.dto.authentication.LoginRequestDTO;
import com.quarirex.presentation.net.dto.authentication.PasscardUpdateReqDTO;
import com.quarirex.presentation.net.dto.authentication.PasscardUpdateResDTO;
import com.quarirex.presentation.net.dto.authentication.ResendTFAuthCodeResponseDTO;
import com.quarirex.presentation.net.dto.authentication.SwitchCompanyRequestDTO;
import com.quarirex.presentation.net.dto.authentication.SwitchCompanyResponseDTO;
import com.quarirex.presentation.net.dto.authentication.TnCUpdateRequestDTO;
import com.quarirex.presentation.net.dto.authentication.UpdateTnCRequestDTO;
import com.quarirex.presentation.net.dto.authentication.UpdateTnCResponseDTO;
import com.quarirex.presentation.net.dto.authentication.VerifyTFRequestDTO;
import com.quarirex.presentation.net.dto.authentication.VerifyTFResponseDTO;
import com.quarirex.presentation.net.dto.contactus.ContactUsResponseDTO;
import com.quarirex.presentation.net.dto.incident.IncidentDetailsReqDTO;
import com.quarirex.presentation.net.dto.incident.IncidentDetailsResponseDTO;
import com.quarirex.presentation.net.dto.incident.IncidentGetAlarmRequestDTO;
import com.quarirex.presentation.net.dto.incident.IncidentGetAlarmResponseDTO;
import com.quarirex.presentation.net.dto.incident.IncidentReqDTO;
import com.quarirex.presentation.net.dto.incident.IncidentResponseDTO;
import com.quarirex.presentation.net.dto.inspections.InspectionDetailsResponseDTO;
import com.quarirex.presentation.net.dto.location.CorporateAccountReqDTO;
import com.quarirex.presentation.net.dto.location.CorporateAccountResDTO;
import com.quarirex.presentation.net.dto.location.FollowLocationListReqDTO;
import com.quarirex.presentation.net.dto.location.FollowLocationListResDTO;
import com.quarirex.presentation.net.dto.location.LocationCountReqDTO;
import com.quarirex.presentation.net.dto.location.LocationCountResDTO;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentResDTO;
import com.quarirex.presentation.net.dto.location.LocationListReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListResDTO;
import com.quarirex.presentation.net.dto.notifications.NotificationSettingsResDTO;
import com.quarirex.presentation.net.dto.notifications.SaveNotificationTokenReqDTO;
import com.quarirex.presentation.net.dto.notifications.SaveNotificationTokenResDTO;
import com.quarirex.presentation.net.dto.notifications.SubscriptionRequestDTO;
import com.quarirex.presentation.net.dto.notifications.UnreadNotificationReqDTO;
import com.quarirex.presentation.net.dto.notifications.UnreadNotificationResDTO;
import com.quarirex.presentation.net.dto.service.CreateServiceReqDTO;
import com.quarirex.presentation.net.dto.service.CreateServiceResDTO;
import com.quarirex.presentation.net.dto.service.GetEquipmentTypeReqDTO;
import com.quarirex.presentation.net.dto.service.GetEquipmentTypeResDTO;
import com.quarirex.presentation.net.dto.service.GetServiceRequestReasonsReq;
import com.quarirex.presentation.net.dto.service.GetServiceRequestReasonsRes;
import com.quarirex.presentation.net.dto.service.ServiceDetailsRequestDTO;
import com.quarirex.presentation.net.dto.service.ServiceDetailsResponseDTO;
import com.quarirex.presentation.net.dto.service.ServiceListRequestAllDTO;
import com.quarirex.presentation.net.dto.service.ServiceListRequestDTO;
import com.quarirex.presentation.net.dto.service.ServiceListResponseAllDTO;
import com.quarirex.presentation.net.dto.service.ServiceListResponseDTO;
import com.quarirex.presentation.net.dto.service.ServiceUpdateReqDTO;
import com.quarirex.presentation.net.dto.system.ContactResDTO;
import com.quarirex.presentation.net.dto.system.ContactSystemRequestDTO;
import com.quarirex.presentation.net.dto.system.CreateTestRequestDTO;
import com.quarirex.presentation.net.dto.system.CreateTestResponseDTO;
import com.quarirex.presentation.net.dto.system.DurationMinutesResponseDTO;
import com.quarirex.presentation.net.dto.system.EndTestReqDTO;
import com.quarirex.presentation.net.dto.system.EndTestResDTO;
import com.quarirex.presentation.net.dto.system.EquipmentSystemRequestDTO;
import com.quarirex.presentation.net.dto.system.EquipmentSystemResponseDTO;
import com.quarirex.presentation.net.dto.system.GetAreaSystemRequestDTO;
import com.quarirex.presentation.net.dto.system.GetAreaSystemResponseDTO;
import com.quarirex.presentation.net.dto.system.GetPanelReqDTO;
import com.quarirex.presentation.net.dto.system.GetPanelResDTO;
import com.quarirex.presentation.net.dto.system.GetScheduleSystemTestIntervalResponseDTO;
import com.quarirex.presentation.net.dto.system.IDPValidateRequestDTO;
import com.quarirex.presentation.net.dto.system.PasscardReqDTO;
import com.quarirex.presentation.net.dto.system.PasscardResDTO;
import com.quarirex.presentation.net.dto.system.PhoneTypesResponseDTO;
import com.quarirex.presentation.net.dto.system.SSORequestDto;
import com.quarirex.presentation.net.dto.system.SSOResponseDto;
import com.quarirex.presentation.net.dto.system.ScheduleTimeRequestDTO;
import com.quarirex.presentation.net.dto.system.ScheduleTimeResDTO;
import com.quarirex.presentation.net.dto.system.StopSystemTestReqDTO;
import com.quarirex.presentation.net.dto.system.StopSystemTestResDTO;
import com.quarirex.presentation.net.dto.system.SystemDetailsReqDTO;
import com.quarirex.presentation.net.dto.system.SystemDetailsResDTO;
import com.quarirex.presentation.net.dto.system.SystemRequestDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDTO;
import com.quarirex.presentation.net.dto.system.SystemsResListDTO;
import com.quarirex.presentation.net.dto.system.TestHistoryRequestDTO;
import com.quarirex.presentation.net.dto.system.TestHistoryResponseDTO;
import com.quarirex.presentation.net.dto.system.TestIntervalRequestDTO;
import com.quarirex.presentation.net.dto.system.VideoImmixRequest;
import com.quarirex.presentation.net.dto.system.VideoImmixResponse;
import com.quarirex.presentation.net.dto.useraccount.GetLanguagesResDTO;
import com.quarirex.presentation.net.dto.useraccount.GetTimeZoneResDTO;
import com.quarirex.presentation.net.dto.useraccount.UpdateAccountReqDTO;
import com.quarirex.presentation.net.dto.useraccount.UserAccountDetailResponseDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Services for communicating with a server
 */
class NetTaskServiceClient extends ViewModel implements PresentationApiService {
    /**
     * Handed to every NetworkInterceptor the builders create, and held for this object's lifetime.
     */
    private final Context context;
    /**
     * Holds the last client built by any builder: each build overwrites it and storeToken clears
     * it. Request methods use the builder's return value, taken inside the same lock as the
     * assignment, rather than reading this field themselves.
     */
    private INetTaskServices services;
    /**
     * Rewritten by getLanguage on every request, so it holds whatever language the most recent
     * request sent.
     */
    private String language;
    /**
     * Null until storeToken runs. While it is null, getBaseUrl substitutes the default, so
     * storeToken(null) sends later requests back to the default URL.
     */
    private String baseUrl;

    protected NetTaskServiceClient(Context context) {
        this.context = context;
    }

    /**
     * Client with the common headers only, with no Authorization and no Cookie; in this class it
     * serves verifyTwoFactor alone.
     */
    private synchronized INetTaskServices buildPlainServices(String url) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs each request and response line with status and timing, not headers or bodies,
        // so the headers added below do not appear in this log.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Application interceptors run in the order added: logging, then NetworkInterceptor, then
        // the header lambda. The first two therefore see each request before these headers exist,
        // while the Stetho network interceptor sees the final request. Connect, read and write may
        // each take up to 60 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(new NetworkInterceptor(context))
                .addNetworkInterceptor(new StethoInterceptor())
                .addInterceptor(
                        chain -> {
                            // Runs on every request, not once per build, so getLanguage is read
                            // each time and a language change reaches the next request without a
                            // rebuild. addHeader appends to any header of the same name already on
                            // the request rather than replacing it.
                            return chain.proceed(chain.request().newBuilder()
                                    .addHeader("Accept-Language", getLanguage())
                                    .addHeader("Client-Type", "Android")
                                    .addHeader("Content-Type", "application/json")
                                    .addHeader("Accept", "application/json")
                                    .build());
                        }).build();

        // Endpoint paths resolve against url. Gson serializes DTO bodies to JSON and parses JSON
        // responses into the declared return types.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        // Assigned and returned inside the synchronized method, so the caller receives this
        // build's instance even if another thread builds straight afterwards.
        services = retrofit.create(INetTaskServices.class);
        return services;
    }

    /**
     * Login client: sends the common JSON headers plus the cookie stored for the current profile,
     * with no Authorization header; getUserDataWithLogin is its only caller here. Preferences are
     * read once, when the client is built, not on each request.
     */
    private synchronized INetTaskServices buildCookieServices(String url, boolean showDialog) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        new HashSet<>();
        // The profile name is a prefix of the cookie key: profile "p1" reads "p1API 2F COOKIE".
        // This key differs from the "API COOKIE" key the token builders read, so the two cookies
        // are stored separately.
        String currentProfile = UserSession.getInstance().getPreferenceStore().
                getString("CURRENT USER", "");
        String cookie = UserSession.getInstance().getPreferenceStore().getString
                (currentProfile + "API 2F COOKIE", "");
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(new NetworkInterceptor(context))
                .addNetworkInterceptor(new StethoInterceptor())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // The captured cookie is attached even when the preference is missing, in
                        // which case the Cookie header carries the store's empty default.
                        Request.Builder builder = request.newBuilder()
                                .addHeader("Accept-Language", getLanguage())
                                .addHeader("Client-Type", "Android")
                                .addHeader("Content-Type", "application/json")
                                .addHeader("Accept", "application/json")
                                .addHeader("Cookie", cookie);
                        request = builder.build();
                        return chain.proceed(request);
                    }
                }).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        services = retrofit.create(INetTaskServices.class);
        return services;
    }

    /**
     * Writes 0 to "TIME_INTERVAL" and "EXPIRY_TIME", then builds the token client, so every
     * request routed here resets both keys before the Call is even returned. The lock is
     * reentrant, so the nested synchronized build runs without blocking, and no other builder can
     * replace services before the return.
     */
    private synchronized INetTaskServices refreshAuthorizedServices(String url, String tokenType) {
        UserSession.getInstance().getPreferenceStore().putLong("TIME_INTERVAL", 0L);
        long currentTime = System.currentTimeMillis() / 1000;
        UserSession.getInstance().getPreferenceStore().putLong("EXPIRY_TIME", 0L);
        buildAuthorizedServices(url, tokenType);

        return services;
    }

    /**
     * Builds the same token client as refreshAuthorizedServices but leaves "TIME_INTERVAL" and
     * "EXPIRY_TIME" untouched; only fetchBaseResponse uses it.
     */
    private synchronized INetTaskServices getAuthorizedServices(String url, String tokenType) {
        buildAuthorizedServices(url, tokenType);
        return services;
    }

    /**
     * Reads the token from "DECODED_DATA" and the cookie from the profile-prefixed "API COOKIE"
     * key. Both are captured for the life of the built client. Synchronized on this, like every
     * builder that assigns services, so no two builds interleave.
     */
    synchronized void buildAuthorizedServices(String url, String tokenType) {
        // Read at build time. Because request methods rebuild on each call, a token newly saved
        // under "DECODED_DATA" is picked up by the next request method called.
        String token = UserSession.getInstance().getPreferenceStore().
                getString("DECODED_DATA", "");
        String currentProfile = UserSession.getInstance().getPreferenceStore().
                getString("CURRENT USER", "");
        String cookie = UserSession.getInstance().getPreferenceStore().getString
                (currentProfile + "API COOKIE", "");
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(new NetworkInterceptor(context))
                .addNetworkInterceptor(new StethoInterceptor())
                .addInterceptor(
                        chain -> {
                            // Authorization is tokenType, a space and the token: "Bearer" with
                            // token "abc" gives "Bearer abc". HTTP header names are
                            // case-insensitive, so the lowercase accept and content-type match the
                            // capitalized forms the other builders use.
                            return chain.proceed(chain.request().newBuilder()
                                    .addHeader("Accept-Language", getLanguage())
                                    .addHeader("Client-Type", "Android")
                                    .addHeader("Authorization", tokenType + " " + token)
                                    .addHeader("accept", "application/json")
                                    .addHeader("content-type", "application/json")
                                    .addHeader("Cookie", cookie)
                                    .build());
                        }).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        // Returns nothing; callers read services afterwards while still holding this lock.
        services = retrofit.create(INetTaskServices.class);

    }

    /**
     * Reads "SELECTED_LANGUAGE" with a one-space default. "en-US" replaces only a null from the
     * store; any other value, the default included, is sent unchanged as Accept-Language. Called
     * from inside the interceptors, so it runs on whichever thread executes each request.
     */
    private String getLanguage() {
        language = UserSession.getInstance().getPreferenceStore().
                getString("SELECTED_LANGUAGE", " ");
        if (language == null) {
            language = "en-US";
        }
        return language;
    }

    /**
     * Sends Authorization as "Basic " followed by encodedAuth, plus the language and client-type
     * headers. Unlike the other builders it adds no Cookie and no JSON Accept or Content-Type
     * header. Used here by getApplicationVersion and resendTwoFactorCode.
     */
    private synchronized INetTaskServices buildBasicAuthServices(String url, String encodedAuth) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(new NetworkInterceptor(context))
                .addNetworkInterceptor(new StethoInterceptor())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Request.Builder builder = request.newBuilder()
                                .addHeader("Accept-Language", getLanguage())
                                .addHeader("Client-Type", "Android")
                                .addHeader("Authorization", "Basic " + encodedAuth);
                        request = builder.build();
                        return chain.proceed(request);
                    }
                }).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        services = retrofit.create(INetTaskServices.class);
        return services;
    }

    /**
     * Until storeToken supplies a region URL, every client points at the default (app.baseUrl). Retrofit
     * requires a base URL that ends in "/", and endpoint paths resolve relative to it.
     */
    private String getBaseUrl() {
        // While baseUrl is null, System.getProperty is consulted on every call, so a JVM property
        // set at runtime changes the target of the next build.
        return baseUrl != null ? baseUrl : System.getProperty("app.baseUrl", "https://portal.example/NorthAmerica/V2/api/");
    }

    /**
     * Goes through the token client, like every method below unless noted: each call rebuilds the
     * client and first resets TIME_INTERVAL and EXPIRY_TIME. getRegionServer's response arrives as
     * a String rather than a DTO.
     */
    @Override
    public Call<String> fetchPlainText() {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getRegionServer();
    }

    /**
     * Sends the request DTO as-is to getActivityAll; the result type is shared with
     * getAllExceptionsList and getAllIncidentList.
     */
    @Override
    public Call<GetActivityResponseAllDTO> getAllActivities(GetActivityRequestAllDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getActivityAll(requestDTO);
    }

    /**
     * Counterpart of getAllActivities that calls getCountActivityAll and returns the count DTO
     * instead of the list.
     */
    @Override
    public Call<GetCountActivityResponseAllDTO> countAllActivities(GetCountActivityRequestAllDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getCountActivityAll(requestDTO);
    }

    /**
     * Maps to getActivityIncidentEvent. getExceptionsEvents takes the same request type and
     * returns the same response type but calls getEventsLiST.
     */
    @Override
    public Call<GetExceptionsListResponseDTO> getEventsList(GetEventsListRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getActivityIncidentEvent(requestDTO);
    }

    /**
     * Calls getActivityExceptionListAll and returns GetActivityResponseAllDTO, the same type as
     * getAllActivities.
     */
    @Override
    public Call<GetActivityResponseAllDTO> getAllExceptionsList(GetExceptionsListRequestAllDTO requestAllDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getActivityExceptionListAll(requestAllDTO);
    }

    /**
     * Counterpart of getAllExceptionsList that maps to getActivityExceptionLiST and returns the
     * exceptions-list DTO instead of the all-activities one.
     */
    @Override
    public Call<GetExceptionsListResponseDTO> getExceptionsList(GetExceptionsListRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getActivityExceptionLiST(requestDTO);
    }

    /**
     * Sends an incident-count request to getActivityExceptionCount and returns
     * GetExceptionsCountResponseDTO. getIncidentCountDetails sends the same request type to
     * getActivityIncidentCount instead.
     */
    @Override
    public Call<GetExceptionsCountResponseDTO> getIncidentCount(GetIncidentCountRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getActivityExceptionCount(requestDTO);
    }

    /**
     * Calls getActivityIncidentAllList and returns the shared all-activities DTO.
     */
    @Override
    public Call<GetActivityResponseAllDTO> getAllIncidentList(GetIncidentListRequestAllDTO requestAllDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getActivityIncidentAllList(requestAllDTO);
    }

    /**
     * Calls getActivityIncidentList and returns GetIncidentResponseDTO, the same type as
     * getAllIncidents.
     */
    @Override
    public Call<GetIncidentResponseDTO> getIncidentList(GetIncidentListRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getActivityIncidentList(requestDTO);
    }

    /**
     * Both zone methods return GetZoneResponseDTO: this one takes a list request and getZone takes
     * a single-zone request, each through its same-named endpoint.
     */
    @Override
    public Call<GetZoneResponseDTO> getZoneList(GetZoneListRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getZoneList(requestDTO);
    }

    @Override
    public Call<GetZoneResponseDTO> getZone(GetZoneRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getZone(requestDTO);
    }

    /**
     * Takes the bare BaseRequestDTO and calls getUserDetail; getUserData sends a
     * GetUserDataRequestDTO to a separate endpoint.
     */
    @Override
    public Call<UserAccountDetailResponseDTO> getUserAccountDetail(BaseRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getUserDetail(requestDTO);
    }

    /**
     * Calls getCallProcList with the procedure request DTO.
     */
    @Override
    public Call<CallListProcRespDTO> getCallListProc(GetCallListProcReqDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getCallProcList(requestDTO);
    }

    /**
     * Calls getCallList. refreshCallList returns the same response type from a different endpoint.
     */
    @Override
    public Call<GetCallListRespDTO> getCallList(GetCallListReqDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getCallList(requestDTO);

    }

    /**
     * Calls updateContactList. refreshCallList takes the same request type but calls another
     * endpoint and returns a full call list rather than an update result.
     */
    @Override
    public Call<GetCallListUpdateRespDTO> updateCallList(MasterMindUpdateCallListReqDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").updateContactList(reqDTO);
    }

    /**
     * Calls getAddContactList.
     */
    @Override
    public Call<AddContactResDTO> addContact(AddContactReqDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getAddContactList(reqDTO);
    }

    /**
     * Calls getEditContactsList.
     */
    @Override
    public Call<ContactEditResDTO> editContact(ContactEditRequestDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getEditContactsList(reqDTO);
    }

    /**
     * Calls getCheckPasscard. getSystemPasscard reaches a separate checkPasscard endpoint with
     * system DTOs.
     */
    @Override
    public Call<ContactPasscardResponseDTO> getContactPasscard(ContactPasscardRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getCheckPasscard(requestDTO);
    }

    /**
     * Calls getGlobalContactsByLocation. getContactInfo sends the same request type to
     * getContactsByLocation; both return ContactResDTO.
     */
    @Override
    public Call<ContactResDTO> getContact(ContactRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getGlobalContactsByLocation(requestDTO);
    }

    /**
     * Full-contact update through its same-named endpoint, separate from updateContact, which uses
     * its own request type.
     */
    @Override
    public Call<ContactUpdateFullContactResponseDTO> updateFullContact(ContactUpdateFullContactRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").updateFullContact(requestDTO);
    }

    @Override
    public Call<DeleteContactResponseDTO> deleteContact(DeleteContactRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").deleteContact(requestDTO);
    }

    @Override
    public Call<GeneratePassCodeResDTO> generatePasscard(GeneratePasscardReqDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").generatePassCard(requestDTO);
    }

    @Override
    public Call<SendPassCardEmailResponseDTO> sendPasscardEmail(SendPasscardEmailReqDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").sendPassCardEmail(requestDTO);
    }

    /**
     * Calls getUpdateContact.
     */
    @Override
    public Call<UpdateContactResDTO> updateContact(UpdateContactReqDTO requetDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getUpdateContact(requetDTO);
    }

    /**
     * Calls getMonitoredRequestCount.
     */
    @Override
    public Call<GetMonitoredSystemResponseDTO> getMonitoredSystem(GetMonitoredSystemRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getMonitoredRequestCount(requestDTO);
    }

    /**
     * Calls getServiceRequestOpenCloseCount and returns GetServiceResponseDTO, the same type as
     * getServiceRequestCount.
     */
    @Override
    public Call<GetServiceResponseDTO> getServiceOpenClose(GetServiceRequestOpenCloseDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getServiceRequestOpenCloseCount(requestDTO);
    }

    /**
     * Calls getIncidentGraphRequest with IncidentWeekDataReqDTO. getIncidentDetails uses the same
     * interface method name with different request and response types.
     */
    @Override
    public Call<WeeksGraphResponseDTO> getIncidentWeekData(IncidentWeekDataReqDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getIncidentGraphRequest(requestDTO);
    }

    /**
     * Sent through the token client, so the stored token and the profile's "API COOKIE" cookie
     * accompany the password change.
     */
    @Override
    public Call<ChangePasswordResponseDTO> changePassword(ChangePWSReqDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").changePassword(requestDTO);
    }

    /**
     * The response is an ArrayList, which Gson fills from a JSON array.
     */
    @Override
    public Call<ArrayList<ContactUsResponseDTO>> sendContactUs(ContactUsRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getContactUSDetail(requestDTO);
    }

    /**
     * A lookup list that still uses the token client, so it needs a stored token like the other
     * calls.
     */
    @Override
    public Call<List<GetLanguagesResDTO>> getLanguages(EmptyRequest requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getLanguages(requestDTO);
    }

    /**
     * Uses the Basic-auth client with no cookie. Because it bypasses refreshAuthorizedServices,
     * TIME_INTERVAL and EXPIRY_TIME are left unchanged.
     */
    @Override
    public Call<GetApplicationVersionResponseDTO> getApplicationVersion(GetApplicationVersionRequestDTO requestDTO) {
        return buildBasicAuthServices(getBaseUrl(), "Bearer").checkVersion(requestDTO);
    }

    /**
     * Calls updatePasscard through the token client.
     */
    @Override
    public Call<PasscardUpdateResDTO> updatePasscard(PasscardUpdateReqDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").updatePasscard(requestDTO);
    }

    /**
     * Calls getSwitchCompany with the token and cookie stored before the switch; any replacements
     * are read from the store on the next call.
     */
    @Override
    public Call<SwitchCompanyResponseDTO> switchCompany(SwitchCompanyRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getSwitchCompany(requestDTO);
    }

    /**
     * Calls updateAllTermsVersion and returns BaseResponseDTO; updateTermsAndConditions below
     * calls updateTermsVersion and returns UpdateTnCResponseDTO.
     */
    @Override
    public Call<BaseResponseDTO> updateTermsConditions(TnCUpdateRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").updateAllTermsVersion(requestDTO);
    }

    @Override
    public Call<UpdateTnCResponseDTO> updateTermsAndConditions(UpdateTnCRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").updateTermsVersion(requestDTO);
    }

    /**
     * Uses the plain client, with no token and no cookie, and leaves TIME_INTERVAL and EXPIRY_TIME
     * alone.
     */
    @Override
    public Call<VerifyTFResponseDTO> verifyTwoFactor(VerifyTFRequestDTO requestDTO) {
        return buildPlainServices(getBaseUrl()).verifyTwoFactor(requestDTO);
    }

    /**
     * Uses getIncidentGraphRequest with IncidentDetailsReqDTO and returns
     * IncidentDetailsResponseDTO.
     */
    @Override
    public Call<IncidentDetailsResponseDTO> getIncidentDetails(IncidentDetailsReqDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getIncidentGraphRequest(reqDTO);
    }

    /**
     * Calls getActiveAlarmCount.
     */
    @Override
    public Call<IncidentGetAlarmResponseDTO> getIncidentAlarm(IncidentGetAlarmRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getActiveAlarmCount(requestDTO);
    }

    /**
     * Calls the interface's getIncidentList with IncidentReqDTO, which differs from this class's
     * getIncidentList, which calls getActivityIncidentList.
     */
    @Override
    public Call<IncidentResponseDTO> getIncident(IncidentReqDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getIncidentList(requestDTO);
    }

    /**
     * Gson builds the List from a JSON array.
     */
    @Override
    public Call<List<CorporateAccountResDTO>> getCorporateAccounts(CorporateAccountReqDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getCorporateAccounts(requestDTO);
    }

    /**
     * Calls getFollow.
     */
    @Override
    public Call<FollowLocationListResDTO> getFollowLocationList(FollowLocationListReqDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getFollow(reqDTO);
    }

    @Override
    public Call<LocationCountResDTO> getLocationCount(LocationCountReqDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getLocationCount(reqDTO);
    }

    /**
     * Calls getLocationEquipmentList.
     */
    @Override
    public Call<LocationListEquipmentResDTO> getLocationListEquipment(LocationListEquipmentReqDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getLocationEquipmentList(reqDTO);
    }

    @Override
    public Call<LocationListResDTO> getLocationList(LocationListReqDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getLocationList(reqDTO);
    }

    /**
     * Calls savePushNotificationToken.
     */
    @Override
    public Call<SaveNotificationTokenResDTO> saveNotificationToken(SaveNotificationTokenReqDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").savePushNotificationToken(reqDTO);
    }

    /**
     * Calls saveNotificationSettings and returns NotificationSettingsResDTO, the same type as
     * getNotificationSettings.
     */
    @Override
    public Call<NotificationSettingsResDTO> subscribeNotifications(SubscriptionRequestDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").saveNotificationSettings(reqDTO);
    }

    @Override
    public Call<UnreadNotificationResDTO> getUnreadNotifications(UnreadNotificationReqDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getUnreadNotifications(reqDTO);
    }

    /**
     * Calls getCreateService.
     */
    @Override
    public Call<CreateServiceResDTO> createService(CreateServiceReqDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getCreateService(reqDTO);
    }

    /**
     * Calls getEquipmentTypes.
     */
    @Override
    public Call<GetEquipmentTypeResDTO> getEquipmentType(GetEquipmentTypeReqDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getEquipmentTypes(reqDTO);
    }

    @Override
    public Call<GetServiceRequestReasonsRes> getServiceRequestReasons(GetServiceRequestReasonsReq req) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getServiceRequestReasons(req);
    }

    /**
     * Calls getPreventativeInspDetails. getServiceInspectionDetails sends the same request type to
     * getFireInspDetails; both return InspectionDetailsResponseDTO.
     */
    @Override
    public Call<InspectionDetailsResponseDTO> getInspectionDetails(ServiceDetailsRequestDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getPreventativeInspDetails(reqDTO);
    }

    /**
     * Calls getServiceListAll with the all-services request and response DTOs.
     */
    @Override
    public Call<ServiceListResponseAllDTO> getAllServiceList(ServiceListRequestAllDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getServiceListAll(reqDTO);
    }

    @Override
    public Call<ServiceListResponseDTO> getServiceList(ServiceListRequestDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getServiceList(reqDTO);
    }

    /**
     * Returns only BaseResponseDTO.
     */
    @Override
    public Call<BaseResponseDTO> updateService(ServiceUpdateReqDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").updateService(reqDTO);
    }

    /**
     * Calls updateSystemTest. scheduleSystemTest sends the same request type to startTest.
     */
    @Override
    public Call<CreateTestResponseDTO> createSystemTest(CreateTestRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").updateSystemTest(requestDTO);
    }

    /**
     * Calls getContactsSystemsList and returns ContactResDTO, like the location contact lookups.
     */
    @Override
    public Call<ContactResDTO> getSystemContact(ContactSystemRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getContactsSystemsList(requestDTO);
    }

    /**
     * Calls cancelTest. endTestSession sends the same request type to endTest.
     */
    @Override
    public Call<EndTestResDTO> endSystemTest(EndTestReqDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").cancelTest(requestDTO);
    }

    /**
     * Calls callEquipmentSystemInfo.
     */
    @Override
    public Call<EquipmentSystemResponseDTO> getSystemEquipment(EquipmentSystemRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").callEquipmentSystemInfo(requestDTO);
    }

    /**
     * Calls getAreaZone.
     */
    @Override
    public Call<GetAreaSystemResponseDTO> getSystemArea(GetAreaSystemRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getAreaZone(requestDTO);
    }

    @Override
    public Call<PasscardResDTO> getSystemPasscard(PasscardReqDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").checkPasscard(requestDTO);
    }

    /**
     * Uses a stop-specific request type, distinct from the EndTestReqDTO used by endSystemTest and
     * endTestSession.
     */
    @Override
    public Call<StopSystemTestResDTO> stopSystemTest(StopSystemTestReqDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").stopSystemTest(requestDTO);
    }

    /**
     * Calls getSystemsDetailsTest. getSystemDetailsInfo sends the same request type to
     * getSystemDetailsAreaList.
     */
    @Override
    public Call<SystemDetailsResDTO> getSystemDetails(SystemDetailsReqDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getSystemsDetailsTest(requestDTO);
    }

    /**
     * Calls the interface's getSystemsList, while this class's getSystemsList calls
     * getSystemsDetails and getSystemsSummary calls getSystemsDetailsStatus; all three take
     * SystemRequestDTO.
     */
    @Override
    public Call<SystemResponseDTO> getSystems(SystemRequestDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getSystemsList(reqDTO);
    }

    /**
     * Returns only BaseResponseDTO.
     */
    @Override
    public Call<BaseResponseDTO> updateAccount(UpdateAccountReqDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").updateAccount(reqDTO);
    }

    /**
     * Wraps the user name and password in a LoginRequestDTO body and sends it through the
     * Basic-auth client, without a cookie.
     */
    @Override
    public Call<ResendTFAuthCodeResponseDTO> resendTwoFactorCode(String userName, String password) {
        LoginRequestDTO loginRequestDTO = new LoginRequestDTO(userName, password);
        return buildBasicAuthServices(getBaseUrl(), "Bearer").resendTFAuthCode(loginRequestDTO);
    }

    /**
     * Sends the credentials through the cookie client, which attaches the cookie stored under the
     * current profile's "API 2F COOKIE" key, with no Authorization header.
     */
    @Override
    public Call<GetUserDataResponseDTO> getUserDataWithLogin(String userName, String password, boolean showDialog) {
        LoginRequestDTO loginRequestDTO = new LoginRequestDTO(userName, password);
        return buildCookieServices(getBaseUrl(), showDialog ).doLogin(loginRequestDTO);
    }

    /**
     * Sets only the base URL and clears services; no token is read or written here. Retrofit
     * checks the URL at the next build, so a value Retrofit rejects (for example one not ending in
     * "/") fails in the next request method, not here.
     */
    @Override
    public synchronized void storeToken(String regionUrl) {
        this.baseUrl = regionUrl;
        services = null;
    }

    /**
     * Calls getEventsLiST. getEventsList sends the same request type to getActivityIncidentEvent.
     */
    @Override
    public Call<GetExceptionsListResponseDTO> getExceptionsEvents(GetEventsListRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getEventsLiST(requestDTO);
    }

    /**
     * Calls getActivityIncidentCount and returns the incident-count DTO.
     */
    @Override
    public Call<GetIncidentCountResponseDTO> getIncidentCountDetails(GetIncidentCountRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getActivityIncidentCount(requestDTO);
    }

    /**
     * Takes the bare BaseRequestDTO and calls getAllServiceCount.
     */
    @Override
    public Call<HomeCountResponseDto> getHomeCount(BaseRequestDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getAllServiceCount(reqDTO);
    }

    /**
     * Calls a different endpoint from updateCallList with the same request type, and returns the
     * call list itself.
     */
    @Override
    public Call<GetCallListRespDTO> refreshCallList(MasterMindUpdateCallListReqDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getMasterMindCallList(reqDTO);

    }

    /**
     * Calls getContactsByLocation.
     */
    @Override
    public Call<ContactResDTO> getContactInfo(ContactRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getContactsByLocation(requestDTO);
    }

    /**
     * Calls getDuration; Gson reads the JSON array into the List.
     */
    @Override
    public Call<List<DurationMinutesResponseDTO>> getDurationMinutes(EmptyRequest reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getDuration(reqDTO);
    }

    /**
     * Calls getFireInspDetails.
     */
    @Override
    public Call<InspectionDetailsResponseDTO> getServiceInspectionDetails(ServiceDetailsRequestDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getFireInspDetails(reqDTO);
    }

    /**
     * Calls getServiceReqDetails with a ServiceListRequestDTO, whereas getServiceDetails takes
     * ServiceDetailsRequestDTO; both return ServiceDetailsResponseDTO.
     */
    @Override
    public Call<ServiceDetailsResponseDTO> getServiceDetailsById(ServiceListRequestDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getServiceReqDetails(reqDTO);
    }

    /**
     * Calls startTest with the same request type createSystemTest sends to updateSystemTest.
     */
    @Override
    public Call<CreateTestResponseDTO> scheduleSystemTest(CreateTestRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").startTest(requestDTO);
    }

    /**
     * Calls endTest.
     */
    @Override
    public Call<EndTestResDTO> endTestSession(EndTestReqDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").endTest(requestDTO);
    }

    /**
     * Calls getSystemDetailsAreaList.
     */
    @Override
    public Call<SystemDetailsResDTO> getSystemDetailsInfo(SystemDetailsReqDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getSystemDetailsAreaList(requestDTO);
    }

    /**
     * Calls getSystemsDetails and returns SystemsResListDTO.
     */
    @Override
    public Call<SystemsResListDTO> getSystemsList(SystemRequestDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getSystemsDetails(reqDTO);
    }

    /**
     * Calls getTimeZones; Gson reads the JSON array into the List.
     */
    @Override
    public Call<List<GetTimeZoneResDTO>> getTimeZones(EmptyRequest reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getTimeZones(reqDTO);
    }

    @Override
    public Call<ServiceDetailsResponseDTO> getServiceDetails(ServiceDetailsRequestDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getServiceDetails(reqDTO);
    }

    /**
     * Calls getUpComingServiceList with the same request and response types as getServiceList.
     */
    @Override
    public Call<ServiceListResponseDTO> getServiceListSummary(ServiceListRequestDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getUpComingServiceList(reqDTO);
    }

    /**
     * Calls getSystemsDetailsStatus.
     */
    @Override
    public Call<SystemsResListDTO> getSystemsSummary(SystemRequestDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getSystemsDetailsStatus(reqDTO);
    }

    /**
     * Same token, cookie key and timing as buildAuthorizedServices; the only difference is the
     * content-type header. Everything, including the "API COOKIE" cookie, is read once at build
     * time.
     */
    synchronized void buildVideoServices(String url, String tokenType) {
        String token = UserSession.getInstance().getPreferenceStore().getString
                ("DECODED_DATA", "");
        String currentProfile = UserSession.getInstance().getPreferenceStore().
                getString("CURRENT USER", "");
        String cookie = UserSession.getInstance().getPreferenceStore().getString
                (currentProfile + "API COOKIE", "");
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(new NetworkInterceptor(context))
                .addNetworkInterceptor(new StethoInterceptor())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Every request through this client carries content-type "video/mp4;
                        // ver=1.0", while accept stays application/json.
                        Request.Builder builder = request.newBuilder()
                                .addHeader("Accept-Language", getLanguage())
                                .addHeader("Client-Type", "Android")
                                .addHeader("Authorization", tokenType + " " + token)
                                .addHeader("accept", "application/json")
                                .addHeader("content-type", "video/mp4; ver=1.0")
                                .addHeader("Cookie", cookie);
                        request = builder.build();
                        return chain.proceed(request);
                    }
                }).build(); Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        // Overwrites services like the other builders; refreshVideoServices reads it back under
        // the same lock.
        services = retrofit.create(INetTaskServices.class);
    }

    /**
     * Resets TIME_INTERVAL and EXPIRY_TIME to 0 exactly as refreshAuthorizedServices does, then
     * builds the video client instead of the JSON one.
     */
    private synchronized INetTaskServices refreshVideoServices(String url, String tokenType) {
        UserSession.getInstance().getPreferenceStore().putLong("TIME_INTERVAL", 0L);
        long currentTime = System.currentTimeMillis() / 1000;
        UserSession.getInstance().getPreferenceStore().putLong("EXPIRY_TIME", 0L);
        buildVideoServices(url, tokenType);

        return services;
    }

    /**
     * Uses the video client, so the request carries the token and cookie with the video
     * content-type header.
     */
    @Override
    public Call<GetUserDataResponseDTO> callIDPValidate(IDPValidateRequestDTO requestDTO) {
        return refreshVideoServices(getBaseUrl(), "Bearer").callIDPValidate(requestDTO);
    }

    /**
     * Uses the JSON token client, whereas the String-URL video method below uses the video client.
     */
    @Override
    public Call<List<VideoImmixResponse>> callImmixVideoInfo(VideoImmixRequest requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").callImmixVideoInfo(requestDTO);
    }

    /**
     * Returns the raw ResponseBody with no Gson conversion; the caller must close the body after
     * reading it to release the connection.
     */
    @Override
    public Call<ResponseBody> callImmixVideoUrl(String videoUrl) {
        return refreshVideoServices(getBaseUrl(), "Bearer").callImmixVideoUrl(videoUrl);
    }

    /**
     * Uses the video client.
     */
    @Override
    public Call<PhoneTypesResponseDTO> callPhoneTypes(PhoneTypesRequestDTO requestDTO) {
        return refreshVideoServices(getBaseUrl(), "Bearer").callPhoneTypes(requestDTO);
    }

    /**
     * Uses the video client with the stored token and cookie.
     */
    @Override
    public Call<SSOResponseDto> callSSOValidation(SSORequestDto requestDTO) {
        return refreshVideoServices(getBaseUrl(), "Bearer").callSSOValidation(requestDTO);
    }

    /**
     * Calls callTestHistoryInfo through the JSON token client.
     */
    @Override
    public Call<TestHistoryResponseDTO> callTestHistoryInfo(TestHistoryRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").callTestHistoryInfo(requestDTO);
    }

    /**
     * Ignores requestDTO and sends a new EmptyRequest to logout. It goes through
     * getAuthorizedServices, so TIME_INTERVAL and EXPIRY_TIME keep their values.
     */
    @Override
    public Call<BaseResponseDTO> fetchBaseResponse(EmptyRequest requestDTO) {
        return getAuthorizedServices(getBaseUrl(), "Bearer").logout(new EmptyRequest());
    }

    /**
     * Calls getNotificationPref.
     */
    @Override
    public Call<NotificationSettingsResDTO> getNotificationSettings(EmptyRequest requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getNotificationPref(requestDTO);
    }

    /**
     * Calls getNotificationsMarkedAsRead; Gson parses the JSON true or false into a Boolean.
     */
    @Override
    public Call<Boolean> fetchBooleanResponse(EmptyRequest emptyRequest) {

        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getNotificationsMarkedAsRead(emptyRequest);
    }

    /**
     * Calls getAllIncidents and returns the same type as getIncidentList.
     */
    @Override
    public Call<GetIncidentResponseDTO> getAllIncidents(GetIncidentRequestDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getAllIncidents(reqDTO);
    }

    /**
     * Calls getContactDetail with the search request DTO.
     */
    @Override
    public Call<ContactSearchResponseDTO> getContactDetail(ContactSearchRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getContactDetail(requestDTO);
    }

    /**
     * Calls getPanelDetail. getPanelNumbers below takes the same request type but returns the body
     * as a String.
     */
    @Override
    public Call<GetPanelResDTO> getPanelDetail(GetPanelReqDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getPanelDetail(requestDTO);
    }

    @Override
    public Call<String> getPanelNumbers(GetPanelReqDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getPanelNumbers(reqDTO);
    }

    /**
     * Calls getPolicyData.
     */
    @Override
    public Call<GetPolicyAcceptanceResponseDTO> getPolicyData(GetPolicyAcceptanceRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getPolicyData(requestDTO);
    }

    /**
     * Gson reads the JSON array of intervals into the List.
     */
    @Override
    public Call<List<GetScheduleSystemTestIntervalResponseDTO>> getScheduleSystemTestIntervals(TestIntervalRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getScheduleSystemTestIntervals(requestDTO);
    }

    /**
     * Calls getScheduleTime.
     */
    @Override
    public Call<ScheduleTimeResDTO> getScheduleTime(ScheduleTimeRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getScheduleTime(requestDTO);
    }

    /**
     * Calls getServiceRequestCount, sharing its response type with getServiceOpenClose.
     */
    @Override
    public Call<GetServiceResponseDTO> getServiceRequestCount(GetServiceRequestDTO reqDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getServiceRequestCount(reqDTO);
    }

    /**
     * Calls getUserData with GetUserDataRequestDTO, separate from getUserAccountDetail's
     * getUserDetail endpoint.
     */
    @Override
    public Call<GetUserDataResponseDTO> getUserData(GetUserDataRequestDTO requestDTO) {
        return refreshAuthorizedServices(getBaseUrl(), "Bearer").getUserData(requestDTO);
    }
}
