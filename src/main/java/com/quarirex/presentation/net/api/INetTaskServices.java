/*
 * Declares the Retrofit service through which the app reaches its backend. Each method binds one
 * relative endpoint path to an HTTP call, mostly POST with a request DTO written as the body and
 * the reply parsed into the declared response type. Retrofit generates the implementation at
 * runtime from these annotations. Every method returns a Call that does nothing until execute() or
 * enqueue() runs it, and each Call runs only once, so a retry needs clone(). Several paths are
 * shared by methods with different DTO types, and three method names are overloaded so that the
 * argument type picks the endpoint.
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
import com.quarirex.presentation.net.dto.authentication.GetPwsResetURLResponseDTO;
import com.quarirex.presentation.net.dto.authentication.GetUserDataRequestDTO;
import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;
import com.quarirex.presentation.net.dto.authentication.InitiateTFRequestDTO;
import com.quarirex.presentation.net.dto.authentication.InitiateTFResponseDTO;
import com.quarirex.presentation.net.dto.authentication.LoginRequestDTO;
import com.quarirex.presentation.net.dto.authentication.PasscardSaveReqDTO;
import com.quarirex.presentation.net.dto.authentication.PasscardSaveResDTO;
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
import com.quarirex.presentation.net.dto.inspections.FireInspectionResponseDTO;
import com.quarirex.presentation.net.dto.inspections.InspectionDetailsResponseDTO;
import com.quarirex.presentation.net.dto.inspections.InspectionReqDTO;
import com.quarirex.presentation.net.dto.inspections.PreventativeInspectionResponseDTO;
import com.quarirex.presentation.net.dto.location.CorporateAccountReqDTO;
import com.quarirex.presentation.net.dto.location.CorporateAccountResDTO;
import com.quarirex.presentation.net.dto.location.CorporateLocationListEquipmentReqDTO;
import com.quarirex.presentation.net.dto.location.FollowLocationListReqDTO;
import com.quarirex.presentation.net.dto.location.FollowLocationListResDTO;
import com.quarirex.presentation.net.dto.location.LocationCountReqDTO;
import com.quarirex.presentation.net.dto.location.LocationCountResDTO;
import com.quarirex.presentation.net.dto.location.LocationCountResponseDTO;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentResDTO;
import com.quarirex.presentation.net.dto.location.LocationListReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListResDTO;
import com.quarirex.presentation.net.dto.notifications.NotificationSettings;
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
import com.quarirex.presentation.net.dto.service.ServiceRequestReasonsResDTO;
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
import com.quarirex.presentation.net.dto.system.StartSystemResDTO;
import com.quarirex.presentation.net.dto.system.StartSystemTest;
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
import com.quarirex.presentation.net.dto.useraccount.GetDPDetailsResponseDTO;
import com.quarirex.presentation.net.dto.useraccount.GetLanguagesResDTO;
import com.quarirex.presentation.net.dto.useraccount.GetOCDetailsResponseDTO;
import com.quarirex.presentation.net.dto.useraccount.GetTimeZoneResDTO;
import com.quarirex.presentation.net.dto.useraccount.GetTnCDetailsResponseDTO;
import com.quarirex.presentation.net.dto.useraccount.UpdateAccountReqDTO;
import com.quarirex.presentation.net.dto.useraccount.UserAccountDetailResponseDTO;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Holds no state and declares no per-method headers or query parameters, so everything a request
 * sends beyond its path travels in the body object. Paths have no leading slash, so Retrofit
 * resolves them relative to the base URL of the Retrofit instance that creates the implementation.
 */
public interface INetTaskServices {


    /**
     * Despite the get prefix this is a POST, because the passcard request DTO has to travel in the
     * body. It pairs with updatePasscard below, which uses the same User/ controller and a
     * separate update DTO.
     */
    @POST("User/GetUserPasscardCode")
    Call<PasscardSaveResDTO> getUserPasscard(@Body PasscardSaveReqDTO passCard);

    @POST("User/UpdateUserPasscardCode")
    Call<PasscardUpdateResDTO> updatePasscard(@Body PasscardUpdateReqDTO passCard);

    @POST("ActionPlanContact/SearchContacts")
    Call<ContactSearchResponseDTO> getContactDetail(@Body ContactSearchRequestDTO contactSearchRequestDTO);

