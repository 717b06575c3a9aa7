package app.resources;

/*
 * Integer identifiers of string resources: labels, messages and other text.
 */
public final class StringResourceIds {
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
}
