package com.cybetra.yami.ui.user.bean;

// SKELETON
public class GiftUpgradeMqBean {
}
