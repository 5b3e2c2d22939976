package com.lordatec.flybus.customer;

public final class R {

    public static final class layout {
        public static final int activity_about = 0x7f030000;
        public static final int activity_aboutus_main_layout = 0x7f030001;
        public static final int activity_book_ticket = 0x7f030002;
        public static final int activity_bus_real_position = 0x7f030003;
        public static final int activity_buy_ticket_success = 0x7f030004;
        public static final int activity_choose_position = 0x7f030005;
        public static final int activity_complaint = 0x7f030006;
        public static final int activity_customize_line = 0x7f030007;
        public static final int activity_guide = 0x7f030008;
        public static final int activity_login = 0x7f030009;
        public static final int activity_main = 0x7f03000a;
        public static final int activity_my_coupon = 0x7f03000b;
        public static final int activity_my_tickets = 0x7f03000c;
        public static final int activity_order_pay = 0x7f03000d;
        public static final int activity_route = 0x7f03000e;
        public static final int activity_route_detail = 0x7f03000f;
        public static final int activity_route_search_result = 0x7f030010;
        public static final int activity_splash = 0x7f030011;
        public static final int activity_ticket_detail = 0x7f030012;
        public static final int activity_ticket_show = 0x7f030013;
        public static final int activity_today_ticket = 0x7f030014;
        public static final int activity_webview = 0x7f030015;
        public static final int common_view_load_more = 0x7f030016;
        public static final int dialog_action_sheet = 0x7f030017;
        public static final int dialog_alert = 0x7f030018;
        public static final int dialog_banner = 0x7f030019;
        public static final int dialog_base_view = 0x7f03001a;
        public static final int dialog_call_phone = 0x7f03001b;
        public static final int dialog_choose_ticket_time = 0x7f03001c;
        public static final int dialog_customizeline_share = 0x7f03001d;
        public static final int dialog_progress = 0x7f03001e;
        public static final int dialog_recommend_route_intro = 0x7f03001f;
        public static final int dialog_share = 0x7f030020;
        public static final int dialog_upgrade = 0x7f030021;
        public static final int dialog_upgrade_item = 0x7f030022;
        public static final int fragment_book_ferry_bus = 0x7f030023;
        public static final int fragment_book_special_bus = 0x7f030024;
        public static final int fragment_bottom_forward_customize_line = 0x7f030025;
        public static final int fragment_bus_line_map = 0x7f030026;
        public static final int fragment_customize_company = 0x7f030027;
        public static final int fragment_customize_personal = 0x7f030028;
        public static final int fragment_fastsearch_item_center = 0x7f030029;
        public static final int fragment_fastsearch_item_left = 0x7f03002a;
        public static final int fragment_fastsearch_item_right = 0x7f03002b;
        public static final int fragment_fastsearch_layout = 0x7f03002c;
        public static final int fragment_fastsearch_title_layout = 0x7f03002d;
        public static final int fragment_guide = 0x7f03002e;
        public static final int fragment_main_by_bus = 0x7f03002f;
        public static final int fragment_main_me = 0x7f030030;
        public static final int fragment_main_purchase = 0x7f030031;
        public static final int fragment_my_order = 0x7f030032;
        public static final int fragment_route = 0x7f030033;
        public static final int fragment_route_search = 0x7f030034;
        public static final int fragment_today_ticket = 0x7f030035;
        public static final int main_tab_indicator = 0x7f030036;
        public static final int my_costomized_routes = 0x7f030037;
        public static final int my_info_list_item = 0x7f030038;
        public static final int route_item_view = 0x7f030039;
        public static final int view_action_bar = 0x7f03003a;
        public static final int view_book_ferry_bus_item = 0x7f03003b;
        public static final int view_book_special_bus_item = 0x7f03003c;
        public static final int view_book_ticket_detail = 0x7f03003d;
        public static final int view_book_ticket_time = 0x7f03003e;
        public static final int view_calendar_item = 0x7f03003f;
        public static final int view_card_header = 0x7f030040;
        public static final int view_choose_position_items = 0x7f030041;
        public static final int view_choose_time = 0x7f030042;
        public static final int view_custom_route_list_item = 0x7f030043;
        public static final int view_data_loading_layout = 0x7f030044;
        public static final int view_empty_layout = 0x7f030045;
        public static final int view_error_layout = 0x7f030046;
        public static final int view_home_toolbar = 0x7f030047;
        public static final int view_list_item_ticket = 0x7f030048;
        public static final int view_loading_layout = 0x7f030049;
        public static final int view_map_pop_bus = 0x7f03004a;
        public static final int view_map_pop_station = 0x7f03004b;
        public static final int view_my_coupon_list_item = 0x7f03004c;
        public static final int view_pull_to_refresh_header = 0x7f03004d;
        public static final int view_route_list_item = 0x7f03004e;
        public static final int view_route_list_title = 0x7f03004f;
        public static final int view_route_search = 0x7f030050;
        public static final int view_route_stop_item = 0x7f030051;
        public static final int view_search_customized_list_item = 0x7f030052;
        public static final int view_search_route_list_item = 0x7f030053;
        public static final int view_station_line_item = 0x7f030054;
        public static final int view_station_list_item = 0x7f030055;
        public static final int view_station_list_title = 0x7f030056;
        public static final int view_station_picture = 0x7f030057;
        public static final int view_ticket_calendar = 0x7f030058;
        public static final int view_ticket_calendar_v2 = 0x7f030059;
        public static final int view_ticket_date = 0x7f03005a;
        public static final int view_ticket_date_v2 = 0x7f03005b;
        public static final int view_ticket_detail = 0x7f03005c;
        public static final int view_ticket_detail_qr = 0x7f03005d;
        public static final int view_ticket_detail_time = 0x7f03005e;
        public static final int view_ticket_item = 0x7f03005f;
        public static final int view_ticket_stop_item = 0x7f030060;
        public static final int view_ticket_stop_zhuan_item = 0x7f030061;
        public static final int view_ticket_viewpage_item = 0x7f030062;
        public static final int view_ticket_viewpage_item_v2 = 0x7f030063;
        public static final int view_upgrade_dialog_item = 0x7f030064;
        public static final int activity_book_ticket_v2 = 0x7f030065;
        public static final int activity_common_fragment = 0x7f030066;
        public static final int activity_complait = 0x7f030067;
        public static final int activity_home = 0x7f030068;
        public static final int activity_my_custonized_route = 0x7f030069;
        public static final int activity_refound = 0x7f03006a;
        public static final int activity_setting = 0x7f03006b;
        public static final int activity_web_view = 0x7f03006c;
        public static final int bus_line_map_fragment = 0x7f03006d;
        public static final int calendar_month_layout = 0x7f03006e;
        public static final int calendar_page = 0x7f03006f;
        public static final int custom_calendar_view = 0x7f030070;
        public static final int customized_route_list_item = 0x7f030071;
        public static final int date_view = 0x7f030072;
        public static final int dialog_ad_banner = 0x7f030073;
        public static final int dialog_route_intro = 0x7f030074;
        public static final int fragment_company_customize = 0x7f030075;
        public static final int fragment_customize_create = 0x7f030076;
        public static final int fragment_fast_hot_search = 0x7f030077;
        public static final int fragment_home_purchase = 0x7f030078;
        public static final int fragment_my_ticket = 0x7f030079;
        public static final int fragment_station_detail = 0x7f03007a;
        public static final int fragment_ticket_detail = 0x7f03007b;
        public static final int item_coupons = 0x7f03007c;
        public static final int item_me = 0x7f03007d;
        public static final int item_pager_fast_search_region_center = 0x7f03007e;
        public static final int item_pager_fast_search_region_left = 0x7f03007f;
        public static final int item_pager_fast_search_region_right = 0x7f030080;
        public static final int item_pager_fast_search_title = 0x7f030081;
        public static final int layout_duration_time_picker = 0x7f030082;
        public static final int layout_my_ticket = 0x7f030083;
        public static final int layout_order_pay = 0x7f030084;
        public static final int list_item_bar_header = 0x7f030085;
        public static final int list_item_route_customized = 0x7f030086;
        public static final int list_item_route_simple = 0x7f030087;
        public static final int list_item_titlebar = 0x7f030088;
        public static final int list_route_station_item_layout = 0x7f030089;
        public static final int list_station_title_layout = 0x7f03008a;
        public static final int login_view = 0x7f03008b;
        public static final int map_info_window_bus = 0x7f03008c;
        public static final int map_info_window_station = 0x7f03008d;
        public static final int poi_search_list_item_layout = 0x7f03008e;
        public static final int share_window2 = 0x7f03008f;
        public static final int view_calendar = 0x7f030090;
        public static final int view_calendar_day_item = 0x7f030091;
        public static final int view_calendar_page = 0x7f030092;
        public static final int view_customize_banner = 0x7f030093;
        public static final int view_home_drawer_root = 0x7f030094;
        public static final int view_ticket = 0x7f030095;
        public static final int widget_empty_layout = 0x7f030096;
        public static final int widget_rt_actionbar = 0x7f030097;
        public static final int widget_rt_book_ticket_detail_view = 0x7f030098;
        public static final int widget_rt_data_loading_layout = 0x7f030099;
        public static final int widget_rt_error_layout = 0x7f03009a;
        public static final int widget_rt_loading_layout = 0x7f03009b;
    }

