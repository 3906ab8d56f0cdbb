/*
 * Shows the result of a two-sided union contest in a full-width dialog and can export it as a
 * single share image. After the dialog is created, bindData fills both sides with names, avatars,
 * gift totals, a win, fail or tie SVGA animation, up to three ranked contributors with scores, and
 * up to three earnings contributors with avatars only. The share button calls captureShareBitmap.
 * It snapshots the dialog root, any running result animations and the bottom bar, draws them over
 * a scaled background, and passes the image to ShareHelper. playSvga decodes animations through
 * one SVGAParser kept in a field and reused.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrolia.pick.core.image.ImageLoader;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.ViewUtils;
import com.quatatec.plus.statistic.liveroom2.ShareHelper;
import com.cybetra.yami.ui.live.model.ActivityInComeMQBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

/**
 * Every view field stays null until onCreate runs, so bindData and captureShareBitmap must only be
 * called once the dialog has been created, for example after show().
 */
public class ChatRoomUnionEndDialog extends Dialog {
    private ConstraintLayout rootView;
    private LinearLayout bottomLayout;
    /**
     * Created on the first playSvga call and reused by every later decode.
     */
    private SVGAParser svgaParser;
    /*左侧*/
    private TextView leftNameView;//公会
    private TextView leftIncomeView;//公会收益
    private TextView leftEmptyView;//无收益贡献数据时显示
    private TextView leftValue01View;
    private TextView leftValue02View;
    private TextView leftValue03View;
    private TextView emptyView;//无贡献数据时显示
    /*右侧*/
    private TextView rightNameView;
    private TextView rightIncomeView;
    /**
     * Right-side counterpart of emptyView, shown when the right gift ranking is null or empty.
     */
    private TextView rightEmptyView;
    private TextView rightValue01View;
    private TextView rightValue02View;
    private TextView rightValue03View;
    /**
     * Right-side counterpart of leftEmptyView, shown when the right earnings list is null or
     * empty.
     */
    private TextView rightRqEmptyView;
    /*底部*/
    private TextView shareView;
    private TextView dismissView;


    /**
     * Union avatar; the 01 to 03 avatars below show the gift ranking in list order, next to the
     * matching value views.
     */
    private CircleImageView leftAvatar;
    private CircleImageView leftAvatar01;
    private CircleImageView leftAvatar02;
    private CircleImageView leftAvatar03;

    /**
     * Avatars of the earnings ranking, which has no score views.
     */
    private CircleImageView leftRqAvatar01;
    private CircleImageView leftRqAvatar02;
    private CircleImageView leftRqAvatar03;

    private CircleImageView rightAvatar;
    private CircleImageView rightAvatar01;
    private CircleImageView rightAvatar02;
    private CircleImageView rightAvatar03;

    private CircleImageView rightRqAvatar01;
    private CircleImageView rightRqAvatar02;
    private CircleImageView rightRqAvatar03;

    /**
     * leftState and rightState play win or fail, and tieState plays a draw; captureShareBitmap
     * copies only those that are animating.
     */
    SVGAImageView leftState;
    SVGAImageView rightState;
    SVGAImageView tieState;

    /**
     * Shown next to the first ranked contributor and hidden when that side's gift ranking is null
     * or empty.
     */
    private ImageView leftFlag;
    private ImageView rightFlag;
    /**
     * Kept to load resources, build the SVGAParser and serve as the Activity for the share dialog.
     */
    private Context context;

    public ChatRoomUnionEndDialog(@NonNull Context context) {
        super(context, R.style.canvas_custom_dialog);
        this.context = context;
    }

