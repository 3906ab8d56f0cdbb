/*
 * Shows a single row holding a horizontal RecyclerView of HomeConfigModule entries, where tapping
 * an entry opens a screen chosen by the module's bizType and, within that, its itemType.
 * setModules stores the list, sets needsBind and refreshes the section; the next bind then builds
 * a fresh HomeTopListAdapter with the click dispatch and hands it the modules. hide sets the row
 * count to 0, and a later setModules restores it to 1. needsBind, shared between setModules and
 * onBindViewHolder, keeps ordinary rebinds from rebuilding the inner list.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cybetra.yami.R;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.app.config.web.H5Url;
import com.quatatec.plus.statistic.constants.IntentKeys;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.activity.SounderMatchingActivity;
import com.cybetra.yami.ui.home.activity.VoicerCategoryActivity;
import com.cybetra.yami.ui.home.bean.HomeConfigModule;
import com.cybetra.yami.ui.home.hotchat.HotChatRoomActivity;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.activity.UserRankingListActivity;
import com.cybetra.yami.ui.user.activity.leisurehuts.LeisureHutsActivity;

import java.util.List;

public class HomeTopAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {

    private static final int VIEW_TYPE_TOP = 657777;

    /**
     * Either 1 (shown) or 0 (after hide).
     */
    private int itemCount = 1;

    private Context context;

    private List<HomeConfigModule> modules;

    /**
     * Set by setModules and cleared by the next bind that rebuilds the inner list.
     */
    private boolean needsBind;

    public HomeTopAdapter(Context context) {
        this.context = context;
    }

    public void setModules(List<HomeConfigModule> modules) {
        this.itemCount = 1;
        this.modules = modules;
        needsBind = true;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void hide() {
        itemCount = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_TOP) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_room_top, parent, false);
            return new BaseVLayoutViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseVLayoutViewHolder holder, int position) {
        // A null or empty module list returns before touching the view and leaves needsBind set,
        // so the rebuild happens once data arrives.
        if (modules == null || modules.size() <= 0) return;
        // Only the first bind after setModules, or of a new holder whose list has no adapter yet,
        // rebuilds. Rebinds without new data leave the existing inner list untouched.
        RecyclerView recyclerView = holder.itemView.findViewById(com.huancai.shuangyu.R.id.recyclerView);
        if (!needsBind && recyclerView.getAdapter() != null) return;
        needsBind = false;

        // Each rebuild installs a new horizontal layout manager and a new inner adapter on the
        // same RecyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        HomeTopListAdapter topListAdapter = new HomeTopListAdapter(R.layout.adapter_home_top_item);
        topListAdapter.setOnItemClickListener((adapter, view1, positionInList) -> {
            // Rapid repeated taps are ignored so one tap cannot open the same screen twice.
            if (ClickUtils.isFastClick()) {
                return;
            }
            HomeConfigModule module = topListAdapter.getItem(positionInList);
            // itemType starts as "" so the string switch below never receives null, which would
            // throw NullPointerException.
            String itemType = "";
            try {
                if (!TextUtils.isEmpty(module.itemType)) {
                    itemType = module.itemType;
                }
            } catch (Exception ignored) {
            }

            // Any bizType not listed here does nothing on tap.
            switch (module.bizType) {
                case 5:
                    // Inside bizType 5, itemType "5", "6" and "7" open web pages and "1" to "4"
                    // open the ranking list; any other value, including "", does nothing.
                    switch (itemType) {
                        case "5":
                            String qgbdUrl = H5Url.QGBD_URL;
                            // Builds a link of the form SCHEME + "://com.cybetra.yami/jump?url=" +
                            // page URL + "&no_title=1" and lets UrlJumpUtils route it; the next
                            // two cases differ only in the page URL.
                            String qgbdUrlScheme = IntentKeys.SCHEME + "://com.cybetra.yami/jump?url=" + qgbdUrl + "&no_title=1";
                            UrlJumpUtils.jump(context, qgbdUrlScheme);
                            break;
                        case "6":
                            String qgdsUrl = H5Url.QGDS_URL;
                            String qgdsUrlScheme = IntentKeys.SCHEME + "://com.cybetra.yami/jump?url=" + qgdsUrl + "&no_title=1";
                            UrlJumpUtils.jump(context, qgdsUrlScheme);
                            break;
                        case "7":
                            String qqmsUrl = H5Url.QQMS_URL;
                            String qqmsUrlScheme = IntentKeys.SCHEME + "://com.cybetra.yami/jump?url=" + qqmsUrl + "&no_title=1";
                            UrlJumpUtils.jump(context, qqmsUrlScheme);
                            break;
                        case "1":
                        case "2":
                        case "3":
                        case "4":
                            String rankType = itemType;
                            if (TextUtils.isEmpty(itemType)) {
                                rankType = "1";
                            }
                            // Only "1" to "4" reach this point, so parseInt always yields a rank
                            // type from 1 to 4.
                            UserRankingListActivity.start(context, 1, Integer.parseInt(rankType), 0);
                            break;
                    }
                    break;
                case 1:
                    // bizType 1 and 2 both reopen MainActivity on tab "2"; they differ only in the
                    // extra key carrying the itemType.
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("extra_jump_tab_home", "2");
                    intent.putExtra("extra_jump_live_tab_item_type", itemType);
                    context.startActivity(intent);
                    break;
                case 2:
                    Intent intent3 = new Intent(context, MainActivity.class);
                    intent3.putExtra("extra_jump_tab_home", "2");
                    intent3.putExtra("extra_jump_party_tab_item_type", itemType);
                    context.startActivity(intent3);
                    break;
                case 6:
                    AudienceActivity.start(context, null, itemType, "", "home_page");
                    break;
                case 3:
                    VoicerCategoryActivity.launch(context, itemType);
                    break;
                case 20:
                    // A module with an empty routeUrl does nothing on tap.
                    if (!TextUtils.isEmpty(module.routeUrl)) {
                        UrlJumpUtils.jump(context, module.routeUrl);
                    }
                    break;
                case 9:
                    HotChatRoomActivity.start(context, 0);
                    break;
                case 12:
                    LeisureHutsActivity.Companion.start(context);
                    break;
                case 7:
                    ChatRoomCheckActivity.start(context, itemType, "home_page");
                    break;
                case 4:
                    // Matching needs a logged-in user; otherwise the login flow is started
                    // instead.
                    if (!UserUtils.isLogin()) {
                        LoginActivity.startLoginIfNeeded(context);
                    } else {
                        context.startActivity(new Intent(context, SounderMatchingActivity.class));
                    }
                    break;
            }

        });
        recyclerView.setAdapter(topListAdapter);
        // Rebuilds reuse the same RecyclerView, so the spacing decoration is added only once;
        // adding it again would stack the spacing on every rebuild.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(this));
        }
        // The data is set after the adapter is attached, so the new list is displayed immediately.
        topListAdapter.setNewData(modules);
    }


    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_TOP;
    }
}
