/*
 * Holds an immutable configuration message of nine fields and converts it to and from the protocol
 * buffer wire format, with SpeechConfigBuilder for creating and changing copies. Values arrive
 * either through builder setters and buildPartial, or through the private parsing constructor that
 * parserInstance and every parseFrom method lead to; both paths end with the message's lists
 * frozen. writeTo calls getSerializedSize first so the cached byte length of the packed id list is
 * ready before it is written. Builders share lists with built messages and copy a list only on its
 * first change, tracked by bits in bitField0_. Enum fields are stored as raw ints, so numbers that
 * the three nested enums do not know survive a round trip.
 */
package com.zaltevio.speech;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * No setter exists on the message itself; its fields are filled only by its constructors and by
 * buildPartial before the result is returned, which is what lets getSerializedSize, hashCode and
 * isInitialized cache their answers in fields.
 */
public final class SpeechConfig extends
        GeneratedMessageV3 implements
        SpeechConfigOrBuilder {
private static final long serialVersionUID = 0L;
/**
 * Shared empty message: getDefaultInstance returns it, newBuilder starts from it, and
 * mergeFromConfig returns at once when handed this exact instance, because it carries nothing to
 * merge.
 */
private static final SpeechConfig defaultInstance =
        new SpeechConfig();
  @Override
  public SpeechConfig getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * The field-number constants are mixed into hashCode, and each wire tag used by writeTo and the
   * parser is built from one of them as (number << 3) | wire type.
   */
  public static final int LANG_FIELD_NUMBER = 1;
  /**
   * Kept as a raw int rather than a Language so that a number the enum does not list, read from
   * the wire, is preserved and written back out unchanged.
   */
  private int lang_;
  /**
   * <pre>
   * the language
   * </pre>
   *
   * <code>Language lang = 1;</code>
   */
  public int getLangValue() {
    return lang_;
  }
  /**
   * <pre>
   * the language
   * </pre>
   *
   * <code>Language lang = 1;</code>
   */
  public Language getLang() {
    // valueOf returns null for numbers with no constant; for example lang_ == 7 gives null here,
    // and the caller gets UNRECOGNIZED instead, while getLangValue would still return 7.
    Language result = Language.valueOf(lang_);
    return result == null ? Language.UNRECOGNIZED : result;
  }

  public static final int SCENE_FIELD_NUMBER = 2;
  private int scene_;
  /**
   * <pre>
   * the scene type
   * </pre>
   *
   * <code>Scene scene = 2;</code>
   */
  public int getSceneValue() {
    return scene_;
  }
  /**
   * <pre>
   * the scene type
   * </pre>
   *
   * <code>Scene scene = 2;</code>
   */
  public Scene getScene() {
    Scene result = Scene.valueOf(scene_);
    return result == null ? Scene.UNRECOGNIZED : result;
  }

  public static final int CUSTOMWORD_FIELD_NUMBER = 3;
  /**
   * Holds either the shared empty list or a list frozen at the end of parsing or in buildPartial,
   * so the list handed out by getCustomWordList is the stored one itself, with no copy.
   */
  private LazyStringList customWord_;
  /**
   * <pre>
   * the custom words.
   * </pre>
   *
   * <code>repeated string customWord = 3;</code>
   */
  public ProtocolStringList
  getCustomWordList() {
    return customWord_;
  }
  /**
   * <pre>
   * the custom words.
   * </pre>
   *
   * <code>repeated string customWord = 3;</code>
   */
  public int getCustomWordCount() {
    return customWord_.size();
  }
  /**
   * <pre>
   * the custom words.
   * </pre>
   *
   * <code>repeated string customWord = 3;</code>
   */
  public String getCustomWord(int index) {
    return customWord_.get(index);
  }
  /**
   * <pre>
   * the custom words.
   * </pre>
   *
   * <code>repeated string customWord = 3;</code>
   */
  public ByteString
  getCustomWordBytes(int index) {
    // A LazyStringList keeps each entry as a String or a ByteString and converts on demand, so
    // getCustomWord and getCustomWordBytes read the same entry in either form.
    return customWord_.getByteString(index);
  }

  public static final int USECUSTOMWORDSID_FIELD_NUMBER = 4;
  /**
   * Byte length of the packed payload of field 4, without tag or length prefix; -1 until
   * getSerializedSize first runs, and writeTo needs it to write the length prefix.
   */
  private int useCustomWordsIdMemoizedSerializedSize = -1;
  private Internal.IntList useCustomWordsId_;
  /**
   * <pre>
   * The id of the custom words
   * </pre>
   *
   * <code>repeated int32 useCustomWordsId = 4;</code>
   */
  public List<Integer>
  getUseCustomWordsIdList() {
    return useCustomWordsId_;
  }
  /**
   * <pre>
   * The id of the custom words
   * </pre>
   *
   * <code>repeated int32 useCustomWordsId = 4;</code>
   */
  public int getUseCustomWordsIdCount() {
    return useCustomWordsId_.size();
  }
  /**
   * <pre>
   * The id of the custom words
   * </pre>
   *
   * <code>repeated int32 useCustomWordsId = 4;</code>
   */
  public int getUseCustomWordsId(int index) {
    // getInt reads the primitive directly, avoiding the Integer boxing that
    // getUseCustomWordsIdList().get(index) would do.
    return useCustomWordsId_.getInt(index);
  }

  public static final int RECOGNIZETYPE_FIELD_NUMBER = 5;
  private int recognizeType_;
  /**
   * <pre>
   * the type of recognize wanted
   * </pre>
   *
   * <code>RecognizeType recognizeType = 5;</code>
   */
  public int getRecognizeTypeValue() {
    return recognizeType_;
  }
  /**
   * <pre>
   * the type of recognize wanted
   * </pre>
   *
   * <code>RecognizeType recognizeType = 5;</code>
   */
  public RecognizeType getRecognizeType() {
    RecognizeType result = RecognizeType.valueOf(recognizeType_);
    return result == null ? RecognizeType.UNRECOGNIZED : result;
  }

  public static final int DISABLECONVERTNUMBER_FIELD_NUMBER = 6;
  private boolean disableConvertNumber_;
  /**
   * <pre>
   * Disable the number conversion
   * </pre>
   *
   * <code>bool disableConvertNumber = 6;</code>
   */
  public boolean getDisableConvertNumber() {
    return disableConvertNumber_;
  }

  public static final int DISABLEPUNCTUATION_FIELD_NUMBER = 7;
  private boolean disablePunctuation_;
  /**
   * <pre>
   * Disable the punctuation
   * </pre>
   *
   * <code>bool disablePunctuation = 7;</code>
   */
  public boolean getDisablePunctuation() {
    return disablePunctuation_;
  }

  public static final int WORDSREPLACE_FIELD_NUMBER = 8;
  /**
   * Null means field 8 is absent; hasWordsReplace, writeTo, getSerializedSize, equals and hashCode
   * all test that null rather than comparing with an empty WordsReplace.
   */
  private WordsReplace wordsReplace_;
  /**
   * <pre>
   * The replace table
   * </pre>
   *
   * <code>WordsReplace wordsReplace = 8;</code>
   */
  public boolean hasWordsReplace() {
    return wordsReplace_ != null;
  }
  /**
   * <pre>
   * The replace table
   * </pre>
   *
   * <code>WordsReplace wordsReplace = 8;</code>
   */
  public WordsReplace getWordsReplace() {
    // Never returns null: an absent field reads as the empty WordsReplace, so only hasWordsReplace
    // tells "absent" apart from "present but empty".
    return wordsReplace_ == null ? WordsReplace.getDefaultInstance() : wordsReplace_;
  }
  /**
   * <pre>
   * The replace table
   * </pre>
   *
   * <code>WordsReplace wordsReplace = 8;</code>
   */
  public WordsReplaceOrBuilder getWordsReplaceOrBuilder() {
    return getWordsReplace();
  }

  public static final int KEYWORDS_FIELD_NUMBER = 9;
  private LazyStringList keyWords_;
  /**
   * <pre>
   * the keywords
   * </pre>
   *
   * <code>repeated string keyWords = 9;</code>
   */
  public ProtocolStringList
  getKeyWordsList() {
    return keyWords_;
  }
  /**
   * <pre>
   * the keywords
   * </pre>
   *
   * <code>repeated string keyWords = 9;</code>
   */
  public int getKeyWordsCount() {
    return keyWords_.size();
  }
  /**
   * <pre>
   * the keywords
   * </pre>
   *
   * <code>repeated string keyWords = 9;</code>
   */
  public String getKeyWords(int index) {
    return keyWords_.get(index);
  }
  /**
   * <pre>
   * the keywords
   * </pre>
   *
   * <code>repeated string keyWords = 9;</code>
   */
  public ByteString
  getKeyWordsBytes(int index) {
    return keyWords_.getByteString(index);
  }

  /**
   * Tri-state cache: -1 means not yet checked, 1 means initialized, 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field of this message is checked here, so the first call stores 1 and each later call
    // returns true from the cache.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new SpeechConfig();
  }

  @Override
  public void writeTo(CodedOutputStream output)
          throws IOException {
    // Called only for its side effect: it fills useCustomWordsIdMemoizedSerializedSize, which the
    // packed length prefix below reads; without it a fresh message would write -1 as that length.
    getSerializedSize();
    // Fields equal to their default are skipped, so an all-default message writes no bytes for
    // them; UNSPECIFIED, GENERALSCENE and ALL all have number 0.
    if (lang_ != Language.UNSPECIFIED.getNumber()) {
      output.writeEnum(1, lang_);
    }
    if (scene_ != Scene.GENERALSCENE.getNumber()) {
      output.writeEnum(2, scene_);
    }
    for (int i = 0; i < customWord_.size(); i++) {
      // getRaw yields whichever form the entry is held in, so a String or ByteString is written
      // without first converting it to the other form.
      GeneratedMessageV3.writeString(output, 3, customWord_.getRaw(i));
    }
    if (getUseCustomWordsIdList().size() > 0) {
      // 34 is the tag for field 4 with wire type 2, that is (4 << 3) | 2: the ids go out as a
      // single packed, length-delimited block rather than one tagged value each.
      output.writeUInt32NoTag(34);
      output.writeUInt32NoTag(useCustomWordsIdMemoizedSerializedSize);
    }
    // Values follow the length prefix with no tag of their own; for an empty list neither the
    // header above nor anything here is written.
    for (int i = 0; i < useCustomWordsId_.size(); i++) {
      output.writeInt32NoTag(useCustomWordsId_.getInt(i));
    }
    if (recognizeType_ != RecognizeType.ALL.getNumber()) {
      output.writeEnum(5, recognizeType_);
    }
    if (disableConvertNumber_ != false) {
      output.writeBool(6, disableConvertNumber_);
    }
    if (disablePunctuation_ != false) {
      output.writeBool(7, disablePunctuation_);
    }
    // Written via getWordsReplace, whose result is never null; computeMessageSize in
    // getSerializedSize counts the same bytes, including the length prefix.
    if (wordsReplace_ != null) {
      output.writeMessage(8, getWordsReplace());
    }
    for (int i = 0; i < keyWords_.size(); i++) {
      GeneratedMessageV3.writeString(output, 9, keyWords_.getRaw(i));
    }
    // Unknown fields kept from parsing go out last, so data this class does not understand passes
    // through a parse and write unchanged.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1; the message cannot change, so the first computed size stays valid
    // for the message's lifetime.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (lang_ != Language.UNSPECIFIED.getNumber()) {
      size += CodedOutputStream
              .computeEnumSize(1, lang_);
    }
    if (scene_ != Scene.GENERALSCENE.getNumber()) {
      size += CodedOutputStream
              .computeEnumSize(2, scene_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < customWord_.size(); i++) {
        dataSize += computeStringSizeNoTag(customWord_.getRaw(i));
      }
      size += dataSize;
      // One tag byte per string, because field numbers below 16 fit a one-byte tag; for example
      // customWord ["ab"] adds 1 length byte plus 2 data bytes plus 1 tag byte, 4 in all.
      size += 1 * getCustomWordList().size();
    }
    {
      int dataSize = 0;
      // Each int32 is sized as a varint: for ids [1, 300] the values take 1 and 2 bytes, so
      // dataSize is 3; a negative id takes 10 bytes.
      for (int i = 0; i < useCustomWordsId_.size(); i++) {
        dataSize += CodedOutputStream
                .computeInt32SizeNoTag(useCustomWordsId_.getInt(i));
      }
      size += dataSize;
      // The tag byte and length prefix count only when there are ids: for [1, 300] that adds 1
      // plus computeInt32SizeNoTag(3) = 1, giving 5 bytes for the field.
      if (!getUseCustomWordsIdList().isEmpty()) {
        size += 1;
        size += CodedOutputStream
                .computeInt32SizeNoTag(dataSize);
      }
      // Stored even when the list is empty (as 0), so writeTo always finds a current value after
      // this method has run once.
      useCustomWordsIdMemoizedSerializedSize = dataSize;
    }
    if (recognizeType_ != RecognizeType.ALL.getNumber()) {
      size += CodedOutputStream
              .computeEnumSize(5, recognizeType_);
    }
    if (disableConvertNumber_ != false) {
      size += CodedOutputStream
              .computeBoolSize(6, disableConvertNumber_);
    }
    if (disablePunctuation_ != false) {
      size += CodedOutputStream
              .computeBoolSize(7, disablePunctuation_);
    }
    if (wordsReplace_ != null) {
      size += CodedOutputStream
              .computeMessageSize(8, getWordsReplace());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < keyWords_.size(); i++) {
        dataSize += computeStringSizeNoTag(keyWords_.getRaw(i));
      }
      size += dataSize;
      size += 1 * getKeyWordsList().size();
    }
    // Unknown fields count toward the size, matching their write at the end of writeTo.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SpeechConfig)) {
      // A different class is compared by the superclass, which compares through field descriptors
      // rather than these private fields.
      return super.equals(obj);
    }
    SpeechConfig other = (SpeechConfig) obj;

    // Enum fields compare as raw ints, so two messages with the same unknown number are equal even
    // though both read back as UNRECOGNIZED.
    if (lang_ != other.lang_) return false;
    if (scene_ != other.scene_) return false;
    if (!getCustomWordList()
            .equals(other.getCustomWordList())) return false;
    if (!getUseCustomWordsIdList()
            .equals(other.getUseCustomWordsIdList())) return false;
    if (recognizeType_ != other.recognizeType_) return false;
    if (getDisableConvertNumber()
            != other.getDisableConvertNumber()) return false;
    if (getDisablePunctuation()
            != other.getDisablePunctuation()) return false;
    // Presence is compared before content: an absent wordsReplace and an empty one give the same
    // getWordsReplace value, yet the messages are not equal.
    if (hasWordsReplace() != other.hasWordsReplace()) return false;
    if (hasWordsReplace()) {
      if (!getWordsReplace()
              .equals(other.getWordsReplace())) return false;
    }
    if (!getKeyWordsList()
            .equals(other.getKeyWordsList())) return false;
    // Unknown fields take part in equality, so a message parsed with extra fields differs from one
    // built without them.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks "not computed", so a message whose hash really works out to 0 computes it again on
    // each call, yet gives the same answer.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Hashing the descriptor first separates this type from other message types that have the same
    // field values.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + LANG_FIELD_NUMBER;
    hash = (53 * hash) + lang_;
    hash = (37 * hash) + SCENE_FIELD_NUMBER;
    hash = (53 * hash) + scene_;
    // Repeated and message fields are mixed in only when non-empty or present, while the enum and
    // boolean fields are always mixed in; equal messages therefore always get equal hashes.
    if (getCustomWordCount() > 0) {
      hash = (37 * hash) + CUSTOMWORD_FIELD_NUMBER;
      hash = (53 * hash) + getCustomWordList().hashCode();
    }
    if (getUseCustomWordsIdCount() > 0) {
      hash = (37 * hash) + USECUSTOMWORDSID_FIELD_NUMBER;
      hash = (53 * hash) + getUseCustomWordsIdList().hashCode();
    }
    hash = (37 * hash) + RECOGNIZETYPE_FIELD_NUMBER;
    hash = (53 * hash) + recognizeType_;
    hash = (37 * hash) + DISABLECONVERTNUMBER_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
            getDisableConvertNumber());
    hash = (37 * hash) + DISABLEPUNCTUATION_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
            getDisablePunctuation());
    if (hasWordsReplace()) {
      hash = (37 * hash) + WORDSREPLACE_FIELD_NUMBER;
      hash = (53 * hash) + getWordsReplace().hashCode();
    }
    if (getKeyWordsCount() > 0) {
      hash = (37 * hash) + KEYWORDS_FIELD_NUMBER;
      hash = (53 * hash) + getKeyWordsList().hashCode();
    }
    // Unknown fields are mixed in last, consistent with equals comparing them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static SpeechConfig parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    // Every parseFrom overload passes to the one parserInstance, which runs the private parsing
    // constructor; the byte-based forms report bad input as InvalidProtocolBufferException, the
    // stream forms as IOException.
    return parserInstance.parseFrom(data);
  }
  public static SpeechConfig parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parserInstance.parseFrom(data, extensionRegistry);
  }
  public static SpeechConfig parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return parserInstance.parseFrom(data);
  }
  public static SpeechConfig parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parserInstance.parseFrom(data, extensionRegistry);
  }
  public static SpeechConfig parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return parserInstance.parseFrom(data);
  }
  public static SpeechConfig parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parserInstance.parseFrom(data, extensionRegistry);
  }
  public static SpeechConfig parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(parserInstance, input);
  }
  public static SpeechConfig parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(parserInstance, input, extensionRegistry);
  }
  public static SpeechConfig parseDelimitedFrom(InputStream input)
          throws IOException {
    // Delimited parsing first reads a varint byte count and then parses only that many bytes, so
    // several messages can follow one another in one stream.
    return GeneratedMessageV3
            .parseDelimitedWithIOException(parserInstance, input);
  }
  public static SpeechConfig parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseDelimitedWithIOException(parserInstance, input, extensionRegistry);
  }
  public static SpeechConfig parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(parserInstance, input);
  }
  public static SpeechConfig parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(parserInstance, input, extensionRegistry);
  }

  @Override
  public SpeechConfigBuilder newBuilderForType() { return newBuilder(); }
  public static SpeechConfigBuilder newBuilder() {
    // Goes through toBuilder on the shared default instance, which returns a fresh, empty builder
    // without merging anything.
    return defaultInstance.toBuilder();
  }
  public static SpeechConfigBuilder newBuilder(SpeechConfig prototype) {
    // Starts from an empty builder and copies every non-default field of prototype using
    // mergeFromConfig's rules.
    return defaultInstance.toBuilder().mergeFromConfig(prototype);
  }
  @Override
  public SpeechConfigBuilder toBuilder() {
    // For the default instance an empty builder is already equal to it, so the merge is skipped.
    return this == defaultInstance
            ? new SpeechConfigBuilder() : new SpeechConfigBuilder().mergeFromConfig(this);
  }
  @Override
  protected SpeechConfigBuilder newBuilderForType(
          BuilderParent parent) {
    // A builder given a parent is a nested builder; onChanged on it also notifies that parent, per
    // GeneratedMessageV3.Builder.
    return new SpeechConfigBuilder(parent);
  }
  /**
   * <pre>
   * config
   * </pre>
   *
   * Protobuf type {@code SpeechConfig}
   */
  public static final class SpeechConfigBuilder extends
          GeneratedMessageV3.Builder<SpeechConfigBuilder> implements
          SpeechConfigOrBuilder {
    /**
     * Ownership bits: 0x1 for customWord_, 0x2 for useCustomWordsId_, 0x4 for keyWords_. A set bit
     * means the builder holds its own mutable copy; a clear bit means the list may be shared with
     * a built message and must be copied before any change.
     */
    private int bitField0_;

  private int lang_ = 0;
    /**
     * <pre>
     * the language
     * </pre>
     *
     * <code>Language lang = 1;</code>
     */
    public int getLangValue() {
      return lang_;
    }
    /**
     * <pre>
     * the language
     * </pre>
     *
     * <code>Language lang = 1;</code>
     */
    public SpeechConfigBuilder setLangValue(int value) {
      // Any int is accepted, including numbers Language does not list; getLang then returns
      // UNRECOGNIZED while getLangValue returns the number as set.
      lang_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * the language
     * </pre>
     *
     * <code>Language lang = 1;</code>
     */
    public Language getLang() {
      Language result = Language.valueOf(lang_);
      return result == null ? Language.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * the language
     * </pre>
     *
     * <code>Language lang = 1;</code>
     */
    public SpeechConfigBuilder setLang(Language value) {
      // Null is rejected; passing UNRECOGNIZED fails as well, because its getNumber throws
      // IllegalArgumentException before lang_ is changed.
      if (value == null) {
        throw new NullPointerException();
      }

      lang_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * the language
     * </pre>
     *
     * <code>Language lang = 1;</code>
     */
    public SpeechConfigBuilder clearLang() {

      // 0 is the default, so a cleared field is omitted when the built message is written.
      lang_ = 0;
      onChanged();
      return this;
    }

    private int scene_ = 0;
    /**
     * <pre>
     * the scene type
     * </pre>
     *
     * <code>Scene scene = 2;</code>
     */
    public int getSceneValue() {
      return scene_;
    }
    /**
     * <pre>
     * the scene type
     * </pre>
     *
     * <code>Scene scene = 2;</code>
     */
    public SpeechConfigBuilder setSceneValue(int value) {
      scene_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * the scene type
     * </pre>
     *
     * <code>Scene scene = 2;</code>
     */
    public Scene getScene() {
      Scene result = Scene.valueOf(scene_);
      return result == null ? Scene.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * the scene type
     * </pre>
     *
     * <code>Scene scene = 2;</code>
     */
    public SpeechConfigBuilder setScene(Scene value) {
      if (value == null) {
        throw new NullPointerException();
      }

      scene_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * the scene type
     * </pre>
     *
     * <code>Scene scene = 2;</code>
     */
    public SpeechConfigBuilder clearScene() {

      scene_ = 0;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared empty list; the first add or set replaces it with a private copy
     * through ensureCustomWordIsMutable.
     */
    private LazyStringList customWord_ = LazyStringArrayList.EMPTY;
    private void ensureCustomWordIsMutable() {
      // Copy-on-write: a list shared with a built message or with another message is copied once,
      // and the bit records that the copy belongs to this builder, so later changes go straight to
      // it.
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        customWord_ = new LazyStringArrayList(customWord_);
        bitField0_ |= 0x00000001;
      }
    }
    /**
     * <pre>
     * the custom words.
     * </pre>
     *
     * <code>repeated string customWord = 3;</code>
     */
    public ProtocolStringList
    getCustomWordList() {
      // Returns a read-only view, so callers cannot change the builder's list without going
      // through its setters and their onChanged calls.
      return customWord_.getUnmodifiableView();
    }
    /**
     * <pre>
     * the custom words.
     * </pre>
     *
     * <code>repeated string customWord = 3;</code>
     */
    public int getCustomWordCount() {
      return customWord_.size();
    }
    /**
     * <pre>
     * the custom words.
     * </pre>
     *
     * <code>repeated string customWord = 3;</code>
     */
    public String getCustomWord(int index) {
      return customWord_.get(index);
    }
    /**
     * <pre>
     * the custom words.
     * </pre>
     *
     * <code>repeated string customWord = 3;</code>
     */
    public ByteString
    getCustomWordBytes(int index) {
      return customWord_.getByteString(index);
    }
    /**
     * <pre>
     * the custom words.
     * </pre>
     *
     * <code>repeated string customWord = 3;</code>
     */
    public SpeechConfigBuilder setCustomWord(
            int index, String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Must run before set or add; otherwise the change would reach a list that a built message
      // may still be reading.
      ensureCustomWordIsMutable();
      customWord_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * the custom words.
     * </pre>
     *
     * <code>repeated string customWord = 3;</code>
     */
    public SpeechConfigBuilder addCustomWord(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCustomWordIsMutable();
      customWord_.add(value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * the custom words.
     * </pre>
     *
     * <code>repeated string customWord = 3;</code>
     */
    public SpeechConfigBuilder addAllCustomWord(
            Iterable<String> values) {
      ensureCustomWordIsMutable();
      // Appends each element of values to the builder's own copy, with the copy made first for the
      // same reason as in addCustomWord.
      AbstractMessageLite.Builder.addAll(
              values, customWord_);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * the custom words.
     * </pre>
     *
     * <code>repeated string customWord = 3;</code>
     */
    public SpeechConfigBuilder clearCustomWord() {
      // Goes back to the shared empty list and clears the ownership bit, so a later add copies
      // instead of changing the shared list.
      customWord_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * the custom words.
     * </pre>
     *
     * <code>repeated string customWord = 3;</code>
     */
    public SpeechConfigBuilder addCustomWordBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Throws IllegalArgumentException when the bytes are not valid UTF-8, keeping every entry
      // readable as a String.
      checkByteStringIsUtf8(value);
      ensureCustomWordIsMutable();
      customWord_.add(value);
      onChanged();
      return this;
    }

    /**
     * Same copy-on-write scheme as customWord_, using bit 0x2.
     */
    private Internal.IntList useCustomWordsId_ = emptyIntList();
    private void ensureUseCustomWordsIdIsMutable() {
      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
        // mutableCopy gives a new list with the same ints, so the list a built message holds is
        // left as it was.
        useCustomWordsId_ = mutableCopy(useCustomWordsId_);
        bitField0_ |= 0x00000002;
      }
    }
    /**
     * <pre>
     * The id of the custom words
     * </pre>
     *
     * <code>repeated int32 useCustomWordsId = 4;</code>
     */
    public List<Integer>
    getUseCustomWordsIdList() {
      // When owned, the list is wrapped read-only to keep callers out; when not owned, it is the
      // shared list, returned as it is.
      return ((bitField0_ & 0x00000002) == 0x00000002) ?
              Collections.unmodifiableList(useCustomWordsId_) : useCustomWordsId_;
    }
    /**
     * <pre>
     * The id of the custom words
     * </pre>
     *
     * <code>repeated int32 useCustomWordsId = 4;</code>
     */
    public int getUseCustomWordsIdCount() {
      return useCustomWordsId_.size();
    }
    /**
     * <pre>
     * The id of the custom words
     * </pre>
     *
     * <code>repeated int32 useCustomWordsId = 4;</code>
     */
    public int getUseCustomWordsId(int index) {
      return useCustomWordsId_.getInt(index);
    }
    /**
     * <pre>
     * The id of the custom words
     * </pre>
     *
     * <code>repeated int32 useCustomWordsId = 4;</code>
     */
    public SpeechConfigBuilder setUseCustomWordsId(
            int index, int value) {
      ensureUseCustomWordsIdIsMutable();
      // setInt on the owned copy; an index outside 0 to size-1 is not checked here and is left to
      // the list.
      useCustomWordsId_.setInt(index, value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The id of the custom words
     * </pre>
     *
     * <code>repeated int32 useCustomWordsId = 4;</code>
     */
    public SpeechConfigBuilder addUseCustomWordsId(int value) {
      ensureUseCustomWordsIdIsMutable();
      useCustomWordsId_.addInt(value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The id of the custom words
     * </pre>
     *
     * <code>repeated int32 useCustomWordsId = 4;</code>
     */
    public SpeechConfigBuilder addAllUseCustomWordsId(
            Iterable<? extends Integer> values) {
      ensureUseCustomWordsIdIsMutable();
      AbstractMessageLite.Builder.addAll(
              values, useCustomWordsId_);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The id of the custom words
     * </pre>
     *
     * <code>repeated int32 useCustomWordsId = 4;</code>
     */
    public SpeechConfigBuilder clearUseCustomWordsId() {
      // Returns to an empty list and clears bit 0x2, so the next add makes a fresh mutable list.
      useCustomWordsId_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }

    private int recognizeType_ = 0;
    /**
     * <pre>
     * the type of recognize wanted
     * </pre>
     *
     * <code>RecognizeType recognizeType = 5;</code>
     */
    public int getRecognizeTypeValue() {
      return recognizeType_;
    }
    /**
     * <pre>
     * the type of recognize wanted
     * </pre>
     *
     * <code>RecognizeType recognizeType = 5;</code>
     */
    public SpeechConfigBuilder setRecognizeTypeValue(int value) {
      // As with setLangValue, any int is stored as given, including numbers RecognizeType does not
      // list.
      recognizeType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * the type of recognize wanted
     * </pre>
     *
     * <code>RecognizeType recognizeType = 5;</code>
     */
    public RecognizeType getRecognizeType() {
      RecognizeType result = RecognizeType.valueOf(recognizeType_);
      return result == null ? RecognizeType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * the type of recognize wanted
     * </pre>
     *
     * <code>RecognizeType recognizeType = 5;</code>
     */
    public SpeechConfigBuilder setRecognizeType(RecognizeType value) {
      if (value == null) {
        throw new NullPointerException();
      }

      recognizeType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * the type of recognize wanted
     * </pre>
     *
     * <code>RecognizeType recognizeType = 5;</code>
     */
    public SpeechConfigBuilder clearRecognizeType() {

      recognizeType_ = 0;
      onChanged();
      return this;
    }

    private boolean disableConvertNumber_;
    /**
     * <pre>
     * Disable the number conversion
     * </pre>
     *
     * <code>bool disableConvertNumber = 6;</code>
     */
    public boolean getDisableConvertNumber() {
      return disableConvertNumber_;
    }
    /**
     * <pre>
     * Disable the number conversion
     * </pre>
     *
     * <code>bool disableConvertNumber = 6;</code>
     */
    public SpeechConfigBuilder setDisableConvertNumber(boolean value) {

      disableConvertNumber_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Disable the number conversion
     * </pre>
     *
     * <code>bool disableConvertNumber = 6;</code>
     */
    public SpeechConfigBuilder clearDisableConvertNumber() {

      disableConvertNumber_ = false;
      onChanged();
      return this;
    }

    private boolean disablePunctuation_;
    /**
     * <pre>
     * Disable the punctuation
     * </pre>
     *
     * <code>bool disablePunctuation = 7;</code>
     */
    public boolean getDisablePunctuation() {
      return disablePunctuation_;
    }
    /**
     * <pre>
     * Disable the punctuation
     * </pre>
     *
     * <code>bool disablePunctuation = 7;</code>
     */
    public SpeechConfigBuilder setDisablePunctuation(boolean value) {

      disablePunctuation_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Disable the punctuation
     * </pre>
     *
     * <code>bool disablePunctuation = 7;</code>
     */
    public SpeechConfigBuilder clearDisablePunctuation() {

      disablePunctuation_ = false;
      onChanged();
      return this;
    }

    /**
     * Holds the value only while wordsReplaceBuilder is null; once that nested builder exists it
     * holds the value instead and this field stays null.
     */
    private WordsReplace wordsReplace_;
    private SingleFieldBuilderV3<
            WordsReplace, WordsReplace.WordsReplaceBuilder, WordsReplaceOrBuilder> wordsReplaceBuilder;
    /**
     * <pre>
     * The replace table
     * </pre>
     *
     * <code>WordsReplace wordsReplace = 8;</code>
     */
    public boolean hasWordsReplace() {
      // Checks both places the value can live, and is true as soon as the nested builder exists,
      // even if nothing was set through it.
      return wordsReplaceBuilder != null || wordsReplace_ != null;
    }
    /**
     * <pre>
     * The replace table
     * </pre>
     *
     * <code>WordsReplace wordsReplace = 8;</code>
     */
    public WordsReplace getWordsReplace() {
      // Reads from wherever the value currently lives; without a nested builder an absent field
      // reads as the empty WordsReplace.
      if (wordsReplaceBuilder == null) {
        return wordsReplace_ == null ? WordsReplace.getDefaultInstance() : wordsReplace_;
      } else {
        return wordsReplaceBuilder.getMessage();
      }
    }
    /**
     * <pre>
     * The replace table
     * </pre>
     *
     * <code>WordsReplace wordsReplace = 8;</code>
     */
    public SpeechConfigBuilder setWordsReplace(WordsReplace value) {
      if (wordsReplaceBuilder == null) {
        // Null is rejected here; on the other branch setMessage on the nested builder is left to
        // deal with null.
        if (value == null) {
          throw new NullPointerException();
        }
        wordsReplace_ = value;
        onChanged();
      } else {
        wordsReplaceBuilder.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * The replace table
     * </pre>
     *
     * <code>WordsReplace wordsReplace = 8;</code>
     */
    public SpeechConfigBuilder setWordsReplace(
            WordsReplace.WordsReplaceBuilder builderForValue) {
      if (wordsReplaceBuilder == null) {
        // The given builder is built at once, so later changes to builderForValue do not reach
        // this message.
        wordsReplace_ = builderForValue.build();
        onChanged();
      } else {
        wordsReplaceBuilder.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * The replace table
     * </pre>
     *
     * <code>WordsReplace wordsReplace = 8;</code>
     */
    public SpeechConfigBuilder mergeWordsReplace(WordsReplace value) {
      if (wordsReplaceBuilder == null) {
        // With an existing value the two are combined through a WordsReplace builder, so fields
        // set in value override and the rest are kept; with no value, value is taken as it is.
        if (wordsReplace_ != null) {
          wordsReplace_ =
                  WordsReplace.newBuilder(wordsReplace_).mergeWordsReplace(value).buildPartial();
        } else {
          wordsReplace_ = value;
        }
        onChanged();
      } else {
        // With a nested builder the merge is delegated to it, keeping that builder the single
        // holder of the value.
        wordsReplaceBuilder.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * The replace table
     * </pre>
     *
     * <code>WordsReplace wordsReplace = 8;</code>
     */
    public SpeechConfigBuilder clearWordsReplace() {
      if (wordsReplaceBuilder == null) {
        wordsReplace_ = null;
        onChanged();
      } else {
        // Both holders are dropped, so hasWordsReplace turns false and the next
        // getWordsReplaceBuilder starts from the empty value.
        wordsReplace_ = null;
        wordsReplaceBuilder = null;
      }

      return this;
    }
    /**
     * <pre>
     * The replace table
     * </pre>
     *
     * <code>WordsReplace wordsReplace = 8;</code>
     */
    public WordsReplace.WordsReplaceBuilder getWordsReplaceBuilder() {

      // Calling this marks the field present: it forces the nested builder into being, so
      // hasWordsReplace turns true and the built message carries wordsReplace even if it is left
      // empty.
      onChanged();
      return getWordsReplaceFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The replace table
     * </pre>
     *
     * <code>WordsReplace wordsReplace = 8;</code>
     */
    public WordsReplaceOrBuilder getWordsReplaceOrBuilder() {
      if (wordsReplaceBuilder != null) {
        return wordsReplaceBuilder.getMessageOrBuilder();
      } else {
        return wordsReplace_ == null ?
                WordsReplace.getDefaultInstance() : wordsReplace_;
      }
    }
    /**
     * <pre>
     * The replace table
     * </pre>
     *
     * <code>WordsReplace wordsReplace = 8;</code>
     */
    private SingleFieldBuilderV3<
            WordsReplace, WordsReplace.WordsReplaceBuilder, WordsReplaceOrBuilder>
    getWordsReplaceFieldBuilder() {
      if (wordsReplaceBuilder == null) {
        // Seeds the nested builder with the current value and links it to this builder as its
        // parent, so changes made through it call back into this builder.
        wordsReplaceBuilder = new SingleFieldBuilderV3<
                WordsReplace, WordsReplace.WordsReplaceBuilder, WordsReplaceOrBuilder>(
                getWordsReplace(),
                getParentForChildren(),
                isClean());
        // Cleared so that the nested builder is the only holder of the value from now on.
        wordsReplace_ = null;
      }
      return wordsReplaceBuilder;
    }

    /**
     * Same copy-on-write scheme as customWord_, using ownership bit 0x4.
     */
    private LazyStringList keyWords_ = LazyStringArrayList.EMPTY;
    private void ensureKeyWordsIsMutable() {
      if (!((bitField0_ & 0x00000004) == 0x00000004)) {
        keyWords_ = new LazyStringArrayList(keyWords_);
        bitField0_ |= 0x00000004;
      }
    }
    /**
     * <pre>
     * the keywords
     * </pre>
     *
     * <code>repeated string keyWords = 9;</code>
     */
    public ProtocolStringList
    getKeyWordsList() {
      return keyWords_.getUnmodifiableView();
    }
    /**
     * <pre>
     * the keywords
     * </pre>
     *
     * <code>repeated string keyWords = 9;</code>
     */
    public int getKeyWordsCount() {
      return keyWords_.size();
    }
    /**
     * <pre>
     * the keywords
     * </pre>
     *
     * <code>repeated string keyWords = 9;</code>
     */
    public String getKeyWords(int index) {
      return keyWords_.get(index);
    }
    /**
     * <pre>
     * the keywords
     * </pre>
     *
     * <code>repeated string keyWords = 9;</code>
     */
    public ByteString
    getKeyWordsBytes(int index) {
      return keyWords_.getByteString(index);
    }
    /**
     * <pre>
     * the keywords
     * </pre>
     *
     * <code>repeated string keyWords = 9;</code>
     */
    public SpeechConfigBuilder setKeyWords(
            int index, String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureKeyWordsIsMutable();
      keyWords_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * the keywords
     * </pre>
     *
     * <code>repeated string keyWords = 9;</code>
     */
    public SpeechConfigBuilder addKeyWords(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureKeyWordsIsMutable();
      keyWords_.add(value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * the keywords
     * </pre>
     *
     * <code>repeated string keyWords = 9;</code>
     */
    public SpeechConfigBuilder addAllKeyWords(
            Iterable<String> values) {
      ensureKeyWordsIsMutable();
      AbstractMessageLite.Builder.addAll(
              values, keyWords_);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * the keywords
     * </pre>
     *
     * <code>repeated string keyWords = 9;</code>
     */
    public SpeechConfigBuilder clearKeyWords() {
      keyWords_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000004);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * the keywords
     * </pre>
     *
     * <code>repeated string keyWords = 9;</code>
     */
    public SpeechConfigBuilder addKeyWordsBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      ensureKeyWordsIsMutable();
      keyWords_.add(value);
      onChanged();
      return this;
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      // Both the static and the instance descriptor come from SpeechConfigProto, so reflection and
      // enum lookups in this class see the same field layout.
      return SpeechConfigProto.descriptor;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return SpeechConfigProto.descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      // The accessor table links descriptor fields to these classes' getters and setters;
      // ensureFieldAccessorsInitialized sets that up on first use and is what the reflective
      // setField and clearField overrides rely on.
      return SpeechConfigProto.fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      SpeechConfig.class, SpeechConfigBuilder.class);
    }

    /**
     * Private: builders come from newBuilder, toBuilder or newBuilderForType.
     */
    private SpeechConfigBuilder() {
      maybeForceBuilderInitialization();
    }

    private SpeechConfigBuilder(
            BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public SpeechConfigBuilder clear() {
      // super.clear resets state held by the base builder, such as unknown fields, before each
      // field here goes back to its default.
      super.clear();
      lang_ = 0;

      scene_ = 0;

      // Each list goes back to the shared empty list with its ownership bit cleared, so the next
      // change copies again.
      customWord_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      useCustomWordsId_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00000002);
      recognizeType_ = 0;

      disableConvertNumber_ = false;

      disablePunctuation_ = false;

      // Both branches null wordsReplace_; the second also drops the nested builder, so afterwards
      // the field is absent.
      if (wordsReplaceBuilder == null) {
        wordsReplace_ = null;
      } else {
        wordsReplace_ = null;
        wordsReplaceBuilder = null;
      }
      keyWords_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    @Override
    public SpeechConfig getDefaultInstanceForType() {
      return SpeechConfig.getDefaultInstance();
    }

    @Override
    public SpeechConfig build() {
      SpeechConfig result = buildPartial();
      // The message's isInitialized checks no field and returns true, so build returns what
      // buildPartial made.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public SpeechConfig buildPartial() {
      // The builder constructor fills in nothing; every field of result is copied below before it
      // is returned.
      SpeechConfig result = new SpeechConfig(this);
      int from_bitField0_ = bitField0_;
      result.lang_ = lang_;
      result.scene_ = scene_;
      // An owned list is handed to the result as a read-only view and ownership is given up, so
      // the next change in this builder copies it instead of changing the message's list.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        customWord_ = customWord_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.customWord_ = customWord_;
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // makeImmutable freezes the int list in place; the builder then treats it as shared, so
        // its later changes go to a new copy.
        useCustomWordsId_.makeImmutable();
        bitField0_ = (bitField0_ & ~0x00000002);
      }
      result.useCustomWordsId_ = useCustomWordsId_;
      result.recognizeType_ = recognizeType_;
      result.disableConvertNumber_ = disableConvertNumber_;
      result.disablePunctuation_ = disablePunctuation_;
      if (wordsReplaceBuilder == null) {
        result.wordsReplace_ = wordsReplace_;
      } else {
        // A nested builder is built here, so the result holds a finished WordsReplace rather than
        // the builder.
        result.wordsReplace_ = wordsReplaceBuilder.build();
      }
      // Same hand-over as for customWord_, so the builder can go on being used after build without
      // changing this result.
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        keyWords_ = keyWords_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000004);
      }
      result.keyWords_ = keyWords_;
      onBuilt();
      return result;
    }

    @Override
    public SpeechConfigBuilder clone() {
      return super.clone();
    }
    /**
     * These overrides return super's result unchanged; they narrow the return type to
     * SpeechConfigBuilder so calls can be chained.
     */
    @Override
    public SpeechConfigBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
      return super.setField(field, value);
    }
    @Override
    public SpeechConfigBuilder clearField(
            Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public SpeechConfigBuilder clearOneof(
            Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public SpeechConfigBuilder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public SpeechConfigBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public SpeechConfigBuilder mergeFrom(Message other) {
      // A SpeechConfig takes the faster field-by-field merge; any other message goes to the
      // superclass's descriptor-based merge.
      if (other instanceof SpeechConfig) {
        return mergeFromConfig((SpeechConfig)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public SpeechConfigBuilder mergeFromConfig(SpeechConfig other) {
      if (other == SpeechConfig.getDefaultInstance()) return this;
      // Scalars are copied only when other's value is not the default, so merging never resets a
      // value already set here back to 0 or false.
      if (other.lang_ != 0) {
        setLangValue(other.getLangValue());
      }
      if (other.scene_ != 0) {
        setSceneValue(other.getSceneValue());
      }
      if (!other.customWord_.isEmpty()) {
        // With an empty list here, other's list is shared without copying and ownership cleared;
        // the first later change copies it.
        if (customWord_.isEmpty()) {
          customWord_ = other.customWord_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureCustomWordIsMutable();
          // With entries on both sides, other's entries are appended after the existing ones:
          // ["a"] merged with ["b", "c"] gives ["a", "b", "c"].
          customWord_.addAll(other.customWord_);
        }
        onChanged();
      }
      if (!other.useCustomWordsId_.isEmpty()) {
        if (useCustomWordsId_.isEmpty()) {
          useCustomWordsId_ = other.useCustomWordsId_;
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          ensureUseCustomWordsIdIsMutable();
          useCustomWordsId_.addAll(other.useCustomWordsId_);
        }
        onChanged();
      }
      if (other.recognizeType_ != 0) {
        setRecognizeTypeValue(other.getRecognizeTypeValue());
      }
      if (other.getDisableConvertNumber() != false) {
        setDisableConvertNumber(other.getDisableConvertNumber());
      }
      if (other.getDisablePunctuation() != false) {
        setDisablePunctuation(other.getDisablePunctuation());
      }
      // The nested message is merged with mergeWordsReplace's rules rather than replaced.
      if (other.hasWordsReplace()) {
        mergeWordsReplace(other.getWordsReplace());
      }
      if (!other.keyWords_.isEmpty()) {
        if (keyWords_.isEmpty()) {
          keyWords_ = other.keyWords_;
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          ensureKeyWordsIsMutable();
          keyWords_.addAll(other.keyWords_);
        }
        onChanged();
      }
      // Unknown fields of other are added to this builder's own, so they are kept across the
      // merge.
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field here is required, so a builder is always ready to build.
      return true;
    }

    @Override
    public SpeechConfigBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      SpeechConfig parsedConfig = null;
      try {
        // Parses a whole message first and then merges it, so fields read from the stream follow
        // mergeFromConfig's rules, such as appending to lists.
        parsedConfig = parserInstance.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the fields read before the failure are kept: the partial message is
        // taken from the exception, merged in the finally block, and the error is then rethrown.
        parsedConfig = (SpeechConfig) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedConfig != null) {
          mergeFromConfig(parsedConfig);
        }
      }
      return this;
    }
    @Override
    public final SpeechConfigBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final SpeechConfigBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * The single parser behind every parseFrom and parseDelimitedFrom method.
   */
  private static final Parser<SpeechConfig>
          parserInstance = new SpeechConfigParser();
  @Override
  public Parser<SpeechConfig> getParserForType() {
    return parserInstance;
  }

  public static final Descriptors.Descriptor
  getDescriptor() {
    return SpeechConfigProto.descriptor;
  }

  public static SpeechConfig getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * Sets every field to its default, with lists as the shared empty lists; the parsing constructor
   * starts from this state as well.
   */
  private SpeechConfig() {
    super();
    lang_ = 0;
    scene_ = 0;
    customWord_ = LazyStringArrayList.EMPTY;
    useCustomWordsId_ = emptyIntList();
    recognizeType_ = 0;
    keyWords_ = LazyStringArrayList.EMPTY;
  }

  /**
   * Parses a message from the stream.
   */
  private SpeechConfig(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Marks which lists this parse has replaced with its own mutable list: 0x1 customWord_, 0x2
    // useCustomWordsId_, 0x4 keyWords_.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Reads tags until the end of input; each case value is a full wire tag, (field number <<
        // 3) | wire type.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at end of input, which ends the loop.
          case 0:
            done = true;
            break;
          default: {
            // Fields with unknown tags are kept in unknownFieldsBuilder; parseUnknownField returns
            // false on an end-group tag, which also ends the loop.
            if (!parseUnknownField(input, unknownFieldsBuilder,
                    extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is field 1 as a varint; the raw number is stored as it is, so unknown enum
          // numbers are kept.
          case 8: {
            int rawValue = input.readEnum();

            lang_ = rawValue;
            break;
          }
          case 16: {
            int rawValue = input.readEnum();

            scene_ = rawValue;
            break;
          }
          // Tag 26 is field 3, length-delimited; readStringRequireUtf8 rejects bytes that are not
          // valid UTF-8, and the first string replaces the shared empty list with a fresh one.
          case 26: {
            String s = input.readStringRequireUtf8();
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              customWord_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000001;
            }
            customWord_.add(s);
            break;
          }
          // Tag 32 is field 4 sent one value at a time without packing; it is accepted alongside
          // the packed form below, and both forms append to the same list.
          case 32: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              useCustomWordsId_ = newIntList();
              mutable_bitField0_ |= 0x00000002;
            }
            useCustomWordsId_.addInt(input.readInt32());
            break;
          }
          // Tag 34 is field 4 packed: for bytes 34, 3, 1, 172, 2 the length is 3, and the loop
          // reads the varints 1 and 300 before the limit is reached.
          case 34: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            // A fresh list is made only if the packed block has bytes, so an empty block leaves
            // the shared empty list in place.
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.getBytesUntilLimit() > 0) {
              useCustomWordsId_ = newIntList();
              mutable_bitField0_ |= 0x00000002;
            }
            while (input.getBytesUntilLimit() > 0) {
              useCustomWordsId_.addInt(input.readInt32());
            }
            // Restores the outer limit, so reading after this block goes on to the rest of the
            // message.
            input.popLimit(limit);
            break;
          }
          case 40: {
            int rawValue = input.readEnum();

            recognizeType_ = rawValue;
            break;
          }
          case 48: {

            disableConvertNumber_ = input.readBool();
            break;
          }
          case 56: {

            disablePunctuation_ = input.readBool();
            break;
          }
          // Tag 66 is field 8; when the field occurs more than once, each new occurrence is merged
          // into the one read before it instead of replacing it.
          case 66: {
            WordsReplace.WordsReplaceBuilder subBuilder = null;
            if (wordsReplace_ != null) {
              subBuilder = wordsReplace_.toBuilder();
            }
            wordsReplace_ = input.readMessage(WordsReplace.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeWordsReplace(wordsReplace_);
              wordsReplace_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 74 is field 9, handled the same way as customWord_ with bit 0x4.
          case 74: {
            String s = input.readStringRequireUtf8();
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              keyWords_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000004;
            }
            keyWords_.add(s);
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception; getUnfinishedMessage in the
      // builder's mergeFrom reads it back from there.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped the same way, so callers of the parser see only
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so even an unfinished message attached to an exception has its lists
      // frozen.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        customWord_ = customWord_.getUnmodifiableView();
      }
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        useCustomWordsId_.makeImmutable();
      }
      if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        keyWords_ = keyWords_.getUnmodifiableView();
      }

      // Unknown fields gathered so far are stored whether or not parsing finished, so writeTo can
      // write them back.
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }
  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    return SpeechConfigProto.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    SpeechConfig.class, SpeechConfigBuilder.class);
  }

  /**
   * Protobuf enum {@code Scene}
   */
  public enum Scene
          implements ProtocolMessageEnum {
    /**
     * The general scene
     *
     * <code>GENERALSCENE = 0;</code>
     */
    GENERALSCENE(0),
    /**
     * Stands for any number this enum has no constant for; it has no number of its own.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * The general scene
     *
     * <code>GENERALSCENE = 0;</code>
     */
    public static final int GENERALSCENE_VALUE = 0;


    public final int getNumber() {
      // UNRECOGNIZED has no wire number, so asking for one throws instead of returning its -1
      // placeholder.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
                "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Scene valueOf(int value) {
      return forNumber(value);
    }

    public static Scene forNumber(int value) {
      // Unknown numbers give null, not UNRECOGNIZED; the message getters turn that null into
      // UNRECOGNIZED.
      switch (value) {
        case 0: return GENERALSCENE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Scene>
    internalGetValueMap() {
      return valueMap;
    }
    private static final Internal.EnumLiteMap<
            Scene> valueMap = new SceneMap();

    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
    getDescriptor() {
      // Scene is the second enum type, index 1, in the message descriptor; getValueDescriptor uses
      // ordinal() as the index in its value list.
      return SpeechConfig.getDescriptor().getEnumTypes().get(1);
    }

    /**
     * Cached because values() makes a new array on every call.
     */
    private static final Scene[] values = Scene.values();

    public static Scene valueOf(
            Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
                "EnumValueDescriptor is not for this type.");
      }
      // Index -1 marks a descriptor for an unknown value, which maps to UNRECOGNIZED.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Indexing by descriptor position assumes the constants are declared in the descriptor's
      // value order.
      return values[desc.getIndex()];
    }

    private final int value;

    private Scene(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code Language}
   */
  public enum Language
          implements ProtocolMessageEnum {
    /**
     * <code>UNSPECIFIED = 0;</code>
     */
    UNSPECIFIED(0),
    /**
     * <code>MANDARIN = 1;</code>
     */
    MANDARIN(1),
    /**
     * Same role as Scene.UNRECOGNIZED: it stands for a lang_ number with no matching constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNSPECIFIED = 0;</code>
     */
    public static final int UNSPECIFIED_VALUE = 0;
    /**
     * <code>MANDARIN = 1;</code>
     */
    public static final int MANDARIN_VALUE = 1;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
                "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Language valueOf(int value) {
      return forNumber(value);
    }

    public static Language forNumber(int value) {
      switch (value) {
        case 0: return UNSPECIFIED;
        // MANDARIN is the only non-zero number listed; any other non-zero lang_ reads back as
        // UNRECOGNIZED.
        case 1: return MANDARIN;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Language>
    internalGetValueMap() {
      return valueMap;
    }
    private static final Internal.EnumLiteMap<
            Language> valueMap = new LanguageMap();

    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
    getDescriptor() {
      // Language is the first enum type, index 0, in the message descriptor.
      return SpeechConfig.getDescriptor().getEnumTypes().get(0);
    }

    private static final Language[] values = Language.values();

    public static Language valueOf(
            Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
                "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return values[desc.getIndex()];
    }

    private final int value;

    private Language(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code RecognizeType}
   */
  public enum RecognizeType
          implements ProtocolMessageEnum {
    /**
     * <code>ALL = 0;</code>
     */
    ALL(0),
    /**
     * <code>UTTERANCE = 1;</code>
     */
    UTTERANCE(1),
    /**
     * <code>STREAMING = 2;</code>
     */
    STREAMING(2),
    /**
     * Any recognizeType_ other than 0, 1 or 2 reads back as this constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ALL = 0;</code>
     */
    public static final int ALL_VALUE = 0;
    /**
     * <code>UTTERANCE = 1;</code>
     */
    public static final int UTTERANCE_VALUE = 1;
    /**
     * <code>STREAMING = 2;</code>
     */
    public static final int STREAMING_VALUE = 2;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
                "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static RecognizeType valueOf(int value) {
      return forNumber(value);
    }

    public static RecognizeType forNumber(int value) {
      switch (value) {
        case 0: return ALL;
        case 1: return UTTERANCE;
        case 2: return STREAMING;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<RecognizeType>
    internalGetValueMap() {
      return valueMap;
    }
    private static final Internal.EnumLiteMap<
            RecognizeType> valueMap = new RecognizeTypeMap();

    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
    getDescriptor() {
      // RecognizeType is the third enum type, index 2, in the message descriptor.
      return SpeechConfig.getDescriptor().getEnumTypes().get(2);
    }

    private static final RecognizeType[] values = RecognizeType.values();

    public static RecognizeType valueOf(
            Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
                "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return values[desc.getIndex()];
    }

    private final int value;

    private RecognizeType(int value) {
      this.value = value;
    }
  }

  /**
   * Used by buildPartial; the base class takes the builder's unknown fields, and buildPartial
   * copies every other field itself.
   */
  private SpeechConfig(
          GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
}
