/*
 * Shows the signed-in user's avatar and dress-up items on four tabs: car, head frame, tail light
 * and chat bubble. Each tab is backed by a MyDressUpFragment at a fixed index from 0 to 3.
 * initViews loads the avatar and creates the fragments, and initTabs shows zero counts.
 * initListeners then asks the presenter for the list, and showDressList retitles the tabs with
 * real counts and passes each non-empty list to its fragment. The toggle methods send wear or
 * remove requests to the presenter. The presenter's callbacks pass the changed item to the
 * matching fragment; head-frame changes also update the pendant view, the cached user and an
 * event-bus post.
 */
package com.cybetra.yami.ui.user.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.contract.DressContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.presenter4.DressPresenter;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.quatatec.plus.statistic.util5.StringUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.UserCache;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.user.bean.MyDressListBean;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.fragment.MyDressUpFragment;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

import pl.droidsonroids.gif.GifImageView;

public class MyDressUpActivity extends BaseActivity<DressPresenter>
    implements DressContract.DressView {

  @BindView(R.id.my_dress_up_stl)
  SlidingTabLayout mSlidingTabLayout;
  @BindView(R.id.vp_my_dress_up)
  ViewPager mViewPager;
  @BindView(com.huancai.shuangyu.R.id.iv_avatar)
  DynamicImageView mIvAvatar;
  @BindView(R.id.img_avatar_pendant)
  GifImageView mImgMyPendant;//头像挂件
  @BindView(R.id.iv_head_bg)
  ImageView mIvHeadBg;

  /**
   * Fixed index order: 0 car, 1 head frame, 2 tail light, 3 bubble. Every callback casts
   * fragments.get(n) using this order.
   */
  private ArrayList<Fragment> fragments;

  /**
   * Holds the last URL loaded by previewDressUpHeadFrame, so the same GIF is not loaded twice.
   */
  private String headFramePreviewUrl = "";

  private void setupTabs() {
    String[] mTitles = {"座驾(0)", "头像框(0)", "尾灯(0)", "聊天气泡(0)"};
    // Shows zero counts until showDressList supplies the real ones.
    mSlidingTabLayout.setViewPager(mViewPager, mTitles, this, fragments);
  }

  private void initFragments() {
    loadUserInfo();

    fragments = new ArrayList<>();

    // All four fragments are created up front, so the fixed-index get(0..3) calls in the callbacks
    // always find an entry.
    for (int i = 0; i < 4; i++) {
      fragments.add(new MyDressUpFragment());//空array取值会崩溃
    }
    // With four pages, a limit of 3 keeps every page alive next to the current one. This lets
    // fragments receive lists while they are off screen.
    mViewPager.setOffscreenPageLimit(3);
    mViewPager.setCurrentItem(0);
    mSlidingTabLayout.setOnTabSelectListener(new MyDressUpTabListener(this));
  }

  private void loadUserInfo() {
    User currentUser = AuthSession.getCurrentUser();
    if (currentUser != null) {
      int reId;
      // A sex value of 1 selects the man placeholder; any other value selects the woman
      // placeholder.
      reId = currentUser.sex == 1 ? R.mipmap.icon_man : R.mipmap.icon_woman;
      mIvAvatar.loadImage(currentUser.headPortraitUrl, reId);
      if (!TextUtils.isEmpty(currentUser.headPortraitUrl)) {
        // A blurred copy of the avatar URL is used as the header background, and only when an
        // avatar exists.
        ImageLoader.loadWithPlaceholders(mIvHeadBg,
                StringUtils.blurImageUrl(currentUser.headPortraitUrl, 25, 25), 0, 0);
      }
      if (!TextUtils.isEmpty(currentUser.headFrameUrl)) {
        // The pendant is made visible only when the user already has a frame; otherwise it keeps
        // its state from the layout.
        mImgMyPendant.setVisibility(View.VISIBLE);
        ImageLoader2.loadGif(mImgMyPendant, currentUser.headFrameUrl);
      }
    }
  }

  @Override
  public void initViews() {
    super.initViews();
    setStatusBarVisibility(View.GONE);
    initFragments();
  }

  @Override
  public void initTabs() {
    setupTabs();
  }

  @Override
  public void showDressList(MyDressListBean myDressListBean) {
    if (myDressListBean != null) {
      // Counts come from the size getters, whether or not the matching list is present.
      String[] mTitles = {"座驾(" + myDressListBean.getCarSize() + ")",
          "头像框(" + myDressListBean.getHeadFrameSize() + ")",
          "尾灯(" + myDressListBean.getTailLightSize() + ")",
          "聊天气泡(" + myDressListBean.getBubbleSize() + ")"};
      mSlidingTabLayout.setViewPager(mViewPager, mTitles, this, fragments);
      if (myDressListBean.getCarList() != null && myDressListBean.getCarList().size() > 0) {
        MyDressUpFragment carFragment = (MyDressUpFragment) fragments.get(0);
        carFragment.setCarList(myDressListBean.getCarList());
      }
      if (myDressListBean.getHeadFrameList() != null && myDressListBean.getHeadFrameList().size() > 0) {
        MyDressUpFragment headFragment = (MyDressUpFragment) fragments.get(1);
        headFragment.setHeadList(myDressListBean.getHeadFrameList());
      }
      if (myDressListBean.getTailLightList() != null && myDressListBean.getTailLightList().size() > 0) {
        MyDressUpFragment lightFragment = (MyDressUpFragment) fragments.get(2);
        lightFragment.showLightList(myDressListBean.getTailLightList());
      }
      if (myDressListBean.getBubbleList() != null && myDressListBean.getBubbleList().size() > 0) {
        // Bubble images are cached before the fragment refreshes. refreshBubbleList takes no list,
        // so it must read the data that was cached here.
        UserCache.getInstance().cacheBubbleImages(this, myDressListBean.getBubbleList());

        MyDressUpFragment bubbleFragment = (MyDressUpFragment) fragments.get(3);
        bubbleFragment.refreshBubbleList();
      }
    } else {
      // A null reply falls back to the zero-count titles.
      setupTabs();
    }
  }

  @Override
  public void onCarUpdated(MyDressListBean.MyCarBean myCarBean) {
    MyDressUpFragment fragment = (MyDressUpFragment) fragments.get(0);
    fragment.toggleCar(myCarBean);
  }

  /**
   * 切换座驾穿戴状态
   */
  public void toggleCar(MyDressListBean.MyCarBean myCarBean) {
    // A worn car is taken off; any other car is put on. Both calls use its vcar id.
    if (myCarBean.isWearing()) {
      presenter.takeOffCarDress(myCarBean, myCarBean.getVcarId());
    } else {
      presenter.putOnCarDress(myCarBean, myCarBean.getVcarId());
    }
  }

  @Override
  public void initListeners() {
    presenter.loadDressList();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_my_dress_up_layout;
  }

  @OnClick({com.huancai.shuangyu.R.id.iv_back})
  public void onClick(View v) {
    // Taps that come too quickly are ignored before the view id is checked.
    if (CommonUtils.isQuickTap()) {
      return;
    }
    final int viewId = v.getId();
    if (viewId == com.huancai.shuangyu.R.id.iv_back) {
      finish();
    }
  }

  /**
   * 预览我的装扮的头像框
   */
  @Subscriber(tag = "SP_PREVIEW_MY_DRESS_UP_HEAD_FRAME")
  public void previewDressUpHeadFrame(String headFrameUrl) {
    // Empty URLs are ignored and repeats are skipped. For example, two posts of the same URL load
    // the GIF only once.
    if (!TextUtils.isEmpty(headFrameUrl) && !headFrameUrl.equals(headFramePreviewUrl)) {
      ImageLoader2.loadGif(mImgMyPendant, headFrameUrl);
      headFramePreviewUrl = headFrameUrl;
    }
  }

  @Override
  public void initViews2() {
    presenter.attachView(this);
  }

  @Override
  public void onBubbleUpdated(MyDressListBean.MyBubbleBean myBubbleBean) {
    MyDressUpFragment fragment = (MyDressUpFragment) fragments.get(3);
    fragment.toggleBubble(myBubbleBean);
    // Stores 4 under a key made from "bubble_type_" and the IM session id.
    Hawk.put("bubble_type_" + ImUserState.getSessionId(),4);
  }

  /**
   * 装扮头像框
   */
  public void toggleHeadFrame(MyDressListBean.MyHeadBean myHeadBean) {
    // A useFlag of 0 puts the frame on using its own id. Any other value clears the pendant right
    // away and sends the fixed id 9999999999L through the same put-on call.
    if (myHeadBean.getUseFlag() == 0) {
      presenter.putOnHeadDress(myHeadBean, myHeadBean.getCustomerHeadFrameId());
    } else {
      ImageLoader2.loadGif(mImgMyPendant, "");
      presenter.putOnHeadDress(myHeadBean, 9999999999L);
    }
  }

  /**
   * 切换气泡状态
   */
  public void toggleBubble(MyDressListBean.MyBubbleBean myBubbleBean) {
    // useFlag 0 means not worn, so it is worn; otherwise it is taken off.
    if (myBubbleBean.getUseFlag() == 0) {
      presenter.useBubble(myBubbleBean);
    } else {
      presenter.takeOffBubble(myBubbleBean);
    }
  }

  /**
   * 切换尾灯穿戴状态
   */
  public void toggleTailLight(MyDressListBean.MyLightBean myLightBean) {
    // The third argument is 1 when useFlag is 0 and 0 otherwise.
    if (myLightBean.getUseFlag() == 0) {
      presenter.useLightDress(myLightBean, myLightBean.getTid(), 1);
    } else {
      presenter.useLightDress(myLightBean, myLightBean.getTid(), 0);
    }
  }

  @Override
  public void onHeadFrameSelected(MyDressListBean.MyHeadBean myHeadBean) {
    // A head-frame reply with an empty URL is ignored completely, including the fragment update.
    if (!TextUtils.isEmpty(myHeadBean.getHeadFrameUrl())) {
      User currentUser = AuthSession.getCurrentUser();
      if (currentUser != null) {
        if (myHeadBean.getUseFlag() == 0) {
          //佩戴头像框
          currentUser.headFrameUrl = myHeadBean.getHeadFrameUrl();
          // Posts under a different tag from the one previewDressUpHeadFrame subscribes to, so
          // that method does not receive this post.
          EventBusUtils.post("SP_PREVIEW_DRESS_UP_HEAD_FRAME",
              myHeadBean.getHeadFrameUrl());
          ImageLoader2.loadGif(mImgMyPendant, myHeadBean.getHeadFrameUrl());
        } else {
          //取消头像框
          EventBusUtils.post("SP_PREVIEW_DRESS_UP_HEAD_FRAME", "");
          ImageLoader2.loadGif(mImgMyPendant, "");
          currentUser.headFrameUrl = "";
        }
        // Writes the user back so the new or cleared frame URL is kept in the session.
        AuthSession.setCurrentUser(currentUser);
      }
      MyDressUpFragment fragment = (MyDressUpFragment) fragments.get(1);
      fragment.toggleHeadFrame(myHeadBean);
    }
  }

  @Override
  public void onCarSelected(MyDressListBean.MyCarBean myCarBean) {
    MyDressUpFragment fragment = (MyDressUpFragment) fragments.get(0);
    fragment.toggleCar(myCarBean);
  }

  @Override
  public void onLightSelected(MyDressListBean.MyLightBean myLightBean) {
    MyDressUpFragment fragment = (MyDressUpFragment) fragments.get(2);
    fragment.toggleLight(myLightBean);
  }

  @Override
  public void onBubbleSelected(MyDressListBean.MyBubbleBean myBubbleBean) {
    MyDressUpFragment fragment = (MyDressUpFragment) fragments.get(3);
    fragment.toggleBubble(myBubbleBean);

  }

}