    public static final class id {
        public static final int Bt_company = 0x7f090043;
        public static final int Bt_personal = 0x7f090042;
        public static final int CallPhone = 0x7f090015;
        public static final int CheckVersion = 0x7f090017;
        public static final int TicketPrice = 0x7f09012c;
        public static final int TvCheckVersionText = 0x7f090018;
        public static final int TvNewVersionText = 0x7f09001a;
        public static final int TvNowVersion = 0x7f090014;
        public static final int about_tel = 0x7f090010;
        public static final int about_weibo = 0x7f090012;
        public static final int action_settings = 0x7f090185;
        public static final int actionButton = 0x7f090129;
        public static final int actionDividerView = 0x7f09008d;
        public static final int actionImageView = 0x7f09004d;
        public static final int actionLayout = 0x7f090087;
        public static final int actionView = 0x7f090123;
        public static final int adIcon = 0x7f0900d5;
        public static final int alipay_type = 0x7f090068;
        public static final int amountTextView = 0x7f09015f;
        public static final int arriveTimeView = 0x7f09016b;
        public static final int arrowView = 0x7f090153;
        public static final int backView = 0x7f0900f9;
        public static final int badBt = 0x7f09003c;
        public static final int badgeTextView = 0x7f0900d8;
        public static final int bannerImageView = 0x7f09008f;
        public static final int bannerLayout = 0x7f0900d4;
        public static final int bodyLayout = 0x7f09008b;
        public static final int bookFerryBusLayout = 0x7f0900a3;
        public static final int bookTicketCoupon = 0x7f090109;
        public static final int bookTicketCouponValue = 0x7f09010a;
        public static final int bookTicketDetailBkg = 0x7f090101;
        public static final int bookTicketDetailLayout = 0x7f090102;
        public static final int bookTicketFare = 0x7f09010c;
        public static final int bookTicketFareLayout = 0x7f09010b;
        public static final int bookTicketFareValue = 0x7f09010d;
        public static final int bookTicketFee = 0x7f090105;
        public static final int bookTicketFeeAmount = 0x7f09010e;
        public static final int bookTicketFeeAmountValue = 0x7f09010f;
        public static final int bookTicketFeeValue = 0x7f090106;
        public static final int bookTicketInfo = 0x7f090103;
        public static final int bookTicketInfoTextView = 0x7f090024;
        public static final int bookTicketInfoView = 0x7f090023;
        public static final int bookTicketNum = 0x7f090107;
        public static final int bookTicketNumValue = 0x7f090108;
        public static final int bookTicketSwitchOff = 0x7f090104;
        public static final int bookTicketSwitchOn = 0x7f090025;
        public static final int bookTicketView = 0x7f09006f;
        public static final int both = 0x7f090003;
        public static final int bottomBar = 0x7f09004f;
        public static final int bottomBarView = 0x7f090026;
        public static final int bottomMsgTextView = 0x7f0900a2;
        public static final int bottomTextView = 0x7f0900e1;
        public static final int bottomView = 0x7f0900a5;
        public static final int bottom_line = 0x7f0900ee;
        public static final int bottom_view = 0x7f09001b;
        public static final int busUpdateTimeTextView = 0x7f090133;
        public static final int business_tel = 0x7f090011;
        public static final int buttonLayout = 0x7f090092;
        public static final int buy_all = 0x7f090020;
        public static final int buy_next_week = 0x7f09001f;
        public static final int buy_success_empty_data = 0x7f090033;
        public static final int buy_success_route_display = 0x7f090034;
        public static final int buy_success_route_list_view = 0x7f090032;
        public static final int buy_ticket_success_des = 0x7f09002e;
        public static final int bywayLabel = 0x7f090164;
        public static final int bywayTextView = 0x7f090165;
        public static final int calendarList = 0x7f090022;
        public static final int calendarPager = 0x7f09016e;
        public static final int cancelLayout = 0x7f090088;
        public static final int cancelView = 0x7f090089;
        public static final int cardLayout = 0x7f0900a4;
        public static final int center_view = 0x7f09016f;
        public static final int chooseCouponFee = 0x7f090111;
        public static final int chooseCouponView = 0x7f090110;
        public static final int circleView = 0x7f090098;
        public static final int close = 0x7f090186;
        public static final int closeDialog = 0x7f09009d;
        public static final int closeView = 0x7f090090;
        public static final int compaint_btn = 0x7f090031;
        public static final int complaint_content = 0x7f09003d;
        public static final int complaint_help_tips = 0x7f09003f;
        public static final int complaint_phone = 0x7f090040;
        public static final int complaint_submit = 0x7f09003e;
        public static final int confirmOrderView = 0x7f090027;
        public static final int confirmView = 0x7f090093;
        public static final int container = 0x7f090045;
        public static final int content = 0x7f090044;
        public static final int contentLayout = 0x7f09006c;
        public static final int content_view = 0x7f090021;
        public static final int couponDeno = 0x7f090137;
        public static final int couponDenoUnit = 0x7f090138;
        public static final int couponName = 0x7f09013c;
        public static final int couponUseTipText = 0x7f090053;
        public static final int current_month = 0x7f090182;
        public static final int customLine = 0x7f0900a6;
        public static final int customRouteListView = 0x7f0900ea;
        public static final int customize_Contacts_title = 0x7f0900ae;
        public static final int customize_Contactsname_edit = 0x7f0900af;
        public static final int customize_commit = 0x7f0900b7;
        public static final int customize_company = 0x7f0900bb;
        public static final int customize_company_hint = 0x7f0900bd;
        public static final int customize_company_title = 0x7f0900bc;
        public static final int customize_home = 0x7f0900b8;
        public static final int customize_home_hint = 0x7f0900ba;
        public static final int customize_home_title = 0x7f0900b9;
        public static final int customize_number_edit = 0x7f0900b3;
        public static final int customize_number_title = 0x7f0900b2;
        public static final int customize_off_work_time = 0x7f0900c0;
        public static final int customize_off_work_time_hint = 0x7f0900c1;
        public static final int customize_phone_edit = 0x7f0900b1;
        public static final int customize_phone_title = 0x7f0900b0;
        public static final int customize_remark = 0x7f0900b6;
        public static final int customize_remark_count = 0x7f0900b5;
        public static final int customize_remark_view = 0x7f0900b4;
        public static final int customize_work_time = 0x7f0900be;
        public static final int customize_work_time_hint = 0x7f0900bf;
        public static final int cw_0 = 0x7f090009;
        public static final int cw_180 = 0x7f09000a;
        public static final int cw_270 = 0x7f09000b;
        public static final int cw_90 = 0x7f09000c;
        public static final int dataLoadingLayout = 0x7f090070;
        public static final int descript = 0x7f09013d;
        public static final int dialog_root_view = 0x7f090091;
        public static final int disabled = 0x7f090004;
        public static final int divider1 = 0x7f090115;
        public static final int divider2 = 0x7f0900e4;
        public static final int dividerBottom = 0x7f09015d;
        public static final int dividerMiddle = 0x7f090162;
        public static final int dividerTop = 0x7f090154;
        public static final int dotView = 0x7f09014c;
        public static final int dotsImage = 0x7f090140;
        public static final int drawerHandle = 0x7f09006e;
        public static final int emptyLayout = 0x7f090029;
        public static final int endAddressLabel = 0x7f09015c;
        public static final int endAddressLayout = 0x7f09015b;
        public static final int endAddressTextView = 0x7f090122;
        public static final int endAddressView = 0x7f0900e5;
        public static final int errorLayout = 0x7f090125;
        public static final int exchangeImageView = 0x7f0900e2;
        public static final int experienceImageView = 0x7f090166;
        public static final int fareIcon = 0x7f090172;
        public static final int fastPurchaseButton = 0x7f090145;
        public static final int fastsearch = 0x7f090038;
        public static final int fastsearchTitle = 0x7f0900c5;
        public static final int forwardAllRouteView = 0x7f0900df;
        public static final int forwardButton = 0x7f0900d2;
        public static final int friendView = 0x7f090097;
        public static final int get_off_point_tv = 0x7f09005f;
        public static final int get_on_point_tv = 0x7f09005e;
        public static final int goImageView = 0x7f0900c7;
        public static final int goRealityImageView = 0x7f090149;
        public static final int guideArrowView = 0x7f090072;
        public static final int headerLayout = 0x7f090100;
        public static final int horizontal = 0x7f090001;
        public static final int iconImageView = 0x7f090127;
        public static final int insideDisplay = 0x7f0900d0;
        public static final int insideViewDisplayDelegate = 0x7f090028;
        public static final int itemTitle = 0x7f0900c3;
        public static final int item_imageview = 0x7f0900eb;
        public static final int item_textview = 0x7f0900ec;
        public static final int linear = 0x7f09000d;
        public static final int listInsideViewDisplayDelegate = 0x7f0900dd;
        public static final int loadingLayout = 0x7f090124;
        public static final int loadingTextView = 0x7f090132;
        public static final int loading_view = 0x7f0900c2;
        public static final int loginButton = 0x7f09004a;
        public static final int loginInfo = 0x7f0900db;
        public static final int login_help = 0x7f09004b;
        public static final int loginoutButton = 0x7f0900da;
        public static final int look_my_ticket = 0x7f09002d;
        public static final int lytCenter = 0x7f090180;
        public static final int lytContent = 0x7f09002a;
        public static final int lytLoading = 0x7f09002b;
        public static final int lytRouteController = 0x7f0900a8;
        public static final int lytStationInfo = 0x7f0900cb;
        public static final int lytStationLine = 0x7f0900cf;
        public static final int lytTicketDateTime = 0x7f090176;
        public static final int lytTicketList = 0x7f090057;
        public static final int lytTop = 0x7f0900c8;
        public static final int lytUpStationInfo = 0x7f0900ef;
        public static final int mainLayout = 0x7f09006a;
        public static final int mainlayout = 0x7f09004e;
        public static final int mapView = 0x7f0900a7;
        public static final int map_menu = 0x7f09018e;
        public static final int menuImageView = 0x7f09012a;
        public static final int menu_refresh = 0x7f090187;
        public static final int middleMsgLayout = 0x7f0900a0;
        public static final int middle_content = 0x7f09013b;
        public static final int month_text = 0x7f090113;
        public static final int mradioGruop = 0x7f090041;
        public static final int mradiogroup = 0x7f090039;
        public static final int msgTextView = 0x7f090128;
        public static final int myCoupon = 0x7f0900d7;
        public static final int myCouponListView = 0x7f090054;
        public static final int myInfoListView = 0x7f0900d9;
        public static final int myTicket = 0x7f0900d6;
        public static final int myrecyclerview = 0x7f0900c4;
        public static final int negativeButton = 0x7f09008c;
        public static final int next_month = 0x7f090183;
        public static final int noReceiveImage = 0x7f090139;
        public static final int noUseCouponText = 0x7f090055;
        public static final int normalPurchaseButton = 0x7f090146;
        public static final int notReceiveIcon = 0x7f09013a;
        public static final int open_day_head_view = 0x7f09001c;
        public static final int opinion_btn = 0x7f090030;
        public static final int order_pay_confirm = 0x7f090069;
        public static final int order_pay_fee = 0x7f090060;
        public static final int order_ticket_discount_amount_tv = 0x7f090062;
        public static final int order_ticket_num_tv = 0x7f090061;
        public static final int ordinaryBt = 0x7f09003b;
        public static final int pay_amout_tv = 0x7f090064;
        public static final int pay_fare_tv = 0x7f090063;
        public static final int pay_time_tv = 0x7f090059;
        public static final int pick_hour = 0x7f09011d;
        public static final int pick_minute = 0x7f09011e;
        public static final int pleasedBt = 0x7f09003a;
        public static final int position_detail = 0x7f090119;
        public static final int position_retry = 0x7f09011a;
        public static final int position_retry_pb = 0x7f09011b;
        public static final int position_title = 0x7f090118;
        public static final int positiveButton = 0x7f09008e;
        public static final int praise_view = 0x7f09002f;
        public static final int previous_month = 0x7f090181;
        public static final int progressBar = 0x7f09009e;
        public static final int protocol_detail = 0x7f090049;
        public static final int pullDownFromTop = 0x7f090005;
        public static final int pullUpFromBottom = 0x7f090006;
        public static final int pull_to_refresh_image = 0x7f090144;
        public static final int pull_to_refresh_sub_text = 0x7f090143;
        public static final int pull_to_refresh_text = 0x7f090142;
        public static final int quickBookView = 0x7f090163;
        public static final int radial = 0x7f09000e;
        public static final int radioGroup = 0x7f09001e;
        public static final int radioView = 0x7f0900ff;
        public static final int receiveNow = 0x7f09013f;
        public static final int redCircle = 0x7f090019;
        public static final int refundTicketRule = 0x7f09018d;
        public static final int restart = 0x7f090007;
        public static final int reverse = 0x7f090008;
        public static final int ride_date_tv = 0x7f09005c;
        public static final int ride_time_tv = 0x7f09005d;
        public static final int rightArrow = 0x7f090016;
        public static final int rightArrowIcon = 0x7f0900ed;
        public static final int rightLayout = 0x7f090155;
        public static final int rootView = 0x7f090086;
        public static final int routeDescTextView = 0x7f090161;
        public static final int routeItemView = 0x7f09006b;
        public static final int routeNameLayout = 0x7f09015e;
        public static final int routeNameTextView = 0x7f090160;
        public static final int routePtrListView = 0x7f0900e0;
        public static final int routeRecycleView = 0x7f090071;
        public static final int routeStartTime = 0x7f09011f;
        public static final int route_des_tv = 0x7f09005b;
        public static final int route_name_tv = 0x7f09005a;
        public static final int scrollStationLineLayout = 0x7f0900ce;
        public static final int scrollview = 0x7f090000;
        public static final int searchView = 0x7f0900e6;
        public static final int search_bar = 0x7f090035;
        public static final int search_result = 0x7f090037;
        public static final int search_text = 0x7f090036;
        public static final int select_pay_way = 0x7f090066;
        public static final int select_pay_way_view = 0x7f090065;
        public static final int shareItem01 = 0x7f09009a;
        public static final int shareItem02 = 0x7f09009b;
        public static final int shareItem03 = 0x7f09009c;
        public static final int shareTitle = 0x7f090099;
        public static final int shareparent = 0x7f090096;
        public static final int showTicketView = 0x7f09012f;
        public static final int signUpCountTextView = 0x7f090121;
        public static final int signUpView = 0x7f090156;
        public static final int startAddressLabel = 0x7f09015a;
        public static final int startAddressLayout = 0x7f090159;
        public static final int startAddressTextView = 0x7f090120;
        public static final int startAddressView = 0x7f0900e3;
        public static final int startDateTextView = 0x7f09017d;
        public static final int startTimeTextView = 0x7f09017c;
        public static final int stationIcon = 0x7f090169;
        public static final int stationImageView = 0x7f09016c;
        public static final int stationListView = 0x7f09006d;
        public static final int stationNameTextView = 0x7f090134;
        public static final int stationNameView = 0x7f09016a;
        public static final int stopDescTextView = 0x7f09014b;
        public static final int stopIconImageView = 0x7f090148;
        public static final int stopNameLayout = 0x7f090147;
        public static final int stopNameTextView = 0x7f09014a;
        public static final int stopTimeTextView = 0x7f09017f;
        public static final int subTitleView = 0x7f090116;
        public static final int tabItem0 = 0x7f090050;
        public static final int tabItem1 = 0x7f090051;
        public static final int tabItem2 = 0x7f090052;
        public static final int tab_title = 0x7f0900e9;
        public static final int telephoneView = 0x7f090094;
        public static final int test1 = 0x7f090188;
        public static final int test2 = 0x7f090189;
        public static final int test3 = 0x7f09018a;
        public static final int test4 = 0x7f09018b;
        public static final int test5 = 0x7f09018c;
        public static final int textLayout = 0x7f090141;
        public static final int ticketAddressLayout = 0x7f09017a;
        public static final int ticketCountLabel = 0x7f0900fd;
        public static final int ticketCountView = 0x7f0900fe;
        public static final int ticketDetailDividerView = 0x7f090179;
        public static final int ticketEndAddr = 0x7f090131;
        public static final int ticketIndicatorView = 0x7f0900e8;
        public static final int ticketLeaveLayout = 0x7f090112;
        public static final int ticketListView = 0x7f0900dc;
        public static final int ticketName = 0x7f09012b;
        public static final int ticketNameTextView = 0x7f090173;
        public static final int ticketStartAddr = 0x7f090130;
        public static final int ticketStartTime = 0x7f09012e;
        public static final int ticketStartTimeLabel = 0x7f09012d;
        public static final int ticketStatusView = 0x7f0900fc;
        public static final int ticketTipTextView = 0x7f09017b;
        public static final int ticketView = 0x7f090082;
        public static final int ticketViewPager = 0x7f0900e7;
        public static final int ticket_calendar = 0x7f090114;
        public static final int ticket_calendar_page = 0x7f09016d;
        public static final int ticket_data = 0x7f090171;
        public static final int ticket_date = 0x7f090170;
        public static final int ticket_detail_date_value = 0x7f090077;
        public static final int ticket_detail_empty = 0x7f090081;
        public static final int ticket_detail_fee_value = 0x7f09007d;
        public static final int ticket_detail_loading = 0x7f090080;
        public static final int ticket_detail_off_address_value = 0x7f09007a;
        public static final int ticket_detail_on_address_value = 0x7f090079;
        public static final int ticket_detail_poundage = 0x7f090076;
        public static final int ticket_detail_poundage_value = 0x7f09007c;
        public static final int ticket_detail_refound_bt = 0x7f09007e;
        public static final int ticket_detail_refound_rebuy = 0x7f09007f;
        public static final int ticket_detail_route_item = 0x7f090075;
        public static final int ticket_detail_tickets_value = 0x7f09007b;
        public static final int ticket_detail_time_value = 0x7f090078;
        public static final int ticket_detail_view = 0x7f090074;
        public static final int ticket_list = 0x7f090095;
        public static final int ticket_time = 0x7f09001d;
        public static final int timeLabel = 0x7f090157;
        public static final int timeTextView = 0x7f090158;
        public static final int timeView = 0x7f0900fb;
        public static final int time_divider = 0x7f09011c;
        public static final int tipTextView = 0x7f09009f;
        public static final int tip_layout = 0x7f09002c;
        public static final int tipsTextView = 0x7f090126;
        public static final int tipsView = 0x7f090085;
        public static final int titleTextView = 0x7f09008a;
        public static final int titleView = 0x7f09004c;
        public static final int toggleImageView = 0x7f090117;
        public static final int topMsgTextView = 0x7f0900a1;
        public static final int topView = 0x7f0900de;
        public static final int tv_help = 0x7f0900ad;
        public static final int txActionName = 0x7f0900fa;
        public static final int txAmountPrice = 0x7f0900f4;
        public static final int txEmptyTip = 0x7f0900d1;
        public static final int txPopAction = 0x7f090136;
        public static final int txRightBottom = 0x7f0900f6;
        public static final int txRightTop = 0x7f0900f2;
        public static final int txRouteName = 0x7f0900c9;
        public static final int txShowTicketView = 0x7f0900ca;
        public static final int txStationAddress = 0x7f0900f1;
        public static final int txStationDesc = 0x7f090135;
        public static final int txStationName1 = 0x7f0900f3;
        public static final int txStationName2 = 0x7f0900f5;
        public static final int txStationTime = 0x7f0900f0;
        public static final int txSuHeader = 0x7f090184;
        public static final int txUserPhone = 0x7f09017e;
        public static final int userNameEditText = 0x7f090046;
        public static final int vBtnDetail = 0x7f0900f7;
        public static final int vDateLoading = 0x7f090058;
        public static final int vExperienceIcon = 0x7f0900f8;
        public static final int vIvQRCode = 0x7f090178;
        public static final int vSaveRoad = 0x7f0900a9;
        public static final int vScrollView = 0x7f090056;
        public static final int vSeeAll = 0x7f0900ac;
        public static final int vSeeStationDown = 0x7f0900ab;
        public static final int vSeeStationUp = 0x7f0900aa;
        public static final int vShowBusMap = 0x7f0900d3;
        public static final int vShowTicketCode = 0x7f090083;
        public static final int vStubQRCode = 0x7f090177;
        public static final int vStubTicketDateTimeLayout = 0x7f090175;
        public static final int vTicketContentLayout = 0x7f090174;
        public static final int vTxBusPositionInfo = 0x7f0900cc;
        public static final int vTxShareRoute = 0x7f0900cd;
        public static final int vTxStationName = 0x7f090168;
        public static final int vTxStationNum = 0x7f090167;
        public static final int validDate = 0x7f09013e;
        public static final int verifyCodeButton = 0x7f090047;
        public static final int verifyCodeEditText = 0x7f090048;
        public static final int versionTextView = 0x7f090073;
        public static final int version_name = 0x7f09000f;
        public static final int vertical = 0x7f090002;
        public static final int viewPager = 0x7f0900c6;
        public static final int webView = 0x7f090084;
        public static final int weekdayEstimateLabel = 0x7f09014e;
        public static final int weekdayLabel = 0x7f09014d;
        public static final int weekdayTextView = 0x7f09014f;
        public static final int weekendEstimateLabel = 0x7f090151;
        public static final int weekendLabel = 0x7f090150;
        public static final int weekendTextView = 0x7f090152;
        public static final int weichat_code = 0x7f090013;
        public static final int weichat_type = 0x7f090067;
        public static final int action_layout = 0x7f09018f;
        public static final int action_text = 0x7f090190;
        public static final int action_view = 0x7f090191;
        public static final int bannerContainer = 0x7f090192;
        public static final int bannerImage = 0x7f090193;
        public static final int book_now = 0x7f090194;
        public static final int book_ticket_bottom_bar_view = 0x7f090195;
        public static final int book_ticket_bottom_view = 0x7f090196;
        public static final int book_ticket_calendar_list = 0x7f090197;
        public static final int book_ticket_content_view = 0x7f090198;
        public static final int book_ticket_empty_layout = 0x7f090199;
        public static final int book_ticket_info_text_view = 0x7f09019a;
        public static final int book_ticket_info_view = 0x7f09019b;
        public static final int book_ticket_inside_view = 0x7f09019c;
        public static final int book_ticket_open_day_head_view = 0x7f09019d;
        public static final int book_ticket_radio_group = 0x7f09019e;
        public static final int book_ticket_time_text_view = 0x7f09019f;
        public static final int book_ticket_view = 0x7f0901a0;
        public static final int book_tips = 0x7f0901a1;
        public static final int bottom_layout = 0x7f0901a2;
        public static final int btnForward = 0x7f0901a3;
        public static final int btnLogin = 0x7f0901a4;
        public static final int btnRound = 0x7f0901a5;
        public static final int btn_search = 0x7f0901a6;
        public static final int bus_map_see_all = 0x7f0901a7;
        public static final int bus_map_see_station_down = 0x7f0901a8;
        public static final int bus_map_see_station_up = 0x7f0901a9;
        public static final int bus_map_share = 0x7f0901aa;
        public static final int button_cancel = 0x7f0901ab;
        public static final int button_close = 0x7f0901ac;
        public static final int button_friend = 0x7f0901ad;
        public static final int button_timeline = 0x7f0901ae;
        public static final int calendar = 0x7f0901af;
        public static final int calendarView = 0x7f0901b0;
        public static final int calendarView_nextView = 0x7f0901b1;
        public static final int calendarView_prevView = 0x7f0901b2;
        public static final int calendarView_title = 0x7f0901b3;
        public static final int calendar_empty = 0x7f0901b4;
        public static final int calendar_view = 0x7f0901b5;
        public static final int check_button = 0x7f0901b6;
        public static final int choose_coupon = 0x7f0901b7;
        public static final int choose_coupon_fee = 0x7f0901b8;
        public static final int choose_position_input = 0x7f0901b9;
        public static final int choose_ticket_time = 0x7f0901ba;
        public static final int company_footer_text_view = 0x7f0901bb;
        public static final int company_name = 0x7f0901bc;
        public static final int company_name_container = 0x7f0901bd;
        public static final int complaint_button_submit = 0x7f0901be;
        public static final int complaint_group_type = 0x7f0901bf;
        public static final int complaint_input_content = 0x7f0901c0;
        public static final int complaint_radio_manager = 0x7f0901c1;
        public static final int complaint_radio_parent = 0x7f0901c2;
        public static final int complaint_radio_teacher = 0x7f0901c3;
        public static final int complaint_radio_type_1 = 0x7f0901c4;
        public static final int complaint_radio_type_2 = 0x7f0901c5;
        public static final int complaint_radio_type_3 = 0x7f0901c6;
        public static final int complaint_text_phone = 0x7f0901c7;
        public static final int confirmButton = 0x7f0901c8;
        public static final int contentView = 0x7f0901c9;
        public static final int content_layout = 0x7f0901ca;
        public static final int customize_entry_apply_view = 0x7f0901cb;
        public static final int customize_line_company_tab = 0x7f0901cc;
        public static final int customize_line_personal_tab = 0x7f0901cd;
        public static final int customize_submit = 0x7f0901ce;
        public static final int data_loading = 0x7f0901cf;
        public static final int data_loading_empty = 0x7f0901d0;
        public static final int data_loading_error = 0x7f0901d1;
        public static final int data_loading_layout = 0x7f0901d2;
        public static final int dateView_dayLabel = 0x7f0901d3;
        public static final int dateView_subLabel = 0x7f0901d4;
        public static final int discount = 0x7f0901d5;
        public static final int discount_amount_text = 0x7f0901d6;
        public static final int drawer_handle = 0x7f0901d7;
        public static final int end_address_text_view = 0x7f0901d8;
        public static final int end_time_view = 0x7f0901d9;
        public static final int end_work_time = 0x7f0901da;
        public static final int end_work_time_container = 0x7f0901db;
        public static final int error_icon = 0x7f0901dc;
        public static final int error_msg = 0x7f0901dd;
        public static final int error_retry = 0x7f0901de;
        public static final int fair_icon = 0x7f0901df;
        public static final int fast_purchase_button = 0x7f0901e0;
        public static final int fast_search_recycler_view = 0x7f0901e1;
        public static final int fl_content = 0x7f0901e2;
        public static final int fl_customize_content = 0x7f0901e3;
        public static final int fl_fast_search = 0x7f0901e4;
        public static final int fl_position_result = 0x7f0901e5;
        public static final int fragment_company_custom_contact_name = 0x7f0901e6;
        public static final int fragment_company_custom_contact_phone = 0x7f0901e7;
        public static final int fragment_company_custom_pernum = 0x7f0901e8;
        public static final int fragment_company_custom_remark = 0x7f0901e9;
        public static final int fragment_company_custom_submit_button = 0x7f0901ea;
        public static final int getOffStop = 0x7f0901eb;
        public static final int getUpStop = 0x7f0901ec;
        public static final int getUpTime = 0x7f0901ed;
        public static final int guide_arrow = 0x7f0901ee;
        public static final int guide_enter = 0x7f0901ef;
        public static final int guide_view_pager = 0x7f0901f0;
        public static final int header = 0x7f0901f1;
        public static final int headerView = 0x7f0901f2;
        public static final int header_title_view = 0x7f0901f3;
        public static final int home_name = 0x7f0901f4;
        public static final int home_name_container = 0x7f0901f5;
        public static final int image_action = 0x7f0901f6;
        public static final int image_ticket_qr = 0x7f0901f7;
        public static final int img_change = 0x7f0901f8;
        public static final int info = 0x7f0901f9;
        public static final int inside_view_task = 0x7f0901fa;
        public static final int invite_friends = 0x7f0901fb;
        public static final int item_sequence = 0x7f0901fc;
        public static final int item_stop_name = 0x7f0901fd;
        public static final int iv_my_customized_route_parent_layout = 0x7f0901fe;
        public static final int iv_pager_my_info_item_icon = 0x7f0901ff;
        public static final int iv_tip = 0x7f090200;
        public static final int label = 0x7f090201;
        public static final int layout_ticket_detail = 0x7f090202;
        public static final int left_arrow = 0x7f090203;
        public static final int ll_opinion_tip = 0x7f090204;
        public static final int loadingDelegate = 0x7f090205;
        public static final int loading_msg = 0x7f090206;
        public static final int login_button_submit = 0x7f090207;
        public static final int login_button_verify = 0x7f090208;
        public static final int login_edit_password = 0x7f090209;
        public static final int login_edit_phone = 0x7f09020a;
        public static final int login_text_agreement = 0x7f09020b;
        public static final int login_text_register = 0x7f09020c;
        public static final int lvMyInfo = 0x7f09020d;
        public static final int lytForwardBusMap = 0x7f09020e;
        public static final int lytMyCoupon = 0x7f09020f;
        public static final int lytRefoundInfo = 0x7f090210;
        public static final int main_layout = 0x7f090211;
        public static final int map_info_bus_update_time = 0x7f090212;
        public static final int map_info_station_tv1 = 0x7f090213;
        public static final int map_info_station_tv2 = 0x7f090214;
        public static final int map_info_station_tv3 = 0x7f090215;
        public static final int month_list = 0x7f090216;
        public static final int month_title = 0x7f090217;
        public static final int month_view = 0x7f090218;
        public static final int msg = 0x7f090219;
        public static final int mv_duration_month = 0x7f09021a;
        public static final int myTicketTabButton = 0x7f09021b;
        public static final int myWalletTabButton = 0x7f09021c;
        public static final int my_customized_el = 0x7f09021d;
        public static final int my_customized_pull = 0x7f09021e;
        public static final int normal_purchase_button = 0x7f09021f;
        public static final int payAmount = 0x7f090220;
        public static final int payMethodAlipay = 0x7f090221;
        public static final int payMethodGroup = 0x7f090222;
        public static final int payMethodLayout = 0x7f090223;
        public static final int payMethodWx = 0x7f090224;
        public static final int pay_method_alipay = 0x7f090225;
        public static final int pay_method_wx = 0x7f090226;
        public static final int picker_hour = 0x7f090227;
        public static final int picker_minute = 0x7f090228;
        public static final int poi_address_view = 0x7f090229;
        public static final int poi_locating_view = 0x7f09022a;
        public static final int poi_title_view = 0x7f09022b;
        public static final int poundage = 0x7f09022c;
        public static final int priceEach = 0x7f09022d;
        public static final int progress_view = 0x7f09022e;
        public static final int rb_aboard_record = 0x7f09022f;
        public static final int rb_me = 0x7f090230;
        public static final int rb_need_tic = 0x7f090231;
        public static final int rb_not_need_tic = 0x7f090232;
        public static final int rb_ticket_purchase = 0x7f090233;
        public static final int remark = 0x7f090234;
        public static final int rg_main_tab = 0x7f090235;
        public static final int rideDatesView = 0x7f090236;
        public static final int right_arrow = 0x7f090237;
        public static final int routeDescView = 0x7f090238;
        public static final int routeNameView = 0x7f090239;
        public static final int route_applicants = 0x7f09023a;
        public static final int route_end_address = 0x7f09023b;
        public static final int route_item_view = 0x7f09023c;
        public static final int route_recycle_view = 0x7f09023d;
        public static final int route_recycleview = 0x7f09023e;
        public static final int route_start_address = 0x7f09023f;
        public static final int route_start_time = 0x7f090240;
        public static final int setting_about = 0x7f090241;
        public static final int setting_login_out = 0x7f090242;
        public static final int setting_protocol = 0x7f090243;
        public static final int share_session_button = 0x7f090244;
        public static final int share_timeline_button = 0x7f090245;
        public static final int sign_up_count_text_view = 0x7f090246;
        public static final int splash_version = 0x7f090247;
        public static final int start_address_text_view = 0x7f090248;
        public static final int start_time_view = 0x7f090249;
        public static final int start_work_time = 0x7f09024a;
        public static final int start_work_time_container = 0x7f09024b;
        public static final int station_list_view = 0x7f09024c;
        public static final int stopListTopDivider = 0x7f09024d;
        public static final int success_button_my_ticket = 0x7f09024e;
        public static final int success_delegate_display = 0x7f09024f;
        public static final int success_empty_layout = 0x7f090250;
        public static final int success_list_route = 0x7f090251;
        public static final int success_text_complait = 0x7f090252;
        public static final int success_text_praise = 0x7f090253;
        public static final int success_text_ticket_count = 0x7f090254;
        public static final int tab_upgrade_badge = 0x7f090255;
        public static final int text_ticket_date = 0x7f090256;
        public static final int text_ticket_end = 0x7f090257;
        public static final int text_ticket_route_name = 0x7f090258;
        public static final int text_ticket_start = 0x7f090259;
        public static final int text_ticket_time = 0x7f09025a;
        public static final int text_ticket_user_name = 0x7f09025b;
        public static final int tickeView = 0x7f09025c;
        public static final int ticketContainer = 0x7f09025d;
        public static final int ticketPage = 0x7f09025e;
        public static final int ticket_view = 0x7f09025f;
        public static final int title = 0x7f090260;
        public static final int total_fee = 0x7f090261;
        public static final int tv_duration_header = 0x7f090262;
        public static final int tv_frg_fast_search_pager_region_item_name = 0x7f090263;
        public static final int tv_pager_my_info_item_label = 0x7f090264;
        public static final int tv_tab_title = 0x7f090265;
        public static final int tv_title = 0x7f090266;
        public static final int txMyCoupon = 0x7f090267;
        public static final int txMyTickets = 0x7f090268;
        public static final int txPhoneNum = 0x7f090269;
        public static final int txRefundCount = 0x7f09026a;
        public static final int txRoundAmount = 0x7f09026b;
        public static final int txShowTicket = 0x7f09026c;
        public static final int txt_destination = 0x7f09026d;
        public static final int txt_origin = 0x7f09026e;
        public static final int usedSeatCount = 0x7f09026f;
        public static final int v_pager_my_info_item_new = 0x7f090270;
        public static final int v_pager_my_info_item_separator = 0x7f090271;
        public static final int view_pager = 0x7f090272;
        public static final int view_stub_ticket_detail = 0x7f090273;
        public static final int view_stub_ticket_qr = 0x7f090274;
        public static final int websiteWebView = 0x7f090275;
        public static final int word_count = 0x7f090276;
        public static final int word_count_container = 0x7f090277;
        public static final int year_title = 0x7f090278;
    }

