/*
 * Mutable builder for UserHandShakeProto, whose one field is the required string sid. Values
 * arrive through setSid, through mergeFrom with another message, or by parsing a stream with the
 * message's PARSER and merging the result. build copies the field and its presence bit into a new
 * message and refuses to return one without sid. The bit in bitField0_ and the value in sid_ are
 * the shared state every accessor reads, and onChanged follows each change so a parent builder is
 * told.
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
 * Protobuf type {@code UserHandShakeProto}, its builder.
 */
public final class EP$UserHandShakeProto$Builder
        extends
        GeneratedMessage.Builder<EP$UserHandShakeProto$Builder>
        implements EP$UserHandShakeProtoOrBuilder {
    /**
     * Bit 0x1 set means sid was given; hasSid, isInitialized and buildPartial all read it.
     */
    private int bitField0_;
    /**
     * Holds either a String or its UTF-8 ByteString, and getSid and getSidBytes switch it to
     * whichever form was last asked for.
     */
    private Object sid_ = "";

    // Construct using EP$UserHandShakeProto.newBuilder()
    private EP$UserHandShakeProto$Builder() {
    }

    // Takes the GeneratedMessage.BuilderParent that newBuilderForType(parent) is given (see BuilderParents).
    EP$UserHandShakeProto$Builder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static EP$UserHandShakeProto$Builder create() {
        return new EP$UserHandShakeProto$Builder();
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return EP.internal_static_UserHandShakeProto_fieldAccessorTable.ensureFieldAccessorsInitialized(EP$UserHandShakeProto.class, EP$UserHandShakeProto$Builder.class);
    }

    @Override
    public EP$UserHandShakeProto$Builder clone() {
        // Builds a partial message from the current state and merges it into a fresh builder, so
        // an unset sid stays unset in the copy.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public EP$UserHandShakeProto getDefaultInstanceForType() {
        return EP$UserHandShakeProto.getDefaultInstance();
    }

    @Override
    public EP$UserHandShakeProto build() {
        EP$UserHandShakeProto result = buildPartial();
        // A message without sid is rejected here; buildPartial returns one anyway for callers that
        // accept it.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public EP$UserHandShakeProto buildPartial() {
        EP$UserHandShakeProto result = new EP$UserHandShakeProto(this);
        // The presence bit is copied on its own so the message's hasSid matches this builder,
        // while sid_ goes over in whichever form, String or ByteString, it is held in.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        result.sid_ = sid_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public EP$UserHandShakeProto$Builder mergeFrom(Message other) {
        if (other instanceof EP$UserHandShakeProto) {
            return mergeFrom((EP$UserHandShakeProto) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public EP$UserHandShakeProto$Builder mergeFrom(EP$UserHandShakeProto other) {
        // Merging the default instance changes nothing, so it returns at once without touching
        // unknown fields.
        if (other == EP$UserHandShakeProto.getDefaultInstance()) return this;
        // Only a sid that is set in other overwrites this one; an unset sid in other leaves the
        // builder's value alone.
        if (other.hasSid()) {
            bitField0_ |= 0x00000001;
            sid_ = other.sid_;
            onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // sid is required, so this is false and build throws until setSid or a merge supplies it.
        if (!hasSid()) {
            return false;
        }
        return true;
    }

    @Override
    public EP$UserHandShakeProto$Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        EP$UserHandShakeProto parsedMessage = null;
        try {
            parsedMessage = EP$UserHandShakeProto.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the partly read message is kept, so the finally block still merges
            // the fields read before the exception is rethrown.
            parsedMessage = (EP$UserHandShakeProto) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    // required string sid = 1;
    @Override
    public boolean hasSid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public String getSid() {
        Object ref = sid_;
        // A ByteString read from the wire is decoded as UTF-8 once and cached back as a String.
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
            // The reverse cache: the String is encoded once and the bytes are kept for later
            // calls.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            sid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public EP$UserHandShakeProto$Builder setSid(String value) {
        // Null is refused, so sid_ never holds null.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        sid_ = value;
        onChanged();
        return this;
    }
}
