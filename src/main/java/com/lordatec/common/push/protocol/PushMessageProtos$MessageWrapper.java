/*
 * Holds an immutable protobuf message pairing an int64 package id with an opaque byte body, and
 * converts it to and from the wire format. Parsing goes through PARSER into the stream
 * constructor, which records each field it sees in bitField0_. writeTo and getSerializedSize emit
 * only those flagged fields plus any unknown fields. isInitialized requires both fields. The body
 * is kept as a ByteString and never decoded here.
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

public final class PushMessageProtos$MessageWrapper extends
		GeneratedMessage implements
		PushMessageProtos$MessageWrapperOrBuilder {
	public static final int PKGID_FIELD_NUMBER = 1;
	long pkgId_;

	public long getPkgId() {
		return pkgId_;
	}

	public static final int MSGBODY_FIELD_NUMBER = 2;
	/**
	 * Field 2. Defaults to ByteString.EMPTY rather than null, so a parsed or default message never
	 * returns null from getMsgBody.
	 */
	ByteString msgBody_;

	public ByteString getMsgBody() {
		return msgBody_;
	}

	/**
	 * Presence bits: 1 for pkgId, 2 for msgBody. Unset fields are skipped by writeTo and
	 * getSerializedSize.
	 */
	int bitField0_;
	private void initFields() {
		pkgId_ = 0L;
		msgBody_ = ByteString.EMPTY;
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

		// Both fields are required. A wrapper with an empty body still passes, as long as the
		// body's bit is set.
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
	public void writeTo(final CodedOutputStream output)
			throws IOException {
		// Fills the size cache before writing.
		getSerializedSize();
		if (((bitField0_ & 1) == 1)) {
			output.writeInt64(1, pkgId_);
		}
		if (((bitField0_ & 2) == 2)) {
			// Bytes are written as tag 18, then a varint length, then the raw bytes.
			output.writeBytes(2, msgBody_);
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
			size += CodedOutputStream
					.computeInt64Size(1, pkgId_);
		}
		if (((bitField0_ & 2) == 2)) {
			// A 3-byte body counts 1 tag byte + 1 length byte + 3 = 5 bytes.
			size += CodedOutputStream
					.computeBytesSize(2, msgBody_);
		}
		// Unknown fields from parsing are included, so they round-trip.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;
	@Override
	protected Object writeReplace() {
		// Java serialization uses the superclass's replacement object instead of these fields.
		return super.writeReplace();
	}

	public static PushMessageProtos$MessageWrapper parseFrom(
			final ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static PushMessageProtos$MessageWrapper parseFrom(
			final ByteString data,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PushMessageProtos$MessageWrapper parseFrom(final byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static PushMessageProtos$MessageWrapper parseFrom(
			final byte[] data,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PushMessageProtos$MessageWrapper parseFrom(final InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static PushMessageProtos$MessageWrapper parseFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	/**
	 * Reads a varint length prefix first, so consecutive wrappers can be read from one stream.
	 */
	public static PushMessageProtos$MessageWrapper parseDelimitedFrom(final InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static PushMessageProtos$MessageWrapper parseDelimitedFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static PushMessageProtos$MessageWrapper parseFrom(final CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static PushMessageProtos$MessageWrapper parseFrom(
			final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	/**
	 * Shared parser used by all the parse overloads above.
	 */
	public static Parser<PushMessageProtos$MessageWrapper> PARSER = new PushMessageProtos$MessageWrapper$1();

	@Override
	public Parser<PushMessageProtos$MessageWrapper> getParserForType() {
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
		// Seeds a fresh builder with the prototype's set fields through mergeFrom.
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public PushMessageProtos$MessageWrapper$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected PushMessageProtos$MessageWrapper$Builder newBuilderForType(
			final BuilderParent parent) {
		final PushMessageProtos$MessageWrapper$Builder builder = new PushMessageProtos$MessageWrapper$Builder(
				parent);
		return builder;
	}

	private PushMessageProtos$MessageWrapper(
			final GeneratedMessage.Builder<?> builder) {
		super(builder);
		// Carries the builder's unknown fields into the built message.
		unknownFields = builder.getUnknownFields();
	}

	private PushMessageProtos$MessageWrapper(final boolean noInit) {
		// Used for the default instance; defaults are filled by initFields in the static block.
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final PushMessageProtos$MessageWrapper defaultInstance;
	public static PushMessageProtos$MessageWrapper getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public PushMessageProtos$MessageWrapper getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;
	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}
	private PushMessageProtos$MessageWrapper(
			final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Defaults first, so an absent body reads as an empty ByteString.
		initFields();
		final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				// Tag is number << 3 | wire type; 0 signals end of input.
				final int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					// Unknown tags are preserved. A false result, on an end-group tag, ends the
					// loop.
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				// Tag 8 is field 1 with varint type. A repeated occurrence overwrites the earlier
				// value.
				case 8: {
					bitField0_ |= 1;
					pkgId_ = input.readInt64();
					break;
				}
				// Tag 18 is field 2 with length-delimited type (2 << 3 | 2). readBytes reads the
				// length, then that many bytes.
				case 18: {
					bitField0_ |= 2;
					msgBody_ = input.readBytes();
					break;
				}
				}
			}
		} catch (final InvalidProtocolBufferException e) {
			// The partly built message travels with the exception.
			throw e.setUnfinishedMessage(this);
		} catch (final IOException e) {
			// Wraps other I/O errors into the single exception type the parse methods declare.
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Executed on failure too, so the unfinished message has its unknown fields set.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	public static final Descriptor
	getDescriptor() {
		// Assigned by PushMessageProtos, at index 3 of its message types.
		return PushMessageProtos.internal_static_MessageWrapper_descriptor;
	}

	@Override
	protected FieldAccessorTable
	internalGetFieldAccessorTable() {
		return PushMessageProtos.internal_static_MessageWrapper_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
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
		// Neither field is set, so the default instance fails isInitialized and serializes to 0
		// bytes.
		defaultInstance = new PushMessageProtos$MessageWrapper(true);
		defaultInstance.initFields();
	}
}
