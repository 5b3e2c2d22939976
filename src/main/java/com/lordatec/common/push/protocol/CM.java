package com.lordatec.common.push.protocol;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class CM {
	static Descriptor internal_static_MsgBriefProto_descriptor;
	static FieldAccessorTable internal_static_MsgBriefProto_fieldAccessorTable;
	static Descriptor internal_static_NoticeProto_descriptor;
	static FileDescriptor descriptor;
	static FieldAccessorTable internal_static_NoticeProto_fieldAccessorTable;

	private CM() {
	}

	public static FileDescriptor getDescriptor() {
		return descriptor;
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	static {
		String[] descriptorData = new String[1];
		descriptorData[0] = "";
		// the assigner fills in the message descriptors once the file descriptor is built
		CM$1 assigner = new CM$1();
		FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], assigner);
	}

}
