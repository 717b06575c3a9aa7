package app.resources;

/**
 * Holds only static final int fields. Those with a constant initializer are compile-time
 * constants, so javac copies their values into every class that reads them. Changing a number here
 * changes nothing in callers that are not recompiled. The same property lets these fields serve as
 * switch case labels.
 */
public final class StringResourceIds {

    // region ActivityReports
    public static final int ActivityReports_Last24Hours = 2131820551;
    /**
     * Declaration order does not follow the numbers. Title is 2131820562, but ScheduledCloses,
     * declared after it, is 2131820560. Across this group the values rise with the names in sorted
     * order: AutoTest 2131820546, ExpectedActivityType 2131820547 … Title 2131820562, Unbypasses
     * 2131820563.
     */
    public static final int ActivityReports_Title = 2131820562;
    public static final int ActivityReports_UnscheduledCloses = 2131820564;
    public static final int ActivityReports_UnscheduledOpens = 2131820565;
    public static final int ActivityReports_ScheduledCloses = 2131820560;
    public static final int ActivityReports_ScheduledOpens = 2131820561;
    public static final int ActivityReports_FiltersApplied = 2131820549;
    public static final int ActivityReports_Unbypasses = 2131820563;
    public static final int ActivityReports_LogOnlyOpens = 2131820553;
    public static final int ActivityReports_LogOnlyCloses = 2131820552;
    public static final int ActivityReports_AutoTest = 2131820546;
    public static final int ActivityReports_ScheduleChanges = 2131820559;
    public static final int ActivityReports_OtherOpenCloseEvents = 2131820558;
    public static final int ActivityReports_MissedOpens = 2131820555;
    public static final int ActivityReports_MissedCloses = 2131820554;
    public static final int ActivityReports_ExpectedActivityType = 2131820547;
    public static final int ActivityReports_OtherActivities = 2131820557;
    public static final int ActivityReports_FilterActivityFeed = 2131820548;
    public static final int ActivityReports_NoActivitiesFound = 2131820556;
    public static final int ActivityReports_ForceArm = 2131820550;
    // endregion ActivityReports

    // region AddToCallList
    public static final int AddToCallList_AddTo = 2131820640;
    public static final int AddToCallList_RecentlyAdded;
    public static final int AddToCallList_NoEligibleContacts = 2131820642;
    public static final int AddToCallList_SearchPlaceholder = 2131820644;
    public static final int AddToCallList_ContactSelected = 2131820641;
    // endregion AddToCallList

