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

public final class PushMessageProtos$CommandMsgProto extends
		du implements
		PushMessageProtos$CommandMsgProtoOrBuilder {
	public static final int COMMANDCODE_FIELD_NUMBER = 1;
	int commandCode_;

	public int getCommandCode() {
		return commandCode_;
	}

	public static final int STARTTIME_FIELD_NUMBER = 2;
	long startTime_;

	public long getStartTime() {
		return startTime_;
	}

	public static final int ENDTIME_FIELD_NUMBER = 3;
	long endTime_;

	public long getEndTime() {
		return endTime_;
	}

	int bitField0_;
	private void initFields() {
		commandCode_ = 0;
		startTime_ = 0L;
		endTime_ = 0L;
	}

	private byte memoizedIsInitialized = -1;

	public final boolean isInitialized() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		if (!hasCommandCode()) {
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
			output.a(1, commandCode_);
		}
		if (((bitField0_ & 2) == 2)) {
			output.b(2, startTime_);
		}
		if (((bitField0_ & 4) == 4)) {
			output.b(3, endTime_);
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
					.f(1, commandCode_);
		}
		if (((bitField0_ & 2) == 2)) {
			size += k
					.e(2, startTime_);
		}
		if (((bitField0_ & 4) == 4)) {
			size += k
					.e(3, endTime_);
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

	public static PushMessageProtos$CommandMsgProto parseFrom(
			final g data)
			throws es {
		return PARSER.parseFrom(data);
	}

	public static PushMessageProtos$CommandMsgProto parseFrom(
			final g data,
			final dr extensionRegistry)
					throws es {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PushMessageProtos$CommandMsgProto parseFrom(final byte[] data)
			throws es {
		return PARSER.parseFrom(data);
	}

	public static PushMessageProtos$CommandMsgProto parseFrom(
			final byte[] data,
			final dr extensionRegistry)
					throws es {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PushMessageProtos$CommandMsgProto parseFrom(final InputStream input)
			throws es {
		return PARSER.parseFrom(input);
	}

	public static PushMessageProtos$CommandMsgProto parseFrom(
			final InputStream input,
			final dr extensionRegistry)
					throws es {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static PushMessageProtos$CommandMsgProto parseDelimitedFrom(final InputStream input)
			throws es {
		return PARSER.parseDelimitedFrom(input);
	}

	public static PushMessageProtos$CommandMsgProto parseDelimitedFrom(
			final InputStream input,
			final dr extensionRegistry)
					throws es {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static PushMessageProtos$CommandMsgProto parseFrom(final j input)
			throws es {
		return PARSER.parseFrom(input);
	}

	public static PushMessageProtos$CommandMsgProto parseFrom(
			final j input,
			final dr extensionRegistry)
					throws es {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static fe<PushMessageProtos$CommandMsgProto> PARSER = new PushMessageProtos$CommandMsgProto$1();

	@Override
	public fe<PushMessageProtos$CommandMsgProto> getParserForType() {
		return PARSER;
	}

	public static PushMessageProtos$CommandMsgProto$Builder newBuilder() {
		return PushMessageProtos$CommandMsgProto$Builder.create();
	}

	@Override
	public PushMessageProtos$CommandMsgProto$Builder newBuilderForType() {
		return newBuilder();
	}

	public static PushMessageProtos$CommandMsgProto$Builder newBuilder(
			final PushMessageProtos$CommandMsgProto prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public PushMessageProtos$CommandMsgProto$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected PushMessageProtos$CommandMsgProto$Builder newBuilderForType(
			final dy parent) {
		final PushMessageProtos$CommandMsgProto$Builder builder = new PushMessageProtos$CommandMsgProto$Builder(
				parent);
		return builder;
	}

	private PushMessageProtos$CommandMsgProto(
			final dw<?> builder) {
		super(builder);
		unknownFields = builder.getUnknownFields();
	}

	private PushMessageProtos$CommandMsgProto(final boolean noInit) {
		unknownFields = gc.b();
	}

	private static final PushMessageProtos$CommandMsgProto defaultInstance;
	public static PushMessageProtos$CommandMsgProto getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public PushMessageProtos$CommandMsgProto getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final gc unknownFields;
	@Override
	public final gc getUnknownFields() {
		return unknownFields;
	}
	private PushMessageProtos$CommandMsgProto(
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
					commandCode_ = input.g();
					break;
				}
				case 16: {
					bitField0_ |= 2;
					startTime_ = input.f();
					break;
				}
				case 24: {
					bitField0_ |= 4;
					endTime_ = input.f();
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
		return PushMessageProtos.internal_static_CommandMsgProto_descriptor;
	}

	@Override
	protected ee
	internalGetFieldAccessorTable() {
		return PushMessageProtos.internal_static_CommandMsgProto_fieldAccessorTable
				.a(
						PushMessageProtos$CommandMsgProto.class,
						PushMessageProtos$CommandMsgProto$Builder.class);
	}

	@Override
	public boolean hasCommandCode() {
		return ((bitField0_ & 1) == 1);
	}

	public boolean hasStartTime() {
		return ((bitField0_ & 2) == 2);
	}

	public boolean hasEndTime() {
		return ((bitField0_ & 4) == 4);
	}
	static {
		defaultInstance = new PushMessageProtos$CommandMsgProto(true);
		defaultInstance.initFields();
	}
}
