/*
 * Binds rows of an auction hunter ranking. Each row shows a rank badge chosen by the row's
 * position, the bidder and auctioneer avatars and names, a days label, relation and gift icons,
 * and the amount drawn as a row of digit images. Styling depends only on adapterPosition, while
 * the content comes from the ChatAuctionHunterRankingBean item.
 */
package com.cybetra.yami.ui.chatroom.adater

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.util.StringUtils
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.cybetra.yami.R
import com.cybetra.yami.ui.chatroom.util.NobleResUtils
import com.cybetra.yami.ui.chatroom.model.ChatAuctionHunterRankingBean

class ChatRoomAuctionHunterListAdapter :
    BaseQuickAdapter<ChatAuctionHunterRankingBean, BaseViewHolder>(R.layout.fragment_chat_room_auction_hunter_list_today_item) {


    protected override fun convert(holder: BaseViewHolder, item: ChatAuctionHunterRankingBean) {
        // Row styling depends on adapterPosition. Positions 1 and 2 get the second- and
        // third-place images, and position 0 gets back the layout's own look, as a reused row
        // may carry another rank's.
        if (holder.adapterPosition == 0) {
            holder.setGone(R.id.pos_tv, false)
            holder.setImageDrawable(R.id.image_pos, null)
            holder.setImageDrawable(com.huancai.shuangyu.R.id.bag, null)
            holder.getView<View>(R.id.cons).background = null
        } else if (holder.adapterPosition == 1) {
            holder.setGone(R.id.pos_tv, false)
            holder.setImageResource(R.id.image_pos, R.mipmap.icon_auction_hunter_list_two)
            holder.setImageResource(com.huancai.shuangyu.R.id.bag, R.mipmap.icon_auction_hunter_list_lianjie_two)
            holder.setBackgroundRes(R.id.cons, R.drawable.shape_aunction_hunter_list_bag)
        } else if (holder.adapterPosition == 2) {
            holder.setGone(R.id.pos_tv, false)
            holder.setImageResource(R.id.image_pos, R.mipmap.icon_auction_hunter_list_three)
            holder.setImageResource(com.huancai.shuangyu.R.id.bag, R.mipmap.icon_auction_hunter_list_lianjie_three)
            holder
                .setBackgroundRes(R.id.cons, R.drawable.shape_aunction_hunter_list_bag_three)
        } else if (holder.adapterPosition >= 3) {
            holder.setGone(R.id.pos_tv, true)
            holder.setImageResource(
                R.id.image_pos,
                R.mipmap.icon_auction_hunter_list_other)
            // The rank shown is one-based, so adapterPosition 3 displays "4" and adapterPosition 9
            // displays "10".
            holder.setText(R.id.pos_tv,(holder.adapterPosition + 1).toString() + "")
            holder.setImageResource(com.huancai.shuangyu.R.id.bag, R.mipmap.icon_auction_hunter_list_lianjie_four)
            holder
                .setBackgroundRes(R.id.cons, R.drawable.shape_aunction_hunter_list_bag_four)
        }
        val spanUtils = SpanUtils()
        // Builds " • N" followed by 天. SpanUtils applies setFontSize to the most recently appended
        // segment, so only 天 is set to 15 dp.
        spanUtils.append(" • ${item.getResDays()}").append("天").setFontSize(15, true)
        holder.setText(R.id.tvdays, spanUtils.create())
        (holder.getView<View>(R.id.image_left) as DynamicImageView).loadImage(item.getBidder().getHeadPortraitUrl())
        (holder.getView<View>(R.id.right_image) as DynamicImageView).loadImage(item.getAuctor().getHeadPortraitUrl())
        // Registered as child clicks, so taps on either avatar reach the adapter's item-child
        // click listener instead of the row click.
        holder.addOnClickListener(R.id.image_left)
        holder.addOnClickListener(R.id.right_image)
        ImageLoader.loadImage(holder.getView<View>(R.id.image_relation) as ImageView, item.getResIcon(), 0, 0)
        ImageLoader.loadIcon(holder.getView<View>(R.id.image_lv) as ImageView, item.getGiftIcon());
        holder.setText(R.id.nickname, StringUtils.limitLength(item.getBidder().getNickName(), 6))
        holder.setText(R.id.ringhtName, StringUtils.limitLength(item.getAuctor().getNickName(), 6))
        val llTop1GiftCount = holder.getView<View>(R.id.llTop1GiftCount) as LinearLayout
        // The container is reused across bindings. Without this clear, digits from the previous
        // item would stay and the new ones would be appended after them.
        llTop1GiftCount.removeAllViews()
        val amount = item.getAmount()
        // One digit image per character of the amount
        val c = amount.toCharArray()
        val len = c.size
        for (i in 0 until len) {
            val imageView = ImageView(mContext)
            // Each character is parsed as an Int, so an amount such as "305" yields the images for
            // 3, 0 and 5. Any non-digit character, such as a sign, decimal point or separator,
            // throws NumberFormatException.
            imageView.setImageResource(NobleResUtils.getDigitRes(c[i].toString().toInt()))
            llTop1GiftCount.addView(imageView)
        }
    }
}
