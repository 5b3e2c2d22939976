package com.lordatec.common.push.protocol;

import com.lordatec.protobuf.fd;
import com.lordatec.protobuf.g;

public interface PushMessageProtos$UserMessageAckOrBuilder extends
		fd {
	boolean hasPkgId();

	public long getPkgId();

	boolean hasUniqueId();

	public String getUniqueId();

	public g getUniqueIdBytes();
}
