/*
 * Read-only view shared by the command message and its builder: a presence check and a getter per
 * field.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.MessageOrBuilder;

public interface PushMessageProtos$CommandMsgProtoOrBuilder extends
		MessageOrBuilder {
	boolean hasCommandCode();

	public int getCommandCode();

	boolean hasStartTime();

	public long getStartTime();

	boolean hasEndTime();

	public long getEndTime();
}
