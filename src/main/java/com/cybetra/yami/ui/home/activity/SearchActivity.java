/*
 * Runs a search screen that shows a hint, local search history, hot words and hot users, and
 * fetches matching users through the presenter. initListeners asks the presenter for the default
 * word and recommendations and renders stored history newest first; onLoadingContent runs it
 * again. Typing goes through onTextChange, which shows a colored hint, or onClear when the text is
 * empty. onSearch checks the input, updates the local history (ten new words at most), sets the
 * adapter keyword and passes the word to the presenter. Results return through showSearchUsers,
 * showSearchRecommend and showSearchWords, which toggle the recommend panel and the result list
 * and share keyword, searchWordsBean and userAdapter.
 */
package com.cybetra.yami.ui.home.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.framework.res.view.CommonSearchView;
import com.android.framework.res.view.FlowSimpleView;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.contract4.SearchContract;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.avatar.SearchHistoryStore;
import com.quatatec.plus.statistic.presenter.SearchPresenter;
import com.quatatec.plus.statistic.search.SearchAnchorRenderer;
import com.quatatec.plus.statistic.search.SearchVoiceRenderer;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.ui.home.adapter.SerachUserAdapter;
import com.cybetra.yami.ui.home.bean.HistoryWordsBean;
import com.cybetra.yami.ui.home.bean.SearchRecommendBean;
import com.cybetra.yami.ui.home.bean.SearchUserBean;
import com.cybetra.yami.ui.home.bean.SearchUserListBean;
import com.cybetra.yami.ui.home.bean.SearchWord;
import com.cybetra.yami.ui.home.bean.SearchWordsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the presenter's view, receiving results, and as the search box's menu listener,
 * receiving text changes and submits.
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.SearchView, CommonSearchView.OnSearchMenuListener {
    @BindView(R.id.search_view)
    CommonSearchView mCommonSearchView;
    @BindView(R.id.txt_search_hint)
    TextView mTxtSearchHint;

    /**
     * 搜索推荐
     */
    @BindView(R.id.view_search_recommend)
    LinearLayout mViewSearchRecommend;
    @BindView(R.id.content_history_empty)
    ConstraintLayout mContentHistoryEmpty;
    @BindView(R.id.content_history)
    ConstraintLayout mLayoutHistory;
    @BindView(R.id.content_search_hot)
    ConstraintLayout mLayoutSearchHot;
    @BindView(R.id.ll_live_user)
    LinearLayout mLLLiveUsers;
    @BindView(R.id.ll_voice_user)
    LinearLayout mLLVoiceUser;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(com.huancai.shuangyu.R.id.flow_view_history)
    FlowSimpleView mFlowHistory;
    @BindView(com.huancai.shuangyu.R.id.flow_view_hot)
    FlowSimpleView mFlowSimpleViewHot;
    @BindView(R.id.content_hot_live_user)
    ConstraintLayout mHotLiveUser;
    @BindView(R.id.content_hot_voice_user)
    ConstraintLayout  mHotVoiceUser;;
    @BindView(com.huancai.shuangyu.R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Stays null until showSearchWords gets a non-null bean; onSearch reads its url when the key
     * is empty but a hint is shown.
     */
    private SearchWordsBean searchWordsBean;
    @BindView(R.id.view_search)
    ConstraintLayout mViewSearch;

    /**
     * Created in initViews; onSearch and the history tap set its keyword, and showSearchUsers
     * replaces its items.
     */
    private SerachUserAdapter userAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * History is stored oldest first, because onSearch appends new words at the end, so it is
     * reversed to show the newest first: stored [a, b, c] shows as c, b, a. An empty store leaves
     * the section's visibility unchanged.
     */
    private void loadHistory() {
        HistoryWordsBean historyWordsBean = SearchHistoryStore.loadHistory(context);
        List<String> list = historyWordsBean.list;
        if (list.size() > 0) {
            mLayoutHistory.setVisibility(View.VISIBLE);

            List<String> reversedList = new ArrayList<>();
            for (int i = list.size() - 1; i >= 0; i--) {
                reversedList.add(list.get(i));
            }
            mFlowHistory.setTags(reversedList);
        }
    }

    @Override
    public void initData() {
        super.initData();
        mCommonSearchView.setOnSearchMenuListener(this);
        mSmartRefreshLayout.setOnRefreshListener(new SearchRefreshListener(this));
    }

    @Override
    public void initViews() {
        super.initViews();
        // A vertical linear layout shows the results as a single list.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(manager);
        userAdapter = new SerachUserAdapter(context);
        mRecyclerView.setAdapter(userAdapter);
    }

    @Override
    public void onSearchCancel(String text) {
    }

    @Override
    public void onClear() {
        // INVISIBLE rather than GONE keeps the hint's space in the layout.
        if (mTxtSearchHint.getVisibility() == View.VISIBLE) {
            mTxtSearchHint.setText("");
            mTxtSearchHint.setVisibility(View.INVISIBLE);
        }
        // History is reloaded only when the recommend panel comes back, so searches made since it
        // was hidden appear in it.
        if (mViewSearchRecommend.getVisibility() != View.VISIBLE) {
            loadHistory();
            mViewSearchRecommend.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.img_back, R.id.ib_history_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ib_history_del:
                // Clears the stored list and hides the section; the old tags stay in mFlowHistory
                // until the next setTags.
                SearchHistoryStore.clearHistory(context);
                mLayoutHistory.setVisibility(View.GONE);
                break;
        }
    }

    public void onSearchHint(View text) {
    }

    @Override
    public void initViews2() {
        presenter.attachView(this);
    }

    @Override
    public void onTextChange(String text) {
        // Emptied text resets the screen through onClear instead of showing a hint for "".
        if (text.length() == 0) {
            onClear();
            return;
        }
        if (mTxtSearchHint.getVisibility() != View.VISIBLE) {
            mTxtSearchHint.setVisibility(View.VISIBLE);
        }
        // The format string gets the typed text, and the part after the first ':' is colored red.
        // For a hint like "Search:abc", the colon is at index 6, so "abc" (7 to 10) turns red.
        // With no ':' at all, indexOf gives -1 and the whole string is red.
        String hint = String.format(
                getString(R.string.msg_search_hint), text);
        SpannableString spannableString = new SpannableString(hint);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red));

        spannableString.setSpan(colorSpan, hint.indexOf(":") + 1, hint.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTxtSearchHint.setText(spannableString);
    }

    /**
     * Last word searched or picked from history; written in onSearch and in the history tap
     * listener.
     */
    String keyword;

    @Override
    public void onSearch(String key) {
        // The hint is the default word set by showSearchWords.
        String textHint = mCommonSearchView.getTextHint();
        if (TextUtils.isEmpty(key) && TextUtils.isEmpty(textHint)) {
            ToastUtils.showShort(getString(R.string.msg_hint_serach_conent_empty));
            return;
        }
        // With no typed key but a default hint shown, the screen opens the hint's url instead of
        // searching.
        if (TextUtils.isEmpty(key) && !TextUtils.isEmpty(textHint)) {
            UrlJumpUtils.jump(context, searchWordsBean.url);
            return;
        }
        // Returns early when CommonUtils.isRepeatedWithin(1000L) is true, before history, the
        // adapter or the presenter are touched.
        if (CommonUtils.isRepeatedWithin(1000L)) {
            return;
        }
        keyword = key;
        //历史记录
        HistoryWordsBean historyWordsBean = SearchHistoryStore.loadHistory(context);
        List<String> list = historyWordsBean.list;
        // Exact, case-sensitive match through equals.
        boolean contains = false;
        for (String word : list) {
            if (word.equals(key)) {
                contains = true;
                break;
            }
        }
        //是否包括这个关键字
        if (list.size() >= 10 && !contains) {
            // Drops the oldest entry only for a new word once the list has ten or more: ten
            // entries plus "x" becomes nine after the removal and ten after the add.
            list.remove(0);
        }
        // A word that is already stored is not saved again, so it keeps its old position rather
        // than moving to the newest.
        if (!contains) {
            list.add(key);
            SearchHistoryStore.saveHistory(context, historyWordsBean);
        }
        String userID = AuthSession.getUserId();
        showLoadingPage();
        userAdapter.setKeyword(key);
        presenter.saveSearchHistory(key, userID);
    }

    @Override
    public void initListeners() {
        // final so the history tap lambda below can capture it.
        final String userID = AuthSession.getUserId();
        presenter.requestSearch(userID);

        presenter.deleteSearchWord(userID);

        //查找历史记录
        HistoryWordsBean historyWordsBean = SearchHistoryStore.loadHistory(context);
        List<String> list = historyWordsBean.list;
        // Declared outside the if so the tap listener can capture it even when history starts
        // empty.
        List<String> reversedList = new ArrayList<>();
        if (list.size() > 0) {
            mLayoutHistory.setVisibility(View.VISIBLE);

            for (int i = list.size() - 1; i >= 0; i--) {
                reversedList.add(list.get(i));
            }
            mFlowHistory.setTags(reversedList);
        } else {
            mLayoutHistory.setVisibility(View.GONE);
        }
        mFlowHistory.setOnSelectListener((pos, v) -> {
                // History is reloaded at click time because reversedList was captured at
                // registration and may be stale. If the store is now empty, the old reversedList is
                // kept.
                List<String> reloadedList = SearchHistoryStore.loadHistory(context).list;
                if (reloadedList.size() > 0) {
                    reversedList.clear();
                    for (int i = reloadedList.size() - 1; i >= 0; i--) {
                        reversedList.add(reloadedList.get(i));
                    }
                }
                // pos is checked against reversedList so a tap on a tag index beyond the reloaded
                // list does nothing.
                if (reversedList.size() > 0 && pos < reversedList.size()) {
                    // A tap sets the keyword, search text and adapter and calls the presenter, but
                    // unlike onSearch it neither updates history nor shows the loading page.
                    keyword = reversedList.get(pos);
                    mCommonSearchView.setTextTitle(reversedList.get(pos));
                    userAdapter.setKeyword(keyword);
                    presenter.saveSearchHistory(keyword, userID);
                }
        });
    }

    @Override
    public void showSearchUsers(SearchUserListBean userListBean) {
        // A positive count shows the result list; otherwise the screen falls back to the recommend
        // panel with the empty-history content and reloads history.
        if (userListBean.getSizeCount() > 0) {
            mTxtSearchHint.setVisibility(View.GONE);
            mViewSearchRecommend.setVisibility(View.GONE);
            mViewSearch.setVisibility(View.VISIBLE);
        } else {
            mViewSearchRecommend.setVisibility(View.VISIBLE);
            mContentHistoryEmpty.setVisibility(View.VISIBLE);
            mTxtSearchHint.setVisibility(View.INVISIBLE);
            mViewSearch.setVisibility(View.INVISIBLE);
            loadHistory();
        }
        // Old items are cleared in both branches, so an empty result also empties the list.
        userAdapter.clearItems();
        List<SearchUserBean> searchUserBeans = SearchUserListBean.bulidCollection(userListBean);
        if (searchUserBeans.size() > 0) {
            // trailing footer item closing the result list
            SearchUserBean bean = new SearchUserBean();
            bean.itemType = 4;
            searchUserBeans.add(bean);
            // Load-more is turned off only when results exist; an empty result leaves the previous
            // setting.
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
        userAdapter.addItems(searchUserBeans);
    }

    /**
     * 搜索推荐
     */
    @Override
    public void showSearchRecommend(SearchRecommendBean bean) {
        //搜索推荐为空
        if (bean == null) {
            // A null bean leaves the hot words and hot user sections as they were.
            mViewSearchRecommend.setVisibility(View.VISIBLE);
            mCommonSearchView.setVisibility(View.VISIBLE);
            return;
        }
        final List<SearchWord> searchWords = bean.searchWords;
        //搜索热词为空
        if (searchWords.size() == 0) {
            mLayoutSearchHot.setVisibility(View.GONE);
        } else {
            mLayoutSearchHot.setVisibility(View.VISIBLE);
            // Labels are built in searchWords order, so the tag index matches the index the select
            // listener uses.
            List<String> list = new ArrayList<>();
            for (SearchWord word : searchWords) {
                list.add(word.word);
            }
            mFlowSimpleViewHot.setTags(list);

            // The final searchWords list is captured, so later recommendation calls replace this
            // listener with one over their own list.
            mFlowSimpleViewHot.setOnSelectListener((pos, v) -> UrlJumpUtils.jump(context, searchWords.get(pos).url));

        }
        //热门主播
        if (bean.hotAnchor.size() == 0) {
            mHotLiveUser.setVisibility(View.GONE);
        } else {
            mHotLiveUser.setVisibility(View.VISIBLE);
            SearchAnchorRenderer.renderAnchorList(context, mLLLiveUsers, bean.hotAnchor);
        }
        //热门陪玩
        if (bean.hotVoice.size() == 0) {
            mHotVoiceUser.setVisibility(View.GONE);
        } else {
            mHotVoiceUser.setVisibility(View.VISIBLE);
            SearchVoiceRenderer.renderVoiceList(context, mLLVoiceUser, bean.hotVoice);
        }
        // Posts SearchKeyboardRunnable after 300 ms on a new Handler bound to the calling thread's
        // looper.
        new MessageHandler().postDelayed(new SearchKeyboardRunnable(this), 300L);
    }

    /**
     * Static, so it holds no reference to the activity; handleMessage only delegates to Handler.
     */
    private static class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    @Override
    public void showSearchWords(SearchWordsBean searchWordsBean) {
        // A null bean is ignored and the earlier bean and hint stay in place.
        if (searchWordsBean == null) {
            return;
        }
        this.searchWordsBean = searchWordsBean;
        //搜索框默认显示词语
        mCommonSearchView.setTextHint(searchWordsBean.defaultWord);
    }

    @Override
    public void shareRoom(String title, String subtitle) {
        super.shareRoom(title, subtitle);
        showLoadingInContainer(com.huancai.shuangyu.R.id.ll_content);
        // Without a network it shows the no-network page and stops; otherwise the loading page
        // shows the given title.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            showLoadingPage(getString(R.string.hint_not_network), getString(R.string.hint_plz_check_network), R.drawable.icon_network_none, true);
            return;
        }
        showLoadingPage(title, "", R.drawable.icon_network_none, false);

    }

    @Override
    public void showLoading() {
        // Here the loading callback hides the loading page.
        hideLoadingPage();
    }

    @Override
    protected void onLoadingContent(Context context) {
        super.onLoadingContent(context);
        // Runs initListeners again, repeating the presenter requests and setting the history tap
        // listener anew.
        initListeners();
    }
}
