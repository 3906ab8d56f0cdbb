/*
 * Static lookup helpers for the chat room's noble levels and mic seats. The seat lookups scan a
 * list of CRMicListBean entries and return the first match or null, and a null list also gives
 * null. The other methods map a level number to display data: gradient hex pairs, padding for a
 * LanternTextView, drawable and mipmap ids, color resource ids, hex strings and a seat button
 * label. Levels 200, 210 and 220 are handled like 7, 8 and 9 in most of these tables, and each
 * method has its own default for levels it does not list. The class keeps no state, so calls may
 * come in any order.
 */
package com.quatatec.plus.statistic.liveroom2;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.live.im.view.LanternTextView;

import java.util.List;

/**
 * 贵族等级工具
 */
public class NobleUtils {

    /**
     * Returns the first seat whose equalsId accepts the decimal string form of micId, so micId 3
     * is compared as "3". Returns null if the list is null or nothing matches.
     */
    public static CRMicListBean findMicById(List<CRMicListBean> micList, int micId) {
        if (micList == null) {
            return null;
        }
        for (CRMicListBean mic : micList) {
            if (mic.equalsId(String.valueOf(micId))) {
                return mic;
            }
        }
        return null;
    }

    /**
     * Finds the first seat whose number equals stateNumber and that has someone on it. Seats with
     * a null or empty customerId are skipped even when the number matches, so an empty seat gives
     * null.
     */
    public static CRMicListBean findMicByNumber(List<CRMicListBean> micList, int stateNumber) {
        if (micList == null) {
            return null;
        }
        for (CRMicListBean mic : micList) {
            if (mic.number == stateNumber && !TextUtils.isEmpty(mic.customerId)) {
                return mic;
            }
        }
        return null;
    }

    /**
     * Returns the customer id on the occupied seat with this number, or null. Because
     * findMicByNumber skips empty ids, a returned id is never empty.
     */
    public static String getCustomerIdByNumber(List<CRMicListBean> micList, int stateNumber) {
        CRMicListBean mic = findMicByNumber(micList, stateNumber);
        return mic == null ? null : mic.customerId;
    }

    /**
     * Builds a new two-element array of hex color strings at index 0 and 1, so a caller may change
     * it without affecting later calls.
     */
    public static String[] getLevelGradientColors(int level) {
        String[] colors = new String[2];
        switch (level) {
            case 1:
                colors[0] = "#E6F2FB";
                colors[1] = "#53AFF4";
                break;
            case 2:
                colors[0] = "#E6FCFC";
                colors[1] = "#58D6D4";
                break;
            case 3:
                colors[0] = "#F8E9BD";
                colors[1] = "#F9B03D";
                break;
            case 4:
                colors[0] = "#BEDAF9";
                colors[1] = "#5694F1";
                break;
            case 5:
                colors[0] = "#CECAF3";
                colors[1] = "#897EFA";
                break;
            case 6:
                colors[0] = "#EDD9A5";
                colors[1] = "#A16605";
                break;
            // Level 200 shares the pair of level 7, as 210 does with 8 and 220 with 9 below.
            case 7:
            case 200:
                colors[0] = "#D0B1FF";
                colors[1] = "#7033CB";
                break;
            case 8:
            case 210:
                colors[0] = "#FDE895";
                colors[1] = "#D79012";
                break;
            case 9:
            case 220:
                colors[0] = "#9A66D8";
                colors[1] = "#DB51D4";
                break;
            case 11:
                colors[0] = "#FFD7F1";
                colors[1] = "#FF5BB0";
                break;
            case 14:
                colors[0] = "#FFC191";
                colors[1] = "#FF7D52";
                break;
            // Every unlisted level, such as 0, 10 or 12, gets the same pair as level 1.
            default:
                colors[0] = "#E6F2FB";
                colors[1] = "#53AFF4";
                break;
        }
        return colors;
    }

    /**
     * Matches with TextUtils.equals, which accepts nulls. A null customerId therefore returns the
     * first seat whose customerId is also null, not nothing.
     */
    public static CRMicListBean findMicByCustomerId(List<CRMicListBean> micList, String customerId) {
        if (micList == null) {
            return null;
        }
        for (CRMicListBean mic : micList) {
            if (TextUtils.equals(mic.customerId, customerId)) {
                return mic;
            }
        }
        return null;
    }