    /**
     * Location/CheckPasscard and the Passcard/CheckPasscard call below share the action name but
     * sit under different controllers with different DTO pairs, so picking one changes both the
     * server route and the shape of the parsed reply.
     */
    @POST("Location/CheckPasscard")
    Call<PasscardResDTO> checkPasscard(@Body PasscardReqDTO passcardReqDTO);

    @POST("Passcard/CheckPasscard")
    Call<ContactPasscardResponseDTO> getCheckPasscard(@Body ContactPasscardRequestDTO contactPasscardRequestDTO);

    /**
     * Reaches Location/GetLocations, but the result is typed as SystemResponseDTO, so callers read
     * locations through the system DTOs.
     */
    @POST("Location/GetLocations")
    Call<SystemResponseDTO> getSystemsList(@Body SystemRequestDTO systemRequestDTO);

    /**
     * This method and getServiceListAll post to the same ServiceRequest/GetServiceRequests path.
     * Retrofit serialises whichever DTO is passed, so the server receives differently shaped
     * bodies, and each reply is parsed into the matching response type.
     */
    @POST("ServiceRequest/GetServiceRequests")
    Call<ServiceListResponseDTO> getServiceList(@Body ServiceListRequestDTO serviceListRequestDTO);

    @POST("ServiceRequest/GetServiceRequests")
    Call<ServiceListResponseAllDTO> getServiceListAll(@Body ServiceListRequestAllDTO serviceListRequestAllDTO);

    /**
     * Reuses ServiceListRequestDTO and ServiceListResponseDTO from getServiceList, so one request
     * object can be sent to either the list path or the upcoming path.
     */
    @POST("ServiceRequest/GetUpcomingServices")
    Call<ServiceListResponseDTO> getUpComingServiceList(@Body ServiceListRequestDTO serviceListRequestDTO);

    @POST("ServiceRequest/GetDetail")
    Call<ServiceDetailsResponseDTO> getServiceDetails(@Body ServiceDetailsRequestDTO serviceDetailsRequestDTO);
    /**
     * Sends the list-request DTO to the singular ServiceRequest/GetServiceRequest path and parses
     * the reply into the same ServiceDetailsResponseDTO that getServiceDetails returns. A detail
     * screen can therefore be filled from either call.
     */
    @POST("ServiceRequest/GetServiceRequest")
    Call<ServiceDetailsResponseDTO> getServiceReqDetails(@Body ServiceListRequestDTO serviceListRequestDTO);
    @POST("Panel/GetPanelDetails")
    Call<GetPanelResDTO> getPanelDetail(@Body GetPanelReqDTO getPanelReqDTO);

    /**
     * This method and getCorporateLocationEquipmentList hit one path with the same response type.
     * Only the request DTO differs, so the body shape decides which variant the server sees.
     */
    @POST("Location/GetLocationEquipment")
    Call<LocationListEquipmentResDTO> getLocationEquipmentList(@Body LocationListEquipmentReqDTO locationListEquipmentReqDTO);

    @POST("Location/GetLocationEquipment")
    Call<LocationListEquipmentResDTO> getCorporateLocationEquipmentList(@Body CorporateLocationListEquipmentReqDTO locationListEquipmentReqDTO);
    @POST("Location/FollowLocation")
    Call<FollowLocationListResDTO> getFollow(@Body FollowLocationListReqDTO followLocationListReqDTO);

    /**
     * Overloaded with the next method. Java picks the overload from the argument's static type at
     * compile time. A variable declared as LocationCountReqDTO goes to Location/GetLocationCounts.
     * The same object held in a BaseRequestDTO variable goes to Location/GetCount and is parsed as
     * LocationCountResponseDTO instead.
     */
    @POST("Location/GetLocationCounts")
    Call<LocationCountResDTO> getLocationCount(@Body LocationCountReqDTO locationCountReqDTO);
    @POST("Location/GetCount")
    Call<LocationCountResponseDTO> getLocationCount(@Body BaseRequestDTO locationCountReqDTO);

    /**
     * Posts to Event/GetEvents and parses into the exceptions-list DTO. getActivityExceptionLiST
     * uses the same path and response type with a different request DTO.
     */
    @POST("Event/GetEvents")
    Call<GetExceptionsListResponseDTO> getEventsLiST(@Body GetEventsListRequestDTO getEventsListRequestDTO);

