/*
 * Shows a popup list of moderation actions for one room member and turns the user's taps into an
 * event-bus message. buildPermissions fills the shared permissions list from the operator's level,
 * the target's level and the member's mic, voice, kick, ban and room-mode state, and the adapter
 * shows that list. The tap handler is a two-step state machine. In step 1 a tap stores the action
 * code in memberInfo.type, and handleMemberAction either posts and dismisses or swaps the same
 * list for duration choices. In step 2 a tap stores a duration code in memberInfo.minute and
 * posts. The one OperateMemberInfo object is changed in place and is itself the posted payload.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.UserPermissionBean;
import com.cybetra.yami.ui.live.utils.OperateMemberInfo;
import com.cybetra.yami.ui.live.view.activity.GlobalProhibitInChatTipsActivity;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

/**
 * permissions is one list reused for the action screen and for every duration screen. Each loader
 * clears it before refilling it, and each caller then hands it to adapter.setNewData again.
 */
public class IdentityManagerPopupView extends BasePopupWindow {
    /**
     * These codes are compared with both memberInfo.loginManageLevel and memberInfo.target. Each
     * switch matches them exactly, so their numeric order has no effect.
     */
    private static final int LEVEL_NONE = 0;
    private static final int LEVEL_MEMBER = 1;
    private static final int LEVEL_OWNER = 9;
    private static final int LEVEL_ADMIN = 5;

    Unbinder unbinder;
    /**
     * Assigned by ButterKnife.bind in the constructor and null before that call.
     */
    @BindView(R.id.rv_idenManager)
    RecyclerView mIdenManager;
    @BindView(com.huancai.shuangyu.R.id.tv_cancel)
    TextView tvCancel;

    private Context context;
    /**
     * Holds the rows for both screens; each UserPermissionBean pairs a label with the action or
     * duration code that a tap reads back.
     */
    private ArrayList<UserPermissionBean> permissions = new ArrayList<>();
    /**
     * 1 means a tap picks an action and 2 means it picks a duration. It is set to 2 before
     * handleMemberAction and put back to 1 only on the blacklist and kick tips path.
     */
    private int step = 1;   // 1 选操作  2选时间
    /**
     * Changed in place: type on the first tap and minute on the second, then posted as the event
     * payload.
     */
    OperateMemberInfo memberInfo;

    /**
     * Created during field initialisation, before the constructor body binds views or builds the
     * list, so it holds no rows until setNewData is called.
     */
    BaseQuickAdapter<UserPermissionBean, BaseViewHolder> adapter = new IdentityPermissionAdapter(IdentityManagerPopupView.this, R.layout.item_room_user_identity_manager);

