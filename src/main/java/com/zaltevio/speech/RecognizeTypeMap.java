/*
 * Maps a numeric wire value to its SpeechConfig.RecognizeType constant by delegating to
 * RecognizeType.forNumber.
 */
package com.zaltevio.speech;

import com.google.protobuf.Internal;

final class RecognizeTypeMap
        implements Internal.EnumLiteMap<SpeechConfig.RecognizeType> {
    @Override
    public SpeechConfig.RecognizeType findValueByNumber(int number) {
        return SpeechConfig.RecognizeType.forNumber(number);
    }
}
