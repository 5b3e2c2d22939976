/*
 * Holds an immutable protobuf message with an int32 command code and two int64 times, and converts
 * it to and from the protobuf wire format. Parsing runs through PARSER into the private stream
 * constructor, which reads tags until end of input and records each field it sees in bitField0_.
 * writeTo and getSerializedSize then emit only the fields whose bits are set, followed by any
 * unknown fields kept from parsing. Validation and size are computed once and cached, which relies
 * on the fields not changing after construction. The shared default instance has no fields set.
 */
package com.lordatec.common.push.protocol;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.InputStream;

public final class PushMessageProtos$CommandMsgProto extends
		GeneratedMessage implements
		PushMessageProtos$CommandMsgProtoOrBuilder {
	public static final int COMMANDCODE_FIELD_NUMBER = 1;
	/**
	 * Field number 1. Meaningful only when bit 1 of bitField0_ is set; otherwise it holds the
	 * default 0.
	 */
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

	/**
	 * Presence bits: 1 for commandCode, 2 for startTime, 4 for endTime. A field with its bit clear
	 * is neither written nor counted in the size, even if its value is nonzero.
	 */
	int bitField0_;
	/**
	 * Resets the three values to their defaults without touching the presence bits, so every
	 * has-method still reflects bitField0_ afterwards.
	 */
	private void initFields() {
		commandCode_ = 0;
		startTime_ = 0L;
		endTime_ = 0L;
	}

	/**
	 * Cache for isInitialized: -1 not yet checked, 0 false, 1 true.
	 */
	private byte memoizedIsInitialized = -1;

	public final boolean isInitialized() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		// Only the command code is required; start and end times may be absent. The default
		// instance therefore reports false here.
		if (!hasCommandCode()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(final CodedOutputStream output)
			throws IOException {
		// Called for its side effect of filling memoizedSerializedSize before any bytes are
		// written.
		getSerializedSize();
		if (((bitField0_ & 1) == 1)) {
			// Fields are written in field-number order, each as a tag and a varint. For example,
			// commandCode 5 gives tag byte 8 and then byte 5.
			output.writeInt32(1, commandCode_);
		}
		if (((bitField0_ & 2) == 2)) {
			output.writeInt64(2, startTime_);
		}
		if (((bitField0_ & 4) == 4)) {
			output.writeInt64(3, endTime_);
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not yet computed; any real size is 0 or more.
	 */
	private int memoizedSerializedSize = -1;

	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if (((bitField0_ & 1) == 1)) {
			// computeInt32Size counts the tag plus the varint. A code of 5 takes 1 + 1 = 2 bytes,
			// while a negative code is sign-extended and takes 1 + 10 = 11 bytes.
			size += CodedOutputStream
					.computeInt32Size(1, commandCode_);
		}
		if (((bitField0_ & 2) == 2)) {
			// For example, startTime 300 takes 1 tag byte and 2 varint bytes, so 3 bytes.
			size += CodedOutputStream
					.computeInt64Size(2, startTime_);
		}
		if (((bitField0_ & 4) == 4)) {
			size += CodedOutputStream
					.computeInt64Size(3, endTime_);
		}
		// Unknown fields kept from parsing are counted, so re-serializing preserves them.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;
	/**
	 * Java serialization uses the object returned by the superclass instead of these fields.
	 */
	@Override
	protected Object writeReplace() {
		return super.writeReplace();
	}

	public static PushMessageProtos$CommandMsgProto parseFrom(
			final ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static PushMessageProtos$CommandMsgProto parseFrom(
			final ByteString data,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PushMessageProtos$CommandMsgProto parseFrom(final byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static PushMessageProtos$CommandMsgProto parseFrom(
			final byte[] data,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PushMessageProtos$CommandMsgProto parseFrom(final InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static PushMessageProtos$CommandMsgProto parseFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	/**
	 * Reads a varint length prefix and then that many bytes, so several messages can be read one
	 * after another from one stream.
	 */
	public static PushMessageProtos$CommandMsgProto parseDelimitedFrom(final InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static PushMessageProtos$CommandMsgProto parseDelimitedFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static PushMessageProtos$CommandMsgProto parseFrom(final CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static PushMessageProtos$CommandMsgProto parseFrom(
			final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	/**
	 * Shared parser behind every parseFrom and parseDelimitedFrom overload above. Malformed input
	 * makes those overloads throw InvalidProtocolBufferException.
	 */
	public static Parser<PushMessageProtos$CommandMsgProto> PARSER = new PushMessageProtos$CommandMsgProto$1();

	@Override
	public Parser<PushMessageProtos$CommandMsgProto> getParserForType() {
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
		// Copies the prototype's set fields into a fresh builder through mergeFrom.
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public PushMessageProtos$CommandMsgProto$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected PushMessageProtos$CommandMsgProto$Builder newBuilderForType(
			final BuilderParent parent) {
		final PushMessageProtos$CommandMsgProto$Builder builder = new PushMessageProtos$CommandMsgProto$Builder(
				parent);
		return builder;
	}

	private PushMessageProtos$CommandMsgProto(
			final GeneratedMessage.Builder<?> builder) {
		super(builder);
		// Keeps the builder's unknown fields so they survive into the built message.
		unknownFields = builder.getUnknownFields();
	}

	/**
	 * Builds the default instance with an empty unknown-field set. Field defaults come from the
	 * initFields call that follows in the static block.
	 */
	private PushMessageProtos$CommandMsgProto(final boolean noInit) {
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final PushMessageProtos$CommandMsgProto defaultInstance;
	public static PushMessageProtos$CommandMsgProto getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public PushMessageProtos$CommandMsgProto getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;
	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}
	private PushMessageProtos$CommandMsgProto(
			final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Defaults are set first, so any field absent from the input reads as 0.
		initFields();
		final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				// A tag packs field number and wire type as number << 3 | type. readTag returns 0
				// at end of input.
				final int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					// Unrecognized tags are kept in unknownFields. parseUnknownField returns false
					// on an end-group tag, which also stops the loop.
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				// Tag 8 is field 1 with varint type (1 << 3 | 0). If the field appears twice, the
				// later value overwrites the earlier one.
				case 8: {
					bitField0_ |= 1;
					commandCode_ = input.readInt32();
					break;
				}
				// Tag 16 is field 2 with varint type (2 << 3 | 0).
				case 16: {
					bitField0_ |= 2;
					startTime_ = input.readInt64();
					break;
				}
				// Tag 24 is field 3 with varint type (3 << 3 | 0).
				case 24: {
					bitField0_ |= 4;
					endTime_ = input.readInt64();
					break;
				}
				}
			}
		} catch (final InvalidProtocolBufferException e) {
			// Attaches the partly parsed message to the exception, so callers can inspect what was
			// read before the failure.
			throw e.setUnfinishedMessage(this);
		} catch (final IOException e) {
			// Other I/O failures are rewrapped, so callers only see
			// InvalidProtocolBufferException.
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Runs on success and on failure alike, so even the unfinished message carries the
			// unknown fields read so far.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	public static final Descriptor
	getDescriptor() {
		// Assigned by the PushMessageProtos static initializer, at index 0 of its message types.
		return PushMessageProtos.internal_static_CommandMsgProto_descriptor;
	}

	@Override
	protected FieldAccessorTable
	internalGetFieldAccessorTable() {
		// Binds the reflective accessors for this class and its builder on first use; later calls
		// reuse them.
		return PushMessageProtos.internal_static_CommandMsgProto_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						PushMessageProtos$CommandMsgProto.class,
						PushMessageProtos$CommandMsgProto$Builder.class);
	}

	@Override
	public boolean hasCommandCode() {
		// Tests the same bit that the parsing constructor sets for tag 8.
		return ((bitField0_ & 1) == 1);
	}

	public boolean hasStartTime() {
		return ((bitField0_ & 2) == 2);
	}

	public boolean hasEndTime() {
		return ((bitField0_ & 4) == 4);
	}
	static {
		// Created once at class load. All has-bits are clear, so its serialized size is 0.
		defaultInstance = new PushMessageProtos$CommandMsgProto(true);
		defaultInstance.initFields();
	}
}
