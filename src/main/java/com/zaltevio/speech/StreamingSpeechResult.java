/*
 * Holds one sentence of a streaming speech recognition result as an immutable Protocol Buffers
 * message with two fields: a final flag (field 1) and a nested best transcription (field 2).
 * Messages come either from the constructor that reads a CodedInputStream or from Builder, whose
 * buildPartial copies its fields into a fresh instance. Every parseFrom and parseDelimitedFrom
 * overload goes through PARSER. Serialization writes only fields that differ from their defaults,
 * then any unknown fields kept from parsing, and caches size and hash in inherited memo fields.
 * Builder keeps the transcription either as a plain message or in a SingleFieldBuilderV3, and its
 * accessors check which one holds it.
 */
package com.zaltevio.speech;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <p>
 * 流式语音识别的单句识别结果
 * </p>
 */
public final class StreamingSpeechResult extends GeneratedMessageV3 implements StreamingSpeechResultOrBuilder {
    /**
     * <p>
     * 是否是当前句子的最后结果
     * </p>
     */
    public static final int ISFINAL_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message with isFinal false and no transcription; newBuilder, toBuilder and
     * mergeResult compare against it by identity to skip copying.
     */
    private static final StreamingSpeechResult DEFAULT_INSTANCE;
    /**
     * <p>
     * 最好的识别结果
     * </p>
     */
    public static final int BESTTRANSCRIPTION_FIELD_NUMBER = 2;
    /**
     * Assigned in a static block below; all static parse methods and Builder.mergeFrom read
     * through it.
     */
    private static final Parser<StreamingSpeechResult> PARSER;
    private boolean isFinal_;
    /**
     * Null means the field is unset; the getters return StreamingTranscription's default instance
     * instead of null.
     */
    private StreamingTranscription bestTranscription_;
    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false; only 1 is ever stored here.
     */
    private byte memoizedIsInitialized = (byte) (-1);

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField declines a
     * tag. A tag packs the field number and wire type as number << 3 | type, so the loop needs
     * only one switch.
     */
    private StreamingSpeechResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before anything is read from the stream.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 8 = (1 << 3) | 0, field 1 sent as a varint, read as a boolean.
                        case 8:
                            this.isFinal_ = input.readBool();
                            break;
                        // 18 = (2 << 3) | 2, field 2 sent as a length-delimited embedded message.
                        case 18:
                            StreamingTranscription.Builder transcriptionBuilder = null;
                            // If field 2 occurs more than once in the input, the later copy is
                            // merged into the earlier one instead of replacing it, as embedded
                            // messages require.
                            if (this.bestTranscription_ != null) {
                                transcriptionBuilder = this.bestTranscription_.toBuilder();
                            }
                            this.bestTranscription_ = (StreamingTranscription) input.readMessage(StreamingTranscription.parser(), extensionRegistry);
                            if (transcriptionBuilder != null) {
                                transcriptionBuilder.mergeTranscription(this.bestTranscription_);
                                this.bestTranscription_ = transcriptionBuilder.buildPartial();
                                break;
                            }
                            break;
                        default:
                            // Unrecognized fields are kept in unknownFields so writeTo can send
                            // them on again; a false return ends the loop.
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partly filled message lets Builder.mergeFrom recover the
                    // fields read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain I/O failures are wrapped so every caller sees one exception type that
                    // carries the unfinished message.
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Even on failure the unknown fields are stored and extensions frozen, so the
                // unfinished message attached to the exception is in a usable state.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    /**
     * Used only by Builder.buildPartial; the superclass takes the unknown fields from the builder,
     * and buildPartial assigns the two field values afterwards.
     */
    private StreamingSpeechResult(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Creates the empty message used for DEFAULT_INSTANCE and newInstance.
     */
    private StreamingSpeechResult() {
        this.isFinal_ = false;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return SpeechConfigProto.descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is set up on first use and backs the reflective setField, clearField
        // and similar calls.
        return SpeechConfigProto.fieldAccessorTable.ensureFieldAccessorsInitialized(StreamingSpeechResult.class, Builder.class);
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * <p>
     * 是否是当前句子的最后结果
     * </p>
     *
     * @return The isFinal.
     */
    public boolean getIsFinal() {
        return this.isFinal_;
    }

    /**
     * <p>
     * 最好的识别结果
     * </p>
     *
     * @return Whether the bestTranscription field is set.
     */
    public boolean hasBestTranscription() {
        return this.bestTranscription_ != null;
    }

    /**
     * <p>
     * 最好的识别结果
     * </p>
     *
     * @return The bestTranscription.
     */
    public StreamingTranscription getBestTranscription() {
        // Never returns null; use hasBestTranscription to tell an unset field from one set to an
        // empty transcription.
        return this.bestTranscription_ == null ? StreamingTranscription.getDefaultInstance() : this.bestTranscription_;
    }

    /**
     * <p>
     * 最好的识别结果
     * </p>
     */
    public StreamingTranscriptionOrBuilder getBestTranscriptionOrBuilder() {
        return getBestTranscription();
    }

    /**
     * The message has no required fields, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // A false flag is not written at all, so on the wire false and unset look the same.
        if (this.isFinal_) {
            output.writeBool(1, this.isFinal_);
        }
        if (this.bestTranscription_ != null) {
            output.writeMessage(2, getBestTranscription());
        }
        // Unknown fields kept from parsing are written after the known ones, so they survive a
        // parse and re-serialize cycle.
        this.unknownFields.writeTo(output);
    }

    /**
     * Caching is valid because the message is immutable; -1 marks a size not yet computed.
     * Example: isFinal true and no transcription gives one tag byte plus one value byte, 2 bytes,
     * plus whatever the unknown fields take.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.isFinal_) {
            size = 0 + CodedOutputStream.computeBoolSize(1, this.isFinal_);
        }
        if (this.bestTranscription_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getBestTranscription());
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Objects of any other type are passed to the superclass comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StreamingSpeechResult)) {
            return super.equals(obj);
        }
        StreamingSpeechResult other = (StreamingSpeechResult) obj;
        boolean result = true && getIsFinal() == other.getIsFinal();
        // Presence is compared first; the transcription contents are compared only when this
        // message has one, and then the other must have one too.
        result = result && hasBestTranscription() == other.hasBestTranscription();
        if (hasBestTranscription()) {
            result = result && getBestTranscription().equals(other.getBestTranscription());
        }
        return (result && this.unknownFields.equals(other.unknownFields)) ? true : false;
    }

    /**
     * Zero marks an uncached hash, so a hash that happens to compute to 0 is recomputed on every
     * call.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // Each field mixes its field number by 37 and its value by 53. The flag is always hashed,
        // but field 2 is hashed only when present, so unset and set-but-empty transcriptions hash
        // differently.
        int i = ((779 + getDescriptor().hashCode()) * 37)
                + 1;

        i = (53 * i) + Internal.hashBoolean(getIsFinal());
        if (hasBestTranscription()) {
            i = (37 * i) + 2;
            i = (53 * i) + getBestTranscription().hashCode();
        }
        i = (29 * i) + this.unknownFields.hashCode();
        this.memoizedHashCode = i;
        return i;
    }

    /**
     * The in-memory overloads throw InvalidProtocolBufferException directly, while the stream
     * overloads go through parseWithIOException and let plain IOExceptions through unwrapped.
     */
    public static StreamingSpeechResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (StreamingSpeechResult) PARSER.parseFrom(data);
    }

    public static StreamingSpeechResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (StreamingSpeechResult) PARSER.parseFrom(data, extensionRegistry);
    }

