/*
 * Shows a full-screen wedding certificate for two mic-list members, and the user can close it,
 * share it or save it as an image. setBeans must supply both members before the view is built,
 * because initView fills the title, avatars, nicknames and today's date from them and does nothing
 * if either is missing. Share and save each take a snapshot of rootView with the bottom bar
 * hidden. createShareImage then lays that snapshot over a scaled background, and the result goes
 * to the share dialog or to the image saver.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.quatatec.plus.statistic.share.ShareImageHelper;
import com.quatatec.plus.statistic.liveroom2.ShareHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

public class WeddingSuccessDialog extends BaseDialogFragment {

    @BindView(com.huancai.shuangyu.R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_man)
    CircleImageView mIvMan;
    @BindView(R.id.iv_woman)
    CircleImageView mIvWoman;
    @BindView(R.id.tv_man_nick)
    TextView mTvManNick;
    @BindView(R.id.tv_woman_nick)
    TextView mTvWomanNick;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_save)
    ImageView mIvSave;
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.rlBottomBar)
    View rlBottomBar;
    private Window dialogWindow;

    private CRMicListBean manBean;
    private CRMicListBean womanBean;

    /**
     * Draws the view in its current state into a new ARGB bitmap of its current size. The view
     * must already have a nonzero width and height, because Bitmap.createBitmap rejects a zero
     * size.
     */
    public static Bitmap captureView(View view) {
        //获取视图的宽高
        int w = view.getWidth();
        int h = view.getHeight();
        //按照设定的宽高构建Bitmap
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        //构建包含上面的bitmap的画布对象
        Canvas canvas = new Canvas(bmp);
        //按视图宽高重新布局
        view.layout(0, 0, w, h);
        //把View的内容（主要是文字，图片的）镜像到画布上（构成了一张图片）
        view.draw(canvas);
        return bmp;
    }

    public static WeddingSuccessDialog newInstance() {
        WeddingSuccessDialog weddingSuccessDialog = new WeddingSuccessDialog();
        return weddingSuccessDialog;
    }

    public void setBeans(CRMicListBean manBean, CRMicListBean womanBean) {
        this.manBean = manBean;
        this.womanBean = womanBean;
    }

    @Override
    protected void initView(View view) {
        // Both beans are required; if either is missing, the layout keeps its default contents.
        if (null == manBean || null == womanBean) {
            return;
        }

        // Each setForegroundColor call applies to the segment appended just before it, so the
        // labels and names alternate between two colors. A nickname longer than six characters is
        // cut to its first six plus "...": an eight-character name shows six characters and then
        // the ellipsis. nickName must not be null here.
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("新郎").setForegroundColor(Color.parseColor("#FFFFFF"))
                .append(manBean.nickName.length() > 6 ? manBean.nickName.substring(0, 6) + "..." : manBean.nickName)
                .setForegroundColor(Color.parseColor("#FBF2BF"))
                .append(" ")
                .append("新娘").setForegroundColor(Color.parseColor("#FFFFFF"))
                .append(womanBean.nickName.length() > 6 ? womanBean.nickName.substring(0, 6) + "..." : womanBean.nickName)
                .setForegroundColor(Color.parseColor("#FBF2BF"));

        mTvTitle.setText(spanUtils.create());


        ImageLoader.loadImage(mIvMan, manBean.headPortraitUrl);
        ImageLoader.loadImage(mIvWoman, womanBean.headPortraitUrl);
        // The separate nickname fields get the full names, without the trimming used in the title.
        mTvManNick.setText(manBean.nickName);
        mTvWomanNick.setText(womanBean.nickName);
        mTvDate.setText("领证日：" + DateUtils.getTodayDotDate());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wedding_success_layout;
    }

    @OnClick({R.id.rootView, R.id.iv_share, R.id.iv_save})
    public void onClick(View view) {
        if (CommonUtils.isQuickTap()) return;
        switch (view.getId()) {
            case R.id.iv_share:
                // The bar is made INVISIBLE rather than GONE, so the layout keeps its space and
                // does not shift while the bar is left out of the snapshot. It is made visible
                // again right after the capture.
                rlBottomBar.setVisibility(View.INVISIBLE);
                //开启临时缓存
                rootView.setDrawingCacheEnabled(true);
                //构建缓存
                rootView.buildDrawingCache();
                Bitmap bitmap = captureView(rootView);
                rootView.destroyDrawingCache();
                rlBottomBar.setVisibility(View.VISIBLE);
                ShareHelper.showShareDialog(getActivity(), "分享至", createShareImage(bitmap));
                break;
            case R.id.iv_save:
                // These are the same capture steps as for share, but the composed image goes to
                // ShareImageHelper.saveBitmap instead of the share dialog.
                rlBottomBar.setVisibility(View.INVISIBLE);
                //开启临时缓存
                rootView.setDrawingCacheEnabled(true);
                //构建缓存
                rootView.buildDrawingCache();
                Bitmap bitmap1 = captureView(rootView);
                rootView.destroyDrawingCache();
                rlBottomBar.setVisibility(View.VISIBLE);
                ShareImageHelper.saveBitmap(getContext(), createShareImage(bitmap1));
                break;
            // A tap on the background, outside the share and save icons, closes the dialog.
            case R.id.rootView:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.flower_dialog_style);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is stretched to the whole screen in both directions, so the dialog content
        // can span the full display.
        dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // 设置宽度
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Builds a bitmap as wide as the screen and 1.7777778 times that width in height; for example,
     * a width of 1080 gives a height of 1920. The background drawable is scaled to exactly that
     * size and drawn first. The snapshot is then drawn unscaled at the top-left corner, so any
     * part of it beyond the canvas is cut off, and any area it does not cover shows the
     * background.
     */
    public Bitmap createShareImage(Bitmap imgBmp) {
        final int sreenWidth = DensityUtils.getScreenWidth(getContext());
        final int sreenHeight = (int) (sreenWidth * 1.7777778f);

        Bitmap footBmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.img_wedding_share_bg);
        footBmp = scaleBitmap(footBmp, sreenWidth, sreenHeight);//底片缩放

        Bitmap tallBitmap = Bitmap.createBitmap(sreenWidth, sreenHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(tallBitmap);
        canvas.drawBitmap(footBmp, 0, 0, null);
        canvas.drawBitmap(imgBmp, 0, 0, null);
        canvas.save();
        canvas.restore();
        return tallBitmap;
    }

    /**
     * bitmap缩放功能
     * 将bitmap缩放成目标尺寸大小
     */
    public Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        // Each axis is scaled on its own, so the aspect ratio can change. A 720×1280 source scaled
        // to 1080×1920 gives factors of 1.5 and 1.5, while a 720×1080 source gives 1.5 and about
        // 1.78. The float casts avoid integer division, and filtering is enabled for the
        // resampling.
        int height = origin.getHeight();
        int width = origin.getWidth();
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBM;
    }

}
