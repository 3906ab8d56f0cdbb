/*
 * Shows a horizontal strip of picked pictures backed by upLoadList, which starts with an "add"
 * entry. addPicture puts each new url at index 0, so "add" stays last, and the list never grows
 * past four entries. The listener sits in a package-visible field, and SelectedPictureAdapter is
 * given this view.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huancai.shuangyu.R;
import com.quatatec.plus.statistic.listener.DualActionListener;

import java.util.ArrayList;

public class SelectPictureView extends RelativeLayout {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private Context context;
    private BaseQuickAdapter adapter;
    ArrayList<String> upLoadList = new ArrayList<>();
    DualActionListener listener;

    public SelectPictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    public int getSize(){
        // Counts the "add" entry as well, so the result is one more than the number of pictures.
        return upLoadList.size();
    }

    /**
     * Returns the live list itself, so changes a caller makes show up in the adapter on its next
     * refresh.
     */
    public ArrayList<String> getUpLoadList(){
        return upLoadList;
    }

    private void initView() {
        // Added before the adapter is built, so the first render shows only this entry.
        upLoadList.add("add");
        View mView = LayoutInflater.from(context).inflate(com.cybetra.yami.R.layout.view_add_picture, this);
        ButterKnife.bind(this, mView);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new SelectedPictureAdapter(this, com.cybetra.yami.R.layout.item_rep_select_picture, upLoadList);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void addPicture(String url) {
        // Example: starting from ["add"], three calls give size 4 with the newest url first. A
        // fourth call is dropped, but the adapter is still refreshed.
        if (upLoadList.size() < 4) {
            upLoadList.add(0, url);
        }
        adapter.notifyDataSetChanged();
    }

    public void setListener(DualActionListener listener) {
        this.listener = listener;

    }
}
