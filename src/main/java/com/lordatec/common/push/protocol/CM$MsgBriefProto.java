/*
 * Immutable protocol buffer message with seven fields: three string fields, two int32 fields and
 * two int64 times. PARSER hands each stream to the parsing constructor, which fills the fields and
 * sets one bitField0_ bit per field it reads. The has* methods, isInitialized, getSerializedSize
 * and writeTo all test those same bits. As a result, only fields that were present are counted,
 * checked and written back. Descriptor and accessor table come from static fields of CM, which its
 * static block fills when CM is first loaded.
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

public final class CM$MsgBriefProto extends GeneratedMessage
  implements CM$MsgBriefProtoOrBuilder
{
  /**
   * Field numbers from the schema; on the wire each becomes a tag (number << 3) | wire type, so
   * field 3, being length-delimited (wire type 2), arrives as tag 26 in the parsing switch.
   */
  public static final int MSGDIGEST_FIELD_NUMBER = 3;
  public static final int MSGID_FIELD_NUMBER = 1;
  public static final int MSGTYPE_FIELD_NUMBER = 2;
  public static final int PRIORITY_FIELD_NUMBER = 6;
  public static final int SOUND_FIELD_NUMBER = 4;
  public static final int VALIDENDTIME_FIELD_NUMBER = 7;
  public static final int VALIDSTARTTIME_FIELD_NUMBER = 5;
  private static final long serialVersionUID = 0L;
  /**
   * Reads one message from the stream.
   */
  public static Parser<CM$MsgBriefProto> PARSER = new AbstractParser<CM$MsgBriefProto>()
  {
    // No required-field check happens here; the parseFrom and parseDelimitedFrom methods of
    // AbstractParser check isInitialized afterwards and throw when msgId, msgType, msgDigest,
    // validStartTime or validEndTime is absent.
    @Override
    public CM$MsgBriefProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new CM$MsgBriefProto(input, extensionRegistry);
    }
  };
  /**
   * Shared instance with every presence bit clear, so all has* calls return false and
   * isInitialized returns false. Its field defaults are set by the static block below, which runs
   * after this line because static initializers run in text order.
   */
  private static final CM$MsgBriefProto defaultInstance = new CM$MsgBriefProto(true);
  /**
   * Presence bits, bit 1 << (field number - 1): 0x1 msgId, 0x2 msgType, 0x4 msgDigest, 0x8 sound,
   * 0x10 validStartTime, 0x20 priority, 0x40 validEndTime.
   */
  int bitField0_;
  /**
   * Holds either a String or a ByteString, as do msgId_ and sound_; parsing stores raw bytes and
   * the accessors convert between the two forms on demand and keep the result.
   */
  Object msgDigest_;
  Object msgId_;
  int msgType_;
  /**
   * Cached isInitialized result: -1 not computed yet, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cached wire size in bytes; -1 means not computed yet.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Fields whose tags the switch below does not handle; they are counted by getSerializedSize and
   * written back by writeTo.
   */
  private final UnknownFieldSet unknownFields;
  int priority_;
  Object sound_;
  long validEndTime_;
  long validStartTime_;

  static
  {
    // The private constructor leaves the string fields null, so without this call getMsgId on the
    // default instance would reach toStringUtf8 on null and throw NullPointerException.
    defaultInstance.initFields();
  }

  /**
   * The unknown fields come from the builder; this constructor does not assign the field values or
   * the presence bits.
   */
  CM$MsgBriefProto(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  // Reads fields until the end of input (tag 0) or until an unknown field cannot be kept.
  CM$MsgBriefProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Defaults come first, so any field absent from the input reads as its empty or zero default
    // while its has* method stays false.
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
        // Tag 10 = 1 << 3 | 2, so msgId arrives length-delimited and is kept as raw bytes until
        // getMsgId decodes it. If a tag repeats, the later value overwrites the earlier one, so
        // the last occurrence wins.
        case 10:
          this.bitField0_ |= 1;
          this.msgId_ = input.readBytes();
          break;
        // Tag 16 = 2 << 3 | 0: msgType arrives as a varint.
        case 16:
          this.bitField0_ |= 2;
          this.msgType_ = input.readInt32();
          break;
        case 26:
          this.bitField0_ |= 4;
          this.msgDigest_ = input.readBytes();
          break;
        case 34:
          this.bitField0_ |= 8;
          this.sound_ = input.readBytes();
          break;
        // Tags 40 and 56 carry fields 5 and 7 as int64 varints; 0x10 | bitField0_ sets the bit in
        // the same way as |= above.
        case 40:
          this.bitField0_ = (0x10 | this.bitField0_);
          this.validStartTime_ = input.readInt64();
          break;
        case 48:
          this.bitField0_ |= 32;
          this.priority_ = input.readInt32();
          break;
        case 56:
          this.bitField0_ = (0x40 | this.bitField0_);
          this.validEndTime_ = input.readInt64();
          break;
        // Any other tag goes here, including a known field number sent with another wire type, for
        // example tag 8 (field 1 as a varint). parseUnknownField returns false on an end-group
        // tag, which ends the loop.
        default:
          if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
            done = true;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // The finally block runs before the exception leaves, so the partial message attached here
      // already has its unknown fields set.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Plain I/O failures are rewrapped, so callers see every parse failure as
      // InvalidProtocolBufferException carrying the partial message.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Assigned in finally, so the final field is set on every path out of the constructor,
      // including both exception paths.
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Called only for defaultInstance; the flag is ignored, and the fields stay null until the
   * static block calls initFields.
   */
  private CM$MsgBriefProto(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static CM$MsgBriefProto getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptor getDescriptor()
  {
    // Filled in by CM's static initializer, which Java runs on first access to CM.
    return CM.internal_static_MsgBriefProto_descriptor;
  }

  private void initFields()
  {
    this.msgId_ = "";
    this.msgType_ = 0;
    this.msgDigest_ = "";
    this.sound_ = "";
    this.validStartTime_ = 0L;
    this.priority_ = 0;
    this.validEndTime_ = 0L;
  }

  public static CM$MsgBriefProto$Builder newBuilder()
  {
    return CM$MsgBriefProto$Builder.create();
  }

  public static CM$MsgBriefProto$Builder newBuilder(CM$MsgBriefProto prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another in one stream.
   */
  public static CM$MsgBriefProto parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static CM$MsgBriefProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static CM$MsgBriefProto parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static CM$MsgBriefProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static CM$MsgBriefProto parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static CM$MsgBriefProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static CM$MsgBriefProto parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static CM$MsgBriefProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static CM$MsgBriefProto parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static CM$MsgBriefProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  @Override
  public CM$MsgBriefProto getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public String getMsgDigest()
  {
    Object ref = this.msgDigest_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    // The decoded String replaces the bytes only when they are valid UTF-8. Otherwise the
    // ByteString stays, getMsgDigestBytes still returns the original bytes, and each call decodes
    // again with malformed sequences replaced.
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
      // The encoding is cached in place of the String, so getSerializedSize and writeTo reuse it;
      // a later getMsgDigest decodes it again.
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.msgDigest_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  @Override
  public String getMsgId()
  {
    Object ref = this.msgId_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.msgId_ = str;
    return str;
  }

  @Override
  public ByteString getMsgIdBytes()
  {
    Object ref = this.msgId_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.msgId_ = bytes;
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
  public Parser<CM$MsgBriefProto> getParserForType()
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
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    // Example: msgId "abc" costs computeBytesSize(1, ...) = 1 tag byte + 1 length byte + 3 data
    // bytes = 5.
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.computeBytesSize(1, getMsgIdBytes());
    // A negative int32 is sign-extended to ten varint bytes, so msgType -1 costs 1 + 10 = 11
    // bytes, while msgType 5 costs 2.
    if ((0x2 & this.bitField0_) == 2)
      size += CodedOutputStream.computeInt32Size(2, this.msgType_);
    if ((0x4 & this.bitField0_) == 4)
      size += CodedOutputStream.computeBytesSize(3, getMsgDigestBytes());
    if ((0x8 & this.bitField0_) == 8)
      size += CodedOutputStream.computeBytesSize(4, getSoundBytes());
    if ((0x10 & this.bitField0_) == 16)
      size += CodedOutputStream.computeInt64Size(5, this.validStartTime_);
    if ((0x20 & this.bitField0_) == 32)
      size += CodedOutputStream.computeInt32Size(6, this.priority_);
    if ((0x40 & this.bitField0_) == 64)
      size += CodedOutputStream.computeInt64Size(7, this.validEndTime_);
    // Unknown fields are added last, matching what writeTo emits after the known fields.
    int total = size + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = total;
    return total;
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
  public long getValidStartTime()
  {
    return this.validStartTime_;
  }

  @Override
  public boolean hasMsgDigest()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  @Override
  public boolean hasMsgId()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  @Override
  public boolean hasMsgType()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  @Override
  public boolean hasPriority()
  {
    return (0x20 & this.bitField0_) == 32;
  }

  @Override
  public boolean hasSound()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  @Override
  public boolean hasValidEndTime()
  {
    return (0x40 & this.bitField0_) == 64;
  }

  @Override
  public boolean hasValidStartTime()
  {
    return (0x10 & this.bitField0_) == 16;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable()
  {
    return CM.internal_static_MsgBriefProto_fieldAccessorTable.ensureFieldAccessorsInitialized(CM$MsgBriefProto.class, CM$MsgBriefProto$Builder.class);
  }

  @Override
  public final boolean isInitialized()
  {
    byte state = this.memoizedIsInitialized;
    if (state != -1)
      return state == 1;
    // Required: msgId, msgType, msgDigest, validStartTime and validEndTime; sound and priority may
    // be absent. Only presence is tested, so a msgId set to an empty value passes.
    if (!hasMsgId())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    else if (!hasMsgType())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    else if (!hasMsgDigest())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    else if (!hasValidStartTime())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    else if (!hasValidEndTime())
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
  public CM$MsgBriefProto$Builder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  protected CM$MsgBriefProto$Builder newBuilderForType(BuilderParent parent)
  {
    return new CM$MsgBriefProto$Builder(parent);
  }

  @Override
  public CM$MsgBriefProto$Builder toBuilder()
  {
    return newBuilder(this);
  }

  @Override
  protected Object writeReplace()
    throws ObjectStreamException
  {
    // Java serialization uses the replacement object from the base class rather than this object's
    // fields.
    return super.writeReplace();
  }

  @Override
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size cache; when computed fresh it also leaves each set string field in ByteString
    // form, so the writes below reuse those encodings.
    getSerializedSize();
    // Fields go out in field-number order, each only when its bit is set, so a never-set field
    // adds no bytes even though its getter returns a default.
    if ((0x1 & this.bitField0_) == 1)
      output.writeBytes(1, getMsgIdBytes());
    if ((0x2 & this.bitField0_) == 2)
      output.writeInt32(2, this.msgType_);
    if ((0x4 & this.bitField0_) == 4)
      output.writeBytes(3, getMsgDigestBytes());
    if ((0x8 & this.bitField0_) == 8)
      output.writeBytes(4, getSoundBytes());
    if ((0x10 & this.bitField0_) == 16)
      output.writeInt64(5, this.validStartTime_);
    if ((0x20 & this.bitField0_) == 32)
      output.writeInt32(6, this.priority_);
    if ((0x40 & this.bitField0_) == 64)
      output.writeInt64(7, this.validEndTime_);
    // Unknown fields follow the known ones, so fields this type does not recognize survive a parse
    // and rewrite.
    getUnknownFields().writeTo(output);
  }
}
