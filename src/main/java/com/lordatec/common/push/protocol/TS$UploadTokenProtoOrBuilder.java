/*
 * Read accessors shared by the upload-token message and its builder: each field's value, the raw
 * bytes of the text fields, and whether each field is set.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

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
