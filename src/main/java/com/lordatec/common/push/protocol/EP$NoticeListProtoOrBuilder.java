package com.lordatec.common.push.protocol;

import com.lordatec.protobuf.fd;
import com.lordatec.protobuf.g;

import java.util.List;

public interface EP$NoticeListProtoOrBuilder
        extends
        fd {

    boolean hasPkgId();

    String getPkgId();

    g
    getPkgIdBytes();

    List<CM$NoticeProto>
    getNoticeListProtoList();

    CM$NoticeProto getNoticeListProto(int index);

    int getNoticeListProtoCount();

    List<? extends CM$NoticeProtoOrBuilder>
    getNoticeListProtoOrBuilderList();

    CM$NoticeProtoOrBuilder getNoticeListProtoOrBuilder(
            int index);
}
