/*
 * Label that inflates view_home_skill into itself and, in setData, shows the skill text on a
 * background built from a hex colour whose alpha is forced to CC.
 */
package com.cybetra.yami.ui.user.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.cybetra.yami.R;

public class HomeCommSkillView extends RelativeLayout {

    private Context context;
    private RadiusTextView skillTextView;

    public HomeCommSkillView(Context context) {
        super(context);
        initView(context);
    }

    public HomeCommSkillView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;

        View view = LayoutInflater.from(this.context).inflate(R.layout.view_home_skill, this, true);
        skillTextView = view.findViewById(R.id.tv_hskill);
    }

    /**
     * Builds "#CC" plus the colour digits: "#FF0000" and "FF0000" both give "#CCFF0000", and null
     * or empty gives "#CCDD56F8". If the input contains '#' anywhere, its first character is
     * dropped.
     */
    public void setData(String skill, String color) {
        skillTextView.setText(skill);

        String Scolor;
        if (!TextUtils.isEmpty(color)) {
            if (color.contains("#")) {
                Scolor = "#CC" + color.substring(1, color.length());
            } else {
                Scolor = "#CC" + color;
            }
        } else {
            Scolor = "#CCDD56F8";
        }
        // A length of 11 means eight input digits plus the added alpha; keeping only the last six
        // digits drops the input's own alpha.
        if (Scolor.length() == 11) {
            Scolor = "#CC" + Scolor.substring(5);
        }

        // An eight-digit input such as "#80FF0000" has its alpha replaced by CC. Any other
        // input that parseColor rejects leaves the background at its previous value.
        try {
            skillTextView.getDelegate().setBackgroundColor(Color.parseColor(Scolor));
        }catch (Exception e){

        }
    }
}