    /**
     * Animation resource IDs. Each value packs the app package byte 0x7f, the type byte 0x04 and a
     * 16-bit entry index, so 0x7f04000b is entry 11. Indices follow the alphabetical order of the
     * names.
     */
    public static final class anim {
        /**
         * 底部对话框──进入动画
         */
        public static final int bottom_dialog_enter_anim = 0x7f040000;
        /**
         * 底部对话框──退出动画
         */
        public static final int bottom_dialog_exit_anim = 0x7f040001;
        /**
         * Entries without a description use the same numbering as the rest: guide_button_anim is entry
         * 2.
         */
        public static final int guide_button_anim = 0x7f040002;
        public static final int loading_anim_large = 0x7f040003;
        /**
         * 隐藏动画
         */
        public static final int pophidden_anim = 0x7f040004;
        /**
         * 显示动画
         */
        public static final int popshow_anim = 0x7f040005;
        public static final int scale_out_anim = 0x7f040006;
        public static final int share_anim = 0x7f040007;
        /**
         * Menu──出现动画
         */
        public static final int slide_in_from_bottom = 0x7f040008;
        /**
         * 主页智能搜索提示──出现动画
         */
        public static final int slide_in_from_top = 0x7f040009;
        /**
         * Menu──隐藏动画
         */
        public static final int slide_out_to_bottom = 0x7f04000a;
        /**
         * 主页智能搜索提示──隐藏动画
         */
        public static final int slide_out_to_top = 0x7f04000b;
    }

