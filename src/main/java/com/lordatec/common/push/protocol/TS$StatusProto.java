/*
 * Holds a protocol buffer message with a required unique-ID string (field 1) and a required int32
 * isOnline value (field 2), and reads and writes its wire form. The parsing constructor fills the
 * fields, and PARSER and all static parse methods route to it. A builder or the shared default
 * instance can also supply a message. bitField0_ records which fields arrived, and serialization,
 * the has methods and isInitialized all read those bits. The byte size and the required-field
 * check are memoized because a constructed message keeps its values.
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

public final class TS$StatusProto extends GeneratedMessage
  implements TS$StatusProtoOrBuilder
{
  /**
   * Empty shared instance. The static block that follows gives it its "" and 0 values after this
   * assignment has run.
   */
  private static final TS$StatusProto defaultInstance = new TS$StatusProto(true);
  private static final long serialVersionUID = 0L;

  public static Parser<TS$StatusProto> PARSER = new TS$StatusProto$1();
  public static final int ISONLINE_FIELD_NUMBER = 2;
  public static final int UNIQUEID_FIELD_NUMBER = 1;
  /**
   * Bit 0x1 marks uniqueId present and bit 0x2 marks isOnline present. Without them, a sent
   * isOnline of 0 looks the same as an absent one.
   */
  int bitField0_;
  int isOnline_;
  /**
   * isInitialized cache: -1 unknown, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * getSerializedSize cache; -1 means the size still has to be computed.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Either a String or a ByteString, depending on which getter ran last.
   */
  Object uniqueId_;
  private final UnknownFieldSet unknownFields;

  static
  {
    defaultInstance.initFields();
  }

  private TS$StatusProto(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Parses a single message. Every tag packs the field number in its upper bits and the wire type
   * in its low three bits.
   */
  private TS$StatusProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    boolean done = false;
    try
    {
      // Reads fields until the end tag or an unknown field that cannot be parsed
      while (!done)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          done = true;
          break;
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-prefixed byte run stored
        // undecoded. If field 1 appears twice, the later one wins.
        case 10:
          this.bitField0_ = (0x1 | this.bitField0_);
          this.uniqueId_ = input.readBytes();
          break;
        // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint taken as int32.
        case 16:
          this.bitField0_ = (0x2 | this.bitField0_);
          this.isOnline_ = input.readInt32();
          break;
        default:
          // Unrecognized fields are collected so writeTo can write them back out. A false return,
          // which comes from an end-group tag, ends parsing.
          if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
            done = true;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException exception)
    {
      // Hands the caller the message as far as it was read.
      throw exception.setUnfinishedMessage(this);
    }
    catch (IOException exception)
    {
      throw new InvalidProtocolBufferException(exception.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Executes on every exit path, so even a partial message attached to an exception carries
      // the unknown fields gathered before the error.
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Leaves fields unset. It is called only for defaultInstance, which is filled in by the static
   * block.
   */
  private TS$StatusProto(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static TS$StatusProto getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return TS.internal_static_StatusProto_descriptor;
  }

  private void initFields()
  {
    this.uniqueId_ = "";
    this.isOnline_ = 0;
  }

  public static TS$StatusProto$Builder newBuilder()
  {
    return TS$StatusProto$Builder.create();
  }

  /**
   * Returns a new builder that already holds every set field of the given message.
   */
  public static TS$StatusProto$Builder newBuilder(TS$StatusProto proto)
  {
    return newBuilder().mergeFrom(proto);
  }

  public static TS$StatusProto parseDelimitedFrom(InputStream stream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(stream);
  }

  public static TS$StatusProto parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(stream, extensionRegistry);
  }

  public static TS$StatusProto parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static TS$StatusProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static TS$StatusProto parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static TS$StatusProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static TS$StatusProto parseFrom(InputStream stream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(stream);
  }

  public static TS$StatusProto parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(stream, extensionRegistry);
  }

  public static TS$StatusProto parseFrom(byte[] bytes)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(bytes);
  }

  public static TS$StatusProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(bytes, extensionRegistry);
  }

  @Override
  public TS$StatusProto getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public int getIsOnline()
  {
    return this.isOnline_;
  }

  @Override
  public Parser<TS$StatusProto> getParserForType()
  {
    return PARSER;
  }

  @Override
  public int getSerializedSize()
  {
    // Values are fixed once the message is built, so a computed size stays valid.
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    // Absent fields add nothing. Example: uniqueId "abcd" costs 1 tag + 1 length + 4 = 6 bytes.
    // isOnline 1 costs 1 tag + 1 varint = 2 bytes. The total is 8 plus any unknown fields. A
    // negative isOnline takes a 10-byte varint.
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.computeBytesSize(1, getUniqueIdBytes());
    if ((0x2 & this.bitField0_) == 2)
      size += CodedOutputStream.computeInt32Size(2, this.isOnline_);
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public String getUniqueId()
  {
    Object ref = this.uniqueId_;
    String str;
    if ((ref instanceof String))
    {
      str = (String)ref;
      return str;
    }
    ByteString bytes = (ByteString)ref;
    str = bytes.toStringUtf8();
    // Only well-formed UTF-8 is swapped to the String form. Otherwise the raw bytes are kept so
    // getUniqueIdBytes can return them unchanged, and the String handed back contains replacement
    // characters.
    if (bytes.isValidUtf8())
      this.uniqueId_ = str;
    return str;
  }

  @Override
  public ByteString getUniqueIdBytes()
  {
    Object ref = this.uniqueId_;
    // Converting once and storing the bytes avoids re-encoding on each write. getUniqueId turns
    // the value back into a String the next time it is called.
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.uniqueId_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  @Override
  public boolean hasIsOnline()
  {
    // isOnline reads as 0 when absent, so this is the only presence test.
    return (0x2 & this.bitField0_) == 2;
  }

  @Override
  public boolean hasUniqueId()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return TS.internal_static_StatusProto_fieldAccessorTable.ensureFieldAccessorsInitialized(TS$StatusProto.class, TS$StatusProto$Builder.class);
  }

  @Override
  public final boolean isInitialized()
  {
    // Both fields must be present; the outcome is stored for later calls.
    byte initialized = this.memoizedIsInitialized;
    if (initialized != -1)
      return initialized == 1;
    if (!hasUniqueId())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasIsOnline())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public TS$StatusProto$Builder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  protected TS$StatusProto$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new TS$StatusProto$Builder(parent);
  }

  @Override
  public TS$StatusProto$Builder toBuilder()
  {
    return newBuilder(this);
  }

  @Override
  protected Object writeReplace()
  {
    return super.writeReplace();
  }

  @Override
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Ensures the memoized size is set; the write itself does not use the value.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      output.writeBytes(1, getUniqueIdBytes());
    if ((0x2 & this.bitField0_) == 2)
      output.writeInt32(2, this.isOnline_);
    // Known fields come first in field-number order, then the unknown ones.
    getUnknownFields().writeTo(output);
  }
}
