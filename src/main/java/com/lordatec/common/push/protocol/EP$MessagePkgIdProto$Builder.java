/*
 * Assembles a MessagePkgIdProto message that holds a single required string, pkgId. setPkgId,
 * mergeFrom with another message and mergeFrom with a CodedInputStream are the ways it gets a
 * value, and each raises presence bit 0x1 and calls onChanged. buildPartial hands the value and
 * bit to a new message, and build throws unless pkgId was set. The value is stored as a String or
 * a ByteString and converted by whichever getter needs the other form.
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
 * Protobuf type {@code MessagePkgIdProto}, its builder.
 */
public final class EP$MessagePkgIdProto$Builder
        extends
        GeneratedMessage.Builder<EP$MessagePkgIdProto$Builder>
        implements EP$MessagePkgIdProtoOrBuilder {
    /**
     * Only bit 0x1 is used, and it records that pkgId has been set.
     */
    private int bitField0_;
    /**
     * Holds a String or a UTF-8 ByteString. The empty default is only a placeholder while bit 0x1
     * is clear.
     */
    private Object pkgId_ = "";

    // Construct using EP$MessagePkgIdProto.newBuilder()
    private EP$MessagePkgIdProto$Builder() {
    }

    // Takes the GeneratedMessage.BuilderParent that newBuilderForType(parent) is given (see BuilderParents).
    EP$MessagePkgIdProto$Builder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static EP$MessagePkgIdProto$Builder create() {
        return new EP$MessagePkgIdProto$Builder();
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return EP.internal_static_MessagePkgIdProto_fieldAccessorTable.ensureFieldAccessorsInitialized(EP$MessagePkgIdProto.class, EP$MessagePkgIdProto$Builder.class);
    }

    @Override
    public EP$MessagePkgIdProto$Builder clone() {
        // Goes through buildPartial, not build, so cloning works even before pkgId is set.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public EP$MessagePkgIdProto getDefaultInstanceForType() {
        return EP$MessagePkgIdProto.getDefaultInstance();
    }

    @Override
    public EP$MessagePkgIdProto build() {
        EP$MessagePkgIdProto result = buildPartial();
        // The check is made on the built message. Without a pkgId this throws, and nothing is
        // returned.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public EP$MessagePkgIdProto buildPartial() {
        EP$MessagePkgIdProto result = new EP$MessagePkgIdProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // The bit is copied on its own, while the value is copied unconditionally, so an unset
        // pkgId reaches the message as an empty string with a clear bit.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        result.pkgId_ = pkgId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public EP$MessagePkgIdProto$Builder mergeFrom(Message other) {
        if (other instanceof EP$MessagePkgIdProto) {
            return mergeFrom((EP$MessagePkgIdProto) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public EP$MessagePkgIdProto$Builder mergeFrom(EP$MessagePkgIdProto other) {
        if (other == EP$MessagePkgIdProto.getDefaultInstance()) return this;
        // An unset pkgId in the other message leaves this builder's value and bit unchanged.
        if (other.hasPkgId()) {
            bitField0_ |= 0x00000001;
            pkgId_ = other.pkgId_;
            onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        if (!hasPkgId()) {
            return false;
        }
        return true;
    }

    @Override
    public EP$MessagePkgIdProto$Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        EP$MessagePkgIdProto parsedMessage = null;
        try {
            parsedMessage = EP$MessagePkgIdProto.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The unfinished message from a failed parse is merged in the finally block, so fields
            // read before the error stay in the builder while the exception still propagates.
            parsedMessage = (EP$MessagePkgIdProto) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    // required string pkgId = 1;
    @Override
    public boolean hasPkgId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public String getPkgId() {
        Object ref = pkgId_;
        // The first read of a value held as bytes decodes it as UTF-8 and stores the String, so
        // the decoding happens only once.
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            pkgId_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    @Override
    public ByteString getPkgIdBytes() {
        Object ref = pkgId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            pkgId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public EP$MessagePkgIdProto$Builder setPkgId(String value) {
        // Null is rejected before the bit is raised.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        pkgId_ = value;
        onChanged();
        return this;
    }
}
