/*
 * Contract for decoded push responses: parse fills the object from protobuf payload bytes, and
 * Parcelable lets it travel in Android Parcels.
 */
package com.lordatec.common.push.response;

import android.os.Parcelable;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 推送响应
 *
 *
 */
public interface IPushResponse extends Parcelable {

    void parse(byte[] bytes) throws InvalidProtocolBufferException;

}
