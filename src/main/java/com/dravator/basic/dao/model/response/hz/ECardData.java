package com.dravator.basic.dao.model.response.hz;

import java.util.HashMap;

/**
 * The signed-in user's e-card as names and values, posted to the me screens; null data when no
 * user is signed in.
 */
public class ECardData {
    private final HashMap<String, String> data;

    public ECardData(HashMap<String, String> data) {
        this.data = data;
    }

    public HashMap<String, String> getData() {
        return data;
    }
}