    /**
     * This is the only array resource, so its entry index is 0 under type byte 0x07.
     */
    public static final class array {
        /**
         * 定制接车电话选择对话框
         */
        public static final int dialog_phones = 0x7f070000;
        public static final int company_custom_link_keys = 0x7f070001;
    }

    /**
     * Attribute IDs use type byte 0x01. Their indices do not follow name order: orientation is
     * 0x7f010000 and shape is 0x7f010030. A reference must name the constant, not rely on an
     * attribute's place in this list.
     */
    public static final class attr {
        public static final int actionText = 0x7f010020;
        public static final int actionTitleText = 0x7f010002;
        public static final int actionTitleTextAppearance = 0x7f010003;
        public static final int angle = 0x7f010029;
        public static final int auto_start = 0x7f010023;
        public static final int base_alpha = 0x7f010024;
        public static final int checkedButton = 0x7f010022;
        public static final int dropoff = 0x7f01002a;
        public static final int duration = 0x7f010025;
        public static final int fixed_height = 0x7f01002c;
        public static final int fixed_width = 0x7f01002b;
        public static final int intensity = 0x7f01002d;
        /**
         * The leftAction attributes take 0x04 to 0x08 and the rightAction ones 0x09 to 0x0d. Both
         * sides use the same order: text, appearance, text-visible, icon, icon-visible.
         */
        public static final int leftActionIcon = 0x7f010007;
        public static final int leftActionIconVisible = 0x7f010008;
        public static final int leftActionText = 0x7f010004;
        public static final int leftActionTextAppearance = 0x7f010005;
        public static final int leftActionTextVisible = 0x7f010006;
        public static final int lineColor = 0x7f010017;
        public static final int lineLeftOffset = 0x7f010014;
        public static final int lineRightWidth = 0x7f010016;
        public static final int lineWidth = 0x7f010015;
        public static final int loadingText = 0x7f010021;
        public static final int maxValue = 0x7f010013;
        public static final int minTextSize = 0x7f01000e;
        public static final int minValue = 0x7f010012;
        public static final int orientation = 0x7f010000;
        public static final int precision = 0x7f01000f;
        public static final int ptrAdapterViewBackground = 0x7f010018;
        public static final int ptrDrawable = 0x7f01001e;
        public static final int ptrHeaderBackground = 0x7f010019;
        public static final int ptrHeaderSubTextColor = 0x7f01001b;
        public static final int ptrHeaderTextColor = 0x7f01001a;
        /**
         * ptrMode sits at 0x1c inside the ptr group. That group runs from ptrAdapterViewBackground at
         * 0x18 to ptrDrawable at 0x1e.
         */
        public static final int ptrMode = 0x7f01001c;
        public static final int ptrShowIndicator = 0x7f01001d;
        public static final int radioButtonStyle = 0x7f010001;
        public static final int relative_height = 0x7f01002f;
        public static final int relative_width = 0x7f01002e;
        public static final int repeat_count = 0x7f010026;
        public static final int repeat_delay = 0x7f010027;
        public static final int repeat_mode = 0x7f010028;
        public static final int rightActionIcon = 0x7f01000c;
        public static final int rightActionIconVisible = 0x7f01000d;
        public static final int rightActionText = 0x7f010009;
        public static final int rightActionTextAppearance = 0x7f01000a;
        public static final int rightActionTextVisible = 0x7f01000b;
        public static final int shape = 0x7f010030;
        public static final int sizeToFit = 0x7f010010;
        public static final int tilt = 0x7f010031;
        public static final int titleText = 0x7f01001f;
        public static final int validateClass = 0x7f010011;
    }

