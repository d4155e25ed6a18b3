/*
 * Stand-in for the news portal's server (see PortalServer): the sign-in activities (the signapi
 * service and its published rule file) and their H5 sign-in page. The rule file lists the seed's
 * activities (signActivities) with their rules and scenes; an activity's info for a user (by the
 * cloud token that the shop API hands out for the "cloud" application) is worked out from that
 * user's sign-in days (signRecords, kept per user): today signed or not, the run of days up to
 * today, the days in all, today's repairs and the current cycle (ruleInfo.userCycleDays from the
 * activity's start). The page signs today, or repairs a past day, through the same service; a signed
 * day credits the user the rule's points (integralDetails), and a run that reaches an award its points.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

import static portal.PortalData.num;
import static portal.PortalData.str;

final class SignInRoutes {

    private final PortalData d;

    private SignInRoutes(PortalData d) {
        this.d = d;
    }

    static void register(PortalServer s, PortalData d) {
        SignInRoutes r = new SignInRoutes(d);

        // the published rule file of the site's activities (the rule list of SignInHelper)
        s.on("sign/activity/{cid}/publish/index.json", q -> Json.arr(d.rows("signActivities", x -> num(x, "publishStatus") == 1)));
        // a token of the "cloud" application for the signed-in user, kept with them
        s.on("shopapi/api/ryPlatform/getLoginToken", q -> {
            JsonObject u = d.row("users", "id", q.p("userId"));
            if (u == null) {
                return Json.fail("请先登录");
            }
            if (!"cloud".equals(q.p("application"))) {
                return Json.fail("该服务暂未开通");
            }
            if (!u.has("cloudToken")) {
                u.addProperty("cloudToken", "cloud-" + d.newId() + "-" + Long.toHexString(System.nanoTime()));
            }
            return Json.ok("token", str(u, "cloudToken"));
        });
        s.on("signapi/sign/getSimpleInfoById", q -> {
            JsonObject u = d.row("users", "cloudToken", q.headers.get("token"));
            JsonObject activity = d.row("signActivities", "id", q.p("id"));
            if (u == null) {
                return Json.fail("请先登录");
            }
            return activity == null ? Json.fail("活动不存在") : Json.ok("obj", r.info(activity, str(u, "id")));
        });
        // the page's sign-in: type 1 signs today, type 2 repairs repairDate, any other only looks
        s.on("signapi/sign/doSign", q -> {
            JsonObject u = d.row("users", "id", q.p("userId"));
            JsonObject activity = d.row("signActivities", "id", q.p("id"));
            if (u == null) {
                return Json.fail("请先登录");
            }
            if (activity == null) {
                return Json.fail("活动不存在");
            }
            String refused = r.sign(activity, str(u, "id"), q.p("type", ""), q.p("repairDate"));
            return refused != null ? Json.fail(refused) : Json.ok("obj", r.info(activity, str(u, "id")));
        });
        s.on("statics/cloud-signIn-h5/index.html", q -> PAGE);
    }

    /** The user's signed days of the activity, in order. */
    private Set<String> days(JsonObject activity, String userId) {
        Set<String> days = new TreeSet<>();
        for (JsonObject x : d.rows("signRecords", x -> str(x, "userId").equals(userId) && str(x, "activityId").equals(str(activity, "id")))) {
            days.add(str(x, "date"));
        }
        return days;
    }

    private static LocalDate day(String text) {
        return LocalDate.parse(text.substring(0, 10));
    }

    private JsonObject info(JsonObject activity, String userId) {
        Set<String> days = days(activity, userId);
        LocalDate today = LocalDate.now();
        LocalDate last = days.contains(today.toString()) ? today : today.minusDays(1);
        int run = 0;
        while (days.contains(last.minusDays(run).toString())) {
            run++;
        }
        JsonObject rule = activity.getAsJsonObject("ruleInfo");
        int cycle = Math.max(1, num(rule, "userCycleDays"));
        LocalDate start = day(str(activity, "startTime"));
        LocalDate cycleStart = start.plusDays(Math.max(0, ChronoUnit.DAYS.between(start, today)) / cycle * cycle);
        JsonObject cycleDays = Json.obj("signDateList", new ArrayList<>(days));
        JsonArray cycles = new JsonArray();
        cycles.add(cycleDays);
        return Json.obj("id", str(activity, "id"), "currentSign", days.contains(today.toString()) ? 1 : 0,
                "continuityDays", run, "cumulativeDays", days.size(), "repairSignNum", repairsToday(activity, userId),
                "currentStartDate", cycleStart.toString(), "currentEndDate", cycleStart.plusDays(cycle - 1).toString(),
                "cycleList", cycles);
    }

    private int repairsToday(JsonObject activity, String userId) {
        String today = LocalDate.now().toString();
        return d.rows("signRecords", x -> str(x, "userId").equals(userId) && str(x, "activityId").equals(str(activity, "id"))
                && num(x, "repair") == 1 && str(x, "createtime").startsWith(today)).size();
    }

    /** Signs the day of the type, or answers why not (null when signed or only looked at). */
    private String sign(JsonObject activity, String userId, String type, String repairDate) {
        LocalDate today = LocalDate.now();
        JsonObject rule = activity.getAsJsonObject("ruleInfo");
        LocalDate date;
        if ("1".equals(type)) {
            date = today;
        } else if ("2".equals(type)) {
            try {
                date = day(repairDate);
            } catch (RuntimeException e) {
                return "补签日期有误";
            }
            if (num(rule, "repairSignOpen") != 1 || !date.isBefore(today)
                    || ChronoUnit.DAYS.between(date, today) > num(rule, "repairSignRangeDays")) {
                return "该日期不可补签";
            }
            if (repairsToday(activity, userId) >= num(rule, "perDayIntegralRepairMaxCount")) {
                return "今日补签次数已用完";
            }
        } else {
            return null;
        }
        if (date.isBefore(day(str(activity, "startTime"))) || date.isAfter(day(str(activity, "endTime")))) {
            return "不在活动时间内";
        }
        if (days(activity, userId).contains(date.toString())) {
            return date.equals(today) ? "今日已签到" : "该日已签到";
        }
        int runBefore = num(info(activity, userId), "continuityDays");
        d.insert("signRecords", Json.obj("userId", userId, "activityId", str(activity, "id"), "date", date.toString(), "repair", "2".equals(type) ? 1 : 0));
        // the rule's points: those of a signed day, and each continuous award whose days the run now reaches
        if (num(rule, "perSignAward") == 1) {
            credit(userId, "sign", str(d.row("integralEvents", "code", "sign"), "name"), num(rule, "perSignIntegralCount"));
        }
        int run = num(info(activity, userId), "continuityDays");
        for (JsonElement e : num(rule, "continueSignAward") == 1 ? rule.getAsJsonArray("continueSignAwardList") : new JsonArray()) {
            JsonObject award = e.getAsJsonObject();
            if (runBefore < num(award, "signDays") && num(award, "signDays") <= run) {
                credit(userId, "continueSign", "连续签到" + num(award, "signDays") + "天", num(award, "awardIntegralCount"));
            }
        }
        return null;
    }

    private void credit(String userId, String code, String name, int points) {
        d.insert("integralDetails", Json.obj("userId", userId, "eventCode", code, "eventName", name, "integral", points));
    }

    /**
     * The sign-in page (SignInHelper.buildActionUrl): activityId, type and repairDate after its
     * "#/?"; the user by the app's user agent (userId/...). Without an activity it lists the
     * published ones.
     */
    static final String PAGE = """
            <!DOCTYPE html>
            <html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width"><title>签到</title></head>
            <body><h3 id="title">签到</h3><p id="state"></p><ul id="list"></ul>
            <script>
            var q = {};
            location.hash.replace(/^#\\/?\\??/, '').split('&').forEach(function (p) {
              var i = p.indexOf('=');
              if (i > 0) q[p.substring(0, i)] = decodeURIComponent(p.substring(i + 1));
            });
            var user = (navigator.userAgent.match(/userId\\/(\\S+)/) || [])[1];
            var state = document.getElementById('state');
            function call(method, path, body, done) {
              var x = new XMLHttpRequest();
              x.open(method, path);
              x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
              x.onload = function () { done(JSON.parse(x.responseText)); };
              x.onerror = function () { state.textContent = '网络错误'; };
              x.send(body);
            }
            if (!q.activityId) {
              document.getElementById('title').textContent = '更多活动';
              call('GET', '/sign/activity/' + q.cid + '/publish/index.json', null, function (list) {
                list.forEach(function (a) {
                  var li = document.createElement('li');
                  li.textContent = a.name + '（' + a.startTime + ' 至 ' + a.endTime + '）';
                  document.getElementById('list').appendChild(li);
                });
              });
            } else if (!user) {
              state.textContent = '请先登录';
            } else {
              call('POST', '/signapi/sign/doSign', 'id=' + encodeURIComponent(q.activityId) + '&userId=' + encodeURIComponent(user)
                  + '&type=' + encodeURIComponent(q.type || '') + '&repairDate=' + encodeURIComponent(q.repairDate || ''), function (r) {
                state.textContent = r.status != 200 ? r.msg : (r.obj.currentSign ? '今日已签到' : '今日未签到')
                    + '，已连续签到' + r.obj.continuityDays + '天，已累计签到' + r.obj.cumulativeDays + '天';
              });
            }
            </script></body></html>
            """;
}
