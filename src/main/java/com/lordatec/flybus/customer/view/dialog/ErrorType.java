/*
 * Maps each account error kind to the string resource ID of its message, fixed per constant at
 * declaration and read back through getContent.
 */
package com.lordatec.flybus.customer.view.dialog;

import com.lordatec.flybus.customer.R;

/**
 * 账户错误类型，AccountErrorDialog按类型显示提示内容和按钮
 */
public enum ErrorType {

  /** 账户异常 */
  TYPE_ACCOUNT_ERROR(R.string.global_account_error),
  /** 密码已修改 */
  TYPE_PASSWORD_ERROR(R.string.global_password_modified),
  /** 登录已失效 */
  TYPE_SESSION_ERROR(R.string.global_invalid_session),
  /** 账户信息已修改 */
  TYPE_ACCOUNT_MODIFY_ERROR(R.string.global_account_modify_error);

  /**
   * Holds a string resource ID, not text, so a Context is needed to turn it into words.
   */
  private final int content;

  ErrorType(int content) {
    this.content = content;
  }

  /**
   * @return 提示内容的字符串资源ID
   */
  public int getContent() {
    return content;
  }
}
