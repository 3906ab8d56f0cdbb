/*
 * Stores the top-level emoji category list in UserCache before showing it on the view. Start,
 * failure and completion are ignored, so after an error the view is never updated.
 */
package com.quatatec.plus.statistic.contract2

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.common.utils.UserCache
import com.cybetra.yami.ui.live.im.bean.EmojiCateBean

class FloatEmojiListCallback(private val presenter: FloatEmojiPresenter) :
    HttpCallback<List<EmojiCateBean>>() {
    override fun onStart() {}
    override fun onNext(list: List<EmojiCateBean>?) {
        super.onNext(list)
        UserCache.getInstance().setEmojiCategories(list)
        presenter.view.showEmojiCates(list)
    }

    override fun onFailure(msg: String) {}
    override fun onComplete() {}
}
