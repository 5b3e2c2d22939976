/*
 * An immutable protobuf message with one repeated string field, uniqueIds (field number 1). The
 * static PARSER calls the private stream constructor, which reads wire tags in a loop, appends
 * each field-1 entry to a list it creates on first use, stores other tags as unknown fields, and
 * wraps the list as unmodifiable in its finally block. getSerializedSize and writeTo both walk
 * that list followed by the unknown fields, and the size is cached. The closing static block gives
 * the shared default instance its empty list, which its no-init constructor leaves null.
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

public final class TS$UUIDListProto extends GeneratedMessage implements TS$UUIDListProtoOrBuilder
{
  /**
   * Unrecognized fields read by the parser, written back out by writeTo after uniqueIds.
   */
  private final UnknownFieldSet unknownFields;
  /**
   * The value -1 marks the size as not yet computed; getSerializedSize fills it once and returns
   * the cached value afterwards.
   */
  private int memoizedSerializedSize = -1;
  /**
   * The value -1 means not yet checked and 1 means true; with no required fields, the first
   * isInitialized call sets it to 1.
   */
  private byte memoizedIsInitialized = -1;
  private static final long serialVersionUID = 0L;
  public static final int UNIQUEIDS_FIELD_NUMBER = 1;
  /**
   * Stays the shared EMPTY list when no field-1 entry is parsed; otherwise it is a list built by
   * the parser and wrapped as unmodifiable.
   */
  LazyStringList uniqueIds_;
  /**
   * Shared by every static parseFrom and parseDelimitedFrom overload below.
   */
  public static Parser<TS$UUIDListProto> PARSER = new TS$UUIDListProto$1();
  /**
   * Uses the no-init constructor; the static block at the end assigns its empty list.
   */
  private static final TS$UUIDListProto defaultInstance = new TS$UUIDListProto(true);

  private TS$UUIDListProto(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private TS$UUIDListProto(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static TS$UUIDListProto getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public TS$UUIDListProto getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  /**
   * Parses uniqueIds entries and unknown fields from the stream until end of input or an end-group
   * tag.
   */
  private TS$UUIDListProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    int done = 0;
    // Bit 0 records whether a private list has replaced EMPTY, so the shared empty list is never
    // appended to and only a list built here is wrapped.
    int mutableBits = 0;
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    try
    {
      while (done == 0)
      {
        // readTag returns 0 at end of input, which case 0 turns into loop exit.
        int tag = input.readTag();
        switch (tag)
        {
        default:
          // A false result means an end-group tag was read, so parsing stops; other unknown tags
          // are kept and reading goes on.
          if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
            break;
          done = 1;
          break;
        case 0:
          done = 1;
          break;
        // field 1 (uniqueIds), length-delimited
        case 10:
          // Tag 10 is field 1 shifted left by 3 with wire type 2. The first occurrence creates the
          // list, and later ones add to it.
          if ((mutableBits & 0x1) != 1)
          {
            this.uniqueIds_ = new LazyStringArrayList();
            mutableBits |= 1;
          }
          // Stores undecoded bytes; conversion to String happens lazily in get.
          this.uniqueIds_.add(input.readBytes());
        }
      }

    }
    catch (InvalidProtocolBufferException e)
    {
      // Gives the caller the partial message through the exception.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Converts plain I/O failures into the protobuf exception, still with the partial message
      // attached.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Because this is in finally, the list is frozen even when parsing throws.
      if ((mutableBits & 0x1) == 1)
        this.uniqueIds_ = new UnmodifiableLazyStringList(this.uniqueIds_);
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return TS.internal_static_UUIDListProto_descriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return TS.internal_static_UUIDListProto_fieldAccessorTable.ensureFieldAccessorsInitialized(TS$UUIDListProto.class, TS$UUIDListProto$Builder.class);
  }

  @Override
  public Parser<TS$UUIDListProto> getParserForType()
  {
    return PARSER;
  }

  @Override
  public List<String> getUniqueIdsList()
  {
    // Exposes the stored list directly; once parsing is done, it is the unmodifiable wrapper.
    return this.uniqueIds_;
  }

  @Override
  public int getUniqueIdsCount()
  {
    return this.uniqueIds_.size();
  }

  @Override
  public String getUniqueIds(int index)
  {
    // The entry is decoded as UTF-8 when first read; an index outside the list throws
    // IndexOutOfBoundsException.
    return this.uniqueIds_.get(index);
  }

  @Override
  public ByteString getUniqueIdsBytes(int index)
  {
    return this.uniqueIds_.getByteString(index);
  }

  private void initFields()
  {
    this.uniqueIds_ = LazyStringArrayList.EMPTY;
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
    // Fills the size cache before writing; the returned size is discarded.
    getSerializedSize();
    for (int i = 0; i < this.uniqueIds_.size(); i++)
      output.writeBytes(1, this.uniqueIds_.getByteString(i));
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    int dataSize = 0;
    for (int i = 0; i < this.uniqueIds_.size(); i++)
      dataSize += CodedOutputStream.computeBytesSizeNoTag(this.uniqueIds_.getByteString(i));
    size = 0 + dataSize;
    // One tag byte per entry, so that example totals 37 + 1 = 38 before unknown fields.
    size += 1 * getUniqueIdsList().size();
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Object writeReplace()
  {
    // Defers Java serialization to the superclass's replacement object.
    return super.writeReplace();
  }

  public static TS$UUIDListProto parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static TS$UUIDListProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static TS$UUIDListProto parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static TS$UUIDListProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static TS$UUIDListProto parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static TS$UUIDListProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Reads a varint byte count first, then parses exactly that many bytes, so consecutive messages
   * can share a stream.
   */
  public static TS$UUIDListProto parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static TS$UUIDListProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static TS$UUIDListProto parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static TS$UUIDListProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static TS$UUIDListProto$Builder newBuilder()
  {
    return TS$UUIDListProto$Builder.create();
  }

  @Override
  public TS$UUIDListProto$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public static TS$UUIDListProto$Builder newBuilder(TS$UUIDListProto prototype)
  {
    // Copies the prototype's entries and unknown fields into a fresh builder by merging.
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public TS$UUIDListProto$Builder toBuilder()
  {
    return newBuilder(this);
  }

  @Override
  protected TS$UUIDListProto$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new TS$UUIDListProto$Builder(parent);
  }

  static
  {
    // Static initializers have already run, so defaultInstance is non-null here and receives
    // EMPTY.
    defaultInstance.initFields();
  }
}
