/*
 * Lets the user choose which gender to match with: three text options, with the chosen one in
 * solid colour and the others faded. The choice is kept in Hawk under "matchingGender".
 * updateSelection reads it, falls back to the current user's sex field, and then falls back to
 * Girl. A tap tells the OnGenderSelectListener, logs a tracking event, hides the view and stores
 * the choice. Each setVisibility call re-runs updateSelection.
 */
package com.cybetra.yami.ui.home.module.matching;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;

import org.json.JSONObject;

public class MatchingSelectView extends RelativeLayout implements View.OnClickListener {

    public interface OnGenderSelectListener {
        void onGenderSelected(MatchingRandomUserHeadModel.Gender gender);
    }


    private Context context;
    private TextView boyView, girlView, allView;
    private OnGenderSelectListener selectListener;

    public MatchingSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void updateSelection() {

        // Skips calls that arrive before initViews has found the text views.
        if (girlView == null)return;

        MatchingRandomUserHeadModel.Gender selectGender = Hawk.get("matchingGender", null);
        // Example: nothing stored and current user sex 1 selects Girl; sex 0 selects Boy; with no
        // current user, the next check selects Girl.
        if (selectGender == null && AuthSession.getCurrentUser() != null) {
            if (AuthSession.getCurrentUser().sex == 1) {
                //女
                selectGender = MatchingRandomUserHeadModel.Gender.Girl;
            } else {
                //男
                selectGender = MatchingRandomUserHeadModel.Gender.Boy;
            }
        }
        if (selectGender == null){
            selectGender = MatchingRandomUserHeadModel.Gender.Girl;
        }
        TextView selectView = girlView;
        if (selectGender == MatchingRandomUserHeadModel.Gender.Girl) {
            selectView = girlView;
        } else if (selectGender == MatchingRandomUserHeadModel.Gender.Boy) {
            selectView = boyView;
        } else if (selectGender == MatchingRandomUserHeadModel.Gender.All) {
            selectView = allView;
        }
        // #80262626 is 262626 at 0x80 (about 50%) alpha; the selected option gets
        // R.color.color_262626 instead.
        int defaultColor = Color.parseColor("#80262626");
        girlView.setTextColor(defaultColor);
        boyView.setTextColor(defaultColor);
        allView.setTextColor(defaultColor);
        selectView.setTextColor(context.getResources().getColor(R.color.color_262626));
    }

    public void initViews() {

        View contentView = LayoutInflater.from(context).inflate(R.layout.view_matching_select, this);
        boyView = (TextView) contentView.findViewById(R.id.tv_boy);
        girlView = (TextView) contentView.findViewById(R.id.tv_girl);
        allView = (TextView) contentView.findViewById(R.id.tv_all);
        boyView.setOnClickListener(this);
        girlView.setOnClickListener(this);
        allView.setOnClickListener(this);
        // The stored choice is reset on every construction, so a new view starts from the default
        // based on the user's sex, not from an earlier pick.
        Hawk.put("matchingGender", null);
        updateSelection();
    }


    @Override
    public void onClick(View v) {
        // Girl and its tracking label are the defaults if the clicked view is none of the three
        // options.
        MatchingRandomUserHeadModel.Gender gender = MatchingRandomUserHeadModel.Gender.Girl;
        JSONObject param = TrackingHelper.createSingleJson("content_title", "女");

        if (v == boyView) {
            param = TrackingHelper.createSingleJson("content_title", "男");
            gender = MatchingRandomUserHeadModel.Gender.Boy;
        } else if (v == girlView) {
            param = TrackingHelper.createSingleJson("content_title", "女");
            gender = MatchingRandomUserHeadModel.Gender.Girl;
        } else if (v == allView) {
            param = TrackingHelper.createSingleJson("content_title", "查看全部");
            gender = MatchingRandomUserHeadModel.Gender.All;
        }
        if (selectListener != null) {
            selectListener.onGenderSelected(gender);
        }
        TrackingHelper.trackClickEventWithExtra("gender_option_match_click", "点击筛选性别", "", "match_page", param);
        // Hiding calls the overridden setVisibility, which runs updateSelection before the next
        // line stores the new gender, so the highlight reflects this choice only on a later
        // visibility change.
        setVisibility(GONE);


        Hawk.put("matchingGender", gender);
    }

    public void setSelectListener(OnGenderSelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        updateSelection();
    }
}
