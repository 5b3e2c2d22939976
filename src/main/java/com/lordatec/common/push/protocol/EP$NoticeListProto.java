/*
 * Holds a message with a required text field, pkgId, and a repeated list of nested CM$NoticeProto
 * messages, each read with CM$NoticeProto.PARSER. The stream constructor stores pkgId and sets its
 * presence bit. It appends each tag-18 entry to a list that is created on the first entry and made
 * unmodifiable once parsing stops. isInitialized requires pkgId and requires each element to be
 * initialised as well. Output first caches the size, then writes pkgId, each list entry and the
 * unknown fields, in that order.
 */
package com.lordatec.common.push.protocol;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code NoticeListProto}
 */
public final class EP$NoticeListProto
        extends
        GeneratedMessage
        implements EP$NoticeListProtoOrBuilder {
    // Use NoticeListProto.newBuilder() to construct.
    EP$NoticeListProto(GeneratedMessage.Builder<?> builder) {
        // Takes the builder's unknown fields; the parse constructor collects its own.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only from the static block, which then runs initFields.
     */
    private EP$NoticeListProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * The default instance has pkgId unset and an empty list, so it fails isInitialized.
     */
    private static final EP$NoticeListProto defaultInstance;

    public static EP$NoticeListProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public EP$NoticeListProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Wire fields this message does not define, kept so they appear again on output.
     */
    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parses until the input ends or an end-group tag stops the message.
     */
    EP$NoticeListProto(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Sets pkgId to its default and the list to the immutable empty list before anything is
        // read.
        initFields();
        // Bit 0x2 of this local value records whether a growable list has been created yet.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // A zero tag signals the end of input.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Keeps unknown tags; a false return means an end-group tag, which ends
                        // the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 = (1 << 3) | 2, pkgId as length-delimited bytes. The last copy read
                    // wins.
                    case 10: {
                        bitField0_ |= 0x00000001;
                        pkgId_ = input.readBytes();
                        break;
                    }
                    // Tag 18 = (2 << 3) | 2. Each occurrence appends one nested entry, so repeats
                    // add to the list instead of replacing it.
                    case 18: {
                        // The starting empty list cannot be changed, so the first entry creates an
                        // ArrayList. Two tag-18 records create it once and leave a size of 2.
                        if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                            noticeListProto_ = new ArrayList<CM$NoticeProto>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        // Reads one length-prefixed nested message and passes the same extension
                        // registry along.
                        noticeListProto_.add(input.readMessage(CM$NoticeProto.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partially parsed message is attached to the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Non-protobuf I/O errors are rewrapped with the partial message attached.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Wraps the list as unmodifiable only if it was created during this parse; this also
            // happens on error paths.
            if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                noticeListProto_ = Collections.unmodifiableList(noticeListProto_);
            }
            // The unknown fields are built whether parsing succeeded or not.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptor
    getDescriptor() {
        // EP's static initialiser assigns this.
        return EP.internal_static_NoticeListProto_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Sets up the reflection accessors for this class and its builder on the first call.
        return EP.internal_static_NoticeListProto_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        EP$NoticeListProto.class,
                        EP$NoticeListProto$Builder.class);
    }

    /**
     * One parser shared by all static parse helpers and getParserForType.
     */
    public static Parser<EP$NoticeListProto> PARSER =
            new EP$NoticeListProto$Parser();

    @Override
    public Parser<EP$NoticeListProto> getParserForType() {
        return PARSER;
    }

    /**
     * Bit 0x1 tracks pkgId; the list has no presence bit.
     */
    int bitField0_;
    public static final int PKGID_FIELD_NUMBER = 1;
    /**
     * Stored as a String or a ByteString and switched lazily by the getters.
     */
    Object pkgId_;

    @Override
    public boolean hasPkgId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns the UTF-8 decoding and caches it only for valid bytes, so malformed bytes are
     * written back exactly as read.
     */
    @Override
    public String getPkgId() {
        Object ref = pkgId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                pkgId_ = s;
            }
            return s;
        }
    }

    /**
     * Encodes a String once and keeps the bytes for writes and size computations.
     */
    @Override
    public ByteString
    getPkgIdBytes() {
        Object ref = pkgId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            pkgId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int NOTICELISTPROTO_FIELD_NUMBER = 2;
    /**
     * Starts as the immutable empty list; after parsing it holds the entries in wire order and
     * cannot be modified.
     */
    List<CM$NoticeProto> noticeListProto_;

    /**
     * Returns the stored list directly rather than a copy.
     */
    @Override
    public List<CM$NoticeProto> getNoticeListProtoList() {
        return noticeListProto_;
    }

    @Override
    public List<? extends CM$NoticeProtoOrBuilder>
    getNoticeListProtoOrBuilderList() {
        return noticeListProto_;
    }

    @Override
    public int getNoticeListProtoCount() {
        // Returns 0 when the input contained no entries.
        return noticeListProto_.size();
    }

    @Override
    public CM$NoticeProto getNoticeListProto(int index) {
        // An index outside 0 to count-1 throws IndexOutOfBoundsException.
        return noticeListProto_.get(index);
    }

    @Override
    public CM$NoticeProtoOrBuilder getNoticeListProtoOrBuilder(
            int index) {
        return noticeListProto_.get(index);
    }

    private void initFields() {
        pkgId_ = "";
        noticeListProto_ = Collections.emptyList();
    }

    /**
     * -1 means unchecked, 0 means incomplete and 1 means complete.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Checks pkgId, then each entry in order; the first failure is cached and returned.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        if (!hasPkgId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Any nested entry that lacks its own required fields makes the whole message fail.
        for (int i = 0; i < getNoticeListProtoCount(); i++) {
            if (!getNoticeListProto(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws
            IOException {
        // Caches this message's size, and through it the entry sizes that writeMessage needs as
        // length prefixes.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Skipped when pkgId was never set.
            output.writeBytes(1, getPkgIdBytes());
        }
        // One field-2 record per entry, in list order; an empty list produces no bytes.
        for (int i = 0; i < noticeListProto_.size(); i++) {
            output.writeMessage(2, noticeListProto_.get(i));
        }
        // Unknown fields are written after the known ones.
        getUnknownFields().writeTo(output);
    }

    /**
     * Reused after the first computation, so it assumes the fields no longer change.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Example: pkgId "abcd" contributes 1 + 1 + 4 = 6 bytes.
            size +=
                    CodedOutputStream
                            .computeBytesSize(1, getPkgIdBytes());
        }
        for (int i = 0; i < noticeListProto_.size(); i++) {
            // An entry whose own size is 10 adds 1 tag byte, 1 length byte and 10 bytes, 12 in
            // total.
            size +=
                    CodedOutputStream
                            .computeMessageSize(2, noticeListProto_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object
    writeReplace() throws ObjectStreamException {
        // Java serialization uses the superclass's replacement object.
        return super.writeReplace();
    }

    /**
     * All parseFrom overloads delegate to PARSER; the registry overloads apply extensions to
     * nested entries too.
     */
    public static EP$NoticeListProto parseFrom(
            ByteString data)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EP$NoticeListProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EP$NoticeListProto parseFrom(byte[] data)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EP$NoticeListProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EP$NoticeListProto parseFrom(InputStream input)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static EP$NoticeListProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then one message of that many bytes.
     */
    public static EP$NoticeListProto parseDelimitedFrom(InputStream input)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static EP$NoticeListProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static EP$NoticeListProto parseFrom(
            CodedInputStream input)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static EP$NoticeListProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static EP$NoticeListProto$Builder newBuilder() {
        // Returns a new empty builder.
        return EP$NoticeListProto$Builder.create();
    }

    @Override
    public EP$NoticeListProto$Builder newBuilderForType() {
        return newBuilder();
    }

    public static EP$NoticeListProto$Builder newBuilder(EP$NoticeListProto prototype) {
        // Creates a builder and merges in the prototype's pkgId and entries.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public EP$NoticeListProto$Builder toBuilder() {
        // Returns a builder initialised from this message.
        return newBuilder(this);
    }

    @Override
    protected EP$NoticeListProto$Builder newBuilderForType(
            BuilderParent parent) {
        // Returns a builder bound to a parent builder, for nested use.
        EP$NoticeListProto$Builder builder =
                new EP$NoticeListProto$Builder(parent);
        return builder;
    }

    static {
        // Built once when the class loads.
        defaultInstance = new EP$NoticeListProto(true);
        defaultInstance.initFields();
    }
}
