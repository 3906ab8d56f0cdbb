/*
 * Drives the one-tap matching screen. The user picks a gender and taps the match button, then the
 * presenter runs the match while this view switches between a searching state, a recommendation
 * list and a success card. The button's text doubles as state: while it shows the pause label, a
 * tap or finish() calls presenter.startMatch, which is tracked as cancelling the match. Presenter
 * callbacks and two event-bus subscribers, one for incoming IM messages and one for a restart tag,
 * move the screen between these states. Gender comes from a stored choice, then from the logged-in
 * user's sex, and otherwise defaults to Girl.
 */
package com.cybetra.yami.ui.home.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garrolia.pick.im.model.MessageEntity;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;
import android.annotation.TargetApi;
import com.quatatec.plus.statistic.contract4.MatchingContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.permission.PermissionChecker;
import com.quatatec.plus.statistic.presenter.MatchPresenter;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.bean.MakeOrderBean;
import com.cybetra.yami.ui.home.bean.MatchingRecommendBean;
import com.cybetra.yami.ui.home.bean.MatchingTopicBean;
import com.cybetra.yami.ui.home.bean.TryChatBean;
import com.cybetra.yami.ui.home.module.matching.MatchingAnimView;
import com.cybetra.yami.ui.home.module.matching.MatchingDefeatedView;
import com.cybetra.yami.ui.home.module.matching.MatchingRandomUserHeadModel;
import com.cybetra.yami.ui.home.module.matching.MatchingSelectTipView;
import com.cybetra.yami.ui.home.module.matching.MatchingSelectView;
import com.cybetra.yami.ui.home.module.matching.MatchingSucceedView;
import com.cybetra.yami.ui.home.widget.MarqueeTextSwitcher;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.model.Message;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 一键速配页面
 */
