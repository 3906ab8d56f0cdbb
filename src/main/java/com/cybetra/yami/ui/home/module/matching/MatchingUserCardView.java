/*
 * Renders one recommended user as a card. setData fills the cover, title, nickname, gender badge,
 * age and level from a MatchingRecommendBean. It wires a click that opens either a live room or a
 * personal home page and then logs a tracking event. A null bean resets the card to a placeholder
 * with no click action.
 */
package com.cybetra.yami.ui.home.module.matching;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.pick.im.emoji.EmoticonTextView;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.home.bean.MatchingRecommendBean;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description:匹配用户卡片
 */
public class MatchingUserCardView extends FrameLayout {

    private Context context;

    @BindView(R.id.cover_iv)
    ImageView coverIv;

    @BindView(R.id.bottom_frame_view)
    View bottomFrameView;
    @BindView(R.id.nick_name_tv)
    TextView nickNameTv;

    @BindView(R.id.sale_label_iv)
    ImageView saleLabelIv;

    @BindView(com.huancai.shuangyu.R.id.tv_age)
    TextView tvAge;

    @BindView(R.id.ll_gender)
    LinearLayout llGender;

    @BindView(R.id.tv_grade)
    TextView tvGrade;

    @BindView(R.id.ll_level)
    LinearLayout llLevel;

    @BindView(R.id.card_view)
    CardView cardView;

    @BindView(R.id.title_tv)
    EmoticonTextView titleTv;

    @BindView(R.id.rl_1)
    LinearLayout rl1;

    public MatchingUserCardView(@NonNull Context context, int cardWidth, int cardHeight) {
        this(context, null, cardWidth, cardHeight);
    }

    public MatchingUserCardView(@NonNull Context context, @Nullable AttributeSet attrs, int cardWidth, int cardHeight) {
        super(context, attrs);
        this.context = context;
        View view = View.inflate(context, R.layout.item_matching_user_card, this);
        // inflate with this as root returns this view, so bind fills this card's @BindView fields;
        // it must run before setData.
        ButterKnife.bind(view);
    }

    public void setData(final MatchingRecommendBean data) {
        if (data != null) {
            // feedType 1 shows the title and hides the rl1 row, and 3 does the reverse; any other
            // value leaves both as the layout set them.
            if (data.feedType == 1) {
                titleTv.setVisibility(View.VISIBLE);
                rl1.setVisibility(View.GONE);
            } else if (data.feedType == 3) {
                titleTv.setVisibility(View.GONE);
                rl1.setVisibility(View.VISIBLE);
            }
            bottomFrameView.setVisibility(View.VISIBLE);
            ImageLoader.loadResized(coverIv, data.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home, 346);
            // TextUtils.isEmpty treats null as empty, so missing strings show blank text rather
            // than "null".
            titleTv.setText(!TextUtils.isEmpty(data.title) ? data.title : "");
            nickNameTv.setText(!TextUtils.isEmpty(data.nickName) ? data.nickName : "");
            // sex 1 picks the male background and icon; every other value, including 0, picks the
            // female pair.
            llGender.setBackgroundResource(data.sex == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
            saleLabelIv.setImageResource(data.sex == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
            tvAge.setText(data.age + "");
            tvGrade.setText(data.customerLevel + "");

            // Each setData replaces the listener, and the lambda captures its bean, so a click
            // acts on the latest bean.
            setOnClickListener(v -> {
                if (data.feedType == 1) {
                    // 直播间
                    if (!TextUtils.isEmpty(data.roomId)) {
                        AudienceActivity.start(context, null, data.roomId, "9");
                    }
                } else if (data.feedType == 3) {
                    PersonalHomePageActivity.start(v.getContext(), data.customerId, 11);
                }
                //	recommended_match_click
                //	点击推荐窗口
                // 	room_id	string	直播间id
                JSONObject jsonObj = new JSONObject();
                try {
                    // org.json drops the key when the value is null, so room_id is absent when
                    // roomId is null.
                    jsonObj.put("room_id", data.roomId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Tracking runs on every click, including clicks that opened nothing and those
                // where the put failed.
                TrackingHelper.trackClickEventWithExtra("recommended_match_click", "点击推荐窗口", "", "match_page", jsonObj);
            });
        } else {
            // Clears the bound fields and the click listener, so no earlier bean's text or action
            // remains.
            bottomFrameView.setVisibility(View.GONE);
            coverIv.setImageResource(R.drawable.community_default);
            titleTv.setText("");
            nickNameTv.setText("");
            setOnClickListener(null);
        }
    }

}
