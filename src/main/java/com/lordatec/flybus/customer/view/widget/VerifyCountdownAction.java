/*
 * Updates the button for each remaining count: a positive count shows a seconds-left label and
 * disables the button, while zero or below restores the idle label and enables it.
 */
package com.lordatec.flybus.customer.view.widget;

import rx.functions.Action1;

class VerifyCountdownAction implements Action1<Integer> {
    final VerifyCodeButton button;

    VerifyCountdownAction(VerifyCodeButton button) {
        this.button = button;
    }

    @Override
    public void call(Integer left) {
        if (left > 0) {
            button.setText(left + "秒后重新获取");
        } else {
            button.setText("获取验证码");
        }
        button.setEnabled(left <= 0);
    }
}
