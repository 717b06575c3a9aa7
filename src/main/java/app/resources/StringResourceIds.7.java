package app.resources;

/**
 * Each assigned field is a compile-time constant, so Java copies its value into every class that
 * reads it. Changing a number here has no effect on callers until they are recompiled too. For the
 * same reason the fields can serve as switch case labels. The assigned values are all distinct and
 * rise strictly down the file, so no two names share an id.
 */
public final class StringResourceIds {
  /**
   * Names are sorted by case-sensitive character code, not dictionary order. ReportTypes_ comes
   * before Report_ because 'T' sorts before '_'. New entries belong at their character-code
   * position if the values are to keep rising with the names.
   */
  public static final int ReportTypes_Incident_Summary = 2131822653;
  public static final int ReportTypes_Not_Armed = 2131822654;
  public static final int ReportTypes_Open_Close_Schedules = 2131822655;
  public static final int ReportTypes_Panel_Details = 2131822656;
  public static final int ReportTypes_Passcard_Usage = 2131822657;
  public static final int ReportTypes_Test_Queue = 2131822658;
  public static final int Report_Area = 2131822659;
  public static final int Report_CIDs = 2131822660;
  public static final int Report_CallListProcedureDescription = 2131822661;
  public static final int Report_ChangeName = 2131822662;
  /**
   * Report_ChangeType and Reports_ChangeType differ only by one letter in the prefix but have
   * different ids. Mixing them up still compiles and silently picks the other resource.
   */
  public static final int Report_ChangeType = 2131822663;
  public static final int Report_EventDay = 2131822664;
  public static final int Report_EventTime = 2131822665;
  public static final int Report_IncidentNo = 2131822666;
  public static final int Report_NoEventsPastSevenDays = 2131822667;
  public static final int Report_PanelDescription = 2131822668;
  /**
   * Report_Sort, Report_Sort_Asc and Report_Sort_Desc are three separate ids. The direction names
   * do not combine with the base name at run time.
   */
  public static final int Report_Sort = 2131822669;
  public static final int Report_Sort_Asc = 2131822670;
  public static final int Report_Sort_Desc = 2131822671;
  public static final int Report_SystemDescription = 2131822672;
  public static final int Report_ZoneArea = 2131822673;
  public static final int Report_ZoneNo = 2131822674;
  public static final int Reports_AccessReportHistory = 2131822675;
  public static final int Reports_ActivityType = 2131822676;
  public static final int Reports_AddDescription = 2131822677;
  public static final int Reports_AddFilter = 2131822678;
  public static final int Reports_AddThreshold = 2131822679;
  public static final int Reports_AlarmCheckTime = 2131822680;
  public static final int Reports_AlarmTime = 2131822681;
  public static final int Reports_AllReports = 2131822682;
  public static final int Reports_AllStatuses = 2131822683;
  public static final int Reports_AlphaNumericCharactersOnly = 2131822684;
  public static final int Reports_AreYouSureViewDelete = 2131822685;
  public static final int Reports_BackToModifyCriteria = 2131822686;
  public static final int Reports_ByLocation = 2131822687;
  public static final int Reports_ByTag = 2131822688;
  public static final int Reports_Cadence = 2131822689;
  public static final int Reports_CalendarInstructions = 2131822690;
  public static final int Reports_CalendarInstructionsNoTime = 2131822691;
  public static final int Reports_Cancel = 2131822692;
  public static final int Reports_CancelledMessage = 2131822693;
  public static final int Reports_CancelledSuccess = 2131822694;
  public static final int Reports_ChangeType = 2131822695;
  public static final int Reports_CoSwitchError = 2131822696;
  public static final int Reports_ContactNameRequired = 2131822697;
  public static final int Reports_ContainsNoParameters = 2131822698;
  public static final int Reports_CopyOf = 2131822699;
  public static final int Reports_CopySavedReportTemplate = 2131822700;
  /**
   * The ids are not contiguous. Reports_CopySavedReportTemplate is 2131822700 and the next name is
   * 2131822702, so adding 1 to an id does not give the next constant. No id should be derived by
   * arithmetic on another.
   */
  public static final int Reports_Copy_ReportTemplate = 2131822702;
  public static final int Reports_CreateSavedReportTemplate = 2131822704;
  public static final int Reports_Create_Subscription = 2131822706;
  public static final int Reports_CustomReportDescription = 2131822707;
  public static final int Reports_Daily = 2131822708;
  public static final int Reports_DataWillVary = 2131822709;
  public static final int Reports_Date = 2131822710;
  public static final int Reports_DateAndTime = 2131822711;
  public static final int Reports_DateAndTimeErrorMessage = 2131822712;
  public static final int Reports_DateAndTimeSelection = 2131822713;
  public static final int Reports_DateGenerated = 2131822714;
  public static final int Reports_DateRange = 2131822715;
  public static final int Reports_DateRangeInfo = 2131822716;
  public static final int Reports_DateRangeLicenseError = 2131822717;
  public static final int Reports_DateRangeTooLargeErrorMessage = 2131822718;
  public static final int Reports_DateSelection = 2131822719;
  public static final int Reports_DateTime = 2131822720;
  public static final int Reports_DateTimeAlarmCheck = 2131822721;
  public static final int Reports_DaysOfReportHistory = 2131822722;
  public static final int Reports_DeleteContact = 2131822723;
  public static final int Reports_DescriptionInfo = 2131822724;
  public static final int Reports_Dispatched = 2131822725;
  public static final int Reports_DispatchedDescription = 2131822726;
  public static final int Reports_DispatchedInfoText = 2131822727;
  public static final int Reports_Download = 2131822728;
  public static final int Reports_EditContact;
  public static final int Reports_EditSavedReportTemplate = 2131822730;
  public static final int Reports_Edit_Details = 2131822732;
  public static final int Reports_Edit_Subscription = 2131822733;
  public static final int Reports_EmailDownloadInformation = 2131822734;
  public static final int Reports_EmailDownloadInformation2 = 2131822735;
  public static final int Reports_EndTime = 2131822736;
  public static final int Reports_EnterEmailAddresses = 2131822737;
  public static final int Reports_EnterViewName = 2131822738;
  public static final int Reports_ErrorYouMustSelectLocationOrTag = 2131822739;
  public static final int Reports_ExpandCriteriaToGetData = 2131822740;
  public static final int Reports_FilterNoStatus = 2131822741;
  public static final int Reports_FilterNoType = 2131822742;
  public static final int Reports_Filter_SavedReportTemplate = 2131822743;
  /**
   * There is another gap here: 2131822743 is followed by 2131822745. A range check such as first
   * <= id <= last may still contain numbers with no name in this class.
   */
  public static final int Reports_Filters = 2131822745;
  public static final int Reports_FiltersApplied = 2131822746;
  public static final int Reports_FindInfo = 2131822747;
  public static final int Reports_FindMoreTags = 2131822748;
  public static final int Reports_FollowedLocations = 2131822749;
  public static final int Reports_Generating = 2131822750;
  public static final int Reports_GeneratingReport = 2131822751;
  public static final int Reports_GeneratingReportMessage = 2131822752;
  public static final int Reports_HQUserEmailAddress = 2131822753;
  public static final int Reports_Incident5CharMin = 2131822754;
  public static final int Reports_IncidentBasedCriteria = 2131822755;
  public static final int Reports_IncidentBasedCriteriaInfo = 2131822756;
  public static final int Reports_IncidentMustEnter5CharMin = 2131822757;
  public static final int Reports_IncidentNumberDescription = 2131822758;
  /**
   * The incident period names sort as 24Hours, 3Months, LastMonth, LastWeek, LastYear. Declaration
   * order is not ordered by length of period, so any listing built from field order comes out in
   * this order.
   */
  public static final int Reports_IncidentsLast24Hours = 2131822759;
  public static final int Reports_IncidentsLast3Months = 2131822760;
  public static final int Reports_IncidentsLastMonth = 2131822761;
  public static final int Reports_IncidentsLastWeek = 2131822762;
  public static final int Reports_IncidentsLastYear = 2131822763;
  public static final int Reports_IncidentsReportedIn = 2131822764;
  public static final int Reports_IncorrectPermissions = 2131822765;
  public static final int Reports_InvoiceStatus = 2131822766;
  public static final int Reports_InvoiceType = 2131822767;
  /**
   * Reports_LastDay, Reports_LastMonth and Reports_LastWeek are separate from the
   * Reports_IncidentsLast* group above. Each has its own id even where the period matches.
   */
  public static final int Reports_LastDay = 2131822768;
  public static final int Reports_LastMonth = 2131822769;
  public static final int Reports_LastWeek = 2131822770;
  public static final int Reports_LocationSelection = 2131822771;
  public static final int Reports_LocationSelectionCriteria = 2131822772;
  public static final int Reports_LongRunningReportMessage = 2131822773;
  public static final int Reports_MakeSubscription = 2131822774;
  public static final int Reports_ManageColumns = 2131822775;
  public static final int Reports_ManualSelectLocation = 2131822776;
  public static final int Reports_ManualSelectLocationOrSystem = 2131822777;
  public static final int Reports_MaxRecordCountExceeded = 2131822778;
  public static final int Reports_Monthly = 2131822779;
  public static final int Reports_MustSelectOption = 2131822780;
  public static final int Reports_NoOfRows = 2131822781;
  public static final int Reports_NowAvaliableToViewInHQ = 2131822782;
  public static final int Reports_OopsErrorMessage = 2131822783;
  public static final int Reports_Options = 2131822784;
  public static final int Reports_Paid = 2131822785;
  public static final int Reports_PasscardNumberRequired = 2131822786;
  public static final int Reports_PreparingYourReport = 2131822787;
  public static final int Reports_ProcedureSelection = 2131822788;
  public static final int Reports_Processing = 2131822789;
  public static final int Reports_PromptCancel = 2131822790;
  public static final int Reports_PromptNoCancel = 2131822791;
  public static final int Reports_Ready = 2131822792;
  public static final int Reports_RemoveAll = 2131822793;
  public static final int Reports_Report = 2131822794;
  public static final int Reports_ReportCriteria = 2131822795;
  public static final int Reports_ReportDescription = 2131822796;
  public static final int Reports_ReportDescriptionLengthError = 2131822797;
  public static final int Reports_ReportEmpty = 2131822798;
  public static final int Reports_ReportError = 2131822799;
  public static final int Reports_ReportFailedTryAgain = 2131822800;
  public static final int Reports_ReportHistory = 2131822801;
  public static final int Reports_ReportOnlyAvailableForDownload = 2131822802;
  public static final int Reports_ReportRequestSubmitted = 2131822803;
  public static final int Reports_ReportSubmissionErrorMessage = 2131822804;
  public static final int Reports_ReportType = 2131822805;
  public static final int Reports_RequestSent;
  public static final int Reports_ResetSelection = 2131822807;
  public static final int Reports_RunView = 2131822808;
  public static final int Reports_SaveNewReportTemplate = 2131822809;
  public static final int Reports_SavedReportTemplateDetails = 2131822811;
  public static final int Reports_SavedReportTemplateName = 2131822812;
  public static final int Reports_SavedReportTemplate_AndSubscriptions_Tab_Title = 2131822813;
  /**
   * Values jump from 2131822813 to 2131822816 here. No name in this class maps to the two numbers
   * between them.
   */
  public static final int Reports_SearchForServiceRequestNumber = 2131822816;
  public static final int Reports_SearchNoResults = 2131822817;
  public static final int Reports_SelectAllLocations = 2131822818;
  public static final int Reports_SelectCriteriaForYourReport = 2131822819;
  public static final int Reports_SelectLocationsOrSystems = 2131822820;
  public static final int Reports_SelectReportCriteria = 2131822821;
  public static final int Reports_SelectReportCriteriaInfo = 2131822822;
  public static final int Reports_Selected_Creator_Placeholder = 2131822823;
  public static final int Reports_ServiceRequestClosedDescription = 2131822824;
  public static final int Reports_ServiceRequestNumberRequired = 2131822825;
  public static final int Reports_ServiceRequestPendingDescription = 2131822826;
  public static final int Reports_ShareSavedReportTemplateWith = 2131822827;
  public static final int Reports_ShowIncidentsWithFirstResponders = 2131822829;
  public static final int Reports_SpecifyReportInformation = 2131822830;
  public static final int Reports_Subscribers = 2131822831;
  public static final int Reports_Subscription = 2131822832;
  public static final int Reports_SubscriptionDescription = 2131822833;
  public static final int Reports_Subscription_Question = 2131822834;
  public static final int Reports_Subscriptions = 2131822835;
  public static final int Reports_SuccessToast_SavedReportTemplate = 2131822836;
  public static final int Reports_SuccessToast_Subscription = 2131822837;
  public static final int Reports_SuccessfullyGenerated = 2131822839;
  public static final int Reports_SwitchCompany = 2131822840;
  public static final int Reports_Threshold = 2131822841;
  public static final int Reports_ThresholdInfoText = 2131822842;
  public static final int Reports_Unpaid = 2131822843;
  public static final int Reports_UpdateReportCriteria = 2131822844;
  public static final int Reports_UserNoPermission = 2131822845;
  public static final int Reports_ValidLocationErrorMessage = 2131822846;
  /**
   * 2131822847 has no name here; Reports_ValidLocationErrorMessage is followed directly by
   * 2131822848.
   */
  public static final int Reports_Weekly = 2131822848;
  public static final int Reports_Yesterday = 2131822849;
  public static final int Reports_Your = 2131822850;
  public static final int Reports_YourRecentReport = 2131822851;
  public static final int Reports_YourReportFor = 2131822852;
  public static final int Reports_YourRequested = 2131822853;
  public static final int RequestedByPlaceholder = 2131822854;
  public static final int Reset_Filters = 2131822855;
  public static final int RoleHQ_Administrator = 2131822856;
  public static final int RoleHQ_LocationManagement = 2131822857;
  public static final int RoleHQ_LocationManagementNoBilling = 2131822858;
  public static final int RoleHQ_LocationManagementNoVideo = 2131822859;
  public static final int RoleHQ_LocationManagementNoViewPasscard = 2131822860;
  public static final int RoleHQ_LocationManagementNoViewPasscardandBilling = 2131822861;
  public static final int RoleHQ_LocationManagementServiceandMonitoring = 2131822862;
  public static final int RoleHQ_ServiceAndInstallOnly = 2131822863;
  public static final int RoleHQ_ServiceAndMonitoringReporting = 2131822864;
  public static final int RoleHQ_ServiceAndSystemTesting = 2131822865;
  public static final int RoleHQ_ServiceMonitoringAndBillingReporting = 2131822866;
  public static final int SMSEnabled = 2131822867;
  public static final int SSO_WelcomeBack_Email = 2131822868;
  public static final int SSO_WelcomeEmail = 2131822869;
  /**
   * Saturday is a different constant from Schedules_Saturday and Schedules_SaturdayAbbr. A
   * reference to one does not resolve to the others.
   */
  public static final int Saturday = 2131822870;
  public static final int SavePasscard = 2131822871;
  public static final int SaveView_CountExceededSmall = 2131822872;
  public static final int SaveView_SubscriptionCountExceeded = 2131822873;
  public static final int SavedViewSubscription_Subject = 2131822874;
  public static final int SavedView_NoAccess = 2131822875;
  public static final int SavedView_NotFound = 2131822876;
  public static final int SavedView_ReportIsNotFilterable = 2131822877;
  public static final int SavedView_ReportNotFound = 2131822878;
  public static final int SavedView_SubscriptionNotFound = 2131822879;
  public static final int Schedules_After = 2131822880;
  public static final int Schedules_AssistanceRequired = 2131822881;
  public static final int Schedules_Before = 2131822882;
  public static final int Schedules_Closing = 2131822883;
  public static final int Schedules_ClosingGracePeriod = 2131822884;
  public static final int Schedules_DescriptionOne = 2131822885;
  public static final int Schedules_DescriptionTwo = 2131822886;
  /**
   * Full weekday names and their Abbr forms alternate in name order: Friday, Monday, Saturday,
   * Sunday, Thursday, Tuesday, Wednesday. Code that needs calendar order must list the days itself
   * rather than rely on declaration or id order.
   */
  public static final int Schedules_Friday = 2131822887;
  public static final int Schedules_FridayAbbr = 2131822888;
  public static final int Schedules_GracePeriodDescriptions = 2131822889;
  public static final int Schedules_GraceWindows = 2131822890;
  public static final int Schedules_InvalidTimeFormat = 2131822891;
  /**
   * Each day has exactly two ids here, a full name and an Abbr. Adding a third form for one day
   * means adding it for all seven to keep lookups symmetric.
   */
  public static final int Schedules_Monday = 2131822892;
  public static final int Schedules_MondayAbbr = 2131822893;
  public static final int Schedules_OpenClose = 2131822894;
  public static final int Schedules_Opening = 2131822895;
  public static final int Schedules_OpeningDescription = 2131822896;
  public static final int Schedules_OpeningGracePeriod = 2131822897;
  /**
   * In name order RuleThree comes before RuleTwo, so their ids are not in numeric rule order.
   * RuleOne is 2131822898, RuleThree is 2131822899 and RuleTwo is 2131822900.
   */
  public static final int Schedules_RuleOne = 2131822898;
  public static final int Schedules_RuleThree = 2131822899;
  public static final int Schedules_RuleTwo = 2131822900;
  public static final int Schedules_Saturday = 2131822901;
  public static final int Schedules_SaturdayAbbr = 2131822902;
  /**
   * ShowingOneOf and ShowingThreeOf are the only count variants in this group. Any other count has
   * no id of its own here.
   */
  public static final int Schedules_ShowingOneOf = 2131822903;
  public static final int Schedules_ShowingThreeOf = 2131822904;
  public static final int Schedules_SuccessfulUpdate = 2131822905;
  public static final int Schedules_Sunday = 2131822906;
  public static final int Schedules_SundayAbbr = 2131822907;
  public static final int Schedules_Temporary = 2131822908;
  public static final int Schedules_Thursday = 2131822909;
  public static final int Schedules_ThursdayAbbr = 2131822910;
  public static final int Schedules_Title = 2131822911;
  public static final int Schedules_Tuesday = 2131822912;
  public static final int Schedules_TuesdayAbbr = 2131822913;
  public static final int Schedules_UpcomingTemporarySchedule = 2131822914;
  public static final int Schedules_Wednesday = 2131822915;
  public static final int Schedules_WednesdayAbbr = 2131822916;
  public static final int SecondLandingScreenDes = 2131822917;
  public static final int SecondLandingScreenTitle = 2131822918;
  public static final int SelectAuthLevel = 2131822919;
  public static final int ServiceCountFailed = 2131822920;
  public static final int ServiceListFailed = 2131822921;
  /**
   * The tech status names come in Body and Subject pairs. Body always sorts, and so numbers, one
   * below its Subject: EnRoute_Body is 2131822922 and EnRoute_Subject is 2131822923.
   */
  public static final int ServiceRequestHandler_ServiceRequestTechEnRoute_Body = 2131822922;
  public static final int ServiceRequestHandler_ServiceRequestTechEnRoute_Subject = 2131822923;
  public static final int ServiceRequestHandler_ServiceRequestTechOnSite_Body = 2131822924;
  public static final int ServiceRequestHandler_ServiceRequestTechOnSite_Subject = 2131822925;
  /**
   * Four-letter all-capital suffixes come before mixed-case suffixes that start with the same
   * letter. For example, ACCS (2131822926) precedes AccessCard (2131822930) because capital
   * letters sort before lowercase ones. Capital and mixed-case names therefore interleave by first
   * letter instead of forming two blocks.
   */
  public static final int ServiceRequestReason_ACCS = 2131822926;
  public static final int ServiceRequestReason_ADPR = 2131822927;
  public static final int ServiceRequestReason_AHND = 2131822928;
  public static final int ServiceRequestReason_ALRM = 2131822929;
  public static final int ServiceRequestReason_AccessCard = 2131822930;
  public static final int ServiceRequestReason_AccessIssues = 2131822931;
  public static final int ServiceRequestReason_AdditionRequest = 2131822932;
  public static final int ServiceRequestReason_AlarmBypass = 2131822933;
  public static final int ServiceRequestReason_AlarmLoopError = 2131822934;
  public static final int ServiceRequestReason_AlarmTransmitter = 2131822935;
  public static final int ServiceRequestReason_BELL = 2131822936;
  public static final int ServiceRequestReason_BOXS = 2131822937;
  public static final int ServiceRequestReason_BRGL = 2131822938;
  public static final int ServiceRequestReason_BTTY = 2131822939;
  /**
   * Backup follows the B-prefixed capital codes and comes before BatteryFailure. 'a' in Backup
   * sorts before 't' in Battery.
   */
  public static final int ServiceRequestReason_Backup = 2131822940;
  public static final int ServiceRequestReason_BatteryFailure = 2131822941;
  public static final int ServiceRequestReason_BatteryTroubles = 2131822942;
  public static final int ServiceRequestReason_CAMS = 2131822943;
  public static final int ServiceRequestReason_CCTP = 2131822944;
  public static final int ServiceRequestReason_CDAR = 2131822945;
  public static final int ServiceRequestReason_CMFL = 2131822946;
  public static final int ServiceRequestReason_CameraError = 2131822947;
  public static final int ServiceRequestReason_CameraLighting = 2131822948;
  public static final int ServiceRequestReason_CannotArmDisarmSystem = 2131822949;
  public static final int ServiceRequestReason_CardReader = 2131822950;
  public static final int ServiceRequestReason_CentralEquipmentSubSystem = 2131822951;
  public static final int ServiceRequestReason_CommConnError = 2131822952;
  public static final int ServiceRequestReason_CommunicationFailure = 2131822953;
  public static final int ServiceRequestReason_ComputerForSecuritySystemManagement = 2131822954;
  public static final int ServiceRequestReason_ContactRequest = 2131822955;
  public static final int ServiceRequestReason_ControlPanel = 2131822956;
  public static final int ServiceRequestReason_DAWS = 2131822957;
  public static final int ServiceRequestReason_DMEQ = 2131822958;
  public static final int ServiceRequestReason_DRIV = 2131822959;
  public static final int ServiceRequestReason_DSCN = 2131822960;
  public static final int ServiceRequestReason_DVRS = 2131822961;
  /**
   * DWND is the last capital D code before DamagedEquipment begins the mixed-case D names.
   * Inserting a new capital D code means renumbering everything after it if values are to keep
   * rising.
   */
  public static final int ServiceRequestReason_DWND = 2131822962;
  public static final int ServiceRequestReason_DamagedEquipment = 2131822963;
  public static final int ServiceRequestReason_Detector = 2131822964;
  public static final int ServiceRequestReason_DetectorSensorFailure = 2131822965;
  public static final int ServiceRequestReason_DeviceFailure = 2131822966;
  public static final int ServiceRequestReason_DocService = 2131822967;
  public static final int ServiceRequestReason_DoorDoesNotOpen = 2131822968;
  public static final int ServiceRequestReason_EASS = 2131822969;
  public static final int ServiceRequestReason_ELEC = 2131822970;
  public static final int ServiceRequestReason_EquipmentInspection = 2131822971;
  public static final int ServiceRequestReason_EquipmentUpdate = 2131822972;
  public static final int ServiceRequestReason_ErrorCorrection = 2131822973;
  public static final int ServiceRequestReason_FALS = 2131822974;
  public static final int ServiceRequestReason_FEQU = 2131822975;
  public static final int ServiceRequestReason_FalseAlarmUnknownProblem = 2131822976;
  public static final int ServiceRequestReason_FalseUnnecessaryAlarm = 2131822977;
  public static final int ServiceRequestReason_FaultyEquipment = 2131822978;
  public static final int ServiceRequestReason_HUGS = 2131822979;
  public static final int ServiceRequestReason_INCM = 2131822980;
  public static final int ServiceRequestReason_INDR = 2131822981;
  public static final int ServiceRequestReason_INOP = 2131822982;
  public static final int ServiceRequestReason_INSP = 2131822983;
  public static final int ServiceRequestReason_INST = 2131822984;
  public static final int ServiceRequestReason_InstallEquipment = 2131822985;
  public static final int ServiceRequestReason_InstallRelated = 2131822986;
  public static final int ServiceRequestReason_LSCU = 2131822987;
  public static final int ServiceRequestReason_MOVE = 2131822988;
  public static final int ServiceRequestReason_MVDS = 2131822989;
  public static final int ServiceRequestReason_MainUserService = 2131822990;
  public static final int ServiceRequestReason_NeedToResetSystem = 2131822991;
  public static final int ServiceRequestReason_NoImage = 2131822992;
  public static final int ServiceRequestReason_OperatingDeviceFault = 2131822993;
  public static final int ServiceRequestReason_Order = 2131822994;
  public static final int ServiceRequestReason_OtherSoftwareWork = 2131822995;
  public static final int ServiceRequestReason_OtherTechnicalProblem = 2131822996;
  /**
   * PGRM is the last constant, so it has the highest id in the class: 2131822997.
   */
  public static final int ServiceRequestReason_PGRM = 2131822997;
}
