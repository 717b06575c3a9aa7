package app.resources;

// String resource id constants.
public final class StringResourceIds {
    /**
     * Each initialized field here is a compile-time constant, so Java copies its number into every
     * class that reads it when that class is compiled. Changing a value here has no effect on
     * those callers until they are recompiled as well.
     */
    public static final int Global_Tester = 2131821985;
    public static final int Global_ThreeMonths = 2131821986;
    public static final int Global_TimeZone;
    public static final int Global_Title = 2131821988;
    public static final int Global_To = 2131821989;
    public static final int Global_Today = 2131821990;
    /**
     * Global_Total_Alarm_Activity comes after Global_Today because "Tod" sorts before "Tot" ('d'
     * is before 't'). Field order has no effect on behaviour, but keeping new names in this order
     * keeps the values rising with the names.
     */
    public static final int Global_Total_Alarm_Activity = 2131821991;
    public static final int Global_TwoFactorAuthentication = 2131821992;
    public static final int Global_TwoMonths = 2131821993;
    public static final int Global_TwoWeeks = 2131821994;
    public static final int Global_Type = 2131821995;
    public static final int Global_UnfollowAll = 2131821996;
    public static final int Global_UnfollowNotificationsContinue = 2131821997;
    public static final int Global_Unlimited = 2131821998;
    public static final int Global_UnsavedChangesPrompt = 2131821999;
    public static final int Global_Unscheduled = 2131822000;
    public static final int Global_User = 2131822001;
    public static final int Global_UserLastLogin = 2131822002;
    public static final int Global_UserManagement = 2131822003;
    public static final int Global_Users = 2131822004;
    public static final int Global_VerifyNewPassword = 2131822005;
    public static final int Global_ViewAccessAndCallList = 2131822006;
    public static final int Global_ViewAccessCard = 2131822007;
    public static final int Global_ViewBilling = 2131822008;
    public static final int Global_ViewEditAccessAndCallList = 2131822009;
    public static final int Global_ViewEditContactNotes = 2131822010;
    public static final int Global_ViewEditSchedules = 2131822011;
    public static final int Global_ViewHighSecurityPasscards = 2131822012;
    public static final int Global_ViewInMaps = 2131822013;
    public static final int Global_ViewInstallsAndMaintenance = 2131822014;
    public static final int Global_ViewPasscards = 2131822015;
    public static final int Global_ViewReport = 2131822016;
    public static final int Global_ViewSchedules = 2131822017;
    public static final int Global_ViewServiceRequest = 2131822018;
    public static final int Global_ViewSystemStatuses = 2131822019;
    public static final int Global_ViewUser = 2131822020;
    public static final int Global_Warning = 2131822021;
    public static final int Global_Was = 2131822022;
    public static final int Global_Week = 2131822023;
    public static final int Global_Weeks = 2131822024;
    public static final int Global_WelcomeHQ = 2131822025;
    public static final int Global_WelcomeNewHQ = 2131822026;
    public static final int Global_WelcomeNewHQDescription = 2131822027;
    public static final int Global_WelcomeNewHQDialog = 2131822028;
    public static final int Global_WhatsNew = 2131822029;
    public static final int Global_Where = 2131822030;
    public static final int Global_WithDispatch = 2131822031;
    public static final int Global_WithoutDispatch = 2131822032;
    public static final int Global_Work = 2131822033;
    public static final int Global_Work_Order_Created = 2131822034;
    public static final int Global_Work_Order_Description = 2131822035;
    public static final int Global_Work_Order_Number = 2131822036;
    public static final int Global_Year = 2131822037;
    public static final int Global_Yes;
    /**
     * Global_Zip (2131822039) and Global_Zone (2131822040) are an example of neighbours that
     * differ by exactly one.
     */
    public static final int Global_Zip = 2131822039;
    public static final int Global_Zone = 2131822040;
    public static final int Global_ZoneArea = 2131822041;
    public static final int Global_ZoneNumber = 2131822042;
    public static final int Global_ZoneType = 2131822043;
    public static final int Global_Zones;
    public static final int H = 2131822045;
    /**
     * The HQUserDetails_ entries come before the HelpDocument_ entries because uppercase 'Q' has a
     * lower character code than lowercase 'e'. The ordering is by raw character code, not
     * alphabetical ignoring case.
     */
    public static final int HQUserDetails_AssignAllLocations = 2131822046;
    public static final int HQUserDetails_AssignLocationByPasscard = 2131822047;
    public static final int HQUserDetails_AssignLocationByTag = 2131822048;
    public static final int HQUserDetails_AssignLocationManually = 2131822049;
    public static final int HQUserDetails_AssignRole = 2131822050;
    public static final int HQUserDetails_AssignedCallLists = 2131822051;
    public static final int HQUserDetails_AssignedLocations = 2131822052;
    public static final int HQUserDetails_AssignedLocationsByAll = 2131822053;
    public static final int HQUserDetails_AssignedLocationsByManual = 2131822054;
    public static final int HQUserDetails_AssignedLocationsByPasscard = 2131822055;
    public static final int HQUserDetails_AssignedLocationsByTag = 2131822056;
    public static final int HQUserDetails_AssignedLocations_Tab_Title = 2131822057;
    public static final int HQUserDetails_CompanyUserList = 2131822058;
    public static final int HQUserDetails_EditAssignedLocations = 2131822059;
    public static final int HQUserDetails_EditRole = 2131822060;
    public static final int HQUserDetails_EditUserDetails = 2131822061;
    public static final int HQUserDetails_EnableAccess = 2131822062;
    public static final int HQUserDetails_FindContactByNameOrPasscardNumber = 2131822063;
    public static final int HQUserDetails_GlobalContact = 2131822064;
    public static final int HQUserDetails_IncludeServiceOnlyLocations = 2131822065;
    public static final int HQUserDetails_IncludedSubscriptions = 2131822066;
    public static final int HQUserDetails_LocationsAndSystemsCount = 2131822067;
    public static final int HQUserDetails_LocationsFor = 2131822068;
    public static final int HQUserDetails_LoginAsUserAndImpersonate = 2131822069;
    public static final int HQUserDetails_NoLocations = 2131822070;
    public static final int HQUserDetails_NoSystemDescription = 2131822071;
    public static final int HQUserDetails_NumMonitoredSystems = 2131822072;
    public static final int HQUserDetails_Permissions = 2131822073;
    public static final int HQUserDetails_PleaseWaitLocationsLoading = 2131822074;
    public static final int HQUserDetails_ResetUserPassword = 2131822075;
    public static final int HQUserDetails_ResultsFor = 2131822076;
    public static final int HQUserDetails_RoleBreakdown = 2131822077;
    public static final int HQUserDetails_SearchForContactNameOrPasscardNumber = 2131822078;
    public static final int HQUserDetails_SelectAUserRole = 2131822079;
    public static final int HQUserDetails_SelectRoleDescription = 2131822080;
    public static final int HQUserDetails_SelectTagsToAssign = 2131822081;
    public static final int HQUserDetails_SelectUserRole = 2131822082;
    public static final int HQUserDetails_Selected = 2131822083;
    public static final int HQUserDetails_SelectedPasscard = 2131822084;
    public static final int HQUserDetails_SuccessfullyUpdated = 2131822085;
    /**
     * HQUserDetails_SuccessfullyUpdated2 (2131822086) is a separate id from
     * HQUserDetails_SuccessfullyUpdated (2131822085). The trailing digit names a different
     * resource, not another name for the same one.
     */
    public static final int HQUserDetails_SuccessfullyUpdated2 = 2131822086;
    public static final int HQUserDetails_Title = 2131822087;
    public static final int HQUserDetails_UnsavedChanges = 2131822088;
    public static final int HQUserDetails_UserWillBeAssigned = 2131822089;
    public static final int HQUserDetails_ViewAccessCard = 2131822090;
    public static final int HelpDocument_CancelEndSystemTests = 2131822091;
    public static final int HelpDocument_CreateServiceRequests = 2131822092;
    public static final int HelpDocument_CreateSystemTest = 2131822093;
    public static final int HelpDocument_CreatingandEditingRoles = 2131822094;
    public static final int HelpDocument_Dashboard = 2131822095;
    public static final int HelpDocument_LocationList = 2131822096;
    public static final int HelpDocument_LocationOverview = 2131822097;
    public static final int HelpDocument_ManageNotifications = 2131822098;
    public static final int HelpDocument_ManagingCallLists = 2131822099;
    public static final int HelpDocument_ManagingContacts = 2131822100;
    public static final int HelpDocument_ManagingSchedules = 2131822101;
    public static final int HelpDocument_MobileApp = 2131822102;
    public static final int HelpDocument_MobileAppManagingCallLists = 2131822103;
    public static final int HelpDocument_MobileAppManagingContacts = 2131822104;
    public static final int HelpDocument_MobileAppManagingNotifications = 2131822105;
    public static final int HelpDocument_MyAccount = 2131822106;
    public static final int HelpDocument_SavedReportTemplatesSubs = 2131822107;
    public static final int HelpDocument_SystemDetail = 2131822108;
    public static final int HelpDocument_TagManagement = 2131822109;
    public static final int HelpDocument_UserManagement = 2131822110;
    /**
     * The HelpKeywords_ entries cover the same topics in the same order as the HelpDocument_
     * entries. Some suffixes are not spelled the same, such as CreateSystemTest against
     * CreateSystemTests and CreatingandEditingRoles against CreatingAndEditingRoles, so the two
     * groups cannot be paired by exact suffix.
     */
    public static final int HelpKeywords_CancelEndSystemTests = 2131822111;
    public static final int HelpKeywords_CreateServiceRequests = 2131822112;
    public static final int HelpKeywords_CreateSystemTests = 2131822113;
    public static final int HelpKeywords_CreatingAndEditingRoles = 2131822114;
    public static final int HelpKeywords_Dashboard = 2131822115;
    public static final int HelpKeywords_LocationList = 2131822116;
    public static final int HelpKeywords_LocationOverview = 2131822117;
    public static final int HelpKeywords_ManageNotifications = 2131822118;
    public static final int HelpKeywords_ManagingCallLists = 2131822119;
    public static final int HelpKeywords_ManagingContacts = 2131822120;
    public static final int HelpKeywords_ManagingSchedules = 2131822121;
    public static final int HelpKeywords_MobileApp = 2131822122;
    public static final int HelpKeywords_MobileAppManagingCallLists = 2131822123;
    public static final int HelpKeywords_MobileAppManagingContacts = 2131822124;
    public static final int HelpKeywords_MobileAppManagingNotifications = 2131822125;
    public static final int HelpKeywords_MyAccount = 2131822126;
    public static final int HelpKeywords_SavedReportTemplatesSubs = 2131822127;
    public static final int HelpKeywords_SystemDetail = 2131822128;
    public static final int HelpKeywords_TagManagement = 2131822129;
    public static final int HelpKeywords_UserManagement = 2131822130;
    /**
     * The Help_ entries come after all HelpDocument_ and HelpKeywords_ entries because '_' has a
     * higher character code than any uppercase letter.
     */
    public static final int Help_ActivityOverview = 2131822131;
    public static final int Help_CreateEditRoles = 2131822132;
    public static final int Help_CreateEditRolesDescription = 2131822133;
    public static final int Help_CreateServiceRequestsDescriptions = 2131822134;
    public static final int Help_GettingStartedDashboard = 2131822135;
    public static final int Help_LocationListDescription = 2131822136;
    public static final int Help_LocationOverview = 2131822137;
    public static final int Help_ManageCallLists = 2131822138;
    public static final int Help_ManageCallListsDescription = 2131822139;
    public static final int Help_ManageNotificationsDescription = 2131822140;
    public static final int Help_ManagingContacts = 2131822141;
    public static final int Help_ManagingContactsDescription = 2131822142;
    public static final int Help_ManagingSchedules = 2131822143;
    public static final int Help_ManagingSchedulesDescription = 2131822144;
    public static final int Help_MobileAppDescription = 2131822145;
    public static final int Help_MobileAppManagingContacts = 2131822146;
    public static final int Help_MobileAppManagingContactsDescription = 2131822147;
    public static final int Help_MyAccountDescription = 2131822148;
    public static final int Help_SavedReportTemplatesSubs = 2131822149;
    public static final int Help_SelfService = 2131822150;
    public static final int Help_SystemDetailDescription = 2131822151;
    public static final int Help_SystemTestEndCancel = 2131822152;
    public static final int Help_SystemTestEndCancelDescription = 2131822153;
    public static final int Help_SystemTestLearn = 2131822154;
    public static final int Help_SystemTestsDescription = 2131822155;
    public static final int Help_TagManagementDescription = 2131822156;
    public static final int Help_Title = 2131822157;
    public static final int Help_UserManagementDescription = 2131822158;
    /**
     * HomeCountsFailed follows the Help_ group because 'o' comes after 'e' in the second
     * character.
     */
    public static final int HomeCountsFailed = 2131822159;
    public static final int HoursAbbrv;
    public static final int IfYouRemoveThisContact = 2131822161;
    public static final int Impersonate_DescriptionPartOne = 2131822162;
    public static final int Impersonate_DescriptionPartTwo = 2131822163;
    public static final int Impersonate_Stop = 2131822164;
    public static final int IncidentDateTime = 2131822165;
    public static final int IncidentDetailOverviewCard_NoIncidents = 2131822166;
    public static final int IncidentDetailOverviewDialog_EventsLogged = 2131822167;
    public static final int IncidentDetail_EventDescription = 2131822168;
    public static final int IncidentDetail_FailToClose = 2131822169;
    public static final int IncidentSummaryFailed = 2131822170;
    /**
     * Within IncidentType_, IncidentType_ACFailure sorts ahead of IncidentType_Abort because
     * uppercase 'C' comes before lowercase 'b'.
     */
    public static final int IncidentType_ACFailure = 2131822171;
    public static final int IncidentType_Abort = 2131822172;
    public static final int IncidentType_AccessControlSignal = 2131822173;
    public static final int IncidentType_BurgMotion = 2131822174;
    public static final int IncidentType_Burglary = 2131822175;
    /**
     * IncidentType_Burglary24Hour sits between IncidentType_Burglary and
     * IncidentType_BurglaryAlarm. A name that is a prefix of another sorts first, and digits sort
     * before letters.
     */
    public static final int IncidentType_Burglary24Hour = 2131822176;
    public static final int IncidentType_BurglaryAlarm = 2131822177;
    public static final int IncidentType_BurglaryCash = 2131822178;
    public static final int IncidentType_BurglaryInterior = 2131822179;
    public static final int IncidentType_BurglaryPermiter = 2131822180;
    public static final int IncidentType_BurglaryRemoteATM = 2131822181;
    public static final int IncidentType_BurglarySafe = 2131822182;
    public static final int IncidentType_BurglarySpecial = 2131822183;
    public static final int IncidentType_BurglaryVideo = 2131822184;
    public static final int IncidentType_CAD = 2131822185;
    public static final int IncidentType_CarbonMonoxide = 2131822186;
    public static final int IncidentType_CommunicationFail = 2131822187;
    public static final int IncidentType_Duress = 2131822188;
    public static final int IncidentType_Environmental = 2131822189;
    public static final int IncidentType_FailToClose = 2131822190;
    public static final int IncidentType_FailToOpen = 2131822191;
    public static final int IncidentType_FireAlarm = 2131822192;
    public static final int IncidentType_FireSupervisory = 2131822193;
    public static final int IncidentType_FireTrouble = 2131822194;
    public static final int IncidentType_GlassBreakBurglarAlarm = 2131822195;
    public static final int IncidentType_GunshotSensor = 2131822196;
    public static final int IncidentType_HoldupDuress = 2131822197;
    public static final int IncidentType_LowBattery = 2131822198;
    public static final int IncidentType_MedicalAlarm = 2131822199;
    public static final int IncidentType_Miscellaneous = 2131822200;
    public static final int IncidentType_NotDefined = 2131822201;
    public static final int IncidentType_OpenClose = 2131822202;
    public static final int IncidentType_Panic = 2131822203;
    public static final int IncidentType_PanicAlarm = 2131822204;
    public static final int IncidentType_PhoneLineTrouble = 2131822205;
    public static final int IncidentType_PumpRunning = 2131822206;
    public static final int IncidentType_Receiver = 2131822207;
    public static final int IncidentType_Restore = 2131822208;
    public static final int IncidentType_RunAwaySignals = 2131822209;
    public static final int IncidentType_Supervisory = 2131822210;
    public static final int IncidentType_SupervisoryAlarm = 2131822211;
    public static final int IncidentType_Tamper = 2131822212;
    public static final int IncidentType_VideoMessage = 2131822213;
    public static final int IncidentType_Watereflow = 2131822214;
    public static final int IncidentVideos_Title = 2131822215;
    public static final int InvalidTwoFactorCode = 2131822216;
    public static final int InvoiceType_Installation = 2131822217;
    public static final int InvoiceType_Other = 2131822218;
    public static final int InvoiceType_RecurringServices = 2131822219;
    public static final int InvoiceType_ServiceRepair = 2131822220;
    public static final int Ka_Testing = 2131822221;
    public static final int Ka_Testing1 = 2131822222;
    public static final int LandingScreen1 = 2131822223;
    public static final int LandingScreen2 = 2131822224;
    public static final int LanguageChangeMessage = 2131822225;
    public static final int LastInspectionDate = 2131822226;
    public static final int LastServiceDate = 2131822227;
    public static final int LastUserWarningMessage = 2131822228;
    public static final int License_Classic = 2131822229;
    public static final int License_Plus;
    public static final int License_Premium;
    public static final int LocationCountFailed = 2131822232;
    public static final int LocationDetailOverviewCard_Activities = 2131822233;
    public static final int LocationDetailOverviewCard_NoExceptions = 2131822234;
    public static final int LocationDetailOverviewCard_NoIncidents = 2131822235;
    public static final int LocationDetailOverviewDialog_Dispatch = 2131822236;
    public static final int LocationDetailOverviewDialog_DownloadPDF = 2131822237;
    public static final int LocationDetailOverviewDialog_EventsLogged = 2131822238;
    public static final int LocationDetailOverviewDialog_IncidentDetails;
    public static final int LocationDetailOverviewDialog_IncidentNumber = 2131822240;
    public static final int LocationDetailOverviewDialog_LocationAddress = 2131822241;
    public static final int LocationDetailOverviewDialog_LocationName = 2131822242;
    public static final int LocationDetailOverviewDialog_StartTime = 2131822243;
    public static final int LocationDetailOverviewDialog_ZoneArea = 2131822244;
    public static final int LocationDetailOverviewDialog_ZoneNumber = 2131822245;
    public static final int LocationDetailOverviewDialog_ZoneType = 2131822246;
    public static final int LocationDetailOverview_AllActivity = 2131822247;
    public static final int LocationDetailOverview_AllSystems = 2131822248;
    public static final int LocationDetailOverview_Last30Days = 2131822249;
    public static final int LocationDetailOverview_SystemStatus_Armed = 2131822250;
    public static final int LocationDetailOverview_SystemStatus_Disarmed = 2131822251;
    public static final int LocationDetailOverview_SystemStatus_Monitored = 2131822252;
    public static final int LocationDetailOverview_SystemStatus_NotMonitored = 2131822253;
    public static final int LocationDetailPermit_NoPermits = 2131822254;
    public static final int LocationDetailPermit_Title = 2131822255;
    public static final int LocationDetailSystem_LastTestedOn;
    public static final int LocationDetailSystem_NoMonitoredSystems = 2131822257;
    public static final int LocationDetailSystem_PutInTestAt;
    public static final int LocationDetailSystem_TestScheduled = 2131822259;
    public static final int LocationDetailSystem_Title = 2131822260;
    public static final int LocationDetailTabs_CallLists;
    public static final int LocationDetailTabs_ContactDeleted = 2131822262;
    public static final int LocationDetailTabs_LocationNotMonitored = 2131822263;
    public static final int LocationDetailTabs_Overview;
    public static final int LocationDetailTabs_Schedules = 2131822265;
    public static final int LocationDetail_AllActivityList = 2131822266;
    public static final int LocationDetail_AllLocations = 2131822267;
    public static final int LocationDetail_CreateServiceRequest;
    public static final int LocationDetail_CreateServiceRequest1 = 2131822269;
    public static final int LocationDetail_ExceptionsList = 2131822270;
    public static final int LocationDetail_FailToClose = 2131822271;
    public static final int LocationDetail_OpenClose = 2131822272;
    public static final int LocationDetail_PolicePermit = 2131822273;
    public static final int LocationListFailed = 2131822274;
    /**
     * The singular Location_ entries come before the plural Locations_ entries because '_' has a
     * lower character code than 's'.
     */
    public static final int Location_Filter_By = 2131822275;
    public static final int Location_MonitoringType = 2131822276;
    public static final int Location_ZeroEquipments = 2131822277;
    public static final int Locations_Active = 2131822278;
    public static final int Locations_All;
    public static final int Locations_BurglaryAlarm = 2131822280;
    public static final int Locations_ComingSoon = 2131822281;
    public static final int Locations_Corporate_Account = 2131822282;
    public static final int Locations_EnterReference;
    public static final int Locations_FireAlarm = 2131822284;
    public static final int Locations_Global;
    public static final int Locations_List = 2131822286;
    public static final int Locations_MonitoringStatus = 2131822287;
    /**
     * Locations_MonitoringStatusColon (2131822288) is its own id, one above
     * Locations_MonitoringStatus (2131822287). Using one in place of the other picks a different
     * resource, not the same one with a colon added.
     */
    public static final int Locations_MonitoringStatusColon = 2131822288;
    public static final int Locations_MonitoringType = 2131822289;
    public static final int Locations_MonitoringTypes = 2131822290;
    public static final int Locations_MonitoringTypesColon = 2131822291;
    public static final int Locations_NoSystemDescriptionProvided = 2131822292;
    public static final int Locations_NoSystemName = 2131822293;
    public static final int Locations_PanicAlarm = 2131822294;
    public static final int Locations_Pending = 2131822295;
    public static final int Locations_ServiceEquipment = 2131822296;
    public static final int Locations_ServiceOnly = 2131822297;
    public static final int Locations_SupervisoryAlarm = 2131822298;
    public static final int Locations_TagWillBeRemoved = 2131822299;
    public static final int Locations_TestStatus = 2131822300;
    public static final int Locations_TestStatusColon = 2131822301;
    public static final int LoginFailedError = 2131822302;
    public static final int LoginModule_AreYouNewUser = 2131822303;
    public static final int LoginModule_BackToLogin = 2131822304;
    public static final int LoginModule_CheckYourEmail = 2131822305;
    public static final int LoginModule_ConfirmPasswordReset = 2131822306;
    public static final int LoginModule_ContactSupportTeam = 2131822307;
    public static final int LoginModule_CreateAccount = 2131822308;
    public static final int LoginModule_DescribeProblem = 2131822309;
    public static final int LoginModule_EmailAddress_Required = 2131822310;
    public static final int LoginModule_EnterNewPassword = 2131822311;
    public static final int LoginModule_EnterUserName = 2131822312;
    public static final int LoginModule_EnterYourNewPassword = 2131822313;
    public static final int LoginModule_ForgotPassword = 2131822314;
    public static final int LoginModule_ForgotPasswordTitle = 2131822315;
    public static final int LoginModule_GoToLogin = 2131822316;
    public static final int LoginModule_HelpWith = 2131822317;
    public static final int LoginModule_InvalidCredentials = 2131822318;
    public static final int LoginModule_LoginButton;
    public static final int LoginModule_LogoutLogBackIn = 2131822320;
    public static final int LoginModule_LogoutTitle = 2131822321;
    public static final int LoginModule_MarketingHeader = 2131822322;
}
