/*
 * Stand-in for the news portal's server (see PortalServer): what users post. Neighbourhood posts
 * in the community plates (communityapi: plates, streets, following communities, posts, their
 * comments and praises), shots (shotapi: photos of the city sent in, with comments), a media
 * account's own short videos (paipai: created, published, listed), questions to government units
 * (politicsapi: units, questions and answers, satisfaction) and materials sent in for activities
 * (materialapi). Uploaded files are kept and named by the server's address for them.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import static portal.PortalData.num;
import static portal.PortalData.str;

final class PostRoutes {

    private final PortalData d;
    private final ContentRoutes c;

    private PostRoutes(PortalData d) {
        this.d = d;
        this.c = new ContentRoutes(d);
    }

    static void register(PortalServer s, PortalData d) {
        PostRoutes r = new PostRoutes(d);
        ContentRoutes c = r.c;
        CircleRoutes.register(s, d, r);

        // --- community plates, streets and neighbourhood posts
        for (String path : new String[]{"communityapi/api/community/fetchCommunityChannel", "communityapi/api/community/fetchCommunityChannelList"}) {
            s.on(path, q -> {
                String asked = q.p("plateId", q.p("pCode", ""));
                // "root" asks for the top plates, as an empty id does.
                String pid = "root".equals(asked) ? "" : asked;
                List<JsonObject> plates = d.rows("plates", p -> pid.isEmpty() ? str(p, "pid").isEmpty()
                        : str(p, "pid").equals(pid) || str(p, "code").equals(pid));
                return Json.ok("list", Json.arr(plates));
            });
        }
        s.on("communityapi/api/community/fetchCommunityList", q -> r.postPage(q, p -> q.p("plateId") == null
                || str(p, "plateId").equals(q.p("plateId")) || str(p, "topPlateId").equals(q.p("plateId"))));
        s.on("communityapi/api/community/searchCommunity", q -> {
            String kw = q.p("keyword", "");
            return r.postPage(q, p -> str(p, "title").contains(kw) || str(p, "content").contains(kw));
        });
        s.on("communityapi/api/community/fetchCommunityDetail", q -> {
            JsonObject p = d.row("posts", "id", q.p("contentId", q.p("id")));
            return p == null ? Json.fail("帖子不存在或已删除") : Json.ok("obj", r.postView(p, q));
        });
        s.on("communityapi/api/community/publishNeighborPost", q -> {
            JsonObject u = c.user(q);
            if (u == null) {
                return Json.fail("请先登录");
            }
            if (q.p("content", "").trim().isEmpty()) {
                return Json.fail("内容不能为空");
            }
            JsonObject post = Json.obj("userId", str(u, "id"), "title", q.p("title", ""), "content", q.p("content"),
                    "plateId", q.p("plateId", ""), "topPlateId", q.p("topPlateId", ""), "publishTime", d.now(), "state", 1,
                    "praiseCount", 0, "shareCount", 0, "visitCount", 0, "isOpenComment", 1, "siteId", q.p("siteId", ""));
            post.add("fileList", r.files(q));
            d.insert("posts", post);
            return Json.ok();
        });
        for (String path : new String[]{"communityapi/api/community/fetchNeighborDetail", "communityapi/api/community/fetchPraisedNeighborDetail",
                "communityapi/api/community/fetchNeighborComments"}) {
            s.on(path, q -> {
                String id = q.p("contentId", q.p("id", ""));
                JsonObject p = d.row("posts", "id", id);
                if (p == null) {
                    return Json.fail("帖子不存在或已删除");
                }
                List<JsonObject> comments = new ArrayList<>();
                for (JsonObject x : d.rows("comments", x -> str(x, "contentId").equals(id))) {
                    JsonObject v = c.commentView(x, q);
                    v.addProperty("praiseCount", num(v, "praiseNum"));
                    comments.add(v);
                }
                JsonObject page = Json.page(comments, q);
                page.add("totalBean", r.postView(p, q));
                return page;
            });
        }
        s.on("communityapi/api/community/postComment", q -> {
            q.params.putIfAbsent("txt", q.p("content", ""));
            q.params.putIfAbsent("replyId", q.p("pid", ""));
            JsonObject answer = (JsonObject) c.addComment(q);
            return num(answer, "status") == 200 ? Json.ok() : answer;
        });
        s.on("communityapi/api/community/followCommunity", q -> r.follow(q, q.p("communityIds", q.p("communityId", "")), true));
        s.on("communityapi/api/community/cancelFollowCommunity", q -> r.follow(q, q.p("communityId", q.p("communityIds", "")), false));
        s.on("communityapi/api/community/fetchStreetGroupList", q -> Json.ok("list", Json.arr(d.rows("streetGroups"))));
        s.on("communityapi/api/community/fetchGroupStreetList", q -> Json.ok("list", Json.arr(d.rows("streets",
                x -> q.p("groupId") == null || str(x, "groupId").equals(q.p("groupId"))))));
        s.on("communityapi/api/community/fetchMyStreetList", q -> {
            List<String> mine = d.marksOf("community", q.p("userId"));
            return Json.ok("list", Json.arr(d.rows("streets", x -> mine.contains(str(x, "id")))));
        });
        s.on("communityapi/api/community/fetchSpecifyStreet", q -> {
            JsonObject street = d.row("streets", "id", q.p("streetId", q.p("id", q.p("communityId"))));
            if (street == null && !d.rows("streets").isEmpty()) {
                street = d.rows("streets").get(0);
            }
            return street == null ? Json.fail("社区不存在") : Json.ok("info", street);
        });

        // --- shots
        s.on("shotapi/api/shot/uploadShot", q -> {
            JsonObject u = c.user(q);
            if (u == null) {
                return Json.fail("请先登录");
            }
            if (q.p("content", "").trim().isEmpty() && q.files.isEmpty()) {
                return Json.fail("内容不能为空");
            }
            JsonObject shot = Json.obj("userId", str(u, "id"), "title", q.p("title", ""), "content", q.p("content", ""),
                    "phone", q.p("phone", str(u, "phone")), "address", q.p("address", ""), "state", 1, "visitCount", 0, "shareCount", 0);
            shot.add("fileList", r.files(q));
            d.insert("shots", shot);
            return Json.ok();
        });
        // the shots (my list: those of the user the app names) whose text holds the keyword
        for (String path : new String[]{"shotapi/api/shot/getShotList", "shotapi/api/shot/getRecommendShotList", "shotapi/api/shot/getMyShotList"}) {
            s.on(path, q -> {
                String kw = q.p("keyword", "");
                String uid = path.endsWith("getMyShotList") ? q.p("userId", "") : null;
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject x : d.rows("shots", x -> num(x, "state") != 0 && (uid == null || str(x, "userId").equals(uid))
                        && (str(x, "title").contains(kw) || str(x, "content").contains(kw)))) {
                    list.add(r.shotView(x));
                }
                return Json.page(list, q);
            });
        }
        s.on("shotapi/api/shot/getShotDetails", q -> {
            JsonObject x = d.row("shots", "id", q.p("shootId", q.p("id")));
            if (x == null) {
                return Json.fail("内容不存在");
            }
            x.addProperty("visitCount", num(x, "visitCount") + 1);
            return Json.ok(r.shotView(x));
        });
        s.on("shotapi/api/shot/addShotComment", q -> {
            JsonObject u = c.user(q);
            if (u == null) {
                return Json.fail("请先登录");
            }
            if (d.row("shots", "id", q.p("shootId")) == null) {
                return Json.fail("内容不存在");
            }
            if (q.p("content", "").trim().isEmpty()) {
                return Json.fail("评论内容不能为空");
            }
            d.insert("shotComments", Json.obj("shootId", q.p("shootId"), "content", q.p("content"), "pid", q.p("pid", ""),
                    "userId", str(u, "id"), "userName", str(u, "username"), "headImage", str(u, "headimg"), "state", 1));
            return Json.ok();
        });
        for (String path : new String[]{"shotapi/api/shot/getCommentList", "shotapi/api/shot/getShotCommentList"}) {
            s.on(path, q -> Json.page(d.rows("shotComments", x -> str(x, "shootId").equals(q.p("shootId", ""))), q));
        }

        // --- a media account's short videos (paipai)
        s.on("mpapi/api/mp/paipai/getFileInfo", q -> Json.fail("对象存储服务未开通"));
        for (String path : new String[]{"mpapi/api/mp/paipai/uploadMedia", "mpapi/api/mp/paipai/uploadInputFile", "mpapi/api/mp/paipai/uploadFileWithMeta"}) {
            s.on(path, q -> {
                JsonArray files = r.files(q);
                if (files.size() == 0) {
                    return Json.fail("请选择文件");
                }
                String url = str(files.get(0).getAsJsonObject(), "path");
                // the id of the kept file, which a post names as its cover
                return Json.ok("id", str(files.get(0).getAsJsonObject(), "id"), "url", url, "fileUrl", url,
                        "data", Json.obj("url", url, "fileUrl", url), "list", files);
            });
        }
        // a shot's video, kept as the user uploads it; its address goes with the shot that names it
        s.on("mpapi/api/mp/paipai/uploadPaiPaiVideo", q -> {
            JsonArray files = r.files(q);
            if (files.size() == 0) {
                return Json.fail("请选择文件");
            }
            String url = str(files.get(0).getAsJsonObject(), "path");
            return Json.ok("path", url, "allPath", url);
        });
        s.on("mpapi/api/mp/paipai/createPaipai", q -> {
            JsonObject u = c.user(q);
            if (u == null) {
                return Json.fail("请先登录");
            }
            if (d.row("media", "id", q.p("mediaId")) == null) {
                return Json.fail("媒体号不存在");
            }
            if (!MediaRoutes.paiMedia(d, u).contains(q.p("mediaId"))) {
                return Json.fail("该媒体号不能发布拍拍");
            }
            // the cover is named by the id of its upload (or by its address)
            JsonObject upload = d.row("uploads", "id", q.p("cover", ""));
            String cover = upload == null ? q.p("cover", "") : str(upload, "url");
            JsonObject x = d.insert("mpContents", Json.obj("mediaId", q.p("mediaId"), "userId", str(u, "id"), "contentType", 18,
                    "title", q.p("title", ""), "description", q.p("description", ""), "moVideoPath", q.p("fileUrl", ""),
                    "mCoverImg_s", cover, "duration", q.i("duration", 0), "mListpattern", 4,
                    "publishTime", d.now(), "state", 0, "praiseCount", 0, "visitCount", 0, "shareCount", 0));
            return Json.ok("id", str(x, "id"), "cover", cover);
        });
        s.on("mpapi/api/mp/paipai/publishPaipai", q -> {
            JsonObject x = d.row("mpContents", "id", q.p("id"));
            if (x == null || !str(x, "userId").equals(q.p("userId", ""))) {
                return Json.fail("内容不存在");
            }
            x.addProperty("state", 1);
            x.addProperty("publishTime", d.now());
            return Json.ok();
        });
        s.on("mpapi/api/mp/paipai/getMyPaipai", q -> {
            String kw = q.p("keyword", "");
            List<JsonObject> mine = c.sorted("mpContents", n -> num(n, "contentType") == 18 && str(n, "userId").equals(q.p("userId", ""))
                    && str(n, "title").contains(kw));
            return Json.page(c.wrapAll(mine, q), q);
        });

        // --- questions to government units
        s.on("politicsapi/api/politics/getUnitList", q -> Json.ok("list", Json.arr(d.rows("units"))));
        s.on("politicsapi/api/politics/getCodeList", q -> Json.ok("list", Json.arr(d.rows("politicCodes",
                x -> q.p("type") == null || str(x, "type").equals(q.p("type"))))));
        s.on("politicsapi/api/politics/addQa", q -> {
            JsonObject u = c.user(q);
            if (u == null) {
                return Json.fail("请先登录");
            }
            if (q.p("title", "").trim().isEmpty() || q.p("content", "").trim().isEmpty()) {
                return Json.fail("标题和内容不能为空");
            }
            JsonObject unit = d.row("units", "id", q.p("handleId"));
            JsonObject qa = new JsonObject();
            q.params.forEach(qa::addProperty);
            qa.remove("id");
            qa.addProperty("speakUserId", str(u, "id"));
            qa.addProperty("speakUserName", q.p("speakUserName", str(u, "username")));
            qa.addProperty("handleUnitName", str(unit, "name"));
            qa.addProperty("handleState", 0);
            qa.addProperty("isOpen", 0);
            qa.add("picList", r.files(q));
            d.insert("qas", qa);
            return Json.ok();
        });
        s.on("politicsapi/api/politics/addQuestion", q -> {
            JsonObject qa = d.row("qas", "id", q.p("qaId"));
            if (qa == null) {
                return Json.fail("问题不存在");
            }
            d.insert("qaReplies", Json.obj("qaId", str(qa, "id"), "content", q.p("content", ""), "userId", q.p("userId", "")));
            return Json.ok();
        });
        s.on("politicsapi/api/politics/getQaList", q -> r.qaPage(q, x -> str(x, "speakUserId").equals(q.p("userId", ""))));
        s.on("politicsapi/api/politics/getOpenQaList", q -> r.qaPage(q, x -> num(x, "isOpen") == 1));
        s.on("politicsapi/api/politics/getQaIndexList", q -> r.qaPage(q, x -> num(x, "isOpen") == 1));
        s.on("politicsapi/api/politics/getQaDetail", q -> {
            JsonObject qa = d.row("qas", "id", q.p("qaId", q.p("id")));
            if (qa == null) {
                return Json.fail("问题不存在");
            }
            JsonObject v = qa.deepCopy();
            List<String> replies = new ArrayList<>();
            for (JsonObject x : d.rows("qaReplies", x -> str(x, "qaId").equals(str(qa, "id")))) {
                replies.add(0, str(x, "content"));
            }
            v.add("list", Json.value(replies));
            return Json.ok(v);
        });
        s.on("politicsapi/api/politics/setSatisfy", q -> {
            JsonObject qa = d.row("qas", "id", q.p("qaId"));
            if (qa == null || !str(qa, "speakUserId").equals(q.p("userId", ""))) {
                return Json.fail("问题不存在");
            }
            qa.addProperty("satisfy", q.i("satisfy", 1));
            return Json.ok();
        });
        s.on("politicsapi/api/politics/getContentList", q -> {
            String kw = q.p("keyword", "");
            return Json.page(d.rows("politicContents", x -> str(x, "title").contains(kw)
                    && (q.p("contentType") == null || str(x, "contentType").equals(q.p("contentType")))), q);
        });
        s.on("politicsapi/api/politics/getNewsContent", q -> {
            JsonObject x = d.row("politicContents", "id", q.p("contentId", q.p("id")));
            return x == null ? Json.fail("内容不存在") : Json.ok(x);
        });
        s.on("politicsapi/api/politics/addContentVisit", q -> {
            JsonObject x = d.row("politicContents", "id", q.p("contentId"));
            if (x != null) {
                x.addProperty("visitCount", num(x, "visitCount") + 1);
            }
            return Json.ok();
        });

        // --- materials sent in for activities
        s.on("materialapi/api/material/fetchActivityList", q -> Json.page(d.rows("materialActivities"), q));
        s.on("materialapi/api/material/fetchMaterialList", q -> Json.page(d.rows("materials", x -> str(x, "userId").equals(q.p("userId", ""))), q));
        for (String path : new String[]{"materialapi/api/material/uploadPicture", "materialapi/api/material/uploadVideo"}) {
            s.on(path, q -> {
                JsonArray files = r.files(q);
                if (files.size() == 0) {
                    return Json.fail("请选择文件");
                }
                JsonObject f = files.get(0).getAsJsonObject();
                return Json.ok("url", str(f, "path"), "fileUrl", str(f, "path"), "id", str(f, "id"));
            });
        }
        s.on("materialapi/api/material/uploadVideoCallback", q -> Json.ok());
        for (String path : new String[]{"materialapi/api/material/uploadMaterial", "materialapi/api/material/uploadShotToActivity"}) {
            s.on(path, q -> {
                if (q.p("userId") == null) {
                    return Json.fail("请先登录");
                }
                JsonObject m = new JsonObject();
                q.params.forEach(m::addProperty);
                m.remove("id");
                d.insert("materials", m);
                return Json.obj("code", 200, "status", 200, "msg", "成功", "mes", "成功");
            });
        }
    }

    // ------------------------------------------------------------------ helpers

    /** The files of a multipart request, kept; as the app's file beans read them. */
    JsonArray files(PortalServer.Req q) {
        JsonArray files = new JsonArray();
        int sort = 0;
        for (String name : q.files.keySet()) {
            JsonObject f = d.keepFile(name, q.files.get(name), q.p("userId"));
            String suffix = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
            files.add(Json.obj("id", str(f, "id"), "filename", name, "realname", name, "suffix", suffix,
                    "path", str(f, "url"), "path_s", str(f, "url"), "url", str(f, "url"), "sort", String.valueOf(sort++),
                    "fileType", suffix.matches("(?i)mp4|mov|3gp") ? 2 : 1));
        }
        return files;
    }

    JsonObject postView(JsonObject p, PortalServer.Req q) {
        JsonObject v = p.deepCopy();
        String id = str(p, "id");
        JsonObject u = d.row("users", "id", str(p, "userId"));
        JsonObject plate = d.row("plates", "id", str(p, "plateId"));
        v.addProperty("userName", str(u, "username"));
        v.addProperty("userImg", str(u, "headimg"));
        v.addProperty("personalSignature", str(u, "comment"));
        v.addProperty("plateName", str(plate, "name"));
        v.addProperty("plateCode", str(plate, "code"));
        v.addProperty("topPlateName", str(plate, "name"));
        v.addProperty("praiseCount", num(p, "praiseCount") + d.markCount("praise", id));
        v.addProperty("isPraise", d.marked("praise", q.p("userId", ""), id) ? 1 : 0);
        v.addProperty("commentCount", d.rows("comments", x -> str(x, "contentId").equals(id)).size());
        if (!v.has("fileList") && v.has("files")) {
            v.add("fileList", v.get("files"));
        }
        if (!v.has("files") && v.has("fileList")) {
            v.add("files", v.get("fileList"));
        }
        if (!v.has("itemType")) {
            // How the circle's lists lay a post out: 0 text, 1 one picture, 2 several, 3 a video.
            JsonArray files = v.has("files") && v.get("files").isJsonArray() ? v.getAsJsonArray("files") : new JsonArray();
            boolean video = false;
            for (int i = 0; i < files.size(); i++) {
                video |= files.get(i).isJsonObject() && num(files.get(i).getAsJsonObject(), "fileType") == 2;
            }
            v.addProperty("itemType", files.size() == 0 ? 0 : video ? 3 : files.size() == 1 ? 1 : 2);
        }
        return v;
    }

    JsonObject postPage(PortalServer.Req q, Predicate<JsonObject> which) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : c.sorted("posts", which)) {
            list.add(postView(p, q));
        }
        return Json.page(list, q);
    }

    JsonObject shotView(JsonObject x) {
        JsonObject v = x.deepCopy();
        v.addProperty("commentCount", d.rows("shotComments", y -> str(y, "shootId").equals(str(x, "id"))).size());
        return v;
    }

    JsonObject qaPage(PortalServer.Req q, Predicate<JsonObject> which) {
        String kw = q.p("keyword", "");
        return Json.page(d.rows("qas", which.and(x -> str(x, "title").contains(kw)
                && (q.p("politicType") == null || str(x, "politicType").equals(q.p("politicType"))))), q);
    }

    JsonObject follow(PortalServer.Req q, String ids, boolean on) {
        if (q.p("userId") == null) {
            return Json.fail("请先登录");
        }
        for (String id : Arrays.asList(ids.split(","))) {
            if (!id.trim().isEmpty()) {
                d.mark("community", q.p("userId"), id.trim(), on);
            }
        }
        return Json.ok();
    }
}
