/*
 * Groups ten separately obtained results into one mutable holder so they can be passed along as a
 * single object: four NewsContentResult values, four ChannelListResult values, two
 * MiniProgramBeanResult values and one list of MiniProgramBean. Each field is stored and returned
 * through its own setter and getter with nothing validated, copied or derived, and each stays null
 * until its setter is called. Unlike the response types beside it, it is not Parcelable, so it
 * cannot be put into a Bundle or Intent as it stands.
 */
package com.dravator.basic.dao.model.response.main;

import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;

import java.util.List;

public class SGYHomeMergeData {
   private NewsContentResult bannerResult;
   private ChannelListResult channelListResult;
   private ChannelListResult zjbsChannelResult;
   private ChannelListResult mhwyChannelResult;
   private ChannelListResult topServiceResult;
   private MiniProgramBeanResult commonServiceResult;
   private NewsContentResult hdzqNewsListResult;
   private NewsContentResult dspNewsListResult;
   private NewsContentResult hdzqTopNewsListResult;
   /**
    * Independent of frequentServiceResult: setting either one leaves the other unchanged, so the
    * two can disagree.
    */
   private List<MiniProgramBean> frequentServiceList;
   private MiniProgramBeanResult frequentServiceResult;

    public NewsContentResult getBannerResult() {
        return bannerResult;
    }

    public void setBannerResult(NewsContentResult bannerResult) {
        this.bannerResult = bannerResult;
    }

    public ChannelListResult getChannelListResult() {
        return channelListResult;
    }

    public void setChannelListResult(ChannelListResult channelListResult) {
        this.channelListResult = channelListResult;
    }

    public MiniProgramBeanResult getCommonServiceResult() {
        return commonServiceResult;
    }

    public void setCommonServiceResult(MiniProgramBeanResult commonServiceResult) {
        this.commonServiceResult = commonServiceResult;
    }

    public NewsContentResult getDspNewsListResult() {
        return dspNewsListResult;
    }

    public void setDspNewsListResult(NewsContentResult dspNewsListResult) {
        this.dspNewsListResult = dspNewsListResult;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this holder.
     */
    public List<MiniProgramBean> getFrequentServiceList() {
        return frequentServiceList;
    }

    /**
     * Stores the reference as given, without copying; null is accepted.
     */
    public void setFrequentServiceList(List<MiniProgramBean> frequentServiceList) {
        this.frequentServiceList = frequentServiceList;
    }

    public MiniProgramBeanResult getFrequentServiceResult() {
        return frequentServiceResult;
    }

    public void setFrequentServiceResult(MiniProgramBeanResult frequentServiceResult) {
        this.frequentServiceResult = frequentServiceResult;
    }

    public NewsContentResult getHdzqNewsListResult() {
        return hdzqNewsListResult;
    }

    public void setHdzqNewsListResult(NewsContentResult hdzqNewsListResult) {
        this.hdzqNewsListResult = hdzqNewsListResult;
    }

    public NewsContentResult getHdzqTopNewsListResult() {
        return hdzqTopNewsListResult;

    }

    public void setHdzqTopNewsListResult(NewsContentResult hdzqTopNewsListResult) {
        this.hdzqTopNewsListResult = hdzqTopNewsListResult;
    }

    public ChannelListResult getMhwyChannelResult() {
        return mhwyChannelResult;
    }

    public void setMhwyChannelResult(ChannelListResult mhwyChannelResult) {
        this.mhwyChannelResult = mhwyChannelResult;
    }

    public ChannelListResult getTopServiceResult() {
        return topServiceResult;
    }

    public void setTopServiceResult(ChannelListResult topServiceResult) {
        this.topServiceResult = topServiceResult;
    }

    public ChannelListResult getZjbsChannelResult() {
        return zjbsChannelResult;
    }

    public void setZjbsChannelResult(ChannelListResult zjbsChannelResult) {
        this.zjbsChannelResult = zjbsChannelResult;
    }
}
