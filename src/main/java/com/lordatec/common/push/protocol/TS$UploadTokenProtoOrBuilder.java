package com.lordatec.common.push.protocol;

import com.lordatec.protobuf.ByteString;
import com.lordatec.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder. The has* methods tell a set field apart from
 * its default "" or 0.
 */
public interface TS$UploadTokenProtoOrBuilder extends MessageOrBuilder {

   int getCityId();

   String getToken();

   ByteString getTokenBytes();

   String getUniqueId();

   ByteString getUniqueIdBytes();

   boolean hasCityId();

   boolean hasToken();

   boolean hasUniqueId();
}
