// Backend stand-in (see StubServer): the endpoints of the visitors screens.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Visitors {
    private Visitors() {
    }

    static void register(StubServer s) {
        Map<String, String> otps = new HashMap<>();
        s.on("v2/send_otp_vistor", f -> {
            String mobile = f.get("visitor_mobile");
            String otp = StubServer.otp();
            otps.put(mobile, otp);
            s.log("SMS to " + mobile + ": your OTP is " + otp);
            return StubServer.ok("OTP sent to " + mobile, null);
        });
        s.on("v2/verify_otp_visitor", f -> {
            String otp = otps.get(f.get("visitor_mobile"));
            if (otp == null || !otp.equals(f.get("otp"))) return StubServer.fail("Invalid OTP.");
            otps.remove(f.get("visitor_mobile"));
            return StubServer.ok("Otp matched successfully.", null);
        });
        // The latest visit of this number at the gateman's society.
        s.on("v2/checkvisitordetails", f -> {
            Map<String, String> gateman = s.find("gatemen", "ID", f.get("user_id"));
            if (gateman == null) return StubServer.error("No such gateman.");
            List<Map<String, String>> visits = latestFirst(s.rows("visitors", v -> gateman.get("SOCIETY_ID").equals(v.get("SOCIETY_ID"))
                    && f.get("visitor_mobile").equals(v.get("MOBILE"))));
            return visits.isEmpty() ? StubServer.fail("No visitor with this number.") : StubServer.ok("already_exist", visits.get(0));
        });
        // A known visitor comes again: the visit is opened anew for the resident and ID given; the
        // app then marks it IN.
        s.on("v2/old_visitor_in", f -> {
            Map<String, String> visitor = s.find("visitors", "ID", f.get("visitor_id"));
            if (visitor == null) return StubServer.fail("No such visitor.");
            if (s.find("residents", "ID", f.get("resident_id")) != null) visitor.put("RESIDENT_ID", f.get("resident_id"));
            if (!f.get("visitor_govt_id_type").isEmpty()) visitor.put("GOVID_TYPE", f.get("visitor_govt_id_type"));
            if (!f.get("visitor_govt_id_number").isEmpty()) visitor.put("GOVID_NUMBER", f.get("visitor_govt_id_number"));
            visitor.put("STATUS", "PENDING");
            visitor.put("OUT_TIME", "");
            visitor.put("OPERATED_BY", f.get("user_id"));
            return StubServer.ok("Visitor details updated.", visitor);
        });
        // The gateman registers a visitor at the gate, who is checked in at once. Without an ID
        // number and front photo (the form's skip) the visitor still needs verification.
        s.on("v2/add_visitor_byGateman", f -> {
            Map<String, String> gateman = s.find("gatemen", "ID", f.get("user_id"));
            if (gateman == null) return StubServer.error("No such gateman.");
            if (s.find("residents", "ID", f.get("resident_id")) == null) return StubServer.fail("Select the resident to meet.");
            boolean documents = !f.getOrDefault("visitor_govt_id_number", "").isEmpty() && f.containsKey("visitor_govt_id_img_front");
            String now = StubServer.now();
            Map<String, String> row = new LinkedHashMap<>();
            row.put("NAME", f.get("visitor_name"));
            row.put("MOBILE", f.get("visitor_mobile"));
            row.put("MESSAGE", f.get("visitor_message"));
            row.put("TYPE", "GATEMAN");
            row.put("IMAGE_PATH", f.getOrDefault("visitor_image", ""));
            row.put("GOVID_TYPE", f.getOrDefault("visitor_govt_id_type", ""));
            row.put("GOVID_NUMBER", f.getOrDefault("visitor_govt_id_number", ""));
            row.put("GOVID_IMG_1", f.getOrDefault("visitor_govt_id_img_front", ""));
            row.put("GOVID_IMG_2", f.getOrDefault("visitor_govt_id_img_back", ""));
            row.put("RESIDENT_ID", f.get("resident_id"));
            row.put("SOCIETY_ID", gateman.get("SOCIETY_ID"));
            row.put("STATUS", "IN");
            row.put("RESIDENT_RESPONSE", "");
            row.put("IS_REGULAR", "0");
            row.put("IS_CANCEL", "0");
            row.put("NEED_VERIFICATION", documents ? "0" : "1");
            row.put("VERIFIED", documents ? "1" : "0");
            row.put("EXPECTING_TIME", "");
            row.put("IN_TIME", now);
            row.put("OUT_TIME", "");
            row.put("OPERATED_BY", gateman.get("ID"));
            row.put("DATE_ADDED", now);
            Map<String, String> visitor = s.insert("visitors", row);
            Map<String, String> log = new LinkedHashMap<>();
            log.put("VISITOR_ID", visitor.get("ID"));
            log.put("LOG_TYPE", "IN");
            log.put("LOG_TIME", now);
            s.insert("inout", log);
            return StubServer.ok("Visitor added and checked in.", visitor);
        });
        // Documents for a visitor that needs verification: stored, and the visitor is verified.
        s.on("v2/upload_visitor_doc", f -> {
            Map<String, String> visitor = s.find("visitors", "ID", f.get("visitor_id"));
            if (visitor == null) return StubServer.fail("No such visitor.");
            visitor.put("MOBILE", f.get("visitor_mobile"));
            visitor.put("GOVID_TYPE", f.get("visitor_govt_id_type"));
            visitor.put("GOVID_NUMBER", f.get("visitor_govt_id_number"));
            visitor.put("GOVID_IMG_1", f.getOrDefault("visitor_govt_id_img_front", visitor.get("GOVID_IMG_1")));
            visitor.put("GOVID_IMG_2", f.getOrDefault("visitor_govt_id_img_back", visitor.get("GOVID_IMG_2")));
            visitor.put("IMAGE_PATH", f.getOrDefault("visitor_image", visitor.get("IMAGE_PATH")));
            visitor.put("NEED_VERIFICATION", "0");
            visitor.put("VERIFIED", "1");
            return StubServer.ok("Documents uploaded, visitor verified.", visitor);
        });
        // Visitors waiting at the gate (not yet in, not called off): "expected" ones were
        // pre-registered by their resident; "" or "0" leaves a filter off.
        s.on("v2/getNewVisitors", f -> list(s, f, v -> "PENDING".equals(v.get("STATUS")) && !"1".equals(v.get("IS_CANCEL"))
                && (!"1".equals(f.get("expected")) || "RESIDENT".equals(v.get("TYPE")))
                && (!"1".equals(f.get("regular")) || "1".equals(v.get("IS_REGULAR")))));
        s.on("v2/getAllVisitors", f -> {
            String date = f.get("date").isEmpty() ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-M-d").parse(f.get("date")));
            return list(s, f, v -> (!"1".equals(f.get("expected")) || "RESIDENT".equals(v.get("TYPE")))
                    && (!"1".equals(f.get("regular")) || "1".equals(v.get("IS_REGULAR")))
                    && (f.get("visitor_status").isEmpty() || f.get("visitor_status").equals(v.get("STATUS")))
                    && String.valueOf(v.get("EXPECTING_TIME")).startsWith(date)
                    && StubServer.matches(v, f.get("search_key"), "NAME", "MOBILE", "MESSAGE", "RESIDENT_NAME"));
        });
        s.on("v2/removeVisitor", f -> {
            Map<String, String> visitor = s.find("visitors", "ID", f.get("visitor_id"));
            if (visitor == null) return StubServer.fail("No such visitor.");
            s.table("visitors").remove(visitor);
            return StubServer.ok("Visitor removed.", null);
        });
        s.on("v2/notify_resident", f -> {
            if (s.find("residents", "ID", f.get("resident_id")) == null) return StubServer.fail("No such resident.");
            Map<String, String> row = new LinkedHashMap<>();
            row.put("USER_TYPE", "R");
            row.put("USER_ID", f.get("resident_id"));
            row.put("NOT_TEXT", f.get("message"));
            row.put("DATE_ADDED", StubServer.now());
            s.insert("notifications", row);
            return StubServer.ok("Notification done", null);
        });
    }

    /** One page of the visitors at the gateman's society that pass the filter, latest first, with their residents. */
    private static Map<String, Object> list(StubServer s, Map<String, String> f, Predicate<Map<String, String>> filter) {
        Map<String, String> gateman = s.find("gatemen", "ID", f.get("user_id"));
        if (gateman == null) return StubServer.error("No such gateman.");
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> v : s.table("visitors")) {
            Map<String, String> row = Gateman.withResident(s, v);
            if (gateman.get("SOCIETY_ID").equals(v.get("SOCIETY_ID")) && filter.test(row)) rows.add(row);
        }
        Map<String, Object> answer = StubServer.ok("", StubServer.page(latestFirst(rows), f.get("page")));
        answer.put("total_pages", String.valueOf((rows.size() + 9) / 10));
        return answer;
    }

    private static List<Map<String, String>> latestFirst(List<Map<String, String>> rows) {
        rows.sort((a, b) -> String.valueOf(b.get("DATE_ADDED")).compareTo(String.valueOf(a.get("DATE_ADDED"))));
        return rows;
    }
}
