/*
 * Exposes a column id and a slide-up support flag as public fields set once by the constructor.
 */
package com.dravator.basic.dao.model.events;

public class TdSlideUpToViewEvent {

    public String columnId;
    public boolean isSupportSlideUp;

    public TdSlideUpToViewEvent(String columnId,boolean isSupportSlideUp){
        this.columnId = columnId;
        this.isSupportSlideUp = isSupportSlideUp;
    }

}
