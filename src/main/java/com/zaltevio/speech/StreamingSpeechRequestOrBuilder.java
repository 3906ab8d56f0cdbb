/*
 * Read access to one streaming request, whose payload is either a streaming config or raw audio
 * bytes; getRequestPayloadCase reports which of the two is set.
 */
package com.zaltevio.speech;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface StreamingSpeechRequestOrBuilder extends
    MessageOrBuilder {

  boolean hasStreamingSpeechConfig();

  StreamingSpeechConfig getStreamingSpeechConfig();

  StreamingSpeechConfigOrBuilder getStreamingSpeechConfigOrBuilder();

  ByteString getAudioData();

  public StreamingSpeechRequest.RequestPayloadCase getRequestPayloadCase();
}
