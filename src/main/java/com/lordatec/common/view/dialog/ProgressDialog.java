package com.lordatec.common.view.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lordatec.common.R;

/**
 * 加载中对话框，显示一个转动的进度条和提示文字
 */
public class ProgressDialog extends BaseDialog {

    private String message;

    private ProgressDialog(Activity activity, String message) {
        super(activity);
        this.message = message;
        // Only the task that opened it closes it; a stray tap beside it does not.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 创建加载中对话框
     *
     * @param activity 对话框所在Activity
     * @param messageResId 提示文字资源ID
     * @return 对话框，调用show()后显示
     */
    public static ProgressDialog newInstance(Activity activity, int messageResId) {
        return new ProgressDialog(activity, activity.getString(messageResId));
    }

    /**
     * 创建加载中对话框
     *
     * @param activity 对话框所在Activity
     * @param message 提示文字，为空时只显示进度条
     * @return 对话框，调用show()后显示
     */
    public static ProgressDialog newInstance(Activity activity, String message) {
        return new ProgressDialog(activity, message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_progress);

        TextView tipTextView = (TextView) findViewById(R.id.tipTextView);
        if (TextUtils.isEmpty(message)) {
            tipTextView.setVisibility(View.GONE);
        } else {
            tipTextView.setText(message);
        }
    }
}
