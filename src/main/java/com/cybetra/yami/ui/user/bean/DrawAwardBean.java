/*
 * Wraps a list of prizes, each a Bonuz with an image address, location, name and long count. The
 * getters and setters copy references only, so setBonuz keeps the caller's list itself.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class DrawAwardBean extends BaseBean{

    private List<Bonuz> bonuz;

    public List<Bonuz> getBonuz() {
        return bonuz;
    }

    public void setBonuz(List<Bonuz> bonuz) {
        this.bonuz = bonuz;
    }

    /**
     * A non-static inner class, so each Bonuz holds a reference to an enclosing DrawAwardBean and
     * cannot be created with a plain new outside one.
     */
    public class Bonuz extends BaseBean{

        private String bonusUrl;
        private int location;
        private String name;
        private long num;

        public String getBonusUrl() {
            return bonusUrl;
        }

        public int getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public long getNum() {
            return num;
        }

        public void setBonusUrl(String bonusUrl) {
            this.bonusUrl = bonusUrl;
        }

        public void setLocation(int location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(long num) {
            this.num = num;
        }
    }
}
