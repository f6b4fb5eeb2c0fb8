// Backend stand-in (see StubServer): the endpoints of the gateman screens.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Gateman {
    private Gateman() {
    }

    static void register(StubServer s) {
        s.on("v2/getAllResidents", f -> {
            Map<String, String> gateman = s.find("gatemen", "ID", f.get("user_id"));
            if (gateman == null) return StubServer.error("No such gateman.");
            return StubServer.ok("", s.rows("residents", r -> gateman.get("SOCIETY_ID").equals(r.get("SOCIETY_ID"))
                    && StubServer.matches(r, f.get("search_key"), "NAME", "PHONE", "BUILDING", "HOUSE_NUMBER")));
        });
        s.on("v2/getAllNotification", f -> StubServer.ok("", s.rows("notifications",
                r -> "G".equals(r.get("USER_TYPE")) && r.get("USER_ID").equals(f.get("user_id")))));
        s.on("v2/getContacts", f -> {
            Map<String, String> gateman = s.find("gatemen", "ID", f.get("user_id"));
            if (gateman == null) return StubServer.error("No such gateman.");
            return StubServer.ok("", s.rows("contacts", r -> gateman.get("SOCIETY_ID").equals(r.get("SOCIETY_ID"))));
        });
        // The visitors inside the gateman's society, latest in first, 10 a page, with the visited
        // resident joined in.
        s.on("v2/getInHistory", f -> {
            Map<String, String> gateman = s.find("gatemen", "ID", f.get("user_id"));
            if (gateman == null) return StubServer.error("No such gateman.");
            List<Map<String, String>> inside = s.rows("visitors", v -> "IN".equals(v.get("STATUS"))
                    && gateman.get("SOCIETY_ID").equals(v.get("SOCIETY_ID"))
                    && StubServer.matches(v, f.get("search"), "NAME", "MOBILE", "MESSAGE"));
            inside.sort((a, b) -> b.get("IN_TIME").compareTo(a.get("IN_TIME")));
            List<Map<String, String>> data = new ArrayList<>();
            for (Map<String, String> v : StubServer.page(inside, f.get("page"))) data.add(withResident(s, v));
            Map<String, Object> answer = StubServer.ok("", data);
            answer.put("total_pages", String.valueOf((inside.size() + 9) / 10));
            return answer;
        });
        s.on("v2/change_visitor_status", f -> {
            Map<String, String> visitor = s.find("visitors", "ID", f.get("visitor_id"));
            String status = f.get("visitor_status");
            if (visitor == null) return StubServer.fail("No such visitor.");
            if (!"IN".equals(status) && !"OUT".equals(status)) return StubServer.fail("Unknown status.");
            String now = StubServer.now();
            visitor.put("STATUS", status);
            visitor.put(status + "_TIME", now);
            Map<String, String> log = new LinkedHashMap<>();
            log.put("VISITOR_ID", visitor.get("ID"));
            log.put("LOG_TYPE", status);
            log.put("LOG_TIME", now);
            s.insert("inout", log);
            return StubServer.ok("Visitor marked " + status + ".", null);
        });
    }

    /** A visitor row with its resident's name and address, as the visitor lists show them. */
    static Map<String, String> withResident(StubServer s, Map<String, String> visitor) {
        Map<String, String> row = new LinkedHashMap<>(visitor);
        Map<String, String> resident = s.find("residents", "ID", visitor.get("RESIDENT_ID"));
        row.put("RESIDENT_NAME", resident == null ? "" : resident.get("NAME"));
        row.put("RESIDENT_BUILDING", resident == null ? "" : resident.get("BUILDING"));
        row.put("RESIDENT_FLOOR", resident == null ? "" : resident.get("FLOOR"));
        row.put("RESIDENT_HOUSE", resident == null ? "" : resident.get("HOUSE_NUMBER"));
        return row;
    }
}
