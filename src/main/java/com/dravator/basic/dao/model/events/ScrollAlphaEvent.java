package com.dravator.basic.dao.model.events;

/**
 * How far the first channel's top banner has scrolled away, as the title bar's alpha from 0 to 1.
 */
public class ScrollAlphaEvent {
    private final float alpha;

    public ScrollAlphaEvent(float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return alpha;
    }
}
