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

public final class EP$HandShakeProto
        extends
        du
        implements EP$HandShakeProtoOrBuilder {
    // Use HandShakeProto.newBuilder() to construct.
    private EP$HandShakeProto(dw<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private EP$HandShakeProto(boolean noInit) {
        this.unknownFields = gc.b();
    }

    private static final EP$HandShakeProto defaultInstance;

    public static EP$HandShakeProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public EP$HandShakeProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final gc unknownFields;

    @Override
    public final gc
    getUnknownFields() {
        return this.unknownFields;
    }

    private EP$HandShakeProto(
            j input,
            dr extensionRegistry) throws es {
        initFields();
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
                        reservedFlag_ = input.l();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        cityId_ = input.g();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        sid_ = input.l();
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
            this.unknownFields = unknownFields.a();
            makeExtensionsImmutable();
        }
    }

    public static final cv
    getDescriptor() {
        return EP.internal_static_HandShakeProto_descriptor;
    }

    @Override
    protected ee
    internalGetFieldAccessorTable() {
        return EP.internal_static_HandShakeProto_fieldAccessorTable
                .a(
                        EP$HandShakeProto.class,
                        EP$HandShakeProto$Builder.class);
    }

    public static fe<EP$HandShakeProto> PARSER =
            new EP$HandShakeProto$Parser();

    @Override
    public fe<EP$HandShakeProto> getParserForType() {
        return PARSER;
    }

    int bitField0_;
    public static final int RESERVEDFLAG_FIELD_NUMBER = 1;
    Object reservedFlag_;

    @Override
    public boolean hasReservedFlag() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public String getReservedFlag() {
        Object ref = reservedFlag_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            g bs =
                    (g) ref;
            String s = bs.e();
            if (bs.f()) {
                reservedFlag_ = s;
            }
            return s;
        }
    }

    @Override
    public g
    getReservedFlagBytes() {
        Object ref = reservedFlag_;
        if (ref instanceof String) {
            g b =
                    g.a(
                            (String) ref);
            reservedFlag_ = b;
            return b;
        } else {
            return (g) ref;
        }
    }

    public static final int CITYID_FIELD_NUMBER = 2;
    int cityId_;

    @Override
    public boolean hasCityId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public int getCityId() {
        return cityId_;
    }

    public static final int SID_FIELD_NUMBER = 3;
    Object sid_;

    @Override
    public boolean hasSid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public String getSid() {
        Object ref = sid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            g bs =
                    (g) ref;
            String s = bs.e();
            if (bs.f()) {
                sid_ = s;
            }
            return s;
        }
    }

    @Override
    public g
    getSidBytes() {
        Object ref = sid_;
        if (ref instanceof String) {
            g b =
                    g.a(
                            (String) ref);
            sid_ = b;
            return b;
        } else {
            return (g) ref;
        }
    }

    private void initFields() {
        reservedFlag_ = "";
        cityId_ = 0;
        sid_ = "";
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        if (!hasReservedFlag()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasCityId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSid()) {
            memoizedIsInitialized = 0;
            return false;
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
            output.a(1, getReservedFlagBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, cityId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.a(3, getSidBytes());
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
                            .c(1, getReservedFlagBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size +=
                    k
                            .f(2, cityId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size +=
                    k
                            .c(3, getSidBytes());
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

    public static EP$HandShakeProto parseFrom(
            g data)
            throws
            es {
        return PARSER.parseFrom(data);
    }

    public static EP$HandShakeProto parseFrom(
            g data,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EP$HandShakeProto parseFrom(byte[] data)
            throws
            es {
        return PARSER.parseFrom(data);
    }

    public static EP$HandShakeProto parseFrom(
            byte[] data,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EP$HandShakeProto parseFrom(InputStream input)
            throws
            es {
        return PARSER.parseFrom(input);
    }

    public static EP$HandShakeProto parseFrom(
            InputStream input,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static EP$HandShakeProto parseDelimitedFrom(InputStream input)
            throws
            es {
        return PARSER.parseDelimitedFrom(input);
    }

    public static EP$HandShakeProto parseDelimitedFrom(
            InputStream input,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static EP$HandShakeProto parseFrom(
            j input)
            throws
            es {
        return PARSER.parseFrom(input);
    }

    public static EP$HandShakeProto parseFrom(
            j input,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static EP$HandShakeProto$Builder newBuilder() {
        return EP$HandShakeProto$Builder.create();
    }

    @Override
    public EP$HandShakeProto$Builder newBuilderForType() {
        return newBuilder();
    }

    public static EP$HandShakeProto$Builder newBuilder(EP$HandShakeProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public EP$HandShakeProto$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected EP$HandShakeProto$Builder newBuilderForType(
            dy parent) {
        EP$HandShakeProto$Builder builder =
                new EP$HandShakeProto$Builder(parent);
        return builder;
    }

    static {
        defaultInstance = new EP$HandShakeProto(true);
        defaultInstance.initFields();
    }
}
