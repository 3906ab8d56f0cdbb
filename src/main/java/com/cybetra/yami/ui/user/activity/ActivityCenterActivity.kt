/*
 * Shows a vertical list of banner items, each with an image and a title, that the presenter loads.
 * The adapter is built in onInitilizeView, gets its click listener afterwards, and is filled when
 * the presenter reports success. Tapping any row only shows a toast.
 */
package com.cybetra.yami.ui.user.activity

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.util.ToastUtils2
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.ui.home.bean.BannerBean as ActivityBean
import com.cybetra.yami.ui.user.contract.ActivityContract
import com.cybetra.yami.ui.user.presenter.ActivityPresenter
import kotlinx.android.synthetic.main.activity_center_activity.*

class ActivityCenterActivity : BaseActivity<ActivityPresenter>(), ActivityContract.View, BaseQuickAdapter.OnItemClickListener {

    // Created in onInitilizeView; because it is lateinit, reading it before then throws.
    private lateinit var mAdapter: BaseQuickAdapter<ActivityBean, BaseViewHolder>

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_center_activity

    override fun onInitilizeView() {

        recycler_view.layoutManager = LinearLayoutManager(this)

        // Each row inflates recycler_item_activity and binds one bean: the image URL goes into
        // iv_banner and the title into tv_activity_name.
        mAdapter = object : BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.recycler_item_activity) {
            override fun convert(holder: BaseViewHolder?, bean: ActivityBean?) {
                ImageLoader.displayImage(holder?.getView<ImageView>(R.id.iv_banner), bean?.imageUrl)
                holder?.setText(R.id.tv_activity_name, bean?.title ?: null)
            }
        }

        recycler_view.adapter = mAdapter
    }

    override fun onInitilizeViewListener() {
        // Depends on mAdapter already having been created in onInitilizeView.
        mAdapter.onItemClickListener = this
    }

    override fun loadData() {
        mPresenter.queryActivityBanner("24")
    }

    override fun queryActivityBannerSuccess(data: List<ActivityBean>?) {
        // Replaces the whole list with the result rather than appending to it.
        mAdapter.setNewData(data)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

        ToastUtils2.show("活动点击")
    }

}
