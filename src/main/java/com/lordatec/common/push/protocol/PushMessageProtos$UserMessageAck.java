/*
 * Holds an immutable protobuf acknowledgement made of an int64 package id and a string unique id,
 * and converts it to and from the wire format. The unique id field holds either a String or the
 * ByteString it came from. Parsing stores raw bytes, getUniqueId decodes them on demand, and
 * getUniqueIdBytes encodes a String on demand, each caching its result in the same field.
 * Serialization writes only fields flagged in bitField0_, plus unknown fields. isInitialized
 * requires both fields, and validation and size are cached after the first call.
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

public final class PushMessageProtos$UserMessageAck extends
		GeneratedMessage implements
		PushMessageProtos$UserMessageAckOrBuilder {
	public static final int PKGID_FIELD_NUMBER = 1;
	long pkgId_;

	public long getPkgId() {
		return pkgId_;
	}

	public static final int UNIQUEID_FIELD_NUMBER = 2;
	/**
	 * Holds a String or a ByteString. The two getters below convert between the forms and cache
	 * the result here.
	 */
	Object uniqueId_;

	public String getUniqueId() {
		final Object ref = uniqueId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final ByteString bs = (ByteString) ref;
			// Decoding repeats on every call until the bytes prove valid UTF-8. Invalid bytes are
			// kept as they are, so serializing writes back the original bytes, while the returned
			// String holds replacement characters.
			final String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				uniqueId_ = s;
			}
			return s;
		}
	}

	public ByteString getUniqueIdBytes() {
		final Object ref = uniqueId_;
		if (ref instanceof String) {
			// Encodes once and caches the ByteString, so repeated serialization does not
			// re-encode.
			final ByteString b = ByteString
					.copyFromUtf8((String) ref);
			uniqueId_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Presence bits: 1 for pkgId, 2 for uniqueId.
	 */
	int bitField0_;
	private void initFields() {
		pkgId_ = 0L;
		uniqueId_ = "";
	}

	/**
	 * Cache for isInitialized: -1 unchecked, 0 false, 1 true.
	 */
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
		// Both fields are required. An empty unique id still counts when its bit is set.
		if (!hasUniqueId()) {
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
			// Goes through getUniqueIdBytes, so a String value is encoded to UTF-8 here and the
			// cached bytes are reused afterwards.
			output.writeBytes(2, getUniqueIdBytes());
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
			// For example, the id "ab" is 2 UTF-8 bytes, giving 1 tag + 1 length + 2 = 4 bytes.
			// With pkgId 1 (2 bytes), the whole ack is 6 bytes.
			size += CodedOutputStream
					.computeBytesSize(2, getUniqueIdBytes());
		}
		// Unknown fields from parsing are counted so they round-trip.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;
	@Override
	protected Object writeReplace() {
		// Java serialization goes through the superclass's replacement object.
		return super.writeReplace();
	}

	public static PushMessageProtos$UserMessageAck parseFrom(
			final ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static PushMessageProtos$UserMessageAck parseFrom(
			final ByteString data,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PushMessageProtos$UserMessageAck parseFrom(final byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static PushMessageProtos$UserMessageAck parseFrom(
			final byte[] data,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PushMessageProtos$UserMessageAck parseFrom(final InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static PushMessageProtos$UserMessageAck parseFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	/**
	 * Expects a varint length prefix before the message bytes.
	 */
	public static PushMessageProtos$UserMessageAck parseDelimitedFrom(final InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static PushMessageProtos$UserMessageAck parseDelimitedFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static PushMessageProtos$UserMessageAck parseFrom(final CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static PushMessageProtos$UserMessageAck parseFrom(
			final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	/**
	 * Shared parser behind every parse overload; the ack list also uses it for each embedded
	 * element.
	 */
	public static Parser<PushMessageProtos$UserMessageAck> PARSER = new PushMessageProtos$UserMessageAck$1();

	@Override
	public Parser<PushMessageProtos$UserMessageAck> getParserForType() {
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
		// Copies the prototype's set fields into a new builder through mergeFrom.
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public PushMessageProtos$UserMessageAck$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected PushMessageProtos$UserMessageAck$Builder newBuilderForType(
			final BuilderParent parent) {
		final PushMessageProtos$UserMessageAck$Builder builder = new PushMessageProtos$UserMessageAck$Builder(
				parent);
		return builder;
	}

	private PushMessageProtos$UserMessageAck(
			final GeneratedMessage.Builder<?> builder) {
		super(builder);
		// Keeps the builder's unknown fields in the built message.
		unknownFields = builder.getUnknownFields();
	}

	private PushMessageProtos$UserMessageAck(final boolean noInit) {
		// Builds the default instance; its fields are defaulted by initFields in the static block.
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final PushMessageProtos$UserMessageAck defaultInstance;
	public static PushMessageProtos$UserMessageAck getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public PushMessageProtos$UserMessageAck getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;
	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}
	private PushMessageProtos$UserMessageAck(
			final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Defaults first: pkgId 0 and uniqueId "", until the input says otherwise.
		initFields();
		final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				// Tag is number << 3 | wire type; 0 means end of input.
				final int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					// Unknown tags are preserved. An end-group tag returns false and ends the
					// loop.
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				// Tag 8 is field 1 with varint type; a later duplicate overwrites.
				case 8: {
					bitField0_ |= 1;
					pkgId_ = input.readInt64();
					break;
				}
				// Tag 18 is field 2 with length-delimited type (2 << 3 | 2).
				case 18: {
					bitField0_ |= 2;
					// Stored as raw bytes without any UTF-8 check. Conversion to a String waits
					// until getUniqueId is called.
					uniqueId_ = input.readBytes();
					break;
				}
				}
			}
		} catch (final InvalidProtocolBufferException e) {
			// The partly parsed ack travels with the exception.
			throw e.setUnfinishedMessage(this);
		} catch (final IOException e) {
			// Other I/O errors are rewrapped into InvalidProtocolBufferException.
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Runs whether or not parsing failed, so the unfinished message is complete in its
			// unknown fields.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	public static final Descriptor
	getDescriptor() {
		// Assigned by PushMessageProtos, at index 2 of its message types.
		return PushMessageProtos.internal_static_UserMessageAck_descriptor;
	}

	@Override
	protected FieldAccessorTable
	internalGetFieldAccessorTable() {
		return PushMessageProtos.internal_static_UserMessageAck_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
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
		// Neither field is set, so the default ack fails isInitialized.
		defaultInstance = new PushMessageProtos$UserMessageAck(true);
		defaultInstance.initFields();
	}
}
