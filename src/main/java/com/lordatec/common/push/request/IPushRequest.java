/*
 * Common contract for outgoing requests: getData returns the complete serialized bytes to send.
 */
package com.lordatec.common.push.request;

import com.lordatec.common.exception.RTNetException;
import com.lordatec.common.exception.RTServiceException;

public interface IPushRequest {

	byte[] getData() throws RTServiceException, RTNetException;
	
}
