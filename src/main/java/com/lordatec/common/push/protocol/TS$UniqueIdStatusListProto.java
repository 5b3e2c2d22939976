/*
 * Holds a repeated list of status sub-messages under field 1 and converts it to and from the
 * protocol buffer wire format. Parsing goes through the static PARSER into the stream constructor,
 * which collects each status entry in arrival order and keeps unrecognised fields. Builders create
 * instances through the builder constructor. The serialized size and the initialized check are
 * each computed on first use and cached, with -1 meaning not yet computed. writeTo relies on
 * getSerializedSize having filled that cache.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TS$UniqueIdStatusListProto extends GeneratedMessage implements TS$UniqueIdStatusListProtoOrBuilder {

   /**
    * Shared empty instance built in the static block; getDefaultInstance and
    * getDefaultInstanceForType both return it.
    */
   private static final TS$UniqueIdStatusListProto defaultInstance;
   public static final int STATUSLIST_FIELD_NUMBER = 1;
   /**
    * Backs every static parseFrom and parseDelimitedFrom overload and is returned by
    * getParserForType.
    */
   public static Parser<TS$UniqueIdStatusListProto> PARSER = new TS$UniqueIdStatusListProto$1();
   private static final long serialVersionUID = 0L;
   /**
    * Cache for isInitialized: -1 not yet checked, 0 false, 1 true.
    */
   private byte memoizedIsInitialized;
   /**
    * Cache for getSerializedSize, -1 until first computed.
    */
   private int memoizedSerializedSize;
   private final UnknownFieldSet unknownFields;
   /**
    * Status entries in wire order. The list starts as the shared empty list from initFields and is
    * wrapped unmodifiable once parsing has added entries.
    */
   List<TS$StatusProto> statusList_;


   // Reads the message from the wire; unrecognised fields are kept in unknownFields.
   private TS$UniqueIdStatusListProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.initFields();
      // Bit 1 records that statusList_ has been swapped from the shared empty list to a private
      // ArrayList, so the swap happens only once and the finally block knows whether to wrap it.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

      try {
         boolean done = false;

         while(!done) {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch(tag) {
            case 0:
               done = true;
               break;
            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. Each
            // occurrence appends one entry, so repeated entries accumulate in the order they
            // arrive.
            case 10:
               if((mutable_bitField0_ & 1) != 1) {
                  this.statusList_ = new ArrayList();
                  mutable_bitField0_ |= 1;
               }

               this.statusList_.add(input.readMessage(TS$StatusProto.PARSER, extensionRegistry));
               break;
            default:
               // parseUnknownField returns false on an end-group tag, which also stops the loop;
               // any other tag is stored in unknownFieldsBuilder.
               if(!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaches the partly filled message so callers can inspect what was read before the
         // error.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Other I/O failures are rewrapped so callers only ever see
         // InvalidProtocolBufferException.
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         // This block runs on success and on failure, so even an unfinished message carries a
         // read-only list and its unknown fields. When no entry was read, the list is still the
         // immutable empty list and needs no wrapping.
         if((mutable_bitField0_ & 1) == 1) {
            this.statusList_ = Collections.unmodifiableList(this.statusList_);
         }

         this.unknownFields = unknownFieldsBuilder.build();
         this.makeExtensionsImmutable();
      }

   }

   /**
    * Used by the builder to create the message; only the caches and unknown fields are set here.
    */
   private TS$UniqueIdStatusListProto(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Used by the static block to create the default instance, whose fields are filled afterwards
    * by initFields.
    */
   private TS$UniqueIdStatusListProto(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   public static TS$UniqueIdStatusListProto getDefaultInstance() {
      return defaultInstance;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return TS.internal_static_UniqueIdStatusListProto_descriptor;
   }

   /**
    * Sets the repeated field to the shared empty list, so an instance with no entries reports a
    * count of 0 rather than holding null.
    */
   private void initFields() {
      this.statusList_ = Collections.emptyList();
   }

   public static TS$UniqueIdStatusListProto$Builder newBuilder() {
      return TS$UniqueIdStatusListProto$Builder.create();
   }

   public static TS$UniqueIdStatusListProto$Builder newBuilder(TS$UniqueIdStatusListProto prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   /**
    * Reads a varint length prefix first and then exactly that many bytes, so several messages can
    * follow one another in a single stream.
    */
   public static TS$UniqueIdStatusListProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static TS$UniqueIdStatusListProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static TS$UniqueIdStatusListProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static TS$UniqueIdStatusListProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static TS$UniqueIdStatusListProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static TS$UniqueIdStatusListProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static TS$UniqueIdStatusListProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static TS$UniqueIdStatusListProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static TS$UniqueIdStatusListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static TS$UniqueIdStatusListProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public TS$UniqueIdStatusListProto getDefaultInstanceForType() {
      return defaultInstance;
   }

   public Parser<TS$UniqueIdStatusListProto> getParserForType() {
      return PARSER;
   }

   /**
    * Each entry costs its tag, a length varint and its own size, and unknown fields add their byte
    * count. Example: two entries of 3 bytes each give (1 + 1 + 3) * 2 = 10 bytes plus any unknown
    * fields. The total is cached in memoizedSerializedSize.
    */
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;

         for(int i = 0; i < this.statusList_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(1, this.statusList_.get(i));
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public TS$StatusProto getStatusList(int index) {
      return this.statusList_.get(index);
   }

   public int getStatusListCount() {
      return this.statusList_.size();
   }

   /**
    * Returns the stored list itself without copying.
    */
   public List<TS$StatusProto> getStatusListList() {
      return this.statusList_;
   }

   public TS$StatusProtoOrBuilder getStatusListOrBuilder(int index) {
      return this.statusList_.get(index);
   }

   /**
    * Returns the same list as getStatusListList, typed as the read-only interface.
    */
   public List<? extends TS$StatusProtoOrBuilder> getStatusListOrBuilderList() {
      return this.statusList_;
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Binds the descriptor's field accessors to this class and its builder for reflection-based
    * access; the table initializes them on the first call.
    */
   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return TS.internal_static_UniqueIdStatusListProto_fieldAccessorTable.ensureFieldAccessorsInitialized(TS$UniqueIdStatusListProto.class, TS$UniqueIdStatusListProto$Builder.class);
   }

   /**
    * The message is initialized only when every status entry reports initialized, so an empty list
    * yields true. The first entry that is not initialized stops the loop and caches 0.
    */
   public final boolean isInitialized() {
      byte isInitialized2 = this.memoizedIsInitialized;
      if(isInitialized2 == -1) {
         for(int i = 0; i < this.getStatusListCount(); ++i) {
            if(!this.getStatusList(i).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      } else {
         return isInitialized2 == 1;
      }
   }

   public TS$UniqueIdStatusListProto$Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Creates a builder attached to a parent builder, for editing this message inside an enclosing
    * builder.
    */
   protected TS$UniqueIdStatusListProto$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      TS$UniqueIdStatusListProto$Builder builder = new TS$UniqueIdStatusListProto$Builder(parent);
      return builder;
   }

   public TS$UniqueIdStatusListProto$Builder toBuilder() {
      return newBuilder(this);
   }

   /**
    * Java serialization is handed to the superclass's replacement object instead of writing these
    * fields directly.
    */
   protected Object writeReplace() {
      return super.writeReplace();
   }

   /**
    * The size is computed first so the cached sizes are ready. Entries are then written in list
    * order under field 1, followed by the unknown fields as they were read.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();

      for(int i = 0; i < this.statusList_.size(); ++i) {
         output.writeMessage(1, this.statusList_.get(i));
      }

      this.getUnknownFields().writeTo(output);
   }

   static {
      // The no-init constructor leaves statusList_ null until initFields sets it to the empty
      // list, so both steps must run before any getter is used on the default instance.
      defaultInstance = new TS$UniqueIdStatusListProto(true);
      defaultInstance.initFields();
   }
}
