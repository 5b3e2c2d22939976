/*
 * Read access to pkgId (presence, text and bytes) and to the repeated entries as a whole list, by
 * index, and by count, with each list accessor also offered in an OrBuilder-typed form.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ByteString;

import java.util.List;

public interface EP$MsgBriefListProtoOrBuilder
        extends
        MessageOrBuilder {

    boolean hasPkgId();

    String getPkgId();

    ByteString
    getPkgIdBytes();

    List<CM$MsgBriefProto>
    getMsgBriefListProtoList();

    CM$MsgBriefProto getMsgBriefListProto(int index);

    int getMsgBriefListProtoCount();

    List<? extends CM$MsgBriefProtoOrBuilder>
    getMsgBriefListProtoOrBuilderList();

    CM$MsgBriefProtoOrBuilder getMsgBriefListProtoOrBuilder(
            int index);
}
