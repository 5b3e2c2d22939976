/*
 * Builds the protobuf file descriptor for this package's six message types, which depends on CM's
 * descriptor. During class initialisation it stores each message's descriptor and field accessor
 * table in static fields. The message classes read these fields in getDescriptor and
 * internalGetFieldAccessorTable, so touching any of them loads this class first.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class EP {
    /**
     * Private constructor, because the class only holds static descriptor state.
     */
    private EP() {
    }

    /**
     * No extensions are declared here, so the registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Assigned only by the callback in the static block; until that callback runs, they are null.
     */
    static Descriptor internal_static_HandShakeProto_descriptor;
    static FieldAccessorTable internal_static_HandShakeProto_fieldAccessorTable;
    static Descriptor internal_static_GlobalStatusCodeProto_descriptor;
    static FieldAccessorTable internal_static_GlobalStatusCodeProto_fieldAccessorTable;
    static Descriptor internal_static_MsgBriefListProto_descriptor;
    static FieldAccessorTable internal_static_MsgBriefListProto_fieldAccessorTable;
    static Descriptor internal_static_NoticeListProto_descriptor;
    static FieldAccessorTable internal_static_NoticeListProto_fieldAccessorTable;
    static Descriptor internal_static_MessagePkgIdProto_descriptor;
    static FieldAccessorTable internal_static_MessagePkgIdProto_fieldAccessorTable;
    static Descriptor internal_static_UserHandShakeProto_descriptor;
    static FieldAccessorTable internal_static_UserHandShakeProto_fieldAccessorTable;

    /**
     * Returns the file descriptor that the static block built.
     */
    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    static FileDescriptor descriptor;

    static {
        String[] descriptorData = {""};
        // The library calls this back once the file descriptor is built, and the message
        // descriptors are then taken from it.
        InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                descriptor = root;
                // Message types are looked up by position 0 to 5, so these indexes must follow the
                // order of the messages in the descriptor data.
                internal_static_HandShakeProto_descriptor =
                        getDescriptor().getMessageTypes().get(0);
                // Each name in the array stands for one field, in field-number order; the table
                // finds the matching accessor methods by reflection once
                // ensureFieldAccessorsInitialized is called.
                internal_static_HandShakeProto_fieldAccessorTable = new
                        FieldAccessorTable(
                        internal_static_HandShakeProto_descriptor,
                        new String[]{"ReservedFlag", "CityId", ""}
                );
                internal_static_GlobalStatusCodeProto_descriptor =
                        getDescriptor().getMessageTypes().get(1);
                internal_static_GlobalStatusCodeProto_fieldAccessorTable = new
                        FieldAccessorTable(
                        internal_static_GlobalStatusCodeProto_descriptor,
                        new String[]{""}
                );
                internal_static_MsgBriefListProto_descriptor =
                        getDescriptor().getMessageTypes().get(2);
                internal_static_MsgBriefListProto_fieldAccessorTable = new
                        FieldAccessorTable(
                        internal_static_MsgBriefListProto_descriptor,
                        new String[]{"PkgId", "MsgBriefListProto",}
                );
                internal_static_NoticeListProto_descriptor =
                        getDescriptor().getMessageTypes().get(3);
                internal_static_NoticeListProto_fieldAccessorTable = new
                        FieldAccessorTable(
                        internal_static_NoticeListProto_descriptor,
                        new String[]{"PkgId", "NoticeListProto",}
                );
                internal_static_MessagePkgIdProto_descriptor =
                        getDescriptor().getMessageTypes().get(4);
                internal_static_MessagePkgIdProto_fieldAccessorTable = new
                        FieldAccessorTable(
                        internal_static_MessagePkgIdProto_descriptor,
                        new String[]{"PkgId",}
                );
                internal_static_UserHandShakeProto_descriptor =
                        getDescriptor().getMessageTypes().get(5);
                internal_static_UserHandShakeProto_fieldAccessorTable = new
                        FieldAccessorTable(
                        internal_static_UserHandShakeProto_descriptor,
                        new String[]{""}
                );
                // Returning null means no extension registry is needed to finish building the
                // descriptor.
                return null;
            }
        };
        // Builds the file descriptor with CM's descriptor as its only dependency and then runs the
        // assigner above.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new
                        FileDescriptor[]{
                        CM.getDescriptor(),},
                assigner);
    }
}
