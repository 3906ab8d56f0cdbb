/*
 * A vertical view that shows a title above a horizontal RecyclerView of activity banners.
 * ActivityBannerUtil performs the request and reports back through resultList, which this view
 * implements as an AdBannerLoadListener. A non-empty result fills the adapter and shows both the
 * title and the list. A null or empty result hides both.
 */
package com.cybetra.yami.ui.live.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean

/**
 * 房间内的Banner
 */
class ActivityBannerView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), AdBannerLoadListener {
    /**
     * 标题
     */
    @BindView(R.id.tv_activity_title)
    lateinit var mTitleView: TextView

    /**
     * 海报
     */
    @BindView(R.id.rc_activity_banner_content)
    lateinit var mContentView: RecyclerView

    /**
     * Banner
     */
    private var mBannerAdapter: ActivityBannerAdapter? = null

    /**
     * It receives this view as its listener and is created last in init, so the adapter already
     * exists when any result arrives.
     */
    private var mActivityBannerUtil:ActivityBannerUtil?=null

    init {
        // The layout must be inflated and attached before binding; the lateinit views cannot be
        // used until this call returns.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_activity_banner, this))
        this.orientation = LinearLayout.VERTICAL
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mContentView.layoutManager = linearLayoutManager
        mBannerAdapter = ActivityBannerAdapter(context)
        mContentView.adapter = mBannerAdapter
        mActivityBannerUtil= ActivityBannerUtil(this)
    }

    /**
     * Results arrive through resultList rather than as a return value.
     */
    fun requestActivityBanner(appId: String, liveTypeId: String, roomType:String){
        mActivityBannerUtil?.requestActivityBanner(appId, liveTypeId, roomType)
    }

    override fun resultList(liveList: List<LiveAdvertisingBean>?) {
        // A null list and an empty list are treated the same way, and both hide the title and the
        // list.
        if(liveList!=null && liveList.isNotEmpty()){
            mTitleView.visibility= View.VISIBLE
            mContentView.visibility= View.VISIBLE
            // The !! holds because init always assigns the adapter.
            mBannerAdapter!!.setBannerList(liveList)
        }else{
            mTitleView.visibility= View.GONE
            mContentView.visibility= View.GONE
        }
    }
}
