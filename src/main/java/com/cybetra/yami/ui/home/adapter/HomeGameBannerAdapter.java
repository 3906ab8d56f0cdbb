/*
 * vlayout delegate adapter that always renders one row of six game tiles. setGames stores the
 * online-info list and triggers a full rebind. Each bind first clears every tile, then routes each
 * bean to a tile by its gameType string "1" to "6", then gives each tile a fresh click listener.
 * The feature tile's listener reports its view id through the shared OnGameClickListener.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseViewHolder2;
import com.cybetra.yami.ui.home.bean.GameOnlineInfoBean;
import com.cybetra.yami.ui.home.widget.GameBannerItemView;

import java.util.ArrayList;
import java.util.List;

public class HomeGameBannerAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {

    /**
     * getItemViewType returns this type for the single row, and onCreateViewHolder builds a view
     * only for it.
     */
    private final static int VIEW_TYPE_BANNER = 666662;

    /**
     * Package-private so the tile click listeners in this package can read it; null until
     * setListener is called.
     */
    OnGameClickListener listener;

    /**
     * Starts as an empty list, not null; setGames may replace it with null, which onBindViewHolder
     * checks.
     */
    private List<GameOnlineInfoBean> games = new ArrayList<>();

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // LinearLayoutHelper lays out this adapter's single item as a plain row in the
        // VirtualLayout.
        return new LinearLayoutHelper();
    }


    public void setListener(OnGameClickListener listener) {
        this.listener = listener;
    }

    @Override
    @androidx.annotation.NonNull
    public BaseViewHolder2 onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        // Only VIEW_TYPE_BANNER is expected here, and getItemViewType always returns it, so the
        // null return after the if is never reached.
        if (viewType == VIEW_TYPE_BANNER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_game_top_banner, parent, false);
            GameBannerItemView drawGameView = view.findViewById(R.id.giv_draw_game);
            GameBannerItemView hiderGameView = view.findViewById(R.id.giv_hider_game);
            GameBannerItemView wolfGameView = view.findViewById(R.id.giv_wolf_game);
            GameBannerItemView guessGameView = view.findViewById(R.id.giv_guess_game);
            GameBannerItemView bombcatGameView = view.findViewById(R.id.giv_bombcat_game);
            GameBannerItemView featureGameView = view.findViewById(R.id.giv_feature_game);

            drawGameView.setGameName("");
            hiderGameView.setGameName("");
            wolfGameView.setGameName("");
            guessGameView.setGameName("");
            bombcatGameView.setGameName("");
            featureGameView.setGameName("");

            return new BaseViewHolder2(view);
        }
        return null;
    }


    /**
     * The given list is stored by reference, not copied, and notifyDataSetChanged rebinds the row
     * to show it.
     */
    public void setGames(List<GameOnlineInfoBean> games) {
        this.games = games;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull BaseViewHolder2 holder, int position) {
        // The tiles are looked up again on every bind rather than cached in the holder.
        GameBannerItemView drawGameView = holder.itemView.findViewById(R.id.giv_draw_game);
        GameBannerItemView hiderGameView = holder.itemView.findViewById(R.id.giv_hider_game);
        GameBannerItemView wolfGameView = holder.itemView.findViewById(R.id.giv_wolf_game);
        GameBannerItemView guessGameView = holder.itemView.findViewById(R.id.giv_guess_game);
        GameBannerItemView bombcatGameView = holder.itemView.findViewById(R.id.giv_bombcat_game);
        GameBannerItemView featureGameView = holder.itemView.findViewById(R.id.giv_feature_game);
        // Clearing first means a game missing from the current list leaves its tile empty instead
        // of showing data from an earlier bind.
        drawGameView.setData(null);
        hiderGameView.setData(null);
        wolfGameView.setData(null);
        guessGameView.setData(null);
        bombcatGameView.setData(null);
        featureGameView.setData(null);

        // A null list leaves all six tiles cleared and returns before any click listener is
        // attached.
        if (games == null) {
            return;
        }
        // Each bean fills the tile for its gameType: for example "3" fills the wolf tile. Unknown
        // types are skipped, and if two beans share a type the later one wins.
        for (GameOnlineInfoBean bean : games) {
            if ("1".equals(bean.gameType)) {
                drawGameView.setData(bean);
            } else if ("2".equals(bean.gameType)) {
                hiderGameView.setData(bean);
            } else if ("3".equals(bean.gameType)) {
                wolfGameView.setData(bean);
            } else if ("4".equals(bean.gameType)) {
                guessGameView.setData(bean);
            } else if ("5".equals(bean.gameType)) {
                bombcatGameView.setData(bean);
            } else if ("6".equals(bean.gameType)) {
                featureGameView.setData(bean);
            }
        }

        // Listeners are recreated on every bind, after the data is set, one per tile.
        drawGameView.setOnClickListener(new DrawGameClickListener(this));
        hiderGameView.setOnClickListener(new HiderGameClickListener(this));
        wolfGameView.setOnClickListener(new WolfGameClickListener(this));
        guessGameView.setOnClickListener(new GuessGameClickListener(this));
        bombcatGameView.setOnClickListener(new BombcatGameClickListener(this));
        featureGameView.setOnClickListener(new FeatureGameClickListener(this));
    }

    @Override
    public int getItemCount() {
        // The count is always one, whatever the size of games; an empty list still shows the six
        // cleared tiles.
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_BANNER;
    }


    /**
     * Receives the view id of the tapped tile, such as R.id.giv_feature_game.
     */
    public interface OnGameClickListener {
        void onGameClick(int id);
    }
}
