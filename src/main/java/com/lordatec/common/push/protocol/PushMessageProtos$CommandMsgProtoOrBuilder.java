package com.lordatec.common.push.protocol;

import com.lordatec.protobuf.fd;

public interface PushMessageProtos$CommandMsgProtoOrBuilder extends
		fd {
	boolean hasCommandCode();

	public int getCommandCode();

	boolean hasStartTime();

	public long getStartTime();

	boolean hasEndTime();

	public long getEndTime();
}
