package app.resources;

/**
 * The "unused" token only quiets IDE and lint inspections for constants that nothing references.
 * javac ignores it, so it changes nothing in the compiled class.
 */
@SuppressWarnings("unused")
public final class StringResourceIds {
    /**
     * Each field set from an int literal is a compile-time constant, so javac copies the number
     * into every class that reads it. Changing a value here has no effect on those classes until
     * they are recompiled as well. Because they are constant expressions, these fields can also
     * serve as switch case labels.
     */
    public static final int Global_Close_Time = 2131821578;
    /**
     * Names run in ASCII order and the numbers climb by one in that same order. Global_Closed
     * follows Global_Close_Time because '_' (0x5F) sorts before 'd' (0x64), and its value is
     * 2131821578 + 1 = 2131821579.
     */
    public static final int Global_Closed = 2131821579;
    public static final int Global_CollapseAll = 2131821580;
    /**
     * The numbering skips 2131821581 between Global_CollapseAll and Global_Completed, so the
     * sequence has gaps. Never treat id + 1 as the next name, and never use these numbers as array
     * indexes. A name inserted between two neighbours only gets a free number where a gap like
     * this exists. Otherwise it would collide with the value already given to the next name.
     */
    public static final int Global_Completed = 2131821582;
    public static final int Global_CompletedDate = 2131821583;
    public static final int Global_CompletedTests = 2131821584;
    public static final int Global_Completed_On = 2131821585;
    public static final int Global_ConfirmCancel = 2131821586;
    public static final int Global_ConfirmFollowAll = 2131821587;
    public static final int Global_ConfirmUnfollowAll = 2131821588;
    public static final int Global_Contact;
    public static final int Global_ContactName = 2131821590;
    public static final int Global_ContactUs;
    public static final int Global_Contacts = 2131821592;
    public static final int Global_ContactsGlobal = 2131821593;
    public static final int Global_ContactsSite = 2131821594;
    public static final int Global_Continue = 2131821595;
    public static final int Global_ContinueEditing = 2131821596;
    public static final int Global_CookieBannerPrefix = 2131821597;
    public static final int Global_CookieBannerSuffix = 2131821598;
    public static final int Global_CopyrightAttributionPartOne = 2131821599;
    public static final int Global_CopyrightAttributionPartTwo;
    public static final int Global_Cost = 2131821601;
    public static final int Global_Country = 2131821602;
    public static final int Global_Create = 2131821603;
    public static final int Global_CreateEditHQDetails = 2131821604;
    public static final int Global_CreateEditServiceRequests = 2131821605;
    public static final int Global_CreateEditSystemTests = 2131821606;
    public static final int Global_CreateServiceRequest;
    public static final int Global_CreateServiceRequests = 2131821608;
    public static final int Global_CreatedOn = 2131821609;
    public static final int Global_Created_By = 2131821610;
    public static final int Global_CurrentPage = 2131821611;
    public static final int Global_CurrentPassword = 2131821612;
    public static final int Global_Custom = 2131821613;
    public static final int Global_Customer = 2131821614;
    public static final int Global_Dashboard = 2131821615;
    public static final int Global_DataTest = 2131821616;
    public static final int Global_DateAdded = 2131821617;
    public static final int Global_Default = 2131821618;
    public static final int Global_Delete = 2131821619;
    public static final int Global_DeleteUser = 2131821620;
    public static final int Global_DeleteUserConfirm = 2131821621;
    public static final int Global_DeleteUserSuccess = 2131821622;
    public static final int Global_Description;
    public static final int Global_DeselectAll = 2131821624;
    public static final int Global_Destination;
    public static final int Global_DisableUser = 2131821626;
    public static final int Global_Disabled = 2131821627;
    public static final int Global_Disarmed;
    public static final int Global_Dispatch = 2131821629;
    public static final int Global_Download = 2131821630;
    public static final int Global_DownloadBeginMessage = 2131821631;
    public static final int Global_DownloadCSV = 2131821632;
    public static final int Global_DownloadMobileApp = 2131821633;
    public static final int Global_DownloadMobileAppInstructions = 2131821634;
    public static final int Global_DownloadPDF = 2131821635;
    public static final int Global_Downloaded = 2131821636;
    public static final int Global_Edit = 2131821637;
    public static final int Global_EditLocation = 2131821638;
    public static final int Global_EffectiveDate = 2131821639;
    /**
     * Global_Effective_Date and Global_EffectiveDate are separate entries, 2131821640 and
     * 2131821639. They sit next to each other because 'D' (0x44) sorts before '_' (0x5F). Using
     * one in place of the other selects a different string.
     */
    public static final int Global_Effective_Date = 2131821640;
    public static final int Global_Email = 2131821641;
    public static final int Global_EmailAddress = 2131821642;
    public static final int Global_EmailAddressInvalid = 2131821643;
    public static final int Global_EmailAddressPlaceholder = 2131821644;
    public static final int Global_EmailAddressRequired = 2131821645;
    public static final int Global_Employee = 2131821646;
    public static final int Global_EnableUser = 2131821647;
    public static final int Global_Enabled = 2131821648;
    public static final int Global_EndDate = 2131821649;
    public static final int Global_Ending = 2131821650;
    public static final int Global_English = 2131821651;
    public static final int Global_EnterFirstName = 2131821652;
    public static final int Global_EnterLastName = 2131821653;
    public static final int Global_EnterLocationName;
    public static final int Global_EnterMobilePhoneNumber = 2131821655;
    public static final int Global_EnterPasscard = 2131821656;
    public static final int Global_EnterPassword = 2131821657;
    public static final int Global_EnterRecipientEmail = 2131821658;
    public static final int Global_Equipment = 2131821659;
    public static final int Global_Error = 2131821660;
    public static final int Global_ErrorConnectingServer = 2131821661;
    public static final int Global_ErrorMessages = 2131821662;
    public static final int Global_Event = 2131821663;
    public static final int Global_EventDescription = 2131821664;
    public static final int Global_EventType = 2131821665;
    public static final int Global_Event_Name = 2131821666;
    public static final int Global_EventsLogged = 2131821667;
    public static final int Global_Exception = 2131821668;
    public static final int Global_ExceptionType = 2131821669;
    public static final int Global_Exceptions = 2131821670;
    public static final int Global_ExpandAll = 2131821671;
    public static final int Global_ExpirationDate = 2131821672;
    /**
     * Global_Expiration_Date (2131821673) and Global_ExpirationDate (2131821672) are distinct
     * values. Code that compares ids must not treat them as the same entry.
     */
    public static final int Global_Expiration_Date = 2131821673;
    public static final int Global_Expired = 2131821674;
    public static final int Global_ExpiresBefore = 2131821675;
    public static final int Global_ExpiresWithin = 2131821676;
    public static final int Global_Export = 2131821677;
    public static final int Global_ExportTime = 2131821678;
    public static final int Global_Ext;
    public static final int Global_FilterSelected;
    public static final int Global_FingerprintRegister = 2131821681;
    public static final int Global_FingerprintSensorError = 2131821682;
    public static final int Global_FingerprintSensorPermissionError = 2131821683;
    public static final int Global_Finish = 2131821684;
    public static final int Global_Finnish = 2131821685;
    public static final int Global_Fire;
    public static final int Global_FirstName;
    public static final int Global_FirstNameRequired = 2131821688;
    public static final int Global_Follow;
    public static final int Global_FollowAll = 2131821690;
    public static final int Global_FollowAllContinue = 2131821691;
    public static final int Global_FollowNotificationsContinue = 2131821692;
    public static final int Global_FollowQuestionMark = 2131821693;
    public static final int Global_FollowToReceiveNotifications = 2131821694;
    public static final int Global_Following;
    public static final int Global_For = 2131821696;
    public static final int Global_Force_Arms = 2131821697;
    public static final int Global_French = 2131821698;
    public static final int Global_From = 2131821699;
    public static final int Global_Genera = 2131821700;
    public static final int Global_General = 2131821701;
    public static final int Global_GeneratePasscard = 2131821702;
    public static final int Global_Go = 2131821703;
    public static final int Global_GraphClicked = 2131821704;
    public static final int Global_Guard = 2131821705;
    public static final int Global_HQFeedback = 2131821706;
    public static final int Global_Hello = 2131821707;
    public static final int Global_HelpDocumentation = 2131821708;
    public static final int Global_Hide;
    public static final int Global_HideSave = 2131821710;
    public static final int Global_Home = 2131821711;
    public static final int Global_Hour = 2131821712;
    public static final int Global_Hours = 2131821713;
    public static final int Global_ID;
    public static final int Global_InTest;
    public static final int Global_InactiveAlarms = 2131821716;
    public static final int Global_Incident = 2131821717;
    public static final int Global_IncidentNumber = 2131821718;
    public static final int Global_IncidentStatus = 2131821719;
    public static final int Global_Incident_No = 2131821720;
    public static final int Global_Incidents = 2131821721;
    public static final int Global_IncidentsInThe = 2131821722;
    public static final int Global_Index = 2131821723;
    /**
     * Global_InvalidEmailAddress (2131821724) and Global_EmailAddressInvalid (2131821643) are
     * unrelated numbers despite sharing words. Sorting places them far apart, so neither can be
     * reached from the other by offset.
     */
    public static final int Global_InvalidEmailAddress = 2131821724;
    public static final int Global_InvalidPassword;
    public static final int Global_InvalidPhoneNumber = 2131821726;
    public static final int Global_Invoice = 2131821727;
    public static final int Global_InvoiceFileName = 2131821728;
    public static final int Global_Invoice_Description = 2131821729;
    public static final int Global_Invoice_Number = 2131821730;
    public static final int Global_IsRequired = 2131821731;
    public static final int Global_JobTitle = 2131821732;
    public static final int Global_Job_Status = 2131821733;
    public static final int Global_Language;
    public static final int Global_Last24Hours = 2131821735;
    public static final int Global_LastMonth = 2131821736;
    public static final int Global_LastName;
    public static final int Global_LastNameRequired = 2131821738;
    public static final int Global_LastThreeMonths = 2131821739;
    public static final int Global_LastWeek = 2131821740;
    public static final int Global_LastYear = 2131821741;
    /**
     * Global_Last_3_Months (2131821742) and Global_LastThreeMonths (2131821739) are separate
     * entries three numbers apart, not neighbours. '3' (0x33) would sort first if the names were
     * compared only by that position, but they differ earlier: '_' versus 'T', and 'T' (0x54)
     * sorts before '_' (0x5F).
     */
    public static final int Global_Last_3_Months = 2131821742;
    public static final int Global_Last_Test_Started_On = 2131821743;
    public static final int Global_Level = 2131821744;
    public static final int Global_Limits = 2131821745;
    public static final int Global_Line_Number = 2131821746;
    public static final int Global_Loading = 2131821747;
    public static final int Global_Location;
    public static final int Global_LocationAddress = 2131821749;
    public static final int Global_LocationId;
    public static final int Global_LocationList = 2131821751;
    public static final int Global_LocationManagement = 2131821752;
    public static final int Global_LocationManagementNoBilling = 2131821753;
    public static final int Global_LocationManagementNoVideo = 2131821754;
    public static final int Global_LocationManagementNoViewPasscard = 2131821755;
    public static final int Global_LocationManagementNoViewPasscardNoBilling = 2131821756;
    public static final int Global_LocationName;
    public static final int Global_LocationSystemSearch = 2131821758;
    public static final int Global_Location_Phone = 2131821759;
    public static final int Global_Locations = 2131821760;
    public static final int Global_LocationsFilter = 2131821761;
    public static final int Global_LocationsFollow;
    public static final int Global_LocationsHome;
    public static final int Global_LocationsIFollow = 2131821764;
    public static final int Global_LocationsSelected = 2131821765;
    public static final int Global_LockScreenSecurity = 2131821766;
    public static final int Global_Logout;
    public static final int Global_LowercaseLocations = 2131821768;
    public static final int Global_ManageAllPeople = 2131821769;
    public static final int Global_ManageNotifications = 2131821770;
    public static final int Global_ManageTags = 2131821771;
    public static final int Global_Medical = 2131821772;
    public static final int Global_Menu;
    public static final int Global_MinPasswordLength = 2131821774;
    public static final int Global_MinimumRequiredVersion = 2131821775;
    public static final int Global_Minute = 2131821776;
    public static final int Global_Minutes = 2131821777;
    public static final int Global_Mobile = 2131821778;
    public static final int Global_MobileApp = 2131821779;
    public static final int Global_MobilePhone = 2131821780;
    public static final int Global_MobilePhoneNumber = 2131821781;
    public static final int Global_MobilePhoneNumberRequired = 2131821782;
    public static final int Global_Monitored = 2131821783;
    public static final int Global_MonitoredSystems = 2131821784;
    public static final int Global_Month = 2131821785;
    public static final int Global_Months = 2131821786;
    public static final int Global_More = 2131821787;
    public static final int Global_Most_Recent_Close_Date = 2131821788;
    public static final int Global_Most_Recent_Open_Date = 2131821789;
    public static final int Global_MyAccount;
    public static final int Global_MyLocations;
    /**
     * Uppercase letters sort before lowercase ones, so Global_NARegion ('A', 0x41) precedes
     * Global_Name ('a', 0x61). That is why 2131821792 comes before 2131821793. A case-insensitive
     * sort would reorder names like these and break the one-by-one numbering.
     */
    public static final int Global_NARegion = 2131821792;
    public static final int Global_Name = 2131821793;
    public static final int Global_NavigationSelected;
    public static final int Global_NewHQDescription = 2131821795;
    public static final int Global_NewHQDescription2 = 2131821796;
    public static final int Global_NewHQWelcome = 2131821797;
    public static final int Global_NewPassword = 2131821798;
    public static final int Global_Next = 2131821799;
    public static final int Global_Nimbus = 2131821800;
    public static final int Global_No;
    public static final int Global_NoActivities = 2131821802;
    public static final int Global_NoActivityToShow;
    public static final int Global_NoDataAvailable = 2131821804;
    public static final int Global_NoDispatchedIncidents = 2131821805;
    public static final int Global_NoEventsToShow = 2131821806;
    public static final int Global_NoExceptions = 2131821807;
    public static final int Global_NoFileChosen = 2131821808;
    public static final int Global_NoFollow = 2131821809;
    public static final int Global_NoMatchingOptions = 2131821810;
    public static final int Global_NoRecordsFound = 2131821811;
    public static final int Global_NoSearchResults = 2131821812;
    public static final int Global_NoSystemsToShow;
    public static final int Global_None = 2131821814;
    public static final int Global_NoneEntered = 2131821815;
    public static final int Global_NoneSelected = 2131821816;
    public static final int Global_NordicRegion = 2131821817;
    public static final int Global_Norwegian = 2131821818;
    public static final int Global_NotInTest = 2131821819;
    public static final int Global_NotIssued = 2131821820;
    public static final int Global_NotMonitored = 2131821821;
    public static final int Global_NotNAQuestion = 2131821822;
    public static final int Global_NotNordicQuestion = 2131821823;
    public static final int Global_Notes = 2131821824;
    public static final int Global_NotesPlaceholder = 2131821825;
    public static final int Global_NotificationPreferences;
    public static final int Global_NotificationType = 2131821827;
    public static final int Global_NotificationsForFollowing = 2131821828;
    public static final int Global_OK;
    public static final int Global_Of = 2131821830;
    public static final int Global_OneMonth = 2131821831;
    public static final int Global_OneWeek = 2131821832;
    public static final int Global_Open;
    public static final int Global_OpenCloseMissing = 2131821834;
    public static final int Global_OpenCloseOther = 2131821835;
    public static final int Global_OpenCloseSchedChange = 2131821836;
    public static final int Global_OpenCloseScheduled = 2131821837;
    public static final int Global_OpenCloseUnscheduled = 2131821838;
    public static final int Global_Open_Close_Status = 2131821839;
    public static final int Global_Open_Time = 2131821840;
    public static final int Global_Or = 2131821841;
    public static final int Global_Other = 2131821842;
    public static final int Global_Out_Of_Schedule_Closes = 2131821843;
    public static final int Global_Out_Of_Schedule_Opens = 2131821844;
    public static final int Global_PONumber;
    public static final int Global_Page = 2131821846;
    public static final int Global_Pager = 2131821847;
    public static final int Global_Panel_Number = 2131821848;
    public static final int Global_Panel_Type = 2131821849;
    public static final int Global_Passcard;
    public static final int Global_PasscardAutoFill = 2131821851;
    public static final int Global_PasscardDescription = 2131821852;
    public static final int Global_PasscardEditInstruction = 2131821853;
    public static final int Global_PasscardMaxLength = 2131821854;
    public static final int Global_PasscardMinLength = 2131821855;
    public static final int Global_PasscardRequired;
    public static final int Global_PasscardSuccessfulUpdate = 2131821857;
    public static final int Global_PasscardViewEditRequirement = 2131821858;
    public static final int Global_Passcard_Display = 2131821859;
    public static final int Global_Password = 2131821860;
    public static final int Global_PasswordLengthMinCharacters = 2131821861;
    public static final int Global_PasswordNumberRequired = 2131821862;
    public static final int Global_PasswordPlaceholder = 2131821863;
    public static final int Global_PasswordSuccessfulUpdate = 2131821864;
    public static final int Global_PasswordSymbolRequired = 2131821865;
    public static final int Global_PasswordUpperAndLowerCaseRequired = 2131821866;
    public static final int Global_PasswordVerification = 2131821867;
    public static final int Global_PayInvoice = 2131821868;
    public static final int Global_Permit_Number = 2131821869;
    public static final int Global_Permit_Type = 2131821870;
    public static final int Global_PersonalInformation = 2131821871;
    public static final int Global_Phone = 2131821872;
    public static final int Global_Phone1 = 2131821873;
    public static final int Global_Phone2 = 2131821874;
    public static final int Global_Phone3 = 2131821875;
    public static final int Global_PhoneNumber = 2131821876;
    public static final int Global_PhoneNumberRequired = 2131821877;
    public static final int Global_PhoneType = 2131821878;
    public static final int Global_PhoneTypeRequired = 2131821879;
    public static final int Global_Police = 2131821880;
    public static final int Global_PostalCode = 2131821881;
    public static final int Global_Pre_Tax_Invoice_Amount = 2131821882;
    public static final int Global_PrimaryPhoneNumber = 2131821883;
    public static final int Global_PrivacyPolicy = 2131821884;
    public static final int Global_PrivacyPolicyDescription = 2131821885;
    public static final int Global_PrivacyPolicyTitle = 2131821886;
    public static final int Global_Procedure_Name = 2131821887;
    public static final int Global_Procedure_No = 2131821888;
    public static final int Global_Properties;
    public static final int Global_RateServiceRequest = 2131821890;
    public static final int Global_ReasonCode = 2131821891;
    public static final int Global_Recommended = 2131821892;
    public static final int Global_Remove;
    public static final int Global_RequestID = 2131821894;
    /**
     * Global_Request_ID comes one after Global_RequestID (2131821895 versus 2131821894) because
     * 'I' (0x49) sorts before '_' (0x5F). The two names are separate entries.
     */
    public static final int Global_Request_ID = 2131821895;
    public static final int Global_Request_Number = 2131821896;
    public static final int Global_Requested_Completed_On = 2131821897;
    public static final int Global_Requested_Date = 2131821898;
    public static final int Global_Requested_Start = 2131821899;
    public static final int Global_Required = 2131821900;
    public static final int Global_Response = 2131821901;
    public static final int Global_ResultNone = 2131821902;
    public static final int Global_ResultOne = 2131821903;
    public static final int Global_Results = 2131821904;
    public static final int Global_Role = 2131821905;
    public static final int Global_RoleName = 2131821906;
    public static final int Global_RoleType = 2131821907;
    public static final int Global_RowsPerPage = 2131821908;
    /**
     * Global_SMS (2131821909) precedes Global_Save (2131821910) for the same reason: uppercase 'M'
     * (0x4D) sorts before lowercase 'a' (0x61).
     */
    public static final int Global_SMS = 2131821909;
    public static final int Global_Save = 2131821910;
    public static final int Global_SaveChanges = 2131821911;
    public static final int Global_Saving = 2131821912;
    public static final int Global_Schedule_Number = 2131821913;
    public static final int Global_Scheduled = 2131821914;
    public static final int Global_Scheduled_Completed_On = 2131821915;
    public static final int Global_Scheduled_Date = 2131821916;
    public static final int Global_Search = 2131821917;
    public static final int Global_SearchResult = 2131821918;
    public static final int Global_SearchResults = 2131821919;
    public static final int Global_See_All = 2131821920;
    public static final int Global_Select = 2131821921;
    public static final int Global_SelectAll = 2131821922;
    public static final int Global_SelectRegion = 2131821923;
    public static final int Global_Send = 2131821924;
    public static final int Global_SendPasscardInformation = 2131821925;
    public static final int Global_ServerError;
    public static final int Global_ServiceAndInstallOnly = 2131821927;
    public static final int Global_ServiceAndMonitoringAndBillingReporting = 2131821928;
    public static final int Global_ServiceAndMonitoringReporting = 2131821929;
    public static final int Global_ServiceAndSystemTesting = 2131821930;
    public static final int Global_ServiceAndTestHistory = 2131821931;
    public static final int Global_ServiceRequest;
    public static final int Global_ServiceRequestColon = 2131821933;
    public static final int Global_ServiceRequestNumber = 2131821934;
    public static final int Global_ServiceRequests;
    public static final int Global_ServiceTestHistory = 2131821936;
    public static final int Global_SessionTimeout = 2131821937;
    public static final int Global_Show;
    public static final int Global_ShowEditPasscard = 2131821939;
    public static final int Global_ShowLess = 2131821940;
    public static final int Global_ShowMore = 2131821941;
    public static final int Global_Showing = 2131821942;
    public static final int Global_ShowingColon = 2131821943;
    public static final int Global_SigningInto = 2131821944;
    public static final int Global_Skip;
    public static final int Global_Sonitol = 2131821946;
    public static final int Global_Sort_Order = 2131821947;
    public static final int Global_Spanish = 2131821948;
    public static final int Global_SpecialAccess = 2131821949;
    public static final int Global_Stanley = 2131821950;
    public static final int Global_StanleySecurity = 2131821951;
    public static final int Global_StartDate = 2131821952;
    public static final int Global_StartTime = 2131821953;
    public static final int Global_State = 2131821954;
    public static final int Global_Status = 2131821955;
    public static final int Global_StreetAddress = 2131821956;
    public static final int Global_Subject = 2131821957;
    public static final int Global_Submit = 2131821958;
    public static final int Global_SuccessfullyCreated = 2131821959;
    public static final int Global_SuccessfullyDeleted = 2131821960;
    public static final int Global_SuccessfullyUpdated = 2131821961;
    public static final int Global_SupportedBrowsers = 2131821962;
    public static final int Global_Swedish = 2131821963;
    public static final int Global_System = 2131821964;
    public static final int Global_SystemDetail = 2131821965;
    public static final int Global_SystemDetails;
    public static final int Global_SystemID = 2131821967;
    public static final int Global_SystemName = 2131821968;
    public static final int Global_SystemNumber = 2131821969;
    public static final int Global_SystemTest;
    public static final int Global_SystemTesting = 2131821971;
    public static final int Global_SystemTests = 2131821972;
    public static final int Global_System_Test_No = 2131821973;
    public static final int Global_Systems;
    public static final int Global_SystemsNumber = 2131821975;
    public static final int Global_TagAddedSuccessToast = 2131821976;
    public static final int Global_Tags = 2131821977;
    public static final int Global_TagsSelectedMsg = 2131821978;
    public static final int Global_Technician_ID = 2131821979;
    public static final int Global_TermsOfService = 2131821980;
    public static final int Global_Test_Description = 2131821981;
    public static final int Global_Test_Sequence_Number = 2131821982;
    public static final int Global_Test_Started_On = 2131821983;
    /**
     * This is the highest value in the class, 2131821984. From 2131821578 up to here the literals
     * only ever increase down the file, so the sorted names and the sorted numbers line up. Any
     * name added at the end must keep both orders.
     */
    public static final int Global_Tested = 2131821984;
}
