/*
 * Assembles a GlobalStatusCodeProto message whose only field, rs, is a required string. Values
 * come from setRs, from merging another message, or from parsing a CodedInputStream with the
 * type's PARSER, and each of these sets presence bit 0x1. buildPartial copies the value and its
 * bit into a new message, and build also rejects the result while rs is unset. The string is
 * stored as either a String or a UTF-8 ByteString and is converted lazily by the two getters.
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
 * Protobuf type {@code GlobalStatusCodeProto}, its builder.
 */
public final class EP$GlobalStatusCodeProto$Builder
        extends
        GeneratedMessage.Builder<EP$GlobalStatusCodeProto$Builder>
        implements EP$GlobalStatusCodeProtoOrBuilder {
    /**
     * Presence bits. Only 0x1 (rs has been set) is used, and hasRs, isInitialized and buildPartial
     * all read it.
     */
    private int bitField0_;
    /**
     * Holds a String or a ByteString. The getters convert between them on demand, and the empty
     * default counts as unset until bit 0x1 is set.
     */
    private Object rs_ = "";

    // Construct using EP$GlobalStatusCodeProto.newBuilder()
    private EP$GlobalStatusCodeProto$Builder() {
    }

    // Takes the GeneratedMessage.BuilderParent that newBuilderForType(parent) is given (see BuilderParents).
    EP$GlobalStatusCodeProto$Builder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static EP$GlobalStatusCodeProto$Builder create() {
        return new EP$GlobalStatusCodeProto$Builder();
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return EP.internal_static_GlobalStatusCodeProto_fieldAccessorTable.ensureFieldAccessorsInitialized(EP$GlobalStatusCodeProto.class, EP$GlobalStatusCodeProto$Builder.class);
    }

    @Override
    public EP$GlobalStatusCodeProto$Builder clone() {
        // Snapshots the state with buildPartial, which skips the required check, so an incomplete
        // builder can still be cloned.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public EP$GlobalStatusCodeProto getDefaultInstanceForType() {
        return EP$GlobalStatusCodeProto.getDefaultInstance();
    }

    @Override
    public EP$GlobalStatusCodeProto build() {
        EP$GlobalStatusCodeProto result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public EP$GlobalStatusCodeProto buildPartial() {
        EP$GlobalStatusCodeProto result = new EP$GlobalStatusCodeProto(this);
        // Only the presence bit decides whether rs counts as set. rs_ is copied either way, so an
        // unset field passes on its empty default with the bit cleared.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        result.rs_ = rs_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public EP$GlobalStatusCodeProto$Builder mergeFrom(Message other) {
        if (other instanceof EP$GlobalStatusCodeProto) {
            return mergeFrom((EP$GlobalStatusCodeProto) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public EP$GlobalStatusCodeProto$Builder mergeFrom(EP$GlobalStatusCodeProto other) {
        if (other == EP$GlobalStatusCodeProto.getDefaultInstance()) return this;
        if (other.hasRs()) {
            bitField0_ |= 0x00000001;
            rs_ = other.rs_;
            onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        if (!hasRs()) {
            return false;
        }
        return true;
    }

    @Override
    public EP$GlobalStatusCodeProto$Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        EP$GlobalStatusCodeProto parsedMessage = null;
        try {
            parsedMessage = EP$GlobalStatusCodeProto.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, whatever was read before the failure is merged by the finally
            // block before the exception propagates, so those fields stay in the builder.
            parsedMessage = (EP$GlobalStatusCodeProto) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    // required string rs = 1;
    @Override
    public boolean hasRs() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public String getRs() {
        Object ref = rs_;
        // For example, after a merge from parsed input rs_ may hold a ByteString. The first getRs
        // decodes it and stores the String, so later calls return it directly.
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            rs_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    @Override
    public ByteString getRsBytes() {
        Object ref = rs_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            rs_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public EP$GlobalStatusCodeProto$Builder setRs(String value) {
        // Null is refused before any state changes, so bit 0x1 is never set without a value.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        rs_ = value;
        onChanged();
        return this;
    }
}
