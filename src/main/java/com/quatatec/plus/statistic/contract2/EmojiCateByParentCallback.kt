/*
 * Caches the child emoji categories under parentId in UserCache, then shows them on the view. The
 * start, failure and completion overrides do nothing, so a failed request updates nothing.
 */
package com.quatatec.plus.statistic.contract2

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.common.utils.UserCache
import com.cybetra.yami.ui.live.im.bean.EmojiCateBean

class EmojiCateByParentCallback(
    private val presenter: FloatEmojiPresenter,
    private val parentId: Int,
) :
    HttpCallback<List<EmojiCateBean>>() {
    override fun onStart() {}
    override fun onNext(list: List<EmojiCateBean>?) {
        super.onNext(list)
        UserCache.getInstance().putEmojiCache(parentId, list)
        presenter.view.showChildEmojiCates(parentId, list)
    }

    override fun onFailure(msg: String) {}
    override fun onComplete() {}
}
