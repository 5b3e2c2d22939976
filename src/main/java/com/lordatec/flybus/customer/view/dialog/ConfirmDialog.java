/*
 * Wraps AlertDialog with a builder preset to a default title and two buttons. Every setter only
 * changes that builder or the cancel-button flag.
 */
package com.lordatec.flybus.customer.view.dialog;

import android.content.Context;
import android.os.Bundle;

import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.flybus.customer.R;

/**
 * 确认对话框
 * <p>
 * 默认标题“提示”、取消和确定两个按钮，调用者只需设置提示内容和监听器。所有设置都要在show()之前调用。
 */
public class ConfirmDialog extends AlertDialog {

  /**
   * This flag is read only in onCreate, so it takes effect only if set before the dialog is
   * created.
   */
  private boolean showNegativeButton = true;

  public ConfirmDialog(Context context) {
    super(new Builder(context)
        .title(R.string.dialog_title)
        .negativeText(R.string.dialog_negative)
        .positiveText(R.string.dialog_positive));
  }

  public void setMessage(int messageResId) {
    builder.content(messageResId);
  }

  public void setMessage(String message) {
    builder.content(message);
  }

  /**
   * 设置按钮文字
   *
   * @param negativeResId 取消按钮文字
   * @param positiveResId 确定按钮文字
   */
  public void setButtonTexts(int negativeResId, int positiveResId) {
    // Both arguments are string resource ids.
    builder.negativeText(negativeResId).positiveText(positiveResId);
  }

  /**
   * 是否显示取消按钮，默认显示
   */
  public void showNegativeButton(boolean show) {
    this.showNegativeButton = show;
  }

  /**
   * 设置两个按钮共用的监听器，监听器从DialogAction得知点击的是哪个按钮
   */
  public void setListener(OnDialogClickLisener listener) {
    builder.onNegative(listener).onPositive(listener);
  }

  /**
   * 设置确定按钮的监听器
   */
  public void setOnConfirmListener(OnDialogClickLisener listener) {
    builder.onPositive(listener);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    if (!showNegativeButton) {
      // The cast selects the String overload of negativeText. A null cancel text is how this class
      // drops the cancel button before the base onCreate runs.
      builder.negativeText((String) null);
    }
    super.onCreate(savedInstanceState);
  }
}
