package com.quatatec.plus.statistic.chat;

import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;

import java.util.HashSet;
import java.util.Set;

/**
 * What the private chat needs to know: the user's own level, real-name state, labels and noble
 * badge shown on their messages, the rules a chat must meet, and the state of the open chat.
 */
public class ChatSettingsManager {
    private static final ChatSettingsManager instance = new ChatSettingsManager();

    private CustomerCenterBean customerCenter;
    private CustomerHomeBean customerHome;
    private NobleWearInfo nobility;
    private int identityStatus;
    private int userLevel;

    /** The chat rules: the level the sender must reach, and whether recharge or real name is needed. */
    private int requiredLevel;
    private boolean rechargeRequired;
    private boolean realNameRequired;

    /** The chat partner: real-name verified, and whether the partner serves orders. */
    private boolean targetRealName;
    private boolean targetServer;
    private boolean localChat;
    private boolean autoLetterEnabled;
    private boolean autoSendEnabled;

    /** State of the open chat. */
    private final Set<String> firstTipTargets = new HashSet<>();
    private boolean replied;
    private boolean receivedReply;
    private boolean targetReplied;
    private boolean hasNewMessage;
    private boolean orderMode;
    private boolean orderState;
    private boolean serving;

    private ChatSettingsManager() {
    }

    public static ChatSettingsManager getInstance() {
        return instance;
    }

    public void setCustomerCenter(CustomerCenterBean bean) {
        customerCenter = bean;
        if (bean != null) {
            identityStatus = bean.identityStatus;
            userLevel = bean.customerLevel;
        }
    }

    public void setCustomerHome(CustomerHomeBean bean) {
        customerHome = bean;
    }

    public void setIdentityStatus(int identityStatus) {
        this.identityStatus = identityStatus;
    }

    public void setNobleWearInfo(NobleWearInfo info) {
        nobility = info;
    }

    public NobleWearInfo getNobility() {
        return nobility;
    }

    public void setUserLevel(int level) {
        userLevel = level;
    }

    public void updateUserLevel(int level) {
        userLevel = level;
    }

    public void saveUserGrade(int level) {
        userLevel = level;
    }

    public String getGrade() {
        return String.valueOf(userLevel);
    }

    public String getLevelText() {
        return getGrade();
    }

    /** Status 1 is verified. */
    public boolean isRealNameVerified() {
        return identityStatus == 1;
    }

    public boolean isAnchor() {
        return customerCenter != null && customerCenter.anchorStatus == 1;
    }

    public boolean isAnchorLabelShown() {
        return isAnchor();
    }

    /** Big V status 4 is approved. */
    public boolean isBigV() {
        return customerCenter != null && customerCenter.applyBigvStatus == 4;
    }

    public boolean isBigVLabelShown() {
        return isBigV();
    }

    public int getRequiredLevel() {
        return requiredLevel;
    }

    public boolean isRechargeRequired() {
        return rechargeRequired;
    }

    public boolean needsRecharge() {
        return rechargeRequired;
    }

    public boolean isRealNameRequired() {
        return realNameRequired;
    }

    public boolean needsRealName() {
        return realNameRequired;
    }

    /** The chat is open when the user meets every rule the chat sets. */
    public boolean isChatAllowed() {
        boolean recharged = customerCenter != null && customerCenter.rechargeStatus == 1;
        return userLevel >= requiredLevel && (!rechargeRequired || recharged) && (!realNameRequired || isRealNameVerified());
    }

    public boolean isTargetRealName() {
        return targetRealName;
    }

    public boolean isTargetServer() {
        return targetServer;
    }

    public boolean isLocalChat() {
        return localChat;
    }

    public boolean isAutoLetterEnabled() {
        return autoLetterEnabled;
    }

    public boolean isAutoSendEnabled() {
        return autoSendEnabled;
    }

    /** True the first time it is asked for a chat partner, so the first tip is added once. */
    public boolean shouldInsertFirstTip(String targetId) {
        return firstTipTargets.add(targetId);
    }

    public void setReplied(boolean replied) {
        this.replied = replied;
    }

    public void setReceivedReply(boolean receivedReply) {
        this.receivedReply = receivedReply;
    }

    public void setTargetReplied(boolean targetReplied) {
        this.targetReplied = targetReplied;
    }

    public void setHasNewMessage(boolean hasNewMessage) {
        this.hasNewMessage = hasNewMessage;
    }

    public void setOrderMode(boolean orderMode) {
        this.orderMode = orderMode;
    }

    public void setOrderState(boolean orderState) {
        this.orderState = orderState;
    }

    public void setServing(boolean serving) {
        this.serving = serving;
    }

    /** A new chat starts: the state of the one before is dropped. */
    public void reset() {
        replied = false;
        receivedReply = false;
        targetReplied = false;
        hasNewMessage = false;
        orderMode = false;
        orderState = false;
        serving = false;
    }

    public void refresh() {
        reset();
    }
}
