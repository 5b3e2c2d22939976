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
 * Protobuf type {@code MsgBriefListProto}
 */
public final class EP$MsgBriefListProto
        extends
        du
        implements EP$MsgBriefListProtoOrBuilder {
    // Use MsgBriefListProto.newBuilder() to construct.
    private EP$MsgBriefListProto(dw<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private EP$MsgBriefListProto(boolean noInit) {
        this.unknownFields = gc.b();
    }

    private static final EP$MsgBriefListProto defaultInstance;

    public static EP$MsgBriefListProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public EP$MsgBriefListProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final gc unknownFields;

    @Override
    public final gc
    getUnknownFields() {
        return this.unknownFields;
    }

    private EP$MsgBriefListProto(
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
                            msgBriefListProto_ = new ArrayList<CM$MsgBriefProto>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        msgBriefListProto_.add(input.a(CM$MsgBriefProto.PARSER, extensionRegistry));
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
                msgBriefListProto_ = Collections.unmodifiableList(msgBriefListProto_);
            }
            this.unknownFields = unknownFields.a();
            makeExtensionsImmutable();
        }
    }

    public static final cv
    getDescriptor() {
        return EP.internal_static_MsgBriefListProto_descriptor;
    }

    @Override
    protected ee
    internalGetFieldAccessorTable() {
        return EP.internal_static_MsgBriefListProto_fieldAccessorTable
                .a(
                        EP$MsgBriefListProto.class,
                        EP$MsgBriefListProto$Builder.class);
    }

    public static fe<EP$MsgBriefListProto> PARSER =
            new EP$MsgBriefListProto$Parser();

    @Override
    public fe<EP$MsgBriefListProto> getParserForType() {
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

    public static final int MSGBRIEFLISTPROTO_FIELD_NUMBER = 2;
    List<CM$MsgBriefProto> msgBriefListProto_;

    @Override
    public List<CM$MsgBriefProto> getMsgBriefListProtoList() {
        return msgBriefListProto_;
    }

    @Override
    public List<? extends CM$MsgBriefProtoOrBuilder>
    getMsgBriefListProtoOrBuilderList() {
        return msgBriefListProto_;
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
    public CM$MsgBriefProtoOrBuilder getMsgBriefListProtoOrBuilder(
            int index) {
        return msgBriefListProto_.get(index);
    }

    private void initFields() {
        pkgId_ = "";
        msgBriefListProto_ = Collections.emptyList();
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
        for (int i = 0; i < getMsgBriefListProtoCount(); i++) {
            if (!getMsgBriefListProto(i).isInitialized()) {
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
        for (int i = 0; i < msgBriefListProto_.size(); i++) {
            output.b(2, msgBriefListProto_.get(i));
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
        for (int i = 0; i < msgBriefListProto_.size(); i++) {
            size +=
                    k
                            .e(2, msgBriefListProto_.get(i));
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

    public static EP$MsgBriefListProto parseFrom(
            g data)
            throws
            es {
        return PARSER.parseFrom(data);
    }

    public static EP$MsgBriefListProto parseFrom(
            g data,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EP$MsgBriefListProto parseFrom(byte[] data)
            throws
            es {
        return PARSER.parseFrom(data);
    }

    public static EP$MsgBriefListProto parseFrom(
            byte[] data,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EP$MsgBriefListProto parseFrom(InputStream input)
            throws
            es {
        return PARSER.parseFrom(input);
    }

    public static EP$MsgBriefListProto parseFrom(
            InputStream input,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static EP$MsgBriefListProto parseDelimitedFrom(InputStream input)
            throws
            es {
        return PARSER.parseDelimitedFrom(input);
    }

    public static EP$MsgBriefListProto parseDelimitedFrom(
            InputStream input,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static EP$MsgBriefListProto parseFrom(
            j input)
            throws
            es {
        return PARSER.parseFrom(input);
    }

    public static EP$MsgBriefListProto parseFrom(
            j input,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static EP$MsgBriefListProto$Builder newBuilder() {
        return EP$MsgBriefListProto$Builder.create();
    }

    @Override
    public EP$MsgBriefListProto$Builder newBuilderForType() {
        return newBuilder();
    }

    public static EP$MsgBriefListProto$Builder newBuilder(EP$MsgBriefListProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public EP$MsgBriefListProto$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected EP$MsgBriefListProto$Builder newBuilderForType(
            dy parent) {
        EP$MsgBriefListProto$Builder builder =
                new EP$MsgBriefListProto$Builder(parent);
        return builder;
    }

    static {
        defaultInstance = new EP$MsgBriefListProto(true);
        defaultInstance.initFields();
    }
}
