/*
 * Maps a numeric wire value to its SpeechConfig.Language constant by delegating to
 * Language.forNumber.
 */
package com.zaltevio.speech;

import com.google.protobuf.Internal;

final class LanguageMap
        implements Internal.EnumLiteMap<SpeechConfig.Language> {
    @Override
    public SpeechConfig.Language findValueByNumber(int number) {
        return SpeechConfig.Language.forNumber(number);
    }
}
