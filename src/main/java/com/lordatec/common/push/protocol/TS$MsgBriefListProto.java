/*
 * Immutable protobuf message with three fields: repeated strings toUniqueIds (field 1), a required
 * int32 pushType (field 2) and repeated CM$MsgBriefProto messages (field 4). Instances come from a
 * builder, from the static default instance, or from the private constructor that reads a
 * CodedInputStream. That constructor fills the fields, freezes any list it built, and records
 * pushType's presence in bit 0x1 of bitField0_. hasPushType, isInitialized, writeTo and
 * getSerializedSize all read that bit. The initialized check and the serialized size are computed
 * once and then cached, which holds only because no field changes after construction.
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
 * Protobuf type {@code MsgBriefListProto}
 */
public final class TS$MsgBriefListProto extends
        GeneratedMessage implements
        TS$MsgBriefListProtoOrBuilder {
    // Use MsgBriefListProto.newBuilder() to construct.
    private TS$MsgBriefListProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // The builder's unknown fields are kept so that tags this class does not recognise survive
        // a builder round trip and are written back by writeTo.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The flag is ignored; this form sets only empty unknown fields, and the static block below
     * then fills the fields through initFields.
     */
    private TS$MsgBriefListProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final TS$MsgBriefListProto defaultInstance;

    static {
        // The default instance has empty lists and pushType 0 with its presence bit clear, so
        // hasPushType and isInitialized both return false for it.
        defaultInstance = new TS$MsgBriefListProto(true);
        defaultInstance.initFields();
    }

    /**
     * Protobuf field {@code required pushType = 2;}
     */
    public static final int PUSHTYPE_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser, as does
     * getParserForType.
     */
    public static Parser<TS$MsgBriefListProto> PARSER = new TS$MsgBriefListProto$1();
    /**
     * Protobuf field {@code repeated msgBriefList = 4;}
     */
    public static final int MSGBRIEFLIST_FIELD_NUMBER = 4;
    /**
     * Protobuf field {@code repeated string toUniqueIds = 1;}
     */
    public static final int TOUNIQUEIDS_FIELD_NUMBER = 1;
    private final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet checked, 0 means required data is missing, and 1 means complete; only
     * isInitialized writes it.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize replaces it with the byte count on first call.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Values of field 1, kept as a LazyStringList so each entry can be returned either as a String
     * or as raw ByteString.
     */
    LazyStringList toUniqueIds_;
    /**
     * Bit 0x1 marks pushType as present, which separates an explicit 0 from an absent value.
     */
    int bitField0_;
    int pushType_;
    List<CM$MsgBriefProto> msgBriefList_;

    // Reads the message fields from the stream, keeping unknown fields
    private TS$MsgBriefListProto(CodedInputStream input,
                                 ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        // Lists start as the shared empty defaults and are replaced only if their field actually
        // appears in the input.
        initFields();
        // Bits 0x1 and 0x4 record which lists this constructor has swapped for its own growable
        // list, so the first occurrence of a field allocates and later ones append.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised tags are stored in unknownFields; a false return, as for an
                        // end-group tag, also stops reading.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with length-delimited wire type (1<<3|2); bytes are stored
                    // raw and decoded to String only when read.
                    case 10: {
                        if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                            toUniqueIds_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        toUniqueIds_.add(input.readBytes());
                        break;
                    }
                    // Tag 16 is field 2 as a varint (2<<3|0); a repeated occurrence overwrites the
                    // earlier value, so the last one wins.
                    case 16: {
                        bitField0_ |= 0x00000001;
                        pushType_ = input.readInt32();
                        break;
                    }
                    // Tag 34 is field 4, length-delimited (4<<3|2); each occurrence parses one
                    // nested message with that type's parser and the same extension registry.
                    case 34: {
                        if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                            msgBriefList_ = new ArrayList<CM$MsgBriefProto>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        msgBriefList_.add(input.readMessage(CM$MsgBriefProto.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, and the finally block has
            // frozen its lists before any caller receives it.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped so that callers see only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure; only lists this constructor allocated are wrapped
            // as read-only views.
            if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                toUniqueIds_ = new UnmodifiableLazyStringList(toUniqueIds_);
            }
            if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                msgBriefList_ = Collections.unmodifiableList(msgBriefList_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return TS.internal_static_MsgBriefListProto_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the table to this class and its builder on first
        // use; reflective field access through the Message API relies on it.
        return TS.internal_static_MsgBriefListProto_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TS$MsgBriefListProto.class, TS$MsgBriefListProto$Builder.class);
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public static TS$MsgBriefListProto getDefaultInstance() {
        return defaultInstance;
    }

    public static TS$MsgBriefListProto$Builder newBuilder() {
        return TS$MsgBriefListProto$Builder.create();
    }

    public static TS$MsgBriefListProto$Builder newBuilder(TS$MsgBriefListProto prototype) {
        // The new builder starts as a copy of prototype's fields, and prototype itself is left
        // unchanged.
        return newBuilder().mergeFrom(prototype);
    }

    public static TS$MsgBriefListProto parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TS$MsgBriefListProto parseFrom(ByteString data,
                                                 ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TS$MsgBriefListProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TS$MsgBriefListProto parseFrom(byte[] data,
                                                 ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TS$MsgBriefListProto parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static TS$MsgBriefListProto parseFrom(InputStream input,
                                                 ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TS$MsgBriefListProto parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        // Reads a varint length first and stops after that many bytes, so several messages can
        // follow one another in the same stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static TS$MsgBriefListProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static TS$MsgBriefListProto parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static TS$MsgBriefListProto parseFrom(CodedInputStream input,
                                                 ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public TS$MsgBriefListProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * <code>repeated string toUniqueIds = 1;</code>
     */
    public List<String>

    getToUniqueIdsList() {
        // Returns the stored list without copying.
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
        // Decodes the entry to a String; an index outside 0..count-1 throws.
        return toUniqueIds_.get(index);
    }

    /**
     * <code>repeated string toUniqueIds = 1;</code>
     */
    public ByteString
    getToUniqueIdsBytes(int index) {
        // Returns the entry as raw bytes, without decoding it as text.
        return toUniqueIds_.getByteString(index);
    }

    /**
     * Protobuf field {@code required pushType = 2;}
     */
    public boolean hasPushType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Protobuf field {@code required pushType = 2;}
     */
    public int getPushType() {
        // Returns 0 when the field was absent; use hasPushType to tell that case from an explicit
        // 0.
        return pushType_;
    }

    /**
     * Protobuf field {@code repeated msgBriefList = 4;}
     */
    public List<CM$MsgBriefProto> getMsgBriefListList() {
        return msgBriefList_;
    }

    /**
     * Protobuf field {@code repeated msgBriefList = 4;}
     */
    public List<? extends CM$MsgBriefProtoOrBuilder>
    getMsgBriefListOrBuilderList() {
        // Returns the same list as getMsgBriefListList, typed as the read-only OrBuilder view.
        return msgBriefList_;
    }

    /**
     * Protobuf field {@code repeated msgBriefList = 4;}
     */
    public int getMsgBriefListCount() {
        return msgBriefList_.size();
    }

    /**
     * Protobuf field {@code repeated msgBriefList = 4;}
     */
    public CM$MsgBriefProto getMsgBriefList(int index) {
        return msgBriefList_.get(index);
    }

    public Parser<TS$MsgBriefListProto> getParserForType() {
        return PARSER;
    }

    /**
     * Protobuf field {@code repeated msgBriefList = 4;}
     */
    public CM$MsgBriefProtoOrBuilder getMsgBriefListOrBuilder(
            int index) {
        return msgBriefList_.get(index);
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // A cached 0 or 1 is returned directly; only -1 triggers the checks below.
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // The required pushType is checked first. After that every nested brief must itself be
        // initialized, so with pushType set and one of three briefs missing its own required data
        // the result is false.
        if (!hasPushType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < getMsgBriefListCount(); i++) {
            if (!getMsgBriefList(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size caches first, because writeMessage writes each nested message's length
        // prefix from its size.
        getSerializedSize();
        // Fields are written in number order 1, 2, 4, with unknown fields last, so re-encoding a
        // parsed message keeps the data it did not recognise.
        for (int i = 0; i < toUniqueIds_.size(); i++) {
            output.writeBytes(1, toUniqueIds_.getByteString(i));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(2, pushType_);
        }
        for (int i = 0; i < msgBriefList_.size(); i++) {
            output.writeMessage(4, msgBriefList_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Worked example: ids "ab" and "xyz" give (1+2)+(1+3)=7 data bytes plus 2 tag bytes, which
        // is 9. A pushType of 5 adds 1 tag byte and 1 value byte, giving 11 with no briefs and no
        // unknown fields.
        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < toUniqueIds_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeBytesSizeNoTag(toUniqueIds_.getByteString(i));
            }
            size += dataSize;
            // The tag for field 1 (10) fits in one varint byte, so each entry costs exactly one
            // tag byte.
            size += 1 * getToUniqueIdsList().size();
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // A negative pushType is encoded as a 10-byte varint, so this field then takes 11
            // bytes.
            size += CodedOutputStream
                    .computeInt32Size(2, pushType_);
        }
        for (int i = 0; i < msgBriefList_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(4, msgBriefList_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        // Caching the size here is sound only because fields never change after construction.
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() {
        // Java serialization goes through the base class's replacement object.
        return super.writeReplace();
    }

    public TS$MsgBriefListProto$Builder newBuilderForType() {
        return newBuilder();
    }

    protected TS$MsgBriefListProto$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // The builder is attached to a parent builder so it can be edited inside an enclosing
        // message's builder.
        return new TS$MsgBriefListProto$Builder(parent);
    }

    public TS$MsgBriefListProto$Builder toBuilder() {
        // Returns a fresh builder seeded from this message; edits to it do not affect this
        // instance.
        return newBuilder(this);
    }

    private void initFields() {
        // Defaults used by both the default instance and the parsing constructor before any field
        // is read.
        toUniqueIds_ = LazyStringArrayList.EMPTY;
        pushType_ = 0;
        msgBriefList_ = Collections.emptyList();
    }
}
