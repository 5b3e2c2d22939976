/*
 * Assembles a MsgBriefListProto message made of a required pkgId string and a repeated list of
 * MsgBriefProto elements. Both fields are filled by setPkgId and addMsgBriefListProto, by merging
 * another message, or by parsing a stream. The list is shared until it has to be written, at which
 * point ensureMsgBriefListProtoIsMutable copies it. buildPartial freezes the list and hands it to
 * the message. build then requires pkgId and also requires every element to report itself
 * initialized.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code MsgBriefListProto}, its builder.
 */
public final class EP$MsgBriefListProto$Builder
        extends
        GeneratedMessage.Builder<EP$MsgBriefListProto$Builder>
        implements EP$MsgBriefListProtoOrBuilder {
    /**
     * Bit 0x1 means pkgId has been set. Bit 0x2 means msgBriefListProto_ is this builder's own
     * ArrayList and may be changed in place. Only bit 0x1 is passed to the built message.
     */
    private int bitField0_;
    private Object pkgId_ = "";
    /**
     * Starts as the shared empty list. It may later alias a list from a merged message or a built
     * message, in which case bit 0x2 stays clear.
     */
    private List<CM$MsgBriefProto> msgBriefListProto_ = Collections.emptyList();

    // Construct using EP$MsgBriefListProto.newBuilder()
    private EP$MsgBriefListProto$Builder() {
    }

    // Takes the GeneratedMessage.BuilderParent that newBuilderForType(parent) is given (see BuilderParents).
    EP$MsgBriefListProto$Builder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static EP$MsgBriefListProto$Builder create() {
        return new EP$MsgBriefListProto$Builder();
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return EP.internal_static_MsgBriefListProto_fieldAccessorTable.ensureFieldAccessorsInitialized(EP$MsgBriefListProto.class, EP$MsgBriefListProto$Builder.class);
    }

    @Override
    public EP$MsgBriefListProto$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public EP$MsgBriefListProto getDefaultInstanceForType() {
        return EP$MsgBriefListProto.getDefaultInstance();
    }

    @Override
    public EP$MsgBriefListProto build() {
        EP$MsgBriefListProto result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public EP$MsgBriefListProto buildPartial() {
        EP$MsgBriefListProto result = new EP$MsgBriefListProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        result.pkgId_ = pkgId_;
        // If the builder owns its list, it is wrapped read-only for the message, and bit 0x2 is
        // cleared. The next add then copies into a fresh ArrayList instead of changing the list
        // the message now holds.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            msgBriefListProto_ = Collections.unmodifiableList(msgBriefListProto_);
            bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.msgBriefListProto_ = msgBriefListProto_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public EP$MsgBriefListProto$Builder mergeFrom(Message other) {
        if (other instanceof EP$MsgBriefListProto) {
            return mergeFrom((EP$MsgBriefListProto) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public EP$MsgBriefListProto$Builder mergeFrom(EP$MsgBriefListProto other) {
        if (other == EP$MsgBriefListProto.getDefaultInstance()) return this;
        if (other.hasPkgId()) {
            bitField0_ |= 0x00000001;
            pkgId_ = other.pkgId_;
            onChanged();
        }
        if (!other.msgBriefListProto_.isEmpty()) {
            // If this builder has no elements, it takes the other message's list reference as is
            // and clears bit 0x2, so it writes into a copy later. Otherwise it copies first and
            // appends; for example, 2 existing elements plus 3 merged ones gives 5.
            if (msgBriefListProto_.isEmpty()) {
                msgBriefListProto_ = other.msgBriefListProto_;
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                ensureMsgBriefListProtoIsMutable();
                msgBriefListProto_.addAll(other.msgBriefListProto_);
            }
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
        // The check runs after pkgId. A single element that fails its own check makes the whole
        // builder uninitialized.
        for (int i = 0; i < getMsgBriefListProtoCount(); i++) {
            if (!getMsgBriefListProto(i).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public EP$MsgBriefListProto$Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        EP$MsgBriefListProto parsedMessage = null;
        try {
            parsedMessage = EP$MsgBriefListProto.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, whatever was read before the failure is merged in the finally
            // block, including any elements read up to that point, before the exception
            // propagates.
            parsedMessage = (EP$MsgBriefListProto) e.getUnfinishedMessage();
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
        // Bytes are decoded to a String on the first read, and that String is stored in place of
        // the bytes.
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

    public EP$MsgBriefListProto$Builder setPkgId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        pkgId_ = value;
        onChanged();
        return this;
    }

    // repeated MsgBriefProto msgBriefListProto = 2;
    private void ensureMsgBriefListProtoIsMutable() {
        // Copy-on-write. For example, with 3 adopted elements and bit 0x2 clear, the first add
        // copies those 3 into a new ArrayList, sets the bit and then appends the fourth. Later
        // adds skip the copy.
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
            msgBriefListProto_ = new ArrayList<CM$MsgBriefProto>(msgBriefListProto_);
            bitField0_ |= 0x00000002;
        }
    }

    @Override
    public List<CM$MsgBriefProto> getMsgBriefListProtoList() {
        // Callers get a read-only view, so all changes go through the builder's methods.
        return Collections.unmodifiableList(msgBriefListProto_);
    }

    @Override
    public int getMsgBriefListProtoCount() {
        return msgBriefListProto_.size();
    }

    @Override
    public CM$MsgBriefProto getMsgBriefListProto(int index) {
        return msgBriefListProto_.get(index);
    }

    @Override
    public CM$MsgBriefProtoOrBuilder getMsgBriefListProtoOrBuilder(int index) {
        return msgBriefListProto_.get(index);
    }

    @Override
    public List<? extends CM$MsgBriefProtoOrBuilder> getMsgBriefListProtoOrBuilderList() {
        return Collections.unmodifiableList(msgBriefListProto_);
    }

    public EP$MsgBriefListProto$Builder addMsgBriefListProto(CM$MsgBriefProto value) {
        // Null elements are refused before the list is copied or changed.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMsgBriefListProtoIsMutable();
        msgBriefListProto_.add(value);
        onChanged();
        return this;
    }
}