    /**
     * Color IDs use type byte 0x08 and fall into two runs, each in name order. The first run, 0x00 to
     * 0x35, goes from actionbar_end to yellow. The second run, 0x36 to 0x45, holds the selector,
     * check_*_list and other entries. So an index shows which run an entry belongs to, not where its
     * name sorts among all colors.
     */
    public static final class color {
        /**
         * 标题将变色值(结束值)
         */
        public static final int actionbar_end = 0x7f080000;
        /**
         * 标题将变色值（开始值）
         */
        public static final int actionbar_start = 0x7f080001;
        /**
         * Black
         */
        public static final int black = 0x7f080002;
        /**
         * This entry opens the second run at 0x36, right after yellow (0x35). Its name sorts before
         * most colors here, yet its index comes after all of them.
         */
        public static final int calendar_buy_self_info_text_selector = 0x7f080036;
        /**
         * 已选择日期背景色
         */
        public static final int calendar_checked = 0x7f080003;
        /**
         * 已选择日期前景色（数字和文字）
         */
        public static final int calendar_checked_forground = 0x7f080004;
        /**
         * This entry and the next two continue the second run at 0x37 to 0x39. They sit among
         * first-run calendar colors, whose indices are 0x03 to 0x10.
         */
        public static final int calendar_day_info_buyed_text_selector = 0x7f080037;
        public static final int calendar_day_info_color_selector = 0x7f080038;
        public static final int calendar_day_label_color_selector = 0x7f080039;
        /**
         * 无效日期前景色（数字和文字）
         */
        public static final int calendar_disable = 0x7f080005;
        /**
         * 分割线颜色
         */
        public static final int calendar_divider = 0x7f080006;
        /**
         * 有效日期前景色（数字和文字）
         */
        public static final int calendar_enable = 0x7f080007;
        /**
         * 详细信息背景色
         */
        public static final int calendar_info_bg_checkable = 0x7f080008;
        /**
         * 卡片（已选择日期的车票信息底色）
         */
        public static final int calendar_info_bg_checked = 0x7f080009;
        /**
         * 卡片(已选择)
         */
        public static final int calendar_info_checked = 0x7f08000a;
        /**
         * 卡片（无效）
         */
        public static final int calendar_info_disable = 0x7f08000b;
        /**
         * 卡片（有效）
         */
        public static final int calendar_info_enable = 0x7f08000c;
        /**
         * The undescribed calendar_info_green_color still belongs to the first run at 0x0d, between
         * calendar_info_enable and calendar_label_checked.
         */
        public static final int calendar_info_green_color = 0x7f08000d;
        /**
         * 已选择日期标签颜色
         */
        public static final int calendar_label_checked = 0x7f08000e;
        /**
         * 无效日期标签颜色
         */
        public static final int calendar_label_disable = 0x7f08000f;
        /**
         * 有效日期标签颜色
         */
        public static final int calendar_label_enable = 0x7f080010;
        /**
         * The four check_* entries take 0x3a to 0x3d in the second run, although their names fall
         * between first-run colors.
         */
        public static final int check_color_list = 0x7f08003a;
        public static final int check_color_list_green = 0x7f08003b;
        public static final int check_text_color_list = 0x7f08003c;
        public static final int check_text_gray_color_list = 0x7f08003d;
        /**
         * 优惠券（日期字体灰色）
         */
        public static final int coupon_gray_text_color = 0x7f080011;
        /**
         * 优惠券（标题背景）
         */
        public static final int coupon_light_green_color = 0x7f080012;
        /**
         * 优惠券（标题背景）
         */
        public static final int coupon_light_title_color = 0x7f080013;
        /**
         * 优惠券（浅绿色文字）
         */
        public static final int coupon_light_validate_color = 0x7f080014;
        public static final int customizeline_radiobutton_textcolor = 0x7f08003e;
        public static final int dark_gray = 0x7f080015;
        /**
         * 拨打电话对话框──电话号码颜色
         */
        public static final int dialog_call_phone_action_color = 0x7f080016;
        /**
         * 拨打电话对话框──文本颜色
         */
        public static final int dialog_call_phone_cancel_color = 0x7f080017;
        /**
         * 拨打电话对话框──文本颜色
         */
        public static final int dialog_call_phone_title_color = 0x7f080018;
        /**
         * 通用对话框──文本颜色
         */
        public static final int dialog_content_color = 0x7f080019;
        /**
         * 通用对话框──标题颜色
         */
        public static final int dialog_title_color = 0x7f08001a;
        /**
         * The entries in the second run that carry the selector name are this one (0x3f),
         * global_green_text_selector (0x40) and poi_address_text_selector (0x43).
         */
        public static final int fastsearch_item_text_selector = 0x7f08003f;
        /**
         * 全局──灰色按钮背景
         */
        public static final int global_button_gray_bg = 0x7f08001b;
        public static final int global_divider1 = 0x7f08001c;
        public static final int global_divider2 = 0x7f08001d;
        public static final int global_green_text_selector = 0x7f080040;
        /**
         * 页面背景颜色
         */
        public static final int global_page_bg = 0x7f08001e;
        public static final int gray = 0x7f08001f;
        public static final int gray_9 = 0x7f080020;
        public static final int green = 0x7f080021;
        /**
         * 首页目录栏背景颜色
         */
        public static final int home_menu_bg = 0x7f080022;
        /**
         * 首页目录栏分割线颜色
         */
        public static final int home_menu_divider = 0x7f080023;
        public static final int home_menu_item = 0x7f080041;
        public static final int light_gray = 0x7f080024;
        public static final int light_green = 0x7f080025;
        public static final int light_orange = 0x7f080026;
        /**
         * 列表──加载更多背景
         */
        public static final int load_more_background = 0x7f080027;
        /**
         * 列表──加载更多提示颜色
         */
        public static final int load_more_tips_color = 0x7f080028;
        public static final int main_tab_text_color = 0x7f080042;
        /**
         * Orange
         */
        public static final int orange = 0x7f080029;
        /**
         * 地址列表──默认文本颜色
         */
        public static final int poi_address_default_color = 0x7f08002a;
        public static final int poi_address_text_selector = 0x7f080043;
        /**
         * Red
         */
        public static final int red = 0x7f08002b;
        /**
         * 路线详情──站点聚焦状态颜色
         */
        public static final int route_detail_station_item_focus_color = 0x7f08002c;
        public static final int station_line_color = 0x7f08002d;
        public static final int station_text_color_normal = 0x7f08002e;
        public static final int station_text_color_on = 0x7f08002f;
        /**
         * TextGray
         */
        public static final int sub_text_gray = 0x7f080030;
        public static final int ticket_data_color = 0x7f080044;
        public static final int ticket_date_color = 0x7f080045;
        /**
         * 半透明
         */
        public static final int translucent = 0x7f080031;
        /**
         * Transparent
         */
        public static final int transparent = 0x7f080032;
        /**
         * 半透明
         */
        public static final int transparent_half = 0x7f080033;
        /**
         * White
         */
        public static final int white = 0x7f080034;
        /**
         * yellow, at 0x35, is the highest index in the first run.
         */
        public static final int yellow = 0x7f080035;
        public static final int apptheme_base_color = 0x7f080046;
        public static final int bg_ticket_layout = 0x7f080047;
        public static final int btn_login = 0x7f080048;
        public static final int calendar_day_bg_color = 0x7f080049;
        public static final int calendar_text_color = 0x7f08004a;
        public static final int color_black_666666 = 0x7f08004b;
        public static final int color_black_cccccc = 0x7f08004c;
        public static final int color_black_ff66c41a = 0x7f08004d;
        public static final int fontColor_red = 0x7f08004e;
        public static final int light_red = 0x7f08004f;
        public static final int orange1 = 0x7f080050;
        public static final int rt_divider = 0x7f080051;
        public static final int rt_red_rate = 0x7f080052;
        public static final int rt_text_gray_color_middle = 0x7f080053;
        public static final int selector_day_checked_sub = 0x7f080054;
        public static final int text_color_day_selector = 0x7f080055;
        public static final int text_dark = 0x7f080056;
        public static final int text_dis = 0x7f080057;
        public static final int text_disabled = 0x7f080058;
        public static final int text_gray = 0x7f080059;
        public static final int text_hint = 0x7f08005a;
        public static final int text_light = 0x7f08005b;
        public static final int text_normal = 0x7f08005c;
        public static final int text_red = 0x7f08005d;
    }

