/*
 * Compound LinearLayout that inflates a panel with a title, a subtitle and a horizontal
 * RecyclerView of game types. setData fills the texts from the panel config, sizes each item so
 * that up to four fit across the screen, and installs a LiveGameAdapter. Child clicks on that
 * adapter go to a LiveGameItemChildClickListener holding both this view and the bean. Every
 * constructor binds the views and registers the view with EventBus.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.model.AllLiveSwitchBean;

import org.simple.eventbus.EventBus;

public class LiveGameView extends LinearLayout {
    @BindView(com.huancai.shuangyu.R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sub_title)
    TextView mTvSubTitle;
    @BindView(R.id.ll_game_container)
    RecyclerView mGameContainer;
    private Context context;
    LiveGameItemClickListener itemClickListener;
    int gameSwitch;
    public LiveGameView(Context context) {
        super(context);
        initView(context);
    }

    public LiveGameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveGameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setData(AllLiveSwitchBean bean) {
        if (bean != null){
            if (bean.getGamePanelConfig() != null) {
                // An empty or null title or subtitle leaves the text from the layout in place.
                if (!TextUtils.isEmpty(bean.getGamePanelConfig().getMainTitle())) {
                    this.mTvTitle.setText(bean.getGamePanelConfig().getMainTitle());
                }
                if (!TextUtils.isEmpty(bean.getGamePanelConfig().getSubhead())) {
                    this.mTvSubTitle.setText(bean.getGamePanelConfig().getSubhead());
                }
            }
            int typeCount = bean.getGameTypes() == null ? 0 : bean.getGameTypes().size();
            // Item width is the screen width minus 28dp, divided by the type count clamped to the
            // range 1 to 4. For example, at 3x density on a 1080px screen that is 996px: 2 types
            // get 498px each, 6 types get 249px each so four show at once, and 0 types use a
            // divisor of 1, so there is no division by zero.
            int a2 = (DensityUtils.getScreenWidth(this.context) - DensityUtils.dp2px(28)) / Math.max(1, Math.min(typeCount, 4));

            // 1. 设置 Touch 监听器
            mGameContainer.setOnTouchListener((v, event) -> {
                // 2. 请求父容器不拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            });
            this.mGameContainer.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));

            // 2. 创建Adapter
            RecyclerView mGameContainer = this.mGameContainer;
            BaseQuickAdapter<AllLiveSwitchBean.GameType, BaseViewHolder> adapter = new LiveGameAdapter(this, R.layout.item_live_game_view, a2);
            mGameContainer.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new LiveGameItemChildClickListener(this, bean));

            // 3. 设置数据
            adapter.setNewData(bean.getGameTypes());
        }
    }

    public void setGameSwitch(int gameSwitch) {
        this.gameSwitch = gameSwitch;
    }

    public void setLiveGameItemViewClickListener(LiveGameItemClickListener listener){
        itemClickListener = listener;
    }

    private void initView(Context context) {
        this.context = context;
        // Inflating with this view as root adds the layout as its children, and ButterKnife then
        // binds the fields from it.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_live_game_layout, this));
        // Registers with the default EventBus so this view can receive posted events.
        EventBus.getDefault().register(this);
    }

    public interface  LiveGameItemClickListener{
        void onGameClick();
    }
}
