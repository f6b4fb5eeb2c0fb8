// Backend stand-in (see StubServer): the endpoints of the residents screens.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Residents {
    /** TYPE of a visitor a resident registered himself (a gateman's are "GATEMAN"). */
    static final String RESIDENT_ADDED = "RESIDENT";

    private Residents() {
    }

    static void register(StubServer s) {
        // the resident's own registered visitors, and all his visits, newest first, paged
        s.on("getMyVisitors", f -> paged(s, f, v -> RESIDENT_ADDED.equals(v.get("TYPE"))));
        s.on("getInOutHistory", f -> paged(s, f, v -> true));
        // visitors a gateman added for the resident that wait for his answer
        s.on("getNewVisitors", f -> {
            if (s.find("residents", "ID", f.get("user_id")) == null) return StubServer.error("No such resident.");
            List<Object> data = new ArrayList<>();
            for (Map<String, String> v : visitorsOf(s, f.get("user_id"))) {
                if ("PENDING".equals(v.get("STATUS")) && "".equals(v.get("RESIDENT_RESPONSE"))) data.add(withLog(s, v));
            }
            return StubServer.ok("", data);
        });
        s.on("AcceptVisitor", f -> respond(s, f.get("visitor_id"), "1", "Visitor accepted."));
        s.on("RejectVisitor", f -> respond(s, f.get("visitor_id"), "0", "Visitor rejected."));
        // these two carry the visitor's ID in user_id
        s.on("visitor_mark_cancel", f -> set(s, f.get("user_id"), "IS_CANCEL", f.get("mark_cancel"), "Visitor cancelled."));
        s.on("visitor_mark_regular", f -> set(s, f.get("user_id"), "IS_REGULAR", f.get("mark_regular"), "Visitor marked regular."));
        s.on("removeVisitor", f -> {
            Map<String, String> v = s.find("visitors", "ID", f.get("visitor_id"));
            if (v == null || !v.get("RESIDENT_ID").equals(f.get("user_id"))) return StubServer.fail("No such visitor.");
            s.table("visitors").remove(v);
            return StubServer.ok("Visitor removed.", null);
        });
        s.on("add_visitor_byResident", f -> {
            Map<String, String> resident = s.find("residents", "ID", f.get("user_id"));
            if (resident == null) return StubServer.error("No such resident.");
            Map<String, String> v = new LinkedHashMap<>();
            v.put("NAME", f.get("name"));
            v.put("MOBILE", f.get("mobile"));
            v.put("MESSAGE", f.get("message"));
            v.put("TYPE", RESIDENT_ADDED);
            for (String c : new String[]{"IMAGE_PATH", "GOVID_TYPE", "GOVID_NUMBER", "GOVID_IMG_1", "GOVID_IMG_2"}) v.put(c, "");
            v.put("RESIDENT_ID", resident.get("ID"));
            v.put("SOCIETY_ID", resident.get("SOCIETY_ID"));
            v.put("STATUS", "PENDING");
            v.put("RESIDENT_RESPONSE", "1");
            v.put("IS_REGULAR", f.get("is_regular"));
            v.put("IS_CANCEL", "0");
            v.put("NEED_VERIFICATION", f.get("need_verification"));
            v.put("VERIFIED", "1".equals(f.get("need_verification")) ? "0" : "1");
            v.put("EXPECTING_TIME", f.get("expecting_time"));
            v.put("IN_TIME", "");
            v.put("OUT_TIME", "");
            v.put("OPERATED_BY", "");
            v.put("DATE_ADDED", StubServer.now());
            return StubServer.ok("Visitor added successfully.", s.insert("visitors", v));
        });
        s.on("getAllNotification", f -> {
            List<Map<String, String>> rows = s.rows("notifications", n -> "R".equals(n.get("USER_TYPE")) && n.get("USER_ID").equals(f.get("user_id")));
            rows.sort(newestFirst());
            return StubServer.ok("", rows);
        });
        s.on("getVisitorInOutLog", f -> StubServer.ok("", log(s, f.get("visitor_id"))));
    }

    private static List<Map<String, String>> visitorsOf(StubServer s, String residentId) {
        List<Map<String, String>> rows = s.rows("visitors", v -> v.get("RESIDENT_ID").equals(residentId) && !"1".equals(v.get("IS_CANCEL")));
        rows.sort(newestFirst());
        return rows;
    }

    private static Map<String, Object> paged(StubServer s, Map<String, String> f, java.util.function.Predicate<Map<String, String>> which) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> v : visitorsOf(s, f.get("user_id"))) {
            if (which.test(v) && StubServer.matches(v, f.get("search"), "NAME", "MOBILE", "MESSAGE")) rows.add(withLog(s, v));
        }
        Map<String, Object> answer = StubServer.ok("", StubServer.page(rows, f.get("page")));
        answer.put("total_pages", String.valueOf(Math.max(1, (rows.size() + 9) / 10)));
        return answer;
    }

    /** The visitor with the resident he came for and his in/out log. */
    private static Map<String, Object> withLog(StubServer s, Map<String, String> v) {
        Map<String, Object> row = new LinkedHashMap<>(Gateman.withResident(s, v));
        row.put("inout_log", log(s, v.get("ID")));
        return row;
    }

    private static List<Map<String, String>> log(StubServer s, String visitorId) {
        return s.rows("inout", l -> l.get("VISITOR_ID").equals(visitorId));
    }

    private static Map<String, Object> respond(StubServer s, String visitorId, String response, String message) {
        Map<String, String> v = s.find("visitors", "ID", visitorId);
        if (v == null) return StubServer.error("No such visitor.");
        v.put("RESIDENT_RESPONSE", response);
        return StubServer.ok(message, null);
    }

    private static Map<String, Object> set(StubServer s, String visitorId, String column, String value, String message) {
        Map<String, String> v = s.find("visitors", "ID", visitorId);
        if (v == null) return StubServer.error("No such visitor.");
        v.put(column, value);
        return StubServer.ok(message, null);
    }

    private static Comparator<Map<String, String>> newestFirst() {
        return Comparator.comparingInt((Map<String, String> r) -> Integer.parseInt(r.get("ID"))).reversed();
    }
}
