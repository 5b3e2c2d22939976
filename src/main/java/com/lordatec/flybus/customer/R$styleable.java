package com.lordatec.flybus.customer;

/**
 * Each int[] below lists attribute resource ids in the order a styled-attribute lookup returns
 * them. Each Name_attr constant is the index of that attribute in the Name array. The constants
 * are sorted by name, not by index.
 */
public final class R$styleable {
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
