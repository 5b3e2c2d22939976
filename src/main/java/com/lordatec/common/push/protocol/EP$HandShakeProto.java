/*
 * Holds a handshake message with three required fields: reservedFlag and sid as text, and cityId
 * as a 32-bit integer. The stream constructor matches each wire tag to a field and sets that
 * field's bit in bitField0_. writeTo and getSerializedSize emit only fields whose bits are set, in
 * field-number order, followed by any unknown fields. isInitialized reports true only when all
 * three bits are set. The two text fields are each stored as a String or a ByteString and
 * converted on demand by their getters.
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

public final class EP$HandShakeProto
        extends
        GeneratedMessage
        implements EP$HandShakeProtoOrBuilder {
    // Use HandShakeProto.newBuilder() to construct.
    EP$HandShakeProto(GeneratedMessage.Builder<?> builder) {
        // Takes its unknown fields from the builder; the parse constructor and the no-init
        // constructor build their own.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only the static block uses this constructor, and it calls initFields itself afterwards.
     */
    private EP$HandShakeProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * The default instance has every field at its initFields value with no bits set, so it fails
     * isInitialized.
     */
    private static final EP$HandShakeProto defaultInstance;

    public static EP$HandShakeProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public EP$HandShakeProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Unrecognised wire fields, kept so that writing the message again reproduces them.
     */
    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parses fields until the input ends or an end-group tag is found.
     */
    EP$HandShakeProto(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Loads the defaults first, so fields missing from the input read as an empty string or 0
        // instead of null.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag of 0 means the input is finished.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised tags are kept in unknownFields; a false result marks an
                        // end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1, length-delimited ((1 << 3) | 2). A later occurrence of
                    // the same tag replaces the earlier value.
                    case 10: {
                        bitField0_ |= 0x00000001;
                        reservedFlag_ = input.readBytes();
                        break;
                    }
                    // Tag 16 is field 2 with wire type 0 ((2 << 3) | 0), which is a varint.
                    case 16: {
                        bitField0_ |= 0x00000002;
                        // A negative value arrives as a 10-byte sign-extended varint, and
                        // readInt32 narrows it back to int.
                        cityId_ = input.readInt32();
                        break;
                    }
                    // Tag 26 is field 3, length-delimited ((3 << 3) | 2).
                    case 26: {
                        bitField0_ |= 0x00000004;
                        sid_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Hands back the partial message on a protobuf format error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped in the protobuf exception type with the partial message
            // attached.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so the unknown fields read so far are still kept.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptor
    getDescriptor() {
        // EP fills this in during its static initialisation.
        return EP.internal_static_HandShakeProto_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Connects EP's accessor table to this class and its builder on first use.
        return EP.internal_static_HandShakeProto_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        EP$HandShakeProto.class,
                        EP$HandShakeProto$Builder.class);
    }

    /**
     * The parser that all static parse helpers and getParserForType share.
     */
    public static Parser<EP$HandShakeProto> PARSER =
            new EP$HandShakeProto$Parser();

    @Override
    public Parser<EP$HandShakeProto> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x1 for reservedFlag, 0x2 for cityId and 0x4 for sid.
     */
    int bitField0_;
    public static final int RESERVEDFLAG_FIELD_NUMBER = 1;
    /**
     * A String or a ByteString, whichever form a getter last produced.
     */
    Object reservedFlag_;

    @Override
    public boolean hasReservedFlag() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Decodes the stored bytes as UTF-8 and caches the String only if the bytes are valid, so
     * malformed bytes stay available unchanged for writeTo.
     */
    @Override
    public String getReservedFlag() {
        Object ref = reservedFlag_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                reservedFlag_ = s;
            }
            return s;
        }
    }

    /**
     * Encodes a stored String to UTF-8 once and keeps the result for later writes.
     */
    @Override
    public ByteString
    getReservedFlagBytes() {
        Object ref = reservedFlag_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            reservedFlag_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int CITYID_FIELD_NUMBER = 2;
    /**
     * Reads as 0 when absent; only hasCityId tells an explicit 0 apart from a missing value.
     */
    int cityId_;

    @Override
    public boolean hasCityId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public int getCityId() {
        return cityId_;
    }

    public static final int SID_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString storage as reservedFlag_.
     */
    Object sid_;

    @Override
    public boolean hasSid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * Caches the decoded String only for valid UTF-8 input and otherwise returns a fresh decode on
     * each call.
     */
    @Override
    public String getSid() {
        Object ref = sid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                sid_ = s;
            }
            return s;
        }
    }

    /**
     * Converts a String to its UTF-8 bytes once and stores them.
     */
    @Override
    public ByteString
    getSidBytes() {
        Object ref = sid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            sid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private void initFields() {
        reservedFlag_ = "";
        cityId_ = 0;
        sid_ = "";
    }

    /**
     * Caches the required-field check: -1 means not computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Checks the fields in the order 1, 2, 3 and stops at the first missing one. The result is
     * cached either way.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        if (!hasReservedFlag()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasCityId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSid()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws
            IOException {
        // Calls getSerializedSize first so the size is already cached when writing starts.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getReservedFlagBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // Written as a varint, so negative values take 10 data bytes.
            output.writeInt32(2, cityId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getSidBytes());
        }
        // Unknown fields follow the three known fields.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means the size has not been computed yet. The stored value is reused afterwards, so it
     * stays correct only if no field changes later.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Example: reservedFlag "ab" (1+1+2 = 4 bytes), cityId 5 (1+1 = 2 bytes) and sid "xyz"
        // (1+1+3 = 5 bytes) give 11 bytes.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size +=
                    CodedOutputStream
                            .computeBytesSize(1, getReservedFlagBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // A cityId of -1 costs 11 bytes here: 1 tag byte plus a 10-byte varint.
            size +=
                    CodedOutputStream
                            .computeInt32Size(2, cityId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size +=
                    CodedOutputStream
                            .computeBytesSize(3, getSidBytes());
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
     * The parseFrom overloads for ByteString, byte[], InputStream and CodedInputStream all
     * delegate to PARSER; the registry versions resolve extensions.
     */
    public static EP$HandShakeProto parseFrom(
            ByteString data)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EP$HandShakeProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EP$HandShakeProto parseFrom(byte[] data)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EP$HandShakeProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EP$HandShakeProto parseFrom(InputStream input)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static EP$HandShakeProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then that many bytes as one message.
     */
    public static EP$HandShakeProto parseDelimitedFrom(InputStream input)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static EP$HandShakeProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static EP$HandShakeProto parseFrom(
            CodedInputStream input)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static EP$HandShakeProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static EP$HandShakeProto$Builder newBuilder() {
        // Returns a new empty builder.
        return EP$HandShakeProto$Builder.create();
    }

    @Override
    public EP$HandShakeProto$Builder newBuilderForType() {
        return newBuilder();
    }

    public static EP$HandShakeProto$Builder newBuilder(EP$HandShakeProto prototype) {
        // Creates a builder and merges in the prototype's set fields.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public EP$HandShakeProto$Builder toBuilder() {
        // Returns a builder initialised from this message.
        return newBuilder(this);
    }

    @Override
    protected EP$HandShakeProto$Builder newBuilderForType(
            BuilderParent parent) {
        // Returns a builder bound to a parent builder, for nested use.
        EP$HandShakeProto$Builder builder =
                new EP$HandShakeProto$Builder(parent);
        return builder;
    }

    static {
        // Creates the default instance when the class loads.
        defaultInstance = new EP$HandShakeProto(true);
        defaultInstance.initFields();
    }
}
