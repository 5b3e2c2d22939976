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

public final class PushMessageProtos$UserMessageAck extends
		du implements
		PushMessageProtos$UserMessageAckOrBuilder {
	public static final int PKGID_FIELD_NUMBER = 1;
	long pkgId_;

	public long getPkgId() {
		return pkgId_;
	}

	public static final int UNIQUEID_FIELD_NUMBER = 2;
	Object uniqueId_;

	public String getUniqueId() {
		final Object ref = uniqueId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final g bs = (g) ref;
			final String s = bs.e();
			if (bs.f()) {
				uniqueId_ = s;
			}
			return s;
		}
	}

	public g getUniqueIdBytes() {
		final Object ref = uniqueId_;
		if (ref instanceof String) {
			final g b = g
					.a((String) ref);
			uniqueId_ = b;
			return b;
		} else {
			return (g) ref;
		}
	}

	int bitField0_;
	private void initFields() {
		pkgId_ = 0L;
		uniqueId_ = "";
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
		if (!hasUniqueId()) {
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
			output.a(2, getUniqueIdBytes());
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
					.c(2, getUniqueIdBytes());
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

	public static PushMessageProtos$UserMessageAck parseFrom(
			final g data)
			throws es {
		return PARSER.parseFrom(data);
	}

	public static PushMessageProtos$UserMessageAck parseFrom(
			final g data,
			final dr extensionRegistry)
					throws es {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PushMessageProtos$UserMessageAck parseFrom(final byte[] data)
			throws es {
		return PARSER.parseFrom(data);
	}

	public static PushMessageProtos$UserMessageAck parseFrom(
			final byte[] data,
			final dr extensionRegistry)
					throws es {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PushMessageProtos$UserMessageAck parseFrom(final InputStream input)
			throws es {
		return PARSER.parseFrom(input);
	}

	public static PushMessageProtos$UserMessageAck parseFrom(
			final InputStream input,
			final dr extensionRegistry)
					throws es {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static PushMessageProtos$UserMessageAck parseDelimitedFrom(final InputStream input)
			throws es {
		return PARSER.parseDelimitedFrom(input);
	}

	public static PushMessageProtos$UserMessageAck parseDelimitedFrom(
			final InputStream input,
			final dr extensionRegistry)
					throws es {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static PushMessageProtos$UserMessageAck parseFrom(final j input)
			throws es {
		return PARSER.parseFrom(input);
	}

	public static PushMessageProtos$UserMessageAck parseFrom(
			final j input,
			final dr extensionRegistry)
					throws es {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static fe<PushMessageProtos$UserMessageAck> PARSER = new PushMessageProtos$UserMessageAck$1();

	@Override
	public fe<PushMessageProtos$UserMessageAck> getParserForType() {
		return PARSER;
	}

	public static PushMessageProtos$UserMessageAck$Builder newBuilder() {
		return PushMessageProtos$UserMessageAck$Builder.create();
	}

	@Override
	public PushMessageProtos$UserMessageAck$Builder newBuilderForType() {
		return newBuilder();
	}

	public static PushMessageProtos$UserMessageAck$Builder newBuilder(
			final PushMessageProtos$UserMessageAck prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public PushMessageProtos$UserMessageAck$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected PushMessageProtos$UserMessageAck$Builder newBuilderForType(
			final dy parent) {
		final PushMessageProtos$UserMessageAck$Builder builder = new PushMessageProtos$UserMessageAck$Builder(
				parent);
		return builder;
	}

	private PushMessageProtos$UserMessageAck(
			final dw<?> builder) {
		super(builder);
		unknownFields = builder.getUnknownFields();
	}

	private PushMessageProtos$UserMessageAck(final boolean noInit) {
		unknownFields = gc.b();
	}

	private static final PushMessageProtos$UserMessageAck defaultInstance;
	public static PushMessageProtos$UserMessageAck getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public PushMessageProtos$UserMessageAck getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final gc unknownFields;
	@Override
	public final gc getUnknownFields() {
		return unknownFields;
	}
	private PushMessageProtos$UserMessageAck(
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
					uniqueId_ = input.l();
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
		return PushMessageProtos.internal_static_UserMessageAck_descriptor;
	}

	@Override
	protected ee
	internalGetFieldAccessorTable() {
		return PushMessageProtos.internal_static_UserMessageAck_fieldAccessorTable
				.a(
						PushMessageProtos$UserMessageAck.class,
						PushMessageProtos$UserMessageAck$Builder.class);
	}

	@Override
	public boolean hasPkgId() {
		return ((bitField0_ & 1) == 1);
	}

	public boolean hasUniqueId() {
		return ((bitField0_ & 2) == 2);
	}
	static {
		defaultInstance = new PushMessageProtos$UserMessageAck(true);
		defaultInstance.initFields();
	}
}
