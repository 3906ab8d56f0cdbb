/*
 * Splits a list of skill items into pages of ten, and shows each page as a RecyclerView grid whose
 * cells are filled by an anonymous BaseQuickAdapter with each skill's image and name. Pages are
 * built lazily when the pager instantiates a position, then cached by index in viewMap. A page
 * that was destroyed and later re-instantiated is the same view added back, not a rebuilt one.
 */
package com.cybetra.yami.ui.chatroom.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.util.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.ui.chatroom.model.OrderSkillBean

class OrderSkillAdapter(context: Context, mData: List<OrderSkillBean>) : PagerAdapter() {

  /**
   * Page index to its built grid; entries are never removed, so pages persist for the adapter's
   * lifetime.
   */
  private val viewMap = HashMap<Int, RecyclerView>()

  private var mContext: Context? = context
  private var data: List<OrderSkillBean>? = mData

  // Each page shows up to 10 skills in a 5-column grid
  private fun generateReclyerView(index: Int): RecyclerView {
    // Returns the cached page so repeated instantiation of a position keeps its grid and adapter.
    viewMap[index]?.let {
      return it
    }

    val start = index * 10

    var end = (index + 1) * 10

    // Clamps the last page: with 23 items, index 2 gives start 20 and end 30, which is cut to 23,
    // so the page holds three skills.
    if (end > (data?.size ?: 0)) {
      end = data?.size ?: 0
    }

    val subList = data?.subList(start, end) ?: mutableListOf()
    val recycleView = RecyclerView(mContext!!).apply {
      overScrollMode = View.OVER_SCROLL_NEVER
      layoutManager = GridLayoutManager(mContext, 5)
      adapter = object : BaseQuickAdapter<OrderSkillBean, BaseViewHolder>(R.layout.item_order_dispatch_guide_layout, subList) {
        override fun convert(helper: BaseViewHolder?, item: OrderSkillBean?) {
          ImageLoader.loadImage(helper?.getView<ImageView>(R.id.iv_skill), item?.skillUrl)
          helper?.setText(R.id.tv_skill, item?.skillItemName)
        }
      }
    }

    // Cached before returning so the next call for this index takes the early return.
    viewMap.put(index, recycleView)

    return recycleView
  }

  override fun isViewFromObject(view: View, `object`: Any): Boolean {
    return view === `object`
  }

  override fun getCount(): Int {
    // Ceiling of size over ten: 23 items give 2 + 1 = 3 pages, 20 give exactly 2, and an empty or
    // null list gives 0.
    val count = (data?.size ?: 0) / 10
    return count + if ((data?.size ?: 0) % 10 > 0) {
      1
    } else {
      0
    }
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val recyclerView = generateReclyerView(position)
    container.addView(recyclerView)
    return recyclerView
  }

  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    container.removeView(`object` as View)
  }
}
