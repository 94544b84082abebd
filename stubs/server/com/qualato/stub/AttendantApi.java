package com.qualato.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static com.qualato.stub.StubServer.FAILURE;
import static com.qualato.stub.StubServer.SUCCESS;
import static com.qualato.stub.StubServer.response;
import static com.qualato.stub.StubServer.text;

/** The attendant's endpoints: the day's sign-in, the campus's drivers or fleet vehicles, the network's attendants, Mobi batteries. */
final class AttendantApi {
    private AttendantApi() {
    }

    static void register(StubServer s) {
        s.endpoints.put("Users/GetEVDriverByAttendant", req -> drivers(s, req));
        s.endpoints.put("Users/InsertAttendantSignIn", req -> signIn(s, req));
        s.endpoints.put("Users/GetAttendants", req -> attendants(s, req));
        s.endpoints.put("MobiUnits/GetBatteryStatusByAttendant", req -> batteryStatus(s, req));
    }

    /** The drivers (role 4) or, with IsVehicleList, the fleet vehicles (role 5) of the asking user's network: those of CampusId
     *  (rows without a campus belong to every campus; a blank or "0" CampusId means all), matching SearchText, one page. */
    private static JsonObject drivers(StubServer s, JsonObject req) {
        JsonObject asking = byId(s, text(req, "AttendantId"));
        if (asking == null)
            return response(FAILURE, "No data found", null);
        boolean vehicles = req.has("IsVehicleList") && req.get("IsVehicleList").getAsBoolean();
        String campus = text(req, "CampusId");
        String search = text(req, "SearchText").trim().toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.db.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            String own = text(u, "CampusId");
            if (!text(u, "roleId").equals(vehicles ? "5" : "4") || !text(u, "CompanyId").equals(text(asking, "CompanyId"))
                    || !(campus.isEmpty() || campus.equals("0") || own.isEmpty() || own.equals(campus)))
                continue;
            String words = String.join(" ", text(u, "firstName"), text(u, "lastName"), text(u, "userName"), text(u, "email"),
                    text(u, "MobileNo"), text(u, "EVLicencePlate"), text(u, "Make"), text(u, "EVType")).toLowerCase();
            if (search.isEmpty() || words.contains(search))
                found.add(u);
        }
        if (found.isEmpty())
            return withTotal(response(FAILURE, "No data found", new JsonArray()), 0);
        JsonArray page = new JsonArray();
        int start = number(text(req, "StartIndex"), 0), size = number(text(req, "PageSize"), found.size());
        for (int i = start; i < Math.min(found.size(), start + size); i++) {
            JsonObject row = found.get(i).deepCopy();
            row.remove("password");
            row.addProperty("CampusId", text(row, "CampusId"));
            JsonObject c = campus(s, text(row, "CampusId"));
            if (c != null)
                row.addProperty("CampusName", text(c, "CampusName"));
            page.add(row);
        }
        return withTotal(response(SUCCESS, "Success", page), found.size());
    }

    /** Records the user's sign-in at a campus for today (SignInType 1 working, 2 view-only); a later one the same day replaces it. */
    private static JsonObject signIn(StubServer s, JsonObject req) {
        JsonObject user = byId(s, text(req, "LoginUserId"));
        JsonObject campus = campus(s, text(req, "CampusId"));
        if (user == null || campus == null)
            return response(FAILURE, "Invalid user or campus.", null);
        if (!s.db.has("attendantSignIns"))
            s.db.add("attendantSignIns", new JsonArray());
        JsonArray signIns = s.db.getAsJsonArray("attendantSignIns");
        int id = 1;
        for (JsonElement e : signIns)
            id = Math.max(id, e.getAsJsonObject().get("ID").getAsInt() + 1);
        JsonObject today = todaysSignIn(s, text(user, "ID"));
        if (today != null)
            signIns.remove(today);
        JsonObject record = new JsonObject();
        record.addProperty("ID", id);
        record.addProperty("UserId", text(user, "ID"));
        record.addProperty("Attendant", (text(user, "firstName") + " " + text(user, "lastName")).trim());
        record.addProperty("CompanyId", text(campus, "CompanyId"));
        JsonObject company = s.find("companies", c -> text(c, "ID").equals(text(campus, "CompanyId")));
        record.addProperty("Network", company == null ? "" : text(company, "CompanyName"));
        record.addProperty("CampusId", text(campus, "ID"));
        record.addProperty("Campus", text(campus, "CampusName"));
        record.addProperty("TimeStamp", LocalDateTime.now().withNano(0).toString());
        record.addProperty("Date", LocalDate.now().toString());
        record.addProperty("SignInType", req.has("SignInType") ? req.get("SignInType").getAsInt() : 1);
        settingsDefaults(user, campus);
        record.addProperty("MaxCheckInsPerDay", text(user, "MaxCheckInsPerDay"));
        record.addProperty("isAttendantAllowCheckIns", user.get("isAttendantAllowCheckIns").getAsBoolean());
        record.addProperty("IsFleetCharging", campus.has("IsFleetCharging") ? text(campus, "IsFleetCharging") : "false");
        signIns.add(record);
        return response(SUCCESS, "Signed in successfully.", record);
    }

    /** The user's sign-in of today, or null. */
    static JsonObject todaysSignIn(StubServer s, String userId) {
        if (!s.db.has("attendantSignIns"))
            return null;
        return s.find("attendantSignIns", r -> text(r, "UserId").equals(userId) && text(r, "Date").equals(LocalDate.now().toString()));
    }

    /** What a login tells about the user's work day: signed in today, at which campus, working or view-only. */
    static void addWorkDay(StubServer s, JsonObject user) {
        JsonObject today = todaysSignIn(s, text(user, "ID"));
        user.addProperty("IsAttendantWorkLogToday", today != null);
        if (today != null) {
            user.addProperty("CampusId", text(today, "CampusId"));
            user.addProperty("CampusName", text(today, "Campus"));
            user.addProperty("SignInTypeId", text(today, "SignInType"));
            user.addProperty("IsFleetCharging", text(today, "IsFleetCharging"));
            settingsDefaults(user, campus(s, text(today, "CampusId")));
        }
    }

    /** An attendant's own settings (Users/ChangePassword stores them) start as the campus's daily limit, check-ins allowed. */
    private static void settingsDefaults(JsonObject user, JsonObject campus) {
        if (!user.has("MaxCheckInsPerDay"))
            user.addProperty("MaxCheckInsPerDay", text(campus, "MaxCheckIns"));
        if (!user.has("isAttendantAllowCheckIns"))
            user.addProperty("isAttendantAllowCheckIns", true);
    }

    /** The attendants (roles 2 and 3) of NetworkId, matching SearchText, one page. */
    private static JsonObject attendants(StubServer s, JsonObject req) {
        String network = text(req, "NetworkId");
        String search = text(req, "SearchText").trim().toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.db.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            String words = String.join(" ", text(u, "firstName"), text(u, "lastName"), text(u, "email"), text(u, "MobileNo")).toLowerCase();
            if ((text(u, "roleId").equals("2") || text(u, "roleId").equals("3")) && text(u, "CompanyId").equals(network)
                    && (search.isEmpty() || words.contains(search)))
                found.add(u);
        }
        if (found.isEmpty())
            return withTotal(response(FAILURE, "No data found", new JsonArray()), 0);
        JsonArray page = new JsonArray();
        int start = number(text(req, "StartIndex"), 0), size = number(text(req, "PageSize"), found.size());
        for (int i = start; i < Math.min(found.size(), start + size); i++) {
            JsonObject u = found.get(i), row = new JsonObject();
            row.addProperty("ID", text(u, "ID"));
            row.addProperty("FirstName", text(u, "firstName"));
            row.addProperty("MiddleName", text(u, "middleName"));
            row.addProperty("LastName", text(u, "lastName"));
            row.addProperty("Email", text(u, "email"));
            row.addProperty("MobileNumber", text(u, "MobileNo"));
            row.addProperty("UserPhoto", text(u, "UserPhoto"));
            row.addProperty("AddressLine1", text(u, "Address1"));
            row.addProperty("AddressLine2", text(u, "Address2"));
            row.addProperty("ZipCode", text(u, "ZipCode"));
            row.addProperty("roleId", text(u, "roleId"));
            page.add(row);
        }
        return withTotal(response(SUCCESS, "Success", page), found.size());
    }

    /** The battery status of the Mobis at CampusId (all the asking user's network's Mobis when CampusId is blank or "0"). */
    private static JsonObject batteryStatus(StubServer s, JsonObject req) {
        JsonObject user = byId(s, text(req, "UserId"));
        String campus = text(req, "CampusId");
        JsonArray rows = new JsonArray();
        if (user != null && s.db.has("mobis"))
            for (JsonElement e : s.db.getAsJsonArray("mobis")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject at = campus(s, text(m, "CampusId"));
                if (at == null || !text(at, "CompanyId").equals(text(user, "CompanyId"))
                        || !(campus.isEmpty() || campus.equals("0") || campus.equals(text(m, "CampusId"))))
                    continue;
                JsonObject row = new JsonObject();
                row.addProperty("MobiId", text(m, "MobiID"));
                row.addProperty("CompanyId", text(at, "CompanyId"));
                row.addProperty("UserId", text(user, "ID"));
                row.addProperty("uniqueId", text(m, "ID"));
                row.addProperty("MobiStatusId", text(m, "MobiStatusId"));
                row.addProperty("PackSOC", text(m, "PackSOC"));
                row.addProperty("totalBatteryChargePercentage", text(m, "PackSOC"));
                row.addProperty("PackCurrent", text(m, "PackCurrent"));
                row.addProperty("EVTypeId", text(m, "MobiTypeID"));
                row.addProperty("EVSECount", text(m, "MobiTypeID").equals("2") ? "2" : "1");
                for (String field : new String[]{"SpeedEVSE1", "SpeedEVSE2", "EVSE1KwhDelivered", "EVSE2KwhDelivered", "kWhDelivered"})
                    row.addProperty(field, text(m, field).isEmpty() ? "0" : text(m, field));
                row.addProperty("Latitude", text(m, "Latitude"));
                row.addProperty("Longitude", text(m, "Longitude"));
                rows.add(row);
            }
        if (rows.size() == 0)
            return withTotal(response(FAILURE, "No data found", rows), 0);
        return withTotal(response(SUCCESS, "Success", rows), rows.size());
    }

    private static JsonObject byId(StubServer s, String id) {
        return s.find("users", u -> text(u, "ID").equals(id));
    }

    private static JsonObject campus(StubServer s, String id) {
        return s.find("campuses", c -> text(c, "ID").equals(id));
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static JsonObject withTotal(JsonObject answer, int total) {
        answer.addProperty("TotalCount", String.valueOf(total));
        return answer;
    }
}
