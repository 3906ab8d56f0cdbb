/*
 * Shows a popup of live-room actions as two five-column icon grids: a main grid (red packet, task,
 * share, effects, decoration) and a tool grid (egg smashing, flower, treasure hunt). Each grid is
 * backed by a RoomMoreBean list that the build methods refill from the popup's flags. The public
 * setters update those flags, rebuild the list, then notify the grid's adapter. Tapping an item
 * posts its numeric code on the event bus under "live_more_event" and closes the popup. The
 * exceptions are the red-packet item and codes 12/13, which show the stored link as a toast
 * instead when one is set.
 */
package com.cybetra.yami.ui.live.widget;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.chatroom.model.JumpStatusBean;
import com.cybetra.yami.ui.chatroom.model.RoomMoreBean;
import com.cybetra.yami.ui.live.adapter.RoomMoreAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class LiveMorePopupView extends BasePopupWindow {
    public boolean enabled;
    private int toolsTreasure;  //宝藏探险
    private int dice;  //骰子玩法
    private int rockPaperScissors;  //石头剪刀布
    private int eggGame;  //砸蛋入口状态，1 时展示
    /**
     * A non-empty value switches the red packet item to its unable icon, and makes a tap on it
     * toast this text instead of posting code 7.
     */
    private String redPacketLink;
    private int flowerLevel;
    private boolean redPacketEnabled;
    private String toolLink;

    public LiveMorePopupView(@NonNull Context context) {
        super(context);
        mainList = (RecyclerView) findViewById(R.id.more_list);
        ViewGroup.LayoutParams layoutParams = mainList.getLayoutParams();
        layoutParams.width = DensityUtils.getScreenWidth(context);
        mainList.setLayoutParams(layoutParams);
        // Five columns per row; the main list is first widened to the full screen width.
        mainList.setLayoutManager(new GridLayoutManager(getContext(), 5));

        toolList = (RecyclerView) findViewById(R.id.more_list2);
        toolList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mainItems.clear();
        toolItems.clear();
        // Built while every flag still has its default (0, false, null). At this point the tool
        // list is empty, and the main list holds only the task entry (when configured) plus share,
        // effects and decoration. The setters below fill in the rest.
        buildMainItems();
        buildToolItems();
        RoomMoreAdapter mainAdapter = new RoomMoreAdapter(R.layout.item_live_more, mainItems, context);
        mainAdapter.setOnItemClickListener((adapter, view, position) -> {
            // isFastClick drops rapid repeat taps, so one burst of taps posts at most one event.
            if (CommonUtils.isFastClick()) return;
            if (mainItems.get(position).position == 7 && !TextUtils.isEmpty(redPacketLink)) {
                ToastUtils.show(redPacketLink);
            } else {
                EventBusUtils.post("live_more_event", mainItems.get(position).position);
                dismiss();
            }
        });
        mainList.setAdapter(mainAdapter);
        RoomMoreAdapter adapter2 = new RoomMoreAdapter(R.layout.item_live_more, toolItems, context);
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            if (CommonUtils.isFastClick()) return;
            // pos is the item's code, not its row index. For example, with only the flower and
            // treasure items shown, index 0 maps to code 11.
            int pos = toolItems.get(position).position;
            if ((pos == 12 || pos == 13) && !TextUtils.isEmpty(toolLink)) {
                ToastUtils.show(toolLink);
            } else {
                EventBusUtils.post("live_more_event", pos);
                dismiss();
            }
        });
        toolList.setAdapter(adapter2);
    }

    private void buildToolItems() {
        toolItems.clear();
        // Grid order is egg (14), flower (11), treasure (10). Each is shown only when its flag
        // equals 1, so any other value, such as 0 or 2, hides it.
        if (eggGame == 1) {
            toolItems.add(new RoomMoreBean(com.cybetra.yami.R.mipmap.icon_egg_game,
                    "砸蛋", 14));
        }
        if (flowerLevel == 1) {
            toolItems.add(new RoomMoreBean(R.drawable.ic_flower,
                    "养花", 11));
        }
        if (toolsTreasure == 1) {
            toolItems.add(new RoomMoreBean(com.cybetra.yami.R.drawable.expedition_enter_iv,
                    "宝藏探险", 10));
        }
    }

    List<RoomMoreBean> mainItems = new ArrayList<>();
    List<RoomMoreBean> toolItems = new ArrayList<>();

    private RecyclerView mainList, toolList;

    private ArrayList<RoomMoreBean> buildMainItems() {
        // Refills mainItems in place; the adapter holds this same list, so callers only need to
        // notify it afterwards.
        mainItems.clear();
        if (redPacketEnabled) {
            if (TextUtils.isEmpty(redPacketLink)) {
                mainItems.add(new RoomMoreBean(com.cybetra.yami.R.mipmap.icon_live_red_pak
                        , "红包", 7));
            } else {
                mainItems.add(new RoomMoreBean(com.cybetra.yami.R.mipmap.icon_live_red_pak_unable
                        , "红包", 7));
            }
        }
        // The task item appears when user_task_config in shared preferences is non-zero, and shows
        // a red dot when live_room_task_point_status is non-zero. Both are reread on each rebuild,
        // so refreshMainItems picks up new values.
        if (SpHelper.getInt(getContext(), "user_task_config", 0) != 0) {
            int status = SpHelper.getInt(getContext(),
                    "live_room_task_point_status", 0);
            RoomMoreBean bean = new RoomMoreBean(com.cybetra.yami.R.mipmap.icon_user_task_white, "任务",
                    9);
            if (status != 0) {
                bean.isShowRedPoint = true;
            }
            mainItems.add(bean);
        }
        mainItems.add(new RoomMoreBean(com.cybetra.yami.R.mipmap.icon_live_share, "分享", 8));
        mainItems.add(new RoomMoreBean(com.cybetra.yami.R.mipmap.icon_live_pbtx, "特效管理", 21));
        mainItems.add(new RoomMoreBean(com.cybetra.yami.R.mipmap.icon_chat_room_personal_decorate, "个性装扮", 22));
        return null;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return super.onCreateShowAnimation();
    }

    @Override
    protected Animator onCreateDismissAnimator() {
        return super.onCreateDismissAnimator();
    }


    /**
     * Rereads the preference flags through buildMainItems and redraws only the main grid; the tool
     * grid is left as it is.
     */
    public void refreshMainItems() {
        buildMainItems();
        mainList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_fragment_live_more);
    }

    public void setFlowerStatus(int flowerLevel) {
        this.flowerLevel = flowerLevel;
        buildToolItems();
        if (toolList != null && toolList.getAdapter() != null) {
            toolList.getAdapter().notifyDataSetChanged();
        }
    }

    private View rootView = findViewById(R.id.rl_root);

    /**
     * The link is stored as toolLink and as redPacketLink.
     */
    public void setRedPacketState(boolean enable, String link) {
        this.redPacketEnabled = enable;
        // Storing link in toolLink as well means a non-empty link also turns taps on tool codes 12
        // and 13 into the toast.
        this.toolLink = link;
        this.redPacketLink = link;
        buildMainItems();
        if (mainList != null && mainList.getAdapter() != null) {
            mainList.getAdapter().notifyDataSetChanged();
        }
    }

    public void applyJumpStatus(JumpStatusBean bean) {
        if (null == bean) return;
        this.toolsTreasure = bean.getToolsTreasure();
        this.dice = bean.getDice();
        this.rockPaperScissors = bean.getRockPaperScissors();
        // eggGame is taken from the bean's general status value rather than a dedicated egg
        // getter.
        this.eggGame = bean.getStatus();
        buildToolItems();
        if (toolList != null && toolList.getAdapter() != null) {
            toolList.getAdapter().notifyDataSetChanged();
        }
    }

    public void setRedPacketLink(String toolLink) {
        // Changes only the field, with no rebuild or notify. The red packet icon keeps its current
        // state until the next buildMainItems, while the click check uses the new value at once.
        this.redPacketLink = toolLink;
    }
}
