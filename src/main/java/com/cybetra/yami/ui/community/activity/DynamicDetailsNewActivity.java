/*
 * Shows one community post ("dynamic") in full, with its author row, @-mention text, topics,
 * location, voice, image grid or looping muted video, and below it a paged comment list with a
 * comment box and emoji panel. start() packs the post id into the intent, and initListeners reads
 * it back to ask DynamicPresenter2 for data. The presenter answers through showDynamic,
 * appendComments, showCommentList, showTip and hideLoading, which fill the shared fields
 * dynamicItem, commentList, pageIndex and roomId. Comment rows report taps back through the
 * CommentItemClickListener methods, which index the adapter's list. videoPlayer is created in
 * initViews2, and showResources, onResume, onPause and onDestroy all depend on that having
 * happened.
 */
package com.cybetra.yami.ui.community.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.lib_component_common.textUtilsLib.RichTextBuilder;
import com.quatatec.lib_component_common.textUtilsLib.model.UserModel;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.quatatec.plus.statistic.community.CommentContract;
import com.quatatec.plus.statistic.dynamic.DynamicPresenter2;
import com.quatatec.plus.statistic.emoji.EmojiFragment;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cybetra.yami.common.utils.ScreenUtils;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.base.BaseBottomDialog;
import com.cybetra.yami.common.listener.KeyboardHeightWatcher;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.KeyboardUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.blankj.utilcode.util.SizeUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.flowLayout.TagFlowLayout;
import com.cybetra.yami.common.widget.nine.NineGridImageView;
import com.cybetra.yami.common.widget.nine.bean.ImageViewInfo;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.community.adapter.CommentListAdapter;
import com.cybetra.yami.ui.community.adapter.ImagePreviewAdapter;
import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.community.model.AtUserModel;
import com.cybetra.yami.ui.community.model.CmrResourceItemModel;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.community.model.HotTopicNameBean;
import com.cybetra.yami.ui.community.ui.InputCommentEmojiView;
import com.cybetra.yami.ui.community.utils.CommunityDynamicUtils;
import com.cybetra.yami.ui.community.widget.DynamicSkillView;
import com.cybetra.yami.ui.community.widget.DynamicVoicePlayView;
import com.cybetra.yami.ui.community.widget.EmptyControlVideo;
import com.cybetra.yami.ui.community.widget.TouchNestedScrollView;
import com.cybetra.yami.ui.game.bean.GameShareBean;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.msg.plugins.MessagePlugin;
import com.cybetra.yami.ui.user.bean.CustomerSkillNewItem;
import com.garrolia.pick.im.emoji.EmojiInputHelper;
import com.garrolia.pick.im.emoji.EmojiItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * Takes three roles at once: view for the presenter, input plugin for the emoji comment box, and
 * click listener for comment rows, which initData registers on the adapter.
 */
