package com.cybetra.yami.ui.live.module.bubble;

    class FansBubbleListener implements MessageBubbleAdapter.BubbleSelectListener {

        final BubblePanelView panel;

        FansBubbleListener(BubblePanelView panel) {
            this.panel = panel;
        }

        @Override
        public void onBubbleClaimed() {
            // Sets the static flag so the next showBubble keeps the fans tab.
            BubblePanelView.fansBubbleSelected = true;
        }
    }
