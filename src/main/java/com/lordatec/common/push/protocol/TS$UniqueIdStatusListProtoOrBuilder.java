/*
 * Read accessors shared by the status-list message and its builder, exposing the repeated status
 * entries by index, by count or as a whole list.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TS$UniqueIdStatusListProtoOrBuilder extends MessageOrBuilder {

   TS$StatusProto getStatusList(int index);

   int getStatusListCount();

   List<TS$StatusProto> getStatusListList();

   TS$StatusProtoOrBuilder getStatusListOrBuilder(int index);

   List<? extends TS$StatusProtoOrBuilder> getStatusListOrBuilderList();
}
