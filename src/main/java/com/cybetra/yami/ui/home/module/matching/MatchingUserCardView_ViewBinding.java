/*
 * Connects MatchingUserCardView's @BindView fields to views found by id under a source view, and
 * clears them again on unbind. ButterKnife.bind locates this class by its _ViewBinding name and
 * runs the two-argument constructor. Each lookup throws if the id is missing or the view has the
 * wrong type, so the layout must contain every bound id.
 */
package com.cybetra.yami.ui.home.module.matching;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.pick.im.emoji.EmoticonTextView;
import com.cybetra.yami.R;

public class MatchingUserCardView_ViewBinding implements Unbinder {
    private MatchingUserCardView target;

    @UiThread
    public MatchingUserCardView_ViewBinding(MatchingUserCardView target) {
        // The card is both the owner of the fields and the view tree to search.
        this(target, target);
    }

    @UiThread
    public MatchingUserCardView_ViewBinding(MatchingUserCardView target, View source) {
        this.target = target;

        // The quoted string names the field in the exception message when that lookup fails.
        target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", ImageView.class);
        target.bottomFrameView = Utils.findRequiredView(source, R.id.bottom_frame_view, "field 'bottomFrameView'");
        target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'nickNameTv'", TextView.class);
        target.saleLabelIv = Utils.findRequiredViewAsType(source, R.id.sale_label_iv, "field 'saleLabelIv'", ImageView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_age, "field 'tvAge'", TextView.class);
        target.llGender = Utils.findRequiredViewAsType(source, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", EmoticonTextView.class);
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchingUserCardView target = this.target;
        // Nulling target before clearing the fields makes a second unbind fail fast with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coverIv = null;
        target.bottomFrameView = null;
        target.nickNameTv = null;
        target.saleLabelIv = null;
        target.tvAge = null;
        target.llGender = null;
        target.tvGrade = null;
        target.llLevel = null;
        target.cardView = null;
        target.titleTv = null;
        target.rl1 = null;
    }
}
