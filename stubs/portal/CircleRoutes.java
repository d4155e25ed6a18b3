/*
 * Stand-in for the news portal's server (see PortalServer): the community circle as the app's
 * StraitCircleApi calls it (communityapi): posts of the plates with their files, written and deleted
 * by their users, praised and shared; comments on them with replies and praise; topics of the plates
 * and following them; following users, user pages and the recommended users. Posts, plates and
 * comments are the same tables the neighbourhood paths of PostRoutes answer from.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

import static portal.PortalData.num;
import static portal.PortalData.str;

final class CircleRoutes {

    private final PortalData d;
    private final ContentRoutes c;
    private final PostRoutes posts;

    private CircleRoutes(PortalData d, PostRoutes posts) {
        this.d = d;
        this.c = new ContentRoutes(d);
        this.posts = posts;
    }

    static void register(PortalServer s, PortalData d, PostRoutes posts) {
        CircleRoutes r = new CircleRoutes(d, posts);

        // --- posts: written with files uploaded before, listed by plate, user, topic; deleted by their writer
        s.on("communityapi/api/community/uploadFiles", q -> {
            if (r.c.user(q) == null) {
                return Json.fail("请先登录");
            }
            return Json.ok("list", r.posts.files(q));
        });
        s.on("communityapi/api/community/publishPost", q -> {
            JsonObject u = r.c.user(q);
            if (u == null) {
                return Json.fail("请先登录");
            }
            if (q.p("content", "").trim().isEmpty()) {
                return Json.fail("内容不能为空");
            }
            JsonObject plate = d.row("plates", "code", q.p("plateCode", ""));
            JsonObject post = q.p("id") == null ? null : d.row("posts", "id", q.p("id"));
            if (post != null && !str(post, "userId").equals(str(u, "id"))) {
                return Json.fail("无权修改该帖子");
            }
            boolean isNew = post == null;
            if (isNew) {
                post = Json.obj("userId", str(u, "id"), "publishTime", d.now(), "createtime", d.now(), "state", 1,
                        "praiseCount", 0, "shareCount", 0, "visitCount", 0, "isOpenComment", 1, "siteId", q.p("siteId", ""));
            }
            post.addProperty("title", q.p("title", ""));
            post.addProperty("content", q.p("content"));
            post.addProperty("address", q.p("address", ""));
            post.addProperty("plateId", str(plate, "id"));
            post.addProperty("topPlateId", plate == null ? "" : str(plate, "pid"));
            post.addProperty("plateName", str(plate, "name"));
            post.add("files", r.uploads(q.p("fileIds", "")));
            post.add("topicIdAndName", r.topicsNamed(q.p("topicIds", "")));
            if (isNew) {
                d.insert("posts", post);
            }
            return Json.ok();
        });
        s.on("communityapi/api/community/deletePost", q -> {
            JsonObject p = d.row("posts", "id", q.p("id", q.p("contentId", "")));
            if (p == null) {
                return Json.fail("帖子不存在或已删除");
            }
            if (!str(p, "userId").equals(q.p("userId", ""))) {
                return Json.fail("无权删除该帖子");
            }
            d.delete("posts", x -> x == p);
            return Json.ok();
        });
        s.on("communityapi/api/community/fetchPostListByCode", q -> r.postPage(q, r.inPlate(q.p("code", ""))));
        s.on("communityapi/api/community/fetchHotPostList", q -> r.postPage(q, p -> true));
        s.on("communityapi/api/community/fetchMyPostList", q -> r.postPage(q, p -> str(p, "userId").equals(q.p("userId", ""))));
        s.on("communityapi/api/community/fetchUserPostList", q -> r.postPage(q, p -> str(p, "userId").equals(q.p("userId", ""))));
        s.on("communityapi/api/community/fetchUserPostListByCode", q -> r.postPage(q,
                r.inPlate(q.p("code", "")).and(p -> str(p, "userId").equals(q.p("userId", "")))));
        s.on("communityapi/api/community/fetchTopicPostList", q -> {
            String topicId = q.p("topicId", "");
            return r.postPage(q, p -> r.topicIdsOf(p).contains(topicId));
        });
        s.on("communityapi/api/community/praisePost", q -> r.mark(q, "praise", q.p("contentId", ""), true));
        s.on("communityapi/api/community/cancelPraisePost", q -> r.mark(q, "praise", q.p("contentId", ""), false));
        s.on("communityapi/api/community/collectPost", q -> r.mark(q, "collect", q.p("contentId", ""), true));
        s.on("communityapi/api/community/addShareCount", q -> {
            JsonObject p = d.row("posts", "id", q.p("contentId", ""));
            if (p == null) {
                return Json.fail("帖子不存在或已删除");
            }
            p.addProperty("shareCount", num(p, "shareCount") + 1);
            return Json.ok();
        });

        // --- comments of a post (top level, each with its first replies), their replies, praise, deleting one's own
        s.on("communityapi/api/community/fetchCommentList", q -> {
            String contentId = q.p("contentId", "");
            JsonObject page = r.c.commentPage(q, contentId, true);
            page.addProperty("isLastPage", page.get("lastPage").getAsBoolean());
            // The list's first item carries the post's comment total, as the comment screens read it.
            int total = d.rows("comments", x -> str(x, "contentId").equals(contentId) && num(x, "state") == 1).size();
            page.getAsJsonArray("list").forEach(e -> e.getAsJsonObject().addProperty("commentNum", total));
            return page;
        });
        s.on("communityapi/api/community/fetchCommentReplyList", q -> {
            String id = q.p("id", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : d.rows("comments", x -> str(x, "firstCommentId").equals(id))) {
                list.add(r.c.commentView(x, q));
            }
            return r.listPage(list, q);
        });
        s.on("communityapi/api/community/praiseComment", q -> r.mark(q, "commentPraise", q.p("commentId", ""), true));
        s.on("communityapi/api/community/cancelPraiseComment", q -> r.mark(q, "commentPraise", q.p("commentId", ""), false));
        s.on("communityapi/api/community/deleteComment", q -> {
            JsonObject x = d.row("comments", "id", q.p("id", ""));
            if (x == null) {
                return Json.fail("评论不存在或已删除");
            }
            if (!str(x, "userId").equals(q.p("userId", ""))) {
                return Json.fail("无权删除该评论");
            }
            String id = str(x, "id");
            d.delete("comments", y -> y == x || str(y, "firstCommentId").equals(id));
            return Json.ok();
        });

        // --- topics of the plates and following them
        s.on("communityapi/api/community/fetchTopicList", q -> {
            String code = q.p("plateCode", "");
            return r.listPage(r.topicViews(q, t -> code.isEmpty() || str(t, "plateCode").equals(code)), q);
        });
        s.on("communityapi/api/community/fetchMyTopicList", q -> {
            List<String> mine = d.marksOf("topicFollow", q.p("userId", ""));
            return r.listPage(r.topicViews(q, t -> mine.contains(str(t, "id"))), q);
        });
        s.on("communityapi/api/community/fetchTopicInfo", q -> {
            List<JsonObject> one = r.topicViews(q, t -> str(t, "id").equals(q.p("topicId", "")));
            return one.isEmpty() ? Json.fail("话题不存在") : Json.ok("obj", one.get(0));
        });
        // the city life circle's cards (cityapi): a topic with its posts; a plate with its posts and
        // who wrote them; the ranking file: the users who wrote posts, the most first
        s.on("cityapi/topic/getTopicDetail", q -> {
            JsonObject t = d.row("circleTopics", "id", q.p("topicId", ""));
            if (t == null) {
                return Json.fail("话题不存在");
            }
            JsonObject o = r.postPage(q, p -> r.topicIdsOf(p).contains(str(t, "id")));
            o.addProperty("topicName", str(t, "title"));
            return o;
        });
        s.on("cityapi/plate/getPlateDetail", q -> {
            JsonObject plate = d.row("plates", "id", q.p("id", ""));
            if (plate == null) {
                return Json.fail("板块不存在");
            }
            JsonObject v = plate.deepCopy();
            JsonObject page = r.postPage(q, r.inPlate(str(plate, "code")));
            JsonArray list = page.getAsJsonArray("list");
            List<String> writers = new ArrayList<>();
            JsonArray heads = new JsonArray();
            list.forEach(p -> {
                String userId = str(p.getAsJsonObject(), "userId");
                if (!writers.contains(userId)) {
                    writers.add(userId);
                    heads.add(str(p.getAsJsonObject(), "userImg"));
                }
            });
            v.add("contentList", list);
            v.add("contentNum", page.get("total"));
            v.addProperty("userNum", writers.size());
            v.add("headImgList", heads);
            return Json.ok("obj", v);
        });
        s.on("json/city/userRank.json", q -> {
            ToIntFunction<JsonObject> written = u -> d.rows("posts", p -> str(p, "userId").equals(str(u, "id"))).size();
            List<JsonObject> users = d.rows("users", u -> written.applyAsInt(u) > 0);
            users.sort(Comparator.comparingInt(written).reversed());
            JsonArray list = new JsonArray();
            users.forEach(u -> list.add(Json.obj("userId", str(u, "id"), "username", str(u, "username"), "headimg", str(u, "headimg"))));
            return Json.obj("list", list);
        });
        s.on("communityapi/api/community/followTopic", q -> r.mark(q, "topicFollow", q.p("topicId", ""), true));
        s.on("communityapi/api/community/cancelFollowTopic", q -> r.mark(q, "topicFollow", q.p("topicId", ""), false));

        // --- users: following, the followed, pages, recommended
        s.on("communityapi/api/community/followUser", q -> r.mark(q, "attention", q.p("targetUserId", ""), true));
        s.on("communityapi/api/community/cancelFollowUser", q -> r.mark(q, "attention", q.p("targetUserId", ""), false));
        s.on("communityapi/api/community/fetchMyAttentionUserList", q -> {
            List<String> mine = d.marksOf("attention", q.p("userId", ""));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : d.rows("users", u -> mine.contains(str(u, "id")))) {
                list.add(Json.obj("id", str(u, "id"), "username", str(u, "username"), "headimg", str(u, "headimg"),
                        "fansNum", d.markCount("attention", str(u, "id"))));
            }
            return r.listPage(list, q);
        });
        s.on("communityapi/api/community/fetchRecommendFriendList", q -> {
            String me = q.p("userId", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : d.rows("users", u -> !str(u, "id").equals(me))) {
                list.add(Json.obj("userId", str(u, "id"), "username", str(u, "username"), "headimg", str(u, "headimg"),
                        "isAttention", d.marked("attention", me, str(u, "id")) ? 1 : 0));
            }
            return r.listPage(list, q);
        });
        s.on("communityapi/api/community/fetchHaveAttention", q -> {
            String me = q.p("userId", "");
            return Json.ok("obj", Json.obj("isAttentionTopic", !d.marksOf("topicFollow", me).isEmpty(),
                    "isAttentionUser", !d.marksOf("attention", me).isEmpty()));
        });
        s.on("communityapi/api/community/fetchUserPage", q -> {
            JsonObject u = d.row("users", "id", q.p("userId", ""));
            if (u == null) {
                return Json.fail("用户不存在");
            }
            String id = str(u, "id");
            return Json.ok("obj", Json.obj("userName", str(u, "username"), "userImg", str(u, "headimg"), "url", "",
                    "attentionCount", d.marksOf("attention", id).size(), "followCount", d.markCount("attention", id),
                    "isAttention", d.marked("attention", q.p("loginUserId", ""), id) ? 1 : 0,
                    "isShowList", num(u, "isShowList") == 0 && !u.has("isShowList") ? 1 : num(u, "isShowList")));
        });
        s.on("communityapi/api/community/setShowState", q -> {
            JsonObject u = r.c.user(q);
            if (u == null) {
                return Json.fail("请先登录");
            }
            u.addProperty("isShowList", q.i("isShow", 1));
            return Json.ok();
        });
    }

    // ------------------------------------------------------------------ helpers

    /** Posts of a plate named by its code, or of its child plates; every post for no code. */
    Predicate<JsonObject> inPlate(String code) {
        if (code.isEmpty()) {
            return p -> true;
        }
        JsonObject plate = d.row("plates", "code", code);
        String id = plate == null ? "-" : str(plate, "id");
        return p -> str(p, "plateId").equals(id) || str(p, "topPlateId").equals(id);
    }

    JsonObject postPage(PortalServer.Req q, Predicate<JsonObject> which) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : c.sorted("posts", which)) {
            list.add(posts.postView(p, q));
        }
        return listPage(list, q);
    }

    /** A page under the names the app's list beans read (isLastPage beside lastPage). */
    JsonObject listPage(List<JsonObject> list, PortalServer.Req q) {
        JsonObject page = Json.page(list, q);
        page.addProperty("isLastPage", page.get("lastPage").getAsBoolean());
        return page;
    }

    JsonObject mark(PortalServer.Req q, String kind, String targetId, boolean on) {
        if (q.p("userId") == null) {
            return Json.fail("请先登录");
        }
        if (targetId.isEmpty()) {
            return Json.fail("参数错误");
        }
        d.mark(kind, q.p("userId"), targetId, on);
        return Json.ok();
    }

    /** The kept uploads named by a comma list of ids, as the post's files. */
    JsonArray uploads(String ids) {
        JsonArray files = new JsonArray();
        int sort = 0;
        for (String id : Arrays.asList(ids.split(","))) {
            JsonObject f = d.row("uploads", "id", id.trim());
            if (f == null) {
                continue;
            }
            String name = str(f, "name");
            String suffix = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
            files.add(Json.obj("id", str(f, "id"), "filename", name, "realname", name, "suffix", suffix,
                    "path", str(f, "url"), "path_s", str(f, "url"), "sort", sort++,
                    "fileType", suffix.matches("(?i)mp4|mov|3gp") ? 2 : 1));
        }
        return files;
    }

    JsonArray topicsNamed(String ids) {
        JsonArray list = new JsonArray();
        for (String id : Arrays.asList(ids.split(","))) {
            JsonObject t = d.row("circleTopics", "id", id.trim());
            if (t != null) {
                list.add(Json.obj("topicId", str(t, "id"), "topicName", str(t, "title")));
            }
        }
        return list;
    }

    List<String> topicIdsOf(JsonObject post) {
        List<String> ids = new ArrayList<>();
        if (post.has("topicIdAndName") && post.get("topicIdAndName").isJsonArray()) {
            post.getAsJsonArray("topicIdAndName").forEach(e -> ids.add(str(e.getAsJsonObject(), "topicId")));
        }
        return ids;
    }

    List<JsonObject> topicViews(PortalServer.Req q, Predicate<JsonObject> which) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : d.rows("circleTopics", which)) {
            JsonObject v = t.deepCopy();
            String id = str(t, "id");
            JsonObject plate = d.row("plates", "code", str(t, "plateCode"));
            v.addProperty("plateName", str(plate, "name"));
            v.addProperty("isAttentionTopic", d.marked("topicFollow", q.p("userId", ""), id) ? 1 : 0);
            v.addProperty("topicCommentNum", d.rows("posts", p -> topicIdsOf(p).contains(id)).size());
            list.add(v);
        }
        return list;
    }
}
