/*
 * Lets the user pick an hour from 0 to 23 and a minute in five-minute steps, converting to and
 * from a count of seconds. create fills the builder with a title and cancel and confirm buttons.
 * getContentView inflates the layout and captures both pickers, which initPickers then sets from
 * durationSeconds in onCreate.
 */
package com.lordatec.flybus.customer.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.flybus.customer.R;

/**
 * 时间Picker对话框。
 */
public class DurationPickerDialog extends AlertDialog {

  private long durationSeconds = 0;
  private NumberPicker hourPicker;
  private NumberPicker minutePicker;

  private DurationPickerDialog(Builder builder, long durationSeconds) {
    super(builder);
    this.durationSeconds = durationSeconds;
  }

  public static DurationPickerDialog create(Context context, int titleResId,
                                            long durationSeconds, OnDialogClickLisener onPositive) {
    Builder builder = new Builder(context)
        .title(titleResId)
        .negativeText("取消")
        .positiveText("确定")
        .onPositive(onPositive);

    return new DurationPickerDialog(builder, durationSeconds);
  }

  private void initPickers() {
    // 防止弹出键盘的行
    hourPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    final String[] hourDisplayedValues = new String[24];
    for (int i = 0; i < hourDisplayedValues.length; i++) {
      hourDisplayedValues[i] = i + "点";
    }
    hourPicker.setMinValue(0);
    hourPicker.setMaxValue(23);
    hourPicker.setDisplayedValues(hourDisplayedValues);
    int hourValue = (int) (durationSeconds / 3600);
    hourPicker.setValue(hourValue);

    minutePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    final String[] minutePickerDisplay = new String[12];
    for (int i = 0; i < minutePickerDisplay.length; i++) {
      minutePickerDisplay[i] = (i * 5) + "分";
    }

    minutePicker.setMinValue(0);
    // Minute picker values are indices 0 to 11, not minutes; the label array maps each index to
    // its minute.
    minutePicker.setMaxValue(minutePickerDisplay.length - 1);
    minutePicker.setDisplayedValues(minutePickerDisplay);
    // Example: 5400 seconds gives hour 1 and minute index (1800 / 60) / 5 = 6, labelled 30;
    // minutes that are not a multiple of five round down, so 7 minutes gives index 1.
    int minuteValue = (int) ((durationSeconds % 3600) / 60) / 5;
    minutePicker.setValue(minuteValue);
  }

  public int getDurationSeconds() {
    // Reverses initPickers: hour 1 and index 6 give (60 + 30) * 60 = 5400 seconds.
    return (hourPicker.getValue() * 60 + minutePicker.getValue() * 5) * 60;
  }

  @Override
  public View getContentView() {
    View contentView = View.inflate(getContext(), R.layout.layout_duration_time_picker, null);
    this.hourPicker = (NumberPicker) contentView.findViewById(R.id.picker_hour);
    this.minutePicker = (NumberPicker) contentView.findViewById(R.id.picker_minute);
    return contentView;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Uses the pickers assigned in getContentView, so it must come after that has run.
    initPickers();
  }
}
