/*
 * Renders the user-center menu as a custom RelativeLayout. The constructor inflates the menu
 * layout into this view and binds its child views. setData then shows or hides entries from a
 * CustomerCenterBean and sizes the card shadows and the flow gaps. onClick sends each tap to an
 * activity, an in-app URL or a confirmation dialog. The bean stored by setData is the state the
 * handlers read, so the taps that depend on it do nothing, or send no extras, until setData has
 * run. The anchor check shows its dialogs on the FragmentManager given to setFragmentManager, so
 * that manager has to be set before the anchor entry can be tapped.
 */
package com.cybetra.yami.ui.user.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.framework.res.view.DialogNormalView;
import com.blankj.utilcode.util.StringUtils;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.quatatec.plus.statistic.constants.ApiUrls;
import com.quatatec.plus.statistic.constants.IntentKeys;
import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.quatatec.plus.statistic.dialog.NormalDialog;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.common.utils.ScreenUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AppPrefs;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.tab.widget.MsgView;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomActivity;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;
import com.cybetra.yami.ui.live.view.StartLiveActivity;
import com.cybetra.yami.ui.payorder.activity.MyOrderNewActivity;
import com.cybetra.yami.ui.user.activity.BigVAuthActivity;
import com.cybetra.yami.ui.user.activity.JoinAnchorActivity;
import com.cybetra.yami.ui.user.activity.MyWalletActivity;
import com.cybetra.yami.ui.user.activity.SkillCenterAndOrderSetActivity;
import com.cybetra.yami.ui.user.activity.SystemServiceActivity;
import com.cybetra.yami.ui.user.activity.SystemSettingActivity;
import com.cybetra.yami.ui.user.activity.UserAuthenticationActivity;
import com.cybetra.yami.ui.user.activity.UserAuthenticationCardActivity2;

public class UserCenterMenuView extends RelativeLayout {
    /**
     * Context from the constructor, used to inflate the layout, start activities and measure the
     * screen.
     */
    Context context;
    /**
     * Latest bean from setData. It stays null until then, so the room, wallet and anchor handlers
     * return early and the apply-player and skill handlers leave out their extras.
     */
    CustomerCenterBean customerCenter;

