/*
 * Turns user numbers into display resources: anchor count, level, noble level, sex, bubble colour
 * type and seconds become drawable or colour ids, resolved colours or text. It also shows the
 * contact-support prompt and re-checks the login session. Methods ending in Res or returning int
 * ids give resource ids; the Drawable and colour methods resolve ids through
 * App.getInstance().getResources(). The long run of one-line methods near the end forwards to
 * these mappings under other names, so changing a mapping changes every alias. refresh starts an
 * asynchronous session check whose answer TokenCheckCallback handles.
 */
package com.cybetra.yami.ui.user.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;

import com.quatatec.plus.statistic.contract3.CallContract;
import com.cybetra.yami.R;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.user.bean.User;

public class UserViewUtils {
    public static Drawable getAnchorIcon(int count) {
        // Resolves against the application's resources, so no Activity context is needed.
        return App.getInstance().getResources().getDrawable(getAnchorLevelRes(count));
    }

    public static int getAnchorLevelRes(int count) {
        int resourceId;
        // Five icons with strict tests in steps of 10. 25 gets the 20–30 icon, but exactly 20
        // fails count > 20 and gets the 10–20 icon. Anything above 40, such as 55, gets the 40–50
        // icon; zero and negatives get the 0–10 icon.
        if (count > 40) {
            resourceId = R.mipmap.icon_anchor_40_50;
        } else if (count > 30) {
            resourceId = R.mipmap.icon_anchor_30_40;
        } else if (count > 20) {
            resourceId = R.mipmap.icon_anchor_20_30;
        } else if (count > 10) {
            resourceId = R.mipmap.icon_anchor_10_20;
        } else {
            resourceId = R.mipmap.icon_anchor_0_10;
        }
        return resourceId;
    }

    public static Drawable getLevelIcon(int level) {
        return App.getInstance().getResources().getDrawable(getLevelBackgroundRes(level));
    }

    public static int getLevelBackgroundRes(int level) {
        int resourceId;

        // Six tiers in steps of 30, each test strict: 150 gets icon_level_5 and 151 gets
        // icon_level_6; 31 gets icon_level_2, while 30 and anything lower, including negatives,
        // get icon_level_1.
        if (level > 150) {
            resourceId = R.mipmap.icon_level_6;
        } else if (level > 120) {
            resourceId = R.mipmap.icon_level_5;
        } else if (level > 90) {
            resourceId = R.mipmap.icon_level_4;
        } else if (level > 60) {
            resourceId = R.mipmap.icon_level_3;
        } else if (level > 30) {
            resourceId = R.mipmap.icon_level_2;
        }  else {
            resourceId = R.mipmap.icon_level_1;
        }
        return resourceId;
    }

    public static void showTipDialog(Context context, Spanned message, CallContract.CallPresenter presenter) {
        // Cancelable prompt with left-aligned text. The positive button calls presenter.call();
        // the negative button dismisses the dialog, then calls presenter.cancel() if a presenter
        // was given. It is shown right away and not returned, so callers cannot dismiss it
        // themselves.
        PromptDialog.builder(context).setCancelable(true).setMessage(message, R.color.color_262626, R.dimen.dimen_15sp)
                .setMessagePadding(R.dimen.dimen_16dp, R.dimen.dimen_15dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp).setMessageGravity(Gravity.LEFT)
                .setPositiveButtonStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                .setPositiveButton("联系客服", (dialog, which) -> {
                    presenter.call();
                }).setNegativeButtonStyle(R.dimen.dimen_16sp, R.color.color_AEB0B3, R.color.color_FFFFFF).setNegativeButton("关闭", (dialog, which) -> {
                    dialog.dismiss();
                    if(presenter != null){
                        presenter.cancel();
                    }
                }).build().show();
    }