    /**
     * Called by the framework on the first show() or create(), which is what makes the view fields
     * usable.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chat_room_union_end);
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = win.getWindowManager().getDefaultDisplay().getWidth();
        // Width is MATCH_PARENT so the dialog spans the screen, and height wraps the content.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);

        // bindData and the capture code use these fields without null checks, so every id looked
        // up here must exist in the inflated layout.
        leftNameView = (TextView) findViewById(R.id.left_name);
        rightNameView = (TextView) findViewById(R.id.right_name);
        leftIncomeView = (TextView) findViewById(R.id.left_tv_income);
        rightIncomeView = (TextView) findViewById(R.id.right_tv_income);
        leftValue01View = (TextView) findViewById(R.id.ivLeftValue01);
        leftAvatar02 = (CircleImageView) findViewById(R.id.ivLeftAvatar02);
        leftValue02View = (TextView) findViewById(R.id.ivLeftValue02);
        leftAvatar01 = (CircleImageView) findViewById(R.id.ivLeftAvatar01);
        leftAvatar03 = (CircleImageView) findViewById(R.id.ivLeftAvatar03);
        leftValue03View = (TextView) findViewById(R.id.ivLeftValue03);
        leftEmptyView = findViewById(R.id.tv_left_rq_empty_view);

        leftRqAvatar01 = (CircleImageView) findViewById(R.id.ivLeftrqAvatar01);
        leftRqAvatar02 = (CircleImageView) findViewById(R.id.ivLeftrqAvatar02);
        leftRqAvatar03 = (CircleImageView) findViewById(R.id.ivLeftrqAvatar03);

        rightAvatar01 = (CircleImageView) findViewById(R.id.ivrightAvatar01);
        rightValue01View = (TextView) findViewById(R.id.ivrightValue01);
        rightFlag = findViewById(R.id.ivright_hg);
        rightAvatar02 = (CircleImageView) findViewById(R.id.ivrightAvatar02);
        rightValue02View = (TextView) findViewById(R.id.ivrightValue02);
        rightAvatar03 = (CircleImageView) findViewById(R.id.ivrightAvatar03);
        rightValue03View = (TextView) findViewById(R.id.ivrightValue03);
        rightRqEmptyView = findViewById(R.id.tv_right_rq_empty_view);

        rightRqAvatar01 = (CircleImageView) findViewById(R.id.ivRightrqAvatar01);
        rightRqAvatar02 = (CircleImageView) findViewById(R.id.ivRightrqAvatar02);
        rightRqAvatar03 = (CircleImageView) findViewById(R.id.ivRightrqAvatar03);

        rightEmptyView = (TextView) findViewById(R.id.tv_right_empty_view);
        leftFlag = findViewById(R.id.ivleft_hg);

        leftAvatar = (CircleImageView) findViewById(R.id.ivLeft);
        rightAvatar = (CircleImageView) findViewById(R.id.ivright);

        emptyView = (TextView) findViewById(R.id.tv_empty_view);

        leftState = (SVGAImageView) findViewById(R.id.left_state);
        rightState = (SVGAImageView) findViewById(R.id.right_state);
        tieState = (SVGAImageView) findViewById(R.id.iv_tie);
        dismissView = (TextView) findViewById(R.id.dismisTv);
        shareView = (TextView) findViewById(R.id.shareTv);
        dismissView.setOnClickListener(v -> dismiss());
        rootView = findViewById(com.huancai.shuangyu.R.id.rootview);
        bottomLayout = findViewById(R.id.ll_bottom);
        // Both buttons are hidden while the image is composed and shown again right after, all
        // within the same click.
        shareView.setOnClickListener(v -> {
            shareView.setVisibility(View.GONE);
            dismissView.setVisibility(View.GONE);
            Bitmap sharebitmap = captureShareBitmap();
            // The stored context is cast to Activity, so sharing needs the dialog to be built with
            // an Activity context.
            ShareHelper.showShareDialog((Activity) context, "分享至", sharebitmap);
            shareView.setVisibility(View.VISIBLE);
            dismissView.setVisibility(View.VISIBLE);
        });
        // Registers a DismissListener that is given this dialog.
        setOnDismissListener(new DismissListener(this));

    }

    /* 用背景图、弹窗内容、胜负动画和底部栏拼接分享图片 */
    public Bitmap captureShareBitmap() {
        // The canvas is as wide as the screen and 16:9 tall: a 1080 px width gives 1080 ×
        // 1.7777778 = 1920.00002, truncated to 1920.
        int x = DensityUtils.getScreenWidth(getContext());
        int y = (int) (x * 1.7777778f);
        // The background is stretched to exactly x by y, so its own aspect ratio is not kept.
        Bitmap shareBgBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.share_bk);
        shareBgBmp = scaleBitmap(shareBgBmp, x, y);
        //content
        Bitmap contentBmp = null;
        // The drawing cache is enabled only long enough to copy it; the copy is taken first
        // because disabling the cache releases it.
        rootView.setDrawingCacheEnabled(true);
        Bitmap bitmap0 = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
        contentBmp = bitmap0;

