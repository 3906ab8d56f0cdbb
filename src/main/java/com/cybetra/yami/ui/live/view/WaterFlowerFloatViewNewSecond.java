/*
 * Floating entry button for the water-flower game, built as a RelativeLayout. The constructor
 * inflates the layout into itself, binds three child views, registers with EventBus and builds a
 * slide and a shine animator. setFlowerSwitchBean stores the permission flag, and both it and
 * showFlowerChange show the float and start a countdown only when that flag is 1. The countdown
 * length is the configured duration minus DateUtils.secondsBetween(now, start time). Tapping the
 * float opens WaterFlowerGameFragment through the FragmentManager given to setFragmentManager,
 * using the values from setRoomInfo. cancelAll and unregisterEvents release the timer, animators
 * and EventBus registration.
 */
package com.cybetra.yami.ui.live.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatec.lib_component_common.util.JsonUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.emq.model.FlowerChangeMQMessage;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.ui.chatroom.model.RoomMoreBean;
import com.cybetra.yami.ui.chatroom.view.fragment.WaterFlowerGameFragment;
import com.cybetra.yami.ui.live.model.WaterFlower;
import com.cybetra.yami.ui.live.utils.AnimatorUtils;

import java.lang.ref.SoftReference;

import org.simple.eventbus.EventBus;

/**
 * 水花入口动画
 *
 */

public class WaterFlowerFloatViewNewSecond extends RelativeLayout {
	/**
	 * Held softly and checked for both null and a cleared referent in showGameDialog, so a tap
	 * before setFragmentManager, or after the manager is collected, opens nothing.
	 */
	private SoftReference<FragmentManager> fragmentManagerRef;

	private Context context;
	private View rootView;
	@BindView(R.id.rl_float_flower)
	RelativeLayout mRlFloatFlower;
	@BindView(R.id.iv_close_flower)
	ImageView mIvCloseFlower;
	@BindView(R.id.tv_countDown)
	TextView mTvCountDown;
	private String roomName, roomId;
	/**
	 * When roomName is empty, 1 picks the "直播间" fallback name in showGameDialog and any other
	 * value picks "聊天室".
	 */
	private int roomType = 1;

	public void hideFlower() {
		mRlFloatFlower.setVisibility(GONE);
	}

	public void unregisterEvents() {
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Written only by setFlowerSwitchBean and read by showFlowerChange. Until setFlowerSwitchBean
	 * has stored 1, every flower-change message just hides the float, because the default is 0.
	 */
	private int permissionState;

	public void setFlowerSwitchBean(WaterFlower flower) {
		this.permissionState = flower.isPermission;//水花权限 1 = 有
		if (permissionState == 1) {
			if (flower.isChange == 1) {
				mRlFloatFlower.setVisibility(VISIBLE);
				long seconds = DateUtils.secondsBetween(System.currentTimeMillis(), (flower.changeTime));// 已经过去的秒数
				// Example: changeTimeConfig 300 and secondsBetween returning 120 give overTime
				// 180, so the timer runs 180000 ms and the label starts from formatSeconds(180).
				int overTime = flower.changeTimeConfig - ((int) seconds);//剩余的秒数
				startCountDown(overTime);
				mTvCountDown.setText(DateUtils.formatSeconds(overTime));
			} else {
				mRlFloatFlower.setVisibility(GONE);//隐藏
			}

		} else {
			mRlFloatFlower.setVisibility(GONE);//隐藏
		}
	}


	/**
	 * Animates the float's scrollX to 250 over 500 ms. FlowerSlideListener receives its lifecycle
	 * callbacks.
	 */
	ObjectAnimator slideAnimator;//平移动画
	private ObjectAnimator shineAnimator;//闪烁动画

	public WaterFlowerFloatViewNewSecond(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// Passing this as the root attaches the inflated layout directly under this view.
		rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_water_flower_float_view_new, this);
		// The binding has to run before initAnimators and initClickListeners, which both
		// dereference the bound views.
		ButterKnife.bind(this, rootView);
		// Registered for the lifetime of the view; callers pair this with unregisterEvents.
		EventBus.getDefault().register(this);
		initAnimators();

		initClickListeners();
	}

