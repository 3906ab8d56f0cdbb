package com.cybetra.yami.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quatatec.plus.statistic.avatar.RoomListPager;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.home2.LiveRoomContract;
import com.quatatec.plus.statistic.homelive.PartyRoomAdapter;
import com.quatatec.plus.statistic.presenter2.LiveRoomPresenterImpl;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 聊天室列表
 */

public class PartyListFragment extends BaseFragment<LiveRoomPresenterImpl> implements LiveRoomContract.LiveRoomView {

    @BindView(com.huancai.shuangyu.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.home_error_iv)
    ImageView homeErrorIv;
    @BindView(com.huancai.shuangyu.R.id.home_error_tv)
    TextView homeErrorTv;
    @BindView(com.huancai.shuangyu.R.id.layout_empty_view)
    LinearLayout layoutEmptyView;

    private PartyRoomAdapter adapter;
    private String liveType;
    private int page = 0;
    private RoomListPager paginator;

    private boolean viewCreated;
    private boolean userVisible;
    private boolean needsLoad = true;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_party_list;
    }

    @Override
    public void initListeners() {

    }


    /**
     * The keys "type" and "typeName" are read back in initPresenter, so both must stay in step.
     */
    public static PartyListFragment newInstance(String liveType, String typeName) {
        PartyListFragment fragment=new PartyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", liveType);
        bundle.putString("typeName",typeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** As above, for a page of the second home: the source tag is the page's source page (tracking). */
    public static PartyListFragment newInstance(String liveType, String typeName, String sourceTag) {
        PartyListFragment fragment = newInstance(liveType, typeName);
        fragment.getArguments().putString("source_page", sourceTag);
        return fragment;
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
        // getArguments is set only when the fragment comes from newInstance.
        liveType = (String) getArguments().get("type");
        String typeName = (String) getArguments().get("typeName");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PartyRoomAdapter(context, liveType, typeName);
        recyclerView.setAdapter(adapter);
        viewCreated = true;
        paginator = new RoomListPager(40);

        // Type "50" also swaps the empty view's image and text.
        if("50".equals(liveType)){//我的-收藏的派对
            ((ImageView)layoutEmptyView.findViewById(R.id.home_error_iv)).setImageResource(R.drawable.ic_empty_no_fans);
            ((TextView)layoutEmptyView.findViewById(com.huancai.shuangyu.R.id.home_error_tv)).setText("你还没有收藏派对哦~");
        }

        tryLoad();
    }

    /**
     * Runs loadPageData once at most. It needs the view set up in initPresenter, the page visible and
     * no earlier automatic load. Whichever of the two calls arrives last triggers it.
     */
    private void tryLoad() {
        if (viewCreated && userVisible && needsLoad) {
            loadPageData();
            // needsLoad is cleared only here, so later loads come only from the refresh and
            // load-more events, never from visibility changes.
            needsLoad = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            userVisible = true;
            tryLoad();
        } else {
            userVisible = false;
        }
    }

    /**
     * 加载更多
     */
    @Subscriber(tag="HOME_PARTY_LOAD_MORE")
    public void onListLoadMore(String type){
        // Every party list fragment receives this event, and only the one whose liveType matches
        // the posted type acts. A null type throws here.
        if(type.equals(liveType)){
            // page is raised before the request because showRooms reads it to choose between
            // append and replace.
            page++;
            loadPageData();
        }
    }

    /**
     * 刷新列表
     */
    @Subscriber(tag="HOME_PARTY_REFRESH")
    public void onListRefresh(String type){
        if(type.equals(liveType)){
            page = 0;
            loadPageData();
        }
    }

    private void loadPageData() {
        // Type "50" uses its own presenter call. Every other type shares loadLiveRooms.
        if("50".equals(liveType)){//我的-收藏的派对 单独的接口 加载数据
            presenter.loadCollectRooms(false,liveType,page);
        }else {
            presenter.loadLiveRooms(false,liveType,page);
        }
    }

    /**
     * Page 0 replaces both the adapter data and the pager contents. An empty first page clears both
     * and shows the empty view. Later pages append what the pager returns
     * for the new batch. The finish event is posted for every response, empty or not.
     */
    @Override
    public void showRooms(List<LiveRoomBean> roomBeans) {
        if (page == 0) {
            if (roomBeans == null || roomBeans.size() == 0) {
                adapter.setNewData(new ArrayList<>());
                paginator.replaceRooms(new ArrayList<>());
                layoutEmptyView.setVisibility(View.VISIBLE);
            } else {
                adapter.setNewData(roomBeans);
                paginator.replaceRooms(roomBeans);
                layoutEmptyView.setVisibility(View.GONE);
            }
        } else {
            adapter.addData(paginator.nextPage(roomBeans));
        }
        //通知主界面 加载 完成
        EventBusUtils.post("HOME_PARTY_LOAD_MORE_FINISH","1");
    }
}
