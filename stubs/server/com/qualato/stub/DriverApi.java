package com.qualato.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static com.qualato.stub.StubServer.FAILURE;
import static com.qualato.stub.StubServer.SUCCESS;
import static com.qualato.stub.StubServer.response;
import static com.qualato.stub.StubServer.text;

/**
 * The driver's endpoints: networks, campuses near a location, check-ins (table "checkIns", rows in the
 * fields of DriverCheckInResponse plus KwhRequested/CompletionTimeRequested) and their charge progress.
 * Check-in status: 1 waiting, 2 charging, 4 completed, 5/7 stand-by, 6 cancelled.
 */
final class DriverApi {
    private static final String DATE = "MM-dd-yyyy HH:mm:ss";

    private DriverApi() {
    }

    static void register(StubServer s) {
        if (!s.db.has("checkIns"))
            s.db.add("checkIns", new JsonArray());
        s.endpoints.put("Users/GetCompanyListByDriver", req -> networks(s, req));
        s.endpoints.put("Users/RememberNetwork", req -> rememberNetwork(s, req));
        s.endpoints.put("Users/GetClientCampusesByCompanyAssignSpotFalse", req -> campuses(s, req));
        s.endpoints.put("Users/RemeberCampus", req -> rememberCampus(s, req));
        s.endpoints.put("Users/CheckIn", req -> checkIn(s, req));
        s.endpoints.put("Users/GetLastCheckInDetail", req -> lastCheckIn(s, req));
        s.endpoints.put("Users/UpdateCheckInDetail", req -> updateCheckIn(s, req));
        s.endpoints.put("Users/ViewStatusForAssignSpotFalse", req -> viewStatus(s, req));
        s.endpoints.put("Users/EndCheckInSession", req -> endSession(s, req));
        s.endpoints.put("CustomerServices/GetLastWorkingThread", req -> lastThread(s, req));
    }

    /** Every network, the one the driver remembers marked. */
    private static JsonObject networks(StubServer s, JsonObject req) {
        JsonObject user = row(s, "users", text(req, "UserId"));
        if (user == null)
            return response(FAILURE, "No data found", null);
        JsonArray list = new JsonArray();
        for (JsonElement e : s.db.getAsJsonArray("companies")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject n = new JsonObject();
            n.addProperty("CompanyId", c.get("ID").getAsInt());
            n.addProperty("CompanyName", text(c, "CompanyName"));
            n.addProperty("Logo", text(c, "CompanyLogo"));
            n.addProperty("IsAssignSpots", flag(c, "isAssignSpots"));
            n.addProperty("IsRememberedCompany", flag(user, "IsRememberedCompanyByDriver") && text(c, "ID").equals(text(user, "CompanyId")));
            n.addProperty("DriverRememberCampusId", text(user, "CampusId"));
            list.add(n);
        }
        return response(list.size() == 0 ? FAILURE : SUCCESS, list.size() == 0 ? "No data found" : "", list);
    }

    private static JsonObject rememberNetwork(StubServer s, JsonObject req) {
        JsonObject user = row(s, "users", text(req, "UserId"));
        JsonObject company = row(s, "companies", text(req, "CompanyId"));
        if (user == null || company == null)
            return plain(FAILURE, "No data found");
        if (!text(user, "CompanyId").equals(text(company, "ID"))) {
            user.addProperty("CampusId", "");
            user.addProperty("CampusName", "");
            user.addProperty("IsRememberedCampusByDriver", false);
        }
        user.addProperty("CompanyId", text(company, "ID"));
        user.addProperty("CompanyName", text(company, "CompanyName"));
        user.addProperty("IsRememberedCompanyByDriver", true);
        user.addProperty("isAssignSpots", flag(company, "isAssignSpots"));
        return plain(SUCCESS, "Network saved.");
    }

