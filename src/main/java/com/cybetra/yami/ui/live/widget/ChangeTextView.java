/*
 * Rotates notice text in a TextSwitcher with in and out animations. setListData stores exactly two
 * items, shows the chosen one and queues message 0 or 1 on a ChangeTextViewHandler after 3
 * seconds. setTextInfo writes an item's HTML into the switcher's hidden view and flips to it. The
 * handler is created on the first accepted setListData call, and its messages are cleared when the
 * view is detached from the window.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.cybetra.yami.R;

import java.util.ArrayList;
import java.util.List;

//用于公告显示
public class ChangeTextView extends TextSwitcher implements View.OnClickListener {

    private Context context;
    /**
     * Stays null until the first setListData call with a two-item list.
     */
    Handler handler = null;
    private List<TextItem> items = new ArrayList<>();

    public ChangeTextView(Context context) {
        this(context, null);
    }

    public ChangeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        this.context = context;
        setInAnimation(context, R.anim.gonggao_change_text_in);
        setOutAnimation(context, R.anim.gonggao_change_text_out);
        // The factory builds the switcher's child text views, which setTextInfo later fills.
        setFactory(new ChangeTextViewFactory(this, context));
    }
    @Override
    public void onClick(View v) {
    }

    //设置文本信息
    final void setTextInfo(int pos) {
        // Positions past the end are ignored: pos 2 with two items returns without change.
        if (items == null || (pos + 1) > items.size()) {
            return;
        }
        TextItem info = items.get(pos);
        // getNextView returns the currently hidden child, so the text is set before showNext
        // animates it in.
        TextView tv = (TextView) ChangeTextView.this.getNextView();
        tv.setText(Html.fromHtml(info.html));
        ChangeTextView.this.showNext();
    }

    public static class TextItem {
        public String html;
        public String title;
        public String url;

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void setListData(List<TextItem> list, int curIndex) {
        if (list == null) {
            return;
        }
        // Any list that is not exactly two items is ignored, leaving the current items and timers
        // in place.
        if (list.size() != 2) {
            return;
        }

        items.clear();
        items.addAll(list);
        // An out-of-range index falls back to the first item: curIndex 5 becomes 0.
        if (curIndex >= items.size()) {
            curIndex = 0;
        }
        if (handler == null) {
            handler = new ChangeTextViewHandler(ChangeTextView.this);
        }
        setTextInfo(curIndex);
        // Both message types are removed before one is queued, so only one of them is pending at a
        // time.
        handler.removeMessages(0);
        handler.removeMessages(1);
        // The message code matches the index shown: showing item 0 queues message 0, otherwise
        // message 1.
        if (curIndex == 0) {
            handler.sendEmptyMessageDelayed(0, 3000);
        } else {
            handler.sendEmptyMessageDelayed(1, 3000);
        }

    }
}
