/*
 * Declares the remote operations the presentation layer calls, grouped by the DTO packages they
 * use: call lists, contacts, activity and incidents, home counts, authentication, locations,
 * notifications, services, systems and user accounts. Every method but storeToken takes a request
 * object, plain strings, or nothing, and returns a Retrofit Call typed with the expected response
 * body, so no request is sent until the caller runs execute() or enqueue() on it. A Call runs only
 * once, so a retry needs clone(). For unsuccessful responses Response.body() is null, so callers
 * check isSuccessful() first. The interface holds no state, and no method's signature requires
 * another to run first.
 */
package com.quarirex.presentation.net.api;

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

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PresentationApiService {
    /**
     * Takes no argument at all, unlike the EmptyRequest methods, and types its body as a bare
     * String, so the converter behind it must yield text rather than a mapped object.
     */
    Call<String> fetchPlainText();

    /**
     * Takes the same MasterMindUpdateCallListReqDTO as updateCallList but is typed to return the
     * full GetCallListRespDTO, so the caller gets a list back rather than the update-only
     * GetCallListUpdateRespDTO.
     */
    Call<GetCallListRespDTO> refreshCallList(MasterMindUpdateCallListReqDTO request);

    /**
     * Same request and response types as getContact, so a change to ContactRequestDTO or
     * ContactResDTO affects both; getSystemContact also yields ContactResDTO, but from
     * ContactSystemRequestDTO.
     */
    Call<ContactResDTO> getContactInfo(ContactRequestDTO request);

    /**
     * The body is a List, so one call returns several DurationMinutesResponseDTO entries;
     * EmptyRequest carries no filter input.
     */
    Call<List<DurationMinutesResponseDTO>> getDurationMinutes(EmptyRequest request);

    /**
     * Same signature as getInspectionDetails: both use the service-details request to fetch
     * inspection details.
     */
    Call<InspectionDetailsResponseDTO> getServiceInspectionDetails(ServiceDetailsRequestDTO request);

    /**
     * This takes ServiceListRequestDTO, the list request type, yet returns a details DTO.
     * getServiceDetails takes ServiceDetailsRequestDTO for the same response.
     */
    Call<ServiceDetailsResponseDTO> getServiceDetailsById(ServiceListRequestDTO request);

    /**
     * Same request and response types as createSystemTest.
     */
    Call<CreateTestResponseDTO> scheduleSystemTest(CreateTestRequestDTO  request);

    /**
     * Same types as endSystemTest; stopSystemTest is a separate pair with its own request and
     * response types.
     */
    Call<EndTestResDTO> endTestSession(EndTestReqDTO request );

    /**
     * Same request and response types as getSystemDetails.
     */
    Call<SystemDetailsResDTO> getSystemDetailsInfo(SystemDetailsReqDTO request);

    /**
     * Same types as getSystemsSummary; getSystems takes the same SystemRequestDTO but returns
     * SystemResponseDTO instead.
     */
    Call<SystemsResListDTO> getSystemsList(SystemRequestDTO request);

    /**
     * Like getLanguages and getDurationMinutes, this takes EmptyRequest and returns several
     * entries in a List.
     */
    Call<List<GetTimeZoneResDTO>> getTimeZones(EmptyRequest request);



    /**
     * ServiceDetailsRequestDTO is also what getInspectionDetails and getServiceInspectionDetails
     * take, so one request object can drive both the details call and the inspection call.
     */
    Call<ServiceDetailsResponseDTO> getServiceDetails(ServiceDetailsRequestDTO request);

    /**
     * Same types as getServiceList; the unfiltered variant is getAllServiceList with its own All
     * DTOs.
     */
    Call<ServiceListResponseDTO> getServiceListSummary(ServiceListRequestDTO request);
    /**
     * Same request and response types as getSystemsList.
     */
    Call<SystemsResListDTO> getSystemsSummary(SystemRequestDTO request);

    /**
     * Yields GetUserDataResponseDTO, as getUserData and getUserDataWithLogin do, so all three
     * paths give downstream code one shape of user data.
     */
    Call<GetUserDataResponseDTO> callIDPValidate(IDPValidateRequestDTO request);

    /**
     * Returns a List, so one request can yield several video entries; the raw body for a given URL
     * is fetched separately through callImmixVideoUrl.
     */
    Call<List<VideoImmixResponse>> callImmixVideoInfo(VideoImmixRequest request);

    /**
     * The raw OkHttp ResponseBody is returned instead of a DTO. The caller owns it and must close
     * it after reading, or the connection stays held. It can be read only once. The video URL is
     * passed as a plain String, not wrapped in a request DTO.
     */
    Call<ResponseBody> callImmixVideoUrl(String videoUrl);


    /**
     * The request type is from the Contact package and the response type from the system package,
     * so changes to either package can affect this call.
     */
    Call<PhoneTypesResponseDTO> callPhoneTypes(PhoneTypesRequestDTO request);


    /**
     * Returns SSOResponseDto, not user data; callIDPValidate is the validation call that yields
     * GetUserDataResponseDTO.
     */
    Call<SSOResponseDto> callSSOValidation(SSORequestDto request);
    Call<TestHistoryResponseDTO> callTestHistoryInfo(TestHistoryRequestDTO request);

    /**
     * The body is only the BaseResponseDTO base type, with no subtype fields.
     */
    Call<BaseResponseDTO> fetchBaseResponse(EmptyRequest emptyRequest);

    /**
     * The body is a boxed Boolean, so unboxing it directly throws NullPointerException when the
     * response is unsuccessful and body() is null.
     */
    Call<Boolean> fetchBooleanResponse(EmptyRequest emptyRequest);


    /**
     * The list and its count come from separate calls with separate request DTOs; nothing here
     * ties them, so keeping their filters matching is up to the caller.
     */
    Call<GetActivityResponseAllDTO> getAllActivities(GetActivityRequestAllDTO request);

    Call<GetCountActivityResponseAllDTO> countAllActivities(GetCountActivityRequestAllDTO request );

    /**
     * Same request and response types as getExceptionsEvents.
     */
    Call<GetExceptionsListResponseDTO> getEventsList(GetEventsListRequestDTO request);

    /**
     * Returns GetActivityResponseAllDTO, as getAllActivities and getAllIncidentList do, so all
     * three All lists share one response shape.
     */
    Call<GetActivityResponseAllDTO> getAllExceptionsList(GetExceptionsListRequestAllDTO request);

    /**
     * Shares GetExceptionsListResponseDTO with getEventsList, though the request type differs.
     */
    Call<GetExceptionsListResponseDTO> getExceptionsList(GetExceptionsListRequestDTO request);

    /**
     * Takes the same request as getIncidentCountDetails but yields GetExceptionsCountResponseDTO
     * rather than GetIncidentCountResponseDTO; which one to call depends on the body the caller
     * needs.
     */
    Call<GetExceptionsCountResponseDTO> getIncidentCount(GetIncidentCountRequestDTO request);

    Call<GetActivityResponseAllDTO> getAllIncidentList(GetIncidentListRequestAllDTO request);

    Call<GetIncidentResponseDTO> getIncidentList(GetIncidentListRequestDTO request);

    /**
     * Same response type as getZone; only the request DTO differs.
     */
    Call<GetZoneResponseDTO> getZoneList(GetZoneListRequestDTO request);

    Call<GetZoneResponseDTO> getZone(GetZoneRequestDTO request);


    /**
     * Takes the plain BaseRequestDTO, as getHomeCount does, with no account-specific request
     * subtype.
     */
    Call<UserAccountDetailResponseDTO>  getUserAccountDetail(BaseRequestDTO request);




    /**
     * Uses its own request and response pair, separate from getCallList and updateCallList.
     */
    Call<CallListProcRespDTO> getCallListProc(GetCallListProcReqDTO request);

    Call<GetCallListRespDTO> getCallList(GetCallListReqDTO request);

    /**
     * Returns only GetCallListUpdateRespDTO; refreshCallList sends the same request type when the
     * full list is wanted back.
     */
    Call<GetCallListUpdateRespDTO> updateCallList(MasterMindUpdateCallListReqDTO request);

    Call<AddContactResDTO> addContact(AddContactReqDTO request);

    /**
     * The edit request has its own response type; updateContact and updateFullContact are separate
     * operations with their own DTO pairs.
     */
    Call<ContactEditResDTO> editContact(ContactEditRequestDTO request);

    /**
     * One of several passcard calls; getSystemPasscard, generatePasscard and updatePasscard each
     * use their own request and response types.
     */
    Call<ContactPasscardResponseDTO>  getContactPasscard(ContactPasscardRequestDTO  request);

    Call<ContactResDTO> getContact(ContactRequestDTO request);

    Call<ContactUpdateFullContactResponseDTO> updateFullContact(ContactUpdateFullContactRequestDTO request);

    Call<DeleteContactResponseDTO> deleteContact(DeleteContactRequestDTO request);

    /**
     * The response type is GeneratePassCodeResDTO, not a passcard DTO.
     */
    Call<GeneratePassCodeResDTO>  generatePasscard(GeneratePasscardReqDTO request);

    Call<SendPassCardEmailResponseDTO> sendPasscardEmail(SendPasscardEmailReqDTO request);

    Call<UpdateContactResDTO> updateContact(UpdateContactReqDTO request);

    Call<GetMonitoredSystemResponseDTO> getMonitoredSystem(GetMonitoredSystemRequestDTO request);

    /**
     * Returns GetServiceResponseDTO, as getServiceRequestCount does, from a different request
     * type.
     */
    Call<GetServiceResponseDTO> getServiceOpenClose(GetServiceRequestOpenCloseDTO request);



    Call<WeeksGraphResponseDTO> getIncidentWeekData(IncidentWeekDataReqDTO request);
    Call<ChangePasswordResponseDTO> changePassword(ChangePWSReqDTO  request);

    /**
     * Declared with ArrayList rather than List, so callers get the concrete type.
     */
    Call<ArrayList<ContactUsResponseDTO>>  sendContactUs(ContactUsRequestDTO request);

    /**
     * Returns a List of language entries from an EmptyRequest.
     */
    Call<List<GetLanguagesResDTO>>  getLanguages(EmptyRequest emptyRequest);


    Call<GetApplicationVersionResponseDTO> getApplicationVersion(GetApplicationVersionRequestDTO request);

    Call<PasscardUpdateResDTO> updatePasscard(PasscardUpdateReqDTO  request);

    Call<SwitchCompanyResponseDTO> switchCompany(SwitchCompanyRequestDTO request);

    /**
     * Returns BaseResponseDTO; updateTermsAndConditions takes UpdateTnCRequestDTO and returns its
     * own UpdateTnCResponseDTO.
     */
    Call<BaseResponseDTO>  updateTermsConditions(TnCUpdateRequestDTO  request);

    Call<UpdateTnCResponseDTO> updateTermsAndConditions(UpdateTnCRequestDTO request);

    /**
     * Verification uses a request DTO, while resendTwoFactorCode takes plain String arguments.
     */
    Call<VerifyTFResponseDTO> verifyTwoFactor(VerifyTFRequestDTO  request);

    Call<IncidentDetailsResponseDTO> getIncidentDetails(IncidentDetailsReqDTO request);

    Call<IncidentGetAlarmResponseDTO> getIncidentAlarm(IncidentGetAlarmRequestDTO request);

    /**
     * Incident details and alarms come from getIncidentDetails and getIncidentAlarm, each with its
     * own request type.
     */
    Call<IncidentResponseDTO> getIncident(IncidentReqDTO request);

    /**
     * Returns a List of corporate accounts for one request.
     */
    Call<List<CorporateAccountResDTO>>  getCorporateAccounts(CorporateAccountReqDTO  request);



    Call<FollowLocationListResDTO> getFollowLocationList(FollowLocationListReqDTO request);

    /**
     * The count has its own request type, separate from getLocationList, so filters are not shared
     * between them.
     */
    Call<LocationCountResDTO>  getLocationCount(LocationCountReqDTO request);

    /**
     * Equipment for locations comes through its own DTO pair, distinct from getSystemEquipment.
     */
    Call<LocationListEquipmentResDTO> getLocationListEquipment(LocationListEquipmentReqDTO request);

    Call<LocationListResDTO>  getLocationList(LocationListReqDTO  request);

    /**
     * Saving the notification token is a Call with a response DTO; storeToken, by contrast,
     * returns nothing.
     */
    Call<SaveNotificationTokenResDTO> saveNotificationToken(SaveNotificationTokenReqDTO  request);

    /**
     * Returns the same NotificationSettingsResDTO as getNotificationSettings, so the body after
     * subscribing has the same shape as a plain settings read.
     */
    Call<NotificationSettingsResDTO>  subscribeNotifications(SubscriptionRequestDTO request);

    Call<NotificationSettingsResDTO>  getNotificationSettings(EmptyRequest request);
    /**
     * Unread notifications have their own request and response pair.
     */
    Call<UnreadNotificationResDTO> getUnreadNotifications(UnreadNotificationReqDTO request);

    /**
     * Creating a service has its own DTO pair; getEquipmentType and getServiceRequestReasons use
     * separate request types.
     */
    Call<CreateServiceResDTO> createService(CreateServiceReqDTO request);

    Call<GetEquipmentTypeResDTO> getEquipmentType(GetEquipmentTypeReqDTO request);

    Call<GetServiceRequestReasonsRes>  getServiceRequestReasons(GetServiceRequestReasonsReq request);
    /**
     * Same signature as getServiceInspectionDetails.
     */
    Call<InspectionDetailsResponseDTO>   getInspectionDetails(ServiceDetailsRequestDTO  request);

    /**
     * The All variant uses its own request and response DTOs, distinct from getServiceList.
     */
    Call<ServiceListResponseAllDTO> getAllServiceList(ServiceListRequestAllDTO request);
    Call<ServiceListResponseDTO> getServiceList(ServiceListRequestDTO request);

    /**
     * Returns only BaseResponseDTO, with no service-specific fields.
     */
    Call<BaseResponseDTO>  updateService(ServiceUpdateReqDTO  request);

    /**
     * Yields ContactResDTO, the type getContact and getContactInfo also return.
     */
    Call<ContactResDTO> getSystemContact(ContactSystemRequestDTO request);

    Call<CreateTestResponseDTO> createSystemTest(CreateTestRequestDTO request);

    Call<EndTestResDTO> endSystemTest(EndTestReqDTO request);

    Call<EquipmentSystemResponseDTO> getSystemEquipment(EquipmentSystemRequestDTO request);

    Call<GetAreaSystemResponseDTO> getSystemArea(GetAreaSystemRequestDTO request);

    /**
     * Takes the system-package PasscardReqDTO, unlike getContactPasscard.
     */
    Call<PasscardResDTO> getSystemPasscard(PasscardReqDTO request);


    /**
     * Stopping a test has its own types, separate from endSystemTest and endTestSession.
     */
    Call<StopSystemTestResDTO> stopSystemTest(StopSystemTestReqDTO request);


    Call<SystemDetailsResDTO> getSystemDetails(SystemDetailsReqDTO request);

    /**
     * Takes the same request as getSystemsList and getSystemsSummary but returns
     * SystemResponseDTO.
     */
    Call<SystemResponseDTO>  getSystems(SystemRequestDTO  request);

    /**
     * Returns only BaseResponseDTO.
     */
    Call <BaseResponseDTO> updateAccount(UpdateAccountReqDTO  request);
    /**
     * Takes plain String arguments instead of a request DTO, so argument order matters: username
     * first, then authType.
     */
    Call<ResendTFAuthCodeResponseDTO> resendTwoFactorCode(
            String username,
            String authType
    );

    /**
     * Credentials come as plain arguments in a fixed order of username, password, then the isSso
     * flag; the body has the same type as getUserData and callIDPValidate.
     */
    Call<GetUserDataResponseDTO> getUserDataWithLogin(
            String username,
            String password,
            boolean isSso
    );
    /**
     * The one method that returns void rather than a Call, so it gives the caller no response,
     * status or error body.
     */
    void storeToken(String token);
    /**
     * Same request and response types as getEventsList.
     */
    Call<GetExceptionsListResponseDTO> getExceptionsEvents(GetEventsListRequestDTO requestDTO);


    /**
     * Same request as getIncidentCount, but this yields GetIncidentCountResponseDTO.
     */
    Call<GetIncidentCountResponseDTO> getIncidentCountDetails(GetIncidentCountRequestDTO  request);



    /**
     * Takes the plain BaseRequestDTO, as getUserAccountDetail does.
     */
    Call<HomeCountResponseDto> getHomeCount( BaseRequestDTO request);



    /**
     * Returns a List of intervals for one TestIntervalRequestDTO.
     */
    Call<List<GetScheduleSystemTestIntervalResponseDTO>> getScheduleSystemTestIntervals(
            TestIntervalRequestDTO requestDTO
    );

    /**
     * Returns the schedule time for a test through its own request and response pair.
     */
    Call<ScheduleTimeResDTO> getScheduleTime(ScheduleTimeRequestDTO request);




    /**
     * Returns the same GetServiceResponseDTO as getServiceOpenClose, from GetServiceRequestDTO.
     */
    Call<GetServiceResponseDTO> getServiceRequestCount(
            GetServiceRequestDTO requestDTO
    );

    /**
     * One of three paths to GetUserDataResponseDTO, along with callIDPValidate and
     * getUserDataWithLogin.
     */
    Call<GetUserDataResponseDTO> getUserData(GetUserDataRequestDTO request);


    /**
     * This returns the same GetIncidentResponseDTO as getIncidentList but takes
     * GetIncidentRequestDTO.
     */
    Call<GetIncidentResponseDTO> getAllIncidents(GetIncidentRequestDTO  request);

    /**
     * The search request type differs from getContact's, and so does the response type.
     */
    Call<ContactSearchResponseDTO> getContactDetail(ContactSearchRequestDTO request);

    /**
     * Same request type as getPanelNumbers, but this yields a GetPanelResDTO object.
     */
    Call<GetPanelResDTO> getPanelDetail(GetPanelReqDTO request);

    /**
     * Same request as getPanelDetail, but the body is typed as a bare String, so any structure in
     * it is left to the caller to handle.
     */
    Call<String> getPanelNumbers(GetPanelReqDTO request);





    /**
     * Returns the policy acceptance data through its own request and response pair.
     */
    Call<GetPolicyAcceptanceResponseDTO> getPolicyData(GetPolicyAcceptanceRequestDTO request);



}