    /**
     * Sets padding in the order left, top, right, bottom, and passes each value through
     * DensityUtils.dp2px first. For example, level 5 asks for 16, 18, 16 and 12. Levels 11 and 14
     * share one set, and 200, 210 and 220 reuse the sets of 7, 8 and 9.
     */
    public static void setLevelPadding(int level, LanternTextView textView) {
        switch (level) {
            case 4:
                textView.setPadding(DensityUtils.dp2px(18), DensityUtils.dp2px(14), DensityUtils.dp2px(14), DensityUtils.dp2px(10));
                break;
            case 5:
                textView.setPadding(DensityUtils.dp2px(16), DensityUtils.dp2px(18), DensityUtils.dp2px(16), DensityUtils.dp2px(12));
                break;
            case 6:
                textView.setPadding(DensityUtils.dp2px(22), DensityUtils.dp2px(20), DensityUtils.dp2px(18), DensityUtils.dp2px(14));
                break;
            case 7:
            case 200:
                textView.setPadding(DensityUtils.dp2px(28), DensityUtils.dp2px(22), DensityUtils.dp2px(18), DensityUtils.dp2px(18));
                break;
            case 8:
            case 210:
                textView.setPadding(DensityUtils.dp2px(28), DensityUtils.dp2px(24), DensityUtils.dp2px(20), DensityUtils.dp2px(20));
                break;
            case 9:
            case 220:
                textView.setPadding(DensityUtils.dp2px(32), DensityUtils.dp2px(26), DensityUtils.dp2px(26), DensityUtils.dp2px(18));
                break;
            case 11:
            case 14:
                textView.setPadding(DensityUtils.dp2px(22), DensityUtils.dp2px(22), DensityUtils.dp2px(18), DensityUtils.dp2px(18));
                break;
            // Levels 1 to 3 and any unlisted level get an even 10 on all four sides.
            default:
                textView.setPadding(DensityUtils.dp2px(10), DensityUtils.dp2px(10), DensityUtils.dp2px(10), DensityUtils.dp2px(10));
                break;
        }
    }

    /**
     * Adds an item decoration that fades the list's content through a DST_IN transfer mode; a null
     * view is ignored. Each call adds one more decoration, so calling it twice on one RecyclerView
     * stacks two of them.
     */
    public static void applyFadingEdge(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // 创建 Paint 并设置 PorterDuffXfermode
        Paint paint = new Paint();
        // DST_IN keeps content that is already drawn only where the source drawn with this paint
        // is opaque, scaling its alpha by the source alpha.
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        paint.setXfermode(xfermode);
        // 创建线性渐变
        LinearGradient gradient = new LinearGradient(0, 0, 0, 200, new int[]{Color.TRANSPARENT, Color.BLACK}, null, Shader.TileMode.CLAMP);
        // The gradient runs along y from transparent at 0 to black at 200 pixels and clamps past
        // that. Under DST_IN, content near y 0 is hidden and content from y 200 on is fully kept.
        // The shader is passed in alongside the paint rather than set on it here.
        recyclerView.addItemDecoration(new XfermodeItemDecoration(paint, xfermode, gradient));
    }

    //全服轮播跑马灯的背景
    public static int getMarqueeIcon(int level) {
        // Only levels 4, 5, 6, 11 and 14 have their own marquee image. Every other level,
        // including 200, 210 and 220, gets the shared pmdbg_icon mipmap.
        if (level == 4) {
            return R.drawable.img_marquee_noble_level_4;
        }
        if (level == 5) {
            return R.drawable.img_marquee_noble_level_5;
        }
        if (level == 6) {
            return R.drawable.img_marquee_noble_level_6;
        }
        if (level == 11) {
            return R.drawable.img_marquee_noble_level_11;
        }
        if (level == 14) {
            return R.drawable.img_marquee_noble_level_14;
        }
        return R.mipmap.pmdbg_icon;
    }

