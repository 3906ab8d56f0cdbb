/*
 * Shows a full-screen chat-room PK result built from a ChatRoomPkResultBean: an SVGA animation
 * and, when a team won, a winning-team banner, a horizontal row of users and confirm and share
 * buttons. onCreateView reads the bean and takes one of two paths. With no winner it hides the
 * users and buttons and plays the animation through PkResultDismissCallback, which closes the
 * dialog when playback ends. With a winner it fills the adapter, sets the banner and plays through
 * PkResultEmptyCallback, so the dialog stays open until confirm. Share builds a composite image in
 * createShareBitmap from a background resource and the drawing caches of three views, then hands
 * it to ShareHelper.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.plus.statistic.liveroom2.ShareHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.adater.ChatRoomPkResultAdapter;
import com.cybetra.yami.ui.chatroom.model.ChatRoomPkResultBean;
import com.cybetra.yami.ui.live.utils.SVGAPlayUtil;

public class ChatRoomPkResultDialogFragment extends DialogFragment implements View.OnClickListener {



    private SVGAImageView svgaView;
    private RecyclerView recyclerView;
    private LinearLayout usersLayout;
    private LinearLayout buttonLayout;
    private LinearLayout bottomLayout;
    private TextView winTeamText;
    private TextView confirmText;
    private TextView shareText;
    private RelativeLayout detailLayout;

    /**
     * Copied from the bean in onCreateView and used only to pick the layout path and banner text.
     */
    private int winState;
    private ChatRoomPkResultAdapter adapter;
    private ChatRoomPkResultBean bean;
    /**
     * Created in onCreateView before either play method runs; the play helpers dereference it
     * directly.
     */
    private SVGAPlayUtil svgaPlayUtil;

    /**
     * The key "chatRoomPkResultBean" must match the read in onCreateView, which assumes the
     * arguments and bean are present.
     */
    public static ChatRoomPkResultDialogFragment newInstance(ChatRoomPkResultBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("chatRoomPkResultBean", bean);
        ChatRoomPkResultDialogFragment fragment = new ChatRoomPkResultDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 播放SVGA并且结束时自动关闭dialog
    private void playSvgaAndDismiss(String url){
        // The listener is attached before load so the finish callback is in place for the whole
        // playback.
        svgaPlayUtil.setListener(new PkResultDismissCallback(this));
        playSvga(url);
    }

    // 播放SVGA不关闭dialog
    private void playSvga(String url){
        svgaPlayUtil.load(url);
    }

    /**
     * Installs a listener whose callbacks do nothing, replacing any dismiss listener, so the
     * dialog remains after the animation ends.
     */
    private void playSvgaAndStay(String url){
        svgaPlayUtil.setListener(new PkResultEmptyCallback(this));
        playSvga(url);
    }

    /**
     * Each axis is scaled on its own, so the aspect ratio can change. For example, a 1000x1000
     * source scaled to 1080x1920 uses factors 1.08 and 1.92 and comes out stretched vertically.
     * The filter flag smooths the result, and a new bitmap is returned.
     */
    public Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) newWidth / width);
        float scaleHeight = ((float) newHeight / height);
        matrix.postScale(scaleWidht, scaleHeight);
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);

    }

    @Override
    public void onClick(View view) {
        // The ids come from two different R classes, and each case must match the id the layout
        // actually assigns.
        switch (view.getId()) {
            case R.id.tv_confirm:
                dismissAllowingStateLoss();
                break;
            case com.huancai.shuangyu.R.id.tv_share:
                // Buttons are hidden and the bottom strip shown just for the capture, so the
                // shared image carries the bottom strip instead of the buttons. Both are restored
                // before the share sheet opens.
                buttonLayout.setVisibility(View.INVISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                Bitmap b = createShareBitmap();
                buttonLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.GONE);
                ShareHelper.showShareDialog(getActivity(), "分享至", b);
                break;
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chatroom_pk_result, container, false);
        // Removing the title keeps the full-screen layout from being pushed down by a title bar.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除标题栏
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(0x00000000));
        getDialog().getWindow().getDecorView().setDrawingCacheEnabled(true);
        getDialog().getWindow().getDecorView().buildDrawingCache();

        svgaView = view.findViewById(R.id.svga_pk);
        recyclerView = view.findViewById(com.huancai.shuangyu.R.id.recyclerView);
        usersLayout = view.findViewById(R.id.ll_users);
        winTeamText = view.findViewById(R.id.tv_win_team);
        confirmText = view.findViewById(R.id.tv_confirm);
        shareText = view.findViewById(com.huancai.shuangyu.R.id.tv_share);
        buttonLayout = view.findViewById(R.id.ll_button);
        detailLayout = view.findViewById(R.id.rl_detail);
        bottomLayout = view.findViewById(R.id.ll_bottom);
        confirmText.setOnClickListener(this);
        shareText.setOnClickListener(this);

        // Requires creation through newInstance; without arguments or a bean, this line or the
        // next throws.
        bean = (ChatRoomPkResultBean) getArguments().getSerializable("chatRoomPkResultBean");
        // 0 未知 1 红队赢 2蓝对赢
        winState = bean.winState;

        svgaPlayUtil = new SVGAPlayUtil(getContext(), svgaView);

        // No winner: only the animation shows, and the dialog dismisses itself when playback
        // finishes.
        if (winState == 0) { //未知，无人赢
            usersLayout.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.GONE);
            playSvgaAndDismiss(bean.svgaUrl);
        } else {
            usersLayout.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(View.VISIBLE);
            // The adapter is created only on the winner path, so it stays null when winState is 0.
            adapter = new ChatRoomPkResultAdapter(getContext());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(bean.listUser);
            // Only 1 selects the red banner; every other non-zero value shows the blue one.
            winTeamText.setText(winState == 1 ? "— 恭喜红队获得胜利 —" : "— 恭喜蓝队获得胜利 —");
            playSvgaAndStay(bean.svgaUrl);
        }

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setAttributes(params);
        // MATCH_PARENT on both axes makes the transparent window cover the whole screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Builds a portrait image as wide as the screen and 16/9 as tall; for example, a width of 1080
     * gives a height of 1920. Layers are drawn in order, each over the last: the scaled
     * background, the SVGA frame and the detail block at the top-left, then the bottom strip.
     */
    public Bitmap createShareBitmap(){
        Bitmap detailBitmap,shareBitmap,unionBitmap,bottomBitmap;
        int width = DensityUtils.getScreenWidth(getContext());
        float scale = 16f/9f;
        // The cast truncates; a width of 1079 gives 1918.22, which becomes 1918.
        int height = (int) (width*scale);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_bk);
        bitmap = scaleBitmap(bitmap, width, height);

        detailLayout.setDrawingCacheEnabled(true);
        // The cache is copied before caching is turned off, so the copy survives once the view's
        // cache is released.
        detailBitmap = Bitmap.createBitmap(detailLayout.getDrawingCache());
        detailLayout.setDrawingCacheEnabled(false);

        bottomLayout.setDrawingCacheEnabled(true);
        bottomBitmap = Bitmap.createBitmap(bottomLayout.getDrawingCache());
        bottomLayout.setDrawingCacheEnabled(false);

        svgaView.setDrawingCacheEnabled(true);
        shareBitmap = Bitmap.createBitmap(svgaView.getDrawingCache());
        svgaView.setDrawingCacheEnabled(false);

        unionBitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
        Canvas cas = new Canvas(unionBitmap);
        cas.drawBitmap(bitmap,0,0,null);
        cas.drawBitmap(shareBitmap,0,0,null);
        cas.drawBitmap(detailBitmap,0,0,null);
        // The bottom strip is placed 12 dp from the left edge and 60 dp above the bottom of the
        // composite.
        cas.drawBitmap(bottomBitmap,DensityUtils.dpToPx(12),height-DensityUtils.dpToPx(60),null);
        cas.save();
        cas.restore();
        return unionBitmap;
    }



}
