package com.lordatec.common.push.protocol;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

final class CM$1
  implements InternalDescriptorAssigner
{
  @Override
  public ExtensionRegistry assignDescriptors(FileDescriptor fileDescriptor)
  {
    CM.descriptor = fileDescriptor;
    CM.internal_static_MsgBriefProto_descriptor = CM.getDescriptor().getMessageTypes().get(0);
    CM.internal_static_MsgBriefProto_fieldAccessorTable = new FieldAccessorTable(CM.internal_static_MsgBriefProto_descriptor, new String[] { "MsgId", "MsgType", "MsgDigest", "Sound", "ValidStartTime", "Priority", "ValidEndTime" });
    CM.internal_static_NoticeProto_descriptor = CM.getDescriptor().getMessageTypes().get(1);
    CM.internal_static_NoticeProto_fieldAccessorTable = new FieldAccessorTable(CM.internal_static_NoticeProto_descriptor, new String[] { "MsgType", "EntityId", "MsgDigest", "Msg", "ServeStartTime", "Sound", "Priority", "ValidEndTime" });
    return null;
  }
}
