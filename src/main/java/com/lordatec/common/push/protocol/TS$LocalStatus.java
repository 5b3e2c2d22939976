/*
 * Holds a status record of five fields, a server address string and four integers, and converts it
 * to and from the protocol buffer wire format. Instances are read from a stream by the private
 * parsing constructor, built from a builder, or taken as the shared default instance; the static
 * parse methods hand their input to PARSER. One bit per field in bitField0_ records presence, and
 * the has methods, isInitialized, getSerializedSize and writeTo all read it. TS supplies the
 * descriptor and accessor table that tie these fields to their reflective names.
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

public final class TS$LocalStatus extends GeneratedMessage implements TS$LocalStatusOrBuilder {
    public static final int SERVERIP_FIELD_NUMBER = 1;
    public static final int PORT_FIELD_NUMBER = 2;
    public static final int CONNECTEDCOUNT_FIELD_NUMBER = 3;
    public static final int REMAINCOUNT_FIELD_NUMBER = 4;
    public static final int LOGINCONNECTEDCOUNT_FIELD_NUMBER = 5;
    private static final long serialVersionUID = 0L;
    /**
     * Shared parser that every static parseFrom and parseDelimitedFrom method, and
     * getParserForType, hand their input to.
     */
    public static Parser<TS$LocalStatus> PARSER = new TS$LocalStatus$1();
    private static final TS$LocalStatus defaultInstance;

    static {
        // Built with the no-init constructor, then given defaults; bitField0_ stays 0, so every
        // has method returns false and isInitialized is false for this instance.
        defaultInstance = new TS$LocalStatus(true);
        defaultInstance.initFields();
    }

    /**
     * Fields read from the wire that matched no known tag, kept so writeTo can emit them again
     * unchanged.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Presence bits: 1 serverIp, 2 port, 4 connectedCount, 8 loginConnectedCount, 16 remainCount,
     * so the last two are swapped relative to their field numbers 5 and 4.
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString; getServerIp and getServerIpBytes each store the form
     * they produce so later calls skip the conversion.
     */
    Object serverIp_;
    int port_;
    int connectedCount_;
    int remainCount_;
    int loginConnectedCount_;
    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, -1 until first computed; it assumes the fields no longer change
     * once the size has been read.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Reads tags until tag 0 (end of input) or an end-group tag, storing each known field and
     * setting its presence bit. Any other tag goes into the unknown set, and a repeated field
     * keeps the last value read.
     */
    private TS$LocalStatus(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFieldSetBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number shifted left by 3, combined with the wire type
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    done = true;
                    break;
                default: {
                    // parseUnknownField returns false on an end-group tag, which ends this
                    // message; other unknown tags are stored in the builder.
                    if (!parseUnknownField(input, unknownFieldSetBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                    break;
                }
                // Tag 10 is field 1 with wire type 2 (length-delimited), (1 << 3) | 2; the bytes
                // stay undecoded until getServerIp is called.
                case 10: {
                    bitField0_ |= 1;
                    serverIp_ = input.readBytes();
                    break;
                }
                // Tags 16, 24 and 40 are fields 2, 3 and 5 with wire type 0 (varint), e.g. (2 <<
                // 3) | 0 = 16.
                case 16: {
                    bitField0_ |= 2;
                    port_ = input.readInt32();
                    break;
                }
                case 24: {
                    bitField0_ |= 4;
                    connectedCount_ = input.readInt32();
                    break;
                }
                // Field 4 is zigzag-encoded, so readSInt32 here must match writeSInt32 in writeTo;
                // wire value 1 decodes to -1 and 2 decodes to 1.
                case 32: {
                    bitField0_ |= 16;
                    remainCount_ = input.readSInt32();
                    break;
                }
                case 40: {
                    bitField0_ |= 8;
                    loginConnectedCount_ = input.readInt32();
                    break;
                }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message so callers can inspect it from the exception.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure, so the partial message attached to the exception has its
            // unknown fields and the final field is always assigned.
            this.unknownFields = unknownFieldSetBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used when a builder produces a message; the base class receives the builder and only the
     * unknown fields are taken here.
     */
    private TS$LocalStatus(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only for the default instance; the flag is ignored and field defaults come from
     * initFields afterwards.
     */
    private TS$LocalStatus(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static final Descriptor getDescriptor() {
        return TS.internal_static_LocalStatus_descriptor;
    }

    public static TS$LocalStatus getDefaultInstance() {
        return defaultInstance;
    }

    public static TS$LocalStatus$Builder newBuilder() {
        return TS$LocalStatus$Builder.create();
    }

    public static TS$LocalStatus$Builder newBuilder(TS$LocalStatus prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static TS$LocalStatus parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static TS$LocalStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static TS$LocalStatus parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TS$LocalStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TS$LocalStatus parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static TS$LocalStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TS$LocalStatus parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static TS$LocalStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TS$LocalStatus parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TS$LocalStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public TS$LocalStatus getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the table held by TS to this class and its builder on first use, which reflective
        // field access needs.
        return TS.internal_static_LocalStatus_fieldAccessorTable.ensureFieldAccessorsInitialized(TS$LocalStatus.class,
                                                                   TS$LocalStatus$Builder.class);
    }

    public Parser<TS$LocalStatus> getParserForType() {
        return PARSER;
    }

    /**
     * Decodes the stored bytes on first call, but the String replaces them only when they are
     * valid UTF-8, so invalid bytes survive and writeTo still emits them unchanged.
     */
    public String getServerIp() {
        Object ref = serverIp_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                serverIp_ = s;
            }
            return s;
        }
    }

    /**
     * Encodes a stored String once and keeps the ByteString, which getSerializedSize and writeTo
     * then reuse.
     */
    public ByteString getServerIpBytes() {
        Object ref = serverIp_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            serverIp_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasServerIp() {
        return ((bitField0_ & 1) == 1);
    }

    public int getPort() {
        return port_;
    }

    public boolean hasPort() {
        return ((bitField0_ & 2) == 2);
    }

    public int getConnectedCount() {
        return connectedCount_;
    }

    public boolean hasConnectedCount() {
        return ((bitField0_ & 4) == 4);
    }

    public int getRemainCount() {
        return remainCount_;
    }

    public boolean hasRemainCount() {
        return ((bitField0_ & 16) == 16);
    }

    public int getLoginConnectedCount() {
        return loginConnectedCount_;
    }

    public boolean hasLoginConnectedCount() {
        return ((bitField0_ & 8) == 8);
    }

    /**
     * Sets defaults without touching bitField0_, so the has methods still report these fields
     * absent.
     */
    private void initFields() {
        serverIp_ = "";
        port_ = 0;
        connectedCount_ = 0;
        loginConnectedCount_ = 0;
        remainCount_ = 0;
    }

    /**
     * Every field is required: the first missing one makes the result false, and either answer is
     * cached in memoizedIsInitialized.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        if (!hasServerIp()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasPort()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasConnectedCount()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLoginConnectedCount()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasRemainCount()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // On the first call this also caches the ByteString form of serverIp_, so the write below
        // does no extra encoding.
        getSerializedSize();
        if (((bitField0_ & 1) == 1)) {
            output.writeBytes(1, getServerIpBytes());
        }
        if (((bitField0_ & 2) == 2)) {
            output.writeInt32(2, port_);
        }
        if (((bitField0_ & 4) == 4)) {
            output.writeInt32(3, connectedCount_);
        }
        // Field 4 is written before field 5, keeping field-number order even though its presence
        // bit (16) is higher than field 5's (8).
        if (((bitField0_ & 16) == 16)) {
            output.writeSInt32(4, remainCount_);
        }
        if (((bitField0_ & 8) == 8)) {
            output.writeInt32(5, loginConnectedCount_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the tag plus value size of each present field; e.g. port 80 needs 1 tag byte and 1
     * varint byte, 2 in all.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0_ & 1) == 1)) {
            size += CodedOutputStream.computeBytesSize(1, getServerIpBytes());
        }
        if (((bitField0_ & 2) == 2)) {
            size += CodedOutputStream.computeInt32Size(2, port_);
        }
        if (((bitField0_ & 4) == 4)) {
            size += CodedOutputStream.computeInt32Size(3, connectedCount_);
        }
        if (((bitField0_ & 16) == 16)) {
            size += CodedOutputStream.computeSInt32Size(4, remainCount_);
        }
        if (((bitField0_ & 8) == 8)) {
            size += CodedOutputStream.computeInt32Size(5, loginConnectedCount_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() {
        return super.writeReplace();
    }

    public TS$LocalStatus$Builder newBuilderForType() {
        return newBuilder();
    }

    public TS$LocalStatus$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder linked to a parent builder, for editing this message inside an enclosing builder.
     */
    protected TS$LocalStatus$Builder newBuilderForType(BuilderParent parent) {
        TS$LocalStatus$Builder builder = new TS$LocalStatus$Builder(parent);
        return builder;
    }

}
