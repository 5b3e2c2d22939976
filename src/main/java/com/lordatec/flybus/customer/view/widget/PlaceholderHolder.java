/*
 * Empty marker type with no fields or methods, holding no state.
 */
package com.lordatec.flybus.customer.view.widget;

class PlaceholderHolder {
}