    /**
     * 的计算字体颜色
     */
    public static int getTextColor(boolean isSender, int level) {
        int resourceId;
        // 0, 1 and every level without its own case (for example 10, 12, 13 or 15) share the base
        // branch, and 200, 210 and 220 reuse 7, 8 and 9. Outside the base branch the sender always
        // gets color_F4F7FA and only the receiver colour changes, one step behind the level: 4
        // gives color_level_3 and 9 or 220 gives color_level_8, while 11 and 14 keep their own
        // numbers.
        switch (level) {
            case 0:
            default:
            case 1:
                if (isSender) {
                    resourceId = R.color.color_262626;
                } else {
                    resourceId = R.color.color_99262626;
                }
                break;
            case 2:
                if (isSender) {
                    resourceId = R.color.color_F4F7FA;
                } else {
                    resourceId = R.color.color_level_1;
                }
                break;
            case 3:
                if (isSender) {
                    resourceId = R.color.color_F4F7FA;
                } else {
                    resourceId = R.color.color_level_2;
                }
                break;
            case 4:
                if (isSender) {
                    resourceId = R.color.color_F4F7FA;
                } else {
                    resourceId = R.color.color_level_3;
                }
                break;
            case 5:
                if (isSender) {
                    resourceId = R.color.color_F4F7FA;
                } else {
                    resourceId = R.color.color_level_4;
                }
                break;
            case 6:
                if (isSender) {
                    resourceId = R.color.color_F4F7FA;
                } else {
                    resourceId = R.color.color_level_5;
                }
                break;
            case 7:
            case 200:
                if (isSender) {
                    resourceId = R.color.color_F4F7FA;
                } else {
                    resourceId = R.color.color_level_6;
                }
                break;
            case 8:
            case 210:
                if (isSender) {
                    resourceId = R.color.color_F4F7FA;
                } else {
                    resourceId = R.color.color_level_7;
                }
                break;
            case 11:
                if (isSender) {
                    resourceId = R.color.color_F4F7FA;
                } else {
                    resourceId = R.color.color_level_11;
                }
                break;
            case 14:
                if (isSender) {
                    resourceId = R.color.color_F4F7FA;
                } else {
                    resourceId = R.color.color_level_14;
                }
                break;
            case 9:
            case 220:
                if (isSender) {
                    resourceId = R.color.color_F4F7FA;
                } else {
                    resourceId = R.color.color_level_8;
                }

                break;

        }
        // Returns a resolved colour value, not a resource id, unlike getBubbleBackground.
        return App.getInstance().getResources().getColor(resourceId);
    }

    /**
     * 获取等级气泡的背景
     */
    public static int getBubbleBackground(boolean isSender, int level) {
        int resourceId;
        // Same grouping as getTextColor: 0, 1 and unlisted levels take the _0 bubbles, and 200,
        // 210 and 220 reuse those of 7, 8 and 9. The receiver always gets
        // shape_hot_chat_bg_0_left; only the sender bubble changes, for example level 9 or 220 as
        // sender gives shape_hot_chat_bg_8_right.
        switch (level) {
            case 1:
            case 0:
            default:
                if (isSender) {
                    resourceId = R.drawable.shape_hot_chat_bg_0_right;
                } else {
                    resourceId = R.drawable.shape_hot_chat_bg_0_left;
                }
                break;
            case 2:
                if (isSender) {
                    resourceId = R.drawable.shape_hot_chat_bg_1_right;
                } else {
                    resourceId = R.drawable.shape_hot_chat_bg_0_left;
                }
                break;
            case 3:
                if (isSender) {
                    resourceId = R.drawable.shape_hot_chat_bg_2_right;
                } else {
                    resourceId = R.drawable.shape_hot_chat_bg_0_left;

                }
                break;
            case 4:
                if (isSender) {
                    resourceId = R.drawable.shape_hot_chat_bg_3_right;
                } else {
                    resourceId = R.drawable.shape_hot_chat_bg_0_left;
                }
                break;
            case 5:
                if (isSender) {
                    resourceId = R.drawable.shape_hot_chat_bg_4_right;
                } else {
                    resourceId = R.drawable.shape_hot_chat_bg_0_left;
                }
                break;
            case 6:
                if (isSender) {
                    resourceId = R.drawable.shape_hot_chat_bg_5_right;
                } else {
                    resourceId = R.drawable.shape_hot_chat_bg_0_left;
                }
                break;
            case 7:
            case 200:
                if (isSender) {
                    resourceId = R.drawable.shape_hot_chat_bg_6_right;
                } else {
                    resourceId = R.drawable.shape_hot_chat_bg_0_left;
                }
                break;
            case 8:
            case 210:
                if (isSender) {
                    resourceId = R.drawable.shape_hot_chat_bg_7_right;
                } else {
                    resourceId = R.drawable.shape_hot_chat_bg_0_left;
                }
                break;
            case 11:
                if (isSender) {
                    resourceId = R.drawable.shape_hot_chat_bg_11_right;
                } else {
                    resourceId = R.drawable.shape_hot_chat_bg_0_left;
                }
                break;
            case 14:
                if (isSender) {
                    resourceId = R.drawable.shape_hot_chat_bg_14_right;
                } else {
                    resourceId = R.drawable.shape_hot_chat_bg_0_left;
                }
                break;
            case 9:
            case 220:
                if (isSender) {
                    resourceId = R.drawable.shape_hot_chat_bg_8_right;
                } else {
                    resourceId = R.drawable.shape_hot_chat_bg_0_left;
                }
                break;

        }
        // A drawable resource id, for the caller to resolve.
        return resourceId;
    }

