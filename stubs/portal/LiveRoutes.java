/*
 * Stand-in for the news portal's server (see PortalServer): live broadcasts. The portal's own
 * lives are news rows of contentType 7 (listed by the scene and live APIs, with their reports,
 * comments, praises and bookings); media accounts' live shows are the showLives table. What runs
 * on the outside streaming, IM and real-time video services (pushing a stream, IM rooms, co-host
 * and PK rooms, shops) answers as a service that is not there; gifts are paid, and every account
 * here is unpaid (balance 0).
 */
package portal;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import static portal.PortalData.num;
import static portal.PortalData.str;

final class LiveRoutes {

    private static final String NO_SERVICE = "直播互动服务未开通";

    private final PortalData d;
    private final ContentRoutes c;

    private LiveRoutes(PortalData d) {
        this.d = d;
        this.c = new ContentRoutes(d);
    }

    static void register(PortalServer s, PortalData d) {
        LiveRoutes r = new LiveRoutes(d);
        ContentRoutes c = r.c;

        // --- the portal's lives
        for (String path : new String[]{"liveapi/live/getLiveList", "liveapi/live/findLiveList",
                "liveapi/live/getRecommendLiveList", "sceneapi/api/scene/live/getLiveListByState"}) {
            s.on(path, q -> r.livePage(q, r.state(q).and(c.keyword(q))));
        }
        // the live platform's channels (liveChannels), and a channel's lives by its code: the lives
        // that name it as their columnCode, or the lives in the portal's channel of that alias
        s.on("liveapi/live/getLiveChannelList", q -> Json.ok("list", Json.arr(d.rows("liveChannels",
                x -> q.p("siteId") == null || str(x, "siteId").equals(q.p("siteId"))))));
        s.on("liveapi/live/getColumnLiveListByCode", q -> {
            String code = q.p("columnCode");
            JsonObject column = code == null ? null : c.channel(code);
            Predicate<JsonObject> inColumn = code == null ? n -> true
                    : column != null ? c.inChannel(column).or(n -> str(n, "columnCode").equals(code)) : n -> str(n, "columnCode").equals(code);
            return r.livePage(q, r.state(q).and(c.keyword(q)).and(inColumn));
        });
        // a live column's lives: the column is a channel of the portal, given by its id
        s.on("liveapi/live/getColumnLiveList", q -> {
            JsonObject column = c.channel(q.p("columnId", ""));
            return r.livePage(q, column == null ? n -> false : r.state(q).and(c.inChannel(column)));
        });
        s.on("liveapi/live/findByIds", q -> {
            List<String> ids = Arrays.asList(q.p("ids", q.p("liveIds", "")).split(","));
            return r.livePage(q, n -> ids.contains(str(n, "id")));
        });
        for (String path : new String[]{"liveapi/live/getUserBookingLive", "sceneapi/api/scene/live/getMyAdvanceList"}) {
            s.on(path, q -> {
                // the user's booked lives of the state asked (liveState, or state)
                List<String> booked = d.marksOf("advance", q.p("userId"));
                return r.livePage(q, r.state(q).and(n -> booked.contains(str(n, "id"))));
            });
        }
        s.on("sceneapi/api/scene/live/getAllList", q -> r.livePage(q, r.state(q)));
        s.on("sceneapi/api/scene/live/getLiveDetail", q -> {
            JsonObject live = r.live(q);
            // the app reads the live's fields beside the status, as it reads a content detail
            return live == null ? Json.fail("直播不存在") : Json.ok(r.liveView(live, q));
        });
        for (String path : new String[]{"liveapi/live/setBooking", "sceneapi/api/scene/live/doAdvance"}) {
            s.on(path, q -> r.book(q, !"0".equals(q.p("type", q.p("booking", "1")))));
        }
        s.on("sceneapi/api/scene/live/cancelAdvance", q -> r.book(q, false));
        s.on("sceneapi/api/scene/live/getAdvanceCount", q -> {
            JsonObject live = r.live(q);
            return live == null ? Json.fail("直播不存在") : Json.ok("count", d.markCount("advance", str(live, "id")),
                    "isAdvance", d.marked("advance", q.p("userId", ""), str(live, "id")) ? 1 : 0);
        });
        // the app names the praised live by liveId
        s.on("sceneapi/api/scene/live/addPraise", q -> c.praise(r.liveAsContent(q), "livePraise", true));
        s.on("sceneapi/api/scene/live/delPraise", q -> c.praise(r.liveAsContent(q), "livePraise", false));
        s.on("sceneapi/api/scene/live/getLiveStatistics", q -> {
            JsonObject live = r.live(q);
            return live == null ? Json.fail("直播不存在")
                    : Json.ok("praiseCount", num(live, "praiseCount") + d.markCount("livePraise", str(live, "id")),
                    "visitCount", num(live, "visitCount"));
        });
        s.on("sceneapi/api/scene/live/getLiveReportList", q -> r.reports(q, false));
        s.on("sceneapi/api/scene/live/getNoLiveReportList", q -> r.reports(q, true));
        for (String path : new String[]{"sceneapi/api/scene/live/getCommentList", "trainingapi/api/training/live/getCommentList",
                "mpapi/api/mp/showlive/getPlayBackComment", "mpapi/api/mp/cast/queryCastCommentList"}) {
            s.on(path, q -> {
                String liveId = q.p("liveId", q.p("castId", q.p("contentId", q.p("id", ""))));
                List<JsonObject> list = d.rows("liveComments", x -> str(x, "liveId").equals(liveId));
                JsonObject page = Json.page(list, q);
                page.add("data", page.get("list"));
                return page;
            });
        }
        for (String path : new String[]{"sceneapi/api/scene/live/doComment", "mpapi/api/mp/showlive/addCommentV2",
                "mpapi/api/mp/cast/addCastComment"}) {
            s.on(path, r::comment);
        }

        // --- media accounts' live shows
        for (String path : new String[]{"mpapi/api/mp/showlive/getShowLiveList", "mpapi/api/mp/showlive/getMediaShowLiveList",
                "mpapi/api/mp/showlive/getMediaShowLiveListe"}) {
            s.on(path, q -> {
                String media = q.p("mediaId", "");
                String kw = q.p("keyword", "");
                return Json.page(d.rows("showLives", x -> (media.isEmpty() || str(x, "mediaId").equals(media))
                        && str(x, "title").contains(kw)), q);
            });
        }
        // the lives of the account the app names (mediaId), else the signed-in user's
        s.on("mpapi/api/mp/showlive/getMyShowLive", q -> Json.page(d.rows("showLives",
                x -> q.p("mediaId") != null ? str(x, "mediaId").equals(q.p("mediaId")) : str(x, "userId").equals(q.p("userId", ""))), q));
        for (String path : new String[]{"mpapi/api/mp/showlive/getShowLiveDetail", "mpapi/api/mp/showlive/getStopShowliveInfo"}) {
            s.on(path, q -> {
                JsonObject x = d.row("showLives", "id", q.p("id", q.p("liveId", q.p("contentId"))));
                if (x == null) {
                    return Json.fail("直播不存在");
                }
                JsonObject v = Json.ok(x);
                v.addProperty("sumPraiseCount", num(x, "sumPraiseCount") + d.markCount("showLivePraise", str(x, "id")));
                return v;
            });
        }
        s.on("mpapi/api/mp/showlive/addShowLivePrise", q -> {
            JsonObject x = d.row("showLives", "id", q.p("id", q.p("liveId", q.p("contentId"))));
            if (x == null || q.p("userId") == null) {
                return Json.fail(x == null ? "直播不存在" : "请先登录");
            }
            d.mark("showLivePraise", q.p("userId"), str(x, "id"), true);
            return Json.ok();
        });
        s.on("mpapi/api/mp/showlive/getSubscribeMedia", q -> {
            List<String> followed = d.marksOf("subscribe", q.p("userId"));
            return Json.page(d.rows("media", m -> followed.contains(str(m, "id"))), q);
        });
        s.on("mpapi/api/mp/showlive/addSubscribe", q -> r.followMedia(q, true));
        s.on("mpapi/api/mp/showlive/delSubscribe", q -> r.followMedia(q, false));
        s.on("mpapi/api/mp/showlive/isInShutupList", q -> Json.page(new ArrayList<>(), q));
        s.on("supervisionapi/api/supervision/tipOff/addTipOff", q -> {
            JsonObject report = new JsonObject();
            q.params.forEach(report::addProperty);
            d.insert("tipOffs", report);
            return Json.ok();
        });
        s.on("supervisionapi/words/contentCheck", q -> {
            String text = q.p("content", q.p("text", ""));
            for (JsonObject w : d.rows("forbiddenWords")) {
                if (!str(w, "word").isEmpty() && text.contains(str(w, "word"))) {
                    return Json.ok("result", 1, "word", str(w, "word"));
                }
            }
            return Json.ok("result", 0);
        });

        // --- live shows on the cloud live API (liveapi/api/live): the same showLives
        s.on("liveapi/api/live/liveList", q -> Json.page(d.rows("showLives", x -> num(x, "castState") != 0), q));
        s.on("liveapi/api/live/liveDetail", q -> {
            JsonObject x = d.row("showLives", "id", q.p("liveId", q.p("id")));
            return x == null ? Json.fail("直播不存在") : Json.ok(x);
        });
        s.on("liveapi/api/live/liveComments", q -> Json.page(d.rows("liveComments",
                x -> str(x, "liveId").equals(q.p("liveId", q.p("id", "")))), q));
        s.on("liveapi/api/live/addLiveComment", r::comment);
        s.on("liveapi/api/live/userImInfo", q -> Json.fail(NO_SERVICE));

        // --- gifts and accounts: paid, and every account here is unpaid
        s.on("mpapi/api/mp/present/getPresentList", q -> Json.page(d.rows("gifts"), q));
        s.on("memberapi/api/recharge/getRechargePreset", q -> Json.page(d.rows("rechargePresets"), q));
        s.on("memberapi/api/recharge/queryMyAccount", q -> Json.ok("balance", 0));
        for (String path : new String[]{"mpapi/api/mp/present/givePresent", "sceneapi/api/scene/live/givePresent",
                "mpapi/api/mp/showlive/sendPkPresent"}) {
            s.on(path, q -> Json.obj("status", 500, "msg", "余额不足，请先充值", "balance", 0));
        }
        for (String path : new String[]{"mpapi/api/mp/present/getContentPresentList", "mpapi/api/mp/reward/queryFansRank",
                "sceneapi/api/scene/live/giftRecordList20"}) {
            s.on(path, q -> Json.page(new ArrayList<>(), q));
        }
        s.on("sceneapi/config/queryGiftReward", q -> Json.ok("openPresentReward", 0));

        // --- outside streaming, IM and real-time video services: not there
        for (String path : new String[]{"mpapi/api/mp/showlive/createShowLive", "mpapi/api/mp/showlive/canLive",
                "mpapi/api/mp/showlive/confirm", "mpapi/api/mp/showlive/cancel", "mpapi/api/mp/showlive/closeShowLive",
                "mpapi/api/mp/showlive/deleteShowLive", "mpapi/api/mp/showlive/reGetPushUrl", "mpapi/api/mp/cast/reGetPushUrl",
                "mpapi/api/mp/showlive/getUserConfig", "mpapi/api/mp/showlive/intoImRoom", "mpapi/api/mp/showlive/getIMRequestAddr",
                "mpapi/api/mp/showlive/getOnlineFans", "mpapi/api/mp/showlive/getAvRoomLivingInfo", "mpapi/api/mp/showlive/whoIsLiving",
                "mpapi/api/mp/showlive/shutUpUsers", "mpapi/api/mp/showlive/signOut", "mpapi/api/mp/showlive/sendInvite",
                "mpapi/api/mp/showlive/pkinto", "mpapi/api/mp/showlive/pkend", "mpapi/api/mp/showlive/pkClose",
                "mpapi/api/mp/showlive/lm/createAvRoom", "mpapi/api/mp/showlive/lm/fansJoinAvRoom", "mpapi/api/mp/showlive/lm/kickMember",
                "mpapi/api/mp/showlive/lm/kickMemberCancel", "mpapi/api/mp/showlive/lm/sendInvite", "mpapi/api/mp/showlive/lm/signOut",
                "mpapi/api/liveShop/queryAll", "mpapi/api/liveShop/queryUserShopList", "mpapi/api/liveShop/selectingShop",
                "mpapi/api/liveShop/startLive", "mpapi/api/liveShop/stopLive", "mpapi/api/mp/showlive/canComment",
                "mpapi/api/mp/showlive/kickMember", "mpapi/api/mp/showlive/lm/acceptInvite",
                "auxiliaryapi/api/scene/live/getIMRequestAddr", "auxiliaryapi/api/scene/live/getUserConfig"}) {
            s.on(path, q -> Json.fail(NO_SERVICE));
        }
    }

