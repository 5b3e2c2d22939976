package com.lordatec.common.push.protocol;

import com.lordatec.protobuf.cv;
import com.lordatec.protobuf.dg;
import com.lordatec.protobuf.dh;
import com.lordatec.protobuf.do_;
import com.lordatec.protobuf.ee;

public final class EP {
    private EP() {
    }

    public static void registerAllExtensions(do_ registry) {
    }

    static cv internal_static_HandShakeProto_descriptor;
    static ee internal_static_HandShakeProto_fieldAccessorTable;
    static cv internal_static_GlobalStatusCodeProto_descriptor;
    static ee internal_static_GlobalStatusCodeProto_fieldAccessorTable;
    static cv internal_static_MsgBriefListProto_descriptor;
    static ee internal_static_MsgBriefListProto_fieldAccessorTable;
    static cv internal_static_NoticeListProto_descriptor;
    static ee internal_static_NoticeListProto_fieldAccessorTable;
    static cv internal_static_MessagePkgIdProto_descriptor;
    static ee internal_static_MessagePkgIdProto_fieldAccessorTable;
    static cv internal_static_UserHandShakeProto_descriptor;
    static ee internal_static_UserHandShakeProto_fieldAccessorTable;

    public static dg getDescriptor() {
        return descriptor;
    }

    static dg descriptor;

    static {
        String[] descriptorData = {""};
        dh assigner = new dh() {
            @Override
            public do_ assignDescriptors(dg root) {
                descriptor = root;
                internal_static_HandShakeProto_descriptor =
                        (cv) getDescriptor().d().get(0);
                internal_static_HandShakeProto_fieldAccessorTable = new
                        ee(
                        internal_static_HandShakeProto_descriptor,
                        new String[]{"ReservedFlag", "CityId", ""}
                );
                internal_static_GlobalStatusCodeProto_descriptor =
                        (cv) getDescriptor().d().get(1);
                internal_static_GlobalStatusCodeProto_fieldAccessorTable = new
                        ee(
                        internal_static_GlobalStatusCodeProto_descriptor,
                        new String[]{""}
                );
                internal_static_MsgBriefListProto_descriptor =
                        (cv) getDescriptor().d().get(2);
                internal_static_MsgBriefListProto_fieldAccessorTable = new
                        ee(
                        internal_static_MsgBriefListProto_descriptor,
                        new String[]{"PkgId", "MsgBriefListProto",}
                );
                internal_static_NoticeListProto_descriptor =
                        (cv) getDescriptor().d().get(3);
                internal_static_NoticeListProto_fieldAccessorTable = new
                        ee(
                        internal_static_NoticeListProto_descriptor,
                        new String[]{"PkgId", "NoticeListProto",}
                );
                internal_static_MessagePkgIdProto_descriptor =
                        (cv) getDescriptor().d().get(4);
                internal_static_MessagePkgIdProto_fieldAccessorTable = new
                        ee(
                        internal_static_MessagePkgIdProto_descriptor,
                        new String[]{"PkgId",}
                );
                internal_static_UserHandShakeProto_descriptor =
                        (cv) getDescriptor().d().get(5);
                internal_static_UserHandShakeProto_fieldAccessorTable = new
                        ee(
                        internal_static_UserHandShakeProto_descriptor,
                        new String[]{""}
                );
                return null;
            }
        };
        dg.a(descriptorData, new
                        dg[]{
                        CM.getDescriptor(),},
                assigner);
    }
}
