/*
 * Loads child emoji categories and appends entries named "520" and "666" when their flags equal
 * exactly 1; a null flag counts as off. On success the extended server list is cached under
 * parentId and shown. On failure a list holding only those extra entries is shown and nothing is
 * cached.
 */
package com.quatatec.plus.statistic.contract2

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.common.utils.UserCache
import com.cybetra.yami.ui.live.im.bean.EmojiCateBean

class EmojiCateWithBonusCallback(
    private val presenter: FloatEmojiPresenter,
    private val show520: Int?,
    private val show666: Int?,
    private val parentId: Int,
) :
    HttpCallback<ArrayList<EmojiCateBean>>() {
    override fun onStart() {}
    override fun onNext(list: ArrayList<EmojiCateBean>?) {
        super.onNext(list)
        // A null list skips the extras but is still cached and shown as null.
        if (list != null) {
            if (show520 == 1) {
                val cate = EmojiCateBean()
                cate.name = "520"
                list.add(cate)
            }
            if (show666 == 1) {
                val cate = EmojiCateBean()
                cate.name = "666"
                list.add(cate)
            }
        }
        UserCache.getInstance().putEmojiCache(parentId, list)
        presenter.view.showChildEmojiCatesWithBonus(parentId, list)
    }

    override fun onFailure(msg: String) {
        val list = ArrayList<EmojiCateBean>()
        if (show520 == 1) {
            val cate = EmojiCateBean()
            cate.name = "520"
            list.add(cate)
        }
        if (show666 == 1) {
            val cate = EmojiCateBean()
            cate.name = "666"
            list.add(cate)
        }
        presenter.view.showChildEmojiCatesWithBonus(parentId, list)
    }

    override fun onComplete() {}
}
