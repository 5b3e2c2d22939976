package com.lordatec.flybus.customer.view.widget.calendar.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordatec.common.util.StringUtils;

/**
 * 日历的一列，每一天
 *
 */
public class CalendarDayItem implements Parcelable {

    /**
     * 当天时间戳
     */
    private long timeSteamp = 0;

    /**
     * 显示的内容
     */
    private String label;

    /**
     * 信息
     */
    private String info;

    /**
     * 信息文字的背景
     */
    private int infoTextBkgResource;

    /**
     * 信息文字的颜色
     */
    private int infoTextColor;

    /**
     * 是否选中
     */
    private boolean isChecked;

    /**
     * 是否可点击
     */
    private boolean isEnable;

    /**
     * 是否可check
     */
    private boolean isCheckAble;

    /**
     * 是否显示
     */
    private boolean isDisplay = true;

    /**
     * year, month and dayOfMonth give the cell's date. CalendarMonthView matches items to cells by
     * comparing all three with the Calendar fields.
     */
    private int year;

    /**
     * Zero-based like Calendar.MONTH, so January is 0 and December is 11.
     */
    private int month;

    private int dayOfMonth;

    /**
     * 是否最优
     */
    private boolean isFair;

    /**
     * 获取日期
     *
     * @return 当月第几天
     */
    public int getDayOfMonth() {
        return dayOfMonth;
    }

    /**
     * 信息
     *
     * @return 信息
     */
    public String getInfo() {
        return info;
    }

    /**
     * 信息文字的背景
     *
     * @return 文字背景resource id
     */
    public int getInfoTextBkgResource() {
        return infoTextBkgResource;
    }

    /**
     * 信息文字的颜色
     *
     * @return 文字颜色
     */
    public int getInfoTextColor() {
        return infoTextColor;
    }

    /**
     * 内容
     *
     * @return 字符串
     */
    public String getLabel() {
        // A blank label falls back to the day number, so a day 7 item with no label shows "7".
        return StringUtils.isNotBlank(label) ? label : String.valueOf(dayOfMonth);
    }

    /**
     * 获取月份信息
     *
     * @return 月份，0-11
     */
    public int getMonth() {
        return month;
    }

    /**
     * 当天时间戳
     *
     * @return 时间戳
     */
    public long getTimeSteamp() {
        return timeSteamp;
    }

    /**
     * 获取年份信息
     *
     * @return 年份，如2015
     */
    public int getYear() {
        return year;
    }

    /**
     * 是否可check
     *
     * @return true-可check，false-不可
     */
    public boolean isCheckAble() {
        return isCheckAble;
    }

    /**
     * 是否选中
     *
     * @return true-选中，false-未选中
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * 是否显示
     *
     * @return true-可显示，false-不可
     */
    public boolean isDisplay() {
        return isDisplay;
    }

    /**
     * 是否可点击
     *
     * @return true-可点击，false-不可
     */
    public boolean isEnable() {
        return isEnable;
    }

    /**
     * 是否最优
     *
     * @return true-最优，false-普通
     */
    public boolean isFair() {
        return isFair;
    }

    /**
     * 是否可Check
     *
     * @param checkAble true-可check，false-不可
     */
    public void setCheckAble(boolean checkAble) {
        isCheckAble = checkAble;
    }

    /**
     * 设置是否选中
     *
     * @param checked true-选中，false-未选中
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * 设置日期
     *
     * @param dayOfMonth 当月第几天
     */
    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    /**
     * 设置是否显示
     *
     * @param display true-可显示，false-不可
     */
    public void setDisplay(boolean display) {
        isDisplay = display;
    }

    /**
     * 设置是否可点击
     *
     * @param enable true-可点击，false-不可
     */
    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    /**
     * 设置是否最优
     *
     * @param fair true-最优，false-普通
     */
    public void setFair(boolean fair) {
        isFair = fair;
    }

    /**
     * 信息
     *
     * @param info 信息
     */
    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * 信息文字的背景
     *
     * @param infoTextBkgResource 文字背景resource id
     */
    public void setInfoTextBkgResource(int infoTextBkgResource) {
        this.infoTextBkgResource = infoTextBkgResource;
    }

    /**
     * 信息文字的颜色
     *
     * @param infoTextColor 文字颜色
     */
    public void setInfoTextColor(int infoTextColor) {
        this.infoTextColor = infoTextColor;
    }

    /**
     * 设置标签
     *
     * @param label 标签字符串
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * 设置月份信息
     *
     * @param month 月份，0-11
     */
    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * 当天时间戳
     *
     * @param timeSteamp 时间戳
     */
    public void setTimeSteamp(long timeSteamp) {
        this.timeSteamp = timeSteamp;
    }

    /**
     * 设置年份信息
     *
     * @param year 年份，如2015
     */
    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly. Only time
     * stamp, label, info, checked, enable, display, year, month and day are written. Info
     * background, info color, checkable and fair are not, so they come back as 0 or false after
     * unparceling.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeLong(timeSteamp);
        out.writeString(label);
        out.writeString(info);
        // Each boolean is stored as one byte, 1 for true and 0 for false.
        out.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        out.writeByte(this.isEnable ? (byte) 1 : (byte) 0);
        out.writeByte(this.isDisplay ? (byte) 1 : (byte) 0);
        out.writeInt(year);
        out.writeInt(month);
        out.writeInt(dayOfMonth);
    }

    public CalendarDayItem() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; any nonzero byte counts as true.
     */
    protected CalendarDayItem(Parcel in) {
        this.timeSteamp = in.readLong();
        this.label = in.readString();
        this.info = in.readString();
        this.isChecked = in.readByte() != 0;
        this.isEnable = in.readByte() != 0;
        this.isDisplay = in.readByte() != 0;
        this.year = in.readInt();
        this.month = in.readInt();
        this.dayOfMonth = in.readInt();
    }

    /**
     * Android needs a public static CREATOR field to rebuild Parcelable objects.
     */
    public static final Creator<CalendarDayItem> CREATOR = new CalendarDayItemCreator();
}
