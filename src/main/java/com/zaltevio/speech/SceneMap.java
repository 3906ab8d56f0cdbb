/*
 * Maps a numeric wire value to its SpeechConfig.Scene constant by delegating to Scene.forNumber.
 */
package com.zaltevio.speech;

import com.google.protobuf.Internal;

final class SceneMap
        implements Internal.EnumLiteMap<SpeechConfig.Scene> {
    @Override
    public SpeechConfig.Scene findValueByNumber(int number) {
        return SpeechConfig.Scene.forNumber(number);
    }
}
