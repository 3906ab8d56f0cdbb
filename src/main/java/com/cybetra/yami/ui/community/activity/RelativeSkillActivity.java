/*
 * Shows the customer skills returned by SkillPresenter in a list and opens a dialog when the
 * returned receive status is "0". initViews2 attaches the activity to the presenter and sets the
 * adapter over skillList. Each onResume asks the presenter to load skills, and the result arrives
 * in showSkills, which refills that same list and toggles the empty layout. Item child clicks go
 * to SkillItemChildClickListener and the dialog's buttons go to SkillDialogListener.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.framework.res.view.DialogNormalView;
import com.quatatec.plus.statistic.community.SkillContract;
import com.quatatec.plus.statistic.dialog.NormalDialog;
import com.quatatec.plus.statistic.dynamic.SkillPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.community.adapter.RelativeSkillAdapter;
import com.cybetra.yami.ui.user.bean.CustomerSkillNewItem;
import com.cybetra.yami.ui.user.bean.SkillInfoNewOuter;

import java.util.ArrayList;
import java.util.List;

public class RelativeSkillActivity extends BaseActivity<SkillPresenter> implements SkillContract.View2 {
    /**
     * The adapter wraps this list instance, so items must be changed in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    List<CustomerSkillNewItem> skillList = new ArrayList<>();
    private RelativeSkillAdapter adapter;
    @BindView(com.huancai.shuangyu.R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(com.huancai.shuangyu.R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.skill_empty_ly)
    LinearLayout mLayoutEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.activity_relative_skill;
    }

    @Override
    public void initViews2() {
        // The presenter is attached before the list is set up, so it has a view to call back into.
        presenter.attachView(this);
        initSkillList();
    }

    private void initSkillList() {
        adapter = new RelativeSkillAdapter(skillList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new SkillItemChildClickListener(this));
    }

    @Override
    public void initListeners() {

    }

    public void showOrderTakingDialog() {
        DialogNormalView.Builder builder = new DialogNormalView.Builder();
        builder.setTitle("您未开启接单，请先开启接单再关联")
                .setTitleCancel("暂不关联")
                .setTitleConfirm("前往开启")
                .setTitleConfirmColor(R.color.color_ff4050);
        NormalDialog instanceWithBuilder = NormalDialog.newInstanceWithBuilder(builder);
        instanceWithBuilder.show(getSupportFragmentManager(), "");
        instanceWithBuilder.setListener(new SkillDialogListener(this));
    }

    @Override
    public void showSkills(SkillInfoNewOuter outer) {
        // The old items are cleared and the adapter notified before the result is checked, so
        // stale skills leave the screen even when the new result is null or has no skill list.
        if (skillList == null) {
            skillList = new ArrayList<>();
        }
        if (skillList.size() != 0) {
            skillList.clear();
            adapter.notifyDataSetChanged();
        }
        // A null result, or one without customerSkillList, shows the empty layout and never opens
        // the dialog.
        if (outer == null) {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            return;
        }
        if (outer.customerSkillList != null) {
            mLayoutEmpty.setVisibility(View.GONE);
            skillList.addAll(outer.customerSkillList);
            adapter.notifyDataSetChanged();
            String receiveStatus = outer.receiveStatus;
            // Only the exact string "0" opens the dialog; null or any other status does not. The
            // check runs on every load, so each resume that returns "0" opens it again.
            if ("0".equals(receiveStatus)) {
                showOrderTakingDialog();
            }
        } else {
            mLayoutEmpty.setVisibility(View.VISIBLE);
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Skills are reloaded every time the activity resumes, not only once after creation.
        presenter.loadSkills();
    }
}
