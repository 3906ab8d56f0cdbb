/*
 * Runs the anchor's bottom toolbar in a live room. One click handler sends each button to the room
 * listener, the chat presenter, a more-actions popup or an emoji dialog. Setters store state that
 * later clicks read: micOn, toolsConfig, flowerSwitch and showGame are passed to the popup when it
 * opens, so they should be set before the user taps more. The PK button depends on two fields
 * together: pkClickEnable picks the icon and whether taps work, and pkTimes picks the label.
 * setMicOn also tells the listener and sends a mic state message to the chat room.
 */
package com.cybetra.yami.ui.live.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.plus.statistic.chatroom.ChatRoomPresenter;
import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AppPrefs;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.chatroom.model.JumpStatusBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageMicBean;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.im.view.EmojiShowDialog;
import com.cybetra.yami.ui.live.model.AllLiveSwitchBean;
import com.cybetra.yami.ui.live.utils.PopupAnimations;
import com.cybetra.yami.ui.live.view.LiveMorePopupWindow;

public class AnchorBottomView extends FrameLayout {
    private final Context context;
    private final View rootView;
    @BindView(R.id.ll_music)
    LinearLayout llMusic;
    @BindView(R.id.ll_yinxiao)
    LinearLayout llYinxiao;
    @BindView(R.id.ll_chat)
    LinearLayout llChat;
    @BindView(R.id.ll_more)
    RelativeLayout llMore;
    @BindView(R.id.llBottomBar)
    LinearLayout llBottomBar;
    @BindView(R.id.live_news_msg_view)
    View mRedDot;
    @BindView(R.id.tv_pk_times)
    TextView mTvPkTimes;//pk次数
    @BindView(R.id.live_news_pk_view)
    View mPkRedDot;
    @BindView(R.id.ll_pk)
    RelativeLayout mLlPk;
    @BindView(R.id.iv_pk)
    ImageView mIvPk;

    /**
     * Last value passed to setMicOn. It is read only when the more popup is built.
     */
    private boolean micOn;
    private int flowerSwitch;
    private boolean showGame;
    private JumpStatusBean toolsConfig;
    /**
     * Set by a host that is no activity (the video room's fragment): its emoji panel goes there.
     */
    private FragmentManager fragmentManager;
    LiveRoomContract.LiveRoomView listener;
    private boolean pkClickEnable = true;//pk按钮是否可点击
    private boolean pkRedViewVisible;//红点显示
    LiveMorePopupWindow morePopup;
    ChatRoomPresenter imChatContract;
    /**
     * Last count passed to setPkTimesView. It is kept so that enabling PK again can redraw the
     * label.
     */
    private int pkTimes;//pk可次数

