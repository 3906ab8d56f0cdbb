/*
 * Handles clicks on an order row's action button, using the button's trimmed text as the command.
 * The first label checked opens a VoiceOrderDialog for the chat partner. Every other label
 * branches on isServiceUser, leading to the row's request methods, a confirmation prompt, the
 * refund-aware completion path or the comment screen. Clicks arrive through
 * DebouncedClickListener's onSafeClick.
 */
package com.cybetra.yami.ui.msg.widget;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.payorder.activity.CommentActivity;
import com.cybetra.yami.ui.payorder.fragment.FinishWithRefundDialog;
import com.cybetra.yami.ui.payorder.widget.VoiceOrderDialog;

class OrderButtonListener extends DebouncedClickListener {
    final MessageOrderViewNew orderView;

    OrderButtonListener(MessageOrderViewNew orderView) {
        super();
        this.orderView = orderView;
    }

    /**
     * When refundStatus is 1, shows FinishWithRefundDialog, whose confirm action calls
     * requestCompleteOrder. Any other value shows the complete warning with type "2". If the activity
     * is not a FragmentActivity, the refund case shows nothing and skips the warning.
     */
    private void showRefundDialog() {
        if(this.orderView.orderStatus.orderIMVO.refundStatus == 1) {
            FinishWithRefundDialog dialog = FinishWithRefundDialog.newInstance();
            dialog.setListener(() -> this.orderView.requestCompleteOrder());
            if(this.orderView.activity instanceof FragmentActivity) {
                dialog.show(((FragmentActivity)this.orderView.activity).getSupportFragmentManager(), "FinishWithRefundDialog");
            }

            return;
        }

        this.orderView.showCompleteWarning("2");
    }

    @Override
    protected void onSafeClick(View view) {
        // The clicked view must be a TextView. The action depends on its exact text, so changing a
        // label in the row also requires changing the matching string here.
        String common_confirm = ((TextView)view).getText().toString().trim();
        // This label is checked before the isServiceUser split, so it behaves the same for both
        // sides. If getUser returns null for chatId, the click does nothing.
        if(TextUtils.equals("\u4e0b\u5355", common_confirm)) {
            UserEntity user = ImMessageSender.getUser(this.orderView.chatId);
            if(user != null) {
                VoiceOrderDialog orderDialog = new VoiceOrderDialog(this.orderView.activity, "2", this.orderView.chatId, user.getName(), user.getPortrait(), this.orderView.orderStatus.skillIMVO.customerSkillId);
                // The dialog is told to refresh and fetches the order status itself. The click is
                // then tracked with the partner's id, nickname and the row's source page.
                orderDialog.setNeedRefresh(true);
                orderDialog.requestOrderStatus();
                TrackingHelper.trackClickEventWithMap("chat_page_service_order_button_chat_voice_actor_click", "\u804a\u5929\u9875\u9762\u4e0b\u5355\u6309\u94ae", "chat_voice_actor_page", this.orderView.sourcePage,
                        NSMap.create().put("voice_actor_id", "" + this.orderView.chatId).put("voice_actor_nickname", user.getName())
                        .get());
            }

            return;
        }

        // Filled only on the non-service side, from the row's order status; it stays empty when
        // the status or its orderIMVO is null.
        String currentStatus = "";
        // Both sides share some labels but map them to different calls. For example, the same
        // label calls requestCompleteOrder here and dispatchOrderAction for the other side.
        if(this.orderView.isServiceUser) {
            // Service side: one label calls requestOrderOperation("1"), one calls
            // requestCompleteOrder directly, and one asks for confirmation before showing the
            // complete warning of type "1". Labels that match none of these do nothing.
            if(TextUtils.equals("\u63a5\u5355", common_confirm)) {
                this.orderView.requestOrderOperation("1");
            }
            else if(TextUtils.equals("\u7acb\u5373\u5f00\u59cb", common_confirm)) {
                this.orderView.requestCompleteOrder();
            }
            else if(TextUtils.equals("\u5b8c\u6210", common_confirm)) {
                this.orderView.showPromptDialog("\u60a8\u786e\u8ba4\u8981\u7ed3\u675f\u6b64\u6b21\u670d\u52a1\u5417\uff1f", () -> this.orderView.showCompleteWarning("1"), null);
            }
        }
        else {
            if(this.orderView.orderStatus != null && this.orderView.orderStatus.orderIMVO != null) {
                currentStatus = this.orderView.orderStatus.orderIMVO.orderStatus;
            }

            // Other side: this label replies with requestOrderReply("1"), and the completion label
            // goes through showRefundDialog.
            if(TextUtils.equals("\u540c\u610f", common_confirm)) {
                this.orderView.requestOrderReply("1");
            }
            else if(TextUtils.equals("\u5b8c\u6210", common_confirm)) {
                this.showRefundDialog();
            }
            else if(TextUtils.equals("\u7ed3\u675f\u670d\u52a1", common_confirm) && TextUtils.equals("28", currentStatus)) {
                this.orderView.showPromptDialog("\u60a8\u786e\u8ba4\u8981\u7ed3\u675f\u8fd9\u6b21\u670d\u52a1\u5417", () -> this.orderView.requestRefund(), null);
            }
            else if(TextUtils.equals("\u53bb\u8bc4\u4ef7", common_confirm)) {
                // orderIMVO is read here without a null check, and its orderId becomes the
                // "orderId" extra for CommentActivity.
                Intent intent = new Intent(this.orderView.getContext(), CommentActivity.class);
                intent.putExtra("orderId", this.orderView.orderStatus.orderIMVO.orderId);
                this.orderView.getContext().startActivity(intent);
            }
            else if(TextUtils.equals("\u7acb\u5373\u5f00\u59cb", common_confirm)) {
                this.orderView.dispatchOrderAction();
            }
        }
    }
}
