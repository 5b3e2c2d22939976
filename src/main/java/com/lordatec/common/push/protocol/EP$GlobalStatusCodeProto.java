/*
 * Holds one message with a single required text field, rs, and converts it between the protobuf
 * wire format and Java objects. Parsing enters through PARSER or the static parseFrom helpers and
 * reaches the stream constructor. That loop fills rs_ and its presence bit, keeps any unrecognised
 * fields, and then freezes them. Output goes through writeTo, which first caches getSerializedSize
 * and then emits field 1 followed by the unknown fields. rs_ holds either a String or a
 * ByteString, and each getter converts to the form it needs and caches it.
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

public final class EP$GlobalStatusCodeProto
        extends
        GeneratedMessage
        implements EP$GlobalStatusCodeProtoOrBuilder {
    // Use GlobalStatusCodeProto.newBuilder() to construct.
    EP$GlobalStatusCodeProto(GeneratedMessage.Builder<?> builder) {
        // Builds the message from a builder and takes over the builder's unknown fields, while the
        // other two constructors create their own unknown-field set.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block to create the default instance; it skips initFields, so the
     * static block calls that right afterwards.
     */
    private EP$GlobalStatusCodeProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * The shared empty instance has no presence bit set, so hasRs() is false and isInitialized()
     * is false for it.
     */
    private static final EP$GlobalStatusCodeProto defaultInstance;

    public static EP$GlobalStatusCodeProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public EP$GlobalStatusCodeProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Fields read from the wire that this message does not recognise. writeTo and
     * getSerializedSize include them, so they survive a parse and re-write cycle.
     */
    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the input ends or an end-group tag appears. It stores field 1 and sends
     * every other tag to the unknown-field builder.
     */
    EP$GlobalStatusCodeProto(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Sets the defaults before reading, so a field missing from the input still reads as its
        // default value.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, and case 0 then ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField stores the field in unknownFields and returns false
                        // only for an end-group tag, which ends this message as well.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2, because (1 << 3) | 2 = 10, which marks a
                    // length-delimited value. If the field appears twice, the later value
                    // overwrites the earlier one.
                    case 10: {
                        bitField0_ |= 0x00000001;
                        // Keeps the raw bytes; UTF-8 decoding is put off until getRs is called.
                        rs_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so a caller can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is rewrapped as the protobuf exception, keeping the same
            // message text.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even an unfinished message has a built
            // unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptor
    getDescriptor() {
        // EP's static initialiser sets this value, so the first call here forces EP to load.
        return EP.internal_static_GlobalStatusCodeProto_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds EP's accessor table to this class and its builder class the first time it is used,
        // which enables reflection-based field access.
        return EP.internal_static_GlobalStatusCodeProto_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        EP$GlobalStatusCodeProto.class,
                        EP$GlobalStatusCodeProto$Builder.class);
    }

    /**
     * One parser instance serves every static parse helper below and getParserForType.
     */
    public static Parser<EP$GlobalStatusCodeProto> PARSER =
            new EP$GlobalStatusCodeProto$Parser();

    @Override
    public Parser<EP$GlobalStatusCodeProto> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits; bit 0x1 means field 1 was read or set.
     */
    int bitField0_;
    public static final int RS_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString, and it switches to whichever form a getter last
     * produced.
     */
    Object rs_;

    @Override
    public boolean hasRs() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Decodes the bytes as UTF-8. The String is cached only when the bytes are valid UTF-8, so
     * malformed input keeps its original bytes for re-serialization, and each call decodes them
     * again.
     */
    @Override
    public String getRs() {
        Object ref = rs_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                rs_ = s;
            }
            return s;
        }
    }

    /**
     * Encodes a cached String to UTF-8 once and stores the ByteString, so later writes and size
     * computations reuse it.
     */
    @Override
    public ByteString
    getRsBytes() {
        Object ref = rs_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            rs_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private void initFields() {
        rs_ = "";
    }

    /**
     * Caches the result of the required-field check: -1 means not yet computed, 0 means false and
     * 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * rs is the only field checked, so the result is true exactly when field 1's presence bit is
     * set, whatever its content.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        if (!hasRs()) {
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
        // Computes and caches the size before any bytes are written.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Writes field 1 only when its presence bit is set, so a field that was never set is
            // left out entirely rather than written as empty.
            output.writeBytes(1, getRsBytes());
        }
        // Unknown fields always come after the known field.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means the size is not yet computed. After the first call the value is reused, so it stays
     * accurate only if the fields do not change afterwards.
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
            // For example, rs = "ok" costs 1 tag byte, 1 length byte and 2 data bytes, for 4 bytes
            // in total.
            size +=
                    CodedOutputStream
                            .computeBytesSize(1, getRsBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object
    writeReplace() throws ObjectStreamException {
        // Java serialization goes through the superclass's replacement object.
        return super.writeReplace();
    }

    /**
     * Every parseFrom overload hands its input to PARSER; the overloads that take a registry use
     * it to resolve extension fields.
     */
    public static EP$GlobalStatusCodeProto parseFrom(
            ByteString data)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EP$GlobalStatusCodeProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EP$GlobalStatusCodeProto parseFrom(byte[] data)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EP$GlobalStatusCodeProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EP$GlobalStatusCodeProto parseFrom(InputStream input)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static EP$GlobalStatusCodeProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message body, so several messages can be read one
     * after another from one stream.
     */
    public static EP$GlobalStatusCodeProto parseDelimitedFrom(InputStream input)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static EP$GlobalStatusCodeProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static EP$GlobalStatusCodeProto parseFrom(
            CodedInputStream input)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static EP$GlobalStatusCodeProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static EP$GlobalStatusCodeProto$Builder newBuilder() {
        // Returns a fresh, empty builder.
        return EP$GlobalStatusCodeProto$Builder.create();
    }

    @Override
    public EP$GlobalStatusCodeProto$Builder newBuilderForType() {
        return newBuilder();
    }

    public static EP$GlobalStatusCodeProto$Builder newBuilder(EP$GlobalStatusCodeProto prototype) {
        // Returns a fresh builder into which the prototype's set fields have been merged.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public EP$GlobalStatusCodeProto$Builder toBuilder() {
        // Returns a builder pre-filled from this message, leaving this message unchanged.
        return newBuilder(this);
    }

    @Override
    protected EP$GlobalStatusCodeProto$Builder newBuilderForType(
            BuilderParent parent) {
        // Creates a builder that reports to a parent, for use when this message is nested inside
        // another builder.
        EP$GlobalStatusCodeProto$Builder builder =
                new EP$GlobalStatusCodeProto$Builder(parent);
        return builder;
    }

    static {
        // Runs once when the class loads, so getDefaultInstance never returns null.
        defaultInstance = new EP$GlobalStatusCodeProto(true);
        defaultInstance.initFields();
    }
}
