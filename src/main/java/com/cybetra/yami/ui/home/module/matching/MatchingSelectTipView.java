/*
 * Wraps one TextView, inflated into this LinearLayout in the constructor, whose text setContent
 * replaces.
 */
package com.cybetra.yami.ui.home.module.matching;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huancai.shuangyu.R;

public class MatchingSelectTipView extends LinearLayout {

    private Context context;
    private TextView contentView;

    public MatchingSelectTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // The layout is from com.cybetra.yami.R, while the imported R used for tv_content is
        // com.huancai.shuangyu.R.
        View contentViewLayout = inflater.inflate(com.cybetra.yami.R.layout.view_matching_select_tip, this);
        // The lookup runs on the inflated content, which is this view, because inflate attaches
        // the layout to it.
        contentView = (TextView) contentViewLayout.findViewById(R.id.tv_content);
    }

    public void setContent(String content){
        contentView.setText(content);
    }

}
