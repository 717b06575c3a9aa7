package app.resources;

// String resource ids.
public final class StringResourceIds {
    /**
     * Each id here with an initializer is a compile-time constant, so javac copies the number into
     * every class that reads it. After changing a value, rebuild those callers or they keep the
     * old number. The assigned values rise as the names sort by character code, starting from
     * 2131821235 here. An id's position therefore follows spelling, not meaning.
     */
    public static final int CreateAccount_EnterCompanyCity = 2131821235;
    public static final int CreateAccount_EnterCompanyEmail = 2131821236;
    public static final int CreateAccount_EnterCompanyName = 2131821237;
    public static final int CreateAccount_EnterCompanyStreetAddress = 2131821238;
    public static final int CreateAccount_EnterCompanyZipcode = 2131821239;
    public static final int CreateAccount_EnterSBDEmail = 2131821240;
    public static final int CreateAccount_ErrorAssigningAccount = 2131821241;
    public static final int CreateAccount_ErrorCreatingCompany = 2131821242;
    public static final int CreateAccount_ErrorUnassigningAccount = 2131821243;
    public static final int CreateAccount_ExistingLogin = 2131821244;
    public static final int CreateAccount_ExistingLogin2 = 2131821245;
    public static final int CreateAccount_ForgotLoginCredentials = 2131821246;
    public static final int CreateAccount_LinkToCreatePassword = 2131821247;
    public static final int CreateAccount_Login = 2131821248;
    public static final int CreateAccount_NameRequired = 2131821249;
    public static final int CreateAccount_PasswordPolicy = 2131821250;
    public static final int CreateAccount_PhoneDigitsOnly = 2131821251;
    public static final int CreateAccount_PhoneValidation = 2131821252;
    public static final int CreateAccount_PrivacyPolicy = 2131821253;
    public static final int CreateAccount_ProvideInformation = 2131821254;
    public static final int CreateAccount_Registration = 2131821255;
    public static final int CreateAccount_SBDEmailAddress = 2131821256;
    public static final int CreateAccount_StateIsRequired = 2131821257;
    public static final int CreateAccount_StreetAddressIsRequired = 2131821258;
    /**
     * The three terms-of-service parts hold One 2131821259, Three 2131821260 and Two 2131821261,
     * because the names sort alphabetically. Adding one to an id does not step to the next part in
     * reading order, so name each part directly.
     */
    public static final int CreateAccount_TermsOfServiceOne = 2131821259;
    public static final int CreateAccount_TermsOfServiceThree = 2131821260;
    public static final int CreateAccount_TermsOfServiceTwo = 2131821261;
    public static final int CreateAccount_Title = 2131821262;
    public static final int CreateAccount_UseSBDEmail = 2131821263;
    public static final int CreateAccount_YourCompanyInfo = 2131821264;
    public static final int CreateAccount_YourPersonalInfo = 2131821265;
    public static final int CreateAccount_ZipCode = 2131821266;
    public static final int CreateAccount_ZipCodeIsRequired = 2131821267;
    public static final int CreateRequestSuccess = 2131821268;
    /**
     * CreateServiceRequestDialog_ names come before the CreateServiceRequest_ run because 'D'
     * sorts below '_'. The two prefixes stay in separate blocks of numbers rather than one block.
     */
    public static final int CreateServiceRequestDialog_CharactersRemaining = 2131821269;
    public static final int CreateServiceRequestDialog_HelpWith = 2131821270;
    public static final int CreateServiceRequestDialog_MessageError = 2131821271;
    public static final int CreateServiceRequestDialog_MessageSent = 2131821272;
    public static final int CreateServiceRequestDialog_Question = 2131821273;
    public static final int CreateServiceRequestDialog_ServiceSupport = 2131821274;
    public static final int CreateServiceRequestDialog_Support = 2131821275;
    public static final int CreateServiceRequestDialog_TeamRespond = 2131821276;
    public static final int CreateServiceRequest_AddRecipient = 2131821277;
    public static final int CreateServiceRequest_AddRecipients = 2131821278;
    public static final int CreateServiceRequest_BatteryPowerTroubles = 2131821279;
    public static final int CreateServiceRequest_CamerasVCRNotWorking = 2131821280;
    public static final int CreateServiceRequest_CannotArmDisarm = 2131821281;
    public static final int CreateServiceRequest_CardAccessProblem = 2131821282;
    public static final int CreateServiceRequest_CharactersMax = 2131821283;
    public static final int CreateServiceRequest_CreateOnSiteContactName = 2131821284;
    public static final int CreateServiceRequest_DamagedBrokenEquipment = 2131821285;
    public static final int CreateServiceRequest_DescriptionRequired = 2131821286;
    public static final int CreateServiceRequest_DetectorNotWorking = 2131821287;
    public static final int CreateServiceRequest_EnterLocationName = 2131821289;
    public static final int CreateServiceRequest_EnterPONumber;
    public static final int CreateServiceRequest_EnterReference = 2131821291;
    public static final int CreateServiceRequest_EnterSpecialInstructions = 2131821292;
    public static final int CreateServiceRequest_EquipmentType;
    public static final int CreateServiceRequest_EquipmentTypeRequired = 2131821294;
    public static final int CreateServiceRequest_FalseAlarmsNoReason = 2131821295;
    public static final int CreateServiceRequest_FireSystemBadDetector = 2131821296;
    public static final int CreateServiceRequest_ImpactedDevice;
    public static final int CreateServiceRequest_ImpactedDeviceRequired = 2131821298;
    public static final int CreateServiceRequest_ImpactedDevices = 2131821299;
    public static final int CreateServiceRequest_InvalidExtension = 2131821300;
    public static final int CreateServiceRequest_LocationRequired = 2131821301;
    public static final int CreateServiceRequest_Notes = 2131821302;
    public static final int CreateServiceRequest_OnSiteContactName = 2131821303;
    public static final int CreateServiceRequest_OnSiteContactNameRequired = 2131821304;
    public static final int CreateServiceRequest_OnSitePhoneNumber = 2131821305;
    public static final int CreateServiceRequest_OnSitePhoneNumberRequired = 2131821306;
    public static final int CreateServiceRequest_Problem;
    public static final int CreateServiceRequest_ProblemIsRequired = 2131821308;
    public static final int CreateServiceRequest_ProgramChangeRequest = 2131821309;
    public static final int CreateServiceRequest_RecipientDescription = 2131821310;
    public static final int CreateServiceRequest_RecipientEmailAddress = 2131821311;
    public static final int CreateServiceRequest_RecipientEmailOrGroupName = 2131821312;
    public static final int CreateServiceRequest_Recipients;
    public static final int CreateServiceRequest_Reference;
    public static final int CreateServiceRequest_RequestedByRequired = 2131821315;
    public static final int CreateServiceRequest_SelectEquipmentType;
    public static final int CreateServiceRequest_SelectLocation = 2131821317;
    public static final int CreateServiceRequest_SelectLocationDescription = 2131821318;
    public static final int CreateServiceRequest_SelectProblem;
    public static final int CreateServiceRequest_ServiceRequestBeingProcessed = 2131821320;
    public static final int CreateServiceRequest_ServiceRequestSubmitted = 2131821321;
    public static final int CreateServiceRequest_SpecialInstructions = 2131821322;
    public static final int CreateServiceRequest_SystemIsRequired = 2131821323;
    public static final int CreateServiceRequest_SystemTotallyDown = 2131821324;
    public static final int CreateServiceRequest_UnsavedChanges = 2131821325;
    public static final int CreateServiceRequest_WouldLikeSystemInspected = 2131821326;
    public static final int CreateServiceRequest_You = 2131821327;
    public static final int CreateTestFailed = 2131821328;
    public static final int CreateTestSuccess = 2131821329;
    public static final int DasboardDetail_NoLocationsWithAlarmToShow = 2131821330;
    public static final int DashboardDetailOverviewDialog_Dispatch = 2131821331;
    public static final int DashboardDetailOverview_AllActivity = 2131821332;
    /**
     * DashboardDetail_10MostActiveLocations (2131821333) sorts ahead of
     * DashboardDetail_1MostActiveLocation (2131821334) since '0' precedes 'M'. A count in a name
     * says nothing about where its id falls.
     */
    public static final int DashboardDetail_10MostActiveLocations = 2131821333;
    public static final int DashboardDetail_1MostActiveLocation = 2131821334;
    public static final int DashboardDetail_AdministrationPermisson = 2131821335;
    public static final int DashboardDetail_FeedbackThankYou = 2131821336;
    public static final int DashboardDetail_Fire = 2131821337;
    public static final int DashboardDetail_Inspections = 2131821338;
    public static final int DashboardDetail_Last24Hours = 2131821339;
    public static final int DashboardDetail_Last30Days = 2131821340;
    public static final int DashboardDetail_Last7Days = 2131821341;
    public static final int DashboardDetail_LatestActivity = 2131821342;
    public static final int DashboardDetail_MostActiveLocations;
    public static final int DashboardDetail_NoLocationsToShow;
    public static final int DashboardDetail_NoPeopleToShow = 2131821345;
    public static final int DashboardDetail_NoUpcomingRequests = 2131821346;
    public static final int DashboardDetail_Preventative;
    public static final int DashboardDetail_RecentlyViewedActivity = 2131821348;
    public static final int DashboardDetail_RecentlyViewedLocations = 2131821349;
    public static final int DashboardDetail_RecentlyViewedPeople = 2131821350;
    public static final int DashboardDetail_SystemsOnTest = 2131821351;
    public static final int DashboardDetail_UpcomingService = 2131821352;
    public static final int DashboardDetail_VisualizeRealTimeActivity = 2131821353;
    public static final int DashboardDetail_WeatherAlert = 2131821354;
    public static final int DashboardDetail_YourLocation = 2131821355;
    public static final int DataSafetyManagement_Review = 2131821356;
    public static final int DataSafetyManagement_Subj = 2131821357;
    public static final int DeleteLink_PINDuplicate = 2131821358;
    public static final int DownloadToPanel = 2131821359;
    public static final int EditAccountFail = 2131821360;
    public static final int EditLocationAccess;
    public static final int EditSchedules_AfterCloseTime = 2131821362;
    public static final int EditSchedules_AfterOpenTime = 2131821363;
    public static final int EditSchedules_BeforeCloseTime = 2131821364;
    public static final int EditSchedules_BeforeOpenTime = 2131821365;
    public static final int EditSchedules_CloseTimeRule = 2131821366;
    public static final int EditSchedules_Description = 2131821367;
    public static final int EditSchedules_EditSchedule = 2131821368;
    public static final int EditSchedules_NoSchedules = 2131821369;
    public static final int EditSchedules_OpenCloseTimeConflict = 2131821370;
    public static final int EditSchedules_OpenTimesOrder = 2131821371;
    public static final int EditSchedules_UnsavedChanges = 2131821372;
    public static final int EditSchedules_UpdatedDescription = 2131821373;
    public static final int EditSchedules_ViewSchedule = 2131821374;
    public static final int EditSystemAccess;
    public static final int EditTag_ErrorMessageHyphen = 2131821376;
    public static final int EditTag_ErrorMessageLetter = 2131821377;
    public static final int EditTag_ErrorMessageSpaces = 2131821378;
    public static final int EditedSuccessfullyMessage = 2131821379;
    public static final int EmailNotConfiguredHeading = 2131821380;
    public static final int EmailNotConfiguredMessage = 2131821381;
    public static final int EnterValidPasscard = 2131821382;
    public static final int EnterValidProfilePasscard = 2131821383;
    public static final int EventIDTitle = 2131821384;
    /**
     * EventTypeIcon_ names all sort before EventType_ names, because 'I' is below '_'. An icon
     * string and the event string of the same kind are not a fixed distance apart. Bypass is
     * 2131821390 against 2131821410, a gap of 20, while Unbypass is 2131821402 against 2131821433,
     * a gap of 31. Map the two sets name by name, not by offset.
     */
    public static final int EventTypeIcon_AccessCard = 2131821385;
    public static final int EventTypeIcon_ActivityOther = 2131821386;
    public static final int EventTypeIcon_Alarm = 2131821387;
    public static final int EventTypeIcon_AlarmTest = 2131821388;
    public static final int EventTypeIcon_AutoTest = 2131821389;
    public static final int EventTypeIcon_Bypass = 2131821390;
    public static final int EventTypeIcon_CallActivity = 2131821391;
    public static final int EventTypeIcon_ForceArm = 2131821392;
    public static final int EventTypeIcon_InvalidPhoneNumber = 2131821393;
    public static final int EventTypeIcon_LogOnlyClose = 2131821394;
    public static final int EventTypeIcon_LogOnlyOpen = 2131821395;
    public static final int EventTypeIcon_MissingClose = 2131821396;
    public static final int EventTypeIcon_MissingOpen = 2131821397;
    public static final int EventTypeIcon_OtherOpenClose = 2131821398;
    public static final int EventTypeIcon_ScheduleChange = 2131821399;
    public static final int EventTypeIcon_ScheduledClose = 2131821400;
    public static final int EventTypeIcon_ScheduledOpen = 2131821401;
    public static final int EventTypeIcon_Unbypass = 2131821402;
    public static final int EventTypeIcon_UnscheduledClose = 2131821403;
    public static final int EventTypeIcon_UnscheduledOpen = 2131821404;
    public static final int EventType_Alarm;
    public static final int EventType_AlarmAcknowledged = 2131821406;
    public static final int EventType_AutoScheduleChange = 2131821407;
    public static final int EventType_Autotest = 2131821408;
    public static final int EventType_BadPhoneNumber = 2131821409;
    public static final int EventType_Bypass = 2131821410;
    public static final int EventType_CallContact = 2131821411;
    public static final int EventType_DoorAjar = 2131821412;
    public static final int EventType_DoorForcedOpen = 2131821413;
    public static final int EventType_InTestMode = 2131821414;
    public static final int EventType_MissingClose = 2131821415;
    public static final int EventType_MissingOpen = 2131821416;
    public static final int EventType_NoClose = 2131821417;
    public static final int EventType_OtherAccessCardEvent = 2131821418;
    public static final int EventType_OtherAlarmEvent = 2131821419;
    public static final int EventType_OtherClose = 2131821420;
    public static final int EventType_OtherOpen = 2131821421;
    public static final int EventType_OtherOpenCloseEvent = 2131821422;
    public static final int EventType_OutOfTest = 2131821423;
    public static final int EventType_PassThrough = 2131821424;
    public static final int EventType_ScheduleChange = 2131821425;
    public static final int EventType_ScheduledClose = 2131821426;
    public static final int EventType_ScheduledOpen = 2131821427;
    public static final int EventType_ScheduledTestStarted = 2131821428;
    public static final int EventType_SystemComment = 2131821429;
    public static final int EventType_SystemCommentForceArm = 2131821430;
    public static final int EventType_SystemCommentScheduleChange = 2131821431;
    public static final int EventType_Trouble = 2131821432;
    public static final int EventType_Unbypass = 2131821433;
    public static final int EventType_UnscheduledClose = 2131821434;
    public static final int EventType_UnscheduledOpen = 2131821435;
    public static final int EventType_VideoLive = 2131821436;
    public static final int ExceptionDetail_NoAreaToDisplay = 2131821437;
    public static final int ExceptionDetail_UnscheduledClose = 2131821438;
    public static final int ExceptionDetail_UnscheduledOpen = 2131821439;
    public static final int FAILRULE = 2131821440;
    public static final int FI_IFS_EMOC;
    public static final int FaceIDConfirmAlertText = 2131821442;
    public static final int FaceIDConfirmAlertTitle = 2131821443;
    public static final int FaceIDTitle = 2131821444;
    public static final int FailedGetEquipmentType = 2131821445;
    public static final int FailedGetExceptionsCount = 2131821446;
    public static final int FailedGetExceptionsList = 2131821447;
    public static final int FailedGetIncidentsCount = 2131821448;
    public static final int FailedGetIncidentsList = 2131821449;
    public static final int FailedToRemoveContact = 2131821450;
    public static final int FifthLandingScreenDesc = 2131821451;
    public static final int FillMandatoryFields = 2131821452;
    public static final int FireInspListFailed = 2131821453;
    public static final int FireInspections = 2131821454;
    public static final int FirstLandingScreenDesc = 2131821455;
    public static final int ForceUpdateMessage = 2131821456;
    public static final int ForceUpdate_Get_New_App;
    public static final int FourthLandingScreenDesc = 2131821458;
    public static final int Friday = 2131821459;
    public static final int GetUserProfileAPIFailed = 2131821460;
    /**
     * The half-hour labels sort as text, not by clock. 1030AM is 2131821461, 10AM is 2131821463,
     * and 12AM (2131821471) lands after 1230AM (2131821469). Code that needs the times in day
     * order must list the names itself rather than count up from one id.
     */
    public static final int GlobalTime_1030AM = 2131821461;
    public static final int GlobalTime_1030PM = 2131821462;
    public static final int GlobalTime_10AM = 2131821463;
    public static final int GlobalTime_10PM = 2131821464;
    public static final int GlobalTime_1130AM = 2131821465;
    public static final int GlobalTime_1130PM = 2131821466;
    public static final int GlobalTime_11AM = 2131821467;
    public static final int GlobalTime_11PM = 2131821468;
    public static final int GlobalTime_1230AM = 2131821469;
    public static final int GlobalTime_1230PM = 2131821470;
    public static final int GlobalTime_12AM = 2131821471;
    public static final int GlobalTime_12PM = 2131821472;
    public static final int GlobalTime_130AM = 2131821473;
    public static final int GlobalTime_130PM = 2131821474;
    public static final int GlobalTime_1AM = 2131821475;
    public static final int GlobalTime_1PM = 2131821476;
    public static final int GlobalTime_230AM = 2131821477;
    public static final int GlobalTime_230PM = 2131821478;
    public static final int GlobalTime_2AM = 2131821479;
    public static final int GlobalTime_2PM = 2131821480;
    public static final int GlobalTime_330AM = 2131821481;
    public static final int GlobalTime_330PM = 2131821482;
    public static final int GlobalTime_3AM = 2131821483;
    public static final int GlobalTime_3PM = 2131821484;
    public static final int GlobalTime_430AM = 2131821485;
    public static final int GlobalTime_430PM = 2131821486;
    public static final int GlobalTime_4AM = 2131821487;
    public static final int GlobalTime_4PM = 2131821488;
    public static final int GlobalTime_530AM = 2131821489;
    public static final int GlobalTime_530PM = 2131821490;
    public static final int GlobalTime_5AM = 2131821491;
    public static final int GlobalTime_5PM = 2131821492;
    public static final int GlobalTime_630AM = 2131821493;
    public static final int GlobalTime_630PM = 2131821494;
    public static final int GlobalTime_6AM = 2131821495;
    public static final int GlobalTime_6PM = 2131821496;
    public static final int GlobalTime_730AM = 2131821497;
    public static final int GlobalTime_730PM = 2131821498;
    public static final int GlobalTime_7AM = 2131821499;
    public static final int GlobalTime_7PM = 2131821500;
    public static final int GlobalTime_830AM = 2131821501;
    public static final int GlobalTime_830PM = 2131821502;
    public static final int GlobalTime_8AM = 2131821503;
    public static final int GlobalTime_8PM = 2131821504;
    public static final int GlobalTime_930AM = 2131821505;
    public static final int GlobalTime_930PM = 2131821506;
    public static final int GlobalTime_9AM = 2131821507;
    public static final int GlobalTime_9PM = 2131821508;
    /**
     * Global_500HttpStatus opens the Global_ run because digits sort before letters. Every other
     * Global_ id follows it in character-code order.
     */
    public static final int Global_500HttpStatus = 2131821509;
    public static final int Global_AboutToFollowAll = 2131821510;
    public static final int Global_AboutToUnfollowAll = 2131821511;
    public static final int Global_AccessCard = 2131821512;
    public static final int Global_AccountSettings = 2131821513;
    public static final int Global_Actions = 2131821514;
    public static final int Global_ActiveAlarmAt = 2131821515;
    public static final int Global_ActiveAlarms;
    public static final int Global_ActiveTests = 2131821517;
    public static final int Global_Activities = 2131821518;
    public static final int Global_Activity;
    public static final int Global_ActivityOther = 2131821520;
    public static final int Global_Add = 2131821521;
    public static final int Global_AddContact;
    public static final int Global_AddRole = 2131821523;
    public static final int Global_AddUser = 2131821524;
    public static final int Global_AddUserDescription = 2131821525;
    public static final int Global_Address;
    public static final int Global_Admin = 2131821527;
    public static final int Global_Administrator = 2131821528;
    public static final int Global_AlarmTest = 2131821529;
    /**
     * Global_Alarm_Date_Time (2131821530) comes before Global_Alarms (2131821531) because '_'
     * sorts below lowercase letters. This happens wherever a name continues with an underscore
     * where its neighbour continues with a lowercase letter.
     */
    public static final int Global_Alarm_Date_Time = 2131821530;
    public static final int Global_Alarms = 2131821531;
    public static final int Global_Alias = 2131821532;
    public static final int Global_AllLocations;
    public static final int Global_AllRoles = 2131821534;
    public static final int Global_AllSystems = 2131821535;
    public static final int Global_AltPhone = 2131821536;
    public static final int Global_AltPhoneType = 2131821537;
    public static final int Global_AlternatePhoneNumber = 2131821538;
    public static final int Global_And = 2131821539;
    public static final int Global_ApplyNow = 2131821540;
    public static final int Global_Area = 2131821541;
    public static final int Global_Armed;
    public static final int Global_AssignTagMsg1 = 2131821543;
    public static final int Global_AssignTagMsg2 = 2131821544;
    public static final int Global_AssignTags = 2131821545;
    public static final int Global_Assigned_Tags = 2131821546;
    public static final int Global_Authority = 2131821547;
    public static final int Global_BackTo = 2131821548;
    public static final int Global_Balance = 2131821549;
    public static final int Global_Bill_Name_Alias = 2131821550;
    public static final int Global_BrowserCompatability = 2131821551;
    public static final int Global_BypassUnbypass = 2131821552;
    public static final int Global_Bypasses = 2131821553;
    public static final int Global_CID = 2131821554;
    public static final int Global_CallActivity = 2131821555;
    public static final int Global_CallList;
    /**
     * Global_CallListDetails and Global_Call_List_Name are separate ids (2131821557 and
     * 2131821559). They differ only in underscores, so a lookup has to use the exact spelling
     * shown.
     */
    public static final int Global_CallListDetails = 2131821557;
    public static final int Global_CallListUsedBy;
    public static final int Global_Call_List_Name = 2131821559;
    public static final int Global_Call_List_Order = 2131821560;
    public static final int Global_Cancel;
    public static final int Global_CancelAndLoseChanges = 2131821562;
    public static final int Global_Cancelled = 2131821563;
    public static final int Global_Cancelling = 2131821564;
    public static final int Global_ChangePassword = 2131821565;
    public static final int Global_ChangeRegion = 2131821566;
    public static final int Global_ChangedBy = 2131821567;
    public static final int Global_ChangedDate = 2131821568;
    public static final int Global_ChangesSaved = 2131821569;
    public static final int Global_Characters = 2131821570;
    public static final int Global_ChooseFile = 2131821571;
    public static final int Global_City = 2131821572;
    public static final int Global_Clear = 2131821573;
    public static final int Global_ClearAll = 2131821574;
    public static final int Global_ClickDragContacts = 2131821575;
    public static final int Global_ClickToClose = 2131821576;
    public static final int Global_Close = 2131821577;
}