        Bitmap leftStateBmp = null;
        // Only animations that are playing are captured, so on a tie only tieState adds a layer
        // and after a win or loss only the two side animations do.
        if (leftState.isAnimating()) {
            leftState.setDrawingCacheEnabled(true);
            Bitmap bitmap0l = Bitmap.createBitmap(leftState.getDrawingCache());
            leftState.setDrawingCacheEnabled(false);
            leftStateBmp = bitmap0l;
        }


        Bitmap rightStateBmp = null;
        if (rightState.isAnimating()) {
            rightState.setDrawingCacheEnabled(true);
            Bitmap bitmap1 = Bitmap.createBitmap(rightState.getDrawingCache());
            rightState.setDrawingCacheEnabled(false);
            rightStateBmp = bitmap1;
        }

        Bitmap tieStateBmp = null;
        if (tieState.isAnimating()) {
            tieState.setDrawingCacheEnabled(true);
            Bitmap bitmap2 = Bitmap.createBitmap(tieState.getDrawingCache());
            tieState.setDrawingCacheEnabled(false);
            tieStateBmp = bitmap2;
        }

        bottomLayout.setDrawingCacheEnabled(true);
        Bitmap bitmapBottom = Bitmap.createBitmap(bottomLayout.getDrawingCache());
        bottomLayout.setDrawingCacheEnabled(false);


        Bitmap resultBmp = Bitmap.createBitmap(x, y, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBmp);
        canvas.drawBitmap(shareBgBmp, 0, 0, null);
        // The content is centred vertically: with y = 1920 and a 1200 px tall content, top = (1920
        // - 1200) / 2 = 360.
        canvas.drawBitmap(contentBmp, 0, (y - contentBmp.getHeight()) / 2, null);

        // Each animation layer uses the content's top offset; the left one starts 25 dp from the
        // left edge, the right one at the horizontal centre and the tie one at the left edge.
        if (leftStateBmp != null) {
            canvas.drawBitmap(leftStateBmp, DensityUtils.dp2px(25.0F),
                    (y - contentBmp.getHeight()) / 2, null);
        }

        if (rightStateBmp != null) {
            canvas.drawBitmap(rightStateBmp, x / 2,
                    (y - contentBmp.getHeight()) / 2, null);
        }

        if (tieStateBmp != null) {
            canvas.drawBitmap(tieStateBmp, 0,
                    (y - contentBmp.getHeight()) / 2, null);
        }


        // The bottom bar is placed relative to the whole canvas, 12 dp from the left and 60 dp
        // above the bottom, not relative to the centred content.
        canvas.drawBitmap(bitmapBottom, DensityUtils.dp2px(12),
                y - DensityUtils.dp2px(60), null);