    // region HQUsers
    public static final int AdminHQUsers_UserCount = 2131820720;
    public static final int AdminHQUsers_AddNewEmployee = 2131820688;
    public static final int AdminHQUsers_UserListSearch = 2131820721;
    public static final int AdminHQUsers_DisableUserConfirmation = 2131820691;
    public static final int AdminHQUsers_EnableUserConfirmation = 2131820704;
    /**
     * This is a separate entry from EnableUserConfirmation, with its own value, 2131820705, one
     * above 2131820704. Referencing one in place of the other selects a different constant.
     */
    public static final int AdminHQUsers_EnableUserConfirmation2 = 2131820705;
    public static final int AdminHQUsers_DeleteUserConfirmation = 2131820689;
    public static final int AdminHQUsers_DeleteUserDescription = 2131820690;
    public static final int AdminHQUsers_ImpersonateUser = 2131820708;
    public static final int AdminHQUsers_ImpersonateUserDescription = 2131820709;
    public static final int AdminHQUsers_ResetPassword = 2131820713;
    public static final int AdminHQUsers_ResetPasswordPrompt = 2131820715;
    public static final int AdminHQUsers_ResetPasswordDescription = 2131820714;
    public static final int AdminHQUsers_EditAccount = 2131820692;
    public static final int AdminHQUsers_ViewUser = 2131820723;
    public static final int AdminHQUsers_ImpersonateUserPrompt = 2131820710;
    public static final int AdminHQUsers_ErrorImpersonating = 2131820707;
    public static final int AdminHQUsers_EnableRoleWarn = 2131820700;
    public static final int AdminHQUsers_SendEmail = 2131820716;
    public static final int AdminHQUsers_SendEmailConform = 2131820717;
    public static final int AdminHQUsers_EmailMissingPrompt = 2131820693;
    public static final int AdminHQUsers_EmailSuccess = 2131820694;
    public static final int AdminHQUsers_SendReEnableEmail = 2131820718;
    public static final int AdminHQUsers_EnableUserDescription = 2131820706;
    public static final int AdminHQUsers_EnableSSOUserDescription = 2131820701;
    public static final int AdminHQUsers_EnableAccessFail = 2131820699;
    public static final int AdminHQUsers_EnableAccessDisabled = 2131820696;
    public static final int AdminHQUsers_EnableAccessConfirm = 2131820695;
    public static final int AdminHQUsers_EnableAccessEnabledSuccess = 2131820698;
    public static final int AdminHQUsers_EnableAccessDisabledSuccess = 2131820697;
    public static final int AdminHQUsers_WelcomeEmail = 2131820724;
    public static final int AdminHQUsers_SendWelcomeEmail = 2131820719;
    public static final int AdminHQUsers_WelcomeEmailSuccess = 2131820727;
    public static final int AdminHQUsers_WelcomeEmailError = 2131820726;
    public static final int AdminHQUsers_WelcomeEmailConfirmation = 2131820725;
    public static final int AdminHQUsers_LastMobileLogIn = 2131820711;
    public static final int AdminHQUsers_LastWebLogIn = 2131820712;
    public static final int AdminHQUsers_AddLocation = 2131820687;
    public static final int AdminHQUsers_EnableUser = 2131820702;
    public static final int AdminHQUsers_EnableUserAssignRole = 2131820703;
    public static final int AdminHQUsers_UserSearch = 2131820722;
    //endregion HQUsers

    //region AdminAddUser
    public static final int AdminAddUser_AssignUserToCompany = 2131820645;
    /**
     * AdminAddUser entries start at 2131820645, directly after the AddToCallList ones.
     * AdminCreateRole follows at 2131820667, then AdminHQUsers from 2131820687, AdminPermission
     * from 2131820728 and AdminRolesAndPerms from 2131820736. This matches the sorted order of the
     * prefixes, not their order in this file.
     */
    public static final int AdminAddUser_CannotCreateDuplicateUser = 2131820646;
    public static final int AdminAddUser_CannotEnableAccess = 2131820647;
    public static final int AdminAddUser_CannotEnableAccessRoleReq = 2131820648;
    public static final int AdminAddUser_EnableAndWelcome = 2131820649;
    public static final int AdminAddUser_FromHQ = 2131820650;
    public static final int AdminAddUser_ImpersonateUserPrompt = 2131820651;
    public static final int AdminAddUser_LanguageRequired = 2131820652;
    public static final int AdminAddUser_ResetPasswordMessage = 2131820653;
    public static final int AdminAddUser_ResetPasswordPrompt = 2131820654;
    public static final int AdminAddUser_RoleChangeSuccess = 2131820655;
    public static final int AdminAddUser_SelectLanguage;
    public static final int AdminAddUser_SelectRole = 2131820657;
    public static final int AdminAddUser_SelectTimeZone;
    public static final int AdminAddUser_TimeZoneRequired = 2131820659;
    public static final int AdminAddUser_Title = 2131820660;
    public static final int AdminAddUser_UnableToDelete = 2131820661;
    public static final int AdminAddUser_UserAlreadyExists = 2131820662;
    public static final int AdminAddUser_UserRole = 2131820663;
    public static final int AdminAddUser_UserRoleRequired = 2131820664;
    public static final int AdminAddUser_UserSuccessfullyAdded = 2131820665;
    public static final int AdminAddUser_WelcomeEmailSuccess = 2131820666;
    //endregion AdminAddUser

