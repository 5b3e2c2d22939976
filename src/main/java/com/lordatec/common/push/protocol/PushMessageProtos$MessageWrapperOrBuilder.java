package com.lordatec.common.push.protocol;

import com.lordatec.protobuf.fd;
import com.lordatec.protobuf.g;

public interface PushMessageProtos$MessageWrapperOrBuilder extends
		fd {
	boolean hasPkgId();

	public long getPkgId();

	boolean hasMsgBody();

	public g getMsgBody();
}
