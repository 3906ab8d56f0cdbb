package com.zaltevio.speech;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by KeywordInfo and its builder. getKeyWordsBytes returns the UTF-8 bytes of
 * the same string as getKeyWords.
 */
public interface KeywordInfoOrBuilder extends
        MessageOrBuilder {
    /**
     * @return The endTimestamp.
     */
    int getEndTimestamp();

    /**
     * @return The keyWords.
     */
    String getKeyWords();

    /**
     * @return The bytes for keyWords.
     */
    ByteString
    getKeyWordsBytes();

    /**
     * @return The keyWordsScore.
     */
    float getKeyWordsScore();

    /**
     * @return The startTimestamp.
     */
    int getStartTimestamp();
}
