/*
 * Shows a screen of category tabs built from a list that the presenter returns, and can open a
 * room from the launch data. The handler is created when the object is constructed. initPresenter
 * reads the intent extras before it attaches the view, and loadData then asks the presenter for
 * data. Results come back through resultLeisureHutsList, which builds the tabs and picks the
 * starting one, and through volumeRankCompactSuccess, which shows the top-ranked avatar. After
 * that, a message posted through the handler every 3000 ms drives a flip animation between two
 * views.
 */
package com.cybetra.yami.ui.user.activity.leisurehuts

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.garrolia.pick.core.util.MessageToast
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.cybetra.yami.R
import com.cybetra.yami.ui.user.contract.leisurehuts.LeisureHutsContract
import com.cybetra.yami.ui.user.presenter.leisurehuts.LeisureHutsPresenter
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.ClickUtils
import com.cybetra.yami.common.widget.tab.SlidingTabLayout
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity
import com.cybetra.yami.ui.home.activity.SearchActivity
import com.cybetra.yami.ui.home.bean.HomeQueryAmusementJumpBean
import com.cybetra.yami.ui.home.bean.VolumeRankCompactBean
import com.cybetra.yami.ui.live.utils.AnimatorUtils
import com.cybetra.yami.ui.live.view.activity.AudienceActivity
import com.cybetra.yami.ui.user.activity.UserRankingListActivity
import com.cybetra.yami.ui.user.bean.LeisureHutsBean
import com.cybetra.yami.ui.user.fragment.leisurehuts.GangUpFragment
import com.cybetra.yami.ui.user.fragment.leisurehuts.LeisureHuts1V1Fragment
import com.cybetra.yami.ui.user.fragment.leisurehuts.LeisureHutsMoreFragment

import java.io.Serializable

/**
 * @desc 休闲茶馆：按配置展示各分类标签页
 */
class LeisureHutsActivity : BaseActivity<LeisureHutsPresenter>(), LeisureHutsContract.View {
    @BindView(R.id.rl_new)
    lateinit var mRlNew: RelativeLayout

    @BindView(R.id.iv_rank_old)
    lateinit var mIvOld: ImageView

    @BindView(R.id.iv_rank_top)
    lateinit var mIvRankTop: ImageView

    @BindView(R.id.tv_huts_title)
    lateinit var mTitle: TextView

    @BindView(R.id.div_huts_rank)
    lateinit var mIvRank: DynamicImageView

    @BindView(R.id.stl_huts_title)
    lateinit var mTabLayout: SlidingTabLayout

