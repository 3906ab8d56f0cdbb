/*
 * Builds a popup with a vertical list of ten countdown lengths, labelled "1分钟" to "10分钟". A tap on
 * a row goes to ManagerCountDownItemClickListener, which is given the popup and the operated
 * member's info, and the cancel text goes to ManagerCountDownClickListener.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.utils.OperateMemberInfo;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * A manager picks how long the mic countdown of a seat runs: the n-th row sets length n.
 */
public class ManagerCounDownPopupView extends BasePopupWindow {

    private static final int LENGTHS = 10;

    public ManagerCounDownPopupView(Context context, OperateMemberInfo info) {
        super(context);
        List<String> lengths = new ArrayList<>();
        // The loop runs from 1 to LENGTHS inclusive, so list position p holds p+1 minutes:
        // position 0 is "1分钟" and position 9 is "10分钟".
        for (int i = 1; i <= LENGTHS; i++) {
            lengths.add(i + "分钟");
        }
        // The item click listener is set before the list is attached and filled, so every row is
        // clickable from its first draw.
        ManagerCountDownAdapter adapter = new ManagerCountDownAdapter(this, R.layout.item_manager_count_down);
        adapter.setOnItemClickListener(new ManagerCountDownItemClickListener(this, info));
        RecyclerView list = findViewById(R.id.rv_count_down);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // The data goes in last, after the layout manager and adapter are on the RecyclerView.
        adapter.setNewData(lengths);
        findViewById(R.id.tv_cancel).setOnClickListener(new ManagerCountDownClickListener(this));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_manager_count_down);
    }
}
