/*
 * Stand-in for the news portal's server (see PortalServer): users and what they do: sign-in by
 * phone and verification code (the code is kept by the server; a test reads it with
 * PortalServer.codeSentTo) or by password, registering, the user's profile and password, following
 * other users, the users' posts (city circle), the user's comments and replies to them, feedback,
 * pushed messages, translation reminders and usage reports.
 */
package portal;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static portal.PortalData.str;
import static portal.PortalData.num;

final class UserRoutes {

    private final PortalData d;
    private final ContentRoutes c;

    private UserRoutes(PortalData d) {
        this.d = d;
        this.c = new ContentRoutes(d);
    }

    static void register(PortalServer s, PortalData d) {
        UserRoutes r = new UserRoutes(d);
        ContentRoutes c = r.c;

        // --- sign-in and profile (memberapi)
        for (String path : new String[]{"memberapi/api/member/sendAuthCode", "memberapi/api/member/sendLoginCode",
                "memberapi/api/member/sendChangePhoneCode", "memberapi/api/member/sendForgotPwdCode"}) {
            s.on(path, r::sendCode);
        }
        s.on("memberapi/api/member/doMLoginOrRegis", r::loginByCode);
        s.on("memberapi/api/member/doMLogin", r::login);
        s.on("memberapi/api/member/doMRegis", r::register);
        s.on("memberapi/api/member/isRegister", q -> Json.ok("isRegister", d.row("users", "phone", q.p("phone")) == null ? 0 : 1));
        s.on("memberapi/api/member/getInfo", r::userInfo);
        // a mini program's SDK asks for the user that its host's key (userInfo) names
        s.on("miniprogramapi/user/info", q -> {
            JsonObject u = d.row("users", "us", q.p("userInfo"));
            return u == null ? Json.fail("请先登录") : Json.ok(r.profile(u));
        });
        s.on("memberapi/api/member/updateInfo", r::modifyUserInfo);
        for (String path : new String[]{"memberapi/api/member/uploadFile", "memberapi/api/member/uploadTempHeadFile"}) {
            s.on(path, r::uploadHeadImg);
        }
        for (String path : new String[]{"memberapi/api/member/userSignOut", "memberapi/api/member/v2/doMThirdLoginout"}) {
            s.on(path, r::logout);
        }
        s.on("memberapi/api/member/checkPass", q -> {
            JsonObject u = c.user(q);
            return u != null && str(u, "password").equals(q.p("password", q.p("oldPassword", ""))) ? Json.ok() : Json.fail("密码错误");
        });
        s.on("memberapi/api/member/doChangePass", q -> {
            JsonObject u = c.user(q);
            if (u == null) {
                return Json.fail("请先登录");
            }
            if (!str(u, "password").isEmpty() && !str(u, "password").equals(q.p("oldPassword", q.p("oldPass", "")))) {
                return Json.fail("原密码错误");
            }
            return r.setPassword(u, q.p("password", q.p("newPassword", q.p("newPass", ""))));
        });
        s.on("memberapi/api/member/doResetPass", q -> {
            JsonObject u = d.row("users", "phone", q.p("phone"));
            if (u == null) {
                return Json.fail("该手机号未注册");
            }
            if (!d.useCode(q.p("phone"), q.p("authCode", q.p("code", "")))) {
                return Json.fail("验证码错误或已过期");
            }
            return r.setPassword(u, q.p("password", q.p("newPassword", "")));
        });
        // the app's password recovery: the code sent to the phone (nonce) and the new password (pass)
        s.on("memberapi/api/member/findBackPasswordByNoice", q -> {
            JsonObject u = d.row("users", "phone", q.p("phone"));
            if (u == null) {
                return Json.fail("该手机号未注册");
            }
            if (!d.useCode(q.p("phone"), q.p("nonce", ""))) {
                return Json.fail("验证码错误或已过期");
            }
            return r.setPassword(u, q.p("pass", ""));
        });
        s.on("memberapi/api/member/changePhone", q -> {
            JsonObject u = c.user(q);
            String phone = q.p("phone", q.p("newPhone", ""));
            if (u == null) {
                return Json.fail("请先登录");
            }
            if (d.row("users", "phone", phone) != null) {
                return Json.fail("该手机号已被使用");
            }
            if (!d.useCode(phone, q.p("nonce", q.p("authCode", q.p("code", ""))))) {
                return Json.fail("验证码错误或已过期");
            }
            u.addProperty("phone", phone);
            return Json.ok();
        });
        s.on("memberapi/api/member/setInviteCode", q -> {
            JsonObject u = c.user(q);
            JsonObject inviter = d.row("users", "inviteCode", q.p("inviteCode"));
            if (u == null) {
                return Json.fail("请先登录");
            }
            if (inviter == null || inviter == u) {
                return Json.fail("邀请码无效");
            }
            u.addProperty("invitedBy", str(inviter, "id"));
            return Json.ok();
        });
        s.on("memberapi/api/member/getInviteInfo", q -> {
            JsonObject u = c.user(q);
            if (u == null) {
                return Json.fail("请先登录");
            }
            int invited = d.rows("users", x -> str(x, "invitedBy").equals(str(u, "id"))).size();
            // the points of one invitation (the invite rule of integralEvents) and what they came to
            JsonObject rule = d.row("integralEvents", "code", "inviteCode");
            int integral = rule == null ? 0 : num(rule, "integral");
            return Json.ok("inviteCode", str(u, "inviteCode"), "myInviteCode", str(u, "inviteCode"), "inviteNum", invited,
                    "count", invited, "integral", integral, "integralCount", invited * integral);
        });
        // --- the user's town (street or department) binding: the templates offered, the towns of a
        // template (with their communities), binding one, and the user's binding
        s.on("json/yw-template.json", q -> Json.obj("template", d.array("bindTemplates")));
        s.on("auxiliaryapi/yw/get/town-list", q -> Json.ok("list", Json.arr(d.rows("towns",
                x -> q.p("template") == null || str(x, "template").equals(q.p("template"))))));
        s.on("auxiliaryapi/yw/user/bind", q -> {
            JsonObject u = c.user(q);
            JsonObject town = d.row("towns", "id", q.p("modilarrankId"));
            if (u == null) {
                return Json.fail("请先登录");
            }
            if (town == null) {
                return Json.fail("街道不存在");
            }
            JsonObject cottage = null;
            if (q.p("cottageId") != null) {
                for (com.google.gson.JsonElement e : town.getAsJsonArray("modilarrankCottageVos")) {
                    if (str(e.getAsJsonObject(), "id").equals(q.p("cottageId"))) {
                        cottage = e.getAsJsonObject();
                    }
                }
                if (cottage == null) {
                    return Json.fail("社区不存在");
                }
            }
            d.delete("townBindings", x -> str(x, "userId").equals(str(u, "id")));
            JsonObject binding = Json.obj("userId", str(u, "id"), "rankModilarId", str(town, "id"),
                    "rankModilarConfigId", str(town, "id"), "rankModilarName", str(town, "displayName"),
                    "template", str(town, "template"), "lastModifyTimestamp", System.currentTimeMillis(), "state", 1,
                    "channelId", str(town, "channelId"), "alias", str(town, "alias"));
            if (cottage != null) {
                binding.add("cottage", cottage.deepCopy());
            }
            d.insert("townBindings", binding);
            return Json.ok();
        });
        s.on("auxiliaryapi/yw/get/user/bind-info", q -> {
            JsonObject u = c.user(q);
            if (u == null) {
                return Json.fail("请先登录");
            }
            JsonObject binding = d.row("townBindings", "userId", str(u, "id"));
            return binding == null ? Json.ok() : Json.ok(binding);
        });
        s.on("memberapi/api/member/checkSensitiveWords", q -> {
            String text = q.p("txt", q.p("content", q.p("words", q.p("username", ""))));
            for (JsonObject w : d.rows("forbiddenWords")) {
                if (!str(w, "word").isEmpty() && text.contains(str(w, "word"))) {
                    return Json.fail("内容含有敏感词");
                }
            }
            return Json.ok();
        });
        s.on("memberapi/api/member/identityAuth", q -> {
            JsonObject u = c.user(q);
            if (u == null) {
                return Json.fail("请先登录");
            }
            JsonObject audit = new JsonObject();
            q.params.forEach(audit::addProperty);
            audit.addProperty("auditStatus", 0);
            d.insert("realNameAudits", audit);
            return Json.ok();
        });
        s.on("memberapi/realAuth/getLatestAudit", q -> {
            List<JsonObject> mine = d.rows("realNameAudits", x -> str(x, "userId").equals(q.p("userId", "")));
            return mine.isEmpty() ? Json.ok("data", null) : Json.ok("data", mine.get(0));
        });

        // --- the user's comments, feedback, messages, settings
        for (String path : new String[]{"contentapi/api/content/getMyCommentList", "bbsapi/api/contentComment/getMyCommentList"}) {
            s.on(path, r::myComments);
        }
        for (String path : new String[]{"contentapi/api/content/getAtMeCommentList", "mpapi/api/mp/comment/getCommentForMe",
                "bbsapi/api/contentComment/getReceivedCommentList"}) {
            s.on(path, q -> {
                String uid = q.p("userId", "");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject x : d.rows("comments", x -> {
                    JsonObject replied = d.row("comments", "id", str(x, "replyId"));
                    return replied != null && str(replied, "userId").equals(uid) && !str(x, "userId").equals(uid);
                })) {
                    JsonObject v = c.commentView(x, q);
                    v.addProperty("originalTitle", str(c.anyContent(str(x, "contentId")), "title"));
                    list.add(v);
                }
                return Json.page(list, q);
            });
        }
        s.on("mpapi/api/mp/content/getMyCollectContentList", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : d.marksOf("mpCollect", q.p("userId"))) {
                JsonObject n = d.row("mpContents", "id", id);
                if (n != null) {
                    list.add(c.view(n, q));
                }
            }
            return Json.page(list, q);
        });
        s.on("operationapi/api/operation/feedback/doFeedback", r::feedback);
        s.on("operationapi/api/operation/feedback/list", q -> Json.page(d.rows("feedback",
                f -> str(f, "userId").equals(q.p("userId", ""))), q));
        // the messages pushed to the app (pushes: a text of its own, type 1, or a news item it links),
        // the latest first
        s.on("operationapi/api/operation/push/pushContentList", q -> {
            List<JsonObject> list = d.rows("pushes");
            list.sort((a, b) -> str(b, "createtime").compareTo(str(a, "createtime")));
            JsonObject page = Json.page(list, q);
            page.addProperty("noMoreData", !page.get("hasNextPage").getAsBoolean());
            return page;
        });
        s.on("operationapi/api/operation/push/getPushDetail", q -> {
            JsonObject push = d.row("pushes", "id", q.p("id"));
            return push == null ? Json.fail("消息不存在") : Json.ok("data", push);
        });
        // the translation reminders of the user's phone, the latest first, and one of them
        s.on("translationapi/message/getMessageList", q -> {
            List<JsonObject> list = d.rows("translationMessages", x -> str(x, "phone").equals(q.p("phone", "")));
            list.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            return Json.page(list, q);
        });
        s.on("translationapi/message/getMessageInfo", q -> {
            JsonObject x = d.row("translationMessages", "id", q.p("id"));
            return x == null ? Json.fail("消息不存在") : Json.ok("obj", x);
        });
        for (String path : new String[]{"operationapi/api/operation/statistics/useAppReport", "operationapi/api/operation/statistics/openApp",
                "signapi/third/log/acceptLog",
                "miniprogramlog/behavior"}) {
            s.on(path, q -> {
                JsonObject report = new JsonObject();
                q.params.forEach(report::addProperty);
                report.addProperty("path", q.path);
                d.insert("statistics", report);
                return Json.ok();
            });
        }
        s.on("openOrCloseRecommend", q -> {
            JsonObject u = c.user(q);
            if (u == null) {
                return Json.fail("请先登录");
            }
            u.addProperty("isOpenRecommend", q.p("isOpen", q.p("status", "1")));
            return Json.ok();
        });
        s.on("contentapi/api/content/getDownloadPage", q -> Json.ok("url", str(d.doc("site"), "downloadUrl"),
                "downloadUrl", str(d.doc("site"), "downloadUrl")));

        s.on("cityapi/attention/attentionUser", q -> r.attention(q, true));
        s.on("cityapi/attention/cancelAttentionUser", q -> r.attention(q, false));
        s.on("memberapi/api/member/subscribe", q -> {
            if (q.p("userId") == null) {
                return Json.fail("请先登录");
            }
            String target = q.p("channelId", q.p("id", q.p("code")));
            if (target == null) {
                return Json.fail("参数错误");
            }
            d.mark("memberSubscribe", q.p("userId"), target, !"0".equals(q.p("type", q.p("isSubscribe", "1"))));
            return Json.ok();
        });
        s.on("cityapi/home/getContentDetail", q -> {
            JsonObject post = d.row("posts", "id", q.p("contentId", q.p("id")));
            if (post == null) {
                return Json.fail("帖子不存在或已删除");
            }
            JsonObject v = post.deepCopy();
            String uid = q.p("userId", "");
            JsonObject u = d.row("users", "id", str(post, "userId"));
            v.addProperty("userName", str(u, "username"));
            v.addProperty("userImg", str(u, "headimg"));
            v.addProperty("isPraise", d.marked("praise", uid, str(post, "id")) ? 1 : 0);
            v.addProperty("praiseCount", PortalData.num(post, "praiseCount") + d.markCount("praise", str(post, "id")));
            v.addProperty("isAttention", d.marked("cityAttention", uid, str(post, "userId")) ? 1 : 0);
            v.addProperty("commentCount", d.rows("comments", x -> str(x, "contentId").equals(str(post, "id"))).size());
            return Json.ok("obj", v);
        });
    }

    // ------------------------------------------------------------------ sign-in and profile

    /** Sends (keeps) a verification code for a phone. */
    JsonObject sendCode(PortalServer.Req q) {
        String phone = q.p("phone", q.p("mobile", ""));
        if (!phone.matches("1\\d{10}")) {
            return Json.fail("手机号格式不正确");
        }
        d.sendCode(phone);
        return Json.ok();
    }

    /** Signs in with phone and code; a phone not seen before gets a new user. */
    JsonObject loginByCode(PortalServer.Req q) {
        String phone = q.p("phone", q.p("mobile", ""));
        if (!d.useCode(phone, q.p("authCode", q.p("code", q.p("verifyCode"))))) {
            return Json.fail("验证码错误或已过期");
        }
        JsonObject u = d.row("users", "phone", phone);
        boolean first = u == null;
        if (first) {
            u = d.insert("users", Json.obj("phone", phone, "username", "用户" + phone.substring(7),
                    "headimg", "", "sex", 0, "integral", 0));
        }
        return signedIn(u, first);
    }

    /** Signs in with phone (or user name) and password. */
    JsonObject login(PortalServer.Req q) {
        String name = q.p("phone", q.p("username", ""));
        JsonObject u = d.row("users", "phone", name);
        if (u == null) {
            u = d.row("users", "username", name);
        }
        if (u == null || str(u, "password").isEmpty() || !str(u, "password").equals(q.p("password", ""))) {
            return Json.fail("账号或密码错误");
        }
        return signedIn(u, false);
    }

    /** Registers a phone with a password, once the code sent to it is given. */
    JsonObject register(PortalServer.Req q) {
        String phone = q.p("phone", "");
        if (d.row("users", "phone", phone) != null) {
            return Json.fail("该手机号已注册");
        }
        if (q.p("password", "").length() < 6) {
            return Json.fail("密码至少6位");
        }
        if (!d.useCode(phone, q.p("nonce", q.p("authCode", q.p("code"))))) {
            return Json.fail("验证码错误或已过期");
        }
        JsonObject u = d.insert("users", Json.obj("phone", phone, "username", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "headimg", "", "sex", 0, "integral", 0, "password", q.p("password")));
        return signedIn(u, true);
    }

    JsonObject setPassword(JsonObject u, String password) {
        if (password.length() < 6) {
            return Json.fail("密码至少6位");
        }
        u.addProperty("password", password);
        return Json.ok();
    }

    private JsonObject signedIn(JsonObject u, boolean first) {
        u.addProperty("us", "us-" + d.newId());
        JsonObject v = profile(u);
        v.addProperty("isFirstLogin", first ? 1 : 0);
        v.addProperty("needCheck", 0);
        return Json.ok(v);
    }

    /** A user as the app's user beans read it: instead of the password, whether there is one ("1"). */
    JsonObject profile(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.addProperty("password", str(u, "password").isEmpty() ? "0" : "1");
        v.remove("instituteIds");
        String id = str(u, "id");
        v.addProperty("phoneNum", str(u, "phone"));
        v.addProperty("fansNum", d.markCount("attention", id));
        return v;
    }

    JsonObject userInfo(PortalServer.Req q) {
        JsonObject u = c.user(q);
        return u == null ? Json.fail("请先登录") : Json.ok(profile(u));
    }

    JsonObject modifyUserInfo(PortalServer.Req q) {
        JsonObject u = c.user(q);
        if (u == null) {
            return Json.fail("请先登录");
        }
        for (String field : new String[]{"username", "realname", "sex", "comment", "headimg", "background"}) {
            if (q.p(field) != null) {
                u.addProperty(field, q.p(field));
            }
        }
        return Json.ok(profile(u));
    }

    JsonObject uploadHeadImg(PortalServer.Req q) {
        JsonObject u = c.user(q);
        if (u == null) {
            return Json.fail("请先登录");
        }
        if (q.files.isEmpty()) {
            return Json.fail("请选择图片");
        }
        String name = q.files.keySet().iterator().next();
        String url = str(d.keepFile(name, q.files.get(name), str(u, "id")), "url");
        u.addProperty("headimg", url);
        return Json.ok("headimg", url, "url", url);
    }

    JsonObject logout(PortalServer.Req q) {
        JsonObject u = c.user(q);
        if (u != null) {
            u.remove("us");
        }
        return Json.ok();
    }

    JsonObject feedback(PortalServer.Req q) {
        if (q.p("content", "").trim().isEmpty()) {
            return Json.fail("反馈内容不能为空");
        }
        JsonObject f = new JsonObject();
        q.params.forEach(f::addProperty);
        f.remove("id");
        // each picture sent is kept, and the feedback lists them as its attachments
        com.google.gson.JsonArray attachments = new com.google.gson.JsonArray();
        for (String name : q.files.keySet()) {
            JsonObject file = d.keepFile(name, q.files.get(name), q.p("userId"));
            attachments.add(Json.obj("id", str(file, "id"), "fileName", name, "path", str(file, "url"), "type", 1));
        }
        f.add("attachList", attachments);
        d.insert("feedback", f);
        return Json.ok();
    }

    /** The user's comments, newest first, each with the title of what it was written on. */
    JsonObject myComments(PortalServer.Req q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : d.rows("comments", x -> str(x, "userId").equals(q.p("userId", "")))) {
            JsonObject v = c.commentView(x, q);
            v.addProperty("originalTitle", str(c.anyContent(str(x, "contentId")), "title"));
            list.add(v);
        }
        return Json.page(list, q);
    }

    JsonObject attention(PortalServer.Req q, boolean on) {
        String uid = q.p("userId");
        String other = q.p("targetUserIds", q.p("attentionUserId", q.p("attentionId", q.p("id"))));
        if (uid == null) {
            return Json.fail("请先登录");
        }
        if (d.row("users", "id", other) == null) {
            return Json.fail("用户不存在");
        }
        d.mark("cityAttention", uid, other, on);
        return Json.ok();
    }
}
