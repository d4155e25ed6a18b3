/*
 * Stand-in for the news portal's server (see PortalServer): bursts (news tips sent in by users),
 * the practice centres (nacpcapi: institutes, stations, teams, places, activities and
 * reservations), mini programs and their packages (app.json and a zip
 * the server builds from the seed's files), services and their pages, integral points, entries,
 * surveys and votes, exams, the newspaper, and the files the app uploads.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static portal.PortalData.num;
import static portal.PortalData.str;

final class ServiceRoutes {

    private final PortalData d;
    private final ContentRoutes c;

    private ServiceRoutes(PortalData d) {
        this.d = d;
        this.c = new ContentRoutes(d);
    }

    static void register(PortalServer s, PortalData d) {
        ServiceRoutes r = new ServiceRoutes(d);
        ContentRoutes c = r.c;

        // --- bursts
        s.on("burstapi/api/burst/saveBurstInfo", q -> {
            JsonObject u = c.user(q);
            if (u == null) {
                return Json.fail("请先登录");
            }
            if (q.p("content", "").trim().isEmpty()) {
                return Json.fail("爆料内容不能为空");
            }
            JsonObject burst = new JsonObject();
            q.params.forEach(burst::addProperty);
            burst.remove("id");
            burst.addProperty("userId", str(u, "id"));
            burst.addProperty("userName", str(u, "username"));
            burst.addProperty("phone", q.p("phone", str(u, "phone")));
            burst.addProperty("state", 1);
            JsonArray files = new JsonArray();
            for (String name : q.files.keySet()) {
                JsonObject f = d.keepFile(name, q.files.get(name), q.p("userId"));
                int type = name.matches("(?i).*\\.(mp4|mov|3gp)$") ? 2 : name.matches("(?i).*\\.(mp3|aac|amr|m4a)$") ? 3 : 1;
                files.add(Json.obj("id", str(f, "id"), "fileName", name, "filePath", str(f, "url"), "url", str(f, "url"),
                        "fileType", type, "path", str(f, "url"), "path_s", str(f, "url"), "type", type));
            }
            burst.add("burstFileList", files);
            d.insert("bursts", burst);
            return Json.ok();
        });
        s.on("burstapi/api/burst/getUserBurstList", q -> Json.page(d.rows("bursts", b -> str(b, "userId").equals(q.p("userId", ""))), q));
        s.on("burstapi/api/burst/getBurstDetail", q -> {
            JsonObject b = d.row("bursts", "id", q.p("id", q.p("burstId")));
            return b == null ? Json.fail("爆料不存在") : Json.ok(b);
        });

        // --- practice centres
        s.on("nacpcapi/api/organization/queryInstituteList", q -> Json.page(d.rows("institutes", r.named(q, "instituteName")), q));
        s.on("nacpcapi/api/organization/queryStationList", q -> Json.page(d.rows("institutes", r.named(q, "instituteName")), q));
        s.on("nacpcapi/api/organization/queryInstituteById", q -> r.one("institutes", q.p("instituteId", q.p("id"))));
        for (String path : new String[]{"nacpcapi/api/organization/queryPracticeSiteIdAndNameByInstituteId",
                "nacpcapi/api/organization/queryPracticeSiteInfosByInstituteId"}) {
            s.on(path, q -> Json.page(d.rows("institutes", x -> str(x, "pid").equals(q.p("instituteId", q.p("id", "")))), q));
        }
        s.on("nacpcapi/api/organization/queryInstituteAffiliated", q -> {
            String id = q.p("instituteId", q.p("id", ""));
            return Json.ok("practiceInstituteList", Json.arr(d.rows("institutes", x -> str(x, "pid").equals(id))),
                    "placeList", Json.arr(d.rows("practicePlaces", x -> str(x, "instituteId").equals(id))),
                    "proActResList", Json.arr(d.rows("activityResources", x -> str(x, "instituteId").equals(id))),
                    "volunteerTeamList", Json.arr(d.rows("practiceTeams", x -> str(x, "instituteId").equals(id))));
        });
        for (String path : new String[]{"nacpcapi/api/organization/queryVolunteerIdAndNameByInstituteId",
                "nacpcapi/api/organization/queryVolunteerTeamInfosByInstituteId"}) {
            s.on(path, q -> r.ofInstitute(q, "practiceTeams"));
        }
        s.on("nacpcapi/api/organization/queryVolunteerTeamInfoById", q -> r.one("practiceTeams", q.p("id", q.p("teamId"))));
        for (String path : new String[]{"nacpcapi/api/organization/queryPlaceIdAndNameByInstituteId",
                "nacpcapi/api/organization/queryPlaceInfosByInstituteId"}) {
            s.on(path, q -> r.ofInstitute(q, "practicePlaces"));
        }
        s.on("nacpcapi/api/organization/queryPlaceInfoById", q -> r.one("practicePlaces", q.p("id", q.p("placeId"))));
        for (String path : new String[]{"nacpcapi/api/organization/queryActivityResourceIdAndTypeByInstituteId",
                "nacpcapi/api/organization/queryActivityResourceInfosByInstituteId"}) {
            s.on(path, q -> r.ofInstitute(q, "activityResources"));
        }
        s.on("nacpcapi/api/organization/queryProductActivityResourceInfoById", q -> r.one("activityResources", q.p("id")));
        s.on("nacpcapi/api/activity/getBaseActivityList", q -> Json.page(d.rows("practiceActivities", r.named(q, "title")), q));
        s.on("nacpcapi/api/activity/getActivityResultList", q -> Json.page(d.rows("practiceActivities",
                x -> q.p("teamId") == null || str(x, "teamId").equals(q.p("teamId"))), q));
        s.on("nacpcapi/api/activity/getBaseActivityById", q -> {
            JsonObject a = d.row("practiceActivities", "id", q.p("id", q.p("activityId")));
            if (a == null) {
                return Json.fail("活动不存在");
            }
            JsonObject v = a.deepCopy();
            String uid = q.p("userId", "");
            v.addProperty("isPraise", d.marked("activityPraise", uid, str(a, "id")) ? 1 : 0);
            v.addProperty("praiseCount", num(a, "praiseCount") + d.markCount("activityPraise", str(a, "id")));
            v.addProperty("isSignUp", d.marked("signUp", uid, str(a, "id")) ? 1 : 0);
            v.addProperty("signUpCount", d.markCount("signUp", str(a, "id")));
            return Json.ok(v);
        });
        s.on("nacpcapi/api/activity/givePraise", q -> r.markActivity(q, "activityPraise", true));
        s.on("nacpcapi/api/activity/cancelPraise", q -> r.markActivity(q, "activityPraise", false));
        s.on("nacpcapi/api/activity/signUpActivityById", q -> r.markActivity(q, "signUp", true));
        s.on("nacpcapi/api/user/geMyInstituteIdList", q -> r.myInstitutes(q));
        s.on("nacpcapi/api/user/geMyInstituteIdAndNameList", q -> r.myInstitutes(q));
        s.on("nacpcapi/api/base/getPracticeBaseList", q -> Json.page(d.rows("practiceBases", r.named(q, "baseName")), q));
        s.on("nacpcapi/api/base/addReservation", q -> {
            if (q.p("userId") == null) {
                return Json.fail("请先登录");
            }
            JsonObject res = new JsonObject();
            q.params.forEach(res::addProperty);
            res.remove("id");
            d.insert("reservations", res);
            return Json.ok();
        });
        s.on("nacpcapi/api/base/editReservation", q -> {
            JsonObject res = d.row("reservations", "id", q.p("id"));
            if (res == null || !str(res, "userId").equals(q.p("userId", ""))) {
                return Json.fail("预约不存在");
            }
            q.params.forEach(res::addProperty);
            return Json.ok();
        });
        s.on("nacpcapi/api/base/getReservation", q -> r.one("reservations", q.p("id")));
        s.on("nacpcapi/api/base/getReservationInfoByDate", q -> Json.page(d.rows("reservations",
                x -> str(x, "userId").equals(q.p("userId", "")) && str(x, "reservationDate").startsWith(q.p("date", ""))), q));
        s.on("nacpcapi/api/base/getDateForIReservationList", q -> {
            List<String> days = new ArrayList<>();
            for (JsonObject x : d.rows("reservations", x -> str(x, "userId").equals(q.p("userId", ""))
                    && str(x, "reservationDate").startsWith(q.p("month", q.p("date", ""))))) {
                if (!days.contains(str(x, "reservationDate"))) {
                    days.add(str(x, "reservationDate"));
                }
            }
            return Json.ok("list", days);
        });

        // --- mini programs and services
        s.on("miniprogramapi/app/userCommonServiceList", q -> Json.ok("list", Json.arr(d.rows("miniPrograms"))));
        s.on("miniapp/homecommonservicespath/{key}.json", q -> Json.arr(d.rows("miniPrograms")));
        for (String path : new String[]{"miniprogramapi/api/service/getUserFrequentService", "serviceapi/api/service/getUserFrequentService"}) {
            s.on(path, q -> {
                List<String> mine = d.marksOf("frequentService", q.p("userId"));
                String table = path.startsWith("mini") ? "miniPrograms" : "services";
                return Json.ok("list", Json.arr(d.rows(table, x -> mine.isEmpty() ? num(x, "isFixedService") == 1 || num(x, "frequentType") == 1
                        : mine.contains(str(x, "id")))));
            });
        }
        for (String path : new String[]{"miniprogramapi/api/service/delUserFrequentService", "serviceapi/api/service/delUserFrequentService"}) {
            s.on(path, q -> {
                if (q.p("userId") == null) {
                    return Json.fail("请先登录");
                }
                for (String id : q.p("ids", q.p("id", q.p("serviceId", ""))).split(",")) {
                    d.mark("frequentService", q.p("userId"), id.trim(), false);
                }
                return Json.ok();
            });
        }
        s.on("miniprogramapi/app/userCommonServiceStatsSave", q -> {
            if (q.p("userId") != null && q.p("id", q.p("miniProgramId")) != null) {
                d.mark("frequentService", q.p("userId"), q.p("id", q.p("miniProgramId")), true);
            }
            return Json.ok();
        });
        for (String path : new String[]{"applet/app/RedesignMicro-{code}/json/app.json", "applet/app/RedesignXinhuaMicro-{code}/json/app.json"}) {
            s.on(path, q -> {
                JsonObject app = d.row("miniApps", "code", q.p("code"));
                if (app == null) {
                    return null;
                }
                JsonObject v = app.deepCopy();
                v.remove("files");
                v.addProperty("appName", str(app, "name"));
                v.addProperty("timestamp", str(app, "timestamp").isEmpty() ? "1" : str(app, "timestamp"));
                v.addProperty("zipUrl", d.baseUrl() + "applet/app/" + path.substring(11, path.indexOf('-') + 1) + q.p("code") + "/" + q.p("code") + ".zip");
                return v;
            });
        }
        for (String path : new String[]{"applet/app/RedesignMicro-{code}/{file}.zip", "applet/app/RedesignXinhuaMicro-{code}/{file}.zip"}) {
            s.on(path, q -> {
                JsonObject app = d.row("miniApps", "code", q.p("code"));
                return app == null ? null : r.zip(app);
            });
        }
        s.on("miniprogramapi/dcb/getAuthUrl", q -> Json.fail("该服务暂未开通"));
        s.on("serviceapi/api/service/ykb/url-auth", q -> Json.fail("该服务暂未开通"));
        s.on("contentapi/financialSupermarket/send", q -> Json.fail("该服务暂未开通"));

        // --- integral points
        s.on("integralapi/api/integral/rule/display", q -> Json.ok(d.doc("integralRule")));
        for (String path : new String[]{"integralapi/api/integral/user/query", "communityapi/api/community/fetchPersonalIntegral"}) {
            s.on(path, q -> {
                JsonObject u = c.user(q);
                if (u == null) {
                    return Json.fail("请先登录");
                }
                int points = r.points(str(u, "id"));
                return Json.ok("userId", str(u, "id"), "integral", points, "availableIntegral", points, "grade", 1 + points / 1000);
            });
        }
        s.on("integralapi/api/integral/event/add", q -> {
            JsonObject u = c.user(q);
            if (u == null) {
                return Json.fail("请先登录");
            }
            String event = q.p("eventCode", q.p("code", q.p("type", "")));
            JsonObject rule = d.row("integralEvents", "code", event);
            if (rule == null) {
                return Json.fail("积分事件不存在");
            }
            String today = d.now().substring(0, 10);
            int done = d.rows("integralDetails", x -> str(x, "userId").equals(str(u, "id")) && str(x, "eventCode").equals(event)
                    && str(x, "createtime").startsWith(today)).size();
            if (num(rule, "limitCount") > 0 && done >= num(rule, "limitCount")) {
                return Json.fail("今日该任务积分已达上限");
            }
            d.insert("integralDetails", Json.obj("userId", str(u, "id"), "eventCode", event, "eventName", str(rule, "name"),
                    "integral", num(rule, "integral")));
            // code, time and power (1 while today's count is not used up, else 0) are what the app
            // keeps as its record of the task.
            int power = num(rule, "limitCount") <= 0 || done + 1 < num(rule, "limitCount") ? 1 : 0;
            return Json.ok("integral", num(rule, "integral"), "totalIntegral", r.points(str(u, "id")), "eventName", str(rule, "name"),
                    "code", event, "time", d.now(), "power", power);
        });
        s.on("integralapi/api/integral/task/days", q -> {
            JsonObject u = c.user(q);
            if (u == null) {
                return Json.fail("请先登录");
            }
            String today = d.now().substring(0, 10);
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonObject rule : d.rows("integralEvents")) {
                int done = d.rows("integralDetails", x -> str(x, "userId").equals(str(u, "id"))
                        && str(x, "eventCode").equals(str(rule, "code")) && str(x, "createtime").startsWith(today)).size();
                tasks.add(Json.obj("code", str(rule, "code"), "name", str(rule, "name"), "integral", num(rule, "integral"),
                        "limitCount", num(rule, "limitCount"), "completedCount", done, "totalCount", num(rule, "limitCount"),
                        "completed", done * num(rule, "integral")));
            }
            JsonObject page = Json.page(tasks, q);
            int points = r.points(str(u, "id"));
            page.addProperty("integral", points);
            page.addProperty("grade", 1 + points / 1000);
            return page;
        });
        s.on("json/integral/rule.json", q -> Json.obj("list", Json.arr(d.rows("integralEvents"))));
        // each entry under the name of its rule and its time, as the points page reads them
        s.on("integralapi/api/integral/detail/list", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : d.rows("integralDetails", x -> str(x, "userId").equals(q.p("userId", "")))) {
                JsonObject v = x.deepCopy();
                v.addProperty("ruleName", str(x, "eventName"));
                v.addProperty("createTime", str(x, "createtime"));
                list.add(v);
            }
            return Json.page(list, q);
        });
        // The entries of a user's account (beans): of one month (yyyyMM), of a business code and a
        // flow (1 in, -1 out) when asked, the latest first.
        s.on("baseapi/ulapi/account/user/card/getAccountDetailList", q -> {
            JsonObject owner = d.row("users", "accountId", q.p("accountId"));
            if (owner == null) {
                return Json.fail("账户不存在");
            }
            String month = q.p("month", "");
            String business = q.p("businessCode", "");
            int flow = q.i("flow", 0);
            List<JsonObject> list = d.rows("accountDetails", x -> str(x, "accountId").equals(str(owner, "accountId"))
                    && str(x, "createTime").replace("-", "").startsWith(month)
                    && (business.isEmpty() || str(x, "businessCode").equals(business))
                    && (flow == 0 || num(x, "flow") == flow));
            list.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            return Json.page(list, q);
        });

        // --- entries, surveys and votes (news items of their own kinds)
        // each with the address of its page (ContentRoutes.view)
        s.on("voteapi/api/vote/getVote", q -> r.activity(q, 8, q.p("id", q.p("voteId"))));
        s.on("entryapi/api/entry/getEntry", q -> r.activity(q, 9, q.p("id", q.p("entryId"))));
        s.on("surveyapi/api/survey/getSurvey", q -> r.activity(q, 10, q.p("id", q.p("surveyId"))));
        for (String path : new String[]{"entryapi/api/entry/getUserEntryList", "entryapi/third/getUserEntryList"}) {
            s.on(path, q -> Json.page(d.rows("news", n -> num(n, "contentType") == 9), q));
        }

        // --- services by group, device numbers, punch-the-clock tasks
        // the service groups (one level: every group on one page), each with its services
        s.on("serviceapi/api/service/getLevelAndServiceList", q -> {
            JsonArray groups = new JsonArray();
            for (JsonObject group : d.rows("serviceGroups")) {
                JsonObject g = group.deepCopy();
                g.add("serviceList", Json.arr(d.rows("services", x -> str(x, "groupId").equals(str(group, "id")))));
                groups.add(g);
            }
            return Json.ok("level", 1, "list", groups);
        });
        // a service's page (the address a service of type 1 names)
        s.on("h5/service/{id}.html", q -> {
            JsonObject service = d.row("services", "id", q.p("id"));
            JsonObject group = service == null ? null : d.row("serviceGroups", "id", str(service, "groupId"));
            return service == null ? null : page(str(service, "servicename"), "<p>" + str(group, "groupname") + "</p>");
        });
        // the site's safe center (我的 → 安全中心 opens it under the app's base address with the site's id)
        s.on("html/safeCenter/safeCenter.html", q -> {
            JsonObject site = d.doc("site");
            return !str(site, "id").equals(q.p("sid")) ? null : page("安全中心", "<p>" + str(site, "name")
                    + "账号安全：修改密码、更换手机号请到「我的 → 个人信息」办理。</p>");
        });
        s.on("serviceapi/api/service/getServiceListByGroupId", q -> Json.ok("list", Json.arr(d.rows("services",
                x -> q.p("groupId") == null || str(x, "groupId").equals(q.p("groupId"))))));
        s.on("auxiliaryapi/api/deviceNo/getDeviceUserNo", q -> {
            String device = q.p("deviceId", q.p("deviceNo", q.p("deviceToken", "")));
            JsonObject row = d.row("devices", "device", device);
            if (row == null) {
                row = d.insert("devices", Json.obj("device", device));
            }
            return Json.ok("deviceUserNo", str(row, "id"), "data", str(row, "id"));
        });
        s.on("miniprogramapi/user/open-info", q -> {
            JsonObject u = c.user(q);
            return u == null ? Json.fail("请先登录") : Json.ok("openId", "mp" + str(u, "id"), "nickName", str(u, "username"),
                    "avatar", str(u, "headimg"), "phone", str(u, "phone"));
        });
        // the mini programs' user: the host asks for its signed-in user's key, a program's SDK then
        // for the user the key names (UserRoutes: miniprogramapi/user/info)
        s.on("memberapi/api/thirdCmsUser/getUserInfoMoni", q -> {
            JsonObject u = c.user(q);
            return u == null || str(u, "us").isEmpty() ? Json.fail("请先登录") : Json.ok("data", str(u, "us"));
        });
        s.on("miniprogramapi/appVersion/previewVersion", q -> Json.fail("暂无预览版本"));
        s.on("dataoperationapi/task/list", q -> Json.page(d.rows("tasks"), q));
        s.on("dataoperationapi/task/upload/action", q -> {
            JsonObject action = new JsonObject();
            q.params.forEach(action::addProperty);
            d.insert("taskActions", action);
            return Json.ok();
        });
        for (String path : new String[]{"entryapi/api/func/getTimestamp", "surveyapi/api/func/getTimestamp", "voteapi/api/func/getTimestamp"}) {
            s.on(path, q -> Json.ok("timeStamp", System.currentTimeMillis(), "timestamp", System.currentTimeMillis()));
        }

        // --- quizzes (exams: 1 fixed, 2 random, 3 by levels), with what the user has answered
        // (examScores); no special drills or prizes in this portal's data
        s.on("examapi/api/exam/getExamList", q -> {
            String uid = q.p("userId", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject exam : d.rows("exams", x -> str(x, "type").equals(q.p("type", "")))) {
                JsonObject v = exam.deepCopy();
                v.addProperty("isAnswer", d.rows("examScores", x -> str(x, "examId").equals(str(exam, "id"))
                        && str(x, "userId").equals(uid)).isEmpty() ? 0 : 1);
                list.add(v);
            }
            return Json.page(list, q);
        });
        s.on("examapi/api/exam/getExamScoreList", q -> Json.page(d.rows("examScores",
                x -> str(x, "userId").equals(q.p("userId", ""))), q));
        // the user's answering: how many times and the points it brought
        s.on("examapi/api/exam/getExamDetail", q -> {
            List<JsonObject> scores = d.rows("examScores", x -> str(x, "userId").equals(q.p("userId", "")));
            int points = scores.stream().mapToInt(x -> num(x, "integral")).sum();
            return Json.ok("data", Json.obj("sampleCount", scores.size(), "totalIntegral", points));
        });
        s.on("statics/exam/detail.html", q -> {
            JsonObject exam = d.row("exams", "id", q.p("id"));
            return exam == null ? null : page(str(exam, "examTitle"), "<p>答题时间：" + str(exam, "startTime") + " 至 "
                    + str(exam, "endTime") + "</p><p>答题可得 " + num(exam, "integral") + " 积分</p>");
        });
        for (String path : new String[]{"examapi/api/exam/getExamSpecialList", "examapi/api/prize/getPrizeList"}) {
            s.on(path, q -> Json.page(new ArrayList<>(), q));
        }
        s.on("examapi/api/prize/requestPrize", q -> Json.fail("暂无可领取的奖品"));

        // --- payments: every account here is unpaid
        for (String path : new String[]{"contentapi/api/content/payment/contentpay", "contentapi/api/content/payment/rewardPay",
                "mpapi/api/mp/payment/contentpay", "mpapi/api/mp/payment/questionWatchPay", "mpapi/api/mp/reward/rewardPay",
                "memberapi/api/recharge/createRechargeInfo", "mpapi/api/mp/question/createQuestionByCharge", "mpapi/api/mp/reward/applyCashOut"}) {
            s.on(path, q -> Json.fail("支付服务未开通"));
        }
        for (String path : new String[]{"contentapi/api/content/payment/checkPayResult", "memberapi/api/recharge/queryRechargeResult",
                "mpapi/api/mp/reward/queryTradeResult"}) {
            s.on(path, q -> Json.ok("isPaid", 0, "payStatus", 0, "payState", 0));
        }
        s.on("mpapi/api/mp/reward/queryMediaAccount", q -> Json.ok("balance", 0, "income", 0));
        for (String path : new String[]{"mpapi/api/mp/reward/getCashRecordList", "mpapi/api/mp/reward/queryCashOutList",
                "memberapi/api/recharge/getCashRecordList", "memberapi/api/recharge/getCoinRecordList", "memberapi/api/recharge/getRefundByOrderSn",
                "mpapi/api/mp/present/getPresentRecordList", "mpapi/api/mp/reward/getRewardPreset"}) {
            s.on(path, q -> Json.page(new ArrayList<>(), q));
        }

        // --- outside services behind the portal: not there
        for (String path : new String[]{"mpapi/api/mp/reward/getMediaPaySet", "mpapi/api/mp/reward/setMediaPaySet",
                "mpapi/api/mp/reward/setMediaPwd", "mpapi/api/mp/reward/checkPwd", "mpapi/api/mp/reward/queryAuthorStatus",
                "mpapi/api/mp/reward/getAuthorityUrl", "mpapi/api/mp/cast/stopLive",
                "memberapi/api/aurora/member/aurora-one-login", "memberapi/api/member/one-login", "memberapi/api/member/getAliToken",
                "memberapi/api/member/v2/getJishibanToken", "memberapi/api/member/doMergeBindCheck", "memberapi/api/member/doMergeBindPhone",
                "memberapi/api/member/getAutoLoginUrl", "memberapi/ahm/verify", "memberapi/qrCode/verify",
                "lotteryapi/noLogin/findByVerifyPhone", "meet/ulapi/client/reporter/cancelLocation", "meet/ulapi/client/reporter/refuseConnection",
                "planningapi/reporter/cancelLocation", "planningapi/reporter/refuseConnection", "planningapi/reporter/uploadLocation",
                "meet/ulapi/client/reporter/uploadLocation", "pccgroup/groupLogin/web/phone",
                "pccgroup/lapi/send/task/unReadMessage", "shopapi/user/auth-code", "shopapi/culture/getCultureLoginInfo",
                "shopdoaction/user/third/checkOprPerm", "entryapi/third/verifier/checkOprPerm",
                "draftlibapi/user/getDraftLibCurrentUser", "draftlibapi/manuscript/getLesseeIsGroup", "draftlibapi/manuscript/getUnAuditNum",
                "translationapi/interpreter/interpreterOrNot",
                "mtwgateway/mtwApi/point/pointShow", "mtwgateway/mtwApi/web/user/getToken", "rconfigapi/center/map/queryByPhone",
                "serviceapi/api/service/ykb/user-auth", "memberapi/api/gtc/saveGtcInfo", "memberapi/gdhz/wjrz/authorize",
                "memberapi/gdhz/wjrz/authorize/result", "newCoinApi2/clapi/statistics/getStaticsInfo", "shopapi/ulapi/coupon/myCoupon",
                "activity-cloud-external/api/joint/auth/site/member/front/get/request/token",
                "activity-cloud-external/api/joint/front/member/daily/tasks/comment", "activity-cloud-external/api/joint/front/member/daily/tasks/favorite",
                "activity-cloud-external/api/joint/front/member/daily/tasks/read", "activity-cloud-external/api/joint/front/member/daily/tasks/share",
                "memberapi/api/o2o/exchangeLogin", "memberapi/api/o2o/getLoginUrl", "memberapi/api/duiba/getLoginUrl",
                "memberapi/api/ecard/checkPayEnabled", "memberapi/api/ecard/getECardData", "token/api/token/getTokenInfo",
                "weather/forecast"}) {
            s.on(path, q -> Json.fail("该服务暂未开通"));
        }

        // --- the weather now at a place (the weather rows, by location id or name)
        s.on("v7/weather/now", q -> {
            JsonObject w = d.row("weather", "location", q.p("location"));
            return w == null ? Json.obj("code", "404") : Json.obj("code", "200", "fxLink", str(w, "fxLink"),
                    "now", Json.obj("text", str(w, "text"), "temp", str(w, "temp"), "icon", str(w, "icon")));
        });

        // --- the newspaper: periods (issues), their editions (pages) and articles
        s.on("paperapi/api/paper/fetchLastPeriod", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : r.periods(q.p("code"))) {
                JsonObject v = p.deepCopy();
                v.remove("editionList");
                v.add("paperData", p.deepCopy());
                v.addProperty("editionCount", p.has("editionList") ? p.getAsJsonArray("editionList").size() : 0);
                list.add(v);
            }
            return Json.ok("list", Json.arr(list));
        });
        s.on("paperapi/api/paper/fetchPaperPeriod", q -> {
            for (JsonObject p : r.periods(q.p("code"))) {
                if (q.p("date") == null || str(p, "periodTime").startsWith(q.p("date"))) {
                    return Json.ok(p);
                }
            }
            return Json.fail("当日报纸未出版");
        });
        // a period's page (its address): its editions with their articles' titles
        s.on("paper/{code}/{date}/index.html", q -> {
            for (JsonObject p : r.periods(q.p("code"))) {
                if (str(p, "periodTime").equals(q.p("date"))) {
                    StringBuilder body = new StringBuilder("<p>" + str(p, "periodTime") + "</p>");
                    for (JsonElement e : p.getAsJsonArray("editionList")) {
                        body.append("<h2>").append(str(e.getAsJsonObject(), "editionName")).append("</h2>");
                        for (JsonElement a : e.getAsJsonObject().getAsJsonArray("articleList")) {
                            body.append("<p>").append(str(a.getAsJsonObject(), "title")).append("</p>");
                        }
                    }
                    return page(str(p, "name"), body.toString());
                }
            }
            return null;
        });
        s.on("paperapi/api/paper/fetchPaperArticle", q -> {
            for (JsonObject p : d.rows("paperPeriods")) {
                for (JsonElement e : p.getAsJsonArray("editionList")) {
                    for (JsonElement a : e.getAsJsonObject().getAsJsonArray("articleList")) {
                        if (str(a.getAsJsonObject(), "id").equals(q.p("articleId", ""))) {
                            return Json.ok(a.getAsJsonObject());
                        }
                    }
                }
            }
            return Json.fail("文章不存在");
        });

        // --- the files the app uploaded, at the address the server named for them
        s.on("upload/{id}/{name}", q -> d.file(q.p("id")));
    }

    // ------------------------------------------------------------------ helpers

    /** A paper's periods, the newest first. */
    List<JsonObject> periods(String code) {
        List<JsonObject> list = d.rows("paperPeriods", p -> code == null || str(p, "code").equals(code));
        list.sort((a, b) -> str(b, "periodTime").compareTo(str(a, "periodTime")));
        return list;
    }

    /** A plain page: its title and body. */
    static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + body + "</body></html>";
    }

    /** A vote, entry or survey: a news row of that content type. */
    JsonObject activity(PortalServer.Req q, int contentType, String id) {
        JsonObject n = d.row("news", "id", id);
        return n == null || num(n, "contentType") != contentType ? Json.fail("数据不存在") : Json.ok(c.view(n, q));
    }

    JsonObject one(String table, String id) {
        JsonObject x = d.row(table, "id", id);
        return x == null ? Json.fail("数据不存在") : Json.ok(x);
    }

    Predicate<JsonObject> named(PortalServer.Req q, String field) {
        String kw = q.p("keyword", q.p("name", q.p(field, "")));
        return x -> str(x, field).contains(kw);
    }

    JsonObject ofInstitute(PortalServer.Req q, String table) {
        String id = q.p("instituteId", q.p("id", ""));
        return Json.page(d.rows(table, x -> str(x, "instituteId").equals(id)), q);
    }

    JsonObject myInstitutes(PortalServer.Req q) {
        JsonObject u = c.user(q);
        List<JsonObject> list = new ArrayList<>();
        JsonElement ids = u == null ? null : u.get("instituteIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject inst = d.row("institutes", "id", id.getAsString());
                if (inst != null) {
                    list.add(Json.obj("id", str(inst, "id"), "instituteName", str(inst, "instituteName"), "name", str(inst, "instituteName")));
                }
            }
        }
        return Json.ok("list", Json.arr(list));
    }

    JsonObject markActivity(PortalServer.Req q, String kind, boolean on) {
        JsonObject a = d.row("practiceActivities", "id", q.p("id", q.p("activityId")));
        if (q.p("userId") == null) {
            return Json.fail("请先登录");
        }
        if (a == null) {
            return Json.fail("活动不存在");
        }
        if (kind.equals("signUp") && num(a, "maxNum") > 0 && d.markCount("signUp", str(a, "id")) >= num(a, "maxNum")
                && !d.marked("signUp", q.p("userId"), str(a, "id"))) {
            return Json.fail("报名人数已满");
        }
        d.mark(kind, q.p("userId"), str(a, "id"), on);
        return Json.ok();
    }

    int points(String userId) {
        int sum = num(d.row("users", "id", userId), "integral");
        for (JsonObject x : d.rows("integralDetails", x -> str(x, "userId").equals(userId))) {
            sum += num(x, "integral");
        }
        return sum;
    }


    /** The mini program's package: its files from the seed, zipped. */
    byte[] zip(JsonObject app) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            JsonObject files = app.getAsJsonObject("files");
            if (files != null) {
                for (Map.Entry<String, JsonElement> e : files.entrySet()) {
                    zip.putNextEntry(new ZipEntry(e.getKey()));
                    zip.write(e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
            }
        }
        return out.toByteArray();
    }
}
