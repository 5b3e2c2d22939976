/*
 * Carries a unique id, a token and a city id as fields 1 to 3 and converts them to and from the
 * protocol buffer wire format. The stream constructor fills the fields and records presence bits
 * in bitField0_. The hasX methods, getSerializedSize, writeTo and isInitialized all read those
 * bits, and isInitialized returns true only when all three fields are present. The two text fields
 * are held as either a String or a ByteString and are converted lazily in their getters, with the
 * converted form cached back into the field. The size and initialization results are cached on
 * first use.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class TS$UploadTokenProto extends GeneratedMessage implements TS$UploadTokenProtoOrBuilder {

   /**
    * Wire field numbers are uniqueId 1, token 2 and cityId 3; they must match the tags read in the
    * stream constructor.
    */
   public static final int CITYID_FIELD_NUMBER = 3;
   private static final TS$UploadTokenProto defaultInstance;
   public static Parser<TS$UploadTokenProto> PARSER = new TS$UploadTokenProto$1();
   public static final int TOKEN_FIELD_NUMBER = 2;
   public static final int UNIQUEID_FIELD_NUMBER = 1;
   private static final long serialVersionUID = 0L;
   /**
    * Presence bits are 1 for uniqueId, 2 for token and 4 for cityId. Example: a message carrying
    * only token and cityId has the value 6, so hasUniqueId is false.
    */
   int bitField0_;
   int cityId_;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;
   /**
    * Holds either a String or a ByteString; getToken and getTokenBytes convert between the two and
    * cache the result.
    */
   Object token_;
   /**
    * The same String-or-ByteString holder as token_, used for field 1.
    */
   Object uniqueId_;
   private final UnknownFieldSet unknownFields;


   // Reads the message from the wire; unrecognised fields are kept in unknownFields.
   private TS$UploadTokenProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Defaults are set before reading, so absent fields read as empty strings and 0.
      this.initFields();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

      try {
         boolean done = false;

         while(!done) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               done = true;
               break;
            // Field 1 with wire type 2: (1 << 3) | 2 = 10. The bytes are kept raw and decoded as
            // UTF-8 only when getUniqueId is called. A repeated occurrence overwrites the earlier
            // value.
            case 10:
               this.bitField0_ |= 1;
               this.uniqueId_ = input.readBytes();
               break;
            // Field 2 with wire type 2: (2 << 3) | 2 = 18.
            case 18:
               this.bitField0_ |= 2;
               this.token_ = input.readBytes();
               break;
            // Field 3 with wire type 0 (varint): (3 << 3) | 0 = 24.
            case 24:
               this.bitField0_ |= 4;
               this.cityId_ = input.readInt32();
               break;
            default:
               // An end-group tag makes this return false and ends parsing; any other unknown tag
               // is kept.
               if(!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly read message travels with the exception, together with whatever presence
         // bits were set.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         // Runs even on error, so the unfinished message still has its unknown fields.
         this.unknownFields = unknownFieldsBuilder.build();
         this.makeExtensionsImmutable();
      }

   }

   private TS$UploadTokenProto(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Used only for the default instance in the static block.
    */
   private TS$UploadTokenProto(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   public static TS$UploadTokenProto getDefaultInstance() {
      return defaultInstance;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return TS.internal_static_UploadTokenProto_descriptor;
   }

   /**
    * Absent fields read as empty text and 0, while their presence bits stay clear.
    */
   private void initFields() {
      this.uniqueId_ = "";
      this.token_ = "";
      this.cityId_ = 0;
   }

   public static TS$UploadTokenProto$Builder newBuilder() {
      return TS$UploadTokenProto$Builder.create();
   }

   public static TS$UploadTokenProto$Builder newBuilder(TS$UploadTokenProto prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static TS$UploadTokenProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static TS$UploadTokenProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static TS$UploadTokenProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static TS$UploadTokenProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static TS$UploadTokenProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static TS$UploadTokenProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static TS$UploadTokenProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static TS$UploadTokenProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static TS$UploadTokenProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static TS$UploadTokenProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * Returns 0 when the field is absent; use hasCityId to tell an absent field from an actual 0.
    */
   public int getCityId() {
      return this.cityId_;
   }

   public TS$UploadTokenProto getDefaultInstanceForType() {
      return defaultInstance;
   }

   public Parser<TS$UploadTokenProto> getParserForType() {
      return PARSER;
   }

   /**
    * Each field is counted only when its presence bit is set. Example: a cityId of 5 costs
    * computeInt32Size(3, 5) = 1 tag byte + 1 varint byte = 2, while a negative cityId is
    * sign-extended to a 10-byte varint, giving 11. Calling getUniqueIdBytes and getTokenBytes here
    * also converts any String holder to bytes.
    */
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(1, this.getUniqueIdBytes());
         }

         if((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, this.getTokenBytes());
         }

         if((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(3, this.cityId_);
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Decodes the stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
    * Otherwise the raw bytes stay in place, so re-serialising writes them unchanged, and each call
    * decodes them again.
    */
   public String getToken() {
      Object ref = this.token_;
      if(!(ref instanceof String)) {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(bs.isValidUtf8()) {
            this.token_ = s;
         }

         return s;
      } else {
         return (String)ref;
      }
   }

   /**
    * Encodes a String holder as UTF-8 once and caches the ByteString, so later size and write
    * calls reuse it.
    */
   public ByteString getTokenBytes() {
      Object ref = this.token_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.token_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Applies the same lazy decoding as getToken to field 1.
    */
   public String getUniqueId() {
      Object ref = this.uniqueId_;
      if(!(ref instanceof String)) {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(bs.isValidUtf8()) {
            this.uniqueId_ = s;
         }

         return s;
      } else {
         return (String)ref;
      }
   }

   /**
    * Applies the same caching as getTokenBytes to field 1.
    */
   public ByteString getUniqueIdBytes() {
      Object ref = this.uniqueId_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.uniqueId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   public boolean hasCityId() {
      return (this.bitField0_ & 4) == 4;
   }

   public boolean hasToken() {
      return (this.bitField0_ & 2) == 2;
   }

   public boolean hasUniqueId() {
      return (this.bitField0_ & 1) == 1;
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return TS.internal_static_UploadTokenProto_fieldAccessorTable.ensureFieldAccessorsInitialized(TS$UploadTokenProto.class, TS$UploadTokenProto$Builder.class);
   }

   /**
    * All three fields are required. They are checked in the order uniqueId, token, cityId, and the
    * first missing one caches 0 and returns false. Only presence matters, not value, so an empty
    * token or a city id of 0 still passes when set.
    */
   public final boolean isInitialized() {
      byte isInitialized2 = this.memoizedIsInitialized;
      if(isInitialized2 == -1) {
         if(!this.hasUniqueId()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if(!this.hasToken()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if(!this.hasCityId()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      } else {
         return isInitialized2 == 1;
      }
   }

   public TS$UploadTokenProto$Builder newBuilderForType() {
      return newBuilder();
   }

   protected TS$UploadTokenProto$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      TS$UploadTokenProto$Builder builder = new TS$UploadTokenProto$Builder(parent);
      return builder;
   }

   public TS$UploadTokenProto$Builder toBuilder() {
      return newBuilder(this);
   }

   protected Object writeReplace() {
      return super.writeReplace();
   }

   /**
    * getSerializedSize is called first so the cached size is filled. Fields are then written in
    * field-number order, each only if its presence bit is set, followed by the unknown fields.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();
      if((this.bitField0_ & 1) == 1) {
         output.writeBytes(1, this.getUniqueIdBytes());
      }

      if((this.bitField0_ & 2) == 2) {
         output.writeBytes(2, this.getTokenBytes());
      }

      if((this.bitField0_ & 4) == 4) {
         output.writeInt32(3, this.cityId_);
      }

      this.getUnknownFields().writeTo(output);
   }

   static {
      // The default instance has no presence bits set, so it fails isInitialized while its getters
      // return the defaults.
      defaultInstance = new TS$UploadTokenProto(true);
      defaultInstance.initFields();
   }
}
