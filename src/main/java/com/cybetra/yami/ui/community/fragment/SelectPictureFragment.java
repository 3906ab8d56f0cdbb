/*
 * Lets the user pick photos or videos from the device's albums, crop each chosen photo in its own
 * crop fragment, and pass the cropped results to EditSpeechActivity. initPresenter reads the
 * arguments and builds the album popup, which fills the shared directory list from the media store
 * with a video directory first. It then builds the photo grid, which reads that same list. Tapping
 * a photo either reshows its existing crop fragment or asks the presenter for a new crop, and
 * showCropper, the CropContract view callback, stacks the resulting UCropFragment in the container
 * keyed by path. Sending collects the crop fragments of the selected paths and runs them through
 * BatchImageCropper before starting the next screen.
 */
package com.cybetra.yami.ui.community.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.AppBarLayout;
import com.quatatec.plus.statistic.community.CropContract;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.dynamic.MediaPickerPresenter;
import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.quatatec.plus.statistic.picker.PickedPictures;
import com.yalantis.ucrop.UCropFragment;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.ui.community.activity.EditSpeechActivity;
import com.cybetra.yami.ui.community.adapter.PhotoGridAdapter;
import com.cybetra.yami.ui.community.utils.BatchImageCropper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.adapter.PopupDirectoryListAdapter;
import me.iwf.photopicker.entity.PhotoDirectory;
import me.iwf.photopicker.utils.AndroidLifecycleUtils;
import me.iwf.photopicker.utils.ImageCaptureManager;
import me.iwf.photopicker.utils.MediaStoreHelper;

/**
 * 选择图片,视频
 */
