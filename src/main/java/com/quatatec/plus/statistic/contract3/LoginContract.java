package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.OneKeyLoginResult;
import com.cybetra.yami.ui.user.bean.User;

/**
 * Login view and presenter pair. Nested interfaces are implicitly public and static.
 */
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

    
        void dismissLoading();

        void onLoginSuccess(User user, String type);

        void onBindLoginSuccess(User user, String type);

        void onAccountNeedsRebind(User user, String token);

        void reportLoginErrorCode(String accountType, int errorCode);

        void showThirdPartyLoginError(String accountType, String errMsg, int errCode);
    }

    /**
     * A login screen that holds no login presenter of its own.
     */
    interface View extends BaseView {
    }

    interface LoginPresenter {

        /**
         * code and response are both Strings, so passing them in the wrong order still compiles.
         */
        void verifyCode(int type,String code,String response) ;

        void oneKeyLogin(OneKeyLoginResult result);

        void bindOneKeyLogin(OneKeyLoginResult result);

        void registerAccount(String code,String response) ;

        /**
         * phone, pwd and code are all Strings, and only their position keeps them apart.
         */
        void modifyPassword(String phone,String pwd,String code) ;
    }
}
