/*
 * Shows followed entries in a four-column grid. Construction runs init, which inflates the layout,
 * finds the RecyclerView and builds the adapter over collectList. setCollectList then refills that
 * same list with a leading item built from 1, 2 or 3 plus at most three given entries, sets
 * visibility, and passes the list to the adapter.
 */
package com.cybetra.yami.ui.user.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huancai.shuangyu.R
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.user.adapter.CollectionInLiveAdapter
import com.cybetra.yami.ui.user.bean.CollectionInLive

/**
 * 个人主页关注列表
 */
class CollectionInHomeView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var recycleView: RecyclerView? = null
    private lateinit var mCollectionInLiveAdapter: CollectionInLiveAdapter
    /**
     * Declared above the init block, so it already exists when initAdapter hands it to the
     * adapter.
     */
    private val collectList = ArrayList<CollectionInLive>()

    init {
        init(context)
    }

    private fun initAdapter() {
        mCollectionInLiveAdapter = CollectionInLiveAdapter(collectList).apply {
            setOnItemChildClickListener(ItemChildClickHandler(this@CollectionInHomeView))
        }
        val manager = GridLayoutManager(context, 4)
        recycleView?.run {
            layoutManager = manager
            addItemDecoration(EvenItemDecoration(DensityUtils.dp2px(this@CollectionInHomeView.context, 5f), manager.spanCount))
            adapter = mCollectionInLiveAdapter
        }
    }

    fun setCollectList(list: List<CollectionInLive>, isLivingRoom: Boolean) {
        collectList.clear()
        // Empty input still leaves an item built with 3 in the list, but hides the view.
        if (list.isEmpty()) {
            val live = CollectionInLive(3)
            collectList.add(live)
            visibility = GONE
        } else if (list.size == 1) {
            // A single entry whose titleList holds exactly 2 elements gets leading item 1; any
            // other size gets 2.
            if (list[0].titleList.size == 2) {
                val live = CollectionInLive(1)
                collectList.add(live)
            } else {
                val live = CollectionInLive(2)
                collectList.add(live)
            }
            collectList.add(list[0])
            visibility = VISIBLE
        } else if (2 <= list.size && 3 >= list.size) {
            val live = CollectionInLive(1)
            collectList.add(live)
            collectList.addAll(list)
            visibility = VISIBLE
        } else {
            val live = CollectionInLive(1)
            // Only the first three entries are kept, and addAll copies them into collectList.
            val list1 = list.subList(0, 3)
            collectList.add(live)
            collectList.addAll(list1)
            visibility = VISIBLE
        }
        mCollectionInLiveAdapter.setFollowMode(isLivingRoom)
        mCollectionInLiveAdapter.setNewData(collectList)
    }

    fun init(context: Context?) {
        val view = LayoutInflater.from(context).inflate(com.cybetra.yami.R.layout.collection_in_live_view, this)
        recycleView = view.findViewById(R.id.recycleView)
        initAdapter()
    }

    class EvenItemDecoration(private val space: Int, private val column: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val index = parent.getChildAdapterPosition(view)//获取view 在adapter中的位置。
            // With space 10 and 4 columns: total 50, average 12 by integer division; column 0 gets
            // left 10 and right 2, column 1 gets 8 and 4, column 3 gets 4 and 8, so every cell
            // gets 12 in all.
            val mTotalDividerSize = space * (column + 1)
            val averageSpace = mTotalDividerSize / column
            outRect.left = (space * (index % column + 1) - (index % column) * averageSpace)//column第几列。
            outRect.right = (averageSpace * (index % column + 1) - space * (index % column + 1))
            // Only rows after the first get a top gap.
            if (index >= column) {
                outRect.top = space
            }
        }
    }
}
