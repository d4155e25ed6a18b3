/*
 * Event carrying one pop data bean and optionally a list of them. The single-argument constructor
 * leaves the list null, and the list is kept by reference, not copied.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.PopDataBean;

import java.util.List;

public class FloatEvent {
    private PopDataBean bean;
    private List<PopDataBean> popDataBeans;

    public FloatEvent(PopDataBean bean){
        this.bean=bean;
    }
    public FloatEvent(PopDataBean bean, List<PopDataBean> popDataBeans){
        this.bean=bean;
        this.popDataBeans = popDataBeans;
    }
    public PopDataBean getBean() {
        return bean;
    }

    public void setBean(PopDataBean bean) {
        this.bean = bean;
    }


    public List<PopDataBean> getPopDataBeans() {
        return popDataBeans;
    }

    public void setPopDataBeans(List<PopDataBean> popDataBeans) {
        this.popDataBeans = popDataBeans;
    }
}
