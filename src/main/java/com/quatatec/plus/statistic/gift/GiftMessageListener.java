package com.quatatec.plus.statistic.gift;

/**
 * Listens to the gift messages the queue hands out.
 */
public interface GiftMessageListener {
}
