package com.qualato.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static com.qualato.stub.StubServer.FAILURE;
import static com.qualato.stub.StubServer.SUCCESS;
import static com.qualato.stub.StubServer.response;
import static com.qualato.stub.StubServer.text;

/**
 * Support and account settings: service requests (table "serviceRequests", rows in the fields of CustomerServiceHeader plus
 * DriverId, the driver the request is about) and their messages ("serviceMessages", fields of ChatMessage), macro replies,
 * the user's details, password and notification setting, sign-out, charge history (the completed rows of "checkIns")
 * and notification history ("notifications"). Request status: 1 open, 2 in progress, 3 closed.
 */
final class SupportApi {
    private static final String[] STATUS = {"", "Open", "In progress", "Closed"};

    private SupportApi() {
    }

    static void register(StubServer s) {
        for (String table : new String[]{"serviceRequests", "serviceMessages", "macroMessages", "notifications", "checkIns"})
            if (!s.db.has(table))
                s.db.add(table, new JsonArray());
        s.endpoints.put("CustomerServices/GetCustomerServiceHeader", req -> requests(s, req));
        s.endpoints.put("CustomerServices/GetCustomerServiceDetail", req -> messages(s, req));
        s.endpoints.put("CustomerServices/SendCustomerRequest", req -> send(s, req));
        s.endpoints.put("Users/GetMacroMessages", req -> macros(s, req));
        s.endpoints.put("Users/GetUserDetail", req -> userDetail(s, req));
        s.endpoints.put("Users/ChangePassword", req -> changePassword(s, req));
        s.endpoints.put("Users/UpdateNotificationFlag", req -> notificationFlag(s, req));
        s.endpoints.put("Users/Logout", req -> logout(s, req));
        s.endpoints.put("Users/GetChargedList", req -> chargedList(s, req));
        s.endpoints.put("PushNotifications/GetNotificationHistory", req -> notificationHistory(s, req));
    }

