/*
 * Shows the outcome of a two-player live-room game in a full-screen dialog that cannot be
 * cancelled. newInstance packs the result bean, the viewer type and the room id into the
 * arguments. initView reads them back and fills the avatars, nicknames, sex icons and win or
 * defeat images, with the layout chosen by userType. The close button dismisses the dialog. The
 * replay button asks the GameInviteSender presenter to launch a new game with the opponent, and
 * the presenter answers through showGameRoomLaunch, which posts the launch bean on the event bus
 * and dismisses.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.lib_component_common.widget.CircleImageView;
import com.quatatec.plus.statistic.contract2.LiveGameLaunchContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.quatatec.plus.statistic.liveroom.GameInviteSender;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.live.model.LiveGameLaunchBean;
import com.cybetra.yami.ui.live.model.LiveGameStartMQBean;

/**
 * ================================================
 * 陪玩直播间-展示游戏结果的dialog
 * ================================================
 */
public class LiveGameResultDialogFragment extends BaseDialogFragment<GameInviteSender> implements LiveGameLaunchContract.LiveGameLaunchView{

    /**
     * Win and defeat badges, used only in the userType 3 layout.
     */
    @BindView(R.id.iv_win)
    ImageView mIvWin;

    @BindView(R.id.iv_defeat)
    ImageView mIvDefeat;
    @BindView(R.id.iv_left_avatar)
    CircleImageView mIvLeftAvatar;
    @BindView(R.id.iv_right_avatar)
    CircleImageView mIvRightAvatar;
    @BindView(R.id.tv_left_nick)
    TextView mTvLeftNick;
    @BindView(R.id.tv_right_nick)
    TextView mTvRightNick;


    /**
     * Single banner shown for userType 1 and 2; its image follows member 0's outcome for type 1
     * and member 1's outcome for type 2.
     */
    @BindView(R.id.iv_top)
    ImageView mIvTop;
    @BindView(com.huancai.shuangyu.R.id.iv_close)
    ImageView mIvClose;
    /**
     * Replay button, made visible for userType 1 and 2 and hidden for type 3.
     */
    @BindView(R.id.iv_again)
    ImageView mIvAgain;

    /**
     * Result payload taken from the arguments; initView and the replay click read entries 0 and 1
     * of its member list, so the list must hold at least two members.
     */
    private LiveGameStartMQBean.ContentBean gameResultBean;

    /**
     * Stays empty unless the arguments carry a room id; it is later passed to sendGameLaunch.
     */
    private String roomId = "";

    private int userType;//0--null 1-查看邀请者 2-查看被邀请者 3-真人对局

    /**
     * Stores the data in the argument bundle instead of constructor fields, so the values survive
     * recreation of the fragment; for this the bean has to be Serializable.
     */
    public static LiveGameResultDialogFragment newInstance(LiveGameStartMQBean.ContentBean contentBean,int userType,String roomId) {
        LiveGameResultDialogFragment liveGameGiftMoreDialogFragment = new LiveGameResultDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("game_result_bean", contentBean);
        args.putInt("user_type", userType);
        args.putString("roomId", roomId);
        liveGameGiftMoreDialogFragment.setArguments(args);
        return liveGameGiftMoreDialogFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_game_result_layout;
    }

