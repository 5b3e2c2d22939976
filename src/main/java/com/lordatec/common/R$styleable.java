package com.lordatec.common;

public final class R$styleable {
    public static final int[] ActionBar = {
        0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
        0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
        0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d
    };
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
    public static final int[] AutofitTextView = {
        0x7f01000e, 0x7f01000f, 0x7f010010
    };
    public static final int AutofitTextView_minTextSize = 0;
    public static final int AutofitTextView_precision = 1;
    public static final int AutofitTextView_sizeToFit = 2;
    public static final int[] ClearEditText = {
        0x7f010011
    };
    public static final int ClearEditText_validateClass = 0;
    public static final int[] IntegerEditText = {
        0x7f010012, 0x7f010013
    };
    public static final int IntegerEditText_maxValue = 1;
    public static final int IntegerEditText_minValue = 0;
}
