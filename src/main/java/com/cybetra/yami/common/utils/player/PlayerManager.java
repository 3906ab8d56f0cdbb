package com.cybetra.yami.common.utils.player;

public class PlayerManager {
}
