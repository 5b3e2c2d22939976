/*
 * Holds the shared file descriptor, plus the per-message descriptors and field accessor tables
 * that the four message classes use for reflection. Its static initializer builds the file
 * descriptor and hands it to an assigner, which stores it and fills each message's pair of
 * statics. The message classes' getDescriptor and internalGetFieldAccessorTable return these
 * values, so this class must be initialized before their reflection is used.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class PushMessageProtos {

	private PushMessageProtos() {
	}

	/**
	 * No extensions are defined, so registering adds nothing.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	public static FileDescriptor getDescriptor() {
		return descriptor;
	}

	static Descriptor internal_static_CommandMsgProto_descriptor;
	static FieldAccessorTable internal_static_CommandMsgProto_fieldAccessorTable;
	static Descriptor internal_static_UserMessageAcks_descriptor;
	static FieldAccessorTable internal_static_UserMessageAcks_fieldAccessorTable;
	static Descriptor internal_static_UserMessageAck_descriptor;
	static FieldAccessorTable internal_static_UserMessageAck_fieldAccessorTable;
	static Descriptor internal_static_MessageWrapper_descriptor;
	static FieldAccessorTable internal_static_MessageWrapper_fieldAccessorTable;
	static FileDescriptor descriptor;
	static {
		final String[] descriptorData = { "" };
		// Once the file descriptor is built, picks out each message type
		// by index and sets up its field accessor table.
		final InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {

			@Override
			public ExtensionRegistry assignDescriptors(final FileDescriptor root) {
				descriptor = root;
				// Message types are looked up by position, so indexes 0 to 3 here must match the
				// order of messages in the descriptor.
				internal_static_CommandMsgProto_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				internal_static_CommandMsgProto_fieldAccessorTable = new FieldAccessorTable(
						internal_static_CommandMsgProto_descriptor,
						new String[] { "CommandCode", "StartTime", "EndTime" });
				internal_static_UserMessageAcks_descriptor = getDescriptor()
						.getMessageTypes().get(1);
				internal_static_UserMessageAcks_fieldAccessorTable = new FieldAccessorTable(
						internal_static_UserMessageAcks_descriptor,
						new String[] { "Acks" });
				internal_static_UserMessageAck_descriptor = getDescriptor()
						.getMessageTypes().get(2);
				internal_static_UserMessageAck_fieldAccessorTable = new FieldAccessorTable(
						internal_static_UserMessageAck_descriptor,
						new String[] { "PkgId", "UniqueId" });
				internal_static_MessageWrapper_descriptor = getDescriptor()
						.getMessageTypes().get(3);
				internal_static_MessageWrapper_fieldAccessorTable = new FieldAccessorTable(
						internal_static_MessageWrapper_descriptor,
						new String[] { "PkgId", "MsgBody" });
				// Returning null means no extension registry is needed to finish building the
				// descriptor.
				return null;
			}
		};
		FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[] {}, assigner);
	}
}
