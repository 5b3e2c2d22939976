/*
 * Holds one push message, a service code plus payload, and converts it to and from the wire frame
 * and an Android Parcel. The payload passes through ProtocolSecurityCoder on the way out in
 * toByteBuffer and on the way in in parseFrom.
 */
package com.lordatec.common.push;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class SocketMessage implements Parcelable {
	private byte[] data;

	/**
	 * 业务码
	 */
	private int serviceCode;

	public SocketMessage() {

	}

	/**
	 * Reads fields in the order writeToParcel writes them: service code, then byte array.
	 */
	public SocketMessage(Parcel in) {
		serviceCode = in.readInt();
		data = in.createByteArray();
	}

	/**
	 * Expects the buffer to start at position 0 with a 2-byte service code and no length prefix,
	 * so limit - 2 is the payload size; the code is sign-extended from short.
	 */
	public static SocketMessage parseFrom(ByteBuffer buffer) {
		short serviceCode = buffer.getShort();
		byte[] data = new byte[buffer.limit() - 2];
		buffer.get(data);
		data = ProtocolSecurityCoder.decode(data);
		SocketMessage msg = new SocketMessage();
		msg.setServiceCode(serviceCode);
		msg.setData(data);
		return msg;
	}

	public int describeContents() {
		return 0;
	}

	public byte[] getData() {
		return data;
	}

	public int getServiceCode() {
		return serviceCode;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public void setServiceCode(int serviceCode) {
		this.serviceCode = serviceCode;
	}

	/**
	 * Builds the frame: length field = 2 + payload size, then service code, then encoded payload,
	 * flipped for reading. A 5-byte payload gives a length field of 7 and a 9-byte buffer; null or
	 * empty data gives only the 4-byte header with length 2.
	 */
	public ByteBuffer toByteBuffer() {
		short length = 2;
		if (data != null && data.length > 0)
			length += (short) data.length;
		ByteBuffer b = ByteBuffer.allocate(length + 2);
		b.putShort(length);
		b.putShort((short) serviceCode);
		if (data != null && data.length > 0)
			b.put(ProtocolSecurityCoder.encode(data));
		b.flip();
		return b;
	}

	@Override
	public String toString() {
		return "SocketMessage [serviceCode=" + serviceCode + ", data="
				+ Arrays.toString(data) + "]";
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(serviceCode);
		dest.writeByteArray(data);
	}

	public static final Parcelable.Creator<SocketMessage> CREATOR = new Parcelable.Creator<SocketMessage>() {
		public SocketMessage createFromParcel(Parcel in) {
			return new SocketMessage(in);
		}

		public SocketMessage[] newArray(int size) {
			return new SocketMessage[size];
		}
	};
}
