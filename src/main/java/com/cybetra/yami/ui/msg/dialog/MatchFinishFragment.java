/*
 * Shows the end-of-call summary dialog after a match. createWithArgs packs the order, the other
 * user's card and an isUser flag into arguments, and onCreateView binds the views through
 * ButterKnife and then fills them from those arguments. The continue and quit buttons dismiss the
 * dialog and then report to a ResultListener set through setOnClickListener, and the report button
 * opens ReportActivity for the other user. Following sends a request through HttpClientManager;
 * its subscription is kept in a CompositeSubscription and composed with lifeCycleSubject, which
 * emits CREATE in onCreateView and DESTROY in onDestroy. Page-view tracking starts in onStart and
 * ends in onDestroyView.
 */
package com.cybetra.yami.ui.msg.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.http.ActivityLifeCycleEvent;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.RequestUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.home.bean.MakeOrderBean;
import com.cybetra.yami.ui.home.bean.UserCardBean;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class MatchFinishFragment extends DialogFragment {

    private static final String TITLE_KEY = "params_title";

    private static final String TITLE_COLOR_KEY = "params_title_color";


    @BindView(R.id.text_time)
    TextView mTextTime;
    @BindView(com.huancai.shuangyu.R.id.icon_avatar)
    RadiusImageView mIconAvatar;
    @BindView(R.id.text_nickname)
    TextView mTextNickname;
    @BindView(R.id.text_follow)
    TextView mTextFollow;
    @BindView(R.id.text_button_continue)
    TextView mTextButtonContinue;
    @BindView(R.id.text_quit)
    TextView mTextQuit;
    @BindView(R.id.text_profit)
    TextView mTextProfit;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(com.huancai.shuangyu.R.id.tv_age)
    TextView mTxtAge;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.ll_gender)
    LinearLayout mLLGender;
    @BindView(R.id.sale_label_iv)
    ImageView mImgSex;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Holds the other party's card as read in populateViews. It stays null when the arguments lack
     * it, and the follow and report handlers check for that.
     */
    UserCardBean userCard;
    /**
     * Follow state is kept as these two strings. populateViews maps attentionStatus 1 to
     * FOLLOWED_STATUS and any other value to UNFOLLOWED_STATUS, and followStatus is also the
     * status value passed to the follow request.
     */
    public static final String FOLLOWED_STATUS = "2";
    public static final String UNFOLLOWED_STATUS = "1";
    String followStatus;

    private ResultListener resultListener;

    /**
     * Set in onCreateView and cleared in onDestroyView; the report handler passes it as the
     * context for ReportActivity.
     */
    private Context activity;
    private Unbinder unbinder;

    /**
     * Created by the first bindSubscription call, so it is null until a follow request is made.
     */
    private CompositeSubscription subscriptions;
    /**
     * Formats a count of seconds as HH:MM:SS, padding each part below 10 with a leading zero. For
     * example, 75 gives 00:01:15, and 3725 gives 01:02:05 (1 hour, 125 seconds left, 2 minutes, 5
     * seconds).
     */
    public static String formatDuration(int second) {
        // Under a minute, the hour and minute fields are fixed at 00: 5 gives 00:00:05 and 42
        // gives 00:00:42.
        if (second < 10) {
            return "00" + ":" + "00" + ":" + "0" + second;
        }
        if (second < 60) {
            return "00" + ":" + "00" + ":" + second;
        }
        // Under an hour, the hour field stays 00 and the remainder after whole minutes becomes the
        // seconds, so 600 gives 00:10:00.
        if (second < 3600) {
            int minute = second / 60;
            int s = second - minute * 60;
            if (minute < 10) {
                if (s < 10) {
                    return "00" + ":" + "0" + minute + ":" + "0" + s;
                }
                return "00" + ":" + "0" + minute + ":" + s;
            } else {
                if (s < 10) {
                    return "00" + ":" + minute + ":" + "0" + s;
                }
                return "00" + ":" + minute + ":" + s;
            }
        }
        // An hour or more is split into hours first, then minutes and seconds from what is left.
        int hour = second / 3600;
        int left = second - hour * 3600;
        int minute = left / 60;
        int s = left - minute * 60;
        if (hour < 10) {
            if (minute < 10) {
                if (s < 10) {
                    return "0" + hour + ":" + "0" + minute + ":" + "0" + s;
                }
                return "0" + hour + ":" + "0" + minute + ":" + s;
            } else {
                if (s < 10) {
                    return "0" + hour + ":" + minute + ":" + "0" + s;
                }
                return "0" + hour + ":" + minute + ":" + s;
            }
        }
        // Hours of 10 or more are printed without padding and with all their digits, so 360000
        // gives 100:00:00.
        if (minute < 10) {
            if (s < 10) {
                return hour + ":" + "0" + minute + ":" + "0" + s;
            }
            return hour + ":" + "0" + minute + ":" + s;
        } else {
            if (s < 10) {
                return hour + ":" + minute + ":" + "0" + s;
            }
            return hour + ":" + minute + ":" + s;
        }
    }

    /**
     * Fills the dialog from the arguments written by createWithArgs. A missing Bundle is replaced
     * by an empty one. If either the user card or the order is absent, it returns before touching
     * any view, leaving the layout's defaults in place and followStatus unset.
     */
    private void populateViews(Context context) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        MakeOrderBean callFinishEvent = (MakeOrderBean) args.getSerializable("match_order");
        userCard = (UserCardBean) args.getSerializable("match_user_info");
        boolean isUser = args.getBoolean("match_is_user");
        if (userCard == null) {
            return;
        }
        if (callFinishEvent == null) {
            return;
        }
        ImageLoader.loadWithPlaceholderAndSize(mIconAvatar, userCard.headPortraitUrl, R.mipmap.icon_woman, R.mipmap.icon_woman);
        mTextNickname.setText(userCard.nickName);
        //等级显示
        TextViewUtils.applyTextStyle(tvGrade);
        tvGrade.setText(userCard.customerLevel + "");
        llLevel.setBackground(UserViewUtils.getLevelBackground(userCard.customerLevel));
        // A sex value of 1 selects the male label background and icon; any other value selects the
        // female ones.
        mLLGender.setBackgroundResource(userCard.sex == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
        mImgSex.setImageResource(userCard.sex == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
        //年龄
        try {
            mTxtAge.setText(String.valueOf(userCard.age));
        } catch (Exception e) {
        }
        //关注状态
        followStatus = userCard.attentionStatus == 1 ? FOLLOWED_STATUS : UNFOLLOWED_STATUS;
        updateFollowButton(followStatus);
        //时长
        int duration = callFinishEvent.getCallDuration();
        mTextProfit.setText("收益" + callFinishEvent.getVoiceActorIncome() + "赫兹");
        if (isUser) {
            mTextProfit.setVisibility(View.GONE);
            //显示总费用
            mTextTime.setText(formatDuration(duration) + " 消费" + callFinishEvent.getTotalAmount() + "音符");
        } else {
            mTextProfit.setVisibility(View.VISIBLE);
            mTextButtonContinue.setText("返回大厅");
            mTextTime.setText(formatDuration(duration));
        }
    }
    /**
     * Lifecycle events emitted here feed RequestUtils.lifecycleTransformer in bindSubscription.
     * The subject is created with the fragment, so it exists before onCreateView emits CREATE.
     */
    public final PublishSubject<ActivityLifeCycleEvent> lifeCycleSubject = PublishSubject.create();

    public static MatchFinishFragment newInstance() {
        return new MatchFinishFragment();
    }


    /**
     * 切换关注状态
     */
    final void toggleFollow(String followStatus) {
        // Flips the state held in the field. UNFOLLOWED_STATUS becomes FOLLOWED_STATUS, and any
        // other value, including null, becomes UNFOLLOWED_STATUS. The button is then redrawn to
        // match.
        this.followStatus = TextUtils.equals(UNFOLLOWED_STATUS, this.followStatus) ? FOLLOWED_STATUS : UNFOLLOWED_STATUS;
        updateFollowButton(this.followStatus);
    }

    public void updateFollowButton(String followStatus) {
        // Only FOLLOWED_STATUS shows the followed text and background; null or any other value
        // shows the follow prompt.
        if (TextUtils.equals(FOLLOWED_STATUS, followStatus)) {
            mTextFollow.setText("已关注");
            mTextFollow.setBackgroundResource(R.drawable.shape_button_match_fellowed);
        } else {
            mTextFollow.setText("关注Ta");
            mTextFollow.setBackgroundResource(R.drawable.shape_button_match_fellow);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the shared dialog theme in onCreate, before the dialog itself is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The ButterKnife binding has to come before populateViews, which writes to the bound
        // fields. CREATE is emitted before any follow request can be subscribed.
        View view = inflater.inflate(R.layout.layout_dialog_match_finish, container, true);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, view);
        lifeCycleSubject.onNext(ActivityLifeCycleEvent.CREATE);
        populateViews(activity);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Emitting DESTROY reaches the lifecycle transformer on pending requests. The composite is
        // then unsubscribed only when it exists and holds at least one subscription.
        lifeCycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view bindings are released here because the fragment can outlive its view. The
        // tracking call closes the page view opened in onStart.
        activity = null;
        unbinder.unbind();
        //记录结束埋点  触发页
        TrackingHelper.onPageEnd("end_detail_match_view_page", "浏览通话结束时的页面", "detail_match_page", "end_detail_match_page");

    }

    @OnClick(R.id.text_button_continue)
    public void onMTextButtonContinueClicked() {
        // Dismisses before notifying, so the listener runs with the dialog already being removed.
        // With no listener set, the click only dismisses.
        dismissAllowingStateLoss();
        if (resultListener != null) {
            resultListener.onContinue();
        }

    }

    @OnClick(R.id.text_follow)
    public void onMTextFollowClicked() {
        // If the user is already followed, the click ends here with no request and no tracking.
        // Otherwise the request sends the current followStatus, the signed-in customer id and the
        // card's customerId.
        if (FOLLOWED_STATUS.equals(followStatus)) {
            return;
        }
        if (userCard != null) {
            followUser(followStatus, AuthSession.getCustomerId(), String.valueOf(userCard.customerId));
        }
        //追加打点
        JSONObject o = new JSONObject();
        try {
            if (userCard != null) {
                o.put("anchor_user_id", String.valueOf(userCard.customerId));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        TrackingHelper.trackClickEventWithExtra("follow_end_detail_match_click", "点击匹配结束时的关注", "detail_match_page", "end_detail_match_page", o);

    }

    @OnClick(R.id.text_quit)
    public void onMTextQuitClicked() {
        // Follows the same order as continue: dismiss first, then call onQuit if a listener is
        // set.
        dismissAllowingStateLoss();
        if (resultListener != null) {
            resultListener.onQuit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is centred at 290dp wide, and it cannot be cancelled by back or an outside
        // touch, so only its buttons close it. onStart can run more than once, so the page-start
        // tracking can repeat.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(dpToPx(App.getInstance(), 290), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.dialog_anim_show_center);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);

        //记录进入触发页
        TrackingHelper.onPageStart("end_detail_match_view_page", "浏览通话结束时的页面", "end_detail_match_page");
    }

    /**
     * Reads the default display's width in pixels through the WindowManager service of the given
     * context.
     */
    protected int getScreenWidth(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).
                getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    /**
     * Writes nothing to outState and does not call super.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }


    @OnClick(R.id.tv_report)
    public void onViewClicked() {
        // Without a user card the click does nothing. The dialog stays open while the report
        // screen starts.
        if (userCard != null) {
            ReportActivity.start(activity, String.valueOf(userCard.customerId));
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and passing null removes
     * it.
     */
    public void setOnClickListener(ResultListener onClickListener) {
        resultListener = onClickListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment with commitAllowingStateLoss, so showing it after the host has saved
        // state does not throw, though the transaction may then be lost when state is restored.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * The keys written here must match those read in populateViews. Both beans are stored as
     * Serializable values.
     */
    public static MatchFinishFragment createWithArgs(MakeOrderBean callFinishEvent, UserCardBean userCard, boolean isUser) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("match_order", callFinishEvent);
        bundle.putBoolean("match_is_user", isUser);
        bundle.putSerializable("match_user_info", userCard);
        MatchFinishFragment fragment = new MatchFinishFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public interface ResultListener {

        void onContinue();

        void onQuit();
    }

    /**
     * dp转px
     */
    public static int dpToPx(final Context context, final float dpValue) {
        // Adds 0.5 before truncating, which rounds to the nearest pixel: 290dp at density 2.75 is
        // 797.5, which becomes 798.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Subscribes httpCallback after composing the observable with the lifecycle transformer keyed
     * to DESTROY on lifeCycleSubject. The subscription is kept so that onDestroy can unsubscribe
     * it.
     */
    public void bindSubscription(Observable observable, HttpCallback httpCallback) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        Subscription subscription = observable
                .compose(RequestUtils.lifecycleTransformer(ActivityLifeCycleEvent.DESTROY, lifeCycleSubject))
                .subscribe(httpCallback);
        subscriptions.add(subscription);
    }

    public void followUser(String status, String cId, String followId) {
        // FocusCallback receives this fragment along with the followed id and the status that was
        // sent.
        Observable observable = HttpClientManager.getApiF().followUser(status, cId, followId);
        bindSubscription(observable, new FocusCallback(this, followId, status));
    }

}