    /**
     * A GET with no parameters and no body. The String result requires the Retrofit instance to
     * have a converter that can produce a plain String from the response.
     */
    @GET("Status/GetServerRegion")
    Call<String> getRegionServer();


    /**
     * Returns only the base response DTO, so callers learn whether the update succeeded and get no
     * updated account data back.
     */
    @POST("UserAccount/Update")
    Call<BaseResponseDTO> updateAccount(@Body UpdateAccountReqDTO updateAccountReqDTO);

    /**
     * Shares both DTO types with getSystemsDetailsTest but targets Location/GetAreaList. Code that
     * handles SystemDetailsResDTO cannot tell from the type alone which endpoint produced it.
     */
    @POST("Location/GetAreaList")
    Call<SystemDetailsResDTO> getSystemDetailsAreaList(@Body SystemDetailsReqDTO systemDetailsReqDTO);

    @POST("SystemTest/GetSystemTests")
    Call<SystemDetailsResDTO> getSystemsDetailsTest(@Body SystemDetailsReqDTO systemDetailsReqDTO);

    /**
     * Same SystemTest/GetSystemTests path as getSystemsDetailsTest, but the body and reply are the
     * test-history DTOs, so the two methods read one endpoint into different models.
     */
    @POST("SystemTest/GetSystemTests")
    Call<TestHistoryResponseDTO> callTestHistoryInfo(@Body TestHistoryRequestDTO testHistoryRequestDTO);

    /**
     * This method and getSystemsDetailsStatus take the same request and return the same list type.
     * Only the path separates the equipment list from its status.
     */
    @POST("Equipment/GetEquipments")
    Call<SystemsResListDTO> getSystemsDetails(@Body SystemRequestDTO systemRequestDTO);

    @POST("Equipment/GetEquipmentStatus")
    Call<SystemsResListDTO> getSystemsDetailsStatus(@Body SystemRequestDTO systemRequestDTO);

    @POST("ActionPlanContact/GetContactDetail")
    Call<ContactResDTO> getContactsSystemsList(@Body ContactSystemRequestDTO contactSystemRequestDTO);

    /**
     * The location-scoped and global contact calls share ContactRequestDTO and ContactResDTO.
     * Swapping the method changes only the server path.
     */
    @POST("ActionPlanContact/GetContactsByLocation")
    Call<ContactResDTO> getContactsByLocation(@Body ContactRequestDTO contactRequestDTO);

    @POST("ActionPlanContact/GetGlobalContactsByLocation")
    Call<ContactResDTO> getGlobalContactsByLocation(@Body ContactRequestDTO contactRequestDTO);

    /**
     * Sends to SystemTest/StopSystemTest. cancelTest below sends the same EndTestReqDTO to
     * CancelSystemTest, so one request object serves either action.
     */
    @POST("SystemTest/StopSystemTest")
    Call<EndTestResDTO> endTest(@Body EndTestReqDTO endTestReqDTO);

    /**
     * The reply is parsed as a bare list rather than a wrapper object, so the server must return
     * an array at the top level.
     */
    @POST("SystemTest/GetScheduleSystemTestIntervals")
    Call<List<GetScheduleSystemTestIntervalResponseDTO>> getScheduleSystemTestIntervals(@Body TestIntervalRequestDTO testIntervalRequestDTO);

    /**
     * Sends an EmptyRequest body because the POST endpoint takes no inputs but still expects a
     * body. The reply is a bare list of duration entries.
     */
    @POST("SystemTest/GetSystemTestIntervals")
    Call<List<DurationMinutesResponseDTO>> getDuration(@Body EmptyRequest emptyRequest);

    /**
     * Asks for the location's current time, presumably for scheduling a test relative to the
     * site's clock rather than the device's.
     */
    @POST("Location/GetLocationCurrentTime")
    Call<ScheduleTimeResDTO> getScheduleTime(@Body ScheduleTimeRequestDTO scheduleTimeRequestDTO);

    @POST("SystemTest/CancelSystemTest")
    Call<EndTestResDTO> cancelTest(@Body EndTestReqDTO endTestReqDTO);

