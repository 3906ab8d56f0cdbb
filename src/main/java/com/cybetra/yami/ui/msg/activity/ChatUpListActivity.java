package com.cybetra.yami.ui.msg.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.core.im.ChatNavigator;
import com.cybetra.yami.mvp.msg.contract.ChatUpContract;
import com.cybetra.yami.mvp.msg.presenter.ChatUpPresenter;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.msg.adapter.ChatUpListAdapter;
import com.cybetra.yami.ui.msg.bean.ChatupUserBean;

import java.util.HashMap;
import java.util.List;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\\\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u00032\u00020\u00042\u00020\u0005B\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\t\u001a\u00020\nH\u0016J\b\u0010\u000b\u001a\u00020\fH\u0016J\b\u0010\r\u001a\u00020\fH\u0016J\b\u0010\u000e\u001a\u00020\fH\u0016J\u001a\u0010\u000f\u001a\u00020\f2\u0006\u0010\u0010\u001a\u00020\n2\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0016J\u001a\u0010\u0013\u001a\u00020\f2\u0006\u0010\u0010\u001a\u00020\n2\b\u0010\u0014\u001a\u0004\u0018\u00010\u0015H\u0016J\u0018\u0010\u0016\u001a\u00020\f2\u000e\u0010\u0017\u001a\n\u0012\u0004\u0012\u00020\u0015\u0018\u00010\u0018H\u0016J\b\u0010\u0019\u001a\u00020\fH\u0016J,\u0010\u001a\u001a\u00020\f2\u0010\u0010\u001b\u001a\f\u0012\u0002\b\u0003\u0012\u0002\b\u0003\u0018\u00010\u001c2\b\u0010\u001d\u001a\u0004\u0018\u00010\u001e2\u0006\u0010\u0010\u001a\u00020\nH\u0016J,\u0010\u001f\u001a\u00020 2\u0010\u0010\u001b\u001a\f\u0012\u0002\b\u0003\u0012\u0002\b\u0003\u0018\u00010\u001c2\b\u0010\u001d\u001a\u0004\u0018\u00010\u001e2\u0006\u0010\u0010\u001a\u00020\nH\u0016J\b\u0010!\u001a\u00020\fH\u0014J\u0010\u0010\"\u001a\u00020\f2\u0006\u0010#\u001a\u00020 H\u0002R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006$", d2 = {"Lcom/cybetra/yami/ui/msg/activity/ChatUpListActivity;", "Lcom/cybetra/yami/common/base/BaseActivity;", "Lcom/cybetra/yami/ui/msg/presenter/ChatUpListPresenter;", "Lcom/cybetra/yami/ui/msg/contract/ChatUpListContract$View;", "Lcom/chad/library/adapter/base/BaseQuickAdapter$OnItemClickListener;", "Lcom/chad/library/adapter/base/BaseQuickAdapter$OnItemLongClickListener;", "()V", "mAdapter", "Lcom/cybetra/yami/ui/msg/adapter/ChatUpListAdapter;", "getLayoutId", "", "initPresenter", "", "loadData", "onClearAllUnreadSuccess", "onClearUnreadSuccess", "position", "userId", "", "onDelChatUpRecordSuccess", "userBean", "Lcom/cybetra/yami/ui/msg/bean/ChatupUserBean;", "onGetChatupList", "list", "", "onInitilizeView", "onItemClick", "adapter", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "view", "Landroid/view/View;", "onItemLongClick", "", "onResume", "showEmptyView", "visible", "app_proRelease"}, k = 1, mv = {1, 4, 0})
public final class ChatUpListActivity extends BaseActivity<ChatUpPresenter> implements ChatUpContract.ChatUpView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    private HashMap _$_findViewCache;
    private ChatUpListAdapter adapter;

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.activity_chatup_list_layout;
    }

    @Override
    public void initPresenter() {
        this.mPresenter.attachView(this);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onInitilizeView() {
        super.onInitilizeView();
        TitleBar titleBar = (TitleBar) _$_findCachedViewById(com.cybetra.yami.R.id.title_bar);
        if (titleBar != null) {
            String str = "全部已读";
            titleBar.setRightActionText(str);
            titleBar.setRightActionTextSize(13);
            titleBar.setRightActionTextColorRes(com.cybetra.yami.R.color.color_262626);
            TextView rightTextView = titleBar.getRightTextView();
            if (rightTextView != null) {
                rightTextView.setOnClickListener(new ReadAllClickListener(this));
            }
        }
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) _$_findCachedViewById(com.cybetra.yami.R.id.smart_refresh);
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableLoadMore(false);
            smartRefreshLayout.setEnableRefresh(true);
            smartRefreshLayout.setOnRefreshListener(new ChatUpRefreshListener(this));
        }
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(com.cybetra.yami.R.id.rv_contain);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            this.adapter = new ChatUpListAdapter(recyclerView.getContext());
            ChatUpListAdapter chatUpListAdapter = this.adapter;
            if (chatUpListAdapter != null) {
                chatUpListAdapter.setOnItemClickListener(this);
            }
            chatUpListAdapter = this.adapter;
            if (chatUpListAdapter != null) {
                chatUpListAdapter.setOnItemLongClickListener(this);
            }
            recyclerView.setAdapter(this.adapter);
        }
    }

    public static final ChatUpListAdapter access$getAdapter$p(ChatUpListActivity chatUpListActivity) {
        return chatUpListActivity.adapter;
    }

    public static final void access$setAdapter$p(ChatUpListActivity chatUpListActivity, ChatUpListAdapter chatUpListAdapter) {
        chatUpListActivity.adapter = chatUpListAdapter;
    }

    private final void showEmptyView(boolean z) {
        View findViewById = findViewById(R.id.layout_empty_view);
        if (findViewById != null) {
            if (z) {
                findViewById.setVisibility(View.VISIBLE);
                TitleBar titleBar = (TitleBar) _$_findCachedViewById(com.cybetra.yami.R.id.title_bar);
                if (titleBar != null) {
                    TextView rightTextView = titleBar.getRightTextView();
                    if (rightTextView != null) {
                        rightTextView.setVisibility(View.INVISIBLE);
                    }
                }
                TextView textView = (TextView) findViewById(R.id.home_error_tv);
                if (textView != null) {
                    textView.setText("暂未收到心动哦~");
                }
                ImageView imageView = (ImageView) findViewById(com.cybetra.yami.R.id.home_error_iv);
                if (imageView != null) {
                    imageView.setImageResource(com.cybetra.yami.R.drawable.ic_empty_no_data_new);
                }
            } else {
                findViewById.setVisibility(View.GONE);
                TitleBar titleBar2 = (TitleBar) _$_findCachedViewById(com.cybetra.yami.R.id.title_bar);
                if (titleBar2 != null) {
                    TextView rightTextView2 = titleBar2.getRightTextView();
                    if (rightTextView2 != null) {
                        rightTextView2.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onClearAllUnreadSuccess() {
        ChatUpListAdapter chatUpListAdapter = this.adapter;
        if (chatUpListAdapter != null) {
            List<ChatupUserBean> data = chatUpListAdapter.getData();
            if (data != null) {
                for (ChatupUserBean chatupUserBean : data) {
                    chatupUserBean.unReadCount = 0;
                }
            }
        }
        ChatUpListAdapter chatUpListAdapter2 = this.adapter;
        if (chatUpListAdapter2 != null) {
            chatUpListAdapter2.notifyDataSetChanged();
        }
    }

    @Override
    public void onClearUnreadSuccess(int i, String str) {
        ChatUpListAdapter chatUpListAdapter = this.adapter;
        if (chatUpListAdapter != null) {
            List data = chatUpListAdapter.getData();
            if (data != null) {
                ChatupUserBean chatupUserBean = (ChatupUserBean) data.get(i);
                if (chatupUserBean != null) {
                    chatupUserBean.unReadCount = 0;
                }
            }
        }
        chatUpListAdapter = this.adapter;
        if (chatUpListAdapter != null) {
            chatUpListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDelChatUpRecordSuccess(int i, ChatupUserBean chatupUserBean) {
        ChatUpListAdapter chatUpListAdapter = this.adapter;
        if (chatUpListAdapter != null) {
            chatUpListAdapter.remove(i);
        }
        ChatUpListAdapter chatUpListAdapter2 = this.adapter;
        showEmptyView((chatUpListAdapter2 != null ? chatUpListAdapter2.getItemCount() : 0) == 0);
    }

    @Override
    public void onGetChatupList(List<ChatupUserBean> list) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) _$_findCachedViewById(com.cybetra.yami.R.id.smart_refresh);
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
        if (list != null) {
            ChatUpListAdapter chatUpListAdapter = this.adapter;
            if (chatUpListAdapter != null) {
                chatUpListAdapter.replaceData(list);
            }
        }
        ChatUpListAdapter chatUpListAdapter2 = this.adapter;
        showEmptyView((chatUpListAdapter2 != null ? chatUpListAdapter2.getItemCount() : 0) == 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) _$_findCachedViewById(com.cybetra.yami.R.id.smart_refresh);
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ChatUpListAdapter chatUpListAdapter = this.adapter;
        if (chatUpListAdapter != null) {
            Object item = chatUpListAdapter.getItem(i);
            if (item != null) {
                ChatupUserBean chatupUserBean = (ChatupUserBean) item;
                String str = "";
                String str2 = chatupUserBean != null ? chatupUserBean.name : null;
                if (str2 == null) {
                    str2 = "未知用户";
                }
                String str3 = chatupUserBean != null ? chatupUserBean.customerId : null;
                String str4 = chatupUserBean != null ? chatupUserBean.head : null;
                if (str4 != null) {
                    str = str4;
                }
                ChatNavigator.openChat(this, str2, str3, str);
                ChatUpPresenter chatUpPresenter = this.mPresenter;
                if (chatUpPresenter != null) {
                    chatUpPresenter.clearUnread(i, chatupUserBean.customerId);
                }
            }
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        PromptDialog.builder(this).setTitle("提示", com.cybetra.yami.R.color.color_111111, com.cybetra.yami.R.dimen.dimen_18sp).setMessage("确认要删除这条心动信息吗？", com.cybetra.yami.R.color.color_262626, com.cybetra.yami.R.dimen.dimen_15sp).setMessagePadding(com.cybetra.yami.R.dimen.dimen_20dp, com.cybetra.yami.R.dimen.dimen_8dp, com.cybetra.yami.R.dimen.dimen_20dp, com.cybetra.yami.R.dimen.dimen_20dp).setMessageGravity(Gravity.CENTER).setConfirmButtonStyle(com.cybetra.yami.R.dimen.dimen_16sp, com.cybetra.yami.R.color.color_FF5D00, com.cybetra.yami.R.color.white).setConfirmButton("确定", new DeleteConfirmClickListener(this, i)).setCancelButtonStyle(com.cybetra.yami.R.dimen.dimen_16sp, com.cybetra.yami.R.color.color_727375, com.cybetra.yami.R.color.color_FFFFFF).setCancelButton("取消", CancelClickListener.INSTANCE).create().show();
        return true;
    }

    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
