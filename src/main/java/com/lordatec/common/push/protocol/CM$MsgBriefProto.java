package com.lordatec.common.push.protocol;

import com.lordatec.protobuf.cv;
import com.lordatec.protobuf.dr;
import com.lordatec.protobuf.du;
import com.lordatec.protobuf.dw;
import com.lordatec.protobuf.dy;
import com.lordatec.protobuf.ee;
import com.lordatec.protobuf.es;
import com.lordatec.protobuf.fe;
import com.lordatec.protobuf.g;
import com.lordatec.protobuf.gc;
import com.lordatec.protobuf.gd;
import com.lordatec.protobuf.j;
import com.lordatec.protobuf.k;

import java.io.IOException;
import java.io.InputStream;

public final class CM$MsgBriefProto extends du
  implements CM$MsgBriefProtoOrBuilder
{
  public static final int MSGDIGEST_FIELD_NUMBER = 3;
  public static final int MSGID_FIELD_NUMBER = 1;
  public static final int MSGTYPE_FIELD_NUMBER = 2;
  public static final int PRIORITY_FIELD_NUMBER = 6;
  public static final int SOUND_FIELD_NUMBER = 4;
  public static final int VALIDENDTIME_FIELD_NUMBER = 7;
  public static final int VALIDSTARTTIME_FIELD_NUMBER = 5;
  private static final long serialVersionUID = 0L;
  public static fe<CM$MsgBriefProto> PARSER = new CM$MsgBriefProto$1();
  private static final CM$MsgBriefProto defaultInstance = new CM$MsgBriefProto(true);
  int bitField0_;
  Object msgDigest_;
  Object msgId_;
  int msgType_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private final gc unknownFields;
  int priority_;
  Object sound_;
  long validEndTime_;
  long validStartTime_;

  static
  {
    defaultInstance.initFields();
  }

  private CM$MsgBriefProto(dw<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  // Reads fields until the end of input (tag 0) or until an unknown field cannot be kept.
  private CM$MsgBriefProto(j input, dr extensionRegistry)
    throws es
  {
    initFields();
    gd unknownFieldsBuilder = gc.a();
    try
    {
      boolean done = false;
      while (!done)
      {
        int tag = input.a();
        switch (tag)
        {
        case 0:
          done = true;
          break;
        case 10:
          this.bitField0_ |= 1;
          this.msgId_ = input.l();
          break;
        case 16:
          this.bitField0_ |= 2;
          this.msgType_ = input.g();
          break;
        case 26:
          this.bitField0_ |= 4;
          this.msgDigest_ = input.l();
          break;
        case 34:
          this.bitField0_ |= 8;
          this.sound_ = input.l();
          break;
        case 40:
          this.bitField0_ = (0x10 | this.bitField0_);
          this.validStartTime_ = input.f();
          break;
        case 48:
          this.bitField0_ |= 32;
          this.priority_ = input.g();
          break;
        case 56:
          this.bitField0_ = (0x40 | this.bitField0_);
          this.validEndTime_ = input.f();
          break;
        default:
          if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
            done = true;
          break;
        }
      }
    }
    catch (es e)
    {
      throw e.a(this);
    }
    catch (IOException e)
    {
      throw new es(e.getMessage()).a(this);
    }
    finally
    {
      this.unknownFields = unknownFieldsBuilder.a();
      makeExtensionsImmutable();
    }
  }

  private CM$MsgBriefProto(boolean noInit)
  {
    this.unknownFields = gc.b();
  }

  public static CM$MsgBriefProto getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final cv getDescriptor()
  {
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

  public static CM$MsgBriefProto parseDelimitedFrom(InputStream input)
    throws es
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static CM$MsgBriefProto parseDelimitedFrom(InputStream input, dr extensionRegistry)
    throws es
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static CM$MsgBriefProto parseFrom(g data)
    throws es
  {
    return PARSER.parseFrom(data);
  }

  public static CM$MsgBriefProto parseFrom(g data, dr extensionRegistry)
    throws es
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static CM$MsgBriefProto parseFrom(j input)
    throws es
  {
    return PARSER.parseFrom(input);
  }

  public static CM$MsgBriefProto parseFrom(j input, dr extensionRegistry)
    throws es
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static CM$MsgBriefProto parseFrom(InputStream input)
    throws es
  {
    return PARSER.parseFrom(input);
  }

  public static CM$MsgBriefProto parseFrom(InputStream input, dr extensionRegistry)
    throws es
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static CM$MsgBriefProto parseFrom(byte[] data)
    throws es
  {
    return PARSER.parseFrom(data);
  }

  public static CM$MsgBriefProto parseFrom(byte[] data, dr extensionRegistry)
    throws es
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
    g bytes = (g)ref;
    String str = bytes.e();
    if (bytes.f())
      this.msgDigest_ = str;
    return str;
  }

  @Override
  public g getMsgDigestBytes()
  {
    Object ref = this.msgDigest_;
    if ((ref instanceof String))
    {
      g bytes = g.a((String)ref);
      this.msgDigest_ = bytes;
      return bytes;
    }
    return (g)ref;
  }

  @Override
  public String getMsgId()
  {
    Object ref = this.msgId_;
    if ((ref instanceof String))
      return (String)ref;
    g bytes = (g)ref;
    String str = bytes.e();
    if (bytes.f())
      this.msgId_ = str;
    return str;
  }

  @Override
  public g getMsgIdBytes()
  {
    Object ref = this.msgId_;
    if ((ref instanceof String))
    {
      g bytes = g.a((String)ref);
      this.msgId_ = bytes;
      return bytes;
    }
    return (g)ref;
  }

  @Override
  public int getMsgType()
  {
    return this.msgType_;
  }

  @Override
  public fe<CM$MsgBriefProto> getParserForType()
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
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + k.c(1, getMsgIdBytes());
    if ((0x2 & this.bitField0_) == 2)
      size += k.f(2, this.msgType_);
    if ((0x4 & this.bitField0_) == 4)
      size += k.c(3, getMsgDigestBytes());
    if ((0x8 & this.bitField0_) == 8)
      size += k.c(4, getSoundBytes());
    if ((0x10 & this.bitField0_) == 16)
      size += k.e(5, this.validStartTime_);
    if ((0x20 & this.bitField0_) == 32)
      size += k.f(6, this.priority_);
    if ((0x40 & this.bitField0_) == 64)
      size += k.e(7, this.validEndTime_);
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
    g bytes = (g)ref;
    String str = bytes.e();
    if (bytes.f())
      this.sound_ = str;
    return str;
  }

  @Override
  public g getSoundBytes()
  {
    Object ref = this.sound_;
    if ((ref instanceof String))
    {
      g bytes = g.a((String)ref);
      this.sound_ = bytes;
      return bytes;
    }
    return (g)ref;
  }

  @Override
  public final gc getUnknownFields()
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
  protected ee internalGetFieldAccessorTable()
  {
    return CM.internal_static_MsgBriefProto_fieldAccessorTable.a(CM$MsgBriefProto.class, CM$MsgBriefProto$Builder.class);
  }

  @Override
  public final boolean isInitialized()
  {
    byte state = this.memoizedIsInitialized;
    if (state != -1)
      return state == 1;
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
  protected CM$MsgBriefProto$Builder newBuilderForType(dy parent)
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
  {
    return super.writeReplace();
  }

  @Override
  public void writeTo(k output)
    throws IOException
  {
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      output.a(1, getMsgIdBytes());
    if ((0x2 & this.bitField0_) == 2)
      output.a(2, this.msgType_);
    if ((0x4 & this.bitField0_) == 4)
      output.a(3, getMsgDigestBytes());
    if ((0x8 & this.bitField0_) == 8)
      output.a(4, getSoundBytes());
    if ((0x10 & this.bitField0_) == 16)
      output.b(5, this.validStartTime_);
    if ((0x20 & this.bitField0_) == 32)
      output.a(6, this.priority_);
    if ((0x40 & this.bitField0_) == 64)
      output.b(7, this.validEndTime_);
    getUnknownFields().writeTo(output);
  }
}