    /**
     * This method and getMasterMindCallList return the same GetCallListRespDTO from different
     * ActionPlanContactList paths. The MasterMind variant takes the same request type that
     * updateContactList sends.
     */
    @POST("ActionPlanContactList/GetContactLists")
    Call<GetCallListRespDTO> getCallList(@Body GetCallListReqDTO getCallListReqDTO);

    @POST("CallList/GetProcedures")
    Call<CallListProcRespDTO> getCallProcList(@Body GetCallListProcReqDTO getCallListProcReqDTO);

    @POST("ActionPlanContactList/GetMasterMindContactLists")
    Call<GetCallListRespDTO> getMasterMindCallList(@Body MasterMindUpdateCallListReqDTO masterMindCallListReqDTO);

    /**
     * This method and getZone post to the same Zone/GetZones path with different request DTOs and
     * the same response type.
     */
    @POST("Zone/GetZones")
    Call<GetZoneResponseDTO> getZoneList(@Body GetZoneListRequestDTO getZoneListRequestDTO);

    @POST("Zone/GetZones")
    Call<GetZoneResponseDTO> getZone(@Body GetZoneRequestDTO getZoneRequestDTO);

    /**
     * Incident/GetIncidents is reached through three methods here, each with its own request DTO.
     * This one and getActivityIncidentList parse into GetIncidentResponseDTO, while
     * getActivityIncidentEvent parses into the exceptions-list DTO.
     */
    @POST("Incident/GetIncidents")
    Call<GetIncidentResponseDTO> getAllIncidents(@Body GetIncidentRequestDTO getIncidentRequestDTO);

    /**
     * Takes the plain BaseRequestDTO, so any subclass instance can be passed. Only the fields
     * visible to the serialiser for that object are sent.
     */
    @POST("Home/GetCounts")
    Call<HomeCountResponseDto> getAllServiceCount(@Body BaseRequestDTO countReqDTO);

    @POST("Activity/GetActivityCounts")
    Call<GetCountActivityResponseAllDTO> getCountActivityAll(@Body GetCountActivityRequestAllDTO countReqDTO);

    /**
     * Activity/GetActivities is shared by three methods whose request DTOs differ but whose reply
     * is always GetActivityResponseAllDTO, so one parser covers all activity lists.
     */
    @POST("Activity/GetActivities")
    Call<GetActivityResponseAllDTO> getActivityAll(@Body GetActivityRequestAllDTO activityReqDTO);

    @POST("Activity/GetActivities")
    Call<GetActivityResponseAllDTO> getActivityExceptionListAll(@Body GetExceptionsListRequestAllDTO activityReqDTO);

    @POST("Activity/GetActivityCounts")
    Call<LocationListResDTO> getLocationList(@Body LocationListReqDTO locationListReqDTO);

    /**
     * Returns area and zone status together in one response, so callers need a single round trip
     * for both.
     */
    @POST("Zone/GetAreaAndZonesStatus")
    Call<GetAreaSystemResponseDTO> getAreaZone(@Body GetAreaSystemRequestDTO getAreaSystemRequestDTO);

    /**
     * This method and getActivityExceptionCount take the same GetIncidentCountRequestDTO. Only the
     * path and the parsed count type differ between incident and event counts.
     */
    @POST("Incident/GetIncidentCounts")
    Call<GetIncidentCountResponseDTO> getActivityIncidentCount(@Body GetIncidentCountRequestDTO countReqDTO);

    @POST("Event/GetEventCounts")
    Call<GetExceptionsCountResponseDTO> getActivityExceptionCount(@Body GetIncidentCountRequestDTO countReqDTO);

    @POST("Incident/GetIncidents")
    Call<GetExceptionsListResponseDTO> getActivityIncidentEvent(@Body GetEventsListRequestDTO actionReqDTO);

    @POST("Incident/GetIncidents")
    Call<GetIncidentResponseDTO> getActivityIncidentList(@Body GetIncidentListRequestDTO actionReqDTO);

    @POST("Activity/GetActivities")
    Call<GetActivityResponseAllDTO> getActivityIncidentAllList(@Body GetIncidentListRequestAllDTO activityReqDTO);

    @POST("Event/GetEvents")
    Call<GetExceptionsListResponseDTO> getActivityExceptionLiST(@Body GetExceptionsListRequestDTO actionReqDTO);

