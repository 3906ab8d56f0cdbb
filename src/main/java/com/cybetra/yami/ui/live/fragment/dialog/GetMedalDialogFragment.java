/*
 * Shows a dialog announcing a medal earned with an anchor, filled from six string arguments.
 * newInstance packs those strings into the argument bundle. onCreateView inflates the layout,
 * binds the views with ButterKnife, reads the bundle back into fields and then runs setupViews,
 * which loads images and text. setupViews also moves a gray background once the title's line count
 * is known. The send-gift text posts an update_select_prop event and closes the dialog, the close
 * icon only closes it, and onDestroy releases the bindings.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.widget.MedalSignView;

public class GetMedalDialogFragment extends DialogFragment {
    /**
     * The same literal strings are written in newInstance and readArguments, so changing one of
     * these constants alone does not change the key actually stored or read.
     */
    public static final String KEY_ANCHOR_NAME = "anchor_name";
    public static final String KEY_GIFT_NAME = "gift_name";
    public static final String KEY_GIFT_NUMBER = "gift_number";
    public static final String KEY_GIFT_URL = "gift_url";
    public static final String KEY_MEDAL_NAME = "medal_name";
    public static final String KEY_MEDAL_URL = "medal_url";
    private Context context;
    private String giftUrl;
    private String giftName;
    private String giftNumber;
    @BindView(R.id.bg_left_gray)
    ImageView mBgLeftGray;
    @BindView(R.id.image_gift)
    ImageView mImageGift;
    @BindView(R.id.medal_sign_view)
    MedalSignView mMedalSignView;
    @BindView(R.id.left_logo)
    RadiusImageView mRadiusImageView;
    @BindView(R.id.text_right_sign_name)
    TextView mTextGiftName;
    @BindView(R.id.text_gift_number)
    TextView mTextGiftNumber;
    @BindView(R.id.text_send_gift)
    TextView mTextSendGift;
    @BindView(cn.udesk.R.id.title)
    TextView mTitle;
    private Unbinder unbinder;
    /**
     * The empty-string defaults hold only until readArguments runs. It overwrites each field with
     * getString's result, which is null for a key the bundle lacks.
     */
    private String anchorName = "";
    private String medalUrl = "";
    private String medalName = "";

    /**
     * The medal name comes before its picture URL here, while the bundle keys are put in a
     * different order. The order of puts does not matter to readArguments.
     */
    public static GetMedalDialogFragment newInstance(String anchorName, String medalName, String medalPicUrl, String giftPicUrl, String giftName, String giftNumber) {
        Bundle args = new Bundle();
        GetMedalDialogFragment fragment = new GetMedalDialogFragment();
        args.putString("anchor_name", anchorName);
        args.putString("medal_url", medalPicUrl);
        args.putString("medal_name", medalName);
        args.putString("gift_url", giftPicUrl);
        args.putString("gift_name", giftName);
        args.putString("gift_number", giftNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL. The look comes from common_dialog_style.
        setStyle(0, R.style.common_dialog_style);
    }

    public void readArguments(Bundle bundle) {
        if (bundle != null) {
            this.anchorName = bundle.getString("anchor_name");
            this.medalUrl = bundle.getString("medal_url");
            this.medalName = bundle.getString("medal_name");
            this.giftUrl = bundle.getString("gift_url");
            this.giftName = bundle.getString("gift_name");
            this.giftNumber = bundle.getString("gift_number");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so its root layout params are not computed
        // against the dialog's container.
        View view = inflater.inflate(getLayoutId(), (ViewGroup) null);
        this.context = getActivity();
        getDialog().setCanceledOnTouchOutside(true);
        // Binding must come before setupViews, because setupViews reads every bound view field.
        this.unbinder = ButterKnife.bind(this, view);
        Bundle arg = getArguments();
        // With no arguments an empty bundle is read instead, and readArguments then stores null in
        // all six fields.
        if (arg == null) {
            arg = new Bundle();
        }
        readArguments(arg);
        // initContext replaces the activity stored a few lines above with getContext(), which is
        // the fragment's host.
        initContext();
        setupViews(view);
        return view;
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // The width is 290 dp converted to pixels, and -2 is WRAP_CONTENT, so the height follows
        // the content. The layout is applied on every start, after super.onStart.
        getDialog().getWindow().setLayout(DensityUtils.dp2px(290), -2);
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null if onCreateView never ran, so in that case nothing is unbound.
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected int getLayoutId() {
        return R.layout.dialog_get_medal;
    }

    protected void initContext() {
        this.context = getContext();
    }

    @OnClick({R.id.text_send_gift})
    public void onViewClicked() {
        // The event is posted before dismiss, with update_select_prop as its key and an empty
        // string as its value.
        EventBusUtils.post("update_select_prop", "");
        dismiss();
    }

    protected void setupViews(View view) {
        // The current user's head portrait goes into the left logo, with icon_man passed for both
        // of the loader's fallback images.
        ImageLoader.loadWithPlaceholderAndSize(this.mRadiusImageView, AuthSession.getHeadPortraitUrl(), R.mipmap.icon_man, R.mipmap.icon_man);
        this.mMedalSignView.setNickName(this.medalName);
        // The medal picture is delivered to a MedalBgTarget built around the sign view, with
        // bg_medal_level1 passed as the fallback resource.
        ImageLoader.load(this.mMedalSignView.getContext(), this.medalUrl, R.mipmap.bg_medal_level1, new MedalBgTarget(this, this.mMedalSignView));
        ImageLoader.loadImage(this.mImageGift, this.giftUrl);
        // Gift number "3" shows as "x3". The number is formatted as text, so any string is
        // accepted.
        this.mTextGiftNumber.setText(String.format("x%s", this.giftNumber));
        this.mTitle.setText(getString(R.string.text_get_medal_title, this.anchorName));
        this.mTextGiftName.setText(this.giftName);
        // The runnable below changes this same params object and then passes it back to
        // setLayoutParams, which makes the background lay out again.
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.mBgLeftGray.getLayoutParams();
        // Once the title is laid out, shift the gray background to match its line count
        this.mTitle.post(() -> {
            // getLineCount is only accurate after layout, which is why this runs in a posted
            // runnable. Two lines set a 9 dp top margin and one line sets 24 dp. Any other count
            // keeps the current margin but still reapplies the params.
            int lineCount = this.mTitle.getLineCount();
            if (lineCount == 2) {
                layoutParams.topMargin = DensityUtils.dp2px(9);
            } else if (lineCount == 1) {
                layoutParams.topMargin = DensityUtils.dp2px(24);
            }
            this.mBgLeftGray.setLayoutParams(layoutParams);
        });
    }

    /**
     * Only delegates to DialogFragment.
     */
    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @OnClick({R.id.icon_close})
    public void onCloseViewClicked() {
        dismiss();
    }
}
