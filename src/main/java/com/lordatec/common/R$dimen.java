package com.lordatec.common;

public final class R$dimen {
    public static final int action_bar_action_text_size = 0x7f060005;
    public static final int action_bar_height = 0x7f060006;
    public static final int action_bar_title_text_size = 0x7f060007;
    public static final int dialog_action_height = 0x7f06001f;
    public static final int dialog_action_padding = 0x7f060020;
    public static final int dialog_action_sheet_action_height = 0x7f060021;
    public static final int dialog_action_text_size = 0x7f060022;
    public static final int dialog_content_text_size = 0x7f060023;
    public static final int dialog_padding = 0x7f060024;
    public static final int dialog_title_text_size = 0x7f060025;
    public static final int dilog_middle_text_min_height = 0x7f060026;
    public static final int global_corner_radius = 0x7f06002c;
    public static final int global_divider = 0x7f06002d;
    public static final int global_font_size_large = 0x7f06002f;
    public static final int global_font_size_middle = 0x7f060030;
    public static final int global_font_size_small = 0x7f060031;
    public static final int global_font_size_xlarge = 0x7f060032;
    public static final int global_loading_size = 0x7f060000;
    public static final int global_padding = 0x7f060034;
    public static final int global_toast_text_size = 0x7f060039;
}