    //region Tier Messages
    public static final int ClassicTier_UpsaleBody = 2131820811;
    //endregion

    //region ContactPurpose
    public static final int ContactPurpose_ServiceRepairManagement;
    public static final int ContactPurpose_DataEntry = 2131820844;
    public static final int ContactPurpose_ITSupport = 2131820846;
    public static final int ContactPurpose_General = 2131820845;
    //endregion
    public static final int ContactInformation_GeneralQuestions = 2131820843;

    //region Contact Us
    public static final int ContactUs_AddAttachment = 2131820851;
    public static final int ContactUs_DataEntry = 2131820854;
    public static final int ContactUs_AllIssues = 2131820852;
    /**
     * The name's digit puts it first in this group: '1' (0x31) sorts before 'A' (0x41). That gives
     * it 2131820850, ahead of AddAttachment at 2131820851.
     */
    public static final int ContactUs_10MBFiles = 2131820850;
    public static final int ContactUs_ContactReasonRequired = 2131820853;
    /**
     * ContactUsFailed is 2131820849, one below every ContactUs_ entry. The ordering compares
     * characters by code, and 'F' (0x46) sorts before '_' (0x5F).
     */
    public static final int ContactUsFailed = 2131820849;
    //endregion

    //region ContactDetails
    public static final int ContactDetails_Send = 2131820834;
    public static final int ContactDetails_SendPasscardInformation = 2131820837;
    public static final int ContactDetails_PasscardNumber = 2131820829;
    public static final int ContactDetails_PasscardInformationSentTo = 2131820828;

    /**
     * The ContactDetails_ values run from 2131820816 to 2131820842. Each entry's slot follows its
     * name, not its line here, so CustomServicePhone (2131820818) is lower than PasscardNumber
     * (2131820829).
     */
    public static final int ContactDetails_CustomServicePhone = 2131820818;
    public static final int ContactDetails_PasscardInformationDownloadedFor = 2131820827;
    public static final int ContactDetails_Success = 2131820841;
    /**
     * AreaListFailed is declared inside the ContactDetails region. Its value, 2131820768, falls
     * between Apple (2131820767) and Assigned_Tags (2131820769). Regions are only comments, not a
     * namespace, so moving a field between them changes neither its name nor its value.
     */
    public static final int AreaListFailed = 2131820768;
    public static final int ContactDetails_Service = 2131820840;
    public static final int ContactDetails_Monitoring = 2131820825;
    public static final int ContactDetails_Expiration = 2131820821;
    public static final int ContactDetails_DateAdded = 2131820819;
    public static final int ContactDetails_Viewable = 2131820842;
    public static final int ContactDetails_NotViewable;
    public static final int ContactDetails_AssociatedSystems;
    public static final int ContactDetails_RemoveContact = 2131820830;
    public static final int ContactDetails_ContactRemovedPartOne = 2131820816;
    public static final int ContactDetails_ContactRemovedPartTwo = 2131820817;
    public static final int ContactDetails_SendEmailWithPDF = 2131820836;
    public static final int ContactDetails_InvalidEmail = 2131820823;
    public static final int ContactDetails_SendSMSMessage = 2131820839;
    public static final int ContactDetails_DownloadPDF = 2131820820;
    public static final int ContactDetails_IsGlobalContact = 2131820824;
    public static final int ContactDetails_GlobalContact = 2131820822;
    public static final int ContactDetails_SendPasscardInformationOption = 2131820838;
    public static final int ContactDetails_SendEmailPasscardInformation = 2131820835;
    public static final int ContactDetails_RestrictedContact = 2131820832;
    public static final int ContactDetails_RequiredToAccessAccount = 2131820831;
    public static final int ContactDetails_SecurityPurposes = 2131820833;
    /**
     * ContactSuccessfullyUpdated has no ContactDetails_ prefix. Its value, 2131820848, sits just
     * below ContactUsFailed at 2131820849, not among the ContactDetails_ values of 2131820816 to
     * 2131820842.
     */
    public static final int ContactSuccessfullyUpdated = 2131820848;

