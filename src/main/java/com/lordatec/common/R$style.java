package com.lordatec.common;

public final class R$style {
    public static final int ActionSheetDialogAnim = 0x7f0b0001;
    public static final int BaseDialogFullScreenTransparent = 0x7f0b0004;
    public static final int RTActionBarStyle = 0x7f0b0009;
    public static final int RTActionBarStyle_BothIcon = 0x7f0b000a;
    public static final int RTActionBarStyle_BothText = 0x7f0b000b;
    public static final int RTActionBarStyle_NaviBack = 0x7f0b000c;
    public static final int RTActionBarStyle_NaviBack_RightText = 0x7f0b000d;
    public static final int RTActionBarStyle_RightText = 0x7f0b000e;
}