public class SounderMatchingActivity extends
    BaseActivity<MatchPresenter> implements
    MatchingContract.MatchingView, MarqueeTextSwitcher.OnCycleFinishedListener {

  @BindView(R.id.iv_left_action_img)
  ImageView ivLeftActionImg;
  @BindView(R.id.iv_right_action_img)
  ImageView ivRightActionImg;
  @BindView(R.id.view_select_tip)
  MatchingSelectTipView viewSelectTip;
  @BindView(R.id.view_select)
  MatchingSelectView viewSelect;
  @BindView(R.id.rel_title)
  RelativeLayout relTitle;
  @BindView(R.id.view_anim)
  MatchingAnimView viewAnim;
  @BindView(R.id.tv_ms)
  TextView tvMs;
  @BindView(R.id.tv_onekey_match)
  TextView tvOnekeyMatch;
  @BindView(R.id.rl_matching)
  RelativeLayout rlMatching;
  @BindView(R.id.view_matching_defeated)
  MatchingDefeatedView viewMatchingDefeated;
  @BindView(R.id.view_matching_succeed)
  MatchingSucceedView viewMatchingSucceed;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.tv_60s_tip)
  TextView tv60sTip;
  @BindView(R.id.tv_topic)
  TextView tvTopic;
  @BindView(R.id.ll_pick)
  LinearLayout llPick;
  /**
   * Holds the order from the last successful match. After that, only a type-2 IM message changes
   * it.
   */
  private MakeOrderBean makeOrder;
  private MarqueeTextSwitcher topicWidget;
  /**
   * Holds the last non-empty topic. Its baseline feeds the next filter request once the marquee
   * finishes a cycle.
   */
  private MatchingTopicBean topicBean;
  MatchingRandomUserHeadModel.Gender gender;

  /**
   * When it is non-null, onDestroy removes all of its pending callbacks and messages.
   */
  Handler handler;
  /**
   * Cleared when a match succeeds and set again by initViews2.
   */
  boolean matchIdle = true;

  /**
   * Asks for camera, microphone and phone-state access before matching. If all three are already
   * held, the match starts at once. Otherwise RxPermissions emits one combined result, and the
   * match starts only when every permission is granted; a denial does nothing further.
   */
  @TargetApi(23)
  final void checkPermissions() {
    String[] permissions = new String[]{
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_PHONE_STATE
    };
    if (PermissionChecker.hasPermissions((Context) this, permissions)) {
      createLoadingPage();
      return;
    }
    new RxPermissions(this)
        .request(permissions)
        .subscribe(granted -> {
          if (granted) {
            createLoadingPage();
          }
        });
  }

  /**
   * 初始化性别
   */
  private void initGender() {
    // Hawk returns null when no gender was stored, so the code falls back to the profile. A sex of
    // 1 maps to Girl and any other value maps to Boy.
    gender = Hawk.get("matchingGender", null);
    if (null == gender && AuthSession.getUserInfo() != null) {
      gender =
          AuthSession.getUserInfo().sex == 1
              ? MatchingRandomUserHeadModel.Gender.Girl : MatchingRandomUserHeadModel.Gender.Boy;
    }
    // Only a resolved gender is pushed to the animation. When there is no stored value and no user
    // info, the Girl default leaves the animation untouched until a match starts.
    if (gender != null) {
      viewAnim.setGender(gender);
    } else {
      gender = MatchingRandomUserHeadModel.Gender.Girl;
    }
  }

  /**
   * 首次进入时显示选择提示
   */
  private void showFirstMatchingTip() {
    // The flag defaults to false, so the tip shows once. The flag is stored immediately, before
    // the user dismisses the tip.
    boolean isFirstMatching = Hawk.get("isFirstMatching", false);
    if (!isFirstMatching) {
      viewSelectTip.setVisibility(View.VISIBLE);
      Hawk.put("isFirstMatching", true);
    }
  }

  private void initMatchingView() {
    resetBackground();
    setStatusBarBackground(Color.parseColor("#d9000000"));
    topicWidget = new MarqueeTextSwitcher(tvTopic, this);
  }

  @Override
  public void initListeners() {
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_sounder_matching_2;
  }

  @Override
  public void initViews2() {
    // initMatchingView must run first because it creates topicWidget, which removeLoadingPage stops.
    // Listeners are set last, so a tap cannot start a match before gender is known.
    presenter.attachView(this);
    initMatchingView();
    initGender();
    showFirstMatchingTip();
    setListeners();
    matchIdle = true;
  }

  /**
   * Handles each tap on the match button after the permission check passes. A logged-out user gets
   * a login dialog. If the button shows the pause label, the tap stops the search and unmutes
   * stream voice. Otherwise the tap mutes stream voice, sends filter 3 with the current gender to
   * the presenter, and switches to the searching layout with the topic area visible.
   */
  public void createLoadingPage() {
    if (!AuthSession.isLoggedIn()) {
      DialogUtils.showLoginDialog(this);
      return;
    }
    // The null check covers taps that arrive after unbind cleared the field. The text comparison
    // decides whether a search is running.
    if (tvOnekeyMatch != null && tvOnekeyMatch.getText().toString().equals("暂停寻找")) {
      TrackingHelper
          .trackClick("cancel_match_click", "取消一键速配", "", "match_page");
      presenter.startMatch();
      EventBusUtils.post("ON_MUTE_STREAM_VOICE", false);
      return;
    }
    TrackingHelper.trackClick("begin_match_click", "点击一键速配", "", "match_page");
    EventBusUtils.post("ON_MUTE_STREAM_VOICE", true);
    // -1 is the baseline used before any topic is known. onCycleFinished later repeats this call
    // with the topic's baseline.
    presenter.selectFilter(3, -1);
    presenter.selectGenderForUser(AuthSession.getUserId(), gender);
    presenter.selectGender(gender);
    viewAnim.setGender(gender);

    tvOnekeyMatch.setBackgroundResource(R.drawable.shape_button_continue_match);
    tvOnekeyMatch.setTextColor(Color.parseColor("#ffffff"));
    rlMatching.setVisibility(View.VISIBLE);
    viewMatchingDefeated.setVisibility(View.GONE);
    viewMatchingSucceed.setVisibility(View.GONE);
    tvMs.setVisibility(View.VISIBLE);
    tvTopic.setVisibility(View.VISIBLE);
    tv60sTip.setVisibility(View.GONE);
  }

  /**
   * Returns the screen to idle with the continue label, hides the result views, and stops the
   * marquee and the search animation. The null check lets presenter callbacks that arrive after
   * unbind exit early.
   */
  public void removeLoadingPage() {
    if (tvOnekeyMatch == null) {
      return;
    }
    tvOnekeyMatch.setBackgroundResource(R.drawable.shape_button_one_step_match);
    tvOnekeyMatch.setText("继续寻找");
    tvOnekeyMatch.setTextColor(Color.parseColor("#262626"));
    viewMatchingDefeated.setVisibility(View.GONE);
    viewMatchingSucceed.setVisibility(View.GONE);
    tvMs.setVisibility(View.GONE);
    tvTopic.setVisibility(View.GONE);
    topicWidget.stop();
    viewAnim.stopMatching();
    llPick.setVisibility(View.VISIBLE);
    rlMatching.setVisibility(View.VISIBLE);
  }

  /**
   * Sets the button to the pause label and shows the searching area and the pick row without
   * starting the animation.
   */
  public void applyTransparentStatusBar() {
    if (tvOnekeyMatch == null) {
      return;
    }
    tvOnekeyMatch.setBackgroundResource(R.drawable.shape_button_continue_match);
    tvOnekeyMatch.setText("暂停寻找");
    tvOnekeyMatch.setTextColor(Color.parseColor("#ffffff"));
    viewMatchingDefeated.setVisibility(View.GONE);
    viewMatchingSucceed.setVisibility(View.GONE);
    rlMatching.setVisibility(View.VISIBLE);
    llPick.setVisibility(View.VISIBLE);
  }

  public void setListeners() {
    // Every tap goes through the permission check, which then routes to createLoadingPage.
    tvOnekeyMatch.setOnClickListener(v -> {
      checkPermissions();
    });
    ivRightActionImg.setOnClickListener(v -> {
      TrackingHelper.trackClick("begin_match_click", "点击速配记录", "", "match_page");
      openActivity(MatchResultActivity.class);
    });
    // The lambda parameter shadows the field, hence this.gender. The choice is used by the next
    // match tap.
    viewSelect.setSelectListener(gender -> {
      viewAnim.setGender(gender);
      this.gender = gender;
    });
    ivLeftActionImg.setOnClickListener(v -> finish());
    // The empty listener makes the title bar clickable, so taps on it are consumed instead of
    // reaching views beneath it.
    relTitle.setOnClickListener(v -> {
    });
  }

  @Override
  public void showTags(List<String> tags) {
    // A null list leaves the current avatars in place.
    if (tags != null) {
      viewAnim.setUserHead(tags);
    }
  }

  @Override
  public void showRecommendUsers(List<MatchingRecommendBean> beans) {
    // Resets to idle first, then hides the searching area and shows the recommendation view. The
    // view's dot is placed at the animation's current angle so the two line up. The button keeps
    // the continue label but takes the continue-match style.
    removeLoadingPage();
    rlMatching.setVisibility(View.GONE);
    viewMatchingDefeated.setVisibility(View.VISIBLE);
    viewMatchingDefeated.setDot(viewAnim.getDotAngle());
    viewMatchingDefeated.setData(beans);
    tvOnekeyMatch.setTextColor(Color.parseColor("#ffffff"));
    tvOnekeyMatch.setBackgroundResource(R.drawable.shape_button_continue_match);
  }

  @Override
  public void showTopic(MatchingTopicBean bean) {
    // Null or empty lexicon lists are ignored, so the previous topic and its baseline stay in use.
    if (bean == null || bean.getLexicons() == null || bean.getLexicons().isEmpty()) {
      return;
    }
    topicBean = bean;
    // topicBean is stored even when tvTopic has already been unbound, so the baseline still
    // reaches the next filter call.
    if (tvTopic != null) {
      topicWidget.setTexts(bean.getLexicons());
    }
  }

  @Override
  public void onCycleFinished() {
    // Example: with no topic received yet, the filter is sent as (3, -1), the same as on the first
    // match tap. With a topic whose baseline is 7, it becomes (3, 7).
    int baseLine = -1;
    if (topicBean != null) {
      baseLine = topicBean.getBaseline();
    }
    presenter.selectFilter(3, baseLine);
  }

  @Override
  public void showMatchOrder(MakeOrderBean bean) {
    // Once the order exists, the button switches to the pause label. Later taps and finish() read
    // that label to cancel.
    tvOnekeyMatch.setText("暂停寻找");
    viewAnim.startMatching();
  }

  /**
   * Not an interface method; the IM subscriber calls it for type 1. After the idle reset, it hides
   * the searching area, the pick row and the recommendation view, shows the success card with the
   * order, and vibrates for 500 ms.
   */
  public void showMatchSucceed(MakeOrderBean bean) {
    removeLoadingPage();
    this.makeOrder = bean;
    matchIdle = false;
    rlMatching.setVisibility(View.GONE);
    llPick.setVisibility(View.GONE);
    tvMs.setVisibility(View.GONE);
    tvTopic.setVisibility(View.GONE);
    topicWidget.stop();
    viewMatchingDefeated.setVisibility(View.GONE);
    viewMatchingSucceed.setVisibility(View.VISIBLE);
    viewMatchingSucceed.setData(bean);
    DeviceUtils.vibrate(this, 500L);
  }

  @Override
  public void showMatchStart() {
    removeLoadingPage();
  }

  @Override
  protected void onDestroy() {
    // The animation is released before super.onDestroy runs. The null check covers a view that was
    // never bound.
    if (viewAnim != null) {
      viewAnim.release();
    }
    super.onDestroy();
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
  }

  @Override
  public void finish() {
    // super.finish only schedules the close, so the button is still readable here, and a running
    // search is cancelled through the presenter on exit.
    super.finish();
    String text = tvOnekeyMatch.getText().toString();
    if (text.equals("暂停寻找")) {
      presenter.startMatch();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    TrackingHelper.trackPageEnd("match_view_page", "浏览一键速配页面", "",
        "match_page");
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Recommendations are reloaded each time the screen resumes, not only on the first start.
    presenter.loadRecommend();
    TrackingHelper
        .trackPageStart("match_view_page", "浏览一键速配页面", "match_page");
  }

  @Subscriber(tag = "im_receive_message")
  public void receiveContentMessage(Message message) {
    // Only messages whose sender has a fixed remark name are treated as match events. Their
    // content is parsed from JSON into an order.
    MessageEntity messageEntity = new ConversationMessage(message).getEntity();
    if ("SNATH_HALL".equals(messageEntity.getSendUser().getRemarkName())) {
      MakeOrderBean bean = GsonUtils.fromJson(messageEntity.getContent(), MakeOrderBean.class);
      // The label is reset to the default before branching, so no later tap reads it as a running
      // search. Type 4 does nothing more, type 5 asks the presenter to match this user, type 1
      // shows success, and type 2 only marks the saved order, if there is one, as type 2.
      tvOnekeyMatch.setText("一键速配");
      if (bean.getType() == 4) {

      } else if (bean.getType() == 5) {
        presenter.requestMatchUser(AuthSession.getUserId());
      } else if (bean.getType() == 1) {
        showMatchSucceed(bean);
      } else if (bean.getType() == 2) {
        if (makeOrder != null) {
          makeOrder.setType(2);
        }
      }
    }
  }

  @Subscriber(tag = "restartMatching")
  public void restartMatching(String message) {
    // Any message on this tag resets the screen to idle; the payload is ignored.
    removeLoadingPage();
  }

  @Override
  public void showTryChat(TryChatBean bean) {
    if (bean == null) {
      return;
    }
    // Without free access, the tip becomes INVISIBLE rather than GONE, so it keeps its space in
    // the layout.
    tv60sTip.setVisibility(bean.isHasFreePermission() ? View.VISIBLE : View.INVISIBLE);
    // The price is shown with a per-minute unit suffix appended as is.
    tvPrice.setText(bean.getProductPrice() + "音符/分钟");
  }
}
