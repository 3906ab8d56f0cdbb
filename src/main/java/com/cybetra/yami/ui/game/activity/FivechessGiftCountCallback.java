/*
 * Function1 callback that hands each BaseBean it gets to the Fivechess room's message list through
 * addMessage, returning Unit as Kotlin functions require from Java.
 */
package com.cybetra.yami.ui.game.activity;

import com.quatatec.lib_component_common.im.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** 计过数的礼物消息加进五子棋房间的消息列表 */
class FivechessGiftCountCallback implements Function1<BaseBean, Unit> {

    private final FivechessActivity activity;

    FivechessGiftCountCallback(FivechessActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(BaseBean bean) {
        activity.addMessage(bean);
        return Unit.INSTANCE;
    }
}
