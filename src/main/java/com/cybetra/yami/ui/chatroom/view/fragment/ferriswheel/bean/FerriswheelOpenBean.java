package com.cybetra.yami.ui.chatroom.view.fragment.ferriswheel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The result of a ferris wheel round: the prizes won and the fish ball given with them.
 */
public class FerriswheelOpenBean implements Serializable {
    public List<PrizeVO> awardVOList;
    public PrizeVO fishBallVo;

    public static class PrizeVO implements Serializable {
        public int prizeNum;
        public String prizeName;
        public String prizeIcon;
    }
}
