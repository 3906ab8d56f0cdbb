/*
 * Finds the five views of a room card once, at construction, then fills all of them on each bind
 * call. This lets the two leisure-huts adapters share one card layout and one binding path.
 */
package com.cybetra.yami.ui.user.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;

/**
 * One room card of the leisure-huts lists (R.layout.item_live_list_room): cover, hot value, type
 * tag, title and host name.
 */
class LeisureHutsRoomHolder extends RecyclerView.ViewHolder {
    final ImageView cover;
    final TextView hotValue;
    final TextView liveType;
    final TextView title;
    final TextView nickName;

    LeisureHutsRoomHolder(View itemView) {
        super(itemView);
        cover = itemView.findViewById(R.id.cover_iv);
        hotValue = itemView.findViewById(R.id.hot_value_tv);
        liveType = itemView.findViewById(R.id.live_type_tv);
        title = itemView.findViewById(R.id.title_tv);
        nickName = itemView.findViewById(R.id.nick_name_tv);
    }

    void bind(String imgUrl, long hot, String liveTypeName, String titleText, String nick) {
        // The same placeholder drawable is passed for both drawable arguments.
        ImageLoader.load(cover, imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home);
        // The hot value is shown as a plain decimal with no grouping or units; for example, 12500
        // shows "12500".
        hotValue.setText(String.valueOf(hot));
        // Null or empty strings are written as "", so every bind overwrites each text field of a
        // recycled card.
        liveType.setText(!TextUtils.isEmpty(liveTypeName) ? liveTypeName : "");
        title.setText(!TextUtils.isEmpty(titleText) ? titleText : "");
        nickName.setText(!TextUtils.isEmpty(nick) ? nick : "");
    }
}
