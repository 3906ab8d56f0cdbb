package com.zaltevio.speech;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by AudioConfig and its builder. getAueValue returns the raw wire number.
 */
public interface AudioConfigOrBuilder extends
        MessageOrBuilder {
    /**
     * @return The aue.
     */
    AudioConfig.AudioEncoding getAue();

    /**
     * @return The enum numeric value on the wire for aue.
     */
    int getAueValue();

    /**
     * @return The sampleRate.
     */
    int getSampleRate();
}
