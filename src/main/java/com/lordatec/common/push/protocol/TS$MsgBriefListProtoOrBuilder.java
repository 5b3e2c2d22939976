package com.lordatec.common.push.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read accessors for MsgBriefListProto: the repeated toUniqueIds strings, the required pushType,
 * and the repeated msgBriefList messages. TS$MsgBriefListProto implements it, so code that only
 * reads these fields can depend on this interface instead of the concrete message.
 */
public interface TS$MsgBriefListProtoOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>repeated string toUniqueIds = 1;</code>
     */
    List<String>
    getToUniqueIdsList();

    /**
     * <code>repeated string toUniqueIds = 1;</code>
     */
    int getToUniqueIdsCount();

    /**
     * <code>repeated string toUniqueIds = 1;</code>
     */
    String getToUniqueIds(int index);

    /**
     * <code>repeated string toUniqueIds = 1;</code>
     */
    ByteString
    getToUniqueIdsBytes(int index);

    /**
     * Protobuf field {@code required pushType = 2;}
     */
    boolean hasPushType();

    /**
     * Protobuf field {@code required pushType = 2;}
     */
    int getPushType();

    /**
     * Protobuf field {@code repeated msgBriefList = 4;}
     */
    List<CM$MsgBriefProto>
    getMsgBriefListList();

    /**
     * Protobuf field {@code repeated msgBriefList = 4;}
     */
    CM$MsgBriefProto getMsgBriefList(int index);

    /**
     * Protobuf field {@code repeated msgBriefList = 4;}
     */
    int getMsgBriefListCount();

    /**
     * Protobuf field {@code repeated msgBriefList = 4;}
     */
    List<? extends CM$MsgBriefProtoOrBuilder>
    getMsgBriefListOrBuilderList();

    /**
     * Protobuf field {@code repeated msgBriefList = 4;}
     */
    CM$MsgBriefProtoOrBuilder getMsgBriefListOrBuilder(
            int index);
}