public class DynamicDetailsNewActivity extends BaseActivity<DynamicPresenter2> implements CommentContract.View2, MessagePlugin, CommentListAdapter.CommentItemClickListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.img_avatar)
    DynamicImageView userAvatarIv;
    @BindView(R.id.gender_ly)
    ImageView genderLayout;
    @BindView(R.id.txt_nick_name)
    TextView txt_nick_name;
    @BindView(R.id.img_live_tag)
    ImageView img_live_tag;
    @BindView(R.id.line_none)
    LinearLayout lineNone;
    @BindView(R.id.nest_scrollview)
    TouchNestedScrollView nestScrollview;
    @BindView(R.id.nine_grid_image_view)
    NineGridImageView nineGridImageView;
    @BindView(R.id.dynamic_voice_play_view)
    DynamicVoicePlayView dynamicVoicePlayView;
    @BindView(R.id.videoLayout)
    CardView sampleVideo;
    @BindView(R.id.ll_skill)
    DynamicSkillView ll_skill;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.ivCv)
    ImageView cv;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.anim_heart_iv)
    ImageView anim_heart_iv;
    @BindView(R.id.iv_isgood)
    ImageView iv_isgood;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.iv_reply)
    ImageView iv_reply;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.tv_publishtime)
    TextView tvPublishTime;
    @BindView(R.id.tv_replynum)
    TextView tvReplynum;
    @BindView(R.id.tv_zannum)
    TextView tvZannum;
    @BindView(com.huancai.shuangyu.R.id.txt_follow)
    TextView txtFollow;
    /**
     * Set only by showResources for a video post, so onActivityResult's non-null check limits the
     * player re-attach to screens that showed a video.
     */
    ConstraintLayout videoContent;
    /**
     * Replaced in each initViews2 call and handed to videoPlayer as its cover; before each
     * hand-off it is taken out of its current parent, because a view can have only one parent.
     */
    private ImageView thumbImage;
    /**
     * Only touched in onDestroy, which drops its pending callbacks and messages when it is set.
     */
    Handler handler;

    /**
     * A null token is ignored. HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED
     * on screen.
     */
    final void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Hides the fragment without removing it, so the next showEmojiPanel takes the cheaper isAdded
     * branch and only shows it again.
     */
    public void hideEmojiPanel() {
        getSupportFragmentManager()
                .beginTransaction()
                .hide(inputFragment)
                .commit();
    }

    public void showEmojiPanel() {
        // The soft keyboard is dismissed first so the emoji panel does not appear alongside it.
        hideKeyboard(getCurrentFocus().getWindowToken());
        FragmentManager fm = getSupportFragmentManager();
        if (inputFragment.isAdded()) {
            fm.beginTransaction().show(inputFragment).commit();
        } else {
            // Each of the two steps is its own transaction, and exceptions from either are
            // swallowed. A failed add leaves the panel unshown instead of ending the activity.
            try {
                fm.beginTransaction().remove(inputFragment).commit();
            } catch (Exception e) {

            }
            try {
                fm.beginTransaction().add(R.id.layout_container, inputFragment).commit();
            } catch (Exception e) {

            }
        }
    }

    @OnClick({R.id.img_avatar, R.id.txt_nick_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_avatar:
            case R.id.txt_nick_name:
                // Taps before showDynamic has stored a post do nothing.
                if (dynamicItem != null && dynamicItem.customerId != null) {
                    // liveState 1 sends the user into the author's live room using roomId, which
                    // showTip stored. Any other value opens the author's profile page.
                    boolean isLive = (dynamicItem.liveState == 1);
                    if (isLive) {
                        AudienceActivity.start(DynamicDetailsNewActivity.this, null, roomId, "11");
                    } else {
                        PersonalHomePageActivity.start(this, String.valueOf(dynamicItem.customerId), -1);
                    }
                    // Tracked on both branches, after the navigation starts.
                    trackEvent("user_id_dynamic", "" + dynamicItem.customerId,
                            "room_id_dynamic", roomId,
                            "avatar_detail_dynamic_click", "点击动态详情中的头像");
                }
                break;
        }
    }

    @Override
    protected void onLoadingContent(Context btn) {
        super.onLoadingContent(btn);
    }

    @Override
    public void onUnlikeComment(int item) {
        // item is a position in the adapter's full list, which also holds the header rows added in
        // appendComments and showCommentList. So it indexes the same list the tapped row was drawn
        // from.
        DynamicComment dynamicComment2 = getAdapter().getComments().get(item);
        String dyId2 = String.valueOf(dynamicComment2.getId());
        String toUid = String.valueOf(dynamicComment2.getUid());
        // Passes 2 in the middle slot with the comment id and its author's uid. onLikeComment
        // makes the same call with 1.
        mPresenter.shareDynamic(dyId2, 2, toUid);
    }

    @Override
    public void onLikeComment(int item) {
        DynamicComment dynamicComment2 = getAdapter().getComments().get(item);
        String dyId2 = String.valueOf(dynamicComment2.getId());
        String toUid = String.valueOf(dynamicComment2.getUid());
        mPresenter.shareDynamic(dyId2, 1, toUid);
    }

    @Override
    public void onCommentReply(int item) {
        DynamicComment comment = getAdapter().getComments().get(item);
        // Despite the callback name, this asks the presenter to delete the comment. It passes both
        // the comment's adapter position and its id. hideLoading then reloads the first page.
        mPresenter.deleteComment(item, "" + comment.getId());
    }

    @Override
    public void onCommentClick(int item) {
        DynamicComment comment = getAdapter().getComments().get(item);
        // Joins the id and content with bars for the report handler. For example, id 42 with
        // content "hi" gives "42|hi|".
        String text = comment.id + "|" + comment.commentContent + "|";
        BaseBottomDialog finalDialog = new BaseBottomDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_person_menu, null);
        // The report listener gets the dialog as well as the comment and that text. Cancel only
        // dismisses the dialog.
        view.findViewById(R.id.jubao_tv).setOnClickListener(new DynamicReportClickListener(this, finalDialog, comment, text));
        view.findViewById(R.id.cancel_tv).setOnClickListener(v -> {
            finalDialog.dismiss();
        });
        finalDialog.setContentView(view);
        finalDialog.show();
    }

    @Override
    public void hideLoading() {
        // Reloads the first page so the list is rebuilt and reflects the deletion, then confirms
        // the deletion with a toast.
        mPresenter.likeDynamic(1, getIntent().getStringExtra("dy_id"), AuthSession.getUserId());
        ToastUtils.showToast("评论内容已删除");
    }

    /**
     * Created once in initViews2 and then reused. showResources and onActivityResult reset it and
     * add it into videoContent.
     */
    private EmptyControlVideo videoPlayer;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only reacts to request 501, and only after a video post has placed the player. It then
        // repeats showResources' video setup so the preview plays again.
        if (requestCode == 501 && videoContent != null && videoPlayer != null) {
            CommunityDynamicUtils.restoreVideoCover(videoPlayer);
            videoPlayer.release();
            videoContent.addView(videoPlayer);
            // Copies cv's layout params, so the player takes the size that showResources computed
            // from imgProportion.
            videoPlayer.setLayoutParams(cv.getLayoutParams());
            // The thumb view is detached from its RelativeLayout parent before setThumbImageView.
            // Re-parenting a view that still has a parent makes ViewGroup throw. It is also given
            // cv's current drawable as its image.
            if (thumbImage.getParent() != null) {
                RelativeLayout relativeLayout = (RelativeLayout) thumbImage.getParent();
                relativeLayout.removeView(thumbImage);
                thumbImage.setImageDrawable(cv.getDrawable());
            }
            // Uses dynamicItem.url, which fillResourceInfo set from the last resource in the post.
            videoPlayer.setUp(dynamicItem.url, true, "");
//设置播放图及显示
            videoPlayer.setThumbImageView(thumbImage);
            videoPlayer.setLooping(true);
            // Muting goes through the GSYVideoManager singleton, so it affects the shared manager
            // and not just this player. Together with looping, this makes the preview a silent
            // autoplay.
            com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(true);
            videoPlayer.startPlayLogic();
        }
    }

    public void onCommentExpend(int item) {
    }

    @Override
    public void onCommentAvatarClick(int item) {
        DynamicComment comment = getAdapter().getComments().get(item);
        // Remembers the tapped comment as the reply target and puts its nickname into the box's
        // hint.
        replyComment = comment;
        hideEmojiPanel();
        commentEditText.setHint(String.format(getString(R.string.msg_hint_comment_reply), comment.getNickName()));
        // keyboardShown is this activity's own record. A second tap while it is true hides the
        // keyboard, but replyComment and the hint stay set.
        if (!keyboardShown) {
            commentEditText.requestFocus();
            KeyboardUtils.toggleSoftKeyboard(activity);
            keyboardShown = true;
        } else {
            KeyboardUtils.hideSoftKeyboard(activity);
            keyboardShown = false;
        }
    }

    @Override
    public void showTip(String tip) {
        // The value given here becomes roomId, which onClick uses to open the live room and to tag
        // the tracking event.
        roomId = tip;
    }

    private CommentListAdapter commentAdapter;
    /**
     * Last page number passed to showCommentList. initListeners reads it to choose between
     * reloading that page and the initial status query.
     */
    int pageIndex = 1;
    @BindView(com.huancai.shuangyu.R.id.recycle_view)
    RecyclerView mRecycleView;

    private int pageSize = 20;
    String dynamicId = "";
    String roomId = "";
    /**
     * The hot comments from appendComments, already carrying their header row. Page one of
     * showCommentList puts this list in front of its own rows.
     */
    List<DynamicComment> commentList;

    @Override
    public void initViews() {
        super.initViews();
        // The refresh listener is a field initializer, so it already exists by the time it is
        // registered here.
        mRefreshLayout.setOnRefreshLoadMoreListener(refreshListener);
        KeyboardHeightWatcher.attach(this, new KeyboardHeightListener(this));
        initViews4();
    }

    private void initViews4() {
        nestScrollview.setmAc(this);
        hideKeyboardOnTouch = false;
        setStatusBarVisibility(View.GONE);
        // Created here, so showEmojiPanel and hideEmojiPanel depend on initViews4 having run
        // before them.
        inputFragment = new EmojiFragment();
        //虚拟数据
        List<CustomerSkillNewItem> listBeans = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            CustomerSkillNewItem listBean = new CustomerSkillNewItem();
            listBeans.add(listBean);
        }
        commentAdapter = new CommentListAdapter(this);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(commentAdapter);
        // With isShowKeyboardflag set by start(), focus and the keyboard toggle are posted to the
        // input view's queue. They run after this method finishes, by which point the assignment
        // below has set commentEditText.
        if (getIntent().getBooleanExtra("isShowKeyboardflag", false)) {
            inputCommentEmojiView.post(new Runnable() {
                @Override
                public void run() {
                    commentEditText.requestFocus();
                    KeyboardUtils.toggleSoftKeyboard(DynamicDetailsNewActivity.this);
                }
            });
        }
        commentEditText = inputCommentEmojiView.getEditText();
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DynamicDetailsNewActivity.this.finish();
            }
        });
        // The more and reply buttons get listener objects that hold this activity.
        iv_more.setOnClickListener(new MoreClickListener(this));
        iv_reply.setOnClickListener(new ReplyClickListener(this));
    }

    /**
     * Sends a click event with one key/value pair. If JSONObject.put throws, the error is only
     * printed and the event is still sent.
     */
    public void trackSimpleEvent(String keyA, String eleA, String ele_id, String ele_name) {
        JSONObject ele1Map = new JSONObject();
        try {
            ele1Map.put(keyA, eleA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra(ele_id, ele_name, fromPage, "detail_dynamic_page", ele1Map);
    }

    @Override
    public void initData() {
        super.initData();
        // Depends on commentAdapter, which initViews4 creates.
        commentAdapter.setOnCommentItemClickListener(this);
    }

    OnRefreshLoadMoreListener refreshListener = new CommentLoadMoreListener(this);

    @BindView(R.id.icv_input)
    InputCommentEmojiView inputCommentEmojiView;
    @BindView(R.id.flowTopic)
    TagFlowLayout flowTopic;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    @Override
    public CommentListAdapter getAdapter() {
        return commentAdapter;
    }

    @Override
    public void appendComments(List<DynamicComment> comments) {
        // Keeps the caller's list itself rather than a copy, so the header inserted below also
        // appears in that list.
        commentList = comments;
        if (commentList != null && commentList.size() > 0) {
            DynamicComment comment = new DynamicComment();
            comment.itemType = 1;
            comment.itemCount = commentList.size();
            comment.itemTitle = "热门评论";
            // The header row goes in at index 0 of the caller's own list, after its count is
            // taken. Three hot comments give itemCount 3 and a list of four entries. This same
            // list is placed ahead of page one in showCommentList.
            commentList.add(0, comment);
        }
        // Shows only the hot block at first. Then it makes the page-1 request for dynamicId, the
        // same call initListeners uses with a page number.
        commentAdapter.setComments(commentList);
        mPresenter.likeDynamic(1, dynamicId, AuthSession.getUserId());
    }

    @Override
    public void showCommentList(int page, ArrayList<DynamicComment> comments) {
        pageIndex = page;
        Log.e("", "");
        // The "no comments" placeholder appears only for an empty first page. An empty later page
        // leaves the current list on screen.
        if (page == 1 && comments.size() == 0) {
            lineNone.setVisibility(View.VISIBLE);
            mRecycleView.setVisibility(View.GONE);
        } else {
            lineNone.setVisibility(View.GONE);
            mRecycleView.setVisibility(View.VISIBLE);
        }
        // The count is checked before the header row is added, so the header never counts. For
        // example, 20 returned rows enable load-more and 19 disable it.
        if (comments.size() < 20) {
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
        }
        if (page == 1) {
            if (comments != null) {
                DynamicComment comment = new DynamicComment();
                comment.itemType = 1;
                // The header shows the post's total commentNum once showDynamic has run. Before
                // that it falls back to the size of this page.
                comment.itemCount = dynamicItem == null ? comments.size() : dynamicItem.commentNum;
                comment.itemTitle = "全部评论";
                comments.add(0, comment);
            }
            // Page one always builds a fresh list: hot header and hot comments, then the "all"
            // header and the page. For example, 3 hot comments and 20 page rows give 4 + 21 = 25
            // rows.
            List<DynamicComment> allComments = new ArrayList<>();
            if (commentList != null) {
                allComments.addAll(commentList);
            }
            if (comments != null) {
                allComments.addAll(comments);
            }
            commentAdapter.setComments(allComments);
        } else {
            // Later pages are appended to the adapter's list, and the load-more spinner is
            // stopped.
            commentAdapter.addComments(comments);
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public TextView getHeaderView() {
        // Gives the presenter txtFollow, whose background showDynamic chooses from isAttention.
        return txtFollow;
    }

    boolean keyboardShown;

    /**
     * Sent as the source page in every tracking call and to the image preview adapter.
     */
    String fromPage = "";

    @Override
    public void initViews2() {
        mPresenter.attachView(this);
        mPresenter.setActivity(this);
        // The player is only created when missing. thumbImage, by contrast, is rebuilt on every
        // call.
        if (videoPlayer == null) {
            videoPlayer = new EmptyControlVideo(context);
        }
        thumbImage = new ImageView(context);
        // Tapping the video preview tracks the post id and opens DynamicDetailsFromVideoActivity.
        // It passes the dy_id extra, true, -1 and the post's imgProportion, so it relies on
        // showDynamic having stored dynamicItem.
        videoPlayer.setOnNewClickListener(v -> {
            trackSimpleEvent("content_id", "" + dynamicItem.id,
                    "video_preview_detail_dynamic_click",
                    "点击动态详情视频预览");
            DynamicDetailsFromVideoActivity.start(this, "" + getIntent().getStringExtra("dy_id"), true, -1,
                    dynamicItem.imgProportion);
        });
    }

    private View createTopicView(HotTopicNameBean item) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        // The 12sp size is converted to pixels and set in COMPLEX_UNIT_PX, which comes out equal
        // to 12sp.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.sp2px(12));
        tv.setText(item.topicName);
        int topBottomPadding = DensityUtils.dp2px(context, 6);
        int leftRightPadding = DensityUtils.dp2px(context, 10);
        int drawablePadding = DensityUtils.dp2px(context, 2);
        tv.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_dy_topic_style_gray);
        // setCompoundDrawables draws with the bounds already set on the drawable, so they are set
        // here to its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
        tv.setBackgroundResource(R.drawable.shape_dynamic_content_topic_bg);
        tv.setCompoundDrawablePadding(drawablePadding);
        tv.setTextColor(ContextCompat.getColor(context, R.color.color_635588));
        return tv;
    }

    @Override
    public void initListeners() {
        // Skips all requests once the activity is finishing or destroyed.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // Stored in dynamicId for appendComments' follow-up request.
        dynamicId = getIntent().getStringExtra("dy_id");
        mPresenter.cancelLike(AuthSession.getUserId(), AuthSession.getCustomerId(), dynamicId);
        // On the first pass pageIndex is still 1, so the status query is sent. Once a later page
        // has been shown, that page is requested again with an empty user id.
        if (pageIndex > 1) {
            mPresenter.likeDynamic(pageIndex, dynamicId, "");
        } else {
            mPresenter.queryCustomerStatus(dynamicId);
        }
        if (inputCommentEmojiView != null)
            inputCommentEmojiView.setListener(new CommentInputListener(this));
    }

    /**
     * Same as trackSimpleEvent but with two key/value pairs.
     */
    public void trackEvent(String key1, String value1, String key2, String value2, String ele_id, String ele_name) {
        JSONObject eleParam = new JSONObject();
        try {
            eleParam.put(key1, value1);
            eleParam.put(key2, value2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        TrackingHelper.trackClickEventWithExtra(
                ele_id,
                ele_name,
                fromPage,
                "detail_dynamic_page",
                eleParam
        );
    }

    public void sendReply(DynamicComment comment, int position) {
        // Blank input is rejected with a toast before any request. For example, "   " trims to
        // length 0.
        if (commentEditText.getText().toString().trim().length() == 0) {
            ToastUtils.show(getString(R.string.msg_comment_empty_hint));
            return;
        }
        // The uid is empty when no user is signed in. dyId is empty before showDynamic.
        String uid = AuthSession.getCurrentUser() == null ? "" : AuthSession.getCurrentUser().uid;
        String content = commentEditText.getText().toString().trim();
        String commentId = "" + comment.getId();
        String dyId = dynamicItem != null ? "" + dynamicItem.id : "";
        String toUid = String.valueOf(comment.getUid());
        // The replied-to comment's id and author uid go with the text. The constant "3" is passed
        // unchanged.
        mPresenter.submitComment(commentId, uid, content, "3", dyId, toUid);
        // The box is cleared and the keyboard hidden right after the request goes out, without
        // waiting for its result.
        commentEditText.setText("");
        KeyboardUtils.hideSoftKeyboard(this);
    }

    @Override
    public void resetPanel() {
        // Applies the helper's backspace to the comment box's EditText.
        EmojiInputHelper.backspace(inputCommentEmojiView.getEditText());
    }

    /**
     * The comment box can always be typed in.
     */
    @Override
    public boolean isInputEnabled() {
        return true;
    }

    /**
     * Comments have no voice recording.
     */
    @Override
    public boolean isRecording() {
        return false;
    }

    /**
     * A chat's input-status notice; comments send none.
     */
    @Override
    public void setPanelHeight(int panelHeight) {
    }

    private void fillResourceInfo(DynamicItemModel item) {
        // Formats the creation time into dateLabel.
        item.dateLabel = CommunityDynamicUtils.formatDate(item.createTime);
        if (null != item.resourceList && item.resourceList.size() > 0) {
            // Every resource adds one ImageViewInfo to imageViewInfoList. imgProportion,
            // thumbnailUrl, voiceTime and url are overwritten each time, so the last resource
            // wins. For example, three images give three infos, and url is the third image's.
            for (final CmrResourceItemModel cmrResourceItemModel : item.resourceList) {
                ImageViewInfo imageInfo = new ImageViewInfo();
                imageInfo.url = cmrResourceItemModel.url;
                item.imageViewInfoList.add(imageInfo);
                item.imgProportion = cmrResourceItemModel.imgProportion;
                item.thumbnailUrl = cmrResourceItemModel.thumbnailUrl;
                item.voiceTime = cmrResourceItemModel.voiceTime;
                item.url = cmrResourceItemModel.url;
            }
        }
    }

    public void showResources(DynamicItemModel dynamicItem) {
        // dyType 1 shows the voice view, 2 the image grid and 3 the video card. Any other value
        // leaves all three as they were.
        if (dynamicItem.dyType == 1) {
            nineGridImageView.setVisibility(View.GONE);
            sampleVideo.setVisibility(View.GONE);
            dynamicVoicePlayView.setVisibility(View.VISIBLE);
            // Visibility is set before this check. An empty resource list therefore leaves the
            // chosen area visible but unfilled, and the problem is only logged.
            boolean isPhotoViewEmpty = null == dynamicItem.resourceList || dynamicItem.resourceList.size() == 0;
            if (isPhotoViewEmpty) {
                LogUtils.log("数据异常");
                return;
            }
            CmrResourceItemModel cmrResourceItemModel =
                    dynamicItem.resourceList.get(0);
            // Style 0 is used without a thumbnail and style 1 with one.
            dynamicVoicePlayView.setStyle(TextUtils.isEmpty(cmrResourceItemModel.thumbnailUrl) ? 0 : 1);
            dynamicVoicePlayView.setThumbnailUrl(cmrResourceItemModel.thumbnailUrl);
            dynamicVoicePlayView.setPlayTime(cmrResourceItemModel.voiceTime);
            dynamicVoicePlayView.setOnPlayVoiceListener(new DynamicVoicePlayListener(this, dynamicItem));

        } else if (dynamicItem.dyType == 2) {
            nineGridImageView.setVisibility(View.VISIBLE);
            dynamicVoicePlayView.setVisibility(View.GONE);
            sampleVideo.setVisibility(View.GONE);
            boolean isPhotoViewEmpty = null == dynamicItem.resourceList || dynamicItem.resourceList.size() == 0;
            if (isPhotoViewEmpty) {
                LogUtils.log("数据异常");
                return;
            }
            nineGridImageView.setAdapter(new ImagePreviewAdapter(fromPage, "" + dynamicItem.id));
            List<ImageViewInfo> imageViewInfoList = new ArrayList<>();
            // The grid data is built from resourceList here, separately from the imageViewInfoList
            // that fillResourceInfo filled.
            for (int i = 0; i < dynamicItem.resourceList.size(); i++) {
                ImageViewInfo info = new ImageViewInfo();
                info.url = dynamicItem.resourceList.get(i).getUrl();
                imageViewInfoList.add(info);
            }
            nineGridImageView.setImagesData(imageViewInfoList);
        } else if (dynamicItem.dyType == 3) {
            nineGridImageView.setVisibility(View.GONE);
            dynamicVoicePlayView.setVisibility(View.GONE);
            sampleVideo.setVisibility(View.VISIBLE);
            boolean isPhotoViewEmpty = null == dynamicItem.resourceList || dynamicItem.resourceList.size() == 0;
            if (isPhotoViewEmpty) {
                LogUtils.log("数据异常");
                return;
            }
            CmrResourceItemModel item = dynamicItem.resourceList.get(0);
            // The stored voiceTime is in seconds and shown as minutes and seconds, so 15 gives
            // "00:15" and 90 gives "01:30".
            time.setText(String.format("%02d:%02d", item.getVoiceTime() / 60, item.getVoiceTime() % 60));
            // Resized only when cv sits in a ConstraintLayout. Otherwise its size stays as laid
            // out.
            if (cv.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cv.getLayoutParams();
                // Proportion above 1 or exactly 0 uses 140dp width, anything else 232dp, and the
                // height is width times proportion. For example, 0.75 with dpToPx giving 696 for
                // 232dp gives a height of 522.
                if (item.imgProportion > 1) {
                    layoutParams.width = ScreenUtils.dpToPx(context, 140);
                } else if (item.imgProportion == 0) {
                    layoutParams.width = ScreenUtils.dpToPx(context, 140);
                } else {
                    layoutParams.width = ScreenUtils.dpToPx(context, 232);
                }
                layoutParams.height = (int) (layoutParams.width * item.imgProportion);
                cv.setLayoutParams(layoutParams);
            }
            //列表视频封面
            ImageLoader2.load(cv, item.getThumbnailUrl());

            videoContent = findViewById(R.id.videoContent);
            // The player is reset and released before being added to videoContent.
            // onActivityResult repeats this same sequence.
            CommunityDynamicUtils.restoreVideoCover(videoPlayer);
            videoPlayer.release();
            videoContent.addView(videoPlayer);
            videoPlayer.setLayoutParams(cv.getLayoutParams());
            if (thumbImage.getParent() != null) {
                RelativeLayout relativeLayout = (RelativeLayout) thumbImage.getParent();
                relativeLayout.removeView(thumbImage);
                thumbImage.setImageDrawable(cv.getDrawable());
            }
            videoPlayer.setUp(item.url, true, "");
//设置播放图及显示
            videoPlayer.setThumbImageView(thumbImage);
            videoPlayer.setLooping(true);
            com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(true);
            videoPlayer.startPlayLogic();

        }
    }

    /**
     * Null until showDynamic. onClick, onPause and onShareSuccess check it before use.
     */
    DynamicItemModel dynamicItem;

    @Override
    public void showDynamic(DynamicItemModel dynamicItem) {
        this.dynamicItem = dynamicItem;
        // A null post only clears the field, and nothing on screen changes.
        if (null == this.dynamicItem) {
            return;
        }
        // Must run first: onActivityResult reads dynamicItem.url and the video click reads
        // imgProportion, and fillResourceInfo fills both.
        fillResourceInfo(this.dynamicItem);
        mPresenter.checkLoginStatus("" + this.dynamicItem.customerId);
        showResources(this.dynamicItem);
        if (this.dynamicItem.topicList == null || this.dynamicItem.topicList.size() == 0) {
            flowTopic.setVisibility(View.GONE);
        } else {
            flowTopic.setVisibility(View.VISIBLE);
            flowTopic.setAdapter(new HotTopicAdapter(this, this.dynamicItem.topicList));
            flowTopic.setOnTagClickListener(new TopicTagClickListener(this));
        }

        // The location row is hidden when the location is empty or equals that literal placeholder
        // value.
        if (TextUtils.isEmpty(this.dynamicItem.location) || TextUtils.equals("不显示位置", this.dynamicItem.location)) {
            tvLocation.setVisibility(View.GONE);
        } else {
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setOnClickListener(new LocationClickListener(this));
            tvLocation.setText(this.dynamicItem.location);
        }


        img_live_tag.setVisibility(this.dynamicItem.liveState == 1 ? View.VISIBLE : View.GONE);
        txt_nick_name.setText(this.dynamicItem.nickName);

        // Each @-mentioned user becomes a UserModel. RichTextBuilder highlights these names in
        // #FF78FD and sends taps on them to ContentLinkClickListener.
        List<UserModel> rtmList = new ArrayList<>();
        if (this.dynamicItem.remindsCustomers != null && this.dynamicItem.remindsCustomers.size() > 0) {
            for (AtUserModel m : this.dynamicItem.remindsCustomers) {
                rtmList.add(new UserModel(m.nickName, m.customerId));
            }
        }
        RichTextBuilder richTextBuilder = new RichTextBuilder(context);
        richTextBuilder.setTextView(tvDynamic)
                .setAtUsers(rtmList)
                .setContent(this.dynamicItem.content)
                .setHighlightColor(Color.parseColor("#FF78FD"))
                .setOnAtUserClickListener(new ContentLinkClickListener(this))
                .build();
        tvPublishTime.setText(CommunityDynamicUtils.formatTimeAgo(this.dynamicItem.createTime));
        tvZannum.setText("" + this.dynamicItem.goodNum);
        tvReplynum.setText("" + this.dynamicItem.commentNum);
        // The follow button is hidden on the viewer's own post, found by comparing the session's
        // customer id with the post's customerId as a string.
        if (TextUtils.equals(AuthSession.getCustomerId(), "" + this.dynamicItem.customerId)) {
            txtFollow.setVisibility(View.GONE);
        } else {
            txtFollow.setVisibility(View.VISIBLE);
            if (this.dynamicItem.isAttention == 1 && !AuthSession.getCustomerId().equals(this.dynamicItem.customerId)) {
                txtFollow.setBackgroundResource(R.mipmap.icon_dy_private_chat);
            } else {
                txtFollow.setBackgroundResource(R.mipmap.icon_dy_follow);
            }
        }
        // The skill card is shown only when vStatus is "2" and skillName is non-empty. The same
        // test guards filling it.
        ll_skill.setVisibility(TextUtils.equals(this.dynamicItem.vStatus, "2") && !TextUtils.isEmpty(this.dynamicItem.skillName) ?
                View.VISIBLE : View.GONE
        );
        ll_skill.setOnClickListener(new SkillClickListener(this));
        if (TextUtils.equals(this.dynamicItem.vStatus, "2") && !TextUtils.isEmpty(this.dynamicItem.skillName)) {
            ll_skill.setSkillInfo(
                    this.dynamicItem.skillName,
                    this.dynamicItem.icon,
                    this.dynamicItem.skillPrice.toString(),
                    this.dynamicItem.serviceUnit
            );
        }

        iv_isgood.setImageResource(this.dynamicItem.isGood == 1 ? R.drawable.icon_dy_like_select : R.mipmap.icon_dynamic_unlike);

        genderLayout.setImageResource(this.dynamicItem.sex == 1 ? R.mipmap.icon_dy_sex_man : R.mipmap.icon_dy_sex_female);

        userAvatarIv.loadImage(this.dynamicItem.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man, 84);

        // These listeners are attached only once data has arrived, so taps on these buttons before
        // showDynamic do nothing.
        txtFollow.setOnClickListener(new FollowClickListener(this));
        iv_isgood.setOnClickListener(new DynamicLikeClickListener(this));
        iv_share.setOnClickListener(new DynamicShareClickListener(this));
    }

    /**
     * Packs dy_id, isShowKeyboardflag and video_progress into the intent. initListeners,
     * hideLoading and the video click read dy_id, and initViews4 reads isShowKeyboardflag.
     */
    public static void start(Context context, String dyId, boolean isShowKeyboard, int video_progress) {
        context.startActivity(new Intent(context, DynamicDetailsNewActivity.class).putExtra("dy_id",
                dyId).putExtra("isShowKeyboardflag", isShowKeyboard).putExtra("video_progress", video_progress));
    }

    @Override
    public void showGameShare(GameShareBean gameShareBean, DynamicItemModel dynamicItem) {
        // The share link is copied onto the item only when both arguments are non-null. The share
        // itself runs in every case, with the item as given.
        if (null != dynamicItem && null != gameShareBean) {
            dynamicItem.shareLinkUrl = gameShareBean.shareLinkUrl;
        }
        CommunityDynamicUtils.shareDynamicWithPermission(activity, dynamicItem);
    }

    /**
     * Delivered by the event bus under the ON_SHARE_SUCCESS tag, which is enabled here by
     * useEventBus returning true. shareStatus is not read, and the post id goes to the presenter.
     */
    @Subscriber(tag = "ON_SHARE_SUCCESS")
    public void onShareSuccess(int shareStatus) {
        if (dynamicItem != null) {
            mPresenter.blockRoomUser("" + dynamicItem.id);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the preview and starts page-view timing. onPause ends it with content_id, which
        // is empty when no post is loaded.
        videoPlayer.onVideoResume();
        TrackingHelper.onPageStart("detail_dynamic_view_page",
                "浏览动态详情页",
                "detail_dynamic_page");
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
        boolean isDynamic = dynamicItem != null && dynamicItem.id != null;
        TrackingHelper.onPageEndWithMap("detail_dynamic_view_page",
                "浏览动态详情页",
                fromPage,
                "detail_dynamic_page",
                NSMap.create().put("content_id", isDynamic ? "" + dynamicItem.id : "").get());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending handler work is cleared first, then the player's cover is restored and the
        // player released.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        CommunityDynamicUtils.restoreVideoCover(videoPlayer);
        videoPlayer.release();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useImmersiveStatusBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_detailsnew;
    }

    // 表情切换
    private EmojiFragment inputFragment;
    EditText commentEditText;
    /**
     * Set by onCommentAvatarClick when a comment becomes the reply target.
     */
    DynamicComment replyComment;

    @Override
    public void setEmojiProvider(EmojiItem provider) {
        // Puts the chosen emoji into the comment box's EditText through EmojiInputHelper.
        EmojiInputHelper.insertEmoji(inputCommentEmojiView.getEditText(), provider);
    }

    @Override
    public void sendTextWithMode(String text, int mode) {
    }
}
