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

public final class EP$GlobalStatusCodeProto
        extends
        du
        implements EP$GlobalStatusCodeProtoOrBuilder {
    // Use GlobalStatusCodeProto.newBuilder() to construct.
    private EP$GlobalStatusCodeProto(dw<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private EP$GlobalStatusCodeProto(boolean noInit) {
        this.unknownFields = gc.b();
    }

    private static final EP$GlobalStatusCodeProto defaultInstance;

    public static EP$GlobalStatusCodeProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public EP$GlobalStatusCodeProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final gc unknownFields;

    @Override
    public final gc
    getUnknownFields() {
        return this.unknownFields;
    }

    private EP$GlobalStatusCodeProto(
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
                        rs_ = input.l();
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
        return EP.internal_static_GlobalStatusCodeProto_descriptor;
    }

    @Override
    protected ee
    internalGetFieldAccessorTable() {
        return EP.internal_static_GlobalStatusCodeProto_fieldAccessorTable
                .a(
                        EP$GlobalStatusCodeProto.class,
                        EP$GlobalStatusCodeProto$Builder.class);
    }

    public static fe<EP$GlobalStatusCodeProto> PARSER =
            new EP$GlobalStatusCodeProto$Parser();

    @Override
    public fe<EP$GlobalStatusCodeProto> getParserForType() {
        return PARSER;
    }

    int bitField0_;
    public static final int RS_FIELD_NUMBER = 1;
    Object rs_;

    @Override
    public boolean hasRs() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public String getRs() {
        Object ref = rs_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            g bs =
                    (g) ref;
            String s = bs.e();
            if (bs.f()) {
                rs_ = s;
            }
            return s;
        }
    }

    @Override
    public g
    getRsBytes() {
        Object ref = rs_;
        if (ref instanceof String) {
            g b =
                    g.a(
                            (String) ref);
            rs_ = b;
            return b;
        } else {
            return (g) ref;
        }
    }

    private void initFields() {
        rs_ = "";
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        if (!hasRs()) {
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
            output.a(1, getRsBytes());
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
                            .c(1, getRsBytes());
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

    public static EP$GlobalStatusCodeProto parseFrom(
            g data)
            throws
            es {
        return PARSER.parseFrom(data);
    }

    public static EP$GlobalStatusCodeProto parseFrom(
            g data,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EP$GlobalStatusCodeProto parseFrom(byte[] data)
            throws
            es {
        return PARSER.parseFrom(data);
    }

    public static EP$GlobalStatusCodeProto parseFrom(
            byte[] data,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EP$GlobalStatusCodeProto parseFrom(InputStream input)
            throws
            es {
        return PARSER.parseFrom(input);
    }

    public static EP$GlobalStatusCodeProto parseFrom(
            InputStream input,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static EP$GlobalStatusCodeProto parseDelimitedFrom(InputStream input)
            throws
            es {
        return PARSER.parseDelimitedFrom(input);
    }

    public static EP$GlobalStatusCodeProto parseDelimitedFrom(
            InputStream input,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static EP$GlobalStatusCodeProto parseFrom(
            j input)
            throws
            es {
        return PARSER.parseFrom(input);
    }

    public static EP$GlobalStatusCodeProto parseFrom(
            j input,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static EP$GlobalStatusCodeProto$Builder newBuilder() {
        return EP$GlobalStatusCodeProto$Builder.create();
    }

    @Override
    public EP$GlobalStatusCodeProto$Builder newBuilderForType() {
        return newBuilder();
    }

    public static EP$GlobalStatusCodeProto$Builder newBuilder(EP$GlobalStatusCodeProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public EP$GlobalStatusCodeProto$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected EP$GlobalStatusCodeProto$Builder newBuilderForType(
            dy parent) {
        EP$GlobalStatusCodeProto$Builder builder =
                new EP$GlobalStatusCodeProto$Builder(parent);
        return builder;
    }

    static {
        defaultInstance = new EP$GlobalStatusCodeProto(true);
        defaultInstance.initFields();
    }
}
