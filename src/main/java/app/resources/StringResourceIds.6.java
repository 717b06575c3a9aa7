package app.resources;

// This file is one excerpt of a larger class of string resource IDs. It holds the
// login, logout, navigation, permission, notification, report and passcard ID constants.
// Constants declared here without a value are assigned in another part of the class.
public final class StringResourceIds
{
    // String resource IDs
    public static final int LoginModule_MarketingLine1 = 2131822323;
    /**
     * Within each run, the IDs that have literal values rise by one per declaration, for example
     * 2131822323, 2131822324, 2131822325. No two of these literal values are the same, so each
     * name maps to exactly one resource.
     */
    public static final int LoginModule_MarketingLine2 = 2131822324;
    /**
     * Constants with a literal value are compile-time constants, and Java copies them into every
     * class that reads them. If you change a number here, recompile all callers, or they keep the
     * old ID.
     */
    public static final int LoginModule_MarketingLine3 = 2131822325;
    public static final int LoginModule_NordicsRegions = 2131822326;
    public static final int LoginModule_NorthAmericanRegions = 2131822327;
    public static final int LoginModule_PasswordResetSuccess = 2131822328;
    public static final int LoginModule_Password_Required = 2131822329;
    public static final int LoginModule_ReEnterNewPassword = 2131822330;
    public static final int LoginModule_ReEnterPassword = 2131822331;
    public static final int LoginModule_RememberDevice = 2131822332;
    public static final int LoginModule_RequestLogin = 2131822333;
    public static final int LoginModule_RequestNewEmail = 2131822334;
    public static final int LoginModule_RequestSubmitted = 2131822335;
    public static final int LoginModule_RequestSubmittedMessage = 2131822336;
    public static final int LoginModule_RequestSubmittedMessageAcknowledge = 2131822337;
    public static final int LoginModule_ResendVerificationCode = 2131822338;
    public static final int LoginModule_ResetLinkSent = 2131822339;
    public static final int LoginModule_ResetPasswordAccountNotMatchedPartOne = 2131822340;
    public static final int LoginModule_ResetPasswordAccountNotMatchedPartTwo = 2131822341;
    public static final int LoginModule_ResetPasswordEmailAddress = 2131822342;
    public static final int LoginModule_ResetPasswordVerification = 2131822343;
    public static final int LoginModule_ResetYourPassword = 2131822344;
    public static final int LoginModule_SixDigitCodeSent = 2131822345;
    public static final int LoginModule_Title = 2131822346;
    public static final int LoginModule_TitleStatic = 2131822347;
    public static final int LoginModule_TroubleLoggingIn = 2131822348;
    public static final int LoginModule_VerificationCode = 2131822349;
    public static final int LoginModule_VerificationCodeCreated = 2131822350;
    public static final int LoginModule_VerificationCode_Required = 2131822351;
    public static final int LoginModule_VerificationCode_Sent = 2131822352;
    public static final int LoginModule_Verify = 2131822353;
    public static final int LoginModule_VerifyItsYou = 2131822354;
    public static final int LoginModule_Welcome = 2131822355;
    public static final int LoginModule_YouAreLoggingInTo = 2131822356;
    public static final int LoginModule_YouAreViewing = 2131822357;
    /**
     * LoginWithFaceID and LoginWithTouchID are distinct IDs, 2131822358 and 2131822359. A caller
     * choosing between them must pick the matching constant, because both are plain ints.
     */
    public static final int LoginWithFaceID = 2131822358;
    public static final int LoginWithTouchID = 2131822359;

    // String resource IDs
    public static final int Login_eServicesCredentials = 2131822361;
    /**
     * This constant has no initializer, so it is a blank final. Java requires it to be assigned
     * exactly once in a static initializer before class initialization finishes. It is not a
     * compile-time constant, so it cannot be a switch case label, and callers read its value at
     * run time instead of having it copied into their own class files.
     */
    public static final int Login_TroubleSSO;

    // String resource IDs
    public static final int Logout_CompletedDescription = 2131822362;
    public static final int Logout_CompletedTitle = 2131822363;
    public static final int Logout_GoToLogIn = 2131822364;
    public static final int Logout_Title = 2131822365;

    // String resource IDs
    public static final int ManageTag_AddNewChild = 2131822366;
    public static final int ManageTag_AddNewTag = 2131822367;
    public static final int ManageTag_CantBeUndone = 2131822368;
    public static final int ManageTag_DeleteTag = 2131822369;
    public static final int ManageTag_DeleteTagConfirm = 2131822370;
    public static final int ManageTag_TagInUseError = 2131822371;

