/*
 * Four clockwise rotation steps, numbered 1 to 4 in RotationTypeSwitchMap.
 */
package com.lordatec.flybus.customer.view.widget;

public enum RotationAngle {

	CW_0, CW_90, CW_180, CW_270;
}
