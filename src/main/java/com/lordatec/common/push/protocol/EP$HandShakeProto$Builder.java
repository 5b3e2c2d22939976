/*
 * Assembles a HandShakeProto message with three required fields: reservedFlag and sid as strings
 * and cityId as an int. Each field has its own presence bit in bitField0_. Setters, merges from
 * another message and merges from a parsed stream all raise those bits and call onChanged.
 * buildPartial carries the values and bits into a new message, and build rejects it unless all
 * three bits are set. The two string fields are held as a String or a UTF-8 ByteString and
 * converted lazily by their getters.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Protobuf type {@code HandShakeProto}, its builder.
 */
public final class EP$HandShakeProto$Builder
        extends
        GeneratedMessage.Builder<EP$HandShakeProto$Builder>
        implements EP$HandShakeProtoOrBuilder {
    /**
     * Bit 0x1 marks reservedFlag, 0x2 marks cityId and 0x4 marks sid. The has methods,
     * isInitialized, mergeFrom and buildPartial all rely on this mapping.
     */
    private int bitField0_;
    private Object reservedFlag_ = "";
    /**
     * The default is 0. Only bit 0x2 tells an explicit 0 apart from an unset value.
     */
    private int cityId_;
    private Object sid_ = "";

    // Construct using EP$HandShakeProto.newBuilder()
    private EP$HandShakeProto$Builder() {
    }

    // Takes the GeneratedMessage.BuilderParent that newBuilderForType(parent) is given (see BuilderParents).
    EP$HandShakeProto$Builder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static EP$HandShakeProto$Builder create() {
        return new EP$HandShakeProto$Builder();
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return EP.internal_static_HandShakeProto_fieldAccessorTable.ensureFieldAccessorsInitialized(EP$HandShakeProto.class, EP$HandShakeProto$Builder.class);
    }

    @Override
    public EP$HandShakeProto$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public EP$HandShakeProto getDefaultInstanceForType() {
        return EP$HandShakeProto.getDefaultInstance();
    }

    @Override
    public EP$HandShakeProto build() {
        EP$HandShakeProto result = buildPartial();
        // Every field is required. For example, a builder given reservedFlag and sid but no cityId
        // has bits 0x5, which fails the check, so an exception is thrown here instead of a message
        // being returned.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public EP$HandShakeProto buildPartial() {
        EP$HandShakeProto result = new EP$HandShakeProto(this);
        // Each bit is checked and copied one by one, so the message sees exactly the fields that
        // were set. The three values are copied regardless of their bits.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        result.reservedFlag_ = reservedFlag_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        result.cityId_ = cityId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        result.sid_ = sid_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public EP$HandShakeProto$Builder mergeFrom(Message other) {
        if (other instanceof EP$HandShakeProto) {
            return mergeFrom((EP$HandShakeProto) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public EP$HandShakeProto$Builder mergeFrom(EP$HandShakeProto other) {
        // Merging the shared default instance returns at once, without touching unknown fields.
        if (other == EP$HandShakeProto.getDefaultInstance()) return this;
        // Only fields that are set in the other message overwrite this builder. If the other
        // message has only sid, the bits become this builder's bits OR 0x4, and reservedFlag and
        // cityId are kept.
        if (other.hasReservedFlag()) {
            bitField0_ |= 0x00000001;
            reservedFlag_ = other.reservedFlag_;
            onChanged();
        }
        if (other.hasCityId()) {
            // The int is merged through setCityId, which raises bit 0x2 and calls onChanged just
            // as the string branches do by hand.
            setCityId(other.getCityId());
        }
        if (other.hasSid()) {
            bitField0_ |= 0x00000004;
            sid_ = other.sid_;
            onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        if (!hasReservedFlag()) {
            return false;
        }
        if (!hasCityId()) {
            return false;
        }
        if (!hasSid()) {
            return false;
        }
        return true;
    }

    @Override
    public EP$HandShakeProto$Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        EP$HandShakeProto parsedMessage = null;
        try {
            parsedMessage = EP$HandShakeProto.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // If parsing fails, the partially read message is still merged in the finally block.
            // Fields read before the error remain set, and the exception is then rethrown.
            parsedMessage = (EP$HandShakeProto) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    // required string reservedFlag = 1;
    @Override
    public boolean hasReservedFlag() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public String getReservedFlag() {
        Object ref = reservedFlag_;
        // A value that arrived as bytes is decoded to a String on first read, and that String
        // replaces it in reservedFlag_.
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            reservedFlag_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    @Override
    public ByteString getReservedFlagBytes() {
        Object ref = reservedFlag_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            reservedFlag_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public EP$HandShakeProto$Builder setReservedFlag(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        reservedFlag_ = value;
        onChanged();
        return this;
    }

    // required int32 cityId = 2;
    @Override
    public boolean hasCityId() {
        // Needed because getCityId returns 0 both when unset and when 0 was set explicitly.
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public int getCityId() {
        return cityId_;
    }

    public EP$HandShakeProto$Builder setCityId(int value) {
        bitField0_ |= 0x00000002;
        cityId_ = value;
        onChanged();
        return this;
    }

    // required string sid = 3;
    @Override
    public boolean hasSid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public String getSid() {
        Object ref = sid_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            sid_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    @Override
    public ByteString getSidBytes() {
        Object ref = sid_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            sid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public EP$HandShakeProto$Builder setSid(String value) {
        // The null check runs before the bit is raised, so a failed call leaves sid and bit 0x4 as
        // they were.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        sid_ = value;
        onChanged();
        return this;
    }
}