    // String resource IDs
    public static final int MessageGroup_Location;
    public static final int MessageGroup_LocationCallList = 2131822373;
    public static final int MessageGroup_LocationContacts = 2131822374;
    public static final int MessageGroup_LocationOverview = 2131822375;
    public static final int MessageGroup_WhatsNew = 2131822376;

    // String resource IDs
    public static final int MinsAbbr;

    // String resource IDs
    public static final int Mobile_DeleteEmployeeErrorMsg = 2131822378;
    public static final int Mobile_EnterEmail = 2131822379;
    public static final int Mobile_FailedToGetCallList = 2131822380;
    public static final int Mobile_FailedToGetSubscriptionNotification = 2131822381;
    public static final int Mobile_NotificationUpdateError = 2131822382;
    public static final int Mobile_ServiceRequestCompleted = 2131822383;
    public static final int Mobile_SystemFire = 2131822384;
    public static final int Mobile_TermsAndConditions = 2131822385;

    // String resource IDs
    public static final int Module_Security = 2131822386;
    public static final int Module_VerificationHas = 2131822387;

    // String resource IDs
    public static final int Monday = 2131822388;

    // String resource IDs
    public static final int MyAccount_CurrentPasswordRequired = 2131822389;
    public static final int MyAccount_IncorrectCurrentPassword = 2131822390;
    public static final int MyAccount_InformationSuccessfullyUpdated = 2131822391;
    public static final int MyAccount_NewPasswordRequired = 2131822392;
    public static final int MyAccount_NoRequiredPermissions = 2131822393;
    public static final int MyAccount_NotFollowingLocations = 2131822394;
    public static final int MyAccount_NotFollowingLocations2 = 2131822395;
    public static final int MyAccount_NotFollowingYet = 2131822396;
    public static final int MyAccount_NotificationPreferencesChanged = 2131822397;
    public static final int MyAccount_PasswordDoesNotMeetSystemRequirements = 2131822398;
    public static final int MyAccount_PasswordsDoNotMatch = 2131822399;
    public static final int MyAccount_PreferencesSaved = 2131822400;
    public static final int MyAccount_PreferencesSavedWithoutLocations = 2131822401;
    public static final int MyAccount_PremiumMessage1 = 2131822402;
    public static final int MyAccount_PremiumMessage2 = 2131822403;
    public static final int MyAccount_PushMobile = 2131822404;
    public static final int MyAccount_SavePersonalInformation = 2131822405;
    /**
     * This is a blank final among constants with literal values. It cannot be a case label, and
     * its value is read from this class at run time.
     */
    public static final int MyAccount_SelectLocations;
    public static final int MyAccount_SelectNotificationTypes = 2131822407;
    public static final int MyAccount_SelectNotificationTypes_Partial1 = 2131822408;
    /**
     * Partial2 is a blank final between Partial1 and Partial3, which have literal values. A switch
     * over the Partial IDs cannot list Partial2 as a case, and code must not compute it from its
     * neighbours.
     */
    public static final int MyAccount_SelectNotificationTypes_Partial2;
    public static final int MyAccount_SelectNotificationTypes_Partial3 = 2131822410;
    public static final int MyAccount_SelectNotificationTypes_Partial4 = 2131822411;
    public static final int MyAccount_SelectNotificationTypes_ViewLocations = 2131822412;
    public static final int MyAccount_ServiceRequestClosed = 2131822413;
    /**
     * This line and the next two are blank finals, each assigned once during static
     * initialization. Their values are not known to the compiler, so a switch must test them with
     * if statements instead of case labels.
     */
    public static final int MyAccount_ServiceRequestCreated;
    public static final int MyAccount_ServiceRequestScheduled;
    public static final int MyAccount_Settings;
    public static final int MyAccount_ValidTimeZone = 2131822417;
    public static final int MyAccount_VerifyNewPasswordRequired = 2131822418;
    /**
     * The WillReceiveNotifications_Partial1 and _Partial2 IDs are adjacent literals. Each is
     * resolved on its own, so neither depends on the other being present.
     */
    public static final int MyAccount_WillReceiveNotifications_Partial1 = 2131822419;
    public static final int MyAccount_WillReceiveNotifications_Partial2 = 2131822420;

    // String resource IDs
    public static final int MySystems;

    // String resource IDs
    public static final int NOR_SAP_EMOC;

