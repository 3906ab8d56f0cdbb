package com.cybetra.yami.ui.live.view;

/**
 * The lucky gift label's introduce link: the gift rules page.
 */
class LuckestGiftIntroduceClickListener extends IntroduceClickListener {
    LuckestGiftIntroduceClickListener(LuckyGiftLabelView label) {
        super(label);
    }
}
