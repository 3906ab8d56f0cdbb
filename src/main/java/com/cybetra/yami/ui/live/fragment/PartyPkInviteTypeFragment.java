/*
 * Lists the rooms a party room can invite to a PK and passes an invitation result on to the rest
 * of the app. initListeners reads chatTypeId, roomId and roomName from the arguments and asks
 * presenter2 for rooms. The presenter then calls showRoomList to fill the adapter, and calls
 * showInviteResult when an invite is answered; that method tags the result with targetRoomName and
 * posts it on the event bus.
 */
package com.cybetra.yami.ui.live.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.contract2.PartyPkInviteContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.liveroom.PartyPkPresenterImpl;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.live.fragment.dialog.PartyPKInviteRet;

import java.util.List;

/**
 * 描述：派对房间-pk-邀请方式
 */
public class PartyPkInviteTypeFragment extends BaseLazyFragment<PartyPkPresenterImpl> implements PartyPkInviteContract.View2 {

    @BindView(value = R.id.rv_invite_type)
    RecyclerView mRvInviteType;

    private BaseQuickAdapter<LiveRoomBean, BaseViewHolder> inviteAdapter;
    String roomName;
    String roomId;
    String targetRoomName;

    /**
     * Reads a saved string of four comma-separated fields in which the first field picks which of
     * the other three is returned; "2,5,10,15" yields "10". A missing setting, a field count other
     * than four, or a selector outside 1 to 3 gives an empty string. A non-numeric first field
     * makes Integer.valueOf throw NumberFormatException.
     */
    final String getPkTimeSetting() {
        String pkTime = "";
        String timeStr = Hawk.get("SP_PARTY_PK_TIME_SET", "");
        if (!TextUtils.isEmpty(timeStr)) {
            String[] split = timeStr.split(",");
            if (split.length == 4) {
                switch (Integer.valueOf(split[0])) {
                    case 1:
                        pkTime = split[1];
                        break;
                    case 2:
                        pkTime = split[2];
                        break;
                    case 3:
                        pkTime = split[3];
                        break;
                }
            }
        }
        return pkTime;
    }

    @Override
    public void initViews() {
        mRvInviteType.setLayoutManager(new LinearLayoutManager(context));
        inviteAdapter = new LiveRoomInviteAdapter(this, R.layout.party_pk_invite_item);
        mRvInviteType.setAdapter(inviteAdapter);
    }

    @Override
    public void initListeners() {
        // Without arguments no request is made and the list stays empty. chatTypeId is passed on
        // as-is, even when it is null.
        if (getArguments() != null) {
            String chatTypeId = getArguments().getString("chatTypeId");
            roomId = getArguments().getString("roomId");
            roomName = getArguments().getString("roomName");
            //派对房pk-房间列表
            presenter2.removeInvite(chatTypeId);
        }
    }

    @Override
    public void initPresenter() {
        presenter2.attachView(this);
    }

    @Override
    public int isUserVisible() {
        return R.layout.fragment_party_pk_invite_type_layout;
    }


    @Override
    public void showRoomList(List<LiveRoomBean> bean) {
        // A null or empty result is ignored, so any rooms already shown stay on screen.
        if (bean != null && bean.size() > 0) {
            inviteAdapter.setNewData(bean);
        }
    }

    @Override
    public void showInviteResult(PartyPKInviteRet bean) {
        // Changes the presenter's result object before posting it under the close-dialog tag.
        bean.setTargetRoomName(targetRoomName);
        EventBusUtils.post("ON_INVITE_PARTY_PK_CLOSE_DIALOG", bean);
    }

}
