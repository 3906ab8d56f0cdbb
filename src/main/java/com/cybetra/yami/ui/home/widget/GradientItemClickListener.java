/*
 * Click listener tied to one GradientBean of a FlowGradientView; a tap forwards that bean to the
 * view's select listener.
 */
package com.cybetra.yami.ui.home.widget;

import android.view.View;

import com.cybetra.yami.ui.community.bean.GradientBean;

/** Hands the tapped tag to the view's select listener. */
class GradientItemClickListener implements View.OnClickListener {
    final FlowGradientView view;
    final GradientBean bean;

    GradientItemClickListener(FlowGradientView view, GradientBean bean) {
        this.view = view;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, so one set after binding still gets taps, and with
        // none set the tap is dropped.
        if (view.selectListener != null) {
            view.selectListener.onSelect(bean);
        }
    }
}
