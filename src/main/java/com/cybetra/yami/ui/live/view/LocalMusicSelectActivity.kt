/*
 * Lists local music for the user to search, select and submit. initViews2 builds the list and
 * listeners. initListeners then either restores the list saved as JSON in AppPrefs or asks the
 * presenter to scan, with each found entry reaching postMusicToUi. Selection lives in each
 * entity's isSelect flag and is mirrored in selectedMusicList, and selectAllState can override it
 * while rows bind. totalData keeps the full list so searches can filter it and restore it.
 */
package com.cybetra.yami.ui.live.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrolia.pick.im.model.LiveMusicCacheEntity
import com.google.gson.reflect.TypeToken
import com.quatatec.plus.statistic.contract2.ShareContract
import com.quatatec.plus.statistic.liveroom.LivePermissionPresenter
import com.quatatec.plus.statistic.util5.GsonUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.AppPrefs
import com.cybetra.yami.common.widget.titlebar.TitleBar

class LocalMusicSelectActivity: BaseActivity<LivePermissionPresenter>(), ShareContract.View2 {

    /**
     * Set by collectTotalData and by restoring; RefreshMusicClickListener clears it. While false,
     * rescans, searches and saving on destroy are held back.
     */
    internal var scanComplete = false

    /**
     * The full unfiltered list. An empty search shows it again, and onDestroy saves it.
     */
    internal var totalData = arrayListOf<LiveMusicCacheEntity>()

    /**
     * Reused for every search: it is cleared and then refilled with the matches.
     */
    internal var searchData = arrayListOf<LiveMusicCacheEntity>()

    internal var adapter: BaseQuickAdapter<LiveMusicCacheEntity, BaseViewHolder>? = null
    /**
     * -1 means no override, 1 means select all, 0 means deselect all. Item taps reset it to -1.
     */
    private var selectAllState = -1

    /**
     * Kept in step with isSelect flags by addMusicToSelect, and rebuilt from the adapter rows on
     * submit.
     */
    internal var selectedMusicList: MutableList<LiveMusicCacheEntity> = mutableListOf()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LocalMusicSelectActivity::class.java)
            context.startActivity(intent)
        }
    }

    internal fun hasSelections(): Boolean {
        return (selectedMusicList?.size ?: 0) > 0
    }

    private fun initAdapter() {
        var linearLayoutManager = LinearLayoutManager(context)
        val rv_music_list = findViewById<RecyclerView>(R.id.rv_music_list)
        rv_music_list.layoutManager = linearLayoutManager

        adapter = LocalMusicAdapter2(this, R.layout.item_local_music)
        val rv_music_list1 = findViewById<RecyclerView>(R.id.rv_music_list)
        rv_music_list1.adapter = adapter

    }

    /**
     * 设置监听器
     */
    private fun setListener() {
        val titleBar = findViewById<TitleBar>(R.id.title_bar)

        // 重新扫描
        titleBar.rightTextView.setOnClickListener(RefreshMusicClickListener(this))

        // 搜索音乐
        val etAnchorSearchTv = findViewById<EditText>(R.id.et_anchor_search_tv)
        etAnchorSearchTv.setOnEditorActionListener(SearchEditorActionListener(this))

        // 选择全部
        val llSelectAll = findViewById<LinearLayout>(R.id.ll_select_all)
        llSelectAll.setOnClickListener(SelectAllClickListener(this))

        // 提交
        val submit = findViewById<TextView>(R.id.submit)
        submit.setOnClickListener(SubmitMusicClickListener(this))
    }

    /**
     * Copies whatever rows the adapter shows at the moment, so a call while a search filter is
     * active would capture only the matches. A null adapter leaves totalData empty.
     */
    internal fun collectTotalData() {
        scanComplete = true
        totalData.clear()
        val data = adapter?.data ?: arrayListOf()
        totalData.addAll(data)
    }

    fun removeLoadingPage(): Int {
        return selectAllState
    }

    /**
     * Both LoadMusicCallback and RefreshMusicCallback route here, and the entry is handed to
     * runOnUiThread.
     */
    internal fun postMusicToUi(entity: LiveMusicCacheEntity?) {
        this.runOnUiThread(EmojiPanelCallback(this, entity))
    }

    /**
     * Converts milliseconds to m:ss, dropping leftover milliseconds: 125000 gives 125 s, shown as
     * 2:05. Minutes do not roll over into hours, so 3723000 gives 62:03.
     */
    fun formatTime(time: Int): String {
        val allSecond = time / 1000
        val second = allSecond % 60
        return if (second < 10) {
            "${allSecond / 60}:0${second}"
        } else {
            "${allSecond / 60}:${second}"
        }
    }

    /**
     * The contains checks keep each entity in the list at most once, matched by equals.
     */
    internal fun addMusicToSelect(musicEntity: LiveMusicCacheEntity) {
        if (musicEntity.isSelect) {
            if (selectedMusicList?.contains(musicEntity) == false) {
                selectedMusicList?.add(musicEntity)
            }
        } else {
            if (selectedMusicList?.contains(musicEntity) == true) {
                selectedMusicList?.remove(musicEntity)
            }
        }
    }

    internal fun setSelectAllState(state: Int) {
        selectAllState = state
    }

    override fun onDestroy() {
        // When scanComplete is false, as during a rescan, the previously saved list is left
        // untouched.
        if (adapter != null && scanComplete) {
            AppPrefs.getInstance()
                .putString("LIVE_LOCAL_MUSIC_SAVE", GsonUtils.toJson(totalData))
        }
        presenter.cancelLoading()
        super.onDestroy()
    }
    
    override fun getLayoutId(): Int {
        return R.layout.activity_local_music_management
    }

    /**
     * The presenter is attached before the title text, adapter and listeners are set up.
     */
    override fun initViews2() {
        presenter.attachView(this)
        presenter.shareInActivity(this)
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        titleBar.setRightActionText("扫描本地")
        initAdapter()
        setListener()
    }

    /**
     * adapter is read with ?., so the restored list only shows if initViews2 has already created
     * the adapter.
     */
    override fun initListeners() {
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
        val listStr = AppPrefs.getInstance().getStringValue("LIVE_LOCAL_MUSIC_SAVE")
        if (TextUtils.isEmpty(listStr)) {
            // No saved list, so a scan starts and its entries arrive through LoadMusicCallback.
            presenter.share(LoadMusicCallback(this))
        } else {
            // Set before parsing, so a null parse result leaves the list marked complete but
            // empty.
            scanComplete = true
            var list = GsonUtils.fromJsonType(listStr, object : TypeToken<List<LiveMusicCacheEntity>>() {}.type) as List<LiveMusicCacheEntity>?
            if (list != null) {
                adapter?.setNewData(list)
                collectTotalData()
            }
        }
    }

}
