/*
 * Immutable protobuf message carrying repeated strings toUniqueIds (field 1), a required int32
 * pushType (field 2) and repeated CM$NoticeProto messages (field 4). A builder, the static default
 * instance or the private stream-reading constructor produce instances. Parsing appends each field
 * occurrence, freezes the lists it created, and sets bit 0x1 of bitField0_ when pushType is seen.
 * isInitialized, getSerializedSize and writeTo all depend on that bit. The initialized flag and
 * the size are cached on first use, so correctness depends on the fields never changing once the
 * object is built.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code NoticeListProto}
 */
public final class TS$NoticeListProto extends
        GeneratedMessage implements
        TS$NoticeListProtoOrBuilder {
    // Use NoticeListProto.newBuilder() to construct.
    private TS$NoticeListProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Taking unknown fields from the builder lets unrecognised tags be written back out by
        // writeTo.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * noInit is not read; this constructor only installs empty unknown fields, and the static
     * block fills the rest through initFields.
     */
    private TS$NoticeListProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final TS$NoticeListProto defaultInstance;

    static {
        // The default instance has no ids, no notices and pushType 0 without its presence bit, so
        // isInitialized returns false for it.
        defaultInstance = new TS$NoticeListProto(true);
        defaultInstance.initFields();
    }

    /**
     * Protobuf field {@code required pushType = 2;}
     */
    public static final int PUSHTYPE_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * All static parseFrom and parseDelimitedFrom methods, and getParserForType, use this parser.
     */
    public static Parser<TS$NoticeListProto> PARSER = new TS$NoticeListProto$1();
    /**
     * Protobuf field {@code repeated noticeList = 4;}
     */
    public static final int NOTICELIST_FIELD_NUMBER = 4;
    /**
     * Protobuf field {@code repeated string toUniqueIds = 1;}
     */
    public static final int TOUNIQUEIDS_FIELD_NUMBER = 1;
    private final UnknownFieldSet unknownFields;
    /**
     * Tri-state cache: -1 unchecked, 0 incomplete, 1 complete.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first computes the encoded length.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Field 1 entries, readable as String or as ByteString.
     */
    LazyStringList toUniqueIds_;
    /**
     * Bit 0x1 set means pushType appeared, so an explicit 0 can be told apart from an absent
     * field.
     */
    int bitField0_;
    int pushType_;
    List<CM$NoticeProto> noticeList_;

    // Reads the message fields from the stream, keeping unknown fields
    private TS$NoticeListProto(CodedInputStream input,
                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        // The lists begin as shared empty defaults, which stay in place when a field never
        // appears.
        initFields();
        // Bit 0x1 tracks the id list and 0x4 the notice list. Once a bit is set, that list is this
        // constructor's own growable copy and further occurrences append to it.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag of 0 signals end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unknown tags are kept in the unknown-field set; a false return, as for
                        // an end-group tag, ends parsing.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 = (1<<3)|2, so this is field 1 as length-delimited bytes, added raw.
                    case 10: {
                        if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                            toUniqueIds_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        toUniqueIds_.add(input.readBytes());
                        break;
                    }
                    // Tag 16 = (2<<3)|0, so this is field 2 as a varint; if it repeats, the last
                    // value is kept.
                    case 16: {
                        bitField0_ |= 0x00000001;
                        pushType_ = input.readInt32();
                        break;
                    }
                    // Tag 34 = (4<<3)|2; each occurrence is one embedded notice, parsed with
                    // CM$NoticeProto.PARSER and the caller's extension registry.
                    case 34: {
                        if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                            noticeList_ = new ArrayList<CM$NoticeProto>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        noticeList_.add(input.readMessage(CM$NoticeProto.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The exception carries the partly parsed message, whose lists the finally block has
            // already made read-only.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are rewrapped as InvalidProtocolBufferException with the unfinished
            // message attached.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Executed whether parsing succeeded or not; only lists allocated during this parse
            // are wrapped as unmodifiable.
            if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                toUniqueIds_ = new UnmodifiableLazyStringList(toUniqueIds_);
            }
            if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                noticeList_ = Collections.unmodifiableList(noticeList_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return TS.internal_static_NoticeListProto_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the accessor table to this class and its builder the first time it is needed, for
        // reflective field access.
        return TS.internal_static_NoticeListProto_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TS$NoticeListProto.class, TS$NoticeListProto$Builder.class);
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public static TS$NoticeListProto getDefaultInstance() {
        return defaultInstance;
    }

    public static TS$NoticeListProto$Builder newBuilder() {
        return TS$NoticeListProto$Builder.create();
    }

    public static TS$NoticeListProto$Builder newBuilder(TS$NoticeListProto prototype) {
        // Builds a fresh builder and merges the prototype's fields into it.
        return newBuilder().mergeFrom(prototype);
    }

    public static TS$NoticeListProto parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TS$NoticeListProto parseFrom(ByteString data,
                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TS$NoticeListProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TS$NoticeListProto parseFrom(byte[] data,
                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TS$NoticeListProto parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static TS$NoticeListProto parseFrom(InputStream input,
                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TS$NoticeListProto parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        // Expects a varint length prefix and reads only that many bytes, so multiple delimited
        // messages can share one stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static TS$NoticeListProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static TS$NoticeListProto parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static TS$NoticeListProto parseFrom(CodedInputStream input,
                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public TS$NoticeListProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * <code>repeated string toUniqueIds = 1;</code>
     */
    public List<String>

    getToUniqueIdsList() {
        // Hands out the stored list itself, not a copy.
        return toUniqueIds_;
    }

    /**
     * <code>repeated string toUniqueIds = 1;</code>
     */
    public int getToUniqueIdsCount() {
        return toUniqueIds_.size();
    }

    /**
     * <code>repeated string toUniqueIds = 1;</code>
     */
    public String getToUniqueIds(int index) {
        // Decodes the entry as a String; an out-of-range index throws.
        return toUniqueIds_.get(index);
    }

    /**
     * <code>repeated string toUniqueIds = 1;</code>
     */
    public ByteString
    getToUniqueIdsBytes(int index) {
        return toUniqueIds_.getByteString(index);
    }

    /**
     * Protobuf field {@code required pushType = 2;}
     */
    public boolean hasPushType() {
        // Returns true only if the parse or builder set bit 0x1; a parsed 0 still counts as
        // present.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Protobuf field {@code required pushType = 2;}
     */
    public int getPushType() {
        // Returns 0 when the field is absent.
        return pushType_;
    }

    /**
     * Protobuf field {@code repeated noticeList = 4;}
     */
    public List<CM$NoticeProto> getNoticeListList() {
        return noticeList_;
    }

    /**
     * Protobuf field {@code repeated noticeList = 4;}
     */
    public List<? extends CM$NoticeProtoOrBuilder>
    getNoticeListOrBuilderList() {
        // The same backing list as getNoticeListList, exposed through the OrBuilder interface.
        return noticeList_;
    }

    /**
     * Protobuf field {@code repeated noticeList = 4;}
     */
    public int getNoticeListCount() {
        return noticeList_.size();
    }

    /**
     * Protobuf field {@code repeated noticeList = 4;}
     */
    public CM$NoticeProto getNoticeList(int index) {
        return noticeList_.get(index);
    }

    public Parser<TS$NoticeListProto> getParserForType() {
        return PARSER;
    }

    /**
     * Protobuf field {@code repeated noticeList = 4;}
     */
    public CM$NoticeProtoOrBuilder getNoticeListOrBuilder(
            int index) {
        return noticeList_.get(index);
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // Once computed, 0 or 1 is returned directly without repeating the checks.
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // pushType is required, so its absence fails at once. Otherwise every notice must pass its
        // own isInitialized check; one incomplete notice among several makes the whole message
        // incomplete.
        if (!hasPushType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < getNoticeListCount(); i++) {
            if (!getNoticeList(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The size pass runs first so nested notices have their sizes ready when writeMessage
        // writes their length prefixes.
        getSerializedSize();
        // Output order is field 1, field 2, field 4, then unknown fields, so a parsed message
        // re-encodes with its unrecognised data intact.
        for (int i = 0; i < toUniqueIds_.size(); i++) {
            output.writeBytes(1, toUniqueIds_.getByteString(i));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(2, pushType_);
        }
        for (int i = 0; i < noticeList_.size(); i++) {
            output.writeMessage(4, noticeList_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Example: ids "a" and "bcd" give (1+1)+(1+3)=6 data bytes plus 2 tag bytes, which is 8.
        // pushType 3 adds 2 more bytes, for a total of 10 when there are no notices and no unknown
        // fields.
        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < toUniqueIds_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeBytesSizeNoTag(toUniqueIds_.getByteString(i));
            }
            size += dataSize;
            // Each id carries the single-byte tag 10, hence one extra byte per entry.
            size += 1 * getToUniqueIdsList().size();
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // A negative pushType is sign-extended to a 10-byte varint, so this field then costs
            // 11 bytes.
            size += CodedOutputStream
                    .computeInt32Size(2, pushType_);
        }
        for (int i = 0; i < noticeList_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(4, noticeList_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        // Later calls, including the one in writeTo, reuse this cached value.
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() {
        // Java serialization is routed through the base class's replacement object.
        return super.writeReplace();
    }

    public TS$NoticeListProto$Builder newBuilderForType() {
        return newBuilder();
    }

    protected TS$NoticeListProto$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // Creates a builder linked to a parent builder, for editing while nested inside another
        // message's builder.
        return new TS$NoticeListProto$Builder(parent);
    }

    public TS$NoticeListProto$Builder toBuilder() {
        // The returned builder is seeded from this message; changing it leaves this instance
        // untouched.
        return newBuilder(this);
    }

    private void initFields() {
        // Empty lists and a zero pushType, shared by the default instance and the start of
        // parsing.
        toUniqueIds_ = LazyStringArrayList.EMPTY;
        pushType_ = 0;
        noticeList_ = Collections.emptyList();
    }
}