    /**
     * Dimension IDs use type byte 0x06. Indices 0x00 to 0x04 go to global_loading_size, the three
     * ticket_detail entries and activity_horizontal_margin. From 0x05 on, the other names run
     * alphabetically, from action_bar_action_text_size at 0x05 to station_item_height at 0x3e. Every
     * constant here is a static final int, so Java copies its value into each class that reads it. A
     * class compiled against an older value keeps that old ID until it is recompiled.
     */
    public static final class dimen {
        /**
         * Action bar动作文字默认大小
         */
        public static final int action_bar_action_text_size = 0x7f060005;
        /**
         * Action bar默认高度
         */
        public static final int action_bar_height = 0x7f060006;
        /**
         * Action bar标题文字默认大小
         */
        public static final int action_bar_title_text_size = 0x7f060007;
        /**
         * Default screen margins, per the Android Design guidelines.
         */
        public static final int activity_horizontal_margin = 0x7f060004;
        /**
         * This margin lies in the alphabetical run at 0x08, while activity_horizontal_margin is at
         * 0x04, so the two screen margins do not have adjacent IDs. The screen-margin description
         * above belongs to the horizontal entry only.
         */
        public static final int activity_vertical_margin = 0x7f060008;
        /**
         * 投诉──输入框高度
         */
        public static final int complaint_edittext_height = 0x7f060009;
        /**
         * 投诉──输入框到顶部距离
         */
        public static final int complaint_edittext_marginTop = 0x7f06000a;
        /**
         * 投诉──输入框内部填充
         */
        public static final int complaint_edittext_padding = 0x7f06000b;
        /**
         * 投诉──帮助文本到顶部距离
         */
        public static final int complaint_help_tips_marginTop = 0x7f06000c;
        /**
         * 投诉──底部电话提示到底部距离
         */
        public static final int complaint_phone_marginBottom = 0x7f06000d;
        /**
         * 投诉──底部电话提示到上面容器距离
         */
        public static final int complaint_phone_marginTop = 0x7f06000e;
        /**
         * 投诉──单选按钮图片与文字之间的填充
         */
        public static final int complaint_radiogroup_drawablePadding = 0x7f06000f;
        /**
         * 投诉──单选按钮组与下边框的距离
         */
        public static final int complaint_radiogroup_padding_buttom = 0x7f060010;
        /**
         * 投诉──单选按钮组与左右边框的距离
         */
        public static final int complaint_radiogroup_padding_left_right = 0x7f060011;
        /**
         * 投诉──单选按钮组与上边框的距离
         */
        public static final int complaint_radiogroup_padding_top = 0x7f060012;
        /**
         * 投诉──提交按钮到顶部距离
         */
        public static final int complaint_submit_button_marginTop = 0x7f060013;
        /**
         * 投诉──标题栏高度
         */
        public static final int complaint_title_height = 0x7f060014;
        /**
         * 接收优惠券提示框──宽度
         */
        public static final int coupon_receive_width = 0x7f060015;
        /**
         * 定制首页──编辑门店背景圆角半径
         */
        public static final int customize_eidtbg_radius = 0x7f060016;
        /**
         * 实际选择器高度
         */
        public static final int customize_fragment_edit_height = 0x7f060017;
        /**
         * 定制首页──item高度
         */
        public static final int customize_fragment_item_height = 0x7f060018;
        /**
         * 定制首页──item距离
         */
        public static final int customize_item_parent_margintop = 0x7f060019;
        /**
         * 定制首页──选择按钮背景圆角半径
         */
        public static final int customize_radiobutton_bg_radius = 0x7f06001a;
        /**
         * 定制首页──选择按钮宽度按钮宽度
         */
        public static final int customize_radiobutton_width = 0x7f06001b;
        /**
         * 定制首页──单选按钮组高度
         */
        public static final int customize_radiogroup_height = 0x7f06001c;
        /**
         * 定制首页──单选按钮组父容器高度
         */
        public static final int customize_radiogroup_parent_height = 0x7f06001d;
        /**
         * 定制首页──单选按钮组宽度
         */
        public static final int customize_radiogroup_width = 0x7f06001e;
        /**
         * 对话框──最低Action高度
         */
        public static final int dialog_action_height = 0x7f06001f;
        /**
         * 内置底部对话框──Action填充距离
         */
        public static final int dialog_action_padding = 0x7f060020;
        /**
         * 内置底部对话框──Action大小
         */
        public static final int dialog_action_sheet_action_height = 0x7f060021;
        /**
         * 底部对话框动作文本字体大小
         */
        public static final int dialog_action_text_size = 0x7f060022;
        /**
         * 底部对话框文本字体大小
         */
        public static final int dialog_content_text_size = 0x7f060023;
        /**
         * Dialog──内部控件默认填充
         */
        public static final int dialog_padding = 0x7f060024;
        /**
         * 底部对话框标题文本字体大小
         */
        public static final int dialog_title_text_size = 0x7f060025;
        /**
         * 中间显示文本的内置对话框──默认最小高度
         */
        public static final int dilog_middle_text_min_height = 0x7f060026;
        /**
         * 线路搜索弹出框item的高度
         */
        public static final int fastsearch_fragment_list_item_height = 0x7f060027;
        /**
         * 线路搜索弹出框item的宽度
         */
        public static final int fastsearch_fragment_list_item_width = 0x7f060028;
        /**
         * 底部Bar高度
         */
        public static final int global_bottom_bar_height = 0x7f060029;
        /**
         * 底部按钮高度
         */
        public static final int global_bottom_button_height = 0x7f06002a;
        /**
         * 全局──按钮高度
         */
        public static final int global_button_height = 0x7f06002b;
        /**
         * UI──默认圆角半径
         */
        public static final int global_corner_radius = 0x7f06002c;
        /**
         * UI──默认分割线高度
         */
        public static final int global_divider = 0x7f06002d;
        /**
         * 全局──输入框高度
         */
        public static final int global_edittext_height = 0x7f06002e;
        /**
         * 常用字体大小
         */
        public static final int global_font_size_large = 0x7f06002f;
        /**
         * 常用字体大小
         */
        public static final int global_font_size_middle = 0x7f060030;
        /**
         * 常用字体大小
         */
        public static final int global_font_size_small = 0x7f060031;
        /**
         * 常用字体大小
         */
        public static final int global_font_size_xlarge = 0x7f060032;
        /**
         * Loading大小
         */
        public static final int global_loading_size = 0x7f060000;
        /**
         * 主要Item高度
         */
        public static final int global_main_item_height = 0x7f060033;
        /**
         * UI──默认内部填充
         */
        public static final int global_padding = 0x7f060034;
        /**
         * UI──默认内部填充
         */
        public static final int global_padding1 = 0x7f060035;
        /**
         * UI──默认内部填充
         */
        public static final int global_padding2 = 0x7f060036;
        /**
         * UI──默认内部填充
         */
        public static final int global_padding3 = 0x7f060037;
        /**
         * 次要Item高度
         */
        public static final int global_sub_item_height = 0x7f060038;
        /**
         * 全局──TOAST文本提示大小（系统默认）
         */
        public static final int global_toast_text_size = 0x7f060039;
        /**
         * 指示器──默认圆角半径
         */
        public static final int indicator_corner_radius = 0x7f06003a;
        /**
         * 指示器──默认内部填充
         */
        public static final int indicator_internal_padding = 0x7f06003b;
        /**
         * 指示器──右边部分默认宽度
         */
        public static final int indicator_right_padding = 0x7f06003c;
        /**
         * 车载二维码大小
         */
        public static final int qr_code_size = 0x7f06003d;
        /**
         * 全局──站点item默认高度
         */
        public static final int station_item_height = 0x7f06003e;
        /**
         * ticket_detail_date, ticket_detail_phone and ticket_detail_time hold indices 0x01 to 0x03 in
         * name order. They come before the alphabetical run by ID, though their names sort last in
         * this class. Only global_loading_size, at 0x00, precedes them.
         */
        public static final int ticket_detail_date = 0x7f060001;
        public static final int ticket_detail_phone = 0x7f060002;
        public static final int ticket_detail_time = 0x7f060003;
        public static final int pager_fast_search_region_item_height = 0x7f06003f;
        public static final int pager_fast_search_region_item_width = 0x7f060040;
    }

