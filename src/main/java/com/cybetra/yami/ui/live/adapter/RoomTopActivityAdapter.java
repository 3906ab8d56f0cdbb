/*
 * Feeds a strip of room-top activity banners with one item type per activity: red packet, PK,
 * ferris wheel, water flower and hot contests, each with its own layout. With more than three
 * items the count becomes Integer.MAX_VALUE, and getItemViewType and getItem wrap positions by the
 * data size, so the strip can scroll on without end. Three or fewer items scroll normally. convert
 * picks the float view by view type and passes it the bean's data, the callback and switcher set
 * through the setters, and the host's fragment manager. mContext must therefore be an
 * AppCompatActivity for types 3, 4 and 5.
 */
package com.cybetra.yami.ui.live.adapter;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.base.BasePresenter2;
import com.cybetra.yami.ui.live.model.RoomTopActivityBean;
import com.cybetra.yami.ui.live.view.FerrisWheelFloatViewNew;
import com.cybetra.yami.ui.live.view.HotContestsFloatViewNew;
import com.cybetra.yami.ui.live.view.PKFloatViewBoxNew;
import com.cybetra.yami.ui.live.view.WaterFlowerFloatViewNewSecond;
import com.cybetra.yami.ui.live.widget.CustomViewSwitcher;
import com.cybetra.yami.ui.live.widget.RedPackageViewNewSecond;

import java.util.List;

public class RoomTopActivityAdapter extends BaseMultiItemQuickAdapter<RoomTopActivityBean, BaseViewHolder> {

    public BasePresenter2 callback;
    CustomViewSwitcher switcher;
    private BasePresenter switcherListener;

    public RoomTopActivityAdapter(List<RoomTopActivityBean> data) {
        super(data);
        //数据条目划分类别
        addItemType(2, R.layout.layout_room_top_activity_adapter_red);
        addItemType(1, R.layout.layout_room_top_activity_adapter_pk);
        addItemType(3, R.layout.layout_room_top_activity_adapter_ferris_wheel);
        addItemType(4, R.layout.layout_room_top_activity_adapter_water_floor);
        addItemType(5, R.layout.layout_room_top_activity_adapter_hot_contests);
    }

    public void setCallback(BasePresenter2 callback) {
        this.callback = callback;
    }

    public BasePresenter2 getCallback() {
        return callback;
    }

    public CustomViewSwitcher getSwitcher() {
        return switcher;
    }

    @Override
    public int getItemCount() {
        // For example, 4 items report Integer.MAX_VALUE positions, each mapped back by modulo,
        // while 3 items report 3.
        if (mData.size() > 3) {
            return Integer.MAX_VALUE;
        } else {
            return mData.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        int count = getData().size();
        if (count > 0) {
            Log.e("intercept", "getItemViewType position " + position + "count" + count);
            // Wraps the adapter position to a data index: with 5 items, position 12 maps to 12 % 5
            // = 2. Empty data falls back to 0.
            position = position % count;
        } else {
            position = 0;
        }

        Log.e("intercept", "getItemViewType count " + position);
        return super.getItemViewType(position);
    }

    public void setViewSwitcher(CustomViewSwitcher switcher, BasePresenter switcherListener) {
        this.switcher = switcher;
        this.switcherListener = switcherListener;
    }

    @Nullable
    @Override
    public RoomTopActivityBean getItem(int position) {
        // Uses the same wrap as getItemViewType. With empty data the modulo divides by zero, so
        // this holds only while the data is non-empty.
        int count = position % getData().size();
        Log.e("intercept", "RoomTopActivityBean count " + count);
        return getData().get(count);
    }

    /**
     * Counts convert calls for the log line only.
     */
    private int convertCount;

    @Override
    protected void convert(BaseViewHolder holder, RoomTopActivityBean s) {
        convertCount++;
        Log.e("intercept", "RoomTopActivityBean convert " + holder.getItemViewType() + "pos" + convertCount);
        if (holder.getItemViewType() == 2) {
            if (s != null && s.getUpdateTopRedBean() != null) {
                RedPackageViewNewSecond redPackageView = holder.getView(R.id.rp_red_pack_view);
                // Red packet cell: server time, then the callback, room id and host activity, then
                // the packet waiting to be received. It binds only when the bean and its red
                // packet data are present.
                redPackageView.setmServerTime(s.getUpdateTopRedBean().getServerTime());
                redPackageView.setParams(callback, s.getUpdateTopRedBean().getmRoomId(), (Activity) mContext);
                redPackageView.setWaitReceiveInfo(s.getUpdateTopRedBean().getmWaitReceiveRedpInfoBean());
            }
        } else if (holder.getItemViewType() == 1) {
            PKFloatViewBoxNew pkFloatView = holder.getView(R.id.rp_pk_view);
        } else if (holder.getItemViewType() == 3) {
            if (s != null && s.getUpdateTopFerrisWheelBean() != null) {
                // Ferris wheel cell: fragment manager, room id and type, visibility flag, switch
                // list and stage status, set only when the sub-bean is present.
                FerrisWheelFloatViewNew ferrisWheelFloatView = holder.getView(R.id.view_ferris_wheel);
                ferrisWheelFloatView.setFragmentManager((((AppCompatActivity) mContext).getSupportFragmentManager()));
                ferrisWheelFloatView.setRoomInfo(s.getUpdateTopFerrisWheelBean().getmRoomId(), s.getUpdateTopFerrisWheelBean().getmRoomType());
                ferrisWheelFloatView.setShowFerrisWheel(s.getUpdateTopFerrisWheelBean().isShowFerrisWheel());
                ferrisWheelFloatView.setSwitchList(s.getUpdateTopFerrisWheelBean().getSwitchList());
                ferrisWheelFloatView.setFerrisWheelBean(s.getUpdateTopFerrisWheelBean().getStageStatusBean());
            }
        } else if (holder.getItemViewType() == 4) {
            WaterFlowerFloatViewNewSecond floatFlowerView = holder.getView(R.id.view_float_flower);
            if (s != null && s.getUpdateTopWaterFlowerBean() != null) {
                floatFlowerView.setRoomInfo(s.getUpdateTopWaterFlowerBean().getRoomName(), s.getUpdateTopWaterFlowerBean().getmRoomId(), s.getUpdateTopWaterFlowerBean().getmRoomType());
                floatFlowerView.setFragmentManager((((AppCompatActivity) mContext).getSupportFragmentManager()));
                floatFlowerView.setFlowerSwitchBean(s.getUpdateTopWaterFlowerBean().getWaterFlower());
                // The flower change is shown only when the bean carries one.
                if (s.getUpdateTopWaterFlowerBean().getChangeBean() != null) {
                    floatFlowerView.showFlowerChange(s.getUpdateTopWaterFlowerBean().getChangeBean());
                }
            }
        } else if (holder.getItemViewType() == 5) {
            HotContestsFloatViewNew hotContestsFloatView = holder.getView(R.id.view_float_hot_contests);
            // Hot contests receives the switcher and listener given to setViewSwitcher. That call
            // must come before this type binds, or they pass as null.
            if (hotContestsFloatView != null && s.getUpdateTopHotContestsBean() != null) {
                hotContestsFloatView.setLiveType(s.getUpdateTopHotContestsBean().getmLiveType());
                hotContestsFloatView.setViewSwitcher(switcher, switcherListener,(((AppCompatActivity) mContext).getSupportFragmentManager()));
                hotContestsFloatView.setConfig(s.getUpdateTopHotContestsBean().getContestsConfigBean());
            }
        }
    }
}