    @BindView(R.id.ll_start_live)
    LinearLayout llStartLive;
    @BindView(R.id.ll_my_skill)
    LinearLayout llMySkill;
    @BindView(R.id.ll_my_wallet)
    LinearLayout llMyWallet;
    @BindView(R.id.fans_medal_tips)
    TextView fansMedalTips;
    @BindView(R.id.ll_fans_medal)
    FrameLayout llFansMedal;
    @BindView(R.id.order_msg_view)
    MsgView orderMsgView;
    @BindView(R.id.order_center_ly)
    FrameLayout orderCenterLy;
    @BindView(R.id.ll_my_room)
    LinearLayout llMyRoom;
    @BindView(R.id.ll_apply_player)
    LinearLayout llApplyPlayer;
    @BindView(R.id.ll_apply_live_anchor)
    LinearLayout llApplyLiveAnchor;
    @BindView(R.id.ll_feed_back)
    LinearLayout llFeedBack;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.clFun)
    ConstraintLayout clFun;
    @BindView(R.id.clServer)
    ConstraintLayout clServer;
    @BindView(R.id.myFunFlow)
    Flow myFunFlow;

    /**
     * Host manager for the NormalDialog instances shown by the auth checks. It is assigned only
     * through setFragmentManager.
     */
    private FragmentManager fragmentManager;

    public UserCenterMenuView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // the bind call below works on this instance. ButterKnife looks up
        // UserCenterMenuView_ViewBinding for the class and fills every @BindView field.
        View view = LayoutInflater.from(context).inflate(R.layout.view_user_center_menu, this);
        ButterKnife.bind(view);

        // Makes the apply entries and feedback visible by default before any data arrives. setData
        // later hides one entry of each apply pair, depending on the status values.
        clFun.setVisibility(View.VISIBLE);
        llApplyPlayer.setVisibility(View.VISIBLE);
        llApplyLiveAnchor.setVisibility(View.VISIBLE);
        llFeedBack.setVisibility(View.VISIBLE);
    }

    /**
     * One handler serves all ten tappable entries, and the binding class wires it up. Seven
     * branches first drop the tap when CommonUtils.isQuickTap() returns true. The anchor, room and
     * wallet branches do not make that check.
     */
    @OnClick({

        R.id.ll_my_room,
        R.id.ll_my_wallet,
        R.id.ll_fans_medal,
        R.id.ll_my_skill,
        R.id.ll_start_live,
        R.id.ll_apply_live_anchor,
        R.id.ll_apply_player,
        R.id.ll_feed_back,
        R.id.order_center_ly,
        R.id.ll_setting,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_apply_live_anchor:
                checkAnchorAuth();
                break;

            case R.id.ll_apply_player:
                if (CommonUtils.isQuickTap()) return;
                // The three status values are added only when the bean is present. Without the
                // bean the activity starts with no extras.
                Intent intent = new Intent(context, BigVAuthActivity.class);
                if (customerCenter != null) {
                    intent.putExtra("v_status", customerCenter.vStatus);
                    intent.putExtra("identity_status", customerCenter.identityStatus);
                    intent.putExtra("apply_v_Status", customerCenter.applyBigvStatus);
                }
                context.startActivity(intent);
                break;


            case R.id.ll_fans_medal: {
                if (CommonUtils.isQuickTap()) return;
                TrackingHelper.trackClickEvent("funs_medal_personal_click",
                    "点击粉丝勋章","personal_page","personal_page");
                String tempUrl = ApiUrls.FANS_MEDAL_SETUP_URL;
                String intentKey = IntentKeys.SCHEME + "://" + IntentKeys.PACKAGE_NAME + "/jump?url="
                    + tempUrl + "&no_title=1";
                UrlJumpUtils.jump(view.getContext(), intentKey);
                AppPrefs.getInstance().clearFansTipsNew();
                break;
            }
            case R.id.ll_feed_back:
                if (CommonUtils.isQuickTap()) return;
                TrackingHelper.trackClickEvent("customer_service_personal_click",
                    "点击客服反馈","personal_page","personal_page");
                jumpToActivity(SystemServiceActivity.class);
                break;
            case R.id.ll_my_room:
                // The checks run in this order: network, then the bean must exist, then a bound
                // phone, then identity verification, which applies only when enterRoomAuthOn is 1.
                // Any other enterRoomAuthOn value goes straight to the room.
                if (!NetworkUtils2.isNetworkAvailable(context)) {
                    ToastUtils.showToast(context.getString(R.string.msg_net_exception));
                    return;
                }
                if (customerCenter != null) {
                    if (!AuthSession.isPhoneBound()) {
                        DialogUtils.showBindPhoneDialog(context);
                        return;
                    }
                    if (customerCenter.enterRoomAuthOn == 1) {
                        // Identity 0 opens the card verification screen with params_type 2.
                        // Identity 1, identity 3 and any unlisted value open the identity screen
                        // with params_refer_url 1. Only 2 breaks out of the switch and continues
                        // on to open the chat room.
                        switch (customerCenter.identityStatus) {
                            case 0://未认证身份证银行卡认证
                                Intent intentAuth = new Intent(context, UserAuthenticationCardActivity2.class);
                                intentAuth.putExtra("params_type", 2);
                                context.startActivity(intentAuth);
                                return;
                            case 1://认证中
                            case 3://认证失败
                            default:
                                Intent intent1 = new Intent(context, UserAuthenticationActivity.class);
                                intent1.putExtra("params_refer_url", 1);
                                context.startActivity(intent1);
                                return;
                            case 2:
                                break;
                        }
                    }
                    // Reached only when verification is off or the identity status is 2. The empty
                    // string is passed unchanged to ChatRoomActivity.start.
                    ChatRoomActivity.start(context,"");
                }
                break;
            case R.id.ll_my_wallet:
                if (customerCenter != null) {
                    // Reuses the intent variable declared in the apply-player case, because all
                    // cases of a switch share one scope. Moving or renaming that declaration
                    // breaks this branch. Nothing opens when the bean is null.
                    intent = new Intent(context, MyWalletActivity.class);
                    intent.putExtra("vState", customerCenter.vStatus);
                    intent.putExtra("state", customerCenter.identityStatus);
                    intent.putExtra("applyBigvStatus", customerCenter.applyBigvStatus);
                    intent.putExtra("anchorStatus", customerCenter.anchorStatus);
                    context.startActivity(intent);
                }
                break;
            case R.id.ll_start_live:
                if (CommonUtils.isQuickTap()) return;
                jumpToActivity(StartLiveActivity.class);
                break;
            case R.id.order_center_ly:
                if (CommonUtils.isQuickTap()) return;
                TrackingHelper.trackClickEvent("order_center_personal_click",
                    "点击订单中心","personal_page","personal_page");
                jumpToActivity(MyOrderNewActivity.class);
                break;
            case R.id.ll_my_skill:
                if (CommonUtils.isQuickTap()) return;
                Intent intent2 = new Intent(context, SkillCenterAndOrderSetActivity.class);
                // v_status is sent as the constant 2, not the bean's value. identity_status is
                // added only when the bean is present.
                intent2.putExtra("v_status",2);
                if(customerCenter!=null){
                    intent2.putExtra("identity_status",customerCenter.identityStatus);
                }
                context.startActivity(intent2);
                break;
            case R.id.ll_setting:
                if (CommonUtils.isQuickTap()) return;
                TrackingHelper.trackClickEvent("setting_system_personal_click",
                    "点击系统设置","personal_page","personal_page");
                jumpToActivity(SystemSettingActivity.class);
                break;
        }
    }

    public void onDataChanged(CustomerCenterBean userCenterBean) {
    }

    public void onStatusChanged(int status) {

    }

    /**
     * The bean must be non-null, because its fields are read right away. Each pair of entries is
     * exclusive: anchorStatus 2 shows start-live and hides apply-anchor, and any other value does
     * the reverse. vStatus 2 likewise shows skill and hides apply-player.
     */
    public void setData(CustomerCenterBean data) {
        customerCenter = data;

        llStartLive.setVisibility(customerCenter.anchorStatus == 2 ? View.VISIBLE : View.GONE);
        llApplyLiveAnchor.setVisibility(customerCenter.anchorStatus == 2 ? View.GONE : View.VISIBLE);

        llMySkill.setVisibility(customerCenter.vStatus == 2 ? View.VISIBLE : View.GONE);
        llApplyPlayer.setVisibility(customerCenter.vStatus == 2 ? View.GONE : View.VISIBLE);

        // Both cards get the same white fill, the same 12dp and 4dp sizes converted to pixels for
        // this screen, the same semi-transparent shadow colour and zero offsets.
        ShadowDrawable.setShadowDrawable(clFun, Color.parseColor("#ffffff"), DensityUtils.dp2px(getContext(), 12.0F), Color.parseColor("#50d2dae5"), DensityUtils.dp2px(getContext(), 4.0F), 0, 0);
        ShadowDrawable.setShadowDrawable(clServer, Color.parseColor("#ffffff"), DensityUtils.dp2px(getContext(), 12.0F), Color.parseColor("#50d2dae5"), DensityUtils.dp2px(getContext(), 4.0F), 0, 0);
        // Splits the screen width left over after 271dp into three equal gaps, using integer
        // division. For example, a 1080px screen at density 3 gives (1080 - 813) / 3 = 89px. A
        // screen narrower than 271dp gives a negative gap.
        int padding = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 271)) / 3;
        myFunFlow.setHorizontalGap(padding);
    }

    public void setTaskStatus(int taskListCount) {

    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * 主播身份认证
     */
    private void checkAnchorAuth() {
        if (customerCenter == null)
            return;
        // An unbound phone gets the bind-phone dialog before any identity check.
        if (!AuthSession.isPhoneBound()) {
            DialogUtils.showBindPhoneDialog(context);
            return;
        }

        // Identity 0 or 3 gets a cancel/confirm prompt handled by IdentityDialogListener. Identity
        // 1 gets a single-button notice handled by DismissDialogListener. Identity 2, or any other
        // value, opens the anchorAuth page under EnvironmentConfig.h5Url.
        if (customerCenter.identityStatus == 0 || customerCenter.identityStatus == 3) {//未认证或认证失败
            DialogNormalView.Builder builder = new DialogNormalView.Builder();
            builder.setTitle(StringUtils.getString(R.string.msg_auth_real_name))
                .setTitleCancel("取消").setTitleConfirm("确定")
                .setTitleConfirmColor(R.color.color_ff4050);
            NormalDialog partyDismissDialog = NormalDialog.newInstanceWithBuilder(builder);
            // The listener is attached after show. Both dialogs depend on fragmentManager, so it
            // has to be set beforehand.
            partyDismissDialog.show(fragmentManager, "");
            partyDismissDialog.setListener(new IdentityDialogListener(this,partyDismissDialog));
        } else if(customerCenter.identityStatus == 1){
            DialogNormalView.Builder builder= new DialogNormalView.Builder();
            builder.setTitle(StringUtils.getString(R.string.msg_authing_real_name))
                .setTitleConfirm("好的")
                .setTitleConfirmColor(R.color.color_ff4050);
            NormalDialog partyDismissDialog = NormalDialog.newInstanceWithBuilder(builder);
            partyDismissDialog.show(fragmentManager, "");
            partyDismissDialog.setListener(new DismissDialogListener(this,partyDismissDialog));
        } else {
            UrlJumpUtils.jump(context,EnvironmentConfig.h5Url+"/app/approve/anchorAuth");
        }
    }

    /**
     * 声音身份
     */
    private void checkVoiceAuth() {
        if (customerCenter == null)
            return;
        // Works like checkAnchorAuth but without the phone check. It uses
        // AuthenticationPromptListener and DialogDismissListener, and for identity 2 or any other
        // value it starts JoinAnchorActivity with the bean's applyBigvStatus and 1.
        if (customerCenter.identityStatus == 0 || customerCenter.identityStatus == 3) {//未认证或认证失败
            DialogNormalView.Builder builder = new DialogNormalView.Builder();
            builder.setTitle(StringUtils.getString(R.string.msg_auth_real_name_voice))
                .setTitleCancel("取消").setTitleConfirm("确定")
                .setTitleConfirmColor(R.color.color_ff4050);
            NormalDialog partyDismissDialog = NormalDialog.newInstanceWithBuilder(builder);
            partyDismissDialog.show(fragmentManager, "");
            partyDismissDialog.setListener(new AuthenticationPromptListener(this,partyDismissDialog));
        } else if(customerCenter.identityStatus == 1){
            DialogNormalView.Builder builder= new DialogNormalView.Builder();
            builder.setTitle(StringUtils.getString(R.string.msg_auth_real_name_voice))
                .setTitleConfirm("好的")
                .setTitleConfirmColor(R.color.color_ff4050);
            NormalDialog partyDismissDialog = NormalDialog.newInstanceWithBuilder(builder);
            partyDismissDialog.show(fragmentManager, "");
            partyDismissDialog.setListener(new DialogDismissListener(this,partyDismissDialog));
        } else {
            JoinAnchorActivity.start(context, customerCenter.applyBigvStatus, 1);
        }
    }

    public void jumpToActivity(Class<?> class1) {
        // Opens the class with no extras. The feedback, start-live, order and setting entries use
        // it.
        Intent intent = new Intent(context, class1);
        context.startActivity(intent);
    }


    public void jumpToActivity(Class<?> class1, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, class1);
        // A null bundle is accepted and simply adds no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
