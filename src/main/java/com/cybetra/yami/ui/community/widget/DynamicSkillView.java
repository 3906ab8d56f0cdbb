/*
 * Compound view that shows one skill in a dynamic's detail: its icon, its name and its price per
 * unit. Either constructor inflates the item layout into this view and lets ButterKnife fill the
 * annotated fields, and setSkillInfo then writes values into those fields.
 */
package com.cybetra.yami.ui.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;

public class DynamicSkillView extends ConstraintLayout {
    Context context;
    @BindView(R.id.ivSkillIcon)
    ImageView ivSkillIcon;
    @BindView(R.id.txt_skill_title)
    TextView skillNameTv;
    @BindView(R.id.skill_price_tv)
    TextView priceTv;

    public DynamicSkillView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        View rootView = inflate(getContext(), R.layout.item_personal_page_skill_dynamicdetail, this);
        ButterKnife.bind(this, rootView);
    }

    public void setSkillInfo(String skillName, String iconPath, String unitPrice, String unitName) {
        skillNameTv.setText(skillName);
        // The price text is the unit price string as given, followed by the msg_skill_unit
        // resource formatted with the unit name. For this reason unitPrice must already be ready
        // for display.
        priceTv.setText(unitPrice + String.format(getResources().getString(R.string.msg_skill_unit), unitName));
        ImageLoader2.loadImage(ivSkillIcon, iconPath, R.drawable.icon_voice_skill);
    }

    public DynamicSkillView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

}
