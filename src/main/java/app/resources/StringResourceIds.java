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

    /**
     * Every initialized field here is a static final int set to a literal, so the compiler copies
     * the number into each class that reads it. Changing a value here does not reach callers that
     * are already compiled until they are rebuilt.
     */
    public static final int ContactUs_Description = 2131820855;
    public static final int ContactUs_FileAlreadyAttached = 2131820856;
    public static final int ContactUs_FileSizeError = 2131820857;
    public static final int ContactUs_FileTypeError = 2131820858;
    public static final int ContactUs_HowCanWeHelp = 2131820859;
    public static final int ContactUs_ITRequest = 2131820860;
    public static final int ContactUs_InquireUpdateServiceRequest = 2131820861;
    public static final int ContactUs_IssueExplanation = 2131820862;
    public static final int ContactUs_LocationSearch;
    public static final int ContactUs_MessageRequired = 2131820864;
    public static final int ContactUs_Questions = 2131820865;
    public static final int ContactUs_RequestDatabaseInformation = 2131820866;
    public static final int ContactUs_ServiceRepairManagement = 2131820867;
    public static final int ContactUs_SpecificLocation = 2131820868;
    public static final int ContactUs_SubmittedMessage = 2131820869;
    public static final int ContactUs_Title = 2131820870;
    /**
     * The Contact_ group continues the numbering straight after ContactUs_Title (2131820870 then
     * 2131820871). ContactUs_ entries come first because 'U' has a lower character code than '_'.
     */
    public static final int Contact_AccessControl_Body = 2131820871;
    public static final int Contact_AccessControl_Header = 2131820872;
    public static final int Contact_AccessCtrlOnly = 2131820873;
    public static final int Contact_AccessGroup = 2131820874;
    public static final int Contact_AccessGroupDescription = 2131820875;
    public static final int Contact_AccessGroupField = 2131820876;
    public static final int Contact_AccessRemoveEmailBody = 2131820877;
    public static final int Contact_AccessRemoveEmailSubject = 2131820878;
    public static final int Contact_AccessRequestEmailBody = 2131820879;
    public static final int Contact_AccessRequestEmailSubject = 2131820880;
    public static final int Contact_AdditionalInformation = 2131820881;
    public static final int Contact_AdditionalInformationField = 2131820882;
    public static final int Contact_AdditionalInformationFieldDescription = 2131820883;
    public static final int Contact_AllowRemote = 2131820884;
    public static final int Contact_AreaField = 2131820885;
    public static final int Contact_AreaFieldDescription = 2131820886;
    public static final int Contact_AuthorityLevelError = 2131820887;
    public static final int Contact_CSNumber = 2131820888;
    public static final int Contact_CSNumbers = 2131820889;
    public static final int Contact_CardBadgeField = 2131820890;
    public static final int Contact_CardBadgeFieldDescription = 2131820891;
    public static final int Contact_CardBadgeNo = 2131820892;
    public static final int Contact_Code = 2131820893;
    public static final int Contact_CodeField = 2131820894;
    public static final int Contact_CodeFieldDescription = 2131820895;
    public static final int Contact_CodeLengthRule = 2131820896;
    public static final int Contact_Complex;
    public static final int Contact_ComplexPasscardError = 2131820898;
    public static final int Contact_ContactMustHaveOneSystem = 2131820899;
    public static final int Contact_ContactNotEditable = 2131820900;
    public static final int Contact_ContactNotFound = 2131820901;
    public static final int Contact_ContactPhoneNumber = 2131820902;
    public static final int Contact_CountSelected = 2131820903;
    public static final int Contact_DidntMakeThisRequest = 2131820904;
    public static final int Contact_DontAllow = 2131820905;
    public static final int Contact_EditContactDetails = 2131820906;
    public static final int Contact_FailedToGeneratePasscard = 2131820907;
    public static final int Contact_GeneralInformation_Body = 2131820908;
    public static final int Contact_GeneralInformation_Header = 2131820909;
    public static final int Contact_GlobalContacts = 2131820910;
    public static final int Contact_IntrusionAndAccess = 2131820911;
    public static final int Contact_IntrusionAndAccess_Body = 2131820912;
    public static final int Contact_IntrusionAndAccess_Header = 2131820913;
    public static final int Contact_IntrusionOnly = 2131820914;
    public static final int Contact_IntrusionPanel_Body = 2131820915;
    public static final int Contact_IntrusionPanel_Header = 2131820916;
    public static final int Contact_InvalidChars = 2131820917;
    public static final int Contact_InvalidEmail = 2131820918;
    public static final int Contact_LastContactError = 2131820919;
    public static final int Contact_LastContactInCallList = 2131820920;
    public static final int Contact_LinkedPasscardError = 2131820921;
    public static final int Contact_MasFailureError = 2131820922;
    public static final int Contact_MaxChars = 2131820923;
    public static final int Contact_NoContactsToShow;
    public static final int Contact_NoLinesAvailableToDownload = 2131820925;
    public static final int Contact_NoPINCompatiblePanel = 2131820926;
    public static final int Contact_NoPINCompatibleSystem = 2131820927;
    public static final int Contact_NoPINDuplicate = 2131820928;
    public static final int Contact_NoPINMaxLength = 2131820929;
    public static final int Contact_NoPINMinLength = 2131820930;
    public static final int Contact_NumberCharsMax = 2131820931;
    public static final int Contact_OnePhoneNumberRequired = 2131820932;
    public static final int Contact_OneSystemShouldBeSelected = 2131820933;
    public static final int Contact_PasscardError = 2131820934;
    public static final int Contact_PasscardLengthInvalid = 2131820935;
    public static final int Contact_RemoteAccess = 2131820936;
    public static final int Contact_RemoteProgramming = 2131820937;
    public static final int Contact_RemoveContact = 2131820938;
    public static final int Contact_RemoveContactConfirm = 2131820939;
    public static final int Contact_RemoveContactDescription = 2131820940;
    public static final int Contact_RemoveContactFromCallListPart1 = 2131820941;
    public static final int Contact_RemoveContactFromCallListPart2 = 2131820942;
    public static final int Contact_RemoveContactNoAccess = 2131820943;
    public static final int Contact_RemoveRemoteProgramming = 2131820944;
    /**
     * These two names differ only by their last letter. Each has its own id (2131820945 and
     * 2131820946), so a caller gets a different string depending on which exact name it uses.
     */
    public static final int Contact_RemoveRemoteProgrammingCheckbo = 2131820945;
    public static final int Contact_RemoveRemoteProgrammingCheckbox = 2131820946;
    public static final int Contact_RemoveRemoteProgrammingSubmitted = 2131820947;
    public static final int Contact_RequestPIN = 2131820948;
    public static final int Contact_RequestedDownload = 2131820949;
    public static final int Contact_RequiredFieldsEmpty = 2131820950;
    public static final int Contact_RestrictedContact = 2131820951;
    public static final int Contact_SecondaryPhoneNumber = 2131820952;
    public static final int Contact_SelectedMustHaveEmail = 2131820953;
    public static final int Contact_SelectedPasscardInvalid = 2131820954;
    public static final int Contact_StanleyPasscardBelow = 2131820955;
    public static final int Contact_StanleySecurityPasscard = 2131820956;
    public static final int Contact_SystemAuthorityLevelRequired = 2131820957;
    public static final int Contact_UsePasscardAsCode = 2131820958;
    public static final int Contact_YourPasscardCode = 2131820959;
    public static final int Contact_YourStanleyPasscard = 2131820960;
    /**
     * Names starting with a lowercase letter after the underscore sort after all uppercase ones.
     * That is why the eServices entries follow Contact_YourStanleyPasscard rather than sitting
     * among the E names.
     */
    public static final int Contact_eServicesUser = 2131820961;
    public static final int Contact_eServicesUserRequestedDownload = 2131820962;
    /**
     * Contacts_ sorts after every Contact_ name because 's' has a higher character code than '_'.
     * The numbering still runs on without a break: 2131820962 then 2131820963.
     */
    public static final int Contacts_CannotBeRemoved = 2131820963;
    public static final int Contacts_GlobalNotEditable = 2131820964;
    public static final int Contacts_ShowGlobalContacts = 2131820965;
    /**
     * The CountryCode_ run holds 249 entries, from 2131820966 for AD to 2131821214 for ZW, ordered
     * by their two-letter suffix. Within this run, value minus 2131820966 gives the position:
     * CountryCode_AE is 1 and CountryCode_ZW is 248. That arithmetic holds only while no entry is
     * added, removed or reordered inside the run.
     */
    public static final int CountryCode_AD = 2131820966;
    public static final int CountryCode_AE = 2131820967;
    public static final int CountryCode_AF = 2131820968;
    public static final int CountryCode_AG = 2131820969;
    public static final int CountryCode_AI = 2131820970;
    public static final int CountryCode_AL = 2131820971;
    public static final int CountryCode_AM = 2131820972;
    public static final int CountryCode_AO = 2131820973;
    public static final int CountryCode_AQ = 2131820974;
    public static final int CountryCode_AR = 2131820975;
    public static final int CountryCode_AS = 2131820976;
    public static final int CountryCode_AT = 2131820977;
    public static final int CountryCode_AU = 2131820978;
    public static final int CountryCode_AW = 2131820979;
    public static final int CountryCode_AX = 2131820980;
    public static final int CountryCode_AZ = 2131820981;
    public static final int CountryCode_BA = 2131820982;
    public static final int CountryCode_BB = 2131820983;
    public static final int CountryCode_BD = 2131820984;
    public static final int CountryCode_BE = 2131820985;
    public static final int CountryCode_BF = 2131820986;
    public static final int CountryCode_BG = 2131820987;
    public static final int CountryCode_BH = 2131820988;
    public static final int CountryCode_BI = 2131820989;
    public static final int CountryCode_BJ = 2131820990;
    public static final int CountryCode_BL = 2131820991;
    public static final int CountryCode_BM = 2131820992;
    public static final int CountryCode_BN = 2131820993;
    public static final int CountryCode_BO = 2131820994;
    public static final int CountryCode_BQ = 2131820995;
    public static final int CountryCode_BR = 2131820996;
    public static final int CountryCode_BS = 2131820997;
    public static final int CountryCode_BT = 2131820998;
    public static final int CountryCode_BV = 2131820999;
    public static final int CountryCode_BW = 2131821000;
    public static final int CountryCode_BY = 2131821001;
    public static final int CountryCode_BZ = 2131821002;
    public static final int CountryCode_CA = 2131821003;
    public static final int CountryCode_CC = 2131821004;
    public static final int CountryCode_CD = 2131821005;
    public static final int CountryCode_CF = 2131821006;
    public static final int CountryCode_CG = 2131821007;
    public static final int CountryCode_CH = 2131821008;
    public static final int CountryCode_CI = 2131821009;
    public static final int CountryCode_CK = 2131821010;
    public static final int CountryCode_CL = 2131821011;
    public static final int CountryCode_CM = 2131821012;
    public static final int CountryCode_CN = 2131821013;
    public static final int CountryCode_CO = 2131821014;
    public static final int CountryCode_CR = 2131821015;
    public static final int CountryCode_CU = 2131821016;
    public static final int CountryCode_CV = 2131821017;
    public static final int CountryCode_CW = 2131821018;
    public static final int CountryCode_CX = 2131821019;
    public static final int CountryCode_CY = 2131821020;
    public static final int CountryCode_CZ = 2131821021;
    public static final int CountryCode_DE = 2131821022;
    public static final int CountryCode_DJ = 2131821023;
    public static final int CountryCode_DK = 2131821024;
    public static final int CountryCode_DM = 2131821025;
    public static final int CountryCode_DO = 2131821026;
    public static final int CountryCode_DZ = 2131821027;
    public static final int CountryCode_EC = 2131821028;
    public static final int CountryCode_EE = 2131821029;
    public static final int CountryCode_EG = 2131821030;
    public static final int CountryCode_EH = 2131821031;
    public static final int CountryCode_ER = 2131821032;
    public static final int CountryCode_ES = 2131821033;
    public static final int CountryCode_ET = 2131821034;
    public static final int CountryCode_FI = 2131821035;
    public static final int CountryCode_FJ = 2131821036;
    public static final int CountryCode_FK = 2131821037;
    public static final int CountryCode_FM = 2131821038;
    public static final int CountryCode_FO = 2131821039;
    public static final int CountryCode_FR = 2131821040;
    public static final int CountryCode_GA = 2131821041;
    public static final int CountryCode_GB = 2131821042;
    public static final int CountryCode_GD = 2131821043;
    public static final int CountryCode_GE = 2131821044;
    public static final int CountryCode_GF = 2131821045;
    public static final int CountryCode_GG = 2131821046;
    public static final int CountryCode_GH = 2131821047;
    public static final int CountryCode_GI = 2131821048;
    public static final int CountryCode_GL = 2131821049;
    public static final int CountryCode_GM = 2131821050;
    public static final int CountryCode_GN = 2131821051;
    public static final int CountryCode_GP = 2131821052;
    public static final int CountryCode_GQ = 2131821053;
    public static final int CountryCode_GR = 2131821054;
    public static final int CountryCode_GS = 2131821055;
    public static final int CountryCode_GT = 2131821056;
    public static final int CountryCode_GU = 2131821057;
    public static final int CountryCode_GW = 2131821058;
    public static final int CountryCode_GY = 2131821059;
    public static final int CountryCode_HK = 2131821060;
    public static final int CountryCode_HM = 2131821061;
    public static final int CountryCode_HN = 2131821062;
    public static final int CountryCode_HR = 2131821063;
    public static final int CountryCode_HT = 2131821064;
    public static final int CountryCode_HU = 2131821065;
    public static final int CountryCode_ID = 2131821066;
    public static final int CountryCode_IE = 2131821067;
    public static final int CountryCode_IL = 2131821068;
    public static final int CountryCode_IM = 2131821069;
    public static final int CountryCode_IN = 2131821070;
    public static final int CountryCode_IO = 2131821071;
    public static final int CountryCode_IQ = 2131821072;
    public static final int CountryCode_IR = 2131821073;
    public static final int CountryCode_IS = 2131821074;
    public static final int CountryCode_IT = 2131821075;
    public static final int CountryCode_JE = 2131821076;
    public static final int CountryCode_JM = 2131821077;
    public static final int CountryCode_JO = 2131821078;
    public static final int CountryCode_JP = 2131821079;
    public static final int CountryCode_KE = 2131821080;
    public static final int CountryCode_KG = 2131821081;
    public static final int CountryCode_KH = 2131821082;
    public static final int CountryCode_KI = 2131821083;
    public static final int CountryCode_KM = 2131821084;
    public static final int CountryCode_KN = 2131821085;
    public static final int CountryCode_KP = 2131821086;
    public static final int CountryCode_KR = 2131821087;
    public static final int CountryCode_KW = 2131821088;
    public static final int CountryCode_KY = 2131821089;
    public static final int CountryCode_KZ = 2131821090;
    public static final int CountryCode_LA = 2131821091;
    public static final int CountryCode_LB = 2131821092;
    public static final int CountryCode_LC = 2131821093;
    public static final int CountryCode_LI = 2131821094;
    public static final int CountryCode_LK = 2131821095;
    public static final int CountryCode_LR = 2131821096;
    public static final int CountryCode_LS = 2131821097;
    public static final int CountryCode_LT = 2131821098;
    public static final int CountryCode_LU = 2131821099;
    public static final int CountryCode_LV = 2131821100;
    public static final int CountryCode_LY = 2131821101;
    public static final int CountryCode_MA = 2131821102;
    public static final int CountryCode_MC = 2131821103;
    public static final int CountryCode_MD = 2131821104;
    public static final int CountryCode_ME = 2131821105;
    public static final int CountryCode_MF = 2131821106;
    public static final int CountryCode_MG = 2131821107;
    public static final int CountryCode_MH = 2131821108;
    public static final int CountryCode_MK = 2131821109;
    public static final int CountryCode_ML = 2131821110;
    public static final int CountryCode_MM = 2131821111;
    public static final int CountryCode_MN = 2131821112;
    public static final int CountryCode_MO = 2131821113;
    public static final int CountryCode_MP = 2131821114;
    public static final int CountryCode_MQ = 2131821115;
    public static final int CountryCode_MR = 2131821116;
    public static final int CountryCode_MS = 2131821117;
    public static final int CountryCode_MT = 2131821118;
    public static final int CountryCode_MU = 2131821119;
    public static final int CountryCode_MV = 2131821120;
    public static final int CountryCode_MW = 2131821121;
    public static final int CountryCode_MX = 2131821122;
    public static final int CountryCode_MY = 2131821123;
    public static final int CountryCode_MZ = 2131821124;
    public static final int CountryCode_NA = 2131821125;
    public static final int CountryCode_NC = 2131821126;
    public static final int CountryCode_NE = 2131821127;
    public static final int CountryCode_NF = 2131821128;
    public static final int CountryCode_NG = 2131821129;
    public static final int CountryCode_NI = 2131821130;
    public static final int CountryCode_NL = 2131821131;
    public static final int CountryCode_NO = 2131821132;
    public static final int CountryCode_NP = 2131821133;
    public static final int CountryCode_NR = 2131821134;
    public static final int CountryCode_NU = 2131821135;
    public static final int CountryCode_NZ = 2131821136;
    public static final int CountryCode_OM = 2131821137;
    public static final int CountryCode_PA = 2131821138;
    public static final int CountryCode_PE = 2131821139;
    public static final int CountryCode_PF = 2131821140;
    public static final int CountryCode_PG = 2131821141;
    public static final int CountryCode_PH = 2131821142;
    public static final int CountryCode_PK = 2131821143;
    public static final int CountryCode_PL = 2131821144;
    public static final int CountryCode_PM = 2131821145;
    public static final int CountryCode_PN = 2131821146;
    public static final int CountryCode_PR = 2131821147;
    public static final int CountryCode_PS = 2131821148;
    public static final int CountryCode_PT = 2131821149;
    public static final int CountryCode_PW = 2131821150;
    public static final int CountryCode_PY = 2131821151;
    public static final int CountryCode_QA = 2131821152;
    public static final int CountryCode_RE = 2131821153;
    public static final int CountryCode_RO = 2131821154;
    public static final int CountryCode_RS = 2131821155;
    public static final int CountryCode_RU = 2131821156;
    public static final int CountryCode_RW = 2131821157;
    public static final int CountryCode_SA = 2131821158;
    public static final int CountryCode_SB = 2131821159;
    public static final int CountryCode_SC = 2131821160;
    public static final int CountryCode_SD = 2131821161;
    public static final int CountryCode_SE = 2131821162;
    public static final int CountryCode_SG = 2131821163;
    public static final int CountryCode_SH = 2131821164;
    public static final int CountryCode_SI = 2131821165;
    public static final int CountryCode_SJ = 2131821166;
    public static final int CountryCode_SK = 2131821167;
    public static final int CountryCode_SL = 2131821168;
    public static final int CountryCode_SM = 2131821169;
    public static final int CountryCode_SN = 2131821170;
    public static final int CountryCode_SO = 2131821171;
    public static final int CountryCode_SR = 2131821172;
    public static final int CountryCode_SS = 2131821173;
    public static final int CountryCode_ST = 2131821174;
    public static final int CountryCode_SV = 2131821175;
    public static final int CountryCode_SX = 2131821176;
    public static final int CountryCode_SY = 2131821177;
    public static final int CountryCode_SZ = 2131821178;
    public static final int CountryCode_TC = 2131821179;
    public static final int CountryCode_TD = 2131821180;
    public static final int CountryCode_TF = 2131821181;
    public static final int CountryCode_TG = 2131821182;
    public static final int CountryCode_TH = 2131821183;
    public static final int CountryCode_TJ = 2131821184;
    public static final int CountryCode_TK = 2131821185;
    public static final int CountryCode_TL = 2131821186;
    public static final int CountryCode_TM = 2131821187;
    public static final int CountryCode_TN = 2131821188;
    public static final int CountryCode_TO = 2131821189;
    public static final int CountryCode_TR = 2131821190;
    public static final int CountryCode_TT = 2131821191;
    public static final int CountryCode_TV = 2131821192;
    public static final int CountryCode_TW = 2131821193;
    public static final int CountryCode_TZ = 2131821194;
    public static final int CountryCode_UA = 2131821195;
    public static final int CountryCode_UG = 2131821196;
    public static final int CountryCode_UM = 2131821197;
    public static final int CountryCode_US = 2131821198;
    public static final int CountryCode_UY = 2131821199;
    public static final int CountryCode_UZ = 2131821200;
    public static final int CountryCode_VA = 2131821201;
    public static final int CountryCode_VC = 2131821202;
    public static final int CountryCode_VE = 2131821203;
    public static final int CountryCode_VG = 2131821204;
    public static final int CountryCode_VI = 2131821205;
    public static final int CountryCode_VN = 2131821206;
    public static final int CountryCode_VU = 2131821207;
    public static final int CountryCode_WF = 2131821208;
    public static final int CountryCode_WS = 2131821209;
    public static final int CountryCode_YE = 2131821210;
    public static final int CountryCode_YT = 2131821211;
    public static final int CountryCode_ZA = 2131821212;
    public static final int CountryCode_ZM = 2131821213;
    public static final int CountryCode_ZW = 2131821214;
    /**
     * The CreateAccount_ group picks up at 2131821215, one past CountryCode_ZW. Its last listed
     * id, CreateAccount_EmailLink, is 2131821234.
     */
    public static final int CreateAccount_AccountAssociated = 2131821215;
    public static final int CreateAccount_AlreadyExists = 2131821216;
    public static final int CreateAccount_AlreadyHaveAccount = 2131821217;
    public static final int CreateAccount_BackToLogin = 2131821218;
    public static final int CreateAccount_CityIsRequired = 2131821219;
    public static final int CreateAccount_CompanyCity = 2131821220;
    public static final int CreateAccount_CompanyEmail = 2131821221;
    public static final int CreateAccount_CompanyName = 2131821222;
    public static final int CreateAccount_CompanyNotFound = 2131821223;
    public static final int CreateAccount_CompanyState = 2131821224;
    public static final int CreateAccount_CompanyStreetAddress = 2131821225;
    public static final int CreateAccount_ConfirmPassword = 2131821226;
    public static final int CreateAccount_CountryIsRequired = 2131821227;
    public static final int CreateAccount_CreateDemoAccount = 2131821228;
    public static final int CreateAccount_CreatePassword = 2131821229;
    public static final int CreateAccount_CreatePasswordToLogin = 2131821230;
    public static final int CreateAccount_DemoRegistration = 2131821231;
    public static final int CreateAccount_DemoTitle = 2131821232;
    public static final int CreateAccount_DisabledAccount = 2131821233;
    public static final int CreateAccount_EmailLink = 2131821234;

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

	/**
	 * Along each run of initialised fields, values rise by exactly one per line in name order. For
	 * example, PHYS is 2131822998, PINA 2131822999 and PINR 2131823000. A new key therefore cannot
	 * take a value between two neighbours without renumbering everything after it.
	 */
	public static final int ServiceRequestReason_PHYS = 2131822998;
	public static final int ServiceRequestReason_PINA = 2131822999;
	public static final int ServiceRequestReason_PINR = 2131823000;
	public static final int ServiceRequestReason_PINS = 2131823001;
	public static final int ServiceRequestReason_PWTR = 2131823002;
	public static final int ServiceRequestReason_PeripheralEquipError = 2131823003;
	public static final int ServiceRequestReason_PoorImageQualityDisturbance = 2131823004;
	public static final int ServiceRequestReason_PowerSupply = 2131823005;
	public static final int ServiceRequestReason_PowerTroubles = 2131823006;
	public static final int ServiceRequestReason_ProgrammingChangeRequested = 2131823007;
	public static final int ServiceRequestReason_REEQ = 2131823008;
	public static final int ServiceRequestReason_RPPM = 2131823009;
	public static final int ServiceRequestReason_RSET = 2131823010;
	public static final int ServiceRequestReason_ReaderError = 2131823011;
	public static final int ServiceRequestReason_RecorderError = 2131823012;
	public static final int ServiceRequestReason_RelocateEquipment = 2131823013;
	public static final int ServiceRequestReason_RemoveEquipment = 2131823014;
	public static final int ServiceRequestReason_SDBR = 2131823015;
	public static final int ServiceRequestReason_SFTW = 2131823016;
	public static final int ServiceRequestReason_SYTS = 2131823017;
	public static final int ServiceRequestReason_ScheduleTimeChannel = 2131823018;
	public static final int ServiceRequestReason_ScheduledAlarms = 2131823019;
	public static final int ServiceRequestReason_Siren = 2131823020;
	public static final int ServiceRequestReason_SoftwareIssues = 2131823021;
	public static final int ServiceRequestReason_SystemChange = 2131823022;
	public static final int ServiceRequestReason_SystemRemoval = 2131823023;
	public static final int ServiceRequestReason_SystemUsage = 2131823024;
	public static final int ServiceRequestReason_SystemWillNotOperate = 2131823025;
	public static final int ServiceRequestReason_TCAD = 2131823026;
	public static final int ServiceRequestReason_Tampering = 2131823027;
	public static final int ServiceRequestReason_TechnicalSupport = 2131823028;
	public static final int ServiceRequestReason_UPGR = 2131823029;
	public static final int ServiceRequestReason_UpgradeEquipment = 2131823030;
	public static final int ServiceRequestReason_VideoRetention = 2131823031;
	public static final int ServiceRequestReason_ZONE = 2131823032;
	/**
	 * There is no underscore after ServiceRequestType here. That is why this key sorts before the
	 * ServiceRequestType_ keys and not among them.
	 */
	public static final int ServiceRequestTypeService = 2131823033;
	public static final int ServiceRequestType_FireInspection = 2131823034;
	public static final int ServiceRequestType_PreventativeMaintenance = 2131823035;
	public static final int ServiceRequest_Closed;
	public static final int ServiceRequest_Created = 2131823037;
	public static final int ServiceRequest_EmailHeader = 2131823038;
	public static final int ServiceRequest_Forwarded = 2131823039;
	public static final int ServiceRequest_HQInstructions = 2131823040;
	public static final int ServiceRequest_SAEnroute = 2131823041;
	public static final int ServiceRequest_SAOnsite = 2131823042;
	public static final int ServiceRequest_Scheduled = 2131823043;
	public static final int ServiceRequest_StatusCancelled = 2131823044;
	public static final int ServiceRequest_StatusCompleted;
	public static final int ServiceRequest_StatusInformation = 2131823046;
	public static final int ServiceRequest_StatusOpen = 2131823047;
	public static final int ServiceRequest_StatusSAEnroute;
	public static final int ServiceRequest_StatusSAOnsite;
	public static final int ServiceRequest_StatusScheduled;
	public static final int ServiceRequest_StatusThirdParty = 2131823051;
	public static final int ServiceRequest_SubjectLine = 2131823052;
	public static final int ServiceRequest_TechEnRoute = 2131823053;
	/**
	 * Keys are ordered by character code, not case-insensitively, so lowercase suffixes land after
	 * every uppercase one in the same group. ServiceRequest_TechEnRoute is 2131823053,
	 * ServiceRequest_error is 2131823054 and error2 is 2131823055.
	 */
	public static final int ServiceRequest_error = 2131823054;
	public static final int ServiceRequest_error2 = 2131823055;
	public static final int ServiceRequests_Billable = 2131823056;
	public static final int ServiceRequests_ClosedDate = 2131823057;
	public static final int ServiceRequests_ClosedRequests = 2131823058;
	public static final int ServiceRequests_DescriptionNotes = 2131823059;
	public static final int ServiceRequests_FirstOffSite = 2131823060;
	public static final int ServiceRequests_FirstOnSite = 2131823061;
	public static final int ServiceRequests_InvoiceAmount = 2131823062;
	public static final int ServiceRequests_InvoiceDate = 2131823063;
	public static final int ServiceRequests_InvoiceDueDate = 2131823064;
	public static final int ServiceRequests_InvoiceInformation = 2131823065;
	public static final int ServiceRequests_InvoiceNumber = 2131823066;
	public static final int ServiceRequests_LastEventReceived = 2131823067;
	public static final int ServiceRequests_LastOffSite = 2131823068;
	public static final int ServiceRequests_LastOnSite = 2131823069;
	public static final int ServiceRequests_LastYearRequestCount = 2131823070;
	public static final int ServiceRequests_OpenRequestCount = 2131823071;
	public static final int ServiceRequests_OpenRequests = 2131823072;
	public static final int ServiceRequests_ProblemType = 2131823073;
	public static final int ServiceRequests_RequestedBy;
	public static final int ServiceRequests_RequestedOn = 2131823075;
	public static final int ServiceRequests_Resolution = 2131823076;
	public static final int ServiceRequests_ResolutionNotes = 2131823077;
	public static final int ServiceRequests_ScheduledDate = 2131823078;
	public static final int ServiceRequests_ShortDescription = 2131823079;
	public static final int ServiceRequests_StartedOn = 2131823080;
	public static final int ServiceRequests_System;
	public static final int ServiceRequests_SystemDescription = 2131823082;
	public static final int ServiceRequests_Test = 2131823083;
	public static final int ServiceRequests_Tester = 2131823084;
	/**
	 * This key is spelled with "Services", so it sorts after every ServiceRequests_ key rather
	 * than among them. A search under the ServiceRequests_ prefix will not find it.
	 */
	public static final int ServicesRequests_ClosedRequestCount = 2131823085;
	public static final int SeventhLandingScreenDesc = 2131823086;
	public static final int SeventhLandingScreenTitle = 2131823087;
	public static final int SiteAssignmentType_AllSites = 2131823088;
	public static final int SiteAssignmentType_ByPasscard = 2131823089;
	public static final int SiteAssignmentType_ByTag = 2131823090;
	public static final int SiteAssignmentType_Manual = 2131823091;
	public static final int SixthLandingScreenDesc = 2131823092;
	public static final int StartDateTime = 2131823093;
	public static final int StatusDate = 2131823094;
	public static final int StopTestFailed = 2131823095;
	public static final int StopTestSuccess = 2131823096;
	public static final int Sunday = 2131823097;
	public static final int SuperAdmin_ADDialogPassword = 2131823098;
	public static final int SuperAdmin_ADPasswordPrompt = 2131823099;
	public static final int SuperAdmin_AddATag = 2131823100;
	public static final int SuperAdmin_AddOtherCompaniesPrompt = 2131823101;
	public static final int SuperAdmin_AllCompanies = 2131823102;
	public static final int SuperAdmin_Approve = 2131823103;
	public static final int SuperAdmin_ApproveConfirm = 2131823104;
	public static final int SuperAdmin_ApproveConfirmMultiple = 2131823105;
	public static final int SuperAdmin_ApproveRequest = 2131823106;
	public static final int SuperAdmin_Approved = 2131823107;
	public static final int SuperAdmin_Both = 2131823108;
	public static final int SuperAdmin_CantCreateExistingSuperadmin = 2131823109;
	public static final int SuperAdmin_CantUpdateDeletedSuperadmin = 2131823110;
	public static final int SuperAdmin_Change = 2131823111;
	public static final int SuperAdmin_ChangeDate = 2131823112;
	public static final int SuperAdmin_ChangesLostPrompt = 2131823113;
	public static final int SuperAdmin_CompanyAccount = 2131823114;
	public static final int SuperAdmin_CompanyAccounts = 2131823115;
	public static final int SuperAdmin_CompanyDescription = 2131823116;
	public static final int SuperAdmin_CompanyDetails = 2131823117;
	public static final int SuperAdmin_CompanyIDDoesNotExist = 2131823118;
	public static final int SuperAdmin_CompanyIsSSO = 2131823119;
	public static final int SuperAdmin_CompanyPermissions = 2131823120;
	public static final int SuperAdmin_CopyCompany = 2131823121;
	public static final int SuperAdmin_CreateCompany = 2131823122;
	public static final int SuperAdmin_CreateNewCompany = 2131823123;
	public static final int SuperAdmin_CreateNewTag = 2131823124;
	public static final int SuperAdmin_CreateTagSuccess = 2131823125;
	public static final int SuperAdmin_Create_New_Super_Admin = 2131823126;
	public static final int SuperAdmin_CreationException = 2131823127;
	public static final int SuperAdmin_CreationSuccess = 2131823128;
	public static final int SuperAdmin_CustomerChangeRequests = 2131823129;
	public static final int SuperAdmin_CustomerDetails = 2131823130;
	public static final int SuperAdmin_CustomerID = 2131823131;
	public static final int SuperAdmin_CustomerName = 2131823132;
	public static final int SuperAdmin_CustomerTag = 2131823133;
	public static final int SuperAdmin_DataSafetyManagement = 2131823134;
	public static final int SuperAdmin_DataStorageLimit = 2131823135;
	public static final int SuperAdmin_Decision = 2131823136;
	public static final int SuperAdmin_DefaultPermissionsByLicenseLevel = 2131823137;
	public static final int SuperAdmin_DeleteCompanyAssociationPrompt = 2131823138;
	public static final int SuperAdmin_DeleteSuperAdminError = 2131823139;
	public static final int SuperAdmin_DeleteSuperAdminNotFound = 2131823140;
	public static final int SuperAdmin_DeleteSuperAdminSuccess = 2131823141;
	public static final int SuperAdmin_Denied = 2131823142;
	public static final int SuperAdmin_Deny = 2131823143;
	public static final int SuperAdmin_DenyRequest = 2131823144;
	public static final int SuperAdmin_DisableCompanyAccessMessage = 2131823145;
	public static final int SuperAdmin_DisableCompanyAccessPrompt = 2131823146;
	public static final int SuperAdmin_DisableCompanyButtonText = 2131823147;
	public static final int SuperAdmin_DuplicateTag = 2131823148;
	public static final int SuperAdmin_EditATag = 2131823149;
	public static final int SuperAdmin_EditCompany = 2131823150;
	public static final int SuperAdmin_EmailNotFound = 2131823151;
	public static final int SuperAdmin_EnableCompanyAccessMessage = 2131823152;
	public static final int SuperAdmin_EnableCompanyAccessPrompt = 2131823153;
	public static final int SuperAdmin_EnableCompanyButtonText = 2131823154;
	public static final int SuperAdmin_EquipmentDeleted = 2131823155;
	public static final int SuperAdmin_EquipmentID = 2131823156;
	public static final int SuperAdmin_EquipmentModifiedOn = 2131823157;
	public static final int SuperAdmin_ExplainDenied = 2131823158;
	public static final int SuperAdmin_ExplainDeniedMultiple = 2131823159;
	public static final int SuperAdmin_GridIntervalFrequency = 2131823160;
	public static final int SuperAdmin_HQID = 2131823161;
	public static final int SuperAdmin_HQID_Test = 2131823162;
	public static final int SuperAdmin_InvalidEmailAddress;
	public static final int SuperAdmin_LicenseDetails = 2131823164;
	public static final int SuperAdmin_LicenseLevel = 2131823165;
	public static final int SuperAdmin_ManageCompanies = 2131823166;
	public static final int SuperAdmin_Manage_Super_Admin = 2131823167;
	public static final int SuperAdmin_MaxAttemptsBeforeLockout = 2131823168;
	public static final int SuperAdmin_MaxDaysSystemTestMinutes = 2131823169;
	public static final int SuperAdmin_MaxNumSystemTestMinutes = 2131823170;
	public static final int SuperAdmin_MaxReportTimeFrame = 2131823171;
	public static final int SuperAdmin_MaxSubsPerUser = 2131823172;
	public static final int SuperAdmin_MaxTFAAttempts = 2131823173;
	public static final int SuperAdmin_MaximumTestMinutes = 2131823174;
	public static final int SuperAdmin_ModifiedBy = 2131823175;
	public static final int SuperAdmin_ModifiedDate = 2131823176;
	public static final int SuperAdmin_ModifiedOn = 2131823177;
	public static final int SuperAdmin_Monitoring = 2131823178;
	public static final int SuperAdmin_NewCompanyName = 2131823179;
	public static final int SuperAdmin_NewRequests = 2131823180;
	public static final int SuperAdmin_NewValue = 2131823181;
	public static final int SuperAdmin_NoDecision = 2131823182;
	public static final int SuperAdmin_NoLongerHaveAccess = 2131823183;
	public static final int SuperAdmin_NumberOfUsers = 2131823184;
	public static final int SuperAdmin_OldCompanyName = 2131823185;
	public static final int SuperAdmin_OldValue = 2131823186;
	public static final int SuperAdmin_PermissionsForLicenseLevel = 2131823187;
	public static final int SuperAdmin_PermissionsUpdatedSuccess = 2131823188;
	public static final int SuperAdmin_Reason = 2131823189;
	public static final int SuperAdmin_Remove = 2131823190;
	public static final int SuperAdmin_RemoveAreYouSure = 2131823191;
	public static final int SuperAdmin_ReportSubscriptions = 2131823192;
	public static final int SuperAdmin_ReportViewLimit = 2131823193;
	public static final int SuperAdmin_RequiredFieldsMessage = 2131823194;
	public static final int SuperAdmin_RequiredFieldsPrompt = 2131823195;
	public static final int SuperAdmin_ResolvedRequests = 2131823196;
	public static final int SuperAdmin_SAPCustomer = 2131823197;
	public static final int SuperAdmin_SearchForCompany = 2131823198;
	public static final int SuperAdmin_SearchForLocationToAdd = 2131823199;
	public static final int SuperAdmin_SearchForUser = 2131823200;
	public static final int SuperAdmin_SearchTagOrText = 2131823201;
	public static final int SuperAdmin_SelectLanguage = 2131823202;
	public static final int SuperAdmin_SelectMaxTFAAttempts = 2131823203;
	public static final int SuperAdmin_SelectMaximumFailed = 2131823204;
	public static final int SuperAdmin_SelectMaximumSubscriptions = 2131823205;
	public static final int SuperAdmin_SiteID = 2131823206;
	public static final int SuperAdmin_SiteName = 2131823207;
	public static final int SuperAdmin_SuccessfullyRemoved = 2131823208;
	public static final int SuperAdmin_Super_Admin_Details = 2131823209;
	public static final int SuperAdmin_Super_Admin_Permissions = 2131823210;
	public static final int SuperAdmin_SystemTypeID = 2131823211;
	public static final int SuperAdmin_Tag = 2131823212;
	public static final int SuperAdmin_TagDoesNotExist = 2131823213;
	public static final int SuperAdmin_Translation = 2131823214;
	public static final int SuperAdmin_UpdatePermissions = 2131823215;
	public static final int SuperAdmin_UpdateRequest = 2131823216;
	public static final int SuperAdmin_UpdateSuccess = 2131823217;
	public static final int SuperAdmin_UpdateTagSuccess = 2131823218;
	public static final int SuperAdmin_UpdateValueType = 2131823219;
	public static final int SuperAdmin_UseDefaultBasedOnLicenseLevel = 2131823220;
	public static final int SuperAdmin_UserDisable_SavedViewMessage = 2131823221;
	public static final int SuperAdmin_UsersAt = 2131823222;
	public static final int SuperAdmin_ViewAllUsers = 2131823223;
	public static final int SuperAdmin_ViewDetails = 2131823224;
	public static final int SuperAdmin_ViewReportSubscriptions = 2131823225;
	public static final int SuperAdmin_ViewTranslations = 2131823226;
	public static final int SystemListFailed = 2131823227;
	public static final int SystemOnTest_AllZones;
	public static final int SystemOnTest_BackToSelectingZones = 2131823229;
	public static final int SystemOnTest_CancelTest;
	public static final int SystemOnTest_ConfirmCancel = 2131823231;
	public static final int SystemOnTest_ConfirmTestEnd = 2131823232;
	public static final int SystemOnTest_CurrentlyInTest;
	public static final int SystemOnTest_DoNotCancel = 2131823234;
	public static final int SystemOnTest_DoNotEnd = 2131823235;
	public static final int SystemOnTest_EmailCancelledTestTitle = 2131823236;
	public static final int SystemOnTest_EmailLength = 2131823237;
	public static final int SystemOnTest_EmailLocation = 2131823238;
	public static final int SystemOnTest_EmailScheduledTestTitle = 2131823239;
	public static final int SystemOnTest_EmailSystemID = 2131823240;
	public static final int SystemOnTest_EmailSystemName = 2131823241;
	public static final int SystemOnTest_EmailZones = 2131823242;
	public static final int SystemOnTest_EndCurrentTest;
	public static final int SystemOnTest_EndTest = 2131823244;
	public static final int SystemOnTest_EndTime = 2131823245;
	public static final int SystemOnTest_HrsMins = 2131823246;
	public static final int SystemOnTest_Immediately = 2131823247;
	public static final int SystemOnTest_ManageScheduledTest;
	public static final int SystemOnTest_On = 2131823249;
	public static final int SystemOnTest_PleaseSelectScheduleTime = 2131823250;
	public static final int SystemOnTest_PleaseSelectZones = 2131823251;
	public static final int SystemOnTest_ProcessingRequestedTest = 2131823252;
	public static final int SystemOnTest_PutOnTestBy = 2131823253;
	public static final int SystemOnTest_ScheduleLaterTodayOrTomorrow = 2131823254;
	public static final int SystemOnTest_ScheduledBy = 2131823255;
	public static final int SystemOnTest_ScheduledTestStartTime = 2131823256;
	public static final int SystemOnTest_SelectAllZones = 2131823257;
	public static final int SystemOnTest_SelectYourZones = 2131823258;
	public static final int SystemOnTest_Selected = 2131823259;
	public static final int SystemOnTest_StartTime = 2131823260;
	public static final int SystemOnTest_SubmitTest = 2131823261;
	public static final int SystemOnTest_TestCancelled;
	public static final int SystemOnTest_TestDuration = 2131823263;
	public static final int SystemOnTest_TestPending = 2131823264;
	public static final int SystemOnTest_TestRemaining = 2131823265;
	public static final int SystemOnTest_TimeRemaining = 2131823266;
	public static final int SystemOnTest_TimeRemainingPartOne = 2131823267;
	public static final int SystemOnTest_TimeRemainingPartTwo = 2131823268;
	public static final int SystemOnTest_Title = 2131823269;
	public static final int SystemOnTest_TotalTestDuration = 2131823270;
	public static final int SystemOnTest_UpcomingTestScheduled = 2131823271;
	public static final int SystemOnTest_WhenToBeginTest = 2131823272;
	public static final int SystemOnTest_ZoneSelected = 2131823273;
	public static final int SystemOnTest_ZonesSelected = 2131823274;
	/**
	 * This key is spelled SystemOnText, not SystemOnTest, so it follows the whole SystemOnTest_
	 * group. Code that gathers ids by the SystemOnTest_ prefix will not include it.
	 */
	public static final int SystemOnText_PutInTestOn = 2131823275;
	public static final int SystemStatus = 2131823276;
	public static final int SystemTestID = 2131823277;
	public static final int SystemTestNumber = 2131823278;
	public static final int SystemTestService_EmailTagSystemId = 2131823280;
	public static final int SystemTestService_TestAlreadyStarted = 2131823281;
	public static final int SystemType = 2131823282;
	public static final int SystemsOverview_AllEquipmentTypes = 2131823283;
	public static final int SystemsOverview_Areas = 2131823284;
	public static final int SystemsOverview_AreasAndZones = 2131823285;
	public static final int SystemsOverview_CID = 2131823286;
	public static final int SystemsOverview_CIDS = 2131823287;
	public static final int SystemsOverview_CloseTest = 2131823288;
	public static final int SystemsOverview_EndedOn = 2131823289;
	public static final int SystemsOverview_EndingOn = 2131823290;
	public static final int SystemsOverview_InServiceDate = 2131823291;
	public static final int SystemsOverview_InstallDate = 2131823292;
	public static final int SystemsOverview_LastInspection = 2131823293;
	public static final int SystemsOverview_LastService = 2131823294;
	public static final int SystemsOverview_LastTested = 2131823295;
	public static final int SystemsOverview_LastYearActivity = 2131823296;
	public static final int SystemsOverview_MonitoringStatusDate = 2131823297;
	public static final int SystemsOverview_NoAreasOrZonesToView = 2131823298;
	public static final int SystemsOverview_NoInstructionsAvailable = 2131823299;
	public static final int SystemsOverview_NoPiecesOfEquipmentToView = 2131823300;
	public static final int SystemsOverview_NoServiceRequestsForThisEquipment = 2131823301;
	public static final int SystemsOverview_NoServiceToShow = 2131823302;
	public static final int SystemsOverview_NoTestsForThisEquipment = 2131823303;
	public static final int SystemsOverview_NumberOfLinesAvailable = 2131823304;
	public static final int SystemsOverview_OneArea = 2131823305;
	public static final int SystemsOverview_OneZone = 2131823306;
	public static final int SystemsOverview_OpenTest = 2131823307;
	public static final int SystemsOverview_Panel = 2131823308;

    /**
     * Each value is a compile-time constant, so javac copies the number into every class that
     * reads it. Changing a number here leaves the old id in any class that isn't recompiled with
     * this one. The ids rise with field order, and that order is plain character order, so every
     * name starting with a capital comes before every lowercase one. For example,
     * ZonesSelectedFrom is 2131823399 and abc_action_bar_home_description is 2131823400. Each
     * value in this class is unique. Reusing one would make two names indistinguishable to
     * anything that looks up or compares by id.
     */
    public static final int SystemsOverview_PanelDetailsReport = 2131823309;
    public static final int SystemsOverview_PanelInstructions = 2131823310;
    public static final int SystemsOverview_PanelType = 2131823311;
    public static final int SystemsOverview_Piece = 2131823312;
    public static final int SystemsOverview_PieceOfEquipment = 2131823313;
    public static final int SystemsOverview_PiecesOfEquipment = 2131823314;
    public static final int SystemsOverview_PlaceSystemOnTest = 2131823315;
    public static final int SystemsOverview_PrimaryTelco = 2131823316;
    public static final int SystemsOverview_PrimaryTelcoLine = 2131823317;
    public static final int SystemsOverview_SecondaryTelco = 2131823318;
    public static final int SystemsOverview_SecondaryTelcoLine = 2131823319;
    public static final int SystemsOverview_SystemID = 2131823320;
    public static final int SystemsOverview_SystemTestHistory = 2131823321;
    public static final int SystemsOverview_TCPIPAddresses = 2131823322;
    public static final int SystemsOverview_TestHistory = 2131823323;
    public static final int SystemsOverview_ViewPanelInstructions = 2131823324;
    public static final int SystemsOverview_ZeroEquipment = 2131823325;
    public static final int SystemsOverview_ZoneNumber = 2131823326;
    public static final int SystemsOverview_Zones = 2131823327;
    /**
     * TagManagement_ starts a separate group from TagMgMt_ below, and each group has its own ids:
     * TagManagement_TagName is 2131823341 and TagMgMt_AssignedSystems is 2131823342. Using the
     * wrong prefix still compiles and silently picks the other string's id.
     */
    public static final int TagManagement_AreYouSureRemove = 2131823328;
    public static final int TagManagement_CustomTagDescription1 = 2131823329;
    public static final int TagManagement_CustomTagDescription2 = 2131823330;
    public static final int TagManagement_DirectlyAssociatedSystems = 2131823331;
    public static final int TagManagement_EditTag = 2131823332;
    public static final int TagManagement_EnterTagName = 2131823333;
    public static final int TagManagement_ManageCustomTags = 2131823334;
    public static final int TagManagement_RemoveTag = 2131823335;
    public static final int TagManagement_ReparentTag = 2131823336;
    public static final int TagManagement_ReparentToast = 2131823337;
    public static final int TagManagement_ReparentingTo = 2131823338;
    public static final int TagManagement_SelectLocationOrSystem = 2131823339;
    public static final int TagManagement_TagExists = 2131823340;
    public static final int TagManagement_TagName = 2131823341;
    public static final int TagMgMt_AssignedSystems = 2131823342;
    public static final int TagMgMt_AssignedUsers = 2131823343;
    public static final int TagMgMt_ChildTag = 2131823344;
    public static final int TagMgMt_CreateError = 2131823345;
    public static final int TagMgMt_Duplicate = 2131823346;
    public static final int TagMgMt_EqTagCreateError = 2131823347;
    public static final int TagMgMt_EquipTagError = 2131823348;
    public static final int TagMgMt_TagInUse = 2131823349;
    public static final int TagMgMt_TagNotFound = 2131823350;
    public static final int TagMgMt_TierRange = 2131823351;
    public static final int TagMgMt_TopTierError = 2131823352;
    public static final int Tags = 2131823353;
    public static final int TakePhoto = 2131823354;
    public static final int TapAStar = 2131823355;
    public static final int TermsOfUse_Agreement = 2131823356;
    public static final int TermsOfUse_Decline = 2131823357;
    /**
     * Part1 to Part9 run from 2131823358 to 2131823366 with no gap. Consecutive ids are not a rule
     * of this class (see deleteEmployee), so fetch each part by its own name rather than by adding
     * an offset to Part1.
     */
    public static final int TermsOfUse_Part1 = 2131823358;
    public static final int TermsOfUse_Part2 = 2131823359;
    public static final int TermsOfUse_Part3 = 2131823360;
    public static final int TermsOfUse_Part4 = 2131823361;
    public static final int TermsOfUse_Part5 = 2131823362;
    public static final int TermsOfUse_Part6 = 2131823363;
    public static final int TermsOfUse_Part7 = 2131823364;
    public static final int TermsOfUse_Part8 = 2131823365;
    public static final int TermsOfUse_Part9 = 2131823366;
    public static final int TermsOfUse_Title = 2131823367;
    public static final int TestStartedCancelTestMsg;
    public static final int Test_LDAPacccessremoved = 2131823369;
    public static final int ThirdLandingScreenDes = 2131823370;
    public static final int ThirdLandingScreenTitle = 2131823371;
    /**
     * Weekday names are placed by alphabetical order, so their ids don't follow the week: Thursday
     * is 2131823372, Tuesday 2131823381 and Wednesday 2131823395. Sorting or comparing days by id
     * gives the wrong order.
     */
    public static final int Thursday = 2131823372;
    public static final int Time = 2131823373;
    public static final int ToolTipHeaderFollowALocatio = 2131823374;
    public static final int ToolTipHeaderSystemDetail = 2131823375;
    public static final int ToolTipMessageFollowALocation = 2131823376;
    public static final int ToolTipMessageSystemDetail = 2131823377;
    public static final int TouchIDConfirmAlertText = 2131823378;
    public static final int TouchIDConfirmAlertTitle = 2131823379;
    public static final int TouchIDTitle = 2131823380;
    public static final int Tuesday = 2131823381;
    public static final int TwoFactorFailedErrorAndroid = 2131823382;
    public static final int UnableToGetLocationAddress = 2131823383;
    public static final int UnlockAccess = 2131823384;
    public static final int UnsavedChanges = 2131823385;
    public static final int UpcomingServices = 2131823386;
    public static final int UserAgreementTitle = 2131823387;
    public static final int UserService_DeleteSuperAdminError = 2131823388;
    public static final int UserService_DeleteSuperAdminNotFound = 2131823389;
    public static final int UserService_DeleteSuperAdminSuccess = 2131823390;
    public static final int UserService_HQUserExists = 2131823391;
    public static final int UserService_UserAlreadyAssigned = 2131823392;
    public static final int ViewManageCallLists = 2131823393;
    public static final int WeFoundMatches = 2131823394;
    public static final int Wednesday = 2131823395;
    public static final int YouCannotRemoveThisContact = 2131823396;
    public static final int YourLocationIsNotMonitored = 2131823397;
    public static final int ZonesCurrentlyInTest = 2131823398;
    public static final int ZonesSelectedFrom = 2131823399;
    /**
     * The abc_ names follow the AppCompat library's naming. Being lowercase, they sort after every
     * capitalised name, which is why this group starts one id after ZonesSelectedFrom.
     */
    public static final int abc_action_bar_home_description = 2131823400;
    public static final int abc_action_bar_up_description = 2131823401;
    public static final int abc_action_menu_overflow_description = 2131823402;
    public static final int abc_action_mode_done = 2131823403;
    public static final int abc_activity_chooser_view_see_all = 2131823404;
    public static final int abc_activitychooserview_choose_application = 2131823405;
    public static final int abc_capital_off = 2131823406;
    public static final int abc_capital_on = 2131823407;
    public static final int abc_menu_alt_shortcut_label = 2131823408;
    public static final int abc_menu_ctrl_shortcut_label = 2131823409;
    public static final int abc_menu_delete_shortcut_label = 2131823410;
    public static final int abc_menu_enter_shortcut_label = 2131823411;
    public static final int abc_menu_function_shortcut_label = 2131823412;
    public static final int abc_menu_meta_shortcut_label = 2131823413;
    public static final int abc_menu_shift_shortcut_label = 2131823414;
    public static final int abc_menu_space_shortcut_label = 2131823415;
    public static final int abc_menu_sym_shortcut_label = 2131823416;
    public static final int abc_prepend_shortcut_label = 2131823417;
    public static final int abc_search_hint = 2131823418;
    public static final int abc_searchview_description_clear = 2131823419;
    public static final int abc_searchview_description_query = 2131823420;
    public static final int abc_searchview_description_search = 2131823421;
    public static final int abc_searchview_description_submit = 2131823422;
    public static final int abc_searchview_description_voice = 2131823423;
    public static final int abc_shareactionprovider_share_with = 2131823424;
    public static final int abc_shareactionprovider_share_with_application = 2131823425;
    public static final int abc_toolbar_collapse_description = 2131823426;
    public static final int access_control_only_message;
    public static final int access_control_remote;
    public static final int access_group_field = 2131823429;
    public static final int accesscard_array = 2131823430;
    public static final int accessibility_fingerprint_dialog_help_area = 2131823431;
    public static final int activity_status_array;
    public static final int additional_info_field = 2131823433;
    public static final int alarm_array = 2131823434;
    public static final int allow_remote_programing = 2131823435;
    public static final int app_name = 2131823436;
    public static final int appbar_scrolling_view_behavior = 2131823437;
    public static final int area_field = 2131823438;
    public static final int areas_and_zones_tab;
    public static final int array_on_board_title_array;
    public static final int atestingka = 2131823441;
    public static final int authenticate_instructions = 2131823442;
    public static final int authority_array;
    public static final int bottom_sheet_behavior = 2131823444;
    public static final int bottomsheet_action_expand_halfway = 2131823445;
    public static final int btn_call;
    public static final int btn_confirm;
    public static final int btn_delete;
    public static final int btn_done = 2131823449;
    public static final int budle_remote_warning = 2131823450;
    public static final int cancel = 2131823451;
    public static final int card_badge_field = 2131823452;
    public static final int card_badge_remote_warning;
    public static final int character_counter_content_description = 2131823454;
    public static final int character_counter_overflowed_content_description = 2131823455;
    public static final int character_counter_pattern = 2131823456;
    public static final int checkbox_remove_contact_info = 2131823457;
    public static final int chip_text = 2131823458;
    public static final int cid_system = 2131823459;
    public static final int clear_text_end_icon_content_description = 2131823460;
    public static final int code = 2131823461;
    public static final int code_field = 2131823462;
    public static final int code_remote_warning;
    /**
     * The common_google_play_services_ names follow the Google Play services library's naming.
     * They run without a gap from 2131823464 to 2131823478.
     */
    public static final int common_google_play_services_enable_button = 2131823464;
    public static final int common_google_play_services_enable_text = 2131823465;
    public static final int common_google_play_services_enable_title = 2131823466;
    public static final int common_google_play_services_install_button = 2131823467;
    public static final int common_google_play_services_install_text = 2131823468;
    public static final int common_google_play_services_install_title = 2131823469;
    public static final int common_google_play_services_notification_channel_name = 2131823470;
    public static final int common_google_play_services_notification_ticker = 2131823471;
    public static final int common_google_play_services_unknown_issue = 2131823472;
    public static final int common_google_play_services_unsupported_text = 2131823473;
    public static final int common_google_play_services_update_button = 2131823474;
    public static final int common_google_play_services_update_text = 2131823475;
    public static final int common_google_play_services_update_title = 2131823476;
    public static final int common_google_play_services_updating_text = 2131823477;
    public static final int common_google_play_services_wear_update_text = 2131823478;
    public static final int common_open_on_phone = 2131823479;
    public static final int common_signin_button_text = 2131823480;
    public static final int common_signin_button_text_long = 2131823481;
    public static final int confirm_device_credential_password = 2131823482;
    public static final int contact_layout_segment;
    public static final int contact_segment;
    public static final int content_description_no_data = 2131823485;
    public static final int corporate_account = 2131823486;
    public static final int current_page;
    public static final int default_error_msg = 2131823488;
    /**
     * Numbering skips 2131823489 between default_error_msg (2131823488) and this field, so a
     * name's id cannot be worked out from its neighbour's.
     */
    public static final int deleteEmployee = 2131823490;
    public static final int des_back_ic = 2131823491;
    public static final int description_1;
    public static final int description_2;
    public static final int description_3;
    public static final int description_4;
    public static final int description_5;
    public static final int description_6;
    public static final int description_7;
    public static final int description_list_child = 2131823499;
    public static final int dont_allow_remote;
    public static final int edit_account_segment;
    public static final int email_segment;
    public static final int equipment_tab;
    public static final int err_msg_complex_pass;
    public static final int err_msg_incomp_pin;
    public static final int err_msg_selected_auth_level;
    public static final int err_msg_selected_sys;
    public static final int err_req_data_service;
    public static final int err_sys_hide_pass_auth;
    public static final int error_icon_content_description = 2131823510;
    public static final int exposed_dropdown_menu_content_description = 2131823511;
    public static final int fab_transformation_scrim_behavior = 2131823512;
    public static final int fab_transformation_sheet_behavior = 2131823513;
    public static final int faceid_allowed_segment;
    public static final int fcm_fallback_notification_channel_label = 2131823515;
    public static final int filter_selected_segment;
    public static final int fingerprint_dialog_touch_sensor = 2131823517;
    public static final int fingerprint_error_hw_not_available = 2131823518;
    public static final int fingerprint_error_hw_not_present = 2131823519;
    public static final int fingerprint_error_lockout = 2131823520;
    public static final int fingerprint_error_no_fingerprints = 2131823521;
    public static final int fingerprint_error_user_canceled = 2131823522;
    public static final int fingerprint_not_recognized = 2131823523;
    public static final int first_name_segment;
    public static final int gcm_fallback_notification_channel_label = 2131823526;
    public static final int generic_error_user_canceled = 2131823527;
    /**
     * Here the numbering jumps from 2131823527 (generic_error_user_canceled) to 2131823532,
     * leaving four ids unused in between.
     */
    public static final int hasBeenAdded = 2131823532;
    public static final int head_search_result_contacts;
    public static final int hide_bottom_view_on_scroll_behavior = 2131823534;
    public static final int hint_lbl_enter_code = 2131823535;
    public static final int iOS_Contact_CodeLengthRule = 2131823536;
    public static final int iOS_Contact_PasscardLengthInvalid = 2131823537;
    public static final int icon_content_description = 2131823538;
    public static final int impacted_device_msg = 2131823539;
    public static final int incident_number;
    public static final int incident_status_array;
    public static final int incident_videos = 2131823542;
    public static final int index_segment;
    public static final int intrusion_access_control_message_text;
    public static final int intrusion_access_control_remote;
    public static final int intrusion_only_message;
    public static final int intrusion_only_remote;
    public static final int intrusion_systems = 2131823548;
    public static final int invalid_email_contact_edit;
    public static final int item_view_role_description = 2131823550;
    public static final int jacobtest_Test5 = 2131823551;
    public static final int jacobtest_test1 = 2131823552;
    public static final int jacobtest_test2 = 2131823553;
    public static final int jacobtest_test3 = 2131823554;
    public static final int jacobtest_test4 = 2131823555;
    public static final int jacobtest_test6 = 2131823556;
    public static final int jacobtest_test7 = 2131823557;
    public static final int jacobtest_test8 = 2131823558;
    public static final int jacobtest_testtwo = 2131823559;
    public static final int label_welcome = 2131823560;
    public static final int lable_swipe_to_continue = 2131823561;
    public static final int language_segment;
    public static final int last_event_received_history = 2131823563;
    public static final int last_name_segment;
    public static final int lbl_10location;
    /**
     * These period labels sort as text, not by length: lbl_1month is 2131823566, lbl_1week
     * 2131823567, lbl_24hours 2131823568 and lbl_30days 2131823570. A lower id does not mean a
     * shorter period.
     */
    public static final int lbl_1month = 2131823566;
    public static final int lbl_1week = 2131823567;
    public static final int lbl_24hours = 2131823568;
    public static final int lbl_2more;
    public static final int lbl_30days = 2131823570;
    public static final int lbl_activ_alarms = 2131823571;
    public static final int lbl_active_alarms_new = 2131823572;
    public static final int lbl_activity_detail;
    public static final int lbl_activity_details = 2131823574;
    /**
     * lbl_add_any_noted and lbl_add_any_notes differ by one letter and have separate ids,
     * 2131823575 and 2131823576. The compiler accepts either, so a mix-up only shows in the text
     * that appears.
     */
    public static final int lbl_add_any_noted = 2131823575;
    public static final int lbl_add_any_notes = 2131823576;
    public static final int lbl_add_eisting = 2131823577;
    public static final int lbl_add_employee = 2131823578;
    public static final int lbl_add_expiration = 2131823579;
    public static final int lbl_add_expiration_date;
    public static final int lbl_add_new = 2131823581;
    public static final int lbl_add_new_contact;
    public static final int lbl_address;
    public static final int lbl_agreement_message_one;
    public static final int lbl_agreement_message_two;
    public static final int lbl_alarm_test_no = 2131823586;
    /**
     * lbl_alarm_test_no and lbl_alarm_test_no_colon are distinct entries (2131823586 and
     * 2131823587). Neither is derived from the other, so choose the one whose text fits the
     * layout.
     */
    public static final int lbl_alarm_test_no_colon = 2131823587;
    public static final int lbl_alarm_test_numbers = 2131823588;
    public static final int lbl_all_activity_types;
    public static final int lbl_all_zones_in_test;
    public static final int lbl_already_added = 2131823591;
    public static final int lbl_alt_phone_colon = 2131823592;
    public static final int lbl_alt_type;
    public static final int lbl_app_version;
    public static final int lbl_application_unavailable = 2131823595;
    public static final int lbl_are_recipients_email_address;
    public static final int lbl_are_you_sure_cancel = 2131823597;
    public static final int lbl_are_you_sure_request_dispatch = 2131823598;
    public static final int lbl_area = 2131823599;
    public static final int lbl_area_details;
    public static final int lbl_associated_locations = 2131823601;
    public static final int lbl_attach_photos = 2131823602;
    public static final int lbl_auth = 2131823603;
    public static final int lbl_auth_not_selected;
    public static final int lbl_authority_level = 2131823605;
    public static final int lbl_biometric = 2131823606;
    public static final int lbl_btn_agree = 2131823607;
    public static final int lbl_bullet_proc = 2131823608;
    public static final int lbl_by_following = 2131823609;
    public static final int lbl_call = 2131823610;
    public static final int lbl_call_list_effect = 2131823611;
    public static final int lbl_call_list_to_show;
    public static final int lbl_call_us = 2131823613;
    public static final int lbl_cancel_add_contact;
    public static final int lbl_cancel_current = 2131823615;
    public static final int lbl_cancel_test_confirmation;
    public static final int lbl_cancelled;
    public static final int lbl_change_password_message = 2131823618;
    public static final int lbl_choose_who_you_would = 2131823619;
    public static final int lbl_cid = 2131823620;
    public static final int lbl_click_to_resend;
    public static final int lbl_close = 2131823622;
    public static final int lbl_column_email = 2131823623;
    public static final int lbl_column_title = 2131823624;
    public static final int lbl_comma;
    public static final int lbl_company_name = 2131823626;
    public static final int lbl_completed_date_col = 2131823627;
    public static final int lbl_confirm_delete_contact;
    public static final int lbl_confirm_follow;
    public static final int lbl_confirm_new_password = 2131823630;
    public static final int lbl_confirm_place = 2131823631;
    public static final int lbl_confirm_test;
    /**
     * lbl_confirm_test_new has its own id, 2131823633, separate from lbl_confirm_test. Replacing
     * one name with the other in a caller changes which string is shown.
     */
    public static final int lbl_confirm_test_new = 2131823633;
    public static final int lbl_contact_details = 2131823634;
    public static final int lbl_contact_number = 2131823635;
    public static final int lbl_contact_stanley = 2131823636;
    public static final int lbl_cost_new = 2131823637;
    public static final int lbl_create_new_employee = 2131823638;
    public static final int lbl_create_new_employee_new = 2131823639;
    public static final int lbl_create_passcard;
    public static final int lbl_created_date = 2131823641;
    public static final int lbl_created_date_colon = 2131823642;
    public static final int lbl_current_week = 2131823643;
    public static final int lbl_date = 2131823644;
    public static final int lbl_date_name = 2131823645;
    public static final int lbl_days = 2131823646;
    public static final int lbl_delete_contact_call_list;
    public static final int lbl_delete_contact_msg;
    public static final int lbl_delete_employee = 2131823649;
    public static final int lbl_desc_notes = 2131823650;
    public static final int lbl_description_colon;
    public static final int lbl_dispatch_new;
    public static final int lbl_dispatched_name = 2131823653;
    public static final int lbl_disregard = 2131823654;
    public static final int lbl_download_pdf = 2131823655;
    public static final int lbl_due_date_new = 2131823656;
    public static final int lbl_duration = 2131823657;
    public static final int lbl_edit_my_account = 2131823658;
    public static final int lbl_edit_passcard = 2131823659;
    public static final int lbl_email_address_col = 2131823660;
    public static final int lbl_email_address_title = 2131823661;
    public static final int lbl_email_new = 2131823662;
    public static final int lbl_email_to_contact = 2131823663;
    public static final int lbl_email_us = 2131823664;
    public static final int lbl_emoc;
    public static final int lbl_empl_detail = 2131823666;
    public static final int lbl_employee = 2131823667;
    public static final int lbl_employee_details;
    public static final int lbl_employees = 2131823669;
    public static final int lbl_end_test_confirmation;
    public static final int lbl_enter_additional = 2131823671;
    public static final int lbl_enter_con_inf = 2131823672;
    public static final int lbl_enter_current_password = 2131823673;
    public static final int lbl_enter_email_password = 2131823674;
    public static final int lbl_enter_new_password = 2131823675;
    public static final int lbl_enter_passcard_new = 2131823676;
    public static final int lbl_enter_receipients = 2131823677;
    public static final int lbl_enter_valid_passcard;
    public static final int lbl_enter_valid_passcard_four_digits;
    public static final int lbl_enter_valid_passcard_min3;
    public static final int lbl_event_description = 2131823681;
    public static final int lbl_event_id = 2131823682;
    public static final int lbl_event_name;
    public static final int lbl_event_new = 2131823684;
    public static final int lbl_event_time = 2131823685;
    public static final int lbl_event_type = 2131823686;
    public static final int lbl_events_logged_name = 2131823687;
    public static final int lbl_exp_date = 2131823688;
    public static final int lbl_expire_on = 2131823689;
    public static final int lbl_failed_contact;
    public static final int lbl_filter_notification_by = 2131823691;
    public static final int lbl_fingerprint = 2131823692;
    public static final int lbl_fingerprint_header = 2131823693;
    public static final int lbl_fingerprint_invalid = 2131823694;
    public static final int lbl_fingerprint_login = 2131823695;
    public static final int lbl_fingerprint_msg = 2131823696;
    public static final int lbl_fire_inspection_details;
    public static final int lbl_fire_inspections = 2131823698;
    public static final int lbl_first_name_new = 2131823699;
    public static final int lbl_firstoff_site = 2131823700;
    public static final int lbl_firston_site = 2131823701;
    public static final int lbl_follow_location = 2131823702;
    public static final int lbl_found_matces2;
    public static final int lbl_found_matces3;
    public static final int lbl_generate = 2131823705;
    public static final int lbl_generate_passcard = 2131823706;
    public static final int lbl_got_it = 2131823707;
    public static final int lbl_head_add_similar_contact;
    public static final int lbl_help_location = 2131823709;
    public static final int lbl_hide_passcard = 2131823710;
    public static final int lbl_hint_phone_number;
    public static final int lbl_how_long_will = 2131823712;
    public static final int lbl_in_test;
    public static final int lbl_incident_date_time = 2131823714;
    public static final int lbl_incident_name;
    public static final int lbl_incidents;

	/**
	 * Values rise by one for each field in declaration order, and declarations are sorted by name.
	 * Here 2131823717 is followed by lbl_install_date at 2131823718 and lbl_invoice at 2131823719,
	 * so a value can be checked against its neighbours. Fields with a constant initializer are
	 * compile-time constants, so other classes copy the number in when they are compiled and only
	 * see a changed value after they are recompiled.
	 */
	public static final int lbl_incidents_small = 2131823717;
	public static final int lbl_install_date = 2131823718;
	public static final int lbl_invoice = 2131823719;
	public static final int lbl_invoice_date_new = 2131823720;
	public static final int lbl_invoice_information_new = 2131823721;
	public static final int lbl_last_inspection_new = 2131823722;
	public static final int lbl_last_inspection_system = 2131823723;
	public static final int lbl_last_name_new = 2131823724;
	public static final int lbl_last_service_system = 2131823725;
	public static final int lbl_last_tested = 2131823726;
	public static final int lbl_last_tested_system = 2131823727;
	public static final int lbl_lastoff_site = 2131823728;
	public static final int lbl_laston_site = 2131823729;
	public static final int lbl_lastservice_new = 2131823730;
	public static final int lbl_later = 2131823731;
	/**
	 * This field has no initializer. A static final int without one is a blank final, not a
	 * compile-time constant, so it cannot be a switch case label and is not copied into callers.
	 * Its neighbours hold 2131823731 and 2131823733.
	 */
	public static final int lbl_length_of_test;
	public static final int lbl_level_colon = 2131823733;
	public static final int lbl_loc_to_watch = 2131823734;
	public static final int lbl_location_address = 2131823735;
	public static final int lbl_location_id = 2131823736;
	/**
	 * The rule for fields without an initializer applies to every such field in this class,
	 * including the two consecutive ones here.
	 */
	public static final int lbl_location_is_not_monitored;
	public static final int lbl_location_name_text;
	public static final int lbl_location_text = 2131823739;
	public static final int lbl_login_failed;
	public static final int lbl_logout = 2131823741;
	public static final int lbl_manage_test = 2131823742;
	public static final int lbl_minutesleft = 2131823743;
	public static final int lbl_mobile_number;
	public static final int lbl_monitoring_status_date = 2131823745;
	public static final int lbl_msg_customer_service = 2131823746;
	public static final int lbl_msg_directions;
	public static final int lbl_msg_email_resend = 2131823748;
	public static final int lbl_my_location_details;
	public static final int lbl_my_preventative_inspections = 2131823750;
	public static final int lbl_my_security_settings = 2131823751;
	public static final int lbl_my_service_requests = 2131823752;
	public static final int lbl_name;
	public static final int lbl_new_download = 2131823754;
	public static final int lbl_next_create_passcard = 2131823755;
	public static final int lbl_no_access_contact = 2131823756;
	public static final int lbl_no_areas_to_display = 2131823757;
	public static final int lbl_no_closed_req;
	public static final int lbl_no_content;
	public static final int lbl_no_content_fire = 2131823760;
	public static final int lbl_no_content_prev = 2131823761;
	public static final int lbl_no_content_req = 2131823762;
	public static final int lbl_no_content_space;
	public static final int lbl_no_instructions;
	public static final int lbl_no_locations_to_display = 2131823765;
	public static final int lbl_no_mail_accounts;
	public static final int lbl_no_notifications_toshow;
	public static final int lbl_no_of_locations = 2131823768;
	public static final int lbl_no_of_locations_col = 2131823769;
	public static final int lbl_no_open_req;
	public static final int lbl_no_permission;
	public static final int lbl_no_prob;
	public static final int lbl_no_result_found = 2131823773;
	public static final int lbl_no_service = 2131823774;
	public static final int lbl_no_zone;
	public static final int lbl_no_zone_data_to_display = 2131823776;
	public static final int lbl_nologged_events;
	public static final int lbl_notifications;
	public static final int lbl_now_available;
	public static final int lbl_number_of_lines = 2131823780;
	public static final int lbl_online_cookie_no = 2131823781;
	public static final int lbl_online_cookie_yes = 2131823782;
	public static final int lbl_onsite_contact;
	public static final int lbl_onsite_contact_number;
	public static final int lbl_onsite_contactname = 2131823785;
	public static final int lbl_onsite_number = 2131823786;
	public static final int lbl_open_close = 2131823787;
	public static final int lbl_or = 2131823788;
	public static final int lbl_panel_type = 2131823789;
	public static final int lbl_passard_sent_successfully;
	public static final int lbl_passcard_col = 2131823791;
	public static final int lbl_passcard_inf = 2131823792;
	public static final int lbl_passcard_not_correct;
	public static final int lbl_passcard_require = 2131823794;
	public static final int lbl_passcard_require_authority1;
	public static final int lbl_passcard_vales = 2131823796;
	public static final int lbl_password = 2131823797;
	public static final int lbl_people;
	public static final int lbl_personal_details = 2131823799;
	public static final int lbl_phone_col = 2131823800;
	public static final int lbl_phone_hint = 2131823801;
	public static final int lbl_phone_type;
	public static final int lbl_photos = 2131823803;
	/**
	 * Two fields follow that differ only in spelling. They are separate constants, so code that
	 * names one is not affected by the other. The second holds 2131823805.
	 */
	public static final int lbl_place_syatem;
	public static final int lbl_place_system = 2131823805;
	public static final int lbl_placed_in_test = 2131823806;
	public static final int lbl_please_field_mandatory_field;
	public static final int lbl_police_dispatch = 2131823808;
	public static final int lbl_police_dispatched = 2131823809;
	public static final int lbl_police_dispatches;
	public static final int lbl_preventative_inspection_details;
	public static final int lbl_primary_telco = 2131823812;
	public static final int lbl_problem = 2131823813;
	public static final int lbl_problem_text = 2131823814;
	public static final int lbl_push_notification_new = 2131823815;
	public static final int lbl_rating_text = 2131823816;
	public static final int lbl_recent_service_requests = 2131823817;
	public static final int lbl_recently_viewed = 2131823818;
	public static final int lbl_refresh = 2131823819;
	public static final int lbl_reminder = 2131823820;
	public static final int lbl_remove_location = 2131823821;
	public static final int lbl_reported_by = 2131823822;
	public static final int lbl_req_by = 2131823823;
	public static final int lbl_request = 2131823824;
	public static final int lbl_request_dispatch = 2131823825;
	public static final int lbl_request_hash_colon = 2131823826;
	public static final int lbl_requested_by = 2131823827;
	public static final int lbl_requested_on = 2131823828;
	public static final int lbl_requesting_dispatch = 2131823829;
	public static final int lbl_requests;
	public static final int lbl_resolution_col = 2131823831;
	public static final int lbl_resolution_notes = 2131823832;
	public static final int lbl_rsend_auth_code;
	public static final int lbl_save_changes;
	public static final int lbl_sch_time;
	public static final int lbl_schedule = 2131823836;
	public static final int lbl_schedule_advance;
	public static final int lbl_schedule_date_colon = 2131823838;
	public static final int lbl_schedule_date_time = 2131823839;
	public static final int lbl_search_employee = 2131823840;
	public static final int lbl_search_fire_insp = 2131823841;
	public static final int lbl_search_for = 2131823842;
	public static final int lbl_search_location;
	public static final int lbl_search_people;
	public static final int lbl_search_preventative_inspection = 2131823845;
	public static final int lbl_search_service = 2131823846;
	public static final int lbl_search_system;
	public static final int lbl_secondary_telco = 2131823848;
	public static final int lbl_select_any_systems = 2131823849;
	public static final int lbl_select_company = 2131823850;
	public static final int lbl_select_contact = 2131823851;
	public static final int lbl_select_exp_date = 2131823852;
	public static final int lbl_select_length_of_test = 2131823853;
	public static final int lbl_select_next_schedule = 2131823854;
	public static final int lbl_select_notification_type = 2131823855;
	public static final int lbl_select_problem_new;
	/**
	 * lbl_select_syatem (2131823857) and lbl_select_sys (2131823858) are distinct ids, and each
	 * reference resolves only to its own name.
	 */
	public static final int lbl_select_syatem = 2131823857;
	public static final int lbl_select_sys = 2131823858;
	public static final int lbl_select_zone;
	public static final int lbl_select_zone_new = 2131823860;
	public static final int lbl_select_zone_test = 2131823861;
	public static final int lbl_selected_zone_from_area_msg = 2131823862;
	public static final int lbl_send_mail = 2131823863;
	public static final int lbl_send_mail_myself = 2131823864;
	public static final int lbl_send_passcard;
	public static final int lbl_send_passcard_new = 2131823866;
	public static final int lbl_sent_passcard_inf = 2131823867;
	public static final int lbl_service_information;
	public static final int lbl_service_req_sent = 2131823869;
	public static final int lbl_service_request_no = 2131823870;
	public static final int lbl_service_request_number = 2131823871;
	public static final int lbl_service_request_onsite = 2131823872;
	public static final int lbl_service_request_techh = 2131823873;
	public static final int lbl_setup_mail_account;
	public static final int lbl_short_desc = 2131823875;
	public static final int lbl_site;
	public static final int lbl_sms_enabled;
	public static final int lbl_space;
	public static final int lbl_src_oc_name;
	public static final int lbl_src_oc_number;
	public static final int lbl_src_title;
	public static final int lbl_srv_req_tech_en_route = 2131823882;
	public static final int lbl_srv_req_tech_on_site = 2131823883;
	public static final int lbl_start_date_time = 2131823884;
	public static final int lbl_start_immediately = 2131823885;
	public static final int lbl_start_time;
	public static final int lbl_status = 2131823887;
	public static final int lbl_submit_request = 2131823888;
	/**
	 * Sorting goes by character code, not letter case. The capital letters in this name come after
	 * the shared prefix "lbl_submit", and "_" sorts before "t", so lbl_submit_request (2131823888)
	 * comes first.
	 */
	public static final int lbl_submitted_Request_Sent = 2131823889;
	public static final int lbl_success = 2131823890;
	public static final int lbl_successfully_added;
	public static final int lbl_switch_company_new;
	public static final int lbl_system_maintenance = 2131823893;
	public static final int lbl_system_maintenance_msg = 2131823894;
	public static final int lbl_system_name;
	public static final int lbl_system_number_new = 2131823896;
	public static final int lbl_system_status = 2131823897;
	public static final int lbl_system_test_complete = 2131823898;
	public static final int lbl_system_test_created;
	public static final int lbl_system_test_details;
	public static final int lbl_system_test_end;
	public static final int lbl_system_test_id_colon = 2131823902;
	public static final int lbl_system_test_information;
	public static final int lbl_system_test_no = 2131823904;
	public static final int lbl_system_test_no_colon = 2131823905;
	public static final int lbl_system_test_started = 2131823906;
	public static final int lbl_system_test_started_screen_message = 2131823907;
	public static final int lbl_system_type = 2131823908;
	public static final int lbl_system_type_new = 2131823909;
	public static final int lbl_tcpip_addresses = 2131823910;
	public static final int lbl_technician_note = 2131823911;
	public static final int lbl_test_scope = 2131823912;
	public static final int lbl_test_status_colon = 2131823913;
	public static final int lbl_text_message = 2131823914;
	public static final int lbl_there_still = 2131823915;
	public static final int lbl_time = 2131823916;
	public static final int lbl_title_data_privacy;
	public static final int lbl_title_dp_with_quote;
	public static final int lbl_title_location = 2131823919;
	public static final int lbl_title_online_cookie_policy = 2131823920;
	public static final int lbl_title_service_request_details;
	public static final int lbl_title_terms_conditions;
	public static final int lbl_total = 2131823923;
	public static final int lbl_total_new = 2131823924;
	public static final int lbl_type_name = 2131823925;
	public static final int lbl_unfollow_location;
	public static final int lbl_upcoming_or_starting_test;
	public static final int lbl_upcoming_test;
	public static final int lbl_update;
	public static final int lbl_user_will_nolonger_associated = 2131823930;
	public static final int lbl_valid_contact_number;
	public static final int lbl_valid_email;
	public static final int lbl_valid_email_address;
	public static final int lbl_validation_first_name;
	public static final int lbl_validation_last_name;
	public static final int lbl_validation_mobile_number;
	public static final int lbl_verification_code_header_message1 = 2131823937;
	public static final int lbl_verification_code_header_message2 = 2131823938;
	public static final int lbl_verification_message = 2131823939;
	public static final int lbl_verification_title = 2131823940;
	public static final int lbl_view_panel_instructions;
	public static final int lbl_w = 2131823942;
	public static final int lbl_welcome_to_eservice = 2131823943;
	public static final int lbl_when_would = 2131823944;
	public static final int lbl_will_this_employee = 2131823945;
	public static final int lbl_with = 2131823946;
	public static final int lbl_wo = 2131823947;
	public static final int lbl_you_schedule = 2131823948;
	public static final int lbl_you_sent = 2131823949;
	public static final int lbl_zone_name;
	public static final int lbl_zone_type = 2131823951;
	/**
	 * Names without the lbl_ prefix continue the same count. lbl_zone_type is 2131823951, live is
	 * 2131823952, and the material_ run starts at 2131823955 after two fields without values.
	 */
	public static final int live = 2131823952;
	public static final int location;
	public static final int locations_filter_segment;
	/**
	 * The material_ and mtrl_ names share the numbering run with the application's own labels.
	 * Their place in the list follows name order only.
	 */
	public static final int material_clock_display_divider = 2131823955;
	public static final int material_clock_toggle_content_description = 2131823956;
	public static final int material_hour_selection = 2131823957;
	public static final int material_hour_suffix = 2131823958;
	public static final int material_minute_selection = 2131823959;
	public static final int material_minute_suffix = 2131823960;
	public static final int material_motion_easing_accelerated = 2131823961;
	public static final int material_motion_easing_decelerated = 2131823962;
	public static final int material_motion_easing_emphasized = 2131823963;
	public static final int material_motion_easing_linear = 2131823964;
	public static final int material_motion_easing_standard = 2131823965;
	public static final int material_slider_range_end = 2131823966;
	public static final int material_slider_range_start = 2131823967;
	public static final int material_timepicker_am = 2131823968;
	public static final int material_timepicker_clock_mode_description = 2131823969;
	public static final int material_timepicker_hour = 2131823970;
	public static final int material_timepicker_minute = 2131823971;
	public static final int material_timepicker_pm = 2131823972;
	public static final int material_timepicker_select_time = 2131823973;
	public static final int material_timepicker_text_input_mode_description = 2131823974;
	/**
	 * This name starts with "mgs", which sorts before "msg", so it comes ahead of the msg_ block
	 * at 2131823975.
	 */
	public static final int mgs_contact_remove_success = 2131823975;
	public static final int msg_account_confirmation;
	public static final int msg_call_list_edit_success;
	public static final int msg_call_list_update_error;
	public static final int msg_conact_success;
	public static final int msg_create_service_failed = 2131823980;
	public static final int msg_enable_push_notification;
	public static final int msg_force_update = 2131823982;
	public static final int msg_invalid_code = 2131823983;
	public static final int msg_invalid_pass_sys;
	public static final int msg_last_user_call_list;
	public static final int msg_logout;
	public static final int msg_mismatch_pws;
	public static final int msg_no_call_list_modified = 2131823988;
	public static final int msg_no_dispatch_array = 2131823989;
	public static final int msg_no_display_array = 2131823990;
	public static final int msg_no_eligible_contacts = 2131823991;
	public static final int msg_no_exception_array;
	public static final int msg_no_incident_array;
	public static final int msg_no_inspection_array = 2131823994;
	public static final int msg_no_inspections_array;
	public static final int msg_no_loc_followed = 2131823996;
	public static final int msg_no_network;
	public static final int msg_no_preventative_inspections_array;
	public static final int msg_no_recent_request = 2131823999;
	public static final int msg_no_req_permission = 2131824000;
	public static final int msg_no_requests_array;
	public static final int msg_no_search_result_contacts;
	public static final int msg_no_system_array;
	public static final int msg_no_upcoming_services_array;
	public static final int msg_notif_pref_change;
	public static final int msg_optional_update;
	public static final int msg_pws_failed;
	public static final int msg_pws_invalid = 2131824008;
	public static final int msg_pws_updated;
	public static final int msg_re_login;
	public static final int msg_require_all;
	public static final int msg_search_incidents;
	public static final int msg_server_fail_update_contact;
	public static final int msg_server_unreachable;
	public static final int msg_service_confirmation = 2131824015;
	public static final int msg_session_expired;
	public static final int msg_session_time_out = 2131824017;
	public static final int msg_settings_get_failed;
	public static final int msg_settings_save = 2131824019;
	public static final int msg_settings_save_failed;
	public static final int msg_switch_company_error;
	/**
	 * After msg_switch_company_error, the mtrl_ block continues without a gap: 2131824022 through
	 * 2131824056, one per field.
	 */
	public static final int mtrl_badge_numberless_content_description = 2131824022;
	public static final int mtrl_chip_close_icon_content_description = 2131824023;
	public static final int mtrl_exceed_max_badge_number_content_description = 2131824024;
	public static final int mtrl_exceed_max_badge_number_suffix = 2131824025;
	public static final int mtrl_picker_a11y_next_month = 2131824026;
	public static final int mtrl_picker_a11y_prev_month = 2131824027;
	public static final int mtrl_picker_announce_current_selection = 2131824028;
	public static final int mtrl_picker_cancel = 2131824029;
	public static final int mtrl_picker_confirm = 2131824030;
	public static final int mtrl_picker_date_header_selected = 2131824031;
	public static final int mtrl_picker_date_header_title = 2131824032;
	public static final int mtrl_picker_date_header_unselected = 2131824033;
	public static final int mtrl_picker_day_of_week_column_header = 2131824034;
	public static final int mtrl_picker_invalid_format = 2131824035;
	public static final int mtrl_picker_invalid_format_example = 2131824036;
	public static final int mtrl_picker_invalid_format_use = 2131824037;
	public static final int mtrl_picker_invalid_range = 2131824038;
	public static final int mtrl_picker_navigate_to_year_description = 2131824039;
	public static final int mtrl_picker_out_of_range = 2131824040;
	public static final int mtrl_picker_range_header_only_end_selected = 2131824041;
	public static final int mtrl_picker_range_header_only_start_selected = 2131824042;
	public static final int mtrl_picker_range_header_selected = 2131824043;
	public static final int mtrl_picker_range_header_title = 2131824044;
	public static final int mtrl_picker_range_header_unselected = 2131824045;
	public static final int mtrl_picker_save = 2131824046;
	public static final int mtrl_picker_text_input_date_hint = 2131824047;
	public static final int mtrl_picker_text_input_date_range_end_hint = 2131824048;
	public static final int mtrl_picker_text_input_date_range_start_hint = 2131824049;
	public static final int mtrl_picker_text_input_day_abbr = 2131824050;
	public static final int mtrl_picker_text_input_month_abbr = 2131824051;
	public static final int mtrl_picker_text_input_year_abbr = 2131824052;
	public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131824053;
	public static final int mtrl_picker_toggle_to_day_selection = 2131824054;
	public static final int mtrl_picker_toggle_to_text_input_mode = 2131824055;
	public static final int mtrl_picker_toggle_to_year_selection = 2131824056;
	public static final int my_account_layout_segment;
	public static final int name_segment;
	public static final int navigation_drawer_close;
	public static final int navigation_drawer_open;
	public static final int new_line;
	/**
	 * Capital letters sort before "_" by character code. That puts noEquipmentsShow (2131824062)
	 * and noTestHistoryAvailable (2131824063) ahead of no_data_event (2131824064), and all three
	 * after new_line.
	 */
	public static final int noEquipmentsShow = 2131824062;
	public static final int noTestHistoryAvailable = 2131824063;
	public static final int no_data_event = 2131824064;
	public static final int no_data_message;
	public static final int no_editable_contact = 2131824066;
	public static final int no_equipments_systems = 2131824067;
	public static final int no_sys_name = 2131824068;
	public static final int nordics_phone_restriction;
	public static final int nordics_region_country;
	public static final int openclose_array;
	public static final int other_systems = 2131824072;
	public static final int panel_type_system = 2131824073;
	public static final int password_toggle_content_description = 2131824074;
	public static final int path_password_eye = 2131824075;
	public static final int path_password_eye_mask_strike_through = 2131824076;
	public static final int path_password_eye_mask_visible = 2131824077;
	public static final int path_password_strike_through = 2131824078;
	public static final int phone_segment;
	public static final int plural_pieces_equipment;
	public static final int primary_phone_digits;
	public static final int primary_phone_digits_nordics;
	/**
	 * The step is not always one per field. From 2131824083 here, the next value is regionFormat
	 * at 2131824087, with two fields in between, so the run skips one number at this point.
	 */
	public static final int primary_phone_digitsprimary_phone_digits_nordics = 2131824083;
	public static final int privacy_policy_segment;
	public static final int properties_segment;
	/**
	 * Counting resumes in steps of one from this value: remote_access_group_title is 2131824088
	 * and remote_additional_information_title is 2131824089.
	 */
	public static final int regionFormat = 2131824087;
	public static final int remote_access_group_title = 2131824088;
	public static final int remote_additional_information_title = 2131824089;
	public static final int remote_area_title = 2131824090;
	public static final int remote_card_badge_number_title = 2131824091;
	public static final int remote_card_field_warning;
	public static final int remote_passcard_code_title = 2131824093;
	public static final int remote_programing = 2131824094;
	public static final int remote_programing_description = 2131824095;
	public static final int remove_checkbox_message;
	public static final int remove_remote_option;
	public static final int restricted_contact = 2131824098;
	public static final int search_menu_title = 2131824099;
	public static final int secondary_phone_digits;
	public static final int secondary_phone_digits_nordics;
	public static final int service_status_array;
	public static final int setting_layout_segment;
	public static final int settings_segment;
	public static final int singular_pieces_equipment;
	/**
	 * special_instructions_msg at 2131824106 follows six fields without values after
	 * restricted_contact at 2131824098. It sits seven numbers above that value, which matches one
	 * step per field in between.
	 */
	public static final int special_instructions_msg = 2131824106;
	public static final int started_on_history = 2131824107;
	public static final int status_bar_notification_info_overflow = 2131824108;
	public static final int switch_company_layou_segment;
	public static final int system_details_status_array;
	public static final int system_history = 2131824111;
	public static final int system_separator = 2131824112;
	public static final int system_status_array;
	public static final int system_test = 2131824114;
	public static final int test_history_tab;
	public static final int tester_history = 2131824116;
	public static final int testing_Nick = 2131824117;
	public static final int text_all_service_requests = 2131824118;
	public static final int text_apply_filter = 2131824119;
	public static final int text_clear_tags = 2131824120;
	public static final int text_create_new = 2131824121;
	public static final int text_date_created = 2131824122;
	public static final int text_date_scheduled = 2131824123;
	public static final int text_filter_down_location;
	public static final int text_filter_notification;
	public static final int text_fire_inspection;
	public static final int text_fire_inspections;
	public static final int text_preventative_inspection;
	public static final int text_preventative_inspections;
	public static final int text_problem_type = 2131824130;
	public static final int text_reportedby = 2131824131;
	public static final int text_reset;
	public static final int text_show_me_location = 2131824133;
	public static final int text_tech_notes = 2131824134;
	public static final int text_with_tags_applied = 2131824135;
	public static final int third_party_field;
	public static final int time_zone_segment;
	public static final int title_1 = 2131824138;
	public static final int title_3 = 2131824139;
	public static final int title_4 = 2131824140;
	/**
	 * txt_serv_equip at 2131824141 and zone_area at 2131824144 bracket two fields without values.
	 * Ids grow monotonically through to the end of the class.
	 */
	public static final int txt_serv_equip = 2131824141;
	public static final int type_array;
	public static final int video_complete;
	public static final int zone_area = 2131824144;
	/**
	 * The last field in the class has no initializer. Like the others of its kind, it is not a
	 * compile-time constant.
	 */
	public static final int zone_number;

    static {
        // Each value lies in one 64K block. For example, 2131820544 is 0x7F110000 and the last
        // one, 2131824145, is 0x7F110E11, so all share the upper 16 bits 0x7F11 and differ only in
        // the low 16-bit entry part. That matches Android's package/type/entry layout for resource
        // ids.
        ASTEA_EMOC = 2131820544;
        AddEditContact_WeFound = 2131820639;
        AddToCallList_RecentlyAdded = 2131820643;
        AdminAddUser_SelectLanguage = 2131820656;
        AdminAddUser_SelectTimeZone = 2131820658;
        Astea11_EMOC = 2131820771;
        CallLists_Contacts = 2131820779;
        CallLists_CorporateProcedures = 2131820780;
        CallLists_DoNotRemove = 2131820781;
        CallLists_EditCallList = 2131820782;
        // The ids are not contiguous. CallLists_EditCallList is 2131820782 and this one is
        // 2131820787. Never derive one id by adding an offset to a neighbouring field.
        CallLists_SiteProcedures = 2131820787;
        CallLists_SystemProcedures = 2131820788;
        ContactDetails_AssociatedSystems = 2131820815;
        ContactDetails_NotViewable = 2131820826;
        ContactPurpose_ServiceRepairManagement = 2131820847;
        ContactUs_LocationSearch = 2131820863;
        Contact_Complex = 2131820897;
        Contact_NoContactsToShow = 2131820924;
        // The jump from 2131820924 to 2131821290 is a gap in the numbering, not a second range.
        // All of these still share the 0x7F11 prefix.
        CreateServiceRequest_EnterPONumber = 2131821290;
        CreateServiceRequest_EquipmentType = 2131821293;
        CreateServiceRequest_ImpactedDevice = 2131821297;
        CreateServiceRequest_Problem = 2131821307;
        CreateServiceRequest_Recipients = 2131821313;
        CreateServiceRequest_Reference = 2131821314;
        CreateServiceRequest_SelectEquipmentType = 2131821316;
        CreateServiceRequest_SelectProblem = 2131821319;
        DashboardDetail_MostActiveLocations = 2131821343;
        DashboardDetail_NoLocationsToShow = 2131821344;
        DashboardDetail_Preventative = 2131821347;
        EditLocationAccess = 2131821361;
        EditSystemAccess = 2131821375;
        EventType_Alarm = 2131821405;
        FI_IFS_EMOC = 2131821441;
        ForceUpdate_Get_New_App = 2131821457;
        Global_ActiveAlarms = 2131821516;
        Global_Activity = 2131821519;
        Global_AddContact = 2131821522;
        Global_Address = 2131821526;
        Global_AllLocations = 2131821533;
        Global_Armed = 2131821542;
        Global_CallList = 2131821556;
        Global_CallListUsedBy = 2131821558;
        Global_Cancel = 2131821561;
        Global_Contact = 2131821589;
        Global_ContactUs = 2131821591;
        Global_CopyrightAttributionPartTwo = 2131821600;
        Global_CreateServiceRequest = 2131821607;
        Global_Description = 2131821623;
        Global_Destination = 2131821625;
        Global_Disarmed = 2131821628;
        Global_EnterLocationName = 2131821654;
        Global_Ext = 2131821679;
        Global_FilterSelected = 2131821680;
        Global_Fire = 2131821686;
        Global_FirstName = 2131821687;
        Global_Follow = 2131821689;
        Global_Following = 2131821695;
        Global_Hide = 2131821709;
        Global_ID = 2131821714;
        Global_InTest = 2131821715;
        Global_InvalidPassword = 2131821725;
        Global_Language = 2131821734;
        Global_LastName = 2131821737;
        Global_Location = 2131821748;
        Global_LocationId = 2131821750;
        Global_LocationName = 2131821757;
        Global_LocationsFollow = 2131821762;
        Global_LocationsHome = 2131821763;
        Global_Logout = 2131821767;
        Global_Menu = 2131821773;
        Global_MyAccount = 2131821790;
        Global_MyLocations = 2131821791;
        Global_NavigationSelected = 2131821794;
        Global_No = 2131821801;
        Global_NoActivityToShow = 2131821803;
        Global_NoSystemsToShow = 2131821813;
        Global_NotificationPreferences = 2131821826;
        Global_OK = 2131821829;
        Global_Open = 2131821833;
        Global_PONumber = 2131821845;
        Global_Passcard = 2131821850;
        Global_PasscardRequired = 2131821856;
        Global_Properties = 2131821889;
        Global_Remove = 2131821893;
        Global_ServerError = 2131821926;
        Global_ServiceRequest = 2131821932;
        Global_ServiceRequests = 2131821935;
        Global_Show = 2131821938;
        Global_Skip = 2131821945;
        Global_SystemDetails = 2131821966;
        Global_SystemTest = 2131821970;
        Global_Systems = 2131821974;
        Global_TimeZone = 2131821987;
        // Global_Yes (2131822038) sits 51 above Global_TimeZone (2131821987). This shows that
        // alphabetical neighbours can be far apart in value.
        Global_Yes = 2131822038;
        Global_Zones = 2131822044;
        HoursAbbrv = 2131822160;
        License_Plus = 2131822230;
        License_Premium = 2131822231;
        LocationDetailOverviewDialog_IncidentDetails = 2131822239;
        LocationDetailSystem_LastTestedOn = 2131822256;
        LocationDetailSystem_PutInTestAt = 2131822258;
        LocationDetailTabs_CallLists = 2131822261;
        LocationDetailTabs_Overview = 2131822264;
        LocationDetail_CreateServiceRequest = 2131822268;
        Locations_All = 2131822279;
        Locations_EnterReference = 2131822283;
        Locations_Global = 2131822285;
        LoginModule_LoginButton = 2131822319;
        Login_TroubleSSO = 2131822360;
        MessageGroup_Location = 2131822372;
        MinsAbbr = 2131822377;
        MyAccount_SelectLocations = 2131822406;
        MyAccount_SelectNotificationTypes_Partial2 = 2131822409;
        MyAccount_ServiceRequestCreated = 2131822414;
        MyAccount_ServiceRequestScheduled = 2131822415;
        MyAccount_Settings = 2131822416;
        MySystems = 2131822421;
        NOR_SAP_EMOC = 2131822422;
        NotificationCategory_Advanced = 2131822466;
        NotificationCategory_Service = 2131822468;
        PasscardUpdatedSuccessfully = 2131822508;
        Passcard_Title = 2131822516;
        QUL_EMOC = 2131822576;
        ReportName_Zone = 2131822640;
        Reports_EditContact = 2131822729;
        Reports_RequestSent = 2131822806;
        ServiceRequest_Closed = 2131823036;
        ServiceRequest_StatusCompleted = 2131823045;
        ServiceRequest_StatusSAEnroute = 2131823048;
        ServiceRequest_StatusSAOnsite = 2131823049;
        ServiceRequest_StatusScheduled = 2131823050;
        ServiceRequests_RequestedBy = 2131823074;
        ServiceRequests_System = 2131823081;
        SuperAdmin_InvalidEmailAddress = 2131823163;
        SystemOnTest_AllZones = 2131823228;
        SystemOnTest_CancelTest = 2131823230;
        SystemOnTest_CurrentlyInTest = 2131823233;
        SystemOnTest_EndCurrentTest = 2131823243;
        SystemOnTest_ManageScheduledTest = 2131823248;
        SystemOnTest_TestCancelled = 2131823262;
        TestStartedCancelTestMsg = 2131823368;
        // Assignments follow declaration order, with capitalised names before lowercase ones. The
        // values rise strictly along that order, from 2131820544 up to 2131824145. A value out of
        // that order points to a misplaced or mistyped entry.
        access_control_only_message = 2131823427;
        access_control_remote = 2131823428;
        activity_status_array = 2131823432;
        areas_and_zones_tab = 2131823439;
        array_on_board_title_array = 2131823440;
        authority_array = 2131823443;
        btn_call = 2131823446;
        btn_confirm = 2131823447;
        btn_delete = 2131823448;
        card_badge_remote_warning = 2131823453;
        code_remote_warning = 2131823463;
        contact_layout_segment = 2131823483;
        contact_segment = 2131823484;
        current_page = 2131823487;
        // description_1 through description_7 happen to be consecutive (2131823492 to 2131823498).
        // Other runs in this class skip values, so do not count on this adjacency if these entries
        // change.
        description_1 = 2131823492;
        description_2 = 2131823493;
        description_3 = 2131823494;
        description_4 = 2131823495;
        description_5 = 2131823496;
        description_6 = 2131823497;
        description_7 = 2131823498;
        dont_allow_remote = 2131823500;
        edit_account_segment = 2131823501;
        email_segment = 2131823502;
        equipment_tab = 2131823503;
        err_msg_complex_pass = 2131823504;
        err_msg_incomp_pin = 2131823505;
        err_msg_selected_auth_level = 2131823506;
        err_msg_selected_sys = 2131823507;
        err_req_data_service = 2131823508;
        err_sys_hide_pass_auth = 2131823509;
        faceid_allowed_segment = 2131823514;
        filter_selected_segment = 2131823516;
        first_name_segment = 2131823524;
        head_search_result_contacts = 2131823533;
        incident_number = 2131823540;
        incident_status_array = 2131823541;
        index_segment = 2131823543;
        intrusion_access_control_message_text = 2131823544;
        intrusion_access_control_remote = 2131823545;
        intrusion_only_message = 2131823546;
        intrusion_only_remote = 2131823547;
        invalid_email_contact_edit = 2131823549;
        language_segment = 2131823562;
        last_name_segment = 2131823564;
        lbl_10location = 2131823565;
        lbl_2more = 2131823569;
        lbl_activity_detail = 2131823573;
        lbl_add_expiration_date = 2131823580;
        lbl_add_new_contact = 2131823582;
        lbl_address = 2131823583;
        lbl_agreement_message_one = 2131823584;
        lbl_agreement_message_two = 2131823585;
        lbl_all_activity_types = 2131823589;
        lbl_all_zones_in_test = 2131823590;
        lbl_alt_type = 2131823593;
        lbl_app_version = 2131823594;
        lbl_are_recipients_email_address = 2131823596;
        lbl_area_details = 2131823600;
        lbl_auth_not_selected = 2131823604;
        lbl_call_list_to_show = 2131823612;
        lbl_cancel_add_contact = 2131823614;
        lbl_cancel_test_confirmation = 2131823616;
        lbl_cancelled = 2131823617;
        lbl_click_to_resend = 2131823621;
        lbl_comma = 2131823625;
        lbl_confirm_delete_contact = 2131823628;
        lbl_confirm_follow = 2131823629;
        lbl_confirm_test = 2131823632;
        lbl_create_passcard = 2131823640;
        lbl_delete_contact_call_list = 2131823647;
        lbl_delete_contact_msg = 2131823648;
        lbl_description_colon = 2131823651;
        lbl_dispatch_new = 2131823652;
        lbl_emoc = 2131823665;
        lbl_employee_details = 2131823668;
        lbl_end_test_confirmation = 2131823670;
        lbl_enter_valid_passcard = 2131823678;
        lbl_enter_valid_passcard_four_digits = 2131823679;
        lbl_enter_valid_passcard_min3 = 2131823680;
        lbl_event_name = 2131823683;
        lbl_failed_contact = 2131823690;
        lbl_fire_inspection_details = 2131823697;
        // Field names such as lbl_found_matces2 are referenced by exactly this spelling.
        // Correcting a name here means changing every place that reads the field.
        lbl_found_matces2 = 2131823703;
        lbl_found_matces3 = 2131823704;
        lbl_head_add_similar_contact = 2131823708;
        lbl_hint_phone_number = 2131823711;
        lbl_in_test = 2131823713;
        lbl_incident_name = 2131823715;
        lbl_incidents = 2131823716;
        lbl_length_of_test = 2131823732;
        lbl_location_is_not_monitored = 2131823737;
        lbl_location_name_text = 2131823738;
        lbl_login_failed = 2131823740;
        lbl_mobile_number = 2131823744;
        lbl_msg_directions = 2131823747;
        lbl_my_location_details = 2131823749;
        lbl_name = 2131823753;
        lbl_no_closed_req = 2131823758;
        lbl_no_content = 2131823759;
        lbl_no_content_space = 2131823763;
        lbl_no_instructions = 2131823764;
        lbl_no_mail_accounts = 2131823766;
        lbl_no_notifications_toshow = 2131823767;
        lbl_no_open_req = 2131823770;
        lbl_no_permission = 2131823771;
        lbl_no_prob = 2131823772;
        lbl_no_zone = 2131823775;
        lbl_nologged_events = 2131823777;
        lbl_notifications = 2131823778;
        lbl_now_available = 2131823779;
        lbl_onsite_contact = 2131823783;
        lbl_onsite_contact_number = 2131823784;
        lbl_passard_sent_successfully = 2131823790;
        lbl_passcard_not_correct = 2131823793;
        lbl_passcard_require_authority1 = 2131823795;
        lbl_people = 2131823798;
        lbl_phone_type = 2131823802;
        lbl_place_syatem = 2131823804;
        lbl_please_field_mandatory_field = 2131823807;
        lbl_police_dispatches = 2131823810;
        lbl_preventative_inspection_details = 2131823811;
        lbl_requests = 2131823830;
        lbl_rsend_auth_code = 2131823833;
        lbl_save_changes = 2131823834;
        lbl_sch_time = 2131823835;
        lbl_schedule_advance = 2131823837;
        lbl_search_location = 2131823843;
        lbl_search_people = 2131823844;
        lbl_search_system = 2131823847;
        lbl_select_problem_new = 2131823856;
        lbl_select_zone = 2131823859;
        lbl_send_passcard = 2131823865;
        lbl_service_information = 2131823868;
        lbl_setup_mail_account = 2131823874;
        lbl_site = 2131823876;
        lbl_sms_enabled = 2131823877;
        lbl_space = 2131823878;
        lbl_src_oc_name = 2131823879;
        lbl_src_oc_number = 2131823880;
        lbl_src_title = 2131823881;
        lbl_start_time = 2131823886;
        lbl_successfully_added = 2131823891;
        lbl_switch_company_new = 2131823892;
        lbl_system_name = 2131823895;
        lbl_system_test_created = 2131823899;
        lbl_system_test_details = 2131823900;
        lbl_system_test_end = 2131823901;
        lbl_system_test_information = 2131823903;
        lbl_title_data_privacy = 2131823917;
        lbl_title_dp_with_quote = 2131823918;
        lbl_title_service_request_details = 2131823921;
        lbl_title_terms_conditions = 2131823922;
        lbl_unfollow_location = 2131823926;
        lbl_upcoming_or_starting_test = 2131823927;
        lbl_upcoming_test = 2131823928;
        lbl_update = 2131823929;
        lbl_valid_contact_number = 2131823931;
        lbl_valid_email = 2131823932;
        lbl_valid_email_address = 2131823933;
        lbl_validation_first_name = 2131823934;
        lbl_validation_last_name = 2131823935;
        lbl_validation_mobile_number = 2131823936;
        lbl_view_panel_instructions = 2131823941;
        lbl_zone_name = 2131823950;
        location = 2131823953;
        locations_filter_segment = 2131823954;
        msg_account_confirmation = 2131823976;
        msg_call_list_edit_success = 2131823977;
        msg_call_list_update_error = 2131823978;
        msg_conact_success = 2131823979;
        msg_enable_push_notification = 2131823981;
        msg_invalid_pass_sys = 2131823984;
        msg_last_user_call_list = 2131823985;
        msg_logout = 2131823986;
        msg_mismatch_pws = 2131823987;
        msg_no_exception_array = 2131823992;
        msg_no_incident_array = 2131823993;
        msg_no_inspections_array = 2131823995;
        msg_no_network = 2131823997;
        msg_no_preventative_inspections_array = 2131823998;
        msg_no_requests_array = 2131824001;
        msg_no_search_result_contacts = 2131824002;
        msg_no_system_array = 2131824003;
        msg_no_upcoming_services_array = 2131824004;
        msg_notif_pref_change = 2131824005;
        msg_optional_update = 2131824006;
        msg_pws_failed = 2131824007;
        msg_pws_updated = 2131824009;
        msg_re_login = 2131824010;
        msg_require_all = 2131824011;
        msg_search_incidents = 2131824012;
        msg_server_fail_update_contact = 2131824013;
        msg_server_unreachable = 2131824014;
        msg_session_expired = 2131824016;
        msg_settings_get_failed = 2131824018;
        msg_settings_save_failed = 2131824020;
        msg_switch_company_error = 2131824021;
        my_account_layout_segment = 2131824057;
        name_segment = 2131824058;
        navigation_drawer_close = 2131824059;
        navigation_drawer_open = 2131824060;
        new_line = 2131824061;
        no_data_message = 2131824065;
        nordics_phone_restriction = 2131824069;
        nordics_region_country = 2131824070;
        openclose_array = 2131824071;
        phone_segment = 2131824079;
        plural_pieces_equipment = 2131824080;
        primary_phone_digits = 2131824081;
        primary_phone_digits_nordics = 2131824082;
        privacy_policy_segment = 2131824084;
        properties_segment = 2131824086;
        remote_card_field_warning = 2131824092;
        remove_checkbox_message = 2131824096;
        remove_remote_option = 2131824097;
        secondary_phone_digits = 2131824100;
        secondary_phone_digits_nordics = 2131824101;
        service_status_array = 2131824102;
        setting_layout_segment = 2131824103;
        settings_segment = 2131824104;
        singular_pieces_equipment = 2131824105;
        switch_company_layou_segment = 2131824109;
        system_details_status_array = 2131824110;
        system_status_array = 2131824113;
        test_history_tab = 2131824115;
        text_filter_down_location = 2131824124;
        text_filter_notification = 2131824125;
        text_fire_inspection = 2131824126;
        text_fire_inspections = 2131824127;
        text_preventative_inspection = 2131824128;
        text_preventative_inspections = 2131824129;
        text_reset = 2131824132;
        third_party_field = 2131824136;
        time_zone_segment = 2131824137;
        type_array = 2131824142;
        video_complete = 2131824143;
        // This is the highest value in the class, 0x7F110E11. Its entry part 0x0E11 (3601) is the
        // distance from ASTEA_EMOC, not a count of fields.
        zone_number = 2131824145;
    }
}
