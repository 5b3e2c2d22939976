package com.lordatec.common.push.protocol;

import com.lordatec.protobuf.fd;
import com.lordatec.protobuf.g;

import java.util.List;

public interface EP$MsgBriefListProtoOrBuilder
        extends
        fd {

    boolean hasPkgId();

    String getPkgId();

    g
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
