/*
 * Shows a paged grid of games with a row of mode chips, and on confirm opens the chosen game with
 * the chosen mode. initGameData filters the caller's list into mGameDataList and marks one entry
 * as preselected. It then fills the chips from that entry and builds a ViewPager whose pages are
 * 4-column grids of up to 8 games each. The selection lives only in the `preselection` flag on the
 * shared GameTypes objects: tapping a game or changing page clears every flag, sets one, and
 * refills the chips. setRoomId should run before initGameData, because the filtering reads
 * mLinkMicMode.
 */
package com.cybetra.yami.ui.chatroom.fragment

import android.annotation.SuppressLint
import android.animation.Animator
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.android.framework.res.view.FlowGameModeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cybetra.yami.R
import com.quatatec.lib_component_common.util.ImageLoader
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.chatroom.model.ChatRoomGameDetailBean
import com.cybetra.yami.ui.chatroom.model.ChatRoomGameProgressBean
import com.cybetra.yami.ui.chatroom.model.GameTypes
import com.cybetra.yami.ui.community.utils.GradientUtils
import java.lang.ref.SoftReference
import kotlin.math.ceil
import kotlin.math.min
import razerdp.basepopup.BasePopupWindow

/**
 * 创建游戏选择列表弹窗
 */
class WantPlayGamesSelectPopupWindow(context: Context) : BasePopupWindow(context) {

    /**
     * Held softly so the popup does not keep the context alive; if it has been cleared, confirming
     * an IKI_GAME entry does nothing.
     */
    private var mContext = SoftReference(context)
    var mGameDataList: MutableList<GameTypes> = mutableListOf()
    var mGameAdapterList = mutableListOf<GameAdapter>()
    /**
     * Index into the preselected game's gameModes; it is reset to 0 whenever the chips are
     * refilled and updated by the chip listener.
     */
    var mGameModePosition: Int = 0
    var mTvTitle: TextView = findViewById(com.huancai.shuangyu.R.id.tv_title)
    var tvConfirm: TextView = findViewById(R.id.tvConfirm)
    var mGameContainer: ViewPager = findViewById(R.id.game_container)
    var mFlowSimpleView: FlowGameModeView = findViewById(R.id.gameModeContainer)
    private var mRoomId: String? = null

