/*
 * Caches the match tag levels in UserCache and shows the cached list in the HomeMatchPresenter
 * view. The first non-empty reply initialises each tag's show flag and becomes the cache. Later
 * replies only hide cached entries whose new counterpart is checked. Null or empty replies change
 * nothing.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.HomeMatchContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.UserCache;
import com.cybetra.yami.ui.user.bean.TagLevelBean;

import java.util.List;

class TagLevelCallback extends HttpCallback<List<TagLevelBean>> {
    final HomeMatchPresenter presenter;

    TagLevelCallback(HomeMatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<TagLevelBean> tags) {
        // The base onNext runs before any caching.
        super.onNext(tags);
        if(tags != null && !tags.isEmpty()) {
            // nothing cached yet: cache the new tags; otherwise hide the checked ones in the cached list
            if(UserCache.getInstance().getTagLevels() == null) {
                for(int i = 0; i < tags.size(); ++i) {
                    tags.get(i).initShowFlagInMatch();
                }

                // This list object itself becomes the cache.
                UserCache.getInstance().setTagLevels(tags);
            } else {
                // New index i is matched to cached index i, so both lists must keep the same
                // order. A cached list shorter than the reply throws. Example: new checks "0","1"
                // set needShowInMatch false on cached entry 1 only. Flags are never set back to
                // true here.
                for(int i = 0; i < tags.size(); ++i) {
                    if("1".equals(tags.get(i).getCheck())) {
                        UserCache.getInstance().getTagLevels().get(i).needShowInMatch = false;
                    }
                }
            }

            // The view always gets the cached list, not the one just received.
            this.presenter.view.showTagLevels(UserCache.getInstance().getTagLevels());
        }

    }

    @Override
    protected void onFailure(String message, int code){
        super.onFailure(message, code);
    }
}