    //endregion ContactDetails

    //region CallOuts
    public static final int CallOut_MaintenanceCompany = 2131820799;
    /**
     * CallOut_ values run from 2131820793 (AgreementNo) to 2131820802 (TimeOnSite) in sorted-name
     * order. So GuardOffSite (2131820796) sits below GuardOnSite (2131820797) even though it is
     * declared later.
     */
    public static final int CallOut_GuardOnSite = 2131820797;
    public static final int CallOut_ServiceType = 2131820801;
    public static final int CallOut_TimeOnSite = 2131820802;
    public static final int CallOut_PanelID = 2131820800;
    public static final int CallOut_Comments = 2131820795;
    public static final int CallOut_GuardOffSite = 2131820796;
    public static final int CallOut_AgreementNo = 2131820793;
    public static final int CallOut_AlarmReceived = 2131820794;
    public static final int CallOut_LogCode = 2131820798;
    //endregion

    //region Admin
    public static final int Admin_Owner = 2131820757;
    /**
     * The Admin_ entries run from 2131820753 to 2131820762. That is above every AdminAddUser,
     * AdminCreateRole, AdminHQUsers, AdminPermission and AdminRolesAndPerms entry (2131820645 to
     * 2131820752), because '_' (0x5F) sorts after any uppercase letter.
     */
    public static final int Admin_AssignOwner = 2131820753;
    public static final int Admin_ChooseSubscriptionOwner = 2131820755;
    public static final int Admin_SubscriptionEnabled = 2131820759;
    public static final int Admin_UserEnabled = 2131820761;
    public static final int Admin_SubscriptionOwnerSuccess = 2131820760;
    public static final int Admin_ChangeReportOwnership = 2131820754;
    public static final int Admin_SubscriptionCount = 2131820758;
    public static final int Admin_ViewSubscriptions = 2131820762;
    public static final int Admin_NumOfRecipients = 2131820756;
    //endregion Admin

    // region AdminCreateRole
    public static final int AdminCreateRole_Title = 2131820679;
    public static final int AdminCreateRole_Description = 2131820669;
    public static final int AdminCreateRole_UserRoleAssignment = 2131820683;
    public static final int AdminCreateRole_UsersAffected = 2131820684;
    public static final int AdminCreateRole_AddDescription = 2131820667;
    public static final int AdminCreateRole_UsersRoleAssignment = 2131820686;
    public static final int AdminCreateRole_UserAffected = 2131820682;
    public static final int AdminCreateRole_EditRolePermissions = 2131820670;
    public static final int AdminCreateRole_RoleName = 2131820674;
    public static final int AdminCreateRole_SelectPermissions = 2131820678;
    public static final int AdminCreateRole_EditRolePermsMessage = 2131820671;
    public static final int AdminCreateRole_CopyRolePermsMessage = 2131820668;
    public static final int AdminCreateRole_UsersAssignedToRole = 2131820685;
    public static final int AdminCreateRole_RolePermissionSaved = 2131820677;
    public static final int AdminCreateRole_UnsaveChangesPrompt = 2131820681;
    public static final int AdminCreateRole_UnsaveChangesMsg = 2131820680;
    public static final int AdminCreateRole_RoleCreationSuccessful = 2131820673;
    public static final int AdminCreateRole_RolePermissionSaveConfirm = 2131820676;
    public static final int AdminCreateRole_RoleNameRequired = 2131820675;
    public static final int AdminCreateRole_OnePermissionRequired = 2131820672;
    //endregion AdminCreateRole