    /**
     * This method and getServiceRequestOpenCloseCount share path and response type. The request
     * DTO alone decides which counts the server computes.
     */
    @POST("ServiceRequest/GetServiceRequestCounts")
    Call<GetServiceResponseDTO> getServiceRequestCount(@Body GetServiceRequestDTO actionReqDTO);

    @POST("ServiceRequest/GetServiceRequestCounts")
    Call<GetServiceResponseDTO> getServiceRequestOpenCloseCount(@Body GetServiceRequestOpenCloseDTO actionReqDTO);

    /**
     * Fetches the available cultures. Like the other lookup calls, it sends an EmptyRequest and
     * parses a bare list.
     */
    @POST("Application/GetCultures ")
    Call<List<GetLanguagesResDTO>> getLanguages(@Body EmptyRequest emptyRequest);

    @POST("Application/GetTimeZones")
    Call<List<GetTimeZoneResDTO>> getTimeZones(@Body EmptyRequest emptyRequest);

    @POST("UserAccount/GetDetail")
    Call<UserAccountDetailResponseDTO> getUserDetail(@Body BaseRequestDTO baseRequestDTO);

    /**
     * The reply is parsed into a Boolean, so the body must be a bare boolean value. A null result
     * from the Call means no body was parsed.
     */
    @POST("notification/MarkNotificationAsRead")
    Call<Boolean> getNotificationsMarkedAsRead(@Body EmptyRequest emptyRequest);

    @POST("Notification/GetNotifications")
    Call<UnreadNotificationResDTO> getUnreadNotifications(@Body UnreadNotificationReqDTO unreadNotificationReqDTO);

    /**
     * Registers the device's push token. Notification settings and subscriptions below go through
     * the same PushNotification/ controller.
     */
    @POST("PushNotification/SaveMobileDeviceToken")
    Call<SaveNotificationTokenResDTO> savePushNotificationToken(@Body SaveNotificationTokenReqDTO saveNotificationTokenReqDTO);

    /**
     * Contact calls map names to paths unevenly. getEditContactsList posts to UpdateContact,
     * getUpdateContact posts to AddContact, and getAddContactList posts to CreateContact. Check
     * the path, not the method name, before reusing one.
     */
    @POST("ActionPlanContact/DeleteContact")
    Call<DeleteContactResponseDTO> deleteContact(@Body DeleteContactRequestDTO deleteContactRequestDTO);

    @POST("ActionPlanContact/UpdateContact")
    Call<ContactEditResDTO> getEditContactsList(@Body ContactEditRequestDTO actionReqDTO);

    @POST("ActionPlanContact/AddContact")
    Call<UpdateContactResDTO> getUpdateContact(@Body UpdateContactReqDTO actionReqDTO);
    /**
     * The V2/ prefix makes this path distinct from the unprefixed ActionPlanContact routes,
     * although it is still resolved against the same base URL.
     */
    @POST("V2/ActionPlanContact/UpdateFullContact")
    Call<ContactUpdateFullContactResponseDTO> updateFullContact(@Body ContactUpdateFullContactRequestDTO actionReqDTO);

    /**
     * Saving and reading subscriptions return the same NotificationSettingsResDTO, so a save reply
     * can be shown with the same code that displays the fetched preferences.
     */
    @POST("PushNotification/UpdateUserSubscriptionNotification")
    Call<NotificationSettingsResDTO> saveNotificationSettings(@Body SubscriptionRequestDTO actionReqDTO);

    @POST("PushNotification/GetUserSubscriptionNotification")
    Call<NotificationSettingsResDTO> getNotificationPref(@Body EmptyRequest emptyRequest);

    /**
     * Returns the settings model itself rather than a response wrapper, unlike the two
     * subscription calls above.
     */
    @POST("PushNotification/GetPushNotificationSettings")
    Call<NotificationSettings> getNotificationSettings(@Body  BaseRequestDTO baseRequestDTO);

    @GET
    @Streaming
    Call<ResponseBody> callImmixVideoUrl(@Url String url);

    /**
     * Fetches the video record list whose entries callers can feed to callImmixVideoUrl. The reply
     * is a bare array.
     */
    @POST("Video/GetRecords")
    Call<List<VideoImmixResponse>> callImmixVideoInfo(@Body VideoImmixRequest videoImmixRequest);