    @Override
    protected void initView(View view) {
        // Without arguments the fields keep their defaults, meaning no bean, userType 0 and an
        // empty room id, so none of the filling below runs.
        if (getArguments() != null) {
            gameResultBean = (LiveGameStartMQBean.ContentBean) getArguments().getSerializable("game_result_bean");
            userType = getArguments().getInt("user_type",0);
            // If the key is absent or maps to null, the current value is returned, so roomId stays
            // "" instead of becoming null.
            roomId =getArguments().getString("roomId",roomId);
        }

        // A null bean, or a userType outside 1 to 3, leaves every view as it was inflated.
        if (gameResultBean != null) {
            // Inviter view: the banner reflects member 0's outcome.
            if (userType == 1) {
                mIvTop.setVisibility(View.VISIBLE);
                mIvAgain.setVisibility(View.VISIBLE);
                // An outcome of 1 selects the win banner; any other value shows the defeat banner.
                if (gameResultBean.getMembers().get(0).getOutcome() == 1) {
                    mIvTop.setImageResource(R.mipmap.ic_live_game_result_win_top);
                } else {
                    mIvTop.setImageResource(R.mipmap.ic_live_game_result_defeat_top);
                }
                // The signed-in user always goes on the left. If they are member 0 the order is
                // kept; otherwise members 0 and 1 swap sides. For example, with members [A, B] and
                // B as the session customer, B's avatar, nickname and sex icon go on the left and
                // A's on the right.
                if (TextUtils.equals(AuthSession.getCustomerId(), gameResultBean.getMembers().get(0).getCustomerId())) {
                    ImageLoader.loadImage(mIvLeftAvatar, gameResultBean.getMembers().get(0).getHeadPortraitUrl());
                    ImageLoader.loadImage(mIvRightAvatar, gameResultBean.getMembers().get(1).getHeadPortraitUrl());
                    mTvLeftNick.setText(gameResultBean.getMembers().get(0).getNickName());
                    mTvRightNick.setText(gameResultBean.getMembers().get(1).getNickName());

                    // A sex of 1 picks the man icon and any other value picks the woman icon,
                    // drawn to the left of the nickname at its own size.
                    mTvLeftNick.setCompoundDrawablesWithIntrinsicBounds(gameResultBean.getMembers().get(0).getSex() == 1 ? R.mipmap.ic_live_game_result_man : R.mipmap.ic_live_game_result_woman, 0, 0, 0);
                    mTvRightNick.setCompoundDrawablesWithIntrinsicBounds(gameResultBean.getMembers().get(1).getSex() == 1 ? R.mipmap.ic_live_game_result_man : R.mipmap.ic_live_game_result_woman, 0, 0, 0);
                } else {
                    ImageLoader.loadImage(mIvLeftAvatar, gameResultBean.getMembers().get(1).getHeadPortraitUrl());
                    ImageLoader.loadImage(mIvRightAvatar, gameResultBean.getMembers().get(0).getHeadPortraitUrl());
                    mTvLeftNick.setText(gameResultBean.getMembers().get(1).getNickName());
                    mTvRightNick.setText(gameResultBean.getMembers().get(0).getNickName());

                    mTvLeftNick.setCompoundDrawablesWithIntrinsicBounds(gameResultBean.getMembers().get(1).getSex() == 1 ? R.mipmap.ic_live_game_result_man : R.mipmap.ic_live_game_result_woman, 0, 0, 0);
                    mTvRightNick.setCompoundDrawablesWithIntrinsicBounds(gameResultBean.getMembers().get(0).getSex() == 1 ? R.mipmap.ic_live_game_result_man : R.mipmap.ic_live_game_result_woman, 0, 0, 0);
                }
            }else if (userType == 2) {
                mIvTop.setVisibility(View.VISIBLE);
                mIvAgain.setVisibility(View.VISIBLE);
                if (gameResultBean.getMembers().get(1).getOutcome() == 1) {
                    mIvTop.setImageResource(R.mipmap.ic_live_game_result_win_top);
                } else {
                    mIvTop.setImageResource(R.mipmap.ic_live_game_result_defeat_top);
                }
                if (TextUtils.equals(AuthSession.getCustomerId(), gameResultBean.getMembers().get(0).getCustomerId())) {
                    ImageLoader.loadImage(mIvLeftAvatar, gameResultBean.getMembers().get(0).getHeadPortraitUrl());
                    ImageLoader.loadImage(mIvRightAvatar, gameResultBean.getMembers().get(1).getHeadPortraitUrl());
                    mTvLeftNick.setText(gameResultBean.getMembers().get(0).getNickName());
                    mTvRightNick.setText(gameResultBean.getMembers().get(1).getNickName());

                    mTvLeftNick.setCompoundDrawablesWithIntrinsicBounds(gameResultBean.getMembers().get(0).getSex() == 1 ? R.mipmap.ic_live_game_result_man : R.mipmap.ic_live_game_result_woman, 0, 0, 0);
                    mTvRightNick.setCompoundDrawablesWithIntrinsicBounds(gameResultBean.getMembers().get(1).getSex() == 1 ? R.mipmap.ic_live_game_result_man : R.mipmap.ic_live_game_result_woman, 0, 0, 0);
                } else {
                    ImageLoader.loadImage(mIvLeftAvatar, gameResultBean.getMembers().get(1).getHeadPortraitUrl());
                    ImageLoader.loadImage(mIvRightAvatar, gameResultBean.getMembers().get(0).getHeadPortraitUrl());
                    mTvLeftNick.setText(gameResultBean.getMembers().get(1).getNickName());
                    mTvRightNick.setText(gameResultBean.getMembers().get(0).getNickName());

                    mTvLeftNick.setCompoundDrawablesWithIntrinsicBounds(gameResultBean.getMembers().get(1).getSex() == 1 ? R.mipmap.ic_live_game_result_man : R.mipmap.ic_live_game_result_woman, 0, 0, 0);
                    mTvRightNick.setCompoundDrawablesWithIntrinsicBounds(gameResultBean.getMembers().get(0).getSex() == 1 ? R.mipmap.ic_live_game_result_man : R.mipmap.ic_live_game_result_woman, 0, 0, 0);
                }
            } else if(userType == 3){
                mIvWin.setVisibility(View.VISIBLE);
                mIvDefeat.setVisibility(View.VISIBLE);
                mIvAgain.setVisibility(View.GONE);
                // Only member 0's outcome is read; when it is not 1 the badge images swap, so the
                // right badge shows the win.
                if (gameResultBean.getMembers().get(0).getOutcome() == 1) {
                    mIvWin.setImageResource(R.mipmap.ic_live_game_result_win);
                    mIvDefeat.setImageResource(R.mipmap.ic_live_game_result_defeat);
                } else {
                    mIvWin.setImageResource(R.mipmap.ic_live_game_result_defeat);
                    mIvDefeat.setImageResource(R.mipmap.ic_live_game_result_win);
                }

                if (gameResultBean.getMembers().get(0).getSex() == 1) {
                    mTvLeftNick.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_live_game_result_man, 0, 0, 0);
                }else {
                    mTvLeftNick.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_live_game_result_woman, 0, 0, 0);
                }
                if (gameResultBean.getMembers().get(1).getSex() == 1) {
                    mTvRightNick.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_live_game_result_man, 0, 0, 0);
                }else {
                    mTvRightNick.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_live_game_result_woman, 0, 0, 0);
                }
                ImageLoader.loadImage(mIvLeftAvatar, gameResultBean.getMembers().get(0).getHeadPortraitUrl());
                ImageLoader.loadImage(mIvRightAvatar, gameResultBean.getMembers().get(1).getHeadPortraitUrl());
                mTvLeftNick.setText(gameResultBean.getMembers().get(0).getNickName());
                mTvRightNick.setText(gameResultBean.getMembers().get(1).getNickName());

                // With the replay button gone, the close button is recentred by dropping its
                // ALIGN_LEFT rule and adding CENTER_HORIZONTAL to its existing layout params.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvClose.getLayoutParams();
                layoutParams.removeRule(RelativeLayout.ALIGN_LEFT);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // The presenter must be attached to this view before any replay click, so that it can call
        // back showGameRoomLaunch.
        presenter.attachView(this);
    }

    @OnClick({com.huancai.shuangyu.R.id.iv_close, R.id.iv_again})
    public void onClick(View view) {
        // Ignores a tap that CommonUtils.isQuickTap reports as coming too soon after the previous
        // one.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.iv_close:
                TrackingHelper.trackClickEvent("close_button_clcik", "关闭按钮点击",
                        "game_settlement_pop_page", "game_settlement_pop_page");
                dismiss();
                break;
            // Invites the opponent to another game in the same room. The inviter (type 1) invites
            // member 1, and any other type invites member 0. The dialog stays open until
            // showGameRoomLaunch dismisses it.
            case R.id.iv_again:
                //点击再来一局 邀约
                presenter.sendGameLaunch(roomId, 1,userType == 1 ?  gameResultBean.getMembers().get(1).getCustomerId() : gameResultBean.getMembers().get(0).getCustomerId());
                TrackingHelper.trackClickEvent("one_more_game_click", "再来一局按钮点击",
                        "game_settlement_pop_page", "game_settlement_pop_page");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置dialogFragment样式
        setStyle(DialogFragment.STYLE_NORMAL, R.style.flower_dialog_style);
        // Back presses and outside touches do not close the dialog, which leaves dismissal to the
        // close button and to showGameRoomLaunch.
        setCancelable(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page end is logged on every onPause, matching the page start that runs on every
        // onResume.
        TrackingHelper.onPageEnd("game_settlement_pop_click_view_page", "游戏结算弹窗页面浏览",
                "game_settlement_pop_page", "game_settlement_pop_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, one showing can log several start and end pairs if
        // the app goes to the background and comes back.
        TrackingHelper.onPageStart("game_settlement_pop_click_view_page", "游戏结算弹窗页面浏览",
                "choose_game_pop_page");
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog and its window exist by onStart, so here the window is centred and stretched
        // to fill the screen in both directions.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void showGameRoomLaunch(LiveGameLaunchBean launchBean) {
        // The bean is flagged as coming from the API before it is posted under
        // RECEIVE_LIVE_GAME_INVITE_MESSAGE, so subscribers can see where it came from; then the
        // result dialog closes.
        launchBean.setFromApi(true);
        EventBusUtils.post("RECEIVE_LIVE_GAME_INVITE_MESSAGE",launchBean);
        dismiss();
    }
}
