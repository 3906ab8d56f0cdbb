/*
 * Screen for composing and publishing a community post that holds text plus at most one kind of
 * media: a recorded voice clip (optionally with a cover picture), pictures, or a video. The
 * preview views that are visible decide mediaType through updateSubmitState, and that field then
 * chooses which presenter upload path submitDynamic starts. Presenter callbacks (showTags,
 * setContent, showSelectedImages, showLink) receive upload results and call presenter.publish with
 * the text, the at-user list, topicList, range and location; showDraft finishes the screen. Media
 * returned from the picker arrives through onNewIntent, and compressed images come back through
 * showVideo.
 */
package com.cybetra.yami.ui.community.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrolia.pick.im.emoji.EmojiInputHelper;
import com.garrolia.pick.im.emoji.EmojiItem;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quatatec.lib_component_common.textUtilsLib.RichEditBuilder;
import com.quatatec.lib_component_common.textUtilsLib.RichEditText;
import com.quatatec.lib_component_common.textUtilsLib.model.UserModel;
import com.quatatec.plus.statistic.community.PublishContract;
import com.quatatec.plus.statistic.dynamic.DynamicPublishPresenter;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AMapLocationUtils;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.ScreenUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.community.model.HotTopicNameBean;
import com.cybetra.yami.ui.community.ui.AddPictureView;
import com.cybetra.yami.ui.community.ui.EmojiView;
import com.cybetra.yami.ui.community.ui.RecordView;
import com.cybetra.yami.ui.community.ui.SubmitVideoView;
import com.cybetra.yami.ui.community.ui.SubmitVoice;
import com.cybetra.yami.ui.community.widget.AtUserSelectDialog;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;
import com.cybetra.yami.ui.user.bean.CustomerSkillNewItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class EditSpeechActivity extends BaseActivity<DynamicPublishPresenter> implements PublishContract.View2 {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_content)
    RichEditText etContent;
    @BindView(R.id.ll_add_emoji)
    LinearLayout ll_add_emoji;
    @BindView(com.huancai.shuangyu.R.id.view_emoji)
    EmojiView viewEmoji;
    @BindView(com.huancai.shuangyu.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.huancai.shuangyu.R.id.view_submit_voice)
    SubmitVoice viewSubmitVoice;
    @BindView(R.id.view_submit_video)
    SubmitVideoView viewSubmitVideo;
    @BindView(com.huancai.shuangyu.R.id.view_record)
    RecordView viewRecord;
    @BindView(R.id.ll_add_picture)
    LinearLayout llAddPicture;
    @BindView(R.id.ll_add_voice)
    LinearLayout llAddVoice;
    @BindView(R.id.ll_add_video)
    LinearLayout llAddVideo;
    @BindView(R.id.ll_chose_type)
    LinearLayout llChoseType;
    @BindView(com.huancai.shuangyu.R.id.viewLine)
    View viewLine;
    @BindView(R.id.view_add_picture)
    AddPictureView viewAddPicture;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvRange)
    TextView tvRange;
    @BindView(R.id.atTa)
    TextView atTa;
    @BindView(R.id.tvAddTopic)
    TextView tvAddTopic;
    @BindView(R.id.llTopicList)
    LinearLayout llTopicList;
    @BindView(R.id.hsvTopicList)
    HorizontalScrollView hsvTopicList;

    /**
     * Topics attached to the post; the same list is passed to every publish call and drives
     * whether hsvTopicList is shown.
     */
    ArrayList<HotTopicNameBean> topicList = new ArrayList<>();

    private int mediaType = -1;//-1无内容 0文字 1语音 2图片 3视频
    /**
     * Visibility range sent with the post: 0 is shown as public and 1 as visible only to oneself
     * (see updateRangeText).
     */
    int range = 0;
    /**
     * Null means no location is sent; it is filled by the location lookup in initViews2 or by
     * onReceiveLocationData.
     */
    LocationData location;
    private String pageCode = "release_dynamic_page";
    private String pageName;
    /**
     * Static, so the value read from the launch intent is shared by every instance and stays set
     * after the screen closes.
     */
    public static int publishType;
    /**
     * Set by showTags from the first returned entry and later passed as the cover by setContent
     * when a voice post is published.
     */
    String coverUrl;

    boolean submitting;
    @BindView(R.id.image_icon)
    ImageView mImageIcon;
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.image_close)
    ImageView mImageClose;
    /**
     * Set from the skill picked in onActivityResult and cleared to "" by the close icon.
     */
    private String skillId;

    //设置编辑器的高度
    private void adjustEditorHeight() {
        // The cast throws if the editor's parent does not give it FrameLayout params; the catch
        // keeps that from crashing layout updates.
        try {
            int height;
            // Only voice, pictures and video (mediaType 1 to 3) shrink the editor to 124dp to make
            // room for the preview; text-only (0) and empty (-1) keep the 224dp height.
            if (mediaType > 0) {
                height = DensityUtils.dp2px(context, 124);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) etContent.getLayoutParams();
                lp.height = height;
                etContent.setLayoutParams(lp);
            } else {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) etContent.getLayoutParams();
                lp.height = DensityUtils.dp2px(context, 224);
                etContent.setLayoutParams(lp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Derives mediaType from which preview is visible, with priority voice, then pictures, then
     * video, then non-empty text. Example: a visible voice preview gives 1 even if pictures are
     * also visible. Submit is enabled for every case but the empty one, so calling this is also
     * how submit is re-enabled after an upload.
     */
    final void updateSubmitState() {
        // All three buttons are reset first so at most one of them shows its selected image
        // afterwards.
        resetMediaButtons();
        if (viewSubmitVoice.getVisibility() == View.VISIBLE) {
            mediaType = 1;
            llAddVoice.setBackgroundResource(R.mipmap.article_voice_choosed);

            tvSubmit.setEnabled(true);
        } else if (viewAddPicture.getVisibility() == View.VISIBLE) {
            mediaType = 2;
            llAddPicture.setBackgroundResource(R.mipmap.article_camera_choosed);
            tvSubmit.setEnabled(true);
        } else if (viewSubmitVideo.getVisibility() == View.VISIBLE) {
            mediaType = 3;
            llAddVideo.setBackgroundResource(R.mipmap.article_video_choosed);
            tvSubmit.setEnabled(true);
        } else if (!TextUtils.isEmpty(getContentText())) {
            mediaType = 0;
            tvSubmit.setEnabled(true);
        } else {
            mediaType = -1;
            tvSubmit.setEnabled(false);
        }

        // Runs last because the editor height depends on the mediaType just chosen.
        adjustEditorHeight();
    }

    final void updateTopicListVisibility() {
        if (topicList.size() == 0) {
            hsvTopicList.setVisibility(View.GONE);
        } else {
            hsvTopicList.setVisibility(View.VISIBLE);
        }
    }

    private void confirmExit() {
        // Leaves without asking only when there is no media and the trimmed text is empty;
        // anything else asks for confirmation first.
        if (mediaType == -1 && TextUtils.isEmpty(getContentText())) {
            finish();
        } else {
            PromptDialog.with(EditSpeechActivity.this).setCancelable(true).setMessage("确定要返回?", R.color.color_262626, R.dimen.dimen_16sp)
                    .setMessagePadding(R.dimen.dimen_16dp, R.dimen.dimen_25dp, R.dimen.dimen_16dp, R.dimen.dimen_25dp).setMessageGravity(Gravity.CENTER)
                    .setConfirmStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.white).setConfirmButton("确认", (dialog, isCancel) -> {
                dialog.dismiss();
                finish();
            }).setCancelStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.white).setCancelButton("取消", (dialog, isCancel) -> {
                dialog.dismiss();
            }).build().show();
        }
    }

    private String getContentText() {
        // The bound view may not exist yet or any more, so an empty string stands in for the text
        // then.
        if (etContent == null) {
            return "";
        }

        return etContent.getText().toString().trim();
    }

    private void resetMediaButtons() {
        llAddPicture.setBackgroundResource(R.mipmap.article_camera);
        llAddVoice.setBackgroundResource(R.mipmap.article_voice);
        llAddVideo.setBackgroundResource(R.mipmap.article_video);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_speech;
    }

    private void updateRangeText() {
        // Values other than 0 and 1 leave the current label unchanged.
        if (range == 0) {
            tvRange.setText("公开");
        } else if (range == 1) {
            tvRange.setText("自己可见");
        }
    }

    final void showAtUserDialog() {
        // At most five users can be tagged in total, so the dialog is limited to what is left;
        // with two already tagged it allows three more.
        int maxCount = etContent.getRealUserList() != null ? (5 - etContent.getRealUserList().size()) : 5;

        new AtUserSelectDialog(maxCount, list -> {
            // Each picked user is inserted into the editor as a tag, in the dialog's order; an
            // empty or null selection changes nothing.
            if (list != null && list.size() > 0) {
                for (AttentionAndFansBean bean : list) {
                    UserModel userModel = new UserModel();
                    userModel.setUser_name(bean.nickName);
                    userModel.setUser_id(bean.customerId);
                    etContent.insertUser(userModel);
                }
            }
        }).show(getSupportFragmentManager(), "TopicAtUserDialog");
    }

    /**
     * The media branches disable submit before uploading so a second tap cannot start another
     * upload. setPublishing and enableSubmit turn it back on.
     */
    private void submitDynamic() {
        int type = mediaType;
        // Branches on the value last set by updateSubmitState, onNewIntent, showProgress or
        // initViews2.
        if (type == -1) {
            ToastUtils.show("请添加一种文字/照片/视频/声音~");
        } else if (type == 0) {
            // Text-only posts are published at once, with no media list, no cover and a length of
            // 0.
            presenter.publish(mediaType, etContent.getText().toString().trim(), null,
                    "", 0, range, etContent.getRealUserList(), topicList, location);
        } else if (type == 1) {
            tvSubmit.setEnabled(false);
            // Without a cover the voice file goes straight to uploadVideo; with one, the cover
            // image is uploaded first, and showTags later stores the cover and starts the same
            // uploadVideo call.
            if (viewSubmitVoice.getCoverPath() == null) {
                presenter.uploadVideo(viewSubmitVoice.getVoicePath(), "4");
            } else {
                ArrayList<File> list = new ArrayList<>();
                list.add(new File(viewSubmitVoice.getCoverPath().getPath()));
                presenter.uploadImages(list, "16");
            }
        } else if (type == 2) {
            tvSubmit.setEnabled(false);
            presenter.uploadUris(viewAddPicture.getUpLoadList());
        } else if (type == 3) {
            tvSubmit.setEnabled(false);
            // For video, the paths go to saveDraft, and showLink receives the result and
            // publishes.
            presenter.saveDraft(viewSubmitVideo.getVideoPath(), viewSubmitVideo.getVideoPicturePath());
        }
    }


    /**
     * Registers a new global layout listener on the decor view each time it is called, so it
     * should run only once per screen; initViews2 is the only caller here.
     */
    public void watchKeyboardVisibility() {
        //获取当前Activity的最顶层容器
        View decorView = getWindow().getDecorView();
        //获取屏幕变化
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(EditSpeechActivity.this, decorView));
    }

    /**
     * The emoji panel's delete key: removes one character (or emoji) before the cursor.
     */
    @Override
    public void showSuccess() {
        EmojiInputHelper.backspace(etContent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewRecord != null) {
            // The recorder's timer is cancelled so it stops ticking after the screen is gone.
            viewRecord.cancelTimer();
        }
    }

    @Override
    public void showEmoji(EmojiItem emojiItem) {
        EmojiInputHelper.insert(etContent, emojiItem);
    }

    @Override
    public void initListeners() {

    }

    /**
     * Setup run once the views are bound: attaches the presenter, reads the launch extras, wires
     * the child views' callbacks and click listeners, starts a location lookup, and if photos were
     * passed in, starts compressing them as a picture post.
     */
    @Override
    public void initViews2() {
        setStatusBarVisibility(View.GONE);
        presenter.attachView(this);
        // Launches without the extra count as type 1, which also selects "dynamic_page" as the
        // tracking page name.
        publishType = getIntent().getIntExtra("params_dynamic_publich", 1);
        pageName = publishType == 1 ? "dynamic_page" : "voice_actor_details_page";

        try {
            // Sizes the placeholder line to the status bar height; the catch covers a parent that
            // does not give RelativeLayout params.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewLine.getLayoutParams();
            lp.height = ScreenUtils.getStatusBarHeight(context);
            viewLine.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewAddPicture.setCallback(this);
        viewRecord.setCallback(new RecordCallback(this));
        viewSubmitVoice.setCallback(new SubmitVoiceCallback(this));
        viewSubmitVideo.setCallback(this);
        viewEmoji.setCallback(this);

        etContent.addTextChangedListener(new InputTextWatcher(this));
        // atUsers is handed to the builder so that users tagged in the editor are kept in that
        // list.
        new RichEditBuilder().bindEditText(etContent)
                .setUserList(atUsers)
                .setUserColor("#FF78FD")
                .setCallback(new SpeechCallback(this))
                .build();

        AMapLocationUtils.Companion.getInstance(EditSpeechActivity.this).startLocation(location -> {
            // The view check skips the update once the screen is torn down, and an empty city
            // leaves location unset. The city fills both the title and the address fields of
            // LocationData.
            if (tvLocation != null && !location.getCity().isEmpty()) {
                this.location = new LocationData(location.getCity(), location.getCity(), location.getLongitude(), location.getLatitude());
                tvLocation.setText(location.getCity());
            }
        });

        tvLocation.setOnClickListener(new EditSpeechOpenLocationListener(this));
        tvRange.setOnClickListener(new EditSpeechOpenRangeListener(this));
        atTa.setOnClickListener(new EditSpeechAtClickListener(this));
        tvAddTopic.setOnClickListener(new EditSpeechAddTopicListener(this));
        watchKeyboardVisibility();

        ArrayList<String> photosPath = getIntent().getStringArrayListExtra("photosPath");

        // Photos passed at launch hide the recorder and mark the post as pictures before
        // compression starts, so a Uri returned to showVideo is added as a picture.
        if (photosPath != null && photosPath.size() > 0) {
            viewRecord.setVisibility(View.GONE);
            mediaType = 2;
            presenter.compressImages(photosPath);
        }

        updateTopicListVisibility();
    }

    /**
     * Opens the media picker only after both storage permissions are granted. The picker is
     * allowed 4 minus the pictures already chosen; with one picture it allows three more. A
     * refusal posts a message on the event bus instead.
     */
    @Override
    public void setButtonsEnabled(boolean openVideo, boolean openCamera) {
        String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // permissions is only created in onCreate, so a call before that does nothing.
        if (permissions == null)
            return;
        permissions.request(permission).subscribe(granted -> {
            if (granted) {
                MultimediaActivity.start(context, 4 - viewAddPicture.getSize(), openCamera, openVideo);
            } else {
                EventBusUtils.sendMessage(3, "请允许存储权限");
            }
        });
    }

    @Override
    public void showMaxCount(int type) {
        // Ignored while the record button is held down, so switching panels cannot interrupt a
        // recording.
        if (viewRecord.isTouchHeld()) {
            return;
        }
        //显示语音录制
        if (type == 1) {
            viewEmoji.setVisibility(View.GONE);
            viewRecord.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
        } else if (type == 2) {
            viewRecord.setVisibility(View.GONE);
            viewEmoji.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);

        } else if (type == 3) {
            viewRecord.setVisibility(View.GONE);
            viewEmoji.setVisibility(View.GONE);
            Context context = this.context;
            if (context == null) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // 供同包的话题监听类创建话题标签
    static View buildTopicView(EditSpeechActivity activity, HotTopicNameBean hotTopicNameBean, int position) {
        // Static bridge so listener classes in this package can build a topic tag through the
        // instance method.
        return activity.createTopicView(hotTopicNameBean, position);
    }

    /**
     * type becomes publishType; 1 selects the "dynamic_page" tracking name and any other value
     * selects "voice_actor_details_page".
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, EditSpeechActivity.class);
        intent.putExtra("params_dynamic_publich", type);
        context.startActivity(intent);
    }

    /**
     * Always launches with type 1 and passes the photos on for initViews2 to load as a picture
     * post.
     */
    public static void startWithPhotos(Context context, ArrayList<String> photos) {
        Intent intent = new Intent(context, EditSpeechActivity.class);
        intent.putExtra("params_dynamic_publich", 1);
        intent.putStringArrayListExtra("photosPath", photos);
        context.startActivity(intent);
    }

    /**
     * Declared here but initialised with the instance, before initViews2 hands it to
     * RichEditBuilder.
     */
    private final List<UserModel> atUsers = new ArrayList<>();

    /**
     * A still of the page laid over it while the topic dialog is open; TopicDialogDismissListener
     * clears it when the dialog closes.
     */
    ImageView sharedImage;

    /**
     * Captures the content view into a new full-size ARGB_8888 bitmap and shows it in an overlay
     * that fills the content view. The overlay view is created and added only once and then
     * reused. The call returns early before layout, when width or height is still 0, because a
     * bitmap cannot be created at that size.
     */
    final void setSharedImage() {
        ViewGroup content = findViewById(android.R.id.content);
        if (content == null || content.getWidth() == 0 || content.getHeight() == 0) {
            return;
        }
        if (sharedImage == null) {
            sharedImage = new ImageView(this);
            content.addView(sharedImage, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(bitmap));
        sharedImage.setImageBitmap(bitmap);
    }

    @Override
    public void setContent(String content) {

        // The single entry is the uploaded voice; it is published with the cover stored by
        // showTags (null if none) and the clip length from viewSubmitVoice.
        List<String> oss = new ArrayList<>();
        oss.add(content);
        if (etContent != null) {
            presenter.publish(mediaType, etContent.getText().toString().trim(), oss, coverUrl,
                    viewSubmitVoice.getVoiceLength(), range, etContent.getRealUserList(), topicList, location);
        }

    }
    /**
     * An Integer posted on the event bus under this tag becomes the new range and refreshes its
     * label; null is ignored.
     */
    @Subscriber(tag = "ON_SELECT_LOCATION")
    public void onHideUserDialog(Integer type) {
        if (type != null) {
            range = type;
            updateRangeText();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2000 carries a chosen skill; its icon, name and id are shown and kept,
        // and the close icon is switched so it can clear the choice.
        if (resultCode == 2000) {
            CustomerSkillNewItem skillItem = (CustomerSkillNewItem) data.getSerializableExtra("skillItem");
            ImageLoader.load(mImageIcon, skillItem.icon);
            mTextName.setText(skillItem.skillItemName);
            skillId = skillItem.customerSkillId;
            mImageClose.setImageResource(R.mipmap.icon_close_gray);
            JSONObject jsonObject = new JSONObject();
            // The tracking extras hold the skill id and name; a JSON error only skips the rest of
            // the extras, and the click is still tracked.
            try {
                jsonObject.put("content_id", skillId);
                jsonObject.put("content_title", skillItem.skillItemName);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackingHelper.trackClickEventWithExtra("join_skill_release_dynamic_click", "点击关联技能", pageName, pageCode, jsonObject);
        }
    }

    /**
     * Receives the media picked after setButtonsEnabled or a capture screen; this screen receives
     * it as a new intent rather than through onActivityResult.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean isCover = intent.getBooleanExtra("cover", false);
        String videoPath = intent.getStringExtra("cameraVideoPath");
        int videoTime = intent.getIntExtra("videoTime", 0);
        String picturePath = intent.getStringExtra("cameraPicturePath");
        List<String> photosPath = intent.getStringArrayListExtra("photosPath");
        // All previews, except a voice clip that is receiving a cover, are hidden first so that
        // only the newly returned media is shown. The priority is video, then cover photos, then
        // photos, then a single camera picture.
        if (!isCover) {
            viewSubmitVoice.setVisibility(View.GONE);
        }
        viewAddPicture.setVisibility(View.GONE);
        viewSubmitVideo.setVisibility(View.GONE);
        viewRecord.setVisibility(View.GONE);
        // Video needs no compression, so its preview is filled and the state recomputed here; any
        // pictures already chosen are cleared so only the video remains.
        if (!TextUtils.isEmpty(videoPath)) {
            mediaType = 3;
            viewSubmitVideo.setPicturePath(picturePath);
            viewSubmitVideo.setVideoPath(videoPath);
            viewSubmitVideo.setVideoTime(videoTime);
            viewAddPicture.clearPictures();
            updateSubmitState();
        } else if (photosPath != null && photosPath.size() > 0 && isCover) {
            mediaType = 1;
            presenter.compressImages(photosPath);
        } else if (photosPath != null && photosPath.size() > 0) {
            mediaType = 2;
            presenter.compressImages(photosPath);
        } else {
            // The fallback treats the single camera picture as a one-item photo list.
            mediaType = 2;
            List<String> list = new ArrayList<>();
            list.add(picturePath);
            presenter.compressImages(list);
        }
    }

    @Override
    public void showSelectedImages(List<String> oss) {
        if (etContent != null) {
            // Always publishes as type 2 (pictures) with no cover and a length of 0, whatever
            // mediaType currently holds.
            presenter.publish(2, etContent.getText().toString().trim(), oss,
                    "", 0, range, etContent.getRealUserList(), topicList, location);
        }
    }

    /**
     * Receives a finished recording: stores its path and length, drops any pictures and hides the
     * video preview so voice is the only media, then recomputes the state.
     */
    @Override
    public void showProgress(String path, int length) {
        mediaType = 1;
        viewSubmitVoice.setVoicePath(path, length);
        viewAddPicture.clearPictures();
        viewSubmitVideo.setVisibility(View.GONE);
        updateSubmitState();
    }

    @Subscriber(tag = "EVENT_SELECT_LOCATION")
    public void onReceiveLocationData(LocationData locationData) {
        String addressTitle = locationData.getLocation();
        // An empty title is how the location page signals "don't show location": location is
        // cleared, so the post is sent without one.
        if (TextUtils.isEmpty(addressTitle)) {
            location = null;
            if (tvLocation != null) {
                tvLocation.setText("不显示位置");
            }
        } else {
            this.location = locationData;
            if (tvLocation != null) {
                tvLocation.setText(addressTitle);
            }
        }
    }

    @Override
    public void countTime(long times) {
        getIntent().getIntExtra("params_dynamic_publich", 1);
    }

    @OnClick({R.id.img_back, R.id.ll_add_picture, R.id.ll_add_voice, R.id.ll_add_video, com.huancai.shuangyu.R.id.tv_submit, R.id.ll_add_emoji, R.id.image_close})
    public void onViewClicked(View view) {
        // A tap that CommonUtils.isQuickTap reports as a quick repeat is dropped, which keeps
        // double taps from opening screens or submitting twice.
        boolean isCanClick = CommonUtils.isQuickTap();
        if (isCanClick) {
            return;
        }
        switch (view.getId()) {
            case R.id.image_close:
                // Clearing the skill restores the placeholder icon and label and puts back the
                // arrow that invites choosing again.
                skillId = "";
                mImageIcon.setImageResource(R.mipmap.icon_skill_relative);
                mTextName.setText("关联技能");
                mImageClose.setImageResource(R.drawable.iv_arrow_right);

                break;
            case R.id.img_back:

                // The back, picture and video buttons are ignored while the record button is held,
                // so a recording in progress is not left behind.
                if (viewRecord.isTouchHeld()) {
                    return;
                }
                confirmExit();
                break;
            case com.huancai.shuangyu.R.id.tv_submit:
                // The submit click is tracked even when submitDynamic only shows the "add content"
                // toast.
                submitDynamic();
                TrackingHelper.trackClickEvent("send_release_dynamic_click", "点击发布动态按钮", pageName, pageCode);
                break;
            case R.id.ll_add_picture:
                if (viewRecord.isTouchHeld()) {
                    return;
                }
                // The first flag opens the picker for video, the second for the camera; pictures
                // pass false for both.
                setButtonsEnabled(false, false);
                TrackingHelper.trackClickEvent("join_pic_release_dynamic_click", "点击添加图片", pageName, pageCode);
                break;
            case R.id.ll_add_voice:
                showMaxCount(1);
                TrackingHelper.trackClickEvent("join_voice_release_dynamic_click", "点击添加声音", pageName, pageCode);
                break;
            case R.id.ll_add_video:
                if (viewRecord.isTouchHeld()) {
                    return;
                }
                setButtonsEnabled(true, false);
                TrackingHelper.trackClickEvent("join_videos_release_dynamic_click", "点击添加视频", pageName, pageCode);
                break;
            case R.id.ll_add_emoji:
                showMaxCount(2);
                break;
        }
    }

    @Override
    public void enableSubmit() {
        if (tvSubmit != null) {
            // Posted to the UI thread so the button can be re-enabled from a callback that runs on
            // another thread.
            runOnUiThread(() -> tvSubmit.setEnabled(true));
        }
    }

    protected void setSystemUiFlags() {
        // Below KitKat the decor view gets the default visible flag; from KitKat on it requests
        // full screen. Both run before super.onCreate.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    RxPermissions permissions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setSystemUiFlags();
        super.onCreate(savedInstanceState);
        // Created here, so setButtonsEnabled does nothing until onCreate has run.
        permissions = new RxPermissions(this);
    }


    @Override
    public void setPublishing(boolean isPublishing) {
        // The flag is ignored; recomputing the state re-enables submit whenever content is still
        // present.
        updateSubmitState();
    }

    @Override
    public void showDraft(DynamicItemModel dynamicItemModel) {
        // Posts the published item to the event bus under ON_DY_SEND_SUCCESS, shows a success
        // toast, then closes the screen.
        EventBusUtils.post("ON_DY_SEND_SUCCESS", dynamicItemModel);
        com.quatatec.plus.statistic.util5.ToastUtils.showToast("发布成功");
        finish();
    }


    @Override
    public void showLink(String path, String coverPath) {
        List<String> oss = new ArrayList<>();
        oss.add(path);
        if (etContent != null) {
            // The video time is divided by 1000 with integer division, so 15300 becomes 15.
            presenter.publish(mediaType, etContent.getText().toString().trim(), oss, coverPath,
                    viewSubmitVideo.getVideoTime() / 1000, range, etContent.getRealUserList(), topicList, location);
        }
    }

    @Override
    public void showTags(List<String> tags) {
        // Only the first entry is used as the voice cover; a null or empty list leaves coverUrl as
        // it was, and the voice upload starts either way.
        if (tags != null && !tags.isEmpty()) {
            coverUrl = tags.get(0);
        }
        presenter.uploadVideo(viewSubmitVoice.getVoicePath(), "4");
    }

    @Override
    public void showVideo(Uri uri) {
        // While composing a voice post the image becomes its cover; in every other state it is
        // added to the picture list.
        if (mediaType == 1) {
            viewSubmitVoice.setCover(uri);
        } else {
            viewAddPicture.addPicture(uri);
        }
        updateSubmitState();
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the viewing-time measurement that onPause ends, so each resume and pause form a
        // pair.
        TrackingHelper.onPageStart("moments_view_page", "发布动态浏览时长", "release_dynamic_page");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (viewRecord != null) {
            // Playback is stopped so audio does not continue while the screen is not in front.
            viewRecord.stopPlaying();
        }
        TrackingHelper.onPageEnd("moments_view_page", "发布动态浏览时长", pageName, "release_dynamic_page");
    }

    /**
     * 创建话题标签
     */
    View createTopicView(HotTopicNameBean hotTopicNameBean, int position) {
        // Builds a pink tag with the topic icon on the left and a close icon on the right, in a
        // row with a 4dp gap after each tag.
        TextView tvTopicName = new TextView(context);
        tvTopicName.setGravity(Gravity.CENTER);
        tvTopicName.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.toPx(12));
        tvTopicName.setText(hotTopicNameBean.topicName);
        int paddingSL = DensityUtils.dp2px(context, 13);
        int margin4 = DensityUtils.dp2px(context, 4);
        tvTopicName.setPadding(paddingSL, 0, paddingSL, 0);
        Drawable drawableLeft = ContextCompat.getDrawable(context, R.mipmap.icon_dy_topic_style_pink);
        if (drawableLeft != null) {
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        }
        Drawable drawableRight = ContextCompat.getDrawable(context, R.mipmap.icon_dy_topic_close_mini);
        if (drawableRight != null) {
            // The close icon is drawn at half the topic icon's size; a 40 by 40 topic icon gives a
            // 20 by 20 close icon, and without a topic icon its bounds are 0 by 0.
            drawableRight.setBounds(0, 0, drawableLeft != null ? drawableLeft.getMinimumWidth() / 2 : 0, drawableLeft != null ? drawableLeft.getMinimumHeight() / 2 : 0);
        }
        tvTopicName.setCompoundDrawables(drawableLeft, null, drawableRight, null);
        tvTopicName.setBackgroundResource(R.drawable.shape_topic_edit_selected_bg);
        tvTopicName.setCompoundDrawablePadding(margin4);
        tvTopicName.setTextColor(Color.parseColor("#FFFF78FD"));

        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayoutParams.rightMargin = margin4;
        tvTopicName.setLayoutParams(linearLayoutParams);

        // Tapping a tag hands this topic to EditSpeechRemoveTopicListener.
        tvTopicName.setOnClickListener(new EditSpeechRemoveTopicListener(this, hotTopicNameBean));

        return tvTopicName;
    }
}
