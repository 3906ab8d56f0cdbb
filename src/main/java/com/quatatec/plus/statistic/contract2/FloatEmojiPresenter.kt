/*
 * Starts the three emoji category requests through subscribe, pairing each API call with a
 * callback that caches the result and updates the view. The child and bonus requests send parentId
 * as a string in the request body. They pass the same id to their callbacks, which use it as the
 * cache key.
 */
package com.quatatec.plus.statistic.contract2

import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpClientManager

class FloatEmojiPresenter : BasePresenter<FloatEmojiContract.View>(),
    FloatEmojiContract.Presenter {
    override fun loadEmojiCates() {
        subscribe(
            HttpClientManager.getApiE().getEmojiCates(),
            FloatEmojiListCallback(this)
        )
    }

    override fun loadChildEmojiCates(parentId: Int) {
        val params: MutableMap<String, String> = HashMap()
        params["parentId"] = parentId.toString()
        subscribe(
            HttpClientManager.getApiE().getChildEmojiCates(HttpClientManager.toRequestBody(params)),
            EmojiCateByParentCallback(this, parentId)
        )
    }
    /**
     * 获取动漫表情分类（带有加成项目）
     */
    fun loadEmojiCatesWithBonus(parentId: Int, show520: Int?, show666: Int?) {
        // show520 and show666 are not sent to the server; they only decide which entries the
        // callback appends.
        val params: MutableMap<String, String> = HashMap()
        params["parentId"] = parentId.toString()
        subscribe(
            HttpClientManager.getApiE().getEmojiCatesWithBonus(HttpClientManager.toRequestBody(params)),
            EmojiCateWithBonusCallback(this, show520, show666, parentId)
        )
    }
}