    // String resource IDs
    public static final int NO_PINDuplicate = 2131822423;
    /**
     * NO_PINRuleValMaxLen and NO_PINRuleValMinLen are separate IDs. Confirm which one is passed,
     * because both are plain ints and a mix-up still compiles.
     */
    public static final int NO_PINRuleValMaxLen = 2131822424;
    public static final int NO_PINRuleValMinLen = 2131822425;

    // String resource IDs
    public static final int Navigation_ActivityReports = 2131822426;
    public static final int Navigation_Companies = 2131822427;
    public static final int Navigation_DirectingToEServices = 2131822428;
    public static final int Navigation_DirectingToReports = 2131822429;
    public static final int Navigation_DirectingToServicesBilling = 2131822430;
    public static final int Navigation_HQDescription = 2131822431;
    public static final int Navigation_NoAccess = 2131822432;
    public static final int Navigation_OpenReports = 2131822433;
    public static final int Navigation_ReportsDescription = 2131822434;
    public static final int Navigation_ReturnToHQ = 2131822435;
    public static final int Navigation_ServicesBilling = 2131822436;
    public static final int Navigation_ServicesBillingDescription = 2131822437;
    public static final int Navigation_SuperAdmin = 2131822438;
    public static final int Navigation_SwitchCompanies = 2131822439;
    public static final int Navigation_SwitchToEServices = 2131822440;
    public static final int Navigation_eServicesDescription = 2131822441;

    // String resource IDs
    public static final int NewVersionAvailable = 2131822442;

    // String resource IDs
    public static final int NoActiveIncidentsToDisplay = 2131822443;
    public static final int NoArmedSystemListMsg = 2131822444;
    public static final int NoBypassExceptionsToDisplay = 2131822445;
    public static final int NoCameraDeviceMsg = 2131822446;
    public static final int NoCameraDeviceTitleMsg = 2131822447;
    public static final int NoClosedFireInspToDisplay = 2131822448;
    public static final int NoClosedPrevenFireInspToDisplay = 2131822449;
    public static final int NoClosedRequestsToDisplay = 2131822450;
    public static final int NoDisArmedSystemListMsg = 2131822451;
    public static final int NoEquipmentTypesToShow = 2131822452;
    public static final int NoFireInspToDisplay = 2131822453;
    public static final int NoInTestSystemListMsg = 2131822454;
    public static final int NoIncidentsMsg = 2131822455;
    public static final int NoOpenCloseExceptionsToDisplay = 2131822456;
    public static final int NoOpenFireInspToDisplay = 2131822457;
    public static final int NoOpenPrevenFireInspToDisplay = 2131822458;
    public static final int NoOpenRequestsToDisplay = 2131822459;
    public static final int NoOtherSystemListMsg = 2131822460;
    public static final int NoPermission = 2131822461;
    public static final int NoPrevenInspToDisplay = 2131822462;
    public static final int NoRequestsToDisplay = 2131822463;
    public static final int NoResultsfor = 2131822464;
    public static final int NoSystemListMsg = 2131822465;

    // String resource IDs
    public static final int NotificationCategory_Advanced;
    public static final int NotificationCategory_Alarm = 2131822467;
    public static final int NotificationCategory_Service;

    // String resource IDs
    public static final int NotificationType_Email = 2131822469;
    /**
     * The three NotificationType_ IDs are consecutive literals, from 2131822469 to 2131822471. The
     * NotificationCategory_ group above mixes blank finals with one literal value.
     */
    public static final int NotificationType_PushMobile = 2131822470;
    public static final int NotificationType_WebApplication = 2131822471;

    // String resource IDs
    public static final int NotificationsSavedSuccess = 2131822472;

    // String resource IDs
    public static final int Notifications_CaughtUp = 2131822473;

    // String resource IDs
    public static final int NumberOfLocation = 2131822474;

