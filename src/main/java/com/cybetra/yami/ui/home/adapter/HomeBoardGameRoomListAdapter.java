package com.cybetra.yami.ui.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.user.bean.LeisureHutsMoreBean;

/**
 * The board-game rooms of HomeGameRoomListAdapter's grid: cover, hot value, type tag, title and
 * host name, as the leisure-huts room cards; a tap enters the chat room.
 */
public class HomeBoardGameRoomListAdapter extends BaseQuickAdapter<LeisureHutsMoreBean, BaseViewHolder> {

    public HomeBoardGameRoomListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeisureHutsMoreBean item) {
        ImageView cover = helper.getView(R.id.cover_iv);
        ImageLoader.load(cover, item.getImgUrl(), R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home);
        helper.setText(R.id.hot_value_tv, String.valueOf(item.getHotValue()));
        helper.setText(R.id.live_type_tv, !TextUtils.isEmpty(item.getLiveTypeName()) ? item.getLiveTypeName() : "");
        String title = !TextUtils.isEmpty(item.getRoomName()) ? item.getRoomName() : item.getTitle();
        helper.setText(R.id.title_tv, !TextUtils.isEmpty(title) ? title : "");
        helper.setText(R.id.nick_name_tv, !TextUtils.isEmpty(item.getNickName()) ? item.getNickName() : "");
        helper.itemView.setOnClickListener(v -> {
            if (ClickUtils.isFastClick() || TextUtils.isEmpty(item.getRoomId())) {
                return;
            }
            ChatRoomCheckActivity.start(mContext, item.getRoomId(), "");
        });
    }
}
