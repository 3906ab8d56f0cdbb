/*
 * A bottom-sheet dialog that shows either a screenshot or a user card with share buttons, plus a
 * report button for viewers. showShare is the entry point: it sizes and wires the buttons and
 * checks that a live, audience, debug or chat-room screen is on top. With a ScreenShareBuilder, it
 * fills the card and loads the avatar through Glide into a BlurImageTarget. Without one, it
 * displays the cover, shows the dialog and may queue captureAndShare. captureLayout renders a 60dp
 * strip, mergeBitmaps stamps it at the bottom of a base image, and shareToPlatform hands a bitmap
 * to the UMeng ShareAction. showing backs isShareShowing.
 */
package com.cybetra.yami.ui.live.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.integration.AppManager;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.quatatec.plus.statistic.thread.SerialExecutor;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.app.DebugActivity;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomActivity;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.ScreenShareBuilder;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.live.view.activity.LiveActivity;

public class ScreenShareDialog extends Dialog {
    Bitmap screenBitmap;

    private Activity activity;
    /**
     * Set in showShare from the constructor's activity type.
     */
    private String pageName = "";
    private LinearLayout shareContent;
    View contentView;
    /**
     * Set when showShare starts. It is cleared both by the overridden dismiss() and by the dismiss
     * listener that showShare installs.
     */
    private boolean showing;
    private boolean sharing;
    private DialogInterface.OnDismissListener dismissListener;
    ImageView screenImage;
    /**
     * The cover displayed when showShare gets no builder.
     */
    Bitmap bitmap;
    private ScreenShareBuilder shareBuilder;
    String shareTag;

    public ScreenShareDialog(@androidx.annotation.NonNull Activity context) {
        super(context, R.style.dialog_loading);
        // The content view is inflated once, so the findViewById calls in showShare resolve
        // against dialog_screen.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_screen, null);
        setContentView(contentView);
        // The back key and outside touches do not close the dialog; only code paths dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.activity = context;
    }

    @Override
    public void dismiss() {
        // super.dismiss runs first, then showing is cleared and the listener given to setOnDismiss
        // is told.
        super.dismiss();
        showing = false;
        if (dismissListener != null) dismissListener.onDismiss(this);
    }

    public void setOnDismiss(DialogInterface.OnDismissListener dialogInterface) {
        this.dismissListener = dialogInterface;
    }

