/*
 * Builds and shows the app's pop-up dialogs and wheel pickers as static helpers. Most methods
 * create an AlertDialog, show it, swap in a custom layout, fill its texts and wire its buttons to
 * a caller's listener. Pickers are configured through a PickerViewConfig and built by
 * PickerBuilder, and they report the chosen strings through OnItemSelectListener or
 * OnPairSelectListener. The share sheet wraps the link data from ShareParams into a UMWeb and
 * hands it to per-channel click actions. The fans-notify countdown keeps its RxJava subscription
 * in the static countdownDisposable, which startCountdown replaces, so only the most recently
 * started countdown stays live.
 */
package com.cybetra.yami.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.cybetra.yami.common.utils.DisplayUtils;
import com.quatatec.plus.statistic.picker.PickerBuilder;
import com.quatatec.plus.statistic.picker.PickerViewConfig;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseBottomDialog;
import com.cybetra.yami.common.widget.dialog.BaseDialog;
import com.cybetra.yami.ui.community.adapter.OneClickSayHiAdapter;
import com.cybetra.yami.ui.live.utils.ScreenUtils2;
import com.cybetra.yami.ui.user.activity.UserBindPhoneActivity;
import com.cybetra.yami.ui.user.bean.OneClickSayHiBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 弹窗工具类
 */
public class DialogUtils {

    /**
     * Two-way callback used by most dialogs here. Which on-screen button fires onConfirm and which
     * fires onCancel differs from method to method, so check each method's wiring rather than
     * trusting the button ids.
     */
    public interface OnActionListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Receives the string at the picked index of the list the picker was built from.
     */
    public interface OnItemSelectListener {
        void onSelect(String result);
    }

    /**
     * Receives the picked start and end strings. endTime is "" when the picker was built without
     * an end list.
     */
    public interface OnPairSelectListener {
        void onSelect(String startTime, String endTime);
    }

    /**
     * Single-action callback. Some dialogs below accept null for it, while others call it without
     * a null check.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * 加载中
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        // The returned dialog is not shown here. The caller owns show() and the later dismiss().
        final Dialog dialog = new Dialog(context, R.style.live_loading);

        ImageView imageView = new ImageView(context);
        // The drawable set here must be an AnimationDrawable, because the next statement casts it
        // and starts its frame animation. Any other drawable type throws ClassCastException.
        imageView.setImageResource(R.drawable.refresh_loading);
        ((AnimationDrawable) imageView.getDrawable()).start();
        dialog.setContentView(imageView);

        // The back key closes the spinner but taps outside it do not, so it ends only through the
        // caller or the back key.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;

    }


    /**
     * 红包发送成功提示
     */
    public static AlertDialog showRedPacketSentDialog(Context context, int liveType, final OnActionListener actionListener) {

        // Every AlertDialog helper here follows the same order: create, return early if the host
        // is finishing, show(), then window.setContentView. The content view must be set after
        // show(), because AlertDialog installs its own layout when first shown and would replace
        // one set earlier.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        // context must be an Activity or this cast throws. When the activity is finishing, the
        // unshown and unconfigured dialog is returned, so callers still get a non-null object.
        if (((Activity) context).isFinishing()) return dialog;
        // Outside taps are ignored, but the back key still cancels, and a back-cancel calls
        // neither listener method.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_redp_send_dialog);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((TextView) window.findViewById(R.id.tipTxt)).setText("倒计时红包已发送");
        TextView contentView = (TextView) window.findViewById(R.id.content);
        Button btnOk = (Button) window.findViewById(R.id.btnOk);
        // In this layout btnOk carries the cancel text and calls onCancel, while btnCancle carries
        // the go-to text and calls onConfirm.
        btnOk.setText("取消");

        Button btnCancle = (Button) window.findViewById(R.id.btnCancle);
        // liveType 0 selects the live-room wording. Any other value, including negatives, selects
        // the plain room wording.
        if (liveType == 0) {
            contentView.setText("赶紧去直播间抢红包吧~");
            btnCancle.setText("去直播间");
        } else {
            contentView.setText("赶紧去房间抢红包吧~");
            btnCancle.setText("去房间");
        }

        // The listener is called before dismiss(), so it runs while the dialog is still on screen.
        btnOk.setOnClickListener(v -> {
            actionListener.onCancel();
            dialog.dismiss();
        });

        btnCancle.setOnClickListener(v -> {
            actionListener.onConfirm();
            dialog.dismiss();
        });

        return dialog;
    }


    /**
     * 定位提示弹窗
     */
    public static AlertDialog showGpsDialog(Context context, final OnActionListener actionListener) {

        // Same create-show-setContentView order as above. Here btnOk is the positive action and
        // calls onConfirm, and btnCancle calls onCancel.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        if (((Activity) context).isFinishing()) return dialog;
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_gps_dialog);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Both buttons are looked up as TextView, so the layout may use any TextView subclass for
        // them.
        TextView btnOk = (TextView) window.findViewById(R.id.btnOk);
        TextView btnCancle = (TextView) window.findViewById(R.id.btnCancle);

        btnOk.setOnClickListener(v -> {
            actionListener.onConfirm();
            dialog.dismiss();
        });

        btnCancle.setOnClickListener(v -> {
            actionListener.onCancel();
            dialog.dismiss();
        });