    public static StreamingSpeechResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (StreamingSpeechResult) PARSER.parseFrom(data);
    }

    public static StreamingSpeechResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (StreamingSpeechResult) PARSER.parseFrom(data, extensionRegistry);
    }

    public static StreamingSpeechResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (StreamingSpeechResult) PARSER.parseFrom(data);
    }

    public static StreamingSpeechResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (StreamingSpeechResult) PARSER.parseFrom(data, extensionRegistry);
    }

    public static StreamingSpeechResult parseFrom(InputStream input) throws IOException {
        return (StreamingSpeechResult) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static StreamingSpeechResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (StreamingSpeechResult) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * the same stream.
     */
    public static StreamingSpeechResult parseDelimitedFrom(InputStream input) throws IOException {
        return (StreamingSpeechResult) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static StreamingSpeechResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (StreamingSpeechResult) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static StreamingSpeechResult parseFrom(CodedInputStream input) throws IOException {
        return (StreamingSpeechResult) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static StreamingSpeechResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (StreamingSpeechResult) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Calling toBuilder on the default instance takes its fast path and returns an empty
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(StreamingSpeechResult prototype) {
        // Merging into an empty builder copies every set field of the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeResult(prototype);
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeResult(this);
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // A builder made with a parent reports its changes to that parent, which lets this message
        // be edited in place inside an enclosing builder.
        return new Builder(parent);
    }

    public static StreamingSpeechResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StreamingSpeechResult> parser() {
        return PARSER;
    }

    public Parser<StreamingSpeechResult> getParserForType() {
        return PARSER;
    }

    public StreamingSpeechResult getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Static blocks run in source order, so PARSER is assigned before DEFAULT_INSTANCE.
        PARSER = new StreamingSpeechResultParser();
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new StreamingSpeechResult();
    }

    static {
        // Built with the no-argument constructor, so the flag is false and the transcription is
        // null.
        DEFAULT_INSTANCE = new StreamingSpeechResult();
    }

    /**
     * <p>
     * 流式语音识别的单句识别结果
     * </p>
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements StreamingSpeechResultOrBuilder {
        /**
         * The builder's own copy of the flag; buildPartial copies it into the message.
         */
        private boolean isFinal_;
        /**
         * At most one of these two is non-null at a time: creating the field builder nulls
         * bestTranscription_, and every clear nulls both. Each accessor therefore checks the field
         * builder first.
         */
        private StreamingTranscription bestTranscription_;
        private SingleFieldBuilderV3<StreamingTranscription, StreamingTranscription.Builder, StreamingTranscriptionOrBuilder> bestTranscriptionBuilder_;

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SpeechConfigProto.descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SpeechConfigProto.fieldAccessorTable.ensureFieldAccessorsInitialized(StreamingSpeechResult.class, Builder.class);
        }

        /**
         * Empty, so nested field builders are created only when getBestTranscriptionBuilder asks
         * for one.
         */
        private void maybeForceBuilderInitialization() {
        }

        /**
         * <p>
         * 是否是当前句子的最后结果
         * </p>
         *
         * @return The isFinal.
         */
        public boolean getIsFinal() {
            return this.isFinal_;
        }

        /**
         * <p>
         * 是否是当前句子的最后结果
         * </p>
         *
         * @param value The isFinal to set.
         * @return This builder for chaining.
         */
        public Builder setIsFinal(boolean value) {
            this.isFinal_ = value;
            // onChanged tells a parent builder, if there is one, that this builder's content
            // changed.
            onChanged();
            return this;
        }

        /**
         * <p>
         * 是否是当前句子的最后结果
         * </p>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsFinal() {
            // Resetting to false gives the same serialized form as never setting the flag.
            this.isFinal_ = false;
            onChanged();
            return this;
        }

        /**
         * <p>
         * 最好的识别结果
         * </p>
         *
         * @return Whether the bestTranscription field is set.
         */
        public boolean hasBestTranscription() {
            // The field counts as set when either storage form is present, including a field
            // builder that only holds a default value.
            if (this.bestTranscriptionBuilder_ == null && this.bestTranscription_ == null) {
                return false;
            }
            return true;
        }

        /**
         * <p>
         * 最好的识别结果
         * </p>
         *
         * @return The bestTranscription.
         */
        public StreamingTranscription getBestTranscription() {
            if (this.bestTranscriptionBuilder_ == null) {
                return this.bestTranscription_ == null ? StreamingTranscription.getDefaultInstance() : this.bestTranscription_;
            } else {
                // Reads the live state of the nested builder, so edits made through
                // getBestTranscriptionBuilder show up here.
                return (StreamingTranscription) this.bestTranscriptionBuilder_.getMessage();
            }
        }

        /**
         * <p>
         * 最好的识别结果
         * </p>
         *
         * @param value
         * @return This builder for chaining.
         */
        public Builder setBestTranscription(StreamingTranscription value) {
            // Replaces the current transcription outright; use mergeBestTranscription to combine
            // instead.
            if (this.bestTranscriptionBuilder_ != null) {
                this.bestTranscriptionBuilder_.setMessage(value);
            } else if (value == null) {
                throw new NullPointerException();
            } else {
                this.bestTranscription_ = value;
                onChanged();
            }
            return this;
        }

        /**
         * <p>
         * 最好的识别结果
         * </p>
         *
         * @param builderForValue
         * @return This builder for chaining.
         */
        public Builder setBestTranscription(StreamingTranscription.Builder builderForValue) {
            if (this.bestTranscriptionBuilder_ == null) {
                // build() takes a snapshot, so later edits to builderForValue do not reach this
                // builder.
                this.bestTranscription_ = (StreamingTranscription) builderForValue.build();
                onChanged();
            } else {
                this.bestTranscriptionBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <p>
         * 最好的识别结果
         * </p>
         *
         * @param value
         * @return This builder for chaining.
         */
        public Builder mergeBestTranscription(StreamingTranscription value) {
            // If nothing is set yet, value is stored as-is; otherwise the current transcription is
            // copied into a new builder, value is merged over it, and buildPartial finishes
            // without an initialization check.
            if (this.bestTranscriptionBuilder_ == null) {
                if (this.bestTranscription_ != null) {
                    this.bestTranscription_ = StreamingTranscription.newBuilder(this.bestTranscription_).mergeTranscription(value).buildPartial();
                } else {
                    this.bestTranscription_ = value;
                }
                onChanged();
            } else {
                // In builder mode the merge goes into the live nested builder.
                this.bestTranscriptionBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * <p>
         * 最好的识别结果
         * </p>
         *
         * @return This builder for chaining.
         */
        public Builder clearBestTranscription() {
            if (this.bestTranscriptionBuilder_ == null) {
                this.bestTranscription_ = null;
                onChanged();
            } else {
                // Dropping the field builder detaches any nested builder handed out earlier; later
                // edits to it no longer reach this builder.
                this.bestTranscription_ = null;
                this.bestTranscriptionBuilder_ = null;
            }
            return this;
        }

        /**
         * <p>
         * 最好的识别结果
         * </p>
         */
        public StreamingTranscription.Builder getBestTranscriptionBuilder() {
            // Switches the field into builder mode and returns the live nested builder. After this
            // call hasBestTranscription is true even if the field was unset, because the field
            // builder now exists.
            onChanged();
            return (StreamingTranscription.Builder) getBestTranscriptionFieldBuilder().getBuilder();
        }

        /**
         * <p>
         * 最好的识别结果
         * </p>
         */
        public StreamingTranscriptionOrBuilder getBestTranscriptionOrBuilder() {
            // In builder mode this returns the builder's view without building a message.
            if (this.bestTranscriptionBuilder_ != null) {
                return (StreamingTranscriptionOrBuilder) this.bestTranscriptionBuilder_.getMessageOrBuilder();
            }
            return this.bestTranscription_ == null ? StreamingTranscription.getDefaultInstance() : this.bestTranscription_;
        }

        /**
         * <p>
         * 最好的识别结果
         * </p>
         */
        private SingleFieldBuilderV3<StreamingTranscription, StreamingTranscription.Builder, StreamingTranscriptionOrBuilder> getBestTranscriptionFieldBuilder() {
            if (this.bestTranscriptionBuilder_ == null) {
                // The field builder starts from the current value, or the default instance when
                // unset, and keeps the parent link so nested changes propagate.
                this.bestTranscriptionBuilder_ = new SingleFieldBuilderV3<>(getBestTranscription(), getParentForChildren(), isClean());
                this.bestTranscription_ = null;
            }
            return this.bestTranscriptionBuilder_;
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        public Builder clear() {
            // The superclass clear also resets the unknown fields.
            super.clear();
            this.isFinal_ = false;
            if (this.bestTranscriptionBuilder_ == null) {
                this.bestTranscription_ = null;
            } else {
                this.bestTranscription_ = null;
                this.bestTranscriptionBuilder_ = null;
            }
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return SpeechConfigProto.descriptor;
        }

        public StreamingSpeechResult getDefaultInstanceForType() {
            return StreamingSpeechResult.getDefaultInstance();
        }

        /**
         * The message's isInitialized only ever yields true, so build returns the same result as
         * buildPartial.
         */
        public StreamingSpeechResult build() {
            StreamingSpeechResult result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        public StreamingSpeechResult buildPartial() {
            // The new message gets the unknown fields through its constructor; the two field
            // values are copied next.
            StreamingSpeechResult result = new StreamingSpeechResult(this);
            result.isFinal_ = this.isFinal_;
            if (this.bestTranscriptionBuilder_ == null) {
                result.bestTranscription_ = this.bestTranscription_;
            } else {
                // In builder mode the nested builder is built into an immutable transcription for
                // the result.
                result.bestTranscription_ = (StreamingTranscription) this.bestTranscriptionBuilder_.build();
            }
            // onBuilt informs the base builder that a message was produced from its current state.
            onBuilt();
            return result;
        }

        public Builder clone() {
            // This and the reflective overrides below only narrow the return type to Builder for
            // chaining.
            return (Builder) super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            super.setUnknownFields(unknownFields);
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public Builder mergeFrom(Message other) {
            // Same-type messages take the typed merge; anything else goes through the superclass's
            // descriptor-based merge.
            if (other instanceof StreamingSpeechResult) {
                return mergeResult((StreamingSpeechResult) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeResult(StreamingSpeechResult other) {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == StreamingSpeechResult.getDefaultInstance()) {
                return this;
            }
            // Only a true flag is copied, so merging a message whose flag is false never clears a
            // true flag already set here. Example: this builder true, other false gives true.
            if (other.getIsFinal()) {
                setIsFinal(other.getIsFinal());
            }
            // A present transcription is merged into the existing one rather than replacing it.
            if (other.hasBestTranscription()) {
                mergeBestTranscription(other.getBestTranscription());
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            StreamingSpeechResult parsedMessage = null;
            try {
                // parsePartialFrom skips the initialization check, so the merge happens even when
                // the message would not pass isInitialized.
                parsedMessage = (StreamingSpeechResult) StreamingSpeechResult.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Recovers the fields read before the failure; unwrapIOException then rethrows the
                // underlying IOException when there is one.
                parsedMessage = (StreamingSpeechResult) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Whatever was read, even from a failed parse, is merged in.
                if (parsedMessage != null) {
                    mergeResult(parsedMessage);
                }
            }
            return this;
        }
    }
}
