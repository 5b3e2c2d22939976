/*
 * Mutable builder for the MsgBriefProto message. Setters store a value and switch on that field's
 * presence bit in bitField0_, merges copy only the fields present in the source, and buildPartial
 * snapshots the values and bits into a new message. build adds a required-field check on top of
 * buildPartial, and clone round-trips through buildPartial and a fresh builder. String fields hold
 * either a String or a ByteString, and the getters convert lazily, caching whichever form was last
 * asked for.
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
 * Protobuf type {@code MsgBriefProto}, its builder.
 */
public final class CM$MsgBriefProto$Builder extends GeneratedMessage.Builder<CM$MsgBriefProto$Builder>
  implements CM$MsgBriefProtoOrBuilder
{
  /**
   * Presence bits: msgId 0x01, msgType 0x02, msgDigest 0x04, sound 0x08, validStartTime 0x10,
   * priority 0x20 and validEndTime 0x40. A field counts as set only when its bit is on, whatever
   * its value.
   */
  private int bitField0_;
  /**
   * Holds either a String or a ByteString, whichever form was last stored or requested.
   */
  private Object msgId_ = "";
  private int msgType_;
  private Object msgDigest_ = "";
  private Object sound_ = "";
  private long validStartTime_;
  private int priority_;
  private long validEndTime_;

  // Construct using CM$MsgBriefProto.newBuilder()
  private CM$MsgBriefProto$Builder()
  {
  }

  // Takes the GeneratedMessage.BuilderParent that newBuilderForType(parent) is given (see BuilderParents).
  CM$MsgBriefProto$Builder(Object parent)
  {
    // BuilderParents.of only casts, so an argument that is not a GeneratedMessage.BuilderParent
    // fails here with ClassCastException.
    super(BuilderParents.of(parent));
  }

  static CM$MsgBriefProto$Builder create()
  {
    return new CM$MsgBriefProto$Builder();
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable()
  {
    // The reflective accessors used by generic field access and the fallback merge come from the
    // descriptor table in CM, which is initialised on first use.
    return CM.internal_static_MsgBriefProto_fieldAccessorTable.ensureFieldAccessorsInitialized(CM$MsgBriefProto.class, CM$MsgBriefProto$Builder.class);
  }

  @Override
  public CM$MsgBriefProto$Builder clone()
  {
    // The copy starts empty and merges a partial message of this builder, so it ends up with the
    // same present fields and values.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public CM$MsgBriefProto getDefaultInstanceForType()
  {
    return CM$MsgBriefProto.getDefaultInstance();
  }

  @Override
  public CM$MsgBriefProto build()
  {
    // Unlike buildPartial, this fails with the exception from newUninitializedMessageException
    // when the message reports a missing required field.
    CM$MsgBriefProto result = buildPartial();
    if (!result.isInitialized())
    {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public CM$MsgBriefProto buildPartial()
  {
    // Values are copied for every field, present or not; only the has-bits are filtered. For
    // example, with msgId and validEndTime set, bitField0_ is 0x41 and the result also gets 0x41,
    // while the other fields carry the builder's unset values.
    CM$MsgBriefProto result = new CM$MsgBriefProto(this);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001))
    {
      to_bitField0_ |= 0x00000001;
    }
    // String and ByteString are immutable, so the message and the builder can share the same
    // object.
    result.msgId_ = msgId_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002))
    {
      to_bitField0_ |= 0x00000002;
    }
    result.msgType_ = msgType_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004))
    {
      to_bitField0_ |= 0x00000004;
    }
    result.msgDigest_ = msgDigest_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008))
    {
      to_bitField0_ |= 0x00000008;
    }
    result.sound_ = sound_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010))
    {
      to_bitField0_ |= 0x00000010;
    }
    result.validStartTime_ = validStartTime_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020))
    {
      to_bitField0_ |= 0x00000020;
    }
    result.priority_ = priority_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040))
    {
      to_bitField0_ |= 0x00000040;
    }
    result.validEndTime_ = validEndTime_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  @Override
  public CM$MsgBriefProto$Builder mergeFrom(Message other)
  {
    // Only an exact MsgBriefProto takes the typed path; any other Message goes through the base
    // class's descriptor-driven merge.
    if (other instanceof CM$MsgBriefProto)
    {
      return mergeFrom((CM$MsgBriefProto) other);
    }
    else
    {
      super.mergeFrom(other);
      return this;
    }
  }

  public CM$MsgBriefProto$Builder mergeFrom(CM$MsgBriefProto other)
  {
    // The shared default instance has nothing set, so merging it is skipped by a reference check.
    if (other == CM$MsgBriefProto.getDefaultInstance()) return this;
    if (other.hasMsgId())
    {
      bitField0_ |= 0x00000001;
      // Copies the stored form as is, String or ByteString, so no UTF-8 conversion happens during
      // the merge. Scalar fields instead go through their setters, which set the same bits and
      // call onChanged.
      msgId_ = other.msgId_;
      onChanged();
    }
    if (other.hasMsgType())
    {
      setMsgType(other.getMsgType());
    }
    if (other.hasMsgDigest())
    {
      bitField0_ |= 0x00000004;
      msgDigest_ = other.msgDigest_;
      onChanged();
    }
    if (other.hasSound())
    {
      bitField0_ |= 0x00000008;
      sound_ = other.sound_;
      onChanged();
    }
    if (other.hasValidStartTime())
    {
      setValidStartTime(other.getValidStartTime());
    }
    if (other.hasPriority())
    {
      setPriority(other.getPriority());
    }
    if (other.hasValidEndTime())
    {
      setValidEndTime(other.getValidEndTime());
    }
    // Fields the source parsed but this schema does not define are merged in too.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized()
  {
    // The five required fields are checked here; sound and priority may stay unset.
    if (!hasMsgId())
    {
      return false;
    }
    if (!hasMsgType())
    {
      return false;
    }
    if (!hasMsgDigest())
    {
      return false;
    }
    if (!hasValidStartTime())
    {
      return false;
    }
    if (!hasValidEndTime())
    {
      return false;
    }
    return true;
  }

  @Override
  public CM$MsgBriefProto$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    CM$MsgBriefProto parsedMessage = null;
    try
    {
      // Parses a whole message first and merges it afterwards, so fields present in the stream
      // overwrite those set here and absent ones are kept.
      parsedMessage = CM$MsgBriefProto.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e)
    {
      // On a protocol error, whatever was parsed before the failure is still merged by the finally
      // block before the exception propagates. Another kind of IOException leaves parsedMessage
      // null and the builder unchanged.
      parsedMessage = (CM$MsgBriefProto) e.getUnfinishedMessage();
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

  // required string msgId = 1;
  @Override
  public boolean hasMsgId()
  {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  @Override
  public String getMsgId()
  {
    Object ref = msgId_;
    if (!(ref instanceof String))
    {
      // A ByteString, for example one left by merging a parsed message, is decoded as UTF-8 once,
      // and the resulting String replaces it.
      String s = ((ByteString) ref).toStringUtf8();
      msgId_ = s;
      return s;
    }
    else
    {
      return (String) ref;
    }
  }

  @Override
  public ByteString getMsgIdBytes()
  {
    Object ref = msgId_;
    if (ref instanceof String)
    {
      // This is the reverse conversion, cached the same way, so alternating getMsgId and
      // getMsgIdBytes calls convert each time.
      ByteString b = ByteString.copyFromUtf8((String) ref);
      msgId_ = b;
      return b;
    }
    else
    {
      return (ByteString) ref;
    }
  }

  public CM$MsgBriefProto$Builder setMsgId(String value)
  {
    if (value == null)
    {
      // Rejecting null keeps the field holding only a String or a ByteString.
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    msgId_ = value;
    onChanged();
    return this;
  }

  // required int32 msgType = 2;
  @Override
  public boolean hasMsgType()
  {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  @Override
  public int getMsgType()
  {
    return msgType_;
  }

  public CM$MsgBriefProto$Builder setMsgType(int value)
  {
    // Presence is marked even for a value equal to the default; setMsgType(0) still makes
    // hasMsgType true.
    bitField0_ |= 0x00000002;
    msgType_ = value;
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

  public CM$MsgBriefProto$Builder setMsgDigest(String value)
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

  // optional string sound = 4;
  @Override
  public boolean hasSound()
  {
    return ((bitField0_ & 0x00000008) == 0x00000008);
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

  public CM$MsgBriefProto$Builder setSound(String value)
  {
    if (value == null)
    {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    sound_ = value;
    onChanged();
    return this;
  }

  // required int64 validStartTime = 5;
  @Override
  public boolean hasValidStartTime()
  {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }

  @Override
  public long getValidStartTime()
  {
    return validStartTime_;
  }

  public CM$MsgBriefProto$Builder setValidStartTime(long value)
  {
    bitField0_ |= 0x00000010;
    validStartTime_ = value;
    onChanged();
    return this;
  }

  // optional int32 priority = 6;
  @Override
  public boolean hasPriority()
  {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }

  @Override
  public int getPriority()
  {
    return priority_;
  }

  public CM$MsgBriefProto$Builder setPriority(int value)
  {
    bitField0_ |= 0x00000020;
    priority_ = value;
    onChanged();
    return this;
  }

  // required int64 validEndTime = 7;
  @Override
  public boolean hasValidEndTime()
  {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }

  @Override
  public long getValidEndTime()
  {
    return validEndTime_;
  }

  public CM$MsgBriefProto$Builder setValidEndTime(long value)
  {
    bitField0_ |= 0x00000040;
    validEndTime_ = value;
    onChanged();
    return this;
  }
}
