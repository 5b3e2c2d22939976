/*
 * Declares no fields or methods; an instance is distinguished only by its type.
 */
package com.lordatec.flybus.customer.event;

public class Placeholder3 {
}
