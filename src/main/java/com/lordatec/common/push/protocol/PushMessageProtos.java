package com.lordatec.common.push.protocol;

import com.lordatec.protobuf.cv;
import com.lordatec.protobuf.dg;
import com.lordatec.protobuf.dh;
import com.lordatec.protobuf.do_;
import com.lordatec.protobuf.ee;

public final class PushMessageProtos {

	private PushMessageProtos() {
	}

	public static void registerAllExtensions(do_ registry) {
	}

	public static dg getDescriptor() {
		return descriptor;
	}

	static cv internal_static_CommandMsgProto_descriptor;
	static ee internal_static_CommandMsgProto_fieldAccessorTable;
	static cv internal_static_UserMessageAcks_descriptor;
	static ee internal_static_UserMessageAcks_fieldAccessorTable;
	static cv internal_static_UserMessageAck_descriptor;
	static ee internal_static_UserMessageAck_fieldAccessorTable;
	static cv internal_static_MessageWrapper_descriptor;
	static ee internal_static_MessageWrapper_fieldAccessorTable;
	static dg descriptor;
	static {
		final String[] descriptorData = { "" };
		// Once the file descriptor is built, picks out each message type
		// by index and sets up its field accessor table.
		final dh assigner = new dh() {

			@Override
			public do_ assignDescriptors(final dg root) {
				descriptor = root;
				internal_static_CommandMsgProto_descriptor = getDescriptor()
						.d().get(0);
				internal_static_CommandMsgProto_fieldAccessorTable = new ee(
						internal_static_CommandMsgProto_descriptor,
						new String[] { "CommandCode", "StartTime", "EndTime" });
				internal_static_UserMessageAcks_descriptor = getDescriptor()
						.d().get(1);
				internal_static_UserMessageAcks_fieldAccessorTable = new ee(
						internal_static_UserMessageAcks_descriptor,
						new String[] { "Acks" });
				internal_static_UserMessageAck_descriptor = getDescriptor()
						.d().get(2);
				internal_static_UserMessageAck_fieldAccessorTable = new ee(
						internal_static_UserMessageAck_descriptor,
						new String[] { "PkgId", "UniqueId" });
				internal_static_MessageWrapper_descriptor = getDescriptor()
						.d().get(3);
				internal_static_MessageWrapper_fieldAccessorTable = new ee(
						internal_static_MessageWrapper_descriptor,
						new String[] { "PkgId", "MsgBody" });
				return null;
			}
		};
		dg.a(descriptorData, new dg[] {}, assigner);
	}
}