    /**
     * Each constant is a drawable resource ID in the Android layout 0xPPTTEEEE: the package byte, then
     * the type byte shared by every entry in this class, then a 16-bit entry index. The IDs come from
     * the resource table built with the app. Editing one by hand breaks the match, and a lookup then
     * loads the wrong drawable or throws Resources.NotFoundException.
     */
    public static final class drawable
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
        public drawable()
        {
        }
        public static final int arg_showpic1 = 0x7f020137;
        public static final int arg_showpic2 = 0x7f020138;
        public static final int arg_showpic3 = 0x7f020139;
        public static final int arg_showpic_new = 0x7f02013a;
        public static final int banner_placehodler = 0x7f02013b;
        public static final int bkg_business = 0x7f02013c;
        public static final int bkg_less = 0x7f02013d;
        public static final int btn_register_normal = 0x7f02013e;
        public static final int btn_social_login_normal = 0x7f02013f;
        public static final int calendar_divider = 0x7f020140;
        public static final int current = 0x7f020141;
        public static final int custom_checkbox = 0x7f020142;
        public static final int dashed_texture = 0x7f020143;
        public static final int drawable_place = 0x7f020144;
        public static final int flowing_ad = 0x7f020145;
        public static final int gray_bg_middle = 0x7f020146;
        public static final int gray_dashline = 0x7f020147;
        public static final int ic_my_about = 0x7f020148;
        public static final int ic_my_agreement = 0x7f020149;
        public static final int ic_my_custom = 0x7f02014a;
        public static final int ic_my_feedback = 0x7f02014b;
        public static final int ic_my_share = 0x7f02014c;
        public static final int ic_share_img = 0x7f02014d;
        public static final int ic_share_logo = 0x7f02014e;
        public static final int ic_start = 0x7f02014f;
        public static final int icon = 0x7f020150;
        public static final int icon_camera = 0x7f020151;
        public static final int icon_error = 0x7f020152;
        public static final int icon_navigate = 0x7f020153;
        public static final int icon_quan = 0x7f020154;
        public static final int icon_tu_quan = 0x7f020155;
        public static final int icon_tu_zhe_hui = 0x7f020156;
        public static final int icon_zhe_hui = 0x7f020157;
        public static final int img_ride_station_end_point = 0x7f020158;
        public static final int img_ride_station_getoff_point = 0x7f020159;
        public static final int img_ride_station_getup_point = 0x7f02015a;
        public static final int img_ride_station_point = 0x7f02015b;
        public static final int img_ride_station_point_grey = 0x7f02015c;
        public static final int img_ride_station_start_point = 0x7f02015d;
        public static final int info_text_asset_unavaliable = 0x7f02015e;
        public static final int line_back = 0x7f02015f;
        public static final int list_divider = 0x7f020160;
        public static final int list_selector_important_mg = 0x7f020161;
        public static final int mark_bus = 0x7f020162;
        public static final int mark_end = 0x7f020163;
        public static final int mark_start = 0x7f020164;
        public static final int mark_station_red = 0x7f020165;
        public static final int poi_marker_departure = 0x7f020166;
        public static final int poi_marker_destination = 0x7f020167;
        public static final int red_bg_middle = 0x7f020168;
        public static final int reload = 0x7f020169;
        public static final int select_border_gray_bg_btn = 0x7f02016a;
        public static final int select_border_red_bg_btn = 0x7f02016b;
        public static final int select_border_yellow_bg_btn = 0x7f02016c;
        public static final int selector_button_small = 0x7f02016d;
        public static final int shape_calendar_stock = 0x7f02016e;
        public static final int team_plus = 0x7f02016f;
        public static final int yellow_bg_middle = 0x7f020170;
        public static final int yellow_red_dashline = 0x7f020171;
        public static final int yellow_yellow_dashline = 0x7f020172;
    }

    public static final class menu {
      public static final int bus_real_position = 2131492864;
      public static final int close_menu = 2131492865;
      public static final int menu_refresh = 2131492866;
      public static final int refund_ticket_rule = 2131492868;
      public static final int route_detail_menu = 2131492869;

      /**
       * Declared last, but holds entry 3 (0x7F0C0003), between menu_refresh and refund_ticket_rule.
       */
      public static final int menu_test = 2131492867;
    }

    /**
     * Each field is an Android resource ID laid out as 0xPPTTEEEE: package byte 0x7F, type byte 0x0A
     * for these strings, then a 16-bit entry index. DOMAIN_APP is 2131361792 = 0x7F0A0000, entry 0.
     * The values must match the resource table packaged with the app. An ID with no entry makes
     * lookups such as getString throw Resources.NotFoundException. An ID that points at another entry
     * silently returns that other string.
     */
    public static final class string {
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
         * Last of the first run: 2131362132 = 0x7F0A0154, index 340. The values from 0 to 340 have no gaps, so
         * the first run holds 341 string IDs; the names below it follow from 341 on.
         */
        public static final int use_range05 = 2131362132;
        public static final int about_url = 2131362133;
        public static final int aboutus_current_latest_version = 2131362134;
        public static final int activity_my_customized_route_share_description_session = 2131362135;
        public static final int activity_my_customized_route_share_title_session = 2131362136;
        public static final int activity_my_customized_route_share_title_timeline = 2131362137;
        public static final int activity_share_coupon_description = 2131362138;
        public static final int activity_share_coupon_title = 2131362139;
        public static final int book_ticket_zhuanche_tips_v2 = 2131362140;
        public static final int business_exception = 2131362141;
        public static final int buy_ticket_success_text = 2131362142;
        public static final int cancel_order_confirmation = 2131362143;
        public static final int cancel_order_failure_msg = 2131362144;
        public static final int cancel_order_hint = 2131362145;
        public static final int cn_dialog_btn_confirm = 2131362146;
        public static final int cn_pay_loading_hint = 2131362147;
        public static final int cn_pay_price_head = 2131362148;
        public static final int company_custom_contact_name_empty = 2131362149;
        public static final int company_custom_contact_name_too_long = 2131362150;
        public static final int company_custom_contact_phone_empty = 2131362151;
        public static final int company_custom_contact_phone_too_long = 2131362152;
        public static final int company_custom_not_submit = 2131362153;
        public static final int company_custom_per_num_empty = 2131362154;
        public static final int company_custom_per_num_not_zero = 2131362155;
        public static final int company_custom_per_num_too_long = 2131362156;
        public static final int company_custom_remark_too_long = 2131362157;
        public static final int company_custom_submit_success_message = 2131362158;
        public static final int company_custom_submit_success_title = 2131362159;
        public static final int company_custom_submitting_hint = 2131362160;
        public static final int complaint_toast_empty = 2131362161;
        public static final int complaint_toast_no_type = 2131362162;
        public static final int contact_hint = 2131362163;
        public static final int coupon_coupons_tip_discount_number = 2131362164;
        public static final int coupon_not_use_now = 2131362165;
        public static final int coupon_select_title = 2131362166;
        public static final int coupon_use_now = 2131362167;
        public static final int coupon_used = 2131362168;
        public static final int coupons_tip_discount_limit = 2131362169;
        public static final int customize_mutiple_line = 2131362170;
        public static final int customize_submit_failed = 2131362171;
        public static final int date_range_pattern = 2131362172;
        public static final int dialog_complaint = 2131362173;
        public static final int dialog_label_service_call = 2131362174;
        public static final int dialog_logout_cancel = 2131362175;
        public static final int dialog_logout_confirm = 2131362176;
        public static final int dialog_logout_success = 2131362177;
        public static final int dialog_logout_title = 2131362178;
        public static final int dialog_not_ticket = 2131362179;
        public static final int dialog_ok_service_call = 2131362180;
        public static final int discount = 2131362181;
        public static final int discount_amount = 2131362182;
        public static final int error_network_error = 2131362183;
        public static final int error_service_error = 2131362184;
        public static final int expired_ticket = 2131362185;
        public static final int get_up_time = 2131362186;
        public static final int go_to_order_list = 2131362187;
        public static final int have_no_ticket_login = 2131362188;
        public static final int help_center = 2131362189;
        public static final int hint_advice_submit_success = 2131362190;
        public static final int hint_choose_company = 2131362191;
        public static final int hint_choose_home = 2131362192;
        public static final int hint_load_failed = 2131362193;
        public static final int hint_network_error_short = 2131362194;
        public static final int hint_operation_failed = 2131362195;
        public static final int hint_submit_failed = 2131362196;
        public static final int hint_submit_failed_network = 2131362197;
        public static final int invalid_ticket = 2131362198;
        public static final int label_choose_company = 2131362199;
        public static final int label_choose_home = 2131362200;
        public static final int label_end_work_time = 2131362201;
        public static final int label_start_work_time = 2131362202;
        public static final int loading_progress = 2131362203;
        public static final int login = 2131362204;
        public static final int login_captcha_no_route = 2131362205;
        public static final int login_captcha_send_success = 2131362206;
        public static final int login_error_auth_exception = 2131362207;
        public static final int login_error_cellphone_occupied = 2131362208;
        public static final int login_error_invalid_token = 2131362209;
        public static final int login_error_network_exception = 2131362210;
        public static final int login_error_request_captcha_failure = 2131362211;
        public static final int login_link_ticket_rule = 2131362212;
        public static final int login_link_ticket_rule_url = 2131362213;
        public static final int login_request_failed_spam = 2131362214;
        public static final int login_request_too_busy = 2131362215;
        public static final int login_toast_already_login = 2131362216;
        public static final int logout = 2131362217;
        public static final int msg_choose_company = 2131362218;
        public static final int msg_choose_end_work_time = 2131362219;
        public static final int msg_choose_home = 2131362220;
        public static final int msg_choose_start_work_time = 2131362221;
        public static final int msg_empty_coupon = 2131362222;
        public static final int msg_network_unavailable = 2131362223;
        public static final int msg_no_changed = 2131362224;
        public static final int msg_no_poi_results = 2131362225;
        public static final int msg_receive_cash_error = 2131362226;
        public static final int msg_receive_cash_finished = 2131362227;
        public static final int msg_receive_cash_repeat = 2131362228;
        public static final int msg_remark_word_limit = 2131362229;
        public static final int msg_searching = 2131362230;
        public static final int msg_seats_inconsistent = 2131362231;
        public static final int msg_seats_too_close = 2131362232;
        public static final int msg_submitting = 2131362233;
        public static final int my_own_coupon_title = 2131362234;
        public static final int my_ticket_empty_text = 2131362235;
        public static final int net_error_msg = 2131362236;
        public static final int network_error = 2131362237;
        public static final int network_error_text = 2131362238;
        public static final int no_ticket = 2131362239;
        public static final int operation_failure_msg = 2131362240;
        public static final int order_failed = 2131362241;
        public static final int order_pay_timeout_text = 2131362242;
        public static final int ordering = 2131362243;
        public static final int pay_amount = 2131362244;
        public static final int pay_fail_retry = 2131362245;
        public static final int pay_failure_msg = 2131362246;
        public static final int poundage = 2131362247;
        public static final int price_each = 2131362248;
        public static final int progress_dialog_send_sms = 2131362249;
        public static final int progress_dialog_sign_in = 2131362250;
        public static final int prompt_pay_error = 2131362251;
        public static final int prompt_pay_timeout = 2131362252;
        public static final int realname_need = 2131362253;
        public static final int request_error_msg = 2131362254;
        public static final int ride_date = 2131362255;
        public static final int round_applicant_info = 2131362256;
        public static final int route_note_has_not = 2131362257;
        public static final int rt_error_customize_fail = 2131362258;
        public static final int rt_error_default = 2131362259;
        public static final int service_error_text = 2131362260;
        public static final int share_activity_description = 2131362261;
        public static final int share_activity_timeline_title = 2131362262;
        public static final int share_activity_title = 2131362263;
        public static final int share_app_image_title = 2131362264;
        public static final int share_app_tail = 2131362265;
        public static final int share_app_text = 2131362266;
        public static final int share_app_title = 2131362267;
        public static final int share_customized_line_desc = 2131362268;
        public static final int share_customized_line_timeline = 2131362269;
        public static final int share_customized_line_title = 2131362270;
        public static final int share_url = 2131362271;
        public static final int sign_hint_fxsq = 2131362272;
        public static final int sign_hint_fxtysq = 2131362273;
        public static final int sign_hint_jysq = 2131362274;
        public static final int tab_title_bybus = 2131362275;
        public static final int tab_title_me = 2131362276;
        public static final int tab_title_purchase = 2131362277;
        public static final int telephone = 2131362278;
        public static final int text_cancel_order = 2131362279;
        public static final int text_continue_pay = 2131362280;
        public static final int text_i_know = 2131362281;
        public static final int text_login_agreement_register = 2131362282;
        public static final int ticket_gone = 2131362283;
        public static final int toast_blocked = 2131362284;
        public static final int toast_book_pending = 2131362285;
        public static final int toast_book_success = 2131362286;
        public static final int toast_bookticket_error = 2131362287;
        public static final int toast_coupon_error = 2131362288;
        public static final int toast_error_closedday = 2131362289;
        public static final int toast_error_openday = 2131362290;
        public static final int toast_network_error = 2131362291;
        public static final int toast_payerror = 2131362292;
        public static final int toast_soldout = 2131362293;
        public static final int txt_getoff_stop = 2131362294;
        public static final int txt_getup_stop = 2131362295;
        public static final int txt_route_name = 2131362296;
        public static final int unknow_pay_method_text = 2131362297;
        public static final int unknown_error_msg = 2131362298;
        public static final int used_seat_count = 2131362299;
        public static final int widget_book_ticket_tip = 2131362300;
        public static final int widget_coupon_detail_des1 = 2131362301;
        public static final int widget_coupon_detail_des2 = 2131362302;
        public static final int wx_pay_share_url = 2131362303;
    }

    /**
     * Style IDs use the same 0x7F package byte, with type byte 0x0B. ActionBarStyle is 2131427328 =
     * 0x7F0B0000. Entries run from 0 to 32 without gaps, ending with text_white = 0x7F0B0020. Names
     * are ordered by code point, so capitalised names come first.
     */
    public static final class style {
        public static final int ActionBarStyle = 2131427328;
        public static final int ActionSheetDialogAnim = 2131427329;
        public static final int AppBaseTheme = 2131427330;
        public static final int AppTheme = 2131427331;
        public static final int BaseDialogFullScreenTransparent = 2131427332;
        public static final int BottomDialogWindowAnim = 2131427333;
        public static final int EditText = 2131427334;
        public static final int EditTextWithoutBg = 2131427335;
        public static final int HomeToolbarStyle = 2131427336;
        public static final int RTActionBarStyle = 2131427337;
        public static final int RTActionBarStyle_BothIcon = 2131427338;
        public static final int RTActionBarStyle_BothText = 2131427339;
        public static final int RTActionBarStyle_NaviBack = 2131427340;
        public static final int RTActionBarStyle_NaviBack_RightText = 2131427341;
        public static final int RTActionBarStyle_RightText = 2131427342;
        public static final int RTMessageDialog = 2131427343;
        public static final int RTTitleStyle = 2131427344;
        public static final int RTTitleText = 2131427345;
        public static final int SplashTheme = 2131427346;
        public static final int SubtitleTextStyle = 2131427347;
        public static final int TicketDetailTextStyle = 2131427348;
        public static final int TitleTextStyle = 2131427349;
        public static final int TransTheme = 2131427350;
        public static final int WXEntryStyle = 2131427351;
        /**
         * First lower-case name, entry 24 (0x7F0B0018), after the 24 capitalised styles.
         */
        public static final int book_ticket_detail_anim_style = 2131427352;
        public static final int book_ticket_detail_text_style = 2131427353;
        public static final int horizontal_split_text_style = 2131427354;
        public static final int order_pay_small_text_style = 2131427355;
        public static final int text_middle_black = 2131427356;
        public static final int text_middle_gray = 2131427357;
        public static final int text_middle_green = 2131427358;
        public static final int text_middle_white = 2131427359;
        public static final int text_white = 2131427360;
    }

    /**
     * Each int[] below lists attribute resource ids in the order a styled-attribute lookup returns
     * them. Each Name_attr constant is the index of that attribute in the Name array. The constants
     * are sorted by name, not by index.
     */
    public static final class styleable {
        /**
         * Twelve entries, indexes 0 to 11. For example, ActionBar_rightActionIcon = 10 reads the
         * eleventh value.
         */
        public static final int[] ActionBar;
        public static final int ActionBar_actionTitleText = 0;
        public static final int ActionBar_actionTitleTextAppearance = 1;
        public static final int ActionBar_leftActionIcon = 5;
        public static final int ActionBar_leftActionIconVisible = 6;
        public static final int ActionBar_leftActionText = 2;
        public static final int ActionBar_leftActionTextAppearance = 3;
        public static final int ActionBar_leftActionTextVisible = 4;
        public static final int ActionBar_rightActionIcon = 10;
        public static final int ActionBar_rightActionIconVisible = 11;
        public static final int ActionBar_rightActionText = 7;
        public static final int ActionBar_rightActionTextAppearance = 8;
        public static final int ActionBar_rightActionTextVisible = 9;
        public static final int[] AutofitTextView;
        public static final int AutofitTextView_minTextSize = 0;
        public static final int AutofitTextView_precision = 1;
        public static final int AutofitTextView_sizeToFit = 2;
        public static final int[] ClearEditText;
        public static final int ClearEditText_validateClass = 0;
        public static final int[] IntegerEditText;
        public static final int IntegerEditText_maxValue = 1;
        public static final int IntegerEditText_minValue = 0;
        public static final int[] ItemLinearLayout;
        public static final int ItemLinearLayout_lineColor = 3;
        public static final int ItemLinearLayout_lineLeftOffset = 0;
        public static final int ItemLinearLayout_lineRightWidth = 2;
        public static final int ItemLinearLayout_lineWidth = 1;
        public static final int[] PullToRefresh;
        public static final int PullToRefresh_ptrAdapterViewBackground = 0;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        /**
         * The RT-prefixed arrays are separate from ActionBar, so their indexes start again at 0.
         */
        public static final int[] RTActionBar;
        public static final int RTActionBar_actionText = 1;
        public static final int RTActionBar_titleText = 0;
        public static final int[] RTLoadingLayout;
        public static final int RTLoadingLayout_loadingText = 0;
        /**
         * Index 0 (orientation) points to an id outside the running sequence the other arrays use. It
         * still has to stay first.
         */
        public static final int[] RTRadioGroup;
        public static final int RTRadioGroup_checkedButton = 1;
        public static final int RTRadioGroup_orientation = 0;
        /**
         * This array has fifteen entries. ShimmerFrameLayout_tilt = 14 is the last valid index.
         */
        public static final int[] ShimmerFrameLayout;
        public static final int ShimmerFrameLayout_angle = 6;
        public static final int ShimmerFrameLayout_auto_start = 0;
        public static final int ShimmerFrameLayout_base_alpha = 1;
        public static final int ShimmerFrameLayout_dropoff = 7;
        public static final int ShimmerFrameLayout_duration = 2;
        public static final int ShimmerFrameLayout_fixed_height = 9;
        public static final int ShimmerFrameLayout_fixed_width = 8;
        public static final int ShimmerFrameLayout_intensity = 10;
        public static final int ShimmerFrameLayout_relative_height = 12;
        public static final int ShimmerFrameLayout_relative_width = 11;
        public static final int ShimmerFrameLayout_repeat_count = 3;
        public static final int ShimmerFrameLayout_repeat_delay = 4;
        public static final int ShimmerFrameLayout_repeat_mode = 5;
        public static final int ShimmerFrameLayout_shape = 13;
        public static final int ShimmerFrameLayout_tilt = 14;

        static {
            // The array sizes and entry order must match the index constants above. Reordering an
            // entry without changing its constant makes views read the wrong attribute.
            int[] iArr = new int[12];
            iArr[0] = 2130771970;
            iArr[1] = 2130771971;
            iArr[2] = 2130771972;
            iArr[3] = 2130771973;
            iArr[4] = 2130771974;
            iArr[5] = 2130771975;
            iArr[6] = 2130771976;
            iArr[7] = 2130771977;
            iArr[8] = 2130771978;
            iArr[9] = 2130771979;
            iArr[10] = 2130771980;
            iArr[11] = 2130771981;
            ActionBar = iArr;
            iArr = new int[3];
            iArr[0] = 2130771982;
            iArr[1] = 2130771983;
            iArr[2] = 2130771984;
            AutofitTextView = iArr;
            iArr = new int[1];
            iArr[0] = 2130771985;
            ClearEditText = iArr;
            iArr = new int[2];
            iArr[0] = 2130771986;
            iArr[1] = 2130771987;
            IntegerEditText = iArr;
            iArr = new int[4];
            iArr[0] = 2130771988;
            iArr[1] = 2130771989;
            iArr[2] = 2130771990;
            iArr[3] = 2130771991;
            ItemLinearLayout = iArr;
            iArr = new int[7];
            iArr[0] = 2130771992;
            iArr[1] = 2130771993;
            iArr[2] = 2130771994;
            iArr[3] = 2130771995;
            iArr[4] = 2130771996;
            iArr[5] = 2130771997;
            iArr[6] = 2130771998;
            PullToRefresh = iArr;
            iArr = new int[2];
            iArr[0] = 2130771999;
            iArr[1] = 2130772000;
            RTActionBar = iArr;
            iArr = new int[1];
            iArr[0] = 2130772001;
            RTLoadingLayout = iArr;
            iArr = new int[2];
            iArr[0] = 2130771968;
            iArr[1] = 2130772002;
            RTRadioGroup = iArr;
            iArr = new int[15];
            iArr[0] = 2130772003;
            iArr[1] = 2130772004;
            iArr[2] = 2130772005;
            iArr[3] = 2130772006;
            iArr[4] = 2130772007;
            iArr[5] = 2130772008;
            iArr[6] = 2130772009;
            iArr[7] = 2130772010;
            iArr[8] = 2130772011;
            iArr[9] = 2130772012;
            iArr[10] = 2130772013;
            iArr[11] = 2130772014;
            iArr[12] = 2130772015;
            iArr[13] = 2130772016;
            iArr[14] = 2130772017;
            ShimmerFrameLayout = iArr;
        }
    }

    public static final class xml {
        /**
         * Resource id of the XML resource named area. Pass it to Resources.getXml to read it.
         */
        public static final int area = 2131034112;

        public xml() {
        }
    }
}
