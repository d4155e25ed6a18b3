/*
 * Stand-in for the news portal's server (see PortalServer): media accounts (mpapi): the accounts
 * and their groups, following them, their contents (mpContents, listed the way the app's news
 * parser reads them), comments, praises and collections on those contents, questions and
 * messages to an account and its answers, applying for an account, and the user's posts
 * (paipai).
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import static portal.PortalData.num;
import static portal.PortalData.str;

final class MediaRoutes {

    private final PortalData d;
    private final ContentRoutes c;

    MediaRoutes(PortalData d) {
        this.d = d;
        this.c = new ContentRoutes(d);
    }

    static void register(PortalServer s, PortalData d) {
        MediaRoutes r = new MediaRoutes(d);
        ContentRoutes c = r.c;

        // --- accounts and groups
        for (String path : new String[]{"mpapi/api/mp/media/getMediaList", "mpapi/api/mp/media/getRecommendMediaList",
                "mpapi/api/mp/media/getMediaListByKeyword"}) {
            s.on(path, q -> r.mediaPage(q, r.mediaKeyword(q)));
        }
        for (String path : new String[]{"mpapi/api/mp/media/getGroupMediaList", "mpapi/api/mp/media/getGroupMediaListByCode"}) {
            s.on(path, q -> {
                String group = q.p("groupId", q.p("code", q.p("groupCode", "")));
                return r.mediaPage(q, r.mediaKeyword(q).and(m -> group.isEmpty()
                        || str(m, "groupId").equals(group) || str(m, "groupCode").equals(group)));
            });
        }
        for (String path : new String[]{"mpapi/api/mp/media/getMediaListByUserId", "mpapi/api/mp/media/getUserSubScribeMediaList",
                "communityapi/api/community/fetchMyMediaList"}) {
            s.on(path, q -> {
                List<String> followed = d.marksOf("subscribe", q.p("userId"));
                return r.mediaPage(q, m -> followed.contains(str(m, "id")));
            });
        }
        for (String path : new String[]{"mpapi/api/mp/media/getMediaInfo", "mpapi/api/mp/media/getMediaInfoV3", "mpapi/api/mp/media/getMediaByCode"}) {
            s.on(path, q -> {
                JsonObject m = r.media(q);
                return m == null ? Json.fail("媒体号不存在") : Json.ok(r.mediaView(m, q));
            });
        }
        s.on("mpapi/api/mp/media/isSubscribe", q -> {
            JsonObject m = r.media(q);
            return Json.ok("isSubscribe", m != null && d.marked("subscribe", q.p("userId", ""), str(m, "id")) ? 1 : 0);
        });
        s.on("mpapi/api/mp/media/addSubscribe", q -> r.follow(q, true));
        s.on("mpapi/api/mp/media/delSubscribe", q -> r.follow(q, false));
        for (String path : new String[]{"mpapi/api/mp/media/getGroupList", "mpapi/api/mp/media/getGroupListByCode", "mpapi/api/mp/media/getGroup"}) {
            s.on(path, q -> Json.ok("list", Json.arr(d.rows("mediaGroups"))));
        }

        // --- an account's contents
        s.on("mpapi/api/mp/content/getContentListByType", q -> {
            String media = q.p("mediaId", "");
            List<String> types = Arrays.asList(q.p("contentTypes", "").split(","));
            return r.contentPage(q, n -> (media.isEmpty() || str(n, "mediaId").equals(media))
                    && (q.p("contentTypes", "").isEmpty() || types.contains(str(n, "contentType"))));
        });
        for (String path : new String[]{"mpapi/api/mp/content/getPgcMediaContentList", "mpapi/api/mp/content/getContentByCategory",
                "mpapi/api/mp/content/getAudioAround"}) {
            s.on(path, q -> r.contentPage(q, r.ofMedia(q)));
        }
        // A style card's media accounts (its mediaIds; all accounts when no card is named) whose
        // name holds the keyword, as news rows of content type 46 with the account as their data.
        s.on("contentapi/api/styleCard/getMpInfo", q -> {
            JsonObject card = d.row("styleCards", "id", q.p("styleCardId"));
            if (q.p("styleCardId") != null && card == null) {
                return Json.fail("卡片不存在");
            }
            return Json.page(r.cardMedia(card, r.mediaKeyword(q), q), q);
        });
        // A channel's style cards (the styleCards rows that name the channel by channelCode or
        // channelId), as news rows of content type 20; an accounts card lists its accounts.
        for (String path : new String[]{"contentapi/api/content/getStyleCardListByChannelIdV2", "contentapi/api/sharechannel/getStyleCardList"}) {
            s.on(path, q -> Json.page(r.styleCards(c.channel(q.p("channelId", q.p("channelCode", q.p("code")))), q), q));
        }
        s.on("json/styleCard/{code}.styleCardjson", q -> {
            JsonObject ch = c.channel(q.p("code"));
            List<JsonObject> cards = ch != null ? r.styleCards(ch, q) : new ArrayList<>();
            if (ch == null) {
                for (JsonObject card : d.rows("styleCards", x -> str(x, "channelCode").equals(q.p("code")))) {
                    cards.add(r.cardItem(card, q));
                }
            }
            return Json.obj("list", Json.arr(cards));
        });
        for (String path : new String[]{"mpapi/api/mp/content/getHotContentList", "mpapi/api/mp/content/getHotContentListV2",
                "mpapi/api/mp/content/search"}) {
            s.on(path, q -> r.contentPage(q, c.keyword(q)));
        }
        // The newest contents of the accounts of one group (or one account), by its code.
        s.on("mpapi/api/mp/content/searchByCode", q -> {
            String code = q.p("code", "");
            List<String> accounts = new ArrayList<>();
            for (JsonObject m : d.rows("media", m -> str(m, "groupCode").equals(code) || str(m, "code").equals(code))) {
                accounts.add(str(m, "id"));
            }
            return r.contentPage(q, c.keyword(q).and(n -> code.isEmpty() || accounts.contains(str(n, "mediaId"))));
        });
        for (String path : new String[]{"mpapi/api/mp/content/getAttentionList", "mpapi/api/mp/content/getAttentionListV2",
                "mpapi/api/mp/content/getUserAttentionContentList", "mpapi/api/mp/content/getAudioAroundByAttention"}) {
            s.on(path, q -> {
                List<String> followed = d.marksOf("subscribe", q.p("userId"));
                return r.contentPage(q, n -> followed.contains(str(n, "mediaId")));
            });
        }
        s.on("mpapi/api/mp/media/getMediaContentList", q -> {
            // Grouped by day: [{datetime, list: [...]}].
            JsonArray days = new JsonArray();
            JsonObject day = null;
            for (JsonObject n : c.sorted("mpContents", r.ofMedia(q))) {
                String date = str(n, "publishTime").length() >= 10 ? str(n, "publishTime").substring(0, 10) : "";
                if (day == null || !str(day, "datetime").equals(date)) {
                    day = Json.obj("datetime", date, "list", new JsonArray());
                    days.add(day);
                }
                day.getAsJsonArray("list").add(c.view(n, q));
            }
            JsonObject page = Json.page(new ArrayList<>(), q);
            page.add("list", days);
            page.addProperty("total", days.size());
            return page;
        });
        s.on("mpapi/api/mp/content/userContentUpdateNum", q -> {
            // New contents of the accounts the user follows since the time the app last looked.
            List<String> followed = d.marksOf("subscribe", q.p("userId"));
            String since = q.p("lastTime", q.p("time", ""));
            return Json.ok("updateCount", d.rows("mpContents", n -> followed.contains(str(n, "mediaId"))
                    && str(n, "publishTime").compareTo(since) > 0).size());
        });
        s.on("mpapi/api/mp/media/getEditContentList", q -> r.contentPage(q, n -> str(n, "userId").equals(q.p("userId", ""))));
        s.on("mpapi/api/mp/content/getContentDetailV2", q -> {
            JsonObject n = d.row("mpContents", "id", q.p("contentId", q.p("id")));
            if (n == null) {
                return Json.fail("内容不存在或已下线");
            }
            JsonObject v = c.view(n, q);
            JsonObject m = d.row("media", "id", str(n, "mediaId"));
            v.addProperty("mediaName", str(m, "name"));
            v.addProperty("mediaHeadImg", str(m, "logo"));
            v.addProperty("isSubScribe", d.marked("subscribe", q.p("userId", ""), str(m, "id")) ? 1 : 0);
            v.addProperty("isPraise", d.marked("mpPraise", q.p("userId", ""), str(n, "id")) ? 1 : 0);
            v.addProperty("isCollect", d.marked("mpCollect", q.p("userId", ""), str(n, "id")) ? 1 : 0);
            List<JsonObject> related = c.sorted("mpContents", x -> x != n && str(x, "mediaId").equals(str(n, "mediaId")));
            v.add("relatedContentList", Json.arr(c.wrapAll(related.subList(0, Math.min(3, related.size())), q)));
            v.add("relatedTopicList", new JsonArray());
            return Json.ok(v);
        });
        s.on("mpapi/api/mp/content/addPraise", q -> c.praise(q, "mpPraise", true));
        s.on("mpapi/api/mp/content/delPraise", q -> c.praise(q, "mpPraise", false));
        s.on("mpapi/api/mp/content/addCollect", q -> r.collect(q, true));
        s.on("mpapi/api/mp/content/delCollect", q -> r.collect(q, false));
        s.on("contentapi/api/calendar/subscribeActivity", q -> r.mark(q, "calendar", true));
        s.on("contentapi/api/calendar/unsubscribeActivity", q -> r.mark(q, "calendar", false));

        // --- comments on an account's contents
        for (String path : new String[]{"mpapi/api/mp/comment/addComment", "mpapi/api/mp/comment/addFirstComment",
                "mpapi/api/mp/comment/addChildComment"}) {
            s.on(path, c::addComment);
        }
        for (String path : new String[]{"mpapi/api/mp/comment/queryCommentList", "mpapi/api/mp/comment/queryFirstCommentList"}) {
            s.on(path, q -> c.commentPage(q, q.p("contentId", q.p("id")), true));
        }
        s.on("mpapi/api/mp/comment/queryChildCommentList", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : d.rows("comments", x -> str(x, "firstCommentId").equals(q.p("id", "")))) {
                list.add(0, c.commentView(x, q));
            }
            return Json.page(list, q);
        });
        s.on("mpapi/api/mp/comment/addPraise", q -> c.commentPraise(q, true));
        s.on("mpapi/api/mp/comment/delPraise", q -> c.commentPraise(q, false));
        s.on("mpapi/api/mp/comment/deleteComment", q -> {
            String uid = q.p("userId", "");
            int n = d.delete("comments", x -> str(x, "id").equals(q.p("id", "")) && str(x, "userId").equals(uid));
            return n == 0 ? Json.fail("评论不存在") : Json.ok();
        });
        s.on("mpapi/api/mp/comment/getMyComment", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : d.rows("comments", x -> str(x, "userId").equals(q.p("userId", "")))) {
                JsonObject v = c.commentView(x, q);
                JsonObject n = c.anyContent(str(x, "contentId"));
                v.addProperty("contentTitle", str(n, "title"));
                v.addProperty("contentType", num(n, "contentType"));
                v.addProperty("level", str(x, "firstCommentId").isEmpty() ? 1 : 2);
                list.add(v);
            }
            return Json.page(list, q);
        });

        // --- questions and messages to an account
        s.on("mpapi/api/mp/question/createQuestion", q -> r.ask(q, "question"));
        s.on("mpapi/api/mp/question/createMessage", q -> r.ask(q, "message"));
        s.on("mpapi/api/mp/question/answerQuestion", q -> r.answer(q));
        s.on("mpapi/api/mp/question/answerMessage", q -> r.answer(q));
        for (String path : new String[]{"mpapi/api/mp/question/editAnswerQuestion", "mpapi/api/mp/question/editAnswerMessage"}) {
            s.on(path, q -> {
                JsonObject a = d.row("questions", "id", q.p("id"));
                if (a == null) {
                    return Json.fail("回答不存在");
                }
                a.addProperty("content", q.p("content", ""));
                return Json.ok();
            });
        }
        s.on("mpapi/api/mp/question/queryQuestionByCode", q -> r.questionPage(q, x -> str(x, "kind").equals("question")
                && str(x, "pid").isEmpty() && str(x, "content").contains(q.p("keyword", ""))));
        s.on("mpapi/api/mp/question/queryQuestionByMedia", q -> r.questionPage(q, x -> str(x, "kind").equals("question")
                && str(x, "pid").isEmpty() && str(x, "mediaId").equals(q.p("mediaId", ""))));
        s.on("mpapi/api/mp/question/queryMessageByMedia", q -> r.questionPage(q, x -> str(x, "kind").equals("message")
                && str(x, "pid").isEmpty() && str(x, "mediaId").equals(q.p("mediaId", ""))));
        s.on("mpapi/api/mp/question/queryMyQuestion", q -> r.questionPage(q, x -> str(x, "kind").equals("question")
                && str(x, "pid").isEmpty() && str(x, "userId").equals(q.p("userId", ""))));
        s.on("mpapi/api/mp/question/queryMyMessage", q -> r.questionPage(q, x -> str(x, "kind").equals("message")
                && str(x, "pid").isEmpty() && str(x, "userId").equals(q.p("userId", ""))));
        for (String path : new String[]{"mpapi/api/mp/question/queryQuestionDetail", "mpapi/api/mp/question/queryMessageDetail"}) {
            s.on(path, q -> {
                JsonObject x = d.row("questions", "id", q.p("id"));
                return x == null ? Json.fail("问题不存在") : Json.ok(r.questionView(x, q));
            });
        }
        s.on("mpapi/api/mp/question/addPraise", q -> {
            JsonObject x = d.row("questions", "id", q.p("id"));
            if (x == null || q.p("userId") == null) {
                return Json.fail(x == null ? "问题不存在" : "请先登录");
            }
            d.mark("questionPraise", q.p("userId"), str(x, "id"), true);
            return Json.ok("praiseCount", d.markCount("questionPraise", str(x, "id")));
        });
        s.on("mpapi/api/mp/question/delPraise", q -> r.mark(q, "questionPraise", false));
        for (String path : new String[]{"mpapi/api/mp/question/uploadMedia", "mpapi/api/mp/question/uploadFile"}) {
            s.on(path, q -> {
                List<String> ids = new ArrayList<>();
                List<String> urls = new ArrayList<>();
                for (String name : q.files.keySet()) {
                    JsonObject f = d.keepFile(name, q.files.get(name), q.p("userId"));
                    ids.add(str(f, "id"));
                    urls.add(str(f, "url"));
                }
                return Json.ok("fileIds", String.join(",", ids), "id", String.join(",", ids), "url", String.join(",", urls),
                        "fileUrl", String.join(",", urls));
            });
        }

        // --- applying for an account
        s.on("mpapi/api/mp/media/verifyPhone", q -> {
            JsonObject u = d.row("users", "phone", q.p("phoneNum", q.p("phone")));
            return Json.ok("id", str(u, "id"), "phoneStatus", u == null ? "0" : "1");
        });
        s.on("mpapi/api/mp/media/sendAuthCode", q -> {
            String phone = q.p("phone", "");
            if (!phone.matches("1\\d{10}")) {
                return Json.fail("手机号格式不正确");
            }
            d.sendCode(phone);
            return Json.ok();
        });
        s.on("mpapi/api/mp/media/checkAuthCode", q -> d.useCode(q.p("phone"), q.p("inputCode", q.p("code")))
                ? Json.ok() : Json.fail("验证码错误"));
        s.on("mpapi/api/mp/media/registerMedia", q -> Json.ok("mediaId", d.newId()));
        for (String path : new String[]{"mpapi/api/mp/media/applyMedia", "mpapi/api/mp/media/modifyApplyMedia"}) {
            s.on(path, q -> {
                if (q.p("userId") == null) {
                    return Json.fail("请先登录");
                }
                JsonObject apply = new JsonObject();
                q.params.forEach(apply::addProperty);
                // the photos sent with it (the ID card's two sides ...), each kept by the portal
                List<String> urls = new ArrayList<>();
                q.files.forEach((name, bytes) -> urls.add(str(d.keepFile(name, bytes, q.p("userId")), "url")));
                apply.addProperty("files", String.join(",", urls));
                apply.addProperty("auditStatus", "0");
                apply.addProperty("readStatus", "0");
                apply.addProperty("modifyTime", d.now());
                d.insert("mediaApplies", apply);
                return Json.ok();
            });
        }
        s.on("mpapi/api/mp/media/getApplyResultList", q -> Json.page(d.rows("mediaApplies",
                a -> str(a, "userId").equals(q.p("userId", ""))), q));
        s.on("mpapi/api/mp/media/getApplyRecord", q -> Json.page(d.rows("mediaApplies",
                a -> str(a, "userId").equals(q.p("userId", "")) || str(a, "id").equals(q.p("applyRecordId", ""))), q));
        s.on("mpapi/api/mp/media/getAuditStatus", q -> {
            List<JsonObject> mine = d.rows("mediaApplies", a -> str(a, "userId").equals(q.p("userId", "")));
            boolean unread = mine.stream().anyMatch(a -> !str(a, "auditStatus").equals("0") && str(a, "readStatus").equals("0"));
            return Json.ok("hasNewAudit", unread ? 1 : 0, "recordList", Json.arr(mine));
        });
        s.on("mpapi/api/mp/media/readAudit", q -> {
            JsonObject a = d.row("mediaApplies", "id", q.p("id"));
            if (a != null) {
                a.addProperty("readStatus", "1");
            }
            return Json.ok();
        });
        s.on("mpapi/api/mp/media/uploadMediaIconUrl", q -> {
            String name = q.files.isEmpty() ? null : q.files.keySet().iterator().next();
            return name == null ? Json.fail("请选择图片") : Json.ok("mediaIconUrl", str(d.keepFile(name, q.files.get(name), q.p("userId")), "url"));
        });
        // the official letter's template that an applicant downloads (the portal's file), and the areas
        // (provinces, their cities and districts) that the application forms offer
        s.on("mpapi/api/mp/media/getMissiveUrl", q -> {
            JsonObject m = d.doc("missive");
            return m == null ? Json.fail("公函模板未配置") : Json.ok("id", str(m, "id"), "url", str(m, "url"));
        });
        s.on("html/missive.html", q -> str(d.doc("missive"), "html"));
        s.on("ugc/mp/media/area/area.json", q -> d.array("areas"));
        s.on("mpapi/api/mp/media/uploadMissive", q -> {
            String name = q.files.isEmpty() ? null : q.files.keySet().iterator().next();
            if (name == null) {
                return Json.fail("请选择文件");
            }
            JsonObject file = d.keepFile(name, q.files.get(name), q.p("userId"));
            return Json.ok("id", str(file, "id"), "url", str(file, "url"), "missiveUrl", str(file, "url"));
        });
        // the services an account of the site can have, which an applicant chooses from
        s.on("mpapi/api/mp/media/getMediaService", q -> Json.ok("list", Json.arr(d.rows("mediaServices"))));

        // --- the user's posts (paipai)
        // the user's own accounts that may post paipai; a user without one gets 203 (the app offers to
        // make one), as createPaipai refuses them
        s.on("mpapi/api/mp/paipai/canPaiPai", q -> {
            JsonObject u = c.user(q);
            if (u == null) {
                return Json.fail("请先登录");
            }
            List<String> ids = paiMedia(d, u);
            return ids.isEmpty() ? Json.obj("status", 203, "msg", "您还没有可发布拍拍的媒体号") : Json.ok("mediaIds", String.join(",", ids));
        });
        s.on("mpapi/api/mp/paipai/deletePaiPai", q -> {
            int n = d.delete("mpContents", x -> str(x, "id").equals(q.p("id", "")) && str(x, "userId").equals(q.p("userId", "")));
            return n == 0 ? Json.fail("内容不存在") : Json.ok();
        });
        s.on("mpapi/api/mp/content/searchPaiPai", q -> r.contentPage(q, c.keyword(q).and(n -> num(n, "contentType") == 18)));
    }

    // ------------------------------------------------------------------ helpers

    /** The ids of the user's accounts (their mediaId) that may post paipai. */
    static List<String> paiMedia(PortalData d, JsonObject u) {
        List<String> ids = new ArrayList<>();
        for (JsonObject m : d.rows("media", m -> num(m, "canPaiPai") == 1 && str(m, "id").equals(str(u, "mediaId")))) {
            ids.add(str(m, "id"));
        }
        return ids;
    }

    JsonObject media(PortalServer.Req q) {
        String id = q.p("mediaId", q.p("id"));
        JsonObject m = d.row("media", "id", id);
        return m != null ? m : d.row("media", "code", q.p("mediaCode", q.p("code", id)));
    }

    Predicate<JsonObject> mediaKeyword(PortalServer.Req q) {
        String kw = q.p("keyword", "");
        return m -> kw.isEmpty() || str(m, "name").contains(kw) || str(m, "description").contains(kw);
    }

    /** The accounts of a style card (all accounts when there is no card), as content-type-46 rows. */
    List<JsonObject> cardMedia(JsonObject card, Predicate<JsonObject> which, PortalServer.Req q) {
        List<String> ids = new ArrayList<>();
        if (card != null && card.has("mediaIds")) {
            card.getAsJsonArray("mediaIds").forEach(id -> ids.add(id.getAsString()));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : d.rows("media", which.and(m -> card == null || ids.contains(str(m, "id"))))) {
            JsonObject item = Json.obj("id", str(m, "id"), "contentId", str(m, "id"), "contentType", 46, "siteId", str(m, "siteId"));
            item.add("data", mediaView(m, q));
            rows.add(item);
        }
        return rows;
    }

    /** A style card as a list row of content type 20: an accounts card lists its accounts, a picture card its news as pictures. */
    JsonObject cardItem(JsonObject card, PortalServer.Req q) {
        JsonObject data = card.deepCopy();
        data.remove("mediaIds");
        data.remove("newsIds");
        data.add("list", Json.arr(card.has("mediaIds") ? cardMedia(card, m -> true, q) : cardPictures(card, q)));
        JsonObject item = Json.obj("id", str(card, "id"), "contentId", str(card, "id"), "contentType", 20,
                "sort", num(card, "sort"), "siteId", str(card, "siteId"));
        item.add("data", data);
        return item;
    }

    /** The news a card names, each as a picture that opens it (source type 1), with the news as its data. */
    List<JsonObject> cardPictures(JsonObject card, PortalServer.Req q) {
        List<JsonObject> pictures = new ArrayList<>();
        if (card.has("newsIds")) {
            for (JsonElement id : card.getAsJsonArray("newsIds")) {
                JsonObject n = d.row("news", "id", id.getAsString());
                if (n != null) {
                    pictures.add(Json.obj("sourceType", 1, "coverImg", str(n, "mCoverImg"), "mCoverImg_s", str(n, "mCoverImg_s"),
                            "data", c.view(n, q)));
                }
            }
        }
        return pictures;
    }

    List<JsonObject> styleCards(JsonObject channel, PortalServer.Req q) {
        List<JsonObject> out = new ArrayList<>();
        if (channel != null) {
            for (JsonObject card : d.rows("styleCards", x -> str(x, "channelCode").equals(str(channel, "alias"))
                    || str(x, "channelId").equals(str(channel, "id")))) {
                out.add(cardItem(card, q));
            }
        }
        return out;
    }

    JsonObject mediaView(JsonObject m, PortalServer.Req q) {
        JsonObject v = m.deepCopy();
        String id = str(m, "id");
        int followers = num(m, "subscribeCount") + d.markCount("subscribe", id);
        v.addProperty("isSubscribe", d.marked("subscribe", q.p("userId", ""), id) ? 1 : 0);
        v.addProperty("isSubScribe", num(v, "isSubscribe"));
        v.addProperty("subscribeCount", followers);
        v.addProperty("contentCount", d.rows("mpContents", n -> str(n, "mediaId").equals(id)).size());
        v.addProperty("mediaName", str(m, "name"));
        v.addProperty("mediaHeadImg", str(m, "logo"));
        v.addProperty("mediaId", id);
        // The groups the account belongs to (its one group), as the account's page reads them.
        v.add("groups", Json.arr(d.rows("mediaGroups", g -> str(g, "id").equals(str(m, "groupId")))));
        // The site's services that the account has (its services, by code): its page's tabs.
        List<String> services = new ArrayList<>();
        if (m.has("services")) {
            m.getAsJsonArray("services").forEach(code -> services.add(code.getAsString()));
        }
        // An account's own rules (a question's price) stand in place of the site's.
        JsonObject rules = m.has("serviceRules") ? m.getAsJsonObject("serviceRules") : new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject service : d.rows("mediaServices", x -> services.contains(str(x, "code")))) {
            JsonObject own = service.deepCopy();
            if (rules.has(str(service, "code"))) {
                own.add("rule", rules.get(str(service, "code")));
            }
            list.add(own);
        }
        v.remove("services");
        v.remove("serviceRules");
        v.add("serviceList", list);
        return v;
    }

    JsonObject mediaPage(PortalServer.Req q, Predicate<JsonObject> which) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : d.rows("media", which)) {
            list.add(mediaView(m, q));
        }
        list.sort((a, b) -> num(a, "sort") - num(b, "sort"));
        return Json.page(list, q);
    }

    Predicate<JsonObject> ofMedia(PortalServer.Req q) {
        String media = q.p("mediaId", "");
        return n -> media.isEmpty() || str(n, "mediaId").equals(media);
    }

    JsonObject contentPage(PortalServer.Req q, Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : c.sorted("mpContents", which)) {
            JsonObject item = c.wrap(n, q);
            JsonObject m = d.row("media", "id", str(n, "mediaId"));
            item.addProperty("mediaId", str(m, "id"));
            item.addProperty("mediaName", str(m, "name"));
            item.addProperty("mediaLogo", str(m, "logo"));
            JsonObject data = item.getAsJsonObject("data");
            data.addProperty("mediaName", str(m, "name"));
            data.addProperty("mediaHeadImg", str(m, "logo"));
            data.addProperty("isPraise", d.marked("mpPraise", q.p("userId", ""), str(n, "id")) ? 1 : 0);
            data.addProperty("praiseCount", num(n, "praiseCount") + d.markCount("mpPraise", str(n, "id")));
            out.add(item);
        }
        return Json.page(out, q);
    }

    JsonObject follow(PortalServer.Req q, boolean on) {
        String uid = q.p("userId");
        JsonObject m = media(q);
        if (uid == null) {
            return Json.fail("请先登录");
        }
        if (m == null) {
            return Json.fail("媒体号不存在");
        }
        d.mark("subscribe", uid, str(m, "id"), on);
        return Json.ok();
    }

    JsonObject collect(PortalServer.Req q, boolean on) {
        String uid = q.p("userId");
        JsonObject n = d.row("mpContents", "id", q.p("contentId", q.p("id")));
        if (uid == null) {
            return Json.fail("请先登录");
        }
        if (n == null) {
            return Json.fail("内容不存在或已下线");
        }
        d.mark("mpCollect", uid, str(n, "id"), on);
        return Json.ok("id", str(n, "id"), "isCollect", on ? 1 : 0);
    }

    JsonObject mark(PortalServer.Req q, String kind, boolean on) {
        String uid = q.p("userId");
        String target = q.p("contentId", q.p("id"));
        if (uid == null) {
            return Json.fail("请先登录");
        }
        if (target == null) {
            return Json.fail("参数错误");
        }
        d.mark(kind, uid, target, on);
        return Json.ok();
    }

    JsonObject ask(PortalServer.Req q, String kind) {
        JsonObject u = c.user(q);
        if (u == null) {
            return Json.fail("请先登录");
        }
        if (d.row("media", "id", q.p("mediaId")) == null) {
            return Json.fail("媒体号不存在");
        }
        if (q.p("content", "").trim().isEmpty()) {
            return Json.fail("内容不能为空");
        }
        JsonObject x = d.insert("questions", Json.obj("kind", kind, "mediaId", q.p("mediaId"), "userId", str(u, "id"),
                "content", q.p("content"), "type", q.i("type", 1), "category", q.i("category", 1),
                "fileIds", q.p("fileIds", ""), "pid", q.p("pid", ""),
                "questionMediaId", q.p("questionMediaId", ""), "duration", q.i("duration", 0)));
        return Json.ok("id", str(x, "id"));
    }

    JsonObject answer(PortalServer.Req q) {
        JsonObject asked = d.row("questions", "id", q.p("pid"));
        if (asked == null) {
            return Json.fail("问题不存在");
        }
        JsonObject x = d.insert("questions", Json.obj("kind", str(asked, "kind"), "mediaId", q.p("mediaId", str(asked, "mediaId")),
                "userId", q.p("userId", ""), "answer", 1, "content", q.p("content", ""), "pid", str(asked, "id"),
                "type", q.i("type", 1), "category", q.i("category", 1)));
        return Json.ok("id", str(x, "id"));
    }

    JsonObject questionView(JsonObject x, PortalServer.Req q) {
        JsonObject v = x.deepCopy();
        JsonObject u = d.row("users", "id", str(x, "userId"));
        JsonObject m = d.row("media", "id", str(x, "mediaId"));
        String id = str(x, "id");
        v.addProperty("userName", str(u, "username"));
        v.addProperty("userPortrait", str(u, "headimg"));
        v.addProperty("mediaName", str(m, "name"));
        v.addProperty("mediaPortrait", str(m, "logo"));
        v.addProperty("createTime", str(x, "createtime"));
        v.addProperty("praiseCount", d.markCount("questionPraise", id));
        v.addProperty("isPraise", d.marked("questionPraise", q.p("userId", ""), id) ? 1 : 0);
        List<JsonObject> answers = new ArrayList<>();
        for (JsonObject a : d.rows("questions", a -> str(a, "pid").equals(id))) {
            JsonObject av = a.deepCopy();
            av.addProperty("mediaName", str(m, "name"));
            av.addProperty("mediaPortrait", str(m, "logo"));
            av.addProperty("createTime", str(a, "createtime"));
            answers.add(0, av);
        }
        v.add("list", Json.arr(answers));
        v.addProperty("answerNum", answers.size());
        return v;
    }

    JsonObject questionPage(PortalServer.Req q, Predicate<JsonObject> which) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : d.rows("questions", which)) {
            list.add(questionView(x, q));
        }
        return Json.page(list, q);
    }

}
