/*
 * Read-only view shared by the ack-list message and its builder: the whole list, one element by
 * index, the count, and the same as read-only views.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PushMessageProtos$UserMessageAcksOrBuilder extends
		MessageOrBuilder {
	List<PushMessageProtos$UserMessageAck> getAcksList();

	PushMessageProtos$UserMessageAck getAcks(final int index);

	int getAcksCount();

	List<? extends PushMessageProtos$UserMessageAckOrBuilder> getAcksOrBuilderList();

	PushMessageProtos$UserMessageAckOrBuilder getAcksOrBuilder(final int index);
}
