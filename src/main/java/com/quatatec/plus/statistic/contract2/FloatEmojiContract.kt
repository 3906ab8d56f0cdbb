/*
 * Pairs view callbacks for top-level, child and bonus-extended emoji categories with presenter
 * loads. Only two loads are declared, and the bonus request exists on FloatEmojiPresenter alone.
 */
package com.quatatec.plus.statistic.contract2

import com.cybetra.yami.common.base.BaseView
import com.cybetra.yami.ui.live.im.bean.EmojiCateBean

/**
 * 浮动表情 Contract
 */
interface FloatEmojiContract {
    interface View : BaseView {
        fun showEmojiCates(list: List<EmojiCateBean>?)

        fun showChildEmojiCates(parentId: Int, list: List<EmojiCateBean>?)

        fun showChildEmojiCatesWithBonus(parentId: Int, list: List<EmojiCateBean>?)
    }

    interface Presenter {
        fun loadEmojiCates()
        fun loadChildEmojiCates(parentId: Int)
    }
}