    //region AdminPermission
    public static final int AdminPermission_ManageCompanies = 2131820732;
    public static final int AdminPermission_EditTranslations = 2131820731;
    public static final int AdminPermission_ViewAllUsers = 2131820734;
    public static final int AdminPermission_ManageSuperAdmins = 2131820733;
    public static final int AdminPermission_EditTags = 2131820730;
    public static final int AdminPermission_ViewReportSubscription = 2131820735;
    public static final int AdminPermission_DataSafetyManagementViewOnly = 2131820729;
    public static final int AdminPermission_DataSafetyManagementViewEdit = 2131820728;
    //endregion AdminPermission

    //region AdminRolesAndPerms
    public static final int AdminRolesAndPerms_RolesAndPermissions = 2131820750;
    /**
     * AdminRolesAndPerms values span 2131820736 (CopyRole) to 2131820752 (ViewRoleDescription).
     * RolesAndPermissions, declared first, is 2131820750.
     */
    public static final int AdminRolesAndPerms_NumberOfRoles = 2131820745;
    public static final int AdminRolesAndPerms_EditRolePermission = 2131820741;
    public static final int AdminRolesAndPerms_NumberOfPeopleAssigned = 2131820743;
    public static final int AdminRolesAndPerms_RoleHasUsers = 2131820749;
    public static final int AdminRolesAndPerms_CopyRole = 2131820736;
    public static final int AdminRolesAndPerms_DeleteRole = 2131820740;
    public static final int AdminRolesAndPerms_PermissionsForUser = 2131820747;
    public static final int AdminRolesAndPerms_SearchForUserByNameOrEmail = 2131820751;
    public static final int AdminRolesAndPerms_NumberOfUsersAssignedRoles = 2131820746;
    public static final int AdminRolesAndPerms_NumberOfPermissions = 2131820744;
    public static final int AdminRolesAndPerms_ViewRoleDescription = 2131820752;
    public static final int AdminRolesAndPerms_RoleDescription = 2131820748;
    public static final int AdminRolesAndPerms_NoDescriptionProvided = 2131820742;
    public static final int AdminRolesAndPerms_DeleteCustomRolePrompt = 2131820738;
    public static final int AdminRolesAndPerms_CustomRoleDeletedSuccess = 2131820737;
    public static final int AdminRolesAndPerms_DeleteCustomRoleSuccess = 2131820739;
    //endregion AdminRolesAndPerms

    //region Call List
    public static final int CallList_Corporate = 2131820776;
    public static final int CallList_ComplexMessage = 2131820775;
    //endregion

    //region CallLists
    public static final int CallLists_CallOrder = 2131820777;
    public static final int CallLists_ClickDragContacts = 2131820778;
    public static final int CallLists_UpdateConfirmation = 2131820790;
    public static final int CallLists_ErrorOccurred = 2131820783;
    public static final int CallLists_ProceduresAffected = 2131820785;
    public static final int CallLists_ViewCallList = 2131820792;
    public static final int CallLists_RemoveUserInfo = 2131820786;
    public static final int CallLists_NoCallListToShow = 2131820784;
    public static final int CallLists_ViewActionPlan = 2131820791;
    public static final int CallLists_UnsavedChanges = 2131820789;
    public static final int CallListService_Procedure = 2131820773;
    /**
     * The spelling "CallLIsts" is part of the identifier and is what callers must write. Its
     * value, 2131820772, sorts before CallListService_Procedure at 2131820773 because 'I' (0x49)
     * comes before 'i' (0x69). CallListService_ at 2131820773 also sorts before CallList_ at
     * 2131820775 and 2131820776, since 'S' (0x53) comes before '_'. Those in turn sort before
     * CallLists_ at 2131820777 and up, since '_' comes before 's' (0x73).
     */
    public static final int CallLIsts_ConfirmDeleteUser = 2131820772;
    public static final int CallLists_CorporateProcedures;
    public static final int CallLists_Contacts;
    public static final int CallLists_EditCallList;
    public static final int CallLists_SystemProcedures;
    public static final int CallLists_SiteProcedures;
    public static final int CallLists_DoNotRemove;
    //endregion