    /** The requests of CampusId (a campus's queue; "0" means every campus of the asking user's network) or, without a
     *  CampusId, those the asking user is the driver of or opened; of StatusId ("0" any), matching SearchText, newest first, one page. */
    private static JsonObject requests(StubServer s, JsonObject req) {
        JsonObject user = row(s, "users", text(req, "UserId"));
        if (user == null)
            return page(new ArrayList<>(), req);
        String campus = text(req, "CampusId"), status = text(req, "StatusId"), search = text(req, "SearchText").trim().toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : rows(s, "serviceRequests")) {
            boolean mine = campus.isEmpty() ? text(r, "DriverId").equals(text(user, "ID")) || text(r, "CreatedBy").equals(text(user, "ID"))
                    : campus.equals("0") ? text(r, "ClientID").equals(text(user, "CompanyId")) : text(r, "CampusId").equals(campus);
            String words = String.join(" ", String.valueOf(r.get("ID")), text(r, "Driver"), text(r, "LicencePlate"), text(r, "Vehicle"),
                    text(r, "CampusName"), text(r, "Phone"), text(r, "Email")).toLowerCase();
            if (mine && (status.isEmpty() || status.equals("0") || text(r, "StatusId").equals(status))
                    && (search.isEmpty() || words.contains(search) || thread(s, r).stream().anyMatch(m -> text(m, "Message").toLowerCase().contains(search))))
                found.add(header(s, r, text(user, "ID")));
        }
        found.sort((a, b) -> compareDates(text(b, "updateDate"), text(a, "updateDate")));
        return page(found, req);
    }

    /** The messages of RequestId, oldest first, one page counted from the newest: page 0 is the newest PageSize. */
    private static JsonObject messages(StubServer s, JsonObject req) {
        JsonObject r = row(s, "serviceRequests", text(req, "RequestId"));
        if (r == null)
            return withTotal(response(SUCCESS, "", new JsonArray()), 0);
        List<JsonObject> thread = thread(s, r);
        int end = Math.max(0, thread.size() - number(text(req, "StartIndex"), 0));
        JsonObject answer = withTotal(page(thread.subList(Math.max(0, end - number(text(req, "PageSize"), end)), end), new JsonObject()), thread.size());
        answer.addProperty("status", SUCCESS);
        return answer;
    }

    /** Without a RequestId (or "0"): a new open request about ReceiverId (else about the sender) at CampusId (else the driver's
     *  campus), with Message as its first message. With one: Message is added to it and a StatusId given changes its status. */
    private static JsonObject send(StubServer s, JsonObject req) {
        JsonObject sender = row(s, "users", text(req, "UserId"));
        if (sender == null)
            return response(FAILURE, "User not found.", null);
        String id = text(req, "RequestId");
        JsonObject r;
        if (id.isEmpty() || id.equals("0")) {
            if (text(req, "Message").trim().isEmpty())
                return response(FAILURE, "Please enter a message.", null);
            JsonObject driver = text(req, "ReceiverId").isEmpty() ? sender : row(s, "users", text(req, "ReceiverId"));
            if (driver == null)
                return response(FAILURE, "User not found.", null);
            String campusId = text(req, "CampusId").isEmpty() || text(req, "CampusId").equals("0") ? text(driver, "CampusId") : text(req, "CampusId");
            JsonObject campus = row(s, "campuses", campusId);
            r = new JsonObject();
            r.addProperty("ID", nextId(s, "serviceRequests", 501));
            r.addProperty("DriverId", text(driver, "ID"));
            r.addProperty("CreatedBy", text(sender, "ID"));
            r.addProperty("ClientID", campus == null ? text(driver, "CompanyId") : text(campus, "CompanyId"));
            r.addProperty("Driver", (text(driver, "firstName") + " " + text(driver, "lastName")).trim());
            r.addProperty("Phone", text(driver, "MobileNo"));
            r.addProperty("Email", text(driver, "email"));
            r.addProperty("Vehicle", (text(driver, "Make") + " " + text(driver, "EVType")).trim());
            r.addProperty("LicencePlate", text(req, "LicensePlate").isEmpty() ? text(driver, "EVLicencePlate") : text(req, "LicensePlate"));
            r.addProperty("CampusId", campus == null ? "0" : text(campus, "ID"));
            r.addProperty("CampusName", campus == null ? "" : text(campus, "CampusName"));
            r.addProperty("UserPhoto", text(driver, "UserPhoto"));
            r.addProperty("insertDate", DriverApi.now());
            r.addProperty("isDeleted", false);
            setStatus(r, "1");
            s.db.getAsJsonArray("serviceRequests").add(r);
        } else {
            r = row(s, "serviceRequests", id);
            if (r == null)
                return response(FAILURE, "Service request not found.", null);
            if (!text(req, "StatusId").isEmpty() && !text(req, "StatusId").equals("0"))
                setStatus(r, text(req, "StatusId"));
            else if (text(req, "Message").trim().isEmpty())
                return response(FAILURE, "Please enter a message.", null);
        }
        if (!text(req, "Message").trim().isEmpty()) {
            for (JsonObject m : thread(s, r))
                if (!text(m, "UserId").equals(text(sender, "ID")))
                    m.addProperty("isReadByReceiver", true);
            JsonObject m = new JsonObject();
            m.addProperty("ID", nextId(s, "serviceMessages", 1));
            m.addProperty("RequestID", text(r, "ID"));
            m.addProperty("UserId", text(sender, "ID"));
            m.addProperty("FullName", (text(sender, "firstName") + " " + text(sender, "lastName")).trim());
            m.addProperty("UserPhoto", text(sender, "UserPhoto"));
            m.addProperty("Recordtype", text(sender, "roleId").equals("4") ? "1" : "2");
            m.addProperty("Timestamp", DriverApi.now());
            m.addProperty("Status", text(r, "Status"));
            m.addProperty("Message", text(req, "Message").trim());
            m.addProperty("insertDate", DriverApi.now());
            m.addProperty("isDeleted", false);
            m.addProperty("isReadByReceiver", false);
            s.db.getAsJsonArray("serviceMessages").add(m);
        }
        r.addProperty("updateDate", DriverApi.now());
        return response(SUCCESS, "Your message has been sent.", header(s, r, text(sender, "ID")));
    }

    /** The canned replies of MacroType (any when blank), for the driver's chat (IsDriver "1": those marked isEVNew or isEVReply),
     *  for the attendant's by MacroSubType (1 a new request: isAMNew, 2 a reply: isAMReply),
     *  matching SearchText, one page. */
    private static JsonObject macros(StubServer s, JsonObject req) {
        String type = text(req, "MacroType"), search = text(req, "SearchText").trim().toLowerCase(), sub = text(req, "MacroSubType");
        boolean driver = text(req, "IsDriver").equals("1");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : rows(s, "macroMessages"))
            if ((type.isEmpty() || text(m, "MacroType").equals(type)) && (!driver || flag(m, "isEVNew") || flag(m, "isEVReply"))
                    && (driver || sub.isEmpty() || flag(m, sub.equals("1") ? "isAMNew" : "isAMReply"))
                    && (search.isEmpty() || text(m, "Message").toLowerCase().contains(search)))
                found.add(m.deepCopy());
        return page(found, req);
    }

    private static JsonObject userDetail(StubServer s, JsonObject req) {
        JsonObject user = row(s, "users", text(req, "UserId"));
        if (user == null)
            return response(FAILURE, "User not found.", null);
        JsonObject data = user.deepCopy();
        data.remove("password");
        return response(SUCCESS, "", data);
    }

    /** A NewPassword is set only when OldPassword is the user's password; the attendant's settings sent along
     *  (isNotificationReceive, IsAllowCheckIn, MaxCheckInPerDay) are stored. */
    private static JsonObject changePassword(StubServer s, JsonObject req) {
        JsonObject user = row(s, "users", text(req, "UserId"));
        if (user == null)
            return response(FAILURE, "User not found.", null);
        if (!text(req, "NewPassword").isEmpty()) {
            if (!text(req, "OldPassword").equals(text(user, "password")))
                return response(FAILURE, "Your current password is incorrect.", null);
            user.addProperty("password", text(req, "NewPassword"));
        }
        if (!text(req, "isNotificationReceive").isEmpty())
            user.addProperty("isNotificationReceived", Boolean.parseBoolean(text(req, "isNotificationReceive")));
        if (!text(req, "IsAllowCheckIn").isEmpty())
            user.addProperty("isAttendantAllowCheckIns", Boolean.parseBoolean(text(req, "IsAllowCheckIn")));
        if (!text(req, "MaxCheckInPerDay").isEmpty())
            user.addProperty("MaxCheckInsPerDay", text(req, "MaxCheckInPerDay"));
        return response(SUCCESS, text(req, "NewPassword").isEmpty() ? "Your settings have been saved." : "Your password has been changed.", withoutPassword(user));
    }

    private static JsonObject notificationFlag(StubServer s, JsonObject req) {
        JsonObject user = row(s, "users", text(req, "UserId"));
        if (user == null)
            return response(FAILURE, "User not found.", null);
        boolean on = Boolean.parseBoolean(text(req, "isNotificationReceive"));
        user.addProperty("isNotificationReceived", on);
        return response(SUCCESS, on ? "Notifications are on." : "Notifications are off.", withoutPassword(user));
    }

    /** The device no longer gets the user's push notifications. */
    private static JsonObject logout(StubServer s, JsonObject req) {
        JsonObject user = row(s, "users", text(req, "UserId"));
        if (user == null)
            return response(FAILURE, "User not found.", null);
        if (text(req, "DeviceId").isEmpty() || text(req, "DeviceId").equals(text(user, "DeviceId")))
            user.addProperty("DeviceId", "");
        return response(SUCCESS, "You have been logged out.", withoutPassword(user));
    }

    /** Completed check-ins (status 4): a driver's own; for an attendant those of CampusId (blank or "0": the whole network). */
    private static JsonObject chargedList(StubServer s, JsonObject req) {
        JsonObject user = row(s, "users", text(req, "UserId"));
        if (user == null)
            return page(new ArrayList<>(), req);
        boolean driver = text(user, "roleId").equals("4");
        String campus = text(req, "CampusId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : rows(s, "checkIns")) {
            JsonObject at = row(s, "campuses", text(c, "CampousID"));
            boolean mine = driver ? text(c, "UserId").equals(text(user, "ID"))
                    : campus.isEmpty() || campus.equals("0") ? at != null && text(at, "CompanyId").equals(text(user, "CompanyId")) : text(c, "CampousID").equals(campus);
            JsonObject owner = row(s, "users", text(c, "UserId"));
            if (!mine || !text(c, "CheckInStatus").equals("4") || owner == null)
                continue;
            JsonObject r = new JsonObject();
            for (String f : new String[]{"firstName", "lastName", "middleName", "email", "userName", "MobileNo", "EVType", "VehicalColor", "EVLicencePlate", "UserPhoto", "roleId"})
                r.addProperty(f, text(owner, f));
            r.addProperty("ID", c.get("ID").getAsInt());
            r.addProperty("companyId", text(owner, "CompanyId"));
            r.addProperty("CheckinDate", text(c, "CheckinDate"));
            r.addProperty("CheckInStatus", text(c, "CheckInStatus"));
            r.addProperty("ChargeStartDate", text(c, "ChargeStartDate"));
            r.addProperty("ChargeCompleteDate", text(c, "ChargeCompleteDate"));
            r.addProperty("CompletionRequestTime", text(c, "CompletionTimeRequested").isEmpty() ? text(c, "ChargeCompleteDate") : text(c, "CompletionTimeRequested"));
            r.addProperty("kWhRequested", text(c, "KwhRequested"));
            r.addProperty("ChargeDelivered", text(c, "ChargeDelivered"));
            r.addProperty("TotalEnergyDelivered", text(c, "ChargeDelivered"));
            r.addProperty("MobiID", text(c, "MobiID"));
            r.addProperty("EVSEId", text(c, "EVSEId"));
            r.addProperty("insertDate", text(c, "insertDate"));
            found.add(r);
        }
        found.sort((a, b) -> compareDates(text(b, "ChargeCompleteDate"), text(a, "ChargeCompleteDate")));
        return page(found, req);
    }

    /** The push notifications sent to UserId, newest first, one page. */
    private static JsonObject notificationHistory(StubServer s, JsonObject req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject n : rows(s, "notifications"))
            if (text(n, "UserID").equals(text(req, "UserId")))
                found.add(n.deepCopy());
        found.sort((a, b) -> compareDates(text(b, "insertDate"), text(a, "insertDate")));
        return page(found, req);
    }

    // helpers

    /** The request in the fields of CustomerServiceHeader, with its last message and the messages `viewer` has not read. */
    private static JsonObject header(StubServer s, JsonObject r, String viewer) {
        JsonObject h = r.deepCopy();
        List<JsonObject> thread = thread(s, r);
        JsonObject last = thread.isEmpty() ? null : thread.get(thread.size() - 1);
        h.addProperty("Message", last == null ? "" : text(last, "Message"));
        h.addProperty("MessageDate", last == null ? text(r, "insertDate") : text(last, "insertDate"));
        h.addProperty("UnReadMessageCount", String.valueOf(thread.stream().filter(m -> !text(m, "UserId").equals(viewer) && !flag(m, "isReadByReceiver")).count()));
        return h;
    }

    private static List<JsonObject> thread(StubServer s, JsonObject r) {
        return select(s, "serviceMessages", m -> text(m, "RequestID").equals(text(r, "ID")));
    }

    private static void setStatus(JsonObject r, String status) {
        int n = number(status, 0);
        r.addProperty("StatusId", status);
        r.addProperty("Status", n > 0 && n < STATUS.length ? STATUS[n] : status);
    }

    /** StartIndex/PageSize of the rows, with TotalCount; no row is a failure with an empty list. */
    private static JsonObject page(List<JsonObject> found, JsonObject req) {
        JsonArray page = new JsonArray();
        int start = number(text(req, "StartIndex"), 0), size = number(text(req, "PageSize"), found.size());
        for (int i = Math.max(0, start); i < Math.min(found.size(), start + size); i++)
            page.add(found.get(i));
        return withTotal(found.isEmpty() ? response(FAILURE, "No data found", page) : response(SUCCESS, "Success", page), found.size());
    }

    private static JsonObject withTotal(JsonObject answer, int total) {
        answer.addProperty("TotalCount", String.valueOf(total));
        return answer;
    }

    private static JsonObject withoutPassword(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private static List<JsonObject> rows(StubServer s, String table) {
        return select(s, table, r -> true);
    }

    private static List<JsonObject> select(StubServer s, String table, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.db.getAsJsonArray(table))
            if (test.test(e.getAsJsonObject()))
                found.add(e.getAsJsonObject());
        return found;
    }

    private static JsonObject row(StubServer s, String table, String id) {
        return id.isEmpty() ? null : s.find(table, r -> text(r, "ID").equals(id));
    }

    private static int nextId(StubServer s, String table, int first) {
        int id = first;
        for (JsonObject r : rows(s, table))
            id = Math.max(id, r.get("ID").getAsInt() + 1);
        return id;
    }

    private static boolean flag(JsonObject o, String key) {
        return text(o, key).equalsIgnoreCase("true");
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Orders the server's "MM-dd-yyyy HH:mm:ss" dates. */
    private static int compareDates(String a, String b) {
        return dateKey(a).compareTo(dateKey(b));
    }

    private static String dateKey(String d) {
        return d.length() < 10 ? d : d.substring(6, 10) + d.substring(0, 5) + d.substring(10);
    }
}
