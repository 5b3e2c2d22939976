/*
 * An immutable protobuf message with one repeated string field, toUniqueIds (field number 1).
 * Instances come from the static PARSER, which runs the private stream constructor, or from a
 * builder. The stream constructor loops over wire tags, appends each field-1 entry to a list it
 * creates on first use, keeps other tags as unknown fields, and freezes the list in its finally
 * block. writeTo and getSerializedSize walk the same list and then the unknown fields. The static
 * block at the end must run, because the shared default instance is built without a list.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class TS$SucUserListProto extends GeneratedMessage implements TS$SucUserListProtoOrBuilder
{
  /**
   * Tags the parser did not map to field 1 are kept here so writeTo emits them again after the
   * known field.
   */
  private final UnknownFieldSet unknownFields;
  /**
   * A value of -1 means not yet computed; getSerializedSize stores its total here and returns it
   * on later calls.
   */
  private int memoizedSerializedSize = -1;
  /**
   * A value of -1 means unknown and 1 means true; there are no required fields, so the first
   * isInitialized call stores 1.
   */
  private byte memoizedIsInitialized = -1;
  private static final long serialVersionUID = 0L;
  public static final int TOUNIQUEIDS_FIELD_NUMBER = 1;
  /**
   * Holds the shared LazyStringArrayList.EMPTY until the first parsed entry, then a private list
   * that the parser wraps as unmodifiable.
   */
  LazyStringList toUniqueIds_;
  /**
   * Every static parseFrom and parseDelimitedFrom overload delegates to this parser.
   */
  public static Parser<TS$SucUserListProto> PARSER = new TS$SucUserListProto$1();
  /**
   * Built with the no-init constructor, so its list stays null until the static block calls
   * initFields.
   */
  private static final TS$SucUserListProto defaultInstance = new TS$SucUserListProto(true);

  private TS$SucUserListProto(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * The flag only selects this overload; no fields are set, which leaves toUniqueIds_ null.
   */
  private TS$SucUserListProto(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static TS$SucUserListProto getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public TS$SucUserListProto getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  /**
   * Parsing constructor: reads tags until end of input or an end-group tag, filling the list and
   * the unknown-field builder.
   */
  private TS$SucUserListProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    int done = 0;
    // Bit 0 records that a private list has replaced EMPTY, so entries are never added to the
    // shared empty list and only a list built here gets wrapped.
    int mutableBits = 0;
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    try
    {
      while (done == 0)
      {
        // A tag of 0 signals end of input and ends the loop through case 0.
        int tag = input.readTag();
        switch (tag)
        {
        default:
          // parseUnknownField returns false on an end-group tag, which stops parsing; any other
          // unknown tag is stored and the loop continues.
          if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
            break;
          done = 1;
          break;
        case 0:
          done = 1;
          break;
        // field 1 (toUniqueIds), length-delimited
        case 10:
          // Tag 10 is (1 << 3) | 2. The first such tag swaps EMPTY for a new list, and later ones
          // append to it.
          if ((mutableBits & 0x1) != 1)
          {
            this.toUniqueIds_ = new LazyStringArrayList();
            mutableBits |= 1;
          }
          // The raw bytes are stored; LazyStringArrayList decodes them to a String only when get
          // is called.
          this.toUniqueIds_.add(input.readBytes());
        }
      }

    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches the partly parsed message to the exception before rethrowing.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Other I/O errors are rethrown as the protobuf exception type, also carrying the partial
      // message.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs on failure too, so a partial message attached to an exception also holds an
      // unmodifiable list.
      if ((mutableBits & 0x1) == 1)
        this.toUniqueIds_ = new UnmodifiableLazyStringList(this.toUniqueIds_);
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return TS.internal_static_SucUserListProto_descriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return TS.internal_static_SucUserListProto_fieldAccessorTable.ensureFieldAccessorsInitialized(TS$SucUserListProto.class, TS$SucUserListProto$Builder.class);
  }

  @Override
  public Parser<TS$SucUserListProto> getParserForType()
  {
    return PARSER;
  }

  @Override
  public List<String> getToUniqueIdsList()
  {
    // Returns the stored list itself, not a copy; after parsing it is the unmodifiable wrapper.
    return this.toUniqueIds_;
  }

  @Override
  public int getToUniqueIdsCount()
  {
    return this.toUniqueIds_.size();
  }

  @Override
  public String getToUniqueIds(int index)
  {
    // Decodes the entry's bytes as UTF-8 on first access and throws IndexOutOfBoundsException
    // outside 0 to count minus 1.
    return this.toUniqueIds_.get(index);
  }

  @Override
  public ByteString getToUniqueIdsBytes(int index)
  {
    return this.toUniqueIds_.getByteString(index);
  }

  private void initFields()
  {
    this.toUniqueIds_ = LazyStringArrayList.EMPTY;
  }

  @Override
  public final boolean isInitialized()
  {
    byte initialized = this.memoizedIsInitialized;
    if (initialized != -1)
      return initialized == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Called only to fill memoizedSerializedSize before writing; the return value is not used.
    getSerializedSize();
    for (int i = 0; i < this.toUniqueIds_.size(); i++)
      output.writeBytes(1, this.toUniqueIds_.getByteString(i));
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    int dataSize = 0;
    for (int i = 0; i < this.toUniqueIds_.size(); i++)
      dataSize += CodedOutputStream.computeBytesSizeNoTag(this.toUniqueIds_.getByteString(i));
    size = 0 + dataSize;
    // Adds one tag byte per entry, since field 1 with wire type 2 fits in one varint byte; the
    // example totals 7 + 2 = 9 with no unknown fields.
    size += 1 * getToUniqueIdsList().size();
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Object writeReplace()
  {
    // Delegates to the superclass, so Java serialization writes the superclass's replacement form.
    return super.writeReplace();
  }

  public static TS$SucUserListProto parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static TS$SucUserListProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static TS$SucUserListProto parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static TS$SucUserListProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static TS$SucUserListProto parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static TS$SucUserListProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and parses only that many bytes, allowing several messages
   * on one stream.
   */
  public static TS$SucUserListProto parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static TS$SucUserListProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static TS$SucUserListProto parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static TS$SucUserListProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static TS$SucUserListProto$Builder newBuilder()
  {
    return TS$SucUserListProto$Builder.create();
  }

  @Override
  public TS$SucUserListProto$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public static TS$SucUserListProto$Builder newBuilder(TS$SucUserListProto prototype)
  {
    // Starts from an empty builder and merges the prototype's field and unknown fields into it.
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public TS$SucUserListProto$Builder toBuilder()
  {
    return newBuilder(this);
  }

  @Override
  protected TS$SucUserListProto$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new TS$SucUserListProto$Builder(parent);
  }

  static
  {
    // Runs after the static field initializers, so defaultInstance exists and gets its empty list
    // here.
    defaultInstance.initFields();
  }
}
