/*
 * Shows the pictures picked for a post in a horizontal RecyclerView and keeps its own visibility
 * and the publish callback in step with the picture count. One list of Uris is handed to
 * AddPictureAdapter. addPicture, addPictures and onPageSelected change that list, call
 * notifyDataSetChanged and then updateVisibility. This view is also the adapter's
 * PublishContract.Listener. setCallback must run before any of those calls or onDismiss, because
 * each of them uses the callback.
 */
package com.cybetra.yami.ui.community.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huancai.shuangyu.R;
import com.quatatec.plus.statistic.community.PublishContract;
import com.cybetra.yami.ui.community.adapter.AddPictureAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddPictureView extends RelativeLayout implements PublishContract.Listener {

    private Context context;
    private PublishContract.View2 callback;
    /**
     * The same list reference given to the adapter. getUpLoadList also returns this reference.
     */
    private List<Uri> pictureUris;
    private AddPictureAdapter adapter;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    public AddPictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();


    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(com.cybetra.yami.R.layout.view_add_picture, this);

        ButterKnife.bind(this, view);

        pictureUris = new ArrayList<>();
        adapter = new AddPictureAdapter(context, pictureUris, this);

        // Despite its local name, this is a linear manager set to horizontal, giving a single
        // scrolling row.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mRecyclerView.setAdapter(adapter);

    }


    /**
     * With at least one picture, the view is shown and setPublishing(false) is called. With an
     * empty list, for example after the only picture is removed, the view is gone and
     * setPublishing(true) is called.
     */
    private void updateVisibility() {
        if (pictureUris.size() > 0) {
            setVisibility(View.VISIBLE);
            callback.setPublishing(false);
        } else {
            setVisibility(View.GONE);
            callback.setPublishing(true);

        }
    }

    public void addPicture(Uri uri) {
        pictureUris.add(uri);
        adapter.notifyDataSetChanged();
        updateVisibility();
    }


    /**
     * Hides the view without calling the adapter or the callback. A later addPicture refreshes
     * both.
     */
    public void clearPictures() {
        pictureUris.clear();
        setVisibility(View.GONE);
    }


    public int getSize() {
        return pictureUris.size();
    }


    /**
     * Returns the live list, not a copy.
     */
    public List<Uri> getUpLoadList() {
        return pictureUris;
    }


    public void setCallback(PublishContract.View2 callback) {
        this.callback = callback;


    }

    public void addPictures(ArrayList<Uri> pictures) {
        pictureUris.addAll(pictures);
        adapter.notifyDataSetChanged();
        updateVisibility();
    }

    @Override
    public void onPageSelected(int position) {
        // position indexes pictureUris directly, so it must lie in 0..size-1 or remove throws.
        pictureUris.remove(position);
        adapter.notifyDataSetChanged();
        updateVisibility();
    }

    @Override
    public void onDismiss() {
        callback.setButtonsEnabled(false, false);
    }
}