    @BindView(R.id.vp_huts_content)
    lateinit var mViewPager: ViewPager
    /**
     * Holds one fragment per tab. Its indexes must stay in step with the titles list built in
     * resultLeisureHutsList.
     */
    private val mFragments: ArrayList<Fragment> = ArrayList<Fragment>()
    /**
     * Stays 0 when the "type_id" extra is missing or is not a number, and then no location branch
     * picks a tab from it.
     */
    private var mTypeId = 0
    private var mHandler: LeisureHutsHandler? = null
    private var mBeanData: HomeQueryAmusementJumpBean? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_leisure_huts
    }

    /**
     * Both extras must be read before attachView, so they are already set when the presenter's
     * results arrive.
     */
    override fun initPresenter() {
        if (intent != null) {
            try {
                val typeId = intent.getStringExtra("type_id")
                mTypeId = typeId.toInt()
            } catch (ignor: Exception) {
            }
        }
        val extraData: Serializable? = intent.getSerializableExtra("extra_data")
        if (extraData != null) {
            mBeanData = extraData as HomeQueryAmusementJumpBean
        }
        presenter.attachView(this)
    }

    override fun loadData() {
        presenter.loadData()
    }

    /**
     * Location 1 only sets the title, and locations 2, 3 and 4 each add a tab. A later match
     * overrides an earlier choice of tab. For example, with locations [1,2,3,4], mTypeId 4 and a
     * bean type of "3", location 3 sets position to 1, then location 4 sets it to 2, so tab 2
     * opens.
     */
    override fun resultLeisureHutsList(list: List<LeisureHutsBean>?) {
        // Fewer than two entries counts as no data. The screen closes and a toast is shown instead
        // of building the tabs.
        if (list == null || list.size < 2) {
            finish()
            MessageToast.show("暂无数据...")
            return
        }
        var position = 0
        val titles: ArrayList<String> = ArrayList<String>()
        for (datum in list) {
            when (datum.getLocation()) {
                1 -> mTitle.setText(datum.getTitle())
                2 -> {
                    if (mTypeId == 2) {
                        // The tab about to be added sits at index titles.size, whatever the order
                        // or number of locations sent.
                        position = titles.size
                    }
                    // A bean type equal to this location overrides the mTypeId choice. A non-empty
                    // room id also opens that room straight away, on top of this screen.
                    if (mBeanData != null && !TextUtils.isEmpty(mBeanData!!.getType())) {
                        val id: Int = mBeanData!!.getType().trim().toInt()
                        if (id == datum.getLocation()) {
                            position = titles.size
                            if (!TextUtils.isEmpty(mBeanData!!.getRoomId())) {
                                AudienceActivity.start(mContext, null, mBeanData!!.getRoomId())
                            }
                        }
                    }
                    titles.add(datum.getTitle())
                    mFragments.add(LeisureHuts1V1Fragment())
                }
                3 -> {
                    if (mTypeId == 3) {
                        position = titles.size
                    }
                    // Works the same way as the location 2 branch, but it opens the room through
                    // ChatRoomCheckActivity.
                    if (mBeanData != null && !TextUtils.isEmpty(mBeanData!!.getType())) {
                        val id: Int = mBeanData!!.getType().trim().toInt()
                        if (id == datum.getLocation()) {
                            position = titles.size
                            if (!TextUtils.isEmpty(mBeanData!!.getRoomId())) {
                                ChatRoomCheckActivity.start(mContext, mBeanData!!.getRoomId(), "")
                            }
                        }
                    }
                    titles.add(datum.getTitle())
                    mFragments.add(LeisureHutsMoreFragment())
                }
                4 -> {
                    if (mTypeId == 4) {
                        position = titles.size
                    }
                    titles.add(datum.getTitle())
                    mFragments.add(GangUpFragment())
                }
                else -> {
                }
            }
        }
        // A limit equal to the tab count keeps every tab's fragment alive when the user swipes
        // between them.
        mViewPager.setOffscreenPageLimit(titles.size)
        mTabLayout.setViewPager(
            mViewPager, titles.toTypedArray(),
            this, mFragments
        )
        // If no tab was added, position stays 0 and the size is 0. This guard then skips the
        // selection, so no tab index is selected that does not exist.
        if (position < mFragments.size) {
            mViewPager.setCurrentItem(position)
            mTabLayout.onPageSelected(position)
        }
    }

    @OnClick(R.id.iv_huts_back, R.id.iv_huts_search, R.id.ll_huts_rank, R.id.iv_rank_old)
    fun onClickView(view: View) {
        when (view.getId()) {
            R.id.iv_huts_back -> finish()
            R.id.iv_huts_search -> {
                // Ignores a search tap that comes within 800 ms of the one before it.
                if (ClickUtils.isFastClick(800)) {
                    return
                }
                openActivity(SearchActivity::class.java)
            }

            else -> UserRankingListActivity.start(mContext, 1, 1, 0)
        }
    }

    override fun volumeRankCompactSuccess(bean: VolumeRankCompactBean?) {
        if (bean?.getRankingList() != null && !bean.getRankingList().isEmpty()) {
            mIvRank.visibility = View.VISIBLE
            mIvRankTop.visibility = View.VISIBLE
            mIvRank.loadImage(bean.getRankingList().get(0).getAvatar(), R.mipmap.iv_launcher, R.mipmap.iv_launcher)
            // Clears any message already pending before posting a new one. Without this, repeated
            // results would stack several timers on top of each other.
            mHandler?.removeCallbacksAndMessages(null)
            mHandler?.sendEmptyMessageDelayed(LeisureHutsMessages.getMessageWhat(), 3000L)
        } else {
            // With no ranking entries, the pending message is cancelled. The avatar views keep
            // whatever visibility they already had.
            mHandler?.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Flips from mRlNew to mIvOld when isNew is true, or the other way round, over 500 ms. It then
     * posts the same message again 3000 ms later.
     */
    fun flipAnimatorXViewShow(isNew: Boolean) {
        if (isNew) {
            AnimatorUtils.flip(mRlNew, mIvOld, 500)
        } else {
            AnimatorUtils.flip(mIvOld, mRlNew, 500)
        }
        mHandler?.sendEmptyMessageDelayed(LeisureHutsMessages.getMessageWhat(), 3000L)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending message so that no delayed message is delivered after the activity
        // is destroyed.
        mHandler?.removeMessages(LeisureHutsMessages.getMessageWhat())
    }

    companion object {
        fun start(context: Context) {
            startWithBean(context, null)
        }

        /**
         * The bean is added as "extra_data" only when it is non-null. Neither start method puts a
         * "type_id" extra, so screens opened through them keep mTypeId at 0.
         */
        fun startWithBean(context: Context, data: HomeQueryAmusementJumpBean?) {
            val intent: Intent = Intent(context, LeisureHutsActivity::class.java)
            if (data != null) {
                intent.putExtra("extra_data", data)
            }
            context.startActivity(intent)
        }
    }

    init {
        // Built on the main looper when the activity object is constructed, so mHandler is already
        // set before any presenter result arrives.
        mHandler = LeisureHutsHandler(this, Looper.getMainLooper())
    }
}
