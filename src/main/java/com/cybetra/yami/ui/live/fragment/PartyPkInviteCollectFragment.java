/*
 * Lists collected rooms for a party PK invite. initViews sets up a PartyPkCollectAdapter that
 * receives this fragment. initListeners reads roomId and roomName from the arguments and calls the
 * presenter's cancelInvite. The presenter reports back through showCollectRooms and
 * showInviteResult. The invite result is stamped with targetRoomName and posted as a close-dialog
 * event. getTimeSetting reads a stored comma-separated setting from Hawk.
 */
package com.cybetra.yami.ui.live.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.contract2.PartyPkContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.liveroom.PartyPkPresenter2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.ui.live.fragment.dialog.PartyPKCollectRoomInfo;
import com.cybetra.yami.ui.live.fragment.dialog.PartyPKInviteRet;

import java.util.List;

public class PartyPkInviteCollectFragment extends BaseLazyFragment<PartyPkPresenter2> implements PartyPkContract.View2 {
    private BaseQuickAdapter<PartyPKCollectRoomInfo, BaseViewHolder> roomAdapter;
    @BindView(R.id.rv_invite_type)
    RecyclerView mRvInviteType;
    String roomId;
    String targetRoomName;
    String roomName;

    @Override
    public int isUserVisible() {
        return R.layout.fragment_party_pk_invite_type_layout;
    }

    // The stored setting is "index,value1,value2,value3"; returns the value chosen by the index
    final String getTimeSetting() {
        // For example, "2,5,10,15" has index 2 and returns "10". Any other field count, or an
        // index outside 1 to 3, returns "". A non-numeric first field makes Integer.valueOf throw.
        String string = Hawk.get("SP_PARTY_PK_TIME_SET", "");
        String str = "";
        if (!TextUtils.isEmpty(string)) {
            String[] split = string.split(",");
            if (split.length == 4) {
                int intValue = Integer.valueOf(split[0]).intValue();
                if (intValue == 1) {
                    str = split[1];
                } else if (intValue == 2) {
                    str = split[2];
                } else if (intValue == 3) {
                    str = split[3];
                }
            }
        }
        return str;
    }

    @Override
    public void showCollectRooms(List<PartyPKCollectRoomInfo> list) {
        // A null or empty result leaves whatever the adapter already shows.
        if (list != null && list.size() > 0) {
            this.roomAdapter.setNewData(list);
        }
    }

    @Override
    public void initViews() {
        this.mRvInviteType.setLayoutManager(new LinearLayoutManager(this.context));
        this.roomAdapter = new PartyPkCollectAdapter(this, R.layout.party_pk_invite_item);
        this.mRvInviteType.setAdapter(this.roomAdapter);
    }

    @Override
    public void initPresenter() {
        this.presenter2.attachView(this);
    }

    @Override
    public void initListeners() {
        // Without arguments, the fields stay null and the presenter is not called.
        if (getArguments() != null) {
            this.roomId = getArguments().getString("roomId");
            this.roomName = getArguments().getString("roomName");
            this.presenter2.cancelInvite();
        }
    }

    @Override
    public void showInviteResult(PartyPKInviteRet partyPKInviteRet) {
        // Copies the targetRoomName field into the result before it is posted to subscribers.
        partyPKInviteRet.setTargetRoomName(this.targetRoomName);
        EventBusUtils.post("ON_INVITE_PARTY_PK_CLOSE_DIALOG", partyPKInviteRet);
    }
}
