/*
 * Read-only view shared by the ack and its builder, exposing the unique id as a String and as
 * UTF-8 bytes.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ByteString;

public interface PushMessageProtos$UserMessageAckOrBuilder extends
		MessageOrBuilder {
	boolean hasPkgId();

	public long getPkgId();

	boolean hasUniqueId();

	public String getUniqueId();

	public ByteString getUniqueIdBytes();
}
