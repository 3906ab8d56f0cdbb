package com.quatatec.plus.statistic.search;

import android.content.Context;
import android.widget.LinearLayout;

import com.cybetra.yami.ui.home.bean.SearchHotVoice;

import java.util.List;

/**
 * Fills the search page's hot-voice row: one avatar over its nickname per user.
 */
public class SearchVoiceRenderer {

    public static void renderVoiceList(Context context, LinearLayout container, List<SearchHotVoice> list) {
        container.removeAllViews();
        for (SearchHotVoice item : list) {
            SearchAnchorRenderer.addUserCell(context, container, item.headPortrait, item.nickName);
        }
    }
}
