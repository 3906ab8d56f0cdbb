/*
 * Shows one category of live rooms as a two-column grid with an FM room strip as its header, and
 * plays a muted inline preview of a live stream inside a room card. The first page is requested
 * only once the view exists and the fragment is visible. Results come back through onListLoaded,
 * which either rebuilds the grid or appends to it and places floor banners between the rooms.
 * After the first result, it waits one second and then hands the rooms to setPreviewRooms.
 * setPreviewRooms filters them into playList and posts a message to previewHandler. One
 * PLVideoView is reused across previews and is started or paused as the fragment's visibility
 * changes.
 */
package com.cybetra.yami.ui.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.garrolia.pick.core.image.ImageLoader;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.mvp.room.presenter.LiveRoomBatcher;
import com.cybetra.yami.mvp.livelist.contract.ItemClickListener2;
import com.cybetra.yami.mvp.livelist.contract.RefreshListener;
import com.cybetra.yami.mvp.livelist.presenter.LiveListPresenter;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.AesUtil;
import com.cybetra.yami.common.utils.player.PlayerManager;
import com.cybetra.yami.ui.community.utils.PreviewPlayerUtils;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.bean.HomeListBean;
import com.cybetra.yami.ui.home.bean.HomeLiveBannerMultiBean;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.main.adapter.HotFmListAdapter;
import com.cybetra.yami.ui.main.adapter.LiveRoomListAdapter;
import com.cybetra.yami.ui.user.bean.CollectionInLive;

import java.util.ArrayList;
import java.util.List;

public class LiveListVideoFragment extends BaseFragment<LiveListPresenter> implements RefreshListener.Callback {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Stays true until the first request is sent, so loadIfReady requests the first page at most
     * once.
     */
    private boolean pendingLoad = true;
    LiveRoomListAdapter roomListAdapter;
    HotFmListAdapter fmListAdapter;

    GridLayoutManager layoutManager;


    private boolean visibleToUser;

    private boolean viewCreated;

    /**
     * Rows for the main grid: room beans mixed with floor banners, which share the
     * HomeLiveBannerMultiBean type.
     */
    private List<HomeLiveBannerMultiBean> items = new ArrayList<>();

    private List<FloorBannerBean> floorBanners;

    private static final int MSG_SINGLE_PREVIEW = 0;
    private static final int MSG_STOP_PREVIEW = 1;
    private static final int MSG_LOOP_PREVIEW = 2;

    private String type;
    private String typeName;
    private int selectId;

    LiveRoomBatcher roomDataManager;
    int pageIndex = 0;

    /**
     * Rooms that passed the preview filter in the most recent setPreviewRooms call; it is cleared
     * and refilled on every call.
     */
    private ArrayList<LiveRoomBean> previewList;
    PLVideoView videoView;
    ImageView coverView;

    /**
     * Copy of previewList that getNextRoom and getPreviousRoom step through; it is replaced only
     * when there is at least one room to preview.
     */
    private ArrayList<LiveRoomBean> playList;

    /**
     * Makes sure only the first onListLoaded call schedules the delayed preview selection.
     */
    private boolean previewPosted;

    int firstVisiblePos = 0;
    int lastVisiblePos = 0;

    /**
     * Receives the MSG_* preview messages posted from setPreviewRooms.
     */
    Handler previewHandler = new PreviewHandler(this);

    /**
     * 加载FM
     */
    private void addFmHeader() {
        // The FM header holds its own three-column grid; its adapter starts empty and is filled
        // when the first page loads.
        View rootView = getLayoutInflater().inflate(com.cybetra.yami.R.layout.hot_list_fm_header_layout, null);
        RecyclerView fmList = rootView.findViewById(com.cybetra.yami.R.id.rvList);
        fmList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        fmListAdapter = new HotFmListAdapter(new ArrayList<>(), type, typeName);
        fmList.setAdapter(fmListAdapter);
        // Adding this header puts it at adapter position 0, which is why room positions are
        // shifted by one in showPreview.
        roomListAdapter.addHeaderView(rootView);
    }

    void requestList() {
        // The first argument is fixed at "0"; pageIndex decides which page the presenter fetches.
        presenter.loadLiveList("0", type, pageIndex, selectId);
    }