    /**
     * Re-checks the stored login without blocking. With no current user it does nothing. With an
     * empty loginSessionId it logs out locally at once. Otherwise checkSession runs and
     * TokenCheckCallback decides later. Any exception is swallowed, so callers never see a failure
     * from here.
     */
    public static void refresh() {
        try {
            User user = AuthSession.getCurrentUser();
            if (user != null) {
                if (!TextUtils.isEmpty(user.loginSessionId)) {
                    // A new LifecycleSubscriber is created for each call; only TokenCheckCallback
                    // acts on the answer.
                    new LifecycleSubscriber().bindLifecycle(HttpClientManager.getApiF().checkSession(user.loginSessionId), new TokenCheckCallback());
                } else {
                    AuthSession.logout();
                }
            }
        } catch (Exception e) {

        }
    }

    public static int getLevelBadge(int level) {
        // Inclusive upper bounds in steps of 10, unlike the strict tests of getLevelBackgroundRes:
        // 10 gets the first badge, 11 the second, 40 the fourth and 41 or more the fifth; zero and
        // negatives get the first.
        if (level <= 10) {
            return R.mipmap.icon_leve1;
        } else if (level <= 20) {
            return R.mipmap.icon_level2;
        } else if (level <= 30) {
            return R.mipmap.icon_level3;
        } else if (level <= 40) {
            return R.mipmap.icon_level4;
        } else {
            return R.mipmap.icon_level5;
        }
    }

    public static int getBubbleColor(int colorType) {
        // Only types 1 to 6 have a coloured bubble; 0, 7 or any other value falls back to the
        // plain chat-room text message shape.
        switch (colorType) {
            case 6:
                return R.drawable.shape_bubble_color_6;
            case 5:
                return R.drawable.shape_bubble_color_5;
            case 4:
                return R.drawable.shape_bubble_color_4;
            case 3:
                return R.drawable.shape_bubble_color_3;
            case 2:
                return R.drawable.shape_bubble_color_2;
            case 1:
                return R.drawable.shape_bubble_color_1;
            default:
                return R.drawable.shape_chat_room_text_message;
        }
    }

    public static int getGenderIcon(int sex) {
        // Only 1 selects the male icon; 0, 2 or any other value gives the female icon.
        if (sex == 1) {
            return R.mipmap.icon_man;
        } else {
            return R.mipmap.icon_woman;
        }
    }

    // The names other screens use for the mappings above.

    public static Drawable getLevelBackground(int level) {
        // This and the Drawable aliases down to getUserLevelBg all go through getLevelIcon, so
        // they share getLevelBackgroundRes's steps of 30.
        return getLevelIcon(level);
    }

    public static Drawable getLevelBackgroundDrawable(int level) {
        return getLevelIcon(level);
    }

    public static Drawable getLevelDrawable(int level) {
        return getLevelIcon(level);
    }

    public static Drawable getLevelImage(int level) {
        return getLevelIcon(level);
    }

    public static Drawable getGradeDrawable(int level) {
        return getLevelIcon(level);
    }

    public static Drawable getGradeBackground(int level) {
        return getLevelIcon(level);
    }

    public static Drawable getCustomerLevelBackground(int level) {
        return getLevelIcon(level);
    }

