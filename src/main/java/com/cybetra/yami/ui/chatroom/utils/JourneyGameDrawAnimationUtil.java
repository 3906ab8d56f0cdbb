package com.cybetra.yami.ui.chatroom.utils;

/**
 * The supply box draw's animation over its cards.
 */
public class JourneyGameDrawAnimationUtil {

    /**
     * A card the draw runs over (SupplyBoxCardView): it is lit while the draw passes it, plays the
     * win when the draw stops on it, and is known by the prop its award stands for.
     */
    public interface DrawItem {
        void onDrawSuccess();

        String getPropId();

        void setSelect(boolean isSelected);
    }
}
