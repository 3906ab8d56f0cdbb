/*
 * Bridges an RxJava Consumer of a permission result to a Kotlin function: each accepted Boolean,
 * granted or refused, goes to the callback unchanged.
 */
package com.cybetra.yami.ui.game.activity;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** 权限申请结果交给调用方的回调 */
class FivechessPermissionConsumer implements Consumer<Boolean> {

    private final String permission;
    private final Function1<? super Boolean, Unit> callback;

    FivechessPermissionConsumer(String permission, Function1<? super Boolean, Unit> callback) {
        this.permission = permission;
        this.callback = callback;
    }

    @Override
    public void accept(Boolean granted) {
        callback.invoke(granted);
    }
}
