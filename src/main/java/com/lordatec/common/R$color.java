package com.lordatec.common;

public final class R$color {
    public static final int black = 0x7f080002;
    public static final int dark_gray = 0x7f080015;
    public static final int dialog_call_phone_action_color = 0x7f080016;
    public static final int dialog_call_phone_cancel_color = 0x7f080017;
    public static final int dialog_call_phone_title_color = 0x7f080018;
    public static final int dialog_content_color = 0x7f080019;
    public static final int dialog_title_color = 0x7f08001a;
    public static final int gray = 0x7f08001f;
    public static final int green = 0x7f080021;
    public static final int load_more_background = 0x7f080027;
    public static final int load_more_tips_color = 0x7f080028;
    public static final int orange = 0x7f080029;
    public static final int red = 0x7f08002b;
    public static final int translucent = 0x7f080031;
    public static final int transparent = 0x7f080032;
    public static final int white = 0x7f080034;
    public static final int yellow = 0x7f080035;
}
