/*
 * Declares a sign-in callback that loads info, rules, detail, gift packages and game state, signs
 * in with or without a code, and sends queries, feedback and records for given URLs. Its view has
 * loading, empty, count, dialog, user-info and sign-in result entries.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.GameStateBean;
import com.cybetra.yami.ui.home.bean.NewUserGiftPackageBean;
import com.cybetra.yami.ui.home.bean.SignInEntity;
import com.cybetra.yami.ui.home.bean.SignInSuccessEntity;
import com.cybetra.yami.ui.home.dialog.SignInDialogFragment;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean;

public interface SignInContract {

    interface SignInCallback {

        void loadSignInInfo();

        void cancelSignIn();

        void loadSignInRule(String url);

        void loadSignInDetail();

        void loadNewUserGift();

        void loadGiftPackage();

        void loadGameState(GameStateBean state);

        void handleSignIn(int maoBi, SignInEntity mBean);

        void signIn();

        void signInWithCode(String url, String s);

        void queryUser(String url);

        void sendFeedback(String url, String content);

        void submitRecord(String url, String s);
    }

    interface SignInView extends BaseView {
        void setLoading(boolean m);

        void showEmpty();

        void showLiveCollectList(MyLiveCollectBean data);

        /**
         * Takes a boxed Integer, so null is a possible argument.
         */
        void showCount(Integer allcount);

        void showDialog(String msg);

        void showSignIn(SignInEntity data);

        /**
         * Hands the view a success entity, a SignInEntity and a SignInDialogFragment dismiss
         * listener in a single call.
         */
        void showSignInSuccess(SignInSuccessEntity success, SignInEntity mBean, SignInDialogFragment.SignInDismissListener signInDismissListener);

        void showUserInfo(String userinfo);

        void showNewUserGift(NewUserGiftPackageBean data);
    }

}
