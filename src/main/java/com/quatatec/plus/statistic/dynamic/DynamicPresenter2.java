/*
 * Presenter for a single post's detail screen that turns each user action into a network request.
 * Each method fills a HashMap, or for one share call a fastjson JSONObject, wraps it in an OkHttp
 * RequestBody, and hands the API observable plus a callback object to BasePresenter.subscribe.
 * Results come back through those callbacks, which hold this presenter so they can reach its
 * activity or view. Most requests identify the current user with AuthSession.getCustomerId(). Two
 * flows are chained locally: showDeleteDialog's positive button calls deleteDynamic, and
 * showMoreDialog installs a DynamicMoreListener, given the dialog and model, as the sheet's
 * item-click listener.
 */
package com.quatatec.plus.statistic.dynamic;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.community.CommentContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.community.fragment.DynamicMoreDialogFragment;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DynamicPresenter2 extends BasePresenter<CommentContract.View2>
  implements CommentContract.Presenter {
  /**
   * Sends a block request with type "3". The caller's argument travels under the roomId key, while
   * customerId is always the logged-in user. StringResultCallback receives the result.
   */
  public void blockRoomUser(String customerId) {
    HashMap<String, String> map = new HashMap<>();
    map.put("type", "3");
    map.put("customerId", AuthSession.getCustomerId());
    map.put("roomId", customerId);
    RequestBody body = HttpClientManager.toRequestBody(map);
    subscribe(HttpClientManager.getApiB().blockRoomUser(body), new StringResultCallback(this));
  }

  /**
   * Posts a top-level comment (type "1") on a post as the logged-in user. The post id and the post
   * owner's id are also handed to DynamicCommentCallback along with this presenter.
   */
  public void sendFirstLevelComment(String dynamicId, String dynamicCustomerId, String content) {
    HashMap map = new HashMap();
    map.put("", dynamicId);
    map.put("customerId", AuthSession.getCustomerId());
    map.put("commentBody", content);
    map.put("type", "1");
    RequestBody body = HttpClientManager.toRequestBody(map);
    // The whole map, including the comment text, is written to the debug log.
    LogUtils.debug("sendCommentLevel_1 " + map.toString());
    subscribe(HttpClientManager.getApiD().sendFirstLevelComment(body),
      new DynamicCommentCallback(this, dynamicId, dynamicCustomerId));
  }

  /**
   * Asks about the login state of the id passed in rather than the session user, and sends the raw
   * response to RawResultCallback.
   */
  public void checkLoginStatus(String customerId) {
    HashMap<String, String> map = new HashMap<>();
    map.put("loginCustomerId", customerId);
    RequestBody body = HttpClientManager.toRequestBody(map);
    Logger2.info("body=" + map.toString());
    subscribe(HttpClientManager.getApiD().checkLoginStatus(body), new RawResultCallback(this));
  }

  /**
   * Looks up another user's status together with the logged-in user's id; CommentListCallback
   * handles the reply.
   */
  public void queryCustomerStatus(String otherCustomerId) {
    HashMap<String, String> map = new HashMap<>();
    map.put("", otherCustomerId);
    map.put("customerId", AuthSession.getCustomerId());
    RequestBody body = HttpClientManager.toRequestBody(map);
    subscribe(HttpClientManager.getApiD().queryCustomerStatus(body), new CommentListCallback(this));
  }

  /**
   * Builds and shows a cancellable, centred confirmation prompt. Only the positive button leads
   * anywhere: it dismisses the prompt before calling deleteDynamic with the same model, while the
   * negative button just dismisses.
   */
  final void showDeleteDialog(DynamicItemModel dynamicBean) {
    PromptDialog.builder(this.context)
      .setTitle("", R.color.color_262626, R.dimen.dimen_18sp).setCancelable(true)
      .setMessage("\u786e\u5b9a\u8981\u5220\u9664\u8fd9\u6761\u52a8\u6001\u5417", R.color.color_262626, R.dimen.dimen_16sp)
      .setMessagePadding(R.dimen.dimen_16dp, R.dimen.dimen_30dp, R.dimen.dimen_30dp, R.dimen.dimen_16dp)
      .setGravity(Gravity.CENTER)
      .setPositiveStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, io.rong.imlib.R.color.white).setPositiveButton("", (dialog, which) -> {
        dialog.dismiss();
        deleteDynamic(dynamicBean);
      })
      .setNegativeStyle(R.dimen.dimen_16sp, R.color.color_AEB0B3, R.color.color_FFFFFF).setNegativeButton("", (dialog, which) -> dialog.dismiss())
      .build().show();
  }

  @Override
  public void likeDynamic(int position, String dynamicId, String customerId) {
    HashMap map = new HashMap();
    map.put("", dynamicId);
    map.put("customerId", AuthSession.getCustomerId());
    map.put("page","" + position);
    map.put("pageSize", Integer.toString(20));
    RequestBody body = HttpClientManager.toRequestBody(map);
    subscribe(HttpClientManager.getApiD().getCommentPage(body),new CommentsCallback(this,position));
  }

  /**
   * Sends only the post id, converted to text. showDeleteDialog calls this after the user
   * confirms, and DeleteDynamicCallback closes the activity on success.
   */
  public void deleteDynamic(DynamicItemModel dynamicBean) {
    HashMap map = new HashMap();
    map.put("", "" + dynamicBean.id);
    RequestBody body = HttpClientManager.toRequestBody(map);
    subscribe(HttpClientManager.getApiD().deleteDynamic(body), new DeleteDynamicCallback(this, dynamicBean));
  }

  @Override
  public void shareDynamic(String id, int type, String contentType) {
    JSONObject obj = new JSONObject();
    obj.put("contentId", id);
    obj.put("customerId", AuthSession.getCustomerId());
    obj.put("type", Integer.valueOf(type));
    obj.put("contentType", "2");
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toJSONString());
    Logger2.info("body=" + obj.toJSONString());
    subscribe(HttpClientManager.getApiD().likeContent(body), new RawStringCallback(this));
  }

  /**
   * Uses the same likeContent endpoint through a form map, with contentType fixed at "1" and type
   * stringified, so type 1 becomes "1". EmptyResultCallback receives the answer.
   */
  public void likeContent(String id, int type, String contentType) {
    HashMap map = new HashMap();
    map.put("contentId", "" + id);
    map.put("customerId", AuthSession.getCustomerId());
    map.put("contentType", "1");
    map.put("type", "" + type);
    RequestBody body = HttpClientManager.toRequestBody(map);
    subscribe(HttpClientManager.getApiD().likeContent(body), new EmptyResultCallback(this));
  }

  @Override
  public void cancelLike(String customerId, String loginCustomerId, String source) {
    HashMap map = new HashMap();
    map.put("customerId", loginCustomerId);
    map.put("", source);
    RequestBody body = HttpClientManager.toRequestBody(map);
    Logger2.info("body=" + map.toString());
    subscribe(HttpClientManager.getApiD().cancelLike(body), new CancelLikeCallback(this));
  }

  @Override
  public void submitComment(String commentId, String customerId, String content, String source, String dynamicId, String customerIds) {
    HashMap map = new HashMap();
    map.put("", commentId);
    map.put("customerId", AuthSession.getCustomerId());
    map.put("commentBody", content);
    map.put("type", "2");
    RequestBody body = HttpClientManager.toRequestBody(map);
    LogUtils.debug("sendCommentLevel_2 " + map.toString());
    subscribe(HttpClientManager.getApiD().sendSecondLevelComment(body), new SubCommentCallback(this, dynamicId, customerId));
  }

  /**
   * Removes a comment by id for the logged-in user. The list position is passed to
   * RemoveDynamicCallback so the result can be tied to that row.
   */
  public void deleteComment(final int position, String commentId) {
    HashMap<String, String> map = new HashMap<>();
    map.put("commentId", commentId);
    map.put("customerId", AuthSession.getCustomerId());
    RequestBody body = HttpClientManager.toRequestBody(map);
    subscribe(HttpClientManager.getApiD().deleteComment(body), new RemoveDynamicCallback(this, position));
  }

  /**
   * Computes three flags for the more-options sheet. isSelf is set when the post owner's id, as
   * text, equals the session id; hasFollow when isAttention is 1; isTop when isTop is the string
   * "1". The fourth newInstance argument is fixed to false. A tracking page-start event is
   * recorded after the sheet is shown.
   */
  public void showMoreDialog(DynamicItemModel model) {
    // Concatenating with a string turns the numeric owner id into text so TextUtils.equals can
    // compare it with the session id.
    boolean isSelf = TextUtils.equals(AuthSession.getCustomerId(), "" + model.customerId);
    boolean hasFollow = (model.isAttention == 1);
    boolean isTop = TextUtils.equals(model.isTop, "1");
    DynamicMoreDialogFragment moreDialog = DynamicMoreDialogFragment.newInstance(isSelf, hasFollow, isTop, false);
    moreDialog.setOnItemClickListener(new DynamicMoreListener(this, moreDialog, model));
    moreDialog.show(this.activity.getSupportFragmentManager(), "");
    TrackingHelper.onPageStart("more_dynamic_view_page", "\u6d4f\u89c8\u52a8\u6001\u66f4\u591a", "more_dynamic_page");
  }

  /**
   * Pins or unpins the post on the owner's profile. isSetTop maps to "1" or "0", and
   * IgnoreResultCallback receives the reply.
   */
  public void setPersonalTop(Long id, boolean isSetTop) {
    HashMap<String, String> map = new HashMap<>();
    map.put("", "" + id);
    map.put("isPersonalTop", isSetTop ? "1" : "0");
    RequestBody body = HttpClientManager.toRequestBody(map);
    subscribe(HttpClientManager.getApiD().setPersonalTop(body), new IgnoreResultCallback(this));
  }

  /**
   * Reports a post (type "2") on behalf of the logged-in user, and forwards the model to
   * GameShareViewCallback.
   */
  public void reportDynamic(DynamicItemModel model) {
    HashMap<String, String> map = new HashMap<>();
    map.put("loginCustomerId", AuthSession.getCustomerId());
    map.put("type", "2");
    map.put("", "" + model.id);
    RequestBody body = HttpClientManager.toRequestBody(map);
    Logger2.info("body=" + map.toString());
    subscribe(HttpClientManager.getApiD().reportDynamic(body), new GameShareViewCallback(this, model));
  }

  /**
   * Sends an attention update with flag "1" from the session user to the post's owner.
   * FocusAttentionCallback is given the view and the model.
   */
  public void praiseDynamic(final View praiseView, DynamicItemModel model) {
    String targetId = "" + model.customerId;
    subscribe(HttpClientManager.getApiF().updateAttention("1", AuthSession.getCustomerId(), targetId),
      new FocusAttentionCallback(this, praiseView, model));
  }

  /**
   * Without a customer id in the session, the login screen may be launched and nothing is shared.
   * Otherwise the link is shareLinkUrl followed by the post id, the title is the nickname, and the
   * text is the content. The image depends on dyType: 2 takes the first comma-separated url, 3
   * takes thumbnailUrl, and 1 or any other type gets no image URL. For example, url "a.jpg,b.jpg"
   * with dyType 2 shares "a.jpg".
   */
  public void shareDynamic(Activity context, DynamicItemModel model) {
    if (!AuthSession.hasCustomerId()) {
      LoginActivity.launchLoginIfNeeded(context);
      return;
    }
    String url = model.shareLinkUrl + "" + model.id;
    String title = model.nickName;
    String content = model.content;
    String image = "";
    // Any exception while picking the image falls back to no image URL, so the share dialog is
    // still shown.
    try {
      if (model.dyType == 1) {
        image = "";
      } else if (model.dyType == 2) {
        if (!TextUtils.isEmpty(model.url)) {
          // several images are joined with commas; the first one is shared
          if (model.url.contains(",")) {
            String[] images = model.url.split(",");
            image = images[0];
          } else {
            image = model.url;
          }
        } else {
          image = "";
        }
      } else if (model.dyType == 3) {
        image = model.thumbnailUrl;
      } else {
        image = "";
      }
    } catch (Exception e) {
      image = "";
    }
    // The share parameters carry the activity, link, title, text, chosen image and a fallback
    // drawable. showShareDialog also receives the page name share_dynamic_page and the post id as
    // text.
    DialogUtils.ShareParams params = new DialogUtils.ShareParams(context, null, false, "", url, title, content, image, R.drawable.dynamic_share_default_voice);
    DialogUtils.showShareDialog(params, "share_dynamic_page", "", "", model.id + "");
  }
}