    /**
     * Posts to Panel/GetPanels. Panel detail and panel numbers are separate calls that share
     * GetPanelReqDTO.
     */
    @POST("Panel/GetPanels")
    Call<EquipmentSystemResponseDTO> callEquipmentSystemInfo(@Body EquipmentSystemRequestDTO equipmentSystemRequestDTO);


    /**
     * A bare list of corporate accounts. The request DTO carries whatever filter the caller sets.
     */
    @POST("Location/GetCorporateAccounts")
    Call<List<CorporateAccountResDTO>>getCorporateAccounts(@Body CorporateAccountReqDTO actionReqDTO);

    @POST("ActionPlanContact/GeneratePasscard")
    Call<GeneratePassCodeResDTO> generatePassCard(@Body GeneratePasscardReqDTO actionReqDTO);

    /**
     * Logout carries no data, so an EmptyRequest body is sent and only the base response comes
     * back.
     */
    @POST("Person/LogOut")
    Call<BaseResponseDTO> logout(@Body EmptyRequest emptyRequest);

    /**
     * Switching company returns its own response DTO rather than the user-data DTO used by login.
     */
    @POST("Person/SwitchUser")
    Call<SwitchCompanyResponseDTO> getSwitchCompany(@Body SwitchCompanyRequestDTO switchCompanyReqDTO);

    /**
     * Reuses LoginRequestDTO, the same body doLogin sends, so a caller can resend the code with
     * the credentials it already built.
     */
    @POST("Person/GetTwoFactorAuthenticationCode")
    Call<ResendTFAuthCodeResponseDTO> resendTFAuthCode(@Body LoginRequestDTO loginRequestDTO);

    /**
     * Two-factor calls are split across controllers. Initiation sits under Authentication/, while
     * resending and verifying sit under Person/.
     */
    @POST("Authentication/InitiateTwoFactor")
    Call<InitiateTFResponseDTO> initiateTwoFactor(@Body InitiateTFRequestDTO initiateTFRequestDTO);

    @POST("Person/VerifyTwoFactorAuthenticationCode")
    Call<VerifyTFResponseDTO> verifyTwoFactor(@Body VerifyTFRequestDTO verifyTFRequestDTO);

    /**
     * Starting and updating a system test share CreateTestRequestDTO and CreateTestResponseDTO.
     * Only the path decides whether a new test is made or an existing one is changed.
     */
    @POST("SystemTest/StartSystemTest")
    Call<CreateTestResponseDTO> startTest(@Body CreateTestRequestDTO createTestRequestDTO);
    @POST("SystemTest/UpdateSystemTest")
    Call<CreateTestResponseDTO> updateSystemTest(@Body CreateTestRequestDTO createTestRequestDTO);

    @POST("UserAccount/GetTermsAcceptanceDetails")
    Call<GetTnCDetailsResponseDTO> getTermsAcceptanceDetails(@Body BaseRequestDTO termsDetailsReqDTO);

    /**
     * Returns the same GetUserDataResponseDTO as doLogin and getUserData, so identity-provider
     * validation, password login and user refresh all feed one user model.
     */
    @POST("Person/IDPValidate")
    Call<GetUserDataResponseDTO> callIDPValidate(@Body IDPValidateRequestDTO idpRequestDTO);

    /**
     * Lets the caller ask whether a user must sign in through SSO, using its own request and
     * response DTO pair.
     */
    @POST("Person/VerifyNeedsSSO")
    Call<SSOResponseDto> callSSOValidation(@Body SSORequestDto ssoRequestDto);

    @POST("PhoneType/GetPhoneTypes")
    Call<PhoneTypesResponseDTO> callPhoneTypes(@Body PhoneTypesRequestDTO phoneTypesRequestDTO);

    /**
     * Returns a dedicated ChangePasswordResponseDTO rather than the base response.
     */
    @POST("Person/ChangePassword ")
    Call<ChangePasswordResponseDTO> changePassword(@Body ChangePWSReqDTO changePWSReqDTO);

    /**
     * updateAllTermsVersion posts to Person/AcceptTerms and returns the base response.
     * updateTermsVersion posts to User/UpdateUser with its own DTO pair.
     */
    @POST("Person/AcceptTerms")
    Call<BaseResponseDTO> updateAllTermsVersion(@Body TnCUpdateRequestDTO termsDetailsReqDTO);

