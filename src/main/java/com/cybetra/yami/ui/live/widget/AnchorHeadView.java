/*
 * Drives the anchor's live-room header: elapsed live time, hot value, volume, earnings, the top
 * three ranked users and a tappable bubble with banner hints. The constructor inflates the layout
 * into this FrameLayout and binds the child views. setLiveInfo seeds the numbers and starts a
 * one-second timer, and cancelTimers disposes it. Chat callbacks and the two rank binders all feed
 * onVoiceNumberMessage, which stores voiceNumberBean; the bubble and its click popup later read
 * that stored bean. Click and follow events go to the LiveRoomView given through setListener.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.contract2.ChatMessageContract;
import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.cybetra.yami.common.utils.ScreenUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.model.BackgroundBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageClearHeadStyleBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRankListBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRoomHotBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageUpdateRoomBgBean;
import com.cybetra.yami.ui.live.model.LiveRankMQBean;
import com.cybetra.yami.ui.live.model.LiveRankPhotosBean;
import com.cybetra.yami.ui.live.model.LiveToStartBean;
import com.cybetra.yami.ui.live.model.LiveVoiceNumberBean;
import com.cybetra.yami.ui.live.model.RankUser;
import com.cybetra.yami.ui.user.bean.LiveRankBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 主播侧直播header
 */
