/*
 * RxJava consumer that, on each tick, asks the fragment's presenter to fetch entrance info for the
 * logged-in customer. The tick value is ignored, and nothing is fetched while no customer id is
 * stored.
 */
package com.cybetra.yami.ui.live.view.fragment;

import com.cybetra.yami.common.utils.AuthSession;

import io.reactivex.functions.Consumer;

class AudienceTickConsumer implements Consumer<Long> {
    final AudienceFragment audienceFragment;

    AudienceTickConsumer(AudienceFragment audienceFragment) {
        this.audienceFragment = audienceFragment;
    }

    @Override
    public void accept(Long x) throws Exception {
        if (AuthSession.hasCustomerId()) {
            audienceFragment.presenter.fetchEntranceInfo(AuthSession.getCustomerId(), 1);
        }
    }
}
