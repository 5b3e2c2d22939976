/*
 * Assembles a NoticeListProto message: a required pkgId string plus a repeated list of NoticeProto
 * elements. setPkgId and addNoticeListProto fill it directly, and mergeFrom fills it from another
 * message or from a parsed stream. The list is copied only when a write needs a private copy,
 * which ensureNoticeListProtoIsMutable handles. buildPartial gives the message a read-only version
 * of the list. build throws if pkgId is unset or if any element fails its own isInitialized.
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
 * Protobuf type {@code NoticeListProto}, its builder.
 */
public final class EP$NoticeListProto$Builder
        extends
        GeneratedMessage.Builder<EP$NoticeListProto$Builder>
        implements EP$NoticeListProtoOrBuilder {
    /**
     * Bit 0x1 records that pkgId was set. Bit 0x2 records that noticeListProto_ is an ArrayList
     * owned by this builder and open to in-place changes. buildPartial copies only bit 0x1 into
     * the message.
     */
    private int bitField0_;
    private Object pkgId_ = "";
    /**
     * Begins as the shared empty list and may later point to a list from another message. Bit 0x2
     * stays clear until a private copy exists.
     */
    private List<CM$NoticeProto> noticeListProto_ = Collections.emptyList();

    // Construct using EP$NoticeListProto.newBuilder()
    private EP$NoticeListProto$Builder() {
    }

    // Takes the GeneratedMessage.BuilderParent that newBuilderForType(parent) is given (see BuilderParents).
    EP$NoticeListProto$Builder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static EP$NoticeListProto$Builder create() {
        return new EP$NoticeListProto$Builder();
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return EP.internal_static_NoticeListProto_fieldAccessorTable.ensureFieldAccessorsInitialized(EP$NoticeListProto.class, EP$NoticeListProto$Builder.class);
    }

    @Override
    public EP$NoticeListProto$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public EP$NoticeListProto getDefaultInstanceForType() {
        return EP$NoticeListProto.getDefaultInstance();
    }

    @Override
    public EP$NoticeListProto build() {
        EP$NoticeListProto result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public EP$NoticeListProto buildPartial() {
        EP$NoticeListProto result = new EP$NoticeListProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        result.pkgId_ = pkgId_;
        // An owned list is wrapped read-only and handed over, and bit 0x2 is dropped. Because of
        // this, a later add copies into a new list and the built message's list is left as it was.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            noticeListProto_ = Collections.unmodifiableList(noticeListProto_);
            bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.noticeListProto_ = noticeListProto_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public EP$NoticeListProto$Builder mergeFrom(Message other) {
        if (other instanceof EP$NoticeListProto) {
            return mergeFrom((EP$NoticeListProto) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public EP$NoticeListProto$Builder mergeFrom(EP$NoticeListProto other) {
        if (other == EP$NoticeListProto.getDefaultInstance()) return this;
        if (other.hasPkgId()) {
            bitField0_ |= 0x00000001;
            pkgId_ = other.pkgId_;
            onChanged();
        }
        if (!other.noticeListProto_.isEmpty()) {
            // An empty builder adopts the other message's list reference directly and clears bit
            // 0x2. A non-empty one copies its list if needed and appends; for example, 1 existing
            // element plus 2 merged ones gives 3.
            if (noticeListProto_.isEmpty()) {
                noticeListProto_ = other.noticeListProto_;
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                ensureNoticeListProtoIsMutable();
                noticeListProto_.addAll(other.noticeListProto_);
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
        // After pkgId, each element is asked in turn, and the first one that is not initialized
        // fails the builder.
        for (int i = 0; i < getNoticeListProtoCount(); i++) {
            if (!getNoticeListProto(i).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public EP$NoticeListProto$Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        EP$NoticeListProto parsedMessage = null;
        try {
            parsedMessage = EP$NoticeListProto.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Even on failure, the partially parsed message, including any elements read so far,
            // is merged by the finally block before the exception is rethrown.
            parsedMessage = (EP$NoticeListProto) e.getUnfinishedMessage();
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
        // A value held as bytes is decoded as UTF-8 once, and the resulting String is kept for
        // later reads.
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

    public EP$NoticeListProto$Builder setPkgId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        pkgId_ = value;
        onChanged();
        return this;
    }

    // repeated NoticeProto noticeListProto = 2;
    private void ensureNoticeListProtoIsMutable() {
        // For example, if 4 elements were adopted by a merge and bit 0x2 is clear, they are copied
        // into a new ArrayList and the bit is set. Only then does the caller write to the list.
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
            noticeListProto_ = new ArrayList<CM$NoticeProto>(noticeListProto_);
            bitField0_ |= 0x00000002;
        }
    }

    @Override
    public List<CM$NoticeProto> getNoticeListProtoList() {
        // A read-only view, so the list can change only through this builder.
        return Collections.unmodifiableList(noticeListProto_);
    }

    @Override
    public int getNoticeListProtoCount() {
        return noticeListProto_.size();
    }

    @Override
    public CM$NoticeProto getNoticeListProto(int index) {
        return noticeListProto_.get(index);
    }

    @Override
    public CM$NoticeProtoOrBuilder getNoticeListProtoOrBuilder(int index) {
        return noticeListProto_.get(index);
    }

    @Override
    public List<? extends CM$NoticeProtoOrBuilder> getNoticeListProtoOrBuilderList() {
        return Collections.unmodifiableList(noticeListProto_);
    }

    public EP$NoticeListProto$Builder addNoticeListProto(CM$NoticeProto value) {
        // Null is refused before any copy or change is made.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureNoticeListProtoIsMutable();
        noticeListProto_.add(value);
        onChanged();
        return this;
    }
}
