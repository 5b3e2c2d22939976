/*
 * Read-only view shared by the wrapper message and its builder: a presence check and a getter per
 * field.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ByteString;

public interface PushMessageProtos$MessageWrapperOrBuilder extends
		MessageOrBuilder {
	boolean hasPkgId();

	public long getPkgId();

	boolean hasMsgBody();

	public ByteString getMsgBody();
}
