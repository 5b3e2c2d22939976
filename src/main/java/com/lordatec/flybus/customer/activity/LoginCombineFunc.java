/*
 * Combines two Boolean values with logical AND for LoginActivity; a null argument throws
 * NullPointerException when unboxed.
 */
package com.lordatec.flybus.customer.activity;

import rx.functions.Func2;

class LoginCombineFunc implements Func2 {
	final LoginActivity activity;

	LoginCombineFunc(LoginActivity activity) {
		this.activity = activity;
	}

	public Boolean combineBoolean(Boolean b1, Boolean b2) {
		return b1 & b2;
	}

	@Override
	public Object call(Object o, Object o2) {
		return combineBoolean((Boolean) o, (Boolean) o2);
	}
}
