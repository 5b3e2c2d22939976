/*
 * Two gradient kinds, numbered 1 and 2 in RotationTypeSwitchMap's table.
 */
package com.lordatec.flybus.customer.view.widget;

public enum GradientType {

	LINEAR, RADIAL
}
