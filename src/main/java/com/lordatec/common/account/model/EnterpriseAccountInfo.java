/*
 * Enterprise account record that adds nothing to the inherited session and key.
 */
package com.lordatec.common.account.model;

public class EnterpriseAccountInfo extends BaseAccountInfo {

}
