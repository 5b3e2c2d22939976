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

public final class TS$LocalStatus extends du implements TS$LocalStatusOrBuilder {
    public static final int SERVERIP_FIELD_NUMBER = 1;
    public static final int PORT_FIELD_NUMBER = 2;
    public static final int CONNECTEDCOUNT_FIELD_NUMBER = 3;
    public static final int REMAINCOUNT_FIELD_NUMBER = 4;
    public static final int LOGINCONNECTEDCOUNT_FIELD_NUMBER = 5;
    private static final long serialVersionUID = 0L;
    public static fe<TS$LocalStatus> PARSER = new TS$LocalStatus$1();
    private static final TS$LocalStatus defaultInstance;

    static {
        defaultInstance = new TS$LocalStatus(true);
        defaultInstance.initFields();
    }

    private final gc unknownFields;
    int bitField0_;
    Object serverIp_;
    int port_;
    int connectedCount_;
    int remainCount_;
    int loginConnectedCount_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private TS$LocalStatus(j input, dr extensionRegistry) throws es {
        initFields();
        gd unknownFieldSetBuilder = gc.a();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number shifted left by 3, combined with the wire type
                int tag = input.a();
                switch (tag) {
                case 0:
                    done = true;
                    break;
                default: {
                    if (!parseUnknownField(input, unknownFieldSetBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                    break;
                }
                case 10: {
                    bitField0_ |= 1;
                    serverIp_ = input.l();
                    break;
                }
                case 16: {
                    bitField0_ |= 2;
                    port_ = input.g();
                    break;
                }
                case 24: {
                    bitField0_ |= 4;
                    connectedCount_ = input.g();
                    break;
                }
                case 32: {
                    bitField0_ |= 16;
                    remainCount_ = input.q();
                    break;
                }
                case 40: {
                    bitField0_ |= 8;
                    loginConnectedCount_ = input.g();
                    break;
                }
                }
            }
        } catch (es e) {
            throw e.a(this);
        } catch (java.io.IOException e) {
            throw new es(e.getMessage()).a(this);
        } finally {
            this.unknownFields = unknownFieldSetBuilder.a();
            makeExtensionsImmutable();
        }
    }

    private TS$LocalStatus(dw<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private TS$LocalStatus(boolean noInit) {
        this.unknownFields = gc.b();
    }

    public static final cv getDescriptor() {
        return TS.internal_static_LocalStatus_descriptor;
    }

    public static TS$LocalStatus getDefaultInstance() {
        return defaultInstance;
    }

    public static TS$LocalStatus$Builder newBuilder() {
        return TS$LocalStatus$Builder.create();
    }

    public static TS$LocalStatus$Builder newBuilder(TS$LocalStatus prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static TS$LocalStatus parseDelimitedFrom(InputStream input) throws es {
        return PARSER.parseDelimitedFrom(input);
    }

    public static TS$LocalStatus parseDelimitedFrom(InputStream input, dr extensionRegistry)
            throws es {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static TS$LocalStatus parseFrom(g data)
            throws es {
        return PARSER.parseFrom(data);
    }

    public static TS$LocalStatus parseFrom(g data, dr extensionRegistry)
            throws es {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TS$LocalStatus parseFrom(j input)
            throws es {
        return PARSER.parseFrom(input);
    }

    public static TS$LocalStatus parseFrom(j input, dr extensionRegistry)
            throws es {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TS$LocalStatus parseFrom(InputStream input)
            throws es {
        return PARSER.parseFrom(input);
    }

    public static TS$LocalStatus parseFrom(InputStream input, dr extensionRegistry)
            throws es {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TS$LocalStatus parseFrom(byte[] data)
            throws es {
        return PARSER.parseFrom(data);
    }

    public static TS$LocalStatus parseFrom(byte[] data, dr extensionRegistry)
            throws es {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public TS$LocalStatus getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final gc getUnknownFields() {
        return unknownFields;
    }

    protected ee internalGetFieldAccessorTable() {
        return TS.internal_static_LocalStatus_fieldAccessorTable.a(TS$LocalStatus.class,
                                                                   TS$LocalStatus$Builder.class);
    }

    public fe<TS$LocalStatus> getParserForType() {
        return PARSER;
    }

    public String getServerIp() {
        Object ref = serverIp_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            g bs = (g) ref;
            String s = bs.e();
            if (bs.f()) {
                serverIp_ = s;
            }
            return s;
        }
    }

    public g getServerIpBytes() {
        Object ref = serverIp_;
        if (ref instanceof String) {
            g b = g.a((String) ref);
            serverIp_ = b;
            return b;
        } else {
            return (g) ref;
        }
    }

    public boolean hasServerIp() {
        return ((bitField0_ & 1) == 1);
    }

    public int getPort() {
        return port_;
    }

    public boolean hasPort() {
        return ((bitField0_ & 2) == 2);
    }

    public int getConnectedCount() {
        return connectedCount_;
    }

    public boolean hasConnectedCount() {
        return ((bitField0_ & 4) == 4);
    }

    public int getRemainCount() {
        return remainCount_;
    }

    public boolean hasRemainCount() {
        return ((bitField0_ & 16) == 16);
    }

    public int getLoginConnectedCount() {
        return loginConnectedCount_;
    }

    public boolean hasLoginConnectedCount() {
        return ((bitField0_ & 8) == 8);
    }

    private void initFields() {
        serverIp_ = "";
        port_ = 0;
        connectedCount_ = 0;
        loginConnectedCount_ = 0;
        remainCount_ = 0;
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        if (!hasServerIp()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasPort()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasConnectedCount()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLoginConnectedCount()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasRemainCount()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(k output)
            throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 1) == 1)) {
            output.a(1, getServerIpBytes());
        }
        if (((bitField0_ & 2) == 2)) {
            output.a(2, port_);
        }
        if (((bitField0_ & 4) == 4)) {
            output.a(3, connectedCount_);
        }
        if (((bitField0_ & 16) == 16)) {
            output.e(4, remainCount_);
        }
        if (((bitField0_ & 8) == 8)) {
            output.a(5, loginConnectedCount_);
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0_ & 1) == 1)) {
            size += k.c(1, getServerIpBytes());
        }
        if (((bitField0_ & 2) == 2)) {
            size += k.f(2, port_);
        }
        if (((bitField0_ & 4) == 4)) {
            size += k.f(3, connectedCount_);
        }
        if (((bitField0_ & 16) == 16)) {
            size += k.j(4, remainCount_);
        }
        if (((bitField0_ & 8) == 8)) {
            size += k.f(5, loginConnectedCount_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() {
        return super.writeReplace();
    }

    public TS$LocalStatus$Builder newBuilderForType() {
        return newBuilder();
    }

    public TS$LocalStatus$Builder toBuilder() {
        return newBuilder(this);
    }

    protected TS$LocalStatus$Builder newBuilderForType(dy parent) {
        TS$LocalStatus$Builder builder = new TS$LocalStatus$Builder(parent);
        return builder;
    }

}
