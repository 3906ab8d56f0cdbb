/*
 * Adapter for the list of nearby users. A customerId map drops users that are already shown when a
 * new page is appended. convert binds each row and stores three tags on the clickable views: the
 * bean, the position at bind time, and an action mode. The shared onClick reads those tags and
 * forwards the tap to OnUserActionListener. setCurrentTime should be called before rows are bound,
 * because each row's active-time text is computed from that value.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.quatatec.plus.statistic.gift2.TextHelper;
import com.quatatec.plus.statistic.gift2.ThrottleUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.home.bean.ArticleVideo;
import com.cybetra.yami.ui.home.bean.HomeNearbyUserBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class HomeNearbyUserListAdapter extends BaseQuickAdapter<HomeNearbyUserBean, BaseViewHolder> implements View.OnClickListener {

	/**
	 * Mirrors the shown data by customerId; it is rebuilt on refresh and checked on append, and
	 * nothing else updates it.
	 */
	private Map<String, HomeNearbyUserBean> usersById = new HashMap<>();

    //是否是厅模式
    public boolean roomMode = false;

    /**
     * Optional; when it is null, clicks are consumed and nothing happens.
     */
    private OnUserActionListener mListener;
	/**
	 * Reference time for the relative active-time text; it stays 0 until setCurrentTime is called.
	 */
	private long currentTime;

	public void setOnUserActionListener(OnUserActionListener listener) {
		mListener = listener;
	}

	/**
	 * Tag contract: tag_1 holds the bean, tag_2 the bind-time position, and tag_3 the mode (1
	 * means enter room, 2 means say hello). Clicks that come too quickly, as judged by
	 * ThrottleUtils, are dropped.
	 */
	@Override
	public void onClick(View view) {
        if (ThrottleUtils.isRapidClick()) {
            return;
        }
		switch (view.getId()) {
			case R.id.iv_head:
				HomeNearbyUserBean user1 = (HomeNearbyUserBean) view.getTag(R.id.tag_1);
				// tag_2 is always set on iv_head in convert, so this unboxing relies on that
				// binding.
				int position1 = (int) view.getTag(R.id.tag_2);
				if (user1 == null) {
					return;
				}
				if (mListener != null) {
					mListener.onAvatarClick(position1, user1);
				}
				break;
			case R.id.iv_opera:
                HomeNearbyUserBean user2 = (HomeNearbyUserBean) view.getTag(R.id.tag_1);
                int position2 = (int) view.getTag(R.id.tag_2);
                // Every where-branch in convert sets tag_3 on the action button, so this cast
                // always finds a value on a bound row.
                int mode2 = (int) view.getTag(R.id.tag_3);
                if (mListener != null) {
                    if (mode2 == 1) {
                        mListener.onEnterRoomClick(position2, user2);
                    } else {
                        mListener.onSayHelloClick(position2, user2);
                    }
                }
                break;
            case R.id.root_view:
                // The catch stops a missing or mistyped tag from crashing the tap; the error is
                // printed and the tap is ignored.
                try {
                    // In room mode the whole row follows the action button's mode; otherwise a row
                    // tap always means enter room.
                    if (roomMode) {
                        HomeNearbyUserBean user = (HomeNearbyUserBean) view.getTag(R.id.tag_1);
                        int position = (int) view.getTag(R.id.tag_2);
                        int mode = (int) view.getTag(R.id.tag_3);
                        if (mListener != null) {
                            if (mode == 1) {
                                mListener.onEnterRoomClick(position, user);
                            } else {
                                mListener.onSayHelloClick(position, user);
                            }
                        }
                    } else {
                        HomeNearbyUserBean user = (HomeNearbyUserBean) view.getTag(R.id.tag_1);
                        int position = (int) view.getTag(R.id.tag_2);
                        if (user != null && mListener != null) {
                            mListener.onEnterRoomClick(position, user);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
		}
	}

	/**
	 * 当前时间，用于显示用户活跃时间
	 */
	public void setCurrentTime(long currentTime) {
		this.currentTime = currentTime;
	}

	/**
	 * With a null collection nothing changes. On refresh the map is rebuilt and the data replaced.
	 * On append, only unseen customerIds are added: if A and B are shown and A, C arrive, only C
	 * is added. The whole list is then rebound.
	 */
	public void updateUsers(boolean isRefresh, Collection<? extends HomeNearbyUserBean> users) {
		if (users != null) {
			if (isRefresh) {
				usersById.clear();
				for (HomeNearbyUserBean user : users) {
					usersById.put(user.customerId, user);
				}
				replaceData(users);
			} else {
				Iterator<? extends HomeNearbyUserBean> usersIter = users.iterator();
				// If there is no backing list, the appended page is ignored.
				if (getData() != null) {
					while (usersIter.hasNext()) {
						HomeNearbyUserBean user = usersIter.next();
						if (!usersById.containsKey(user.customerId)) {
							getData().add(user);
							usersById.put(user.customerId, user);
						}
					}
					notifyDataSetChanged();
				}
			}
		}
	}


	public HomeNearbyUserListAdapter(Context context) {
		// Starts with an empty mutable list, so getData() can be added to by the first append.
		super(R.layout.item_home_nearby_user_list, new ArrayList<>());
	}

	@Override
	protected void convert(BaseViewHolder helper, HomeNearbyUserBean item) {
		View rootView = helper.getView(R.id.root_view);
		// An empty customerId leaves the row invisible but still taking space, and binding stops
		// before any tags or listeners are set.
		if (TextUtils.isEmpty(item.customerId)) {
			rootView.setVisibility(View.INVISIBLE);
			return;
		} else {
			rootView.setVisibility(View.VISIBLE);
		}
		rootView.setOnClickListener(this);
		rootView.setTag(R.id.tag_1, item);
		// This bind-time position is the one passed to the listener callbacks.
		rootView.setTag(R.id.tag_2, helper.getAdapterPosition());

		// 用户头像
        GifImageView ivHead = helper.getView(R.id.img_avatar_pendant);//头像挂件
		DynamicImageView iv_head = helper.getView(R.id.iv_head);
		int defaultPortrait;
		// Sex "1" uses the male placeholder; any other value, including null, uses the female one.
		if ("1".equals(item.sex)) {
			defaultPortrait = R.mipmap.icon_man;
		} else {
			defaultPortrait = R.mipmap.icon_woman;
		}
		iv_head.loadImage(item.headPortraitUrl, defaultPortrait, defaultPortrait,
				DensityUtils.dpToPx(54));
		// The avatar frame is only loaded when a URL is present; otherwise the view is made
		// INVISIBLE, which keeps its layout space.
		if (!TextUtils.isEmpty(item.headFrameUrl)) {
			ivHead.setVisibility(View.VISIBLE);
			ImageLoader.loadImage(ivHead, item.headFrameUrl,
					defaultPortrait, defaultPortrait, DensityUtils.dpToPx(66));
		} else {
			ivHead.setVisibility(View.INVISIBLE);
		}
		iv_head.setOnClickListener(this);
		iv_head.setTag(R.id.tag_1, item);
		iv_head.setTag(R.id.tag_2, helper.getAdapterPosition());

		// 用户昵称
		TextView userNickName = helper.getView(R.id.tv_name);
		// Line breaks are removed before truncation, so the nickname stays on one line.
		userNickName.setText(TextHelper.truncateByWidth(TextHelper.removeLineBreaks(item.nickName), 6));

		// The real-name badge appears only when identityStatus equals 2.
		if (item.identityStatus == 2) {
			helper.setVisible(R.id.iv_real_name, true);
		} else {
			helper.setVisible(R.id.iv_real_name, false);
		}

		TextView tvSexAndConstellation = helper.getView(R.id.tv_sex_and_constellation);
		// Only the age is shown; the sex is shown through the label drawable set below.
		tvSexAndConstellation.setText(item.age + "");
		if ("1".equals(item.sex)) {
			tvSexAndConstellation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_man_label, 0, 0, 0);
			tvSexAndConstellation.setBackground(DrawableUtils.createSolidRoundRectFromHex("", DensityUtils.dip2px(App.getInstance(), 8.0F)));
		} else {
			tvSexAndConstellation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_woman_label, 0, 0, 0);
			tvSexAndConstellation.setBackground(DrawableUtils.createSolidRoundRectFromHex("", DensityUtils.dip2px(App.getInstance(), 8.0F)));
		}

		ImageView ivOpera = helper.getView(R.id.iv_opera);
		ivOpera.setOnClickListener(this);
		ivOpera.setTag(R.id.tag_1, item);
		ivOpera.setTag(R.id.tag_2, helper.getAdapterPosition());

        // 在线状态
        helper.setVisible(R.id.iv_online_state, item.onlineStatus == 1);
		// The label is hidden first so that values with no label branch do not show one left over
		// from a recycled row.
		helper.setVisible(R.id.tv_room_type, false);
		// Branch ranges: 1, 2 and 3 to 49 show the enter-room button with mode 1. 50 shows a label
		// but uses the say-hello button with mode 2. Any other value, such as 0 or 60, shows no
		// label and uses say-hello.
		if (item.where == 1) {
            //直播
            helper.setVisible(R.id.tv_room_type, true);
            helper.setBackgroundRes(R.id.tv_room_type, R.drawable.bg_nearby_user_room_type_live);
            helper.setText(R.id.tv_room_type, "" + item.whereName);
            ivOpera.setImageResource(R.drawable.icon_home_nearby_user_enter_room);
            ivOpera.setTag(R.id.tag_3, 1);
        } else if (item.where == 2) {
            //厅
            helper.setVisible(R.id.tv_room_type, true);
            helper.setBackgroundRes(R.id.tv_room_type, R.drawable.bg_nearby_user_room_type_chatroom);
            helper.setText(R.id.tv_room_type, "" + item.whereName);
            ivOpera.setImageResource(R.drawable.icon_home_nearby_user_enter_room);
            ivOpera.setTag(R.id.tag_3, 1);
        } else if (item.where >= 3 && item.where < 50) {
            //游戏
            helper.setVisible(R.id.tv_room_type, true);
            helper.setBackgroundRes(R.id.tv_room_type, R.drawable.bg_nearby_user_room_type_game);
            helper.setText(R.id.tv_room_type, "" + item.whereName);
            ivOpera.setImageResource(R.drawable.icon_home_nearby_user_enter_room);
            ivOpera.setTag(R.id.tag_3, 1);
        } else if (item.where == 50) {
            //通话
            helper.setVisible(R.id.tv_room_type, true);
            helper.setBackgroundRes(R.id.tv_room_type, R.drawable.bg_nearby_user_room_type_voice_call);
            helper.setText(R.id.tv_room_type, "" + item.whereName);
            ivOpera.setImageResource(R.drawable.icon_home_nearby_user_say_hello);
            ivOpera.setTag(R.id.tag_3, 2);
        }else {
            //打招呼
            ivOpera.setImageResource(R.drawable.icon_home_nearby_user_say_hello);
            ivOpera.setTag(R.id.tag_3, 2);
        }
        // 厅模式下整行点击与操作按钮行为一致
        rootView.setTag(R.id.tag_3, ivOpera.getTag(R.id.tag_3));

        TextView tvDes = helper.getView(com.huancai.shuangyu.R.id.tv_des);
        TextView tvDes2 = helper.getView(R.id.tv_des2);
        // At most the first two entries are shown. With exactly one entry the second view is made
        // INVISIBLE, keeping its space.
        List<String> labelList = item.signList;
        if (labelList != null && labelList.size() > 0) {
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setText(item.signList.get(0));

            if (item.signList.size() > 1) {
                tvDes2.setVisibility(View.VISIBLE);
                tvDes2.setText(item.signList.get(1));
            } else {
                tvDes2.setVisibility(View.INVISIBLE);
            }
        } else {
            tvDes.setVisibility(View.INVISIBLE);
            tvDes2.setVisibility(View.INVISIBLE);
        }

		// 显示时间
		String timeStr = DateUtils.getRelativeMinutes(currentTime, item.activeTime);
		// Uses the last value given to setCurrentTime, so rows bound before that call are measured
		// from 0.
		helper.setText(R.id.tv_time, timeStr);

		// With BaseViewHolder.setGone, true means visible; the distance and its separator dot are
		// shown or hidden together.
		if (!TextUtils.isEmpty(item.getDistanceDes()) && !TextUtils.equals(item.getDistanceDes(), "")) {
			helper.setGone(R.id.tv_distance, true);
			helper.setGone(R.id.tvPointView, true);
			helper.setText(R.id.tv_distance, item.getDistanceDes());
		} else {
			helper.setGone(R.id.tv_distance, false);
			helper.setGone(R.id.tvPointView, false);
		}

		ViewGroup articleContainer = helper.getView(R.id.ll_articles);

        //首页不显示资料/动态
        item.articles = null;

		List<ArticleVideo> listL = item.articles;

		// An empty or null list hides the article strip and ends binding here.
		if (listL == null || listL.size() == 0) {
			articleContainer.setVisibility(View.GONE);
			return;
		} else {
			articleContainer.setVisibility(View.VISIBLE);
		}

		// Each child slot is a FrameLayout whose child 0 is the cover and child 1 the video badge.
		// Slots past the list's size, and null articles, are set to GONE.
		for (int i = 0; i < articleContainer.getChildCount(); i++) {
			FrameLayout frameLayout = (FrameLayout) articleContainer.getChildAt(i);
			if (i < listL.size()) {
				ArticleVideo article = listL.get(i);
				if (article == null) {
					frameLayout.setVisibility(View.GONE);
					continue;
				} else {
					frameLayout.setVisibility(View.VISIBLE);
				}
				ImageView ivCover = (ImageView) frameLayout.getChildAt(0);
				ImageView icVideoFlag = (ImageView) frameLayout.getChildAt(1);
				// Only video equal to 1 shows the badge.
				if (article.video == 1) {
					icVideoFlag.setVisibility(View.VISIBLE);
				} else {
					icVideoFlag.setVisibility(View.GONE);
				}
				ImageLoader.loadImage(ivCover, article.url, R.drawable.default_image,R.drawable.default_image, 120);
			} else {
				frameLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Every callback receives the position stored at bind time together with the row's bean.
	 */
	public interface OnUserActionListener {

		void onSayHelloClick(int position, HomeNearbyUserBean user);

		void onEnterRoomClick(int position, HomeNearbyUserBean user);

		void onAvatarClick(int position, HomeNearbyUserBean user);
	}
}