    //region Admin Change Password
    public static final int ChangePasswordAPISuccess = 2131820807;
    public static final int ChangePasswordAPIFailed = 2131820806;
    //endregion: Admin Change Password

    //region EMOCs
    public static final int ASTEA_EMOC;
    public static final int Astea11_EMOC;
    //endregion EMOCs

    //region Interactive Service Alert
    public static final int ConfirmCancelAlert = 2131820814;
    public static final int CancelTestConfirmMsg = 2131820804;
    public static final int CancelTestFailed = 2131820805;
    //endregion

    //region AddEditContact
    public static final int AddEditContact_Title = 2131820633;
    public static final int AddEditContact_ContinueEnteringInfo = 2131820590;
    /**
     * The identifier is spelled "AddEditConact" and is used as it stands. At 2131820566 it has the
     * lowest value of the AddEditContact entries, because "Conact" sorts before "Contact" ('a'
     * before 't').
     */
    public static final int AddEditConact_CreatingNewContact = 2131820566;
    public static final int AddEditContact_AddExpirationDate = 2131820567;
    public static final int AddEditContact_AddMatchingContacts = 2131820568;
    public static final int AddEditContact_AlreadyAddedToLocation = 2131820569;
    public static final int AddEditContact_AssociatedLocation = 2131820570;
    public static final int AddEditContact_AssociatedSystems = 2131820571;
    public static final int AddEditContact_AuthorityErrorMessage = 2131820572;
    public static final int AddEditContact_AuthorityLevelDisclaimer = 2131820573;
    public static final int AddEditContact_CanArmDisarm = 2131820574;
    public static final int AddEditContact_CanArmDisarmAnytime = 2131820575;
    public static final int AddEditContact_CanArmDisarmDuringApprovedTimes = 2131820576;
    public static final int AddEditContact_CanArmOwnSystemOnly = 2131820577;
    public static final int AddEditContact_CanAuthorize14DayChanges = 2131820578;
    public static final int AddEditContact_CanAuthorize30DayChanges = 2131820579;
    public static final int AddEditContact_CanAuthorizeSystemTest = 2131820580;
    public static final int AddEditContact_CanBeOnCallList = 2131820581;
    public static final int AddEditContact_CanChangeAccount = 2131820582;
    public static final int AddEditContact_CanRespondAndAuthorize = 2131820583;
    public static final int AddEditContact_CannotBeOnCallList = 2131820584;
    public static final int AddEditContact_ChangePIN = 2131820585;
    public static final int AddEditContact_Contact = 2131820586;
    public static final int AddEditContact_ContactAdded = 2131820587;
    public static final int AddEditContact_ContactAssociationRequirement = 2131820588;
    public static final int AddEditContact_ContactAuthorityRequirement = 2131820589;
    public static final int AddEditContact_CreateContactFromScratch = 2131820591;
    public static final int AddEditContact_DataServiceDialogText = 2131820592;
    public static final int AddEditContact_Description = 2131820593;
    public static final int AddEditContact_EnterExpirationDateBetween = 2131820594;
    public static final int AddEditContact_ExpirationDateBetween = 2131820595;
    public static final int AddEditContact_ExpirationDateFormat = 2131820596;
    public static final int AddEditContact_ExpirationDateRequired = 2131820597;
    public static final int AddEditContact_HidePasscard = 2131820598;
    public static final int AddEditContact_InvalidPasscard = 2131820599;
    public static final int AddEditContact_Level1 = 2131820600;
    public static final int AddEditContact_Level1Description = 2131820601;
    public static final int AddEditContact_Level2 = 2131820602;
    public static final int AddEditContact_Level3 = 2131820603;
    public static final int AddEditContact_Level4 = 2131820604;
    public static final int AddEditContact_LocationDefaultSettings = 2131820605;
    public static final int AddEditContact_Matching = 2131820606;
    public static final int AddEditContact_ModifySearchCriteria = 2131820607;
    public static final int AddEditContact_NoAccessToCreateUsers = 2131820608;
    public static final int AddEditContact_PINNotCompatible = 2131820609;
    public static final int AddEditContact_PasscardCharacterLimit = 2131820610;
    public static final int AddEditContact_PhoneNumbersMustBe10Digits = 2131820611;
    public static final int AddEditContact_PhoneNumbersMustBeAtLeast10Digits = 2131820612;
    public static final int AddEditContact_PhoneNumbersMustBeAtLeast5Digits = 2131820613;
    public static final int AddEditContact_PhoneNumbersMustBeDigits = 2131820614;
    public static final int AddEditContact_Regenerate = 2131820615;
    public static final int AddEditContact_RemoveError = 2131820616;
    public static final int AddEditContact_RequestDataServicesAssistance = 2131820617;
    public static final int AddEditContact_RequestDataServicesSent = 2131820618;
    public static final int AddEditContact_RespondAuthorizeAlarm = 2131820619;
    public static final int AddEditContact_SaveFailure = 2131820620;
    public static final int AddEditContact_SearchCriteria = 2131820621;
    public static final int AddEditContact_SelectAtLeastOneSystem = 2131820622;
    public static final int AddEditContact_SelectAuthorityLevel = 2131820623;
    public static final int AddEditContact_SelectContactSystems = 2131820624;
    public static final int AddEditContact_SelectContactSystemsDescription = 2131820625;
    public static final int AddEditContact_SelectContactSystemsDescription2 = 2131820626;
    public static final int AddEditContact_SelectedContact = 2131820627;
    public static final int AddEditContact_SendPasscardFailure = 2131820628;
    public static final int AddEditContact_SendRequestToDataServicesTeam = 2131820629;
    public static final int AddEditContact_SimilarContactAlreadyCreated = 2131820630;
    public static final int AddEditContact_SkipAndCreateNewContact = 2131820631;
    public static final int AddEditContact_SystemAuthorityLevels = 2131820632;
    public static final int AddEditContact_UnsavedChanges = 2131820634;
    public static final int AddEditContact_UpdateError = 2131820635;
    public static final int AddEditContact_ViewProfile = 2131820636;
    public static final int AddEditContact_ViewSelectedContact = 2131820637;
    public static final int AddEditContact_ViewThisContact = 2131820638;
    public static final int AddEditContact_WeFound;
    //endregion AddEditContact