    //连麦模式
    private var mLinkMicMode = 0

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_live_game_lis_select_layout)
    }

    override fun onCreateShowAnimator(): Animator {
        return super.onCreateShowAnimator()
    }

    override fun onCreateDismissAnimation(): Animation {
        return super.onCreateDismissAnimation()
    }

    /**
     * mGameDataList holds the caller's GameTypes objects, not copies, so the flags are cleared
     * here to avoid carrying a stale preselection into the next showing.
     */
    override fun onDismiss() {
        clearPreselection()
        super.onDismiss()
    }

    private fun clearPreselection() {
        mGameDataList.forEach { it.preselection = false }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initGameAdapter(list: List<GameTypes>) {
        // Page n's adapter is stored at index n by setupAdapter, so the list is emptied before the
        // pager is rebuilt.
        mGameAdapterList.clear()
        mGameContainer.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                // Eight games per page, rounded up: 17 games give ceil(2.125) = 3 pages, and an
                // empty list gives 0 pages.
                return ceil(list.size / 8.0).toInt()
            }

            override fun isViewFromObject(view: View, any: Any): Boolean {
                return view === any
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val recyclerView = RecyclerView(container.context)
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                container.addView(recyclerView)
                // Four columns with at most 8 items per page gives up to two rows.
                recyclerView.layoutManager = GridLayoutManager(container.context, 4)
                setupAdapter(recyclerView, position)
                return recyclerView
            }

            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                container.removeView(any as View)
            }
        }
        mGameContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // Changing page moves the selection to the first game of the new page, so the
            // preselected game is always on the visible page.
            override fun onPageSelected(p0: Int) {
                clearPreselection()
                val adapter = mGameAdapterList[p0]
                val firstOrNull = adapter.data.firstOrNull()
                firstOrNull?.preselection = true
                adapter.notifyDataSetChanged()
                setFlowViewData(firstOrNull?.gameModes)
            }

            override fun onPageScrollStateChanged(p0: Int) {

            }
        })
    }

    private fun setFlowViewData(gameModes: List<ChatRoomGameProgressBean.GameModes>?) {
        // With no modes the chips are removed and mGameModePosition is left as it was; confirm
        // then ignores it and passes -1.
        if (gameModes == null || gameModes.isEmpty()) {
            mFlowSimpleView.removeAllViews()
            return
        }
        // Resetting prevents an index chosen for the previous game from indexing this game's
        // shorter or different mode list.
        mGameModePosition = 0
        val modeNames = arrayListOf<String>()
        gameModes.forEach { modeNames.add(it.modeName) }
        mFlowSimpleView.setData(modeNames)
        mFlowSimpleView.setSelectPosition(mGameModePosition, true)
    }

    fun initGameData(sourceList: List<GameTypes>, type: Int, serverGameTitle: String?, gameDetail: ChatRoomGameDetailBean?) {
        // This must run first: the chip setup, the pager and the confirm handler all read the
        // preselection flags it sets.
        initGameList(sourceList, type, gameDetail)
        mTvTitle.text = serverGameTitle
        setFlowViewData(mGameDataList.firstOrNull { it.preselection }?.gameModes)
        mFlowSimpleView.setOnSelectListener(object : FlowGameModeView.OnItemSelectListener {
            override fun onItemSelected(index: Int, child: TextView) {
                //选择游戏模式
                mGameModePosition = index
            }
        })
        initGameAdapter(mGameDataList)
        mGameContainer.adapter?.notifyDataSetChanged()
        tvConfirm.setOnClickListener {
            // Nothing is preselected only when the filtered list is empty; the click is then
            // ignored and the popup stays open.
            val selectGame = mGameDataList.firstOrNull { it.preselection } ?: return@setOnClickListener
            if (selectGame.gameType == GameType.IKI_GAME.type) {
                controlOpenGame(mContext.get() ?: return@setOnClickListener, selectGame.gameUrl)
            } else {
                val gameType = selectGame.gameType
                // A game without modes passes -1 as the mode id; otherwise the id of the chip
                // chosen at mGameModePosition is passed.
                if ((selectGame.gameModes?.size ?: 0) <= 0) {
                    openGameWantPlaySetting(GameBean(
                        selectGame.gameName,
                        gameType, selectGame.gameIcon
                    ), -1)
                } else {
                    openGameWantPlaySetting(GameBean(
                        selectGame.gameName,
                        gameType, selectGame.gameIcon
                    ), selectGame.gameModes!![mGameModePosition].id)
                }
            }
            // Dismissing runs onDismiss, which clears the preselection flags.
            dismiss()
        }
    }

    private fun initGameList(gameDataList: List<GameTypes>, linkMicMode: Int, gameDetailBean: ChatRoomGameDetailBean?) {
        mGameDataList.clear()
        mGameDataList.addAll(gameDataList)
        val iterator = mGameDataList.iterator()
        while (iterator.hasNext()) {
            val gameTypes = iterator.next()
            // Entries of gameType 0 are kept only when the type argument is not 2 and the mode
            // stored by setRoomId is 11; note that the test mixes the parameter and the field.
            if ((linkMicMode == 2 || mLinkMicMode != 11) && gameTypes.gameType == 0) {
                iterator.remove()
            }
        }
        mGameDataList.forEach { gameTypes ->
            if (gameTypes.gameType == 400) {
                // gameType 400 always gets one synthetic mode with id -1, so it shows a single
                // chip and confirm passes -1 for it.
                gameTypes.gameModes = mutableListOf<ChatRoomGameProgressBean.GameModes>().apply {
                    add(ChatRoomGameProgressBean.GameModes().apply {
                        modeName = "经典模式"
                        id = -1
                    })
                }
            }
            // isSelect marks the game named in gameDetailBean, and only in link-mic mode 11; that
            // game is preselected ahead of the first entry and gets the current-game badge.
            gameTypes.isSelect = mLinkMicMode == 11 && (gameTypes.gameType == gameDetailBean?.gameType)
        }
        (mGameDataList.firstOrNull { it.isSelect } ?: mGameDataList.firstOrNull())?.preselection = true
    }

    private fun setupAdapter(recyclerView: RecyclerView, position: Int) {
        val gameAdapter = GameAdapter()
        // Each page shows the next 8 items: page n shows items n * 8 up to n * 8 + 7.
        gameAdapter.setNewData(mGameDataList.subList(position * 8,
            min(mGameDataList.size, position * 8 + 8)))
        // Fires for the iv_game view that convert registers with addOnClickListener. Only this
        // page's adapter is refreshed.
        gameAdapter.setOnItemChildClickListener { adapter, view, i ->
            clearPreselection()
            (adapter.getItem(i) as GameTypes).preselection = true
            adapter.notifyDataSetChanged()
            setFlowViewData((adapter.getItem(i) as GameTypes).gameModes)
        }
        recyclerView.adapter = gameAdapter
        // Pages can be created out of order, for example page 2 before page 1, so the list is
        // padded with placeholder adapters until index position exists and can be replaced.
        while (mGameAdapterList.size <= position) mGameAdapterList.add(GameAdapter())
        mGameAdapterList[position] = gameAdapter
    }

    override fun onDestroy() {
        // Releases the soft reference so a dismissed popup no longer resolves a context.
        mContext.clear()
        super.onDestroy()
    }

    fun setRoomId(roomId: String?, linkMicMode: Int) {
        this.mRoomId = roomId
        this.mLinkMicMode = linkMicMode
    }

    fun setCenter(isCenter: Boolean) {}

    class GameAdapter : BaseQuickAdapter<GameTypes, BaseViewHolder>(R.layout.item_want_play_chat_room_layout) {

        /**
         * The badge follows a priority: the fixed current-game icon for isSelect, else the
         * gameCorner image when it is non-empty, else no badge.
         */
        override fun convert(helper: BaseViewHolder, item: GameTypes) {
            helper.run {
                if (item.isSelect) {
                    helper.setVisible(com.huancai.shuangyu.R.id.iv_select, true)
                    helper.setImageResource(com.huancai.shuangyu.R.id.iv_select, R.mipmap.ic_chatroom_cur_game)
                } else if (!TextUtils.isEmpty(item.gameCorner)) {
                    helper.setVisible(com.huancai.shuangyu.R.id.iv_select, true)
                    ImageLoader.loadImage(helper.getView(com.huancai.shuangyu.R.id.iv_select),
                        item.gameCorner,
                        R.drawable.default_image, R.drawable.default_image)
                } else {
                    helper.setVisible(com.huancai.shuangyu.R.id.iv_select, false)
                }
                setText(com.huancai.shuangyu.R.id.tv_name, item.gameName)
                val itemImageView = helper.getView<ImageView>(R.id.iv_game)
                // This one name uses a bundled image instead of loading gameIcon.
                if (TextUtils.equals(item.gameName, "狼人派对")) {
                    itemImageView.setImageResource(R.mipmap.icon_wolf_party_message_2)
                } else {
                    ImageLoader.loadImage(
                        itemImageView,
                        item.gameIcon,
                        R.drawable.default_image, R.drawable.default_image, 100
                    )
                }
                // The preselected game gets a bordered background built with 2dp and 12dp sizes;
                // every other game's background is cleared, because views are recycled.
                if (item.preselection) {
                    itemImageView.background = GradientUtils.createDrawable(-10988,
                        DensityUtils.dp2px(2),
                        DensityUtils.dp2px(12).toFloat())
                } else {
                    itemImageView.background = null
                }
                addOnClickListener(R.id.iv_game)
            }
        }
    }
}
