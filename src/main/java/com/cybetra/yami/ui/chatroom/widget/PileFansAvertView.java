/*
 * Hosts a PileView and fills it with one copy of a fixed item layout per list entry. The strings
 * themselves are not read; only the list's size sets how many items appear.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybetra.yami.R;

import java.util.List;

public class PileFansAvertView extends LinearLayout {
    public static final int DEFAULT_COUNT = 3;
    @BindView(R.id.pile_view)
    PileView pileView;

    private Context context;

    public PileFansAvertView(Context context) {
        this(context, null);
        this.context = context;
    }

    public PileFansAvertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_group_pile_fans_avert, this);
        // Inflate returns this attached root, so binding fills this view's pileView field.
        ButterKnife.bind(view);
    }


    public void setAvertImages(List<String> avertImages) {
        // Clearing first keeps repeated calls from stacking items; a list of 4 gives 4 items. Each
        // item takes MarginLayoutParams from pileView as its inflation parent.
        pileView.removeAllViews();
        for (int i = 0; i < avertImages.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_fans_login_rights_privilege_layout_avert, pileView, false);
            pileView.addView(view);
        }
    }

}
