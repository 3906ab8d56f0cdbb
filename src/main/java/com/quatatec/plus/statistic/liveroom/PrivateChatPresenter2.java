/*
 * Presenter for a one-to-one chat with the user in chatUserId: initChat stores that id, loads
 * profile and status data, and registers a read-receipt listener that onDestroy removes again. In
 * sendMessageContent, outgoing text passes either a risk check or a server chat-relation check
 * before it reaches ImMessageSender, and text the risk check rejects is kept locally, tagged as
 * intercepted and shown as sent. Resent voice and image entries that still hold a local file are
 * uploaded first, and the returned URL is written into the message content. History is paged 40
 * messages at a time from an oldest-message cursor that showHistory advances. Incoming read
 * receipts mark the matching sent entries in the list as read.
 */
package com.quatatec.plus.statistic.liveroom;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.im.PickMessage;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.MessageReadReceiptEntity;
import com.garrolia.pick.im.model.MessageType;
import com.garrolia.pick.im.model.MsgImageEntity;
import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.risk.RiskControlManager;
import com.quatatec.plus.statistic.contract2.ChatMatchContract;
import com.cybetra.yami.common.utils.LogUtils;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;
import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseCenterDialog;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.IncomingMessageProcessor;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import io.reactivex.annotations.Nullable;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ReadReceiptMessage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;

public class PrivateChatPresenter2 extends BasePresenter<ChatMatchContract.View2> implements ChatMatchContract.Presenter {
   
   public static final int TIMEOUT_MILLIS = 2 * 60 * 1000;
   
   IncomingMessageProcessor helper = new IncomingMessageProcessor();
   boolean isActive = true;
   /**
    * Paging cursor for local history: the id of the oldest message shown. It stays -1 until
    * showHistory records a first non-refresh page.
    */
   private int oldestMessageId = -1;
   
   /**
    * Paging cursor for remote history: the sent time of the oldest message shown. It stays 0 until
    * showHistory records one.
    */
   long oldestSentTime = 0;
   
   /**
    * When true, showHistory clears the list before showing the page and leaves both cursors
    * unchanged.
    */
   boolean isRefresh = false;
   
   /**
    * Chooses the cursor the up-fetch listener pages with: sent time against remote history when
    * true, message id against local history otherwise.
    */
   boolean useSentTime = false;
   
   boolean isLoading = false;
   /**
    * Id of the chat partner. Messages built here target it, and most methods return early while it
    * is empty.
    */
   String chatUserId;
   /**
    * This customer's own id, filled by loadCustomerInfo. It becomes the sender id of messages that
    * are shown locally after interception.
    */
   String customerId;
   /**
    * Set once insertFirstChatTypeIfNeeded has run, so later calls return at once.
    */
   private boolean hasInserted;
   /**
    * Both history callbacks are created once and reused by every up-fetch.
    */
   final RongIMClient.ResultCallback<List<Message>> messageIdCallback = new PrivateLocalHistoryCallback(this);
   final RongIMClient.ResultCallback<List<Message>> sentTimeCallback = new PrivateRemoteHistoryCallback(this);
   List<Message> messages;
   
   /**
    * chatUserId is stored first because loadCustomerInfo and loadCustomerStatus read it when they
    * build their requests.
    */
   public void initChat(String targetId) {
      this.chatUserId = targetId;
      ChatSettingsManager.getInstance().refresh();
      loadCustomerInfo();
      loadCustomerStatus();
      ImMessageSender.setReadReceiptListener(createReadListener());
   }
   
   @Override
   public void onDestroy() {
      ImMessageSender.setReadReceiptListener(null);
   }
   
   /**
    * Sends this customer's id, with chatUserId as the serviceId, to bindCustomer;
    * MessageOrderCallback handles the reply.
    */
   public void bindService() {
      HashMap<String, String> params = new HashMap<>();
      params.put("customerId", AuthSession.getCustomerId());
      params.put("serviceId", chatUserId);
      RequestBody requestBody = HttpClientManager.toRequestBody(params);
      subscribe(HttpClientManager.getApiA().bindCustomer(requestBody), new MessageOrderCallback(this));
   }
   
   public void loadCustomerStatus() {
      HashMap<String, String> params = new HashMap<>();
      // Concatenating with an empty string turns a null chatUserId into the text null instead of
      // failing.
      params.put("customerId", chatUserId + "");
      RequestBody requestBody = HttpClientManager.toRequestBody(params);
      subscribe(HttpClientManager.getApiF().getCustomerStatusInfo(requestBody), new ChatMatchCallback(this));
   }
   
