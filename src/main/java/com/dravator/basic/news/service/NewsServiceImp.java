/*
 * Registered under the ARouter path /news/newsService as the news module's NewsModuleService.
 * openNewsDetail asks a BaseActivity to show the comment view for an article. openNewsFromJson
 * either tells an open NewsDetailActivity to go to its comment detail, or parses the JSON's data
 * field into an article and routes to that article's comment detail. init keeps no state.
 */
package com.dravator.basic.news.service;

import android.content.Context;

import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.dravator.basic.common.service.NewsModuleService;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.news.detail.NewsDetailActivity;

import org.json.JSONObject;

@Route(path = "/news/newsService")
public class NewsServiceImp implements NewsModuleService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void openNewsDetail(Context context, String commentCount, String articleId, String columnId) {
        // A null context or one that is not a BaseActivity is ignored.
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).showCommentView(columnId, articleId, articleId, commentCount);
        }
    }

    @Override
    public void openNewsFromJson(Context context, JSONObject json) {
        // Contexts that are not activities are ignored, since the route call below needs an
        // Activity.
        if (!(context instanceof android.app.Activity)) return;
        
        // Inside a NewsDetailActivity the JSON is never read; the activity opens its own comment
        // detail.
        if (context instanceof NewsDetailActivity) {
             ((NewsDetailActivity) context).gotoCommentDetail();
            return;
        }
        
        // 处理通用评论跳转
        try {
            if (!json.has("data")) {
                return;
            }
            
            Gson gson = new Gson();
            Object data = json.get("data");
            
            // The data value is turned back into text so Gson can map it onto ArticleDetailResult.
            // Its comment count becomes the bean's comment total.
            ArticleDetailResult articleDetailResult = gson.fromJson(data.toString(), ArticleDetailResult.class);
            if (articleDetailResult == null) return;
            
            CommentActionBean commentActionBean =new CommentActionBean();
            //给CommentActionBean赋值

            //给传递的articleDetailResult赋值
            commentActionBean.setArticleDetailResult(articleDetailResult);
            commentActionBean.setCommentTotal(articleDetailResult.getCommentCount());


            RouteNavigator.openCommentDetail(commentActionBean, (android.app.Activity) context, articleDetailResult.getPageInfo());
            
        } catch (Exception e) {
            // Parse and routing failures are logged under the tag OpenComment and otherwise
            // swallowed, so the caller sees no error.
            android.util.Log.e("OpenComment", "JSON parse error", e);
        }
    }
}