    // String resource IDs
    public static final int Onboarding_CentralLocationManagement = 2131822475;
    public static final int Onboarding_ContactList = 2131822476;
    public static final int Onboarding_Dashboard = 2131822477;
    public static final int Onboarding_DashboardDescription = 2131822478;
    public static final int Onboarding_EditCallLists = 2131822479;
    public static final int Onboarding_GoBack = 2131822480;
    public static final int Onboarding_HelpDocumentationDescription = 2131822481;
    public static final int Onboarding_LocationDescription = 2131822482;
    public static final int Onboarding_LocationOverview = 2131822483;
    /**
     * Every Onboarding_ ID here has a literal value, so all of them can be switch case labels.
     * Onobarding_AddRemoveContact, spelled as declared below, must be referenced with that exact
     * spelling.
     */
    public static final int Onboarding_ManageCallLists = 2131822484;
    public static final int Onboarding_ManageDescription = 2131822485;
    public static final int Onboarding_ManageEverything = 2131822486;
    public static final int Onboarding_ManageLocationContacts = 2131822487;
    public static final int Onboarding_ManageSchedules = 2131822488;
    public static final int Onboarding_ManageServiceRequests = 2131822489;
    public static final int Onboarding_NavigateYourLocations = 2131822490;
    public static final int Onboarding_NavigationDescription = 2131822491;
    public static final int Onboarding_OnlineHelp = 2131822492;
    public static final int Onboarding_SearchInstruction = 2131822493;
    public static final int Onboarding_SendPasscards = 2131822494;
    public static final int Onboarding_SystemsLocation = 2131822495;
    public static final int Onboarding_ViewActionPlans = 2131822496;
    public static final int Onboarding_ViewSystems = 2131822497;
    public static final int Onboarding_ViewSystemsDescription = 2131822498;

    // String resource IDs
    public static final int Onobarding_AddRemoveContact = 2131822499;

    // String resource IDs
    public static final int OptionUpdateMessage = 2131822500;

    // String resource IDs
    public static final int Outage_check_status = 2131822501;
    public static final int Outage_maintenance_body = 2131822502;
    public static final int Outage_maintenance_underway = 2131822503;
    public static final int Outage_maintenance_underway_body = 2131822504;
    public static final int Outage_please_call = 2131822505;

    // String resource IDs
    public static final int PHNDOM_NotValid = 2131822506;

    // String resource IDs
    public static final int PanelInstructions = 2131822507;

    // String resource IDs
    public static final int PasscardUpdatedSuccessfully;
    public static final int PasscardViewLabelTextLevel1 = 2131822510;
    public static final int Passcard_AuthorityLevelFailure = 2131822511;
    public static final int Passcard_AuthorityLevelPasscard = 2131822512;
    public static final int Passcard_HighSecurityAbbreviation = 2131822513;
    public static final int Passcard_SavePasscard = 2131822514;
    public static final int Passcard_SavePassword = 2131822515;
    /**
     * Passcard_Title is a blank final like the ones above. Unlike the other Passcard_ constants
     * here, its value is fixed at class initialization, not at compile time.
     */
    public static final int Passcard_Title;

    // String resource IDs
    public static final int PastWeek = 2131822517;

    // String resource IDs
    public static final int PermissionHQ_CreateCustomPasscards = 2131822518;
    /**
     * Each permission is followed by its Desc ID, one higher here, for example 2131822518 and
     * 2131822519. Nothing enforces that pairing, so look up each description by name.
     */
    public static final int PermissionHQ_CreateCustomPasscardsDesc = 2131822519;
    public static final int PermissionHQ_CreateEditHQUsers = 2131822520;
    public static final int PermissionHQ_CreateEditHQUsersDesc = 2131822521;
    public static final int PermissionHQ_CreateEditServiceRequests = 2131822522;
    public static final int PermissionHQ_CreateEditServiceRequestsDesc = 2131822523;
    public static final int PermissionHQ_CreateEditSystemTests = 2131822524;
    public static final int PermissionHQ_CreateEditSystemTestsDesc = 2131822525;
    public static final int PermissionHQ_EditLocation = 2131822526;
    public static final int PermissionHQ_EditLocationDesc = 2131822527;
    public static final int PermissionHQ_EditLocationTag = 2131822528;
    public static final int PermissionHQ_EditLocationTagDesc = 2131822529;
    public static final int PermissionHQ_ManageAlarmResponse = 2131822530;
    public static final int PermissionHQ_ManageAlarmResponseDesc = 2131822531;
    public static final int PermissionHQ_Nimbus = 2131822532;
    public static final int PermissionHQ_NimbusDesc = 2131822533;
    public static final int PermissionHQ_PayInvoice = 2131822534;
    public static final int PermissionHQ_PayInvoiceDesc = 2131822535;
    public static final int PermissionHQ_PermissionRequired = 2131822536;
    public static final int PermissionHQ_RateServiceRequest = 2131822537;
    public static final int PermissionHQ_RateServiceRequestDesc = 2131822538;
    public static final int PermissionHQ_Sonitrol = 2131822539;
    public static final int PermissionHQ_SonitrolDesc = 2131822540;
    public static final int PermissionHQ_Tahoe = 2131822541;
    public static final int PermissionHQ_TahoeDesc = 2131822542;
    public static final int PermissionHQ_ViewAccessAndCallList = 2131822543;
    public static final int PermissionHQ_ViewAccessAndCallListDesc = 2131822544;
    public static final int PermissionHQ_ViewBilling = 2131822545;
    public static final int PermissionHQ_ViewBillingDesc = 2131822546;
    public static final int PermissionHQ_ViewEditAccessAndCallList = 2131822547;
    public static final int PermissionHQ_ViewEditAccessAndCallListDesc = 2131822548;
    public static final int PermissionHQ_ViewEditContactNotes = 2131822549;
    public static final int PermissionHQ_ViewEditContactNotesDesc = 2131822550;
    public static final int PermissionHQ_ViewEditSchedules = 2131822551;
    public static final int PermissionHQ_ViewEditSchedulesDesc = 2131822552;
    public static final int PermissionHQ_ViewHighSecurityPasscards = 2131822553;
    public static final int PermissionHQ_ViewHighSecurityPasscardsDesc = 2131822554;
    public static final int PermissionHQ_ViewInstallsAndMaintenance = 2131822555;
    public static final int PermissionHQ_ViewInstallsAndMaintenanceDesc = 2131822556;
    public static final int PermissionHQ_ViewPasscards = 2131822557;
    public static final int PermissionHQ_ViewPasscardsDesc = 2131822558;
    public static final int PermissionHQ_ViewSchedules = 2131822559;
    public static final int PermissionHQ_ViewSchedulesDesc = 2131822560;
    public static final int PermissionHQ_ViewSystemAlarmHistory = 2131822561;
    public static final int PermissionHQ_ViewSystemAlarmHistoryDesc = 2131822562;
    public static final int PermissionHQ_ViewSystemStatuses = 2131822563;
    public static final int PermissionHQ_ViewSystemStatusesDesc = 2131822564;

