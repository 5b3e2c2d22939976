package com.lordatec.common;

public final class R$attr {
    public static final int actionTitleText = 0x7f010002;
    public static final int actionTitleTextAppearance = 0x7f010003;
    public static final int leftActionIcon = 0x7f010007;
    public static final int leftActionIconVisible = 0x7f010008;
    public static final int leftActionText = 0x7f010004;
    public static final int leftActionTextAppearance = 0x7f010005;
    public static final int leftActionTextVisible = 0x7f010006;
    public static final int maxValue = 0x7f010013;
    public static final int minTextSize = 0x7f01000e;
    public static final int minValue = 0x7f010012;
    public static final int precision = 0x7f01000f;
    public static final int rightActionIcon = 0x7f01000c;
    public static final int rightActionIconVisible = 0x7f01000d;
    public static final int rightActionText = 0x7f010009;
    public static final int rightActionTextAppearance = 0x7f01000a;
    public static final int rightActionTextVisible = 0x7f01000b;
    public static final int sizeToFit = 0x7f010010;
    public static final int validateClass = 0x7f010011;
}
