/*
 * Immutable protocol buffer message with eight fields: four strings, two int32 values and two
 * int64 times. Only msgType, entityId and msgDigest are required. The parsing constructor fills
 * the fields and sets a presence bit for each one it reads. Size computation, writing and the has*
 * methods all test those bits. Descriptor and field accessor table come from static fields that CM
 * fills when it is first loaded.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class CM$NoticeProto extends GeneratedMessage
  implements CM$NoticeProtoOrBuilder
{
  /**
   * On the wire a field's tag is (number << 3) | wire type: msgType, field 1 as a varint, arrives
   * as tag 8, and validEndTime, field 8 as a varint, arrives as tag 64.
   */
  public static final int ENTITYID_FIELD_NUMBER = 2;
  public static final int MSGDIGEST_FIELD_NUMBER = 3;
  public static final int MSGTYPE_FIELD_NUMBER = 1;
  public static final int MSG_FIELD_NUMBER = 4;
  public static final int PRIORITY_FIELD_NUMBER = 7;
  public static final int SERVESTARTTIME_FIELD_NUMBER = 5;
  public static final int SOUND_FIELD_NUMBER = 6;
  public static final int VALIDENDTIME_FIELD_NUMBER = 8;
  private static final long serialVersionUID = 0L;
  /**
   * Reads one message from the stream.
   */
  public static Parser<CM$NoticeProto> PARSER = new AbstractParser<CM$NoticeProto>()
  {
    // Returns the message without checking required fields; AbstractParser's parseFrom variants
    // then call isInitialized and throw when msgType, entityId or msgDigest is missing.
    @Override
    public CM$NoticeProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new CM$NoticeProto(input, extensionRegistry);
    }
  };
  /**
   * Shared instance whose presence bits are all clear; it fails isInitialized, and its defaults
   * come from the static block that follows.
   */
  private static final CM$NoticeProto defaultInstance = new CM$NoticeProto(true);
  /**
   * Presence bits, 1 << (field number - 1): 0x1 msgType, 0x2 entityId, 0x4 msgDigest, 0x8 msg,
   * 0x10 serveStartTime, 0x20 sound, 0x40 priority, 0x80 validEndTime.
   */
  int bitField0_;
  /**
   * entityId_, msg_, msgDigest_ and sound_ each hold a String or a ByteString and switch form
   * lazily in their getters.
   */
  Object entityId_;
  Object msg_;
  Object msgDigest_;
  int msgType_;
  /**
   * -1 means not yet computed; otherwise 1 for true and 0 for false.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  /**
   * Tags not handled by the parsing switch, preserved for getSerializedSize and writeTo.
   */
  private final UnknownFieldSet unknownFields;
  int priority_;
  long serveStartTime_;
  Object sound_;
  long validEndTime_;

  static
  {
    // Without these defaults the string fields of the default instance would stay null, and
    // getEntityId would throw NullPointerException.
    defaultInstance.initFields();
  }

  /**
   * Takes only the unknown fields from the builder; field values and presence bits are not
   * assigned in this constructor.
   */
  CM$NoticeProto(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  // Reads fields until the end of input (tag 0) or until an unknown field cannot be kept.
  CM$NoticeProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Absent fields keep these empty or zero defaults, and their presence bits stay clear.
    initFields();
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    try
    {
      boolean done = false;
      while (!done)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          done = true;
          break;
        case 8:
          this.bitField0_ |= 1;
          this.msgType_ = input.readInt32();
          break;
        // Tag 18 = 2 << 3 | 2: entityId is length-delimited and kept as raw bytes until first
        // read. A repeated tag overwrites the earlier value.
        case 18:
          this.bitField0_ |= 2;
          this.entityId_ = input.readBytes();
          break;
        case 26:
          this.bitField0_ |= 4;
          this.msgDigest_ = input.readBytes();
          break;
        case 34:
          this.bitField0_ |= 8;
          this.msg_ = input.readBytes();
          break;
        // Tag 40 = 5 << 3 | 0: serveStartTime is an int64 varint.
        case 40:
          this.bitField0_ = (0x10 | this.bitField0_);
          this.serveStartTime_ = input.readInt64();
          break;
        case 50:
          this.bitField0_ |= 32;
          this.sound_ = input.readBytes();
          break;
        case 56:
          this.bitField0_ |= 64;
          this.priority_ = input.readInt32();
          break;
        // Tag 64 sets the highest used bit, 0x80.
        case 64:
          this.bitField0_ |= 128;
          this.validEndTime_ = input.readInt64();
          break;
        // Unrecognized tags, or known numbers with another wire type such as tag 10 (field 1
        // length-delimited), go to parseUnknownField; an end-group tag makes it return false and
        // stops the loop.
        default:
          if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
            done = true;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // By the time this exception propagates, the finally block has set unknownFields on the
      // attached partial message.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // I/O errors become InvalidProtocolBufferException, so every parse failure carries the
      // partial message.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // The final field gets its value on normal and exceptional exits alike.
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Reached only from defaultInstance; the argument is unused.
   */
  private CM$NoticeProto(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static CM$NoticeProto getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptor getDescriptor()
  {
    // Set during CM's static initialization, which Java runs on first access to CM.
    return CM.internal_static_NoticeProto_descriptor;
  }

  private void initFields()
  {
    this.msgType_ = 0;
    this.entityId_ = "";
    this.msgDigest_ = "";
    this.msg_ = "";
    this.serveStartTime_ = 0L;
    this.sound_ = "";
    this.priority_ = 0;
    this.validEndTime_ = 0L;
  }

  public static CM$NoticeProto$Builder newBuilder()
  {
    return CM$NoticeProto$Builder.create();
  }

  public static CM$NoticeProto$Builder newBuilder(CM$NoticeProto prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  /**
   * Reads a varint length first, then the message bytes, so messages can be read one after another
   * from one stream.
   */
  public static CM$NoticeProto parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static CM$NoticeProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static CM$NoticeProto parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static CM$NoticeProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static CM$NoticeProto parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static CM$NoticeProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static CM$NoticeProto parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static CM$NoticeProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static CM$NoticeProto parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static CM$NoticeProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  @Override
  public CM$NoticeProto getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public String getEntityId()
  {
    Object ref = this.entityId_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    // The String replaces the bytes only for valid UTF-8; invalid bytes are kept, so
    // getEntityIdBytes returns them unchanged, and each getEntityId call decodes again with
    // malformed sequences replaced.
    if (bytes.isValidUtf8())
      this.entityId_ = str;
    return str;
  }

  @Override
  public ByteString getEntityIdBytes()
  {
    Object ref = this.entityId_;
    if ((ref instanceof String))
    {
      // Caches the UTF-8 encoding, which getSerializedSize and writeTo then reuse.
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.entityId_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  @Override
  public String getMsg()
  {
    Object ref = this.msg_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.msg_ = str;
    return str;
  }

  @Override
  public ByteString getMsgBytes()
  {
    Object ref = this.msg_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.msg_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  @Override
  public String getMsgDigest()
  {
    Object ref = this.msgDigest_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.msgDigest_ = str;
    return str;
  }

  @Override
  public ByteString getMsgDigestBytes()
  {
    Object ref = this.msgDigest_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.msgDigest_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  @Override
  public int getMsgType()
  {
    return this.msgType_;
  }

  @Override
  public Parser<CM$NoticeProto> getParserForType()
  {
    return PARSER;
  }

  @Override
  public int getPriority()
  {
    return this.priority_;
  }

  @Override
  public int getSerializedSize()
  {
    // The first call adds up tag, length and payload for each set field and stores the total;
    // later calls return the stored total.
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    // Example: msgType 3 costs computeInt32Size(1, 3) = 1 tag byte + 1 varint byte = 2; a negative
    // msgType costs 1 + 10 = 11.
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.computeInt32Size(1, this.msgType_);
    if ((0x2 & this.bitField0_) == 2)
      size += CodedOutputStream.computeBytesSize(2, getEntityIdBytes());
    // Example: a two-byte digest costs 1 tag byte + 1 length byte + 2 data bytes = 4.
    if ((0x4 & this.bitField0_) == 4)
      size += CodedOutputStream.computeBytesSize(3, getMsgDigestBytes());
    if ((0x8 & this.bitField0_) == 8)
      size += CodedOutputStream.computeBytesSize(4, getMsgBytes());
    if ((0x10 & this.bitField0_) == 16)
      size += CodedOutputStream.computeInt64Size(5, this.serveStartTime_);
    if ((0x20 & this.bitField0_) == 32)
      size += CodedOutputStream.computeBytesSize(6, getSoundBytes());
    if ((0x40 & this.bitField0_) == 64)
      size += CodedOutputStream.computeInt32Size(7, this.priority_);
    if ((0x80 & this.bitField0_) == 128)
      size += CodedOutputStream.computeInt64Size(8, this.validEndTime_);
    // Includes unknown fields, which writeTo appends after the known ones.
    int total = size + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = total;
    return total;
  }

  @Override
  public long getServeStartTime()
  {
    return this.serveStartTime_;
  }

  @Override
  public String getSound()
  {
    Object ref = this.sound_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.sound_ = str;
    return str;
  }

  @Override
  public ByteString getSoundBytes()
  {
    Object ref = this.sound_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.sound_ = bytes;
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
  public long getValidEndTime()
  {
    return this.validEndTime_;
  }

  @Override
  public boolean hasEntityId()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  @Override
  public boolean hasMsg()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  @Override
  public boolean hasMsgDigest()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  @Override
  public boolean hasMsgType()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  @Override
  public boolean hasPriority()
  {
    return (0x40 & this.bitField0_) == 64;
  }

  @Override
  public boolean hasServeStartTime()
  {
    return (0x10 & this.bitField0_) == 16;
  }

  @Override
  public boolean hasSound()
  {
    return (0x20 & this.bitField0_) == 32;
  }

  @Override
  public boolean hasValidEndTime()
  {
    return (0x80 & this.bitField0_) == 128;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable()
  {
    return CM.internal_static_NoticeProto_fieldAccessorTable.ensureFieldAccessorsInitialized(CM$NoticeProto.class, CM$NoticeProto$Builder.class);
  }

  @Override
  public final boolean isInitialized()
  {
    byte state = this.memoizedIsInitialized;
    if (state != -1)
      return state == 1;
    // Required: msgType, entityId and msgDigest; msg, serveStartTime, sound, priority and
    // validEndTime may be absent. Presence alone counts, so an empty entityId that was set passes.
    if (!hasMsgType())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    else if (!hasEntityId())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    else if (!hasMsgDigest())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    else
    {
      this.memoizedIsInitialized = 1;
      return true;
    }
  }

  @Override
  public CM$NoticeProto$Builder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  protected CM$NoticeProto$Builder newBuilderForType(BuilderParent parent)
  {
    return new CM$NoticeProto$Builder(parent);
  }

  @Override
  public CM$NoticeProto$Builder toBuilder()
  {
    return newBuilder(this);
  }

  @Override
  protected Object writeReplace()
    throws ObjectStreamException
  {
    // Java serialization is handed to the base class's replacement object.
    return super.writeReplace();
  }

  @Override
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size cache; a fresh computation also converts set string fields to ByteString, so
    // the writes below reuse them.
    getSerializedSize();
    // Only fields whose presence bit is set are written, in field-number order.
    if ((0x1 & this.bitField0_) == 1)
      output.writeInt32(1, this.msgType_);
    if ((0x2 & this.bitField0_) == 2)
      output.writeBytes(2, getEntityIdBytes());
    if ((0x4 & this.bitField0_) == 4)
      output.writeBytes(3, getMsgDigestBytes());
    if ((0x8 & this.bitField0_) == 8)
      output.writeBytes(4, getMsgBytes());
    if ((0x10 & this.bitField0_) == 16)
      output.writeInt64(5, this.serveStartTime_);
    if ((0x20 & this.bitField0_) == 32)
      output.writeBytes(6, getSoundBytes());
    if ((0x40 & this.bitField0_) == 64)
      output.writeInt32(7, this.priority_);
    if ((0x80 & this.bitField0_) == 128)
      output.writeInt64(8, this.validEndTime_);
    // Unknown fields are written last, so unrecognized data from the input is passed through on
    // rewrite.
    getUnknownFields().writeTo(output);
  }
}
