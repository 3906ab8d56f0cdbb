package com.cybetra.yami.ui.home.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.core.home.contract.CrystalLotteryContract;
import com.cybetra.yami.ui.community.bean.CrystalGiftBean;
import com.cybetra.yami.ui.community.bean.CrystalGiftListBean;
import com.cybetra.yami.ui.home.dialog.CrystalRecordDialogFragment;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;

import java.util.HashMap;

/**
 * CrystalLotteryFragment's requests: the user's balance (as the wallet asks it, getBalance), the
 * gifts of a crystal draw, a new batch, and a crystal opened (tapped or at random). A refused draw
 * reaches the page's handleStatusCode with the server's code.
 */
public class CrystalLotteryPresenter extends BasePresenter<CrystalLotteryContract.CrystalLotteryView> {

    public void requestBalance() {
        subscribe(HttpClientManager.getApiA().getBalance(AuthSession.getCustomerId()), new HttpCallback<MyBalanceBean>() {
            @Override
            protected void onSuccess(MyBalanceBean data) {
                if (view != null) view.showBalance(data);
            }
        });
    }

    public void requestGifts(int crystalId, final boolean fromDialog, final boolean animate) {
        subscribe(HttpClientManager.getApiD().requestGifts(HttpClientManager.toRequestBody2(params(crystalId))), new CrystalCallback<CrystalGiftBean>() {
            @Override
            protected void onSuccess(CrystalGiftBean data) {
                if (view != null) view.updateGifts(data, fromDialog, animate);
            }
        });
    }

    /** A new batch of the draw's gifts; the page then loads them (and the balance) again. */
    public void changeGifts(int crystalId) {
        subscribe(HttpClientManager.getApiD().changeGifts(HttpClientManager.toRequestBody2(params(crystalId))), new CrystalCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                if (view != null) view.refreshData(true);
            }
        });
    }

    public void randomOpen(int crystalId) {
        subscribe(HttpClientManager.getApiD().randomOpen(HttpClientManager.toRequestBody2(params(crystalId))), new CrystalCallback<CrystalGiftListBean>() {
            @Override
            protected void onSuccess(CrystalGiftListBean data) {
                if (view != null) view.showReceiveDialogByIndex(data);
            }
        });
    }

    /** The crystal at crystalPosition (0-based place in the grid) opened. */
    public void openCrystal(int crystalId, final ImageView crystal, final ConstraintLayout layGift, final ImageView giftImage,
                            final TextView giftPrice, final int crystalPosition) {
        HashMap<String, Object> params = params(crystalId);
        params.put("position", crystalPosition);
        subscribe(HttpClientManager.getApiD().openCrystal(HttpClientManager.toRequestBody2(params)), new CrystalCallback<CrystalGiftListBean>() {
            @Override
            protected void onSuccess(CrystalGiftListBean data) {
                if (view != null) view.showReceiveDialog(data, crystal, layGift, giftImage, giftPrice, crystalPosition);
            }
        });
    }

    /** The user's crystal draw records: the record dialog, which loads them page by page. */
    public void requestRecords(int crystalId) {
        if (activity != null) {
            CrystalRecordDialogFragment.newInstance().show(activity.getSupportFragmentManager(), "CrystalRecordDialogFragment");
        }
    }

    private HashMap<String, Object> params(int crystalId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        params.put("id", crystalId);
        return params;
    }

    /** A refused draw's code goes to the page. */
    private abstract class CrystalCallback<T> extends HttpCallback<T> {
        @Override
        protected void onError(String msg, int code) {
            super.onError(msg, code);
            if (view != null) view.handleStatusCode(code);
        }
    }
}
