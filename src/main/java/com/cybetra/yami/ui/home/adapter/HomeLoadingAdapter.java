package com.cybetra.yami.ui.home.adapter;

/**
 * The loading row HomeSecondFragment declares (its field loadingAdapter). The page never creates it nor calls
 * it, so it has no members.
 */
public class HomeLoadingAdapter {
}
