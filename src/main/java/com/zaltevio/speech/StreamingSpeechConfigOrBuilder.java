/*
 * Read access to a streaming recognition config that holds an optional speech config and an
 * optional audio config, each with a has-check plus message and builder-view getters.
 */
package com.zaltevio.speech;

import com.google.protobuf.MessageOrBuilder;

public interface StreamingSpeechConfigOrBuilder extends
    MessageOrBuilder {

  boolean hasSpeechConfig();

  SpeechConfig getSpeechConfig();

  SpeechConfigOrBuilder getSpeechConfigOrBuilder();

  boolean hasAudioConfig();

  AudioConfig getAudioConfig();

  AudioConfigOrBuilder getAudioConfigOrBuilder();
}
