package com.lordatec.common.push.protocol;

import com.lordatec.protobuf.cv;
import com.lordatec.protobuf.dg;
import com.lordatec.protobuf.dh;
import com.lordatec.protobuf.do_;
import com.lordatec.protobuf.ee;

final class CM$1
  implements dh
{
  @Override
  public do_ assignDescriptors(dg fileDescriptor)
  {
    CM.descriptor = fileDescriptor;
    CM.internal_static_MsgBriefProto_descriptor = (cv)CM.getDescriptor().d().get(0);
    CM.internal_static_MsgBriefProto_fieldAccessorTable = new ee(CM.internal_static_MsgBriefProto_descriptor, new String[] { "MsgId", "MsgType", "MsgDigest", "Sound", "ValidStartTime", "Priority", "ValidEndTime" });
    CM.internal_static_NoticeProto_descriptor = (cv)CM.getDescriptor().d().get(1);
    CM.internal_static_NoticeProto_fieldAccessorTable = new ee(CM.internal_static_NoticeProto_descriptor, new String[] { "MsgType", "EntityId", "MsgDigest", "Msg", "ServeStartTime", "Sound", "Priority", "ValidEndTime" });
    return null;
  }
}
