/*
 * Lists the states a push client moves through: Connecting, Connected and Idel.
 */
package com.lordatec.common.push.client;

public enum ClientState {
    Connecting,
    Connected,
    Idel
}