    // String resource IDs
    public static final int PhotoLibrary = 2131822565;

    // String resource IDs
    public static final int PlacedInTestAt = 2131822566;

    // String resource IDs
    public static final int PleaseEnterAAltPhoneType = 2131822567;
    public static final int PleaseEnterAValidAltPhoneNumber = 2131822568;
    public static final int PleaseEnterAValidEmail = 2131822569;
    public static final int PleaseEnterAValidPhoneNumber = 2131822570;

    // String resource IDs
    public static final int PoliceDispatched = 2131822571;

    // String resource IDs
    public static final int PreventativeInspListFailed = 2131822572;
    public static final int PreventativeInspections = 2131822573;

    // String resource IDs
    public static final int ProblemListFailed = 2131822574;
    public static final int ProceduresThatWillBeAffected = 2131822575;

    // String resource IDs
    public static final int QUL_EMOC;

    // String resource IDs
    public static final int Reason = 2131822577;

    // String resource IDs
    public static final int RecipientsPleaseEnterAValidEmail = 2131822578;

    // String resource IDs
    public static final int ReportCategory_Billing = 2131822579;
    public static final int ReportCategory_InstallService = 2131822580;
    public static final int ReportCategory_Monitoring = 2131822581;
    /**
     * ReportName_AccessCard has no _Description constant in this class. A lookup that builds a
     * description name from a report name must handle that case.
     */
    public static final int ReportName_AccessCard = 2131822582;
    public static final int ReportName_ActionPlan = 2131822583;
    public static final int ReportName_ActionPlanProcedure = 2131822584;
    public static final int ReportName_ActionPlanProcedure_Description = 2131822585;
    public static final int ReportName_ActivitySummary = 2131822586;
    public static final int ReportName_ActivitySummary_Description = 2131822587;
    public static final int ReportName_AlarmActivity = 2131822588;
    public static final int ReportName_AlarmActivity_Description = 2131822589;
    public static final int ReportName_AlarmPermit = 2131822590;
    public static final int ReportName_AlarmPermit_Description = 2131822591;
    /**
     * ReportName_AlarmPermits is a separate ID from ReportName_AlarmPermit two lines above. The
     * two differ only by the trailing s, so check which one a caller means.
     */
    public static final int ReportName_AlarmPermits = 2131822592;
    public static final int ReportName_AlarmTest = 2131822593;
    public static final int ReportName_AlarmTestSummary = 2131822594;
    public static final int ReportName_AlarmTestSummary_Description = 2131822595;
    /**
     * Do not pair a report name with its description by adding one. ReportName_AlarmTest is
     * 2131822593 but ReportName_AlarmTest_Description is 2131822596, because AlarmTestSummary and
     * its description sit between them. Look up each ID by its own name.
     */
    public static final int ReportName_AlarmTest_Description = 2131822596;
    public static final int ReportName_AlarmVerification = 2131822597;
    public static final int ReportName_AllVideo = 2131822598;
    public static final int ReportName_Billing = 2131822599;
    public static final int ReportName_Billing_Description = 2131822600;
    public static final int ReportName_CallList = 2131822601;
    public static final int ReportName_CallList_Description = 2131822602;
    public static final int ReportName_Callout = 2131822603;
    public static final int ReportName_Callout_Description = 2131822604;
    public static final int ReportName_CustomerChangeRequest = 2131822605;
    public static final int ReportName_CustomerChangeRequest_Description = 2131822606;
    public static final int ReportName_FireInspection = 2131822607;
    public static final int ReportName_FireInspection_Description = 2131822608;
    public static final int ReportName_FireTest = 2131822609;
    public static final int ReportName_FireTest_Description = 2131822610;
    public static final int ReportName_Incident = 2131822611;
    public static final int ReportName_IncidentSummary = 2131822612;
    public static final int ReportName_IncidentSummary_Description = 2131822613;
    /**
     * ReportName_Incident_Description is 2131822614, three past ReportName_Incident at 2131822611,
     * because the IncidentSummary pair is declared between them. The same happens with the
     * Passcard and PasscardUsage pairs.
     */
    public static final int ReportName_Incident_Description = 2131822614;
    public static final int ReportName_Installation = 2131822615;
    public static final int ReportName_Installation_Description = 2131822616;
    public static final int ReportName_InvalidPhoneNumber = 2131822617;
    public static final int ReportName_InvalidPhoneNumber_Description = 2131822618;
    public static final int ReportName_NotArmed = 2131822619;
    public static final int ReportName_NotArmed_Description = 2131822620;
    public static final int ReportName_OpenCloseSchedules = 2131822621;
    public static final int ReportName_OpenCloseSchedules_Description = 2131822622;
    public static final int ReportName_OpenCloseServices = 2131822623;
    public static final int ReportName_PanelDetails = 2131822624;
    public static final int ReportName_PanelDetails_Description = 2131822625;
    public static final int ReportName_Passcard = 2131822626;
    public static final int ReportName_PasscardUsage = 2131822627;
    public static final int ReportName_PasscardUsage_Description = 2131822628;
    public static final int ReportName_Passcard_Description = 2131822629;
    public static final int ReportName_PreventativeMaintenance = 2131822630;
    public static final int ReportName_PreventativeMaintenance_Description = 2131822631;
    public static final int ReportName_ServiceRequest = 2131822632;
    public static final int ReportName_ServiceRequest_Description = 2131822633;
    public static final int ReportName_Spend = 2131822634;
    public static final int ReportName_Spend_Description = 2131822635;
    public static final int ReportName_Status = 2131822636;
    public static final int ReportName_Status_Description = 2131822637;
    public static final int ReportName_TestQueue = 2131822638;
    public static final int ReportName_TestQueue_Description = 2131822639;
    /**
     * This is a blank final, while ReportName_Zone_Description on the next line has a literal
     * value. Only the description can be used as a switch case label or read without triggering
     * class initialization.
     */
    public static final int ReportName_Zone;
    public static final int ReportName_Zone_Description = 2131822641;
    /**
     * All these IDs are plain ints, so the compiler does not stop a ReportStatus_ ID from being
     * passed where a ReportName_ or ReportCategory_ ID is expected. Keep the prefix in mind at
     * each call site.
     */
    public static final int ReportStatus_Cancelled = 2131822642;
    public static final int ReportStatus_Error = 2131822643;
    public static final int ReportStatus_Expired = 2131822644;
    public static final int ReportStatus_Generated = 2131822645;
    public static final int ReportStatus_Processing = 2131822646;
    public static final int ReportStatus_RequestCreated = 2131822647;
    public static final int ReportTypes_Action_Plan = 2131822648;
    public static final int ReportTypes_Activity_Summary = 2131822649;
    public static final int ReportTypes_Alarm_Activity = 2131822650;
    public static final int ReportTypes_Alarm_Permit = 2131822651;
    /**
     * The highest value here, 2131822652, is 15660995 below Integer.MAX_VALUE (2147483647). An
     * integer literal above that maximum would not compile as an int.
     */
    public static final int ReportTypes_Billing = 2131822652;
}
