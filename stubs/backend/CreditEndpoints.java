// Stands in for the app's backend server: the credit steps. Per user (shared "credit:<userId>"): the
// state of each step ("10" not done, "20" in progress, "30" done), the dictionaries, person info with
// its uploaded images, the OCR and face image attempts left (one taken by each OCR call and each face
// image uploaded, refused at none; the OCR answers the name and ID number synced for the user, or fails
// when none was), work info and photos, contacts (names decoded from the app's Base64 transport
// encoding), more info, the bank card (SMS code, sign data for the LianLian sign stand-in, confirmed
// sign), the service phone, and the auth pages (operator, zhima, alipay, credit-card e-mail, also the
// crawl service's login page) that move a step to "20" when opened and to "30" when done.
// evaluateCredit sets shared "phaseState:<userId>" to "2" (reviewing) when every required step is "30".
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CreditEndpoints {
    private static final String[] STATES = {"idState", "workInfoState", "contactState", "bankCardState", "zhimaState",
            "phoneState", "otherInfoState", "accFundState", "xinyongkaState", "zhifubaoState"};
    /** The steps verifyArray.json marks required, with their names. */
    private static final String[][] REQUIRED = {{"idState", "个人信息"}, {"contactState", "联系人信息"},
            {"phoneState", "运营商认证"}, {"bankCardState", "银行卡认证"}};

    static void register(BackendServer s) {
        s.get("/api/common/list.jhtml", ex -> list(entry("code", "phone", "value", "400-800-1234")));
        s.getAuth("/api/member/credit/status.jhtml", ex -> states(s, ex.userId()));
        s.postAuth("/api/member/credit/evaluate.jhtml", ex -> {
            StringBuilder missing = new StringBuilder();
            for (String[] step : REQUIRED) {
                if (!"30".equals(states(s, ex.userId()).get(step[0]))) {
                    missing.append(missing.length() == 0 ? "" : "、").append(step[1]);
                }
            }
            if (missing.length() > 0) return Reply.ok(null, "请先完成" + missing);
            s.shared.put("phaseState:" + ex.userId(), "2");
            return Reply.ok(null, "提交成功，请耐心等待审核");
        });
        s.getAuth("/api/member/credit/creditUrl.jhtml", ex -> authUrl(ex, ex.param("type") == null ? "phone" : ex.param("type")));
        s.getAuth("/api/member/credit/authUrl.jhtml", ex -> authUrl(ex, ex.param("type")));
        s.get("/wap/credit/auth.jhtml", ex -> authPage(s, ex, "/wap/credit/authDone.jhtml"));
        s.get("/wap/credit/authDone.jhtml", ex -> authDone(s, ex));
        s.get("/crawler/login.jhtml", ex -> authPage(s, ex, "/crawler/done.jhtml"));
        s.get("/crawler/done.jhtml", ex -> authDone(s, ex));
        s.get("/wap/credit/image.jhtml", ex -> Reply.bytes((byte[]) part(s, ex.param("uid"), "files").get(ex.param("name")), "image/jpeg"));

        s.getAuth("/api/member/credit/dictionary.jhtml", ex -> {
            Map<String, Object> dic = new LinkedHashMap<>();
            for (String key : String.valueOf(ex.param("keys")).split(",")) {
                switch (key) {
                    case "personInfo":
                        dic.put("educationalStateList", dic("01", "本科", "02", "大专", "03", "高中", "04", "初中及以下"));
                        dic.put("maritalList", dic("10", "未婚", "20", "已婚", "30", "离异"));
                        dic.put("liveTimeList", dic("10", "半年以内", "20", "半年到一年", "30", "一年以上"));
                        break;
                    case "workInfo":
                        dic.put("workTimeList", dic("10", "一年以内", "20", "一到三年", "30", "三年以上"));
                        break;
                    case "contactRelation":
                        dic.put("contactRelationList", dic("10", "朋友", "20", "同事", "30", "同学"));
                        break;
                    case "kinsfolkRelation":
                        dic.put("kinsfolkRelationList", dic("10", "父母", "20", "配偶", "30", "子女"));
                        break;
                    case "bankType":
                        dic.put("bankTypeList", dic("ICBC", "工商银行", "CCB", "建设银行", "ABC", "农业银行", "BOC", "中国银行"));
                        break;
                }
            }
            return dic;
        });

        s.getAuth("/api/member/credit/personInfo.jhtml", ex -> part(s, ex.userId(), "person"));
        s.getAuth("/api/member/credit/idCardTime.jhtml", ex -> attempts(s, ex.userId()));
        s.postAuth("/api/member/credit/syncIdCard.jhtml", ex -> {
            part(s, ex.userId(), "person").putAll(entry("idNo", ex.param("idCard"), "realName", ex.param("name")));
            return Reply.ok(null);
        });
        s.postAuth("/api/member/credit/ocr.jhtml", ex -> {
            if (!useAttempt(s, ex.userId(), "ocrTime")) return Reply.fail(0, "证件识别次数已用完");
            Map<String, Object> person = part(s, ex.userId(), "person");
            if (person.get("idNo") == null) return Reply.fail(0, "未能识别身份证信息，请重新拍摄");
            return entry("idNum", person.get("idNo"), "name", person.get("realName"));
        });
        s.postAuth("/api/member/credit/submitPerson.jhtml", ex -> savePerson(s, ex, "提交成功"));
        s.postAuth("/api/member/credit/updatePerson.jhtml", ex -> savePerson(s, ex, "修改成功"));

        s.getAuth("/api/member/credit/workInfo.jhtml", ex -> part(s, ex.userId(), "work"));
        s.postAuth("/api/member/credit/saveWork.jhtml", ex -> {
            Map<String, Object> work = part(s, ex.userId(), "work");
            work.putAll(entry("companyAddr", ex.param("companyAddr"), "companyCoordinate", ex.param("companyCoordinate"),
                    "companyDetailAddr", ex.param("companyDetailAddr"), "companyName", ex.param("companyName"),
                    "companyPhone", ex.param("companyPhone"), "workingYears", ex.param("workTime")));
            states(s, ex.userId()).put("workInfoState", "30");
            return Reply.ok(null, "保存成功");
        });
        s.postAuth("/api/member/credit/workPhoto.jhtml", ex -> {
            List<byte[]> photos = new ArrayList<>();
            for (String name : new String[]{"workImgFir", "workImgSec", "workImgThr"}) {
                if (ex.file(name) != null) photos.add(ex.file(name));
            }
            if (photos.isEmpty()) return Reply.fail(0, "请选择工作照片");
            part(s, ex.userId(), "work").put("workImgState", "10");
            part(s, ex.userId(), "files").put("workPhotos", photos);
            return Reply.ok(null, "上传成功");
        });

        s.getAuth("/api/member/credit/linkers.jhtml", ex -> list(part(s, ex.userId(), "linkers").values().toArray()));
        s.postAuth("/api/member/credit/saveLinkers.jhtml", ex -> {
            String[] names = new String(Base64.getDecoder().decode(ex.param("name")), StandardCharsets.UTF_8).split(",", -1);
            String[] phones = ex.param("phone").split(",", -1);
            String[] relations = ex.param("relation").split(",", -1);
            String[] types = ex.param("type").split(",", -1);
            Map<String, Object> linkers = part(s, ex.userId(), "linkers");
            linkers.clear();
            for (int i = 0; i < types.length; i++) {
                linkers.put(String.valueOf(i + 1), entry("id", String.valueOf(i + 1), "type", types[i], "name", names[i],
                        "phone", phones[i], "relation", relations[i]));
            }
            states(s, ex.userId()).put("contactState", "30");
            return Reply.ok(null, "保存成功");
        });

        s.getAuth("/api/member/credit/more.jhtml", ex -> part(s, ex.userId(), "more"));
        s.postAuth("/api/member/credit/saveMore.jhtml", ex -> {
            part(s, ex.userId(), "more").putAll(entry("email", ex.param("email"), "qq", ex.param("qq"),
                    "taobao", ex.param("taobao"), "wechat", ex.param("wechat")));
            states(s, ex.userId()).put("otherInfoState", "30");
            return Reply.ok(null, "保存成功");
        });

        s.postAuth("/api/member/credit/sendSms.jhtml", ex -> {
            String login = (String) AccountEndpoints.user(s, ex.userId()).get("phone");
            if (!md5("YOUR_SIGN_KEY" + login + ex.param("channel")).equals(ex.param("sign"))) {
                return entry("state", "20", "message", "签名错误");
            }
            s.setSmsCode(ex.param("phone"), String.format("%06d", (int) (Math.random() * 1000000)));
            part(s, ex.userId(), "pendingBank").put("phone", ex.param("phone"));
            return Reply.ok(entry("state", "10", "message", "验证码已发送"), "验证码已发送");
        });
        s.getAuth("/api/member/credit/bindInfo.jhtml", ex -> Reply.ok(null));
        s.getAuth("/api/member/credit/bankInfo.jhtml", ex -> part(s, ex.userId(), "bank"));
        s.postAuth("/api/member/credit/submitBank.jhtml", ex -> {
            Map<String, Object> pending = part(s, ex.userId(), "pendingBank");
            String agreeNo = "AG" + System.nanoTime();
            pending.putAll(entry("bank", ex.param("bank"), "cardNo", ex.param("cardNo"), "agreeNo", agreeNo));
            String signData = "{\"user_id\":\"" + ex.userId() + "\",\"no_agree\":\"" + agreeNo + "\",\"card_no\":\""
                    + ex.param("cardNo") + "\",\"acct_name\":\"" + ex.param("name") + "\"}";
            return entry("authSignData", signData);
        });
        s.postAuth("/api/member/credit/confirmSign.jhtml", ex -> {
            Map<String, Object> pending = part(s, ex.userId(), "pendingBank");
            if (!"SUCCESS".equals(ex.param("signResult")) || !String.valueOf(pending.get("agreeNo")).equals(ex.param("agreeNo"))) {
                return Reply.fail(0, "签约失败");
            }
            part(s, ex.userId(), "bank").putAll(entry("bank", ex.param("bank"), "cardNo", ex.param("cardNo"),
                    "phone", pending.get("phone"), "changeAble", "10"));
            states(s, ex.userId()).put("bankCardState", "30");
            return Reply.ok(null, "绑卡成功");
        });
    }

    /** The mutable step states of the user with this login phone (tests set them directly). */
    public static Map<String, String> statesOf(BackendServer s, String phone) {
        return states(s, (String) AccountEndpoints.userByPhone(s, phone).get("userId"));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> states(BackendServer s, String userId) {
        return (Map<String, String>) credit(s, userId).computeIfAbsent("states", k -> {
            Map<String, String> states = new LinkedHashMap<>();
            for (String state : STATES) states.put(state, "10");
            return states;
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> part(BackendServer s, String userId, String name) {
        return (Map<String, Object>) credit(s, userId).computeIfAbsent(name, k -> new LinkedHashMap<String, Object>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> credit(BackendServer s, String userId) {
        synchronized (s.shared) {
            return (Map<String, Object>) s.shared.computeIfAbsent("credit:" + userId, k -> new LinkedHashMap<String, Object>());
        }
    }

    /** The OCR ("ocrTime") and face image ("faceTime") attempts the user has left, five of each at first. */
    private static Map<String, Object> attempts(BackendServer s, String userId) {
        Map<String, Object> attempts = part(s, userId, "attempts");
        attempts.putIfAbsent("ocrTime", "5");
        attempts.putIfAbsent("faceTime", "5");
        return attempts;
    }

    /** Takes one attempt of this kind; false, taking none, when none is left. */
    private static boolean useAttempt(BackendServer s, String userId, String kind) {
        int left = Integer.parseInt((String) attempts(s, userId).get(kind));
        if (left <= 0) return false;
        attempts(s, userId).put(kind, String.valueOf(left - 1));
        return true;
    }

    private static Object savePerson(BackendServer s, Exchange ex, String msg) {
        byte[] face = ex.file("livingImg");
        if (face != null && face.length > 0 && !useAttempt(s, ex.userId(), "faceTime")) {
            return Reply.fail(0, "人脸识别次数已用完");
        }
        Map<String, Object> person = part(s, ex.userId(), "person");
        person.putAll(entry("idNo", ex.param("idNo"), "realName", ex.param("realName"), "liveAddr", ex.param("liveAddr"),
                "liveDetailAddr", ex.param("detailAddr"), "education", ex.param("education")));
        String[] coordinate = String.valueOf(ex.param("liveCoordinate")).split(",");
        if (coordinate.length == 2) person.putAll(entry("longitude", coordinate[0], "latitude", coordinate[1]));
        for (String image : new String[]{"frontImg", "backImg", "livingImg"}) {
            if (ex.file(image) != null) {
                part(s, ex.userId(), "files").put(image, ex.file(image));
                person.put(image, ex.baseUrl() + "wap/credit/image.jhtml?uid=" + ex.userId() + "&name=" + image);
            }
        }
        states(s, ex.userId()).put("idState", "30");
        AccountEndpoints.user(s, ex.userId()).put("name", ex.param("realName"));
        return Reply.ok(null, msg);
    }

    private static Map<String, String> authUrl(Exchange ex, String type) {
        return entry("url", ex.baseUrl() + "wap/credit/auth.jhtml?type=" + type + "&uid=" + ex.userId());
    }

    /** Opening an auth page puts its step in progress; its button leads to the done page. */
    private static Reply authPage(BackendServer s, Exchange ex, String donePath) {
        String uid = ex.param("uid") != null ? ex.param("uid") : ex.param("user_id");
        String key = stateKey(ex.param("type"));
        Map<String, String> states = states(s, uid);
        if (!"30".equals(states.get(key))) states.put(key, "20");
        return Reply.html("<html><body><h3>授权认证</h3><form action=\"" + donePath + "\">"
                + "<input type=\"hidden\" name=\"type\" value=\"" + ex.param("type") + "\"/>"
                + "<input type=\"hidden\" name=\"uid\" value=\"" + uid + "\"/>"
                + "<input name=\"account\" placeholder=\"账号\"/><input name=\"password\" type=\"password\" placeholder=\"密码\"/>"
                + "<button type=\"submit\">授权</button></form></body></html>");
    }

    private static Reply authDone(BackendServer s, Exchange ex) {
        states(s, ex.param("uid")).put(stateKey(ex.param("type")), "30");
        return Reply.html("<html><body><h3>认证完成</h3></body></html>");
    }

    private static String stateKey(String type) {
        switch (String.valueOf(type)) {
            case "zhima":
                return "zhimaState";
            case "alipay":
                return "zhifubaoState";
            case "email":
            case "ec":
                return "xinyongkaState";
            default:
                return "phoneState";
        }
    }

    private static List<Map<String, String>> dic(String... codeValues) {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < codeValues.length; i += 2) list.add(entry("code", codeValues[i], "value", codeValues[i + 1]));
        return list;
    }

    private static Map<String, Object> list(Object... items) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", items);
        return data;
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> entry(Object... keyValues) {
        Map<String, V> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], (V) keyValues[i + 1]);
        return map;
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
