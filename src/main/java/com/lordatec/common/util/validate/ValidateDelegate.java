package com.lordatec.common.util.validate;

import android.widget.EditText;

/**
 * 自定义验证代理方法，除了内置的validate方法外，自定义添加验证方法
 */
public interface ValidateDelegate {
    /**
     * 如果验证成功返回true，否则返回false
     *
     * @param input 输入控件
     * @return true 验证通过 false 验证不通过
     */
    public boolean validate(EditText input);
}
