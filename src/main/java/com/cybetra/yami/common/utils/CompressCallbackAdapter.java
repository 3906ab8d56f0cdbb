/*
 * Adapts the Luban image-compression callback for an ImageCompressor. Only a non-null result file
 * is passed on to the owner's listener through onCompressed; start and error events are ignored.
 */
package com.cybetra.yami.common.utils;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class CompressCallbackAdapter implements OnCompressListener {
    final ImageCompressor owner;

    CompressCallbackAdapter(ImageCompressor compressor) {
        this.owner = compressor;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSuccess(File result) {
        if (result != null) {
            owner.listener.onCompressed(result);
        }
    }
}
