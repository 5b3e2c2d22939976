package com.lordatec.common.push.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read accessors for NoticeListProto: the repeated toUniqueIds strings, the required pushType, and
 * the repeated noticeList messages. TS$NoticeListProto implements it, so read-only callers can
 * depend on this interface rather than the concrete message.
 */
public interface TS$NoticeListProtoOrBuilder extends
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
     * Protobuf field {@code repeated noticeList = 4;}
     */
    List<CM$NoticeProto>
    getNoticeListList();

    /**
     * Protobuf field {@code repeated noticeList = 4;}
     */
    CM$NoticeProto getNoticeList(int index);

    /**
     * Protobuf field {@code repeated noticeList = 4;}
     */
    int getNoticeListCount();

    /**
     * Protobuf field {@code repeated noticeList = 4;}
     */
    List<? extends CM$NoticeProtoOrBuilder>
    getNoticeListOrBuilderList();

    /**
     * Protobuf field {@code repeated noticeList = 4;}
     */
    CM$NoticeProtoOrBuilder getNoticeListOrBuilder(
            int index);
}
