package com.lordatec.common.push.protocol;

import com.lordatec.protobuf.cv;
import com.lordatec.protobuf.dg;
import com.lordatec.protobuf.do_;
import com.lordatec.protobuf.ee;

public final class CM {
	static cv internal_static_MsgBriefProto_descriptor;
	static ee internal_static_MsgBriefProto_fieldAccessorTable;
	static cv internal_static_NoticeProto_descriptor;
	static dg descriptor;
	static ee internal_static_NoticeProto_fieldAccessorTable;

	private CM() {
	}

	public static dg getDescriptor() {
		return descriptor;
	}

	public static void registerAllExtensions(do_ registry) {
	}

	static {
		String[] descriptorData = new String[1];
		descriptorData[0] = "";
		// the assigner fills in the message descriptors once the file descriptor is built
		CM$1 assigner = new CM$1();
		dg.a(descriptorData, new dg[0], assigner);
	}

}
