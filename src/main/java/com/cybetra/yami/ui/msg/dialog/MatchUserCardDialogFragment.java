/*
 * Shows a matched user's profile card as a full-width dialog, built by newInstance from a
 * UserCardBean stored in the arguments. initArguments reads that bean and a customer id string,
 * and when the bean exists it sets badge visibility and fills the text and images. Following goes
 * through the LivePresenter attached in initData: a click calls onGiftSend with status "1", and
 * showRoomInfo responds with a toast, the fan count plus one, a hidden follow button and an
 * optional FollowListener call. Report opens ReportActivity and closes the dialog, and a NEXT_ROOM
 * event-bus event also closes it.
 */
package com.cybetra.yami.ui.msg.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.quatatec.plus.statistic.contract5.LiveUserCardContract;
import com.quatatec.plus.statistic.chat.LivePresenter;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.bean.UserCardBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import org.simple.eventbus.Subscriber;

import pl.droidsonroids.gif.GifImageView;

/**
 * 匹配用户资料卡弹框
 */

public class MatchUserCardDialogFragment extends BaseDialogFragment<LivePresenter> implements LiveUserCardContract.LiveUserCardView {
    //    查看哪个用户的Id
    public static final String VIEW_USER_UID_KEY = "view_user_uid";
    public static final String VIEW_CUSTOMER_ID_KEY = "view_customer_id";
    public static final String ROOM_ID_KEY = "room_id";
    public static final String LOGIN_MANAGE_LEVEL_KEY = "login_manage_level";

    @BindView(R.id.img_avatar)
    CircleImageView imgAvatar;

    @BindView(R.id.txt_like)
    TextView mTxtLike;
    @BindView(R.id.fans_tv)
    TextView mFansNumber;
    @BindView(R.id.attention_tv)
    TextView mAttentionNumber;
    @BindView(R.id.level_tv)
    TextView mTxtLevel;
    @BindView(R.id.img_anchor)
    ImageView mImgAnchor;

    @BindView(R.id.txt_id)
    TextView mTxtId;

    @BindView(R.id.ll_level)
    LinearLayout mLLLevel;

    @BindView(R.id.ll_close)
    LinearLayout llClose;

    @BindView(R.id.txt_description)
    TextView mTxtDescription;

    @BindView(R.id.txt_nickName)
    TextView txtNickName;
    @BindView(R.id.ll_gender)
    LinearLayout llGender;
    @BindView(R.id.imgSex)
    ImageView mImgSex;
    @BindView(com.huancai.shuangyu.R.id.tv_age)
    TextView mTxtAge;
    @BindView(R.id.img_avatar_pendant)
    GifImageView mImgAvatarPendant;
    @BindView(R.id.img_dv)
    ImageView img_dv;
    private static final int MATCH_CARD_DEFAULT_VALUE = 19;
    @BindView(R.id.txt_report)
    TextView txtReport;
    @BindView(R.id.fans_ly)
    LinearLayout fansLy;
    @BindView(R.id.attention_ly)
    LinearLayout attentionLy;

    /**
     * Read from the arguments in initArguments. It is null when newInstance received null, and
     * each click branch that needs it checks for that.
     */
    private UserCardBean userCard;
    /**
     * Holds the viewCustomerId argument, which newInstance sets to the bean's customerId or to an
     * empty string.
     */
    private String customerIdArg = "";
    /**
     * Optional; it is called only after showRoomInfo has updated the card.
     */
    private  FollowListener followListener;

