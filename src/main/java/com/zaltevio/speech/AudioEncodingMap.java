/*
 * Maps a numeric wire value to its AudioConfig.AudioEncoding constant by delegating to
 * AudioEncoding.forNumber.
 */
package com.zaltevio.speech;

import com.google.protobuf.Internal;

final class AudioEncodingMap
        implements Internal.EnumLiteMap<AudioConfig.AudioEncoding> {
    @Override
    public AudioConfig.AudioEncoding findValueByNumber(int number) {
        return AudioConfig.AudioEncoding.forNumber(number);
    }
}
