package com.cybetra.yami.ui.live.view.meisheng;

/** A section heading row in the voice-effect panel. */
public class MeishengTitleBean extends MeishengMultiBean {

    private String title;

    MeishengTitleBean() {
        super(TITLE_TYPE);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
