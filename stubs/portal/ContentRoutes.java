/*
 * Stand-in for the news portal's server (see PortalServer): site, channels and news, the JSON
 * files the portal publishes (site.sitejson, <code>.channeljson, <code>/list.json,
 * <code>.carouseljson, channelversion.channeljson, detail and advert files, hot words), comments,
 * praises, collections, read and share counts, search and statistics reports.
 *
 * News rows keep the fields of the app's article bean (id, contentType 1 article, 2 photos,
 * 4 video, 5 audio, 6 special, 7 live ...) with channelId; lists hand them out the way
 * NewsResponseParser reads them: {id, contentId, contentType, isTop, sort, data: {...}}.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import static portal.PortalData.lng;
import static portal.PortalData.num;
import static portal.PortalData.str;

final class ContentRoutes {

    private final PortalData d;

    ContentRoutes(PortalData d) {
        this.d = d;
    }

    static void register(PortalServer s, PortalData d) {
        ContentRoutes r = new ContentRoutes(d);

        // --- site and config
        s.on("json/config/site.sitejson", q -> d.doc("site"));
        s.on("json/config/{site}/site.sitejson", q -> {
            JsonObject site = d.row("sites", "code", q.p("site"));
            return site == null ? null : site.deepCopy();
        });
        s.on("configapi/api/config/site/getSiteInfo", q -> Json.ok(d.doc("site")));
        // The app's template (tabs, style, channels of each tab) under "json", beside the version fields.
        s.on("configapi/api/config/appTpl/getClienttplData", q -> {
            JsonObject o = Json.ok(d.doc("version"));
            o.add("json", d.doc("appTpl"));
            return o;
        });
        s.on("configapi/api/config/app/getAppConfig", q -> Json.ok("json", d.doc("appTpl")));
        s.on("configapi/api/config/webStyle/getVersion", q -> Json.ok("v", str(d.doc("appTpl"), "version")));
        s.on("json/runType.json", q -> d.doc("runType"));
        // a token of the speech service for the app key of the seed, good for its expireTime (seconds)
        s.on("configapi/api/config/speech/getToken", q -> {
            JsonObject speech = d.doc("speech");
            return speech == null ? Json.fail("语音服务未开通") : Json.ok("appKey", str(speech, "appKey"),
                    "token", "nls-" + d.newId() + "-" + Long.toHexString(System.nanoTime()), "expireTime", str(speech, "expireTime"));
        });

        // --- channels
        s.on("json/channel/{code}.channeljson", q -> r.channelFile(q.p("code")));
        s.on("configapi/api/config/channel/getChannelList", q -> {
            JsonObject ch = r.channel(q.p("pid", q.p("code", q.p("name"))));
            if (ch == null) {
                return Json.fail("栏目不存在");
            }
            JsonObject o = Json.ok(r.channelFile(str(ch, "alias")));
            // The main channel list (asked by code) carries its items as children; a parent's
            // sub-channels (asked by pid) come as list.
            if (q.p("pid") == null) {
                o.add("children", o.remove("list"));
            }
            return o;
        });
        s.on("configapi/api/config/channel/getChannelById", q -> {
            JsonObject ch = r.channel(q.p("id"));
            return ch == null ? Json.fail("栏目不存在") : Json.ok(ch);
        });
        s.on("configapi/api/config/channel/getChannelByCode", q -> {
            JsonObject ch = r.channel(q.p("code"));
            return ch == null ? Json.ok(new JsonObject()) : Json.ok(ch);
        });
        for (String path : new String[]{"contentapi/api/content/getSiteChannelListByCode", "contentapi/api/content/getSiteChannelListByCode1"}) {
            s.on(path, q -> {
                JsonObject ch = r.channel(q.p("channelCode", q.p("code")));
                return ch == null ? Json.fail("栏目不存在") : Json.ok(r.channelFile(str(ch, "alias")));
            });
        }
        // The channels at any depth below the asked one whose name holds the asked name (the city picker's search).
        s.on("contentapi/api/content/searchSiteChannelList", q -> {
            JsonObject ch = r.channel(q.p("channelCode", q.p("code")));
            if (ch == null) {
                return Json.fail("栏目不存在");
            }
            String name = q.p("name", "");
            List<JsonObject> found = new ArrayList<>();
            List<JsonObject> todo = new ArrayList<>(r.children(ch));
            while (!todo.isEmpty()) {
                JsonObject c = todo.remove(0);
                if (str(c, "name").contains(name)) {
                    found.add(c);
                }
                todo.addAll(r.children(c));
            }
            JsonObject o = Json.ok(r.channelFile(str(ch, "alias")));
            o.add("list", Json.arr(found));
            return o;
        });
        s.on("json/channel/{code}/channelversion.channeljson", q -> {
            JsonObject ch = r.channel(q.p("code"));
            if (ch == null) {
                return null;
            }
            long v = r.version(ch);
            return Json.obj("c", v, "s", v, "l", v);
        });

        // the SGY home's "six shuang" tabs: the channels marked sixShuang, in their order, each with
        // its first news (the big picture) and the two after it (the small ones)
        s.on("contentapi/api/channel/getSixShuangList", q -> {
            List<JsonObject> tabs = new ArrayList<>();
            List<JsonObject> channels = d.rows("channels", ch -> num(ch, "sixShuang") == 1);
            channels.sort(Comparator.comparingInt(ch -> num(ch, "sort")));
            for (JsonObject ch : channels) {
                List<JsonObject> items = r.wrapAll(r.news(r.inChannel(ch)), q);
                JsonObject tab = Json.obj("channelApiVo", ch.deepCopy());
                tab.add("bigImgContentList", Json.arr(items.subList(0, Math.min(1, items.size()))));
                tab.add("smallImgContentList", Json.arr(items.subList(Math.min(1, items.size()), Math.min(3, items.size()))));
                tabs.add(tab);
            }
            return Json.ok("list", Json.arr(tabs));
        });

        // --- news lists: the channel's files, then the API pages
        s.on("json/channel/{code}/list.json", q -> {
            JsonObject ch = r.channel(q.p("code"));
            if (ch == null) {
                return null;
            }
            List<JsonObject> items = r.wrapAll(r.news(r.inChannel(ch)), q);
            // the channel's style cards stand among its news at their places (sort)
            for (JsonObject card : new MediaRoutes(d).styleCards(ch, q)) {
                items.add(Math.min(num(card, "sort"), items.size()), card);
            }
            JsonObject file = Json.obj("channelId", str(ch, "id"), "version", r.version(ch),
                    "total", items.size(), "jsonPresetSize", Math.min(items.size(), 20));
            file.add("list", Json.arr(items.subList(0, Math.min(items.size(), 20))));
            return file;
        });
        s.on("json/carousel/{code}.carouseljson", q -> {
            JsonObject ch = r.channel(q.p("code"));
            if (ch == null) {
                return null;
            }
            List<JsonObject> items = r.wrapAll(r.news(r.inChannel(ch).and(n -> num(n, "carousel") == 1)), q);
            JsonObject file = Json.obj("channelId", str(ch, "id"), "version", r.version(ch));
            file.add("list", Json.arr(items));
            return file;
        });
        s.on("json/content/{day}/{id}.detailjson", q -> {
            JsonObject n = d.row("news", "id", q.p("id"));
            return n == null ? null : r.detail(n, q);
        });
        for (String path : new String[]{"contentapi/api/content/getContentList", "contentapi/api/content/getChannelAllContents",
                "contentapi/api/content/getContentListByPublishTime", "contentapi/api/content/getContentListByName",
                "contentapi/api/styleCard/getStyleCardContentList", "contentapi/api/label/getLabelContentDetailList"}) {
            s.on(path, q -> r.newsPage(q, r.listFilter(q)));
        }
        s.on("contentapi/api/content/getIsTopContentList", q -> r.newsPage(q, r.listFilter(q).and(n -> num(n, "isTop") == 1)));
        for (String path : new String[]{"contentapi/api/content/getCarouselList", "contentapi/api/sharechannel/getShareCarouselList"}) {
            s.on(path, q -> r.newsPage(q, r.listFilter(q).and(n -> num(n, "carousel") == 1)));
        }
        for (String path : new String[]{"contentapi/api/content/getBreakingNews", "contentapi/api/content/getRecommendContentList",
                "recommend/personalizedContentList", "recommendapi/recommend/contents", "contentapi/api/content/getHotContentListWithLabel"}) {
            s.on(path, q -> r.newsPage(q, n -> num(n, "contentType") != 7));
        }
        for (String path : new String[]{"contentapi/api/content/getRelatedContent", "recommend/relateContentList"}) {
            s.on(path, q -> {
                JsonObject self = d.row("news", "id", q.p("contentId", q.p("id")));
                String channelId = str(self, "channelId");
                return r.newsPage(q, n -> self != null && n != self && str(n, "channelId").equals(channelId));
            });
        }
        for (String path : new String[]{"contentapi/api/content/getVideoList", "contentapi/api/content/getVideoList2"}) {
            s.on(path, q -> r.newsPage(q, r.keyword(q).and(n -> num(n, "contentType") == 4)));
        }
        s.on("contentapi/api/video/getVideoList", q -> {
            List<JsonObject> videos = new ArrayList<>();
            for (JsonObject n : r.news(r.keyword(q).and(x -> num(x, "contentType") == 4))) {
                videos.add(r.view(n, q));
            }
            return Json.page(videos, q);
        });
        s.on("contentapi/api/content/getAudioListBySort", q -> r.newsPage(q, r.listFilter(q).and(n -> num(n, "contentType") == 5)));
        s.on("contentapi/api/topic/getTopicAudioContents", q -> {
            JsonObject topic = d.row("news", "id", q.p("topicId", q.p("id")));
            Set<String> ids = r.topicItems(topic);
            return r.newsPage(q, n -> ids.contains(str(n, "id")) && num(n, "contentType") == 5);
        });
        s.on("contentapi/api/styleCard/getTopicInfo", q -> {
            JsonObject topic = d.row("news", "id", q.p("styleCardId", q.p("id")));
            Set<String> ids = r.topicItems(topic);
            return r.newsPage(q, n -> ids.contains(str(n, "id")));
        });
        // (a channel's style cards: MediaRoutes, from the styleCards rows)
        s.on("recommend/getLabelList", q -> Json.ok("list", Json.arr(d.rows("labels"))));
        s.on("auxiliaryapi/api/realTimePreview/getRealTimePreview", q -> Json.ok("list", Json.arr(d.rows("previews"))));
        s.on("contentapi/api/content/getContentByOriginal", q -> r.newsPage(q, n -> num(n, "isOriginal") == 1));
        for (String path : new String[]{"contentapi/api/content/search", "contentapi/api/content/search/v2", "contentapi/api/content/search/v3"}) {
            s.on(path, q -> {
                d.insert("searches", Json.obj("keyword", q.p("keyword", ""), "userId", q.p("userId", "")));
                return r.newsPage(q, r.keyword(q).and(r.channelFilter(q)).and(r.searchChannelsAndDays(q)).and(r.contentTypes(q)));
            });
        }
        // the classified search keeps each searched key
        s.on("searchapi/api/search/saveSearchWord", q -> {
            d.insert("searches", Json.obj("keyword", q.p("searchWord", ""), "userId", q.p("userId", "")));
            return Json.ok();
        });
        s.on("contentapi/api/content/searchLiveByCode", q -> r.newsPage(q, r.keyword(q).and(n -> num(n, "contentType") == 7)));

        // --- leaders: their pages and the news naming them
        // whether the first channel shows the leaders' card (the portal's setting, kept in the seed)
        // the institutions' labels (of a type) and each label's organs, a page in data.list
        // (the policy search's institutions are the labels of type 4, each with its policies)
        for (String path : new String[]{"searchapi/api/institution/getInstitutionList", "searchapi/api/institution/getLabelList"}) {
            s.on(path, q -> Json.ok("data", Json.page(
                    d.rows("institutionLabels", l -> q.p("type", "").isEmpty() || q.p("type", "").equals(str(l, "type"))), q)));
        }
        s.on("searchapi/api/institution/getPolicyList", q -> {
            // a label's policies (no label: every label's), with the searched keyword in their name
            List<JsonObject> list = d.rows("policies", p -> (q.p("labelId") == null || str(p, "labelId").equals(q.p("labelId")))
                    && str(p, "name").contains(q.p("keyword", "")));
            list.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            return Json.ok("data", Json.page(list, q));
        });
        s.on("searchapi/api/institution/getOrganList", q -> Json.ok("data", Json.page(
                d.rows("organs", o -> str(o, "labelId").equals(q.p("labelId", ""))), q)));

        s.on("contentapi/api/leader/getLeaderConfig", q -> Json.ok(d.doc("leaderConfig")));
        // the leaders' card of the first channel: every leader, by type and order, at the setting's place in the list
        s.on("contentapi/api/leader/getLeaderHomeCard", q -> {
            List<JsonObject> leaders = d.rows("leaders", l -> true);
            leaders.sort(Comparator.comparingInt((JsonObject l) -> num(l, "type")).thenComparingInt(l -> num(l, "sortValue")));
            JsonObject o = Json.ok("version", d.revision(), "total", leaders.size(), "position", num(d.doc("leaderConfig"), "cardPosition"));
            o.add("list", Json.arr(leaders));
            return o;
        });
        // the first level of the leaders' channels, and a channel's leaders (type 0: every leader), in their order
        s.on("contentapi/api/leader/getFirstLeaderChannel", q -> Json.ok("list", Json.arr(d.rows("leaderChannels"))));
        s.on("contentapi/api/leader/getLeaderList", q -> {
            String type = q.p("type", "0");
            List<JsonObject> leaders = d.rows("leaders", l -> "0".equals(type) || type.equals(str(l, "type")));
            leaders.sort(Comparator.comparingInt(l -> num(l, "sortValue")));
            return Json.page(leaders, q);
        });
        s.on("contentapi/api/leader/getLeaderDetail", q -> {
            JsonObject leader = d.row("leaders", "id", q.p("leaderId", q.p("id")));
            return leader == null ? Json.fail("领导信息不存在") : Json.ok(leader);
        });
        for (String path : new String[]{"contentapi/api/leader/getLeaderNewsContent", "contentapi/api/leader/getLeaderNewsContentList"}) {
            s.on(path, q -> {
                JsonObject leader = d.row("leaders", "code", q.p("labelCode", q.p("labelVals", "")));
                String name = str(leader, "leaderName");
                return r.newsPage(q, r.keyword(q).and(n -> !name.isEmpty() && str(n, "leaders").contains(name)));
            });
        }

        // --- specials (topics): their lists and the news they gather
        // the topic search answers the topics themselves (the app reads each row as a topic), not list items
        s.on("contentapi/api/topic/topicList", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : r.news(r.keyword(q).and(n -> num(n, "contentType") == 6))) {
                rows.add(r.wrap(t, q).getAsJsonObject("data"));
            }
            return Json.page(rows, q);
        });
        for (String path : new String[]{"contentapi/api/topic/topicArticles", "contentapi/api/topic/childrenArticles"}) {
            s.on(path, q -> {
                Set<String> ids = r.topicItems(d.row("news", "id", q.p("topicId", q.p("groupId", q.p("id")))));
                return r.newsPage(q, n -> ids.contains(str(n, "id")));
            });
        }
        s.on("contentapi/api/topic/channelArticles", q -> {
            JsonObject topic = d.row("news", "id", q.p("topicId", q.p("id")));
            if (topic == null || num(topic, "contentType") != 6) {
                return Json.fail("专题不存在");
            }
            Set<String> ids = r.topicItems(topic);
            List<JsonObject> items = r.wrapAll(r.news(n -> ids.contains(str(n, "id"))), q);
            int count = q.i("count", items.size());
            JsonArray channels = new JsonArray();
            channels.add(Json.obj("id", str(topic, "id"), "topicid", str(topic, "id"), "name", "全部", "sort", 1,
                    "contentList", Json.arr(items.subList(0, Math.min(count, items.size())))));
            return Json.ok("channelList", channels);
        });

        // --- details
        s.on("contentapi/api/content/getContentDetail", q -> {
            JsonObject n = d.row("news", "id", q.p("contentId", q.p("id")));
            return n == null ? Json.fail("内容不存在或已下线") : Json.ok(r.detail(n, q));
        });
        // the article page a detail's url points at (the app's web detail loads it)
        s.on("statics/news/detail.html", q -> {
            JsonObject n = d.row("news", "id", q.p("contentId", q.p("id")));
            return n == null ? null : "<html><head><meta charset=\"utf-8\"><title>" + str(n, "title") + "</title></head><body><h1>"
                    + str(n, "title") + "</h1>" + str(n, "txt") + "</body></html>";
        });
        s.on("contentapi/api/content/getArticlesTxtInfo", q -> {
            List<JsonObject> list = new ArrayList<>();
            // each entry is "<id>_<contentType>": a news row, or a media account's content
            for (String entry : q.p("ids", q.p("contentIds", q.p("id", ""))).split(",")) {
                String id = entry.trim().split("_")[0];
                JsonObject n = d.row("news", "id", id) != null ? d.row("news", "id", id) : d.row("mpContents", "id", id);
                if (n != null) {
                    list.add(Json.obj("id", str(n, "id"), "title", str(n, "title"), "txt", str(n, "txt").replaceAll("<[^>]*>", "")));
                }
            }
            return Json.ok("list", Json.arr(list));
        });
        s.on("contentapi/api/content/getContentVideoLink", q -> {
            JsonObject n = d.row("news", "id", q.p("contentId", q.p("id")));
            return n == null ? Json.fail("内容不存在或已下线")
                    : Json.ok("id", str(n, "id"), "moVideoPath", str(n, "moVideoPath"), "m3u8Url", str(n, "m3u8Url"), "videoUrl", str(n, "moVideoPath"));
        });

        // --- comments
        for (String path : new String[]{"contentapi/api/content/addComment", "cityapi/comment/addContentComment"}) {
            s.on(path, r::addComment);
        }
        s.on("contentapi/api/content/getCommentList", q -> r.commentPage(q, q.p("contentId", q.p("id")), false));
        for (String path : new String[]{"contentapi/api/content/getFirstCommentList", "cityapi/comment/getFirstContentCommentList",
                "bbsapi/api/contentComment/getAllCommentList"}) {
            s.on(path, q -> r.commentPage(q, q.p("contentId", q.p("id")), true));
        }
        for (String path : new String[]{"contentapi/api/content/getChildCommentList", "cityapi/comment/getChildrenComment",
                "bbsapi/api/contentComment/getReplyCommentList"}) {
            s.on(path, q -> {
                String first = q.p("firstCommentId", q.p("replyId", q.p("id")));
                List<JsonObject> children = new ArrayList<>();
                for (JsonObject c : d.rows("comments", c -> str(c, "firstCommentId").equals(first))) {
                    children.add(r.commentView(c, q));
                }
                children.sort(Comparator.comparing(c -> str(c, "createtime")));
                return Json.page(children, q);
            });
        }
        for (String path : new String[]{"contentapi/api/content/addCommentPraise", "cityapi/comment/addPraise"}) {
            s.on(path, q -> r.commentPraise(q, true));
        }
        for (String path : new String[]{"contentapi/api/content/delCommentPraise", "cityapi/comment/delPraise"}) {
            s.on(path, q -> r.commentPraise(q, false));
        }
        s.on("contentapi/api/content/delMyComment", q -> {
            String uid = q.p("userId");
            Set<String> ids = new HashSet<>(Arrays.asList(q.p("ids", q.p("commentId", q.p("id", ""))).split(",")));
            int n = d.delete("comments", c -> ids.contains(str(c, "id")) && str(c, "userId").equals(uid));
            return n == 0 ? Json.fail("评论不存在") : Json.ok();
        });

        // --- praises, collections, counts
        for (String path : new String[]{"contentapi/api/content/addPraise", "cityapi/home/addPraise", "contentapi/api/content/addPraiseByUser"}) {
            s.on(path, q -> r.praise(q, "praise", true));
        }
        for (String path : new String[]{"contentapi/api/content/delPraise", "cityapi/home/delPraise"}) {
            s.on(path, q -> r.praise(q, "praise", false));
        }
        s.on("contentapi/api/content/addPraiseCount", q -> {
            JsonObject n = d.row("news", "id", q.p("contentId", q.p("id")));
            if (n == null) {
                return Json.fail("内容不存在或已下线");
            }
            n.addProperty("praiseCount", num(n, "praiseCount") + 1);
            return Json.ok();
        });
        s.on("contentapi/api/content/getPraiseByUserNum", q -> {
            JsonObject o = new JsonObject();
            for (String id : q.p("contentIds", q.p("ids", q.p("contentId", ""))).split(",")) {
                JsonObject n = d.row("news", "id", id.trim());
                if (n != null) {
                    o.addProperty(id.trim(), String.valueOf(r.praiseCount(n)));
                }
            }
            return o;
        });
        s.on("contentapi/api/content/getPraiseList", q -> {
            List<String> ids = d.marksOf("praise", q.p("userId"));
            return r.newsPage(q, n -> ids.contains(str(n, "id")));
        });
        s.on("contentapi/api/content/collect", q -> {
            String uid = q.p("userId");
            JsonObject n = d.row("news", "id", q.p("contentId"));
            if (uid == null) {
                return Json.fail("请先登录");
            }
            if (n == null) {
                return Json.fail("内容不存在或已下线");
            }
            d.mark("collect", uid, str(n, "id"), true);
            return Json.ok("id", str(n, "id"), "contentId", str(n, "id"), "isCollect", 1, "collectCount", d.markCount("collect", str(n, "id")));
        });
        s.on("contentapi/api/content/deleteCollect", q -> {
            String uid = q.p("userId");
            if (uid == null) {
                return Json.fail("请先登录");
            }
            String ids = q.p("contentIds", q.p("contentId", ""));
            for (String id : ids.split(",")) {
                d.mark("collect", uid, id.trim(), false);
            }
            return Json.ok("id", ids, "isCollect", 0);
        });
        s.on("contentapi/api/content/getCollectList", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : d.marksOf("collect", q.p("userId"))) {
                JsonObject n = d.row("news", "id", id);
                if (n != null) {
                    JsonObject v = r.view(n, q);
                    v.addProperty("contentId", id);
                    list.add(v);
                }
            }
            return Json.page(list, q);
        });
        s.on("auxiliaryapi/api/content/getPraisesAndCollect", q -> {
            String uid = q.p("userId");
            return Json.ok("contentPraiseList", d.marksOf("praise", uid), "contentCollectList", d.marksOf("collect", uid),
                    "mpContentPraiseList", d.marksOf("mpPraise", uid), "mpContentCollectList", d.marksOf("mpCollect", uid),
                    "mpQuestionPraiseList", d.marksOf("questionPraise", uid), "livePraiseList", d.marksOf("livePraise", uid),
                    "sceneCollectList", d.marksOf("sceneCollect", uid), "topicCollectList", d.marksOf("topicCollect", uid));
        });
        for (String path : new String[]{"auxiliaryapi/api/content/getPraisesAndAttention", "cityapi/common/getCityPraisesAndAttention"}) {
            s.on(path, q -> {
                String uid = q.p("userId");
                // each service answers with its own follows (the app keeps both under one id)
                String follows = path.startsWith("cityapi") ? "cityAttention" : "attention";
                return Json.ok("attentionUserList", d.marksOf(follows, uid), "attentionTopicList", d.marksOf("topicFollow", uid),
                        "praiseCommentList", d.marksOf("commentPraise", uid), "praiseContentList", d.marksOf("praise", uid));
            });
        }
        for (String path : new String[]{"auxiliaryapi/api/read/getReadCount", "auxiliaryapi/api/read/getMpReadCount",
                "auxiliaryapi/api/read/getLiveReadCount"}) {
            s.on(path, q -> {
                JsonObject n = r.anyContent(q.p("contentId", q.p("id")));
                return n == null ? Json.fail("内容不存在或已下线") : Json.ok(r.counts(n));
            });
        }
        for (String path : new String[]{"auxiliaryapi/api/read/getReadCountBatch", "auxiliaryapi/api/read/getStatisticsCountBatch"}) {
            s.on(path, q -> {
                JsonArray list = new JsonArray();
                for (String id : q.p("contentIds", q.p("ids", "")).split(",")) {
                    JsonObject n = r.anyContent(id.trim());
                    if (n != null) {
                        list.add(r.counts(n));
                    }
                }
                return Json.ok("list", list);
            });
        }
        for (String path : new String[]{"contentapi/api/content/addReadCountByLog", "addReadCountByLog",
                "contentapi/api/content/addLiveReadCountByLog"}) {
            s.on(path, q -> {
                JsonObject n = r.anyContent(q.p("contentId", q.p("id")));
                if (n != null) {
                    n.addProperty("visitCount", num(n, "visitCount") + 1);
                }
                return Json.ok();
            });
        }
        s.on("contentapi/api/content/addShareCount", q -> {
            JsonObject n = r.anyContent(q.p("contentId", q.p("id")));
            if (n == null) {
                return Json.fail("内容不存在或已下线");
            }
            n.addProperty("shareCount", num(n, "shareCount") + 1);
            return Json.ok();
        });

        // --- hot words, adverts, statistics reports
        s.on("json/hotWords.json", q -> {
            JsonArray words = new JsonArray();
            for (JsonObject w : d.rows("hotWords")) {
                words.add(str(w, "name"));
            }
            return words;
        });
        s.on("json/hot/hotWords.json", q -> Json.arr(d.rows("hotWords")));
        // the month's hot news (the classified search's list): the most visited first
        s.on("upload/citycard/json/content/hot/hotMonthlyFocus.json", q -> {
            List<JsonObject> hot = r.news(n -> true);
            hot.sort((x, y) -> Long.compare(num(y, "visitCount"), num(x, "visitCount")));
            return Json.page(r.wrapAll(hot, q), q);
        });
        s.on("recommend/getHotSearchList", q -> Json.ok("list", Json.arr(d.rows("hotWords"))));
        s.on("recommendapi/recommend/dislike", q -> {
            d.insert("dislikes", Json.obj("userId", q.p("userId", ""), "contentId", q.p("contentId", q.p("id", ""))));
            return Json.ok("obj", true);
        });
        s.on("json/advert/version.advertjson", q -> Json.obj("version", str(d.doc("adverts"), "timeStamp")));
        s.on("json/advert/advert.advertjson", q -> d.doc("adverts"));
        // the pictures the seed names (the splash advert's)
        s.on("statics/images/{name}", q -> d.image(q.p("name")));
        // the activity countdowns that the first channel shows under its carousel (notices)
        s.on("json/notice/data.json", q -> Json.obj("list", Json.arr(d.rows("notices"))));
        // an advert shown (operateType 1) or clicked (2), kept as a record
        s.on("advertapi/api/advert/addAdvertRecord", q -> {
            if (q.p("advertId") == null) {
                return Json.fail("广告不存在");
            }
            d.insert("advertRecords", Json.obj("advertId", q.p("advertId"), "launchId", q.p("launchId", ""),
                    "operateType", q.i("operateType", 1), "userId", q.p("userId", "")));
            return Json.ok();
        });
        s.on("operationapi/api/operation/statistics/save", q -> {
            JsonObject report = new JsonObject();
            q.params.forEach(report::addProperty);
            d.insert("statistics", report);
            return Json.ok();
        });
    }

    // ------------------------------------------------------------------ channels

    JsonObject channel(String codeOrId) {
        if (codeOrId == null) {
            return null;
        }
        JsonObject ch = d.row("channels", "alias", codeOrId);
        return ch != null ? ch : d.row("channels", "id", codeOrId);
    }

    List<JsonObject> children(JsonObject ch) {
        String id = str(ch, "id");
        List<JsonObject> list = d.rows("channels", c -> str(c, "pid").equals(id));
        list.sort(Comparator.comparingInt(c -> num(c, "sort")));
        return list;
    }

    /** The channel file: the channel's own fields with its sub-channels under "list". */
    JsonObject channelFile(String code) {
        JsonObject ch = channel(code);
        if (ch == null) {
            return null;
        }
        JsonObject file = ch.deepCopy();
        file.addProperty("version", Math.max(d.revision("channels"), lng(ch, "version")));
        file.add("list", Json.arr(children(ch)));
        return file;
    }

    /** A channel's news version (its lists, carousel and cards): it changes whenever the portal's data changes, so the app fetches them again. */
    long version(JsonObject ch) {
        return Math.max(d.revision(), lng(ch, "version"));
    }

    /** News of the channel itself and of its sub-channels (a parent channel shows its children's news). */
    Predicate<JsonObject> inChannel(JsonObject ch) {
        Set<String> ids = new HashSet<>();
        ids.add(str(ch, "id"));
        for (JsonObject c : children(ch)) {
            ids.add(str(c, "id"));
        }
        return n -> {
            if (ids.contains(str(n, "channelId"))) {
                return true;
            }
            JsonElement more = n.get("channelIds");
            if (more != null && more.isJsonArray()) {
                for (JsonElement id : more.getAsJsonArray()) {
                    if (ids.contains(id.getAsString())) {
                        return true;
                    }
                }
            }
            return false;
        };
    }

    Predicate<JsonObject> channelFilter(PortalServer.Req q) {
        String code = q.p("channelId", q.p("channelCode"));
        JsonObject ch = channel(code);
        if (code == null || code.isEmpty()) {
            return n -> true;
        }
        return ch == null ? n -> false : inChannel(ch);
    }

    Predicate<JsonObject> keyword(PortalServer.Req q) {
        String kw = q.p("keyword", q.p("keyWord", q.p("title", ""))).trim();
        if (kw.isEmpty()) {
            return n -> true;
        }
        return n -> str(n, "title").contains(kw) || str(n, "description").contains(kw)
                || str(n, "keyword").contains(kw) || str(n, "txt").contains(kw);
    }

    /**
     * The search's channelIds (comma separated: news in any of them) and its day range startDate
     * to endDate (yyyy-MM-dd, both days included, read on the publish time).
     */
    Predicate<JsonObject> searchChannelsAndDays(PortalServer.Req q) {
        Predicate<JsonObject> in = n -> true;
        String ids = q.p("channelIds");
        if (ids != null) {
            Predicate<JsonObject> any = n -> false;
            for (String id : ids.split(",")) {
                JsonObject ch = channel(id.trim());
                if (ch != null) {
                    any = any.or(inChannel(ch));
                }
            }
            in = any;
        }
        String start = q.p("startDate");
        String end = q.p("endDate");
        return in.and(n -> {
            String day = str(n, "publishTime").length() >= 10 ? str(n, "publishTime").substring(0, 10) : "";
            return (start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0);
        });
    }

    Predicate<JsonObject> listFilter(PortalServer.Req q) {
        return channelFilter(q).and(keyword(q));
    }

    // ------------------------------------------------------------------ news

    /** News rows that pass, topped first, then the newest. */
    List<JsonObject> news(Predicate<JsonObject> which) {
        return sorted("news", which);
    }

    /** Rows of a content table (news, mpContents ...) that pass, topped first, then the newest. */
    List<JsonObject> sorted(String table, Predicate<JsonObject> which) {
        // state 2 is a content taken off line, but a live (content type 7) on air
        List<JsonObject> list = d.rows(table, which.and(n -> num(n, "state") != 2 || num(n, "contentType") == 7));
        list.sort(Comparator.comparingInt((JsonObject n) -> -num(n, "isTop"))
                .thenComparing((JsonObject n) -> str(n, "publishTime"), Comparator.reverseOrder()));
        return list;
    }

    JsonObject anyContent(String id) {
        JsonObject n = d.row("news", "id", id);
        if (n == null) {
            n = d.row("mpContents", "id", id);
        }
        if (n == null) {
            n = d.row("lives", "id", id);
        }
        return n;
    }

    /** The contents of the kinds in contentTypes (comma-separated); none given: all kinds. */
    Predicate<JsonObject> contentTypes(PortalServer.Req q) {
        String types = q.p("contentTypes", "");
        List<String> kinds = Arrays.asList(types.split(","));
        return n -> types.isEmpty() || kinds.contains(str(n, "contentType"));
    }

    JsonObject newsPage(PortalServer.Req q, Predicate<JsonObject> which) {
        return Json.page(wrapAll(news(which), q), q);
    }

    List<JsonObject> wrapAll(List<JsonObject> rows, PortalServer.Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : rows) {
            out.add(wrap(n, q));
        }
        return out;
    }

    /** A list item as the app's parser reads it. */
    JsonObject wrap(JsonObject n, PortalServer.Req q) {
        JsonObject item = Json.obj("id", str(n, "id"), "contentId", str(n, "id"), "contentType", num(n, "contentType"),
                "isTop", num(n, "isTop"), "sort", num(n, "sort"), "siteId", str(n, "siteId"));
        JsonObject data = view(n, q);
        if (num(n, "contentType") == 6) {
            List<JsonObject> items = new ArrayList<>();
            Set<String> ids = topicItems(n);
            for (JsonObject c : news(c -> ids.contains(str(c, "id")))) {
                items.add(wrap(c, q));
            }
            data.add("contentList", Json.arr(items));
            data.add("coverList", Json.arr(items.subList(0, Math.min(3, items.size()))));
            data.add("carouselList", new JsonArray());
        }
        item.add("data", data);
        return item;
    }

    Set<String> topicItems(JsonObject topic) {
        Set<String> ids = new HashSet<>();
        JsonElement items = topic == null ? null : topic.get("items");
        if (items != null && items.isJsonArray()) {
            for (JsonElement e : items.getAsJsonArray()) {
                ids.add(e.getAsString());
            }
        }
        return ids;
    }

    int praiseCount(JsonObject n) {
        return num(n, "praiseCount") + d.markCount("praise", str(n, "id"));
    }

    int commentCount(JsonObject n) {
        String id = str(n, "id");
        return d.rows("comments", c -> str(c, "contentId").equals(id)).size();
    }

    /** A news row with its live counts and this user's marks. */
    JsonObject view(JsonObject n, PortalServer.Req q) {
        JsonObject v = n.deepCopy();
        v.remove("items");
        String id = str(n, "id");
        String uid = q.p("userId", "");
        v.addProperty("praiseCount", praiseCount(n));
        v.addProperty("commentCount", commentCount(n));
        v.addProperty("isPraise", d.marked("praise", uid, id) ? 1 : 0);
        v.addProperty("isCollect", d.marked("collect", uid, id) ? 1 : 0);
        if (num(n, "contentType") == 18 && str(n, "recordUrl").isEmpty()) {
            // a pai's video is its recording: the app plays a pai by its recordUrl
            v.addProperty("recordUrl", str(n, "moVideoPath"));
        }
        // each row names its page (a vote, entry or survey is that page; the basic functions open any row by it)
        withPage(v, n);
        return v;
    }

    /** An inline item (linkType 0, no address of its own) gets the address of its page here. */
    JsonObject withPage(JsonObject v, JsonObject n) {
        if (num(n, "linkType") == 0 && str(n, "url").isEmpty()) {
            v.addProperty("url", d.baseUrl() + "statics/news/detail.html?contentId=" + str(n, "id"));
        }
        return v;
    }

    JsonObject counts(JsonObject n) {
        String id = str(n, "id");
        return Json.obj("id", id, "contentId", id, "commentCount", commentCount(n), "praiseCount", praiseCount(n),
                "readCount", num(n, "visitCount"), "visitCount", num(n, "visitCount"), "shareCount", num(n, "shareCount"),
                "collectCount", d.markCount("collect", id));
    }

    /** The detail of a news item: its fields, its counts and marks, and the related news of its channel. */
    JsonObject detail(JsonObject n, PortalServer.Req q) {
        JsonObject v = view(n, q);
        String channelId = str(n, "channelId");
        JsonObject ch = channel(channelId);
        v.addProperty("channelName", str(ch, "name"));
        List<JsonObject> related = news(c -> c != n && str(c, "channelId").equals(channelId) && num(c, "contentType") != 6);
        v.add("relateNews", Json.arr(wrapAll(related.subList(0, Math.min(3, related.size())), q)));
        v.add("relateTopic", new JsonArray());
        if (n.has("picList")) {
            // a list item names its pictures; the detail gives each as a picture with its place
            JsonArray pics = new JsonArray();
            int i = 0;
            for (JsonElement p : n.getAsJsonArray("picList")) {
                JsonObject pic = new JsonObject();
                pic.addProperty("id", str(n, "id") + "-" + ++i);
                pic.addProperty("contentId", str(n, "id"));
                pic.addProperty("imgPath", p.getAsString());
                pic.addProperty("title", str(n, "title"));
                pic.addProperty("description", str(n, "description"));
                pics.add(pic);
            }
            v.add("picList", pics);
        }
        if (num(n, "contentType") == 6) {
            JsonObject w = wrap(n, q).getAsJsonObject("data");
            v.add("carouselList", w.get("carouselList"));
            v.add("coverList", w.get("contentList"));
        }
        return v;
    }

    // ------------------------------------------------------------------ comments

    JsonObject user(PortalServer.Req q) {
        JsonObject u = d.row("users", "id", q.p("userId"));
        return u != null ? u : d.row("users", "us", q.p("us"));
    }

    Object addComment(PortalServer.Req q) {
        JsonObject u = user(q);
        if (u == null) {
            return Json.fail("请先登录");
        }
        String txt = q.p("txt", q.p("content", "")).trim();
        if (txt.isEmpty()) {
            return Json.fail("评论内容不能为空");
        }
        String contentId = q.p("contentId", q.p("id", ""));
        if (anyContent(contentId) == null && d.row("posts", "id", contentId) == null) {
            return Json.fail("内容不存在或已下线");
        }
        String replyId = q.p("replyId", "");
        String first = q.p("firstCommentId", "");
        if (first.isEmpty() && !replyId.isEmpty()) {
            JsonObject replied = d.row("comments", "id", replyId);
            first = replied == null ? replyId : str(replied, "firstCommentId").isEmpty() ? replyId : str(replied, "firstCommentId");
        }
        JsonObject c = d.insert("comments", Json.obj("contentId", contentId, "txt", txt, "userId", str(u, "id"),
                "replyId", replyId, "replyName", q.p("replyName", ""), "firstCommentId", first,
                "siteId", q.p("siteId", ""), "state", 1));
        return Json.ok("comment", commentView(c, q));
    }

    /** A comment with its writer's name and picture, praises and replies, under the names the app's beans read. */
    JsonObject commentView(JsonObject c, PortalServer.Req q) {
        JsonObject v = c.deepCopy();
        JsonObject u = d.row("users", "id", str(c, "userId"));
        String id = str(c, "id");
        String name = str(u, "username");
        String head = str(u, "headimg");
        v.addProperty("content", str(c, "txt"));
        v.addProperty("createTime", str(c, "createtime"));
        v.addProperty("publishTime", str(c, "createtime"));
        v.addProperty("userName", name);
        v.addProperty("username", name);
        v.addProperty("headImg", head);
        v.addProperty("headImage", head);
        v.addProperty("userImg", head);
        v.addProperty("rootId", str(c, "firstCommentId"));
        v.addProperty("pid", str(c, "replyId"));
        JsonObject replied = d.row("comments", "id", str(c, "replyId"));
        if (replied != null) {
            JsonObject ru = d.row("users", "id", str(replied, "userId"));
            v.addProperty("replyUserId", str(ru, "id"));
            v.addProperty("replyUsername", str(ru, "username"));
            v.addProperty("replyHeadImg", str(ru, "headimg"));
            if (str(c, "replyName").isEmpty()) {
                v.addProperty("replyName", str(ru, "username"));
            }
        }
        int praises = num(c, "praiseNum") + d.markCount("commentPraise", id);
        v.addProperty("praiseNum", praises);
        v.addProperty("praiseCount", praises);
        v.addProperty("isPraise", d.marked("commentPraise", q.p("userId", ""), id) ? 1 : 0);
        int children = d.rows("comments", x -> str(x, "firstCommentId").equals(id)).size();
        v.addProperty("childNum", children);
        v.addProperty("commentNum", children);
        v.addProperty("commentCount", children);
        return v;
    }

    /** The comments of a content, newest first; with firstOnly the top-level ones, each with its first replies. */
    JsonObject commentPage(PortalServer.Req q, String contentId, boolean firstOnly) {
        List<JsonObject> list = new ArrayList<>();
        int childSize = q.i("childSize", 2);
        for (JsonObject c : d.rows("comments", c -> str(c, "contentId").equals(contentId) && num(c, "state") == 1
                && (!firstOnly || str(c, "firstCommentId").isEmpty()))) {
            JsonObject v = commentView(c, q);
            if (firstOnly) {
                String id = str(c, "id");
                List<JsonObject> replies = new ArrayList<>();
                for (JsonObject r : d.rows("comments", x -> str(x, "firstCommentId").equals(id))) {
                    replies.add(0, commentView(r, q));
                }
                JsonArray shown = Json.arr(replies.subList(0, Math.min(childSize, replies.size())));
                v.add("list", shown);
                v.add("childList", shown);
                v.add("childrenComment", shown);
            }
            list.add(v);
        }
        return Json.page(list, q);
    }

    JsonObject commentPraise(PortalServer.Req q, boolean on) {
        String uid = q.p("userId");
        JsonObject c = d.row("comments", "id", q.p("commentId", q.p("id")));
        if (uid == null) {
            return Json.fail("请先登录");
        }
        if (c == null) {
            return Json.fail("评论不存在");
        }
        d.mark("commentPraise", uid, str(c, "id"), on);
        return Json.ok("praiseNum", num(c, "praiseNum") + d.markCount("commentPraise", str(c, "id")));
    }

    JsonObject praise(PortalServer.Req q, String kind, boolean on) {
        String uid = q.p("userId", q.p("un"));
        JsonObject n = anyContent(q.p("contentId", q.p("id")));
        if (n == null) {
            n = d.row("posts", "id", q.p("contentId", q.p("id")));
        }
        if (uid == null) {
            return Json.fail("请先登录");
        }
        if (n == null) {
            return Json.fail("内容不存在或已下线");
        }
        d.mark(kind, uid, str(n, "id"), on);
        int count = num(n, "praiseCount") + d.markCount(kind, str(n, "id"));
        return Json.ok("id", str(n, "id"), "contentId", str(n, "id"), "praiseCount", count, "isPraise", on ? 1 : 0);
    }
}
