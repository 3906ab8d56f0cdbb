package com.cybetra.yami.ui.home.adapter.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.ui.home.adapter.HomeRoomListAdapter;
import com.cybetra.yami.ui.home.bean.HomeInfoBean;
import com.cybetra.yami.ui.home.hotchat.GiftRankItemBean;
import com.cybetra.yami.ui.user.bean.HotChat3ListBean;
import com.quatatec.plus.statistic.holder.BannerViewHolder;
import com.quatatec.plus.statistic.router.UrlJumpUtils;

import java.util.List;

/**
 * The pages of the home's top banner (HomeTopBannerAdapter): each page is a row of home entries, shown as the
 * home's room row shows them (HomeRoomAdapter: adapter_home_room, its items HomeRoomListAdapter); a tapped
 * entry opens its route. The latest hot chat lines and gift ranking are kept as they arrive; no page view of
 * the app shows them.
 */
public class HomeBannerPagerAdapter implements BannerViewHolder<List<HomeInfoBean>> {
    private List<HotChat3ListBean> hotChatList;
    private List<GiftRankItemBean> giftRankList;

    public HomeBannerPagerAdapter(List<HotChat3ListBean> hotChatList, List<GiftRankItemBean> giftRankList) {
        this.hotChatList = hotChatList;
        this.giftRankList = giftRankList;
    }

    public void setHotChatList(List<HotChat3ListBean> hotChatList) {
        this.hotChatList = hotChatList;
    }

    public void setGiftRankList(List<GiftRankItemBean> giftRankList) {
        this.giftRankList = giftRankList;
    }

    /** The list of the page made last: the banner binds each page right after making it. */
    private RecyclerView recyclerView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_room, null, false);
        recyclerView = view.findViewById(com.huancai.shuangyu.R.id.recyclerView);
        return view;
    }

    @Override
    public void onBind(Context context, int position, List<HomeInfoBean> data) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        HomeRoomListAdapter adapter = new HomeRoomListAdapter(R.layout.adapter_home_room_item);
        adapter.setOnItemClickListener((adapter1, view, itemPosition) -> {
            // Fast repeated clicks are dropped. Items without a route do nothing.
            if (ClickUtils.isFastClick()) {
                return;
            }
            HomeInfoBean item = adapter.getItem(itemPosition);
            if (!TextUtils.isEmpty(item.routeUrl)) {
                UrlJumpUtils.jump(context, item.routeUrl);
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setNewData(data);
    }
}