    public static Drawable getUserLevelBackground(int level) {
        return getLevelIcon(level);
    }

    public static Drawable getUserLevelBg(int level) {
        return getLevelIcon(level);
    }

    public static int getLevelDrawableRes(int level) {
        // Id aliases of getLevelBackgroundRes. getLevelBadge is a separate mapping with other
        // icons and bounds.
        return getLevelBackgroundRes(level);
    }

    public static int getGradeDrawableRes(int level) {
        return getLevelBackgroundRes(level);
    }

    public static int getLevelBackgroundResource(int level) {
        return getLevelBackgroundRes(level);
    }

    public static int getCharmLevelBgRes(int level) {
        return getLevelBackgroundRes(level);
    }

    public static Drawable getAnchorLevelBackground(int anchorLevel) {
        // Uses the anchor-count steps of 10, for example 35 gives the 30–40 anchor icon.
        return getAnchorIcon(anchorLevel);
    }

    public static int getAnchorLevelBg(int anchorLevel) {
        return getAnchorLevelRes(anchorLevel);
    }

    public static int getAnchorLevelBgRes(int anchorLevel) {
        return getAnchorLevelRes(anchorLevel);
    }

    public static int getLevelBgRes(int anchorLevel) {
        // Despite the level-style name, this forwards to the anchor thresholds, not
        // getLevelBackgroundRes: 35 gives the 30–40 anchor icon, not icon_level_2.
        return getAnchorLevelRes(anchorLevel);
    }

    public static int getBubbleTextColor(boolean isSender, int level) {
        // These three aliases return a resolved colour value, as getTextColor does.
        return getTextColor(isSender, level);
    }

    public static int getChatTextColor(boolean isSender, int level) {
        return getTextColor(isSender, level);
    }

    public static int getCallTextColor(boolean isSender, int level) {
        return getTextColor(isSender, level);
    }

    public static int getChatBubbleResource(boolean isSender, int level) {
        // Drawable ids from getBubbleBackground; the receiver side is the same for every level.
        return getBubbleBackground(isSender, level);
    }

    public static int getCallBubbleBackground(boolean isSender, int level) {
        return getBubbleBackground(isSender, level);
    }

    public static int getBubbleColorRes(int colorType) {
        return getBubbleColor(colorType);
    }

    /**
     * Avatar placeholder by sex: 1 is male, anything else female.
     */
    public static int getDefaultAvatar(int sex) {
        return sex == 1 ? R.drawable.user_default_avatar_man : R.drawable.user_default_avatar_woman;
    }

    public static int defaultAvatarBySex(int sex) {
        // Aliases of getDefaultAvatar, with the same rule by sex.
        return getDefaultAvatar(sex);
    }

    public static int getAvatarPlaceholder(int sex) {
        return getDefaultAvatar(sex);
    }

    public static int getSexPlaceholder(int sex) {
        return getDefaultAvatar(sex);
    }

    /**
     * Name colour in chat: nobles (level above 0) get the noble gold, others the plain name colour.
     */
    public static int getNobleNameColor(int nobleLevel) {
        // Every positive nobleLevel gives the same gold; zero and negatives give color_999999. The
        // result is a resolved colour value, not a resource id.
        return App.getInstance().getResources().getColor(nobleLevel > 0 ? R.color.color_FFD514 : R.color.color_999999);
    }

    public static int getNameColor(int nobleLevel) {
        return getNobleNameColor(nobleLevel);
    }

    /**
     * Message text colour in chat: nobles get the noble gold, others the plain text colour.
     */
    public static int getNobleContentColor(int nobleLevel) {
        // Non-nobles get color_262626, the same colour getTextColor gives a base-level sender.
        return App.getInstance().getResources().getColor(nobleLevel > 0 ? R.color.color_FFD514 : R.color.color_262626);
    }

    public static int getContentColor(int nobleLevel) {
        return getNobleContentColor(nobleLevel);
    }

    /**
     * Seconds as mm:ss, e.g. 75 gives "01:15".
     */
    public static String formatSeconds(int seconds) {
        // Minutes are neither capped at 59 nor turned into hours: 3725 gives "62:05" and 6000
        // gives "100:00". Locale.US keeps the digits ASCII whatever the device locale.
        return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
