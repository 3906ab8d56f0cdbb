/*
 * Shows a list of fan medals with a switch for whether the medal is shown, plus a bottom area
 * whose portrait, name and button change with the selected item. Data arrives through the
 * MedalContract.View2 callbacks showMedals and setCurrentMedalInfo, which fill the list and pick
 * one of four layouts. User actions go either to the WearPresenter (wearMedal, setMedalVisible) or
 * to the host through OnMedalChangeListener. The selection recorded by the adapter's select
 * listener is shared state, read by the bottom button, the anchor-name click and hideMedalLoading.
 * State changes also go out as EventBus posts under fixed refresh and close keys.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.contract2.MedalContract;
import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.liveroom.WearPresenter;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.ui.live.adapter.FansMedalAdapter;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;
import com.cybetra.yami.ui.live.model.MedalListBean;
import com.cybetra.yami.ui.live.utils.BottomMedalStyle;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.live.widget.MedalSignView;
import com.cybetra.yami.ui.live.widget.SpaceItemDecoration;

import java.util.List;

public class FansMedalView extends RelativeLayout implements MedalContract.View2 {

    /**
     * String form of the show state. medalShowState holds either this or STATE_OFF and is kept in
     * step with the switch.
     */
    public static final String STATE_ON = "1";
    private static final String STATE_OFF = "0";

    @BindView(R.id.text_title_medal)
    TextView mTextTitleMedal;
    @BindView(R.id.text_number_medal)
    TextView mTextNumberMedal;
    @BindView(R.id.cb_medal_show)
    SwitchButton mCbMedalShow;
    @BindView(R.id.list_show_medal)
    RecyclerView mListShowMedal;
    @BindView(R.id.iv_rank2)
    RadiusImageView mIconAnchorPortrait;
    @BindView(R.id.text_anchor_name)
    TextView mTextAnchorName;
    @BindView(R.id.text_cancel_medal)
    TextView mTextCancelMedal;
    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.layout_normal)
    ConstraintLayout mLayoutNormal;
    @BindView(R.id.text_empty_title)
    TextView mTextEmptyTitle;
    @BindView(R.id.icon_level_one)
    ImageView mIconLevelOne;
    @BindView(R.id.icon_sign_medal_view)
    MedalSignView mIconSignMedalView;
    @BindView(R.id.text_middle_have_now)
    TextView mTextMiddleHaveNow;
    @BindView(R.id.layout_no_any_medal)
    ConstraintLayout mLayoutNoAnyMedal;
    @BindView(R.id.layout_not_set_medal)
    ConstraintLayout mLayoutNoSetMedal;
    @BindView(R.id.layout_chat_room_not_have)
    ConstraintLayout mLayoutChatRoomNotHave;
    @BindView(R.id.text_not_set_title)
    TextView textNotSetTitle;
    @BindView(R.id.text_set_know)
    TextView textSetKnow;
    @BindView(R.id.text_not_set_learn_fans)
    TextView textNotSetLearnFans;
    @BindView(R.id.icon_not_set)
    ImageView iconNotSet;
    @BindView(R.id.icon_medal)
    ImageView iconMedal;


    /**
     * Created in the constructor with this view as its callback target; it receives wear and
     * visibility requests.
     */
    private final MedalContract.Presenter presenter;
    /**
     * Same list that showMedals hands to the adapter. It is null until then, so setPortraitAndName
     * returns early and the anchor-name click does nothing.
     */
    private List<MedalListBean.ListBean> medalList;
    private FansMedalAdapter medalAdapter;
    /**
     * Last selection reported by the adapter's select listener. selectedType decides what the
     * bottom button does, and selectedPosition indexes medalList. Both are 0 until the first
     * select event arrives.
     */
    private int selectedType = 0;
    private int selectedPosition = 0;
    /**
     * Mirrors the switch as "0" or "1". showMedalLoading flips it, and setCurrentMedalInfo
     * overwrites it from the auto-wear flag.
     */
    private String medalShowState = "0";
    private final Context context;
    View rootView;

    /**
     * Host callback. It may be null, and every call site checks it before use.
     */
    private OnMedalChangeListener medalChangeListener;

    public FansMedalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as the root attaches the layout to this view and returns this, so
        // rootView is the view itself.
        rootView = LayoutInflater.from(this.context).inflate(R.layout.activity_chat_fans_medal, this);
        // Binding must run before initView, because initView reads the bound TextView and
        // RecyclerView fields straight away.
        ButterKnife.bind(this, rootView);
        presenter = new WearPresenter(this);
        initView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMedalLoading() {
        // toggle the show state and the switch together
        if (STATE_OFF.equals(medalShowState)) {
            medalShowState = STATE_ON;
            mCbMedalShow.setChecked(true);
        } else if (STATE_ON.equals(medalShowState)) {
            medalShowState = STATE_OFF;
            mCbMedalShow.setChecked(false);
        }
        // Reports the switch state after the toggle, so a state of "0" becomes true here. If
        // medalShowState held any other string, neither branch ran and the unchanged switch state
        // is reported.
        if (medalChangeListener != null) {
            medalChangeListener.onMedalShowChanged(mCbMedalShow.isChecked());
        }

        // Posted after the listener call. Subscribers match on these fixed keys.
        EventBusUtils.post("ON_REFRESH_MEDAL_LIST", "refresh_medal_list");
        EventBusUtils.post("ON_REFRESH_MEDAL_INFO", "refresh_medal_info");
    }

    @Override
    public void hideMedalLoading() {
        // Applies the wear change to the item chosen last, using selectedType and selectedPosition
        // as the select listener recorded them. With no selection yet, both are 0.
        medalAdapter.changeWearState(selectedType, selectedPosition);
        EventBusUtils.post("ON_REFRESH_MEDAL_INFO", "refresh_medal_info");
    }

    protected void initView() {
        // Recolours characters 10 up to 16 (end exclusive) of the empty-state title orange. The
        // layout text must be at least 16 characters long, or setSpan throws.
        SpannableStringBuilder sBuild = new SpannableStringBuilder(mTextEmptyTitle.getText().toString());
        sBuild.setSpan(new ForegroundColorSpan(Color.rgb(255, 93, 0)), 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextEmptyTitle.setText(sBuild);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mListShowMedal.setLayoutManager(linearLayoutManager);
        // Adds a 12 dp gap between items, converted to pixels.
        mListShowMedal.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(12)));
        medalAdapter = new FansMedalAdapter(this);
        mListShowMedal.setAdapter(medalAdapter);
        // Each selection is recorded first, then the bottom area is rebuilt by showType. Types 1
        // and 2 show the portrait and name of medalList[position] with the CANCEL or WEAR button.
        // Type 3 hides the portrait and shows the GET button with fixed text. Type 4 hides the
        // button and portrait and shows the not-set views. Any other type only updates the
        // recorded selection.
        medalAdapter.setOnItemSelectListener((position, showType) -> {
            selectedType = showType;
            selectedPosition = position;
            if (showType == 4) {
                mTextCancelMedal.setVisibility(View.GONE);
                mIconAnchorPortrait.setVisibility(View.GONE);
                textNotSetTitle.setVisibility(View.VISIBLE);
                textSetKnow.setVisibility(View.VISIBLE);
                textNotSetLearnFans.setVisibility(View.VISIBLE);
                iconNotSet.setVisibility(View.VISIBLE);
                iconMedal.setVisibility(View.VISIBLE);
                mTextAnchorName.setText(context.getString(R.string.text_medal_bottom_not_set));
            } else if (showType == 1) {
                setBottomButton(BottomMedalStyle.CANCEL);
                hideNotSetViews();
                setPortraitAndName(position);
                mIconAnchorPortrait.setVisibility(View.VISIBLE);
            } else if (showType == 2) {
                setBottomButton(BottomMedalStyle.WEAR);
                hideNotSetViews();
                setPortraitAndName(position);
                mIconAnchorPortrait.setVisibility(View.VISIBLE);
            } else if (showType == 3) {
                setBottomButton(BottomMedalStyle.GET);
                hideNotSetViews();
                mIconAnchorPortrait.setVisibility(View.GONE);
                mTextAnchorName.setText(context.getString(R.string.text_medal_bottom_not_get));
            }
        });
    }

    @OnClick(R.id.icon_medal_help)
    public void onMIconMedalHelpClicked() {
        // Opens the help page under the configured H5 base URL. The three learn links in
        // onViewClicked open the same path.
        UrlJumpUtils.openUrl(context, EnvironmentConfig.h5Url + "/app/fansMedal/help");
    }


    @OnClick(R.id.text_cancel_medal)
    public void onMTextCancelMedalClicked() {
        // Type 3 is the item that got the GET button, so the press goes to the host rather than
        // the presenter. Other types send a wear request carrying the type and the selected item's
        // anchor id.
        if (selectedType == 3) {
            if (medalChangeListener != null) {
                medalChangeListener.onHaveNowClicked();
            }
        } else {
            presenter.wearMedal(selectedType, medalList.get(selectedPosition).getAnchorCustomerId());
        }
    }

    @OnClick({R.id.text_set_know, R.id.text_middle_have_now, R.id.text_anchor_name, R.id.text_learn_fans, R.id.text_chat_room_learn, R.id.text_not_set_learn_fans})
    public void onViewClicked(View view) {
        // One handler serves six views. text_set_know and text_middle_have_now only reach the host
        // listener, while the three learn links share one help URL.
        switch (view.getId()) {
            case R.id.text_anchor_name:
                //主播名字
                if (medalList != null && medalList.get(selectedPosition) != null) {
                    // Opens the selected item's room by its room id, then posts a close event.
                    MedalListBean.ListBean listBean = medalList.get(selectedPosition);
                    AudienceActivity.start(context, null, listBean.getRoomId(), "");
                    EventBusUtils.post("ON_CLOSE_METAL", "close_metal");
                }
                break;
            case R.id.text_middle_have_now:
                if (medalChangeListener != null) {
                    medalChangeListener.onHaveNowClicked();
                }
                break;
            case R.id.text_learn_fans:
            case R.id.text_not_set_learn_fans:
            case R.id.text_chat_room_learn:
                UrlJumpUtils.openUrl(context, EnvironmentConfig.h5Url + "/app/fansMedal/help");
                break;
            case R.id.text_set_know:
                if (medalChangeListener != null) {
                    medalChangeListener.onKnowClicked();
                }
                break;
        }
    }

    /**
     * Shows the bottom button and styles it entirely from the enum: its label, its text colour
     * resource resolved through ContextCompat, and its background drawable resource.
     */
    public void setBottomButton(BottomMedalStyle bottomMedalStyle) {
        mTextCancelMedal.setVisibility(View.VISIBLE);
        mTextCancelMedal.setText(bottomMedalStyle.getName());
        mTextCancelMedal.setTextColor(ContextCompat.getColor(context, bottomMedalStyle.getTextColor()));
        mTextCancelMedal.setBackgroundResource(bottomMedalStyle.getBackground());
    }

    /**
     * Reverses the type-4 branch. The other three types call it so the not-set hints don't stay
     * visible beside a portrait or button.
     */
    private void hideNotSetViews() {
        textNotSetTitle.setVisibility(View.GONE);
        textSetKnow.setVisibility(View.GONE);
        textNotSetLearnFans.setVisibility(View.GONE);
        iconNotSet.setVisibility(View.GONE);
        iconMedal.setVisibility(View.GONE);
    }

    @Override
    public void showMedals(MedalListBean bean) {
        // A null result leaves the previous list and selection in place.
        if (bean == null) {
            return;
        }
        medalList = bean.getList();
        medalAdapter.setMedalList(bean.getList());
        // Only the position is reset. selectedType keeps its old value until the adapter reports a
        // new selection.
        selectedPosition = 0;
    }


    @OnClick(R.id.cb_medal_show)
    public void onViewClicked() {
        // Sends the switch's checked state as read at click time. medalShowState is not touched
        // here; only showMedalLoading flips it.
        presenter.setMedalVisible(mCbMedalShow.isChecked());

    }

    @Override
    public void requestCustomerService(String message) {

    }

    @Override
    public void shareRoom(String shareUrl, String shareMsg) {

    }

    @Override
    public void setCurrentMedalInfo(CurrentMedalInfo data) {
        // Resets the state from the data's auto-wear flag, overriding any toggle made earlier by
        // showMedalLoading.
        if (data.isAutoWear()) {
            medalShowState = STATE_ON;
            mCbMedalShow.setChecked(true);
        } else {
            medalShowState = STATE_OFF;
            mCbMedalShow.setChecked(false);
        }

        mTextNumberMedal.setText(String.format("(共%s个)", data.getMedalCount()));

        // Loads the anchor medal image into the sign view through FansMedalBgTarget, with
        // bg_medal_level1 as the placeholder. The nickname is set directly.
        ImageLoader.loadIntoTarget(context, data.getAnchorMedalUrl(), R.mipmap.bg_medal_level1, new FansMedalBgTarget(this, mIconSignMedalView));
        mIconSignMedalView.setNickName(data.getAnchorMedalName());

        // pick the layout by medal count and current location
        if (data.getMedalCount() > 0) {
            mLayoutNormal.setVisibility(View.VISIBLE);
            mLayoutNoAnyMedal.setVisibility(View.GONE);
            mLayoutNoSetMedal.setVisibility(View.GONE);
            mLayoutChatRoomNotHave.setVisibility(View.GONE);
        } else {
            // Exactly one of the four layouts ends up visible. With no medals, location 0 chooses
            // between the not-set layout (anchorMedalStatus 0) and the no-medal layout (any other
            // status), and any other location shows the chat-room layout. For example, count 0,
            // location 0 and status 1 show layout_no_any_medal.
            if (data.getCurrentLocation() == 0) {
                if (data.getAnchorMedalStatus() == 0) {
                    mLayoutNoSetMedal.setVisibility(View.VISIBLE);
                    mLayoutNoAnyMedal.setVisibility(View.GONE);
                } else {
                    mLayoutNoAnyMedal.setVisibility(View.VISIBLE);
                    mLayoutNoSetMedal.setVisibility(View.GONE);
                }
                mLayoutNormal.setVisibility(View.GONE);
                mLayoutChatRoomNotHave.setVisibility(View.GONE);
            } else {
                mLayoutChatRoomNotHave.setVisibility(View.VISIBLE);
                mLayoutNormal.setVisibility(View.GONE);
                mLayoutNoAnyMedal.setVisibility(View.GONE);
                mLayoutNoSetMedal.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public String getSourcePage() {
        return null;
    }

    /**
     * Passing null stops the callbacks, since every caller checks for null.
     */
    public void setOnMedalChangeListener(OnMedalChangeListener medalChangeListener) {
        this.medalChangeListener = medalChangeListener;
    }

    /**
     * Callbacks to the host: the switch state after a toggle, presses of the GET-style bottom
     * button or text_middle_have_now, and presses of text_set_know.
     */
    public interface OnMedalChangeListener {
        void onMedalShowChanged(boolean isShown);

        void onHaveNowClicked();

        void onKnowClicked();
    }

    /**
     * Shows the avatar and nickname of medalList[position], using icon_man as both placeholder and
     * error image. If the list has not arrived yet, it returns with no change.
     */
    public void setPortraitAndName(int position) {
        if (medalList == null) {
            return;
        }
        MedalListBean.ListBean listBean = medalList.get(position);
        ImageLoader.loadWithPlaceholderAndSize(mIconAnchorPortrait, listBean.getAnchorAvatar(), R.mipmap.icon_man, R.mipmap.icon_man);
        mTextAnchorName.setText(listBean.getAnchorNickname());
    }
}
