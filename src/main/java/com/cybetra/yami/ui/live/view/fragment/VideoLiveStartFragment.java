/*
 * Fragment for the setup screen shown before a video live stream starts, where the host sets the
 * cover, title, category, topic, music, an optional scheduled start time and the agreement
 * checkbox. initViews attaches the presenter and requests the live info, and the presenter answers
 * through bindLiveInfo, which stores the StartToLiveShowBean that most later handlers read and
 * change. Event-bus subscribers feed in cover URLs, synced music, time-picker requests and delete
 * requests. Setting changes go through submitLiveSettings to presenter.savePrepareInfo, and
 * onPrepareTimeResult writes the outcome back into the bean. Starting runs onStartLiveClick's
 * checks, then the cover or start dialogs, then presenter.startLive, and onLiveToStart passes the
 * result to the activity.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.core.image.ImageLoader2;
import com.garrolia.pick.core.util.MessageToast;
import com.garrolia.pick.im.emoji.EmojiIconEditText;
import com.garrolia.pick.im.model.LiveMusicCacheEntity;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.ToastUtils2;
import com.cybetra.yami.R;
import com.cybetra.yami.config.AppPrefKeys;
import com.cybetra.yami.helper.text.check.TextCheckHelper;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.app.config.web.H5Url;
import com.cybetra.yami.core.im.CallInviteSender;
import com.cybetra.yami.module.mvp.contract.VideoLiveStartContract;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.community.ui.RoundImageView;
import com.cybetra.yami.ui.community.utils.KeyboardUtils;
import com.cybetra.yami.ui.live.model.LiveCoverBean;
import com.cybetra.yami.ui.live.model.LiveShowTypeBean;
import com.cybetra.yami.ui.live.model.LiveToStartBean;
import com.cybetra.yami.ui.live.model.StartToLiveShowBean;
import com.cybetra.yami.ui.live.presenter.VideoLiveStartPresenter;
import com.cybetra.yami.ui.live.utils.PopupAnimations;
import com.cybetra.yami.ui.live.view.AddTopicDialog;
import com.cybetra.yami.ui.live.view.LiveToSetCoverActivity;
import com.cybetra.yami.ui.live.view.LocalMusicSelectActivity;
import com.cybetra.yami.ui.live.view.VideoLiveSettingMorePopupView;
import com.cybetra.yami.ui.live.view.activity.VideoLiveActivity;
import com.cybetra.yami.ui.live.widget.TimePickerHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 直播开播
 */
