/*
 * Holds a message with one required text field, pkgId, and converts it to and from the protobuf
 * wire format. Static parse helpers pass input to PARSER, which leads to the stream constructor.
 * That loop stores field 1, sets its presence bit and keeps every other tag as an unknown field.
 * Serialization caches the size, writes pkgId only if its bit is set, and then appends the unknown
 * fields. pkgId_ switches between String and ByteString forms as the two getters ask for them.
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

/**
 * <pre>
 * 消息pkgId
 * </pre>
 * <p/>
 * Protobuf type {@code MessagePkgIdProto}
 */
public final class EP$MessagePkgIdProto
        extends
        GeneratedMessage
        implements EP$MessagePkgIdProtoOrBuilder
{
    // Use MessagePkgIdProto.newBuilder() to construct.
    EP$MessagePkgIdProto(GeneratedMessage.Builder<?> builder) {
        // Takes the builder's unknown fields; the field values are stored separately from this
        // call.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only the static block calls this constructor, and it runs initFields right after.
     */
    private EP$MessagePkgIdProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * The default instance has pkgId unset, so hasPkgId() and isInitialized() are both false for
     * it.
     */
    private static final EP$MessagePkgIdProto defaultInstance;

    public static EP$MessagePkgIdProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public EP$MessagePkgIdProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Tags this message does not define, kept so they can be written back out unchanged.
     */
    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the input is used up or an end-group tag appears.
     */
    EP$MessagePkgIdProto(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Sets pkgId_ to its default first, so a message without field 1 still returns a non-null
        // value.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A zero tag marks the end of the input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Keeps unknown tags; a false result means an end-group tag was read, and
                        // that ends this message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 = (1 << 3) | 2, that is field 1 with a length-delimited value. Of
                    // repeated copies, the last one read is kept.
                    case 10: {
                        bitField0_ |= 0x00000001;
                        // The bytes are stored raw; getPkgId decodes them later.
                        pkgId_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message travels with the exception, so the caller can see what was
            // parsed before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // A plain I/O error becomes a protobuf exception with the same message.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Always runs, so the partial message on an error path still has its unknown fields
            // built.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptor
    getDescriptor() {
        // Assigned by EP's static initialiser when EP loads.
        return EP.internal_static_MessagePkgIdProto_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Sets up reflection accessors for this class and its builder on the first call.
        return EP.internal_static_MessagePkgIdProto_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        EP$MessagePkgIdProto.class,
                        EP$MessagePkgIdProto$Builder.class);
    }

    /**
     * The shared parser behind all static parse helpers and getParserForType.
     */
    public static Parser<EP$MessagePkgIdProto> PARSER =
            new EP$MessagePkgIdProto$Parser();

    @Override
    public Parser<EP$MessagePkgIdProto> getParserForType() {
        return PARSER;
    }

    /**
     * Bit 0x1 records that pkgId was read or set.
     */
    int bitField0_;
    public static final int PKGID_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString, converted lazily by the getters below.
     */
    Object pkgId_;

    @Override
    public boolean hasPkgId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns the UTF-8 decoding of the stored bytes. The String replaces the bytes only if they
     * are valid UTF-8, so invalid input is re-serialized exactly as it was read.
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
     * Converts a stored String to UTF-8 once and keeps the bytes for later writes and size
     * computations.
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

    private void initFields() {
        pkgId_ = "";
    }

    /**
     * -1 means not checked yet, 0 means missing required fields and 1 means complete.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * pkgId is the only field checked, and the first result is cached for later calls.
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
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws
            IOException {
        // Caches the message size before any output is written.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // An unset pkgId is left out entirely instead of being written as an empty value.
            output.writeBytes(1, getPkgIdBytes());
        }
        // Unknown fields always follow the known one.
        getUnknownFields().writeTo(output);
    }

    /**
     * Computed once and reused, so it reflects the fields as they were at the first call.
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
            // Example: pkgId "abc" takes 1 tag byte, 1 length byte and 3 data bytes, 5 bytes in
            // all.
            size +=
                    CodedOutputStream
                            .computeBytesSize(1, getPkgIdBytes());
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
     * All parseFrom overloads pass the input straight to PARSER; the overloads with a registry use
     * it for extension fields.
     */
    public static EP$MessagePkgIdProto parseFrom(
            ByteString data)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EP$MessagePkgIdProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EP$MessagePkgIdProto parseFrom(byte[] data)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EP$MessagePkgIdProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EP$MessagePkgIdProto parseFrom(InputStream input)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static EP$MessagePkgIdProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as the message.
     */
    public static EP$MessagePkgIdProto parseDelimitedFrom(InputStream input)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static EP$MessagePkgIdProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static EP$MessagePkgIdProto parseFrom(
            CodedInputStream input)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static EP$MessagePkgIdProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static EP$MessagePkgIdProto$Builder newBuilder() {
        // Returns a new empty builder.
        return EP$MessagePkgIdProto$Builder.create();
    }

    @Override
    public EP$MessagePkgIdProto$Builder newBuilderForType() {
        return newBuilder();
    }

    public static EP$MessagePkgIdProto$Builder newBuilder(EP$MessagePkgIdProto prototype) {
        // Copies the prototype's set fields into a new builder.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public EP$MessagePkgIdProto$Builder toBuilder() {
        // Returns a builder pre-filled from this instance.
        return newBuilder(this);
    }

    @Override
    protected EP$MessagePkgIdProto$Builder newBuilderForType(
            BuilderParent parent) {
        // Returns a builder tied to a parent, for use when the message sits inside another
        // builder.
        EP$MessagePkgIdProto$Builder builder =
                new EP$MessagePkgIdProto$Builder(parent);
        return builder;
    }

    static {
        // Created when the class loads, so the default instance exists before any other use.
        defaultInstance = new EP$MessagePkgIdProto(true);
        defaultInstance.initFields();
    }
}
