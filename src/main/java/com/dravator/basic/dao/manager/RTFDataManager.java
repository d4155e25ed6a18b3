/*
 * Turns VodProgramService endpoint calls into parsed result objects for program lists, live
 * channels, comments and activities. Most methods pass a params object's getMapNotNull map to one
 * service method and parse the call with JsonUtil.parseResponse into the requested result class. A
 * few add logic on top. getVodProgramList chooses between two endpoints using
 * ChannelFlags.isSpecialChannel. getLiveActivity either uses the activity-list endpoint or fetches
 * JSON from a URL carried in its params and parses it. getFilteredProgramList and getProgramList
 * drop program entries flagged with isClose 1 before returning.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;
import android.text.TextUtils;

import cn.eltetor.ChannelFlags;
import cn.eltetor.JsonUtil;
import cn.eltetor.NewsResponseParser;
import retrofit2.Call;
import cn.eltetor.VodProgramService;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.live.LiveActivityParams;
import com.dravator.basic.dao.model.params.news.LiveImAddrParams;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.params.rft.RTFLiveInfoParams;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.params.rft.RTFSearchParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.params.rft.VodMoreListParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * @Description: 回看直播点播
 */
public class RTFDataManager extends BaseDataManager<VodProgramService> {

    /**
     * Passes VodProgramService.class to BaseDataManager, which types the inherited service field
     * used by every method here.
     */
    public RTFDataManager(Context context) {
        super(context, VodProgramService.class);
    }

    public ChoiceListResult searchChoiceList(RTFSearchParams param) {
        return JsonUtil.parseResponse(ChoiceListResult.class, service.queryByKeyword(param.getMapNotNull()));
    }

    public ALImAddrResponse getLiveImAddr(LiveImAddrParams param) {
        return JsonUtil.parseResponse(ALImAddrResponse.class, service.getIMRequestAddr(param.getMapNotNull()));
    }

    /**
     * Sends the VodIdParams map to addPlayCount and returns only the generic CommonResponse.
     */
    public CommonResponse setVodId(VodIdParams param) {
        return JsonUtil.parseResponse(CommonResponse.class, service.addPlayCount(param.getMapNotNull()));
    }

    public CommonResponse addRtfCommand(AddRTFCommandParams param) {
        return JsonUtil.parseResponse(CommonResponse.class, service.doComment(param.getMapNotNull()));
    }

    public VodProgramBaseResult getVodProgramBase(ChoiceListParams param) {
        return JsonUtil.parseResponse(VodProgramBaseResult.class, service.getCategoryChoiceProgramList(param.getMapNotNull()));
    }

    /**
     * The flag is checked on every call, so a change in ChannelFlags applies from the next
     * request; both branches send the same map and parse into VodProgramListResult.
     */
    public VodProgramListResult getVodProgramList(VodProgramListParams param) {
        if (ChannelFlags.isSpecialChannel()) {
            // getFeaturedPrograms2 is used only here; getVodPrograms below always calls
            // getFeaturedPrograms.
            return JsonUtil.parseResponse(VodProgramListResult.class, service.getFeaturedPrograms2(param.getMapNotNull()));
        }
        return JsonUtil.parseResponse(VodProgramListResult.class, service.getProgramVodList(param.getMapNotNull()));
    }

    public NewsLiveUserSigBean getLiveUserSign(LiveUserSignParams param) {
        return JsonUtil.parseResponse(NewsLiveUserSigBean.class, service.getLiveUserConfig(param.getMapNotNull()));
    }