public class VideoLiveStartFragment extends BaseFragment<VideoLiveStartPresenter> implements VideoLiveStartContract.View {
    @BindView(R.id.cover_iv)
    RoundImageView mCoverIv;
    @BindView(R.id.title_et)
    EmojiIconEditText mTitleEt;
    @BindView(R.id.check_status_tv)
    TextView mCheckStatusTv;
    @BindView(R.id.category_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.start_live_tv)
    TextView mStartLiveTv;
    @BindView(R.id.add_music_tv)
    TextView mAddMusicTv;
    @BindView(R.id.add_topic_tv)
    TextView mTopicTv;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tvCheckHint)
    TextView tvCheckHint;
    @BindView(R.id.back_iv)
    View backIv;
    /**
     * Starts true; initData flips it through toggleProtocol whenever the stored agreement
     * preference differs, so after initData the field matches the stored value.
     */
    private boolean protocolChecked=true;

    BaseQuickAdapter categoryAdapter;
    /**
     * Null until bindLiveInfo runs; resetLiveState, the cover and time subscribers,
     * onPrepareTimeResult and the more-settings click all dereference it without a null check.
     */
    StartToLiveShowBean liveShowBean;
    //选择的分类id
    String selectedLiveTypeId;

    /**
     * Null means no scheduled start; it is set by the time picker or rebuilt from the bean's
     * startLiveTime, and cleared by resetLiveState.
     */
    private Calendar startTimeCalendar;
    private List<LiveMusicCacheEntity> musicList;
    private String roomTopic;
    /**
     * Kept so onDestroyView can unregister the listener that clearImageViews added to the decor
     * view.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Set in onActivityCreated by casting the host, so the fragment can only be hosted by a
     * VideoLiveActivity.
     */
    private VideoLiveActivity liveActivity;

    boolean keyboardShown;
    int keyboardHeight;
    boolean keyboardAdjusted;
    /**
     * Defaults to false; it is passed to the more-settings popup and sent to startLive as "1" or
     * "0".
     */
    boolean shareEnabled;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_videolive_start;
    }

    /**
     * Placeholder cell with only a display name and no liveTypeId; bindLiveInfo appends it as the
     * fourth cell when there are more than three categories.
     */
    private LiveShowTypeBean createMoreCategory(){
        LiveShowTypeBean liveShowTypeBean = new LiveShowTypeBean();
        liveShowTypeBean.liveTypeName = "更多";
        return liveShowTypeBean;
    }

    @Override
    public void initViews(){
        // The presenter is attached before loadLiveInfo so its reply can reach bindLiveInfo.
        presenter.attachView(this);
        applyStatusBarMargin();

        int cornerRadius = DensityUtils.dp2px(context,10);
        int height = DensityUtils.dp2px(45);
        int leftRight = DensityUtils.dp2px(18);
        categoryAdapter = new CategoryAdapter(this, R.layout.item_live_video_category, height, cornerRadius, leftRight);
        // Three columns, so the at most four category cells from bindLiveInfo fill one row and
        // start a second.
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 3);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(categoryAdapter);

        // The same "2" type code is passed as the first argument of every startLive call in this
        // class.
        presenter.loadLiveInfo("2");
        KeyboardUtils.register(baseActivity, new KeyboardListener(this));
        ViewUtils.limitInput(mTitleEt);

        // 1 表示 wifi 网络
        if (NetworkUtils.getNetWorkType(context) != 1){
            ToastUtils2.show("非wifi环境，当前正在使用流量开播哦~");
        }
    }

    @Override
    public void resetLiveState(){
        mStartLiveTv.setText("开始直播");
        startTimeCalendar = null;
        liveShowBean.startLiveTime="";
        liveShowBean.noticeState="0";
    }

    @Subscriber(tag = "EVENT_LIVE_DELETE_PREPARE")
    public void eventLiveDeletePrepare(String tag) {
        presenter.deleteLivePrepare();
    }

    @Override
    public void initData() {
        boolean lastProtocolChecked = SpHelper.getInstance().getBoolean(AppPrefKeys.LIVE_PROTOCOL_CHECKED, false);
        if (protocolChecked != lastProtocolChecked) {
            toggleProtocol();
        }
    }

    /**
     * 直播中的网络状态改变
     */
    @Subscriber(tag = "ON_ROOM_NET_WORK_INFO_CHANGE")
    public void netTypeChange(com.blankj.utilcode.util.NetworkUtils.NetworkType networkType){
        // Every type other than wifi shows the mobile-data toast, including when there is no
        // network.
        if (!(networkType== com.blankj.utilcode.util.NetworkUtils.NetworkType.NETWORK_WIFI)){
            ToastUtils2.show("非WIFI环境，当前正在使用流量观看哦");
        }
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        liveActivity = (VideoLiveActivity) baseActivity;
        clearImageViews(liveActivity.getWindow().getDecorView());
    }

    @OnClick({R.id.start_live_tv, R.id.back_iv, R.id.cover_frame_view, R.id.modify_cover_tv,
            R.id.cover_iv, R.id.tvMore, R.id.tvFlip, R.id.tvBeauty, R.id.add_music_tv, R.id.add_topic_tv, R.id.llProtocol, R.id.user_argument_tv})
    public void onClick(View v) {
        // Taps that ClickUtils reports as too fast are dropped before any action runs.
        if (ClickUtils.isFastClick()) {
            return ;
        }
        switch (v.getId()) {
            case R.id.add_music_tv://添加歌曲
                LocalMusicSelectActivity.start(context);
                break;
            case R.id.add_topic_tv://添加话题
                // The dialog is pre-filled with an empty string while the label still shows the
                // placeholder, otherwise with the current topic; the callback sets roomTopic
                // before submitLiveSettings because that method reads the field.
                new AddTopicDialog(context,TextUtils.equals("添加话题", mTopicTv.getText().toString())?"":roomTopic, topic -> {
                    VideoLiveStartFragment.this.roomTopic = topic;
                    submitLiveSettings();
                    updateTopicText(VideoLiveStartFragment.this.roomTopic);
                });
                break;
            case R.id.start_live_tv:
                // The entered title is checked with the "ROOM_NAME" type before anything else
                // happens; the callback receives this fragment.
                TextCheckHelper.getInstance().check(UserUtils.getUserId(), mTitleEt.getText().toString(), "ROOM_NAME", new StartLiveNameCallback(this));
                break;
            case R.id.tvMore:
                // The popup is seeded with the bean's coolDown and startLiveTime plus
                // shareEnabled, and its listener gets both this fragment and the popup.
                VideoLiveSettingMorePopupView morePopup = new VideoLiveSettingMorePopupView(context, liveShowBean.coolDown, liveShowBean.startLiveTime, shareEnabled);
                morePopup.setOnSettingListener(new MorePopupListener(this, morePopup));
                PopupAnimations.showFromBottom(morePopup);
                break;
            case R.id.back_iv:
                liveActivity.finish();
                break;
            case R.id.cover_frame_view://跳转到封面设置页面
            case R.id.cover_iv://跳转到封面设置页面
            case R.id.modify_cover_tv://跳转到封面设置页面
                // All three cover views open the cover page with the current bean.
                LiveToSetCoverActivity.start(context,liveShowBean);
                break;
            case R.id.tvFlip:
                liveActivity.switchCamera();
                break;
            case R.id.tvBeauty:
                liveActivity.showEffectDialog();
                break;
            case R.id.llProtocol:
                // The new state is also persisted, because onStartLiveClick reads the stored
                // preference rather than this field.
                toggleProtocol();
                SpHelper.getInstance().putBoolean(AppPrefKeys.LIVE_PROTOCOL_CHECKED, protocolChecked);
                break;
            case R.id.user_argument_tv:
                UrlJumpUtils.jump(v.getContext(), H5Url.LIVE_AGREEMENT);
                break;
            default:
                break;
        }
    }

    /**
     * Flips the flag and keeps the check icon and the hint in step: checked shows the white check
     * icon and hides the hint, unchecked shows the empty icon and the hint.
     */
    private void toggleProtocol() {
        protocolChecked = !protocolChecked;
        if (protocolChecked) {
            ivCheck.setImageResource(R.mipmap.icon_check_white);
            tvCheckHint.setVisibility(View.GONE);
        } else {
            ivCheck.setImageResource(R.mipmap.icon_uncheck_white);
            tvCheckHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty or null topics restore the dimmed placeholder; longer topics are cut to 12 characters
     * plus "...", so a 15-character topic shows its first 12 characters followed by "...".
     */
    private void updateTopicText(String topic) {
        if (mTopicTv == null) {
            return;
        }
        if (TextUtils.isEmpty(topic)){
            mTopicTv.setTextColor(Color.parseColor("#66FFFFFF"));
            mTopicTv.setText("添加话题");
        }else {
            mTopicTv.setTextColor(Color.parseColor("#FFFFFF"));
            if (topic.length() > 12){
                String start = topic.substring(0, 12);
                mTopicTv.setText(start + "...");
            }else {
                mTopicTv.setText(topic);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only registered once clearImageViews has run, so the null check covers views destroyed
        // before that.
        if (layoutListener != null) {
            liveActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    @Subscriber(tag = "LIVE_COVER_URL_EVENT")
    public void onReceiverCoverUrl(String url) {
        liveShowBean.imgUrl=url;
        liveShowBean.defaultCover="1";
        liveShowBean.checkStatus="0";
        ImageLoader2.load(mCoverIv, url, R.drawable.person_home_header);
    }

    /**
     * 接收同步歌单传来的音乐
     */
    @Subscriber(tag = "ON_SYNCHRONIZATION_MUSIC")
    public void onReceiverMusic(List<LiveMusicCacheEntity> list) {
        if (list != null && !list.isEmpty()) {
            musicList = list;
            String music = "";
            for (LiveMusicCacheEntity musicCacheEntity : musicList) {
                String name = musicCacheEntity.getDisplayName();
                // replace removes each occurrence anywhere in the name, not only a trailing
                // extension; ".aac" is removed before ".aa", so "x.aac" becomes "x" rather than
                // "xc".
                name = name.replace(".flac", "").replace(".ape", "").replace(".wav", "")
                        .replace(".mp3", "").replace(".aac", "").replace(".ogg", "")
                        .replace(".wma", "").replace(".amr", "").replace(".aa", "");
                if (!TextUtils.isEmpty(name)) {
                    music += (name.trim() + "、");
                }
            }

            // A non-empty result always ends with the separator, so this drops only that final
            // "、".
            if(!TextUtils.isEmpty(music) && music.contains("、")){
                music = music.substring(0,music.length()-1);
            }

            if(TextUtils.isEmpty(music)){
                mAddMusicTv.setTextColor(Color.parseColor("#66FFFFFF"));
                mAddMusicTv.setText("添加音乐");
            } else {
                mAddMusicTv.setTextColor(Color.parseColor("#FFFFFFFF"));
                // Labels longer than 13 characters show the first 13 plus "...".
                if (music.length() > 13){
                    String start = music.substring(0, 13);
                    mAddMusicTv.setText(start + "...");
                }else {
                    mAddMusicTv.setText(music);
                }
            }

            // Each received entry is passed to CallInviteSender.cacheMusic, the same cache that
            // bindLiveInfo reads back through getCachedMusic.
            for (LiveMusicCacheEntity cacheEntity : musicList) {
                CallInviteSender.cacheMusic(cacheEntity);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cover review status is re-queried on each resume once the bean is loaded, for example
        // after returning from the cover page.
        if(presenter != null && liveShowBean != null){
            presenter.queryCoverStatus();
        }
    }

    @Subscriber(tag = "EVENT_LIVE_PREPARE_TIME")
    public void showChooseTimeDialog(String userId) {
        if(startTimeCalendar == null){
            try {
                if (TextUtils.equals("1",liveShowBean.noticeState)  && !TextUtils.isEmpty(liveShowBean.startLiveTime)) {
                    long time = Long.parseLong(liveShowBean.startLiveTime);
                    startTimeCalendar = Calendar.getInstance();
                    startTimeCalendar.setTime(new Date(time));
                }
            } catch (Exception e) {
            }
        }

        TimePickerHelper dialog = new TimePickerHelper(context,startTimeCalendar);
        // A picked time replaces the calendar and is sent straight to the server through
        // submitLiveSettings.
        dialog.setOnTimeSelectListener((startTime, items, options1) -> {
            startTimeCalendar = startTime;
            submitLiveSettings();
        });
    }

    @Override
    public void bindLiveInfo(StartToLiveShowBean bean) {
        try {
            this.liveShowBean = bean;
            ImageLoader2.load(mCoverIv, !TextUtils.isEmpty(liveShowBean.imgUrl)?liveShowBean.imgUrl: UserUtils.getAvatar(), R.drawable.person_home_header);
            String roomTitle = !TextUtils.isEmpty(bean.roomTitle)?bean.roomTitle: UserUtils.getNickName() + "的直播";
            mTitleEt.setText(roomTitle);

            if (!TextUtils.isEmpty(mTitleEt.getText())) {
                try {
                    mTitleEt.setSelection(mTitleEt.getText().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (TextUtils.equals("0", liveShowBean.checkStatus)) {//0 :审核中 ; 2:已拒绝
                mCheckStatusTv.setVisibility(View.VISIBLE);
                mCheckStatusTv.setText("审核中");
            } else if (TextUtils.equals("2", liveShowBean.checkStatus)) {
                mCheckStatusTv.setVisibility(View.VISIBLE);
                mCheckStatusTv.setText("已拒绝");
            } else {
                mCheckStatusTv.setVisibility(View.GONE);
            }

            List<LiveShowTypeBean> list = bean.liveTypeList;
            if (list != null) {
                List<LiveShowTypeBean> listShow = new ArrayList<>();
                // The first category is preselected and its id becomes selectedLiveTypeId; with an
                // empty list the previous id is kept.
                if (list.size() > 0) {
                    LiveShowTypeBean liveShowTypeBean = list.get(0);
                    liveShowTypeBean.isSelect = true;
                    selectedLiveTypeId = liveShowTypeBean.liveTypeId;
                }
                // Five categories give four cells: the first three plus the "more" placeholder;
                // three or fewer are shown unchanged.
                if (list.size() > 3) {
                    listShow.add(list.get(0));
                    listShow.add(list.get(1));
                    listShow.add(list.get(2));
                    listShow.add(createMoreCategory());
                } else {
                    for (LiveShowTypeBean item : list) {
                        listShow.add(item);
                    }
                }
                categoryAdapter.setNewData(listShow);
            }

            roomTopic=bean.roomTopic;
            updateTopicText(roomTopic);

            // Music cached earlier is reloaded and shown through the same path as the sync event.
            musicList = CallInviteSender.getCachedMusic();
            onReceiverMusic(musicList);
        } catch (Exception e) {
        }
    }

    public void clearImageViews(View view) {
        // DecorLayoutListener receives this fragment and the view; it is stored in layoutListener
        // so it can be removed in onDestroyView.
        layoutListener = new DecorLayoutListener(this,view);
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void applyStatusBarMargin() {
        int statusBarHeight = DensityUtils.getStatusBarHeight(context);
        // The cast requires the back button's parent to be a ConstraintLayout; the top margin
        // equals the status bar height.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) backIv.getLayoutParams();
        params.topMargin = statusBarHeight;
        backIv.setLayoutParams(params);
    }

    @Override
    public void onLiveToStart(LiveToStartBean dataBean) {
        // Hands the start result to the activity, which swaps in the live fragment.
        liveActivity.switchLivingFragment(dataBean);
    }

    @Override
    public void onPrepareTimeResult(Calendar startTimeCalendar,String errorMsg) {
        if(startTimeCalendar != null){
            this.liveShowBean.startLiveTime = startTimeCalendar.getTimeInMillis() +"";
            this.liveShowBean.noticeState="1";
        }else {
            this.liveShowBean.noticeState="0";
        }
        EventBusHelper.post("EVENT_LIVE_PREPARE_TIME_RESULT",errorMsg);
    }

    @Override
    public void updateCheckStatus(LiveCoverBean liveCoverBean) {
        // Also returns when the label is gone, and maps status codes the same way bindLiveInfo
        // does.
        if(liveCoverBean ==null || mCheckStatusTv ==null){
            return;
        }
        if(TextUtils.equals("0",liveCoverBean.checkStatus)){
            mCheckStatusTv.setVisibility(View.VISIBLE);
            mCheckStatusTv.setText("审核中");// 0 :审核中 ; 2:已拒绝
        }else if(TextUtils.equals("2",liveCoverBean.checkStatus)){
            mCheckStatusTv.setVisibility(View.VISIBLE);
            mCheckStatusTv.setText("已拒绝");
        }else {
            mCheckStatusTv.setVisibility(View.GONE);
        }
    }

    final void checkRoomName() {
        // Runs the same title check as the start button but hands the result to RoomNameCallback.
        TextCheckHelper.getInstance().check(UserUtils.getUserId(), mTitleEt.getText().toString(), "ROOM_NAME", new RoomNameCallback(this));
    }

    final void submitLiveSettings() {
        // The scheduled time is sent both as the Calendar and as a "yyyy-MM-dd HH:mm:ss" string in
        // the default time zone; without a time the string stays empty.
        String startLiveTime = "";
        if(startTimeCalendar != null){
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                startLiveTime = dateFormat.format(startTimeCalendar.getTime());

            }catch (Exception e){

            }
        }

        // Without the title view nothing is saved, even if a time was formatted above.
        if (mTitleEt == null) {
            return;
        }
        String roomName = mTitleEt.getText().toString().trim();
        presenter.savePrepareInfo(startTimeCalendar,roomName,selectedLiveTypeId,roomTopic,startLiveTime);
    }

    /**
     * Checks run in order: a category must be selected, then the stored agreement flag must be
     * true; an empty title falls back to the nickname plus "的直播".
     */
    final void onStartLiveClick() {
        // 未选分类或未勾选开播协议时提示
        String liveName = mTitleEt.getText().toString().trim();
        if (TextUtils.isEmpty(selectedLiveTypeId)) {
            MessageToast.show("暂无选择的直播分类哦~");
            return;
        }

        boolean argumentChecked = SpHelper.getInstance().getBoolean(AppPrefKeys.LIVE_PROTOCOL_CHECKED, false);
        if (!argumentChecked) {
            MessageToast.show("请阅读并勾选开播协议");
            return;
        }

        if (TextUtils.isEmpty(liveName)) {
            liveName = UserUtils.getNickName() + "的直播";
        }

        // With defaultCover "1", only a rejected status ("2") prompts for a new cover. Otherwise
        // status "1" gives the upload-suggestion prompt, "2" the rejection prompt, and anything
        // else goes straight to the start flow.
        if (TextUtils.equals("1", liveShowBean.defaultCover)) {
            if (TextUtils.equals("2", liveShowBean.checkStatus)) {//封面拒绝
                showCoverDialog(false,liveName, shareEnabled);
            } else {
                showStartDialog(liveName, shareEnabled);
            }
        } else {
            if (TextUtils.equals("1", liveShowBean.checkStatus)) {
                showCoverDialog(true,liveName, shareEnabled);
            } else if (TextUtils.equals("2", liveShowBean.checkStatus)) {//封面拒绝
                showCoverDialog(false,liveName, shareEnabled);
            } else {
                showStartDialog(liveName, shareEnabled);
            }
        }
    }

    private void showStartDialog(String liveName, boolean shareEnabled) {
        String title = "分享";
        if(TextUtils.equals("分享",title)){
            // No scheduled time, or one already in the past, starts the stream at once; a future
            // time asks for confirmation first.
            if(startTimeCalendar == null){//没有时间
                presenter.startLive("2", liveName, selectedLiveTypeId, roomTopic, shareEnabled?"1":"0", null);
            } else if(new Date().getTime() > startTimeCalendar.getTime().getTime()){//有时间  过了预告时间
                presenter.startLive("2", liveName, selectedLiveTypeId, roomTopic, shareEnabled?"1":"0", null);
            }else {//有时间  没到预告时间
                PromptDialog.builder(context)
                        .setTitle("是否马上开播",R.color.color_262626,R.dimen.dimen_18sp)
                        .setMessage("还没到开播时间，确定现在开播？", R.color.color_727375,R.dimen.dimen_15sp)
                        .setMessagePadding(R.dimen.dimen_4dp,R.dimen.dimen_13dp,R.dimen.dimen_4dp,R.dimen.dimen_21dp).setMessageGravity(17)
                        .setPositiveStyle(R.dimen.dimen_16sp,R.color.color_FF5D00,R.color.white).setPositiveButton("确定",(dialog, which) -> {
                            presenter.startLive("2", liveName, selectedLiveTypeId, roomTopic, shareEnabled?"1":"0", null);
                            dialog.dismiss();
                        })
                        .setNegativeStyle(R.dimen.dimen_16sp,R.color.color_727375,R.color.color_FFFFFF).setNegativeButton("取消",(dialog, which) -> dialog.dismiss())
                        .create().show();
            }
        }else {//直接开始直播
            presenter.startLive("2", liveName, selectedLiveTypeId, roomTopic, shareEnabled?"1":"0", null);
        }
    }

    private void showCoverDialog(boolean isFirstDialog,String liveName, boolean shareEnabled) {
        // The first prompt uses 4dp side padding on the message and the rejection prompt 36dp; the
        // message text is picked the same way.
        int topDimen;
        if(isFirstDialog){
            topDimen = R.dimen.dimen_4dp;
        }else {
            topDimen = R.dimen.dimen_36dp;
        }

        String msg = isFirstDialog?"上传封面可提高人气哦！":"封面未通过审核，上传新封面才能提高人气哦！";
        PromptDialog.builder(context)
                .setTitle("提示",R.color.color_262626,R.dimen.dimen_18sp)
                .setMessage(msg, R.color.color_262626,R.dimen.dimen_16sp)
                .setMessagePadding(topDimen,R.dimen.dimen_13dp,topDimen,R.dimen.dimen_21dp).setMessageGravity(17)
                .setPositiveStyle(R.dimen.dimen_16sp,R.color.color_FF5D00,R.color.white).setPositiveButton("立即上传",(dialog, which) -> {
                    LiveToSetCoverActivity.start(context, liveShowBean);
                    dialog.dismiss();
                })
                .setNegativeStyle(R.dimen.dimen_16sp,R.color.color_727375,R.color.color_FFFFFF).setNegativeButton("不了",(dialog, which) -> {
                    showStartDialog(liveName, shareEnabled);
                    dialog.dismiss();
                })
                .create().show();
    }
}