    /**
     * Picks a badge mipmap from the gender flag and a wealth band. At least 1000 and under 10000
     * gives the first band, under 100000 the second, and 100000 or more the third. For example,
     * 5000 with isMan true gives icon_cr_f_m_man_1, and exactly 10000 moves to the second band.
     */
    public static int getWealthBadgeIcon(boolean isMan, long wealthLevel) {
        if (isMan) {
            if (wealthLevel >= 1000 && wealthLevel < 10000) {
                return R.mipmap.icon_cr_f_m_man_1;
            }
            if (wealthLevel >= 10000 && wealthLevel < 100000) {
                return R.mipmap.icon_cr_f_m_man_2;
            }
            if (wealthLevel >= 100000) {
                return R.mipmap.icon_cr_f_m_man_3;
            }
        } else {
            if (wealthLevel >= 1000 && wealthLevel < 10000) {
                return R.mipmap.icon_cr_f_m_female_1;
            }
            if (wealthLevel >= 10000 && wealthLevel < 100000) {
                return R.mipmap.icon_cr_f_m_female_2;
            }
            if (wealthLevel >= 100000) {
                return R.mipmap.icon_cr_f_m_female_3;
            }
        }

        // Values under 1000, negatives included, fall through to 0, which Android treats as no
        // resource, so the caller gets no image id in that case.
        return 0;
    }

    /**
     * The starting value makes level 4's drawable the fallback. Every level other than 5, 6, 11
     * and 14 gets the level 4 badge, including 1 to 3 and 200 to 220.
     */
    public static int getBadgeBackground(int level) {
        int icon = R.drawable.icon_marquee_noble_level_4;
        if (level == 4) {
            icon = R.drawable.icon_marquee_noble_level_4;
        } else if (level == 5) {
            icon = R.drawable.icon_marquee_noble_level_5;
        } else if (level == 6) {
            icon = R.drawable.icon_marquee_noble_level_6;
        } else if (level == 11) {
            // Levels 11 and 14 reuse the welcome mipmaps that getWelcomeIcon also returns for
            // those levels.
            icon = R.mipmap.icon_welcome_level11;
        } else if (level == 14) {
            icon = R.mipmap.icon_welcome_level14;
        }
        return icon;
    }

    /**
     * Returns a chat bubble background for levels 4 to 9, 11 and 14, with 200, 210 and 220 reusing
     * 7, 8 and 9. Levels 1 to 3 and all others get the plain shape drawable at the end.
     */
    public static int getMessageBackground(int level) {
        //聊天的背景
        if (level == 4) {
            return R.mipmap.icon_message_level4_bg;
        } else if (level == 5) {
            return R.mipmap.icon_message_level5_bg;
        } else if (level == 6) {
            return R.mipmap.icon_message_level6_bg;
        } else if (level == 7) {
            return R.mipmap.icon_message_level7_bg;
        } else if (level == 8) {
            return R.mipmap.icon_message_level8_bg;
        } else if (level == 9) {
            return R.mipmap.icon_message_level9_bg;
        } else if (level == 11) {
            return R.mipmap.icon_message_level11_bg;
        } else if (level == 14) {
            return R.mipmap.icon_message_level14_bg;
        } else if (level == 210) {
            return R.mipmap.icon_message_level8_bg;
        } else if (level == 200) {
            return R.mipmap.icon_message_level7_bg;
        } else if (level == 220) {
            return R.mipmap.icon_message_level9_bg;
        }

        return R.drawable.shape_chat_room_text_message;
    }

    /**
     * Returns a small message icon for each level from 1 to 9, plus 11 and 14; 210, 200 and 220
     * reuse 8, 7 and 9.
     */
    public static int getSmallMessageIcon(int level) {
        if (level == 1) {
            return R.mipmap.icon_smessage_level1;
        } else if (level == 2) {
            return R.mipmap.icon_smessage_level2;
        } else if (level == 3) {
            return R.mipmap.icon_smessage_level3;
        } else if (level == 4) {
            return R.mipmap.icon_smessage_level4;
        } else if (level == 5) {
            return R.mipmap.icon_smessage_level5;
        } else if (level == 6) {
            return R.mipmap.icon_smessage_level6;
        } else if (level == 7) {
            return R.mipmap.icon_smessage_level7;
        } else if (level == 8) {
            return R.mipmap.icon_smessage_level8;
        } else if (level == 9) {
            return R.mipmap.icon_smessage_level9;
        } else if (level == 11) {
            return R.mipmap.icon_smessage_level11;
        } else if (level == 14) {
            return R.mipmap.icon_smessage_level14;
        } else if (level == 210) {
            return R.mipmap.icon_smessage_level8;
        } else if (level == 200) {
            return R.mipmap.icon_smessage_level7;
        } else if (level == 220) {
            return R.mipmap.icon_smessage_level9;
        }

        // Any other level gets the level 1 icon, so level 1 and unknown levels look the same.
        return R.mipmap.icon_smessage_level1;
    }

