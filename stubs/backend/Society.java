// Backend stand-in (see StubServer): the endpoints of the society screens.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class Society {
    private Society() {
    }

    static void register(StubServer s) {
        // A society registers with its contact and its address picked on the map; a phone or email
        // already registered is refused.
        s.on("register_society", f -> {
            if (s.find("societies", "PHONE", f.get("phone")) != null) return StubServer.fail("This mobile number is already registered.");
            if (s.find("societies", "EMAIL", f.get("email")) != null) return StubServer.fail("This email is already registered.");
            Map<String, String> row = new LinkedHashMap<>();
            row.put("NAME", f.get("name"));
            row.put("SOCIETY_NAME", f.get("society_name"));
            row.put("EMAIL", f.get("email"));
            row.put("PHONE", f.get("phone"));
            row.put("ADDRESS", f.get("address"));
            row.put("LAT", f.get("lat"));
            row.put("LONG", f.get("long"));
            Map<String, String> stored = s.insert("societies", row);
            return StubServer.ok(stored.get("SOCIETY_NAME") + " is registered. We will contact you on " + stored.get("PHONE") + ".", stored);
        });
    }
}
