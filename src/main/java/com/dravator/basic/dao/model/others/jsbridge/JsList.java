package com.dravator.basic.dao.model.others.jsbridge;

import java.util.List;

/**
 * Several results handed to the page at once, as {"list": [...]}.
 */
public class JsList<T> {

    private List<T> list;

    public JsList(List<T> list) {
        this.list = list;
    }

    public List<T> getList() {
        return list;
    }
}
