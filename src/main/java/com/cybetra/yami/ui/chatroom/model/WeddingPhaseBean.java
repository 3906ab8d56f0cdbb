/*
 * Holds the state of one phase: an id, an int phase number, and three nested state objects called
 * AirCraft, Door and FlowerBall. Each nested object is a non-static inner class, so it can only be
 * created through an enclosing WeddingPhaseBean instance, and it holds a reference to that
 * instance. Each of them is Serializable. Nothing here links the phase number to which nested
 * objects are set, so any of them may be null in any phase.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.io.Serializable;

public class WeddingPhaseBean extends BaseBean {
    private AirCraft aircraft;
    private Door door;
    private FlowerBall flowerBall;
    private String id;
    /**
     * An int that reads 0 when unset.
     */
    private int phase;

    /**
     * Returns null until setAircraft runs. The same holds for getDoor and getFlowerBall.
     */
    public AirCraft getAircraft() {
        return aircraft;
    }

    public Door getDoor() {
        return door;
    }

    public FlowerBall getFlowerBall() {
        return flowerBall;
    }

    public String getId() {
        return id;
    }

    public int getPhase() {
        return phase;
    }

    public void setAircraft(AirCraft aircraft) {
        this.aircraft = aircraft;
    }

    public void setDoor(Door door) {
        this.door = door;
    }

    public void setFlowerBall(FlowerBall flowerBall) {
        this.flowerBall = flowerBall;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    /**
     * Holds two click flags. Both start false and are only changed by the setters.
     */
    public class AirCraft implements Serializable {
        private boolean bridegroomClicked;
        private boolean emceeClicked;

        public boolean isBridegroomClicked() {
            return bridegroomClicked;
        }

        public boolean isEmceeClicked() {
            return emceeClicked;
        }

        public void setBridegroomClicked(boolean bridegroomClicked) {
            this.bridegroomClicked = bridegroomClicked;
        }

        public void setEmceeClicked(boolean emceeClicked) {
            this.emceeClicked = emceeClicked;
        }
    }


    /**
     * Holds a count, a time and an open flag. The numbers default to 0 and the flag to false. No
     * setter here keeps openedCount in step with brideDoorOpen.
     */
    public class Door implements Serializable {
        private int blockMicNum;
        /**
         * A long, unlike the int fields next to it. Nothing here states its unit.
         */
        private long blockTime;
        private boolean brideDoorOpen;
        private int openedCount;

        public int getBlockMicNum() {
            return blockMicNum;
        }

        public long getBlockTime() {
            return blockTime;
        }

        public int getOpenedCount() {
            return openedCount;
        }

        public boolean isBrideDoorOpen() {
            return brideDoorOpen;
        }

        public void setBlockMicNum(int blockMicNum) {
            this.blockMicNum = blockMicNum;
        }

        public void setBlockTime(long blockTime) {
            this.blockTime = blockTime;
        }

        public void setBrideDoorOpen(boolean brideDoorOpen) {
            this.brideDoorOpen = brideDoorOpen;
        }

        public void setOpenedCount(int openedCount) {
            this.openedCount = openedCount;
        }
    }

    /**
     * Holds one clicked flag, which starts false.
     */
    public class FlowerBall implements Serializable {
        private boolean clicked;

        public boolean isClicked() {
            return clicked;
        }

        public void setClicked(boolean clicked) {
            this.clicked = clicked;
        }
    }
}
