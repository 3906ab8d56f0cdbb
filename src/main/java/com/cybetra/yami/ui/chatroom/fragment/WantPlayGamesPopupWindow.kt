/*
 * Shows the available games in a popup as pages of up to 12 games, with each page a grid of up to
 * 4 columns inside a ViewPager, plus a row of page dots and a movable arrow. initData sets the
 * title and copies the caller's list into mGameDataList, dropping entries whose gameType is 0 and
 * setting each isSelect flag. It then sizes the pager and root view from the game count and
 * installs a pager adapter. Each page reads its slice of mGameDataList through initChildGames, so
 * that list must be filled before pages are created.
 */
package com.cybetra.yami.ui.chatroom.fragment

import android.animation.Animator
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.util.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.chatroom.model.ChatRoomGameDetailBean
import com.cybetra.yami.ui.chatroom.model.GameTypes
import java.lang.ref.SoftReference
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import razerdp.basepopup.BasePopupWindow

/**
 * mLinkMicMode is only compared with 11, in initGameData, where it decides whether any game can be
 * marked selected.
 */
class WantPlayGamesPopupWindow(context: Context, private val mLinkMicMode:Int) :
    BasePopupWindow(context) {

    /**
     * Filtered copy that backs every page; page lists are subList views of it.
     */
    var mGameDataList: MutableList<GameTypes> = mutableListOf()
    /**
     * Index 0 is the unselected dot drawable, index 1 the selected one.
     */
    private val indicatorRes = intArrayOf(R.drawable.shape_want_game_un_select,R.drawable.shape_want_game_select)
    /**
     * Cleared in onDestroy before the base class tears down.
     */
    private val contextRef:SoftReference<Context>? = SoftReference(context)
    val mGameContainer:ViewPager = findViewById(R.id.vpGamePager)
    val mRootView:FrameLayout = findViewById(R.id.rootView)
    val mIndicatorContainer:LinearLayout = findViewById(R.id.ll_indicator_container)
    val mTvTitle:TextView = findViewById(com.huancai.shuangyu.R.id.tv_title)
    val ivArrow:ImageView = findViewById(R.id.ivArrow)

    /**
     * 使用[ViewPager + RecyclerView] 实现游戏列表
     *  1、先拿到游戏数据
     *  2、根据数据动态计算 [ViewPager] 以及排列
     */
    private fun initGameAdapter(gameData: List<GameTypes>) {
        // Pages hold 12 games each, so 20 games give ceil(20/12) = 2 pages; an empty list gives 0
        // pages and the indicator is hidden.
        val pageCount: Int = ceil(gameData.size.toDouble() / 12).toInt()
        //  指示器
        initIndicator(0, pageCount)
        val params: ViewGroup.LayoutParams = mGameContainer.layoutParams
        // Width is 70dp per game, capped at four columns (280dp) and never below 236dp. For
        // example, 2 games give 140dp, which is raised to 236dp, and 5 games give 280dp.
        if (params is LinearLayout.LayoutParams) {
            //  宽度、高度
            params.width = max(
                 min(gameData.size * DensityUtils.dp2px(70),DensityUtils.dp2px(70) * 4),
                DensityUtils.dp2px(236)
            )
            // Height is one 120dp row per four games, up to three rows, plus 12dp. For example, 6
            // games give two rows, 252dp.
            if (gameData.size > 8) {
                //  12个的高度
                params.height = DensityUtils.dp2px(120) * 3 + DensityUtils.dp2px(12)
            } else if (gameData.size > 4) {
                //  8个的高度
                params.height = DensityUtils.dp2px(120) * 2 + DensityUtils.dp2px(12)
            } else {
                params.height = DensityUtils.dp2px(120) + DensityUtils.dp2px(12)
            }
            mGameContainer.layoutParams = params
        }
        //  重新设置宽高
        val popParams: ViewGroup.LayoutParams? = mRootView.layoutParams
        // The root is made 10dp wider and 74dp taller than the pager. If the pager's params were
        // not LinearLayout params, the sizes from the layout file are used.
        if (popParams != null) {
            popParams.width = params.width + DensityUtils.dp2px(10)
            popParams.height = params.height + DensityUtils.dp2px(74)
            mRootView.layoutParams = popParams
        }
        mGameContainer.adapter = object : PagerAdapter() {
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // The page object is the RecyclerView itself, so it can be removed directly;
                // isViewFromObject relies on the same identity.
                container.removeView(`object` as View)
            }

            override fun getCount(): Int {
                return pageCount
            }


            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val gameRcv = RecyclerView(container.context)
                gameRcv.setOverScrollMode(View.OVER_SCROLL_NEVER)
                gameRcv.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                container.addView(gameRcv)
                val gameList = initChildGames(position)
                // Span count follows the page size, so a last page with 2 games lays out 2 columns
                // instead of 4.
                gameRcv.layoutManager = GridLayoutManager(container.context, min(4, gameList.size))
                setupAdapter(gameRcv, gameList)
                return gameRcv
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }
        }
        // Rebuilds the dots whenever the user settles on a page.
        mGameContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                initIndicator(position, pageCount)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Rebuilds every dot from scratch on each call rather than toggling the existing ones.
     */
    private fun initIndicator(currentPage: Int, pageCount: Int) {
        mIndicatorContainer.removeAllViews()
        if (pageCount > 1) {
            mIndicatorContainer.visibility = View.VISIBLE
            for (i in 0 until pageCount) {
                val dot = ImageView(context)
                // This branch only runs when pageCount is above 1, so the modulo never divides by
                // zero.
                if (i == currentPage % pageCount) {
                    dot.setImageResource(indicatorRes[1])
                } else {
                    dot.setImageResource(indicatorRes[0])
                }
                val params = LinearLayout.LayoutParams(DensityUtils.dp2px(10), DensityUtils.dp2px(3))
                // Dots after the first get an 8dp gap, so there is no leading space.
                if (i > 0) {
                    params.leftMargin = DensityUtils.dp2px(8)
                }
                dot.layoutParams = params
                mIndicatorContainer.addView(dot)
            }
        } else {
            mIndicatorContainer.visibility = View.GONE
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_window_want_game_layout)
    }

    override fun onCreateDismissAnimation(): Animation {
        return super.onCreateDismissAnimation()

    }

    override fun onCreateShowAnimator(): Animator {
        return super.onCreateShowAnimator()

    }

    override fun onDestroy() {
        contextRef?.clear()
        super.onDestroy()
    }


    fun initChildGames(pageIndex: Int): List<GameTypes> {
        // Each page takes up to 12 items starting at pageIndex * 12, so page 0 takes items 0 to 11.
        // With 20 games, page 1 gets items 12 to 19. subList returns a view backed by mGameDataList,
        // not a copy.
        return mGameDataList.subList(pageIndex * 12, min(mGameDataList.size, (pageIndex + 1) * 12))
    }

    /**
     * Sets the arrow's start margin to x plus half of 6dp. For example, x = 100 gives 100 +
     * dp2px(6)/2 pixels; the halving is integer division on the pixel value.
     */
    fun updateArrow(x: Int) {
        val params = ivArrow.layoutParams
        if(params != null && params is FrameLayout.LayoutParams) {
            params.setMarginStart(x + DensityUtils.dp2px(6) / 2)
            ivArrow.layoutParams = params
        }
    }

    /**
     * Order matters here: the data must be filtered before the adapter computes page count and
     * sizes from mGameDataList.
     */
    fun initData(sourceList: List<GameTypes>,userGameTitle: String?,gameDetail: ChatRoomGameDetailBean?) {
        mTvTitle.text = userGameTitle
        initGameData(sourceList,gameDetail)
        //  初始化数据
        initGameAdapter(mGameDataList)
        mGameContainer.adapter?.notifyDataSetChanged()
    }

    private fun initGameData(gameTypesList: List<GameTypes>,roomGame: ChatRoomGameDetailBean?) {
        // Copies references into a separate list, so removals leave the caller's list intact, but
        // isSelect is set on the same GameTypes objects the caller holds.
        mGameDataList.clear()
        for (game in gameTypesList){
            mGameDataList.add(game)
        }
        //  移除 gameType 为 0 的游戏
        var size = mGameDataList.size
        var i=0
        // After a removal, i is stepped back so the element that shifted into slot i is checked
        // too. With gameTypes [0, 0, 3], both zeros are removed and only 3 remains.
        while (i< size){
            if(mGameDataList[i].gameType==0){
                mGameDataList.removeAt(i)
                i--
                size -= 1
            }
            i++
        }
        // A flag is true only when mode is 11 and the gameType equals the room game's type. Every
        // other entry is reset to false, so an earlier selection does not carry over.
        if (mGameDataList.size>0){
            mGameDataList.forEach {
                it.isSelect = mLinkMicMode == 11 && it.gameType ==roomGame?.gameType
            }
        }
    }

    /**
     * Each page gets its own adapter instance, all sharing a child-click listener built from this
     * popup.
     */
    private fun setupAdapter(rv: RecyclerView, gameData: List<GameTypes>) {
        val adapter = GameAdapter()
        adapter.setNewData(gameData)
        adapter.onItemChildClickListener = GameItemChildClickListener(this)
        rv.adapter = adapter
    }

    /**
     * The corner badge is chosen in priority order: a bundled current-game icon if selected,
     * otherwise the gameCorner image if present, otherwise hidden.
     */
    class GameAdapter: BaseQuickAdapter<GameTypes, BaseViewHolder>(R.layout.item_want_play_audience_layout) {
        override fun convert(helper: BaseViewHolder,item: GameTypes) {
            if (item.isSelect) {//角标逻辑
                helper.setVisible(com.huancai.shuangyu.R.id.iv_select, true)
                helper.setImageResource(
                    com.huancai.shuangyu.R.id.iv_select,
                    R.mipmap.ic_chatroom_cur_game
                )
            } else if (!TextUtils.isEmpty(item.gameCorner)) {
                helper.setVisible(com.huancai.shuangyu.R.id.iv_select, true)
                ImageLoader.load(
                    helper.getView(com.huancai.shuangyu.R.id.iv_select),
                    item.gameCorner,
                    R.drawable.default_image,
                    R.drawable.default_image
                )
            } else {
                helper.setVisible(com.huancai.shuangyu.R.id.iv_select, false)
            }
            helper.setText(com.huancai.shuangyu.R.id.tv_name, item.gameName)
            var ivGame = helper.getView<ImageView>(R.id.iv_game)
            // An exact match on this one game name uses a bundled image instead of loading
            // gameIcon.
            if (TextUtils.equals(item.gameName, "狼人派对")) {
                ivGame.setImageResource(R.mipmap.icon_wolf_party_message_2)
            } else {
                ImageLoader.load(ivGame,
                    item.gameIcon,
                    R.drawable.default_image,
                    R.drawable.default_image,
                    100
                )
            }
            // Only the game image is registered for child clicks, so only taps on iv_game reach
            // the item child click listener.
            helper.addOnClickListener(R.id.iv_game)
        }
    }
}
