package com.dravator.basic.dao.model.response.main;

/**
 * The device's user number that auxiliaryapi/api/deviceNo/getDeviceUserNo hands out (DeviceApi);
 * the mini program counter keeps its id under KEY_DEVICE_USER_NO_<userId>.
 */
public class AuxiliaryData {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
