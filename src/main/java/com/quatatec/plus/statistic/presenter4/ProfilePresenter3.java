/*
 * Binds the empty contract's view and presenter types to BasePresenter and adds no behavior of its
 * own.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.EmptyContract;
import com.cybetra.yami.common.base.BasePresenter;

public class ProfilePresenter3 extends BasePresenter<EmptyContract.EmptyContractView> implements EmptyContract.EmptyContractPresenter {

}