    public LiveActivityBaseResult getLiveActivity(LiveActivityParams param) {
        // TextUtils.isEmpty is true for a null or empty URL, so both route to the map-based
        // activity list, the same request getLiveActivityInfo always makes.
        if (TextUtils.isEmpty(param.getJsonUrl())) {
            return JsonUtil.parseResponse(LiveActivityBaseResult.class, service.getActivityList(param.getMapNotNull()));
        }
        // a JSON url is set: load the activity data from that url instead
        Call<ResponseBody> call = service.getLiveActivityJson(param.getJsonUrl());
        // Only the URL reaches the service on this path and the params map is not sent; execute()
        // blocks the current thread until the response arrives.
        try {
            return NewsResponseParser.parseLiveActivity(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new LiveActivityBaseResult();
        }
    }

    /**
     * Same filtering as getProgramList, but on the getChoiceProgramList endpoint and parsed as
     * ChoiceListResult.
     */
    public ChoiceListResult getFilteredProgramList(ProgramListParams param) {
        ChoiceListResult mProgramListResult = JsonUtil.parseResponse(ChoiceListResult.class,
                service.getChoiceProgramList(param.getMapNotNull()));
        // Filtering runs only on a successful result; a failed one is returned untouched for the
        // caller to inspect.
        if (mProgramListResult.isSuccess()) {
            List<ProgramBean> list = mProgramListResult.getList();
            // A null or empty list skips the loop, so a successful reply with no programs is
            // returned as parsed.
            if (list != null && !list.isEmpty()) {
                // Removal goes through the explicit iterator because removing from the list inside
                // a for-each loop would throw ConcurrentModificationException on standard lists.
                for (Iterator<ProgramBean> iterator = list.iterator(); iterator.hasNext(); ) {
                    ProgramBean bean = iterator.next();
                    // Only getIsClose() equal to 1 drops an entry; for example, flags 0, 1, 2 keep
                    // the first and third programs.
                    if (bean.getIsClose() == 1)
                        iterator.remove();
                }
            }
        }
        return mProgramListResult;
    }

    public ChoiceListResult getChoiceList(ChoiceListParams param) {
        return JsonUtil.parseResponse(ChoiceListResult.class, service.getChoiceProgramListByCategoryId(param.getMapNotNull()));
    }

    public EPGResult getEpg(EPGParams param) {
        return JsonUtil.parseResponse(EPGResult.class, service.getEpgInfo(param.getMapNotNull()));
    }

    /**
     * Unlike getLiveActivity, this ignores any JSON URL in the params and always calls
     * getActivityList.
     */
    public LiveActivityBaseResult getLiveActivityInfo(LiveActivityParams param) {
        return JsonUtil.parseResponse(LiveActivityBaseResult.class, service.getActivityList(param.getMapNotNull()));
    }

    public LiveListResult getLiveList(LiveListParams param) {
        return JsonUtil.parseResponse(LiveListResult.class, service.getLiveList(param.getMapNotNull()));
    }

    /**
     * getMessageList and getMessageHistory share MessageListParams and MessageListResult but call
     * different endpoints, getProgramCommentList and getProgramHistoryCommentList;
     * getNewMessageList uses its own params with getCommentNewList.
     */
    public MessageListResult getMessageList(MessageListParams param) {
        return JsonUtil.parseResponse(MessageListResult.class, service.getProgramCommentList(param.getMapNotNull()));
    }

    public MessageListResult getNewMessageList(NewMessageListParams param) {
        return JsonUtil.parseResponse(MessageListResult.class, service.getCommentNewList(param.getMapNotNull()));
    }

    public MessageListResult getMessageHistory(MessageListParams param) {
        return JsonUtil.parseResponse(MessageListResult.class, service.getProgramHistoryCommentList(param.getMapNotNull()));
    }

    public ProgramListResult getProgramList(ProgramListParams param) {
        ProgramListResult mProgramListResult = JsonUtil.parseResponse(ProgramListResult.class,
                service.getChannelPrograms(param.getMapNotNull()));
        // Applies the same success-only, null-tolerant removal of entries whose getIsClose() is 1
        // as getFilteredProgramList, here to the ProgramListResult from getChannelPrograms.
        if (mProgramListResult.isSuccess()) {
            List<ProgramBean> list = mProgramListResult.getList();
            if (list != null && !list.isEmpty()) {
                for (Iterator<ProgramBean> iterator = list.iterator(); iterator.hasNext(); ) {
                    ProgramBean bean = iterator.next();
                    if (bean.getIsClose() == 1)
                        iterator.remove();
                }
            }
        }
        return mProgramListResult;
    }

    /**
     * getRtfLiveInfo and getRtfProgramInfo both parse into RTFLiveInfoResult, from
     * getLiveChannelInfo and getProgramDetail respectively.
     */
    public RTFLiveInfoResult getRtfLiveInfo(RTFLiveInfoParams param) {
        return JsonUtil.parseResponse(RTFLiveInfoResult.class, service.getLiveChannelInfo(param.getMapNotNull()));
    }

    public RTFLiveInfoResult getRtfProgramInfo(RTFProgramInfoParams param) {
        return JsonUtil.parseResponse(RTFLiveInfoResult.class, service.getProgramDetail(param.getMapNotNull()));
    }

    public RftBaseActivityResult getRftActivity(RftActivityParams param) {
        return JsonUtil.parseResponse(RftBaseActivityResult.class, service.getCommentActivityList(param.getMapNotNull()));
    }

    /**
     * Reuses LiveListParams for isChoiceProgramCategory; the answer is parsed as
     * VodIsClassificationResult.
     */
    public VodIsClassificationResult getVodClassification(LiveListParams param) {
        return JsonUtil.parseResponse(VodIsClassificationResult.class, service.isChoiceProgramCategory(param.getMapNotNull()));
    }

    public ChoiceListResult getVodMoreList(VodMoreListParams param) {
        return JsonUtil.parseResponse(ChoiceListResult.class, service.getUncategoryChoiceProgramList(param.getMapNotNull()));
    }

    public ChoiceListResult getRecommendList(ChoiceListParams param) {
        return JsonUtil.parseResponse(ChoiceListResult.class, service.getChannelProgramList(param.getMapNotNull()));
    }

    /**
     * Always uses getFeaturedPrograms, without the ChannelFlags check that getVodProgramList
     * applies.
     */
    public VodProgramListResult getVodPrograms(VodProgramListParams param) {
        return JsonUtil.parseResponse(VodProgramListResult.class, service.getFeaturedPrograms(param.getMapNotNull()));
    }

    /**
     * Results from getCameoList are parsed into the same VodProgramListResult type used for full
     * program lists.
     */
    public VodProgramListResult getVodSnippetList(VodSnippetListParams param) {
        return JsonUtil.parseResponse(VodProgramListResult.class, service.getCameoList(param.getMapNotNull()));
    }
}
