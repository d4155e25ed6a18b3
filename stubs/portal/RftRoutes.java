/*
 * Stand-in for the news portal's server (see PortalServer): radio and TV (rftapi): the live
 * channels, their programmes and today's schedule (EPG, from the seed's times of day), programme
 * recordings (VOD) with play counts, and listeners' comments on programmes and recordings. A
 * programme that is over names its recording's address (m3u8Path). The streams themselves and
 * the chat rooms are outside services: the TV channel (46001) names its stream's outside address,
 * the radio channel's stays empty (its page is the one without a stream), and the IM and
 * upload-storage calls answer as a service that is not there.
 */
package portal;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static portal.PortalData.num;
import static portal.PortalData.str;

final class RftRoutes {

    private final PortalData d;
    private final ContentRoutes c;

    private RftRoutes(PortalData d) {
        this.d = d;
        this.c = new ContentRoutes(d);
    }

    static void register(PortalServer s, PortalData d) {
        RftRoutes r = new RftRoutes(d);

        s.on("rftapi/api/rft/getLiveList", q -> {
            String type = q.p("type", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject ch : d.rows("rftChannels", x -> type.isEmpty() || str(x, "type").equals(type))) {
                list.add(r.channelView(ch));
            }
            return Json.page(list, q);
        });
        for (String path : new String[]{"rftapi/api/rft/getLiveChannelInfo", "rftapi/api/rft/getProgramDetail"}) {
            s.on(path, q -> {
                JsonObject ch = r.channel(q);
                if (ch == null) {
                    return Json.fail("频道不存在");
                }
                JsonObject v = r.channelView(ch);
                // a channel asked as its own programme is named as the channel
                if (str(ch, "id").equals(q.p("programId"))) {
                    v.addProperty("programName", str(ch, "channelName"));
                }
                return Json.ok(v);
            });
        }
        s.on("rftapi/api/rft/getChannelLivingProgram", q -> {
            JsonObject ch = r.channel(q);
            if (ch == null) {
                return Json.fail("频道不存在");
            }
            JsonObject now = r.onAir(str(ch, "id"));
            return Json.ok("channel", r.channelView(ch), "program", now == null ? null : r.epgView(now), "list", Json.arr(r.epg(str(ch, "id"))));
        });
        s.on("rftapi/api/rft/getEpgInfo", q -> {
            JsonObject ch = r.channel(q);
            return ch == null ? Json.fail("频道不存在") : Json.ok(r.epgOf(ch, q.p("dateTime", today())));
        });
        s.on("rftapi/api/rft/getEpgInfoBatch", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : q.p("channelIds", q.p("ids", "")).split(",")) {
                JsonObject ch = d.row("rftChannels", "id", id.trim());
                if (ch != null) {
                    list.add(Json.obj("id", str(ch, "id"), "list", r.epgOf(ch)));
                }
            }
            return Json.ok("list", Json.arr(list));
        });
        for (String path : new String[]{"rftapi/api/rft/getChannelProgramList", "rftapi/api/rft/getChoiceProgramList",
                "rftapi/api/rft/getUncategoryChoiceProgramList", "rftapi/api/rft/getChoiceProgramListByCategoryId",
                "rftapi/api/rft/getCategoryChoiceProgramList", "rftapi/api/rft/queryByKeyword"}) {
            s.on(path, q -> {
                String channel = q.p("channelId", "");
                String kw = q.p("keyword", "");
                // Without a channel, a list asked for a kind (1 TV, 2 radio) holds the programmes of that kind.
                String type = channel.isEmpty() && !path.endsWith("queryByKeyword") ? q.p("type", "0") : "0";
                return Json.page(d.rows("programs", p -> (channel.isEmpty() || str(p, "channelId").equals(channel))
                        && (type.equals("0") || type.isEmpty() || str(p, "type").equals(type))
                        && str(p, "programName").contains(kw)), q);
            });
        }
        s.on("rftapi/api/rft/isChoiceProgramCategory", q -> Json.ok("isCategory", 0));
        // A programme's recordings (the featured lists answer them too: the app asks them by programId).
        for (String path : new String[]{"rftapi/api/rft/getProgramVodList", "rftapi/api/rft/getCameoList",
                "rftapi/api/rft/getFeaturedPrograms", "rftapi/api/rft/getFeaturedPrograms2"}) {
            s.on(path, q -> {
                String program = q.p("programId", q.p("id", ""));
                return Json.page(d.rows("vodPrograms", v -> program.isEmpty() || str(v, "programId").equals(program)), q);
            });
        }
        s.on("rftapi/api/rft/searchVod", q -> {
            String kw = q.p("keyword", "");
            return Json.page(d.rows("vodPrograms", v -> str(v, "title").contains(kw)), q);
        });
        s.on("rftapi/api/rft/getVodInfo", q -> {
            JsonObject v = d.row("vodPrograms", "id", q.p("id", q.p("vodId")));
            return v == null ? Json.fail("节目不存在") : Json.ok(v);
        });
        s.on("rftapi/api/rft/addPlayCount", q -> {
            JsonObject v = d.row("vodPrograms", "id", q.p("id", q.p("vodId")));
            if (v != null) {
                v.addProperty("playCount", num(v, "playCount") + 1);
            }
            return Json.ok();
        });

        // --- comments on programmes (live) and recordings
        s.on("rftapi/api/rft/doComment", q -> r.comment(q, "programId", q.p("programId", q.p("channelId", ""))));
        s.on("rftapi/api/comment/addVodComment", q -> r.comment(q, "programVodId", q.p("programVodId", q.p("vodId", q.p("id", "")))));
        // A programme's comments; the history those sent before the time the app names
        // (currentTimeMillis, when it opened the chat), the new ones those after it; the newest first.
        for (String path : new String[]{"rftapi/api/rft/getProgramCommentList", "rftapi/api/rft/getCommentNewList",
                "rftapi/api/rft/getProgramHistoryCommentList"}) {
            s.on(path, q -> {
                String program = q.p("programId", q.p("channelId", ""));
                long time = q.p("currentTimeMillis") == null || path.endsWith("getProgramCommentList") ? 0 : Long.parseLong(q.p("currentTimeMillis"));
                boolean before = path.endsWith("getProgramHistoryCommentList");
                List<JsonObject> list = r.comments(x -> str(x, "programId").equals(program)
                        && (time == 0 || (before ? millis(x) < time : millis(x) > time)));
                list.sort((a, b) -> Long.compare(millis(b), millis(a)));
                return Json.page(list, q);
            });
        }
        s.on("rftapi/api/comment/getVodCommentList", q -> {
            String vod = q.p("programVodId", q.p("vodId", q.p("id", "")));
            JsonObject page = Json.page(r.comments(x -> str(x, "programVodId").equals(vod)), q);
            page.add("results", page.get("list"));
            return page;
        });
        for (String path : new String[]{"rftapi/api/comment/deleteMyComment", "rftapi/api/rft/deleteMyComment"}) {
            s.on(path, q -> {
                String uid = q.p("userId", "");
                int n = d.delete("rftComments", x -> str(x, "id").equals(q.p("id", q.p("commentId", ""))) && str(x, "userId").equals(uid));
                return n == 0 ? Json.fail("评论不存在") : Json.ok();
            });
        }
        for (String path : new String[]{"rftapi/api/rft/getCommentActivityList", "sceneapi/api/scene/activity/getActivityList",
                "rftapi/api/news/getProgramNewsList"}) {
            s.on(path, q -> Json.page(new ArrayList<>(), q));
        }
        s.on("rftapi/api/rft/file/uploadFile", q -> {
            if (q.files.isEmpty()) {
                return Json.fail("请选择文件");
            }
            String name = q.files.keySet().iterator().next();
            return Json.ok("url", str(d.keepFile(name, q.files.get(name), q.p("userId")), "url"));
        });
        for (String path : new String[]{"auxiliaryapi/api/scene/live/getIMRequestAddrForRft",
                "auxiliaryapi/api/scene/live/getUserConfigForRft"}) {
            s.on(path, q -> Json.fail("直播互动服务未开通"));
        }
    }

    // ------------------------------------------------------------------ helpers

    JsonObject channel(PortalServer.Req q) {
        JsonObject ch = d.row("rftChannels", "id", q.p("channelId", q.p("id")));
        if (ch == null) {
            JsonObject program = d.row("programs", "id", q.p("programId", q.p("id")));
            // a channel without a stream is opened with its own id as the programme's (RouteNavigator.openRtfLive)
            ch = program == null ? d.row("rftChannels", "id", q.p("programId")) : d.row("rftChannels", "id", str(program, "channelId"));
        }
        return ch;
    }

    JsonObject channelView(JsonObject ch) {
        JsonObject v = ch.deepCopy();
        JsonObject now = onAir(str(ch, "id"));
        v.addProperty("liveProgramName", now == null ? "" : str(now, "title"));
        v.addProperty("programName", now == null ? "" : str(now, "title"));
        v.addProperty("title", str(ch, "channelName"));
        return v;
    }

    /** Today's schedule of a channel: its EPG rows with today's times in milliseconds. */
    List<JsonObject> epg(String channelId) {
        return epg(channelId, today());
    }

    /** A day's schedule of a channel ("yyyy-MM-dd"): the seed's times of day on that date. */
    List<JsonObject> epg(String channelId, String day) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : d.rows("epg", e -> str(e, "channelId").equals(channelId))) {
            list.add(epgView(e, day));
        }
        list.sort((a, b) -> Long.compare(PortalData.lng(a, "startTime"), PortalData.lng(b, "startTime")));
        return list;
    }

    JsonObject epgView(JsonObject e) {
        return epgView(e, today());
    }

    JsonObject epgView(JsonObject e, String today) {
        long start = at(today, str(e, "start"));
        long end = at(today, str(e, "end"));
        JsonObject v = e.deepCopy();
        v.addProperty("epgDate", today);
        v.addProperty("startTime", start);
        v.addProperty("endTime", end);
        v.addProperty("duration", (end - start) / 1000);
        // a programme that is over has its recording, at the address the app plays (m3u8Path)
        if (str(e, "m3u8Path").isEmpty() && end <= System.currentTimeMillis()) {
            v.addProperty("m3u8Path", d.baseUrl() + "rft/record/" + str(e, "id") + "/" + today + ".m3u8");
        }
        return v;
    }

    JsonObject onAir(String channelId) {
        long now = System.currentTimeMillis();
        for (JsonObject e : epg(channelId)) {
            if (PortalData.lng(e, "startTime") <= now && now < PortalData.lng(e, "endTime")) {
                return e;
            }
        }
        return null;
    }

    JsonObject epgOf(JsonObject ch) {
        return epgOf(ch, today());
    }

    JsonObject epgOf(JsonObject ch, String day) {
        return Json.obj("channelName", str(ch, "channelName"), "dateTime", day,
                "liveSt", System.currentTimeMillis(), "list", Json.arr(epg(str(ch, "id"), day)));
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** When a comment was sent (its audit time, else its creation time), in milliseconds. */
    static long millis(JsonObject comment) {
        String time = str(comment, "auditTime").isEmpty() ? str(comment, "createtime") : str(comment, "auditTime");
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static long at(String day, String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(day + " " + time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    JsonObject comment(PortalServer.Req q, String field, String target) {
        JsonObject u = c.user(q);
        if (u == null) {
            return Json.fail("请先登录");
        }
        String txt = q.p("txt", q.p("content", "")).trim();
        if (txt.isEmpty()) {
            return Json.fail("评论内容不能为空");
        }
        if (target.isEmpty()) {
            return Json.fail("参数错误");
        }
        d.insert("rftComments", Json.obj(field, target, "txt", txt, "userId", str(u, "id"), "state", 1, "commentType", 1,
                "replyId", q.p("replyId", ""), "siteId", q.p("siteId", ""), "auditTime", d.now()));
        return Json.ok();
    }

    List<JsonObject> comments(java.util.function.Predicate<JsonObject> which) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : d.rows("rftComments", which)) {
            JsonObject v = x.deepCopy();
            JsonObject u = d.row("users", "id", str(x, "userId"));
            v.addProperty("userName", str(u, "username"));
            v.addProperty("userHeadImg", str(u, "headimg"));
            v.addProperty("userIcon", str(u, "headimg"));
            list.add(v);
        }
        return list;
    }
}
