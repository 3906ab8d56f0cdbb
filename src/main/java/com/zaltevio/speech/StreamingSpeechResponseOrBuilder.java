/*
 * Read access to one streaming response that carries an optional status, an optional recognition
 * result, and a global stream id readable either as a String or as raw ByteString.
 */
package com.zaltevio.speech;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface StreamingSpeechResponseOrBuilder extends
    MessageOrBuilder {

  boolean hasStatus();

  StreamingSpeechStatus getStatus();

  StreamingSpeechStatusOrBuilder getStatusOrBuilder();

  boolean hasResult();

  StreamingSpeechResult getResult();

  StreamingSpeechResultOrBuilder getResultOrBuilder();

  String getGlobalStreamId();

  ByteString
      getGlobalStreamIdBytes();
}
