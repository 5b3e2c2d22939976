/*
 * Holds a protocol buffer message with two required fields, a server IP string (field 1) and an
 * int32 port (field 2), and converts it to and from the wire format. Instances come from a
 * builder, from the shared default instance, or from the parsing constructor that PARSER and every
 * static parseFrom overload lead to. Presence of each field is tracked in bitField0_. That bit,
 * not the stored value, decides whether hasX returns true, whether the field is written and
 * whether isInitialized passes. Serialized size and the initialization check are computed once and
 * then cached.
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

public final class TS$OptimalServer extends GeneratedMessage
  implements TS$OptimalServerOrBuilder
{
  /**
   * Shared empty instance, built with the no-init constructor. It gets its "" and 0 field values
   * only from the static block below, which runs after this field is assigned.
   */
  private static final TS$OptimalServer defaultInstance = new TS$OptimalServer(true);
  private static final long serialVersionUID = 0L;

  public static Parser<TS$OptimalServer> PARSER = new TS$OptimalServer$1();
  public static final int PORT_FIELD_NUMBER = 2;
  public static final int SERVERIP_FIELD_NUMBER = 1;
  /**
   * Bit 0x1 is set once a server IP is present and bit 0x2 once a port is present. The getters
   * return defaults either way, so only these bits tell an explicit port of 0 from a missing one.
   */
  int bitField0_;
  /**
   * Cached result of isInitialized: -1 means not computed yet, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cached byte count from getSerializedSize; -1 means not computed yet.
   */
  private int memoizedSerializedSize = -1;
  int port_;
  /**
   * Holds either a String or a UTF-8 ByteString; the two getters below swap it between the forms.
   */
  Object serverIp_;
  private final UnknownFieldSet unknownFields;

  static
  {
    defaultInstance.initFields();
  }

  private TS$OptimalServer(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Reads one message from the stream. Each tag is the field number shifted left by three, ORed
   * with the wire type.
   */
  private TS$OptimalServer(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2): length-delimited bytes, kept raw until
        // getServerIp decodes them. A repeated field 1 overwrites the earlier value.
        case 10:
          this.bitField0_ = (0x1 | this.bitField0_);
          this.serverIp_ = input.readBytes();
          break;
        // Tag 16 is field 2 with wire type 0 (2 << 3 | 0): a varint read as int32.
        case 16:
          this.bitField0_ = (0x2 | this.bitField0_);
          this.port_ = input.readInt32();
          break;
        default:
          // Other tags are kept in unknownFieldsBuilder so they are written back out by writeTo.
          // parseUnknownField returns false on an end-group tag, which also stops the loop.
          if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
            done = true;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException exception)
    {
      // Attaches the partly filled message so a caller can see what was read before the error.
      throw exception.setUnfinishedMessage(this);
    }
    catch (IOException exception)
    {
      throw new InvalidProtocolBufferException(exception.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs on success and on failure, so the unfinished message carried by an exception also
      // holds the unknown fields read so far.
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Skips initFields. Only the default instance uses this constructor, and the static block
   * initializes it afterwards.
   */
  private TS$OptimalServer(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static TS$OptimalServer getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return TS.internal_static_OptimalServer_descriptor;
  }

  private void initFields()
  {
    this.serverIp_ = "";
    this.port_ = 0;
  }

  public static TS$OptimalServer$Builder newBuilder()
  {
    return TS$OptimalServer$Builder.create();
  }

  /**
   * Starts a fresh builder and copies the given message's set fields into it.
   */
  public static TS$OptimalServer$Builder newBuilder(TS$OptimalServer server)
  {
    return newBuilder().mergeFrom(server);
  }

  public static TS$OptimalServer parseDelimitedFrom(InputStream stream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(stream);
  }

  public static TS$OptimalServer parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(stream, extensionRegistry);
  }

  public static TS$OptimalServer parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static TS$OptimalServer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static TS$OptimalServer parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static TS$OptimalServer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static TS$OptimalServer parseFrom(InputStream stream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(stream);
  }

  public static TS$OptimalServer parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(stream, extensionRegistry);
  }

  public static TS$OptimalServer parseFrom(byte[] bytes)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(bytes);
  }

  public static TS$OptimalServer parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(bytes, extensionRegistry);
  }

  @Override
  public TS$OptimalServer getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public int getPort()
  {
    return this.port_;
  }

  @Override
  public Parser<TS$OptimalServer> getParserForType()
  {
    return PARSER;
  }

  @Override
  public int getSerializedSize()
  {
    // Field values do not change after construction, so the first computed size is reused.
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    // Only fields whose presence bit is set are counted. Example: serverIp "abc" takes 1 tag byte
    // + 1 length byte + 3 bytes = 5. Port 8080 takes 1 tag byte + 2 varint bytes = 3. That gives 8
    // bytes before unknown fields. A negative port takes a 10-byte varint.
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.computeBytesSize(1, getServerIpBytes());
    if ((0x2 & this.bitField0_) == 2)
      size += CodedOutputStream.computeInt32Size(2, this.port_);
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public String getServerIp()
  {
    Object ref = this.serverIp_;
    String str;
    if ((ref instanceof String))
    {
      str = (String)ref;
      return str;
    }
    ByteString bytes = (ByteString)ref;
    str = bytes.toStringUtf8();
    // The String is cached only for valid UTF-8. Malformed bytes stay raw, so getServerIpBytes
    // still returns exactly what was read, while the returned String holds replacement characters.
    if (bytes.isValidUtf8())
      this.serverIp_ = str;
    return str;
  }

  @Override
  public ByteString getServerIpBytes()
  {
    Object ref = this.serverIp_;
    // Encodes once and stores the ByteString, so repeated serialization does not re-encode. The
    // next getServerIp call decodes it back to a String.
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.serverIp_ = bytes;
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
  public boolean hasPort()
  {
    // Reports presence only; getPort returns 0 whether or not field 2 was set.
    return (0x2 & this.bitField0_) == 2;
  }

  @Override
  public boolean hasServerIp()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return TS.internal_static_OptimalServer_fieldAccessorTable.ensureFieldAccessorsInitialized(TS$OptimalServer.class, TS$OptimalServer$Builder.class);
  }

  @Override
  public final boolean isInitialized()
  {
    // Both fields are required, and the answer is cached after the first check.
    byte initialized = this.memoizedIsInitialized;
    if (initialized != -1)
      return initialized == 1;
    if (!hasServerIp())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasPort())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public TS$OptimalServer$Builder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  protected TS$OptimalServer$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new TS$OptimalServer$Builder(parent);
  }

  @Override
  public TS$OptimalServer$Builder toBuilder()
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
    // Fills the size cache before writing; its return value is not needed here.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      output.writeBytes(1, getServerIpBytes());
    if ((0x2 & this.bitField0_) == 2)
      output.writeInt32(2, this.port_);
    // Unknown fields are written last, after the known fields in field-number order.
    getUnknownFields().writeTo(output);
  }
}