    //region Misc
    public static final int AgreeToTAndC = 2131820763;
    /**
     * AccountLocked, at 2131820545, is the lowest value in the class. It sits just below
     * ActivityReports_AutoTest at 2131820546, following the same sorted-name order.
     */
    public static final int AccountLocked = 2131820545;
    public static final int AllFieldsMandatory = 2131820764;
    public static final int Apple = 2131820767;
    public static final int AssociatedLocations = 2131820770;
    public static final int ChooseOption = 2131820810;
    public static final int Clear_Selection = 2131820812;
    public static final int Comment = 2131820813;
    //endregion Misc

    //region Allow Camera Access
    public static final int AllowCamera = 2131820766;
    public static final int CameraAccessMsg = 2131820803;
    //endregion

    public static final int AllServReqs = 2131820765;

    //region Change Password
    public static final int ChangePwdDisableTouchID = 2131820809;
    /**
     * ChangePwdDisableFaceID (2131820808) sorts before ChangePwdDisableTouchID (2131820809). Both
     * sort after ChangePasswordAPIFailed and ChangePasswordAPISuccess (2131820806 and 2131820807),
     * because 'a' comes before 'w' in the fourth-to-last matching position.
     */
    public static final int ChangePwdDisableFaceID = 2131820808;
    //endregion

    //region Manage Tag
    public static final int Assigned_Tags = 2131820769;
    //endregion Manage Tag
}
