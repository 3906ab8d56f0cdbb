/*
 * Lists the user's cars in a two-column grid and tracks which one is worn by its adapter position.
 * The presenter loads cars into showCars, and item clicks go back through the presenter, whose
 * results land in onCarUsed or onCarUpdated. Each result updates useIndex and the user cache, then
 * rebinds every item. Page view tracking starts in onCreate and ends in onDestroy.
 */
package com.cybetra.yami.ui.live.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.quatatec.plus.statistic.contract2.CarContract
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.quatatec.plus.statistic.liveroom.UserVcarPresenter
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.extra.base.EmptyView
import com.cybetra.yami.common.utils.TrackingHelper
import com.cybetra.yami.common.utils.UserCache
import com.cybetra.yami.common.widget.titlebar.TitleBar
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil
import com.cybetra.yami.ui.user.bean.UserVcarBean

/**
 * 功能描述：座驾列表界面
 */
class VCarListActivity : BaseActivity<UserVcarPresenter>(), CarContract.View2 {

    private lateinit var titleBar: TitleBar
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: BaseQuickAdapter<UserVcarBean, BaseViewHolder>
    /**
     * Adapter position of the worn car, or -1 when none is worn; item click handling branches on
     * this value.
     */
    private var useIndex: Int = -1
    private lateinit var voiceGiftUtil: VoiceGiftUtil
    /**
     * Static accessors let listener classes reach private members through an activity instance.
     */
    companion object{

        /**
         * 功能描述：开始动画
         */
        public fun startAnimaVcar(activity: VCarListActivity,url: String, mAvPlan: SVGAImageView, mStatic: ImageView) {
            activity.playVcarAnimation(url,mAvPlan,mStatic)
        }

        public fun setUseIndex(activity: VCarListActivity,i: Int) {
            activity.useIndex = i
        }

        public fun getUseIndex(activity: VCarListActivity): Int {
            return activity.useIndex
        }
    }

    /**
     * 功能描述：播放动画
     */
    private fun playVcarAnimation(url: String, mAvPlan: SVGAImageView, mStatic: ImageView) {
        // The static image is hidden and the SVGA view shown, and GiftViewCallback receives both
        // views for the end of playback.
        mStatic.visibility= View.INVISIBLE
        mAvPlan.visibility= View.VISIBLE
        voiceGiftUtil.setView(mAvPlan)
        voiceGiftUtil.setListener(GiftViewCallback(mStatic,mAvPlan))
        // setLoops(1) makes the animation play once.
        voiceGiftUtil.setLoops(1).loadLayers(null, null,url)
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TrackingHelper.onPageStart("mount_page_view_page", "座驾页面浏览", "mount_page")
    }

    override
    fun onDestroy() {
        if(intent != null){
            // sourcePage is read from the intent here so the page-end event carries the page that
            // opened this screen.
            sourcePage = intent.getStringExtra("SOURCE_PAGE")
        }
        TrackingHelper.onPageEnd("mount_page_view_page", "座驾页面浏览", sourcePage, "mount_page")
        super.onDestroy()
    }

    override fun initViews2() {
        // The view is attached before showLoading and loadCars so callbacks have a target.
        presenter.attachView(this)
        presenter.showLoading("", false)

        titleBar = findViewById(R.id.title_bar)
        recyclerView = findViewById(R.id.vCarList)

        voiceGiftUtil = VoiceGiftUtil(this)
        //栅格布局
        recyclerView.layoutManager = GridLayoutManager(this,2)
        adapter = VCarListAdapter(this,R.layout.item_vcar)

        adapter.setEmptyView(
            EmptyView(this)
                .setImageRes(R.drawable.ic_empty_no_data_new)
                .setBackgroundRes(R.color.white)
                .setTitle("你还未获得座驾哦~")
        )
        recyclerView.adapter = adapter
    }

    override fun initListeners() {
        //加载座驾
        presenter.loadCars()
    }

    override fun getLayoutId(): Int = R.layout.activity_vcar_list

    /**
     * 功能描述：取消佩戴座驾
     */
    override fun onCarUpdated(item: UserVcarBean) {
        useIndex = -1
        UserCache.getInstance().setUserVcar(null)
        ToastUtils.show("${item.vcarName}")
        // A full refresh is needed because the previously worn item and the current item both
        // change state.
        adapter.notifyDataSetChanged()
    }

    override fun onCarUsed(item: UserVcarBean, holder: BaseViewHolder) {
        ToastUtils.show("${item.vcarName}")
        UserCache.getInstance().setUserVcar(item)
        // layoutPosition is the holder's position when the result arrives, so useIndex matches the
        // clicked row.
        useIndex = holder.layoutPosition
        adapter.notifyDataSetChanged()
    }

    /**
     * 功能描述：展示座驾列表
     */
    override fun showCars(list: ArrayList<UserVcarBean>) {
        // The first item flagged as wearing sets useIndex; with [A, B(wearing), C], useIndex
        // becomes 1. With no worn item, useIndex keeps its previous value.
        val wearingList = ArrayList<UserVcarBean>()
        list.forEach {
            if(it.isWearing){
                wearingList.add(it)
            }
        }

        if(wearingList.isNotEmpty()){
            useIndex = list.indexOf(wearingList[0])
        }
        adapter.setNewData(list)
    }
}
