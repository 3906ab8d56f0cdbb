/*
 * Shows one tabbed page per category that the presenter returns, or an empty view with a reload
 * button when there are none. A request goes out only once the presenter is attached
 * (initPresenter), the fragment is visible to the user and isFirstLoad is set. loadData clears
 * isFirstLoad, so later visibility changes do not fetch again. The reload click and
 * onLoadingPageLayout set it again before calling loadData, and resultLeisureHutsSkillType
 * rebuilds the pages and tab titles from the result.
 */
package com.cybetra.yami.ui.user.fragment.leisurehuts

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.common.base.CommonFragmentPageAdapter
import com.cybetra.yami.common.widget.tab.SlidingTabLayout
import com.cybetra.yami.ui.user.bean.GangUpCategoryBean
import com.cybetra.yami.ui.user.contract.leisurehuts.GangUpContract
import com.cybetra.yami.ui.user.presenter.leisurehuts.GangUpPresenter

@SuppressLint("NonConstantResourceId")
class GangUpFragment : BaseFragment<GangUpPresenter>(), GangUpContract.View {

    @BindView(R.id.stl_gangup_title)
    lateinit var mSlidingTagLayout: SlidingTabLayout

    @BindView(R.id.vp_gangup_content)
    lateinit var mViewPager: ViewPager

    @BindView(com.huancai.shuangyu.R.id.layout_empty_view)
    lateinit var mEmptyView: View

    @BindView(R.id.tv_re_load)
    lateinit var mReLoadBtn: TextView

    private var TAB_TITLES: Array<String?>? = null
    private var mFragmentList: MutableList<Fragment> =
        ArrayList()
    private var isFirstLoad = true
    /**
     * Until initPresenter sets this, loadData does nothing, so visibility changes before setup
     * never fetch.
     */
    private var isViewInit = false

    override fun initPresenter() {
        mPresenter.attachView(this)
        isViewInit = true
        loadData()
    }

    /**
     * 获取拍档分类列表成功
     *
     * @param list 数据集合
     */
    override fun resultLeisureHutsSkillType(list: List<GangUpCategoryBean>?) {
        hideLoading()
        if (list.isNullOrEmpty()) {
            // isFirstLoad stays false here, so only the reload button or onLoadingPageLayout can
            // retry.
            mReLoadBtn.visibility = View.VISIBLE
            mEmptyView.visibility = View.VISIBLE
            return
        }
        mEmptyView.visibility = View.GONE
        // The tab strip shows only with two or more categories; a single category shows its page
        // without tabs.
        mSlidingTagLayout.visibility = if (list.size >= 2) View.VISIBLE else View.GONE
        TAB_TITLES = arrayOfNulls(list.size)
        mFragmentList.clear()
        // Categories with an empty name get no title and no page, and their slot stays null. For
        // example, names ["A", "", "B"] give titles [A, null, B] and pages for A and B only.
        for (i in list.indices) {
            val data = list[i]
            val skillItemName = data.skillItemName
            if (!TextUtils.isEmpty(skillItemName)) {
                TAB_TITLES!![i] = skillItemName
                mFragmentList.add(GangUpItemFragment.newInstance(data.skillItemId.toString()))
            }
        }
        // Titles are kept only for the categories that got a page.
        TAB_TITLES = TAB_TITLES!!.filterNotNull().toTypedArray<String?>()
        mViewPager.adapter =
            CommonFragmentPageAdapter(childFragmentManager, mFragmentList)
        mViewPager.currentItem = 0
        mSlidingTagLayout.setViewPager(mViewPager, TAB_TITLES)
    }

    @OnClick(R.id.tv_re_load)
    fun onClickView(view: View?) {
        when (view?.id) {
            R.id.tv_re_load -> {
                // Setting this again lets loadData's guard pass, but the request still needs setup
                // and visibility.
                isFirstLoad = true
                showLoading()
                loadData()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            loadData()
        }
    }

    /**
     * 当加载布局失败点击事件回调
     */
    override fun onLoadingPageLayout(context: Context) {
        isFirstLoad = true
        loadData()
    }

    /**
     * 初始化布局
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_leisurehuts_gangup
    }

    /**
     * 当初始化数据时调用
     */
    override fun loadData() {
        // userVisibleHint reflects the last value passed to setUserVisibleHint.
        if (isViewInit && userVisibleHint) {
            if (isFirstLoad) {
                isFirstLoad = false
                mPresenter.getLeisureHutsSkillType()
            }
        }
    }
}
