/*
 * Dialog at the bottom of the screen that lists common and hunxiang entries in a 4-column grid.
 * initListeners builds the beans from the static arrays, restores the last choice from Hawk, and
 * then creates the adapter. Taps post EVENT_MEISHENG_SELECTED or EVENT_HUNXIANG_SELECTED, which
 * the two tagged subscriber methods turn into select flags across both bean lists before
 * refreshing the grid.
 */
package com.cybetra.yami.ui.live.view.meisheng;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MeishengDialogFragment extends BaseDialogFragment {

    @BindView(R.id.rv_meisheng)
    RecyclerView mRvMeisheng;
    public static final String[] commonNames = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    public static final int[] commonTypes = {};
    public static final String[] hunxiangNames = {"", "", "", "", "", "", "", "", ""};
    /**
     * Paired by index with hunxiangNames; each value becomes that bean's type and is later passed
     * to MediaEngine.setMode on tap.
     */
    public static final int[] hunxiangTypes = {2097153, 1048577, 1048578, 1048579,
            1048580, 1048581, 1048582, 1048583, 1048584};

    private MeishengAdapter adapter;

    /**
     * These lists hold the same objects that go into the adapter's data, so flag changes made here
     * show after notifyDataSetChanged.
     */
    private List<MeishengCommonBean> commonBeans = new ArrayList<>();
    private List<MeishengHunxiangBean> hunxiangBeans = new ArrayList<>();

    public static MeishengDialogFragment newInstance() {
        return new MeishengDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.pk_input_dialog_style);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_meisheng_layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        //设置窗口出现的位置
        window.setGravity(Gravity.BOTTOM);
        // The dialog fills the full width, and its height wraps the grid at the bottom gravity set
        // above.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {
        // MeishengSpanSizeLookup gives titles a span of 4 to match this column count.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        mRvMeisheng.setLayoutManager(layoutManager);
    }

    /**
     * Selects each hunxiang bean whose name equals the given bean's name and deselects the rest,
     * deselects all common beans, and clears every default flag. Because it matches by name, the
     * argument need not be one of these list objects, as with a bean read back from Hawk.
     */
    @Subscriber(tag = "EVENT_HUNXIANG_SELECTED")
    public void hunxiangSelected(Object data) {
        MeishengHunxiangBean bean = (MeishengHunxiangBean) data;
        for (int i = 0; i < hunxiangBeans.size(); i++) {
            if (bean.getName().equals(hunxiangBeans.get(i).getName())) {
                hunxiangBeans.get(i).setSelect(true);
            } else {
                hunxiangBeans.get(i).setSelect(false);
            }
            hunxiangBeans.get(i).setDefault(false);
        }
        for (int i = 0; i < commonBeans.size(); i++) {
            commonBeans.get(i).setSelect(false);
            commonBeans.get(i).setDefault(false);
        }

        // The adapter is still null when initListeners restores a choice, so that call only sets
        // flags, and the adapter built afterwards renders them.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Mirror of hunxiangSelected: it selects commonBeans by name, deselects every hunxiang bean
     * and clears all default flags.
     */
    @Subscriber(tag = "EVENT_MEISHENG_SELECTED")
    public void meishengSelcted(Object data) {
        MeishengCommonBean bean = (MeishengCommonBean) data;
        for (int i = 0; i < commonBeans.size(); i++) {
            if (bean.getName().equals(commonBeans.get(i).getName())) {
                commonBeans.get(i).setSelect(true);
            } else {
                commonBeans.get(i).setSelect(false);
            }
            commonBeans.get(i).setDefault(false);
        }
        for (int i = 0; i < hunxiangBeans.size(); i++) {
            hunxiangBeans.get(i).setSelect(false);
            hunxiangBeans.get(i).setDefault(false);
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListeners() {
        // The list runs title, common beans, title, hunxiang beans; the span lookup puts each
        // title on a row of its own.
        List<MeishengMultiBean> beans = new ArrayList<>();
        MeishengTitleBean titleBean = new MeishengTitleBean();
        titleBean.setTitle("");
        beans.add(titleBean);
        for (int i = 0; i < commonNames.length; i++) {
            MeishengCommonBean bean = new MeishengCommonBean();
            bean.setName(commonNames[i]);
            bean.setType(commonTypes[i]);
            bean.setDefault(true);
            commonBeans.add(bean);
        }
        beans.addAll(commonBeans);

        MeishengTitleBean hunxiangTitleBean = new MeishengTitleBean();
        hunxiangTitleBean.setTitle("");
        beans.add(hunxiangTitleBean);
        for (int i = 0; i < hunxiangNames.length; i++) {
            MeishengHunxiangBean bean = new MeishengHunxiangBean();
            bean.setName(hunxiangNames[i]);
            bean.setType(hunxiangTypes[i]);
            bean.setDefault(true);
            hunxiangBeans.add(bean);
        }
        beans.addAll(hunxiangBeans);

        // Restoring the last choice: type 1 selects the stored common item, or else the stored
        // hunxiang item. Type 0, the fallback when nothing is stored, selects the first common
        // bean. Any other type, such as 2, leaves every bean in its default look.
        if (Hawk.get("SP_MEISHENG_SELECT_TYPE", 0) == 1) {
            if (Hawk.get("SP_MEISHENG_SELECT_ITEM", null) != null) {
                meishengSelcted(Hawk.get("SP_MEISHENG_SELECT_ITEM", null));
            } else if (Hawk.get("SP_HUNXIANG_SELECT_ITEM", null) != null) {
                hunxiangSelected(Hawk.get("SP_HUNXIANG_SELECT_ITEM", null));
            }
        } else if (Hawk.get("SP_MEISHENG_SELECT_TYPE", 0) == 0) {
            meishengSelcted(commonBeans.get(0));
        }

        adapter = new MeishengAdapter(context, beans);
        mRvMeisheng.setAdapter(adapter);
    }
}
