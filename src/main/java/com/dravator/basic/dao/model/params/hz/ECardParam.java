package com.dravator.basic.dao.model.params.hz;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request for the signed-in user's e-card: the common site, device and user fields only.
 */
public class ECardParam extends BaseParam {

    public ECardParam() {
    }
}
