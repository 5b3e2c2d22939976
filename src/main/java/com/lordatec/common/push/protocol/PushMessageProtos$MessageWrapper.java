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

public final class PushMessageProtos$MessageWrapper extends
		du implements
		PushMessageProtos$MessageWrapperOrBuilder {
	public static final int PKGID_FIELD_NUMBER = 1;
	long pkgId_;

	public long getPkgId() {
		return pkgId_;
	}

	public static final int MSGBODY_FIELD_NUMBER = 2;
	g msgBody_;

	public g getMsgBody() {
		return msgBody_;
	}

	int bitField0_;
	private void initFields() {
		pkgId_ = 0L;
		msgBody_ = g.a;
	}

	private byte memoizedIsInitialized = -1;

	public final boolean isInitialized() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		if (!hasPkgId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasMsgBody()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(final k output)
			throws IOException {
		getSerializedSize();
		if (((bitField0_ & 1) == 1)) {
			output.b(1, pkgId_);
		}
		if (((bitField0_ & 2) == 2)) {
			output.a(2, msgBody_);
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
		if (((bitField0_ & 1) == 1)) {
			size += k
					.e(1, pkgId_);
		}
		if (((bitField0_ & 2) == 2)) {
			size += k
					.c(2, msgBody_);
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

	public static PushMessageProtos$MessageWrapper parseFrom(
			final g data)
			throws es {
		return PARSER.parseFrom(data);
	}

	public static PushMessageProtos$MessageWrapper parseFrom(
			final g data,
			final dr extensionRegistry)
					throws es {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PushMessageProtos$MessageWrapper parseFrom(final byte[] data)
			throws es {
		return PARSER.parseFrom(data);
	}

	public static PushMessageProtos$MessageWrapper parseFrom(
			final byte[] data,
			final dr extensionRegistry)
					throws es {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PushMessageProtos$MessageWrapper parseFrom(final InputStream input)
			throws es {
		return PARSER.parseFrom(input);
	}

	public static PushMessageProtos$MessageWrapper parseFrom(
			final InputStream input,
			final dr extensionRegistry)
					throws es {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static PushMessageProtos$MessageWrapper parseDelimitedFrom(final InputStream input)
			throws es {
		return PARSER.parseDelimitedFrom(input);
	}

	public static PushMessageProtos$MessageWrapper parseDelimitedFrom(
			final InputStream input,
			final dr extensionRegistry)
					throws es {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static PushMessageProtos$MessageWrapper parseFrom(final j input)
			throws es {
		return PARSER.parseFrom(input);
	}

	public static PushMessageProtos$MessageWrapper parseFrom(
			final j input,
			final dr extensionRegistry)
					throws es {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static fe<PushMessageProtos$MessageWrapper> PARSER = new PushMessageProtos$MessageWrapper$1();

	@Override
	public fe<PushMessageProtos$MessageWrapper> getParserForType() {
		return PARSER;
	}

	public static PushMessageProtos$MessageWrapper$Builder newBuilder() {
		return PushMessageProtos$MessageWrapper$Builder.create();
	}

	@Override
	public PushMessageProtos$MessageWrapper$Builder newBuilderForType() {
		return newBuilder();
	}

	public static PushMessageProtos$MessageWrapper$Builder newBuilder(
			final PushMessageProtos$MessageWrapper prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public PushMessageProtos$MessageWrapper$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected PushMessageProtos$MessageWrapper$Builder newBuilderForType(
			final dy parent) {
		final PushMessageProtos$MessageWrapper$Builder builder = new PushMessageProtos$MessageWrapper$Builder(
				parent);
		return builder;
	}

	private PushMessageProtos$MessageWrapper(
			final dw<?> builder) {
		super(builder);
		unknownFields = builder.getUnknownFields();
	}

	private PushMessageProtos$MessageWrapper(final boolean noInit) {
		unknownFields = gc.b();
	}

	private static final PushMessageProtos$MessageWrapper defaultInstance;
	public static PushMessageProtos$MessageWrapper getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public PushMessageProtos$MessageWrapper getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final gc unknownFields;
	@Override
	public final gc getUnknownFields() {
		return unknownFields;
	}
	private PushMessageProtos$MessageWrapper(
			final j input,
			final dr extensionRegistry)
			throws es {
		initFields();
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
				case 8: {
					bitField0_ |= 1;
					pkgId_ = input.f();
					break;
				}
				case 18: {
					bitField0_ |= 2;
					msgBody_ = input.l();
					break;
				}
				}
			}
		} catch (final es e) {
			throw e.a(this);
		} catch (final IOException e) {
			throw new es(e.getMessage()).a(this);
		} finally {
			this.unknownFields = unknownFields.a();
			makeExtensionsImmutable();
		}
	}
	public static final cv
	getDescriptor() {
		return PushMessageProtos.internal_static_MessageWrapper_descriptor;
	}

	@Override
	protected ee
	internalGetFieldAccessorTable() {
		return PushMessageProtos.internal_static_MessageWrapper_fieldAccessorTable
				.a(
						PushMessageProtos$MessageWrapper.class,
						PushMessageProtos$MessageWrapper$Builder.class);
	}

	@Override
	public boolean hasPkgId() {
		return ((bitField0_ & 1) == 1);
	}

	public boolean hasMsgBody() {
		return ((bitField0_ & 2) == 2);
	}
	static {
		defaultInstance = new PushMessageProtos$MessageWrapper(true);
		defaultInstance.initFields();
	}
}
