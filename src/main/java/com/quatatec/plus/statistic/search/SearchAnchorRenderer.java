/*
 * Rebuilds a horizontal row of user cells from a list. renderAnchorList clears the container and
 * adds one cell per anchor through addUserCell, which SearchVoiceRenderer also uses. Each cell is
 * built in code as a vertical LinearLayout with a square avatar above a single-line name. The
 * cells share the row's width equally.
 */
package com.quatatec.plus.statistic.search;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.bean.SearchHotAnchor;

import java.util.List;

/**
 * Fills the search page's hot-anchor row: one avatar over its nickname per user.
 */
public class SearchAnchorRenderer {

    public static void renderAnchorList(Context context, LinearLayout container, List<SearchHotAnchor> list) {
        // Clearing first keeps repeated calls from stacking old cells. A null list throws at the
        // loop, after the row is already cleared.
        container.removeAllViews();
        for (SearchHotAnchor item : list) {
            addUserCell(context, container, item.headPortrait, item.nickName);
        }
    }

    /**
     * Adds one cell (the avatar over the nickname) to the row; SearchVoiceRenderer's row uses it too.
     */
    static void addUserCell(Context context, LinearLayout container, String headPortrait, String nickName) {
        // The avatar is 52 dp square in pixels, and the name is 1.5 times as wide. For example,
        // 104 px gives a 156 px name, since 104 + 104 / 2 = 156.
        int size = DensityUtils.dp2px(context, 52);
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView avatar = new ImageView(context);
        cell.addView(avatar, new LinearLayout.LayoutParams(size, size));
        ImageLoader.loadAvatar(avatar, headPortrait);
        TextView name = new TextView(context);
        name.setText(nickName);
        name.setSingleLine(true);
        name.setGravity(Gravity.CENTER);
        cell.addView(name, new LinearLayout.LayoutParams(size + size / 2, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 splits the row evenly, e.g. four cells each take a quarter.
        container.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    }
}