public class AnchorHeadView extends FrameLayout implements ChatMessageContract.MessageListener {
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R.id.tv_hot_number)
    TextView tvHotNumber;
    @BindView(R.id.iv_close_live)
    ImageView ivCloseLive;
    @BindView(R.id.tv_lh_number)
    NumberRunningTextView tvLhNumber;
    @BindView(R.id.iv_rank1)
    RadiusImageView ivRank1;
    @BindView(R.id.iv_rank2)
    RadiusImageView ivRank2;
    @BindView(R.id.iv_rank3)
    RadiusImageView ivRank3;
    @BindView(R.id.ll_rank)
    LinearLayout llRank;
    @BindView(R.id.tv_fb)
    TextView tvFB;

    @BindView(R.id.tv_earnings)
    TextView tvEarnings;
    @BindView(R.id.fl_rank1)
    FrameLayout flRank1;
    @BindView(R.id.fl_rank2)
    FrameLayout flRank2;
    @BindView(R.id.fl_rank3)
    FrameLayout flRank3;
    @BindView(R.id.tv_rank1_value)
    TextView tvRank1;
    @BindView(R.id.tv_rank2_value)
    TextView tvRank2;
    @BindView(R.id.tv_rank3_value)
    TextView tvRank3;
    @BindView(R.id.right_arrow)
    ImageView rightArrow;
    /**
     * Its visibility is used as state: showBannerHints reads it to choose the start argument, and
     * the click handler opens the popup only while it is VISIBLE.
     */
    @BindView(R.id.shimmer_waves_view)
    ViewGroup mShimmerWavesView;
    @BindView(R.id.tv_dy_lh_hint)
    ChangeTextView tvDyLhHint;
    @BindView(R.id.v_statue)
    ImageView vStatue;
    @BindView(R.id.v_waves)
    View vWaves;
    /**
     * Set by setLiveInfo; startCountdown reads its timestamps and the rank click reads its roomId,
     * so both do nothing useful until it is set.
     */
    LiveToStartBean liveStartBean;
    private Context context;
    /**
     * Last bean passed to onVoiceNumberMessage, stored even when null; it supplies the banner
     * strings and the popup's copywriting.
     */
    LiveVoiceNumberBean voiceNumberBean;
    /**
     * Null until setListener is called; the click branches check for null, but setFollowState does
     * not.
     */
    LiveRoomContract.LiveRoomView listener;
    /**
     * Whole seconds between startTime and timestamp, e.g. 125900 − 3000 = 122900 ms gives 122,
     * because integer division drops the remainder.
     */
    long liveDuration;
    private int pendingState;
    /**
     * Parsed with new BigDecimal(String), so the source text must be numeric, and tvFB shows it
     * truncated toward zero, e.g. "12.9" shows as 12.
     */
    BigDecimal earningsValue;  //用户来显示的数值
    /**
     * Each startCountdown overwrites this, so cancelTimers can reach only the most recent
     * interval.
     */
    Disposable timerDisposable;
    Disposable subscribeDisposable;
    private View rootView;
    boolean flag = false;


    /**
     * Inflating with this as root attaches the layout to the view, so rootView is this view;
     * ButterKnife.bind must come after inflation or the bound fields stay null.
     */
    public AnchorHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_head, this);
        ButterKnife.bind(this, rootView);
        // Top padding equal to the status bar height keeps the header content below the system
        // status bar.
        vStatue.setPadding(0, DensityUtils.getStatusBarHeight(this.context), 0, 0);
        tvLhNumber.setContent("0");
    }



    /**
     * Without liveStartBean, liveDuration keeps its earlier value, which is 0 on first use.
     * interval(0, 1, SECONDS) emits at once and then every second; map and subscribe hand each
     * tick to helper objects that hold this view, and observeOn switches to the main thread before
     * the consumer runs.
     */
    private void startCountdown() {
        if (liveStartBean != null) {
            liveDuration = (liveStartBean.timestamp - liveStartBean.startTime) / 1000;
        }
        timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .map(new AnchorHeadTimeFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnchorHeadTimeConsumer(this));
    }

    /**
     * Reached only from onVoiceNumberMessage after its null check, so voiceNumberBean is non-null
     * here. Fewer than two strings leave the bubble unchanged; with three or more, only the first
     * two are shown.
     */
    private void showBannerHints() {
        List<String> data = voiceNumberBean.bannerStr;
        if (data != null && data.size() >= 2) {
            ArrayList<ChangeTextView.TextItem> showData = new ArrayList<>();
            ChangeTextView.TextItem first = new ChangeTextView.TextItem();
            first.html = data.get(0);
            ChangeTextView.TextItem second = new ChangeTextView.TextItem();
            second.html = data.get(1);
            showData.add(first);
            showData.add(second);
            // The second setListData argument is 1 if the bubble was already on screen and 0 if it
            // is about to appear.
            if (mShimmerWavesView.getVisibility() == View.VISIBLE) {
                tvDyLhHint.setListData(showData, 1);
            } else {
                tvDyLhHint.setListData(showData, 0);
            }

            mShimmerWavesView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the timer first, then fills hot value, volume and earnings; earnings must be a
     * numeric string for the BigDecimal parse.
     */
    public void setLiveInfo(LiveToStartBean liveInfoBean) {
        this.liveStartBean = liveInfoBean;
        this.startCountdown();
        //设置热度
        tvHotNumber.setText(NumberFormatUtils.formatLongWanOrRaw(liveInfoBean.hotValue));
        // An empty or null volume is replaced by "0" and written back into the bean, so later
        // readers of volumn see "0".
        liveInfoBean.volumn = TextUtils.isEmpty(liveInfoBean.volumn) ? "0" : liveInfoBean.volumn;
        tvLhNumber.setContent(liveInfoBean.volumn);
        earningsValue = new BigDecimal(liveInfoBean.earnings);
        tvFB.setText("" + earningsValue.toBigInteger().toString());
    }

    /**
     * Either disposable may be null when no timer was started, hence the checks.
     */
    public void cancelTimers(){
        if (timerDisposable!=null) timerDisposable.dispose();
        if (subscribeDisposable!=null)subscribeDisposable.dispose();
    }


    /**
     * Only an unfollow (false) is passed on to the listener, and a true value is dropped.
     */
    @Override
    public void setFollowState(boolean followed) {
        if (!followed) {
            listener.setFollowState(followed);
        }
    }

    /**
     * One handler for five views; the popup case covers both the waves icon and the bubble
     * container.
     */
    @OnClick({R.id.iv_close_live, R.id.ll_rank, R.id.tv_earnings, R.id.shimmer_waves_view, R.id.v_waves})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_live:
                if (listener != null) {
                    listener.showNoMoreUsers();
                }
                break;
            case R.id.ll_rank:
                // Posts the room id under "ON_CLICK_LIVE_RANK" on the event bus; before
                // setLiveInfo there is no id, so the click is ignored.
                if (liveStartBean != null) EventBusUtils.post("ON_CLICK_LIVE_RANK", liveStartBean.roomId);
                break;
            case R.id.v_waves:
            case R.id.shimmer_waves_view:
                //点击了收益气泡
                if (voiceNumberBean != null && !TextUtils.isEmpty(voiceNumberBean.copywriting) && (mShimmerWavesView.getVisibility() == View.VISIBLE)) {
                    final View popupView = LayoutInflater.from(context).inflate(R.layout.popup_live_waves, null, false);
                    View arrow = popupView.findViewById(R.id.arrow);
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) arrow.getLayoutParams();
                    Rect rect = new Rect();
                    vWaves.getGlobalVisibleRect(rect);
                    // Lines the arrow up under vWaves: its screen right edge minus 19 dp, e.g.
                    // right = 300 px at density 3 gives 300 − 57 = 243 px.
                    lp.leftMargin = rect.right - DensityUtils.dp2px(19);
                    arrow.setLayoutParams(lp);
                    // Popup is screen-wide with wrapped height and focusable; the transparent
                    // background plus outside-touchable lets a tap outside dismiss it.
                    final PopupWindow popWindow = new PopupWindow(popupView, ScreenUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    popWindow.setOutsideTouchable(true);
                    popWindow.setTouchable(true);
                    popWindow.showAsDropDown(vWaves);
                    TextView btnLook = popupView.findViewById(R.id.tv_look_rank);
                    TextView tvHint = popupView.findViewById(R.id.tv_look_rank_hint);
                    // The look-rank button stays hidden, so the popup shows only the hint text.
                    btnLook.setVisibility(View.GONE);
                    LiveVoiceNumberBean bean;
                    if ((bean = voiceNumberBean) != null) {
                        String hint = bean.copywriting;
                        if (hint != null)
                            tvHint.setText(Html.fromHtml(hint));
                    }
                }

                break;
            case R.id.tv_earnings:
                if (listener != null) {
                    // Opens the room level view through the listener, passing 1.
                    listener.showRoomLevel(1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Updates the earnings label; null or empty text is ignored, and other text must be numeric
     * for BigDecimal.
     */
    @Override
    public void onTextNotice(String volume) {
        if (!TextUtils.isEmpty(volume)) {
            earningsValue = new BigDecimal(volume);
            tvFB.setText("" + earningsValue.toBigInteger().toString());
        }
    }

    @Override
    public void onTextMessage(String msg) {

    }

    @Override
    public void onRoomHotMessage(MessageRoomHotBean msg) {
        //设置热度
        tvHotNumber.setText(NumberFormatUtils.formatLongWanOrRaw(msg.hotValue));
    }

    @Override
    public void onMessageClear() {

    }

    @Override
    public void setMuteAll(boolean state) {

    }

    @Override
    public void setChatEnabled(boolean enable) {

    }

    @Override
    public void onRankListMessage(MessageRankListBean msgRankListBean) {

    }

    /**
     * First resets the slots: arrow gone, slot 1 INVISIBLE so it keeps its space, slots 2 and 3
     * GONE. Null or empty shows only the arrow. Lists of 1 to 3 fill that many slots in list
     * order. A longer list matches no branch, so every slot stays hidden and the arrow stays gone.
     */
    public void showRankUsers(List<RankUser> userRankList) {
        this.rightArrow.setVisibility(GONE);
        this.flRank1.setVisibility(INVISIBLE);
        this.flRank2.setVisibility(GONE);
        this.flRank3.setVisibility(GONE);
        if (userRankList == null || userRankList.size() <= 0) {
            this.rightArrow.setVisibility(View.VISIBLE);
            return;
        }

        if (userRankList.size() == 1) {
            this.flRank1.setVisibility(VISIBLE);
            loadAvatar(userRankList.get(0).getAvatar(), this.ivRank1);
            // Capacity goes through formatLongWanSigned before display, for every slot.
            this.tvRank1.setText(NumberFormatUtils.formatLongWanSigned(userRankList.get(0).getCapacity()));
        } else if (userRankList.size() == 2) {
            this.flRank1.setVisibility(VISIBLE);
            this.flRank2.setVisibility(VISIBLE);
            loadAvatar(userRankList.get(0).getAvatar(), this.ivRank1);
            loadAvatar(userRankList.get(1).getAvatar(), this.ivRank2);
            this.tvRank1.setText(NumberFormatUtils.formatLongWanSigned(userRankList.get(0).getCapacity()));
            this.tvRank2.setText(NumberFormatUtils.formatLongWanSigned(userRankList.get(1).getCapacity()));
        } else if (userRankList.size() == 3) {
            this.flRank1.setVisibility(VISIBLE);
            this.flRank2.setVisibility(VISIBLE);
            this.flRank3.setVisibility(VISIBLE);
            loadAvatar(userRankList.get(0).getAvatar(), this.ivRank1);
            loadAvatar(userRankList.get(1).getAvatar(), this.ivRank2);
            loadAvatar(userRankList.get(2).getAvatar(), this.ivRank3);
            this.tvRank1.setText(NumberFormatUtils.formatLongWanSigned(userRankList.get(0).getCapacity()));
            this.tvRank2.setText(NumberFormatUtils.formatLongWanSigned(userRankList.get(1).getCapacity()));
            this.tvRank3.setText(NumberFormatUtils.formatLongWanSigned(userRankList.get(2).getCapacity()));
        }
    }

    /**
     * Stores the bean first, even null, so a later click sees the newest state. showState 0 hides
     * the bubble with INVISIBLE and skips the banner; any other value goes on to showBannerHints.
     */
    @Override
    public void onVoiceNumberMessage(LiveVoiceNumberBean liveVoiceNumberBean) {
        this.voiceNumberBean = liveVoiceNumberBean;
        if (liveVoiceNumberBean != null) {
            String volume = liveVoiceNumberBean.volume;
            // Empty or null volume shows "0".
            tvLhNumber.setText(TextUtils.isEmpty(volume) ? "0" : volume);
            if (liveVoiceNumberBean.showState == 0) {
                mShimmerWavesView.setVisibility(INVISIBLE);
                return;
            }
            showBannerHints();

        }
    }

    /**
     * Converts the MQ content into a LiveVoiceNumberBean and reuses onVoiceNumberMessage for the
     * bubble. It then sets volume, earnings from getDecibelAmounts and the rank avatars. A null
     * bean changes nothing.
     */
    public void bindRankMQContent(LiveRankMQBean.ContentBean bean) {
        if (bean == null) {
            return;
        }
        LiveVoiceNumberBean voiceNumberBean = new LiveVoiceNumberBean();
        voiceNumberBean.bannerStr = bean.getBannerStr();
        voiceNumberBean.copywriting = bean.getCopywriting();
        voiceNumberBean.showState = bean.getShowState();
        // String.valueOf always yields text here, so the "0" fallback in onVoiceNumberMessage does
        // not apply to this path.
        voiceNumberBean.volume = String.valueOf(bean.getVolume());
        onVoiceNumberMessage(voiceNumberBean);
        this.tvLhNumber.setText("" + bean.getVolume());
        this.earningsValue = new BigDecimal(bean.getDecibelAmounts());
        this.tvFB.setText("" + earningsValue.toBigInteger().toString());
        showRankUsers(bean.getHeadMap());
    }

    /**
     * Same steps as bindRankMQContent, for a LiveRankBean from the rank query instead of an MQ
     * message.
     */
    public void bindRankBean(LiveRankBean bean) {
        if (bean == null) {
            return;
        }
        LiveVoiceNumberBean voiceNumberBean = new LiveVoiceNumberBean();
        voiceNumberBean.bannerStr = bean.getBannerStr();
        voiceNumberBean.copywriting = bean.getCopywriting();
        voiceNumberBean.showState = bean.getShowState();
        voiceNumberBean.volume = String.valueOf(bean.getVolume());
        onVoiceNumberMessage(voiceNumberBean);
        this.tvLhNumber.setText("" + bean.getVolume());

        this.earningsValue = new BigDecimal(bean.getDecibelAmounts());
        this.tvFB.setText("" + earningsValue.toBigInteger().toString());
        showRankUsers(bean.getHeadMap());
    }


    /**
     * Loads the avatar into the slot, using R.mipmap.icon_man as the placeholder image.
     */
    private void loadAvatar(String url, ImageView imageView) {
        ImageLoader.loadWithPlaceholder(imageView, url, R.mipmap.icon_man);
    }

    @Override
    public void onHeadStyleCleared(MessageClearHeadStyleBean clearHeadStyleBean) {

    }

    /**
     * Copies the four background fields into a BackgroundBean and posts it as
     * "ON_ROOM_BACKGROUND_INFO_CHANGE"; this view does not change its own background, and a null
     * message is ignored.
     */
    @Override
    public void onRoomBgMessage(MessageUpdateRoomBgBean updateRoomBgBean) {
        if (updateRoomBgBean == null) {
            return;
        }
        BackgroundBean backgroundBean = new BackgroundBean();
        backgroundBean.setBgUrl(updateRoomBgBean.bgUrl);
        backgroundBean.setBgUrlSvga(updateRoomBgBean.bgUrlSvga);
        backgroundBean.setBgId(updateRoomBgBean.bgId);
        backgroundBean.setBgType(updateRoomBgBean.bgType);
        EventBusUtils.post("ON_ROOM_BACKGROUND_INFO_CHANGE", backgroundBean);
    }

    public void setListener(LiveRoomContract.LiveRoomView listener) {
        this.listener = listener;
    }

    /**
     * Same slot rules as showRankUsers, for LiveRankPhotosBean items: reset, arrow only when
     * empty, 1 to 3 slots filled in order, and nothing shown for longer lists.
     */
    public void showRankPhotos(List<LiveRankPhotosBean> userRankList) {
        this.rightArrow.setVisibility(GONE);
        this.flRank1.setVisibility(INVISIBLE);
        this.flRank2.setVisibility(GONE);
        this.flRank3.setVisibility(GONE);
        if (userRankList == null || userRankList.size() <= 0) {
            this.rightArrow.setVisibility(View.VISIBLE);
            return;
        }

        if (userRankList.size() == 1) {
            this.flRank1.setVisibility(VISIBLE);
            loadAvatar(userRankList.get(0).getAvatar(), this.ivRank1);
            this.tvRank1.setText(NumberFormatUtils.formatLongWanSigned(userRankList.get(0).getCapacity()));
        } else if (userRankList.size() == 2) {
            this.flRank1.setVisibility(VISIBLE);
            this.flRank2.setVisibility(VISIBLE);
            loadAvatar(userRankList.get(0).getAvatar(), this.ivRank1);
            loadAvatar(userRankList.get(1).getAvatar(), this.ivRank2);
            this.tvRank1.setText(NumberFormatUtils.formatLongWanSigned(userRankList.get(0).getCapacity()));
            this.tvRank2.setText(NumberFormatUtils.formatLongWanSigned(userRankList.get(1).getCapacity()));
        } else if (userRankList.size() == 3) {
            this.flRank1.setVisibility(VISIBLE);
            this.flRank2.setVisibility(VISIBLE);
            this.flRank3.setVisibility(VISIBLE);
            loadAvatar(userRankList.get(0).getAvatar(), this.ivRank1);
            loadAvatar(userRankList.get(1).getAvatar(), this.ivRank2);
            loadAvatar(userRankList.get(2).getAvatar(), this.ivRank3);
            this.tvRank1.setText(NumberFormatUtils.formatLongWanSigned(userRankList.get(0).getCapacity()));
            this.tvRank2.setText(NumberFormatUtils.formatLongWanSigned(userRankList.get(1).getCapacity()));
            this.tvRank3.setText(NumberFormatUtils.formatLongWanSigned(userRankList.get(2).getCapacity()));
        }
    }

    /**
     * The room's danmu total, as the video room's danmu messages bring it.
     */
    private String danmuAmount = "";

    /**
     * Stores the value as given; no view in this header displays it.
     */
    public void updateDanmuAmount(String totalAmount) {
        danmuAmount = totalAmount;
    }

    public String getDanmuAmount() {
        return danmuAmount;
    }

    /**
     * Set by the video room; stored only.
     */
    private boolean videoStyle;

    public void setVideoStyle(boolean videoStyle) {
        this.videoStyle = videoStyle;
    }
}
