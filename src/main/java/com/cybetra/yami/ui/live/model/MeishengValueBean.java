/*
 * Holds integer scores and a ten-slot int array with non-zero defaults, so a new instance already
 * reads nScore1 as 10 and every nJunHengValue entry as 15, while nScore4 through nScore8 read 0
 * until set.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class MeishengValueBean extends BaseBean {

    private int nScore1 = 10;
    private int nScore4;
    private int nScore5;
    private int nScore6;
    private int nScore7;
    private int nScore8;
    private int[] nJunHengValue = {15,15,15,15,15,15,15,15,15,15};

    public int[] getnJunHengValue() {
        return nJunHengValue;
    }

    public int getnScore1() {
        return nScore1;
    }

    public int getnScore4() {
        return nScore4;
    }

    public int getnScore5() {
        return nScore5;
    }

    public int getnScore6() {
        return nScore6;
    }

    public int getnScore7() {
        return nScore7;
    }

    public int getnScore8() {
        return nScore8;
    }

    /**
     * Keeps the caller's array itself, and getnJunHengValue returns that same array, so writes
     * through either reference change this bean; an array of any length, or null, replaces the
     * ten-slot default.
     */
    public void setnJunHengValue(int[] nJunHengValue) {
        this.nJunHengValue = nJunHengValue;
    }

    public void setnScore1(int nScore1) {
        this.nScore1 = nScore1;
    }

    public void setnScore4(int nScore4) {
        this.nScore4 = nScore4;
    }

    public void setnScore5(int nScore5) {
        this.nScore5 = nScore5;
    }

    public void setnScore6(int nScore6) {
        this.nScore6 = nScore6;
    }

    public void setnScore7(int nScore7) {
        this.nScore7 = nScore7;
    }

    public void setnScore8(int nScore8) {
        this.nScore8 = nScore8;
    }

}