        canvas.save();
        canvas.restore();
        return resultBmp;
    }

    /**
     * 缩放图片
     */
    public Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        // Each axis is scaled on its own so the result has exactly the requested size: 720 × 1280
        // to 1080 × 1920 gives 1.5 on both axes, and a square source would be stretched; the final
        // true turns on filtering.
        int height = origin.getHeight();
        int width = origin.getWidth();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBM;
    }

    /**
     * A null bean leaves every view as it was. Each of the four lists is handled by size: null or
     * empty shows its placeholder, and 1 to 3 shows that many entries in list order. Any larger
     * size hides the placeholder but matches no branch, so the entry views keep their earlier
     * state.
     */
    public void bindData(ActivityInComeMQBean unionGiftBean) {
        if (unionGiftBean == null) return;
        //左边
        if (unionGiftBean.getLeftUnionBean() != null) {
            if (!TextUtils.isEmpty(unionGiftBean.getLeftUnionBean().getUnionName())) {
                // Names over four characters are cut: "ABCDEF" shows "ABCD...公会", while "ABC"
                // shows "ABC公会"; length counts UTF-16 units.
                leftNameView.setText(unionGiftBean.getLeftUnionBean().getUnionName().length() > 4 ? unionGiftBean.getLeftUnionBean().getUnionName().substring(0, 4) + "...公会" : unionGiftBean.getLeftUnionBean().getUnionName() + "公会");
            } else {
                leftNameView.setText("");
            }
            // The avatar is loaded even when the name is empty.
            ImageLoader.loadImage(leftAvatar, unionGiftBean.getLeftUnionBean().getUnionImg());
        }
        //右边
        if (unionGiftBean.getRightUnionBean() != null) {
            if (!TextUtils.isEmpty(unionGiftBean.getRightUnionBean().getUnionName())) {
                rightNameView.setText(unionGiftBean.getRightUnionBean().getUnionName().length() > 4 ? unionGiftBean.getRightUnionBean().getUnionName().substring(0, 4) + "...公会" : unionGiftBean.getRightUnionBean().getUnionName() + "公会");
            } else {
                rightNameView.setText("");
            }
            ImageLoader.loadImage(rightAvatar, unionGiftBean.getRightUnionBean().getUnionImg());
        }

        // winState 0 plays the tie animation, 1 means the left side wins, 2 means the right side
        // wins, and any other value plays nothing.
        if (unionGiftBean.getWinState() == 0) {
            // Integer.MAX_VALUE is passed to SvgaPlayCallback as usedCount.
            playSvga(tieState, "svga/union_pk_tie.svga", Integer.MAX_VALUE);
        } else if (unionGiftBean.getWinState() == 1) {
            playSvga(leftState, "svga/union_pk_win.svga", Integer.MAX_VALUE);
            playSvga(rightState, "svga/union_pk_fail.svga", Integer.MAX_VALUE);
        } else if (unionGiftBean.getWinState() == 2) {
            playSvga(leftState, "svga/union_pk_fail.svga", Integer.MAX_VALUE);
            playSvga(rightState, "svga/union_pk_win.svga", Integer.MAX_VALUE);
        }
        // Totals are shown as raw numbers via String.valueOf, while ranking scores go through
        // NumberFormatUtils.formatNumber; the two sides get different shadow colours.
        leftIncomeView.setText(String.valueOf(unionGiftBean.getLeftGiftTotal()));
        ViewUtils.applyTextStyle(leftIncomeView);
        leftIncomeView.setShadowLayer(3, 0, 4, Color.parseColor("#ff4e78"));
        rightIncomeView.setText(String.valueOf(unionGiftBean.getRightGiftTotal()));
        ViewUtils.applyTextStyle(rightIncomeView);
        rightIncomeView.setShadowLayer(3, 0, 4,
                Color.parseColor("#4EB4FF"));


        // Left gift ranking: the empty case shows emptyView and hides all three slots and the
        // crown flag.
        if (unionGiftBean.getLeftRank() == null || unionGiftBean.getLeftRank().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            leftAvatar01.setVisibility(View.GONE);
            leftValue01View.setVisibility(View.GONE);
            leftFlag.setVisibility(View.GONE);
            leftAvatar02.setVisibility(View.GONE);
            leftValue02View.setVisibility(View.GONE);
            leftAvatar03.setVisibility(View.GONE);
            leftValue03View.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            //有数据
            if (unionGiftBean.getLeftRank().size() == 1) {//只有一个人
                leftAvatar01.setVisibility(View.VISIBLE);
                leftValue01View.setVisibility(View.VISIBLE);
                leftFlag.setVisibility(View.VISIBLE);
                leftAvatar02.setVisibility(View.GONE);
                leftValue02View.setVisibility(View.GONE);
                leftAvatar03.setVisibility(View.GONE);
                leftValue03View.setVisibility(View.GONE);

                ImageLoader.loadImage(leftAvatar01, unionGiftBean.getLeftRank().get(0).getHeadUrl());
                leftValue01View.setText(NumberFormatUtils.formatNumber(unionGiftBean.getLeftRank().get(0).getScore()));
            } else if (unionGiftBean.getLeftRank().size() == 2) {//两个人
                leftAvatar01.setVisibility(View.VISIBLE);
                leftValue01View.setVisibility(View.VISIBLE);
                leftFlag.setVisibility(View.VISIBLE);

                leftAvatar02.setVisibility(View.VISIBLE);
                leftValue02View.setVisibility(View.VISIBLE);
                leftAvatar03.setVisibility(View.GONE);
                leftValue03View.setVisibility(View.GONE);

                ImageLoader.loadImage(leftAvatar01, unionGiftBean.getLeftRank().get(0).getHeadUrl());
                leftValue01View.setText(NumberFormatUtils.formatNumber(unionGiftBean.getLeftRank().get(0).getScore()));
                ImageLoader.loadImage(leftAvatar02, unionGiftBean.getLeftRank().get(1).getHeadUrl());
                leftValue02View.setText(NumberFormatUtils.formatNumber(unionGiftBean.getLeftRank().get(1).getScore()));
            } else if (unionGiftBean.getLeftRank().size() == 3) {//三个人
                leftAvatar01.setVisibility(View.VISIBLE);
                leftValue01View.setVisibility(View.VISIBLE);
                leftFlag.setVisibility(View.VISIBLE);

                leftAvatar02.setVisibility(View.VISIBLE);
                leftValue02View.setVisibility(View.VISIBLE);
                leftAvatar03.setVisibility(View.VISIBLE);
                leftValue03View.setVisibility(View.VISIBLE);

                ImageLoader.loadImage(leftAvatar01, unionGiftBean.getLeftRank().get(0).getHeadUrl());
                leftValue01View.setText(NumberFormatUtils.formatNumber(unionGiftBean.getLeftRank().get(0).getScore()));
                ImageLoader.loadImage(leftAvatar02, unionGiftBean.getLeftRank().get(1).getHeadUrl());
                leftValue02View.setText(NumberFormatUtils.formatNumber(unionGiftBean.getLeftRank().get(1).getScore()));
                ImageLoader.loadImage(leftAvatar03, unionGiftBean.getLeftRank().get(2).getHeadUrl());
                leftValue03View.setText(NumberFormatUtils.formatNumber(unionGiftBean.getLeftRank().get(2).getScore()));
            }
        }

        // The right ranking follows the same size rules, with helpers for the first slot and for
        // hiding all slots.
        if (unionGiftBean.getRightRank() == null || unionGiftBean.getRightRank().size() == 0) {
            rightEmptyView.setVisibility(View.VISIBLE);

            hideRightRankViews();
        } else {
            rightEmptyView.setVisibility(View.GONE);
            if (unionGiftBean.getRightRank().size() == 1) {
                // showRightTopRank fills slot 1 and the flag, and slots 2 and 3 are set in each
                // branch.
                showRightTopRank(unionGiftBean);

                rightAvatar02.setVisibility(View.GONE);
                rightValue02View.setVisibility(View.GONE);

                rightAvatar03.setVisibility(View.GONE);
                rightValue03View.setVisibility(View.GONE);
            } else if (unionGiftBean.getRightRank().size() == 2) {
                showRightTopRank(unionGiftBean);

                rightAvatar02.setVisibility(View.VISIBLE);
                rightValue02View.setVisibility(View.VISIBLE);

                rightAvatar03.setVisibility(View.GONE);
                rightValue03View.setVisibility(View.GONE);

                ImageLoader.loadImage(rightAvatar02, unionGiftBean.getRightRank().get(1).getHeadUrl());
                rightValue02View.setText(NumberFormatUtils.formatNumber(unionGiftBean.getRightRank().get(1).getScore()));
            } else if (unionGiftBean.getRightRank().size() == 3) {
                showRightTopRank(unionGiftBean);

                rightAvatar02.setVisibility(View.VISIBLE);
                rightValue02View.setVisibility(View.VISIBLE);
                rightAvatar03.setVisibility(View.VISIBLE);
                rightValue03View.setVisibility(View.VISIBLE);

                ImageLoader.loadImage(rightAvatar02, unionGiftBean.getRightRank().get(1).getHeadUrl());
                rightValue02View.setText(NumberFormatUtils.formatNumber(unionGiftBean.getRightRank().get(1).getScore()));
                ImageLoader.loadImage(rightAvatar03, unionGiftBean.getRightRank().get(2).getHeadUrl());
                rightValue03View.setText(NumberFormatUtils.formatNumber(unionGiftBean.getRightRank().get(2).getScore()));
            }
        }

        /**公会收益贡献榜*/
        if (unionGiftBean.getLeftEarnRank() == null || unionGiftBean.getLeftEarnRank().size() == 0) {
            leftEmptyView.setVisibility(View.VISIBLE);
        } else {
            leftEmptyView.setVisibility(View.GONE);
            if (unionGiftBean.getLeftEarnRank().size() == 1) {
                leftRqAvatar01.setVisibility(View.VISIBLE);
                leftRqAvatar02.setVisibility(View.GONE);
                leftRqAvatar03.setVisibility(View.GONE);

                ImageLoader.loadImage(leftRqAvatar01, unionGiftBean.getLeftEarnRank().get(0).getHeadUrl());
            } else if (unionGiftBean.getLeftEarnRank().size() == 2) {
                leftRqAvatar01.setVisibility(View.VISIBLE);
                leftRqAvatar02.setVisibility(View.VISIBLE);
                leftRqAvatar03.setVisibility(View.GONE);

                ImageLoader.loadImage(leftRqAvatar01, unionGiftBean.getLeftEarnRank().get(0).getHeadUrl());
                ImageLoader.loadImage(leftRqAvatar02, unionGiftBean.getLeftEarnRank().get(1).getHeadUrl());
            } else if (unionGiftBean.getLeftEarnRank().size() == 3) {
                leftRqAvatar01.setVisibility(View.VISIBLE);
                leftRqAvatar02.setVisibility(View.VISIBLE);
                leftRqAvatar03.setVisibility(View.VISIBLE);

                ImageLoader.loadImage(leftRqAvatar01, unionGiftBean.getLeftEarnRank().get(0).getHeadUrl());
                ImageLoader.loadImage(leftRqAvatar02, unionGiftBean.getLeftEarnRank().get(1).getHeadUrl());
                ImageLoader.loadImage(leftRqAvatar03, unionGiftBean.getLeftEarnRank().get(2).getHeadUrl());
            }
        }

        // Same size handling for the right earnings list.
        if (unionGiftBean.getRightEarnRank() == null || unionGiftBean.getRightEarnRank().size() == 0) {
            rightRqEmptyView.setVisibility(View.VISIBLE);
        } else {
            rightRqEmptyView.setVisibility(View.GONE);
            if (unionGiftBean.getRightEarnRank().size() == 1) {
                rightRqAvatar01.setVisibility(View.VISIBLE);
                rightRqAvatar02.setVisibility(View.GONE);
                rightRqAvatar03.setVisibility(View.GONE);

                ImageLoader.loadImage(rightRqAvatar01, unionGiftBean.getRightEarnRank().get(0).getHeadUrl());
            } else if (unionGiftBean.getRightEarnRank().size() == 2) {
                rightRqAvatar01.setVisibility(View.VISIBLE);
                rightRqAvatar02.setVisibility(View.VISIBLE);
                rightRqAvatar03.setVisibility(View.GONE);

                ImageLoader.loadImage(rightRqAvatar01, unionGiftBean.getRightEarnRank().get(0).getHeadUrl());
                ImageLoader.loadImage(rightRqAvatar02, unionGiftBean.getRightEarnRank().get(1).getHeadUrl());
            } else if (unionGiftBean.getRightEarnRank().size() == 3) {
                rightRqAvatar01.setVisibility(View.VISIBLE);
                rightRqAvatar02.setVisibility(View.VISIBLE);
                rightRqAvatar03.setVisibility(View.VISIBLE);

                ImageLoader.loadImage(rightRqAvatar01, unionGiftBean.getRightEarnRank().get(0).getHeadUrl());
                ImageLoader.loadImage(rightRqAvatar02, unionGiftBean.getRightEarnRank().get(1).getHeadUrl());
                ImageLoader.loadImage(rightRqAvatar03, unionGiftBean.getRightEarnRank().get(2).getHeadUrl());
            }
        }
    }

    /**
     * Used when the right gift ranking is null or empty; hides all three slots and the flag.
     */
    private void hideRightRankViews() {
        rightAvatar01.setVisibility(View.GONE);
        rightValue01View.setVisibility(View.GONE);
        rightFlag.setVisibility(View.GONE);
        rightAvatar02.setVisibility(View.GONE);
        rightValue02View.setVisibility(View.GONE);
        rightAvatar03.setVisibility(View.GONE);
        rightValue03View.setVisibility(View.GONE);
    }

    /**
     * Reads index 0 without a size check, so the right ranking must be non-empty; bindData calls
     * it only in the size 1 to 3 branches.
     */
    private void showRightTopRank(ActivityInComeMQBean unionGiftBean) {
        rightAvatar01.setVisibility(View.VISIBLE);
        rightValue01View.setVisibility(View.VISIBLE);
        rightFlag.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(rightAvatar01, unionGiftBean.getRightRank().get(0).getHeadUrl());
        rightValue01View.setText(NumberFormatUtils.formatNumber(unionGiftBean.getRightRank().get(0).getScore()));
    }

    /**
     * Creates the shared parser on first use, then decodes the asset path and hands the target
     * view and usedCount to SvgaPlayCallback.
     */
    private void playSvga(SVGAImageView svgaImageView, String url, int usedCount) {
        if (svgaParser == null) {
            svgaParser = new SVGAParser(context);
        }
        svgaParser.decodeFromAssets(url, new com.cybetra.yami.ui.chatroom.widget.SvgaPlayCallback(svgaImageView, usedCount));
    }
}
