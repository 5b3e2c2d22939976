/*
 * Builds and holds the protocol buffer file descriptor for nine message types, including
 * LocalStatus, plus the reflective field accessor tables those message classes use. The static
 * initializer passes the serialized descriptor data and the descriptor of CM, its single
 * dependency, to the library. The library then calls assignDescriptors with the built root. That
 * callback stores the root, picks each message descriptor by index and pairs it with the field
 * names for its accessor table. Message classes reach these package-private fields through
 * getDescriptor and internalGetFieldAccessorTable, so the fields are filled only once this class
 * has initialized.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class TS {
    private TS() {
    }

    /**
     * No extensions are defined, so nothing is added to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Tables are created here unbound; each message class binds its own on first reflective use
     * through ensureFieldAccessorsInitialized.
     */
    static FieldAccessorTable internal_static_LocalStatus_fieldAccessorTable;
    static FieldAccessorTable internal_static_MsgBriefListProto_fieldAccessorTable;
    static FieldAccessorTable internal_static_NoticeListProto_fieldAccessorTable;
    static FieldAccessorTable internal_static_OptimalServer_fieldAccessorTable;
    static FieldAccessorTable internal_static_SucUserListProto_fieldAccessorTable;
    static FieldAccessorTable internal_static_StatusProto_fieldAccessorTable;
    static FieldAccessorTable internal_static_UUIDListProto_fieldAccessorTable;
    static FieldAccessorTable internal_static_UniqueIdStatusListProto_fieldAccessorTable;
    static FieldAccessorTable internal_static_UploadTokenProto_fieldAccessorTable;
    /**
     * Root descriptor, set inside the initializer callback.
     */
    static FileDescriptor descriptor;
    static Descriptor internal_static_MsgBriefListProto_descriptor;
    static Descriptor internal_static_NoticeListProto_descriptor;
    static Descriptor internal_static_UUIDListProto_descriptor;
    static Descriptor internal_static_OptimalServer_descriptor;
    static Descriptor internal_static_UploadTokenProto_descriptor;
    static Descriptor internal_static_UniqueIdStatusListProto_descriptor;
    static Descriptor internal_static_SucUserListProto_descriptor;
    static Descriptor internal_static_StatusProto_descriptor;
    static Descriptor internal_static_LocalStatus_descriptor;

    static {
        String[] descriptorData = {
            "",
            ""
        };

        // CM is passed as a dependency, and calling CM.getDescriptor() here makes sure its
        // descriptor exists before this file's descriptor is built.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{CM.getDescriptor()}, new InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(
                FileDescriptor root) {
                descriptor = root;
                // Indices 0 to 8 follow the order of message types in the descriptor data, so
                // adding or moving a type there shifts every later index.
                internal_static_MsgBriefListProto_descriptor = getDescriptor().getMessageTypes().get(0);
                // Each name array lists one name for each descriptor field, in the descriptor's
                // field order, because the table matches names to fields by position.
                internal_static_MsgBriefListProto_fieldAccessorTable = new FieldAccessorTable(internal_static_MsgBriefListProto_descriptor, new String[]{"ToUniqueIds", "PushType", "MsgBriefList",});
                internal_static_NoticeListProto_descriptor = getDescriptor().getMessageTypes().get(1);
                internal_static_NoticeListProto_fieldAccessorTable = new FieldAccessorTable(internal_static_NoticeListProto_descriptor, new String[]{"ToUniqueIds", "PushType", "NoticeList",});
                internal_static_UUIDListProto_descriptor = getDescriptor().getMessageTypes().get(2);
                internal_static_UUIDListProto_fieldAccessorTable = new FieldAccessorTable(internal_static_UUIDListProto_descriptor, new String[]{"UniqueIds",});
                internal_static_OptimalServer_descriptor = getDescriptor().getMessageTypes().get(3);
                internal_static_OptimalServer_fieldAccessorTable = new FieldAccessorTable(internal_static_OptimalServer_descriptor, new String[]{"ServerIp", "Port",});
                internal_static_UploadTokenProto_descriptor = getDescriptor().getMessageTypes().get(4);
                internal_static_UploadTokenProto_fieldAccessorTable = new FieldAccessorTable(internal_static_UploadTokenProto_descriptor, new String[]{"UniqueId", "Token", "CityId",});
                internal_static_UniqueIdStatusListProto_descriptor = getDescriptor().getMessageTypes().get(5);
                internal_static_UniqueIdStatusListProto_fieldAccessorTable = new FieldAccessorTable(internal_static_UniqueIdStatusListProto_descriptor, new String[]{"StatusList",});
                internal_static_SucUserListProto_descriptor = getDescriptor().getMessageTypes().get(6);
                internal_static_SucUserListProto_fieldAccessorTable = new FieldAccessorTable(internal_static_SucUserListProto_descriptor, new String[]{"ToUniqueIds",});
                internal_static_StatusProto_descriptor = getDescriptor().getMessageTypes().get(7);
                internal_static_StatusProto_fieldAccessorTable = new FieldAccessorTable(internal_static_StatusProto_descriptor, new String[]{"UniqueId", "IsOnline",});
                internal_static_LocalStatus_descriptor = getDescriptor().getMessageTypes().get(8);
                // LoginConnectedCount comes before RemainCount here, and TS$LocalStatus assigns
                // its presence bits in the same order (8, then 16).
                internal_static_LocalStatus_fieldAccessorTable = new FieldAccessorTable(internal_static_LocalStatus_descriptor, new String[]{"ServerIp", "Port", "ConnectedCount", "LoginConnectedCount", "RemainCount",});
                // Returning null tells the library there are no extensions to register after the
                // descriptors are assigned.
                return null;
            }
        });

    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }
}
