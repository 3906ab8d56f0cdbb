/*
 * Dialog that shows a gift's name, image and count, built from the arguments set by newInstance.
 * onCreateView inflates the layout, binds the views with Butter Knife, reads the arguments and
 * fills the views. onStart sizes the window and installs a dismiss listener that also notifies an
 * optional OnDismissListener. The close icon and the send button both just dismiss the dialog.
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

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;

public class GiftDailyDialog extends DialogFragment {

    public static final String GIFT_NAME_KEY = "gift_name";
    public static final String GIFT_URL_KEY = "gift_url";
    public static final String GIFT_NUMBER_KEY = "gift_number";
    @BindView(R.id.image_gift)
    ImageView mImageGift;
    @BindView(R.id.text_gift_number)
    TextView mTextGiftNumber;
    @BindView(R.id.text_send_gift)
    TextView mTextSendGift;
    @BindView(R.id.text_right_sign_name)
    TextView mTextGiftName;
    private String giftName = "";
    private String giftUrl;
    private String giftNumber;
    private Context context;
    private Unbinder unbinder;
    private OnDismissListener dismissListener;

    /**
     * Passes the values through the arguments Bundle so that they survive the fragment being
     * recreated.
     */
    public static GiftDailyDialog newInstance(String giftName, String giftUrl, String giftNumber) {
        Bundle args = new Bundle();
        args.putString(GIFT_NAME_KEY, giftName);
        args.putString(GIFT_URL_KEY, giftUrl);
        args.putString(GIFT_NUMBER_KEY, giftNumber);
        GiftDailyDialog fragment = new GiftDailyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Overwrites all three fields from the bundle. A missing key yields null, which also replaces
     * giftName's empty default.
     */
    public void restoreArguments(Bundle args) {
        if (args != null) {
            giftName = args.getString(GIFT_NAME_KEY);
            giftUrl = args.getString(GIFT_URL_KEY);
            giftNumber = args.getString(GIFT_NUMBER_KEY);
        }
    }

    protected void initContext() {
        context = getContext();
    }

    @OnClick(R.id.icon_close)
    public void onCloseViewClicked() {
        dismiss();
    }

    protected int getLayoutId() {
        return R.layout.dialog_get_today_gift;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(getLayoutId(), null);

        context = getActivity();
        getDialog().setCanceledOnTouchOutside(true);

        //bind fragment view
        unbinder = ButterKnife.bind(this, rootView);

        //restore arguments
        Bundle bundle = getArguments();
        // When there are no arguments, an empty Bundle is read instead, so every field ends up
        // null.
        restoreArguments(bundle == null ? new Bundle() : bundle);

        initContext();
        //setup views
        populateViews(rootView);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreateView never ran, so nothing was bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void onStart() {
        super.onStart();

        // Sets a fixed width of 290 dp converted to pixels, with the height wrapping the content.
        // This is done in onStart because the dialog's window exists by then.
        getDialog().getWindow().setLayout(DensityUtils.dp2px(290), ViewGroup.LayoutParams.WRAP_CONTENT);

        // Setting a listener replaces the one the dialog already had. This one therefore forwards
        // to the fragment's own onDismiss first and then to the optional external listener.
        getDialog().setOnDismissListener(dialog -> {

            GiftDailyDialog.this.onDismiss(dialog);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }

        });
    }

    @OnClick(R.id.text_send_gift)
    public void onViewClicked() {
        dismiss();
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Needs bound views, so it runs only after ButterKnife.bind in onCreateView. A gift number of
     * "3" is shown as "x3", and ImageLoader loads the image from giftUrl.
     */
    protected void populateViews(View rootView) {
        mTextGiftName.setText(giftName);
        ImageLoader.load(mImageGift, giftUrl);
        mTextGiftNumber.setText(String.format("x%s", giftNumber));
    }
}
