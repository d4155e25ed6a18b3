package com.dravator.basic.dao.model.events;

/**
 * A day was chosen on a channel's programme screen: its programme list shows that day's
 * programmes (the period, as the date text the screen formats).
 */
public class FilterProgramByDateEvent {
    private final String period;

    public FilterProgramByDateEvent(String period) {
        this.period = period;
    }

    public String getPeriod() {
        return period;
    }
}