    @POST("User/UpdateUser")
    Call<UpdateTnCResponseDTO> updateTermsVersion(@Body UpdateTnCRequestDTO updateTermsDetailsReqDTO);



    /**
     * Sends the app's version information and returns whatever the server reports about it. The
     * method does no version comparison itself.
     */
    @POST("Application/GetApplicationVersion")
    Call<GetApplicationVersionResponseDTO> checkVersion(@Body GetApplicationVersionRequestDTO getApplicationVersionRequestDTO);

    @POST("ActionPlanContact/CreateContact")
    Call<AddContactResDTO> getAddContactList(@Body AddContactReqDTO actionReqDTO);

    /**
     * Sends a passcard e-mail request. generatePassCard and the passcard checks above are separate
     * calls.
     */
    @POST("ActionPlanContact/SendPasscardEmail")
    Call<SendPassCardEmailResponseDTO> sendPassCardEmail(@Body SendPasscardEmailReqDTO sendEmailDTO);

    /**
     * Uses the V2 call-list path and sends the same MasterMindUpdateCallListReqDTO type that
     * getMasterMindCallList posts. One request object can therefore be read back and then saved.
     */
    @POST("V2/ActionPlanContactList/UpdateCallLists")
    Call<GetCallListUpdateRespDTO> updateContactList(@Body MasterMindUpdateCallListReqDTO actionReqDTO);

    /**
     * Both this method and getCreateService take CreateServiceReqDTO. This one posts to
     * ServiceRequest/Create and gets the base response, while getCreateService posts to
     * CreateServiceRequest and gets CreateServiceResDTO.
     */
    @POST("ServiceRequest/Create")
    Call<BaseResponseDTO> createService(@Body CreateServiceReqDTO createServiceReqDTO);

    @POST("ServiceRequest/Update")
    Call<BaseResponseDTO> updateService(@Body ServiceUpdateReqDTO serviceUpdateReqDTO);

    /**
     * The primary login call. Its result type is shared with getUserData and callIDPValidate.
     */
    @POST("Person/Authenticate")
    Call<GetUserDataResponseDTO> doLogin(@Body LoginRequestDTO loginReqDTO);

    /**
     * The result is declared as ArrayList rather than List, so the converter must build that
     * concrete class from the array reply.
     */
    @POST("Application/ContactUs")
    Call<ArrayList<ContactUsResponseDTO>> getContactUSDetail(@Body ContactUsRequestDTO contactUsReqDTO);

    @POST("User/GetUser")
    Call<GetUserDataResponseDTO> getUserData(@Body GetUserDataRequestDTO getUserDataRequestDTO);

    /**
     * Panel numbers come back as a plain String, which needs a String-capable converter, as
     * getRegionServer does.
     */
    @POST("Panel/GetPanelNumbers")
    Call<String> getPanelNumbers(@Body GetPanelReqDTO getPanelReqDTO);

    @POST("User/GetPolicyAcceptanceDetails")
    Call<GetPolicyAcceptanceResponseDTO> getPolicyData(@Body GetPolicyAcceptanceRequestDTO getPolicyAcceptanceRequestDTO);

    @POST("Authentication/GetPasswordResetURL")
    Call<GetPwsResetURLResponseDTO> getResetPasswordURL();

    /**
     * Data-policy and online-cookie acceptance calls both take a BaseRequestDTO and return their
     * own detail DTOs from the UserAccount/ controller.
     */
    @POST("UserAccount/GetDataPolicyAcceptanceDetails")
    Call<GetDPDetailsResponseDTO> getDataPolicyAcceptanceDetails(@Body BaseRequestDTO getDPDetailsReqDTO);

    @POST("UserAccount/GetOnlineCookieAcceptanceDetails")
    Call<GetOCDetailsResponseDTO> getOnlineCookieAcceptanceDetails(@Body BaseRequestDTO getOCDetailsReqDTO);

    /**
     * Preventative and fire inspection lists share InspectionReqDTO and differ by controller and
     * response type.
     */
    @POST("PreventitiveMaintenance/GetList")
    Call<PreventativeInspectionResponseDTO> getPreventativeInspectionList(@Body InspectionReqDTO getPreventativeInspectionListReqDTO);

