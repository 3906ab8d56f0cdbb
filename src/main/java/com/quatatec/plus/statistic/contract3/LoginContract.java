/*
 * Groups the login flows: LoginView and LoginPresenter cover code verification, one-key login,
 * registration and password change, while LoginCodeView and LoginCodePresenter cover phone code,
 * open id and third-party binding. Both view interfaces add default aliases that forward to their
 * abstract callbacks, so an implementer writes only the abstract methods and every alias reaches
 * one of them.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.OneKeyLoginResult;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.bean.UserIdBean;

public interface LoginContract {
    interface LoginView extends BaseView {

        void showLoginError(int code,String msg);

        void onLoginStart();

        void onLoginEnd();

        void showRegisterError(String phone,int code);

        void showCodeResult(String phone,int code);

        void showPasswordResult(String phone,String pwd);

        void showRegisterResult(String phone,boolean isSucc);

        void onLoginTimeout();

        void showVerifyResult(String response) ;

        void showUserLogin(User user,boolean isLogin,String msg);

        void showUserBind(User user,boolean isLogin,String msg);

    
        /**
         * Both defaults delegate to onLoginEnd, so dismissing the loader, ending a request and
         * ending the login run the same code unless an implementer overrides an alias.
         */
        default void dismissLoading() { onLoginEnd(); }

        default void onLoginRequestEnd() { onLoginEnd(); }
    }

    /**
     * The code login screen served by presenter4.LoginPresenter; the names its callbacks call
     * lead to the screen's handlers.
     */
    interface LoginCodeView extends BaseView {
        /**
         * The first twelve methods are abstract; onRegisterFailed, onUserIdLoaded and
         * onPrivacyAccepted have no alias, so only direct calls reach them.
         */
        void onLoginSuccess(User user, String type);

        void onRegisterSuccess(User user, String type);

        void onLoginFailed(String type, String errMsg, int errCode);

        void onRegisterFailed(String type, String errMsg, int errCode);

        void onVerifyRequired(User user, String type);

        void onRequestLogin(String accountType);

        void onRequestRegister(String accountType);

        void reportRequestError(String accountType, int errorCode);

        void onUserInfoFetched(String result);

        void onThirdLoginResult(int errCode, String errMsg);

        void onUserIdLoaded(UserIdBean userId);

        void onPrivacyAccepted();

        /**
         * showLoginSuccess reaches onLoginSuccess, while showRegisterSuccess and
         * onBindLoginSuccess both reach onRegisterSuccess, so a bind login runs the registration
         * handler.
         */
        default void showLoginSuccess(User user, String type) { onLoginSuccess(user, type); }

        default void showRegisterSuccess(User user, String type) { onRegisterSuccess(user, type); }

        default void onBindLoginSuccess(User user, String type) { onRegisterSuccess(user, type); }

        /**
         * These three aliases land in onVerifyRequired with unchanged arguments, so the handler
         * can tell them apart only by the type string.
         */
        default void showAccountNotFound(User user, String type) { onVerifyRequired(user, type); }

        default void showNewUser(User user, String type) { onVerifyRequired(user, type); }

        default void onAccountNeedsRebind(User user, String type) { onVerifyRequired(user, type); }

        /**
         * The three error aliases forward unchanged to onLoginFailed; none reaches
         * onRegisterFailed.
         */
        default void showError(String type, String errMsg, int errCode) { onLoginFailed(type, errMsg, errCode); }

        default void showLoginError(String type, String errMsg, int errCode) { onLoginFailed(type, errMsg, errCode); }

        default void showThirdPartyLoginError(String type, String errMsg, int errCode) { onLoginFailed(type, errMsg, errCode); }

        default void showCodeError(String accountType, int errorCode) { reportRequestError(accountType, errorCode); }

        default void reportLoginErrorCode(String accountType, int errorCode) { reportRequestError(accountType, errorCode); }

        default void showLoginStart(String accountType) { onRequestLogin(accountType); }

        default void showRegisterStart(String accountType) { onRequestRegister(accountType); }

        /**
         * Hands the result string to onUserInfoFetched.
         */
        default void showSendCodeResult(String result) { onUserInfoFetched(result); }

        /**
         * The int platform goes into errCode and result into errMsg, so showVerifyResult(2, "ok")
         * calls onThirdLoginResult(2, "ok").
         */
        default void showVerifyResult(int platform, String result) { onThirdLoginResult(platform, result); }
    }

    interface LoginCodePresenter {
        void loginByPhone(String tel, String code);

        void loginByPhoneWithCode(String tel, String code);

        void checkAccount(int isState, String openId, String openId2);

        void loginByOpenId(String key, String secret);

        void bindThirdParty(String openId, String openId2, String secret);

        void bindAccount(String key, String secret, String token);

        void fetchUserInfo(String customerId);
    }

    /**
     * A login screen that holds no login presenter of its own.
     */
    interface View extends BaseView {
    }

    interface LoginPresenter {

        void verifyCode(int type,String code,String response) ;

        void oneKeyLogin(OneKeyLoginResult result);

        void bindOneKeyLogin(OneKeyLoginResult result);

        void registerAccount(String code,String response) ;

        void modifyPassword(String phone,String pwd,String code) ;
    }
}
