package app.resources;

// Resource identifiers for the app's string resources.
public final class StringResourceIds {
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
}
