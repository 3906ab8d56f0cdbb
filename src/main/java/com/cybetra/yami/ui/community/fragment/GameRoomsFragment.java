/*
 * Lists game rooms in pages. The presenter loads each page with a page number, a page size and the
 * seqid of the last room shown. showGameRooms either replaces the list (page 1) or appends to it,
 * and updates the page and the seqid cursor. Pull-to-refresh restarts from page 1, and load-more
 * asks for the next page. Tapping a room opens the activity for its game type, or the login flow
 * when no customer id is present, and records a click event.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.huancai.shuangyu.R;
import com.quatatec.plus.statistic.contract4.GameRoomContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.presenter.GameRoomPresenter2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.game.activity.BilliardsActivity;
import com.cybetra.yami.ui.game.activity.BombCatActivity;
import com.cybetra.yami.ui.game.activity.CanvasActivity;
import com.cybetra.yami.ui.game.activity.GuessActivity;
import com.cybetra.yami.ui.game.activity.HiderActivity;
import com.cybetra.yami.ui.game.activity.WolfActivity;
import com.cybetra.yami.ui.home.adapter.GameRoomAdapter;
import com.cybetra.yami.ui.home.bean.GameRoomBean;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GameRoomsFragment extends BaseLazyFragment<GameRoomPresenter2> implements GameRoomContract.GameRoomView,GameRoomAdapter.OnGameRoomListener,OnRefreshLoadMoreListener {
    @BindView(com.cybetra.yami.R.id.home_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.layout_empty_view)
    LinearLayout layoutEmptyView;


    /**
     * The last page that returned rooms; it changes only when a non-empty page arrives.
     */
    private int page = 1;
    private int pageSize = 20;
    private GameRoomAdapter adapter = null;
    /**
     * Seqid of the last room shown, sent as a cursor with the next request; 0 means start from the
     * beginning.
     */
    private long lastSeqId=0;

    @Override
    public int isUserVisible() {
        return com.cybetra.yami.R.layout.fragment_game_rooms;
    }

    @Override
    public void initPresenter() {
        // The view is attached to the presenter before any load can start, so results can be
        // delivered back through showGameRooms.
        presenter2.attachView(this);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        // The DelegateAdapter holds a single child adapter, GameRoomAdapter, which owns all the
        // rows.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        mRecyclerView.setAdapter(delegateAdapter);

        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

        adapter=new GameRoomAdapter();
        adapters.add(adapter);
        delegateAdapter.setAdapters(adapters);
        adapter.setListener(this);
    }

    @Override
    public void showGameRooms(int pageIndex,List<GameRoomBean> rooms) {
        // Page 1 replaces the list; an empty or null first page shows the empty view and clears
        // the adapter.
        if (pageIndex==1){
            if (rooms!=null && !rooms.isEmpty()){
                page=pageIndex;
                layoutEmptyView.setVisibility(View.GONE);
                lastSeqId=rooms.get(rooms.size()-1).seqid;
                adapter.setRooms(rooms);
            }else {
                layoutEmptyView.setVisibility(View.VISIBLE);
                adapter.setRooms(new ArrayList<>());
            }
        }else {
            // A later page always hides the empty view; if it is empty, the list, page and cursor
            // stay as they were, so the next load-more asks for the same page again.
            layoutEmptyView.setVisibility(View.GONE);
            if (rooms!=null && !rooms.isEmpty()){
                page=pageIndex;
                lastSeqId=rooms.get(rooms.size()-1).seqid;
                adapter.addRooms(rooms);
            }
        }
    }



    @Override
    protected void createLoadingPage() {
        // On first load this requests page 1 with cursor 0, since those are the starting values of
        // the fields.
        presenter2.loadRoomPage(page,pageSize,lastSeqId);
    }

    @Override
    public void onCreateRoomClick() {

    }

    @Override
    public void onRoomClick(int position, GameRoomBean room) {
        if (room!=null && getContext()!=null && getActivity()!=null && !getActivity().isFinishing()) {
            if (AuthSession.hasCustomerId()) {
                // Game types "1" to "6" each open their own activity with the room id; any other
                // type shows a toast asking the user to update.
                if (room.gameType.equals("1")){
                    CanvasActivity.start(getActivity(), room.roomId,room.gameType);
                }else if(room.gameType.equals("2")){
                    HiderActivity.start(getActivity(),room.roomId,room.gameType);
                }else if(room.gameType.equals("3")){
                    WolfActivity.startWithRoomId(getActivity(),room.roomId,room.gameType);
                }else if(room.gameType.equals("4")){
                    GuessActivity.launchRoomId(getActivity(),room.roomId,room.gameType);
                }else if(room.gameType.equals("5")){
                    BombCatActivity.start(getActivity(),room.roomId,room.gameType);
                }else if(room.gameType.equals("6")){
                    BilliardsActivity.start(getActivity(),room.roomId,room.gameType);
                }else {
                    ToastUtils.show("当前版本不支持该游戏，请更新最新版本");
                }
            } else {
                // Without a customer id, no game is opened and the login flow is requested
                // instead.
                LoginActivity.launchLoginIfNeeded(getActivity());
            }
            // The click is tracked whether or not a game was opened, with a one-based location:
            // position 0 is sent as "1".
            TrackingHelper.trackClickEventWithMap("game_room_click","热门游戏房间点击","home_game_page","home_game_page", NSMap.create().put("location_id",""+(position+1)).put("room_id",""+room.roomId).get());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh resets the cursor and asks for page 1; page is set back to 1 in showGameRooms
        // only if that page has rooms.
        lastSeqId=0;
        presenter2.loadRoomPage(1,pageSize,lastSeqId);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (presenter2==null || adapter==null){
            return;
        }
        int count = adapter.getItemCount();
        // For example, after page 2 with 40 rooms shown, this requests page 3 with the last seqid;
        // with nothing shown it starts again from page 1 and cursor 0.
        if (count>0){
            presenter2.loadRoomPage(page+1,pageSize,lastSeqId);
        }else {
            lastSeqId=0;
            presenter2.loadRoomPage(1,pageSize,0);
        }
    }
}
