/*
 * Shows the photos supplied by the shared PhotoAlbumManager as a three-column grid and opens a
 * preview for a tapped photo. initView reads the from_live_flag extra and then registers with the
 * manager through a RefreshListener2 built on this activity. refreshPhotoList rebuilds the grid
 * from the manager's current photos. A tap forwards the photo and the flag to
 * DynamicPreviewActivity for a result, and an OK result closes this screen as well.
 */
package com.cybetra.yami.ui.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.mvp.user.manager.PhotoAlbumManager;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.ui.user.adapter.DynamicAvatarAlbumAdapter;
import com.cybetra.yami.ui.user.bean.PhotoBean;

import java.util.ArrayList;
import java.util.List;

public class DynamicAlbumActivity extends BaseActivity implements DynamicAvatarAlbumAdapter.OnPhotoClickListener2 {
    private static final int REQUEST_CODE_PREVIEW = 100;

    private ImageView returnIcon;
    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    private List<PhotoBean> photoList;
    private DynamicAvatarAlbumAdapter adapter;
    private PhotoAlbumManager photoAlbumManager;
    /**
     * Passed through to the preview, where it decides whether an accepted photo is posted as a
     * live cover or uploaded.
     */
    private boolean fromLive = false;

    public static void start(Context context, boolean fromLive) {
        Intent intent = new Intent(context, DynamicAlbumActivity.class);
        intent.putExtra("from_live_flag", fromLive);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_album;
    }

    @Override
    public void initView() {
        // Falls back to false when the activity was started without this extra.
        fromLive = getIntent().getBooleanExtra("from_live_flag", false);
        setTitleBarVisibility(View.GONE);
        returnIcon = findViewById(R.id.dynamic_album_return_icon);
        recyclerView = findViewById(R.id.dynamic_album_rv);
        emptyView = findViewById(R.id.dynamic_album_empty);
        // Created before loading starts, so refreshPhotoList can always clear it.
        photoList = new ArrayList<>();
        bindReturnClick();
        loadAlbum();
    }

    private void loadAlbum() {
        photoAlbumManager = PhotoAlbumManager.getInstance();
        photoAlbumManager.register(this, new RefreshListener2(this));
    }

    /**
     * Clears photoList first. On a null or empty result it only notifies an existing adapter, so a
     * previously filled grid empties, and it shows the empty view. Otherwise each call builds a
     * fresh adapter and grid layout manager over the copied list.
     */
    final void refreshPhotoList() {
        photoList.clear();
        List<PhotoBean> list = photoAlbumManager.getPhotos();
        if (list == null || list.size() == 0) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        photoList.addAll(list);
        adapter = new DynamicAvatarAlbumAdapter(DynamicAlbumActivity.this, photoList);
        adapter.setOnPhotoClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(DynamicAlbumActivity.this, 3));
        recyclerView.setAdapter(adapter);
    }

    private void bindReturnClick() {
        View returnContainer = findViewById(R.id.return_container);
        returnContainer.setOnClickListener(new ReturnClickListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPhotoClick(int position) {
        // An index at or past the list size is ignored, for example position 5 when there are five
        // photos. A null entry is also ignored.
        if (photoList != null && photoList.size() > 0 && photoList.size() > position) {
            PhotoBean photoBean = photoList.get(position);
            if (photoBean == null) {
                return;
            }
            DynamicPreviewActivity.start(this, photoBean, REQUEST_CODE_PREVIEW,fromLive);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The preview returns RESULT_OK once it has accepted a photo, so the album closes too and
        // the user lands back on the screen that opened it.
        if(requestCode == REQUEST_CODE_PREVIEW && resultCode == Activity.RESULT_OK){
            finish();
        }
    }
}
