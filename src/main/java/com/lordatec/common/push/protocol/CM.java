/*
 * Builds the protocol buffer file descriptor for both message types and publishes each type's
 * Descriptor and FieldAccessorTable through package-private static fields. The static block runs
 * when CM is first loaded. internalBuildGeneratedFileFrom builds the FileDescriptor and passes it
 * to the assigner, which fills those fields. CM$MsgBriefProto and CM$NoticeProto read them in
 * getDescriptor and internalGetFieldAccessorTable.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class CM {
	/**
	 * Null until the assigner runs during static initialization.
	 */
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
		InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {
			@Override
			public ExtensionRegistry assignDescriptors(FileDescriptor fileDescriptor) {
				CM.descriptor = fileDescriptor;
				// Message type 0 is taken as MsgBriefProto and type 1 as NoticeProto, so the
				// message order in the built descriptor must match these indexes.
				CM.internal_static_MsgBriefProto_descriptor = CM.getDescriptor().getMessageTypes().get(0);
				// Camel-case field names in field-number order; FieldAccessorTable finds each
				// field's accessor methods by these names, so renaming an accessor breaks
				// reflective access.
				CM.internal_static_MsgBriefProto_fieldAccessorTable = new FieldAccessorTable(CM.internal_static_MsgBriefProto_descriptor, new String[] { "MsgId", "MsgType", "MsgDigest", "Sound", "ValidStartTime", "Priority", "ValidEndTime" });
				CM.internal_static_NoticeProto_descriptor = CM.getDescriptor().getMessageTypes().get(1);
				CM.internal_static_NoticeProto_fieldAccessorTable = new FieldAccessorTable(CM.internal_static_NoticeProto_descriptor, new String[] { "MsgType", "EntityId", "MsgDigest", "Msg", "ServeStartTime", "Sound", "Priority", "ValidEndTime" });
				// Returning null means no extension registry is needed, which fits
				// registerAllExtensions adding nothing.
				return null;
			}
		};
		// The empty array means the descriptor depends on no other file descriptors.
		FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], assigner);
	}

}
