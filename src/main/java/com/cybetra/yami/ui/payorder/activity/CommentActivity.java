/*
 * Screen where a user rates and reviews an order. initListeners reads the "orderId" intent extra
 * and asks the presenter to load the comment data. The presenter answers through showComment,
 * which collects the label names and fills the header before calling initLabelViews. Because of
 * that order, the tag views, the rating listener and the submit listener exist only after the data
 * arrives. The text, keyboard and label listeners are separate classes that are given this
 * activity, and onCommentSubmitted closes the screen after submission.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.contract.comment.CommentView;
import com.quatatec.plus.statistic.order.CommentPresenter;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.payorder.bean.CommentBean;
import com.cybetra.yami.ui.payorder.widget.DragFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity<CommentPresenter> implements CommentView {

    @BindView(R.id.dragflowlayout)
    DragFlowLayout mDragFlowLayout;

    @BindView(R.id.home_search_riv_head)
    RadiusImageView home_search_riv_head;

    @BindView(R.id.tv_nickname)
    TextView tv_nickname;

    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.ratingBar)
    RatingBar ratingBar;

    @BindView(R.id.comment_btn)
    Button comment_btn;

    @BindView(R.id.tv_comments)
    TextView tv_comments;

    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.order_set_cb)
    TextView order_set_cb;

    @BindView(R.id.line_select)
    LinearLayout line_select;

    @BindView(R.id.relroot)
    RelativeLayout rlRoot;

    /**
     * Set from the intent in initListeners before the load request; a missing extra leaves it
     * null.
     */
    String orderId;

    CommentBean commentBean;

    /**
     * Label names in server order, appended by showComment, and each becomes one tag view. A
     * second showComment call appends to the list rather than replacing it.
     */
    List<String> evaluationLabels = new ArrayList<>();
    List<String> selectedLabels = new ArrayList<>();
    boolean isAttentionRequired;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void initViews2() {
        // The presenter must be attached before loadComment in initListeners, so that it has a
        // view to report to.
        presenter.attachView(this);
    }

    @Override
    public void initListeners() {
        orderId = getIntent().getStringExtra("orderId");
        presenter.loadComment(orderId);
        TextWatcher watcher = createTextWatcher();
        et_content.addTextChangedListener(watcher);

        setKeyboardListener(this);
        order_set_cb.setSelected(true);
        // Taps anywhere on the line_select row, not only on the indicator, go to
        // OrderSetCheckListener.
        line_select.setOnClickListener(new OrderSetCheckListener(this));
    }

    /**
     * Builds one label chip with wrap-content size, a 6 dp margin on every side, 14 dp horizontal
     * and 7 dp vertical padding, and a selector background, so its look follows its state.
     */
    private View createTagView(String str) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = DensityUtils.dp2px(this, 6.0F);
        params.rightMargin = margin;
        params.leftMargin = margin;
        params.topMargin = margin;
        params.bottomMargin = margin;

        TextView view = new TextView(this);
        view.setPadding(DensityUtils.dp2px(this, 14.0F), DensityUtils.dp2px(this, 7.0F), DensityUtils.dp2px(this, 14.0F), DensityUtils.dp2px(this, 7.0F));
        view.setTextColor(getResources().getColor(R.color.color_262626));
        view.setText(str);
        view.setBackgroundResource(R.drawable.comment_item_seletor);
        view.setLayoutParams(params);
        return view;
    }

    @Override
    public void showComment(CommentBean commentBean) {
        this.commentBean = commentBean;
        // Assumes evaluationLabelList is non-null; an empty list gives no tags.
        for (int i = 0; i < commentBean.evaluationLabelList.size(); i++) {
            evaluationLabels.add(commentBean.evaluationLabelList.get(i).labelName);
        }
        tv_nickname.setText(commentBean.nickName);
        ImageLoader2.load(home_search_riv_head, commentBean.headPortraitUrl);
        // The row is shown only when attentionFlag is exactly "0"; an empty, null or any other
        // value hides it.
        if (!TextUtils.isEmpty(commentBean.attentionFlag) && TextUtils.equals("0", commentBean.attentionFlag)) {
            line_select.setVisibility(View.VISIBLE);
        } else {
            line_select.setVisibility(View.GONE);
        }
        initLabelViews();
    }

    public void initLabelViews() {
        // Dragging is turned off so the flow layout acts as a fixed tag grid.
        mDragFlowLayout.setDragEnable(false);
        for (int i = 0; i < evaluationLabels.size(); i++) {
            mDragFlowLayout.addView(createTagView(evaluationLabels.get(i)));
        }
        mDragFlowLayout.setOnItemClickCallback(new LabelSelectListener(this));
        ratingBar.setOnRatingBarChangeListener(new RatingCommentListener(this));
        comment_btn.setOnClickListener(new SubmitCommentClickListener(this));
    }

    @Override
    public void onCommentSubmitted(String order) {
        trackEvent("");
        finish();
    }

    private TextWatcher createTextWatcher() {
        return new CommentTextWatcher(this);
    }

    /**
     * Runs on every global layout pass of the window's decor view. KeyboardLayoutListener gets the
     * decor view and this activity, which supplies the input's height and top position.
     */
    public void setKeyboardListener(Activity activity) {
        View contentView = activity.getWindow().getDecorView();
        final ViewTreeObserver observer = contentView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new KeyboardLayoutListener(this, contentView));
    }

    public int getContentInputHeight() {
        return et_content.getHeight();
    }

    /**
     * Returns the y coordinate of the input's top edge in window coordinates; index 0 of the array
     * holds x and index 1 holds y.
     */
    public int getContentInputTop() {
        int[] location = new int[2];
        et_content.getLocationInWindow(location);
        System.out.println("getLocationInWindow:" + location[0] + "," + location[1]);
        return location[1];
    }

}
