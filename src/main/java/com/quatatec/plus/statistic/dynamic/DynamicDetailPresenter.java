/*
 * Drives a dynamic-detail screen through a set of request methods. Each one builds a HashMap of
 * string params, usually including the session customer id from AuthSession. It converts the map
 * with HttpClientManager.toRequestBody and passes the API observable, plus a callback object
 * holding this presenter, to the inherited subscribe. Actions that need a signed-in user check
 * AuthSession first and otherwise launch login. setActivity supplies both context and hostActivity
 * and must run before any dialog, share or login path. showMoreDialog opens
 * DynamicMoreDialogFragment, whose MoreDialogListener calls back into showDeleteDialog, followUser
 * and setPersonalTop.
 */
package com.quatatec.plus.statistic.dynamic;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quatatec.plus.statistic.community.DynamicDetailContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.community.adapter.CommentDetailAdapter;
import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.community.bean.DynamicCommentResut;
import com.cybetra.yami.ui.community.fragment.DynamicMoreDialogFragment;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.utils.Callbacks;

import java.util.HashMap;

import okhttp3.RequestBody;

public class DynamicDetailPresenter extends BasePresenter<DynamicDetailContract.View2> implements DynamicDetailContract.Presenter {
   /**
    * Set only by setActivity. It is dereferenced for the fragment manager in showMoreDialog and
    * handed to login launches, so it must be set before those paths run.
    */
   FragmentActivity hostActivity;
   private String pendingTargetId;
   /**
    * Written by showMoreDialog as the model's indexOf position in the comment adapter's data.
    */
   int itemPosition;
   /**
    * Written by showMoreDialog: true when the model's customer id, as a string, equals the session
    * customer id.
    */
   boolean isSelfDynamic;
   private DynamicCommentResut.CommentsBean currentComment;

   public DynamicDetailPresenter(DynamicDetailContract.View2 view) {
      super(view);
   }

   /**
    * Asks for the follow state of targetId for the session customer; CommentListCallback3 handles
    * the reply.
    */
   public void requestFollowState(String targetId) {
      HashMap params = new HashMap();
      params.put("", targetId);
      params.put("customerId", AuthSession.getCustomerId());
      RequestBody body = HttpClientManager.toRequestBody(params);
      this.subscribe(HttpClientManager.getApiD().getFollowState(body), new CommentListCallback3(this));
   }

   public void setTargetId(String targetId) {
      this.pendingTargetId = targetId;
   }

   /**
    * Requests room info with type "3" for the session customer; PlainStringCallback2 handles the
    * reply.
    */
   public void requestRoomInfo(String roomId) {
      HashMap params = new HashMap();
      params.put("type", "3");
      params.put("customerId", AuthSession.getCustomerId());
      params.put("roomId", roomId);
      RequestBody body = HttpClientManager.toRequestBody(params);
      this.subscribe(HttpClientManager.getApiB().getRoomInfo(body), new PlainStringCallback2(this));
   }

   /**
    * Returns a new CommentItemListener bound to this presenter, used for the comment adapter's
    * child clicks.
    */
   public CommentDetailAdapter.CommentChildClickListener createCommentAdapter() {
      return new CommentItemListener(this);
   }

   @Override
   public void refreshDetail(String targetId, String page) {
      HashMap params = new HashMap();
      params.put("", targetId);
      params.put("customerId", AuthSession.getCustomerId());
      params.put("page", page);
      params.put("pageSize", Integer.toString(40));
      RequestBody body = HttpClientManager.toRequestBody(params);
      this.subscribe(HttpClientManager.getApiD().getCommentList(body), new CommentPageCallback2(this, page));
   }

   /**
    * Uses DeleteCommentCallback2, the same callback type as deleteComment, so both replies go
    * through one handler.
    */
   public void requestCommentDetail(String commentId) {
      HashMap params = new HashMap();
      params.put("commentId", commentId);
      params.put("customerId", AuthSession.getCustomerId());
      RequestBody body = HttpClientManager.toRequestBody(params);
      this.subscribe(HttpClientManager.getApiD().getCommentDetail(body), new DeleteCommentCallback2(this));
   }

   /**
    * The customer id comes from the caller rather than the session, and the params are logged
    * before sending.
    */
   public void requestLoginInfo(String loginCustomerId) {
      HashMap params = new HashMap();
      params.put("loginCustomerId", loginCustomerId);
      RequestBody body = HttpClientManager.toRequestBody(params);
      Logger2.info("body=" + params.toString());
      this.subscribe(HttpClientManager.getApiD().getLoginInfo(body), new OpenPreviewCallback(this));
   }

