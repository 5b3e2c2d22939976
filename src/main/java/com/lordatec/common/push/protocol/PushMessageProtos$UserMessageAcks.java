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

public final class PushMessageProtos$UserMessageAcks extends
		du implements
		PushMessageProtos$UserMessageAcksOrBuilder {
	public static final int ACKS_FIELD_NUMBER = 1;
	List<PushMessageProtos$UserMessageAck> acks_;

	public List<PushMessageProtos$UserMessageAck> getAcksList() {
		return acks_;
	}

	public List<? extends PushMessageProtos$UserMessageAckOrBuilder> getAcksOrBuilderList() {
		return acks_;
	}

	public int getAcksCount() {
		return acks_.size();
	}

	public PushMessageProtos$UserMessageAck getAcks(final int index) {
		return acks_.get(index);
	}

	public PushMessageProtos$UserMessageAckOrBuilder getAcksOrBuilder(
			final int index) {
		return acks_.get(index);
	}

	private void initFields() {
		acks_ = Collections
				.emptyList();
	}

	private byte memoizedIsInitialized = -1;

	public final boolean isInitialized() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		for (int i = 0; i < getAcksCount(); i++) {
			if (!getAcks(i).isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(final k output)
			throws IOException {
		getSerializedSize();
		for (int i = 0; i < acks_.size(); i++) {
			output.b(1, acks_
					.get(i));
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		for (int i = 0; i < acks_.size(); i++) {
			size += k
					.e(1, acks_.get(i));
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;
	@Override
	protected Object writeReplace() {
		return super.writeReplace();
	}

	public static PushMessageProtos$UserMessageAcks parseFrom(
			final g data)
			throws es {
		return PARSER.parseFrom(data);
	}

	public static PushMessageProtos$UserMessageAcks parseFrom(
			final g data,
			final dr extensionRegistry)
					throws es {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PushMessageProtos$UserMessageAcks parseFrom(final byte[] data)
			throws es {
		return PARSER.parseFrom(data);
	}

	public static PushMessageProtos$UserMessageAcks parseFrom(
			final byte[] data,
			final dr extensionRegistry)
					throws es {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PushMessageProtos$UserMessageAcks parseFrom(final InputStream input)
			throws es {
		return PARSER.parseFrom(input);
	}

	public static PushMessageProtos$UserMessageAcks parseFrom(
			final InputStream input,
			final dr extensionRegistry)
					throws es {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static PushMessageProtos$UserMessageAcks parseDelimitedFrom(final InputStream input)
			throws es {
		return PARSER.parseDelimitedFrom(input);
	}

	public static PushMessageProtos$UserMessageAcks parseDelimitedFrom(
			final InputStream input,
			final dr extensionRegistry)
					throws es {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static PushMessageProtos$UserMessageAcks parseFrom(final j input)
			throws es {
		return PARSER.parseFrom(input);
	}

	public static PushMessageProtos$UserMessageAcks parseFrom(
			final j input,
			final dr extensionRegistry)
					throws es {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static fe<PushMessageProtos$UserMessageAcks> PARSER = new PushMessageProtos$UserMessageAcks$1();

	@Override
	public fe<PushMessageProtos$UserMessageAcks> getParserForType() {
		return PARSER;
	}

	public static PushMessageProtos$UserMessageAcks$Builder newBuilder() {
		return PushMessageProtos$UserMessageAcks$Builder.create();
	}

	@Override
	public PushMessageProtos$UserMessageAcks$Builder newBuilderForType() {
		return newBuilder();
	}

	public static PushMessageProtos$UserMessageAcks$Builder newBuilder(
			final PushMessageProtos$UserMessageAcks prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public PushMessageProtos$UserMessageAcks$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected PushMessageProtos$UserMessageAcks$Builder newBuilderForType(
			final dy parent) {
		final PushMessageProtos$UserMessageAcks$Builder builder = new PushMessageProtos$UserMessageAcks$Builder(
				parent);
		return builder;
	}

	private PushMessageProtos$UserMessageAcks(
			final dw<?> builder) {
		super(builder);
		unknownFields = builder.getUnknownFields();
	}

	private PushMessageProtos$UserMessageAcks(final boolean noInit) {
		unknownFields = gc.b();
	}

	private static final PushMessageProtos$UserMessageAcks defaultInstance;
	public static PushMessageProtos$UserMessageAcks getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public PushMessageProtos$UserMessageAcks getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final gc unknownFields;
	@Override
	public final gc getUnknownFields() {
		return unknownFields;
	}
	private PushMessageProtos$UserMessageAcks(
			final j input,
			final dr extensionRegistry)
			throws es {
		initFields();
		int mutable_bitField0_ = 0;
		final gd unknownFields = gc.a();
		try {
			boolean done = false;
			while (!done) {
				final int tag = input.a();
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
					if (((mutable_bitField0_ & 1) != 1)) {
						acks_ = new ArrayList<PushMessageProtos$UserMessageAck>();
						mutable_bitField0_ |= 1;
					}
					acks_
							.add(input.a(PushMessageProtos$UserMessageAck.PARSER, extensionRegistry));
					break;
				}
				}
			}
		} catch (final es e) {
			throw e.a(this);
		} catch (final IOException e) {
			throw new es(e.getMessage()).a(this);
		} finally {
			if (((mutable_bitField0_ & 1) == 1)) {
				acks_ = Collections.unmodifiableList(acks_);
			}
			this.unknownFields = unknownFields.a();
			makeExtensionsImmutable();
		}
	}
	public static final cv
	getDescriptor() {
		return PushMessageProtos.internal_static_UserMessageAcks_descriptor;
	}

	@Override
	protected ee
	internalGetFieldAccessorTable() {
		return PushMessageProtos.internal_static_UserMessageAcks_fieldAccessorTable
				.a(
						PushMessageProtos$UserMessageAcks.class,
						PushMessageProtos$UserMessageAcks$Builder.class);
	}

	static {
		defaultInstance = new PushMessageProtos$UserMessageAcks(true);
		defaultInstance.initFields();
	}
}
