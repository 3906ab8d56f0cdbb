/*
 * Shows one top-level comment in a header and its replies in a paged, refreshable list, with an
 * input bar for replying and an emoji panel. initViews reads the intent extras, passes the
 * level-one id to presenter.deleteComment and creates the adapter and emoji fragment.
 * initListeners then calls presenter.likeReply with the current page, and the presenter answers
 * through showParentComment, showSubComments, showSubComment, updateLikeState and the toast
 * callbacks. Row taps from the adapter store the tapped reply in selectedComment and set its
 * opertion code, which sendReply later reads to choose the reply type. The adapter, frg and
 * editText are only assigned in initViews, so every method that uses them needs it to have run
 * first.
 */
package com.cybetra.yami.ui.community.activity;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garrolia.pick.im.emoji.EmojiInputHelper;
import com.garrolia.pick.im.emoji.EmojiItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.quatatec.plus.statistic.community.CommentReplyContract;
import com.quatatec.plus.statistic.dynamic.CommentPresenter;
import com.quatatec.plus.statistic.emoji.EmojiFragment;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.listener.KeyboardHeightWatcher;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.KeyboardUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.community.adapter.UserDynamicCommentLevelAdapter;
import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.community.bean.SubCommentBean;
import com.cybetra.yami.ui.community.ui.InputCommentEmojiView;
import com.cybetra.yami.ui.msg.plugins.MessagePlugin;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentDetailsNewActivity extends BaseActivity<CommentPresenter> implements CommentReplyContract.View2, UserDynamicCommentLevelAdapter.CommentActionListener, MessagePlugin {
    @BindView(R.id.img_avatar)
    DynamicImageView imgAvatar;
    @BindView(R.id.txt_nickName)
    TextView txtNickName;
    @BindView(R.id.txt_reply_title)
    TextView txtReplyTitle;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.txt_like_num)
    TextView txtLikeNum;
    @BindView(R.id.img_gender)
    ImageView imgGender;
    @BindView(com.huancai.shuangyu.R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.img_like)
    ImageView imgLike;
    /**
     * Parent comment last passed to showParentComment; it stays null until the presenter delivers
     * one.
     */
    DynamicComment comment;
    @BindView(R.id.cl_root)
    ConstraintLayout clEmptyRoot;
    @BindView(com.huancai.shuangyu.R.id.tv_title)
    TextView tvEmptyTitle;

    /**
     * Time in milliseconds of the last accepted onDeleteClick tap. Both onDeleteClick and
     * onCopyClick ignore taps within 500 ms of it, but only onDeleteClick updates it.
     */
    long lastClickTime;
    @BindView(R.id.icv_input)
    InputCommentEmojiView inputCommentEmojiView;
    @BindView(com.huancai.shuangyu.R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    UserDynamicCommentLevelAdapter adapter;
    @BindView(R.id.rootView)
    FrameLayout rootView;
    private Context context3 = this;
    /**
     * Rows per page, sent as the rows argument of presenter.likeReply in initListeners.
     */
    private int pageSize = 20;
    /**
     * showSubComments reads this page number. On 1 it replaces the list, and above 1 it appends
     * the result and finishes the load-more footer.
     */
    int pageIndex = 1;
    /**
     * Id of the top-level comment, taken from the COMMENT_ID_LEVEL_1 extra in initViews. It
     * becomes null if the extra is missing, because getStringExtra replaces the empty default.
     */
    String commentIdLevel1 = "";
    /**
     * Value of the COMMENT_POSITION extra, or -1 when the launching intent did not carry one.
     */
    private int commentPosition = -1;
    /**
     * Built at field initialization with this activity, and installed on mRefreshLayout in
     * initData once the views are bound.
     */
    OnRefreshLoadMoreListener refreshListener = new CommentDetailsRefreshListener(this);
    @BindView(com.huancai.shuangyu.R.id.llTitle)
    LinearLayout llTitle;

    @BindView(R.id.headView)
    View headView;
    /**
     * Reply the input bar is aimed at. onDeleteClick, onCopyClick, onUnpraiseClick and
     * onLongPressClick set it from the adapter list, and its opertion value of 2 or 3 decides
     * which reply type sendReply publishes.
     */
    SubCommentBean selectedComment;
    EditText editText;
    /**
     * Local guess at soft-keyboard visibility. It is flipped on each accepted onDeleteClick or
     * onCopyClick tap rather than read from the system.
     */
    boolean keyboardShown;

    /**
     * Emoji panel fragment, created in initViews and added into R.id.layout_container on the first
     * showEmojiPanel; hideEmojiPanel needs it to be non-null.
     */
    private EmojiFragment frg;
    /**
     * Asks the input method service, obtained from the application context, to hide the keyboard
     * attached to token; a null token does nothing. HIDE_NOT_ALWAYS leaves a keyboard on screen if
     * it was shown with SHOW_FORCED.
     */
    final void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(
                    token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Hides frg in a new transaction even when it is already hidden. It is called on each
     * RecyclerView touch release and from onCopyClick.
     */
    public void hideEmojiPanel() {
        getSupportFragmentManager()
                .beginTransaction()
                .hide(frg)
                .commit();
    }

    /**
     * Needs a focused view, since the keyboard is hidden through the window token of
     * getCurrentFocus() before the panel appears. A fragment that is already added is just shown.
     * Otherwise a remove is committed first and then frg is added into R.id.layout_container;
     * exceptions from both commits are swallowed, so a failed commit leaves the panel absent
     * without any error.
     */
    public void showEmojiPanel() {
        hideKeyboard(getCurrentFocus().getWindowToken());
        FragmentManager fm = getSupportFragmentManager();
        if (frg.isAdded()) {
            fm.beginTransaction()
                    .show(frg)
                    .commit();
        } else {
            try {
                fm.beginTransaction()
                        .remove(frg)
                        .commit();
            } catch (Exception e) {
            }
            try {
                fm.beginTransaction()
                        .add(R.id.layout_container, frg)
                        .commit();
            } catch (Exception e) {
            }
        }

    }

    /**
     * position must be a valid index into the adapter's list. Both ids are turned into strings,
     * and with no signed-in user the customer id is "". This differs from onCommentClick only in
     * passing 2 instead of 1 as the fourth argument to replyToReply.
     */
    @Override
    public void onAvatarClick(int position) {
        SubCommentBean commentBean = adapter.getComments().get(position);
        String mCommentId = String.valueOf(commentBean.id);
        String customerId = AuthSession.getCurrentUser() != null ? AuthSession.getCurrentUser().uid : "";
        String mCommentCustomerId = String.valueOf(commentBean.uid);
        presenter.replyToReply(mCommentId, customerId, 3, 2, mCommentCustomerId);
    }

    @Override
    public void onCommentClick(int position) {
        SubCommentBean commentBean = adapter.getComments().get(position);
        String mCommentId = String.valueOf(commentBean.id);
        String customerId = AuthSession.getCurrentUser() != null ? AuthSession.getCurrentUser().uid : "";
        String mCommentCustomerId = String.valueOf(commentBean.uid);
        presenter.replyToReply(mCommentId, customerId, 3, 1, mCommentCustomerId);

    }

    /**
     * Marks the row with opertion 4, then calls presenter.reportReply with the reply id, the
     * customer id and an empty third argument. The customer id is "" when
     * AuthSession.getCustomerId() is null, and the current user's uid otherwise.
     */
    @Override
    public void onPraiseClick(int position) {
        SubCommentBean commentBean = adapter.getComments().get(position);
        commentBean.opertion = 4;
        String customerId = AuthSession.getCustomerId() == null ? "" : AuthSession.getCurrentUser().uid;
        String commentId = String.valueOf(commentBean.id);
        presenter.reportReply(commentId, customerId, "");
    }

    /**
     * 举报
     */
    @Override
    public void onReportClick(int position) {
        // The "" + prefix turns customerId and id into the strings the presenter takes.
        SubCommentBean commentBean = adapter.getComments().get(position);
        presenter.showReportDialog("" + commentBean.customerId, "" + commentBean.id,commentBean.commentContent);
    }

    /**
     * Falls back to msg_comment_faile when str is empty, and closes the screen in both cases.
     */
    @Override
    public void showReplyHint(String str) {
        Toast.makeText(context3, str.isEmpty() ? getString(R.string.msg_comment_faile) : str, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Ignores a tap that comes within 500 ms of the previous accepted one: with taps at 1000 ms
     * and 1300 ms, only the first runs. Each accepted tap flips the keyboard, selects the row with
     * opertion 2 and puts its nickname into the input hint.
     */
    @Override
    public void onDeleteClick(int position) {
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        if (!keyboardShown) {
            editText.requestFocus();
            KeyboardUtils.toggleSoftKeyboard(activity);
            keyboardShown = true;
        } else {
            KeyboardUtils.hideSoftKeyboard(activity);
            keyboardShown = false;
        }
        selectedComment = adapter.getComments().get(position);
        selectedComment.opertion = 2;
        SubCommentBean commentBean = selectedComment;
        editText.setHint(String.format(getString(R.string.msg_hint_comment_reply), commentBean.nickName));
    }

    /**
     * Acts only when some reply was already selected. It then reselects the row at position, marks
     * it opertion 5 and calls reportReply with the reply id, the reply's commentId and the
     * customer id, in that order.
     */
    @Override
    public void onUnpraiseClick(int position) {
        if (selectedComment != null) {
            selectedComment = adapter.getComments().get(position);
            SubCommentBean commentBean = selectedComment;
            commentBean.opertion = 5;
            String circleId = String.valueOf(commentBean.commentId);
            String replyCommentId = String.valueOf(commentBean.id);
            String customerId = AuthSession.getCustomerId() == null ? "" : AuthSession.getCurrentUser().uid;
            presenter.reportReply(replyCommentId, circleId, customerId);
        }
    }

    /**
     * Uses adapter, so initViews must have created it first. It also registers this activity as
     * the adapter's row listener and starts watching the keyboard height.
     */
    @Override
    public void initData() {
        super.initData();
        mRefreshLayout.setOnRefreshLoadMoreListener(refreshListener);
        adapter.setOnCommentItemClickListener(this);
        ivBack.setOnClickListener(new CloseClickListener(this));
        KeyboardHeightWatcher.attach(this, new CommentKeyboardListener(this));
    }

    @Override
    public void initViews() {
        super.initViews();
        try {
            // A negative top margin equal to the status bar height pulls the root under the status
            // bar. The same height, set as top padding on llTitle, keeps the title below it. A
            // failure here is only logged.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rootView.getLayoutParams();
            lp.topMargin = -DensityUtils.getStatusBarHeight(context3);
            rootView.setLayoutParams(lp);
            llTitle.setPadding(0, DensityUtils.getStatusBarHeight(context3), 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // startWithPosition sets both of these extras.
        commentIdLevel1 = getIntent().getStringExtra("COMMENT_ID_LEVEL_1");
        commentPosition = getIntent().getIntExtra("COMMENT_POSITION", -1);
        presenter.deleteComment(commentIdLevel1);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserDynamicCommentLevelAdapter(context3);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context3);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setAdapter(adapter);
        // frg and editText are first assigned here. showEmojiPanel, hideEmojiPanel, onDeleteClick,
        // onCopyClick and sendReply depend on them.
        frg = new EmojiFragment();
        tvEmptyTitle.setText("等你来评论哦~");

        editText = inputCommentEmojiView.getEditText();
        hideKeyboardOnTouch = false;
    }

    /**
     * Removes the first reply whose id, as a string, equals s, and leaves the list unchanged when
     * nothing matches. The loop breaks right after the remove, because advancing a for-each
     * iterator over a modified fail-fast list such as ArrayList throws
     * ConcurrentModificationException.
     */
    @Override
    public void showSendSuccess(String s) {
        List<SubCommentBean> comments1 = adapter.getComments();
        for (SubCommentBean commentBean : comments1) {
            if (s.equals(String.valueOf(commentBean.id))) {
                comments1.remove(commentBean);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void countTime(long time) {
        super.countTime(time);
    }

    /**
     * Ignores str, shows the delete-success message and closes the screen.
     */
    @Override
    public void showDeleteTip(String str) {
        Toast.makeText(context3, getString(R.string.msg_delete_successful), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * A null result returns before any state changes, so the load-more footer is not finished.
     * Otherwise it resets the selected reply's opertion to 2, replaces the list on page 1 or
     * appends on later pages, and shows clEmptyRoot only when the adapter then has no items.
     */
    @Override
    public void showSubComments(ArrayList<SubCommentBean> result) {
        if (result == null) {
            return;
        }
        if (selectedComment != null) {
            selectedComment.opertion = 2;
        }

        // Load-more stays on unless a later page comes back empty, or page 1 brings fewer than 10
        // items. Example: page 2 with 0 items turns it off, and so does page 1 with 0 items.
        if ((pageIndex > 1 && result.size() == 0) || (pageIndex == 1 && result.size() < 10)) {
            if (mRefreshLayout != null) {
                mRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (mRefreshLayout != null) {
                mRefreshLayout.setEnableLoadMore(true);
            }
        }
        if (pageIndex == 1) {
            adapter.setNewData(result);
        } else {
            adapter.appendComments(result);
        }
        if (clEmptyRoot != null) {
            if (adapter.getItemCount() == 0) {
                clEmptyRoot.setVisibility(View.VISIBLE);
            } else {
                clEmptyRoot.setVisibility(View.GONE);
            }
        }
        // Only later pages finish the load-more footer; nothing here ends a page-1 refresh.
        if (pageIndex > 1) {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishLoadMore();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_comment_levelnew;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the page end to TrackingHelper, pairing with the onPageStart call in onResume.
        TrackingHelper.onPageEnd("more_comment_detail_dynamic_view_page", "浏览更多动态详情中的共X条评论页面", "detail_dynamic_page", "more_comment_detail_dynamic_page");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackingHelper.onPageStart("more_comment_detail_dynamic_page", "浏览更多动态详情中的共X条评论页面", "more_comment_detail_dynamic_page");

    }

    @Override
    public void resetPanel() {
        EmojiInputHelper.delete(inputCommentEmojiView.getEditText());
    }

    @Override
    public boolean isInputEnabled() {
        return true;
    }

    @Override
    public void sendTextWithMode(String text, int mode) {

    }

    /**
     * Only shows the delete-failure toast and leaves the list as it is.
     */
    @Override
    public void hideSubComments() {
        Toast.makeText(context3, getString(R.string.msg_delete_faile), Toast.LENGTH_SHORT).show();
    }

    /**
     * Attaches this activity as the presenter's view so that the presenter's callbacks reach the
     * methods here, and hides the status bar.
     */
    @Override
    public void initViews2() {
        presenter.attachView(this);
        setStatusBarVisibility(View.GONE);
    }

    /**
     * Sends presenter.likeReply the level-one id, the customer id ("" with no signed-in user), the
     * current pageIndex and pageSize, and 0L. It reads adapter, so initViews must already have
     * run.
     */
    @Override
    public void initListeners() {
        String customerId = AuthSession.getCurrentUser() == null ? "" : AuthSession.getCurrentUser().uid;
        int page = pageIndex;
        int rows = pageSize;
        List<SubCommentBean> comments = adapter.getComments();
        presenter.likeReply(commentIdLevel1, customerId, page, rows, 0L);
        inputCommentEmojiView.setListener(new CommentDetailsInputListener(this));
        // Returns false so the RecyclerView still gets the touch for scrolling and item clicks.
        // Every ACTION_UP runs hideEmojiPanel.
        mRecycleView.setOnTouchListener((v, event) ->{
            if(event.getActionMasked()== MotionEvent.ACTION_UP){
                hideEmojiPanel();
            }
            return false;
        });
        // Clicks on the header view go to CommentDetailsFocusListener, which is built with this
        // activity.
        headView.setOnClickListener(new CommentDetailsFocusListener(this));
    }

    /**
     * Null text, or text that is only whitespace such as "   ", shows a toast and sends nothing.
     * For valid text, s must be non-null because its opertion is read. Opertion 2 or 3 publishes
     * with type "2" or "3", using s.id and s.uid. Any other code publishes nothing, but s is still
     * reset to 2, the field is cleared and the keyboard is hidden.
     */
    public void sendReply(SubCommentBean s) {
        if (editText.getText() == null) {
            ToastUtils.showToast("请输入有效内容");
            return;
        }
        String editText1 = editText.getText().toString();
        if (!TextUtils.isEmpty(editText1.trim())) {//如果有效
            String customerId = AuthSession.getCustomerId() == null ? "" : AuthSession.getCurrentUser().uid;
            // The untrimmed text is sent, so leading and trailing spaces are kept.
            String commentContent = editText.getText().toString();
            if (s.opertion == 2) {
                String circleId = String.valueOf(s.id);
                String setCustomerId = String.valueOf(s.uid);
                presenter.publishReply(circleId, customerId, commentContent, "2", "", setCustomerId);
            } else if (s.opertion == 3) {
                String commentId = s.id + "";
                String setCustomerId = String.valueOf(s.uid);
                presenter.publishReply(commentId, customerId, commentContent, "3", "", setCustomerId);
            }
            s.opertion = 2;
            editText.setText("");
            KeyboardUtils.hideSoftKeyboard(CommentDetailsNewActivity.this);
        } else {//如果无效
            ToastUtils.showToast("请输入有效内容");
        }
    }

    /**
     * Shares the 500 ms check with onDeleteClick but never updates lastClickTime, so only a recent
     * delete tap can block it. Opening the keyboard marks the reply opertion 3 and closing it
     * marks it 2, so sendReply publishes type "3" only after a tap that opened the keyboard.
     */
    @Override
    public void onCopyClick(int position) {
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return;
        }
        selectedComment = adapter.getComments().get(position);
        SubCommentBean commentBean = selectedComment;
        hideEmojiPanel();
        editText.setHint(String.format(getString(R.string.msg_hint_comment_reply), commentBean.nickName));
        if (!keyboardShown) {
            editText.requestFocus();
            KeyboardUtils.toggleSoftKeyboard(activity);
            selectedComment.opertion = 3;
            keyboardShown = true;
        } else {
            KeyboardUtils.hideSoftKeyboard(activity);
            keyboardShown = false;
            selectedComment.opertion = 2;
        }
    }

    /**
     * Opens CommentDetailsLevel2Activity rather than this class, with the dynamic id and level-one
     * comment id but no position extra.
     */
    public static void startLevel2(Context context, String dynamicId, String levelCommentId) {
        Intent intent = new Intent(context, CommentDetailsLevel2Activity.class);
        intent.putExtra("dynamic_id", dynamicId);
        intent.putExtra("COMMENT_ID_LEVEL_1", levelCommentId);
        context.startActivity(intent);
    }

    /**
     * Only records the row; no request is made.
     */
    @Override
    public void onLongPressClick(int position) {
        selectedComment = adapter.getComments().get(position);
    }

    /**
     * Opens this activity with three extras, of which initViews reads COMMENT_ID_LEVEL_1 and
     * COMMENT_POSITION.
     */
    public static void startWithPosition(Context context, String dynamicId, String levelCommentId, int levelPosition) {
        Intent intent = new Intent(context, CommentDetailsNewActivity.class);
        intent.putExtra("dynamic_id", dynamicId);
        intent.putExtra("COMMENT_ID_LEVEL_1", levelCommentId);
        intent.putExtra("COMMENT_POSITION", levelPosition);
        context.startActivity(intent);
    }

    /**
     * Fills the header from the parent comment. A sex of 1 picks the male icon and any other value
     * picks the female one. A goodNum of 0 or less hides the count with INVISIBLE, which keeps its
     * space, though the number is still set. An isGood of 1 picks the ht0015 drawable, and any
     * other value picks ht0001.
     */
    @Override
    public void showParentComment(DynamicComment comment) {
        this.comment = comment;
        String mCommentCustomerId = String.valueOf(this.comment.customerId);
        imgAvatar.loadImage(this.comment.headImage, R.mipmap.icon_man);
        imgGender.setImageResource(this.comment.sex == 1 ? R.mipmap.icon_dy_sex_man : R.mipmap.icon_dy_sex_female);
        txtNickName.setText(this.comment.nickName);
        txtReplyTitle.setText(this.comment.commentContent);
        txtTime.setText(DateUtils.getTimeAgo(this.comment.createTime));
        if (this.comment.goodNum <= 0) {
            txtLikeNum.setVisibility(View.INVISIBLE);
        } else {
            txtLikeNum.setVisibility(View.VISIBLE);
        }
        txtLikeNum.setText(String.valueOf(this.comment.goodNum));
        imgLike.setImageResource(this.comment.isGood == 1 ? R.drawable.ht0015 : R.drawable.ht0001);

    }

    /**
     * Inserts the new reply at the top and redraws the whole list, so it needs
     * adapter.getComments() to return the list the adapter draws from.
     */
    @Override
    public void showSubComment(SubCommentBean comment) {
        adapter.getComments().add(0, comment);
        adapter.notifyDataSetChanged();
    }

    /**
     * Changes only the first reply whose id string equals commentId. Action 1 sets isGood to 1 and
     * adds one, so a goodNum of 5 becomes 6; action 2 sets isGood to 0 and subtracts one. Any
     * other action, or no match, changes nothing, and position is not used.
     */
    @Override
    public void updateLikeState(String commentId, int position, int action) {
        List<SubCommentBean> list = adapter.getComments();
        for (int i = 0; i < list.size(); i++) {
            SubCommentBean commentBean = list.get(i);
            if ((String.valueOf(commentBean.id).equals(commentId)) && action == 1) {
                commentBean.isGood = 1;
                commentBean.goodNum++;
                adapter.notifyDataSetChanged();
                break;
            } else if ((String.valueOf(commentBean.id).equals(commentId)) && action == 2) {
                commentBean.isGood = 0;
                commentBean.goodNum--;
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }


    @Override
    public void setPanelHeight(int panelHeight) {

    }

    @Override
    public boolean isRecording()
    {
        return false;
    }

    @Override
    public void setEmojiProvider(EmojiItem emojiItem) {
        EmojiInputHelper.insertEmoji(inputCommentEmojiView.getEditText(), emojiItem);
    }

    /**
     * Sends a click event whose extra JSON holds one pair, with key padding and value pidding. A
     * JSONException from put is only logged, and the event is still sent with whatever object was
     * built.
     */
    public void reportCommentView(String padding, String pidding, String page_name, String page_no) {
        JSONObject padObject = new JSONObject();
        try {
            padObject.put(padding, pidding);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra(page_name, page_no, "detail_dynamic_page", "more_comment_detail_dynamic_page", padObject);
    }
}
