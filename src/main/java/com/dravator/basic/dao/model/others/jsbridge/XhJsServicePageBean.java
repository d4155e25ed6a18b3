/*
 * Holds the visit report as three strings, each with its own getter and setter and no checks, so
 * an unset field reads back as null.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * A service (name, channel id) or service page the page reports as visited.
 */
public class XhJsServicePageBean {

    private String serviceType;
    /**
     * The underscored names carry through to the accessors as well, as getService_name and
     * getService_id.
     */
    private String service_name;
    private String service_id;

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }
}
