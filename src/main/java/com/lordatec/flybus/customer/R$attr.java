package com.lordatec.flybus.customer;

/**
 * Attribute IDs use type byte 0x01. Their indices do not follow name order: orientation is
 * 0x7f010000 and shape is 0x7f010030. A reference must name the constant, not rely on an
 * attribute's place in this list.
 */
public final class R$attr {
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