    /**
     * Resource suffixes stop matching the level number above 6. Levels 11 and 14 map to 07 and 08,
     * while 7, 8 and 9, with their 200, 210 and 220 twins, map to 09, 10 and 11.
     * getNobleUpgradeIcon and getNobleUpgradeTextColor use the same mapping, so keep the three in
     * step when changing one.
     */
    public static int getNobleUpgradeBackground(int level) {
        // The starting value is the answer for level 1 and for any level the switch does not list.
        int res = R.mipmap.icon_noble_upgrade_bg_01;
        switch (level) {
            case 2:
                res = R.mipmap.icon_noble_upgrade_bg_02;
                break;
            case 3:
                res = R.mipmap.icon_noble_upgrade_bg_03;
                break;
            case 4:
                res = R.mipmap.icon_noble_upgrade_bg_04;
                break;
            case 5:
                res = R.mipmap.icon_noble_upgrade_bg_05;
                break;
            case 6:
                res = R.mipmap.icon_noble_upgrade_bg_06;
                break;
            case 7:
            case 200:
                res = R.mipmap.icon_noble_upgrade_bg_09;
                break;
            case 8:
            case 210:
                res = R.mipmap.icon_noble_upgrade_bg_10;
                break;
            case 9:
            case 220:
                res = R.mipmap.icon_noble_upgrade_bg_11;
                break;
            case 11:
                res = R.mipmap.icon_noble_upgrade_bg_07;
                break;
            case 14:
                res = R.mipmap.icon_noble_upgrade_bg_08;
                break;
            default:
                // do nothing
                break;
        }
        return res;
    }

    /**
     * Uses the same level-to-suffix mapping as getNobleUpgradeBackground and returns the matching
     * icon mipmap; unlisted levels keep icon 01.
     */
    public static int getNobleUpgradeIcon(int level) {
        int res = R.mipmap.icon_noble_upgrade_icon_01;
        switch (level) {
            case 2:
                res = R.mipmap.icon_noble_upgrade_icon_02;
                break;
            case 3:
                res = R.mipmap.icon_noble_upgrade_icon_03;
                break;
            case 4:
                res = R.mipmap.icon_noble_upgrade_icon_04;
                break;
            case 5:
                res = R.mipmap.icon_noble_upgrade_icon_05;
                break;
            case 6:
                res = R.mipmap.icon_noble_upgrade_icon_06;
                break;
            case 7:
            case 200:
                res = R.mipmap.icon_noble_upgrade_icon_09;
                break;
            case 8:
            case 210:
                res = R.mipmap.icon_noble_upgrade_icon_10;
                break;
            case 9:
            case 220:
                res = R.mipmap.icon_noble_upgrade_icon_11;
                break;
            case 11:
                res = R.mipmap.icon_noble_upgrade_icon_07;
                break;
            case 14:
                res = R.mipmap.icon_noble_upgrade_icon_08;
                break;
            default:
                // do nothing
                break;
        }
        return res;
    }

    /**
     * Returns a color resource id, not a color value, so callers resolve it through resources. The
     * mapping matches getNobleUpgradeBackground, with 01 as the default.
     */
    public static int getNobleUpgradeTextColor(int level) {
        int res = R.color.noble_upgrade_text_01;
        switch (level) {
            case 2:
                res = R.color.noble_upgrade_text_02;
                break;
            case 3:
                res = R.color.noble_upgrade_text_03;
                break;
            case 4:
                res = R.color.noble_upgrade_text_04;
                break;
            case 5:
                res = R.color.noble_upgrade_text_05;
                break;
            case 6:
                res = R.color.noble_upgrade_text_06;
                break;
            case 7:
            case 200:
                res = R.color.noble_upgrade_text_09;
                break;
            case 8:
            case 210:
                res = R.color.noble_upgrade_text_10;
                break;
            case 9:
            case 220:
                res = R.color.noble_upgrade_text_11;
                break;
            case 11:
                res = R.color.noble_upgrade_text_07;
                break;
            case 14:
                res = R.color.noble_upgrade_text_08;
                break;
            default:
                // do nothing
                break;
        }
        return res;
    }