   /**
    * Reached from the confirm button of showDeleteDialog. It sends the session user id rather than
    * the customer id and hands the model to DynamicLikeCallback.
    */
   private void requestDeleteDynamic(DynamicItemModel model) {
      HashMap params = new HashMap();
      params.put("", "" + model.id);
      params.put("uid", AuthSession.getUserId());
      RequestBody body = HttpClientManager.toRequestBody(params);
      this.subscribe(HttpClientManager.getApiD().deleteDynamic(body), new DynamicLikeCallback(this, model));
   }

   /**
    * Builds a cancelable prompt from the inherited context. Confirming dismisses it and then sends
    * the delete request; cancelling only dismisses.
    */
   final void showDeleteDialog(DynamicItemModel model) {
      PromptDialog.builder(this.context).setTitle("", R.color.color_262626, R.dimen.dimen_18sp).setCancelable(true).setMessage("确定要删除这条动态吗", R.color.color_262626, R.dimen.dimen_16sp).setMessagePadding(R.dimen.dimen_16dp, R.dimen.dimen_30dp, R.dimen.dimen_30dp, R.dimen.dimen_16dp).setMessageGravity(17).setPositiveButtonStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, io.rong.imlib.R.color.white).setPositiveButton("", (dialog, which) -> {
         dialog.dismiss();
         this.requestDeleteDynamic(model);
      }).setNegativeButtonStyle(R.dimen.dimen_16sp, R.color.color_AEB0B3, R.color.color_FFFFFF).setNegativeButton("", (dialog, which) -> {
         dialog.dismiss();
      }).build().show();
   }

   /**
    * Posts to replyComment with type "2"; sendGift posts to addComment with type "1" instead. The
    * caller's IntCallback travels inside SubCommentCallback2.
    */
   public void sendReply(String commentBody, String targetId, Callbacks.IntCallback callback) {
      HashMap params = new HashMap();
      params.put("commentBody", commentBody);
      params.put("", targetId);
      params.put("type", "2");
      params.put("customerId", AuthSession.getCustomerId());
      RequestBody body = HttpClientManager.toRequestBody(params);
      this.subscribe(HttpClientManager.getApiD().replyComment(body), new SubCommentCallback2(this, callback));
   }

   public void showMoreDialog(DynamicItemModel model) {
      // With no session customer id, or a null model, the user is sent to login and no sheet is
      // shown.
      if (AuthSession.hasCustomerId() && model != null) {
         this.isSelfDynamic = TextUtils.equals("" + model.customerId, AuthSession.getCustomerId());
         this.itemPosition = this.view.getCommentAdapter().getData().indexOf(model);
         String shortContent = "";
         if (!TextUtils.isEmpty(model.content)) {
            shortContent = model.content.length() > 200 ? model.content.substring(0, 199) : model.content;
         }

         String shareText = model.id + "|" + shortContent + "|";
         // Flags, in order: whether the session owns the dynamic, whether isAttention is 1,
         // whether isTop is "1", and false.
         DynamicMoreDialogFragment fragment = DynamicMoreDialogFragment.newInstance(TextUtils.equals(AuthSession.getCustomerId(), model.customerId + ""), model.isAttention == 1, TextUtils.equals(model.isTop, "1"), false);
         // The listener gets this presenter, the fragment and the model, so each action can call
         // back here and dismiss the sheet.
         fragment.setOnItemClickListener(new MoreDialogListener(this, fragment, model));
         fragment.show(this.hostActivity.getSupportFragmentManager(), "");
         // Starts the page event that MoreDialogListener.onCancel later closes with onPageEnd.
         TrackingHelper.onPageStart("more_dynamic_view_page", "浏览动态更多", "more_dynamic_page");
      } else {
         LoginActivity.launchLoginIfNeeded(this.hostActivity);
      }

   }

   @Override
   public void deleteComment(String commentId, String customerId, String targetId) {
      HashMap params = new HashMap();
      params.put("commentId", commentId);
      params.put("customerId", customerId);
      params.put("", targetId);
      RequestBody body = HttpClientManager.toRequestBody(params);
      Logger2.info("body=" + params.toString());
      this.subscribe(HttpClientManager.getApiD().deleteComment(body), new DeleteCommentCallback2(this));
   }

   /**
    * Sets both the inherited context and hostActivity to the same activity.
    */
   public void setActivity(FragmentActivity activity) {
      this.context = activity;
      this.hostActivity = activity;
   }

   @Override
   public void updateFollowState(DynamicItemModel model, boolean like) {
      if (!AuthSession.hasCustomerId()) {
         LoginActivity.launchLoginIfNeeded(this.hostActivity);
      } else {
         HashMap params = new HashMap();
         params.put("contentId", "" + model.id);
         params.put("customerId", AuthSession.getCustomerId());
         params.put("contentType", "1");
         params.put("type", (like ? 1 : 2) + "");
         RequestBody body = HttpClientManager.toRequestBody(params);
         this.subscribe(HttpClientManager.getApiD().updateLike(body), new SilentStringCallback(this));
      }

   }

   /**
    * Sends type "2" with the dynamic id; ShareGameCallback receives the model along with the
    * reply.
    */
   public void loadPersonalInfo(DynamicItemModel model) {
      HashMap params = new HashMap();
      params.put("loginCustomerId", AuthSession.getCustomerId());
      params.put("type", "2");
      params.put("", model.id + "");
      RequestBody body = HttpClientManager.toRequestBody(params);
      Logger2.info("body=" + params.toString());
      this.subscribe(HttpClientManager.getApiD().getPersonalInfo(body), new ShareGameCallback(this, model));
   }

   /**
    * type is forwarded unchanged. contentType "2" here versus "1" in updateFollowState tells the
    * shared updateLike endpoint which kind of content is meant.
    */
   public void likeComment(DynamicComment comment, int type) {
      HashMap params = new HashMap();
      params.put("contentId", "" + comment.getId());
      params.put("customerId", AuthSession.getCustomerId());
      params.put("contentType", "2");
      params.put("type", "" + type);
      RequestBody body = HttpClientManager.toRequestBody(params);
      this.subscribe(HttpClientManager.getApiD().updateLike(body), new NoopStringCallback(this));
   }

   /**
    * Maps top to isPersonalTop "1" or "0". MoreDialogListener flips the model's local isTop before
    * calling this.
    */
   public void setPersonalTop(Long dynamicId, boolean top) {
      HashMap params = new HashMap();
      params.put("", "" + dynamicId);
      params.put("isPersonalTop", top ? "1" : "0");
      RequestBody body = HttpClientManager.toRequestBody(params);
      this.subscribe(HttpClientManager.getApiD().setPersonalTop(body), new EmptyStringCallback(this));
   }

   @Override
   public void loadDetail(DynamicItemModel model) {
      if (!AuthSession.hasCustomerId()) {
         LoginActivity.launchLoginIfNeeded(this.hostActivity);
      } else {
         String shareUrl = model.shareLinkUrl + "" + model.id;
         String nickName = model.nickName;
         String content = model.content;
         String imageUrl = "";

         // Picks the share image by dyType: 1 gives none, 2 gives the first resource url, 3 gives
         // the thumbnail. Other types, or an exception such as an empty resourceList, leave
         // imageUrl at its initial value.
         try {
            if (model.dyType == 1) {
               imageUrl = "";
            } else if (model.dyType == 2) {
               try {
                  imageUrl = model.resourceList.get(0).url;
               } catch (Exception e) {
                  e.printStackTrace();
               }
            } else if (model.dyType == 3) {
               imageUrl = model.thumbnailUrl;
            }
         } catch (Exception e) {
            imageUrl = "";
         }

         DialogUtils.ShareParams shareParams = new DialogUtils.ShareParams(this.hostActivity, null, false, "", shareUrl, nickName, content, imageUrl, R.drawable.dynamic_share_default_voice);
         DialogUtils.showShareDialog(shareParams, "share_dynamic_page", "", this.view.getSourcePage());
      }
   }

   /**
    * Checks AuthSession.loggedIn rather than hasCustomerId and launches login from context.
    * FollowCallback receives the type, target id, title view and model.
    */
   public void followUser(String type, DynamicItemModel model, TextView titleView) {
      if (!AuthSession.loggedIn) {
         LoginActivity.launchLoginIfNeeded(this.context);
      } else {
         String targetCustomerId = "" + model.customerId;
         this.subscribe(HttpClientManager.getApiF().follow(type, AuthSession.getCustomerId(), targetCustomerId), new FollowCallback(this, type, targetCustomerId, titleView, model));
      }

   }

   @Override
   public void sendGift(String commentBody, String targetId, Callbacks.IntCallback callback) {
      HashMap params = new HashMap();
      params.put("", targetId);
      params.put("customerId", AuthSession.getCustomerId());
      params.put("commentBody", commentBody);
      params.put("type", "1");
      RequestBody body = HttpClientManager.toRequestBody(params);
      this.subscribe(HttpClientManager.getApiD().addComment(body), new CommentListCallback2(this, callback));
   }
}
