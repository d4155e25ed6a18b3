package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.live.LiveReportBean;

/**
 * Posted when a scene is picked from a live broadcast's scene list (ManySceneFragment).
 */
public class LiveSceneEvent {
    public LiveReportBean liveReportBean;

    public LiveSceneEvent(LiveReportBean liveReportBean) {
        this.liveReportBean = liveReportBean;
    }
}
