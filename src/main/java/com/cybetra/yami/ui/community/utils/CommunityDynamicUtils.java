/*
 * Static helpers for the community feed. They turn timestamps into date text and parse that text
 * back into year, month and day, open share dialogs for posts and games after a login check, and
 * pick which on-screen video should play once scrolling stops. The date helpers create a new
 * formatter on every call and compare against local midnight from startOfToday.
 * dispatchVisibleVideo scores candidates with visibleRatio and reports its pick through
 * VisibleVideoCallback. restoreVideoCover undoes a player placement by handing the player's layout
 * params back to the cover view.
 */
package com.cybetra.yami.ui.community.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.widget.others.FixLinearLayoutManager;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.community.widget.EmptyControlVideo;
import com.cybetra.yami.ui.game.bean.GameShareBean;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class CommunityDynamicUtils {

    /**
     * A new formatter is created on every call, so no formatter is shared between threads; the
     * output has the shape the extract methods below parse.
     */
    public static String formatDate(long timeStamp) {
        SimpleDateFormat formatYMD = (SimpleDateFormat) SimpleDateFormat.getInstance();
        formatYMD.applyPattern("y年MM月dd日");
        return formatYMD.format(timeStamp);
    }

    public static String formatDateOrToday(long timeStamp) {
        SimpleDateFormat formatYMD = (SimpleDateFormat) SimpleDateFormat.getInstance();
        // Timestamps at least one second before local midnight get a full date; later ones,
        // including future times, return the literal that isToday checks for. A time 500 ms before
        // midnight gives distance2 of 0, so it still counts as today.
        long distance = startOfToday() - timeStamp;
        long distance2 = distance / 1000;
        if (distance2 > 0) {
            formatYMD.applyPattern("y年MM月dd日");
            return formatYMD.format(timeStamp);
        } else {
            return "今天";
        }
    }

    public static String formatTimeAgo(long timeStamp) {
        SimpleDateFormat format = (SimpleDateFormat) SimpleDateFormat.getInstance();
        // Uses the same before-today test as formatDateOrToday, but with a numeric pattern that
        // includes the time.
        long distance = startOfToday() - timeStamp;
        long distance2 = distance / 1000;
        if (distance2 > 0) {
            //今天之前
            format.applyPattern("y-MM-dd HH:mm");
            return format.format(timeStamp);
        } else {
            // A future timestamp gives a negative interval, which is below 60000 and so also reads
            // as just now.
            long interval = System.currentTimeMillis() - timeStamp;
            if (interval < 60000) {
                //一分钟内
                return "刚刚";
            } else if (interval < 60 * 60 * 1000) {
                //一小时内
                long min = interval / 60000;
                // Integer division rounds the minutes down: 150000 ms gives 2.
                return min + "分钟前";
            } else {
                // Times earlier today but an hour or more ago show only hour and minute.
                format.applyPattern("HH:mm");
                return format.format(timeStamp);
            }
        }
    }

    /**
     * Compares against the exact literal formatDateOrToday returns, so it tells whether that
     * method took its today branch.
     */
    public static boolean isToday(String str) {
        return TextUtils.equals("今天", str);
    }

    /**
     * Both calendars use the default time zone, so the year is judged by local time.
     */
    public static boolean isSameYear(long timeStamp) {
        Calendar current = Calendar.getInstance();
        int currentYear = current.get(Calendar.YEAR);

        Calendar timeCa = Calendar.getInstance();
        timeCa.setTimeInMillis(timeStamp);
        return currentYear == timeCa.get(Calendar.YEAR);
    }

    /**
     * 获取当天0点的时间戳
     */
    private static long startOfToday() {
        // Local midnight in the default time zone; the formatting methods measure against it.
        Calendar ca = Calendar.getInstance();
        ca.set(Calendar.HOUR_OF_DAY, 0);
        ca.set(Calendar.MINUTE, 0);
        ca.set(Calendar.SECOND, 0);
        ca.set(Calendar.MILLISECOND, 0);
        return ca.getTimeInMillis();
    }

    /**
     * Expects formatDate-shaped text and must not be passed null. It returns the part between "年"
     * and "月", or "" if either marker is missing. A leading "0" is then removed, so "05" becomes
     * "5".
     */
    public static String extractMonth(String detailTime) {
        String monthStr = "";
        if (detailTime.contains("月")) {
            String[] split = detailTime.split("月");
            String yearStr = split[0];
            if (yearStr.contains("年")) {
                monthStr = yearStr.split("年")[1];
            }else {
                monthStr = "";
            }
        }else {
            monthStr = "";
        }
        return monthStr.replaceFirst("^0", "");
    }

    /**
     * For text shaped like formatDate output, returns the digits between 月 and 日. Unlike
     * extractMonth, a leading zero is kept. Returns "" when 日 is missing after 月, or when 月 is
     * absent.
     */
    public static String extractDay(String detailTime) {
        if (detailTime.contains("月")) {
            String[] split = detailTime.split("月");
            String dayStr = split[1];
            if (dayStr.contains("日")) {
                return dayStr.split("日")[0];
            }
        }
        return "";
    }

    /**
     * Returns everything before the first 年, or "" if there is none.
     */
    public static String extractYear(String detailTime) {
        if (detailTime.contains("年")) {
            return detailTime.split("年")[0];
        }
        return "";
    }

    /**
     * 分享动态
     */
    private static void shareDynamic(Activity activity, DynamicItemModel item) {
        // A user who is not logged in is sent to login and no dialog opens.
        if (!AuthSession.hasCustomerId()) {
            LoginActivity.launchLoginIfNeeded(activity);
            return;
        }
        String url = item.shareLinkUrl;
        String mTitle = item.nickName;
        String mContentText = item.content;
        int shareIcon = R.mipmap.icon_share_logo;
        String shareImageUrl = "";
        try {
            // Picks the preview by post type. Type 1 also swaps in the voice icon, type 2 takes
            // the first entry of a comma-separated URL list, type 3 takes the thumbnail, and any
            // other type shares without an image. Any exception while reading these fields falls
            // back to an empty image URL.
            if (item.dyType == 0) {
                shareImageUrl = "";
            } else if (item.dyType == 1) {
                shareImageUrl = "";
                shareIcon = R.drawable.dynamic_share_default_voice;
            } else if (item.dyType == 2) {
                if (!TextUtils.isEmpty(item.url)) {
                    if (item.url.contains(",")) {
                        String[] imgUrls = item.url.split(",");
                        String firstUrl = imgUrls[0];
                        shareImageUrl = firstUrl;
                    } else {
                        shareImageUrl = item.url;
                    }
                } else {
                    shareImageUrl = "";
                }
            } else if (item.dyType == 3) {
                shareImageUrl = item.thumbnailUrl;
            } else {
                shareImageUrl = "";
            }
        } catch (Exception e) {
            shareImageUrl = "";
        }
        DialogUtils.showShareDialog(new DialogUtils.ShareParams(activity, null, false, "", url, mTitle, mContentText, shareImageUrl, shareIcon), "1", "分享至", "");
    }

    /**
     * Asks for both storage permissions. RxPermissions emits true only when all of them are
     * granted, and only then does sharing start; otherwise a prompt is sent over the event bus
     * with code 3.
     */
    public static void shareDynamicWithPermission(Activity activity,DynamicItemModel item) {
        String[] PERMISSION_READ = new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"};
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(PERMISSION_READ)
                .subscribe(granted -> {
                    if (granted) {
                        shareDynamic(activity, item);
                    } else {
                        EventBusUtils.sendMessage(3, "请允许存储权限");
                    }
                });
    }

    /**
     * 分享游戏
     */
    public static void shareGame(Activity activity, GameShareBean shareBean) {
        // Same login check as shareDynamic: a user without a customer id is sent to login instead.
        if (!AuthSession.hasCustomerId()) {
            LoginActivity.launchLoginIfNeeded(activity);
            return;
        }
        // The game's shareIcon goes in the slot where shareDynamic passes its image URL, with the
        // voice drawable as the resource icon.
        DialogUtils.showShareDialog(new DialogUtils.ShareParams(activity, null, false, "",
                shareBean.shareLinkUrl, shareBean.shareTitle, shareBean.shareContent, shareBean.shareIcon, R.drawable.dynamic_share_default_voice), "1", "分享至", "");
    }

    /**
     * 判断是否是视频动态
     */
    public static boolean isVideoDynamic(DynamicItemModel dynamic) {
        return dynamic != null && dynamic.dyType == 3;
    }

    /**
     * 分发出现在屏幕上的video
     */
    public static void dispatchVisibleVideo(String tag, List<DynamicItemModel> data, int scrollState, FixLinearLayoutManager layoutManager, Rect rect, VisibleVideoCallback callback) {
        // Acts only once scrolling has stopped; while the list is dragged or flung, nothing is
        // reported.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            if (data.isEmpty()) {
                return;
            }
            // These return -1 when nothing is laid out; the one-or-two-position branch below
            // rejects that value.
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // With three or more visible positions, the first video strictly between the two end
            // items is preferred.
            if ((lastVisibleItem - firstVisibleItem) > 1) {
                int videoPlayIndex = -1;
                for (int i = firstVisibleItem + 1; i < lastVisibleItem; i++) {
                    if (i < data.size() && videoPlayIndex == -1) {
                        if (isVideoDynamic(data.get(i))) {
                            videoPlayIndex = i;
                            break;
                        }
                    }
                }
                // If the top item is also a video, it wins when it is at least as visible.
                // Example: top item 3 at 60 and inner item 5 at 100, so index 5 plays; a tie goes
                // to the top item.
                if (videoPlayIndex != -1) {
                    //中间有首个可视video
                    if (isVideoDynamic(data.get(firstVisibleItem))) {
                        View firstView = layoutManager.findViewByPosition(firstVisibleItem);
                        View centerView = layoutManager.findViewByPosition(videoPlayIndex);
                        int viewposition1 = visibleRatio(firstView, rect);
                        int viewPosition2 = visibleRatio(centerView, rect);
                        if (viewposition1 >= viewPosition2) {
                            videoPlayIndex = firstVisibleItem;
                        }
                    }
                    callback.onVisibleVideo(videoPlayIndex);
                } else if (firstVisibleItem < data.size() && lastVisibleItem < data.size()) {
                    //取几个首尾可见item其中的一个
                    boolean isFirstVideo = isVideoDynamic(data.get(firstVisibleItem));
                    boolean isLastVideo = isVideoDynamic(data.get(lastVisibleItem));
                    // With no inner video, only the two end items compete. When both are videos,
                    // the more visible one wins and a tie goes to the bottom item; a single video
                    // wins alone; with no video, onNoneVisible fires. Nothing is reported if an
                    // end index is past the data size.
                    if (isFirstVideo && isLastVideo) {
                        View firstView = layoutManager.findViewByPosition(firstVisibleItem);
                        View lastView = layoutManager.findViewByPosition(lastVisibleItem);
                        int viewposition1 = visibleRatio(firstView, rect);
                        int viewPosition2 = visibleRatio(lastView, rect);
                        if (viewposition1 > viewPosition2) {
                            videoPlayIndex = firstVisibleItem;
                        } else {
                            videoPlayIndex = lastVisibleItem;
                        }
                    }
                    if (isFirstVideo && !isLastVideo) {
                        videoPlayIndex = firstVisibleItem;
                    }
                    if (!isFirstVideo && isLastVideo) {
                        videoPlayIndex = lastVisibleItem;
                    }
                    if (!isFirstVideo && !isLastVideo) {
                        callback.onNoneVisible();
                    } else {
                        callback.onVisibleVideo(videoPlayIndex);
                    }
                }
            } else if (firstVisibleItem < data.size() && lastVisibleItem < data.size() && firstVisibleItem != -1 && lastVisibleItem != -1) {
                // One or two visible positions: the same end-item comparison applies, and it is
                // skipped when the layout manager reported -1.
                int videoPlayIndex = -1;
                //取两个item其中的一个
                boolean isFirstVideo = isVideoDynamic(data.get(firstVisibleItem));
                boolean isLastVideo = isVideoDynamic(data.get(lastVisibleItem));
                if (isFirstVideo && isLastVideo) {
                    View firstView = layoutManager.findViewByPosition(firstVisibleItem);
                    View lastView = layoutManager.findViewByPosition(lastVisibleItem);
                    int viewposition1 = visibleRatio(firstView, rect);
                    int viewPosition2 = visibleRatio(lastView, rect);
                    if (viewposition1 > viewPosition2) {
                        videoPlayIndex = firstVisibleItem;
                    } else {
                        videoPlayIndex = lastVisibleItem;
                    }
                }
                if (isFirstVideo && !isLastVideo) {
                    videoPlayIndex = firstVisibleItem;
                }
                if (!isFirstVideo && isLastVideo) {
                    videoPlayIndex = lastVisibleItem;
                }
                if (!isFirstVideo && !isLastVideo) {
                    callback.onNoneVisible();
                } else {
                    callback.onVisibleVideo(videoPlayIndex);
                }
            }
        }
    }

    /**
     * 获取当前view可见面积占比
     */
    private static int visibleRatio(View view, Rect rect) {
        // A position with no laid-out view counts as 0% visible, so it loses any comparison.
        if (view == null) {
            return 0;
        }

        // Fills the shared rect with the view's visible part in its own coordinates, so rect.top
        // above 0 means the top is cut off.
        view.getLocalVisibleRect(rect);
        int height = view.getHeight();

        // Visible percent, rounded down. A height of 400 with rect.top 100 gives (400-100)*100/400
        // = 75. The bottom case uses rect.bottom directly, so 300 out of 400 is also 75. Otherwise
        // the view counts as 100.
        if (isTopHidden(rect)) {
            //视图顶部不可见
            //可见比例
            int ratio = (height - rect.top) * 100 / height;
            return ratio;
        }
        if (isBottomVisible(rect, height)) {
            int ratio = rect.bottom * 100 / height;
            return ratio;
        }
        return 100;
    }

    /**
     * 底部不可见
     */
    private static boolean isBottomVisible(Rect rect, int height) {
        // True when the visible part ends above the view's own height, meaning the bottom is cut
        // off.
        return rect.bottom > 0 && rect.bottom < height;
    }

    /**
     * 顶部不可见
     */
    private static boolean isTopHidden(Rect rect) {
        return rect.top > 0;
    }

    /**
     * Receives dispatchVisibleVideo's result: either an adapter position to play, or a call saying
     * no candidate is a video.
     */
    public interface VisibleVideoCallback {
        void onNoneVisible();

        void onVisibleVideo(int index);
    }

    public static void restoreVideoCover(EmptyControlVideo videoPlayer) {
        //恢复封面
        //把当前播放的video放回原位置
        ViewParent viewParent = videoPlayer.getParent();
        // Only a ConstraintLayout parent is handled. The player is removed and its layout params
        // go to the cover view ivCv, so the cover takes the player's place; any other parent
        // leaves the player where it is.
        if (viewParent instanceof ConstraintLayout) {
            //如果video的父控件是constraint
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoPlayer.getLayoutParams();
            ConstraintLayout parent = (ConstraintLayout) viewParent;
            parent.removeView(videoPlayer);
            View videoCoverView = parent.findViewById(R.id.ivCv);
            videoCoverView.setLayoutParams(layoutParams);
        }
    }
}
