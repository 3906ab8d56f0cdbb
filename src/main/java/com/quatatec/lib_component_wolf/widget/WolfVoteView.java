/*
 * A vertical layout: a RecyclerView that fills the free height, with a white "弃票" text below it.
 * The give-up tap goes to a VoteGiveUpClickListener holding this view. state is public and mutable
 * and starts at VoteStatus.START.
 */
package com.quatatec.lib_component_wolf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_wolf.R;

/** 狼人杀投票: 各座位得票的列表 (VoteSeatAdapter) 和弃票按钮; state 是自己的投票状态。 */
public class WolfVoteView extends LinearLayout {
    public VoteStatus state = VoteStatus.START;
    /**
     * Field initializers run before the constructor body, so the adapter already exists when
     * setAdapter is called below. Its rows use the vote_list_result_whole_item_item layout.
     */
    public final VoteSeatAdapter adapter = new VoteSeatAdapter(this, R.layout.vote_list_result_whole_item_item);

    public WolfVoteView(Context context) {
        this(context, null);
    }

    public WolfVoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Height 0 with weight 1 gives the list only the height left over by the give-up text, so
        // a long list never pushes the button off screen.
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        TextView giveUp = new TextView(context);
        giveUp.setText("弃票");
        giveUp.setTextColor(0xFFFFFFFF);
        giveUp.setOnClickListener(new VoteGiveUpClickListener(this));
        addView(giveUp);
    }
}