	private void initAnimators() {
		slideAnimator = ObjectAnimator.ofInt(mRlFloatFlower, "scrollX", 250).setDuration(500);
		slideAnimator.addListener(new FlowerSlideListener(this));

		// 创建闪烁动画
		shineAnimator = AnimatorUtils.createShineAnimator(mRlFloatFlower);
	}

	private void initClickListeners() {
		// 点击浮动按钮打开水花游戏
		mRlFloatFlower.setOnClickListener(v -> {
			// Drops a tap that ClickUtils reports as too soon after the previous one.
			if (ClickUtils.isFastClick()) {
				return;
			}
			// Passes null, so no RoomMoreBean reaches the fragment from a tap.
			showGameDialog(null);
		});

		// 点击关闭按钮隐藏浮动按钮
		mIvCloseFlower.setOnClickListener(v -> {
			// The timer exists only after startCountDown has run. The field is not cleared here,
			// so a later startCountDown cancels it again.
			if (countDownTimer != null) {
				countDownTimer.cancel();
			}
			mRlFloatFlower.setVisibility(GONE);
		});
	}

	private CountDownTimer countDownTimer;

	/**
	 * 取消计时器和动画
	 */
	public void cancelAll() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
			// Clearing the field makes a later close tap or a repeat cancelAll skip the cancel.
			countDownTimer = null;
		}
		// 取消闪烁动画
		if (shineAnimator != null) {
			shineAnimator.cancel();
		}
		// 取消平移动画
		if (slideAnimator != null) {
			slideAnimator.cancel();
		}
	}

	//开始倒计时
	private void startCountDown(int totalSecond) {
		// 先取消之前的计时器
		if (countDownTimer != null) {
			// Cancels the previous timer so that only one countdown drives the label at a time.
			countDownTimer.cancel();
		}

		// 创建新的计时器
		countDownTimer = new FlowerCountDownTimerSecond(this, totalSecond * 1000, 1000);
		// The interval is 1000 ms, so ticks come once per second of the totalSecond * 1000 ms
		// span.
		countDownTimer.start();
	}

	public void setFragmentManager(FragmentManager fragmentManager) {
		this.fragmentManagerRef = new SoftReference<>(fragmentManager);
	}


	public void showFlowerChange(Object msg) {
		if (permissionState == 1) {
			// msg must be a FlowerChangeMQMessage.ContentBean. Any other type throws
			// ClassCastException at this cast.
			FlowerChangeMQMessage.ContentBean contentBean = (FlowerChangeMQMessage.ContentBean) msg;
			// The shine animation is started only on a flower-change message, not in
			// setFlowerSwitchBean.
			shineAnimator.start();
			mRlFloatFlower.setVisibility(VISIBLE);
			long seconds = DateUtils.secondsBetween(System.currentTimeMillis(), (contentBean.getFlowerTime()));// 已经过去的秒数
			int overTime = contentBean.getFlowerSecond() - ((int) seconds);//剩余的秒数
			startCountDown(overTime);
			mTvCountDown.setText(DateUtils.formatSeconds(overTime));
		} else {
			mRlFloatFlower.setVisibility(GONE);//隐藏
		}
	}

	public void showGameDialog(RoomMoreBean roomMoreBean) {
		if (fragmentManagerRef != null && fragmentManagerRef.get() != null) {
			String defaultRoomName = roomType == 1 ?
					"直播间" : "聊天室";
			// The stored roomName is used when it is non-empty; otherwise the roomType fallback is
			// used.
			String finalRoomName = !TextUtils.isEmpty(roomName) ? roomName : defaultRoomName;
			String str = JsonUtils.toJson(roomMoreBean);
			WaterFlowerGameFragment fragment = WaterFlowerGameFragment.newInstance(roomId, finalRoomName, roomType);
			// Shown with an empty tag on the fragment manager held in the soft reference.
			fragment.show(fragmentManagerRef.get(), "");
		}


	}

	/**
	 * 设置房间参数
	 */
	public void setRoomInfo(String roomName, String roomId, int roomType) {
		this.roomName = roomName;
		this.roomId = roomId;
		this.roomType = roomType;
	}
}
