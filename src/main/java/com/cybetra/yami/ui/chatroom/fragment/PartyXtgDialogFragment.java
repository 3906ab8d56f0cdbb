/*
 * Shows a bottom dialog with up to four gift slots and a detail panel for the anchor passed to
 * newInstance. initListeners reads the anchor id and asks the presenter for the gift
 * configuration. showGiftConfig stores it, selects and requests the first gift through buyProduct,
 * fills one slot per entry and highlights slot 0. A gift tap repeats that request for its slot.
 * showXtgDetail then fills the anchor fields and, when a holder exists, the holder panel, which
 * reads selectedGift, so a gift must be selected before that callback arrives.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.quatatec.plus.statistic.contract.GiftConfigContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.presenter3.ProductPresenter;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.im.utils.TimeFormatter;
import com.cybetra.yami.ui.live.model.XtgDetailBean;
import com.cybetra.yami.ui.live.model.XtgGiftConfigBean;

public class PartyXtgDialogFragment extends BaseDialogFragment<ProductPresenter> implements GiftConfigContract.GiftConfigView {

    @BindView(R.id.iv_avatar)
    DynamicImageView mIvAvatar;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(com.cybetra.yami.R.id.iv_xtg_avatar)
    DynamicImageView mIvXtgAvatar;
    @BindView(com.cybetra.yami.R.id.tv_anchor_nick)
    TextView mTvAnchorNick;
    @BindView(com.cybetra.yami.R.id.tv_anchor_rank)
    TextView mTvAnchorRank;
    @BindView(com.cybetra.yami.R.id.tv_bazhan_time)
    TextView mTvBazhanTime;
    @BindView(com.cybetra.yami.R.id.tv_xtg_nick)
    TextView mTvXtgNick;
    @BindView(com.cybetra.yami.R.id.tv_diff_num)
    TextView mTvDiffNum;
    @BindView(com.cybetra.yami.R.id.ll_gift1)
    RelativeLayout mLlGift1;
    @BindView(com.cybetra.yami.R.id.ll_gift2)
    RelativeLayout mLlGift2;
    @BindView(com.cybetra.yami.R.id.ll_gift3)
    RelativeLayout mLlGift3;
    @BindView(com.cybetra.yami.R.id.ll_gift4)
    RelativeLayout mLlGift4;
    @BindView(com.cybetra.yami.R.id.rl_xtg)
    RelativeLayout mRlXtg;
    @BindView(com.cybetra.yami.R.id.rl_xtg_empty)
    RelativeLayout mRlXtgEmpty;
    @BindView(com.cybetra.yami.R.id.tv_qiangzhan)
    TextView mTvQiangZhan;

    @BindView(com.cybetra.yami.R.id.tv_receive_gift_num)
    TextView mTvReceiveGiftNum;
    @BindView(com.cybetra.yami.R.id.tv_star_num)
    TextView mTvStarNum;
    @BindView(com.cybetra.yami.R.id.tv_gift_num)
    TextView mTvSendStarNum;

    /**
     * Stays empty until initListeners copies the value from the arguments, so buyProduct calls
     * made before then send an empty id.
     */
    private String anchorCustomerId = "";
    /**
     * Stays null until showGiftConfig receives a non-empty list or a gift slot is tapped after
     * that.
     */
    private XtgGiftConfigBean.GiftConfigBean selectedGift;
    private int selectedIndex;
    /**
     * Stays null until a non-empty configuration arrives; gift taps skip the buyProduct request
     * while it is null.
     */
    private XtgGiftConfigBean giftConfig;

    /**
     * Slot width in pixels, scaled from a 375-unit design width: on a 1080 px screen, 1080 * 108 /
     * 375 = 311 after integer division.
     */
    int selectedWidth;//选中
    /**
     * On a 1080 px screen, 1080 * 96 / 375 = 276 px.
     */
    int unselectedWidth;
    private int selectedIconSize;//图标大小
    private int unselectedIconSize;//图标大小

    /**
     * Negative, so each slot after the first overlaps its left neighbour by 8 dp.
     */
    private int itemSpacing;


    /**
     * The id is stored under the key "anchorCustomerId", which initListeners reads back by the
     * same key.
     */
    public static PartyXtgDialogFragment newInstance(String anchorCustomerId) {
        PartyXtgDialogFragment fragment = new PartyXtgDialogFragment();
        Bundle args = new Bundle();
        args.putString("anchorCustomerId", anchorCustomerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_party_xtg_layout;
    }

    @Override
    protected void initView(View view) {
        itemSpacing = -DensityUtils.dp2px(8);
        // Multiplying before dividing keeps integer precision; dividing first would give 1080 /
        // 375 = 2 and a width of 216.
        selectedWidth = DensityUtils.getScreenWidth(context) * 108 / 375;
        unselectedWidth = DensityUtils.getScreenWidth(context) * 96 / 375;
        selectedIconSize = DensityUtils.dp2px(51);
        unselectedIconSize = DensityUtils.dp2px(42);
    }

    @Override
    protected void initData() {
        // Registers this fragment with the presenter; as a GiftConfigContract.GiftConfigView it
        // receives the presenter's results through showGiftConfig and showXtgDetail.
        presenter.attachView(this);
    }

    @Override
    protected void initListeners() {
        // This needs the arguments set by newInstance. If getArguments() returns null, this line
        // throws.
        anchorCustomerId = getArguments().getString("anchorCustomerId");
        // The anchor id is read first, so the buyProduct call that showGiftConfig makes already
        // has it.
        presenter.loadGiftConfig();
    }

    @OnClick({com.cybetra.yami.R.id.tv_qiangzhan, com.cybetra.yami.R.id.tv_qiangzhan_empty, com.cybetra.yami.R.id.ll_gift1, com.cybetra.yami.R.id.ll_gift2, com.cybetra.yami.R.id.ll_gift3, com.cybetra.yami.R.id.ll_gift4, com.cybetra.yami.R.id.iv_detail})
    public void onClick(View view) {

        // Repeated quick taps are dropped, so a burst of taps cannot send several buyProduct
        // requests.
        if (CommonUtils.isQuickTap()) {
            return;
        }

        int i = view.getId();
        // Slots map to indexes 0 to 3. get(n) needs the list to hold more than n entries;
        // showGiftConfig makes one slot visible per entry.
        if (i == com.cybetra.yami.R.id.ll_gift1) {
            selectedIndex = 0;
            if (giftConfig != null) {
                selectedGift = giftConfig.getGiftConfigList().get(0);
                presenter.buyProduct(anchorCustomerId, selectedGift.getLocation(), selectedGift.getGiftName());
            }
            // The highlight moves even when no configuration has arrived, though no request is
            // sent then.
            highlightGift(selectedIndex);
        } else if (i == com.cybetra.yami.R.id.ll_gift2) {
            selectedIndex = 1;
            if (giftConfig != null) {
                selectedGift = giftConfig.getGiftConfigList().get(1);
                presenter.buyProduct(anchorCustomerId, selectedGift.getLocation(), selectedGift.getGiftName());
            }
            highlightGift(selectedIndex);
        } else if (i == com.cybetra.yami.R.id.ll_gift3) {
            selectedIndex = 2;
            if (giftConfig != null) {
                selectedGift = giftConfig.getGiftConfigList().get(2);
                presenter.buyProduct(anchorCustomerId, selectedGift.getLocation(), selectedGift.getGiftName());
            }
            highlightGift(selectedIndex);
        } else if (i == com.cybetra.yami.R.id.ll_gift4) {
            selectedIndex = 3;
            if (giftConfig != null) {
                selectedGift = giftConfig.getGiftConfigList().get(3);
                presenter.buyProduct(anchorCustomerId, selectedGift.getLocation(), selectedGift.getGiftName());
            }
            highlightGift(selectedIndex);
        } else if (i == com.cybetra.yami.R.id.tv_qiangzhan || i == com.cybetra.yami.R.id.tv_qiangzhan_empty) {
            EventBusUtils.post("EVENT_OPEN_GIFT_FRAGMENT_AND_SELECT", "");
            dismiss();
        } else if (i == com.cybetra.yami.R.id.iv_detail) {
            String webUrl = "" + EnvironmentConfig.H5_HOST + "/app/starSponsor&is_share=1";
            UrlJumpUtils.jump(context, webUrl);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, com.cybetra.yami.R.style.common_dialog_style);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog exists by onStart, so its window can be placed at the bottom, span the full
        // width and wrap its content height.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(com.cybetra.yami.R.style.BottomDialogAnimation);
    }


    @Override
    public void showXtgDetail(XtgDetailBean presenterData, String mPresenterType) {
        if (null != presenterData) {
            // This event is posted each time a non-null detail arrives, including after every gift
            // switch that triggers a new request.
            EventBusUtils.post("EVENT_OPEN_XTG_DIALOG_TO_REFRESH_BANNER", "");
            mIvAvatar.loadImage(presenterData.getAnchorHeadImgUrl(), com.cybetra.yami.R.mipmap.icon_man);
            mTvAnchorNick.setText(presenterData.getAnchorUserName());
            // A rank above 99 is shown as blank text instead of a number, e.g. 120 shows nothing
            // while 42 shows "42".
            if (presenterData.getAnchorRank() > 99) {
                mTvAnchorRank.setText("");
            } else {
                mTvAnchorRank.setText(presenterData.getAnchorRank() + "");
            }
            mTvReceiveGiftNum.setText(presenterData.getReceiveNum() + "");
            mTvStarNum.setText(presenterData.getAnchorScore() + "");

            // An empty or null holder id counts as "no holder": the holder panel is hidden and the
            // empty panel is shown.
            if (TextUtils.isEmpty(presenterData.getStarCustomerId())) {
                mRlXtg.setVisibility(View.GONE);
                mRlXtgEmpty.setVisibility(View.VISIBLE);
            } else {
                mRlXtg.setVisibility(View.VISIBLE);
                mRlXtgEmpty.setVisibility(View.GONE);
                mTvBazhanTime.setText(TimeFormatter.formatDuration(presenterData.getTime()) + "");
                mIvXtgAvatar.loadImage(presenterData.getStarHeadImgUrl(), com.cybetra.yami.R.mipmap.icon_man);
                mTvXtgNick.setText(presenterData.getStarUserName());
                mTvSendStarNum.setText(presenterData.getSendNum() + "");
                // The diff count is bolded, and the selected gift's name is appended in
                // parentheses. This reads selectedGift, so it throws if no gift has been selected
                // yet.
                SpannableStringBuilder diffNumSb = new SpanUtils().append("").setForegroundColor(Color.parseColor("")).append(presenterData.getDiffNum() + "").setForegroundColor(Color.parseColor("")).setBold().append("(" + selectedGift.getGiftName() + "").setForegroundColor(Color.parseColor("")).create();
                // When the current user is the holder, the built span is not used and the diff
                // text is set directly.
                if (AuthSession.getCustomerId().equals(presenterData.getStarCustomerId())) {
                    mTvDiffNum.setText("");
                    mTvQiangZhan.setText("");
                } else {
                    mTvDiffNum.setText(diffNumSb);
                    mTvQiangZhan.setText("");
                }
            }
        } else {
            mRlXtg.setVisibility(View.GONE);
            mRlXtgEmpty.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showGiftConfig(XtgGiftConfigBean presenterData) {

        // A null, missing or empty list is ignored, which leaves any earlier configuration and
        // slots unchanged.
        if (presenterData == null || presenterData.getGiftConfigList() == null || presenterData.getGiftConfigList().size() <= 0) {
            return;
        }
        giftConfig = presenterData;

        // The first entry becomes the default selection and is requested at once, matching the
        // highlightGift(0) call below.
        selectedGift = presenterData.getGiftConfigList().get(0);
        presenter.buyProduct(anchorCustomerId, presenterData.getGiftConfigList().get(0).getLocation(), presenterData.getGiftConfigList().get(0).getGiftName());

        for (int i = 0; i < presenterData.getGiftConfigList().size(); i++) {
            // Child i of mLlContent must be a RelativeLayout with a background at index 0, the
            // icon at 1 and the name at 2. With three entries, slots 0 to 2 are shown and the
            // fourth is left untouched.
            RelativeLayout frameLayout = (RelativeLayout) mLlContent.getChildAt(i);
            frameLayout.setVisibility(View.VISIBLE);
            ImageLoader.load((ImageView) frameLayout.getChildAt(1), presenterData.getGiftConfigList().get(i).getGiftIconUrl());
            TextView giftNameTv = (TextView) frameLayout.getChildAt(2);
            giftNameTv.setText(presenterData.getGiftConfigList().get(i).getGiftName());
        }
        // Slot 0 is highlighted to match the gift that was just requested.
        highlightGift(0);

    }

    /**
     * Restyles every child of mLlContent, visible or not. The slot at position gets the selected
     * background, 10 sp black text, a 51 dp icon and the wider width. All other slots get the
     * unselected background, 8 sp translucent grey text, a 42 dp icon and the narrower width.
     */
    private void highlightGift(int position) {
        for (int i = 0; i < mLlContent.getChildCount(); i++) {
            if (position == i) {
                ImageView iconBg = (ImageView) ((RelativeLayout) mLlContent.getChildAt(i)).getChildAt(0);
                iconBg.setImageResource(com.cybetra.yami.R.drawable.ic_xtg_select_gift_bg);

                ImageView iconIv = (ImageView) ((RelativeLayout) mLlContent.getChildAt(i)).getChildAt(1);
                TextView nameTv = (TextView) ((RelativeLayout) mLlContent.getChildAt(i)).getChildAt(2);
                nameTv.setTextColor(Color.parseColor("#ff000000"));
                nameTv.setTextSize(10);
                // Fresh LayoutParams replace whatever the slot had before, so only the width,
                // wrap-content height and left margin set here remain.
                LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(selectedWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The icon's existing params are changed in place and set again so the new size is
                // laid out.
                RelativeLayout.LayoutParams childParams = (RelativeLayout.LayoutParams) iconIv.getLayoutParams();
                childParams.height = childParams.width = selectedIconSize;
                iconIv.setLayoutParams(childParams);
                // The first slot gets no margin, so the negative spacing only makes the slots
                // overlap each other, not shift the whole row left.
                if (i == 0) {
                    parentParams.leftMargin = 0;
                } else {
                    parentParams.leftMargin = itemSpacing;
                }
                mLlContent.getChildAt(i).setLayoutParams(parentParams);
            } else {
                // Same steps as the selected branch, using the unselected drawable, sizes and
                // width.
                ImageView iconBg = (ImageView) ((RelativeLayout) mLlContent.getChildAt(i)).getChildAt(0);
                iconBg.setImageResource(com.cybetra.yami.R.drawable.ic_xtg_unselect_gift_bg);
                ImageView iconIv = (ImageView) ((RelativeLayout) mLlContent.getChildAt(i)).getChildAt(1);
                TextView nameTv = (TextView) ((RelativeLayout) mLlContent.getChildAt(i)).getChildAt(2);
                nameTv.setTextColor(Color.parseColor("#4D262626"));
                nameTv.setTextSize(8);
                LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(unselectedWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                RelativeLayout.LayoutParams childParams = (RelativeLayout.LayoutParams) iconIv.getLayoutParams();
                childParams.height = childParams.width = unselectedIconSize;
                iconIv.setLayoutParams(childParams);
                if (i == 0) {
                    parentParams.leftMargin = 0;
                } else {
                    parentParams.leftMargin = itemSpacing;
                }
                mLlContent.getChildAt(i).setLayoutParams(parentParams);
            }
        }
    }

}