    // ------------------------------------------------------------------ helpers

    /** The request with the live it names (liveId) as the content that the praise marks read. */
    PortalServer.Req liveAsContent(PortalServer.Req q) {
        if (q.p("contentId") == null && q.p("liveId") != null) {
            q.params.put("contentId", q.p("liveId"));
        }
        return q;
    }

    JsonObject live(PortalServer.Req q) {
        JsonObject n = d.row("news", "id", q.p("liveId", q.p("id", q.p("contentId"))));
        return n != null && num(n, "contentType") == 7 ? n : null;
    }

    /** state: 1 before, 2 on air, 3 over (as the rows keep it); no state asked gives all. */
    Predicate<JsonObject> state(PortalServer.Req q) {
        String state = q.p("state", q.p("liveState", ""));
        return n -> num(n, "contentType") == 7 && (state.isEmpty() || str(n, "state").equals(state) || str(n, "liveState").equals(state));
    }

    JsonObject liveView(JsonObject n, PortalServer.Req q) {
        JsonObject v = c.view(n, q);
        String id = str(n, "id");
        v.addProperty("isPraise", d.marked("livePraise", q.p("userId", ""), id) ? 1 : 0);
        v.addProperty("praiseCount", num(n, "praiseCount") + d.markCount("livePraise", id));
        v.addProperty("isAppointment", d.marked("advance", q.p("userId", ""), id) ? 1 : 0);
        v.addProperty("commentCount", d.rows("liveComments", x -> str(x, "liveId").equals(id)).size());
        return v;
    }

