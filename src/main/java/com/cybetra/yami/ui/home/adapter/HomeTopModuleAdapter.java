/*
 * Supplies a single vlayout row that hosts a horizontal RecyclerView of home modules, filled by
 * the inner NewerIconAdapter. setModules and hideModules switch the row between one item and none.
 * The module list is cached in lastModules, so a holder created later still gets it. itemSize,
 * svgaParser, showCount, iconDone and newerIcon are package-visible state that the inner adapter
 * reads while binding each icon.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.hawk.Hawk;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseViewHolder2;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.bean.HomeConfigModule;
import com.cybetra.yami.ui.home.bean.HomeNewerIconBean;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;

import java.util.List;

/**
 * 首页顶部模块样式 Adapter
 */
public class HomeTopModuleAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {

    private static final int VIEW_TYPE_MODULE = 555556;
    private BaseQuickAdapter moduleAdapter;
    private List<HomeConfigModule> lastModules;
    private int itemCount = 1;
    private int spacingLarge = DensityUtils.dpToPx(9);
    private int spacingSmall = DensityUtils.dpToPx(5);
    /**
     * Newer-icon state read by NewerIconAdapter during binding; resetNewerState clears it.
     */
    HomeNewerIconBean newerIcon;

    int itemSize;
    ParserSvga svgaParser;
    int showCount;
    boolean iconDone;

    public HomeTopModuleAdapter(Context context) {
        // The icon side is screen width divided by 4.6, cut to an int: 1080 px gives 234 px, so
        // about four and a half icons fit across.
        itemSize = (int) (DensityUtils.getScreenWidth(context) / 4.6);
        svgaParser = new ParserSvga(context);
        svgaParser.setLoops(-1);
        // The stored count is keyed by customer id and defaults to 0 when nothing is stored.
        showCount = Hawk.get("SP_HOME_NEWER_SHOW_COUNT" + AuthSession.getCustomerId(), 0);
    }

    /**
     * Clears only the in-memory fields; the count persisted in Hawk is left as it is.
     */
    public  void resetNewerState(){
        showCount=0;
        iconDone=false;
        newerIcon=null;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_MODULE) {
            Context context = parent.getContext();
            View rootView = LayoutInflater.from(context).inflate(R.layout.adapter_home_top_module, parent, false);
            final RecyclerView rv = rootView.findViewById(R.id.home_module_top_rv);
            rv.setMinimumHeight(DensityUtils.dpToPx(1));
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(manager);
            rv.setNestedScrollingEnabled(false);
            rv.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            // A new inner adapter is created with each holder. Until then moduleAdapter is null,
            // and setModules keeps the list so it can be applied here.
            moduleAdapter = new NewerIconAdapter(this,R.layout.home_top_module_item ,rv,context);
            if (lastModules != null) {
                moduleAdapter.setNewData(lastModules);
            }
            rv.setAdapter(moduleAdapter);
            return new BaseViewHolder2(rootView);
        }

        return null;
    }

    /**
     * A null rv returns before itemCount changes, so the row stays shown.
     */
    public void hideModules(RecyclerView rv) {
        if (rv == null) {
            return;
        }
        itemCount = 0;
        notifyDataSetChanged();
    }


    /**
     * Nothing to bind here: the inner RecyclerView and its adapter are set up when the holder is
     * created, and data reaches them through setModules.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder2 holder, int position) {

    }

    @Override
    public int getItemViewType(int position) {

        return VIEW_TYPE_MODULE;

    }

    /**
     * newerIcon is stored before the null check, so it applies at the next bind even when rv is
     * null. An empty or null module list keeps the previous list but still shows the row.
     */
    public void setModules(RecyclerView rv, List<HomeConfigModule> modules, HomeNewerIconBean bean) {
        newerIcon = bean;
        if (rv == null) {
            return;
        }
        itemCount = 1;
        if (modules != null && modules.size() > 0) {
            lastModules = modules;
            if (moduleAdapter != null) {
                moduleAdapter.setNewData(modules);
            }
        }
        notifyDataSetChanged();
    }
}