        return dialog;
    }


    /**
     * 一键通知粉丝
     */
    public static AlertDialog showNotifyFansDialog(Context context, final OnActionListener actionListener) {

        // Reuses the red-packet layout with new texts. setCanceledOnTouchOutside is not called, so
        // outside-tap behaviour comes from the dialog theme, and the back key closes it without a
        // listener call.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        if (((Activity) context).isFinishing()) return dialog;
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_redp_send_dialog);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvTitle = window.findViewById(R.id.tipTxt);
        tvTitle.setText("温馨提示");
        // The title colour is overridden to color_262626 on top of the shared layout.
        tvTitle.setTextColor(context.getResources().getColor(R.color.color_262626));
        TextView contentView = window.findViewById(R.id.content);
        // prefix is empty here, so the highlight colour covers the five leading characters
        // (offsets 0 to 5) and the suffix span runs from 5 to the end.
        SpannableString msg = buildHighlightText(context, "每两个小时", "","可以通知一次粉丝来收听直播哦，是否通知粉丝们");
        contentView.setText(msg);

        // btnOk, labelled cancel, calls onCancel. btnCancle, labelled notify now, calls onConfirm.
        Button btnOk = window.findViewById(R.id.btnOk);
        btnOk.setText("取消");
        Button btnCancle = window.findViewById(R.id.btnCancle);
        btnCancle.setText("立即通知");

        btnOk.setOnClickListener(v -> {
            actionListener.onCancel();
            dialog.dismiss();
        });

        btnCancle.setOnClickListener(v -> {
            actionListener.onConfirm();
            dialog.dismiss();
        });

        return dialog;
    }


    //确认删除弹窗
    public static void showCompleteServiceDialog(Context context,
                                                        OnActionListener onCompleteServiceListener) {
        // A plain Dialog with the custom_dialog style, so its content view can be set before
        // show(), unlike the AlertDialog helpers.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_complete_service, null);

        // tv_content and tv_cancel are resolved through a different R class than tv_confirm. Their
        // ids must still match views inside dialog_complete_service, or setText fails on a null
        // view.
        TextView tv_content = view.findViewById(com.huancai.shuangyu.R.id.tv_content);
        TextView tv_cancel = view.findViewById(com.huancai.shuangyu.R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        // The content and confirm texts come from string resources and replace whatever the layout
        // defines for these views.
        tv_content.setText(R.string.sure_delete_message);
        tv_confirm.setText(R.string.confirm);

        // Cancel only dismisses. This dialog never calls the listener's onCancel.
        tv_cancel.setOnClickListener(v -> dialog.dismiss());

        // Dismisses first and then calls onConfirm, so the callback runs after the dialog has
        // begun closing.
        tv_confirm.setOnClickListener(v -> {
            dialog.dismiss();
            onCompleteServiceListener.onConfirm();
        });

        dialog.setContentView(view);

        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
    }

    public static void showBottomCancelDialog(Context context,
                                                     OnActionListener onCancelAppointmentListener){
        // Bottom-sheet variant in which back and outside taps both close it with no callback. Only
        // tv_confirm reaches the listener, and only its onConfirm.
        Dialog dialog = new Dialog(context, R.style.dialog);
        View view = View.inflate(context, R.layout.dialog_cancel_layout, null);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            onCancelAppointmentListener.onConfirm();
        });
        view.findViewById(com.huancai.shuangyu.R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Full screen width and content height, anchored to the bottom with AnimBottom window
        // animations. All of these are applied before show().
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        dialog.show();
    }


    /**
     * 加载等待弹窗
     */
    public static Dialog createWaitingDialog(Context context) {

        // Like createLoadingDialog, it returns an unshown dialog, and the caller owns show() and
        // dismiss().
        final Dialog dialog = new Dialog(context, R.style.live_loading);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        ImageView imageView = new ImageView(context);
        // live_loading_drawable must be an AnimationDrawable for the cast on the next statement.
        imageView.setImageResource(R.drawable.live_loading_drawable);
        ((AnimationDrawable) imageView.getDrawable()).start();
        layout.addView(imageView);

        TextView tipTextView = new TextView(context);
        tipTextView.setTextSize(16);
        tipTextView.setTextColor(Color.parseColor("#FFFFFF"));
        tipTextView.setText("稍等片刻，精彩马上就来");

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Leaves a 10 dp gap between the animation and the caption, converted to pixels for the
        // current screen density.
        params.topMargin = DensityUtils.dp2px(context, 10.0F);
        layout.addView(tipTextView, params);

        // 设置布局
        dialog.setContentView(layout);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;

    }


    /**
     * 显示通用提示弹窗, 不可返回和外部点击
     */
    public static AlertDialog showNonCancelableCommonDialog(Context context, String title, String content, String cancel, String confirm, final OnActionListener actionListener) {

        // Same create-show-setContentView order, using the common layout with btnLeft and
        // btnRight.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        if (((Activity) context).isFinishing()) return dialog;
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_common_dialog);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        // Back and outside taps are both disabled, so the dialog stays until one of the two
        // buttons is tapped. Each button calls exactly one listener method before dismissing.
        dialog.setCancelable(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) window.findViewById(R.id.tipTxt)).setText(title);
        ((TextView) window.findViewById(R.id.content)).setText(content);
        Button btnRight = (Button) window.findViewById(R.id.btnRight);
        // The confirm text goes on the right button, which calls onConfirm. The cancel text goes
        // on the left button, which calls onCancel.
        btnRight.setText(confirm);
        Button btnLeft = (Button) window.findViewById(R.id.btnLeft);
        btnLeft.setText(cancel);

        btnRight.setOnClickListener(v -> {
            actionListener.onConfirm();
            dialog.dismiss();
        });

        btnLeft.setOnClickListener(v -> {
            actionListener.onCancel();
            dialog.dismiss();
        });

        return dialog;
    }


    /**
     * 通用两按钮提示弹窗
     */
    public static AlertDialog showCommonDialog(Context context,  String title, String content, String left, String right, final OnActionListener actionListener) {

        // Same as showNonCancelableCommonDialog except that setCancelable is left at its default,
        // so the back key closes this one without any listener call.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        if (((Activity) context).isFinishing()) return dialog;
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_common_dialog);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        // Only outside taps are disabled. The right button calls onConfirm and the left button
        // calls onCancel, each followed by dismiss().
        dialog.setCanceledOnTouchOutside(false);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((TextView) window.findViewById(R.id.tipTxt)).setText(title);
        ((TextView) window.findViewById(R.id.content)).setText(content);

        Button btnRight = (Button) window.findViewById(R.id.btnRight);
        btnRight.setText(right);
        Button btnLeft = (Button) window.findViewById(R.id.btnLeft);
        btnLeft.setText(left);

        btnRight.setOnClickListener(v -> {
            actionListener.onConfirm();
            dialog.dismiss();
        });

        btnLeft.setOnClickListener(v -> {
            actionListener.onCancel();
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * 自定义滚轮选择，单列
     *
     * @param context      activity
     * @param title        标题
     * @param unit         文本单位
     * @param currentValue 当前选择的值
     * @param dataItems    可选择集合
     * @param listener     监听
     */
    public static void showSinglePickerDialog(Context context, String title, String unit, String currentValue, List<String> dataItems, final OnItemSelectListener listener) {

        // The selection callback is stored in the config's cancelListener field. It maps the
        // first-column index options1 back into dataItems and passes that string to the listener.
        PickerViewConfig pvOptions = new PickerViewConfig(1);
        pvOptions.context = context;
        pvOptions.cancelListener = (picker, options1, option2, options3, v) -> {
            String tx = dataItems.get(options1);
            listener.onSelect(tx);
        };
        // The title argument goes into submitText, and titleText holds the fixed confirm label.
        // PickerBuilder reads all of these text, colour and size fields when building the view.
        pvOptions.submitText = title;
        pvOptions.textColorDivider = context.getResources().getColor(R.color.color_262626);
        pvOptions.titleTextSize = 18;
        pvOptions.cancelText = "取消";
        pvOptions.textColorOuter = context.getResources().getColor(R.color.color_727375);
        pvOptions.titleGravity = Gravity.CENTER_VERTICAL;
        pvOptions.titleText = "确定";
        pvOptions.textColorCenter = context.getResources().getColor(R.color.color_FF5D00);
        pvOptions.submitColor = context.getResources().getColor(R.color.color_E9EBEE);
        pvOptions.itemTextSize = 24;
        pvOptions.cancelColor = context.getResources().getColor(R.color.color_262626);
        pvOptions.titleColor = context.getResources().getColor(R.color.color_AEB0B3);
        pvOptions.lineSpacingMultiplier = 2.4f;
        // A null or empty unit leaves labelPrefix unset.
        if (!TextUtils.isEmpty(unit))
            pvOptions.labelPrefix = unit;
        OptionsPickerView<String> optionsPickerViewOptions = new PickerBuilder(pvOptions).build();
        // dataItems is shown as a single wheel with no linked columns.
        optionsPickerViewOptions.setPicker(dataItems);

        //设置默认选中项
        int defaOptionPosition = 0;
        // Picks the first item equal to currentValue. With no match, or a null currentValue, the
        // wheel stays at 0. For example, items ["18","19","20"] with currentValue "19" give
        // position 1.
        for (int i = 0; i < dataItems.size(); i++) {
            String item = dataItems.get(i);
            if (TextUtils.equals(currentValue, item)) {
                defaOptionPosition = i;
                break;
            }
        }
        optionsPickerViewOptions.setSelectOptions(defaOptionPosition);
        optionsPickerViewOptions.show();
    }

    // The dialogs under the names other pages call them by.

    public static AlertDialog showVerticalChoiceDialog(Context context, String title, String firstAction, String secondAction, final OnActionListener actionListener) {
        return showVerticalActionDialog(context, title, firstAction, secondAction, actionListener);
    }

    /**
     * seconds is passed through unchanged, so the HH:MM:SS display and the shared countdown behave
     * as in showNotifyFansCountdownDialog.
     */
    public static AlertDialog showNotifyCountdownDialog(Context context, int seconds, final OnActionListener actionListener) {
        return showNotifyFansCountdownDialog(context, seconds, actionListener);
    }

    /**
     * content is a CharSequence, so a SpannableString from buildHighlightText keeps its colours.
     * An empty title hides the title view.
     */
    public static AlertDialog showTipDialog(Context context, String title, CharSequence content, String buttonText, final OnConfirmListener listener) {
        return showOneButtonTitledMsgDialog(context, title, content, buttonText, listener);
    }

    public static AlertDialog showStopLiveDialog(Context context, final OnActionListener actionListener) {
        return showLiveStoppedDialog(context, actionListener);
    }

    /**
     * liveType 0 labels the action button for a live room, and any other value labels it for a
     * room.
     */
    public static AlertDialog showQuoteConfirmDialog(Context context, int liveType, String title, String name, String prefix, String suffix, final OnActionListener actionListener) {
        return showGoToRoomDialog(context, liveType, title, name, prefix, suffix, actionListener);
    }

    /**
     * The returned dialog's btnOk calls onCancel and its btnCancle calls onConfirm.
     */
    public static AlertDialog showExitRoomDialog(Context context, final OnActionListener actionListener) {
        return showExitLiveRoomDialog(context, actionListener);
    }

    /**
     * Asks for real-name verification (see RealNameDialogUtils).
     */
    public static void showVerifyDialog(android.app.Activity activity) {
        // All verification work is delegated to RealNameDialogUtils.needVerify with this activity.
        RealNameDialogUtils.needVerify(activity);
    }

    /**
     * Opens the login page.
     */
    public static void showLoginDialog(android.app.Activity activity) {
        // The target activity is named by a string, so renaming or moving it is not caught at
        // compile time. startActivity would then throw ActivityNotFoundException.
        android.content.Intent intent = new android.content.Intent();
        intent.setClassName(activity, "com.cybetra.yami.ui.user.activity.LoginCodeActivity");
        activity.startActivity(intent);
    }

    /**
     * Asks the user to bind a phone number, as startForOnlyBindDialog.
     */
    public static void showBindPhoneDialog(Context context) {
        startForOnlyBindDialog(context);
    }

    /**
     * A two-button dialog without a title, as showCommonDialog: the left text cancels, the right
     * text confirms.
     */
    public static AlertDialog showConfirmDialog(Context context, String content, String left, String right, final OnActionListener actionListener) {
        // An empty title is passed, so tipTxt stays in the layout with empty text rather than
        // being hidden.
        return showCommonDialog(context, "", content, left, right, actionListener);
    }

    /**
     * Start and end time pickers, as showTimeRangePickerDialog.
     */
    public static void showTimePickerDialog(Context context, String startTitle, String unit, String defaultStartTime, String defaultEndTime,
                                            List<String> dataStartItems, List<String> dataEndItems, String unrealizedTime, final OnPairSelectListener listener) {
        showTimeRangePickerDialog(context, startTitle, unit, defaultStartTime, defaultEndTime, dataStartItems, dataEndItems, unrealizedTime, listener);
    }

    public static void startForOnlyBindDialog(Context context) {
        // A null context returns without showing anything.
        if (context == null) return;
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_bind_phone, null);
        // Full width and content height are set on the window before the content view. The
        // common_dialog_style supplies the rest of the look.
        final Dialog dialog = new Dialog(context, R.style.common_dialog_style);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setContentView(layout);
        // The back key closes it without any callback.
        dialog.setCancelable(true);

        ImageView ivConfirm = layout.findViewById(R.id.iv_confirm);
        ImageView ivDelete = layout.findViewById(R.id.iv_delete);
        // The confirm image opens the bind-only phone page through
        // UserBindPhoneActivity.startForOnlyBind and then closes. The delete image only closes.
        ivConfirm.setOnClickListener(v -> {
            UserBindPhoneActivity.startForOnlyBind(context);
            dialog.dismiss();
        });

        ivDelete.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 选择开始时间和结束时间
     *
     * @param startTitle       标题
     * @param unit             文本单位
     * @param defaultStartTime 当前选择开始时间
     * @param defaultEndTime   当前选择结束时间
     * @param dataStartItems   可选择开始时间集合
     * @param dataEndItems     可选择结束时间集合
     * @param unrealizedTime   不可以存在的时间
     * @param listener         监听
     */
    public static void showTimeRangePickerDialog(Context context, String startTitle, String unit, String defaultStartTime, String defaultEndTime,
                                                 List<String> dataStartItems, List<String> dataEndItems, String unrealizedTime, final OnPairSelectListener listener) {

        // Same config layout as showSinglePickerDialog, but with a transparent submitColor and the
        // divider line turned off.
        PickerViewConfig pvOptions = new PickerViewConfig(1);
        pvOptions.context = context;
        // options1 indexes dataStartItems and option2 indexes dataEndItems. This callback closes
        // the picker itself with picker.dismiss() only after an accepted pair.
        pvOptions.cancelListener = (picker, options1, option2, options3, v) -> {
            String tx1 = dataStartItems.get(options1);
            // option2 indexes dataEndItems; a single-column picker has no end pick.
            String tx2 = dataEndItems != null ? dataEndItems.get(option2) : "";
            // A null or empty unrealizedTime accepts every pair.
            if (TextUtils.isEmpty(unrealizedTime)) {
                listener.onSelect(tx1, tx2);
                // picker.dismiss() runs only for accepted pairs. A rejected pair just shows a toast.
                picker.dismiss();
            } else {
                // A pair is refused when start and end joined together equal unrealizedTime. For
                // example, start "08:00" and end "08:00" give "08:0008:00", which is refused if
                // unrealizedTime is that string. With no end list tx2 is "", so the start alone is
                // compared.
                if (!TextUtils.equals(tx1 + tx2, unrealizedTime)) {
                    listener.onSelect(tx1, tx2);
                    picker.dismiss();
                } else {
                    ToastUtils.showToast("结束时间与开始时间不可相同");
                }
            }
        };
        pvOptions.submitText = startTitle;
        pvOptions.textColorDivider = context.getResources().getColor(R.color.color_262626);
        pvOptions.titleTextSize = 18;
        pvOptions.cancelText = "取消";
        pvOptions.textColorOuter = context.getResources().getColor(R.color.color_727375);
        pvOptions.titleGravity = Gravity.CENTER_VERTICAL;
        pvOptions.titleText = "确定";
        pvOptions.textColorCenter = context.getResources().getColor(R.color.color_FF5D00);
        pvOptions.submitColor = context.getResources().getColor(R.color.transparent);
        pvOptions.itemTextSize = 24;
        pvOptions.cancelColor = context.getResources().getColor(R.color.color_262626);
        pvOptions.titleColor = context.getResources().getColor(R.color.color_AEB0B3);
        pvOptions.lineSpacingMultiplier = 2.4f;
        // Hides the divider line between wheel items.
        pvOptions.lineVisible = false;
        if (!TextUtils.isEmpty(unit))
            pvOptions.labelPrefix = unit;
        OptionsPickerView<String> optionsPickerViewOptions = new PickerBuilder(pvOptions).build();
        // With an end list, the two wheels are independent (setNPicker with no third list), so
        // moving the start does not change the end options.
        if (dataEndItems != null) {
            optionsPickerViewOptions.setNPicker(dataStartItems, dataEndItems, null);
        } else {
            optionsPickerViewOptions.setPicker(dataStartItems);
        }
        //设置默认选中项
        int defaStartOptionPosition = 0;
        for (int i = 0; i < dataStartItems.size(); i++) {
            // Items are trimmed before comparison, so "08:00 " matches a default of "08:00". The
            // defaults themselves are not trimmed.
            String item = dataStartItems.get(i).trim();
            if (TextUtils.equals(defaultStartTime, item)) {
                defaStartOptionPosition = i;
                break;
            }
        }

        // The end default position runs only when an end list was given.
        if (dataEndItems != null) {
            int defaEndOptionPosition = 0;
            // Same first-match search over dataEndItems, falling back to 0 when defaultEndTime is
            // absent or null.
            for (int i = 0; i < dataEndItems.size(); i++) {
                String item = dataEndItems.get(i).trim();
                if (TextUtils.equals(defaultEndTime, item)) {
                    defaEndOptionPosition = i;
                    break;
                }
            }
            // Both wheel positions are applied together in one call.
            optionsPickerViewOptions.setSelectOptions(defaStartOptionPosition, defaEndOptionPosition);
        }
        optionsPickerViewOptions.show();
    }

    /**
     * 退出直播间提示
     */
    public static AlertDialog showExitLiveRoomDialog(Context context, final OnActionListener actionListener) {

        // Same create-show-setContentView order. Outside-tap behaviour is left to the theme.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        if (((Activity) context).isFinishing()) return dialog;
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_redp_send_dialog);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((TextView) window.findViewById(R.id.tipTxt)).setText("退出直播间");
        ((TextView) window.findViewById(R.id.content)).setText("你已经收听Ta直播间很久了 关注一下再退出吧！");
        Button btnOk = window.findViewById(R.id.btnOk);
        // btnOk, labelled exit, calls onCancel. btnCancle, labelled follow-and-exit, calls
        // onConfirm, so callers treat confirm as follow-then-leave.
        btnOk.setText("退出");
        Button btnCancle = window.findViewById(R.id.btnCancle);
        btnCancle.setText("关注并退出");

        btnOk.setOnClickListener(v -> {
            actionListener.onCancel();
            dialog.dismiss();
        });

        btnCancle.setOnClickListener(v -> {
            actionListener.onConfirm();
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * 通知提示弹窗
     */
    public static AlertDialog showNoticeDialog(Context context, final OnConfirmListener listener) {

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        if (((Activity) context).isFinishing()) return dialog;
        // Outside taps are ignored, and the back key still closes it without a callback.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_notice_dialog);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView ivConfirm = window.findViewById(R.id.iv_confirm);
        ImageView ivCancel = window.findViewById(R.id.iv_cancel);
        // Confirm dismisses and then calls the listener, which must be non-null. The cancel image
        // only dismisses.
        ivConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onConfirm();
        });
        ivCancel.setOnClickListener(v -> dialog.dismiss());

        return dialog;
    }

    /**
     * 匹配用户弹窗
     * @param newUserAvatar 匹配到的用户头像
     * @param meAvatar 我的头像
     * @param content 提示语
     * @param msgRight 确定按钮
     * @param msgLeft  取消按钮
     */
    public static Dialog showUserMatchDialog(Context context, String newUserAvatar, String meAvatar ,CharSequence content, String msgLeft, String msgRight, final OnActionListener actionListener) {
        // A plain Dialog whose content is set before show() and whose views are found through
        // dialog.findViewById afterwards. There is no isFinishing guard here, so the caller must
        // ensure the activity can still show windows.
        Dialog dialog = new Dialog(context, R.style.dialog);
        View layout = View.inflate(context, R.layout.alite_mogul_msg_dialog, null);
        dialog.setContentView(layout);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();

        layoutParams.gravity = Gravity.CENTER;

        window.setAttributes(layoutParams);
        dialog.show();
        ImageView newUser = dialog.findViewById(R.id.newUser);
        ImageView ivArrow = dialog.findViewById(R.id.ivArrow);
        ImageView oldUser = dialog.findViewById(R.id.oldUser);
        // Each avatar is loaded only when its URL is non-empty.
        if(!TextUtils.isEmpty(meAvatar)){
            ImageLoader.load(oldUser, meAvatar);
        }

        if(!TextUtils.isEmpty(newUserAvatar)){
            ImageLoader.load(newUser, newUserAvatar);
        }

        // If either avatar is missing, only newUser stays visible, and the arrow and own avatar
        // are hidden; newUser then has an image only if newUserAvatar was given. When both avatars
        // are present, they show as a pair joined by the arrow.
        if(TextUtils.isEmpty(meAvatar)||TextUtils.isEmpty(newUserAvatar)){
            newUser.setVisibility(View.VISIBLE);
            ivArrow.setVisibility(View.GONE);
            oldUser.setVisibility(View.GONE);
        }else{
            oldUser.setVisibility(View.VISIBLE);
            newUser.setVisibility(View.VISIBLE);
            ivArrow.setVisibility(View.VISIBLE);
        }

        ((TextView) dialog.findViewById(R.id.content)).setText(content);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        // msgRight goes on btnOk, which calls onConfirm. msgLeft goes on btnCancle, which calls
        // onCancel. Each then dismisses.
        btnOk.setText(msgRight);
        Button btnCancle = dialog.findViewById(R.id.btnCancle);
        btnCancle.setText(msgLeft);


        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onConfirm();
                dialog.dismiss();
            }
        });

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onCancel();
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * 两按钮提示弹窗
     * @param content 提示语
     * @param msgRight 确定按钮
     * @param msgLeft  取消按钮
     * @param actionListener 点击事件
     */
    public static Dialog showTwoButtonMsgDialog(Context context,  CharSequence content, String msgLeft, String msgRight, final OnActionListener actionListener) {
        // Same plain-Dialog setup as showUserMatchDialog, using the two-button message layout.
        Dialog dialog = new Dialog(context, R.style.dialog);
        View layout = View.inflate(context, R.layout.alite_msg2_dialog, null);
        dialog.setContentView(layout);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();

        layoutParams.gravity = Gravity.CENTER;

        window.setAttributes(layoutParams);
        dialog.show();
        ((TextView) dialog.findViewById(R.id.content)).setText(content);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        btnOk.setText(msgRight);
        Button btnCancle = dialog.findViewById(R.id.btnCancle);
        btnCancle.setText(msgLeft);


        // Click handling lives in MsgTwoConfirmListener and MsgTwoCancelListener, which each
        // receive the dialog and the caller's listener. msgRight labels the confirm side and
        // msgLeft the cancel side.
        btnOk.setOnClickListener(new MsgTwoConfirmListener(dialog, actionListener));

        btnCancle.setOnClickListener(new MsgTwoCancelListener(dialog, actionListener));

        return dialog;
    }

    /**
     * 单按钮提示弹窗
     * @param content 文案
     * @param buttonText 按钮
     * @param listener 监听
     */
    public static AlertDialog showOneButtonMsgDialog(Context context, CharSequence content, String buttonText, final OnConfirmListener listener){
        // context must be an Activity. A finishing one gets the unshown dialog back.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        if (((Activity) context).isFinishing()) {
            return dialog;
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_msg_btn_1_dialog);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) window.findViewById(R.id.content)).setText(content);
        Button btnOk = window.findViewById(R.id.btnOk);
        btnOk.setText(buttonText);

        // The single button's click goes to ConfirmOptionDialogListener, which is given the dialog
        // and the listener.
        btnOk.setOnClickListener(new ConfirmOptionDialogListener(dialog, listener));
        return dialog;
    }

    /**
     * 一个按钮的提示弹窗,带标题
     */
    public static AlertDialog showOneButtonTitledMsgDialog(Context context, String title, CharSequence content, String buttonText, final OnConfirmListener listener){
        // Same Activity cast and finishing guard as showOneButtonMsgDialog.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        if (((Activity) context).isFinishing()) return dialog;
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_msg_btn_1_dialog);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView contentView = window.findViewById(R.id.content);
        TextView tipTxt = window.findViewById(R.id.tipTxt);
        // A null or empty title hides the title view with GONE so the content moves up. Otherwise
        // the title is filled in.
        if(TextUtils.isEmpty(title)) {
            tipTxt.setVisibility(View.GONE);
        }else {
            tipTxt.setText(title);
        }
        contentView.setText(content);
        Button btnOk = window.findViewById(R.id.btnOk);
        btnOk.setText(buttonText);

        // listener may be null, and the dialog closes either way.
        btnOk.setOnClickListener((view -> {
            if(listener!=null) {
                listener.onConfirm();
            }
            dialog.dismiss();
        }));
        return dialog;
    }

    /**
     * 顶部通知弹窗
     */
    public static void showAlterNoticeDialog(Context context, OnConfirmListener function) {
        // context must be an Activity. Nothing is shown when it is finishing.
        if (((Activity) context).isFinishing()) return ;
        // Content and the animTop window animation are set first. The position, width ratio and
        // height setters then go through BaseDialog's applyLayout(), all before show().
        BaseDialog meDialog = new BaseDialog(context, R.style.dialog_tran);
        meDialog.setContentView(R.layout.alter_notice_dialog);
        meDialog.getWindow().setWindowAnimations(R.style.animTop);
        meDialog.setPosition(1);
        meDialog.setCanceledOnTouchOutside(false);
        meDialog.setWidthRatio(0.0);
        meDialog.setHeightDp(92.0F);
        meDialog.applyLayout();
        meDialog.show();
        View contentView = meDialog.findViewById(R.id.content_ll);
        TextView timeView = meDialog.findViewById(R.id.time_tv);
        // The whole content row is the tap target: it dismisses and then calls function when
        // non-null. Outside taps are disabled, and back is left at the dialog default.
        contentView.setOnClickListener(v -> {
            meDialog.dismiss();
            if(function!=null) {
                function.onConfirm();
            }

        });
    }

    /**
     * 显示分享弹窗
     * @param source 页面来源
     * @param contentIds 选中需要分享的内容
     * @param pageId 页面标识
     */
    public static void showShareDialog(ShareParams shareParams,String source,String title,String pageId,String ...contentIds) {
        // Returns silently when shareParams is null, or when its activity is null or already
        // destroyed.
        if (null == shareParams) return;
        if (null == shareParams.activity || shareParams.activity.isDestroyed()) return;
        // Only source "share_dynamic_page" is tracked as the dynamic share page. Any other source,
        // including null, is tracked as the room share page.
        if(TextUtils.equals(source,"share_dynamic_page")){
            TrackingHelper.onPageStart("share_dynamic_view_page", "浏览分享页面", "share_dynamic_page");
        }else{
            TrackingHelper.onPageStart("share_room_view_page", "分享页面进入", "share_room_page");
        }
        BaseBottomDialog dialog = new BaseBottomDialog(shareParams.activity);
        // One ShareCallback, bound to this dialog and shareParams, is shared by all four channel
        // actions.
        ShareCallback callback = new ShareCallback(dialog, shareParams);
        // An empty thumbUrl falls back to the drawable resource thumbResId. Otherwise the
        // thumbnail is loaded from the URL.
        UMImage image = TextUtils.isEmpty(shareParams.thumbUrl) ? new UMImage(shareParams.activity, shareParams.thumbResId) : new UMImage(shareParams.activity, shareParams.thumbUrl);
        UMWeb web = new UMWeb(shareParams.url);
        web.setTitle(shareParams.title);
        web.setDescription(shareParams.description);
        web.setThumb(image);
        View view = LayoutInflater.from(shareParams.activity).inflate(R.layout.dialog_share, null);
        TextView titleView = view.findViewById(R.id.title_tv);
        // A non-empty title is styled and set. Otherwise title_tv keeps the layout's own text.
        if(!TextUtils.isEmpty(title)) {
            TextViewUtils.applyStyle(titleView,title,true);
            titleView.setText(title);
        }
        // Each channel action receives the same source, contentIds, pageId, params, callback, web
        // link and dialog, and differs only in its target.
        view.findViewById(R.id.wechat_tv).setOnClickListener(new WechatShareAction(source, contentIds,pageId, shareParams, callback, web, dialog));
        view.findViewById(R.id.circle_tv).setOnClickListener(new WechatMomentsShareAction(source, contentIds,pageId, shareParams, callback, web, dialog));
        view.findViewById(R.id.qq_tv).setOnClickListener(new QqShareAction(source, contentIds,pageId, shareParams, callback, web, dialog));
        view.findViewById(R.id.zone_tv).setOnClickListener(new QzoneShareAction(source, contentIds,pageId, shareParams, callback, web, dialog));
        view.findViewById(R.id.cancel_tv).setOnClickListener(new ShareDynamicCancelListener(dialog,source, contentIds,pageId));
        // The dismiss listener receives the tracking arguments and runs on every close path,
        // including the back key and the cancel row.
        dialog.setOnDismissListener(new ShareDismissListener(source, contentIds, pageId));
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 埋点 上报分享按钮点击
     * @param content_title 内容标题
     */
    public static void reportShareButtonClick(String content_title) {
        // Any JSONException is only printed, and the event is still sent with whatever extra holds
        // at that point.
        JSONObject extra = new JSONObject();
        try {
            extra.put("content_title", content_title);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Empty strings fill the two middle arguments of the tracking call.
        TrackingHelper.trackClickEventWithExtra("share_button_click",
                "点击分享按钮", "", "", extra);
    }

    /**
     * 分享弹窗中部分第三方组件是否安装，如微信等
     */
    public static boolean isShareAppInstalled(Activity activity,SHARE_MEDIA share_media) {
        // Delegates the installed-app check for share_media to UMShareAPI for this activity.
        return UMShareAPI.get(activity).isInstall(activity, share_media);
    }

    /**
     * 停播通知
     */
    public static AlertDialog showLiveStoppedDialog(Context context, final OnActionListener actionListener) {

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        if (((Activity) context).isFinishing()) return dialog;
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_redp_send_dialog);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((TextView) window.findViewById(R.id.tipTxt)).setText("通知");
        ((TextView) window.findViewById(R.id.content))
                .setText("你已经被停止直播，如有疑问，请联系客服" + SpHelper.getString(context, "SP_KEFU_MOBILE", ""));
        // The message above appends the number stored under SP_KEFU_MOBILE, or nothing when none
        // is stored. btnOk and the v_line divider are then hidden, leaving btnCancle, labelled
        // confirm, as the single button, which calls onConfirm.
        Button btnOk = window.findViewById(R.id.btnOk);
        btnOk.setText("取消");
        window.findViewById(R.id.v_line).setVisibility(View.INVISIBLE);
        btnOk.setVisibility(View.GONE);
        Button btnCancle = window.findViewById(R.id.btnCancle);
        btnCancle.setText("确定");

        // This onCancel handler sits on btnOk, which is GONE, so it is only reachable if btnOk is
        // made visible again.
        btnOk.setOnClickListener(v -> {
            actionListener.onCancel();
            dialog.dismiss();
        });

        btnCancle.setOnClickListener(v -> {
            actionListener.onConfirm();
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * 前往直播间或房间提示
     * @param liveType 0 为直播间，其他为房间
     * @param title 标题
     * @param name 高亮显示的名称
     * @param prefix 名称前的文字
     * @param suffix 名称后的文字
     */
    public static AlertDialog showGoToRoomDialog(Context context, int liveType, String title, String name, String prefix, String suffix, final OnActionListener actionListener) {

        // Same create-show-setContentView order, with outside taps ignored.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        if (((Activity) context).isFinishing()) return dialog;
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_redp_send_dialog);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((TextView) window.findViewById(R.id.tipTxt)).setText(title);
        ((TextView) window.findViewById(R.id.content)).setText(buildHighlightText(context, "“" + name + "”", prefix, suffix));
        // The content above wraps name in curly quotes and highlights it between prefix and
        // suffix. For example, prefix "P", name "A" and suffix "S" give "P“A”S", with offsets 1 to
        // 4 in the highlight colour. btnOk is the cancel side and calls onCancel.
        Button btnOk = window.findViewById(R.id.btnOk);
        btnOk.setText("取消");
        Button btnCancle = window.findViewById(R.id.btnCancle);
        // liveType 0 gives the live-room label, and any other value gives the room label. Either
        // way this button calls onConfirm.
        if (liveType == 0) {
            btnCancle.setText("去直播间");
        } else {
            btnCancle.setText("去房间");
        }

        btnOk.setOnClickListener(v -> {
            actionListener.onCancel();
            dialog.dismiss();
        });

        btnCancle.setOnClickListener(v -> {
            actionListener.onConfirm();
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * 取消收藏提示弹窗
     */
    public static AlertDialog showCancelCollectDialog(Context context, String title, String content, String okText, String cancelText, final OnActionListener actionListener) {

        // Same order and outside-tap setting as the other centred AlertDialogs, using the
        // collect-cancel layout. Only the content and the two button texts are filled.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        if (((Activity) context).isFinishing()) return dialog;
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_cancle_coll_dialog);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((TextView) window.findViewById(R.id.content)).setText(content);
        // btnOk shows okText and calls onConfirm. btnCancle shows cancelText and calls onCancel.
        Button btnOk = window.findViewById(R.id.btnOk);
        btnOk.setText(okText);
        Button btnCancle = window.findViewById(R.id.btnCancle);
        btnCancle.setText(cancelText);

        btnOk.setOnClickListener(v -> {
            actionListener.onConfirm();
            dialog.dismiss();
        });

        btnCancle.setOnClickListener(v -> {
            actionListener.onCancel();
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * 竖排两个操作按钮的弹窗
     */
    public static AlertDialog showVerticalActionDialog(Context context, String title, String firstAction, String secondAction, final OnActionListener actionListener) {

        // Same create-show-setContentView order, using the vertical layout with two action buttons
        // and a cancel button.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        if (((Activity) context).isFinishing()) return dialog;
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_common_vertical_dialog);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((TextView) window.findViewById(R.id.tipTxt)).setText(title);
        Button btnAction1 = window.findViewById(R.id.btnAction1);
        Button btnAction2 = window.findViewById(R.id.btnAction2);
        btnAction1.setText(firstAction);
        btnAction2.setText(secondAction);
        Button btnCancel = window.findViewById(R.id.btnCancel);

        // The first action calls onConfirm and the second calls onCancel. btnCancel only
        // dismisses, without calling either method.
        btnAction1.setOnClickListener(v -> {
            actionListener.onConfirm();
            dialog.dismiss();
        });

        btnAction2.setOnClickListener(v -> {
            actionListener.onCancel();
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        return dialog;
    }

    /**
     * 竖排单个操作按钮的弹窗
     */
    public static AlertDialog showVerticalSingleActionDialog(Context context, String title, String action, final OnConfirmListener listener) {

        // Uses the same vertical layout as showVerticalActionDialog, reduced to one action.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        if (((Activity) context).isFinishing()) return dialog;
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_common_vertical_dialog);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((TextView) window.findViewById(R.id.tipTxt)).setText(title);
        Button btnAction1 = window.findViewById(R.id.btnAction1);
        Button btnAction2 = window.findViewById(R.id.btnAction2);
        View line2 = window.findViewById(R.id.v_line2);
        Button btnCancel = window.findViewById(R.id.btnCancel);
        // Hides the second action and its divider v_line2, so only the first action and the cancel
        // button remain.
        line2.setVisibility(View.GONE);
        btnAction2.setVisibility(View.GONE);
        btnAction1.setText(action);

        btnAction1.setOnClickListener(v -> {
            // listener must be non-null. btnCancel dismisses without calling it.
            listener.onConfirm();
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        return dialog;
    }

    /**
     * 已通知粉丝，显示距离下次通知的倒计时
     * @param seconds 剩余秒数
     */
    public static AlertDialog showNotifyFansCountdownDialog(Context context, int seconds, final OnActionListener actionListener) {

        // Turns the red-packet layout into a one-button notice whose text counts down.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        if (((Activity) context).isFinishing()) return dialog;
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_redp_send_dialog);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvTitle = window.findViewById(R.id.tipTxt);
        tvTitle.setText("温馨提示");
        tvTitle.setTextColor(context.getResources().getColor(R.color.color_262626));
        TextView contentView = window.findViewById(R.id.content);
        // Sets the initial text before the first tick, splitting seconds into hours, minutes and
        // seconds. For example, 3661 shows 01:01:01; hours are not capped, so 360000 shows
        // 100:00:00.
        contentView.setText(buildHighlightText(context,
                String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60),
                "已为你通知粉丝来收听，请耐心等候，距离下次通知还有：",
                ""));

        Button btnOk = window.findViewById(R.id.btnOk);
        btnOk.setText("我知道了");
        btnOk.setTextColor(context.getResources().getColor(R.color.color_FF5D00));
        Button btnCancle = window.findViewById(R.id.btnCancle);
        btnCancle.setText("取消");
        // The cancel button and its divider are hidden. The only visible button is btnOk,
        // recoloured to the highlight colour.
        btnCancle.setVisibility(View.GONE);
        window.findViewById(R.id.v_line).setVisibility(View.GONE);
        // startCountdown already stores its subscription in countdownDisposable. The local copy
        // lets this dialog's dismiss listener dispose its own countdown even after another
        // countdown replaces the static field.
        countdownDisposable = startCountdown(dialog, seconds, contentView);
        final Disposable countdown = countdownDisposable;
        dialog.setOnDismissListener(d -> countdown.dispose());

        // Click handling for both buttons lives in DisposeDialogListener and
        // DialogDismissListener3, each given the listener and the dialog.
        btnOk.setOnClickListener(new DisposeDialogListener(actionListener, dialog));
        btnCancle.setOnClickListener(new DialogDismissListener3(actionListener, dialog));

        return dialog;
    }

    // 每秒刷新剩余时间，归零时关闭弹窗
    private static Disposable startCountdown(AlertDialog dialog, int seconds, TextView contentView) {
        // Disposes a still-running countdown from an earlier dialog before starting a new one,
        // because the field holds only one subscription.
        Disposable disposable = countdownDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        // interval(0, 1, SECONDS) emits its first value at once and then one per second. The
        // values pass through CountdownTickMapper, and results are observed on the main thread
        // because they update contentView.
        return countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).map(new CountdownTickMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // remain is seconds minus the mapped tick value. For example, seconds 3661
                    // with tick 1 gives 3660, shown as 01:01:00.
                    Long remain = seconds - tick;
                    contentView.setText(buildHighlightText(dialog.getContext(),
                            String.format("%02d:%02d:%02d", remain / 3600L, remain % 3600L / 60L, remain % 60L),
                            "已为你通知粉丝来收听，请耐心等候，距离下次通知还有：",
                            ""));
                    // At exactly zero, the subscription is disposed and the dialog dismissed. The
                    // dialog's dismiss listener then calls dispose() again, which has no further
                    // effect on a disposed subscription. With seconds 0, the first tick closes the
                    // dialog at once.
                    if (remain == 0L) {
                        Disposable current = countdownDisposable;
                        if (current != null && !current.isDisposed()) {
                            countdownDisposable.dispose();
                        }
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 拼接文字，中间部分高亮显示
     */
    public static SpannableString buildHighlightText(Context context, String highlight, String prefix, String suffix) {
        // Spans are set by character offset. For example, prefix "ab", highlight "123" and suffix
        // "c" give "ab123c", with offsets 0 to 2 and 5 to 6 in colorTextPrimary and 2 to 5 in
        // color_FF5D00. prefix and highlight must be non-null, since their length() is read.
        String text = prefix + highlight + suffix;
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorTextPrimary)), 0,
                prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF5D00)), prefix.length(),
                prefix.length() + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorTextPrimary)),
                prefix.length() + highlight.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Value holder for one share request. showShareDialog reads activity, url, title, description,
     * thumbUrl and thumbResId itself, and hands the whole object to the share callback and the
     * channel actions.
     */
    public static class ShareParams {
        public Activity activity;
        public WebView webView;
        public boolean isPageShare;
        public String channel;
        public String url;
        public String title;
        public String description;
        public String thumbUrl;
        public int thumbResId;

        public ShareParams(Activity activity, WebView webView, boolean isPageShare,String channel, String url, String title, String description, String thumbUrl, int thumbResId) {
            this.activity = activity;
            this.webView = webView;
            this.isPageShare = isPageShare;
            this.channel = channel;
            this.url = url;
            this.title = title;
            this.description = description;
            this.thumbUrl = thumbUrl;
            this.thumbResId = thumbResId;
        }
    }

    /**
     * 一键搭讪选择监听
     */
    public interface OnSayHiSelectListener {
        /**
         * Called only with a non-empty list of the items whose isChoose is true when confirm is
         * tapped.
         */
        void onSelect(List<OneClickSayHiBean.OneClickSayHiItemBean> permissionList);
    }

    public static int sequenceIndex;
    /**
     * The single countdown subscription shared by startCountdown and
     * showNotifyFansCountdownDialog. Being static, it tracks one countdown for the whole process.
     */
    static Disposable countdownDisposable;

    public static void showOneClickSayHiDialog(final Context context,
                                                int type,
                                                final List<OneClickSayHiBean.OneClickSayHiItemBean> list,
                                                OnSayHiSelectListener listener) {
        // The do-not-remind flag is kept per type, under SP_ONE_CLICK_SAY_HI_REMIND followed by
        // the type number, for example ...REMIND1 for type 1. Once the flag is set, the dialog is
        // skipped for that type.
        boolean isRemind = SpHelper.getBoolean(context,"SP_ONE_CLICK_SAY_HI_REMIND"+type,false);
        if (isRemind) {
            return;
        }
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_one_click_say_hi, null);
        // A full-screen style whose window is then sized to 0.81 of the screen width, with a 0.3
        // dim behind it.
        final Dialog dialog = new Dialog(context, R.style.dialog_fullScreen);
        int w = 0;
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // context must be an Activity for this cast.
            lp.width = (int) (DisplayUtils.getScreenWidth((Activity) context) * 0.81); // 宽度设为屏幕的0.81
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 设置窗口属性
            lp.dimAmount = 0.3f;
            window.setAttributes(lp);
            // Each of the two grid columns gets half of the window width minus 35 dp. For a 1080
            // px screen, lp.width is 874 (874.8 truncated); if dpToPx returns 105 for 35 dp, w is
            // (874 - 105) / 2 = 384. When the window is null, w stays 0.
            w = (lp.width - ScreenUtils2.dpToPx(context, 35)) / 2;
        }

        TextView tvTitle = layout.findViewById(com.huancai.shuangyu.R.id.tv_title);
        TextView tvDetails = layout.findViewById(R.id.tv_details);
        ImageView ivConfirm = layout.findViewById(R.id.iv_confirm);
        ImageView ivCancel = layout.findViewById(R.id.iv_cancel);
        RecyclerView recyclerView = layout.findViewById(R.id.recycler_view);
        CheckBox checkBox = layout.findViewById(R.id.cb_remind);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // type 1 switches the title, details and confirm image to the follow variant. type 0 sets
        // a gendered details line and the confirm image. Any other type keeps the layout defaults.
        if (type==1) {
            tvTitle.setText(R.string.recommend_attention);
            tvDetails.setText(R.string.attentioned_content);
            ivConfirm.setBackgroundResource(R.mipmap.icon_btn_attention);
        } else if (type == 0) {
            // AuthSession.getSex() of 0 picks "他", and any other value picks "她".
            tvDetails.setText(String.format("%s们也想认识你", AuthSession.getSex() == 0 ? "他" : "她"));

            ivConfirm.setBackgroundResource(R.mipmap.icon_btn_know);
        }
        OneClickSayHiAdapter adapter = new OneClickSayHiAdapter(w,type);
        recyclerView.setAdapter(adapter);
        final List<OneClickSayHiBean.OneClickSayHiItemBean> permissionList = new ArrayList();
        // A one-element array lets the lambda change the count. It starts at 6 regardless of list
        // size and moves by one per toggle; for example, six deselections from the start bring it
        // to 0 and switch the confirm image to icon_btn_close.
        final int[] selectCount = {6};
        adapter.setItemChildClickListener((position, isSelect, msg) -> {
            // The adapter callback writes isChoose straight into the caller's beans, so the
            // caller's list still reflects the selection after the dialog closes.
            OneClickSayHiBean.OneClickSayHiItemBean bean = list.get(position);
            bean.isChoose = isSelect;
            if (isSelect) {
                selectCount[0]++;
            } else {
                selectCount[0]--;
            }
            if (selectCount[0] <= 0) {
                ivConfirm.setBackgroundResource(R.mipmap.icon_btn_close);
            } else {
                ivConfirm.setBackgroundResource(type==0?R.mipmap.icon_btn_know:R.mipmap.icon_btn_attention);
            }
        });
        adapter.setNewData(list);
        //取消关闭弹窗
        ivCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });


        //确定按钮
        ivConfirm.setOnClickListener(view -> {
            // Confirm collects every bean whose isChoose is true, including ones set before the
            // dialog opened. The listener is called only for a non-empty result, and the dialog
            // closes either way.
            for (OneClickSayHiBean.OneClickSayHiItemBean item : list) {
                if (item.isChoose) {
                    permissionList.add(item);
                }
            }
            if(permissionList.size()>0) {
                listener.onSelect(permissionList);
            }
            dialog.dismiss();
        });

        // The remind flag is written on every check change rather than on confirm, so checking the
        // box and then cancelling still suppresses the dialog next time.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SpHelper.putBoolean(context,"SP_ONE_CLICK_SAY_HI_REMIND"+type,isChecked);
        });

        dialog.setContentView(layout);
        // The back key does not close it; only the cancel or confirm image does.
        dialog.setCancelable(false);

        if (dialog.isShowing()) {
            return;
        }
        dialog.show();

    }
}
