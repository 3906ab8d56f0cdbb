/*
 * Shows the two players of a one-to-one game that is about to start, and schedules a task for
 * three seconds later. The caller passes the player list with setGameResults before the view is
 * created. initView puts the first entry on the left and the second on the right, then posts a
 * JoinDialogDismissTask on a Handler for 3 * 1000 = 3000 ms later. The dialog is non-cancelable,
 * full-screen and centred.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.quatatec.lib_component_common.widget.CircleImageView;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.ui.live.model.LiveGameStartMQBean;

import java.util.List;

/**
 * 这里展示的是X接受你的游戏后，将要参与一对一游戏的欢迎弹框
 */
public class LiveGameJoinDialogFragment extends BaseDialogFragment {

    @BindView(R.id.iv_left_avatar)
    CircleImageView mIvLeftAvatar;
    @BindView(R.id.iv_right_avatar)
    CircleImageView mIvRightAvatar;
    @BindView(R.id.tv_left_nick)
    TextView mTvLeftNick;
    @BindView(R.id.tv_right_nick)
    TextView mTvRightNick;

    public static LiveGameJoinDialogFragment newInstance() {
        LiveGameJoinDialogFragment dialogFragment = new LiveGameJoinDialogFragment();
        return dialogFragment;
    }

    @Override
    protected void initView(View view) {
        // With a null or empty list both sides stay blank; with one entry only the left side is
        // filled; entries after the second are not shown.
        if (gameResults != null && gameResults.size() > 0) {
            ImageLoader.loadAvatar(mIvLeftAvatar,gameResults.get(0).getHeadPortraitUrl());
            mTvLeftNick.setText(gameResults.get(0).getNickName());
        }
        if (gameResults != null && gameResults.size() > 1) {
            ImageLoader.loadAvatar(mIvRightAvatar,gameResults.get(1).getHeadPortraitUrl());
            mTvRightNick.setText(gameResults.get(1).getNickName());
        }
        // new Handler() uses the current thread's looper, so on the UI thread the task runs there
        // after 3000 ms.
        new Handler().postDelayed(new JoinDialogDismissTask(this),3 *
                1000);
    }

    private List<LiveGameStartMQBean.GameResult> gameResults;
    /**
     * Call this before the view is created; initView reads the list only once.
     */
    public void setGameResults(List<LiveGameStartMQBean.GameResult> results) {
        gameResults = results;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_game_join_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.flower_dialog_style);
        // Back presses and outside taps cannot close this dialog.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