    JsonObject livePage(PortalServer.Req q, Predicate<JsonObject> which) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : c.news(which.and(n -> num(n, "contentType") == 7))) {
            list.add(liveView(n, q));
        }
        return Json.page(list, q);
    }

    JsonObject book(PortalServer.Req q, boolean on) {
        JsonObject live = live(q);
        if (q.p("userId") == null) {
            return Json.fail("请先登录");
        }
        if (live == null) {
            return Json.fail("直播不存在");
        }
        d.mark("advance", q.p("userId"), str(live, "id"), on);
        return Json.ok("count", d.markCount("advance", str(live, "id")), "timeStamp", System.currentTimeMillis());
    }

    JsonObject reports(PortalServer.Req q, boolean ascending) {
        String liveId = q.p("liveId", q.p("id", ""));
        List<JsonObject> list = d.rows("liveReports", x -> str(x, "liveId").equals(liveId));
        list.sort((a, b) -> ascending ? str(a, "createtime").compareTo(str(b, "createtime"))
                : str(b, "createtime").compareTo(str(a, "createtime")));
        JsonObject page = Json.page(list, q);
        page.add("data", page.get("list"));
        return page;
    }

    JsonObject comment(PortalServer.Req q) {
        JsonObject u = c.user(q);
        if (u == null) {
            return Json.fail("请先登录");
        }
        String text = q.p("content", q.p("txt", q.p("comment", ""))).trim();
        if (text.isEmpty()) {
            return Json.fail("评论内容不能为空");
        }
        String liveId = q.p("liveId", q.p("castId", q.p("contentId", q.p("id", ""))));
        if (live(q) == null && d.row("showLives", "id", liveId) == null) {
            return Json.fail("直播不存在");
        }
        d.insert("liveComments", Json.obj("liveId", liveId, "content", text, "userId", str(u, "id"),
                "userName", str(u, "username"), "userHead", str(u, "headimg"), "siteId", q.p("siteId", ""),
                "type", 1, "auditState", 1));
        return Json.ok();
    }

    JsonObject followMedia(PortalServer.Req q, boolean on) {
        if (q.p("userId") == null) {
            return Json.fail("请先登录");
        }
        JsonObject m = d.row("media", "id", q.p("mediaId", q.p("id")));
        if (m == null) {
            return Json.fail("媒体号不存在");
        }
        d.mark("subscribe", q.p("userId"), str(m, "id"), on);
        return Json.ok();
    }
}
