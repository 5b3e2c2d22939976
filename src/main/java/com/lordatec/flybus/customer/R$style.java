package com.lordatec.flybus.customer;

/**
 * Style IDs use the same 0x7F package byte, with type byte 0x0B. ActionBarStyle is 2131427328 =
 * 0x7F0B0000. Entries run from 0 to 32 without gaps, ending with text_white = 0x7F0B0020. Names
 * are ordered by code point, so capitalised names come first.
 */
public final class R$style {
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
