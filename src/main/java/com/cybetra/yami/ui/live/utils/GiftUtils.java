/*
 * Builds and copies the gift messages sent into a live room (marquee type 201, banner type 202,
 * animation type 203) and drives the gift panel's views: popup placement, text colors,
 * combo-number rows, page-indicator dots and the four-slot combo ball. The create methods combine
 * a GiftListBean with the names and avatars of sender and receiver. The copy methods clone chosen
 * fields into a new bean so a message can be sent again. The dot methods split a gift list into
 * pages of eight and mark the page that holds the first gift of the current pager page.
 * bindGiftAssembleView picks between showAssembleBall, the full circle group and hideAssembleViews
 * according to the gift's combo flags.
 */
package com.cybetra.yami.ui.live.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.quatatec.plus.statistic.holder.ViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.adapter.GiftFragmentAdapter;
import com.cybetra.yami.ui.live.adapter.GiftPagerAdapter;
import com.cybetra.yami.ui.live.adapter.GiftPluginPagerAdapter;
import com.cybetra.yami.ui.live.model.GiftAssembleListBean;
import com.cybetra.yami.ui.live.model.GiftBean;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.widget.CircleNumberProgress;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class GiftUtils {

    /**
     * Builds a type-201 message. roomId fills both roomId and targetId, the room's nickname and
     * back avatar stand as sender, and the anchor's nickname and avatar stand as receiver. The
     * gift's static icon is used. pmdKeepTime is turned into text, so 5000 becomes "5000".
     */
    public static MessageGiftMarqueeBean createMarqueeBean(String roomId, GiftListBean giftListBean, int selectMarqueeNum, int roomType, String roomNickName, String roomBackAvatar, String anchorNickName, String anchorAvatar) {
        MessageGiftMarqueeBean messageGiftMarqueeBean = new MessageGiftMarqueeBean();
        messageGiftMarqueeBean.type = 201;
        messageGiftMarqueeBean.roomId = roomId;
        messageGiftMarqueeBean.targetId = roomId;
        messageGiftMarqueeBean.giftNum = selectMarqueeNum;
        messageGiftMarqueeBean.giftIcon = giftListBean.staticIcon;
        messageGiftMarqueeBean.sendUserNickName = roomNickName;
        messageGiftMarqueeBean.sendUserHead = roomBackAvatar;
        messageGiftMarqueeBean.receiveUserNickName = anchorNickName;
        messageGiftMarqueeBean.receiveUserHead = anchorAvatar;
        messageGiftMarqueeBean.roomType = roomType;
        messageGiftMarqueeBean.giftName = giftListBean.giftName;
        messageGiftMarqueeBean.pmdKeepTime = giftListBean.pmdKeepTime + "";
        messageGiftMarqueeBean.pmdBackUrl = giftListBean.pmdBackUrl;
        return messageGiftMarqueeBean;
    }

    /**
     * Returns a combo choice of one gift with the fixed param number ASSEM99999.
     * createEmptyAssembleBean builds the same values. Each call makes a new instance, so a caller
     * may change the result without touching other callers.
     */
    public static GiftAssembleListBean createDefaultAssembleBean() {
        GiftAssembleListBean giftAssembleListBean = new GiftAssembleListBean();
        giftAssembleListBean.assembleNum = "1";
        giftAssembleListBean.assembleParamNo = "ASSEM99999";
        return giftAssembleListBean;
    }

    /**
     * Builds a type-203 message. The anchor's nickname fills both receiveNickName and
     * viewReceiveName, and the gift's static icon is used rather than the dynamic one.
     */
    public static MessageGiftAnimationBean createAnimationBean(String targetId, GiftListBean giftListBean, int selectMarqueeNum, String roomNickName, String anchorNickName) {
        MessageGiftAnimationBean messageGiftAnimationBean = new MessageGiftAnimationBean();
        messageGiftAnimationBean.type = 203;
        messageGiftAnimationBean.targetId = targetId;
        messageGiftAnimationBean.animateFlag = giftListBean.animateFlag;
        // The animation URL is copied only when animateFlag is 1. Any other flag, such as 0, sets
        // the field to the empty string instead of the gift's URL.
        messageGiftAnimationBean.animateUrl = messageGiftAnimationBean.animateFlag == 1 ? giftListBean.animateUrl : "";
        messageGiftAnimationBean.sendNickName = roomNickName;
        messageGiftAnimationBean.receiveNickName = anchorNickName;
        messageGiftAnimationBean.giftName = giftListBean.giftName;
        messageGiftAnimationBean.giftIcon = giftListBean.staticIcon;
        messageGiftAnimationBean.giftNum = selectMarqueeNum;
        messageGiftAnimationBean.viewReceiveName = anchorNickName;
        return messageGiftAnimationBean;
    }

    /**
     * Builds a type-202 message that uses the gift's dynamic icon and stamps the current time.
     * countTime serves both as the stored banner count and as the value compared with the gift's
     * banner limit list to pick the background and keep time.
     */
    public static MessageGiftBannerBean createBannerBean(String targetId, GiftListBean giftListBean, int countTime, int selectMarqueeNum, String bannerMsgNo, String roomNickName, String roomBackAvatar, String anchorNickName, String anchorAvatar) {
        MessageGiftBannerBean messageGiftBannerBean = new MessageGiftBannerBean();
        messageGiftBannerBean.targetId = targetId;
        messageGiftBannerBean.type = 202;
        messageGiftBannerBean.giftName = giftListBean.giftName;
        messageGiftBannerBean.giftNum = selectMarqueeNum;
        messageGiftBannerBean.giftIcon = giftListBean.dynamicIcon;
        messageGiftBannerBean.sendUserNickName = roomNickName;
        messageGiftBannerBean.sendUserHead = roomBackAvatar;
        messageGiftBannerBean.receiveUserNickName = anchorNickName;
        messageGiftBannerBean.receiveUserHead = anchorAvatar;
        messageGiftBannerBean.timeStamp = System.currentTimeMillis();
        messageGiftBannerBean.bannerMsgNo = bannerMsgNo;
        messageGiftBannerBean.bannerCount = countTime;
        if (giftListBean.giftBannerLimitList != null && giftListBean.giftBannerLimitList.size() > 0) {
            // Defaults to the last limit entry; the first entry whose limit is reached wins
            String limitUrl = giftListBean.giftBannerLimitList.get(giftListBean.giftBannerLimitList.size() - 1).limitUrl;
            int showTime = giftListBean.giftBannerLimitList.get(giftListBean.giftBannerLimitList.size() - 1).showTime;
            // Entries are checked in list order, and the first whose limitCount is at or below
            // countTime is taken. For example, limits [10, 5, 1] with countTime 6 skip 10 and pick
            // 5. countTime 0 matches none of them and keeps the last entry's values.
            int index = 0;
            while (true) {
                if (index >= giftListBean.giftBannerLimitList.size()) {
                    break;
                }
                if (countTime >= giftListBean.giftBannerLimitList.get(index).limitCount) {
                    limitUrl = giftListBean.giftBannerLimitList.get(index).limitUrl;
                    showTime = giftListBean.giftBannerLimitList.get(index).showTime;
                    break;
                }
                index++;
            }
            messageGiftBannerBean.bannerUrl = limitUrl;
            messageGiftBannerBean.bannerKeepTime = showTime;
        } else {
            // With a null or empty limit list the banner has no background URL and falls back to a
            // keep time of 3000.
            messageGiftBannerBean.bannerUrl = "";
            messageGiftBannerBean.bannerKeepTime = 3000;
        }
        // The total is quantity times banner count times parsed price. For example, 2 gifts, count
        // 3 and price "10" give 60. This is int arithmetic, so a product beyond Integer.MAX_VALUE
        // wraps around.
        messageGiftBannerBean.totalAmounts = selectMarqueeNum * countTime * NumberFormatUtils.parseIntSafe(giftListBean.giftPrice);
        return messageGiftBannerBean;
    }

    /**
     * Returns {x, y} in window coordinates for the popup's top-left corner. The popup goes above
     * the anchor when the space down to maxHeight cannot hold it, and below the anchor otherwise.
     */
    public static int[] calculatePopupPosition(View anchorView, PopupWindow popupWindow, int maxHeight) {
        int[] position = new int[2];
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        int height = anchorView.getHeight();
        int screenWidth = ScreenUtils.getScreenWidth();
        View contentView = popupWindow.getContentView();
        contentView.measure(0, 0);
        // measure(0, 0) passes unspecified specs, so the height is the content's natural size
        // before the popup is shown. In the check below, maxHeight 2000, anchor top 1500, anchor
        // height 100 and popup height 500 leave 2000 - 1500 - 100 - 500 = -100, which places the
        // popup above.
        int measuredHeight = contentView.getMeasuredHeight();
        int width = popupWindow.getWidth();
        // Not enough room below the anchor: show above it, centered horizontally
        if (((maxHeight - location[1]) - height) - measuredHeight < 0) {
            // Worked example: an anchor at x 400 that is 100 wide, with a popup 300 wide, gives x
            // = 400 - 150 + 50 = 300, so the centers line up. y puts the popup's bottom edge on
            // the anchor's top.
            position[0] = location[0] - (width / 2);
            position[1] = location[1] - measuredHeight;
            position[0] = position[0] + (anchorView.getWidth() / 2);
        } else {
            // Below the anchor the popup is right-aligned to the screen edge. A screen 1080 wide
            // and a popup 300 wide give x 780, with y just under the anchor's bottom.
            position[0] = screenWidth - width;
            position[1] = location[1] + height;
        }
        return position;
    }

    /**
     * A true z paints the text white and a false z paints it white50. Row and dot helpers in this
     * class use the same selected/unselected pair.
     */
    public static void setTextColorByState(Context context, TextView textView, boolean z) {
        if (z) {
            textView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.white50));
        }
    }

    /**
     * In the game theme, selected and unselected text use color_21256F and color_8F92B7. Otherwise
     * the choice falls back to setTextColorByState.
     */
    public static void setTextColorByStateAndTheme(Context context, TextView textView, boolean z, boolean isGameTheme) {
        if (isGameTheme) {
            if (z) {
                textView.setTextColor(context.getResources().getColor(R.color.color_21256F));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.color_8F92B7));
            }
        } else {
            setTextColorByState(context, textView, z);
        }
    }

    /**
     * Copies the display fields plus roomId and roomType into a new bean. type and targetId are
     * not among the copied fields, so the copy holds them as a newly built bean does.
     */
    public static MessageGiftMarqueeBean copyMarqueeBean(MessageGiftMarqueeBean messageGiftMarqueeBean) {
        MessageGiftMarqueeBean messageGiftMarqueeBean2 = new MessageGiftMarqueeBean();
        messageGiftMarqueeBean2.giftName = messageGiftMarqueeBean.giftName;
        messageGiftMarqueeBean2.giftNum = messageGiftMarqueeBean.giftNum;
        messageGiftMarqueeBean2.giftIcon = messageGiftMarqueeBean.giftIcon;
        messageGiftMarqueeBean2.sendUserNickName = messageGiftMarqueeBean.sendUserNickName;
        messageGiftMarqueeBean2.sendUserHead = messageGiftMarqueeBean.sendUserHead;
        messageGiftMarqueeBean2.receiveUserNickName = messageGiftMarqueeBean.receiveUserNickName;
        messageGiftMarqueeBean2.receiveUserHead = messageGiftMarqueeBean.receiveUserHead;
        messageGiftMarqueeBean2.pmdKeepTime = messageGiftMarqueeBean.pmdKeepTime;
        messageGiftMarqueeBean2.pmdBackUrl = messageGiftMarqueeBean.pmdBackUrl;
        messageGiftMarqueeBean2.roomId = messageGiftMarqueeBean.roomId;
        messageGiftMarqueeBean2.roomType = messageGiftMarqueeBean.roomType;
        return messageGiftMarqueeBean2;
    }

    /**
     * Copies names, count, icon, through-flag and both animation URLs, the URLs through their
     * accessors. type, targetId, animateFlag and viewReceiveName are not copied.
     */
    public static MessageGiftAnimationBean copyAnimationBean(MessageGiftAnimationBean messageGiftAnimationBean) {
        MessageGiftAnimationBean messageGiftAnimationBean2 = new MessageGiftAnimationBean();
        messageGiftAnimationBean2.giftName = messageGiftAnimationBean.giftName;
        messageGiftAnimationBean2.giftNum = messageGiftAnimationBean.giftNum;
        messageGiftAnimationBean2.giftIcon = messageGiftAnimationBean.giftIcon;
        messageGiftAnimationBean2.animateThroughFlag = messageGiftAnimationBean.animateThroughFlag;
        messageGiftAnimationBean2.setAnimateUrl(messageGiftAnimationBean.getAnimateUrl());
        messageGiftAnimationBean2.setHighAnimateUrl(messageGiftAnimationBean.getHighAnimateUrl());
        messageGiftAnimationBean2.sendNickName = messageGiftAnimationBean.sendNickName;
        messageGiftAnimationBean2.receiveNickName = messageGiftAnimationBean.receiveNickName;
        return messageGiftAnimationBean2;
    }

    /**
     * Copies every field that createBannerBean sets except type and targetId, and keeps the
     * original timestamp rather than taking a new one. keepBannerMsgNo decides whether the copy
     * shares the source's banner number or gets a fresh one.
     */
    public static MessageGiftBannerBean copyBannerBean(MessageGiftBannerBean messageGiftBannerBean, boolean keepBannerMsgNo) {
        MessageGiftBannerBean messageGiftBannerBean2 = new MessageGiftBannerBean();
        messageGiftBannerBean2.giftName = messageGiftBannerBean.giftName;
        messageGiftBannerBean2.giftNum = messageGiftBannerBean.giftNum;
        messageGiftBannerBean2.giftIcon = messageGiftBannerBean.giftIcon;
        messageGiftBannerBean2.sendUserNickName = messageGiftBannerBean.sendUserNickName;
        messageGiftBannerBean2.sendUserHead = messageGiftBannerBean.sendUserHead;
        messageGiftBannerBean2.receiveUserNickName = messageGiftBannerBean.receiveUserNickName;
        messageGiftBannerBean2.receiveUserHead = messageGiftBannerBean.receiveUserHead;
        messageGiftBannerBean2.bannerUrl = messageGiftBannerBean.bannerUrl;
        messageGiftBannerBean2.bannerCount = messageGiftBannerBean.bannerCount;
        messageGiftBannerBean2.bannerKeepTime = messageGiftBannerBean.bannerKeepTime;
        messageGiftBannerBean2.totalAmounts = messageGiftBannerBean.totalAmounts;
        messageGiftBannerBean2.timeStamp = messageGiftBannerBean.timeStamp;
        if (keepBannerMsgNo) {
            messageGiftBannerBean2.bannerMsgNo = messageGiftBannerBean.bannerMsgNo;
        } else {
            // New number: last 6 digits of the current time plus a random int
            String time = System.currentTimeMillis() + "";
            // For example, a time of 1234567890123 gives "890123" followed by the random int. That
            // int may be negative, which gives a value such as "890123-42".
            messageGiftBannerBean2.bannerMsgNo = time.substring(time.length() - 6, time.length()) + new Random().nextInt();
        }
        return messageGiftBannerBean2;
    }

    public static GiftAssembleListBean createEmptyAssembleBean() {
        GiftAssembleListBean giftAssembleListBean = new GiftAssembleListBean();
        giftAssembleListBean.assembleNum = "1";
        giftAssembleListBean.assembleParamNo = "ASSEM99999";
        return giftAssembleListBean;
    }

    /**
     * Paints every child in the unselected color. Each child is cast to TextView, so a child of
     * any other type throws ClassCastException.
     */
    public static void resetTextColors(Context context, LinearLayout lly) {
        for (int i = 0; i < lly.getChildCount(); i++) {
            setTextColorByState(context, (TextView) lly.getChildAt(i), false);
        }
    }

    /**
     * Works like resetTextColors but uses the game theme's unselected color when isGameTheme is
     * true.
     */
    public static void setTextColors(Context context, LinearLayout lly, boolean isGameTheme) {
        for (int i = 0; i < lly.getChildCount(); i++) {
            TextView textView = (TextView) lly.getChildAt(i);
            if (isGameTheme) {
                setTextColorByStateAndTheme(context, textView, false, true);
            } else {
                setTextColorByState(context, textView, false);
            }
        }
    }

    /**
     * A row counts as selected when assembleNum equals the bean's number as text; for example,
     * "10" matches a bean whose number is "10". Selected rows get the color_CAC7F2_30 background
     * and white text. Other rows get color_000000_90 and white50. Child 0 shows the number and
     * child 1 the description.
     */
    public static void updateAssembleItem(String assembleNum, ViewHolder holder, GiftAssembleListBean giftAssembleListBean) {
        ViewGroup viewGroup = (ViewGroup) holder.itemView;
        viewGroup.setBackgroundColor(viewGroup.getResources().getColor(TextUtils.equals(assembleNum, String.valueOf(giftAssembleListBean.assembleNum)) ? R.color.color_CAC7F2_30 : R.color.color_000000_90));
        ((TextView) viewGroup.getChildAt(0)).setText(String.valueOf(giftAssembleListBean.assembleNum));
        ((TextView) viewGroup.getChildAt(1)).setText(giftAssembleListBean.assembleDesc);
        ((TextView) viewGroup.getChildAt(0)).setTextColor(TextUtils.equals(assembleNum, String.valueOf(giftAssembleListBean.assembleNum)) ? viewGroup.getContext().getResources().getColor(R.color.white) : viewGroup.getContext().getResources().getColor(R.color.white50));
        ((TextView) viewGroup.getChildAt(1)).setTextColor(TextUtils.equals(assembleNum, String.valueOf(giftAssembleListBean.assembleNum)) ? viewGroup.getContext().getResources().getColor(R.color.white) : viewGroup.getContext().getResources().getColor(R.color.white50));
    }

    /**
     * The game theme keeps the same child layout and match rule but uses a color_867BFF_20 or
     * white background and color_867BFF or color_8F92B7 text. Outside the game theme it defers to
     * updateAssembleItem.
     */
    public static void updateAssembleItemWithTheme(String assembleNum, ViewHolder holder, GiftAssembleListBean giftAssembleListBean, boolean isGameTheme) {
        if (isGameTheme) {
            ViewGroup viewGroup = (ViewGroup) holder.itemView;
            viewGroup.setBackgroundColor(viewGroup.getResources().getColor(TextUtils.equals(assembleNum, String.valueOf(giftAssembleListBean.assembleNum)) ? R.color.color_867BFF_20 : R.color.white));
            ((TextView) viewGroup.getChildAt(0)).setText(String.valueOf(giftAssembleListBean.assembleNum));
            ((TextView) viewGroup.getChildAt(1)).setText(giftAssembleListBean.assembleDesc);
            ((TextView) viewGroup.getChildAt(0)).setTextColor(TextUtils.equals(assembleNum, String.valueOf(giftAssembleListBean.assembleNum)) ? viewGroup.getContext().getResources().getColor(R.color.color_867BFF) : viewGroup.getContext().getResources().getColor(R.color.color_8F92B7));
            ((TextView) viewGroup.getChildAt(1)).setTextColor(TextUtils.equals(assembleNum, String.valueOf(giftAssembleListBean.assembleNum)) ? viewGroup.getContext().getResources().getColor(R.color.color_867BFF) : viewGroup.getContext().getResources().getColor(R.color.color_8F92B7));
            return;
        }
        updateAssembleItem(assembleNum, holder, giftAssembleListBean);
    }

    /**
     * Redraws the page dots for pager page i. The RecyclerView's tag names the category whose
     * giftList sets the page count. The first gift shown on page i decides which dot is marked.
     */
    public static void updateGiftDots(Activity activity, int i, GiftPluginPagerAdapter adapter, LinearLayout lyDot) {
        if (adapter == null) {
            return;
        }
        RecyclerView recyclerView = adapter.getPageRecyclers().get(i);
        String tag = recyclerView.getTag() != null ? recyclerView.getTag().toString() : "";
        List<GiftListBean> list = new ArrayList<>();
        int selectedPage = 0;
        // The loop does not stop on a match, so if several categories share the tag name, the last
        // one wins. With no match the list stays empty, pageCount is 0 and no dots are drawn.
        for (int i3 = 0; i3 < adapter.getGiftBeans().size(); i3++) {
            if (TextUtils.equals(adapter.getGiftBeans().get(i3).categoryName, tag)) {
                list = adapter.getGiftBeans().get(i3).giftList;
            }
        }
        // 8 gifts per page
        int pageCount = list == null ? 0 : (int) Math.ceil((list.size() * 1.0f) / 8.0f);
        // Page i must hold at least one gift, because get(0) on an empty page throws
        // IndexOutOfBoundsException.
        GiftListBean giftListBean = adapter.getPageGifts().get(i).get(0);
        // selectedPage is the matching gift's index divided by 8. For example, a match at index 19
        // in a list of 20 gives page 2 of ceil(20 / 8) = 3 pages.
        for (int i4 = 0; list != null && i4 < list.size(); i4++) {
            if (list.get(i4).giftBaseNo.equals(giftListBean.giftBaseNo)) {
                selectedPage = i4 / 8;
            }
        }
        // Old dots are removed before the single-page check, so a category with exactly one page
        // ends with an empty dot row.
        lyDot.removeAllViews();
        if (pageCount == 1) {
            return;
        }
        for (int i5 = 0; i5 < pageCount; i5++) {
            View dotView = activity.getLayoutInflater().inflate(R.layout.layout_gift_dot, (ViewGroup) null);
            View dot = dotView.findViewById(R.id.viewdot);
            if (selectedPage == i5) {
                dot.setBackgroundResource(R.drawable.bg_dot_gift_select);
            } else {
                dot.setBackgroundResource(R.drawable.bg_dot_gift_unselect);
            }
            lyDot.addView(dotView);
        }
    }

    /**
     * Uses the same page count and selection logic as updateGiftDots; isGameTheme only switches
     * the dot drawables.
     */
    public static void updateGameGiftDots(Activity activity, int i, GiftPluginPagerAdapter adapter, LinearLayout lyDot, boolean isGameTheme) {
        if (adapter == null) {
            return;
        }
        RecyclerView recyclerView = adapter.getPageRecyclers().get(i);
        String tag = recyclerView.getTag() != null ? recyclerView.getTag().toString() : "";
        List<GiftListBean> list = new ArrayList<>();
        int selectedPage = 0;
        for (int i3 = 0; i3 < adapter.getGiftBeans().size(); i3++) {
            if (TextUtils.equals(adapter.getGiftBeans().get(i3).categoryName, tag)) {
                list = adapter.getGiftBeans().get(i3).giftList;
            }
        }
        int pageCount = list == null ? 0 : (int) Math.ceil((list.size() * 1.0f) / 8.0f);
        GiftListBean giftListBean = adapter.getPageGifts().get(i).get(0);
        for (int i4 = 0; list != null && i4 < list.size(); i4++) {
            if (list.get(i4).giftBaseNo.equals(giftListBean.giftBaseNo)) {
                selectedPage = i4 / 8;
            }
        }
        lyDot.removeAllViews();
        if (pageCount == 1) {
            return;
        }
        for (int i5 = 0; i5 < pageCount; i5++) {
            View dotView = activity.getLayoutInflater().inflate(R.layout.layout_gift_dot, (ViewGroup) null);
            View dot = dotView.findViewById(R.id.viewdot);
            if (selectedPage == i5) {
                dot.setBackgroundResource(isGameTheme ? R.drawable.bg_dot_game_gift_select : R.drawable.bg_dot_gift_select);
            } else {
                dot.setBackgroundResource(isGameTheme ? R.drawable.bg_dot_game_gift_unselect : R.drawable.bg_dot_gift_unselect);
            }
            lyDot.addView(dotView);
        }
    }

    /**
     * updateGameGiftDots for the wish panels' pager (GiftFragmentAdapter), read through a
     * GiftPluginPagerAdapter that hands back its pages.
     */
    public static void updateGameGiftDots(Activity activity, int i, GiftFragmentAdapter adapter, LinearLayout lyDot, boolean isGameTheme) {
        // A null adapter is passed on as null, so the inner method returns at its null check and
        // no wrapper is built. The wrapper's three getters read the fragment adapter on every call
        // rather than taking a snapshot.
        updateGameGiftDots(activity, i, adapter == null ? null : new GiftPluginPagerAdapter(activity) {
            @Override
            public List<RecyclerView> getPageRecyclers() {
                return adapter.getRecyclerViews();
            }

            @Override
            public List<GiftBean> getGiftBeans() {
                return adapter.getGiftBeans();
            }

            @Override
            public List<List<GiftListBean>> getPageGifts() {
                return adapter.getGiftPageList();
            }
        }, lyDot, isGameTheme);
    }

    /**
     * Counts pages from the adapter's flat gift list instead of a category. Gifts are matched by
     * giftBaseNo with TextUtils.equals and null entries are skipped, so null numbers do not throw.
     * Two null numbers count as equal.
     */
    public static void updateGiftDotsByList(Activity activity, int position, GiftPagerAdapter adapter, LinearLayout lyDot) {
        if (adapter == null) {
            return;
        }
        List<GiftListBean> gifts = adapter.getGifts();
        int pageCount = gifts == null ? 0 : (int) Math.ceil((gifts.size() * 1.0f) / 8.0f);
        // position must index a non-empty page. A null first gift is allowed and leaves the
        // selected page at 0.
        GiftListBean giftListBean = adapter.getPages().get(position).get(0);
        int selectedPage = 0;
        if (gifts != null && gifts.size() > 0) {
            for (int i2 = 0; i2 < gifts.size(); i2++) {
                if (giftListBean != null && gifts.get(i2) != null && TextUtils.equals(gifts.get(i2).giftBaseNo, giftListBean.giftBaseNo)) {
                    selectedPage = i2 / 8;
                }
            }
        }
        // As in the category version, a single page clears the dots and draws none. Nine gifts
        // give ceil(9 / 8) = 2 dots.
        lyDot.removeAllViews();
        if (pageCount == 1) {
            return;
        }
        for (int i3 = 0; i3 < pageCount; i3++) {
            View dotView = activity.getLayoutInflater().inflate(R.layout.layout_gift_dot, (ViewGroup) null);
            View dot = dotView.findViewById(R.id.viewdot);
            if (selectedPage == i3) {
                dot.setBackgroundResource(R.drawable.bg_dot_gift_select);
            } else {
                dot.setBackgroundResource(R.drawable.bg_dot_gift_unselect);
            }
            lyDot.addView(dotView);
        }
    }

    /**
     * Same as updateGiftDotsByList, with the dot drawables chosen by isGameTheme.
     */
    public static void updateGameGiftDotsByList(Activity activity, int position, GiftPagerAdapter adapter, LinearLayout lyDot, boolean isGameTheme) {
        if (adapter == null) {
            return;
        }
        List<GiftListBean> gifts = adapter.getGifts();
        int pageCount = gifts == null ? 0 : (int) Math.ceil((gifts.size() * 1.0f) / 8.0f);
        GiftListBean giftListBean = adapter.getPages().get(position).get(0);
        int selectedPage = 0;
        if (gifts != null && gifts.size() > 0) {
            for (int i2 = 0; i2 < gifts.size(); i2++) {
                if (giftListBean != null && gifts.get(i2) != null && TextUtils.equals(gifts.get(i2).giftBaseNo, giftListBean.giftBaseNo)) {
                    selectedPage = i2 / 8;
                }
            }
        }
        lyDot.removeAllViews();
        if (pageCount == 1) {
            return;
        }
        for (int i3 = 0; i3 < pageCount; i3++) {
            View dotView = activity.getLayoutInflater().inflate(R.layout.layout_gift_dot, (ViewGroup) null);
            View dot = dotView.findViewById(R.id.viewdot);
            if (selectedPage == i3) {
                dot.setBackgroundResource(isGameTheme ? R.drawable.bg_dot_game_gift_select : R.drawable.bg_dot_gift_select);
            } else {
                dot.setBackgroundResource(isGameTheme ? R.drawable.bg_dot_game_gift_unselect : R.drawable.bg_dot_gift_unselect);
            }
            lyDot.addView(dotView);
        }
    }

    /**
     * A hitFlag of 0 hides the whole combo group. Otherwise, if the gift has no combo entries, or
     * none with showHitFlag 1, only the ball and the progress view appear. Else all four circles
     * show, each numbered slot takes one shown entry in order, and the entry equal to
     * checkedAssembleBean's number gets the select_ball background.
     */
    public static void bindGiftAssembleView(Context context, View viewCircleBall, RelativeLayout lyOutsideCircle, RelativeLayout lyInsideCircle, CircleNumberProgress cpAssembleNum, GiftListBean giftListBean, TextView tvAssembleNumFirst, TextView tvAssembleNumSecond, TextView tvAssembleNumThird, TextView tvAssembleNumFourth, RelativeLayout lyCircleFirst, RelativeLayout lyCircleSecond, RelativeLayout lyCircleThird, RelativeLayout lyCircleFourth, GiftAssembleListBean checkedAssembleBean) {
        List<TextView> tvAssembleNums = new ArrayList<>();
        // Both lists keep slot order from first to fourth, so index n in one pairs with index n in
        // the other when numbers and backgrounds are set.
        List lyCircles = Arrays.asList(lyCircleFirst, lyCircleSecond, lyCircleThird, lyCircleFourth);
        tvAssembleNums.add(tvAssembleNumFirst);
        tvAssembleNums.add(tvAssembleNumSecond);
        tvAssembleNums.add(tvAssembleNumThird);
        tvAssembleNums.add(tvAssembleNumFourth);
        if (giftListBean.hitFlag != 0) {
            if (giftListBean.giftAssembleList == null || giftListBean.giftAssembleList.size() == 0) {
                showAssembleBall(context, tvAssembleNums, viewCircleBall, lyOutsideCircle, lyInsideCircle, cpAssembleNum, lyCircleFirst, lyCircleSecond, lyCircleThird, lyCircleFourth);
                return;
            }
            ArrayList shownAssembleList = new ArrayList();
            if (giftListBean.giftAssembleList != null && giftListBean.giftAssembleList.size() > 0) {
                for (int i = 0; i < giftListBean.giftAssembleList.size(); i++) {
                    // Only entries flagged showHitFlag 1 get a slot. For example, flags [1, 0, 1]
                    // give two numbered slots holding the first and third entries' numbers.
                    if (giftListBean.giftAssembleList.get(i).showHitFlag == 1) {
                        shownAssembleList.add(giftListBean.giftAssembleList.get(i));
                    }
                }
            }
            if (shownAssembleList.size() == 0) {
                showAssembleBall(context, tvAssembleNums, viewCircleBall, lyOutsideCircle, lyInsideCircle, cpAssembleNum, lyCircleFirst, lyCircleSecond, lyCircleThird, lyCircleFourth);
                return;
            }
            // The entrance animations run only when the progress view was not
            // already visible, so rebinding a visible group does not replay them.
            if (cpAssembleNum.getVisibility() != View.VISIBLE) {
                cpAssembleNum.setVisibility(View.VISIBLE);
                LiveAnimUtils.pulseProgress(cpAssembleNum);
                LiveAnimUtils.playSlideBounceIn(context, lyInsideCircle, lyCircleFirst, true);
                LiveAnimUtils.playSlideBounceIn(context, lyInsideCircle, lyCircleSecond, false);
                LiveAnimUtils.playEnterAnimation(context, lyOutsideCircle, lyCircleThird, true);
                LiveAnimUtils.playEnterAnimation(context, lyOutsideCircle, lyCircleFourth, false);
            }
            // All four circles are made visible even when fewer entries exist. Slots without an
            // entry show no number and keep whatever background they already had.
            viewCircleBall.setVisibility(View.VISIBLE);
            lyCircleFirst.setVisibility(View.VISIBLE);
            lyCircleSecond.setVisibility(View.VISIBLE);
            lyCircleThird.setVisibility(View.VISIBLE);
            lyCircleFourth.setVisibility(View.VISIBLE);
            if (giftListBean.giftAssembleList != null && giftListBean.giftAssembleList.size() > 0) {
                Iterator<TextView> iterator3 = tvAssembleNums.iterator();
                while (iterator3.hasNext()) {
                    // All four numbers are hidden first, so slots beyond the
                    // shown entries stay blank.
                    iterator3.next().setVisibility(View.INVISIBLE);
                }
                // With more than four shown entries, only the first four are placed, because the
                // loop runs over the four number views.
                if (shownAssembleList.size() > 4) {
                    for (int i2 = 0; i2 < tvAssembleNums.size(); i2++) {
                        tvAssembleNums.get(i2).setVisibility(View.VISIBLE);
                        tvAssembleNums.get(i2).setText(((GiftAssembleListBean) shownAssembleList.get(i2)).assembleNum);
                        ((RelativeLayout) lyCircles.get(i2)).setBackgroundResource(TextUtils.equals(checkedAssembleBean.assembleNum, ((GiftAssembleListBean) shownAssembleList.get(i2)).assembleNum) ? R.mipmap.select_ball : R.mipmap.lianji_num);
                    }
                    return;
                }
                // Four or fewer entries fill slots starting from the first. For example, two
                // entries fill slots one and two and leave three and four blank.
                for (int i3 = 0; i3 < shownAssembleList.size(); i3++) {
                    tvAssembleNums.get(i3).setVisibility(View.VISIBLE);
                    tvAssembleNums.get(i3).setText(((GiftAssembleListBean) shownAssembleList.get(i3)).assembleNum);
                    ((RelativeLayout) lyCircles.get(i3)).setBackgroundResource(TextUtils.equals(checkedAssembleBean.assembleNum, ((GiftAssembleListBean) shownAssembleList.get(i3)).assembleNum) ? R.mipmap.select_ball : R.mipmap.lianji_num);
                }
                return;
            }
            for (TextView textView : tvAssembleNums) {
                textView.setVisibility(View.INVISIBLE);
            }
            return;
        }
        // hitFlag 0 hides the ball, both rings, the progress view and all four slots.
        hideAssembleViews(tvAssembleNums, viewCircleBall, lyOutsideCircle, lyInsideCircle, cpAssembleNum, lyCircleFirst, lyCircleSecond, lyCircleThird, lyCircleFourth);
    }

    /**
     * The ball is GONE and takes no space. The other views are INVISIBLE and keep their
     * layout space.
     */
    public static void hideAssembleViews(List<TextView> tvAssembleNums, View viewCircleBall, RelativeLayout lyOutsideCircle, RelativeLayout lyInsideCircle, CircleNumberProgress cpAssembleNum, RelativeLayout lyCircleFirst, RelativeLayout lyCircleSecond, RelativeLayout lyCircleThird, RelativeLayout lyCircleFourth) {
        // Hiding the progress view here means the next bind that shows it plays the entrance
        // animations again, since bindGiftAssembleView and showAssembleBall test this visibility.
        cpAssembleNum.setVisibility(View.INVISIBLE);
        lyOutsideCircle.setVisibility(View.INVISIBLE);
        viewCircleBall.setVisibility(View.GONE);
        lyInsideCircle.setVisibility(View.INVISIBLE);
        lyCircleFirst.setVisibility(View.INVISIBLE);
        lyCircleSecond.setVisibility(View.INVISIBLE);
        lyCircleThird.setVisibility(View.INVISIBLE);
        lyCircleFourth.setVisibility(View.INVISIBLE);
        for (TextView textView : tvAssembleNums) {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows only the ball and the progress view. It hides both rings, all four slots and their
     * numbers. The progress pulse plays only when the progress view was not yet visible.
     */
    public static void showAssembleBall(Context context, List<TextView> tvAssembleNums, View viewCircleBall, RelativeLayout lyOutsideCircle, RelativeLayout lyInsideCircle, CircleNumberProgress cpAssembleNum, RelativeLayout lyCircleFirst, RelativeLayout lyCircleSecond, RelativeLayout lyCircleThird, RelativeLayout lyCircleFourth) {
        if (cpAssembleNum.getVisibility() != View.VISIBLE) {
            cpAssembleNum.setVisibility(View.VISIBLE);
            LiveAnimUtils.pulseProgress(cpAssembleNum);
        }
        lyOutsideCircle.setVisibility(View.INVISIBLE);
        viewCircleBall.setVisibility(View.VISIBLE);
        lyInsideCircle.setVisibility(View.INVISIBLE);
        lyCircleFirst.setVisibility(View.INVISIBLE);
        lyCircleSecond.setVisibility(View.INVISIBLE);
        lyCircleThird.setVisibility(View.INVISIBLE);
        lyCircleFourth.setVisibility(View.INVISIBLE);
        for (TextView textView : tvAssembleNums) {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示贵族提示对话框
     * @param context 上下文
     * @param notice 贵族名称
     */
    public static void showNobleNoticeDialog(Context context, String notice) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_noble_notice, (ViewGroup) null);
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        // The back key does not close the dialog. Both button listeners receive the dialog so they
        // can act on it.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        // The views are looked up on the dialog after setContentView, because before that call the
        // dialog has no content to search.
        TextView tvName = dialog.findViewById(R.id.tv_noble_name);
        TextView tvClose = dialog.findViewById(R.id.tv_know);
        TextView tvNext = dialog.findViewById(R.id.tv_see);
        tvName.setText(notice);
        tvClose.setOnClickListener(new DialogDismissListener(dialog));
        tvNext.setOnClickListener(new JumpWebClickListener(context, dialog));
        dialog.show();
    }
}
