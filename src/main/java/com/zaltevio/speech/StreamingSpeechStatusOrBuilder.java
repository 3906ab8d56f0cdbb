/*
 * Read access to a stream status, which holds only a processed timestamp stored as a long.
 */
package com.zaltevio.speech;

import com.google.protobuf.MessageOrBuilder;

public interface StreamingSpeechStatusOrBuilder extends
    MessageOrBuilder {

  long getProcessedTimestamp();
}
