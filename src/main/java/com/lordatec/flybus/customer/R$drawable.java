package com.lordatec.flybus.customer;

/**
 * Each constant is a drawable resource ID in the Android layout 0xPPTTEEEE: the package byte, then
 * the type byte shared by every entry in this class, then a 16-bit entry index. The IDs come from
 * the resource table built with the app. Editing one by hand breaks the match, and a lookup then
 * loads the wrong drawable or throws Resources.NotFoundException.
 */
public final class R$drawable
{

    /**
     * These fields are static final ints with constant initializers, so javac copies their values
     * into every class that reads them. If the table is regenerated with new IDs, every class that
     * uses them must be recompiled too, or it keeps the old numbers.
     */
    public static final int about_logo = 0x7f020000;
    public static final int about_us_update_red_circle_bg = 0x7f020001;
    public static final int bad = 0x7f020002;
    public static final int bad_selected = 0x7f020003;
    public static final int badge_bg = 0x7f020004;
    public static final int book_ticket_radio = 0x7f020005;
    public static final int buy_ticket_ok_tip = 0x7f020006;
    public static final int buy_ticket_success_complain = 0x7f020007;
    public static final int buy_ticket_success_opinion = 0x7f020008;
    public static final int calendar_data_red_bkg_selector = 0x7f020009;
    public static final int calendar_day_info_bg_selector = 0x7f02000a;
    public static final int check_checked = 0x7f02000b;
    public static final int check_disable = 0x7f02000c;
    public static final int check_enable = 0x7f02000d;
    public static final int checkbox_normal = 0x7f02000e;
    public static final int checkbox_selected = 0x7f02000f;
    public static final int choose_coupon_bg = 0x7f020010;
    public static final int circle_radio_button = 0x7f020011;
    public static final int close = 0x7f020012;
    public static final int code_gary_bg = 0x7f020013;
    public static final int common = 0x7f020014;
    public static final int common_selected = 0x7f020015;
    public static final int complaint_board = 0x7f020016;
    public static final int complait_radiobutton_bad_bg = 0x7f020017;
    public static final int complait_radiobutton_ordinary_bg = 0x7f020018;
    public static final int complait_radiobutton_pleased_bg = 0x7f020019;
    public static final int cont_bline = 0x7f02001a;
    public static final int cont_cline = 0x7f02001b;
    public static final int cont_cupspic = 0x7f02001c;
    public static final int cont_cupspic_disable = 0x7f02001d;
    public static final int cont_discpic = 0x7f02001e;
    public static final int cont_discpic_disable = 0x7f02001f;
    public static final int cont_icon_date = 0x7f020020;
    public static final int cont_line_gray = 0x7f020021;
    public static final int cont_line_grren = 0x7f020022;
    public static final int cont_line_yellow = 0x7f020023;
    public static final int cont_robber = 0x7f020024;
    public static final int cont_robber1 = 0x7f020025;
    public static final int conticon_datetime = 0x7f020026;
    public static final int conticon_dubbook = 0x7f020027;
    public static final int conticon_share = 0x7f020028;
    public static final int coupons_arrowdown = 0x7f020029;
    public static final int coupons_arrowup = 0x7f02002a;
    public static final int coupons_bgfirst = 0x7f02002b;
    public static final int coupons_bgnew = 0x7f02002c;
    public static final int coupons_txtbg = 0x7f02002d;
    public static final int custom_route_btn = 0x7f02002e;
    public static final int customize_comp = 0x7f02002f;
    public static final int customize_edit_bg = 0x7f020030;
    public static final int customize_home = 0x7f020031;
    public static final int customize_off_work = 0x7f020032;
    public static final int customize_reamrk = 0x7f020033;
    public static final int customize_title = 0x7f020034;
    public static final int customize_work = 0x7f020035;
    /**
     * The ten frames happen to have consecutive IDs, 0x7f020036 through 0x7f02003f. That order
     * holds only for this build of the table, so read each frame through its own constant rather
     * than computing deer_loading_01 + n.
     */
    public static final int deer_loading_01 = 0x7f020036;
    public static final int deer_loading_02 = 0x7f020037;
    public static final int deer_loading_03 = 0x7f020038;
    public static final int deer_loading_04 = 0x7f020039;
    public static final int deer_loading_05 = 0x7f02003a;
    public static final int deer_loading_06 = 0x7f02003b;
    public static final int deer_loading_07 = 0x7f02003c;
    public static final int deer_loading_08 = 0x7f02003d;
    public static final int deer_loading_09 = 0x7f02003e;
    public static final int deer_loading_10 = 0x7f02003f;
    public static final int default_ad_icon = 0x7f020040;
    public static final int delete = 0x7f020041;
    public static final int dialog_action_sheet_both_selector = 0x7f020042;
    public static final int dialog_action_sheet_bottom_selector = 0x7f020043;
    public static final int dialog_action_sheet_selector = 0x7f020044;
    public static final int dialog_action_sheet_top_selector = 0x7f020045;
    public static final int dialog_bg = 0x7f020046;
    public static final int dialog_close = 0x7f020047;
    public static final int dialog_divider = 0x7f020048;
    public static final int dialog_list_point = 0x7f020049;
    public static final int dialog_negative_button_selector = 0x7f02004a;
    public static final int dialog_positive_button_selector = 0x7f02004b;
    public static final int edit_text_bg = 0x7f02004c;
    public static final int edit_text_bg_with_padding = 0x7f02004d;
    public static final int fastsearch_item_bg = 0x7f02004e;
    public static final int fastsearch_item_bg01 = 0x7f02004f;
    public static final int fastsearch_item_bg02 = 0x7f020050;
    public static final int global_action_bar_bg = 0x7f020051;
    public static final int global_arrow_right_gray = 0x7f020052;
    public static final int global_button_disable = 0x7f020053;
    public static final int global_calendar_divider = 0x7f020054;
    public static final int global_checkbox_selector = 0x7f020055;
    public static final int global_divider1 = 0x7f020056;
    public static final int global_divider2 = 0x7f020057;
    public static final int global_dot1 = 0x7f020058;
    public static final int global_dot3 = 0x7f020059;
    public static final int global_dot4 = 0x7f02005a;
    public static final int global_green_button_selector = 0x7f02005b;
    public static final int global_light_gray_bg = 0x7f02005c;
    public static final int global_light_orange_bg = 0x7f02005d;
    public static final int global_list_item_selector = 0x7f02005e;
    public static final int global_white_button = 0x7f02005f;
    public static final int global_white_button_press = 0x7f020060;
    public static final int global_white_button_selector = 0x7f020061;
    public static final int good = 0x7f020062;
    public static final int good_selected = 0x7f020063;
    public static final int gray_round_bottom_selector = 0x7f020064;
    public static final int home_empty_bg = 0x7f020065;
    public static final int home_icon_route = 0x7f020066;
    public static final int home_icon_route_price = 0x7f020067;
    public static final int home_icon_ticket = 0x7f020068;
    public static final int home_menu_item_selector = 0x7f020069;
    public static final int home_search_icon_end = 0x7f02006a;
    public static final int home_search_icon_exchange = 0x7f02006b;
    public static final int home_search_icon_start = 0x7f02006c;
    public static final int ic_launcher = 0x7f02006d;
    public static final int ic_route_seg = 0x7f02006e;
    public static final int ic_share_route = 0x7f02006f;
    public static final int ic_show_bus_map = 0x7f020070;
    public static final int icon_action_bar_back = 0x7f020071;
    public static final int icon_action_map = 0x7f020072;
    public static final int icon_address_end = 0x7f020073;
    public static final int icon_address_start = 0x7f020074;
    public static final int icon_arrow_down = 0x7f020075;
    public static final int icon_arrow_up = 0x7f020076;
    public static final int icon_back = 0x7f020077;
    public static final int icon_back_shape = 0x7f020078;
    public static final int icon_book_ticket_date = 0x7f020079;
    public static final int icon_by_way = 0x7f02007a;
    public static final int icon_car_type_baidu = 0x7f02007b;
    public static final int icon_car_type_zhuanche = 0x7f02007c;
    public static final int icon_date = 0x7f02007d;
    public static final int icon_driver_phone = 0x7f02007e;
    public static final int icon_driver_ponhe = 0x7f02007f;
    public static final int icon_empty = 0x7f020080;
    public static final int icon_experience = 0x7f020081;
    public static final int icon_fast_purchase = 0x7f020082;
    public static final int icon_green_left_arrow = 0x7f020083;
    public static final int icon_green_right_arrow = 0x7f020084;
    public static final int icon_guide_arrow = 0x7f020085;
    public static final int icon_home_menu_about_us = 0x7f020086;
    public static final int icon_home_menu_about_us_active = 0x7f020087;
    public static final int icon_home_menu_about_us_normal = 0x7f020088;
    public static final int icon_home_menu_advice = 0x7f020089;
    public static final int icon_home_menu_advice_active = 0x7f02008a;
    public static final int icon_home_menu_advice_normal = 0x7f02008b;
    public static final int icon_home_menu_all_route = 0x7f02008c;
    public static final int icon_home_menu_all_route_active = 0x7f02008d;
    public static final int icon_home_menu_all_route_normal = 0x7f02008e;
    public static final int icon_home_menu_make_route = 0x7f02008f;
    public static final int icon_home_menu_make_route_active = 0x7f020090;
    public static final int icon_home_menu_make_route_normal = 0x7f020091;
    public static final int icon_home_menu_my_coupon = 0x7f020092;
    public static final int icon_home_menu_my_coupon_active = 0x7f020093;
    public static final int icon_home_menu_my_coupon_normal = 0x7f020094;
    public static final int icon_home_menu_my_route = 0x7f020095;
    public static final int icon_home_menu_my_route_active = 0x7f020096;
    public static final int icon_home_menu_my_route_normal = 0x7f020097;
    public static final int icon_home_menu_my_ticket = 0x7f020098;
    public static final int icon_home_menu_my_ticket_active = 0x7f020099;
    public static final int icon_home_menu_my_ticket_normal = 0x7f02009a;
    public static final int icon_home_menu_setting = 0x7f02009b;
    public static final int icon_home_menu_setting_active = 0x7f02009c;
    public static final int icon_home_menu_setting_normal = 0x7f02009d;
    public static final int icon_lock = 0x7f02009e;
    public static final int icon_map = 0x7f02009f;
    public static final int icon_map_bus = 0x7f0200a0;
    public static final int icon_map_down_point = 0x7f0200a1;
    public static final int icon_map_my = 0x7f0200a2;
    public static final int icon_map_pop_bg = 0x7f0200a3;
    public static final int icon_map_pop_navi = 0x7f0200a4;
    public static final int icon_map_save_road = 0x7f0200a5;
    public static final int icon_map_show_all = 0x7f0200a6;
    public static final int icon_map_station_down = 0x7f0200a7;
    public static final int icon_map_station_end = 0x7f0200a8;
    public static final int icon_map_station_start = 0x7f0200a9;
    public static final int icon_map_station_up = 0x7f0200aa;
    public static final int icon_map_station_via = 0x7f0200ab;
    public static final int icon_map_up_point = 0x7f0200ac;
    public static final int icon_menu = 0x7f0200ad;
    public static final int icon_menu_avatar = 0x7f0200ae;
    public static final int icon_nav_back = 0x7f0200af;
    public static final int icon_network_error = 0x7f0200b0;
    public static final int icon_normal_purchase = 0x7f0200b1;
    public static final int icon_phone = 0x7f0200b2;
    public static final int icon_phone_ok = 0x7f0200b3;
    public static final int icon_real_photo = 0x7f0200b4;
    public static final int icon_route_stop = 0x7f0200b5;
    public static final int icon_station_end = 0x7f0200b6;
    public static final int icon_station_off = 0x7f0200b7;
    public static final int icon_station_on = 0x7f0200b8;
    public static final int icon_station_start = 0x7f0200b9;
    public static final int icon_station_via_off = 0x7f0200ba;
    public static final int icon_station_via_on = 0x7f0200bb;
    public static final int icon_stop = 0x7f0200bc;
    public static final int icon_system_error = 0x7f0200bd;
    public static final int icon_ticket_enter = 0x7f0200be;
    public static final int icon_time = 0x7f0200bf;
    public static final int indicator_focus = 0x7f0200c0;
    public static final int indicator_normal = 0x7f0200c1;
    public static final int intro_btn_ok = 0x7f0200c2;
    public static final int left_gray_arrow = 0x7f0200c3;
    public static final int load_default_pics = 0x7f0200c4;
    public static final int loading_large = 0x7f0200c5;
    public static final int loginout_button_bkg = 0x7f0200c6;
    public static final int map_pin_end = 0x7f0200c7;
    public static final int map_pin_pot = 0x7f0200c8;
    public static final int map_pin_start = 0x7f0200c9;
    public static final int map_pinbus = 0x7f0200ca;
    public static final int mappin_icon_pot = 0x7f0200cb;
    public static final int mappin_icon_pot_end = 0x7f0200cc;
    public static final int mappin_icon_pot_start = 0x7f0200cd;
    public static final int menu_icon_about = 0x7f0200ce;
    public static final int menu_icon_advice = 0x7f0200cf;
    public static final int menu_icon_agreement = 0x7f0200d0;
    public static final int menu_icon_complaint = 0x7f0200d1;
    public static final int menu_icon_coupon = 0x7f0200d2;
    public static final int menu_icon_my_customed = 0x7f0200d3;
    public static final int menu_icon_out = 0x7f0200d4;
    public static final int menu_icon_palyway = 0x7f0200d5;
    public static final int menu_icon_share = 0x7f0200d6;
    public static final int menu_icon_ticket = 0x7f0200d7;
    public static final int menu_icon_tickets = 0x7f0200d8;
    public static final int orange_round_selector = 0x7f0200d9;
    public static final int poi_index = 0x7f0200da;
    public static final int popicon_noroute = 0x7f0200db;
    /**
     * progress_loading (0x7f0200dc) sits directly before its ten numbered frames (0x7f0200dd to
     * 0x7f0200e6). It is a separate entry with its own ID, not frame zero of the sequence.
     */
    public static final int progress_loading = 0x7f0200dc;
    /**
     * Like the deer frames, these ten IDs are consecutive only in this table. Code that steps
     * through them should use the named constants instead of relying on the spacing between IDs.
     */
    public static final int progress_loading_01 = 0x7f0200dd;
    public static final int progress_loading_02 = 0x7f0200de;
    public static final int progress_loading_03 = 0x7f0200df;
    public static final int progress_loading_04 = 0x7f0200e0;
    public static final int progress_loading_05 = 0x7f0200e1;
    public static final int progress_loading_06 = 0x7f0200e2;
    public static final int progress_loading_07 = 0x7f0200e3;
    public static final int progress_loading_08 = 0x7f0200e4;
    public static final int progress_loading_09 = 0x7f0200e5;
    public static final int progress_loading_10 = 0x7f0200e6;
    public static final int radio_active = 0x7f0200e7;
    public static final int radio_actived = 0x7f0200e8;
    public static final int radio_disabled = 0x7f0200e9;
    public static final int radio_normal = 0x7f0200ea;
    public static final int radio_selected = 0x7f0200eb;
    public static final int radio_unselect = 0x7f0200ec;
    public static final int radiobutton_view_background = 0x7f0200ed;
    public static final int radiogroup_view_background = 0x7f0200ee;
    public static final int receive_coupon_gray_background = 0x7f0200ef;
    public static final int receive_coupon_green_background = 0x7f0200f0;
    public static final int receive_coupon_yellow_background = 0x7f0200f1;
    public static final int receive_now_text_gray_bkg = 0x7f0200f2;
    public static final int receive_now_text_green_bkg = 0x7f0200f3;
    public static final int receive_now_text_yellow_bkg = 0x7f0200f4;
    public static final int recommend_route_intro = 0x7f0200f5;
    public static final int recommend_to_friends = 0x7f0200f6;
    public static final int recommend_to_wechat = 0x7f0200f7;
    public static final int refrash = 0x7f0200f8;
    public static final int refresh_indeterminate = 0x7f0200f9;
    public static final int refresh_view_reverse_arrow = 0x7f0200fa;
    public static final int refund_ticket_button_bg_selector = 0x7f0200fb;
    public static final int repair = 0x7f0200fc;
    public static final int right_black_arrow = 0x7f0200fd;
    public static final int right_gray_arrow = 0x7f0200fe;
    public static final int right_orange_arrow = 0x7f0200ff;
    public static final int search_bg = 0x7f020100;
    public static final int search_green_icon = 0x7f020101;
    public static final int select_pay_way_checked = 0x7f020102;
    public static final int select_pay_way_selector = 0x7f020103;
    public static final int select_pay_way_unchecked = 0x7f020104;
    public static final int setting_about = 0x7f020105;
    public static final int setting_login_out = 0x7f020106;
    public static final int setting_protocol = 0x7f020107;
    public static final int share = 0x7f020108;
    public static final int sliding_drawer_down = 0x7f020109;
    public static final int sliding_drawer_up = 0x7f02010a;
    public static final int splash = 0x7f02010b;
    public static final int splash01 = 0x7f02010c;
    public static final int splash02 = 0x7f02010d;
    public static final int splash03 = 0x7f02010e;
    public static final int splash04 = 0x7f02010f;
    public static final int splash_button_normal = 0x7f020110;
    public static final int splash_button_selected = 0x7f020111;
    public static final int splash_button_selector = 0x7f020112;
    public static final int splash_dots_gray = 0x7f020113;
    public static final int splash_dots_green = 0x7f020114;
    public static final int splash_dots_yellow = 0x7f020115;
    public static final int station_line_bus = 0x7f020116;
    public static final int station_line_point = 0x7f020117;
    public static final int station_line_point_passed = 0x7f020118;
    public static final int station_line_point_up = 0x7f020119;
    public static final int tab_icon_by_bus_normal = 0x7f02011a;
    public static final int tab_icon_by_bus_selected = 0x7f02011b;
    public static final int tab_icon_by_bus_selector = 0x7f02011c;
    public static final int tab_icon_me_normal = 0x7f02011d;
    public static final int tab_icon_me_selected = 0x7f02011e;
    public static final int tab_icon_me_selector = 0x7f02011f;
    public static final int tab_icon_purchase_normal = 0x7f020120;
    public static final int tab_icon_purchase_selected = 0x7f020121;
    public static final int tab_icon_purchase_selector = 0x7f020122;
    public static final int ticket_data_bg_selector = 0x7f020123;
    public static final int ticket_detail_drop_down = 0x7f020124;
    public static final int ticket_detail_drop_on = 0x7f020125;
    public static final int ticket_titbg = 0x7f020126;
    public static final int ticketcont_line = 0x7f020127;
    public static final int topbar_icon_refresh = 0x7f020128;
    /**
     * The ID here is 0x7f020133, not the next value after 0x7f020128 above. IDs are not in source
     * order, so no code may find a neighbouring drawable by adding or subtracting from a constant.
     */
    public static final int transparent = 0x7f020133;
    /**
     * The entry indices resume at 0x129 here after the gap left by the entry above. Each value is
     * still unique within the 0x7f02 range, and this class depends on that uniqueness.
     */
    public static final int weichat_code_officenal = 0x7f020129;
    public static final int white_round_bottom_selector = 0x7f02012a;
    public static final int white_round_stroke_bg = 0x7f02012b;
    /**
     * From here the names are plain colour words, but they still carry the drawable type byte
     * 0x02. They are drawable IDs and must be resolved as drawables, not through the colour
     * resource lookups.
     */
    public static final int black = 0x7f02012c;
    public static final int gray = 0x7f02012d;
    public static final int green = 0x7f02012e;
    public static final int orange = 0x7f02012f;
    public static final int red = 0x7f020130;
    public static final int tran_green = 0x7f020131;
    public static final int translucent = 0x7f020132;
    /**
     * This ID differs from transparent (0x7f020133) by one entry. The two are separate resources,
     * and one cannot stand in for the other.
     */
    public static final int transparent_drawable = 0x7f020134;
    public static final int white = 0x7f020135;
    public static final int yellow = 0x7f020136;

    /**
     * The class has only static fields and an empty public constructor. An instance carries no
     * state, and every value is reached through the class name.
     */
    public R$drawable()
    {
    }
}
