package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * Binds the user to a street (a modilar rank of the town list) and, when one was picked, to a
 * cottage of it.
 */
public class BindRankModilarParam extends BaseParam {
    public int modilarrankId;
    /** 0 when no cottage is bound. */
    public int cottageId;

    public BindRankModilarParam(int modilarrankId) {
        this.modilarrankId = modilarrankId;
    }

    public BindRankModilarParam(int modilarrankId, int cottageId) {
        this.modilarrankId = modilarrankId;
        this.cottageId = cottageId;
    }

    @Override
    public HashMap<String, String> getMap() {
        map = super.getMap();
        map.put("modilarrankId", String.valueOf(modilarrankId));
        if (cottageId != 0) {
            map.put("cottageId", String.valueOf(cottageId));
        }
        return map;
    }
}
