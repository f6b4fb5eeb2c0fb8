// Backend stand-in (see StubServer): sign-in by OTP, the resident's subscription and the device token.
package backend;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SignIn {
    private SignIn() {
    }

    static void register(StubServer s) {
        Map<String, String> otps = new HashMap<>();
        s.on("sendotp", f -> {
            String mobile = f.get("user_mobile");
            if (account(s, mobile) == null) return StubServer.fail("This mobile number is not registered.");
            String otp = StubServer.otp();
            otps.put(mobile, otp);
            s.log("SMS to " + mobile + ": your OTP is " + otp);
            return StubServer.ok("OTP sent to " + mobile, null);
        });
        s.on("verify_otp", f -> {
            String mobile = f.get("user_mobile");
            String otp = otps.get(mobile);
            if (otp == null || !otp.equals(f.get("otp"))) return StubServer.fail("Invalid OTP.");
            otps.remove(mobile);
            Map<String, Object> answer = StubServer.ok("Logged in successfully.", account(s, mobile));
            answer.put("type", s.find("gatemen", "PHONE", mobile) != null ? "GATEMAN" : "RESIDENT");
            return answer;
        });
        s.on("get_user_info", f -> {
            if (s.find("residents", "ID", f.get("user_id")) == null) return StubServer.error("No such resident.");
            Map<String, Object> answer = StubServer.ok("", null);
            answer.put("user_subscription", subscription(s, f.get("user_id")));
            return answer;
        });
        s.on("get_plans", f -> StubServer.ok("", s.table("plans")));
        s.on("add_subscription", f -> {
            if (s.find("plans", "ID", f.get("plan_id")) == null) return StubServer.fail("No such plan.");
            Map<String, String> row = new LinkedHashMap<>();
            row.put("USER_ID", f.get("user_id"));
            row.put("PLAN_ID", f.get("plan_id"));
            row.put("STATUS", "paid");
            return StubServer.ok("Subscription added.", s.insert("subscriptions", row));
        });
        s.on("update_token", f -> {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("TYPE", f.get("type"));
            row.put("USER_ID", f.get("user_id"));
            row.put("TOKEN", f.get("token"));
            return StubServer.ok("Token updated.", s.insert("tokens", row));
        });
    }

    private static Map<String, String> account(StubServer s, String mobile) {
        Map<String, String> gateman = s.find("gatemen", "PHONE", mobile);
        return gateman != null ? gateman : s.find("residents", "PHONE", mobile);
    }

    /** The resident's recorded subscription; none recorded is unpaid. */
    static String subscription(StubServer s, String userId) {
        List<Map<String, String>> rows = s.rows("subscriptions", r -> r.get("USER_ID").equals(userId));
        return rows.isEmpty() ? "no_subscription" : rows.get(rows.size() - 1).get("STATUS");
    }
}
