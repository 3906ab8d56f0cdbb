/*
 * Shows the home page's single quick-start block: two horizontal rows of game modules and a
 * create-room button, all built from one TopConfigBean. setTopConfig stores the config, marks a
 * rebuild as pending and refreshes, and onBindViewHolder then rebuilds the rows once and clears
 * the mark. Later binds of the same holder return early, so a rebuild needs another setTopConfig
 * call. Taps on first-row modules go through handleItemClick, which turns the module's urlType
 * into a listener callback or a route jump.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.R;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.contract.home.listener.ItemActionListener;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.bean.GameTabModule;
import com.cybetra.yami.ui.home.bean.TopConfigBean;
import com.cybetra.yami.ui.payorder.bean.GameConfigBean;

import java.util.List;

public class HomeQuickStartAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {

    /**
     * Returned by getItemViewType for every position and checked again in onCreateViewHolder
     * before inflating the quick-start layout.
     */
    private static final int itemViewType = 666667;
    /**
     * Set by setTopConfig and cleared by the first bind that finds a config, so scrolling the
     * block back into view does not rebuild its rows.
     */
    private boolean pendingBind = false;
    /**
     * Starts at 1, so the block counts as one row before any config arrives; clear sets 0 and
     * setTopConfig sets 1 again.
     */
    private int itemCount = 1;
    private Context context;
    private TopConfigBean topConfig;
    private ItemActionListener callback;
    public HomeQuickStartAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * Hides the block by reporting zero items; the stored config is kept.
     */
    public void clear() {
        this.itemCount = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public void setCallback(ItemActionListener itemActionListener) {
        callback = itemActionListener;
    }

    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == itemViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_quick_start, parent, false);
            return new BaseVLayoutViewHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewType;
    }

    /**
     * The pending flag and count must be set before notifyDataSetChanged, because the bind it
     * triggers reads both.
     */
    public void setTopConfig(TopConfigBean topConfig){
      this.pendingBind = true;
      this.itemCount = 1;
      this.topConfig = topConfig;
      notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(BaseVLayoutViewHolder holder, int position) {
        // Without a pending config, the views keep what the last full bind put in them.
        if(!pendingBind){
            return;
        }
        // The flag is cleared only after this check, so a bind that arrives before any config
        // leaves the rebuild pending for a later bind.
        if (topConfig == null || holder == null) return;
        this.pendingBind = false;
        RecyclerView firstRecyView = holder.itemView.findViewById(R.id.first_recyview);
        firstRecyView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        HomeBoardGameTopModuleAdapter firstRecyAdapter = new HomeBoardGameTopModuleAdapter(R.layout.adapter_home_board_game_top_module);
        firstRecyView.setAdapter(firstRecyAdapter);
        // The holder's views are reused across rebuilds, so the decoration is added only when none
        // exists yet; otherwise each rebuild would stack another spacing decoration.
        if (firstRecyView.getItemDecorationCount() == 0) {
            firstRecyView.addItemDecoration(new FirstRowSpacingDecoration(this));
        }
        RecyclerView secondRecyView = holder.itemView.findViewById(R.id.second_recyview);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) secondRecyView.getLayoutParams();
        List<GameTabModule> gameTabOne = topConfig.gameTabOne;
        // When the first row has modules the second row sits directly under it; when it is empty,
        // a 10dp top margin keeps the second row off the top edge.
        if (gameTabOne != null && gameTabOne.size() > 0) {
            firstRecyAdapter.setNewData(topConfig.gameTabOne);
            params.topMargin = 0;
        } else {
            params.topMargin = DensityUtils.dpToPx(10);
            firstRecyAdapter.setNewData(null);
        }
        secondRecyView.setLayoutParams(params);
        // Clicks are read back from the adapter's data by position and passed to handleItemClick.
        firstRecyAdapter.setOnItemClickListener((adapter, view, position1) -> {
            GameTabModule gameTabModule = (GameTabModule) adapter.getData().get(position1);
            handleItemClick(gameTabModule);
        });

        secondRecyView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        HomeBoardGameTopModuleAdapter secondRecyAdapter = new HomeBoardGameTopModuleAdapter(R.layout.adapter_home_board_game_top_module);
        secondRecyView.setAdapter(secondRecyAdapter);
        if (secondRecyView.getItemDecorationCount() == 0) {
            secondRecyView.addItemDecoration(new SecondRowSpacingDecoration(this));
        }
        List<GameTabModule> gameTabTwo = topConfig.gameTabTwo;
        // The header view is added only when the second row has modules, so an empty row shows no
        // header.
        if (gameTabTwo != null && gameTabTwo.size() > 0) {
            View header = View.inflate(context, R.layout.header_game_board, null);
            secondRecyAdapter.addHeaderView(header, -1, 0);
            secondRecyAdapter.setNewData(topConfig.gameTabTwo);
        } else {
            secondRecyAdapter.setNewData(null);
        }
        secondRecyAdapter.setOnItemClickListener(new BoardTwoItemClickListener(this));
        LinearLayout layCreateRoom = holder.itemView.findViewById(com.huancai.shuangyu.R.id.lay_create_room);
        // The create-room entry is shown only when the stored GameConfigBean exists and its
        // createSwatch is the exact string "true"; any other value, or no stored config, hides it.
        GameConfigBean gameConfigBean = Hawk.get("GameConfigBean");
        if (gameConfigBean != null && TextUtils.equals(gameConfigBean.createSwatch,"true")) {
            layCreateRoom.setVisibility(View.VISIBLE);
        } else {
            layCreateRoom.setVisibility(View.GONE);
        }
        layCreateRoom.setOnClickListener(new CreateRoomClickListener(this));
    }

    // Maps the module's urlType to an action: a callback for list types or opening its route URL.
    void handleItemClick(GameTabModule gameTabModule) {
        // A null module or an empty urlType does nothing.
        if (gameTabModule == null || TextUtils.isEmpty(gameTabModule.urlType)) return;
        int type;
        switch (gameTabModule.urlType) {
            case "-1":
                type = 0;
                break;
            case "10":
                type = 1;
                break;
            case "40":
                type = 2;
                break;
            case "20":
                type = 3;
                break;
            default:
                type = -1;
                break;
        }
        // For example, urlType "40" with itemType 3 gives type 2 and calls onItemAction(3, "40"),
        // while urlType "-1" always passes action 0.
        switch (type) {
            case 0:
                if (callback != null) {
                    callback.onItemAction(0, gameTabModule.urlType);
                }
                break;
            case 1:
            case 2:
                if (callback != null) {
                    // Types 1 and 2 reach the listener only when itemType is positive; zero or
                    // negative does nothing.
                    if(gameTabModule.itemType > 0){
                        try {
                            callback.onItemAction(gameTabModule.itemType, gameTabModule.urlType);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 3:
                // Type 3 ignores the listener and opens the module's routeUrl directly.
                UrlJumpUtils.open(context, gameTabModule.routeUrl);
                break;
            default:
                break;
        }

    }


}
