/*
 * Drives the edit-profile screen: it opens pickers and confirmation dialogs and turns the user's
 * choice into an edit request whose reply goes to a subscriber bound to this presenter. Gender
 * passes through two dialogs and then checkUserEdit with "1" or "0". A birthday is formatted and
 * passed to saveUserEdit, a constellation goes to updateUserEdit, and a confirmed photo delete
 * goes to requestUserEdit or deleteUserEdit depending on its type. Fetched edit info is cached
 * with Hawk and copied into the AuthSession user by saveUserInfo, and getCachedUserInfo reads that
 * cache back.
 */
package com.quatatec.plus.statistic.presenter4;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.contract3.UserEditContract;
import com.quatatec.plus.statistic.picker.DatePickerBuilder;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.user.activity.EditUserInfoActivity;
import com.cybetra.yami.ui.user.bean.HobbyTag;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.bean.UserEditInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class UserInfoPresenter2 extends BasePresenter<UserEditContract.UserEditView> implements UserEditContract.UserEditPresenter {
    @Override
    public void saveUserEdit(String key, String value) {
        // showBirthdayPicker calls this with its value argument as the key and a date formatted
        // like "1995/07/20".
        addSubscribe(HttpClientManager.getApiF().saveUserEdit(key, value), new FriendRemarkSubscriber(this, value));

    }

    public void showGenderDialog(String selected) {
        List<String> messages = new ArrayList<>();
        messages.add("男");
        messages.add("女");

        // selected marks the preset choice. The picked item is not sent at once but shown in a
        // second prompt warning that gender can be changed only once.
        DialogUtils.showSinglePickerDialog(context, "性别", "", selected, messages, message -> {
            // The fixed prompt text is dark grey, and the chosen gender is appended after it in
            // orange.
            SpanUtils msg = new SpanUtils().append((CharSequence) "你仅有1次修改性别机会是否确认继续将性别修改为")
                    .setForegroundColor(Color.parseColor("#262626"))
                    .append((CharSequence) message)
                    .setForegroundColor(Color.parseColor("#FF5D00"));
            PromptDialog.builder(context)
                    .setTitle("提示", R.color.color_200D56, R.dimen.dimen_18sp)
                    .setCancelable(true)
                    .setMessage(msg.create())
                    .setMessagePadding(R.dimen.dimen_20dp, R.dimen.dimen_8dp, R.dimen.dimen_20dp, R.dimen.dimen_20dp)
                    .setMessageGravity(Gravity.CENTER)
                    .setPositiveButtonStyle(R.dimen.dimen_14sp, R.color.color_FF78FD, cn.udesk.R.color.transparent)
                    .setPositiveButton("确认", (dialog, which) -> {
                        dialog.dismiss();
                        // Only the confirm button sends a request: "男" maps to "1", and any other
                        // choice, which here can only be "女", maps to "0".
                        checkUserEdit(TextUtils.equals("男", message) ? "1" : "0");
                    })
                    .setNegativeButtonStyle(R.dimen.dimen_14sp, R.color.color_B0A9C2, cn.udesk.R.color.transparent)
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .create()
                    .show();

        });
    }


    public UserEditInfo getCachedUserInfo() {
        // Returns null when nothing has been cached yet, because null is the default passed to
        // Hawk.
        return Hawk.get(EditUserInfoActivity.KEY_USER_EDIT_INFO, null);
    }

    @Override
    public void checkUserEdit(String requestTag) {
        // Needs a current session user, whose customerId is sent with the tag, and the tag is also
        // kept in FriendInfoSubscriber.
        addSubscribe(HttpClientManager.getApiF().checkUserEdit(AuthSession.getCurrentUser().customerId, requestTag), new FriendInfoSubscriber(this, requestTag));
    }

    @Override
    public void updateUserEdit(String value, String type) {

        addSubscribe(HttpClientManager.getApiF().updateUserEdit(value, type), new FriendDeleteSubscriber(this, type));
    }

    public void showDeletePhotoDialog(String id, int deletePhotoType) {
        PromptDialog.builder(context)
                .setTitle("提示", R.color.color_111111, R.dimen.dimen_18sp)
                .setMessage("您确定要删除照片吗？", R.color.color_262626, R.dimen.dimen_15sp)
                .setMessagePadding(R.dimen.dimen_16dp, R.dimen.dimen_5dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp)
                .setMessageGravity(Gravity.CENTER)
                .setPositiveButtonStyle(R.dimen.dimen_18sp, R.color.color_FF5D00, io.rong.imlib.R.color.white)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The dialog is dismissed before either request starts, and a type other than
                    // 1 or 2 closes it without sending anything.
                    dialog.dismiss();
                    // 1 和 2 对应两种不同的删除请求
                    if (deletePhotoType == 1) {
                        requestUserEdit(id);
                    } else if (deletePhotoType == 2) {
                        deleteUserEdit(id);
                    }
                })
                .setNegativeButtonStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    @Override
    public void removeUserEdit(String value) {
        // The reply is a UserEditInfo, which UserEditInfoSubscriber shows and then caches through
        // saveUserInfo.
        addSubscribe(HttpClientManager.getApiF().removeUserEdit(value), new UserEditInfoSubscriber(this));
    }

    @Override
    public void deleteUserEdit(String value) {

        addSubscribe(HttpClientManager.getApiF().deleteUserEdit(value), new ActionSubscriber(this));
    }

    @Override
    public void requestUserEdit(String value) {
        addSubscribe(HttpClientManager.getApiF().requestUserEdit(value), new UserActionSubscriber(this));
    }

    /**
     * Joins hobby names with "/" and skips null entries, so names A, null, B give "A/B". A null or
     * empty list sets empty text on the TextView.
     */
    public void showHobbies(List<HobbyTag> hobbies, boolean isOtherSex, TextView tvHobby) {
        StringBuffer txt = new StringBuffer();
        if (hobbies != null && hobbies.size() > 0) {
            for (int i = 0; i < hobbies.size(); i++) {
                if (hobbies.get(i) != null) {
                    if (txt.length() > 0) {
                        // A separator is added only once some text exists, so none appears before
                        // the first name or after the last.
                        txt.append("/");
                    }
                    txt.append(hobbies.get(i).name);
                }
            }
        }
        tvHobby.setText(txt.toString());
    }

    public void showConstellationDialog(Context context, String constellation) {
        List<String> messages = new ArrayList<>();
        messages.add("白羊座");
        messages.add("金牛座");
        messages.add("双子座");
        messages.add("巨蟹座");
        messages.add("狮子座");
        messages.add("处女座");
        messages.add("天秤座");
        messages.add("天蝎座");
        messages.add("射手座");
        messages.add("摩羯座");
        messages.add("水瓶座");
        messages.add("双鱼座");
        // The current constellation is preselected among the twelve entries. A pick goes straight
        // to updateUserEdit with no confirmation step, unlike gender.
        DialogUtils.showSinglePickerDialog(context, "请选择星座", "", constellation, messages,
                message -> updateUserEdit(AuthSession.getCurrentUser().customerId, message));
    }

    public void showBirthdayPicker(Context context, TextView tvBirth, String value) {
        // The current text of tvBirth seeds the picker and is expected in the same "yyyy/MM/dd"
        // form used when saving.
        String selectedDate = tvBirth.getText().toString().trim();

        //初始选中日期
        Calendar selectedCalendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(selectedDate) && selectedDate.split("/").length > 2) {
            String[] datas = selectedDate.split("/");
            // Calendar months are zero-based, so "1995/07/20" sets year 1995, month 6, day 20. A
            // part that is not a number makes Integer.valueOf throw a NumberFormatException.
            selectedCalendar.set(Integer.valueOf(datas[0]), Integer.valueOf(datas[1]) - 1, Integer.valueOf(datas[2]));
        } else {
            // With empty text, or fewer than three parts, the picker opens on 1 January 2000.
            selectedCalendar.set(2000, 1 - 1, 1);
        }

        //设置最小日期
        Calendar minDate = Calendar.getInstance();
        // This is the lower bound of the range, and the upper bound set below is the current
        // moment.
        minDate.set(1900, 1 - 1, 1);

        // 时间选择器
        DatePickerBuilder pvTime = new DatePickerBuilder(context, (date, v) -> {//选中事件回调
            // An age under 18 only notifies the view, and the date is still saved afterwards.
            if (DateUtils.getAge(date) < 18) {
                view.onUserEditStart();
            }
            // This is the same pattern that is parsed above, so a saved date can seed the picker
            // next time; for example, 20 July 1995 becomes "1995/07/20".
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
            saveUserEdit(value, formatter.format(date));
        });
        pvTime.setLineSpacingMultiplier(2.4f)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("选择出生年月")
                .setSubmitText("确定")
                .setTitleColor(context.getResources().getColor(R.color.color_262626))
                .setSubmitColor(context.getResources().getColor(com.libalum.R.color.color_FF2F31))
                .setCancelColor(context.getResources().getColor(R.color.color_727375))
                .setButtonTextSize(16)
                .setContentTextSize(16)
                .setTitleSize(18)
                .setLabel("", "月", "日", "", "", "")
                .setRangeDate(minDate, Calendar.getInstance())
                .setDate(selectedCalendar)
                .build().show();
    }


    public void saveUserInfo(UserEditInfo info) {
        // Caches the whole object under the key that getCachedUserInfo reads. It then copies sign
        // name, sex, nickname and identity status into the session user and stores that user back.
        Hawk.put(EditUserInfoActivity.KEY_USER_EDIT_INFO, info);
        User user = AuthSession.getCurrentUser();
        user.signName = info.signName;
        user.sex = info.sex;
        user.nickName = info.nickName;
        user.identityStatus = info.identityStatus;
        AuthSession.setCurrentUser(user);
    }
}