public class SelectPictureFragment extends BaseFragment<MediaPickerPresenter> implements CropContract.View2 {
    @BindView(R.id.ll_album)
    LinearLayout llAlbum;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.img_arrow)
    ImageView imgArrow;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_album_name)
    TextView tvAlbumName;
    @BindView(R.id.fragment_view)
    FrameLayout fragmentView;
    @BindView(R.id.img_ratio)
    ImageView imgRatio;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Intent extra key under which the cropped image paths are handed to EditSpeechActivity.
     */
    public static final String PHOTOS_PATH = "photosPath";

    Unbinder unbinder;
    /**
     * Its state is saved and restored along with the fragment's instance state.
     */
    private ImageCaptureManager captureManager;
    @BindView(com.huancai.shuangyu.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Index 0 holds the video directory from the presenter and the photo albums follow, so index 1
     * is the first photo album. The same list object is shared with photoAdapter and
     * directoryAdapter. It is nulled in onDestroy.
     */
    private List<PhotoDirectory> directories;
    PhotoGridAdapter photoAdapter;
    private PopupDirectoryListAdapter directoryAdapter;
    private RequestManager requestManager;
    private ListPopupWindow popupWindow;
    /**
     * Handed to the grid adapter at construction; sendSelectedPhotos asks the adapter for its
     * selection instead of reading this field.
     */
    private ArrayList<String> selectedPaths;

    int selectNum;  //可以选的照片最大总数

    private boolean cover;
    private boolean isVideo;

    /**
     * Crop ratio passed to every cropImage call: 3:4 by default, switched to 1:1 and back by the
     * ratio button.
     */
    int aspectX = 3;
    int aspectY = 4;

    /**
     * One crop fragment per photo path, so reopening a photo brings back its existing crop state
     * instead of starting a new crop. Entries are kept when a photo is deselected;
     * sendSelectedPhotos keeps only the selected ones.
     */
    Map<String, UCropFragment> cropFragments = new HashMap<>();

    /**
     * Path whose crop fragment is currently visible. It stays empty until the first crop, and
     * showCropper checks for that before hiding anything.
     */
    private String currentPath = "";


    /**
     * Must run before initRecyclerView, because it creates requestManager and directories, which
     * the grid adapter is built with. The directory list starts empty and is filled asynchronously
     * by the media store callback.
     */
    private void initAlbumPopup() {
        requestManager = Glide.with(this);
        directories = new ArrayList<>();
        directoryAdapter = new PopupDirectoryListAdapter(requestManager, directories);

        popupWindow = new ListPopupWindow(getActivity());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the popup spans the full width and is as
        // tall as its content.
        popupWindow.setWidth(-1);
        popupWindow.setHeight(-2);
        popupWindow.setAnchorView(rlTop);
        popupWindow.setAdapter(directoryAdapter);

        popupWindow.setModal(true);
        popupWindow.setDropDownGravity(Gravity.BOTTOM);
        popupWindow.setBackgroundDrawable(null);

        popupWindow.setOnItemClickListener((adapterView, view, i, l) -> {
            popupWindow.dismiss();
            // Index 0 is the video directory, and videos are not cropped, so the crop container
            // and ratio button are hidden for it.
            if (i == 0) {
                fragmentView.setVisibility(View.GONE);
                imgRatio.setVisibility(View.GONE);
            } else {
                fragmentView.setVisibility(View.VISIBLE);
                imgRatio.setVisibility(View.VISIBLE);
            }
            // Switching albums clears the current selection, so picks from one album never carry
            // over to another.
            photoAdapter.directoryChanged = true;
            photoAdapter.setVideoMode(i == 0);
            photoAdapter.clearSelection();
            PhotoDirectory directory = directories.get(i);
            tvAlbumName.setText(directory.getName());
            photoAdapter.setCurrentDirectoryIndex(i);
            photoAdapter.notifyDataSetChanged();
        });

        // Reverses the animations that toggleAlbumPopup starts on opening: the arrow rotates back,
        // and send and back fade in again.
        popupWindow.setOnDismissListener(() -> {
            imgArrow.startAnimation(presenter.createArrowRotation(true));
            tvSend.startAnimation(presenter.createFadeAnimation(0, 1, () -> tvSend.setVisibility(View.VISIBLE)));
            imgBack.startAnimation(presenter.createFadeAnimation(0, 1, () -> imgBack.setVisibility(View.VISIBLE)));
        });

        Bundle mediaStoreArgs = new Bundle();
        // Excludes GIF images from the loaded albums.
        mediaStoreArgs.putBoolean("SHOW_GIF", false);//不加载gif
        MediaStoreHelper.getPhotoDirs(getActivity().getSupportLoaderManager(),
                getActivity(), mediaStoreArgs,
                photoDirs -> {
                    // Only the first delivery, while the list is still empty, builds the directory
                    // list. If the callback runs again, the existing list and the adapter
                    // positions are left untouched.
                    if (directories.size() <= 0) {
                        directories.clear();
                        directories.add(presenter.loadVideoDirectory());
                        directories.addAll(photoDirs);


                        // In video mode the grid opens on the video directory at index 0;
                        // otherwise it opens on index 1, the first photo album.
                        if (isVideo) {
                            fragmentView.setVisibility(View.GONE);
                            imgRatio.setVisibility(View.GONE);
                            PhotoDirectory directory = directories.get(0);
                            tvAlbumName.setText(directory.getName());
                            photoAdapter.setCurrentDirectoryIndex(0);
                        } else {
                            photoAdapter.setCurrentDirectoryIndex(1);
                        }
                        photoAdapter.notifyDataSetChanged();
                        directoryAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void initRecyclerView() {
        // The crop container is sized to the full screen height.
        fragmentView.getLayoutParams().height = (DensityUtils.getScreenHeight(context));

        selectedPaths = new ArrayList<>();
        // The final 4 is the column count and matches the span count of the layout manager below.
        photoAdapter = new PhotoGridAdapter(getActivity(), requestManager, directories, selectedPaths, 4);
        photoAdapter.setShowCamera(false);
        photoAdapter.setPreviewEnable(true);
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(photoAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tapping a photo shows its crop fragment if one already exists. Otherwise the presenter
        // is asked to crop the photo with the current aspectX:aspectY.
        photoAdapter.setOnPhotoClickListener((v, position, showCamera) -> {
            try {
                List<String> photos = photoAdapter.getCurrentPhotoPaths();
                // Positions outside the current directory's path list are ignored, and any
                // exception thrown here is swallowed.
                if(position>=0 && position <photos.size()){
                    String path = photos.get(position);

                    // 开始切图
                    if (cropFragments.containsKey(path)) {
                        showCropFragment(path);
                    } else {
                        presenter.cropImage(Uri.fromFile(new File(path)), aspectX, aspectY);
                    }
                }

            } catch (Exception e) {
            }

        });

        photoAdapter.setVideoClickListener(new PictureVideoClickListener(this));
        photoAdapter.setOnItemCheckListener(new PictureItemCheckListener(this));
    }

    /**
     * Opening the popup rotates the arrow and fades out the send and back buttons. It is skipped
     * while the activity is finishing, so no popup window is shown for an activity that is going
     * away.
     */
    private void toggleAlbumPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else if (!getActivity().isFinishing()) {
            imgArrow.startAnimation(presenter.createArrowRotation(false));
            tvSend.startAnimation(presenter.createFadeAnimation(1, 0, () -> tvSend.setVisibility(View.GONE)));
            imgBack.startAnimation(presenter.createFadeAnimation(1, 0, () -> imgBack.setVisibility(View.GONE)));
            popupWindow.show();
        }
    }

    /**
     * Glide requests resume only while AndroidLifecycleUtils reports the fragment can still load
     * images.
     */
    private void resumeRequestsIfNotDestroyed() {
        if (!AndroidLifecycleUtils.canLoadImage(this)) {
            return;
        }
        requestManager.resumeRequests();
    }

    /**
     * The order matters. The arguments are read first because the album loader callback checks
     * isVideo. initAlbumPopup must precede initRecyclerView because it creates the directory list
     * and the request manager. setVideoMode needs photoAdapter to exist.
     */
    @Override
    public void initPresenter() {
        presenter.attachView(this);
        // Keeps this instance, with its crop fragment map and current path, across configuration
        // changes.
        setRetainInstance(true);
        selectNum = getArguments().getInt("selectNum");
        cover = getArguments().getBoolean("cover");
        isVideo = getArguments().getBoolean("isVideo");
        captureManager = new ImageCaptureManager(getActivity());
        initAlbumPopup();
        initRecyclerView();
        photoAdapter.setVideoMode(isVideo);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any scroll state other than idle resumes image requests.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    resumeRequestsIfNotDestroyed();
                }
            }
        });
    }

    @Override
    public void initListeners() {

    }

    /**
     * Collects the crop fragment of each selected path, in selection order. Selected photos that
     * were never opened in the cropper have no fragment and are left out. The loading dialog
     * appears only when there is at least one fragment to process.
     */
    protected void sendSelectedPhotos() {
        List<UCropFragment> list = new ArrayList<>();

        List<String> selectedPaths = photoAdapter.getSelectedPhotos();
        for (int i = 0; i < selectedPaths.size(); i++) {
            for (String s : cropFragments.keySet()) {
                if(s.equals(selectedPaths.get(i))){
                    list.add(cropFragments.get(s));
                }
            }
        }

        if (list.size() > 0)
            LoadingDialogs.show(context, false);

        // The callback receives the cropped output paths. It returns early if the fragment has
        // been detached by then, so no activity is started from a fragment that is no longer
        // added.
        new BatchImageCropper(list, strings -> {
            LoadingDialogs.dismiss();
            if (!isAdded()) return;
            Intent intent = new Intent(context, EditSpeechActivity.class);
            intent.putStringArrayListExtra(PHOTOS_PATH, strings);
            if (cover) intent.putExtra("cover", true);
            context.startActivity(intent);
        }
        );
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // On success, the returned path list is stored in PickedPictures.
            PickedPictures.setPaths(data.getStringArrayListExtra("key_picture_arraylist"));
        }
    }

    /**
     * Empties every directory's path and photo lists and then drops the shared list. The null
     * check makes a second pass, or a pass before initAlbumPopup has run, return at once.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (directories == null) {
            return;
        }
        for (PhotoDirectory directory : directories) {
            directory.getPhotoPaths().clear();
            directory.getPhotos().clear();
            directory.setPhotos(null);
        }
        directories.clear();
        directories = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // The capture manager's state is restored before the base class restores the views.
        captureManager.onRestoreInstanceState(savedInstanceState);
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        captureManager.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    /**
     * Returns the layout resource id for this fragment's screen.
     */
    @Override
    public int isUserVisible() {
        return R.layout.fragment_select_picture;
    }

    @OnClick({R.id.img_back, R.id.tv_send, R.id.img_ratio, R.id.ll_album})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                getActivity().finish();
                break;
            case R.id.img_ratio:
                // Toggles the ratio. For example, the default 3:4 (aspectX 3) becomes 1:1, and 1:1
                // becomes 3:4 again. If a photo is being cropped, it is cropped again with the new
                // ratio, and showCropper then replaces its fragment.
                if (aspectX == 1) {
                    aspectX = 3;
                    aspectY = 4;
                    imgRatio.setImageResource(R.mipmap.photo_big);
                } else {
                    aspectX = 1;
                    aspectY = 1;
                    imgRatio.setImageResource(R.mipmap.photo_small);
                }
                if (!TextUtils.isEmpty(currentPath))
                    presenter.cropImage(Uri.fromFile(new File(currentPath)), aspectX, aspectY);
                break;
            case R.id.tv_send:
                sendSelectedPhotos();
                break;
            case R.id.ll_album:
                toggleAlbumPopup();
                break;
        }
    }

    /**
     * The three values are stored under the argument keys that initPresenter reads back.
     */
    public static SelectPictureFragment newInstance(int selectNum, boolean cover, boolean isVideo) {
        SelectPictureFragment fragment = new SelectPictureFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("cover", cover);
        bundle.putInt("selectNum", selectNum);
        bundle.putBoolean("isVideo", isVideo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * If the path already has a fragment, that fragment is removed and replaced, as happens after
     * a ratio change. Otherwise the visible fragment is hidden first. For example, with A showing
     * and B new: A is hidden, B is added and shown, and currentPath becomes B.
     */
    @Override
    public void showCropper(String path, UCropFragment fragment) {
        FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
        if (cropFragments.containsKey(path)) {
            beginTransaction.remove(cropFragments.get(path));
            cropFragments.remove(path);
        } else {
            if (!TextUtils.isEmpty(currentPath))
                beginTransaction.hide(cropFragments.get(currentPath));
        }
        beginTransaction.add(R.id.fragment_view, fragment);
        beginTransaction.show(fragment);
        beginTransaction.commit();
        cropFragments.put(path, fragment);
        currentPath = path;
    }

    /**
     * Switches the visible crop fragment to one already in the map. It does nothing if that
     * fragment is already current. It is only called for paths found in cropFragments, so
     * currentPath is non-empty whenever the hide runs.
     */
    public void showCropFragment(String path) {
        if(currentPath.equals(path))
            return;

        FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
        beginTransaction.hide(cropFragments.get(currentPath));
        beginTransaction.show(cropFragments.get(path));
        beginTransaction.commit();
        currentPath = path;
    }
}
