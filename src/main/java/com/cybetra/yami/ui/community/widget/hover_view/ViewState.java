/*
 * Three panel positions, each turning a HoverView height ratio into a pixel top: FILL uses
 * topFill, HOVER uses topHover and CLOSE uses the full height. With a 1001px container and ratio
 * 0.6 the top is 600, because the cast truncates 600.6. Without a container every state gives 0.
 */
package com.cybetra.yami.ui.community.widget.hover_view;

public enum ViewState {
    FILL {
        @Override
        int getTop(HoverView hoverView) {
            return ViewState.computeTopOffset(hoverView, hoverView.getTopFill());
        }
    },
    HOVER {
        @Override
        int getTop(HoverView hoverView) {
            return ViewState.computeTopOffset(hoverView, hoverView.getTopHover());
        }
    },
    CLOSE {
        @Override
        int getTop(HoverView hoverView) {
            return ViewState.computeTopOffset(hoverView, HoverView.DEFAULT_SCALE);
        }
    };

    private static int computeTopOffset(HoverView hoverView, float topOffsetRatio) {
        if (hoverView.getContainer() != null) {
            return (int) (hoverView.getContainer().getMeasuredHeight() * topOffsetRatio);
        }
        return 0;
    }

    abstract int getTop(HoverView hoverView);
}
