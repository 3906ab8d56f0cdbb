/*
 * Lets the user pick one of six games, then opens either a room setup screen or the friend invite
 * screen. A click records gameType and asks the presenter for create privileges; onCreatePrivilege
 * keeps the privilege and asks for a room; onRoomCreated picks the next screen and closes the
 * dialog. The presenter is attached to this view in initData, so its callbacks come back here.
 */
package com.cybetra.yami.ui.home.dialog;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.quatatec.plus.statistic.contract.GameRoomContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.presenter.GameRoomPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.game.activity.CreateGameRoomActivity;
import com.cybetra.yami.ui.game.activity.CreateRoomInfo;
import com.cybetra.yami.ui.game.activity.InviteFriendActivity;
import com.cybetra.yami.ui.home.bean.QueryCreatePrivilegeBean;

public class CreateGameRoomDialog extends BaseDialogFragment<GameRoomPresenter> implements GameRoomContract.View {

    /**
     * Starts at 1, the v_draw choice, and is overwritten by each click; onRoomCreated reads it to
     * choose the title and room size.
     */
    private int gameType = 1;
    private QueryCreatePrivilegeBean privilege;


    @Override
    protected int getLayoutId() {
        return R.layout.create_game_room;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick({R.id.v_draw, R.id.v_hider, R.id.v_wolf, R.id.v_guess, R.id.v_bomb, R.id.v_billiards})
    public void onViewClicked(View view) {
        // Drops a click that CommonUtils reports as repeated within 300, so a double tap does not
        // send two privilege queries.
        if (CommonUtils.isRepeatedWithin(300L)){
            return;
        }
        // Each tile maps to a fixed game number, v_draw 1 through v_billiards 6; the field is set
        // before the query because onRoomCreated reads it back.
        switch (view.getId()) {
            case R.id.v_draw:
                gameType = 1;
                presenter.queryCreatePrivilege(gameType);
                break;
            case R.id.v_hider:
                gameType = 2;
                presenter.queryCreatePrivilege(gameType);
                break;
            case R.id.v_wolf:
                gameType = 3;
                presenter.queryCreatePrivilege(gameType);
                break;
            case R.id.v_guess:
                gameType = 4;
                presenter.queryCreatePrivilege(gameType);
                break;
            case R.id.v_bomb:
                gameType = 5;
                presenter.queryCreatePrivilege(gameType);
                break;
            case R.id.v_billiards:
                gameType = 6;
                presenter.queryCreatePrivilege(gameType);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreatePrivilege(QueryCreatePrivilegeBean privilege, int gameType) {
        this.privilege = privilege;
        // Creates the room with the gameType the presenter passed back, not the field.
        presenter.createRoom(gameType);
    }

    @Override
    public void onRoomCreated(CreateRoomInfo roomId) {
        // If the host activity is gone or closing, returns without opening a screen or dismissing.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        // A null result opens the setup screen; for example gameType 3 gives a room of 9.
        // Otherwise the returned room info goes to the invite screen, flagged as an existing room.
        if (roomId == null) {
            String title;
            if (gameType == 1) {
                title = "你画我猜";
            } else if (gameType == 2) {
                title = "谁是卧底";
            } else if (gameType == 3) {
                title = "狼人杀";
            } else if (gameType == 4) {
                title = "你说我猜";
            } else if (gameType == 5) {
                title = "闪弹猫";
            } else {
                title = "桌球";
            }
            // 最后一个数字参数为该游戏的房间人数
            CreateGameRoomActivity.start(getActivity(), new CreateRoomInfo(title, gameType, "", 1, AuthSession.getSex(), gameType == 1 ? 4 : gameType == 2 ? 6 : gameType == 3 ? 9 : gameType == 4 ? 6 : gameType == 5 ? 5 : 6, privilege));
        } else {
            Intent intent = new Intent(getActivity(), InviteFriendActivity.class);
            roomId.setCreateInfo(privilege);
            intent.putExtra("INTENT_CREATE_INFO", roomId);
            intent.putExtra("INTENT_ALLREADY_HAS_ROOM", true);
            startActivity(intent);
        }
        // Runs on both branches, so the dialog closes once either screen starts.
        dismiss();
    }

    @Override
    public void onCreatePrivilegeError(String msg) {
        // The dialog stays open, so the user can pick again.
        ToastUtils.show(msg);
    }

}