   /**
    * Each call returns a new listener bound to this presenter.
    */
   public BaseQuickAdapter.OnItemChildClickListener getItemChildClickListener() {
      return new MessageItemClickListener(this);
   }
   
   public ChatMatchContract.View2 getPresenterView() {
      return view;
   }
   
   public BaseQuickAdapter.UpFetchListener getUpFetchListener() {
      // Runs when the list is pulled to its top. It requests the next 40 older messages from the
      // cursor showHistory recorded, and the matching history callback delivers them.
      return () -> {
         
         if (view == null) {
            return;
         }
         
         LogUtils.log("zfn_chat", "private-startFetching...");
         
         // Loading is shown before the id check, so an empty chatUserId shows the indicator but
         // starts no fetch.
         view.showLoading();
         
         if (TextUtils.isEmpty(chatUserId)) {
            return;
         }
         
         if (useSentTime) {
            ImMessageSender.getRemoteHistoryMessages(chatUserId, oldestSentTime, 40, sentTimeCallback);
         } else {
            ImMessageSender.getHistoryMessages(chatUserId, oldestMessageId, 40, messageIdCallback);
         }
      };
   }
   
   public void releaseAudio() {
      MediaPlayerManager.getInstance().stop();
   }
   
   /**
    * Empty text is dropped. When chat is allowed the text goes to sendPrivateText; otherwise the
    * chat relation is queried first and ChatLimitCheckCallback receives the text.
    */
   public void sendTextContent(String chatContent) {
      
      if (TextUtils.isEmpty(chatContent)) {
         return;
      }
      
      if (ChatSettingsManager.getInstance().isChatAllowed()) {
         sendPrivateText(chatContent);
      } else {
         queryChatRelation(chatContent);
      }
      
   }
   
   /**
    * Sends fresh text, with no earlier entry to replace.
    */
   public void sendNewText(String text) {
      sendMessageContent(null, text);
   }
   
   private void queryChatRelation(String content) {
      HashMap<String, String> params = new HashMap<>();
      params.put("customerId", AuthSession.getCustomerId());
      params.put("chatedCustomerId", chatUserId);
      RequestBody requestBody = HttpClientManager.toRequestBody(params);
      subscribe(HttpClientManager.getApiF().getChatRelation(requestBody), new ChatLimitCheckCallback(this, content));
   }
   
   /**
    * resendMessage is null for new text and holds the failed entry when resending. With chat
    * allowed, ChatSendCallback gets the risk-check result and either sends the built message or
    * shows it as intercepted. Otherwise checkAndSendMessage queries the chat relation and
    * PrivateChatCallback gets the message.
    */
   private void sendMessageContent(@Nullable ConversationMessage resendMessage, String content) {
      if (TextUtils.isEmpty(chatUserId)) {
         return;
      }
      //1. 创建消息
      Message message = ImMessageSender.buildTextMessage(chatUserId, content);
      if (ChatSettingsManager.getInstance().isChatAllowed()) {
         RiskControlManager.getInstance().checkUserRole(AuthSession.getCustomerId(), AuthSession.getUserRole(), content,
               "PRIVATE_CHAT", chatUserId, new ChatSendCallback(message, resendMessage, customerId, view));
      } else {
         checkAndSendMessage(resendMessage, message, content);
      }
   }
   
   private void sendTextEntity(ConversationMessage resendMessage, MessageEntity entity) {
      sendMessageContent(resendMessage, entity.getContent());
   }
   
   /**
    * Marks the failed entry as sending and removes it from the view, then resends it according to
    * its entity type. Voice, picture and text are handled; an entry of any other type is removed
    * and not resent.
    */
   public void sendMessageEntity(@NonNull ConversationMessage resendMessage) {
      resendMessage.setSentStatus(Message.SentStatus.SENDING);
      view.removeMessage(resendMessage);
      
      //内容重新换上
      MessageEntity entity = resendMessage.getEntity();
      
      if (entity.getType() == MessageType.TYPE_VOICE.getValue()) {
         sendVoiceEntity(resendMessage, entity);
      } else if (entity.getType() == MessageType.TYPE_PIC.getValue()) {
         sendImageEntity(resendMessage, entity);
      } else if (entity.getType() == MessageType.TYPE_TEXT.getValue()) {
         sendTextEntity(resendMessage, entity);
      }
      
   }
   
