/*
 * Holds two repeated string fields, keywords (field 1) and replace (field 2), as an immutable
 * protobuf message with a mutable Builder. Messages are filled either by the parsing constructor,
 * which reads wire tags and appends strings, or by Builder.buildPartial, which hands the builder's
 * lists over as unmodifiable views. Builders may share a list with a message until they write to
 * it. One bit per field records whether the builder's current list is its own copy, and the ensure
 * methods copy the list before the first change. The message computes its serialized size and hash
 * code from the same lists and caches both.
 */
package com.zaltevio.speech;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class WordsReplace extends
        GeneratedMessageV3 implements
        WordsReplaceOrBuilder {
    /**
     * Shared empty message returned by getDefaultInstance. newBuilder starts from it, and
     * mergeFrom(WordsReplace) treats it as a source with nothing to merge.
     */
    private static final WordsReplace DEFAULT_INSTANCE;
    /**
     * Parser behind every static parseFrom and parseDelimitedFrom overload and behind
     * Builder.mergeFrom(CodedInputStream).
     */
    private static final com.google.protobuf.Parser<WordsReplace>
            PARSER = new WordsReplaceParser();
    /**
     * Field numbers. With the length-delimited wire type 2 they give the tags 10 (1<<3|2) and 18
     * (2<<3|2) that the parsing constructor matches, and hashCode mixes them in.
     */
    public static final int KEYWORDS_FIELD_NUMBER = 1;
    public static final int REPLACE_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;

    static {
        DEFAULT_INSTANCE = new WordsReplace();
    }

    /**
     * Cache for isInitialized, where -1 means not yet checked and 1 means checked and true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Field values. A message only ever holds the shared EMPTY list or an unmodifiable view here,
     * so the getters can return these lists directly.
     */
    private com.google.protobuf.LazyStringList keywords_;
    private com.google.protobuf.LazyStringList replace_;

    /**
     * Use {@link #newBuilder()} to construct.
     */
    private WordsReplace(GeneratedMessageV3.Builder<?> builder) {
        // Called only from Builder.buildPartial, which assigns both lists right after this call.
        super(builder);
    }

    /**
     * Creates the empty state used for DEFAULT_INSTANCE and newInstance, and as the starting point
     * of parsing.
     */
    private WordsReplace() {
        keywords_ = LazyStringArrayList.EMPTY;
        replace_ = LazyStringArrayList.EMPTY;
    }

    private WordsReplace(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the shared empty lists, so a field absent from the input reads as an empty
        // list.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bits 1 and 2 record whether keywords_ and replace_ have been swapped for a fresh mutable
        // list. The first string read for a field triggers the swap, so the shared EMPTY list is
        // never appended to.
        int mutable_bitField0_ = 0;
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 signals the end of the input.
                    case 0:
                        done = true;
                        break;
                    // Field 1: each occurrence appends one keyword in input order. For example,
                    // two tag-10 entries "a" and "b" give keywords_ [a, b]. A string that is not
                    // valid UTF-8 makes the read throw.
                    case 10: {
                        String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            keywords_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        keywords_.add(s);
                        break;
                    }
                    // Field 2 is handled the same way for replace_, using bit 2.
                    case 18: {
                        String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                            replace_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        replace_.add(s);
                        break;
                    }
                    // Any other tag is stored in unknownFields, so it is written back on
                    // serialization. A false result from parseUnknownField ends the loop.
                    default: {
                        if (!parseUnknownField(
                                input,
                                unknownFields,
                                extensionRegistry,
                                tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw
                    new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even an unfinished message exposes only
            // unmodifiable lists and a built unknown-field set.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                keywords_ = keywords_.getUnmodifiableView();
            }
            if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                replace_ = replace_.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static WordsReplace getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return SpeechConfigProto.descriptor;
    }

    /**
     * Returns a new empty Builder by going through toBuilder on the default instance.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's lists and unknown fields into a fresh builder through mergeFrom.
     */
    public static Builder newBuilder(WordsReplace prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Parser<WordsReplace> parser() {
        return PARSER;
    }

    public static WordsReplace parseFrom(java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static WordsReplace parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static WordsReplace parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static WordsReplace parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static WordsReplace parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static WordsReplace parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads read the whole stream as one message. parseDelimitedFrom reads a varint
     * length prefix first, so several messages can follow each other in one stream.
     */
    public static WordsReplace parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static WordsReplace parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static WordsReplace parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static WordsReplace parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER,
                        input,
                        extensionRegistry);
    }

    public static WordsReplace parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static WordsReplace parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Builder state is the two lists plus bitField0_. Bit 1 (keywords) or bit 2 (replace) is set
     * only while that list is a private mutable copy. While a bit is clear, the list may be EMPTY
     * or a list shared with a message, so every change first calls the matching ensure method.
     */
    public static final class Builder extends
            GeneratedMessageV3.
                    Builder<Builder> implements
            WordsReplaceOrBuilder {
        private int bitField0_;
        private LazyStringList keywords_ = LazyStringArrayList.EMPTY;
        private LazyStringList replace_ = LazyStringArrayList.EMPTY;

        // Construct using com.zaltevio.speech.WordsReplace.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return SpeechConfigProto.descriptor;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return SpeechConfigProto.descriptor;
        }

        /**
         * Copies the current list into a new mutable one on the first write after construction,
         * clear, merge adoption or build. Later writes reuse that copy until the bit is cleared
         * again.
         */
        private void ensureKeywordsIsMutable() {
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                keywords_ = new LazyStringArrayList(keywords_);
                bitField0_ |= 0x00000001;
            }
        }

        private void ensureReplaceIsMutable() {
            if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                replace_ = new LazyStringArrayList(replace_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * Returns a read-only view so callers cannot change the builder's list without going
         * through onChanged.
         */
        @Override
        public com.google.protobuf.ProtocolStringList
        getKeywordsList() {
            return keywords_.getUnmodifiableView();
        }

        /**
         * <code>repeated string keywords = 1;</code>
         *
         * @return The count of keywords.
         */
        @Override
        public int getKeywordsCount() {
            return keywords_.size();
        }

        /**
         * <code>repeated string keywords = 1;</code>
         *
         * @param index The index of the element to return.
         * @return The keywords at the given index.
         */
        @Override
        public String getKeywords(int index) {
            return keywords_.get(index);
        }

        /**
         * <code>repeated string keywords = 1;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the keywords at the given index.
         */
        @Override
        public ByteString
        getKeywordsBytes(int index) {
            return keywords_.getByteString(index);
        }

        /**
         * Replaces the element at index, which must be below getKeywordsCount. A null value is
         * rejected before the list is copied or touched.
         */
        public Builder setKeywords(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureKeywordsIsMutable();
            keywords_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addKeywords(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureKeywordsIsMutable();
            keywords_.add(value);
            onChanged();
            return this;
        }

        /**
         * Makes the list private first, then appends each value from the iterable in order.
         */
        public Builder addAllKeywords(
                Iterable<String> values) {
            ensureKeywordsIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, keywords_);
            onChanged();
            return this;
        }

        /**
         * Returns to the shared EMPTY list and clears bit 1, so the next add makes a fresh copy
         * instead of writing into EMPTY.
         */
        public Builder clearKeywords() {
            keywords_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before storing them, the same rule the parser
         * applies with readStringRequireUtf8. The ByteString is stored in raw form and converted
         * only when read as a String.
         */
        public Builder addKeywordsBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            ensureKeywordsIsMutable();
            keywords_.add(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string replace = 2;</code>
         *
         * @return A list containing the replace.
         */
        @Override
        public com.google.protobuf.ProtocolStringList
        getReplaceList() {
            return replace_.getUnmodifiableView();
        }

        /**
         * <code>repeated string replace = 2;</code>
         *
         * @return The count of replace.
         */
        @Override
        public int getReplaceCount() {
            return replace_.size();
        }

        /**
         * <code>repeated string replace = 2;</code>
         *
         * @param index The index of the element to return.
         * @return The replace at the given index.
         */
        @Override
        public String getReplace(int index) {
            return replace_.get(index);
        }

        /**
         * <code>repeated string replace = 2;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the replace at the given index.
         */
        @Override
        public ByteString
        getReplaceBytes(int index) {
            return replace_.getByteString(index);
        }

        /**
         * Follows the same rules as the keywords setters, applied to replace_ and bit 2.
         */
        public Builder setReplace(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureReplaceIsMutable();
            replace_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addReplace(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureReplaceIsMutable();
            replace_.add(value);
            onChanged();
            return this;
        }

        public Builder addAllReplace(
                Iterable<String> values) {
            ensureReplaceIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, replace_);
            onChanged();
            return this;
        }

        /**
         * Like clearKeywords: goes back to EMPTY and clears bit 2 so the next write copies.
         */
        public Builder clearReplace() {
            replace_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        public Builder addReplaceBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            ensureReplaceIsMutable();
            replace_.add(value);
            onChanged();
            return this;
        }

        /**
         * Supplies the reflective field accessors, keyed to the WordsReplace and Builder classes.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SpeechConfigProto.
                    fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            WordsReplace.class,
                            Builder.class);
        }

        /**
         * The message has no required fields, so this check has nothing to reject.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Uses the typed merge when other is a WordsReplace. Any other message type goes through
         * the reflective merge in the base class.
         */
        @Override
        public Builder mergeFrom(
                com.google.protobuf.Message other) {
            if (other instanceof WordsReplace) {
                return mergeFrom((WordsReplace) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Appends other's lists to this builder's lists. If this builder's list is empty, it
         * adopts other's list object instead of copying it and clears the bit, so the next write
         * copies. For example, merging [a] into an empty builder shares the list, and a later
         * addKeywords("b") first copies to [a] and then gives [a, b]. Unknown fields are merged
         * last.
         */
        public Builder mergeFrom(WordsReplace other) {
            if (other == WordsReplace.getDefaultInstance()) {
                return this;
            }
            if (!other.keywords_.isEmpty()) {
                if (keywords_.isEmpty()) {
                    keywords_ = other.keywords_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureKeywordsIsMutable();
                    keywords_.addAll(other.keywords_);
                }
                onChanged();
            }
            if (!other.replace_.isEmpty()) {
                if (replace_.isEmpty()) {
                    replace_ = other.replace_;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ensureReplaceIsMutable();
                    replace_.addAll(other.replace_);
                }
                onChanged();
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Parses a message from input and merges it in. If parsing fails, the finally block still
         * merges the partial message taken from the exception before the error is rethrown, so the
         * builder keeps the fields read before the failure.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            WordsReplace parsedMessage = null;
            try {
                parsedMessage =
                        PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage =
                        (WordsReplace) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public WordsReplace build() {
            WordsReplace result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Hands the builder's lists to a new message. A private list is first wrapped in an
         * unmodifiable view and its bit cleared, so message and builder share one list object that
         * neither can change, and the builder's next write copies it. A list whose bit is already
         * clear is EMPTY or already shared and is passed on as it is.
         */
        @Override
        public WordsReplace buildPartial() {
            WordsReplace result = new WordsReplace(this);
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                keywords_ = keywords_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.keywords_ = keywords_;
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                replace_ = replace_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.replace_ = replace_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Resets both lists to EMPTY and clears both ownership bits, so the builder matches a
         * newly created one.
         */
        @Override
        public Builder clear() {
            super.clear();
            keywords_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            replace_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        @Override
        public WordsReplace getDefaultInstanceForType() {
            return WordsReplace.getDefaultInstance();
        }
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return SpeechConfigProto.
                fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        WordsReplace.class,
                        Builder.class);
    }

    /**
     * Creates a blank instance for the protobuf runtime, using the empty state rather than
     * DEFAULT_INSTANCE.
     */
    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new WordsReplace();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * <code>repeated string keywords = 1;</code>
     *
     * @param index The index of the element to return.
     * @return The keywords at the given index.
     */
    @Override
    public String getKeywords(int index) {
        return keywords_.get(index);
    }

    /**
     * <code>repeated string keywords = 1;</code>
     *
     * @return The count of keywords.
     */
    @Override
    public int getKeywordsCount() {
        return keywords_.size();
    }

    /**
     * Returns the element as UTF-8 bytes; the lazy list converts between String and ByteString
     * form when needed.
     */
    @Override
    public ByteString
    getKeywordsBytes(int index) {
        return keywords_.getByteString(index);
    }

    /**
     * <code>repeated string keywords = 1;</code>
     *
     * @return A list containing the keywords.
     */
    @Override
    public com.google.protobuf.ProtocolStringList
    getKeywordsList() {
        // Returns the stored list itself. It is EMPTY or an unmodifiable view, so callers cannot
        // change the message through it.
        return keywords_;
    }

    /**
     * <code>repeated string replace = 2;</code>
     *
     * @param index The index of the element to return.
     * @return The replace at the given index.
     */
    @Override
    public String getReplace(int index) {
        return replace_.get(index);
    }

    /**
     * <code>repeated string replace = 2;</code>
     *
     * @return The count of replace.
     */
    @Override
    public int getReplaceCount() {
        return replace_.size();
    }

    @Override
    public ByteString
    getReplaceBytes(int index) {
        return replace_.getByteString(index);
    }

    /**
     * <code>repeated string replace = 2;</code>
     *
     * @return A list containing the replace.
     */
    @Override
    public com.google.protobuf.ProtocolStringList
    getReplaceList() {
        return replace_;
    }

    /**
     * The result is cached in memoizedIsInitialized. With no required fields, the first check
     * stores 1 and returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes each keyword under field 1, then each replace entry under field 2, both in list
     * order, followed by any unknown fields. getRaw passes each element in the form the list
     * holds, either String or ByteString, and writeString accepts either.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        for (int i = 0; i < keywords_.size(); i++) {
            GeneratedMessageV3.writeString(output, 1, keywords_.getRaw(i));
        }
        for (int i = 0; i < replace_.size(); i++) {
            GeneratedMessageV3.writeString(output, 2, replace_.getRaw(i));
        }
        unknownFields.writeTo(output);
    }

    /**
     * Computed once and cached in memoizedSize, where -1 means not yet computed. Each element
     * costs its length varint plus its bytes, plus one tag byte, because field numbers 1 and 2 fit
     * in a one-byte tag. For example, keywords ["ab"] with an empty replace list gives 1 + 2 + 1 =
     * 4 bytes, plus any unknown fields.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < keywords_.size(); i++) {
                dataSize += computeStringSizeNoTag(keywords_.getRaw(i));
            }
            size += dataSize;
            // Adds one tag byte per element.
            size += 1 * getKeywordsList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < replace_.size(); i++) {
                dataSize += computeStringSizeNoTag(replace_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getReplaceList().size();
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Two messages are equal when both lists match element by element in order and their unknown
     * fields match. An object of another type falls back to the base class equals.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WordsReplace)) {
            return super.equals(obj);
        }
        WordsReplace other = (WordsReplace) obj;

        boolean result = true;
        result = result && getKeywordsList()
                .equals(other.getKeywordsList());
        result = result && getReplaceList()
                .equals(other.getReplaceList());
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not yet computed. The hash mixes in the
     * descriptor, then each non-empty list together with its field number, then the unknown
     * fields. An empty list adds nothing, which agrees with equals treating two empty lists as
     * equal.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getKeywordsCount() > 0) {
            hash = (37 * hash) + KEYWORDS_FIELD_NUMBER;
            hash = (53 * hash) + getKeywordsList().hashCode();
        }
        if (getReplaceCount() > 0) {
            hash = (37 * hash) + REPLACE_FIELD_NUMBER;
            hash = (53 * hash) + getReplaceList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Parser<WordsReplace> getParserForType() {
        return PARSER;
    }

    @Override
    public WordsReplace getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The default instance yields a plain empty builder, with no merge needed. Any other message
     * is copied in through mergeFrom.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent builder; it starts empty and is not filled from this
     * message.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
}
