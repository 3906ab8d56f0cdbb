/*
 * Shows the device's photo albums in a four-column grid so the user can pick pictures for the chat
 * room, then posts the chosen paths as Image objects on an event bus and closes. initViews2 reads
 * the selection limit from the launching intent and must run initDirectoryPopup before
 * initPhotoGrid, because the first creates the Glide request manager and the album list that the
 * second hands to the grid adapter. The album popup and the grid share photoDirectories, so
 * choosing an album only changes the adapter's directory index. Opening and closing the popup
 * animates the arrow, the back button and the send button together.
 */
package com.cybetra.yami.ui.live.im.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.media.PickedPictureDispatcher;
import com.cybetra.yami.ui.live.im.adapter.PricutreGridAdapter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.ui.msg.bean.Image;
import com.cybetra.yami.ui.user.utils.Callbacks;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.adapter.PopupDirectoryListAdapter;
import me.iwf.photopicker.entity.PhotoDirectory;
import me.iwf.photopicker.utils.ImageCaptureManager;
import me.iwf.photopicker.utils.MediaStoreHelper;

public class ChatRoomSelectPictureActivity extends BaseActivity {


    /**
     * Paths read by the send and preview buttons; created empty in initViews2.
     */
    ArrayList<String> selectedPhotos;

    PricutreGridAdapter photoAdapter;
    /**
     * Upper limit on selected pictures, taken from the "selectNum" extra (default 1) and passed to
     * the grid adapter.
     */
    private int maxSelectNum;
    /**
     * List handed to the grid adapter as its selection store.
     */
    private ArrayList<String> selectedPhotoPaths;
    /**
     * Album list shared by reference between the popup adapter and the grid adapter, so filling it
     * in place feeds both once each is notified; emptied and nulled in onDestroy.
     */
    private List<PhotoDirectory> photoDirectories;
    private PopupDirectoryListAdapter directoryAdapter;
    private ImageCaptureManager imageCaptureManager;
    private ListPopupWindow directoryPopup;
    private RequestManager glideRequestManager;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_album_name)
    TextView tvAlbumName;
    @BindView(R.id.img_arrow)
    ImageView imgArrow;
    @BindView(R.id.ll_album)
    LinearLayout llAlbum;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(com.huancai.shuangyu.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_select_number)
    TextView tvSelectNumber;

    /**
     * Builds the album drop-down anchored under the top bar and starts the media-store query that
     * fills the shared album list.
     */
    private void initDirectoryPopup() {
        glideRequestManager = Glide.with(context);
        photoDirectories = new ArrayList<>();
        directoryAdapter = new PopupDirectoryListAdapter(glideRequestManager, photoDirectories);
        directoryPopup = new ListPopupWindow(this);
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout constants, so the popup is full
        // width and only as tall as its rows.
        directoryPopup.setWidth(-1);
        directoryPopup.setHeight(-2);
        directoryPopup.setAnchorView(rlTop);
        directoryPopup.setAdapter(directoryAdapter);
        // Modal, so a touch outside closes the popup instead of reaching the grid behind it.
        directoryPopup.setModal(true);
        directoryPopup.setDropDownGravity(Gravity.BOTTOM);
        directoryPopup.setBackgroundDrawable(null);
        // Picking an album clears the current selection and points the grid at that album; the
        // popup position can index the grid directly because both adapters read the same list.
        directoryPopup.setOnItemClickListener((adapterView, view, position, id) -> {
            directoryPopup.dismiss();
            photoAdapter.initialClickPending = true;
            photoAdapter.clearSelection();
            PhotoDirectory directory = photoDirectories.get(position);
            tvAlbumName.setText(directory.getName());
            photoAdapter.setCurrentDirectoryIndex(position);
            photoAdapter.notifyDataSetChanged();
        });
        // Runs however the popup closes (album pick, outside touch or toggle), reversing the
        // opening animations and making the send and back buttons visible again.
        directoryPopup.setOnDismissListener(() -> {
            imgArrow.startAnimation(createArrowAnimation(true));
            tvSend.startAnimation(createFadeAnimation(0, 1, () -> tvSend.setVisibility(View.VISIBLE)));
            imgBack.startAnimation(createFadeAnimation(0, 1, () -> imgBack.setVisibility(View.VISIBLE)));
        });

        // Tells the loader to leave GIF images out of the albums.
        Bundle logArgs = new Bundle();
        logArgs.putBoolean("SHOW_GIF", false);
        // When the albums arrive, index 0 is selected, so the grid opens on the first album the
        // helper returns.
        MediaStoreHelper.getPhotoDirs(getSupportLoaderManager(), this, logArgs,
                directories -> {
                    // only the first load fills the directory list
                    if (photoDirectories.size() <= 0) {
                        photoDirectories.clear();
                        photoDirectories.addAll(directories);
                        photoAdapter.setCurrentDirectoryIndex(0);
                        photoAdapter.notifyDataSetChanged();
                        directoryAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Creates the grid adapter over the shared album list with a four-column vertical staggered
     * layout and wires its click and check listeners; it relies on glideRequestManager and
     * photoDirectories from initDirectoryPopup.
     */
    private void initPhotoGrid() {
        selectedPhotoPaths = new ArrayList<>();
        photoAdapter = new PricutreGridAdapter(this, glideRequestManager, photoDirectories,
                selectedPhotoPaths, 4,
                maxSelectNum);
        // No camera tile, so the click handler below can index getCurrentPhotoPaths() with the raw
        // adapter position.
        photoAdapter.setShowCamera(false);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        // Lets the staggered manager move items between spans to close gaps left by uneven item
        // heights.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(photoAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        photoAdapter.setOnPhotoClickListener((view, position, isCameraNeed) -> {
            String imagePath = photoAdapter.getCurrentPhotoPaths().get(position);
        });
        photoAdapter.setOnItemCheckListener(new SelectPictureCheckListener(this));
    }


    /**
     * Opens or closes the album popup. Closing goes through dismiss, whose listener plays the
     * reverse animations, so only the opening path animates here; opening is skipped while the
     * activity is finishing.
     */
    private void toggleDirectoryPopup() {
        if (directoryPopup.isShowing()) {
            directoryPopup.dismiss();
        } else {
            if (!isFinishing()) {
                imgArrow.startAnimation(createArrowAnimation(false));
                // Send and back buttons fade out and are set GONE once the fade ends, clearing the
                // top bar while the popup is open.
                tvSend.startAnimation(createFadeAnimation(1, 0, () -> tvSend.setVisibility(View.GONE)));
                imgBack.startAnimation(createFadeAnimation(1, 0, () -> imgBack.setVisibility(View.GONE)));
                directoryPopup.show();
            }
        }

    }

    /**
     * Builds a 200 ms half turn of the arrow about its own centre: reverse=false turns it from 0
     * to 180 degrees as the popup opens, reverse=true turns it back from 180 to 0. fillAfter keeps
     * the final angle once the animation ends.
     */
    public RotateAnimation createArrowAnimation(boolean reverse) {
        RotateAnimation animation ;
        if (reverse) {
            animation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            animation.setFillAfter(true);
        } else {
            animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            animation.setFillAfter(true);

        }
        return animation;
    }

    /**
     * With RESULT_OK, hands the "key_picture_arraylist" string list from the result Intent to
     * PickedPictureDispatcher; any other result code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            PickedPictureDispatcher.dispatch(data.getStringArrayListExtra("key_picture_arraylist"));
        }
    }

    /**
     * Empties each album's path and photo lists and then drops the shared list; the null check
     * covers a destroy that happens before initViews2 created it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (photoDirectories == null) {
            return;
        }
        for (PhotoDirectory directory : photoDirectories) {
            directory.getPhotoPaths().clear();
            directory.getPhotos().clear();
            directory.setPhotos(null);
        }
        photoDirectories.clear();
        photoDirectories = null;
    }

    /**
     * A new intent whose boolean extra "finish" is true closes this picker; without that extra
     * nothing changes.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("finish", false)) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Lets the capture manager write its state into the bundle before the superclass saves;
     * imageCaptureManager is created in initViews2.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

        imageCaptureManager.onSaveInstanceState(outState);

        super.onSaveInstanceState(outState);
    }

    /**
     * Single handler for the four bound views; the ButterKnife binding routes each of their clicks
     * here through a debouncing listener.
     */
    @OnClick({R.id.img_back, R.id.tv_select_number, R.id.ll_album, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_select_number:
                // Opens the preview on the selected paths, starting at index 0.
                ChatRoomPreviewImageActivity.start(context, selectedPhotos, 0, true);
                break;
            case R.id.ll_album:
                toggleDirectoryPopup();
                break;
            case R.id.tv_send:
                // Wraps each selected path in an Image and posts the list under
                // "CHAT_ROOM_ANCHOR_SEND_IMG" before closing; with nothing selected an empty list
                // is posted.
                List<Image> photoList = new ArrayList<>();
                for (String path : selectedPhotos) {
                    Image photo = new Image();
                    photo.setPath(path);
                    photoList.add(photo);
                }
                EventBusUtils.post("CHAT_ROOM_ANCHOR_SEND_IMG", photoList);

                finish();
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_room_select_picture;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews2() {
        maxSelectNum = getIntent().getIntExtra("selectNum", 1);
        selectedPhotos = new ArrayList<>();
        imageCaptureManager = new ImageCaptureManager(this);
        // Order matters: initPhotoGrid reads glideRequestManager and photoDirectories, which
        // initDirectoryPopup creates.
        initDirectoryPopup();
        initPhotoGrid();
    }

    /**
     * Starts the picker with the given selection limit, which initViews2 reads back from the
     * "selectNum" extra.
     */
    public static void launch(Context context, int selectNum) {
        Intent intent = new Intent(context, ChatRoomSelectPictureActivity.class);
        intent.putExtra("selectNum", selectNum);
        context.startActivity(intent);
    }


    /**
     * Builds a 200 ms alpha fade that starts at fromAlpha (fillBefore) and keeps toAlpha when done
     * (fillAfter); with a repeat count of 0 the reverse repeat mode never comes into play.
     * completeRunnable goes to CallbackAnimationListener, and the callers above pass it the
     * visibility change for the faded view.
     */
    public AlphaAnimation createFadeAnimation(float fromAlpha, float toAlpha, Callbacks.NoArgCallback completeRunnable) {
        AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(200);
        animation.setFillAfter(true);
        animation.setFillBefore(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(0);
        animation.setAnimationListener(new CallbackAnimationListener(this, completeRunnable));
        return animation;
    }
}
