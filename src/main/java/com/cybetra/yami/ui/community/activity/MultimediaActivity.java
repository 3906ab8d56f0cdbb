/*
 * Hosts one picker fragment at a time in frameContent and marks the active menu with one of three
 * dot views. initViews picks the starting menu from the launch extras, checked in this order:
 * cover, camera, video, then the album with maxCount (4 when absent). onViewClicked is reached
 * from the menu clicks and builds the fragment for the tapped menu. Both paths go through
 * showMenu, which swaps the fragment and moves the dot.
 */
package com.cybetra.yami.ui.community.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.ui.community.fragment.CameraFragment;
import com.cybetra.yami.ui.community.fragment.SelectPictureFragment;
import com.cybetra.yami.ui.live.contract.EmptyContract;
import com.cybetra.yami.ui.live.contract.EmptyPresenter;

import butterknife.BindView;

/**
 * Picks the media of a new post: pictures from the album (menu 1), a video from the album (menu 2)
 * or a photo/video taken with the camera (menu 3). The chosen media go back to EditSpeechActivity.
 */
public class MultimediaActivity extends BaseActivity<EmptyPresenter> implements EmptyContract.View {
    private static final String EXTRA_MAX_COUNT = "max_count";
    private static final String EXTRA_OPEN_CAMERA = "open_camera";
    private static final String EXTRA_OPEN_VIDEO = "open_video";
    /**
     * Only startForCover sets this extra. When true, it wins over the other extras and hides the
     * menu bar.
     */
    private static final String EXTRA_COVER = "cover";

    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.frameContent)
    FrameLayout frameContent;
    @BindView(R.id.view_point_1)
    View viewPoint1;
    @BindView(R.id.layout_menu1)
    LinearLayout layoutMenu1;
    @BindView(R.id.view_point_2)
    View viewPoint2;
    @BindView(R.id.layout_menu2)
    LinearLayout layoutMenu2;
    @BindView(R.id.view_point_3)
    View viewPoint3;
    @BindView(R.id.layout_menu3)
    LinearLayout layoutMenu3;

    /** Opens the picker: up to maxCount pictures, on the camera or the video menu when asked. */
    public static void start(Context context, int maxCount, boolean openCamera, boolean openVideo) {
        context.startActivity(new Intent(context, MultimediaActivity.class)
                .putExtra(EXTRA_MAX_COUNT, maxCount)
                .putExtra(EXTRA_OPEN_CAMERA, openCamera)
                .putExtra(EXTRA_OPEN_VIDEO, openVideo));
    }

    /** Opens the album to pick the cover picture of a voice post. */
    public static void startForCover(Context context) {
        context.startActivity(new Intent(context, MultimediaActivity.class)
                .putExtra(EXTRA_MAX_COUNT, 1)
                .putExtra(EXTRA_COVER, true));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_multimedia;
    }

    @Override
    public void initViews() {
        // Cover mode offers the album for a single picture with the menu bar hidden. It is chosen
        // even if openCamera or openVideo is also set.
        if (getIntent().getBooleanExtra(EXTRA_COVER, false)) {
            llMenu.setVisibility(View.GONE);
            showMenu(1, SelectPictureFragment.newInstance(1, true, false));
        } else if (getIntent().getBooleanExtra(EXTRA_OPEN_CAMERA, false)) {
            showMenu(3, new CameraFragment());
        } else if (getIntent().getBooleanExtra(EXTRA_OPEN_VIDEO, false)) {
            showMenu(2, SelectPictureFragment.newInstance(1, false, true));
        } else {
            // Example: start(ctx, 9, false, false) opens the album with a limit of 9; an intent
            // without the extra falls back to 4.
            showMenu(1, SelectPictureFragment.newInstance(getIntent().getIntExtra(EXTRA_MAX_COUNT, 4), false, false));
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.layout_menu1) {
            // Each tap builds a new fragment and replaces the current one, even when the tapped
            // menu is already shown. Menu 1 reuses the launch maxCount (default 4).
            showMenu(1, SelectPictureFragment.newInstance(getIntent().getIntExtra(EXTRA_MAX_COUNT, 4), false, false));
        } else if (id == R.id.layout_menu2) {
            showMenu(2, SelectPictureFragment.newInstance(1, false, true));
        } else if (id == R.id.layout_menu3) {
            showMenu(3, new CameraFragment());
        }
    }

    /**
     * menu is expected to be 1, 2 or 3; any other value hides all three dots but still swaps the
     * fragment. The dots use INVISIBLE rather than GONE, so the menu row keeps its spacing as the
     * dot moves.
     */
    private void showMenu(int menu, Fragment fragment) {
        viewPoint1.setVisibility(menu == 1 ? View.VISIBLE : View.INVISIBLE);
        viewPoint2.setVisibility(menu == 2 ? View.VISIBLE : View.INVISIBLE);
        viewPoint3.setVisibility(menu == 3 ? View.VISIBLE : View.INVISIBLE);
        // commitAllowingStateLoss lets the swap happen even after the activity's state has been
        // saved; in that case the change may be lost when the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameContent, fragment).commitAllowingStateLoss();
    }
}
