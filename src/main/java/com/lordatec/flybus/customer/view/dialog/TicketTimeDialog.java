/*
 * Shows a single-choice list of departure times, each formatted from seconds of the day and
 * optionally followed by a numeric label. onCreate builds the rows from whatever arrays setTimes
 * stored before the dialog was first shown. A tap passes the raw AdapterView event to the external
 * listener, so that listener gets a position rather than a time, and then the dialog closes.
 */
package com.lordatec.flybus.customer.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lordatec.common.view.dialog.BaseDialog;
import com.lordatec.flybus.customer.R;

import java.util.Locale;

/**
 * 选择发车时间的对话框
 * <p>
 * 时间以当天的秒数表示，列表显示为“HH:mm”。点击某一项时先调用setListener设置的监听器，再关闭对话框，
 * 监听器通过 {@link #getTime(int)} 取得所选时间。
 */
public class TicketTimeDialog extends BaseDialog implements AdapterView.OnItemClickListener {

  /**
   * Empty by default, so onCreate builds an empty list when setTimes was never called.
   */
  private int[] times = new int[0];
  private int[] labels;
  private int selectedTime = -1;
  private AdapterView.OnItemClickListener listener;

  public TicketTimeDialog(Context context) {
    super(context);
  }

  /**
   * @param times 可选的发车时间（当天的秒数）
   * @param labels 与times一一对应的数字标注（如余票数），为null时不显示
   * @param selectedTime 当前选中的时间，-1表示未选
   */
  public void setTimes(int[] times, int[] labels, int selectedTime) {
    this.times = times;
    this.labels = labels;
    this.selectedTime = selectedTime;
  }

  public void setListener(AdapterView.OnItemClickListener listener) {
    this.listener = listener;
  }

  /**
   * @param position 列表中的位置
   * @return 该位置的发车时间（当天的秒数）
   */
  public int getTime(int position) {
    return times[position];
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_choose_ticket_time);

    String[] items = new String[times.length];
    for (int i = 0; i < times.length; i++) {
      // 27000 s gives "07:30".
      items[i] = String.format(Locale.CHINA, "%02d:%02d", times[i] / 3600, times[i] % 3600 / 60);
      // A labels array shorter than times leaves the later rows bare; for example, three times and
      // two labels label only the first two rows.
      if (labels != null && i < labels.length) {
        items[i] += "  " + labels[i];
      }
    }

    ListView listView = (ListView) findViewById(R.id.ticket_list);
    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    listView.setAdapter(new ArrayAdapter<String>(getContext(),
        android.R.layout.simple_list_item_single_choice, items));
    // Every row whose time equals selectedTime is checked, and in single-choice mode a later match
    // replaces an earlier one; with -1 nothing is checked unless times itself holds -1.
    for (int i = 0; i < times.length; i++) {
      if (times[i] == selectedTime) {
        listView.setItemChecked(i, true);
      }
    }
    listView.setOnItemClickListener(this);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (listener != null) {
      listener.onItemClick(parent, view, position, id);
    }
    // The dialog closes on every tap, whether or not a listener is set, and only after the
    // listener has run.
    dismiss();
  }
}
