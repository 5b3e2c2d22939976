package com.lordatec.common.push.protocol;

import com.lordatec.protobuf.cv;
import com.lordatec.protobuf.dg;
import com.lordatec.protobuf.dh;
import com.lordatec.protobuf.do_;
import com.lordatec.protobuf.ee;

public final class TS {
    private TS() {
    }

    public static void registerAllExtensions(do_ registry) {
    }

    static ee internal_static_LocalStatus_fieldAccessorTable;
    static ee internal_static_MsgBriefListProto_fieldAccessorTable;
    static ee internal_static_NoticeListProto_fieldAccessorTable;
    static ee internal_static_OptimalServer_fieldAccessorTable;
    static ee internal_static_SucUserListProto_fieldAccessorTable;
    static ee internal_static_StatusProto_fieldAccessorTable;
    static ee internal_static_UUIDListProto_fieldAccessorTable;
    static ee internal_static_UniqueIdStatusListProto_fieldAccessorTable;
    static ee internal_static_UploadTokenProto_fieldAccessorTable;
    static dg descriptor;
    static cv internal_static_MsgBriefListProto_descriptor;
    static cv internal_static_NoticeListProto_descriptor;
    static cv internal_static_UUIDListProto_descriptor;
    static cv internal_static_OptimalServer_descriptor;
    static cv internal_static_UploadTokenProto_descriptor;
    static cv internal_static_UniqueIdStatusListProto_descriptor;
    static cv internal_static_SucUserListProto_descriptor;
    static cv internal_static_StatusProto_descriptor;
    static cv internal_static_LocalStatus_descriptor;

    static {
        String[] descriptorData = {
            "",
            ""
        };

        dg.a(descriptorData, new dg[]{CM.getDescriptor()}, new dh() {
            public do_ assignDescriptors(
                dg root) {
                descriptor = root;
                internal_static_MsgBriefListProto_descriptor = (cv) getDescriptor().d().get(0);
                internal_static_MsgBriefListProto_fieldAccessorTable = new ee(internal_static_MsgBriefListProto_descriptor, new String[]{"ToUniqueIds", "PushType", "MsgBriefList",});
                internal_static_NoticeListProto_descriptor = (cv) getDescriptor().d().get(1);
                internal_static_NoticeListProto_fieldAccessorTable = new ee(internal_static_NoticeListProto_descriptor, new String[]{"ToUniqueIds", "PushType", "NoticeList",});
                internal_static_UUIDListProto_descriptor = (cv) getDescriptor().d().get(2);
                internal_static_UUIDListProto_fieldAccessorTable = new ee(internal_static_UUIDListProto_descriptor, new String[]{"UniqueIds",});
                internal_static_OptimalServer_descriptor = (cv) getDescriptor().d().get(3);
                internal_static_OptimalServer_fieldAccessorTable = new ee(internal_static_OptimalServer_descriptor, new String[]{"ServerIp", "Port",});
                internal_static_UploadTokenProto_descriptor = (cv) getDescriptor().d().get(4);
                internal_static_UploadTokenProto_fieldAccessorTable = new ee(internal_static_UploadTokenProto_descriptor, new String[]{"UniqueId", "Token", "CityId",});
                internal_static_UniqueIdStatusListProto_descriptor = (cv) getDescriptor().d().get(5);
                internal_static_UniqueIdStatusListProto_fieldAccessorTable = new ee(internal_static_UniqueIdStatusListProto_descriptor, new String[]{"StatusList",});
                internal_static_SucUserListProto_descriptor = (cv) getDescriptor().d().get(6);
                internal_static_SucUserListProto_fieldAccessorTable = new ee(internal_static_SucUserListProto_descriptor, new String[]{"ToUniqueIds",});
                internal_static_StatusProto_descriptor = (cv) getDescriptor().d().get(7);
                internal_static_StatusProto_fieldAccessorTable = new ee(internal_static_StatusProto_descriptor, new String[]{"UniqueId", "IsOnline",});
                internal_static_LocalStatus_descriptor = (cv) getDescriptor().d().get(8);
                internal_static_LocalStatus_fieldAccessorTable = new ee(internal_static_LocalStatus_descriptor, new String[]{"ServerIp", "Port", "ConnectedCount", "LoginConnectedCount", "RemainCount",});
                return null;
            }
        });

    }

    public static dg getDescriptor() {
        return descriptor;
    }
}
