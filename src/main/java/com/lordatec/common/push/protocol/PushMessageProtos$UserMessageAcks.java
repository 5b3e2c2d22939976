/*
 * Holds an immutable protobuf message carrying a repeated list of acknowledgement messages, and
 * converts it to and from the wire format. The parsing constructor appends each embedded ack,
 * parsed by the ack type's own PARSER, into a list that becomes unmodifiable once reading ends.
 * writeTo emits each element as a length-delimited field 1, in list order. isInitialized holds
 * only when every ack has both of its required fields, and an empty list passes. Validation and
 * size are cached after the first call.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PushMessageProtos$UserMessageAcks extends
		GeneratedMessage implements
		PushMessageProtos$UserMessageAcksOrBuilder {
	public static final int ACKS_FIELD_NUMBER = 1;
	/**
	 * Starts as an immutable empty list. The parsing constructor swaps in an ArrayList only when
	 * the first element arrives, then wraps it unmodifiable.
	 */
	List<PushMessageProtos$UserMessageAck> acks_;

	public List<PushMessageProtos$UserMessageAck> getAcksList() {
		return acks_;
	}

	/**
	 * Returns the same list, typed as the read-only view, without copying.
	 */
	public List<? extends PushMessageProtos$UserMessageAckOrBuilder> getAcksOrBuilderList() {
		return acks_;
	}

	public int getAcksCount() {
		return acks_.size();
	}

	/**
	 * Throws IndexOutOfBoundsException when index is outside 0 to getAcksCount() - 1.
	 */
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

	/**
	 * Cache for isInitialized: -1 unchecked, 0 false, 1 true.
	 */
	private byte memoizedIsInitialized = -1;

	public final boolean isInitialized() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		// Checks elements in order and stops at the first incomplete one; each element caches its
		// own result.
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
	public void writeTo(final CodedOutputStream output)
			throws IOException {
		// Fills this message's size cache. writeMessage then uses each element's own serialized
		// size for its length prefix.
		getSerializedSize();
		for (int i = 0; i < acks_.size(); i++) {
			// Each element goes out as tag 10, its length, then its bytes, in list order, so
			// parsing restores the same order.
			output.writeMessage(1, acks_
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
			// computeMessageSize adds a tag and a length prefix to the element size. A 6-byte ack
			// costs 1 + 1 + 6 = 8 bytes, so two of them make 16.
			size += CodedOutputStream
					.computeMessageSize(1, acks_.get(i));
		}
		// Unknown fields from parsing are included so they round-trip.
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

	public static PushMessageProtos$UserMessageAcks parseFrom(
			final ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static PushMessageProtos$UserMessageAcks parseFrom(
			final ByteString data,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PushMessageProtos$UserMessageAcks parseFrom(final byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static PushMessageProtos$UserMessageAcks parseFrom(
			final byte[] data,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PushMessageProtos$UserMessageAcks parseFrom(final InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static PushMessageProtos$UserMessageAcks parseFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static PushMessageProtos$UserMessageAcks parseDelimitedFrom(final InputStream input)
			throws InvalidProtocolBufferException {
		// Reads a varint length prefix before the list message itself.
		return PARSER.parseDelimitedFrom(input);
	}

	public static PushMessageProtos$UserMessageAcks parseDelimitedFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static PushMessageProtos$UserMessageAcks parseFrom(final CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static PushMessageProtos$UserMessageAcks parseFrom(
			final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	/**
	 * Shared parser used by all the parse overloads above.
	 */
	public static Parser<PushMessageProtos$UserMessageAcks> PARSER = new PushMessageProtos$UserMessageAcks$1();

	@Override
	public Parser<PushMessageProtos$UserMessageAcks> getParserForType() {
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
		// Seeds a new builder with the prototype's acks through mergeFrom.
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public PushMessageProtos$UserMessageAcks$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected PushMessageProtos$UserMessageAcks$Builder newBuilderForType(
			final BuilderParent parent) {
		final PushMessageProtos$UserMessageAcks$Builder builder = new PushMessageProtos$UserMessageAcks$Builder(
				parent);
		return builder;
	}

	private PushMessageProtos$UserMessageAcks(
			final GeneratedMessage.Builder<?> builder) {
		super(builder);
		// Keeps the builder's unknown fields in the built message.
		unknownFields = builder.getUnknownFields();
	}

	private PushMessageProtos$UserMessageAcks(final boolean noInit) {
		// Used for the default instance; initFields in the static block supplies the empty list.
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final PushMessageProtos$UserMessageAcks defaultInstance;
	public static PushMessageProtos$UserMessageAcks getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public PushMessageProtos$UserMessageAcks getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;
	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}
	private PushMessageProtos$UserMessageAcks(
			final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		// Local flag marking that acks_ has been replaced by a growable list during this parse.
		int mutable_bitField0_ = 0;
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
					// Unknown tags are preserved. An end-group tag returns false and ends the
					// loop.
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				// Tag 10 is field 1 with length-delimited type (1 << 3 | 2). Each occurrence adds
				// one element, duplicates included.
				case 10: {
					// The initial empty list cannot be added to, so the first element triggers a
					// fresh ArrayList; later elements reuse it.
					if (((mutable_bitField0_ & 1) != 1)) {
						acks_ = new ArrayList<PushMessageProtos$UserMessageAck>();
						mutable_bitField0_ |= 1;
					}
					acks_
							.add(input.readMessage(PushMessageProtos$UserMessageAck.PARSER, extensionRegistry));
					break;
				}
				}
			}
		} catch (final InvalidProtocolBufferException e) {
			// The partly filled list travels with the exception in the unfinished message.
			throw e.setUnfinishedMessage(this);
		} catch (final IOException e) {
			// Other I/O errors are rewrapped into InvalidProtocolBufferException.
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Wraps the list even on failure, so the unfinished message cannot be modified either.
			// With no elements, acks_ stays the empty list.
			if (((mutable_bitField0_ & 1) == 1)) {
				acks_ = Collections.unmodifiableList(acks_);
			}
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	public static final Descriptor
	getDescriptor() {
		// Assigned by PushMessageProtos, at index 1 of its message types.
		return PushMessageProtos.internal_static_UserMessageAcks_descriptor;
	}

	@Override
	protected FieldAccessorTable
	internalGetFieldAccessorTable() {
		return PushMessageProtos.internal_static_UserMessageAcks_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						PushMessageProtos$UserMessageAcks.class,
						PushMessageProtos$UserMessageAcks$Builder.class);
	}

	static {
		// Holds an empty list, so the default instance passes isInitialized and serializes to 0
		// bytes.
		defaultInstance = new PushMessageProtos$UserMessageAcks(true);
		defaultInstance.initFields();
	}
}