    @POST("FireInspection/GetList")
    Call<FireInspectionResponseDTO> getFireInspectionList(@Body InspectionReqDTO getFireInspectionListReqDTO);

    /**
     * The inspection detail calls reuse ServiceDetailsRequestDTO from the service detail call and
     * both return InspectionDetailsResponseDTO, so one detail screen model covers both inspection
     * kinds.
     */
    @POST("PreventitiveMaintenance/GetDetail")
    Call<InspectionDetailsResponseDTO> getPreventativeInspDetails(@Body ServiceDetailsRequestDTO preventativeInspDetReqDTO);

    @POST("FireInspection/GetDetail")
    Call<InspectionDetailsResponseDTO> getFireInspDetails(@Body ServiceDetailsRequestDTO fireInspDetReqDTO);

    /**
     * Overloaded with the next method. An IncidentDetailsReqDTO argument selects
     * Incident/GetDetail with IncidentDetailsResponseDTO. An IncidentWeekDataReqDTO argument
     * selects Incident/GetSummary with WeeksGraphResponseDTO.
     */
    @POST("Incident/GetDetail")
    Call<IncidentDetailsResponseDTO> getIncidentGraphRequest(@Body IncidentDetailsReqDTO incidentDetailsReqDTO);

    @POST("Incident/GetSummary")
    Call<WeeksGraphResponseDTO> getIncidentGraphRequest(@Body IncidentWeekDataReqDTO incidentWeekDataReqDTO);

    /**
     * Returns the active-alarm response. A count shown to the user has to be read from that DTO.
     */
    @POST("Incident/GetActiveAlarms")
    Call<IncidentGetAlarmResponseDTO> getActiveAlarmCount(@Body IncidentGetAlarmRequestDTO incidentGetAlarmRequestDTO);

    /**
     * Incident/GetList is a separate route from Incident/GetIncidents above and uses its own
     * request and response DTOs.
     */
    @POST("Incident/GetList")
    Call<IncidentResponseDTO> getIncidentList(@Body IncidentReqDTO getIncidentListReqDTO);
    @POST("Equipment/GetEquipmentCounts")
    Call<GetMonitoredSystemResponseDTO> getMonitoredRequestCount(@Body GetMonitoredSystemRequestDTO getMonitoredSystemRequestDTO);


    /**
     * Overloaded with the next method. A plain BaseRequestDTO argument reaches
     * ServiceRequest/GetServiceRequestReasons and parses ServiceRequestReasonsResDTO. A
     * GetServiceRequestReasonsReq argument is sent to the lowercase-prefixed path and parsed as
     * GetServiceRequestReasonsRes.
     */
    @POST("ServiceRequest/GetServiceRequestReasons")
    Call<ServiceRequestReasonsResDTO> getServiceRequestReasons(@Body BaseRequestDTO actionReqDTO);

    @POST("serviceRequest/GetServiceRequestReasons")
    Call<GetServiceRequestReasonsRes> getServiceRequestReasons(@Body GetServiceRequestReasonsReq actionReqDTO);

    @POST("ServiceRequest/CreateServiceRequest")
    Call<CreateServiceResDTO> getCreateService(@Body CreateServiceReqDTO actionReqDTO);

    /**
     * Equipment types are requested with their own DTO, separate from the equipment list and count
     * calls.
     */
    @POST("Equipment/GetEquipmentTypes")
    Call<GetEquipmentTypeResDTO> getEquipmentTypes(@Body GetEquipmentTypeReqDTO actionReqDTO);


    /**
     * The start and stop calls here use a three-segment SystemTesting/ESVCES/ path and their own
     * DTOs. They are separate from the SystemTest/StartSystemTest and StopSystemTest calls above.
     */
    @POST("SystemTesting/ESVCES/StartSystemTest")
    Call<StartSystemResDTO> startSystemTest(@Body StartSystemTest startSysTestReq);

    /**
     * Stops a test started through startSystemTest. Its stop DTO is not interchangeable with the
     * EndTestReqDTO used by endTest.
     */
    @POST("SystemTesting/ESVCES/StopSystemTest")
    Call<StopSystemTestResDTO> stopSystemTest(@Body StopSystemTestReqDTO stopSystemTestReqDTO);

}