    /**
     * A null bean is allowed. It is stored as null and the id string becomes empty, so the card
     * keeps its layout defaults.
     */
    public static MatchUserCardDialogFragment newInstance(UserCardBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        args.putString("viewCustomerId", bean != null ? String.valueOf(bean.customerId) : "");
        MatchUserCardDialogFragment fragment = new MatchUserCardDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Expects a non-null bean and views that are already bound. The avatar placeholder is the
     * woman icon only for sex 0, while the gender label and icon use the male resources only for
     * sex 1.
     */
    private void bindUserInfo(UserCardBean bean) {
        loadAvatarPendant(bean.headFrameUrl);
        ImageLoader2.load(imgAvatar, bean.headPortraitUrl, bean.sex == 0 ? R.mipmap.icon_woman : R.mipmap.icon_man);
        txtNickName.setText(bean.nickName);
        llGender.setBackgroundResource(bean.sex == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
        mImgSex.setImageResource(bean.sex == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
        mTxtAge.setText(String.valueOf(bean.age));
        mTxtLevel.setText(String.valueOf(bean.customerLevel));
        mLLLevel.setBackground(UserViewUtils.getLevelBackground(bean.customerLevel));
        mTxtId.setText("ID:" + bean.appId);
        // An empty or null signature leaves the description view as the layout set it.
        if (!TextUtils.isEmpty(bean.signName)) {
            mTxtDescription.setText(bean.signName);
        }
        mAttentionNumber.setText(String.valueOf(bean.attentionNum));
        mFansNumber.setText(String.valueOf(bean.fansNum));
    }

    /**
     * Only attentionStatus 0 shows the follow button. anchorStatus 2 shows the anchor badge and
     * vStatus 2 shows img_dv; any other value hides them.
     */
    private void updateVisibility(UserCardBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.attentionStatus == 0) {
            mTxtLike.setVisibility(View.VISIBLE);
        } else {
            mTxtLike.setVisibility(View.GONE);
        }

        int level = bean.anchorLevel;
        if (bean.anchorStatus==2) {
            mImgAnchor.setVisibility(View.VISIBLE);
        } else {
            mImgAnchor.setVisibility(View.GONE);
        }
        if(bean.vStatus==2){
            img_dv.setVisibility(View.VISIBLE);
        }else {
            img_dv.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null frame URL hides the pendant view. Otherwise the view is made visible and
     * the frame is loaded as a GIF.
     */
    public void loadAvatarPendant(String headFrameUrl) {
        if (TextUtils.isEmpty(headFrameUrl)) {
            mImgAvatarPendant.setVisibility(View.GONE);
        } else {
            mImgAvatarPendant.setVisibility(View.VISIBLE);
            ImageLoader2.loadGif(mImgAvatarPendant, headFrameUrl);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_match_user_card;
    }

    @Override
    protected void initView(View mView) {

    }

    @Override
    protected void initData() {
        // Attaches this dialog as the view of the presenter that the follow click calls.
        presenter.attachView(this);
    }

    /**
     * Closes the card when a NEXT_ROOM event arrives, but only while the dialog is showing.
     */
    @Subscriber(tag = "NEXT_ROOM")
    public void onCloseWindow(Bundle b) {
        if (getDialog().isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        // The window is centred and wraps its content in height, with its width set to the full
        // screen width from DensityUtils and a scale animation.
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(DensityUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.picker_view_scale_anim);
    }

    @OnClick({
            R.id.ll_close,
            R.id.txt_like,
            R.id.txt_report
    })
    public void onViewClicked(View view) {
        // Close dismisses at once; follow and report both need the card and do nothing without it.
        switch (view.getId()) {
            case R.id.ll_close:
                dismiss();
                break;
            case R.id.txt_like:
                if (userCard == null) {
                    return;
                }
                String cId = String.valueOf(userCard.customerId);
                // Sends status "1" with the signed-in customer id and the card's customerId. The
                // button stays visible until showRoomInfo hides it.
                presenter.onGiftSend("1", AuthSession.getCustomerId(), cId);
                break;
            case R.id.txt_report:
                if (userCard != null) {
                    // Starts the report screen with the base class context before dismissing the
                    // card.
                    ReportActivity.start(context, String.valueOf(userCard.customerId));
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void showLiveUserCard(LiveUserCardBean bean) {

    }

    @Override
    public void showRoomInfo(String result) {
        // The count shown is fansNum plus one, computed from the unchanged bean, so a second call
        // shows the same number rather than adding again.
        ToastUtils.showShort(getString(R.string.msg_attention_successful));
        if (userCard != null) {
            mFansNumber.setText(String.valueOf(userCard.fansNum + 1));
        }
        mTxtLike.setVisibility(View.GONE);
        if(followListener!=null){
            followListener.onFollowSuccess();
        }
    }

    /**
     * Only one listener is kept; setting another replaces it.
     */
    public void setFollowListener(FollowListener followListener) {
        this.followListener = followListener;
    }

    /**
     * Reads the id string and the bean from the arguments; the views are filled only when the bean
     * is present.
     */
    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        customerIdArg = arguments.getString("viewCustomerId");
        userCard = (UserCardBean) arguments.getSerializable("bean");
        if (userCard != null) {
            updateVisibility(userCard);
            bindUserInfo(userCard);
        }
    }

    /**
     * Lets the host react once showRoomInfo has handled a follow made from this card.
     */
    public interface FollowListener { //定义一个接口供外部使用
        void onFollowSuccess();
        }
}