    /** The campuses of CompanyId (else of the asking user's network): the CampusId asked for first, then the nearest to Latitude/Longitude. */
    private static JsonObject campuses(StubServer s, JsonObject req) {
        JsonObject user = row(s, "users", text(req, "UserId").isEmpty() ? text(req, "VehicleId") : text(req, "UserId"));
        String company = text(req, "CompanyId");
        if ((company.isEmpty() || company.equals("0")) && user != null)
            company = text(user, "CompanyId");
        double lat = number(text(req, "Latitude")), lng = number(text(req, "Longitude"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.db.getAsJsonArray("campuses"))
            if (text(e.getAsJsonObject(), "CompanyId").equals(company))
                found.add(campusModel(s, e.getAsJsonObject(), lat, lng, user));
        String first = text(req, "CampusId");
        found.sort((a, b) -> first.equals(text(a, "ID")) ? -1 : first.equals(text(b, "ID")) ? 1
                : Double.compare(number(text(a, "Distance").replace(" mi", "")), number(text(b, "Distance").replace(" mi", ""))));
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return response(found.isEmpty() ? FAILURE : SUCCESS, found.isEmpty() ? "No campus found for your network." : "", list);
    }

    /** A campus in the fields of CampusListModel, with today's free check-ins and the distance from (lat, lng) in miles. */
    static JsonObject campusModel(StubServer s, JsonObject c, double lat, double lng, JsonObject user) {
        int max = maxCheckIns(c);
        int free = Math.max(0, max - todaysCheckIns(s, text(c, "ID")));
        JsonObject m = new JsonObject();
        m.addProperty("ID", c.get("ID").getAsInt());
        m.addProperty("ClientID", text(c, "CompanyId"));
        m.addProperty("CampousName", text(c, "CampusName"));
        m.addProperty("CampusAddress", text(c, "Address1"));
        m.addProperty("Latitude", text(c, "Latitude"));
        m.addProperty("Longitude", text(c, "Longitude"));
        m.addProperty("ZoomLevel", or(c, "ZoomLevel", "17"));
        m.addProperty("Radius", text(c, "Radius"));
        m.addProperty("DefaultKwhRequested", or(c, "DefaultKwhRequested", "20"));
        m.addProperty("Price", or(c, "Price", "0.30"));
        m.addProperty("maxCheckInPerday", max == Integer.MAX_VALUE ? "" : String.valueOf(max));
        m.addProperty("AvailableCheckIns", max == Integer.MAX_VALUE ? "" : String.valueOf(free));
        m.addProperty("Status", free > 0 ? "Success" : "CheckInsFull");
        m.addProperty("Message", free > 0 ? "" : text(c, "CampusName") + " has no free check-ins today.");
        m.addProperty("Distance", String.format(Locale.US, "%.1f mi", miles(lat, lng, number(text(c, "Latitude")), number(text(c, "Longitude")))));
        m.addProperty("isOverrideMap", or(c, "isOverrideMap", "false"));
        m.addProperty("indoorMapImage", text(c, "indoorMapImage"));
        m.addProperty("IsFleetCharging", or(c, "IsFleetCharging", "false"));
        m.addProperty("isRemeberedCampus", String.valueOf(user != null && text(c, "ID").equals(text(user, "CampusId"))));
        JsonObject workDay = user == null ? null : AttendantApi.todaysSignIn(s, text(user, "ID"));
        m.addProperty("IsAttendantWorkLogToday", workDay != null && text(workDay, "CampusId").equals(text(c, "ID")));
        m.addProperty("SignInTypeId", workDay != null && text(workDay, "CampusId").equals(text(c, "ID")) ? text(workDay, "SignInType") : "");
        JsonObject company = row(s, "companies", text(c, "CompanyId"));
        m.addProperty("CompanyName", company == null ? "" : text(company, "CompanyName"));
        JsonArray area = new JsonArray();
        JsonArray points = c.getAsJsonArray("ClientParkingAreaLocations");
        for (int i = 0; points != null && i < points.size(); i++) {
            JsonObject p = points.get(i).getAsJsonObject(), a = new JsonObject();
            a.addProperty("ID", i + 1);
            a.addProperty("CampusID", text(c, "ID"));
            a.addProperty("Latitude", text(p, "Latitude"));
            a.addProperty("Longitude", text(p, "Longitude"));
            area.add(a);
        }
        m.add("ClientParkingAreaLocation", area);
        return m;
    }

    private static JsonObject rememberCampus(StubServer s, JsonObject req) {
        JsonObject user = row(s, "users", text(req, "UserId"));
        JsonObject campus = row(s, "campuses", text(req, "CampusId"));
        if (user == null || campus == null)
            return response(FAILURE, "No data found", null);
        JsonObject company = row(s, "companies", text(campus, "CompanyId"));
        user.addProperty("CompanyId", text(campus, "CompanyId"));
        user.addProperty("CompanyName", company == null ? "" : text(company, "CompanyName"));
        user.addProperty("IsRememberedCompanyByDriver", true);
        user.addProperty("CampusId", text(campus, "ID"));
        user.addProperty("CampusName", text(campus, "CampusName"));
        user.addProperty("IsRememberedCampusByDriver", true);
        JsonObject data = new JsonObject();
        data.addProperty("RememberCompanyIdByDriver", text(user, "CompanyId"));
        data.addProperty("RememberCompanyNameByDriver", text(user, "CompanyName"));
        data.addProperty("RememberCampusIdByDriver", text(user, "CampusId"));
        data.addProperty("RememberCampusNameDriver", text(user, "CampusName"));
        return response(SUCCESS, "Campus saved.", data);
    }

    /** A new check-in, waiting (1), by the driver or by an attendant for them; at a campus with no free check-in today it is
     *  refused for the driver and on stand-by (7) when an attendant (AttendantId) makes it. */
    private static JsonObject checkIn(StubServer s, JsonObject req) {
        JsonObject user = row(s, "users", text(req, "UserID"));
        JsonObject campus = row(s, "campuses", text(req, "ClientCampousId"));
        if (user == null || campus == null)
            return response(FAILURE, "No data found", null);
        String attendant = text(req, "AttendantId");
        boolean full = todaysCheckIns(s, text(campus, "ID")) >= maxCheckIns(campus), byAttendant = !attendant.isEmpty() && !attendant.equals("0");
        if (full && !byAttendant)
            return response(FAILURE, text(campus, "CampusName") + " has no free check-ins today.", null);
        JsonArray all = s.db.getAsJsonArray("checkIns");
        int id = 1001;
        for (JsonElement e : all)
            id = Math.max(id, e.getAsJsonObject().get("ID").getAsInt() + 1);
        JsonObject c = new JsonObject();
        c.addProperty("ID", id);
        c.addProperty("UserId", text(user, "ID"));
        c.addProperty("CampousID", text(campus, "ID"));
        c.addProperty("CampusName", text(campus, "CampusName"));
        c.addProperty("Lat", text(req, "Latitude"));
        c.addProperty("Long", text(req, "Longitude"));
        c.addProperty("KwhRequested", text(req, "KwhRequested"));
        c.addProperty("CompletionTimeRequested", text(req, "CompletionTimeRequested"));
        c.addProperty("AttendantID", attendant.isEmpty() ? "0" : attendant);
        c.addProperty("IsCheckinByDriver", !"false".equalsIgnoreCase(text(req, "IsCheckInByDriver")));
        c.addProperty("CheckinDate", now());
        c.addProperty("insertDate", now());
        c.addProperty("isDeleted", false);
        setStatus(s, c, full ? "7" : "1");
        all.add(c);
        JsonObject answer = response(SUCCESS, "Checked in.", c);
        answer.getAsJsonObject("data").addProperty("Status", SUCCESS);
        return answer;
    }

    private static JsonObject lastCheckIn(StubServer s, JsonObject req) {
        JsonObject last = null;
        for (JsonElement e : s.db.getAsJsonArray("checkIns"))
            if (text(e.getAsJsonObject(), "UserId").equals(text(req, "UserId")))
                last = e.getAsJsonObject();
        return last == null ? response(FAILURE, "No check-in found.", null) : response(SUCCESS, "", last);
    }

    /** Moves the pin (Latitude/Longitude), the campus (ClientCampousId) or the status (CheckInStatus: 6 cancels, 2 starts
     *  charging, 4 completes) and records the attendant's Mobi/EVSE/charge fields given; a cancelled or completed check-in stays closed. */
    private static JsonObject updateCheckIn(StubServer s, JsonObject req) {
        JsonObject c = row(s, "checkIns", text(req, "CheckInId"));
        if (c == null && text(req, "CheckInId").isEmpty())
            c = CheckInApi.openCheckIn(s, text(req, "CheckInUserId"));
        if (c == null)
            return response(FAILURE, "No check-in found.", null);
        if (text(c, "CheckInStatus").equals("4") || text(c, "CheckInStatus").equals("6"))
            return response(FAILURE, "This check-in is already closed.", null);
        String taken = CheckInApi.takePort(s, c, req);
        if (taken != null)
            return response(FAILURE, taken, c);
        if (!text(req, "Latitude").isEmpty() && !text(req, "Longitude").isEmpty()) {
            c.addProperty("Lat", text(req, "Latitude"));
            c.addProperty("Long", text(req, "Longitude"));
        }
        JsonObject campus = row(s, "campuses", text(req, "ClientCampousId"));
        if (campus != null) {
            c.addProperty("CampousID", text(campus, "ID"));
            c.addProperty("CampusName", text(campus, "CampusName"));
        }
        String[][] copied = {{"AttendantId", "AttendantID"}, {"MobiID", "MobiID"}, {"EVSEId", "EVSEId"}, {"Chargeinitiated", "Chargeinitiated"},
                {"Chargecompleted", "Chargecompleted"}, {"ChargeDelivered", "ChargeDelivered"}, {"ServiceCompleted", "ServiceCompleted"}, {"Remarks", "Remarks"}};
        for (String[] f : copied)
            if (!text(req, f[0]).isEmpty() && !text(req, f[0]).equals("0"))
                c.addProperty(f[1], text(req, f[0]));
        String status = text(req, "CheckInStatus");
        if (!status.isEmpty() && !status.equals(text(c, "CheckInStatus"))) {
            if (status.equals("2"))
                c.addProperty("ChargeStartDate", now());
            if (status.equals("4"))
                complete(s, c, !text(req, "ChargeDelivered").isEmpty());
            setStatus(s, c, status);
        }
        c.addProperty("updateDate", now());
        return response(SUCCESS, "Check-in updated.", c);
    }

    /** The charge so far: kWh at the campus charger's rate (ChargerKw, else 7.2 kW) since ChargeStartDate, up to KwhRequested. */
    private static JsonObject viewStatus(StubServer s, JsonObject req) {
        JsonObject c = row(s, "checkIns", text(req, "CheckInId"));
        if (c == null)
            return response(FAILURE, "No check-in found.", null);
        JsonObject campus = row(s, "campuses", text(c, "CampousID"));
        double kw = number(campus == null ? "" : or(campus, "ChargerKw", "7.2"));
        double wanted = number(text(c, "KwhRequested"));
        double delivered = delivered(s, c);
        long seconds = text(c, "ChargeStartDate").isEmpty() ? 0 : (time(text(c, "ChargeCompleteDate")) - time(text(c, "ChargeStartDate"))) / 1000;
        JsonObject attendant = row(s, "users", text(c, "AttendantID"));
        JsonObject v = new JsonObject();
        String percent = text(c, "ChargeStartDate").isEmpty() || wanted <= 0 ? "N/A" : String.valueOf(Math.round(delivered / wanted * 100));
        v.addProperty("chargingStatusId", text(c, "CheckInStatus"));
        v.addProperty("Status", text(c, "Status"));
        v.addProperty("CampusName", text(c, "CampusName"));
        v.addProperty("kWhDelivered", String.format(Locale.US, "%.1f", delivered));
        v.addProperty("Speed", String.format(Locale.US, "%.1f kW", kw));
        v.addProperty("timeElapsed", String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        v.addProperty("PercentageCharged", percent);
        v.addProperty("PercentageChargedString", percent.equals("N/A") ? percent : percent + "%");
        v.addProperty("chargeStartDateTime", text(c, "ChargeStartDate"));
        v.addProperty("chargingStopDateTime", text(c, "ChargeCompleteDate"));
        v.addProperty("PaymentAmount", String.format(Locale.US, "$%.2f", delivered * number(campus == null ? "" : or(campus, "Price", "0.30"))));
        v.addProperty("AttndantName", attendant == null ? "" : (text(attendant, "firstName") + " " + text(attendant, "lastName")).trim());
        v.addProperty("AttendantPhoto", attendant == null ? "" : text(attendant, "UserPhoto"));
        return response(SUCCESS, "", v);
    }

    /** The driver stops a charge before it is full: the check-in completes with what was delivered until now. */
    private static JsonObject endSession(StubServer s, JsonObject req) {
        JsonObject c = row(s, "checkIns", text(req, "CheckInId"));
        if (c == null || !text(c, "CheckInStatus").equals("2"))
            return plain(FAILURE, "This check-in is not charging.");
        complete(s, c, false);
        setStatus(s, c, "4");
        return plain(SUCCESS, "Your charging session has ended.");
    }

    /** The driver's open service-request thread at CampusId (table "serviceRequests", if any). */
    private static JsonObject lastThread(StubServer s, JsonObject req) {
        JsonObject thread = null;
        JsonArray requests = s.db.getAsJsonArray("serviceRequests");
        for (int i = 0; requests != null && i < requests.size(); i++) {
            JsonObject r = requests.get(i).getAsJsonObject();
            if (text(r, "DriverId").equals(text(req, "DriverUserId")) && !text(r, "StatusId").equals("3"))
                thread = r;
        }
        JsonObject data = new JsonObject();
        data.addProperty("IsThreadAvailable", thread != null);
        if (thread != null)
            data.add("Header", thread.deepCopy());
        JsonObject driver = row(s, "users", text(req, "DriverUserId"));
        if (driver != null) {
            data.add("Driver", driver.deepCopy());
            data.getAsJsonObject("Driver").remove("password");
        }
        JsonObject campus = row(s, "campuses", text(req, "CampusId"));
        if (campus != null)
            data.add("Campus", campusModel(s, campus, 0, 0, null));
        return response(SUCCESS, "", data);
    }

    // helpers

    private static void complete(StubServer s, JsonObject c, boolean deliveredGiven) {
        c.addProperty("ChargeCompleteDate", now());
        if (!deliveredGiven)
            c.addProperty("ChargeDelivered", String.format(Locale.US, "%.1f", delivered(s, c)));
        c.addProperty("Chargecompleted", "true");
    }

    private static double delivered(StubServer s, JsonObject c) {
        if (text(c, "CheckInStatus").equals("4") && !text(c, "ChargeDelivered").isEmpty())
            return number(text(c, "ChargeDelivered"));
        if (text(c, "ChargeStartDate").isEmpty())
            return 0;
        JsonObject campus = row(s, "campuses", text(c, "CampousID"));
        double kw = number(campus == null ? "" : or(campus, "ChargerKw", "7.2"));
        double hours = (time(text(c, "ChargeCompleteDate")) - time(text(c, "ChargeStartDate"))) / 3600000.0;
        return Math.min(number(text(c, "KwhRequested")), kw * hours);
    }

    private static void setStatus(StubServer s, JsonObject c, String status) {
        String[] names = {"", "Waiting", "Charging", "Assigned", "Completed", "Stand-by", "Cancelled", "Stand-by"};
        int n = (int) number(status);
        c.addProperty("CheckInStatus", status);
        c.addProperty("Status", n > 0 && n < names.length ? names[n] : status);
    }

    /** A campus's check-ins a day; a campus without a limit takes any number. */
    private static int maxCheckIns(JsonObject campus) {
        return text(campus, "MaxCheckIns").isEmpty() ? Integer.MAX_VALUE : campus.get("MaxCheckIns").getAsInt();
    }

    private static int todaysCheckIns(StubServer s, String campusId) {
        String today = now().substring(0, 10);
        int count = 0;
        for (JsonElement e : s.db.getAsJsonArray("checkIns")) {
            JsonObject c = e.getAsJsonObject();
            if (text(c, "CampousID").equals(campusId) && text(c, "CheckinDate").startsWith(today) && !text(c, "CheckInStatus").equals("6"))
                count++;
        }
        return count;
    }

    private static JsonObject row(StubServer s, String table, String id) {
        JsonArray rows = s.db.getAsJsonArray(table);
        for (int i = 0; rows != null && !id.isEmpty() && i < rows.size(); i++)
            if (text(rows.get(i).getAsJsonObject(), "ID").equals(id))
                return rows.get(i).getAsJsonObject();
        return null;
    }

    private static JsonObject plain(String status, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("Status", status);
        r.addProperty("Message", message);
        return r;
    }

    private static boolean flag(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equalsIgnoreCase("true");
    }

    private static String or(JsonObject o, String key, String otherwise) {
        return text(o, key).isEmpty() ? otherwise : text(o, key);
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat(DATE, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    /** A UTC date of DATE in milliseconds; blank means now. */
    private static long time(String date) {
        if (date.isEmpty())
            return System.currentTimeMillis();
        SimpleDateFormat f = new SimpleDateFormat(DATE, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return f.parse(date).getTime();
        } catch (java.text.ParseException e) {
            return System.currentTimeMillis();
        }
    }
}
