/*
 * Shows the pairing result in cpData.bestTeamCp as a dialog fragment that cannot be cancelled, and
 * can share that result as an image. The caller passes the result, the room name and a display
 * mode through setCpData. When the base class reaches initListener2, a one-loop SVGA animation
 * starts and bindCpResult fills the title, avatars, scores and nicknames from the first two
 * entries of cpList. Pressing share captures the root view without its bottom button row, draws
 * that capture over a scaled template background and hands the image to ShareHelper.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.garrolia.pick.core.image.ImageLoader2;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;
import com.quatatec.plus.statistic.liveroom2.ShareHelper;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.live.model.CPMQBean;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import pl.droidsonroids.gif.GifImageView;

public class CpResultDialogFragment extends BaseDialogFragment {

    @BindView(R.id.svga_cp)
    SVGAImageView mCpSvga;
    @BindView(R.id.rl_center)
    RelativeLayout mRlCenter;
    @BindView(com.huancai.shuangyu.R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_head_left)
    CircleImageView mIvHeadLeft;
    @BindView(R.id.iv_head_right)
    CircleImageView mIvHeadRight;
    @BindView(R.id.tv_cp_value_left)
    TextView mTvCpValueLeft;
    @BindView(R.id.tv_cp_value_right)
    TextView mTvCpValueRight;
    @BindView(R.id.tv_cp_value)
    TextView mTvCpValue;
    @BindView(com.huancai.shuangyu.R.id.tv_content)
    TextView mTvContent;

    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;

    @BindView(R.id.tv_nick_left)
    TextView mTvNickLeft;
    @BindView(R.id.tv_nick_right)
    TextView mTvNickRight;
    @BindView(R.id.iv_pendant_left)
    GifImageView mIvPendantleft;
    @BindView(R.id.iv_pendant_right)
    GifImageView mIvPendantRight;

    ParserSvga svgaParser;

    private CPMQBean cpData;
    private String roomName;
    private int mode;

    public static CpResultDialogFragment newInstance() {
        return new CpResultDialogFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_cp_result_layout;
    }

    @Override
    protected void initView(View view) {
        // Neither back nor an outside touch closes the dialog; the tv_confirm branch of onClick
        // calls dismiss.
        setCancelable(false);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    boolean hasLoaded;
    boolean hasStarted;

    @Override
    protected void initListener2() {
        // The callback is attached before playback starts, so it is in place for the first run of
        // the animation.
        mCpSvga.setCallback(new EnterRoomClickListener(this));

        svgaParser = new ParserSvga(context);
        // One loop, so the step-one asset plays once instead of repeating.
        svgaParser.setLoops(1);
        svgaParser.playAsset("svga/cp_result_step1.svga", mCpSvga);
        // Needs setCpData to have run already; if cpData is still null, the views keep their
        // layout defaults.
        bindCpResult();
    }

    @Override
    protected void initData() {

    }

    private void bindCpResult() {
        if (cpData != null) {
            // cpList must hold at least two entries, with index 0 shown on the left and index 1 on
            // the right; fewer entries throw IndexOutOfBoundsException.
            CRMicListBean pBean = cpData.bestTeamCp.cpList.get(0);
            CRMicListBean cpBean = cpData.bestTeamCp.cpList.get(1);
            // Title nicknames are cut to five characters plus "...", so "ABCDEFGH" becomes
            // "ABCDE..." while a five-character name stays whole. The names take colour #FFD514
            // and the surrounding text #FFFFFF.
            SpannableStringBuilder ssb = new SpanUtils()
                    .append("恭喜")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(pBean.nickName.length() > 5 ? pBean.nickName.substring(0, 5) + "..." : pBean.nickName)
                    .setForegroundColor(Color.parseColor("#FFD514"))
                    .append("牵手")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(cpBean.nickName.length() > 5 ? cpBean.nickName.substring(0, 5) + "..." : cpBean.nickName)
                    .setForegroundColor(Color.parseColor("#FFD514"))
                    .append("获得本场最佳CP")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .create();
            mTvTitle.setText(ssb);

            ImageLoader.loadAvatar(mIvHeadLeft, pBean.headPortraitUrl);
            ImageLoader.loadAvatar(mIvHeadRight, cpBean.headPortraitUrl);
            // Each member's score is cast to int before NumberFormatUtils.formatNumber, while the
            // team score is passed as it is.
            mTvCpValueLeft.setText(NumberFormatUtils.formatNumber((int) pBean.score));
            mTvCpValueRight.setText(NumberFormatUtils.formatNumber((int) cpBean.score));
            ViewUtils.applyNumberFont(mTvCpValueLeft);
            ViewUtils.applyNumberFont(mTvCpValueRight);
            mTvCpValue.setText(NumberFormatUtils.formatNumber(cpData.bestTeamCp.teamScore));
            // roomName must be non-null. Beyond six characters it is cut to six plus "...", so
            // "ABCDEFGHI" shows as "ABCDEF...".
            String roomNa = "牵手房间:" + (roomName.length() > 6 ? roomName.substring(0, 6) + "..." : roomName);
            mTvContent.setText(roomNa);
            // Mode 0 shows both pendant GIFs from each member's headFrameUrl. Any other mode
            // leaves the pendants' visibility as the layout sets it and instead draws a 3 dp
            // avatar border, coloured 0xFFFF5E95 when sex is 0 and 0xFF31B3FF otherwise.
            if (mode == 0) {
                mIvPendantleft.setVisibility(View.VISIBLE);
                mIvPendantRight.setVisibility(View.VISIBLE);
                ImageLoader2.loadGif(mIvPendantleft, pBean.headFrameUrl);
                ImageLoader2.loadGif(mIvPendantRight, cpBean.headFrameUrl);
            } else {
                mIvHeadLeft.setBorderWidth(DensityUtils.dp2px(3));
                mIvHeadRight.setBorderWidth(DensityUtils.dp2px(3));
                mIvHeadLeft.setBorderColor(pBean.sex == 0 ? 0xFFFF5E95 : 0xFF31B3FF);
                mIvHeadRight.setBorderColor(cpBean.sex == 0 ? 0xFFFF5E95 : 0xFF31B3FF);
            }
            // Name labels allow six characters before the "..." cut, one more than the title does.
            mTvNickLeft.setText(pBean.nickName.length() > 6 ? pBean.nickName.substring(0, 6) + "..." : pBean.nickName);
            mTvNickRight.setText(cpBean.nickName.length() > 6 ? cpBean.nickName.substring(0, 6) + "..." : cpBean.nickName);
        }
    }

    @OnClick({com.huancai.shuangyu.R.id.tv_confirm, com.huancai.shuangyu.R.id.tv_share})
    public void onClick(View view) {
        // A click that ClickUtils.isFastClick reports as too soon is dropped.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.tv_confirm:
                dismiss();
                break;
            case com.huancai.shuangyu.R.id.tv_share:
                // INVISIBLE rather than GONE keeps the bottom row's space, so the layout does not
                // shift while the row is hidden from the capture; the row is made visible again
                // right after.
                mLlBottom.setVisibility(View.INVISIBLE);
                rootView.setDrawingCacheEnabled(true);
                rootView.buildDrawingCache();
                Bitmap captureView = captureView(rootView);
                rootView.destroyDrawingCache();
                mLlBottom.setVisibility(View.VISIBLE);
                ShareHelper.showShareDialog(getActivity(), "分享至", buildShareBitmap(captureView));
                break;
            default:
                break;
        }
    }


    /**
     * 获得当前界面的bitmap
     */
    private Bitmap captureView(View content) {
        // Needs a laid-out view, because a width or height of 0 makes Bitmap.createBitmap throw
        // IllegalArgumentException. At ARGB_8888, four bytes per pixel, a 1080 x 1920 view takes
        // about 8.3 MB.
        int width = content.getWidth();
        int height = content.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Places the view at the origin with its current size, so draw renders it from the
        // bitmap's top-left corner.
        content.layout(0, 0, width, height);
        content.draw(canvas);
        return bitmap;
    }

    public void setCpData(CPMQBean cpData, String roomName, int mode) {
        // Only stores the values. The views are filled from them when initListener2 calls
        // bindCpResult, so calling this later does not by itself refresh the shown result.
        this.cpData = cpData;
        this.roomName = roomName;
        this.mode = mode;
    }

    //根据模板背景和当前界面截图生成分享图片
    private Bitmap buildShareBitmap(Bitmap contentBitmap) {
        int screenWidth = DensityUtils.getScreenWidth(getContext());
        // Height is 16/9 of the screen width, with the float product truncated to int; for
        // example, 1080 px wide gives 1920 px tall.
        int screenHeight = (int) (1.7777777777777777f * screenWidth);
        //bg
        Bitmap bg = BitmapFactory.decodeResource(this.getResources(), R.drawable.img_wedding_share_bg);

        // The template is stretched to exactly this size, so its aspect ratio is lost whenever it
        // differs from 9:16.
        bg = scaleBitmap(bg, screenWidth, screenHeight);
        //创建bitmap
        Bitmap target = Bitmap.createBitmap(screenWidth,
                screenHeight, Bitmap.Config.ARGB_8888);
        // The screenshot is drawn over the background at x 0, y 400 px and keeps its own size; any
        // part below the target's bottom edge is clipped.
        Canvas canvas = new Canvas(target);
        //画背景
        canvas.drawBitmap(bg, 0, 0, null);
        //画界面截图
        canvas.drawBitmap(contentBitmap, 0, 400, null);
        canvas.save();
        canvas.restore();

        return target;
    }


    /**
     * 缩放到指定宽高
     *
     * @param org       原始图片
     * @param newWidth  宽
     * @param newHeight 高
     */
    private Bitmap scaleBitmap(Bitmap org, int newWidth, int newHeight) {
        int srcWidth = org.getWidth();
        int srcHeigh = org.getHeight();
        // Each axis gets its own factor; for example, a 720 x 1280 source scaled into 1080 x 1920
        // gives 1.5 and 1.5. Passing filter true smooths the resampled pixels.
        float scaleWidth = (float) newWidth / srcWidth;
        float scaleHeight = (float) newHeight / srcHeigh;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap destBitmap = Bitmap.createBitmap(org, 0, 0, srcWidth, srcHeigh, matrix, true);
        return destBitmap;

    }

}
