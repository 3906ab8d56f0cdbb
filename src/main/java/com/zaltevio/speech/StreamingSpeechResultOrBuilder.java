/*
 * Read access to a recognition result: a flag for whether it is final, plus an optional best
 * transcription with its has-check.
 */
package com.zaltevio.speech;

import com.google.protobuf.MessageOrBuilder;

public interface StreamingSpeechResultOrBuilder extends
    MessageOrBuilder {

  boolean getIsFinal();

  boolean hasBestTranscription();

  StreamingTranscription getBestTranscription();

  StreamingTranscriptionOrBuilder getBestTranscriptionOrBuilder();
}