    /**
     * Returns a color resource id for levels 1 to 6, 11 and 14 only. Levels 7, 8, 9, 200, 210 and
     * 220 have no case here and get noble_text_1, like any unlisted level.
     */
    public static int getNobleTextColor(int level) {
        int res = R.color.noble_text_1;
        switch (level) {
            case 2:
                res = R.color.noble_text_2;
                break;
            case 3:
                res = R.color.noble_text_3;
                break;
            case 4:
                res = R.color.noble_text_4;
                break;
            case 5:
                res = R.color.noble_text_5;
                break;
            case 6:
                res = R.color.noble_text_6;
                break;
            case 11:
                res = R.color.noble_text_11;
                break;
            case 14:
                res = R.color.noble_text_14;
                break;
            default:
                // do nothing
                break;
        }
        return res;
    }

    /**
     * Returns a welcome mipmap for levels 1 to 9, 11 and 14, with 210, 200 and 220 reusing 8, 7
     * and 9. Unlisted levels keep the level 1 icon set by the first assignment.
     */
    public static int getWelcomeIcon(int level) {
        // 等级资源映射
        int icon = R.mipmap.icon_welcome_level1;
        if (level == 1) {
            icon = R.mipmap.icon_welcome_level1;
        } else if (level == 2) {
            icon = R.mipmap.icon_welcome_level2;
        } else if (level == 3) {
            icon = R.mipmap.icon_welcome_level3;
        } else if (level == 4) {
            icon = R.mipmap.icon_welcome_level4;
        } else if (level == 5) {
            icon = R.mipmap.icon_welcome_level5;
        } else if (level == 6) {
            icon = R.mipmap.icon_welcome_level6;
        } else if (level == 7) {
            icon = R.mipmap.icon_welcome_level7;
        } else if (level == 8) {
            icon = R.mipmap.icon_welcome_level8;
        } else if (level == 9) {
            icon = R.mipmap.icon_welcome_level9;
        } else if (level == 11) {
            icon = R.mipmap.icon_welcome_level11;
        } else if (level == 14) {
            icon = R.mipmap.icon_welcome_level14;
        } else if (level == 210) {
            icon = R.mipmap.icon_welcome_level8;
        } else if (level == 200) {
            icon = R.mipmap.icon_welcome_level7;
        } else if (level == 220) {
            icon = R.mipmap.icon_welcome_level9;
        }
        return icon;
    }

    /**
     * Returns a hex color string instead of a resource id. Levels 8, 9, 210 and 220 all share one
     * value, 7 and 200 share another, and level 1 and unlisted levels get the final default.
     */
    public static String getNobleColorHex(int level) {
        if (level == 2) {
            return "#3A9BA6";
        } else if (level == 3) {
            return "#EB7D2D";
        } else if (level == 4) {
            return "#5950D5";
        } else if (level == 5) {
            return "#7647AB";
        } else if (level == 6) {
            return "#BE341F";
        } else if (level == 7 || level == 200) {
            return "#7033CB";
        } else if (level == 8 || level == 9 || level == 210 || level == 220) {
            return "#DE2424";
        } else if (level == 11) {
            return "#DD2F89";
        } else if (level == 14) {
            return "#E6420E";
        }
        return "#1D567E";
    }

    /**
     * Gives the seat button label for a status. Status 0, or any value other than 1 or 2, gives
     * "我要参加" (join). Status 1 gives "已参加" (joined), and 2 gives "取消候场" (cancel waiting).
     */
    public static String getMicButtonText(int seatStatus) {
        String s = "我要参加";
        if (seatStatus == 0) {
            s = "我要参加";
        } else if (seatStatus == 1) {
            s = "已参加";
        } else if (seatStatus == 2) {
            s = "取消候场";
        }
        return s;
    }
}
