/*
 * Holds the single status string from an EP$GlobalStatusCodeProto push. parse fills it from
 * protobuf bytes, and the Parcelable methods write and read just that one string so the object can
 * pass through an Android Parcel.
 */
package com.lordatec.common.push.response;

import android.os.Parcel;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lordatec.common.push.protocol.EP$GlobalStatusCodeProto;

public class GlobalResponse implements IPushResponse {

    public static final Creator<GlobalResponse> CREATOR = new Creator<GlobalResponse>() {
        @Override
        public GlobalResponse createFromParcel(Parcel source) {
            return new GlobalResponse(source);
        }

        @Override
        public GlobalResponse[] newArray(int size) {
            return new GlobalResponse[size];
        }
    };
    /**
     * Null until parse or setRs runs; parse overwrites any earlier value.
     */
    private String rs;

    public GlobalResponse() {
        super();
    }

    /**
     * Must read exactly what writeToParcel writes, which is a single string.
     */
    public GlobalResponse(Parcel source) {
        super();
        this.rs = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getRs() {
        return rs;
    }

    @Override
    public void parse(byte[] bytes) throws InvalidProtocolBufferException {
        EP$GlobalStatusCodeProto proto = EP$GlobalStatusCodeProto.parseFrom(bytes);
        rs = proto.getRs();
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rs);
    }
}
