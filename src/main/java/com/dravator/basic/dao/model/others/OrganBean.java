package com.dravator.basic.dao.model.others;

/**
 * A department of an institution: its id, name and when it was published (its detail page's
 * address is made from the date and the id).
 */
public class OrganBean {

    private String id;
    private String name;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }
}