    /**
     * Order matters here. Views must be bound before the RecyclerView is configured, and
     * memberInfo must be assigned before buildPermissions, which reads it.
     */
    public IdentityManagerPopupView(@NonNull Context context, OperateMemberInfo memberInfo) {
        super(context);
        this.context = context;
        ButterKnife.bind(this, getContentView());
        this.memberInfo = memberInfo;
        buildPermissions();
        mIdenManager.setLayoutManager(new LinearLayoutManager(context));
        mIdenManager.setAdapter(adapter);
        adapter.setNewData(permissions);
        // One listener serves both steps by checking step; position indexes whatever list the
        // adapter holds at the time of the tap.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            boolean b = false;
            if (adapter.getData().size() > 0) {
                b = adapter.getData().get(position).isSelect;
            }
            // Step 1 checks position against the list size before it reads the action code.
            if (step==1){  //选具体操作
                if (adapter.getData() != null && adapter.getData().size() > position) {
                    this.memberInfo.type = adapter.getData().get(position).actionType;
                    // step is set before handleMemberAction, so an action that swaps in durations
                    // makes the next tap a time choice. Actions that post and dismiss leave it at
                    // 2 with no further use.
                    step = 2;
                    handleMemberAction(this.memberInfo);
                }
            }else if (step == 2){//选具体时间
                // Example: after 房间禁言 (type 3) the six-row list is shown, and tapping its fourth
                // row, 1小时, sets minute to 3. After a kick the code is the 1-based row index from
                // loadWorkOutTimes.
                this.memberInfo.minute = adapter.getData().get(position).actionType;
                // Every duration pick goes out on the ban channel, whichever action led to it.
                EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", this.memberInfo);
                dismiss();

            }
        });

        // Cancel closes the popup without posting anything.
        tvCancel.setOnClickListener(v -> dismiss());

    }

    /**
     * Builds the kick-duration screen from a string array resource. Codes are numbered 1, 2, 3… in
     * array order, so reordering the array changes which code each label sends.
     */
    private void loadWorkOutTimes() {
        permissions.clear();

        String[] times = context.getResources().getStringArray(R.array.chat_room_user_work_out_time);
        int i = 0;
        for (String s : times) {
            // The pre-increment makes the first entry 1, not 0.
            permissions.add(new UserPermissionBean(s, ++i));
        }
    }

    /**
     * Reads a flag from the app's default preferences; a missing key counts as false, so on fresh
     * app data the first blacklist or kick goes to the tips screen.
     */
    private boolean isRecordSaved() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean("isRecordSave", false);
    }

    private void markRecordSaved() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("isRecordSave", true);
        // commit writes synchronously, so the flag is stored before handleMemberAction returns.
        edit.commit();
    }

    /**
     * Fills a duration screen. In both lists the rows run from longest to shortest and the codes
     * count down to 1, so code 1 is the shortest option.
     */
    private void loadDurations(boolean isForever) {
        permissions.clear();
        // The five-row list, 永久=5 down to 1天=1, is used for types 5, 1, 9 and 13; type 3 uses the
        // six-row list, 30天=6 down to 1分钟=1.
        if (isForever) {
            permissions.add(new UserPermissionBean("永久", 5));
            permissions.add(new UserPermissionBean("30天", 4));
            permissions.add(new UserPermissionBean("7天", 3));
            permissions.add(new UserPermissionBean("3天", 2));
            permissions.add(new UserPermissionBean("1天", 1));
        } else {
            // The same label maps to different codes in the two lists (30天 is 4 above and 6 here),
            // so minute names a duration only together with type.
            permissions.add(new UserPermissionBean("30天", 6));
            permissions.add(new UserPermissionBean("7天", 5));
            permissions.add(new UserPermissionBean("1天", 4));
            permissions.add(new UserPermissionBean("1小时", 3));
            permissions.add(new UserPermissionBean("5分钟", 2));
            permissions.add(new UserPermissionBean("1分钟", 1));
        }
    }

    /**
     * Clears and refills permissions for the current memberInfo. An operator level of 0 shows a
     * toast and leaves the list empty. A target that matches no case shows a toast under admin or
     * owner and is silent under member level. An operator level that matches no case is silent.
     */
    public void buildPermissions() {
        permissions.clear();
        switch (memberInfo.loginManageLevel) {
            case LEVEL_NONE://当前登录者-无权限
                ToastUtils.showToast("权限级别太低");
                break;

            // Member-level operators can act only on targets at level 0 or 1, with the same row
            // rules as the admin branches but without the role row.
            case LEVEL_MEMBER:
                switch (memberInfo.target) {
                    case LEVEL_NONE:
                    case LEVEL_MEMBER:
                        // The mic row's third argument is false only when linkMicMode is 1,
                        // mMicPermission is false and isMic is not 1. For example, linkMicMode 1
                        // with no permission gives false when isMic is 0 and true when isMic is 1.
                        if (memberInfo.roomMode == 1) {
                            //麦序=抱上麦/下麦
                            boolean permission = !(memberInfo.linkMicMode == 1 && !memberInfo.mMicPermission && memberInfo.isMic != 1);
                            // In linkMicMode 3 only the take-off-mic row (15) can appear, and only
                            // when isMic is 1. Other modes show 15 when isMic is 1 and 16
                            // otherwise.
                            if (memberInfo.linkMicMode == 3) {
                                if (memberInfo.isMic == 1) {
                                    permissions.add(new UserPermissionBean("抱下麦序", 15, permission));
                                }
                            } else {
                                permissions.add(new UserPermissionBean(memberInfo.isMic == 1 ? "抱下麦序" : "抱上麦序", memberInfo.isMic == 1 ? 15 : 16, permission));
                            }
                            //语音=开启语音/禁止语音
                            if (memberInfo.isMic == 1) {
                                // Voice rows appear only when isMic is 1: 17 when voiceState is 0,
                                // else 18.
                                permissions.add(new UserPermissionBean(memberInfo.voiceState == 0 ? "禁止语音" : "开启语音", memberInfo.voiceState == 0 ? 17 : 18));
                            }
                            //踢出=踢出房间/解除踢出
                            permissions.add(new UserPermissionBean(memberInfo.kickState == 0 ? "踢出房间" : "解除踢出", 20));
                            //拉黑=拉黑/解除拉黑
                            permissions.add(new UserPermissionBean(memberInfo.blackState == 0 ? "拉黑" : "解除拉黑", 19));
                        }
                        //房间禁言
                        permissions.add(new UserPermissionBean(memberInfo.banState == 1 ? "解除禁言" : "房间禁言", memberInfo.banState == 1 ? 4 : 3));
                        //时间=计时/关闭计时
                        if (memberInfo.roomMode == 1 && memberInfo.isMic == 1&&memberInfo.linkMicMode!=3) {
                            // The timer row needs roomMode 1, isMic 1 and a linkMicMode other than
                            // 3; its code is 22 when isCountDown is true and 21 otherwise.
                            permissions.add(new UserPermissionBean(memberInfo.isCountDown ? "关闭计时" : "计时", memberInfo.isCountDown ? 22 : 21));
                        }
                        break;
                    default:
                        break;
                }

                break;
            // Admins get the member-level rows with a role row in front: 8 for a level-0 target
            // and 7 for a level-1 target. Any other target only shows a toast.
            case LEVEL_ADMIN:
                switch (memberInfo.target) {
                    case LEVEL_NONE:
                        //设为房管
                        permissions.add(new UserPermissionBean("设为房管", 8));
                        if (memberInfo.roomMode == 1) {
                            //麦序=抱上麦/下麦
                            boolean permission = !(memberInfo.linkMicMode == 1 && !memberInfo.mMicPermission && memberInfo.isMic != 1);
                            if (memberInfo.linkMicMode == 3) {
                                if (memberInfo.isMic == 1) {
                                    permissions.add(new UserPermissionBean("抱下麦序", 15, permission));
                                }
                            } else {
                                permissions.add(new UserPermissionBean(memberInfo.isMic == 1 ? "抱下麦序" : "抱上麦序", memberInfo.isMic == 1 ? 15 : 16, permission));
                            }
                            //语音=开启语音/禁止语音
                            if (memberInfo.isMic == 1) {
                                permissions.add(new UserPermissionBean(memberInfo.voiceState == 0 ? "禁止语音" : "开启语音", memberInfo.voiceState == 0 ? 17 : 18));
                            }
                            //踢出=踢出房间/解除踢出
                            permissions.add(new UserPermissionBean(memberInfo.kickState == 0 ? "踢出房间" : "解除踢出", 20));
                            //拉黑=拉黑/解除拉黑
                            permissions.add(new UserPermissionBean(memberInfo.blackState == 0 ? "拉黑" : "解除拉黑", 19));
                        }
                        //房间禁言
                        permissions.add(new UserPermissionBean(memberInfo.banState == 1 ? "解除禁言" : "房间禁言", memberInfo.banState == 1 ? 4 : 3));
                        //时间=计时/关闭计时
                        if (memberInfo.roomMode == 1 && memberInfo.isMic == 1&&memberInfo.linkMicMode!=3) {
                            permissions.add(new UserPermissionBean(memberInfo.isCountDown ? "关闭计时" : "计时", memberInfo.isCountDown ? 22 : 21));
                        }
                        break;
                    case LEVEL_MEMBER:
                        //取消房管
                        permissions.add(new UserPermissionBean("取消房管", 7));
                        if (memberInfo.roomMode == 1) {
                            //麦序=抱上麦/下麦
                            boolean permission = !(memberInfo.linkMicMode == 1 && !memberInfo.mMicPermission && memberInfo.isMic != 1);
                            if (memberInfo.linkMicMode == 3) {
                                if (memberInfo.isMic == 1) {
                                    permissions.add(new UserPermissionBean("抱下麦序", 15, permission));
                                }
                            } else {
                                permissions.add(new UserPermissionBean(memberInfo.isMic == 1 ? "抱下麦序" : "抱上麦序", memberInfo.isMic == 1 ? 15 : 16, permission));
                            }
                            //语音=开启语音/禁止语音
                            if (memberInfo.isMic == 1) {
                                permissions.add(new UserPermissionBean(memberInfo.voiceState == 0 ? "禁止语音" : "开启语音", memberInfo.voiceState == 0 ? 17 : 18));
                            }
                            //踢出=踢出房间/解除踢出
                            permissions.add(new UserPermissionBean(memberInfo.kickState == 0 ? "踢出房间" : "解除踢出", 20));
                            //拉黑=拉黑/解除拉黑
                            permissions.add(new UserPermissionBean(memberInfo.blackState == 0 ? "拉黑" : "解除拉黑", 19));
                        }
                        //房间禁言
                        permissions.add(new UserPermissionBean(memberInfo.banState == 1 ? "解除禁言" : "房间禁言", memberInfo.banState == 1 ? 4 : 3));
                        //时间=计时/关闭计时
                        if (memberInfo.roomMode == 1 && memberInfo.isMic == 1&&memberInfo.linkMicMode!=3) {
                            permissions.add(new UserPermissionBean(memberInfo.isCountDown ? "关闭计时" : "计时", memberInfo.isCountDown ? 22 : 21));
                        }
                        break;
                    default:
                        ToastUtils.showToast("权限级别太低");
                        break;
                }

                break;
            // Owners act on targets at levels 0, 1 and 5. Here the take-off-mic row carries no
            // permission flag and does not depend on linkMicMode, and login-ban, global-ban and
            // live-ban rows are added.
            case LEVEL_OWNER:
                switch (memberInfo.target) {
                    case LEVEL_NONE:
                        // In roomMode 1 the mic and voice rows need isMic 1, while the kick and
                        // blacklist rows are added whether or not the member is on the mic.
                        if (memberInfo.roomMode == 1) {
                            //麦序=抱下麦
                            //语音=开启语音/禁止语音
                            //踢出=踢出房间/解除踢出
                            //拉黑=拉黑/解除拉黑
                            if (memberInfo.isMic == 1) {
                                permissions.add(new UserPermissionBean("抱下麦序", 15));
                                permissions.add(new UserPermissionBean(memberInfo.voiceState == 0 ? "禁止语音" : "开启语音", memberInfo.voiceState == 0 ? 17 : 18));
                            }
                            permissions.add(new UserPermissionBean(memberInfo.kickState == 0 ? "踢出房间" : "解除踢出", 20));
                            permissions.add(new UserPermissionBean(memberInfo.blackState == 0 ? "拉黑" : "解除拉黑", 19));
                        }
                        //禁止登陆
                        permissions.add(new UserPermissionBean("禁止登陆", 1));
                        //禁播=禁播/解除禁播
                        if (memberInfo.roomMode == 0 && memberInfo.anchorStatus == 2) {
                            permissions.add(new UserPermissionBean(memberInfo.liveState == 2 ? "解除禁播" : "禁播", memberInfo.liveState == 2 ? 10 : 9));
                        }
                        //房间禁言
                        permissions.add(new UserPermissionBean(memberInfo.banState == 1 ? "解除禁言" : "房间禁言", memberInfo.banState == 1 ? 4 : 3));
                        //全平台禁言=全平台禁言/解除全平台禁言
                        permissions.add(new UserPermissionBean(memberInfo.globeBanState == 0 ? "全平台禁言" : "解除全平台禁言", memberInfo.globeBanState == 0 ? 5 : 6));
                        //时间=计时/关闭计时
                        if (memberInfo.roomMode == 1 && memberInfo.isMic == 1&&memberInfo.linkMicMode!=3) {
                            permissions.add(new UserPermissionBean(memberInfo.isCountDown ? "关闭计时" : "计时", memberInfo.isCountDown ? 22 : 21));
                        }
                        break;
                    // Same rows as for a level-0 target, plus a cancel-admin row (7) placed before
                    // the timer row.
                    case LEVEL_MEMBER:
                        if (memberInfo.roomMode == 1) {
                            //麦序=抱下麦
                            //语音=开启语音/禁止语音
                            //踢出=踢出房间/解除踢出
                            //拉黑=拉黑/解除拉黑
                            if (memberInfo.isMic == 1) {
                                permissions.add(new UserPermissionBean("抱下麦序", 15));
                                permissions.add(new UserPermissionBean(memberInfo.voiceState == 0 ? "禁止语音" : "开启语音", memberInfo.voiceState == 0 ? 17 : 18));
                            }
                            permissions.add(new UserPermissionBean(memberInfo.kickState == 0 ? "踢出房间" : "解除踢出", 20));
                            permissions.add(new UserPermissionBean(memberInfo.blackState == 0 ? "拉黑" : "解除拉黑", 19));
                        }
                        //禁止登陆
                        permissions.add(new UserPermissionBean("禁止登陆", 1));
                        //禁播=禁播/解除禁播
                        if (memberInfo.roomMode == 0 && memberInfo.anchorStatus == 2) {
                            permissions.add(new UserPermissionBean(memberInfo.liveState == 2 ? "解除禁播" : "禁播", memberInfo.liveState == 2 ? 10 : 9));
                        }
                        //房间禁言
                        permissions.add(new UserPermissionBean(memberInfo.banState == 1 ? "解除禁言" : "房间禁言", memberInfo.banState == 1 ? 4 : 3));
                        //全平台禁言=全平台禁言/解除全平台禁言
                        permissions.add(new UserPermissionBean(memberInfo.globeBanState == 0 ? "全平台禁言" : "解除全平台禁言", memberInfo.globeBanState == 0 ? 5 : 6));
                        //取消房管
                        permissions.add(new UserPermissionBean("取消房管", 7));
                        //时间=计时/关闭计时
                        if (memberInfo.roomMode == 1 && memberInfo.isMic == 1&&memberInfo.linkMicMode!=3) {
                            permissions.add(new UserPermissionBean(memberInfo.isCountDown ? "关闭计时" : "计时", memberInfo.isCountDown ? 22 : 21));
                        }
                        break;
                    // For a level-5 target, room ban comes before live ban and stream-cut rows are
                    // added: 11 only in roomMode 0, and 13 always. There is no cancel-admin row.
                    case LEVEL_ADMIN:
                        if (memberInfo.roomMode == 1) {
                            //麦序=抱下麦
                            //语音=开启语音/禁止语音
                            //踢出=踢出房间/解除踢出
                            //拉黑=拉黑/解除拉黑
                            if (memberInfo.isMic == 1) {
                                permissions.add(new UserPermissionBean("抱下麦序", 15));
                                permissions.add(new UserPermissionBean(memberInfo.voiceState == 0 ? "禁止语音" : "开启语音", memberInfo.voiceState == 0 ? 17 : 18));
                            }
                            permissions.add(new UserPermissionBean(memberInfo.kickState == 0 ? "踢出房间" : "解除踢出", 20));
                            permissions.add(new UserPermissionBean(memberInfo.blackState == 0 ? "拉黑" : "解除拉黑", 19));
                        }
                        //禁止登陆
                        permissions.add(new UserPermissionBean("禁止登陆", 1));
                        //房间禁言
                        permissions.add(new UserPermissionBean(memberInfo.banState == 1 ? "解除禁言" : "房间禁言", memberInfo.banState == 1 ? 4 : 3));
                        //禁播=禁播/解除禁播
                        if (memberInfo.roomMode == 0 && memberInfo.anchorStatus == 2) {
                            permissions.add(new UserPermissionBean(memberInfo.liveState == 2 ? "解除禁播" : "禁播", memberInfo.liveState == 2 ? 10 : 9));
                        }
                        //断流
                        if (memberInfo.roomMode == 0) {
                            permissions.add(new UserPermissionBean("断流", 11));
                        }
                        //断流并禁播
                        permissions.add(new UserPermissionBean("断流并禁播", 13));
                        //全平台禁言=全平台禁言/解除全平台禁言
                        permissions.add(new UserPermissionBean(memberInfo.globeBanState == 0 ? "全平台禁言" : "解除全平台禁言", memberInfo.globeBanState == 0 ? 5 : 6));
                        //时间=计时/关闭计时
                        if (memberInfo.roomMode == 1 && memberInfo.isMic == 1&&memberInfo.linkMicMode!=3) {
                            permissions.add(new UserPermissionBean(memberInfo.isCountDown ? "关闭计时" : "计时", memberInfo.isCountDown ? 22 : 21));
                        }
                        break;
                    default:
                        ToastUtils.showToast("权限级别太低");
                        break;
                }

                break;
            default:
                break;
        }
    }

    /**
     * BasePopupWindow uses this layout as the content view; ButterKnife.bind in the constructor
     * needs both bound ids to be present in it.
     */
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_fragment_iden_manager);
    }

    /**
     * 成员管理界面操作类型：
     * 1.禁止登陆
     * 3.房间禁言
     * 4.解除禁言
     * 5.全平台禁言
     * 6.解除全平台禁言
     * 7.取消房管
     * 8.设为房管
     * 9.禁播
     * 10.解除禁播
     * 11.断流
     * 13.断流并禁播
     * 15.抱下麦序
     * 16.抱上麦序
     * 17.禁止语音
     * 18.开启语音
     * 19.拉黑/解除拉黑
     * 20.踢出/解除踢出
     * 21.计时
     * 22.关闭计时
     */

    public void handleMemberAction(OperateMemberInfo memberInfo) {
        // Dispatches on the action code picked in step 1, with three outcomes. Codes 3, 5, 1, 9
        // and 13 replace the list with durations and wait for a second tap. Codes 4, 6, 7, 8, 10,
        // 11, 12 and undoing a kick post on the ban channel and dismiss. Codes 15 to 19, 21 and 22
        // post on the operate channel and dismiss. Every code buildPermissions can add has a
        // branch here.
        if (memberInfo.type == 3) {//房间禁言
            // 选时间
            loadDurations(false);
            // The loader only changes permissions, so the adapter must be handed the refilled list
            // for the duration rows to appear.
            adapter.setNewData(permissions);
        } else if (memberInfo.type == 4) {//解除禁言
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
            dismiss();
        } else if ((memberInfo.type == 6)) {//解除全平台禁言
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
            dismiss();
        } else if ((memberInfo.type == 5)) {//全平台禁言
            // 选时间
            loadDurations(true);
            adapter.setNewData(permissions);
        } else if ((memberInfo.type == 1)) {//禁止登陆
            // 选时间
            loadDurations(true);
            adapter.setNewData(permissions);
        } else if (memberInfo.type == 8) { //设为房管
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
            dismiss();
        } else if (memberInfo.type == 7) {//取消房管
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
            dismiss();
        } else if (memberInfo.type == 9) {//禁播
            // 选时间
            loadDurations(true);
            adapter.setNewData(permissions);
        } else if (memberInfo.type == 10) {//解除禁播
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
            dismiss();
        } else if ((memberInfo.type == 11)) {//  断流
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
            dismiss();
        } else if ((memberInfo.type == 12)) {
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
            dismiss();
        } else if ((memberInfo.type == 13)) {//断流并禁播
            // 选时间
            loadDurations(true);
            adapter.setNewData(permissions);
        } else if ((memberInfo.type == 15)) {//抱下麦序
            EventBusUtils.post("ON_LIVE_OPERATE_MEMBER_INFO", memberInfo);
            dismiss();
        } else if ((memberInfo.type == 16)) {//抱上麦序
            EventBusUtils.post("ON_LIVE_OPERATE_MEMBER_INFO", memberInfo);
            dismiss();
        } else if ((memberInfo.type == 17)) {//禁止语音
            EventBusUtils.post("ON_LIVE_OPERATE_MEMBER_INFO", memberInfo);
            dismiss();
        } else if ((memberInfo.type == 18)) { //开启语音
            EventBusUtils.post("ON_LIVE_OPERATE_MEMBER_INFO", memberInfo);
            dismiss();
        } else if ((memberInfo.type == 19)) { //拉黑
            // On the first blacklist or kick with the flag unset, the tips screen opens instead of
            // the action. step drops back to 1 so that the action list, which is still showing,
            // works again. The next attempt goes through because the flag is set right after this.
            if (!isRecordSaved()) {
                GlobalProhibitInChatTipsActivity.start(context, context.getString(R.string.msg_chat_room_work_out));
                // 回到选操作
                step = 1;
            } else {
                EventBusUtils.post("ON_LIVE_OPERATE_MEMBER_INFO", memberInfo);
                dismiss();
            }
            // This runs on both paths, so after the first blacklist or kick this check no longer
            // opens the tips screen.
            markRecordSaved();
        } else if ((memberInfo.type == 20)) { //踢出
            if (!isRecordSaved()) {
                GlobalProhibitInChatTipsActivity.start(context, context.getString(R.string.msg_chat_room_work_out));
                // 回到选操作
                step = 1;
            } else if (memberInfo.kickState == 0) {
                // Kicking a member whose kickState is 0 needs a duration taken from the resource
                // array; with any other kickState the kick is undone and posted at once.
                loadWorkOutTimes();
                adapter.setNewData(permissions);
            } else {
                EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
                dismiss();
            }
            markRecordSaved();
        } else if ((memberInfo.type == 21)) { //计时
            EventBusUtils.post("ON_LIVE_OPERATE_MEMBER_INFO", memberInfo);
            dismiss();
        } else if ((memberInfo.type == 22)) { //关闭计时
            EventBusUtils.post("ON_LIVE_OPERATE_MEMBER_INFO", memberInfo);
            dismiss();
        }

    }

}
