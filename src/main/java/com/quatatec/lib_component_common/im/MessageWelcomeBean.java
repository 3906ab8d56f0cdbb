/*
 * Holds a room welcome message: whether to show it, whether it can be clicked, the greeting text,
 * the number of consecutive viewing days, the noble-approach text, and a vehicle name with its
 * animation url. Access goes through plain getters and setters with no checks.
 */
package com.quatatec.lib_component_common.im;

public class MessageWelcomeBean extends BaseBean {

    private boolean show;

    /**
     * Defaults to false, as does show, until a setter changes it.
     */
    private boolean clicked;//是否可以被点击

    private String content;//欢迎语内容
    private int continuousDay;//连续观看天数
    private String nobleApproach;//开通贵族文案
    private String vcarName;//座驾名称
    private String vcarUrl;//座驾动画url

    public String getContent() {
        return content;
    }

    public int getContinuousDay() {
        return continuousDay;
    }

    public String getNobleApproach() {
        return nobleApproach;
    }

    public String getVcarName() {
        return vcarName;
    }

    public String getVcarUrl() {
        return vcarUrl;
    }

    public boolean isClicked() {
        return clicked;
    }

    public boolean isShow() {
        return show;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContinuousDay(int continuousDay) {
        this.continuousDay = continuousDay;
    }

    public void setNobleApproach(String nobleApproach) {
        this.nobleApproach = nobleApproach;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setVcarName(String vcarName) {
        this.vcarName = vcarName;
    }

    public void setVcarUrl(String vcarUrl) {
        this.vcarUrl = vcarUrl;
    }

    @Override
    public String toString() {
        // Prints every field except clicked, so two beans that differ only in clicked give the
        // same string.
        return "MessageWelcomeBean{" +
                "show=" + show +
                ", content='" + content + '\'' +
                ", continuousDay=" + continuousDay +
                ", nobleApproach='" + nobleApproach + '\'' +
                ", vcarName='" + vcarName + '\'' +
                ", vcarUrl='" + vcarUrl + '\'' +
                '}';
    }
}
