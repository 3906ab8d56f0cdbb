/*
 * Full-screen, non-cancelable dialog that celebrates a match. It reads a MessageUserMateBean and a
 * user id from its arguments, takes the first entry of the bean's match list, sorts its love value
 * into one of three stages, plays that stage's SVGA animation, and binds names, portraits, date
 * and text coloured for the stage. With no match list it plays a failure animation and binds
 * nothing. The save button captures the root layout as a JPEG in the cache directory and hands
 * bitmap and path to a share dialog, whose dismissal either closes this dialog or brings the
 * button back. Content fades in on delayed Handler posts, and these are cancelled on dismiss.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.live.im.messagebean.MessageUserMateBean;
import com.cybetra.yami.ui.live.utils.SVGAPlayUtil;
import com.cybetra.yami.ui.live.widget.ScreenShareDialog;
import com.cybetra.yami.ui.live.widget.StrokeTextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

public class MatchSuccessDialog extends BaseDialogFragment {

    /**
     * Stage thresholds of 100000 and 300000: a value above LOW and up to HIGH is middle, a value
     * above HIGH is higher, and anything else is lower.
     */
    private static final long LOVE_VALUE_LOW = 100 * 1000;
    private static final long LOVE_VALUE_HIGH = 300 * 1000;
    /**
     * Written into MatchInfo.stage by initSvgaPlayer and compared by applyStageColors.
     */
    public static final String STAGE_LOWER = "1";
    public static final String STAGE_MIDDLE = "2";
    public static final String STAGE_HIGHER = "3";

    /**
     * The name is "Image" plus a timestamp, and the path joins the directory and file name with a
     * slash.
     */
    private static final String IMAGE_FILE_FORMAT = "Image%s.jpg";
    private static final String PATH_FORMAT = "%s/%s";

    @BindView(R.id.ll_rootview)
    ConstraintLayout mLayoutRoot;

    @BindView(R.id.image_chat_finish)
    SVGAImageView mSVGAImageView;

    @BindView(R.id.layout_user)
    LinearLayout mlayoutUser;

    @BindView(R.id.text_love_number)
    TextView mTextLoveNumber;

    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;

    @BindView(R.id.text_save)
    TextView mTextSave;

    @BindView(R.id.portrait_left)
    RadiusImageView mPortraitLeft;

    @BindView(R.id.text_name_left)
    TextView mTextNameLeft;

    @BindView(R.id.layout_left)
    LinearLayout mLayoutLeft;

    @BindView(R.id.portrait_right)
    RadiusImageView mPortraitRight;

    @BindView(R.id.text_name_right)
    TextView mTextNameRight;

    @BindView(R.id.text_time)
    StrokeTextView mTextTime;

    @BindView(R.id.text_tips)
    StrokeTextView mTextTips;

    private MessageUserMateBean bean;

    private Handler mHandler;
    private String userId;
    /**
     * Read when the share dialog closes: true closes this dialog as well, false only restores the
     * save button.
     */
    public boolean shouldDismiss = false;

    /**
     * Stays null when the bean has no match list, which selects the failure animation.
     */
    Iterator<MessageUserMateBean.MatchInfo> matchIterator;

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // These keys must match the ones written in newInstance.
        bean = (MessageUserMateBean) bundle.getSerializable("bean");
        userId = bundle.getString("userId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_show_match_success;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    /**
     * Called from initView after matchIterator is set. Keeping the last frame after stop leaves
     * the final animation frame on screen under the content.
     */
    public void initSvgaPlayer() {
        mSVGAImageView.setClearsAfterStop(false);
        mSVGAImageView.setCallback(new MatchSuccessAnimListener(this));
        SVGAPlayUtil svgaPlayUtil = new SVGAPlayUtil(getActivity(), mSVGAImageView);
        String mAnimUrl;
        if (null == matchIterator) {
            mAnimUrl = "http://image.liveapp.example/svg/HandInHandFail.svga";
        } else {
            // Only the first match is read. next() throws NoSuchElementException if matchList is
            // non-null but empty.
            final MessageUserMateBean.MatchInfo currentInfo = matchIterator.next();
            // An empty love value gets the lower animation, but stage is not assigned, so
            // applyStageColors sees whatever stage the entry arrived with.
            if (TextUtils.isEmpty(currentInfo.loveValue)) {
                mAnimUrl = "http://image.liveapp.example/svg/HandInHandLower.svga";
            } else {
                // Trace: "150000" gives middle, "100000" gives lower because the test is strictly
                // greater, "300000" gives middle, and "300001" gives higher. A non-numeric value
                // makes Long.valueOf throw NumberFormatException.
                Long loveValue = Long.valueOf(currentInfo.loveValue);
                if (loveValue > LOVE_VALUE_LOW) {
                    if (loveValue <= LOVE_VALUE_HIGH) {
                        currentInfo.stage = STAGE_MIDDLE;
                        mAnimUrl = "http://image.liveapp.example/svg/HandInHandMiddle.svga";
                    } else {
                        currentInfo.stage = STAGE_HIGHER;
                        mAnimUrl = "http://image.liveapp.example/svg/HandInHandHight.svga";
                    }
                } else {
                    currentInfo.stage = STAGE_LOWER;
                    mAnimUrl = "http://image.liveapp.example/svg/HandInHandLower.svga";
                }
            }
            bindMatchInfo(currentInfo);
            applyStageColors(currentInfo.stage);
        }
        svgaPlayUtil.setListener(new MatchSuccessPlayListener(this));
        svgaPlayUtil.load(mAnimUrl);

        mTextSave.setOnClickListener(v -> {
            // Hiding the button first keeps it out of the captured image, and the share dialog's
            // dismiss handler shows it again.
            mTextSave.setVisibility(View.GONE);
            saveViewAsImage(mLayoutRoot, null);
        });
    }

    private void bindMatchInfo(MessageUserMateBean.MatchInfo currentInfo) {
        mTextLoveNumber.setText(currentInfo.loveValue);
        mTextTime.setText(currentInfo.date);
        mTextTips.setText(currentInfo.content);
        mTextNameLeft.setText(currentInfo.maleNickName);
        ImageLoader.loadWithPlaceholderAndSize(mPortraitLeft, currentInfo.maleHeadPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
        mTextNameRight.setText(currentInfo.femaleNickName);
        ImageLoader.loadWithPlaceholderAndSize(mPortraitRight, currentInfo.femaleHeadPortraitUrl, R.mipmap.icon_woman, R.mipmap.icon_woman);
    }

    /**
     * The bitmap takes the view's current width and height, so the view must already be laid out:
     * Bitmap.createBitmap rejects zero sizes. A failed write is only logged, and the share dialog
     * still opens with the bitmap and path.
     */
    public void saveViewAsImage(View view, String path) {
        if (view == null) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.layout(0, 0, view.getLayoutParams().width, view.getLayoutParams().height);
        view.draw(canvas);
        // With a null or empty path, a timestamped file in the cache directory is used.
        if (TextUtils.isEmpty(path))
            path = createCacheImagePath();
        try {
            saveBitmapToFile(bitmap, path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        ScreenShareDialog shareDialog = new ScreenShareDialog(getActivity());
        shareDialog.setOnDismiss(dialog -> {
            // Ignores the dismissal when the fragment is no longer attached to an activity.
            if (getActivity() != null){
                if (shouldDismiss){
                    dismiss();
                } else {
                    mTextSave.setVisibility(View.VISIBLE);
                }
            }
        });
        shareDialog.showShare(null, bitmap, userId, path);
    }

    public static void saveBitmapToFile(Bitmap bmp, String path) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Compresses to JPEG at quality 70 into memory first, then writes all bytes at once.
        // Try-with-resources closes the file stream even if the write fails.
        bmp.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        try (FileOutputStream fos = new FileOutputStream(path)) {
            fos.write(baos.toByteArray());
            fos.flush();
        }
    }


    public String createCacheImagePath() {
        // The timestamp has one-second resolution, so two saves within the same second get the
        // same name and the second overwrites the first.
        String filename = String.format(IMAGE_FILE_FORMAT, new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date(System.currentTimeMillis())));
        String dirPath = context.getCacheDir().getAbsolutePath();
        // The external cache directory is preferred when present, with the app's internal cache as
        // fallback.
        File externalDir = context.getExternalCacheDir();
        if (externalDir != null) {
            dirPath = externalDir.getAbsolutePath();
        }
        String path = String.format(PATH_FORMAT, dirPath, filename);
        File temp = new File(path);
        // Creates an empty file if none exists. A failure is logged and the path is still
        // returned.
        if (!temp.exists()) {
            try {
                temp.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return path;
    }

    public void hideView(View view) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.GONE);
    }

    // Fades in the user row, the love value and the bottom bar one after another
    final void startContentFadeIn() {
        // The user row and the love value start 1.5 s after the call and the bottom bar at 1.6 s.
        // Each fades over 1 s, so all three are fully visible 2.6 s later.
        fadeInView(mlayoutUser, 1000L, 1500L);
        fadeInView(mTextLoveNumber, 1000L, 1500L);
        fadeInView(mLayoutBottom, 1000L, 1600L);
    }

    public void fadeInView(View view, long duration, long delay) {
        if (view == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        animator.setDuration(duration);
        animator.addListener(new InputPanelListener(this, view));
        // Created lazily on the first fade, bound to the calling thread's looper.
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // Starting through the handler rather than with a start delay lets onDismiss cancel starts
        // that are still pending.
        mHandler.postDelayed(animator::start, delay);
    }

    /**
     * Packs the bean as a Serializable under "bean" and the user id under "userId", the keys
     * initArguments reads back.
     */
    public static MatchSuccessDialog newInstance(MessageUserMateBean bean, String userId) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        args.putString("userId", userId);
        MatchSuccessDialog dialog = new MatchSuccessDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mHandler != null) {
            // A null token removes every pending callback and message, so no fade starts after
            // dismissal.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // -1 is MATCH_PARENT for both dimensions. Neither Back nor a touch outside closes the
        // dialog.
        getDialog().getWindow().setLayout(-1, -1);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView(View parentView) {
        // Without a bean, the dialog dismisses itself before any view setup.
        if (bean == null) {
            dismiss();
            return;
        }
        if (bean.matchList != null) {
            matchIterator = bean.matchList.iterator();
        }
        initSvgaPlayer();
    }

    /**
     * Stage "1" gives white names, "2" gives the middle palette, and any other value, null
     * included, falls to the last palette. Stages "2" and higher share the second share-button
     * background.
     */
    private void applyStageColors(String stage) {
        if (STAGE_LOWER.equals(stage)) {
            mTextNameLeft.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.white));
            mTextNameRight.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.white));
            mTextSave.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_361d59));
            mTextSave.setBackgroundResource(R.drawable.bg_match_success_share);
        } else if (STAGE_MIDDLE.equals(stage)) {
            mTextNameLeft.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_FF5783));
            mTextNameRight.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_FF5783));
            mTextSave.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.white));
            mTextSave.setBackgroundResource(R.drawable.bg_match_success_share_second);
        } else {
            mTextNameLeft.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_CF4AFF));
            mTextNameRight.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_CF4AFF));
            mTextSave.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.white));
            mTextSave.setBackgroundResource(R.drawable.bg_match_success_share_second);
        }
    }

    public interface OnCompleteListener {
        void onComplete();
    }
}