    @Override
    public void show() {
        // shareContent is assigned in showShare, so show() requires showShare to have run first.
        // Zero decor padding lets the sheet span the full width.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(wl);
        // Slides the share panel up from the bottom each time the dialog is shown.
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(),
                R.anim.pickerview_slide_in_bottom);
        shareContent.setVisibility(View.VISIBLE);
        shareContent.startAnimation(loadAnimation);
    }

    public void showIfAllowed() {
        // Captures only when the foreground activity is an AudienceActivity or LiveActivity that
        // is not finishing. When App or its AppManager is unavailable, or any other screen is on
        // top, the method returns silently.
        AppManager appmanager = App.getInstance() != null ? App.getInstance().getAppComponent().getAppManager() : null;
        Activity topActivity = appmanager != null ? appmanager.getTopActivity() : null;
        if (topActivity == null) return;

        if (topActivity instanceof AudienceActivity || topActivity instanceof LiveActivity) {

            if (topActivity.isFinishing()) {
                return;
            }
            captureAndShare();
        }
    }

    public void captureAndShare() {
        // The capture work runs in a ScreenshotSaver built on this dialog, queued on the shared
        // SerialExecutor rather than on the calling thread.
        SerialExecutor.getInstance().execute(new ScreenshotSaver(this));
    }

    public boolean isShareShowing() {
        return this.showing;
    }

    public void showShare(ScreenShareBuilder builder, Bitmap cover, String targetUserId, String targetNickName) {
        // Call this before show(), because this method assigns shareContent and wires every
        // button. The share buttons get an empty content string, and the report button gets the
        // builder and the target user.
        this.shareBuilder = builder;
        this.showing = true;
        double screenWidth = ScreenUtils.getScreenWidth();
        TextView tv_share_weixin = findViewById(R.id.wechat_tv);
        TextView tv_share_circle = findViewById(R.id.circle_tv);
        TextView tv_share_qq = findViewById(R.id.qq_tv);
        TextView tv_share_zone = findViewById(R.id.zone_tv);
        TextView tv_share_jubao = findViewById(R.id.ju_bao_tv);
        double imageWith;
        // 当前直播信息
        String anchorUid = null;
        // Without current anchor info, the uid falls back to empty instead of null, so
        // TextUtils.equals gets no null from this side.
        if (ImUserState.getCurrentAnchorInfo() != null) {
            anchorUid = ImUserState.getCurrentAnchorInfo().getUid();
        } else {
            anchorUid = "";
        }
        // The anchor sees four buttons, each a quarter of the screen wide. Viewers also get the
        // report button, and each button takes width / 4.5. On a 1080px screen that is 270px
        // against 240px.
        if (TextUtils.equals(AuthSession.getUserId(), anchorUid)) {//主播页
            imageWith = screenWidth / 4;
            tv_share_jubao.setVisibility(View.GONE);

        } else {
            imageWith = screenWidth / 4.5;
            tv_share_jubao.setVisibility(View.VISIBLE);
        }
        LinearLayout.LayoutParams liParams = new LinearLayout.LayoutParams((int) imageWith, LinearLayout.LayoutParams.WRAP_CONTENT);
        tv_share_weixin.setLayoutParams(liParams);
        tv_share_circle.setLayoutParams(liParams);
        tv_share_qq.setLayoutParams(liParams);
        tv_share_zone.setLayoutParams(liParams);
        tv_share_jubao.setLayoutParams(liParams);
        tv_share_weixin.setOnClickListener(new ShareWeixinClick(this, ""));
        tv_share_circle.setOnClickListener(new ShareWeixinCircleClick(this, ""));
        tv_share_qq.setOnClickListener(new ShareQqClick(this, ""));
        tv_share_zone.setOnClickListener(new QzoneShareListener(this, ""));
        tv_share_jubao.setOnClickListener(new ReportClickListener(this, builder, targetUserId, targetNickName));
        // This slide-out animation is played only by the cancel button wired below.
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pickerview_slide_out_bottom);
        shareContent = findViewById(R.id.share_content_ly);
        screenImage = findViewById(R.id.screen_iv);
        LinearLayout lin = findViewById(R.id.cache_ly);
        // This is the same top-activity lookup as in showIfAllowed, but with a wider whitelist. On
        // any other screen the method returns before the cancel button and the dismiss listener
        // are wired, and the dialog is not shown from here.
        AppManager appmanager = App.getInstance() != null ? App.getInstance().getAppComponent().getAppManager() : null;
        Activity topActivity = appmanager != null ? appmanager.getTopActivity() : null;
        if (topActivity == null) return;

        if (topActivity instanceof AudienceActivity ||
                topActivity instanceof LiveActivity ||
                topActivity instanceof DebugActivity ||
                topActivity instanceof ChatRoomActivity) {

            if (topActivity.isFinishing()) return;
            // On this branch the card texts are filled now, and the avatar bitmap goes to
            // BlurImageTarget along with the cache layout and the cover; show() is not called
            // here.
            if (builder != null) {
                RadiusImageView user_icon_iv = findViewById(R.id.user_icon_iv);
                TextView nick_name_tv = findViewById(R.id.nick_name_tv);
                TextView qingyin_app_id_desc_tv = findViewById(R.id.qingyin_app_id_desc_tv);
                TextView fans_count_desc_tv = findViewById(R.id.fans_count_desc_tv);

                GlideArms.with(getContext()).asBitmap().load(builder.userIconUrl).into(new BlurImageTarget(this, user_icon_iv, lin, cover));
                nick_name_tv.setText(builder.nickName);
                qingyin_app_id_desc_tv.setText("双鱼搜索ID:" + builder.qingYinAppId);
                fans_count_desc_tv.setText(builder.fansCount + "粉丝");
            } else {
                // With no builder, the cover is displayed directly, the card strip is hidden, and
                // the dialog is shown before showIfAllowed may queue a capture.
                this.bitmap = cover;
                lin.setVisibility(View.GONE);
                screenImage.setImageBitmap(this.bitmap);
                show();
                showIfAllowed();
            }
        } else {
            return;
        }
        View cancel_tv = findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(v -> {//分享取消
            shareContent.startAnimation(loadAnimation);
            // The animation is started first and its listener attached afterwards;
            // DismissAnimationListener receives its callbacks for this dialog.
            loadAnimation.setAnimationListener(new DismissAnimationListener(ScreenShareDialog.this));
        });
        // Clears showing through the dialog's own dismiss listener, in addition to the overridden
        // dismiss().
        setOnDismissListener(dialog -> showing = false);
        // This depends on the activity passed to the constructor, not on the top activity checked
        // above. Other activity types keep the initial value.
        if (activity != null && !activity.isFinishing()) {
            if (activity instanceof AudienceActivity) {
                pageName = "live_room_page";
            } else if (activity instanceof LiveActivity) {
                pageName = "";
            }
        }
    }

    void saveBitmapAsync(LinearLayout lin, Bitmap bitmap) {
        // Hands the cache layout and the source bitmap to a BlurBitmapTask built on this dialog,
        // and starts it.
        new BlurBitmapTask(this, lin, bitmap).execute();
    }

    final Bitmap captureLayout(LinearLayout layout) {
        // Renders the layout off-screen into a bitmap as wide as the screen and 60dp tall: at
        // 1080px and density 3 that is 1080 × 180 px. EXACTLY measure specs and a layout at the
        // origin size it whatever its on-screen state.
        int width = ScreenUtils.getScreenWidth();
        int height = DensityUtils.dp2px(layout.getContext(), 60f);
        layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill gives transparent areas an opaque background, and hiding the layout
        // afterwards keeps it visible only in the bitmap.
        canvas.drawColor(Color.WHITE);
        layout.draw(canvas);
        layout.setVisibility(View.GONE);
        return bitmap;
    }

    // Method to merge two bitmaps
    Bitmap mergeBitmaps(Bitmap bitmap, Bitmap overlay) {
        // Returns null when either bitmap is missing or recycled. The result keeps the base
        // bitmap's size, with the overlay's bottom edge on the base's bottom edge: a 1080 × 1920
        // base and a 180px overlay put the overlay at y = 1740. Any overlay width beyond the base
        // is cut off, and an exception returns the unmerged base.
        try {
            if (bitmap == null || bitmap.isRecycled() || overlay == null || overlay.isRecycled())
                return null;
            int bitWidth = bitmap.getWidth();
            int bitHeight = bitmap.getHeight();

            Bitmap combined = Bitmap.createBitmap(bitWidth, bitHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(combined);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.drawBitmap(overlay, 0, bitHeight - overlay.getHeight(), null);
            canvas.save();
            canvas.restore();
            bitmap = combined;
        } catch (Exception e) {
        }
        return bitmap;
    }

    void shareToPlatform(Context context, String content, Bitmap bit, SHARE_MEDIA platform) {
        // A null bitmap returns before the loading dialog appears.
        if (bit == null) return;
        Dialog loadingDialog = DialogUtils.createLoadingDialog(context, "");
        loadingDialog.show();
        // ShareResultListener receives the loading dialog and context, so the share result is
        // handled there.
        ShareResultListener listener = new ShareResultListener(this, loadingDialog, context);
        try {
            AppManager appmanager = App.getInstance().getAppComponent().getAppManager();
            // Shares from AppManager's current activity rather than the context passed in. When
            // that activity is missing or finishing, nothing is shared.
            Activity topActivity = appmanager.getCurrentActivity();
            if (topActivity != null && !topActivity.isFinishing()) {
                ShareAction shareAction = new ShareAction(topActivity);
                UMImage image = new UMImage(topActivity, bit);
                // The image serves as its own thumbnail, and text is attached only when it is
                // non-empty.
                image.setThumb(image);
                if (!TextUtils.isEmpty(content)) shareAction.withText(content);
                shareAction.withMedia(image);
                shareAction.setPlatform(platform);
                shareAction.setCallback(listener);
                shareAction.share();
            }
        } catch (Exception e) {
        }
    }
}
