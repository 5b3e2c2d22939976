/*
 * Has no fields; it names the reply type of CustomizeLineCompanyRequest.
 */
package com.lordatec.flybus.customer.net.request;

public class CustomizeLineCompanyResult {
}
