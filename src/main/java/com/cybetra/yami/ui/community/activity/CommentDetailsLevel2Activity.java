/*
 * Screen for the second-level replies under one comment on a dynamic, run by a CommentPresenter
 * through BaseActivity. Callers open it with start, which packs the dynamic id, the first-level
 * comment id and, in one overload, a comment position into the Intent. Its views come from
 * activity_user_comment_level and are assigned by CommentDetailsLevel2Activity_ViewBinding.
 * Presenter results arrive through the CommentReplyContract.View2 methods, and row actions from
 * UserDynamicCommentLevelAdapter through the CommentActionListener methods, each keyed by adapter
 * position.
 */
package com.cybetra.yami.ui.community.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.community.CommentReplyContract;
import com.quatatec.plus.statistic.dynamic.CommentPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.widget.circleimageview.CircleImageView;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.community.adapter.UserDynamicCommentLevelAdapter;
import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.community.bean.SubCommentBean;

import java.util.ArrayList;

public class CommentDetailsLevel2Activity extends BaseActivity<CommentPresenter> implements CommentReplyContract.View2, UserDynamicCommentLevelAdapter.CommentActionListener {
    /**
     * A field initializer runs inside the constructor, so this holds the activity itself.
     */
    private Context context2 = this;

    /**
     * Starts as an empty string rather than null, so string operations on it need no null check.
     */
    private String dynamicId = "";

    private UserDynamicCommentLevelAdapter adapter;

    /**
     * Twenty items per page; page counts the pages already requested.
     */
    private int pageSize = 20;

    private int page;

    private boolean loading;

    /**
     * Starts at -1, which no adapter position can equal.
     */
    private int selectedPosition = -1;

    private SubCommentBean subComment;

    private int commentPosition;

    private long lastRequestTime;

    @BindView(R.id.img_avatar)
    CircleImageView mImgAvatar;

    /**
     * This id and title_bar come from com.huancai.shuangyu.R, the others from com.cybetra.yami.R.
     * The generated binding uses the same classes, so both must change together.
     */
    @BindView(com.huancai.shuangyu.R.id.recycle_view)
    RecyclerView mRecycleView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;


    @BindView(com.huancai.shuangyu.R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.et_content)
    EditText mTxtContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_comment_level;
    }

    @Override
    public void initViews2() {

    }

    @Override
    public void initListeners() {

    }

    /**
     * Opens the screen without COMMENT_POSITION, so any code reading that extra must supply a
     * default for this case; since no FLAG_ACTIVITY_NEW_TASK is added, context should be an
     * Activity.
     */
    public static void start(Context context, String dynamic, String commentId) {
        context.startActivity(new Intent(context, CommentDetailsLevel2Activity.class)
                .putExtra("dynamic_id", dynamic)
                .putExtra("COMMENT_ID_LEVEL_1", commentId));
    }

    /**
     * Same Intent as the two-argument form plus COMMENT_POSITION; the extra keys here are the
     * whole contract between callers and this screen.
     */
    public static void start(Context context, String dynamic, String commentId, int commentPosition) {
        context.startActivity(new Intent(context, CommentDetailsLevel2Activity.class)
                .putExtra("dynamic_id", dynamic)
                .putExtra("COMMENT_ID_LEVEL_1", commentId).putExtra("COMMENT_POSITION", commentPosition));
    }


    /**
     * Each CommentActionListener callback receives the adapter position of the row acted on.
     */
    @Override
    public void onCommentClick(int position) {

    }

    @Override
    public void onUnpraiseClick(int position) {

    }

    @Override
    public void onPraiseClick(int position) {

    }

    @Override
    public void onDeleteClick(int position) {

    }

    @Override
    public void onReportClick(int position) {
        
    }

    @Override
    public void onCopyClick(int position) {

    }

    @Override
    public void onLongPressClick(int position) {

    }

    @Override
    public void onAvatarClick(int position) {

    }
    
    @Override
    public void showSubComments(ArrayList<SubCommentBean> list) {
        
    }
    
    @Override
    public void hideSubComments() {

    }
    
    /**
     * isLiked and num carry the new like state and count for the comment with commentId.
     */
    @Override
    public void updateLikeState(String commentId, int isLiked, int num) {

    }
    
    @Override
    public void showDeleteTip(String msg) {

    }
    
    @Override
    public void showSendSuccess(String msg) {

    }
    
    @Override
    public void showReplyHint(String msg) {

    }

    @Override
    public void showParentComment(DynamicComment dynamicComment){}
    
    @Override
    public void showSubComment(SubCommentBean subCommentBean) {
        
    }

}
