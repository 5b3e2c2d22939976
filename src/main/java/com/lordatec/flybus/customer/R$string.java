package com.lordatec.flybus.customer;

/**
 * Each field is an Android resource ID laid out as 0xPPTTEEEE: package byte 0x7F, type byte 0x0A
 * for these strings, then a 16-bit entry index. DOMAIN_APP is 2131361792 = 0x7F0A0000, entry 0.
 * The values must match the resource table packaged with the app. An ID with no entry makes
 * lookups such as getString throw Resources.NotFoundException. An ID that points at another entry
 * silently returns that other string.
 */
public final class R$string {
    /**
     * These are compile-time constants, so javac copies each value into every class that reads it.
     * Changing a number here without recompiling those classes leaves them holding the old ID.
     * Indices follow the names sorted by code point, which is why the upper-case DOMAIN_ names
     * take entries 0 to 7 ahead of every lower-case name. Inserting a name moves every later entry
     * up by one, so any code that stores a number instead of reading the field ends up pointing at
     * a different string.
     */
    public static final int DOMAIN_APP = 2131361792;
    public static final int DOMAIN_DEVELOP = 2131361793;
    public static final int DOMAIN_HELP_APP = 2131361794;
    public static final int DOMAIN_HELP_DEVELOP = 2131361795;
    public static final int DOMAIN_HELP_TEST = 2131361796;
    public static final int DOMAIN_HELP_VERIFY = 2131361797;
    public static final int DOMAIN_TEST = 2131361798;
    public static final int DOMAIN_VERIFY = 2131361799;
    /**
     * First lower-case name: 2131361800 = 0x7F0A0008, entry 8, directly after the eight DOMAIN_
     * entries.
     */
    public static final int about_advantage_title01 = 2131361800;
    public static final int about_advantage_title01_text = 2131361801;
    public static final int about_advantage_title02 = 2131361802;
    public static final int about_advantage_title03 = 2131361803;
    public static final int about_advantage_title04 = 2131361804;
    public static final int about_check_version = 2131361805;
    public static final int about_our_advantage = 2131361806;
    public static final int about_tel = 2131361807;
    public static final int about_text_item01 = 2131361808;
    public static final int about_text_item02 = 2131361809;
    public static final int about_title = 2131361810;
    public static final int about_updata_version_newversion = 2131361811;
    public static final int about_update_version = 2131361812;
    public static final int about_update_version_channels_expired = 2131361813;
    public static final int about_update_version_toast = 2131361814;
    public static final int about_version = 2131361815;
    public static final int about_weibo = 2131361816;
    public static final int about_weixin = 2131361817;
    public static final int about_weixin_search = 2131361818;
    public static final int account_authorities = 2131361819;
    public static final int account_type = 2131361820;
    public static final int action_settings = 2131361821;
    public static final int activity_over_time = 2131361822;
    public static final int all_route_bottom_tips = 2131361823;
    public static final int all_route_title = 2131361824;
    public static final int app_name = 2131361825;
    public static final int app_name_push = 2131361826;
    public static final int book_business_invalidate = 2131361827;
    public static final int book_business_no_ticket = 2131361828;
    public static final int book_buy_all_ticket = 2131361829;
    public static final int book_buy_next_week = 2131361830;
    public static final int book_buy_ticket_info = 2131361831;
    public static final int book_count_fee = 2131361832;
    public static final int book_coupon_fee = 2131361833;
    public static final int book_coupon_invalidate = 2131361834;
    public static final int book_coupon_value = 2131361835;
    public static final int book_discount_info = 2131361836;
    public static final int book_discount_value = 2131361837;
    public static final int book_error_no_ticket = 2131361838;
    public static final int book_error_ticket_bought = 2131361839;
    public static final int book_failed = 2131361840;
    public static final int book_fast_error_info_updated = 2131361841;
    public static final int book_fast_error_non_schedule = 2131361842;
    public static final int book_fast_error_non_ticket = 2131361843;
    public static final int book_fee_error = 2131361844;
    public static final int book_get_off_bus_invalidate = 2131361845;
    public static final int book_get_on_bus_invalidate = 2131361846;
    public static final int book_invalid_route = 2131361847;
    public static final int book_invalid_time = 2131361848;
    public static final int book_net_error = 2131361849;
    public static final int book_order_invalidate = 2131361850;
    public static final int book_order_unknow = 2131361851;
    public static final int book_order_unknow_negitave = 2131361852;
    public static final int book_order_unknow_positive = 2131361853;
    public static final int book_pay_fail = 2131361854;
    public static final int book_pay_mode_apay = 2131361855;
    public static final int book_pay_mode_wpay = 2131361856;
    public static final int book_pay_tip = 2131361857;
    public static final int book_repeat_booking = 2131361858;
    public static final int book_submiting = 2131361859;
    public static final int book_success = 2131361860;
    public static final int book_ticket_discount_tip = 2131361861;
    public static final int book_ticket_empty = 2131361862;
    public static final int book_ticket_fail_amount_change = 2131361863;
    public static final int book_ticket_num_text = 2131361864;
    public static final int book_ticket_select_fare = 2131361865;
    public static final int book_ticket_title = 2131361866;
    public static final int book_time_invalidate = 2131361867;
    public static final int book_time_passed = 2131361868;
    public static final int book_without_ticket = 2131361869;
    public static final int bugly_app_id = 2131361870;
    public static final int business_tel = 2131361871;
    public static final int buy_ticket_my_tickey = 2131361872;
    public static final int buy_ticket_success_compain_button = 2131361873;
    public static final int buy_ticket_success_des = 2131361874;
    public static final int buy_ticket_success_opinion_button = 2131361875;
    public static final int buy_ticket_success_tip = 2131361876;
    public static final int buy_ticket_success_title = 2131361877;
    public static final int buy_ticket_success_user_opinion = 2131361878;
    public static final int cancel_order_dialog_content = 2131361879;
    public static final int cancel_order_fail = 2131361880;
    /**
     * The doubled underscore is part of the name. '_' (0x5F) sorts below every lower-case letter,
     * so this entry (89) comes before complaint_edittext_hint (90).
     */
    public static final int complaint__activity_title = 2131361881;
    public static final int complaint_edittext_hint = 2131361882;
    public static final int complaint_help_tips = 2131361883;
    public static final int complaint_radiobutton_bad = 2131361884;
    public static final int complaint_radiobutton_ordinary = 2131361885;
    public static final int complaint_radiobutton_pleased = 2131361886;
    public static final int complaint_submit_error_net = 2131361887;
    public static final int complaint_submit_error_service = 2131361888;
    public static final int complaint_submit_success = 2131361889;
    public static final int complaint_submiting = 2131361890;
    public static final int complaint_title = 2131361891;
    public static final int coupon_has_received = 2131361892;
    public static final int coupon_rule = 2131361893;
    public static final int coupon_share_friend_content = 2131361894;
    public static final int coupon_share_friend_title = 2131361895;
    public static final int coupon_statue_not_use = 2131361896;
    public static final int coupon_statue_use = 2131361897;
    /**
     * The capital 'C' (0x43) sorts below all lower-case letters, so this name takes entry 106,
     * ahead of customize_choose_off_work_time at 107. Name lookups are case-sensitive, so this
     * spelling must be used exactly.
     */
    public static final int customize_Contacts_title = 2131361898;
    public static final int customize_choose_off_work_time = 2131361899;
    public static final int customize_choose_off_work_time_tips = 2131361900;
    public static final int customize_choose_work_time = 2131361901;
    public static final int customize_choose_work_time_tips = 2131361902;
    public static final int customize_commit_not_same_city = 2131361903;
    public static final int customize_commit_repeat = 2131361904;
    public static final int customize_commit_repeat2 = 2131361905;
    public static final int customize_commit_sucess = 2131361906;
    public static final int customize_commit_sucess_title = 2131361907;
    public static final int customize_commit_too_near = 2131361908;
    public static final int customize_company_commit_fail = 2131361909;
    public static final int customize_company_commit_repeat = 2131361910;
    /**
     * This name and customize_company_commit_sucess below are two separate resources, entries 119
     * and 120. Reading one never yields the other's text.
     */
    public static final int customize_company_commit_success = 2131361911;
    public static final int customize_company_commit_sucess = 2131361912;
    public static final int customize_company_contacts_abnormal = 2131361913;
    public static final int customize_company_contacts_null = 2131361914;
    public static final int customize_company_empty = 2131361915;
    public static final int customize_company_hint = 2131361916;
    public static final int customize_company_number_abnormal = 2131361917;
    public static final int customize_company_number_morebig = 2131361918;
    public static final int customize_company_number_null = 2131361919;
    public static final int customize_company_phone_abnormal = 2131361920;
    public static final int customize_company_phone_null = 2131361921;
    public static final int customize_company_remark_is_too_long = 2131361922;
    public static final int customize_company_title = 2131361923;
    public static final int customize_explain_item01 = 2131361924;
    public static final int customize_explain_item02 = 2131361925;
    public static final int customize_explain_item03 = 2131361926;
    public static final int customize_explain_title = 2131361927;
    public static final int customize_home_empty = 2131361928;
    public static final int customize_home_hint = 2131361929;
    public static final int customize_home_title = 2131361930;
    public static final int customize_number_title = 2131361931;
    public static final int customize_off_work_time_empty = 2131361932;
    public static final int customize_off_work_time_title = 2131361933;
    public static final int customize_phone_title = 2131361934;
    public static final int customize_radiobutton_company = 2131361935;
    public static final int customize_radiobutton_personal = 2131361936;
    public static final int customize_remark_over_limit = 2131361937;
    public static final int customize_remark_title = 2131361938;
    public static final int customize_title = 2131361939;
    public static final int customize_work_time_empty = 2131361940;
    public static final int customize_work_time_title = 2131361941;
    public static final int customizeline_sharedialog_shareitem01 = 2131361942;
    public static final int customizeline_sharedialog_shareitem02 = 2131361943;
    public static final int customizeline_sharedialog_shareitem03 = 2131361944;
    public static final int customizeline_sharedialog_sharetitle = 2131361945;
    public static final int dialog_confirm = 2131361946;
    public static final int dialog_negative = 2131361947;
    public static final int dialog_positive = 2131361948;
    public static final int dialog_title = 2131361949;
    public static final int discount_rule = 2131361950;
    public static final int download_failed = 2131361951;
    public static final int download_finish = 2131361952;
    public static final int downloading = 2131361953;
    public static final int error_retry_button_text = 2131361954;
    public static final int get_coupon_fail = 2131361955;
    public static final int get_coupon_success = 2131361956;
    public static final int get_verification_account_error = 2131361957;
    public static final int get_verification_code_failed = 2131361958;
    public static final int get_verification_code_remain_times_error = 2131361959;
    public static final int get_verification_code_success = 2131361960;
    public static final int get_verification_loading = 2131361961;
    public static final int get_verification_un_register_user_error = 2131361962;
    public static final int global_account_error = 2131361963;
    public static final int global_account_modify_error = 2131361964;
    public static final int global_commit = 2131361965;
    public static final int global_committing = 2131361966;
    public static final int global_contact_business_telephone = 2131361967;
    public static final int global_contact_customer_telephone = 2131361968;
    public static final int global_contact_customer_title = 2131361969;
    public static final int global_exit_app = 2131361970;
    public static final int global_getting = 2131361971;
    public static final int global_invalid_session = 2131361972;
    public static final int global_invalid_session_title = 2131361973;
    public static final int global_loading = 2131361974;
    public static final int global_login_after = 2131361975;
    public static final int global_login_again = 2131361976;
    public static final int global_password_modified = 2131361977;
    public static final int global_upgrade_cancel = 2131361978;
    public static final int global_upgrade_message = 2131361979;
    public static final int global_upgrade_message_force = 2131361980;
    public static final int global_upgrade_message_selectable = 2131361981;
    public static final int global_upgrade_ok = 2131361982;
    public static final int hello_world = 2131361983;
    public static final int hot_route_bottom_tips = 2131361984;
    public static final int input_mobile_error = 2131361985;
    public static final int input_mobile_null_error = 2131361986;
    public static final int input_name_null_error = 2131361987;
    public static final int input_password_format_error = 2131361988;
    public static final int input_password_format_error2 = 2131361989;
    public static final int input_password_format_error3 = 2131361990;
    public static final int input_password_null_error = 2131361991;
    public static final int input_verification_code_format_error = 2131361992;
    public static final int input_verification_code_null_error = 2131361993;
    public static final int invalid_route = 2131361994;
    public static final int invalid_time = 2131361995;
    public static final int invite_friends = 2131361996;
    public static final int invite_friends_failed = 2131361997;
    public static final int login_account_error = 2131361998;
    public static final int login_button = 2131361999;
    public static final int login_help_tips = 2131362000;
    public static final int login_hint_user_name = 2131362001;
    public static final int login_loading = 2131362002;
    public static final int login_password_error = 2131362003;
    public static final int login_service_error = 2131362004;
    public static final int login_service_protocol = 2131362005;
    public static final int login_service_protocol_agree = 2131362006;
    public static final int login_success = 2131362007;
    public static final int login_title = 2131362008;
    public static final int login_un_register_error = 2131362009;
    public static final int login_verify_error = 2131362010;
    public static final int logout_tip = 2131362011;
    public static final int main_tab_by_bus = 2131362012;
    public static final int main_tab_me = 2131362013;
    public static final int main_tab_purchase = 2131362014;
    public static final int mismatch_term = 2131362015;
    public static final int my_coupon_empty_tips = 2131362016;
    public static final int my_coupon_invalid_data = 2131362017;
    public static final int my_coupon_select_title = 2131362018;
    public static final int my_coupon_title = 2131362019;
    public static final int my_coupon_use_tips = 2131362020;
    public static final int my_custonized_route = 2131362021;
    public static final int my_route_empty = 2131362022;
    public static final int my_route_title = 2131362023;
    public static final int my_ticket = 2131362024;
    public static final int net_error_net = 2131362025;
    public static final int net_error_server_get = 2131362026;
    public static final int net_error_server_load = 2131362027;
    public static final int net_error_server_save = 2131362028;
    public static final int net_error_server_set = 2131362029;
    public static final int net_error_server_submit = 2131362030;
    public static final int net_error_server_update = 2131362031;
    public static final int no_use_text = 2131362032;
    public static final int not_use_coupon = 2131362033;
    public static final int order_over_time_dialog_content = 2131362034;
    public static final int order_pay_activity_name = 2131362035;
    public static final int order_pay_amount = 2131362036;
    public static final int order_pay_confirm = 2131362037;
    public static final int order_pay_continue_pay = 2131362038;
    public static final int order_pay_discount_amount = 2131362039;
    public static final int order_pay_fare_fee = 2131362040;
    public static final int order_pay_fee = 2131362041;
    public static final int order_pay_get_off_point = 2131362042;
    public static final int order_pay_get_on_point = 2131362043;
    public static final int order_pay_little_time = 2131362044;
    public static final int order_pay_net_exception = 2131362045;
    public static final int order_pay_pay_fail = 2131362046;
    public static final int order_pay_ride_date = 2131362047;
    public static final int order_pay_ride_time = 2131362048;
    public static final int order_pay_route_name = 2131362049;
    public static final int order_pay_ticket_num = 2131362050;
    public static final int order_pay_type_alipay = 2131362051;
    public static final int order_pay_type_weichat = 2131362052;
    public static final int order_pay_way = 2131362053;
    public static final int pay_over_time_dialog_content = 2131362054;
    public static final int pull_to_refresh_from_bottom_pull_label = 2131362055;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131362056;
    public static final int pull_to_refresh_from_bottom_release_label = 2131362057;
    public static final int pull_to_refresh_pull_label = 2131362058;
    public static final int pull_to_refresh_refreshing_label = 2131362059;
    public static final int pull_to_refresh_release_label = 2131362060;
    public static final int push_service_action = 2131362061;
    public static final int receive_coupon_term1 = 2131362062;
    public static final int receive_coupon_term2 = 2131362063;
    public static final int receive_coupon_term3 = 2131362064;
    public static final int receive_now = 2131362065;
    public static final int refund_error_not_all = 2131362066;
    public static final int refund_error_order_no_pay = 2131362067;
    public static final int refund_error_order_no_ticket = 2131362068;
    public static final int refund_error_order_null = 2131362069;
    public static final int refund_error_order_repeat = 2131362070;
    public static final int refund_error_server = 2131362071;
    public static final int refund_error_third = 2131362072;
    public static final int refund_error_ticket_null = 2131362073;
    public static final int refund_error_time = 2131362074;
    public static final int refund_failed = 2131362075;
    public static final int refund_success = 2131362076;
    public static final int refund_success_tip = 2131362077;
    public static final int refund_ticket_menu_tips = 2131362078;
    public static final int refund_tip = 2131362079;
    public static final int register_hint_verify_code = 2131362080;
    public static final int repeate_receive_coupon = 2131362081;
    public static final int rount_applicants = 2131362082;
    public static final int route_detail_first_launch_tips = 2131362083;
    public static final int route_detail_menu_map = 2131362084;
    public static final int route_detail_title = 2131362085;
    public static final int search_position_no = 2131362086;
    public static final int search_position_seraching = 2131362087;
    public static final int search_result_title = 2131362088;
    public static final int search_sign_up_invalid_route = 2131362089;
    public static final int search_sign_up_loading = 2131362090;
    public static final int search_sign_up_repeat = 2131362091;
    public static final int search_sign_up_server_error = 2131362092;
    public static final int search_sign_up_success_message = 2131362093;
    public static final int search_sign_up_success_title = 2131362094;
    public static final int search_sign_up_tips = 2131362095;
    public static final int select_coupon_title = 2131362096;
    public static final int select_pay_way_tip = 2131362097;
    public static final int setting_about = 2131362098;
    public static final int setting_logo_out = 2131362099;
    public static final int setting_logo_tips = 2131362100;
    public static final int setting_protocol = 2131362101;
    /**
     * Like every field here, this holds an int ID, not the text. The text comes from resolving the
     * ID against the current configuration's resources, for example with getString.
     */
    public static final int setting_protocol_url = 2131362102;
    public static final int setting_title = 2131362103;
    public static final int share_bus_download = 2131362104;
    public static final int share_friends_content = 2131362105;
    public static final int share_friends_title = 2131362106;
    public static final int share_round_title = 2131362107;
    public static final int share_to_around_title = 2131362108;
    public static final int share_to_friend_content = 2131362109;
    public static final int share_to_friend_title = 2131362110;
    public static final int splash_version_label = 2131362111;
    public static final int sync_order_success_dialog_content = 2131362112;
    public static final int ticket_detail_bus_plate_num = 2131362113;
    public static final int ticket_detail_drive_name = 2131362114;
    public static final int ticket_detail_get_off_station = 2131362115;
    public static final int ticket_detail_get_on_date = 2131362116;
    public static final int ticket_detail_get_on_station = 2131362117;
    public static final int ticket_detail_get_on_time = 2131362118;
    public static final int ticket_detail_poundage = 2131362119;
    public static final int ticket_detail_real_fee = 2131362120;
    public static final int ticket_detail_ticket_num = 2131362121;
    public static final int tip_click_buy_ticket = 2131362122;
    public static final int tip_click_my_ticket = 2131362123;
    public static final int title_activity_bus_real_position = 2131362124;
    public static final int today_ticket_tips = 2131362125;
    public static final int today_ticket_title = 2131362126;
    public static final int upgrade_invalidate_describe = 2131362127;
    public static final int use_range01 = 2131362128;
    public static final int use_range02 = 2131362129;
    public static final int use_range03 = 2131362130;
    public static final int use_range04 = 2131362131;
    /**
     * Last entry: 2131362132 = 0x7F0A0154, index 340. The values from 0 to 340 have no gaps, so
     * the class holds 341 string IDs.
     */
    public static final int use_range05 = 2131362132;
}
