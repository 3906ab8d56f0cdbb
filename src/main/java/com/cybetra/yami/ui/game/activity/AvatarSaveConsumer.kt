/*
 * RxJava Consumer of a Boolean result: true opens the share helper's save dialog with the bitmap
 * and the seat's avatar URL, nickname and sex; false posts the error message through EventBusUtils
 * with code 3.
 */
package com.cybetra.yami.ui.game.activity

import android.graphics.Bitmap
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.quatatec.plus.statistic.share.ShareImageHelper
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * <p>
 * 结果为 true 时展示保存弹窗，否则提示错误信息
 * </p>
 *
 */
internal class AvatarSaveConsumer<T>(private val activity: CanvasActivity, private val bitmap: Bitmap, private val nickRef: Ref.ObjectRef<String>, private val seatInfo: CanvasSeatInfoVo, private val errorMessage: String) : Consumer<Boolean> {

    fun onSaveResult(blur: Boolean) {
        if (blur) {
            // nickRef.element is read when the result arrives, so a later write to the Ref is the
            // nickname used.
            ShareImageHelper.showSaveDialog(activity, bitmap, nickRef.element, seatInfo.headPortraitUrl, seatInfo.nickName, seatInfo.sex)
        } else {
            EventBusUtils.sendMessage(3, errorMessage)
        }
    }

    override fun accept(t: Boolean) {
        onSaveResult(t)
    }
}
