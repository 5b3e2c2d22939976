/*
 * Read access to pkgId and to the repeated entries by list, by index and by count, each list
 * accessor also offered in an OrBuilder-typed form.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ByteString;

import java.util.List;

public interface EP$NoticeListProtoOrBuilder
        extends
        MessageOrBuilder {

    boolean hasPkgId();

    String getPkgId();

    ByteString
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