   /**
    * Same chat-relation request as queryChatRelation, but PrivateChatCallback also receives the
    * built message and the entry being resent.
    */
   void checkAndSendMessage(ConversationMessage resendMessage, final Message message, String content) {
      HashMap<String, String> params = new HashMap<>();
      params.put("customerId", AuthSession.getCustomerId());
      params.put("chatedCustomerId", chatUserId);
      RequestBody requestBody = HttpClientManager.toRequestBody(params);
      subscribe(HttpClientManager.getApiF().getChatRelation(requestBody), new PrivateChatCallback(this, content, message, resendMessage));
   }
   
   /**
    * Runs once per presenter. If a first-chat type was stored earlier for this partner, it is read
    * back with 3 as the default and shown when positive. Otherwise a type is chosen from the chat
    * settings and stored, and the partner is marked as chatted. Both auto flags on gives 1, only
    * the auto letter flag gives 2, and only auto send, or neither flag, gives 3.
    */
   final void insertFirstChatTypeIfNeeded() {
      LogUtils.log("zfn_chat", "private, insertFirst, -mHasInsert = " + hasInserted);
      if (hasInserted) {
         return;
      }
      
      if (Hawk.get("isHasChat" + chatUserId, false)) {
         if (!hasInserted) {
            int type = Hawk.get("firstChatType" + chatUserId, 3);
            if (type > 0) {
               view.setProgressVisible(type);
            }
            hasInserted = true;
         }
      } else {
         hasInserted = true;
         if (ChatSettingsManager.getInstance().isAutoLetterEnabled() && ChatSettingsManager.getInstance().isAutoSendEnabled()) {
            saveFirstChatType(1);
         } else if (ChatSettingsManager.getInstance().isAutoLetterEnabled()) {
            saveFirstChatType(2);
         } else if (ChatSettingsManager.getInstance().isAutoSendEnabled()) {
            saveFirstChatType(3);
         }
         else {
            saveFirstChatType(3);
         }
         // Written after the type, so the next presenter for this partner takes the read-back
         // branch.
         Hawk.put("isHasChat" + chatUserId, true);
         
      }
      
   }

   private void insertFirstTip() {
      MessageEntity entity = new MessageEntity();
      entity.setType(MessageType.TYPE_FIRST_TIP.getValue());
      
      PickMessage messageContent = PickMessage.obtain(GsonUtils.toJson(entity));
      Message tipMessage = Message.obtain(chatUserId, Conversation.ConversationType.PRIVATE, messageContent);
      ImMessageSender.markMessageSent(tipMessage);
      ImMessageSender.insertMessage(tipMessage.getTargetId(), true, tipMessage.getContent(), null);
      appendMessage(tipMessage, true);
   }

