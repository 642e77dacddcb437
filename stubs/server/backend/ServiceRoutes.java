// Part of the backend stand-in: service windows and applications, votes, surveys, the property
// assessment and the guide articles.
package backend;

import static backend.Store.rows;
import static backend.Store.nextId;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServiceRoutes {

    static void register(BackendServer s) {
        Store st = BackendServer.store();
        s.add("/aibilin/sunshineDistrict/selectServiceWindowList", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject w : rows(st.table("serviceWindows"))) {
                if (w.getInt("status") != r.intParam("status", 0)) continue;
                String page = "/files/service/" + w.getInt("id") + ".html";
                st.putFile(page, ("<html><body><h3>" + w.getString("title") + "</h3><p>" + w.getString("content")
                        + "</p></body></html>").getBytes("UTF-8"));
                list.put(new JSONObject(w.toString()).put("url", BackendServer.url(page)));
            }
            return new JSONObject().put("serviceListList", list);
        });
        s.add("/aibilin/sunshineDistrict/insertService", r -> {
            User u = r.requireUser();
            int status = r.intParam("status", 0);
            JSONObject w = find(st.table("serviceWindows"), "id", r.intParam("serviceid", -1));
            if (w == null || w.getInt("status") != status) throw new Refused("服务窗口不存在");
            String content = r.param("content");
            if (content == null || content.trim().isEmpty()) throw new Refused("请输入告知内容");
            JSONArray applies = st.table("serviceApplies");
            int id = nextId(applies, "id");
            JSONArray pics = new JSONArray();
            String file = r.param("file");
            if (file != null && file.startsWith("[")) {
                JSONArray imgs = new JSONArray(file);
                for (int i = 0; i < imgs.length(); i++) {
                    String path = "/files/service/apply-" + id + "-" + i + ".jpg";
                    st.putFile(path, Base64.getDecoder().decode(imgs.getString(i)));
                    pics.put(new JSONObject().put("Thumb", BackendServer.url(path)));
                }
            }
            Date now = new Date();
            applies.put(new JSONObject().put("id", id).put("userid", u.id).put("status", status).put("serviceid", w.getInt("id"))
                    .put("content", content).put("typeid", 0).put("we_name", r.param("weName"))
                    .put("region_name", r.param("regionName")).put("weid", String.valueOf(u.weiId))
                    .put("regionid", String.valueOf(u.villageId)).put("refusal", "").put("resfult", "")
                    .put("createtime", String.valueOf(now.getTime()))
                    .put("createtimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now)).put("picList", pics));
            return new JSONObject();
        });
        s.add("/aibilin/sunshineDistrict/myServiceWindow", r -> {
            User u = r.requireUser();
            JSONArray list = new JSONArray();
            for (JSONObject a : rows(st.table("serviceApplies"))) {
                if (a.getInt("userid") == u.id && a.getInt("status") == r.intParam("status", 0)
                        && a.getInt("typeid") == r.intParam("typeid", 0)) list.put(a);
            }
            return new JSONObject().put("serviceListList", list);
        });

        s.add("/aibilin/sunshineDistrict/voteTitle", r -> {
            User u = r.requireUser();
            JSONArray list = new JSONArray();
            for (JSONObject v : rows(st.table("votes"))) {
                if (v.getInt("villageId") != u.villageId) continue;
                JSONObject o = new JSONObject(v.toString());
                o.remove("candidates");
                list.put(o);
            }
            return new JSONObject().put("voteTitleList", list);
        });
        s.add("/aibilin/sunshineDistrict/voteList", r -> {
            User u = r.requireUser();
            JSONObject v = find(st.table("votes"), "id", r.intParam("infoId", -1));
            if (v == null) throw new Refused("投票不存在");
            JSONArray voters = new JSONArray(), list = new JSONArray();
            for (JSONObject b : rows(st.table("voteBallots"))) {
                if (b.getInt("titleid") == v.getInt("id") && b.getInt("userId") == u.id) voters.put(b.getInt("candidateId"));
            }
            for (JSONObject c : rows(v.getJSONArray("candidates"))) {
                int n = 0;
                for (JSONObject b : rows(st.table("voteBallots"))) if (b.getInt("candidateId") == c.getInt("id")) n++;
                list.put(new JSONObject(c.toString()).put("population", n));
            }
            return new JSONObject().put("type", voters.length() > 0 ? 1 : 0).put("count", v.getInt("count"))
                    .put("titleid", v.getInt("id")).put("voteList", list).put("voters", voters);
        });
        s.add("/aibilin/sunshineDistrict/commitVote", r -> {
            User u = r.requireUser();
            JSONObject v = find(st.table("votes"), "id", r.intParam("titleid", -1));
            if (v == null) throw new Refused("投票不存在");
            JSONArray ballots = st.table("voteBallots");
            for (JSONObject b : rows(ballots)) {
                if (b.getInt("titleid") == v.getInt("id") && b.getInt("userId") == u.id) throw new Refused("您已经提交过选票");
            }
            List<Integer> picks = new ArrayList<>();
            for (String id : String.valueOf(r.param("voteStr")).split(",")) {
                int c;
                try {
                    c = Integer.parseInt(id.trim());
                } catch (NumberFormatException e) {
                    throw new Refused("请先选择投票对象");
                }
                if (find(v.getJSONArray("candidates"), "id", c) == null || picks.contains(c)) throw new Refused("候选人不存在");
                picks.add(c);
            }
            if (picks.size() > v.getInt("count")) throw new Refused("至多投" + v.getInt("count") + "名候选人");
            for (int c : picks) ballots.put(new JSONObject().put("titleid", v.getInt("id")).put("userId", u.id).put("candidateId", c));
            return new JSONObject();
        });

        s.add("/aibilin/propertyComplaint/investigationList", r -> {
            User u = r.requireUser();
            JSONArray list = new JSONArray();
            for (JSONObject q : rows(st.table("surveys"))) {
                if (q.getInt("villageId") != u.villageId) continue;
                list.put(new JSONObject().put("id", q.getInt("id")).put("name", q.getString("name")).put("img", q.optString("img"))
                        .put("type", answered(st, q, u) ? 1 : 0).put("createtime", q.getString("createtime")));
            }
            return new JSONObject().put("anQuestionList", list);
        });
        s.add("/aibilin/propertyComplaint/investigationShow", r -> show(st, survey(st, r), r.requireUser()));
        s.add("/aibilin/propertyComplaint/investigationCommit", r -> commit(st, survey(st, r), r));
        s.add("/aibilin/propertyComplaint/investigationShowBarChart", r -> chart(st, survey(st, r), r.requireUser()));
        s.add("/aibilin/questionnaire/show", r -> show(st, current(st, r), r.requireUser()));
        s.add("/aibilin/questionnaire/commit", r -> commit(st, current(st, r), r));
        s.add("/aibilin/questionnaire/showBarChart", r -> chart(st, current(st, r), r.requireUser()));

        s.add("/aibilin/propertyComplaint/QueryAssessment1", r -> {
            User u = r.requireUser();
            int village = r.intParam("regionidList", u.villageId);
            Map<String, int[]> months = new LinkedHashMap<>();
            JSONObject answer = new JSONObject();
            for (String table : new String[]{"advice", "repairs"}) {
                int[] n = new int[7];
                for (JSONObject o : rows(st.table(table))) {
                    User by = st.user(o.optInt("userId"));
                    if (o.optInt("villageId", by == null ? 0 : by.villageId) != village) continue;
                    int status = Math.max(1, Math.min(6, o.optInt("status", 1)));
                    n[status]++;
                    String month = o.optString("dateline");
                    if (month.length() < 7 || status == 6) continue;
                    int[] m = months.computeIfAbsent(month.substring(0, 7), k -> new int[2]);
                    m[0]++;
                    if (status == 5) m[1]++;
                }
                answer.put(table.equals("advice") ? "adviceData" : "repairData", new JSONObject().put("weid", u.weiId)
                        .put("number", n[1] + n[2] + n[3] + n[4] + n[5] + n[6]).put("unSolvedNumber", n[1])
                        .put("dispatchedNumber", n[2]).put("receiptNumber", n[3]).put("trackedNumber", n[4])
                        .put("resolvedNumber", n[5]).put("cancelNumber", n[6]));
            }
            JSONArray scores = new JSONArray();
            for (String k : new java.util.TreeSet<>(months.keySet())) {
                scores.put(new JSONObject().put("score", 100 * months.get(k)[1] / months.get(k)[0]).put("dateline", k));
            }
            return answer.put("propertyData", scores);
        });

        s.add("/aibilin/sunshineDistrict/affairsList", r -> {
            JSONArray pics = new JSONArray(), list = new JSONArray();
            for (JSONObject a : rows(st.table("affairs"))) {
                String page = "/files/affairs/" + a.getInt("id") + ".html";
                st.putFile(page, ("<html><body><h3>" + a.getString("title") + "</h3><p>" + a.getString("brief")
                        + "</p></body></html>").getBytes("UTF-8"));
                JSONObject o = new JSONObject(a.toString()).put("url", BackendServer.url(page));
                if (a.optBoolean("banner")) pics.put(new JSONObject().put("thumb", a.optString("pic")).put("url", o.get("url"))
                        .put("picTitle", a.getString("title")));
                list.put(o);
            }
            List<Object> all = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) all.add(list.get(i));
            return new JSONObject().put("outPicList", pics).put("communityList", new JSONArray(BackendServer.page(all, r)));
        });
    }

    private static JSONObject find(JSONArray a, String key, int value) throws Exception {
        for (JSONObject o : rows(a)) if (o.optInt(key, Integer.MIN_VALUE) == value) return o;
        return null;
    }

    private static JSONObject survey(Store st, Request r) throws Exception {
        JSONObject q = find(st.table("surveys"), "id", r.intParam("infoId", r.intParam("anquestionid", -1)));
        if (q == null) throw new Refused("问卷不存在");
        return q;
    }

    /** The general questionnaire: the newest survey of the user's estate. */
    private static JSONObject current(Store st, Request r) throws Exception {
        User u = r.requireUser();
        JSONObject newest = null;
        for (JSONObject q : rows(st.table("surveys"))) {
            if (q.getInt("villageId") == u.villageId && (newest == null || q.getString("createtime").compareTo(newest.getString("createtime")) > 0)) newest = q;
        }
        if (newest == null) throw new Refused("暂无问卷");
        return newest;
    }

    private static String answer(Store st, JSONObject q, User u, int questionId) throws Exception {
        for (JSONObject a : rows(st.table("surveyAnswers"))) {
            if (a.getInt("surveyId") == q.getInt("id") && a.getInt("userId") == u.id && a.getInt("questionId") == questionId) return a.getString("content");
        }
        return null;
    }

    private static boolean answered(Store st, JSONObject q, User u) throws Exception {
        JSONArray questions = q.getJSONArray("questions");
        return questions.length() > 0 && answer(st, q, u, questions.getJSONObject(0).getInt("questionId")) != null;
    }

    private static JSONObject show(Store st, JSONObject q, User u) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject o : rows(q.getJSONArray("questions"))) list.put(new JSONObject(o.toString()));
        return new JSONObject().put("type", answered(st, q, u) ? 1 : 0).put("questionnaireList", list);
    }

    private static JSONObject commit(Store st, JSONObject q, Request r) throws Exception {
        User u = r.requireUser();
        if (answered(st, q, u)) throw new Refused("您已提交过问卷");
        JSONArray given = new JSONArray(String.valueOf(r.param("contentArr")).startsWith("[") ? r.param("contentArr") : "[]");
        List<JSONObject> picked = new ArrayList<>();
        List<JSONObject> questions = rows(q.getJSONArray("questions"));
        for (int i = 0; i < questions.size(); i++) {
            JSONObject question = questions.get(i);
            String content = null;
            for (JSONObject g : rows(given)) {
                if (g.optInt("questionId") == question.getInt("questionId")) content = g.optString("content");
            }
            if (content == null || !List.of(question.getString("content").split("_")).contains(content)) {
                throw new Refused("请回答第" + (i + 1) + "题");
            }
            picked.add(new JSONObject().put("surveyId", q.getInt("id")).put("userId", u.id)
                    .put("questionId", question.getInt("questionId")).put("content", content));
        }
        for (JSONObject a : picked) st.table("surveyAnswers").put(a);
        return new JSONObject();
    }

    private static JSONObject chart(Store st, JSONObject q, User u) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject question : rows(q.getJSONArray("questions"))) {
            JSONArray population = new JSONArray();
            for (String option : question.getString("content").split("_")) {
                int n = 0;
                for (JSONObject a : rows(st.table("surveyAnswers"))) {
                    if (a.getInt("surveyId") == q.getInt("id") && a.getInt("questionId") == question.getInt("questionId")
                            && a.getString("content").equals(option)) n++;
                }
                population.put(new JSONObject().put("number", n));
            }
            String mine = answer(st, q, u, question.getInt("questionId"));
            list.put(new JSONObject(question.toString()).put("userchoose", mine == null ? "" : mine).put("population", population));
        }
        return new JSONObject().put("questionnaireList", list);
    }
}
