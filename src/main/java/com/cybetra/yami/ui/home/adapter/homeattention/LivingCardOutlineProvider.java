package com.cybetra.yami.ui.home.adapter.homeattention;

/** The FM list's card outline: the same as the category grid's. */
class LivingCardOutlineProvider extends CategoryCardOutlineProvider {
}
