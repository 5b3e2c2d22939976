package com.lordatec.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.lordatec.common.R;

/**
 * 对话框基类
 * <p>
 * 对话框铺满屏幕，由布局文件自己决定内容的位置。默认在内容后面铺一层半透明背景，子类可以通过
 * {@link #isBackgroundTransparent()} 改为全透明背景。
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialogFullScreenTransparent);
    }

    /**
     * 是否使用全透明背景
     *
     * @return true 全透明背景，false 半透明背景（默认）
     */
    protected boolean isBackgroundTransparent() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window fills the screen, so this background is what shows around the content.
        getWindow().setBackgroundDrawableResource(
                isBackgroundTransparent() ? R.color.transparent : R.color.translucent);
    }
}
