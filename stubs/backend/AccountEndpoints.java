// Stands in for the app's backend server: accounts (phone + password), verification codes (kept by
// BackendServer.setSmsCode, no SMS), login and register issuing tokens, password reset, the user's
// info with the order-list page URLs (pages served by ShopEndpoints), avatar upload, agreement page.
// State: shared "users" = Map userId -> Map{userId, phone, password, name ("" until the credit person
// step sets it), sx (credit line), cy (available), avatar (bytes)}.
package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

final class AccountEndpoints {
    private static final String[] ORDER_LISTS = {"all", "unfinished", "pendingPayment", "completed", "allCanceled"};
    private static final Random RANDOM = new Random();

    static void register(BackendServer s) {
        s.shared.put("users", new ConcurrentHashMap<String, Map<String, Object>>());
        s.post("/api/common/sendCode.jhtml", ex -> {
            String phone = ex.param("phone");
            if (phone == null || phone.isEmpty()) return Reply.fail(0, "请输入手机号");
            s.setSmsCode(phone, String.format("%06d", RANDOM.nextInt(1000000)));
            return Reply.ok(null, "验证码已发送");
        });
        s.get("/api/login/check.jhtml", ex -> userByPhone(s, ex.param("phone")) != null);
        s.post("/api/login/login.jhtml", ex -> {
            Map<String, Object> user = userByPhone(s, ex.param("phone"));
            if (user == null) return Reply.fail(0, "账号不存在");
            if (!user.get("password").equals(ex.param("password"))) return Reply.fail(0, "密码错误");
            return token(s, user);
        });
        s.post("/api/login/register.jhtml", ex -> {
            String phone = ex.param("phone");
            if (userByPhone(s, phone) != null) return Reply.fail(0, "该手机号已注册");
            if (!checkCode(s, phone, ex.param("code"))) return Reply.fail(0, "验证码错误");
            return token(s, createUser(s, phone, ex.param("password")));
        });
        s.post("/api/login/resetPassword.jhtml", ex -> {
            Map<String, Object> user = userByPhone(s, ex.param("mobile"));
            if (user == null) return Reply.fail(0, "账号不存在");
            if (!checkCode(s, ex.param("mobile"), ex.param("verifyCode"))) return Reply.fail(0, "验证码错误");
            user.put("password", ex.param("password"));
            return Reply.ok(null, "密码修改成功");
        });
        s.getAuth("/api/member/userInfo.jhtml", ex -> {
            Map<String, Object> user = user(s, ex.userId());
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("name", user.get("name"));
            json.put("phone", user.get("phone"));
            json.put("cy", user.get("cy"));
            json.put("sx", user.get("sx"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (String value : ORDER_LISTS) {
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("value", value);
                order.put("code", ex.baseUrl() + "wap/member/order/list.jhtml?status=" + value);
                list.add(order);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userJson", json);
            data.put("list", list);
            return data;
        });
        s.postAuth("/api/member/uploadAvatar.jhtml", ex -> {
            byte[] photo = ex.file("photoImg");
            if (photo == null) return Reply.fail(0, "请选择头像");
            user(s, ex.userId()).put("avatar", photo);
            return Reply.ok(null, "头像上传成功");
        });
        s.get("/wap/agreement.jhtml", ex -> Reply.html("<html><body><h3>注册协议</h3></body></html>"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Object>> users(BackendServer s) {
        return (Map<String, Map<String, Object>>) s.shared.get("users");
    }

    static Map<String, Object> user(BackendServer s, String userId) {
        return users(s).get(userId);
    }

    static Map<String, Object> userByPhone(BackendServer s, String phone) {
        for (Map<String, Object> user : users(s).values()) {
            if (user.get("phone").equals(phone)) return user;
        }
        return null;
    }

    private static Map<String, Object> createUser(BackendServer s, String phone, String password) {
        synchronized (s.shared) {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("userId", String.valueOf(users(s).size() + 1));
            user.put("phone", phone);
            user.put("password", password);
            user.put("name", "");
            user.put("sx", "0");
            user.put("cy", "0");
            users(s).put((String) user.get("userId"), user);
            return user;
        }
    }

    /** A code is good once: it is dropped after a match. */
    private static boolean checkCode(BackendServer s, String phone, String code) {
        if (code == null || !code.equals(s.lastSmsCode(phone))) return false;
        s.setSmsCode(phone, "");
        return true;
    }

    private static Map<String, Object> token(BackendServer s, Map<String, Object> user) {
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("token", s.issueToken((String) user.get("userId")));
        token.put("userId", user.get("userId"));
        token.put("username", user.get("phone"));
        return token;
    }
}
