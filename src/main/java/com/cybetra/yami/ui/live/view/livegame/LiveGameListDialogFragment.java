/*
 * Shows a full-screen dialog for choosing a live game and starts the chosen game. Tapping the ball
 * game either opens the invite-user dialog or asks LiveRoomPresenter2 to start the game at once,
 * depending on the mode given to setParams. In the second case the presenter answers through
 * showGameLaunchInfo, which posts the launch bean on the event bus and closes this dialog.
 * setParams must run before the user can tap, and initData attaches this view to the presenter so
 * the callback can arrive.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.quatatec.plus.statistic.contract2.LiveGameUserContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.liveroom.LiveRoomPresenter2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.live.model.AllLiveSwitchBean;
import com.cybetra.yami.ui.live.model.LiveGameLaunchBean;
import com.cybetra.yami.ui.live.model.LiveUserBean;

import java.util.List;

public class LiveGameListDialogFragment extends BaseDialogFragment<LiveRoomPresenter2> implements LiveGameUserContract.LiveGameUserView {

    private String inviteUserId;
    /**
     * The value 1 selects the invite-list branch in onClick; any other value, including the
     * default 0 when setParams never ran, starts the game directly.
     */
    private int inviteMode;
    private String roomId;
    /**
     * Used to show the follow-up invite dialog and also handed to that dialog, so it must be set
     * through setParams before the ball game is tapped.
     */
    private FragmentManager mFragmentManager;

    public static LiveGameListDialogFragment newInstance() {
        LiveGameListDialogFragment liveGameListDialogFragment = new LiveGameListDialogFragment();
        return liveGameListDialogFragment;
    }

    /**
     * Stores everything onClick reads; call it after newInstance and before the dialog is shown.
     */
    public void setParams(FragmentManager fragmentManager,String userId,int mode,String roomId) {
        this.mFragmentManager=fragmentManager;
        this.inviteUserId=userId;
        this.inviteMode=mode;
        this.roomId=roomId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_game_list_layout;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {
        // Without this attach the presenter has no view to call back with showGameLaunchInfo after
        // requestGameStart.
        presenter.attachView(this);
    }

    @Override
    protected void initListeners() {
    }

    @OnClick({R.id.iv_ball_game, R.id.ll_root})
    public void onClick(View view) {
        // Drops taps that CommonUtils judges too quick, so a double tap cannot stack two invite
        // dialogs or send two start requests.
        if (CommonUtils.isQuickTap())return;
        switch (view.getId()) {
            case R.id.iv_ball_game:
                /**
                 * 1：弹出邀请用户列表；其他：直接发起游戏
                 */
                if (inviteMode == 1) {
                    // The invite dialog is shown before this one is dismissed, so the same manager
                    // still holds a dialog throughout.
                    LiveGameInviteUserDialogFragment inviteUserDialogFragment = LiveGameInviteUserDialogFragment.newInstance(inviteUserId);
                    inviteUserDialogFragment.setFragmentManager(mFragmentManager);
                    inviteUserDialogFragment.show(mFragmentManager,"");
                    dismiss();
                }else {
                    // This dialog stays open here; it is dismissed later in showGameLaunchInfo
                    // once the presenter returns the launch data.
                    presenter.requestGameStart(inviteUserId,1,roomId);
                }

                // Recorded for both branches, after the dialog has been swapped or the request
                // sent.
                TrackingHelper.trackClickEventWithMap("game_button_clcik","游戏按钮点击","choose_game_pop_page","choose_game_pop_page",
                        NSMap.create().put("type_name","真爱桌球").get());
                break;
            case R.id.ll_root:
                // Because onStart stretches the window to the full screen, a tap on ll_root,
                // outside the game icon, is how the user closes the dialog.
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built from it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.flower_dialog_style);
    }

    @Override
    public void onPause() {
        super.onPause();
        TrackingHelper.onPageEnd("choose_game_pop_page_view_page","选择游戏弹窗页面浏览","choose_game_pop_page","choose_game_pop_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.onPageStart("choose_game_pop_page_view_page","选择游戏弹窗页面浏览","choose_game_pop_page");
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog only returns a dialog once super.onStart has run, so the window size is set
        // after that call.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void showGameUsers(List<LiveUserBean> data) {

    }

    @Override
    public void onGameReady() {

    }

    @Override
    public void showGameLaunchInfo(LiveGameLaunchBean bean) {
        // Flags the bean as coming from the API response before it is broadcast under
        // RECEIVE_LIVE_GAME_INVITE_MESSAGE, and then closes the chooser.
        bean.setFromApi(true);
        EventBusUtils.post("RECEIVE_LIVE_GAME_INVITE_MESSAGE",bean);
        dismiss();
    }

    @Override
    public void onGameStart() {

    }

    /**
     * The room's game types, as the video room passes them; stored only.
     */
    private List<AllLiveSwitchBean.GameType> gameTypes;

    public void setGameTypes(List<AllLiveSwitchBean.GameType> gameTypes) {
        this.gameTypes = gameTypes;
    }
}
