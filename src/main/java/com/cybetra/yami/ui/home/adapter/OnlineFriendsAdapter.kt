/*
 * Feeds a RecyclerView of online friends from an internal list that reFreshData replaces and
 * loadMoreData appends to, each followed by a full notifyDataSetChanged. Positions cycle through
 * four view types, each inflating its own layout, while onBindViewHolder fills the same holder
 * fields for every type: avatar and decoration, name, gender and age, level, room type, status,
 * images and badge. The last row, and the second-to-last when it is type 1, get a larger bottom
 * margin. Row clicks go to OnlineFriendClickListener, built with this adapter, the item and the
 * position, alongside the internal onItemClickListener field.
 */
package com.cybetra.yami.ui.home.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybetra.yami.R
import com.cybetra.yami.ui.home.contract.OnlineFriendItem
import com.cybetra.yami.core.image.frame.HeadFrameLoader
import com.cybetra.yami.ui.user.utils.ex.TaskRunner
import com.cybetra.yami.ui.user.utils.ex.ViewUtils

import java.util.ArrayList

class OnlineFriendsAdapter(context: Context) : RecyclerView.Adapter<OnlineFriendsViewHolder>() {


    /**
     * The adapter owns this list; the getter below hands out the same instance, so outside changes
     * need their own notify call.
     */
    private val mDataList: ArrayList<OnlineFriendItem> = arrayListOf()

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * 更新列表展示数据
     */
    fun reFreshData(dataList: ArrayList<OnlineFriendItem>?) {
        // Clearing first means a null dataList leaves an empty list.
        mDataList.clear()
        dataList?.let { mDataList.addAll(it) }
        notifyDataSetChanged()
    }


    fun getMDataList(): ArrayList<OnlineFriendItem> {
        return mDataList
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Positions 0..7 give types 0,1,2,3,0,1,2,3; RecyclerView recycles holders only within one
        // type, so each layout is reused by rows four apart.
        return position % 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineFriendsViewHolder {
        val view = when (viewType) {
            0 -> {
                inflater.inflate(R.layout.layout_online_friend_item_1, parent, false)
            }

            1 -> {
                inflater.inflate(R.layout.layout_online_friend_item_2, parent, false)
            }

            2 -> {
                inflater.inflate(R.layout.layout_online_friend_item_3, parent, false)
            }

            else -> {
                // Type 3 lands here.
                inflater.inflate(R.layout.layout_online_friend_item_4, parent, false)
            }
        }
        return OnlineFriendsViewHolder(view)
    }

    override fun onBindViewHolder(holder: OnlineFriendsViewHolder, position: Int) {
        val item = mDataList[position]
        // With 6 items, position 5 is last and gets 36; position 4 has type 0, so it gets 0. With
        // 7 items, position 5 has type 1 and also gets 36. The else branch resets to 0 so recycled
        // rows drop the margin.
        if ((position == itemCount - 1) || (position == itemCount - 2 && getItemViewType(position) == 1)) {
            ViewUtils.applyStyle(view = holder.itemView, bottom = 36f)
        } else {
            ViewUtils.applyStyle(view = holder.itemView, bottom = 0f)
        }
        //头像
        holder.headerView.loadImage(item.avatarUrl)

        // 头像装饰
        HeadFrameLoader.load(
            holder.avatarView.context,
            item.avatarPendantUrl,
            item.avatarSvgaUrl,
            holder.avatarPendantView,
            holder.avatarView
        )

        //名字
        holder.nameView.text = item.nickname

        //性别和年龄
        holder.genderAgeView.setGenderView(item.userProfile.gender, (item.userProfile.age).toString())

        holder.genderAgeView.setAgeSize(10f)

        //等级
        holder.levelView.setUserLevelIcon(item.userProfile.levelIconUrl)
        holder.levelView.setLevelBombcatOTF()

        //房间类型
        when (item.roomType) {
            // Types 2 and 3 share one icon and 1 has another; any other value hides the icon and
            // clears the text.
            2, 3 -> {
                holder.roomTypeIcon.setImageResource(R.drawable.icon_room_type_part)
                holder.roomTypeIcon.visibility = View.VISIBLE
                holder.roomTypeText.text = item.roomDesc
            }

            1 -> {
                holder.roomTypeIcon.setImageResource(R.drawable.icon_room_type_live)
                holder.roomTypeIcon.visibility = View.VISIBLE
                holder.roomTypeText.text = item.roomDesc
            }

            else -> {
                holder.roomTypeIcon.visibility = View.GONE
                holder.roomTypeText.text = ""
            }
        }

        // An empty text or either literal hides statusText; only "空闲中" also shows and restarts
        // statusView, the other cases hide it.
        if (item.statusText.isEmpty() || TextUtils.equals(item.statusText, "个人房") || TextUtils.equals(
                item.statusText, "空闲中"
            )
        ) {
            //没有状态 或者是 个人房状态 或者是空闲中状态
            holder.statusText.visibility = View.GONE
            if (TextUtils.equals(item.statusText, "空闲中")) {
                holder.statusView.visibility = View.VISIBLE
                // Reset runs before start so a recycled holder does not carry over its earlier
                // animation state.
                holder.statusView.reset()
                holder.statusView.isAnimating = false
                holder.statusView.setClearFromWindow(true)
                holder.statusView.start()
            } else {
                holder.statusView.visibility = View.GONE
                holder.statusView.reset()
            }
        } else {
            //有状态 并且状态不是空闲中也不是个人房 则显示状态文本 并且显示房间类型的文本
            holder.statusView.visibility = View.GONE
            holder.statusView.reset()
            holder.statusText.visibility = View.VISIBLE

            // Only this branch touches roomTypeText visibility.
            holder.roomTypeText.visibility = View.VISIBLE
            holder.statusText.text = item.statusText

            // Starts as black and is reassigned only inside the runTask block, from the item's
            // colorHex.
            var color = Color.BLACK
            TaskRunner.runTask {
                color = Color.parseColor(item.colorHex)
            }

            holder.statusText.setTextColor(color)

            holder.statusView.visibility = View.GONE
            holder.statusView.reset()
        }

        //图片列表
        holder.imagesView.setImageUrls(item.imageUrls)

        //会员标识
        if (item.userProfile.hasBadge) {
            // Both branches set visibility so a recycled row never keeps another user's badge.
            holder.vipBadgeView.visibility = View.VISIBLE
        } else {
            holder.vipBadgeView.visibility = View.GONE
        }

        // Rebuilt on every bind with the current item and position.
        holder.itemView.setOnClickListener(
            OnlineFriendClickListener(
                this, item, position
            )
        )


    }


    /**
     * 加载更多，集合更新
     */
    fun loadMoreData(dataList: ArrayList<OnlineFriendItem>?) {
        // A null or empty list adds nothing and skips the notify.
        if (dataList != null && dataList.size > 0) {
            mDataList.addAll(dataList)
            notifyDataSetChanged()
        }
    }

    /**
     * item单击的监听
     */
    internal var onItemClickListener: ((OnlineFriendItem, Int) -> Unit)? = null

    /**
     * Replaces any earlier callback; only one is kept.
     */
    fun setOnItemClickListener(onItemClickListener: (OnlineFriendItem, Int) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

}
