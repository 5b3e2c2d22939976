package com.lordatec.common.push.protocol;

import com.lordatec.protobuf.cv;
import com.lordatec.protobuf.dr;
import com.lordatec.protobuf.du;
import com.lordatec.protobuf.dw;
import com.lordatec.protobuf.dy;
import com.lordatec.protobuf.ee;
import com.lordatec.protobuf.es;
import com.lordatec.protobuf.fe;
import com.lordatec.protobuf.g;
import com.lordatec.protobuf.gc;
import com.lordatec.protobuf.gd;
import com.lordatec.protobuf.j;
import com.lordatec.protobuf.k;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code NoticeListProto}
 */
public final class EP$NoticeListProto
        extends
        du
        implements EP$NoticeListProtoOrBuilder {
    // Use NoticeListProto.newBuilder() to construct.
    private EP$NoticeListProto(dw<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private EP$NoticeListProto(boolean noInit) {
        this.unknownFields = gc.b();
    }

    private static final EP$NoticeListProto defaultInstance;

    public static EP$NoticeListProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public EP$NoticeListProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final gc unknownFields;

    @Override
    public final gc
    getUnknownFields() {
        return this.unknownFields;
    }

    private EP$NoticeListProto(
            j input,
            dr extensionRegistry) throws es {
        initFields();
        int mutable_bitField0_ = 0;
        gd unknownFields =
                gc.a();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        bitField0_ |= 0x00000001;
                        pkgId_ = input.l();
                        break;
                    }
                    case 18: {
                        if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                            noticeListProto_ = new ArrayList<CM$NoticeProto>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        noticeListProto_.add(input.a(CM$NoticeProto.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (es e) {
            throw e.a(this);
        } catch (IOException e) {
            throw new es(
                    e.getMessage()).a(this);
        } finally {
            if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                noticeListProto_ = Collections.unmodifiableList(noticeListProto_);
            }
            this.unknownFields = unknownFields.a();
            makeExtensionsImmutable();
        }
    }

    public static final cv
    getDescriptor() {
        return EP.internal_static_NoticeListProto_descriptor;
    }

    @Override
    protected ee
    internalGetFieldAccessorTable() {
        return EP.internal_static_NoticeListProto_fieldAccessorTable
                .a(
                        EP$NoticeListProto.class,
                        EP$NoticeListProto$Builder.class);
    }

    public static fe<EP$NoticeListProto> PARSER =
            new EP$NoticeListProto$Parser();

    @Override
    public fe<EP$NoticeListProto> getParserForType() {
        return PARSER;
    }

    int bitField0_;
    public static final int PKGID_FIELD_NUMBER = 1;
    Object pkgId_;

    @Override
    public boolean hasPkgId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public String getPkgId() {
        Object ref = pkgId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            g bs =
                    (g) ref;
            String s = bs.e();
            if (bs.f()) {
                pkgId_ = s;
            }
            return s;
        }
    }

    @Override
    public g
    getPkgIdBytes() {
        Object ref = pkgId_;
        if (ref instanceof String) {
            g b =
                    g.a(
                            (String) ref);
            pkgId_ = b;
            return b;
        } else {
            return (g) ref;
        }
    }

    public static final int NOTICELISTPROTO_FIELD_NUMBER = 2;
    List<CM$NoticeProto> noticeListProto_;

    @Override
    public List<CM$NoticeProto> getNoticeListProtoList() {
        return noticeListProto_;
    }

    @Override
    public List<? extends CM$NoticeProtoOrBuilder>
    getNoticeListProtoOrBuilderList() {
        return noticeListProto_;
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
    public CM$NoticeProtoOrBuilder getNoticeListProtoOrBuilder(
            int index) {
        return noticeListProto_.get(index);
    }

    private void initFields() {
        pkgId_ = "";
        noticeListProto_ = Collections.emptyList();
    }

    private byte memoizedIsInitialized = -1;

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
        for (int i = 0; i < getNoticeListProtoCount(); i++) {
            if (!getNoticeListProto(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(k output)
            throws
            IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, getPkgIdBytes());
        }
        for (int i = 0; i < noticeListProto_.size(); i++) {
            output.b(2, noticeListProto_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size +=
                    k
                            .c(1, getPkgIdBytes());
        }
        for (int i = 0; i < noticeListProto_.size(); i++) {
            size +=
                    k
                            .e(2, noticeListProto_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object
    writeReplace() {
        return super.writeReplace();
    }

    public static EP$NoticeListProto parseFrom(
            g data)
            throws
            es {
        return PARSER.parseFrom(data);
    }

    public static EP$NoticeListProto parseFrom(
            g data,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EP$NoticeListProto parseFrom(byte[] data)
            throws
            es {
        return PARSER.parseFrom(data);
    }

    public static EP$NoticeListProto parseFrom(
            byte[] data,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EP$NoticeListProto parseFrom(InputStream input)
            throws
            es {
        return PARSER.parseFrom(input);
    }

    public static EP$NoticeListProto parseFrom(
            InputStream input,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static EP$NoticeListProto parseDelimitedFrom(InputStream input)
            throws
            es {
        return PARSER.parseDelimitedFrom(input);
    }

    public static EP$NoticeListProto parseDelimitedFrom(
            InputStream input,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static EP$NoticeListProto parseFrom(
            j input)
            throws
            es {
        return PARSER.parseFrom(input);
    }

    public static EP$NoticeListProto parseFrom(
            j input,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static EP$NoticeListProto$Builder newBuilder() {
        return EP$NoticeListProto$Builder.create();
    }

    @Override
    public EP$NoticeListProto$Builder newBuilderForType() {
        return newBuilder();
    }

    public static EP$NoticeListProto$Builder newBuilder(EP$NoticeListProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public EP$NoticeListProto$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected EP$NoticeListProto$Builder newBuilderForType(
            dy parent) {
        EP$NoticeListProto$Builder builder =
                new EP$NoticeListProto$Builder(parent);
        return builder;
    }

    static {
        defaultInstance = new EP$NoticeListProto(true);
        defaultInstance.initFields();
    }
}
