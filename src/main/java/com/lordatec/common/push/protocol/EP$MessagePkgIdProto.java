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

/**
 * <pre>
 * 消息pkgId
 * </pre>
 * <p/>
 * Protobuf type {@code MessagePkgIdProto}
 */
public final class EP$MessagePkgIdProto
        extends
        du
        implements EP$MessagePkgIdProtoOrBuilder
{
    // Use MessagePkgIdProto.newBuilder() to construct.
    private EP$MessagePkgIdProto(dw<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private EP$MessagePkgIdProto(boolean noInit) {
        this.unknownFields = gc.b();
    }

    private static final EP$MessagePkgIdProto defaultInstance;

    public static EP$MessagePkgIdProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public EP$MessagePkgIdProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final gc unknownFields;

    @Override
    public final gc
    getUnknownFields() {
        return this.unknownFields;
    }

    private EP$MessagePkgIdProto(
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
                        pkgId_ = input.l();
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
        return EP.internal_static_MessagePkgIdProto_descriptor;
    }

    @Override
    protected ee
    internalGetFieldAccessorTable() {
        return EP.internal_static_MessagePkgIdProto_fieldAccessorTable
                .a(
                        EP$MessagePkgIdProto.class,
                        EP$MessagePkgIdProto$Builder.class);
    }

    public static fe<EP$MessagePkgIdProto> PARSER =
            new EP$MessagePkgIdProto$Parser();

    @Override
    public fe<EP$MessagePkgIdProto> getParserForType() {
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

    private void initFields() {
        pkgId_ = "";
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

    public static EP$MessagePkgIdProto parseFrom(
            g data)
            throws
            es {
        return PARSER.parseFrom(data);
    }

    public static EP$MessagePkgIdProto parseFrom(
            g data,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EP$MessagePkgIdProto parseFrom(byte[] data)
            throws
            es {
        return PARSER.parseFrom(data);
    }

    public static EP$MessagePkgIdProto parseFrom(
            byte[] data,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EP$MessagePkgIdProto parseFrom(InputStream input)
            throws
            es {
        return PARSER.parseFrom(input);
    }

    public static EP$MessagePkgIdProto parseFrom(
            InputStream input,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static EP$MessagePkgIdProto parseDelimitedFrom(InputStream input)
            throws
            es {
        return PARSER.parseDelimitedFrom(input);
    }

    public static EP$MessagePkgIdProto parseDelimitedFrom(
            InputStream input,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static EP$MessagePkgIdProto parseFrom(
            j input)
            throws
            es {
        return PARSER.parseFrom(input);
    }

    public static EP$MessagePkgIdProto parseFrom(
            j input,
            dr extensionRegistry)
            throws
            es {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static EP$MessagePkgIdProto$Builder newBuilder() {
        return EP$MessagePkgIdProto$Builder.create();
    }

    @Override
    public EP$MessagePkgIdProto$Builder newBuilderForType() {
        return newBuilder();
    }

    public static EP$MessagePkgIdProto$Builder newBuilder(EP$MessagePkgIdProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public EP$MessagePkgIdProto$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected EP$MessagePkgIdProto$Builder newBuilderForType(
            dy parent) {
        EP$MessagePkgIdProto$Builder builder =
                new EP$MessagePkgIdProto$Builder(parent);
        return builder;
    }

    static {
        defaultInstance = new EP$MessagePkgIdProto(true);
        defaultInstance.initFields();
    }
}