    public AnchorBottomView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_liveing_bottom, this);
        ButterKnife.bind(this, rootView);
        // PK button visibility is read from shared preferences once, at construction, and this
        // class does not read it again.
        boolean isPkSwitch = SpHelper.getBoolean(context, "SP_LIVE_PK_SHOW_SWITCH", false);
        if (isPkSwitch) {
            mLlPk.setVisibility(View.VISIBLE);
        } else {
            mLlPk.setVisibility(View.GONE);
        }
    }

    /**
     * Every button lands here. Music and effects do nothing without a listener, and chat does
     * nothing without a presenter.
     */
    @OnClick({R.id.ll_music, R.id.ll_yinxiao, R.id.ll_chat, R.id.ll_more, R.id.img_yami_emoji, R.id.ll_pk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_music:
                if (null != listener) {
                    listener.onLiveStart();
                }
                break;
            case R.id.ll_yinxiao:
                if (null != listener) {
                    listener.setSpeakerState(true);
                }
                break;
            case R.id.ll_chat:
                // A global ban flag in app prefs blocks chat with a toast before the presenter is
                // used.
                if (AppPrefs.getInstance().getBooleanValue("LIVE_IS_GLOBE_BAN")) {
                    ToastUtils.showToast("你已被全平台禁言~");
                    return;
                }
                if (imChatContract != null) {
                    imChatContract.hideLoading();
                }
                break;
            case R.id.ll_more:
                // The popup needs a live Activity. A context that is not an Activity, or a
                // destroyed Activity, makes the tap do nothing.
                if (getContext() == null || !(getContext() instanceof Activity)) {
                    return;
                }
                Activity mActivity = (Activity) getContext();
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                // The boolean and int values are copied at this moment, so later setMicOn,
                // setFlowerSwitch or setShowGame calls do not change a popup that is already open.
                morePopup = new LiveMorePopupWindow(getContext(), this, micOn,toolsConfig,flowerSwitch, showGame);
                PopupAnimations.showFromBottom(morePopup);
                morePopup.setOnDismissListener(new BottomBarDismissListener(this));
                // The bar stays hidden while the popup is up. fillAfter keeps the final alpha of 0
                // after the 160 ms fade.
                llBottomBar.setVisibility(INVISIBLE);
                //灰度->透明
                AlphaAnimation hiddenAnimation = new AlphaAnimation(0.8f, 0);
                hiddenAnimation.setDuration(160);
                hiddenAnimation.setFillAfter(true);
                llBottomBar.startAnimation(hiddenAnimation);
                break;
            case R.id.img_yami_emoji:
                showEmojiPanel();
                break;
            case R.id.ll_pk:
                // Clears the PK red dot only when a listener handled the tap.
                if (null != listener) {
                    listener.showNetworkError();
                    setPkRedView(false);
                }
                break;

        }
    }

    public void showEmojiPanel() {
        // Runs when the listener is an AppCompatActivity or a fragment manager was set; otherwise
        // a no-op. The dialog is shown under the tag "emojiView" with the current tools config.
        if (listener instanceof AppCompatActivity || fragmentManager != null) {
            FragmentManager fm = fragmentManager != null ? fragmentManager
                    : ((AppCompatActivity) listener).getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            DialogFragment emojiView = (DialogFragment) fm.findFragmentByTag("emojiView");
            // Removing any earlier dialog under the same tag, in the same transaction, keeps at
            // most one emoji dialog from this method. The back stack entry lets Back close it.
            if (emojiView != null) {
                ft.remove(emojiView);
            }
            ft.addToBackStack((String) null);
            EmojiShowDialog fragment = new EmojiShowDialog();
            fragment.setJumpStatus(toolsConfig);
            fragment.show(ft, "emojiView");

        }
    }

    public void setBusy(boolean isBusy) {
        // Shows the message red dot while busy, and removes it from the layout otherwise.
        mRedDot.setVisibility(isBusy ? VISIBLE : GONE);
    }

    public boolean getPkClickEnable() {
        return pkClickEnable;
    }

    public boolean getPkRedViewVisible() {
        return pkRedViewVisible;
    }

    public void setFlowerSwitch(int flowerSwitch) {
        this.flowerSwitch = flowerSwitch;
    }

    public void setImChatContract(ChatRoomPresenter imChatContract) {
        this.imChatContract = imChatContract;
    }

    public void setPkClickEnable(boolean pkClickEnable) {
        this.pkClickEnable = pkClickEnable;
        // Enabling redraws the label from the stored pkTimes. Disabling shows the in-PK label, and
        // setClickable(false) stops PK taps from reaching onViewClicked.
        if (pkClickEnable) {
            mIvPk.setImageResource(R.drawable.ic_pick_live_bottom);
            setPkTimesView(pkTimes);
        } else {
            mIvPk.setImageResource(R.drawable.ic_pk_unable);
            mTvPkTimes.setText("PK中");
        }

        mLlPk.setClickable(pkClickEnable);
    }

    public void setPkRedView(boolean isVisible) {
        pkRedViewVisible = isVisible;
        if (isVisible) {
            mPkRedDot.setVisibility(VISIBLE);
        } else {
            mPkRedDot.setVisibility(GONE);
        }
    }

    public void setPkTimesView(int switchTimes) {
        // The count is stored even while PK is disabled, so it appears once setPkClickEnable(true)
        // runs.
        pkTimes = switchTimes;
        if (pkClickEnable) {
            // Counts above 9 are capped in the label: 12 shows 剩余9+次 and 3 shows 剩余3次. A count of
            // 0 or less shows plain PK.
            if (switchTimes > 0) {
                if (switchTimes > 9) {
                    mTvPkTimes.setText("剩余9+次");
                } else {
                    mTvPkTimes.setText("剩余" + switchTimes + "次");
                }
            } else {
                mTvPkTimes.setText("PK");
            }
        } else {
            mTvPkTimes.setText("PK中");
        }
    }

    public void setShowGame(boolean showGame) {
        this.showGame = showGame;
    }

    public void setToolsConfig(JumpStatusBean toolsConfig) {
        this.toolsConfig = toolsConfig;
    }

    public void setActionListener(LiveRoomContract.LiveRoomView listener) {
        this.listener = listener;
    }

    public void setMicOn(boolean on) {
        micOn = on;
        if (listener != null) {
            // Tells the listener first, then sends the mic state to the chat room whether or not a
            // listener is set.
            listener.setMusicPlaying(on);
        }
        MessageMicBean messageMicBean = new MessageMicBean();
        // The message inverts the flag: on sends "0" and off sends "1".
        messageMicBean.micState = on ? "0" : "1";
        ChatMessageFactory.sendBeanMessage(messageMicBean, ChatRoomMessageType.SERVICE_MIC.getType());
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Values the video room sets on its bottom bar; they are stored only.
     */
    private boolean liveType;
    private boolean videoStyle;
    private String liveTypeId;
    private String svgGame;
    private AllLiveSwitchBean allSwitchConfig;

    public void setLiveType(boolean liveType) {
        this.liveType = liveType;
    }

    public void setVideoStyle(boolean videoStyle) {
        this.videoStyle = videoStyle;
    }

    public void setLiveTypeId(String liveTypeId) {
        this.liveTypeId = liveTypeId;
    }

    public void setSvgGame(String svgGame) {
        this.svgGame = svgGame;
    }

    /**
     * Overloads setToolsConfig by argument type. This version fills allSwitchConfig, while the
     * JumpStatusBean version sets toolsConfig, which the popup and the emoji dialog use.
     */
    public void setToolsConfig(AllLiveSwitchBean allSwitchConfig) {
        this.allSwitchConfig = allSwitchConfig;
    }
}
