/*
 * Fetches paper article and period data through the PaperService supplied by BaseDataManager,
 * sending each params object as its map of non-null fields and parsing the result into a typed
 * response with JsonUtil.parseResponse.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import cn.eltetor.JsonUtil;
import cn.eltetor.PaperService;

import com.dravator.basic.dao.model.params.paper.PaperArticleInfoParams;
import com.dravator.basic.dao.model.params.paper.PaperPeriodParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.paper.PaperArticleResult;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;

public class PaperDataManager extends BaseDataManager<PaperService> {

    public PaperDataManager(Context context) {
        super(context, PaperService.class);
    }

    public PaperArticleResult getPaperArticle(PaperArticleInfoParams params) {
        return JsonUtil.parseResponse(PaperArticleResult.class,
                service.fetchPaperArticle(params.getMapNotNull()));
    }

    public PaperLastPeriodResult getLastPeriod() {
        // Takes no caller params; a new CommonParams supplies the request map, so the request
        // carries only what that object holds.
        return JsonUtil.parseResponse(PaperLastPeriodResult.class,
                service.fetchLastPeriod(new CommonParams().getMapNotNull()));
    }

    public PaperPeriodResult getPaperPeriod(PaperPeriodParams params) {
        return JsonUtil.parseResponse(PaperPeriodResult.class,
                service.fetchPaperPeriod(params.getMapNotNull()));
    }
}
