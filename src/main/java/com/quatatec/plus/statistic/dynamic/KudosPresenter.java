/*
 * Presenter for a kudos list. loadKudosList requests a page of entries, and KudosListCallback
 * reports them and advances pageNum. confirmDelete shows a dialog whose confirm path, through
 * DeleteCommentTask, calls removeComment; DeleteCommentCallback then reports the removal by
 * position. Both requests are skipped when the session has no customer id.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.DynamicInteractiveKindListContract;
import com.quatatec.plus.statistic.community.KudosListContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

public class KudosPresenter extends BasePresenter<DynamicInteractiveKindListContract.View>
  implements KudosListContract.Presenter {
  /**
   * Shared with KudosListCallback, which increments it after each non-empty page shown. It starts
   * at 1 and is set back to 1 whenever loadKudosList is called with loadMore true.
   */
  public int pageNum = 1;

  /**
   * Package-private so DeleteCommentTask can call it after confirmation. Only the id is sent; pos
   * travels in the callback.
   */
  final void removeComment(String dynamicId, int pos) {
    if (!AuthSession.hasCustomerId())
      return;
    HashMap<String, String> map = new HashMap<>();
    map.put("", dynamicId);
    RequestBody body = HttpClientManager.toRequestBody(map);
    subscribe(HttpClientManager.getApiD().removeComment(body), new DeleteCommentCallback(this, pos));
  }

  public void confirmDelete(String dynamicId, int pos) {
    DialogUtils.showCompleteServiceDialog(this.context, new DeleteCommentTask(this, dynamicId, pos));
  }

  /**
   * The page sent is the state argument, not pageNum, and the page size is fixed at 10. loadMore
   * is also handed to the callback as its refresh flag.
   */
  public void loadKudosList(boolean loadMore, int state, String dynamicId, String customerId) {
    if (!AuthSession.hasCustomerId())
      return;
    // restart the page counter when the list is reloaded
    if (loadMore)
      this.pageNum = 1;
    HashMap<String, String> map = new HashMap<>();
    map.put("contentId", dynamicId);
    map.put("recalledCustomerId", customerId);
    map.put("page", String.valueOf(state));
    map.put("pageSize", "10");
    RequestBody body = HttpClientManager.toRequestBody(map);
    subscribe(HttpClientManager.getApiD().getKudosList(body), new KudosListCallback(this, loadMore));
  }
}