    /**
     * Called from both initViews and setUserVisibleHint, so whichever of the two flags becomes
     * true last triggers the single first load.
     */
    private void loadIfReady() {
        if (viewCreated && visibleToUser) {
            if (pendingLoad) {
                requestList();
                pendingLoad = false;
            }
        }
    }

    /**
     * Requires a non-null rooms list, since an empty playList would make getNextRoom and
     * getPreviousRoom fail.
     */
    void setPreviewRooms(ArrayList<LiveRoomBean> rooms) {
        if (previewList == null) {
            previewList = new ArrayList<>();
        } else {
            previewList.clear();
        }

        if (playList == null) {
            playList = new ArrayList<>();
        }

        for (LiveRoomBean room : rooms) {
            // A room is previewable only if its preview flag is set, its roomType is 2, and it has
            // a non-empty rtmpPlayUrl.
            if (room.preview && room.roomType == 2 && !TextUtils.isEmpty(room.rtmpPlayUrl)) {
                previewList.add(room);
            }
        }

        // Drops any preview message that is still queued, so an older single or loop preview
        // cannot run after the new selection.
        if (previewHandler != null) {
            previewHandler.removeCallbacksAndMessages(null);
        }

        if (previewList.size() == 0) {
            //如果预览直播间是空的，就停止掉正在播放的预览播放器
            PreviewPlayerUtils.stopPreview(videoView, coverView);
            return;
        }
        playList.clear();
        playList.addAll(previewList);

        // The message carries the first room; a list of one gets MSG_SINGLE_PREVIEW, and a longer
        // list gets MSG_LOOP_PREVIEW.
        Message msg = Message.obtain();
        msg.obj = playList.get(0);
        if (playList.size() == 1) {
            msg.what = MSG_SINGLE_PREVIEW;
        } else {
            msg.what = MSG_LOOP_PREVIEW;
        }
        previewHandler.sendMessage(msg);
    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_live_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(){
        // The arguments read below are the ones that newInstance stores; reading selectId with a
        // cast assumes it was put as an int.
        presenter.attachView(this);
        type = (String) getArguments().get("type");
        typeName = (String) getArguments().get("typeName");
        selectId = (int) getArguments().get("selectId");
        layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        roomListAdapter = new LiveRoomListAdapter(context,type,typeName,items);
        recyclerView.setAdapter(roomListAdapter);
        // Must run after roomListAdapter exists, because the FM header is attached to that
        // adapter.
        addFmHeader();
        // Set before loadIfReady so the first request can go out here if the fragment is already
        // visible.
        viewCreated = true;
        // Built before any list result can arrive, because onListLoaded calls its clear, setRooms
        // and appendRooms.
        roomDataManager = new LiveRoomBatcher(presenter.roomModel);
        loadIfReady();
        View emptyView = LayoutInflater.from(context).inflate(com.cybetra.yami.R.layout.main_live_empty, null);
        emptyView.setVisibility(View.VISIBLE);
        roomListAdapter.setEmptyView(emptyView);

        mRefreshLayout.setOnLoadMoreListener(new ListRefreshListener(this));

        recyclerView.addOnScrollListener(new PreviewScrollListener(this));
    }
    /**
     * Which branch runs depends on pageIndex rather than on isRefresh: page 0 rebuilds the grid
     * and the FM header, and later pages append rooms and place any banners that are still
     * pending.
     */
    @Override
    public void onListLoaded(boolean isRefresh, HomeListBean homeListBeans, List<FloorBannerBean> banner) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        items = new ArrayList<>();

        //判断是否有banner，如果有banner，刷新和加载更多的时候手动添加
        if (pageIndex == 0) {
            // Banners are kept so that later pages can insert the ones whose floor lay beyond the
            // first page.
            floorBanners = banner;
            //手动清空直播间数据
            if (roomDataManager != null) {
                roomDataManager.clear();
            }
            //手动清空其他数据，以便重新赋值
            items.clear();

            if (homeListBeans != null && homeListBeans.fmLiveList != null && !homeListBeans.fmLiveList.isEmpty()) {
                fmListAdapter.setNewData(homeListBeans.fmLiveList);
            }else {
                fmListAdapter.setNewData(new ArrayList<>());
            }

            if (homeListBeans != null && homeListBeans.liveList != null && homeListBeans.liveList.size() > 0) {
                roomListAdapter.setPkStateUrl(homeListBeans.gamingIcon);

                items.addAll(homeListBeans.liveList);
                if (floorBanners != null && floorBanners.size() > 0) {
                    // Each banner already inserted shifts the later rooms down by one, hence the
                    // floorNum + i offset. For example, with 10 rooms and banners at floors 2 and
                    // 4, they go to indexes 2 and 5.
                    for (int i = 0; i < floorBanners.size(); i++) {
                        int floorNum = floorBanners.get(i).getFloorNum();//banner位置
                        // A banner whose floor is not below the first page's room count keeps its
                        // shown flag unset and is retried when more pages load.
                        if (floorNum < (homeListBeans.liveList.size())) {
                            items.add(floorNum + i, floorBanners.get(i));
                            floorBanners.get(i).setShow(true);
                        }
                    }
                }
                // Only real rooms go to roomDataManager; banners live only in the adapter data.
                roomDataManager.setRooms(homeListBeans.liveList);

            }

            roomListAdapter.setNewData(items);
        } else {
            if (homeListBeans == null) {
                // A null result still goes through appendRooms, with an empty list, and whatever
                // it returns is added to the grid.
                roomListAdapter.addData(roomDataManager.appendRooms(new ArrayList<>()));
            } else if (homeListBeans.liveList != null && homeListBeans.liveList.size() != 0) {
                roomListAdapter.addData(roomDataManager.appendRooms(homeListBeans.liveList));
            }

            if (floorBanners != null && floorBanners.size() > 0) {
                for (int i = 0; i < floorBanners.size(); i++) {
                    int floorNum = floorBanners.get(i).getFloorNum();// banner位置
                    // Inserts a pending banner once the grid has grown past its floor;
                    // setShow(true) prevents it from being inserted twice.
                    if (floorNum < (roomListAdapter.getData().size()) && floorNum + i <= roomListAdapter.getData().size()
                            && !floorBanners.get(i).isShow()) {
                        roomListAdapter.getData().add(floorNum + i, floorBanners.get(i));
                        floorBanners.get(i).setShow(true);
                        roomListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

        if (!previewPosted) {
            previewPosted = true;

            // The one-second delay gives the grid time to lay out, so the visible positions read
            // below are real.
            recyclerView.postDelayed(() -> {
                if (roomDataManager.getRooms().size() > 0) {

                        // FM列表为空时修正首个可见位置
                        if (fmListAdapter.getData().size() == 0) {
                            firstVisiblePos = layoutManager.findFirstVisibleItemPosition() - 1;
                        } else {
                            firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
                        }

                        lastVisiblePos = layoutManager.findLastVisibleItemPosition();
                    ArrayList<LiveRoomBean> newData = new ArrayList<>();
                    // Takes rooms from index 0 up to, but not including, lastVisiblePos. For
                    // example, lastVisiblePos 5 with 8 rooms gives rooms 0 to 4.
                    for (int i = 0; i < lastVisiblePos && i < roomDataManager.getRooms().size(); i++) {
                        newData.add(roomDataManager.getRooms().get(i));
                    }
                    setPreviewRooms(newData);
                }
            }, 1000);
        }
    }

    /**
     * Stops any running preview first, so only one card shows the player at a time.
     */
    public void showPreview(LiveRoomBean bean) {
        PreviewPlayerUtils.stopPreview(videoView, coverView);
        View itemView;
        // The +1 skips the FM header at position 0. If the card is not laid out,
        // findViewByPosition returns null and nothing plays.
        if (fmListAdapter.getData().size() == 0) {
            itemView = layoutManager.findViewByPosition(roomListAdapter.getData().indexOf(bean) + 1);
        } else {
            itemView = layoutManager.findViewByPosition(roomListAdapter.getData().indexOf(bean) + 1);
        }

        if (itemView == null) {
            return;
        }
        RelativeLayout cardView = itemView.findViewById(com.cybetra.yami.R.id.card_view);
        playPreview(bean.imgUrl, bean.rtmpPlayUrl, cardView);
    }

    public void playPreview(String headImg, String url, RelativeLayout rootView) {
        try {
            // 视频控件只初始化一次，以后直发视频地址变化
            if (videoView == null) {
                // Built once and reused for every card; it is detached and reattached through the
                // PreviewPlayerUtils.stopPreview and addView calls.
                videoView = new PLVideoView(context);
                //  设置视频播放一轮结束后不循环播放
                videoView.setLooping(false);
                videoView.setWakeMode(context, android.os.PowerManager.PARTIAL_WAKE_LOCK);
                videoView.setDisplayAspectRatio(2);
                AVOptions options = new AVOptions();
                options.setInteger("timeout", 10 * 1000);
                options.setInteger("mediacodec", 0);
                options.setInteger("log-level", 10);
                options.setInteger("start-position", 0);
                options.setInteger("video-data-callback", 1);
                options.setInteger("live-streaming", 1);
                videoView.setAVOptions(options);
                videoView.setOnInfoListener((what, extra) -> {
                });
            }
            // A new cover is made on each call; it shows the room image while the stream buffers.
            coverView = new ImageView(context);
            coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            coverView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            videoView.setOnErrorListener(errorListener);
            // Load cover image
            ImageLoader.loadImage(coverView, headImg);
            videoView.setBufferingIndicator(coverView);
            videoView.setCoverView(coverView);
            // Previews always play muted.
            videoView.setVolume(0, 0);

            ViewGroup.LayoutParams videoViewLP = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The video goes at child index 1 and the cover at index 2, so the cover sits above
            // the video within the card.
            rootView.addView(videoView, 1, videoViewLP);
            ViewGroup.LayoutParams coverViewLP = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            rootView.addView(coverView, 2, coverViewLP);


            // The stored play URL is encrypted and is decrypted with AesUtil just before playback.
            videoView.setVideoPath(AesUtil.decrypt(url));
            videoView.start();
            videoView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            if (videoView != null) videoView.e();
        }
    }

    /**
     * Created together with the fragment and attached to the video view on every playPreview call.
     */
    private PLOnErrorListener errorListener = new PreviewErrorListener(this);

    @Override
    public void onVisible() {
        super.onVisible();
        // Stops the shared PlayerManager player whenever visibility changes, then resumes or
        // pauses the preview.
        PlayerManager.getInstance().stop();
        if (videoView != null)
            videoView.start();
    }


    @Override
    public void onInvisible() {
        super.onInvisible();
        PlayerManager.getInstance().stop();
        if (videoView != null)
            videoView.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes queued preview messages so none of them act on the player after the view is
        // gone.
        if (previewHandler != null) {
            previewHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Records visibility for loadIfReady; becoming visible also redraws the grid if the adapter
     * exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            visibleToUser = true;
            loadIfReady();
            if (roomListAdapter != null) {
                roomListAdapter.notifyDataSetChanged();
            }
        } else {
            visibleToUser = false;
        }
    }

    @Override
    public void onCollectionLoaded(CollectionInLive rooms, List<HomeLiveBannerMultiBean> floor) {
        ItemClickListener2.onCollectionLoaded(this, rooms, floor);
    }

    @Override
    public void onListLoadedWithRooms(boolean isRefresh, HomeListBean homeListBeans, List<FloorBannerBean> banner, List<LiveRoomBean> rooms) {

    }

    /**
     * Wraps around: with three rooms, the next room after index 2 is index 0. A room not in
     * playList gives index -1, which yields the first room.
     */
    final LiveRoomBean getNextRoom(LiveRoomBean room) {
        int position = playList.indexOf(room);
        if (position < playList.size() - 1) {
            return playList.get(position + 1);
        } else {
            return playList.get(0);
        }
    }

    /**
     * Wraps around: the room before index 0 is the last one. A room not in playList also yields
     * the last room.
     */
    final LiveRoomBean getPreviousRoom(LiveRoomBean room) {
        int position = playList.indexOf(room);
        if (position > 0) {
            return playList.get(position - 1);
        } else {
            return playList.get(playList.size() - 1);
        }
    }


    /**
     * Stores the three arguments under the keys that initViews reads back.
     */
    public static LiveListVideoFragment newInstance(String type,String typeName, int selectId) {
        LiveListVideoFragment liveListVideoFragment = new LiveListVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putString("typeName",typeName);
        bundle.putInt("selectId",selectId);
        liveListVideoFragment.setArguments(bundle);
        return liveListVideoFragment;
    }
}
