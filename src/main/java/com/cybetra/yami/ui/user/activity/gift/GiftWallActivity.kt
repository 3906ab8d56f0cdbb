/*
 * Shows a user's gift wall: a header with the user's profile, lit-gift and lit-star counts, rank
 * and progress, above two tabs listing received and sent gifts. start passes the user id as an
 * intent extra, and onReceiveArguments reads it back. initViews and loadData both use that id, so
 * it must be read before either runs. loadData asks the presenter for page info and config, and
 * the presenter answers through showPageInfo and setWallConfig.
 */
package com.cybetra.yami.ui.user.activity.gift

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.libalum.shortvideo.util.ScreenUtils
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.util.StringUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.UserUtils
import com.cybetra.yami.ui.user.bean.GiftWallConfigBean
import com.cybetra.yami.ui.user.bean.GiftWallPageInfoBean
import com.cybetra.yami.ui.user.contract.gift.GiftWallContract
import com.cybetra.yami.ui.user.fragment.gift.GiftAcceptFragment
import com.cybetra.yami.ui.user.fragment.gift.GiftSendFragment
import com.cybetra.yami.ui.user.presenter.gift.GiftWallPresenter
import kotlinx.android.synthetic.main.activity_gift_wall.*

/**
 * 礼物墙
 */
class GiftWallActivity : BaseActivity<GiftWallPresenter>(), GiftWallContract.View {

    // Last config handed over by the presenter in setWallConfig; stays null until that callback
    // arrives.
    var bean: GiftWallConfigBean? = null

    // Empty until onReceiveArguments sets it. The two fragments and both presenter requests get
    // this value as it stands.
    var userId = ""

    companion object {
        /**
         * start and onReceiveArguments must use this same key, or the id arrives as "".
         */
        const val USER_ID_KEY = "custormeid"
        /**
         * 起界面
         * @param context 上下文
         * @param userId 用户id
         */
        @JvmStatic
        fun start(context: Context, userId: String) {
            val intent = Intent(context, GiftWallActivity::class.java)
            intent.putExtra(USER_ID_KEY, userId)
            context.startActivity(intent)
        }
    }

    /**
     * 设置适应刘海屏
     */
    private fun setupLayoutMargins() {
        // The status bar height pushes the title bar and avatar down so they sit below the notch
        // area.
        val uiOffset = ScreenUtils.getStatusBarHeight(this)
        val layoutParam1 = person_title_ly.layoutParams as Toolbar.LayoutParams
        layoutParam1.topMargin = uiOffset
        person_title_ly.layoutParams = layoutParam1
        val layoutParam2 = photo.layoutParams as ConstraintLayout.LayoutParams
        // The avatar sits 70dp below the status bar. For example, with an 80px status bar and
        // dp2px(70) = 210, topMargin is 290.
        layoutParam2.topMargin = uiOffset + DensityUtils.dp2px(70)
        photo.layoutParams = layoutParam2
    }

    /**
     * 标题栏偏移监听
     */
    private fun initAppBarListener() {
        app_bar_layout.addOnOffsetChangedListener(AppBarOffsetListener)
    }

    override fun initPresenter() {
        presenter.attachView(this)
    }

    override fun loadData() {
        presenter.loadPageInfo(userId)
        presenter.loadConfig(userId)
    }

    /**
     * view初始化
     */
    override fun initViews() {
        super.initViews()
        setTitleBarVisibility(View.GONE)
        val fragmentList = ArrayList<Fragment>()
        // The list order must match the titles array: the accept fragment is tab 0 ("收礼") and the
        // send fragment is tab 1 ("送礼").
        val acceptFragment = GiftAcceptFragment.newInstance(1, userId)
        val sendFragment = GiftSendFragment.newInstance(2, userId)
        fragmentList.add(acceptFragment)
        fragmentList.add(sendFragment)
        val title = arrayOf("收礼", "送礼")
        sliding_tag_layout?.setViewPager(view_pager_tab, title, this, fragmentList)
        //设置适应刘海屏
        setupLayoutMargins()
        initAppBarListener()
        title_back_iv?.setOnClickListener(BackClickListener(this))
        linear_ranking?.setOnClickListener(RankingClickListener(this))
        login_radiogroup.setOnCheckedChangeListener(RadioCheckListener(sendFragment, acceptFragment))
        if (userId == UserUtils.getUserId()) {
            //自己的时候赠送按钮隐藏
            botton?.visibility = View.GONE
        } else {
            botton?.visibility = View.VISIBLE
        }
        tujian?.setOnClickListener(TujianClickListener(this))
        title_jubao_iv?.setOnClickListener(ReportClickListener(this))
        sendFragment.setOnclck(SendClickListener(this))
    }

    /**
     * 接收参数
     */
    override fun onReceiveArguments(bundle: Bundle?) {
        // A null bundle or a missing key both leave userId as "".
        userId = bundle?.getString(USER_ID_KEY, "") ?: ""
    }

    /**
     * 改变字体渐变
     */
    fun changeAlpha(color: Int, fraction: Float): Int {
        // Keeps the RGB values and scales only alpha. For example, alpha 255 with fraction 0.5
        // gives 127.5, which truncates to 127.
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    override fun showPageInfo(bean: GiftWallPageInfoBean) {
        gift_light.text = bean.lightGift
        start_light.text = bean.lightStar
        photo.loadImage(bean.headPortraitUrl)
        ImageLoader.loadImage(levelIconUrl, bean.levelIconUrl)
        text_name.text = StringUtils.ellipsize(bean.nickName, 6)
        // rateContent is parsed as HTML, so any markup in it shows as styled text, not literal
        // tags.
        content.text = Html.fromHtml(bean.rateContent, null, null)
        pb_target_level.progress = bean.total
        // A rank of 0 counts as unranked and shows as "99+", the same as any rank above 99. For
        // example, 5 shows "5" and 120 shows "99+".
        if (bean.myRank == 0L || bean.myRank > 99) {
            myRankTv.text = "99+"
        } else {
            myRankTv.text = "${bean.myRank}"
        }
        // total drives both the progress bar and this label, so 40 shows "40%".
        tvPb.text = bean.total.toString() + "%"
    }

    override fun setWallConfig(bean: GiftWallConfigBean) {
        this.bean = bean
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gift_wall
    }

}
