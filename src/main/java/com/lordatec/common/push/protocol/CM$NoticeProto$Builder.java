/*
 * Mutable builder for the NoticeProto message, with eight fields whose presence is tracked by bits
 * in bitField0_. Setters and merges switch bits on, and buildPartial hands the values and bits to
 * a new message that build then checks for required fields. String fields switch lazily between
 * String and ByteString form as the getters are called. clone copies by building partially and
 * merging into a fresh builder.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Protobuf type {@code NoticeProto}, its builder.
 */
public final class CM$NoticeProto$Builder extends GeneratedMessage.Builder<CM$NoticeProto$Builder>
  implements CM$NoticeProtoOrBuilder
{
  /**
   * Presence bits use all eight low bits: msgType 0x01, entityId 0x02, msgDigest 0x04, msg 0x08,
   * serveStartTime 0x10, sound 0x20, priority 0x40 and validEndTime 0x80.
   */
  private int bitField0_;
  private int msgType_;
  /**
   * Each string field holds a String or a ByteString, never null, since the setters reject null.
   */
  private Object entityId_ = "";
  private Object msgDigest_ = "";
  private Object msg_ = "";
  private long serveStartTime_;
  private Object sound_ = "";
  private int priority_;
  private long validEndTime_;

  // Construct using CM$NoticeProto.newBuilder()
  private CM$NoticeProto$Builder()
  {
  }

  // Takes the GeneratedMessage.BuilderParent that newBuilderForType(parent) is given (see BuilderParents).
  CM$NoticeProto$Builder(Object parent)
  {
    // The parent passed here is cast by BuilderParents.of, so any other kind of object throws
    // ClassCastException.
    super(BuilderParents.of(parent));
  }

  static CM$NoticeProto$Builder create()
  {
    return new CM$NoticeProto$Builder();
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Generic reflective access and the fallback merge use the NoticeProto descriptor table from
    // CM.
    return CM.internal_static_NoticeProto_fieldAccessorTable.ensureFieldAccessorsInitialized(CM$NoticeProto.class, CM$NoticeProto$Builder.class);
  }

  @Override
  public CM$NoticeProto$Builder clone()
  {
    // Goes through buildPartial, so cloning never fails on missing required fields.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public CM$NoticeProto getDefaultInstanceForType()
  {
    return CM$NoticeProto.getDefaultInstance();
  }

  @Override
  public CM$NoticeProto build()
  {
    // Throws when the built message reports a missing required field; buildPartial returns it
    // regardless.
    CM$NoticeProto result = buildPartial();
    if (!result.isInitialized())
    {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public CM$NoticeProto buildPartial()
  {
    // All eight values are copied, but only bits that were on carry over. For example, a builder
    // with msgType, entityId and msgDigest set has bitField0_ 0x07, and the message gets 0x07 with
    // the other five fields left at their unset values.
    CM$NoticeProto result = new CM$NoticeProto(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001))
    {
      to_bitField0_ |= 0x00000001;
    }
    result.msgType_ = msgType_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002))
    {
      to_bitField0_ |= 0x00000002;
    }
    result.entityId_ = entityId_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004))
    {
      to_bitField0_ |= 0x00000004;
    }
    result.msgDigest_ = msgDigest_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008))
    {
      to_bitField0_ |= 0x00000008;
    }
    result.msg_ = msg_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010))
    {
      to_bitField0_ |= 0x00000010;
    }
    result.serveStartTime_ = serveStartTime_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020))
    {
      to_bitField0_ |= 0x00000020;
    }
    result.sound_ = sound_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040))
    {
      to_bitField0_ |= 0x00000040;
    }
    result.priority_ = priority_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080))
    {
      to_bitField0_ |= 0x00000080;
    }
    result.validEndTime_ = validEndTime_;
    // The bits are assigned after the values, so the message reports exactly the builder's present
    // set.
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  @Override
  public CM$NoticeProto$Builder mergeFrom(Message other)
  {
    // Other Message types are merged field by field through their descriptors by the base class.
    if (other instanceof CM$NoticeProto)
    {
      return mergeFrom((CM$NoticeProto) other);
    }
    else
    {
      super.mergeFrom(other);
      return this;
    }
  }

  public CM$NoticeProto$Builder mergeFrom(CM$NoticeProto other)
  {
    // Reference check: the default instance has no present fields, so there is nothing to merge.
    if (other == CM$NoticeProto.getDefaultInstance()) return this;
    if (other.hasMsgType())
    {
      setMsgType(other.getMsgType());
    }
    if (other.hasEntityId())
    {
      bitField0_ |= 0x00000002;
      // String fields copy the stored object directly, avoiding a decode; int and long fields
      // reuse their setters, which set the matching bit.
      entityId_ = other.entityId_;
      onChanged();
    }
    if (other.hasMsgDigest())
    {
      bitField0_ |= 0x00000004;
      msgDigest_ = other.msgDigest_;
      onChanged();
    }
    if (other.hasMsg())
    {
      bitField0_ |= 0x00000008;
      msg_ = other.msg_;
      onChanged();
    }
    if (other.hasServeStartTime())
    {
      setServeStartTime(other.getServeStartTime());
    }
    if (other.hasSound())
    {
      bitField0_ |= 0x00000020;
      sound_ = other.sound_;
      onChanged();
    }
    if (other.hasPriority())
    {
      setPriority(other.getPriority());
    }
    if (other.hasValidEndTime())
    {
      setValidEndTime(other.getValidEndTime());
    }
    // Unknown fields from the source are merged last.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized()
  {
    // Only msgType, entityId and msgDigest are required here; the other five fields may be absent.
    if (!hasMsgType())
    {
      return false;
    }
    if (!hasEntityId())
    {
      return false;
    }
    if (!hasMsgDigest())
    {
      return false;
    }
    return true;
  }

  @Override
  public CM$NoticeProto$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    CM$NoticeProto parsedMessage = null;
    try
    {
      // On success, every field present in the parsed message replaces the value here, and fields
      // absent from the stream keep what the builder had.
      parsedMessage = CM$NoticeProto.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e)
    {
      // The partially parsed message is still merged in the finally block before the exception is
      // rethrown, so the builder keeps the fields read before the error.
      parsedMessage = (CM$NoticeProto) e.getUnfinishedMessage();
      throw e;
    }
    finally
    {
      if (parsedMessage != null)
      {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  // required int32 msgType = 1;
  @Override
  public boolean hasMsgType()
  {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  @Override
  public int getMsgType()
  {
    return msgType_;
  }

  public CM$NoticeProto$Builder setMsgType(int value)
  {
    bitField0_ |= 0x00000001;
    msgType_ = value;
    onChanged();
    return this;
  }

  // required string entityId = 2;
  @Override
  public boolean hasEntityId()
  {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  @Override
  public String getEntityId()
  {
    Object ref = entityId_;
    if (!(ref instanceof String))
    {
      // The decoded String replaces the ByteString, so later getEntityId calls skip decoding until
      // getEntityIdBytes swaps it back.
      String s = ((ByteString) ref).toStringUtf8();
      entityId_ = s;
      return s;
    }
    else
    {
      return (String) ref;
    }
  }

  @Override
  public ByteString getEntityIdBytes()
  {
    Object ref = entityId_;
    if (ref instanceof String)
    {
      // The UTF-8 bytes are cached in place of the String.
      ByteString b = ByteString.copyFromUtf8((String) ref);
      entityId_ = b;
      return b;
    }
    else
    {
      return (ByteString) ref;
    }
  }

  public CM$NoticeProto$Builder setEntityId(String value)
  {
    if (value == null)
    {
      // Null is refused, so the has-bit never marks a null value.
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    entityId_ = value;
    onChanged();
    return this;
  }

  // required string msgDigest = 3;
  @Override
  public boolean hasMsgDigest()
  {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }

  @Override
  public String getMsgDigest()
  {
    Object ref = msgDigest_;
    if (!(ref instanceof String))
    {
      String s = ((ByteString) ref).toStringUtf8();
      msgDigest_ = s;
      return s;
    }
    else
    {
      return (String) ref;
    }
  }

  @Override
  public ByteString getMsgDigestBytes()
  {
    Object ref = msgDigest_;
    if (ref instanceof String)
    {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      msgDigest_ = b;
      return b;
    }
    else
    {
      return (ByteString) ref;
    }
  }

  public CM$NoticeProto$Builder setMsgDigest(String value)
  {
    if (value == null)
    {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    msgDigest_ = value;
    onChanged();
    return this;
  }

  // optional string msg = 4;
  @Override
  public boolean hasMsg()
  {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }

  @Override
  public String getMsg()
  {
    Object ref = msg_;
    if (!(ref instanceof String))
    {
      String s = ((ByteString) ref).toStringUtf8();
      msg_ = s;
      return s;
    }
    else
    {
      return (String) ref;
    }
  }

  @Override
  public ByteString getMsgBytes()
  {
    Object ref = msg_;
    if (ref instanceof String)
    {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      msg_ = b;
      return b;
    }
    else
    {
      return (ByteString) ref;
    }
  }

  public CM$NoticeProto$Builder setMsg(String value)
  {
    if (value == null)
    {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    msg_ = value;
    onChanged();
    return this;
  }

  // optional int64 serveStartTime = 5;
  @Override
  public boolean hasServeStartTime()
  {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }

  @Override
  public long getServeStartTime()
  {
    return serveStartTime_;
  }

  public CM$NoticeProto$Builder setServeStartTime(long value)
  {
    // serveStartTime is optional here and is copied on merge only when the source has it.
    bitField0_ |= 0x00000010;
    serveStartTime_ = value;
    onChanged();
    return this;
  }

  // optional string sound = 6;
  @Override
  public boolean hasSound()
  {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }

  @Override
  public String getSound()
  {
    Object ref = sound_;
    if (!(ref instanceof String))
    {
      String s = ((ByteString) ref).toStringUtf8();
      sound_ = s;
      return s;
    }
    else
    {
      return (String) ref;
    }
  }

  @Override
  public ByteString getSoundBytes()
  {
    Object ref = sound_;
    if (ref instanceof String)
    {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      sound_ = b;
      return b;
    }
    else
    {
      return (ByteString) ref;
    }
  }

  public CM$NoticeProto$Builder setSound(String value)
  {
    if (value == null)
    {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000020;
    sound_ = value;
    onChanged();
    return this;
  }

  // optional int32 priority = 7;
  @Override
  public boolean hasPriority()
  {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }

  @Override
  public int getPriority()
  {
    return priority_;
  }

  public CM$NoticeProto$Builder setPriority(int value)
  {
    bitField0_ |= 0x00000040;
    priority_ = value;
    onChanged();
    return this;
  }

  // optional int64 validEndTime = 8;
  @Override
  public boolean hasValidEndTime()
  {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }

  @Override
  public long getValidEndTime()
  {
    return validEndTime_;
  }

  /**
   * In this message validEndTime is optional, unlike in MsgBriefProto, so leaving it unset does
   * not block build.
   */
  public CM$NoticeProto$Builder setValidEndTime(long value)
  {
    bitField0_ |= 0x00000080;
    validEndTime_ = value;
    onChanged();
    return this;
  }
}