   /**
    * The message content is stored locally through insertMessage. Then the single newest message
    * of the conversation is fetched, and MessageFetchCallback receives it together with the text.
    */
   final void sendPrivateText(final String chatContent) {
      Message message = ImMessageSender.buildTextMessage(chatUserId, chatContent);
      ImMessageSender.insertMessage(chatUserId, true, message.getContent(), null);
      RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, chatUserId, 1,
            new MessageFetchCallback(this, chatContent)
      );
   }
   
   /**
    * Back presses and outside touches are disabled, so the dialog stays until dismiss is called,
    * for example by the DialogDismissClickListener attached to the center view.
    */
   final void showEvaluateDialog() {
      final BaseCenterDialog dialog = new BaseCenterDialog(context);
      View view1 = LayoutInflater.from(context).inflate(R.layout.dialog_evaluate_after, null);
      View centerView = view1.findViewById(R.id.center_tv);
      centerView.setOnClickListener(new DialogDismissClickListener(this, dialog));
      dialog.setContentView(view1);
      dialog.show();
      dialog.setCancelable(false);
      dialog.setCanceledOnTouchOutside(false);
   }

   /**
    * Only 1, 2 and 3 are stored, under a key built from chatUserId. The view is told the type
    * whatever its value.
    */
   private void saveFirstChatType(int type) {
      if (type == 1) {
         Hawk.put("firstChatType" + chatUserId, 1);
      } else if (type == 2) {
         Hawk.put("firstChatType" + chatUserId, 2);
      } else if (type == 3) {
         Hawk.put("firstChatType" + chatUserId, 3);
      }
      view.setProgressVisible(type);
   }

   /**
    * Reads this customer's id into customerId, then requests the partner's detail and this
    * customer's status. Failures are swallowed. If the id lookup throws, selfId stays empty and
    * the detail request is still subscribed, but Long.parseLong of the empty string throws, so the
    * status request is skipped.
    */
   private void loadCustomerInfo() {
      if (TextUtils.isEmpty(chatUserId)) {
         return;
      }
      String targetId = chatUserId;
      String selfId = "";
      try {
         selfId = AuthSession.getCustomerId();
         customerId = selfId;
      } catch (Exception e) {
      }
      try {
         subscribe(HttpClientManager.getApiF().getCustomerDetail(targetId + "", selfId, 1), new CustomerHomeCallback2(this));
         subscribe(HttpClientManager.getApiF().getCustomerStatus(Long.parseLong(selfId)), new CustomerCenterCallback(this));
      } catch (Exception e) {
      }
   }
   
   /**
    * The body is JSON holding uid and customerId, built with fastjson and sent as UTF-8
    * application/json.
    */
   public void addFriend(String uid, String customerId) {
      JSONObject params = new JSONObject();
      params.put("uid", uid);
      params.put("customerId", customerId);
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toJSONString());
      subscribe(HttpClientManager.getApiF().addFriend(requestBody), new RealNameCheckCallback(this));
   }
   
   /**
    * Sends a read receipt for the partner up to sentTime, then clears the conversation's unread
    * count.
    */
   public void clearUnread(long sentTime) {
      ImMessageSender.sendReadReceipt(chatUserId, sentTime);
      ImMessageSender.clearUnread(chatUserId);
   }
   
   /**
    * Writes an uploaded URL into the JSON carried by a PickMessage. For img, the imageUri inside
    * msgContent is replaced, and the whole msgContent object is stored back as a string under
    * content. For voice, content itself becomes the URL. Any other type, content that is not valid
    * JSON, or a missing msgContent leaves the message unchanged, because jsonContent stays null.
    */
   void updateMessageContent(String type, String voiceUrl, Message message) {
      PickMessage pickMessage = (PickMessage) message.getContent();
      String messageContent = pickMessage.getContent();
      String jsonContent = null;
      switch (type) {
         case "img":
            try {
               org.json.JSONObject jsonObject = new org.json.JSONObject(messageContent);
               org.json.JSONObject msgContent = jsonObject.getJSONObject("msgContent");
               msgContent.put("imageUri", voiceUrl);
               jsonObject.put("content", msgContent.toString());
               jsonContent = jsonObject.toString();
            } catch (JSONException e) {
               e.printStackTrace();
            }
            break;
         case "voice":
            try {
               org.json.JSONObject jsonObject = new org.json.JSONObject(messageContent);
               jsonObject.put("content", voiceUrl);
               jsonContent = jsonObject.toString();
            } catch (JSONException e) {
               e.printStackTrace();
            }
            break;
         default:
            break;
      }
      if (jsonContent != null) {
         pickMessage.setContent(jsonContent);
      }
   }
   
   /**
    * Uploads one local image. ImageMessageUploadCallback gets the message and the resend flag so
    * it can carry on once the upload reports back.
    */
   private void uploadImageFile(String path, Message message, boolean resend) {
      PictureUploader pictureUploader = PictureUploader.getInstance();
      pictureUploader.setUploadCallback(new ImageMessageUploadCallback(this, message, resend));
      List<String> filePaths = new ArrayList<>();
      filePaths.add(path);
      pictureUploader.uploadFiles(filePaths, "1");
   }

   /**
    * Uploads one local voice file. The callback is set on the shared uploader before uploadFiles
    * starts. A failure is only reported through ImageSendCallback, and an empty or null URL list
    * sends nothing.
    */
   private void uploadTextFile(String path, Message message, boolean resend) {
      PictureUploader pictureUploader = PictureUploader.getInstance();
      ImageSendCallback reportCallback = new ImageSendCallback(this);
      // The uploaded url replaces the local path, then the voice is sent.
      pictureUploader.setUploadCallback(new PictureUploader.UploadCallback() {
         @Override
         public void onSuccess(List<String> urlList) {
            reportCallback.onSuccess(urlList);
            if (urlList != null && urlList.size() > 0) {
               updateMessageContent("voice", urlList.get(0), message);
               sendAndShow(message, resend);
            }
         }

         @Override
         public void onFailure() {
            reportCallback.onFailure();
         }
      });
      List<String> filePaths = new ArrayList<>();
      filePaths.add(path);
      pictureUploader.uploadFiles(filePaths, "1");
   }

   /**
    * An image URI that is empty or does not start with http is treated as a local file and
    * uploaded first. An http URI skips the upload and goes straight to the risk check with the URI
    * as its content, and MessageSendCallback carries on with the entry.
    */
   private void sendImageEntity(ConversationMessage resendMessage, MessageEntity entity) {
      MsgImageEntity msgContent = (MsgImageEntity) entity.getMsgContent();
      String imageUri = msgContent.getImageUri();
      if (TextUtils.isEmpty(imageUri)||!imageUri.startsWith("http")) {
         // The resend entry is passed where a Message is expected, so ConversationMessage is a
         // Message subtype.
         uploadImageFile(msgContent.getImageUri(), resendMessage, true);
      } else {
         RiskControlManager.getInstance().checkUserWithCallback(AuthSession.getCustomerId(), AuthSession.getUserRole(),
               "PRIVATE_CHAT", msgContent.getImageUri(), chatUserId, new MessageSendCallback(this, resendMessage));
      }
   }
   
   /**
    * Unlike images, empty voice content is sent as it is. Content starting with http is already
    * uploaded and is sent directly; any other content is taken as a local path and uploaded first.
    */
   private void sendVoiceEntity(ConversationMessage message, MessageEntity entity) {
      String content = entity.getContent();
      if (TextUtils.isEmpty(content) || content.startsWith("http")) {
         sendAndShow(message, true);
      } else {
         uploadTextFile(content, message, true);
      }
   }
   
   /**
    * Both ids come from the caller, not from the presenter's fields; FlagSwitchCallback handles
    * the reply.
    */
   public void blockCustomer(String customerId, String blackCustomerId) {
      HashMap<String, String> params = new HashMap<>();
      params.put("customerId", customerId);
      params.put("blackCustomerId", blackCustomerId);
      RequestBody requestBody = HttpClientManager.toRequestBody(params);
      subscribe(HttpClientManager.getApiF().blockCustomer(requestBody), new FlagSwitchCallback(this));
   }
   
   /**
    * A null page only hides loading. On a normal page the first entry updates both cursors, and an
    * empty page leaves them as they were. On a refresh the list is cleared and the cursors stay.
    */
   void showHistory(List<ConversationMessage> messages) {
      if (TextUtils.isEmpty(chatUserId)) {
         return;
      }
      
      if (view == null) {
         return;
      }
      
      view.hideLoading();
      
      if (messages == null) {
         return;
      }
      
      if (!isRefresh) {
         if (messages.size() > 0) {
            //记录最旧一条消息的位置
            oldestMessageId = messages.get(0).getMessageId();
            oldestSentTime = messages.get(0).getSentTime();
         }
      } else {
         view.clearMessages();
      }
      
      view.showMessages(messages);
   }
   
   /**
    * Sends through ImMessageSender; SendMessageCallback2 gets the message and whether it is a
    * resend.
    */
   void sendAndShow(Message message, boolean resend) {
      ImMessageSender.sendMessage(message, new SendMessageCallback2(this, message, resend));
   }

   /**
    * The list position travels with the delete request to BooleanResultCallback.
    */
   public void removeMessage(int position, int messageId) {
      if (TextUtils.isEmpty(chatUserId)) {
         return;
      }

      ImMessageSender.deleteMessageById(messageId, new BooleanResultCallback(this, position));
   }
   
   /**
    * Requests the home data of rsp.viewCustomerId; NobleWearCallback2 receives the reply together
    * with rsp.
    */
   public void loadCustomerHome(final CustomerHomeBean rsp) {
      HashMap<String, String> params = new HashMap<>();
      params.put("customerId", "" + rsp.viewCustomerId);
      RequestBody requestBody = HttpClientManager.toRequestBody(params);
      subscribe(HttpClientManager.getApiD().getCustomerHome(requestBody), new NobleWearCallback2(this, rsp));
   }
   
   private ImMessageSender.ReadReceiptListener createReadListener() {
      return new ReadReceiptListener(this);
   }
   
   /**
    * An empty list sends nothing. Otherwise the entries are wrapped in a map under msgVOList and
    * posted as UTF-8 JSON, and GiftCountCallback handles the reply.
    */
   public void reportMessages(ArrayList<HashMap<String, String>> spaceData) {
      if (TextUtils.isEmpty(chatUserId)) {
         return;
      }
      
      if (spaceData.size() > 0) {
         HashMap<String, ArrayList<HashMap<String, String>>> map = new HashMap<>();
         map.put("msgVOList", spaceData);
         String json = GsonUtils.toJson(map);
         RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
         subscribe(HttpClientManager.getApiA().reportMessages(requestBody), new GiftCountCallback(this));
      }
   }
   
   public void setSameReceiveTime(ConversationMessage currentMessage, ConversationMessage lastMessage) {
      
      if (lastMessage == null) {
         return;
      }
      
      // Messages more than 2 whole minutes apart, or out of order, are never grouped. Within that,
      // only the minute-of-hour fields are compared. Last at 10:15 and current
      // at 10:17 gives 17 - 15 = 2, so they are grouped. A change of hour is not accounted for:
      // 10:59 then 11:00 gives 0 - 59 = -59, so they are not grouped.
      long currentMessageSentTime = currentMessage.getSentTime();
      // Integer division floors both times to whole minutes first, so 10:15:59 and 10:16:00 count
      // as 1 minute apart.
      long elapsedMinutes = currentMessageSentTime / 60000 - lastMessage.getSentTime() / 60000;
      if (elapsedMinutes < 0 || elapsedMinutes > 2) {
         currentMessage.setSameReceiveTimeWithBefore(false);
         return;
      }
      Calendar curTimeCalendar = Calendar.getInstance();
      Date curTimeDate = new Date(currentMessageSentTime);
      curTimeCalendar.setTime(curTimeDate);
      int currentMessageTime = curTimeCalendar.get(Calendar.MINUTE);
      
      long lastMessageSentTime = lastMessage.getSentTime();
      Calendar calendar2 = Calendar.getInstance();
      Date nextTimeDate = new Date(lastMessageSentTime);
      calendar2.setTime(nextTimeDate);
      int lastMessageTime = calendar2.get(Calendar.MINUTE);
      
      int differValue = currentMessageTime - lastMessageTime;
      
      boolean isSameMin = (differValue >= 0 && differValue <= 2);
      
      currentMessage.setSameReceiveTimeWithBefore(isSameMin);
   }
   
   /**
    * Handles a message that is held back. It is dressed as sent by this customer at the current
    * time and tagged interceptOfEnable on both the message and its content, which markRead checks
    * so it can skip it. It is only shown and stored locally; sendMessage is not called here.
    */
   void resendIntercepted(Message message) {
      message.setMessageDirection(io.rong.imlib.model.Message.MessageDirection.SEND);
      message.setSentStatus(io.rong.imlib.model.Message.SentStatus.SENT);
      message.setSenderUserId(customerId);
      message.setSentTime(System.currentTimeMillis());
      message.setExtra("interceptOfEnable");
      PickMessage pickMessage = (PickMessage) message.getContent();
      pickMessage.setExtra("interceptOfEnable");
      message.setContent(pickMessage);
      appendMessage(message, true);
      ImMessageSender.markMessageSent(message);
      ImMessageSender.insertMessage(message.getTargetId(), true, message.getContent(), null);
   }
   
   /**
    * The grouping flag is computed against the view's current last message before the new one is
    * added, so the comparison is with the previous message.
    */
   public void appendMessage(Message rongMessage, boolean isSentBySelf) {
      ConversationMessage conversationMessage = new ConversationMessage(rongMessage);
      setSameReceiveTime(conversationMessage, view.getLastMessage());
      view.showMessageWithFlag(isSentBySelf, conversationMessage);
      view.scrollToEnd();
   }
   
   /**
    * Refuses messages older than 3 minutes, which is 180000 ms, with a toast. It also ignores
    * messages whose sender is the partner, so only messages not sent by the partner reach recall.
    * SendMessageCallback3 gets the position and the message.
    */
   public void recallMessage(int position, Message messageContent) {
      
      if (TextUtils.isEmpty(chatUserId)) {
         return;
      }
      
      long currentTimeMillis = System.currentTimeMillis();
      boolean recallTimeOut = currentTimeMillis - messageContent.getSentTime() > 3 * 60 * 1000;
      if (recallTimeOut) {
         ToastUtils.showToast("不能撤回超过3分钟的消息");
         return;
      }
      
      if (TextUtils.equals(chatUserId, messageContent.getSenderUserId())) {
         return;
      }
      
      ImMessageSender.recallMessage(messageContent, new SendMessageCallback3(this, position, messageContent));
   }
   
   /**
    * Intercepted messages, tagged intercept or interceptOfEnable on the message or on its
    * PickMessage content, are never marked read. Every other message has its received status set
    * to read and stored, and its sent status set to READ both on the object and through
    * RongIMClient.
    */
   public void markRead(Message rongMessage) {
      
      if (TextUtils.isEmpty(chatUserId)) {
         return;
      }
      
      if (!TextUtils.isEmpty(rongMessage.getExtra()) && rongMessage.getExtra().equals("intercept")) {
         return;
      }
      
      if (!TextUtils.isEmpty(rongMessage.getExtra()) && rongMessage.getExtra().equals("interceptOfEnable")) {
         return;
      }
      
      if (rongMessage.getContent() instanceof PickMessage) {
         PickMessage pickMessage = (PickMessage) rongMessage.getContent();
         
         if (!TextUtils.isEmpty(pickMessage.getExtra()) && pickMessage.getExtra().equals("intercept")) {
            return;
         }
         
         if (!TextUtils.isEmpty(pickMessage.getExtra()) && pickMessage.getExtra().equals("interceptOfEnable")) {
            return;
         }
         
      }
      rongMessage.getReceivedStatus().setRead();
      ImMessageSender.setReceivedStatus(rongMessage.getMessageId(), rongMessage.getReceivedStatus(), null);
      rongMessage.setSentStatus(Message.SentStatus.READ);
      RongIMClient.getInstance().setMessageSentStatus(rongMessage, null);
   }

   private void sendReadReceipt(Message message, boolean resend) {
      ImMessageSender.sendMessage(message, new SendMessageCallback(this, message, resend));
   }
   
   /**
    * Holds the presenter only weakly; once the presenter has been collected, every receipt is
    * ignored.
    */
   static class ReadReceiptListener extends ImMessageSender.ReadReceiptListener {
      private WeakReference<PrivateChatPresenter2> presenterRef;
      
      public ReadReceiptListener(PrivateChatPresenter2 presenter2) {
         this.presenterRef = new WeakReference<>(presenter2);
      }
      
      @Override
      public void onReadReceiptReceived(Message message) {
         
         if (presenterRef == null || presenterRef.get() == null) {
            return;
         }
         
         if (TextUtils.isEmpty(presenterRef.get().chatUserId)) {
            return;
         }
         
         if (!TextUtils.equals(presenterRef.get().chatUserId, message.getTargetId())) {
            return;
         }
         
         ReadReceiptMessage content = (ReadReceiptMessage) message.getContent();
         long lastMessageSendTime = content.getLastMessageSendTime();
         
         MessageReadReceiptEntity entity = new MessageReadReceiptEntity();
         entity.setSendId(message.getSenderUserId());
         entity.setReadTime(lastMessageSendTime);
         entity.setBelongs(AuthSession.getCustomerId());
         ImMessageSender.saveReadReceipt(entity);
         BaseQuickAdapter adapter = presenterRef.get().view.getMessageList();
         List<ConversationMessage> data = adapter.getData();
         
         // readStartIndex is the newest entry the receipt covers, or -1 if none. readEndIndex ends
         // as the oldest entry visited before the stop, or 0 if the walk reaches the start.
         int readStartIndex = -1;
         int readEndIndex = 0;
         for (int i = data.size() - 1; i >= 0; i--) {
            ConversationMessage conversationMessage = (ConversationMessage) adapter.getItem(i);
            
            if (conversationMessage != null) {
               
               if (conversationMessage.getSentStatus() != null &&
                     conversationMessage.getSentStatus().getValue() == Message.SentStatus.READ.getValue()) {
                  break;
               }
               
               if (conversationMessage.getEntity() != null) {
                  long differTime = conversationMessage.getEntity().getSendTime() - lastMessageSendTime;
                  if (differTime <= 0) {
                     if (readStartIndex == -1) {
                        readStartIndex = i;
                     }

                     if (conversationMessage.getSentStatus() != null &&
                           conversationMessage.getSentStatus().getValue() != Message.SentStatus.FAILED.getValue()) {
                        presenterRef.get().markRead(conversationMessage);
                     }
                  }
               }
            }
            readEndIndex = i;
         }
         
         /**
          * 显示已读状态
          * */
         if (readStartIndex != -1) {
            // Example with five entries: index 4 sent after the receipt time, 3 and 2 sent before
            // it, and 1 already READ. The walk stops at 1, readStartIndex is 3 and readEndIndex is
            // 2, so setMatchCounts(2, 2) is called.
            int count = readStartIndex - readEndIndex + 1;
            presenterRef.get().view.setMatchCounts(readEndIndex, count);
         }
      }
   }
   
   /**
    * Receives the risk-check result for text. It holds the view, not the presenter, weakly and
    * checks that the view is still there before using it, so its appendMessage and
    * setSameReceiveTime repeat the presenter's logic against the view directly.
    */
   static class ChatSendCallback implements CheckTextCallback {
      private Message message;
      private ConversationMessage conversationMessage;
      private String senderId;
      WeakReference<ChatMatchContract.View2> presenterRef;
      
      public ChatSendCallback(Message message, ConversationMessage resendMessage, String customerId,
                              ChatMatchContract.View2 view) {
         this.message = message;
         this.conversationMessage = resendMessage;
         this.senderId = customerId;
         this.presenterRef = new WeakReference<>(view);
      }
      
      @Override
      public void onSuccess() {
         sendReadCallback(message, conversationMessage);
      }
      
      @Override
      public void onFailure(int code, String message, String uid) {
         
         this.message.setMessageDirection(Message.MessageDirection.SEND);
         this.message.setSentStatus(Message.SentStatus.SENT);
         this.message.setSenderUserId(senderId);
         this.message.setSentTime(System.currentTimeMillis());
         this.message.setExtra("intercept");
         PickMessage pickMessage = (PickMessage) this.message.getContent();
         pickMessage.setExtra("intercept");
         this.message.setContent(pickMessage);
         appendMessage(this.message, true);
         
         ImMessageSender.markMessageSent(this.message);
         if (conversationMessage != null) {
            if (presenterRef != null && presenterRef.get() != null) {
               presenterRef.get().resendMessage(conversationMessage);
            }
            ImMessageSender.deleteMessageById(conversationMessage.getMessageId(), null);
         }
         ImMessageSender.insertMessage(this.message.getTargetId(), true, this.message.getContent(), null);
         
      }
      
      private void sendReadCallback(Message mContent, ConversationMessage conversationMessage) {
         ImMessageSender.sendMessage(mContent, new SendMessageCallback4(this, conversationMessage));
      }
      
      void appendMessage(io.rong.imlib.model.Message rongMessage, boolean isSentBySelf) {
         ConversationMessage message = new ConversationMessage(rongMessage);
         
         if (presenterRef != null && presenterRef.get() != null) {
            setSameReceiveTime(message, presenterRef.get().getLastMessage());
            presenterRef.get().showMessageWithFlag(isSentBySelf, message);
            presenterRef.get().scrollToEnd();
         }
         
      }
      
      /**
       * Same grouping rule as the presenter's setSameReceiveTime, applied to the view's last
       * message.
       */
      private void setSameReceiveTime(ConversationMessage currentMessage, ConversationMessage lastMessage) {
         
         if (lastMessage == null) {
            return;
         }
         
         long currentMessageSentTime = currentMessage.getSentTime();
         long elapsedMinutes = currentMessageSentTime / 60000 - lastMessage.getSentTime() / 60000;
         if (elapsedMinutes < 0 || elapsedMinutes > 2) {
            currentMessage.setSameReceiveTimeWithBefore(false);
            return;
         }
         Calendar curTimeCalendar = Calendar.getInstance();
         Date curTimeDate = new Date(currentMessageSentTime);
         curTimeCalendar.setTime(curTimeDate);
         int currentMessageTime = curTimeCalendar.get(Calendar.MINUTE);
         
         long lastMessageSentTime = lastMessage.getSentTime();
         Calendar calendar2 = Calendar.getInstance();
         Date nextTimeDate = new Date(lastMessageSentTime);
         calendar2.setTime(nextTimeDate);
         int lastMessageTime = calendar2.get(Calendar.MINUTE);
         
         int differValue = currentMessageTime - lastMessageTime;
         
         boolean isSameMin = (differValue >= 0 && differValue <= 2);
         
         currentMessage.setSameReceiveTimeWithBefore(isSameMin);
      }
   }
}
