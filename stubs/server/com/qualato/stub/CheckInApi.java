package com.qualato.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.qualato.stub.StubServer.FAILURE;
import static com.qualato.stub.StubServer.SUCCESS;
import static com.qualato.stub.StubServer.response;
import static com.qualato.stub.StubServer.text;

/**
 * The attendant's check-in endpoints: the campus's check-ins of the day, its Mobis (free or charging), and the fleet
 * vehicles' check-in and charging. Check-ins are DriverApi's "checkIns" rows; a charging one holds its Mobi (MobiID) and EVSE port.
 */
final class CheckInApi {
    private CheckInApi() {
    }

    static void register(StubServer s) {
        if (!s.db.has("checkIns"))
            s.db.add("checkIns", new JsonArray());
        s.endpoints.put("Users/GetCurrentCheckInList", req -> currentList(s, req));
        s.endpoints.put("MobiUnits/GetMobiUnits", req -> mobis(s, req));
        s.endpoints.put("Vehicle/AddFleetVehicleCheckIn", req -> fleetCheckIn(s, req));
        s.endpoints.put("Vehicle/StartVehicleCharging", req -> startFleetCharging(s, req));
    }

    /** Today's check-ins at CampusId, newest first: StatusId 1 waiting/stand-by, 2 charging/paused, 3 completed/cancelled,
     *  0 all; SearchText matches the driver's name, plate or vehicle. Each row in the fields of CheckInListCommon. */
    private static JsonObject currentList(StubServer s, JsonObject req) {
        String tab = text(req, "StatusId"), search = text(req, "SearchText").trim().toLowerCase();
        String[] statuses = tab.equals("1") ? new String[]{"1", "7"} : tab.equals("2") ? new String[]{"2", "5"}
                : tab.equals("3") ? new String[]{"4", "6"} : new String[]{"1", "2", "4", "5", "6", "7"};
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.db.getAsJsonArray("checkIns")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject user = row(s, "users", text(c, "UserId"));
            if (user == null || !text(c, "CampousID").equals(text(req, "CampusId")) || !isToday(c)
                    || !java.util.Arrays.asList(statuses).contains(text(c, "CheckInStatus")))
                continue;
            String name = (text(user, "firstName") + " " + text(user, "lastName")).trim();
            String words = String.join(" ", name, text(user, "EVLicencePlate"), text(user, "Make"), text(user, "EVType")).toLowerCase();
            if (!search.isEmpty() && !words.contains(search))
                continue;
            JsonObject r = c.deepCopy();
            r.addProperty("FullName", name);
            r.addProperty("VehicalColor", text(user, "VehicalColor"));
            r.addProperty("EVLicencePlate", text(user, "EVLicencePlate"));
            r.addProperty("EVType", text(user, "EVType"));
            r.addProperty("MaxChargePermitted", text(user, "MaxChargePermitted"));
            r.addProperty("RoleId", Integer.parseInt(text(user, "roleId")));
            r.addProperty("StatusId", text(c, "CheckInStatus"));
            JsonObject mobi = mobi(s, text(c, "MobiID"));
            r.addProperty("MobiName", mobi == null ? "" : text(mobi, "MobiID"));
            rows.add(r);
        }
        JsonArray newest = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--)
            newest.add(rows.get(i));
        return response(newest.size() == 0 ? FAILURE : SUCCESS, newest.size() == 0 ? "No data found" : "", newest);
    }

    /** The Mobis of CampusId in the fields of MobiListResponseModel; Status says whether a port is free. */
    private static JsonObject mobis(StubServer s, JsonObject req) {
        JsonArray list = new JsonArray();
        JsonArray mobis = s.db.getAsJsonArray("mobis");
        for (int i = 0; mobis != null && i < mobis.size(); i++) {
            JsonObject m = mobis.get(i).getAsJsonObject();
            if (!text(m, "CampusId").equals(text(req, "CampusId")))
                continue;
            JsonObject r = m.deepCopy();
            boolean free = chargingOn(s, text(m, "ID"), "1") == null || ports(m) == 2 && chargingOn(s, text(m, "ID"), "2") == null;
            r.addProperty("Status", free ? "Available" : "In use");
            r.addProperty("CurrentState", free ? "Idle" : "Charging");
            list.add(r);
        }
        return response(list.size() == 0 ? FAILURE : SUCCESS, list.size() == 0 ? "No Mobi found at this campus." : "", list);
    }

    /** Checks a fleet vehicle (VehicleId) in at ClientCampusId on the attendant's pin; refused while the vehicle has an open
     *  check-in today, unless IsForceCheckIn, which cancels that one first. */
    private static JsonObject fleetCheckIn(StubServer s, JsonObject req) {
        JsonObject vehicle = row(s, "users", text(req, "VehicleId"));
        JsonObject campus = row(s, "campuses", text(req, "ClientCampusId"));
        if (vehicle == null || !text(vehicle, "roleId").equals("5") || campus == null)
            return response(FAILURE, "No data found", null);
        JsonObject open = openCheckIn(s, text(vehicle, "ID"));
        if (open != null && !flag(req, "IsForceCheckIn"))
            return response(FAILURE, text(vehicle, "EVLicencePlate") + " is already checked in at " + text(open, "CampusName")
                    + ". Check it in here instead?", null);
        if (open != null)
            setStatus(open, "6");
        JsonObject c = newCheckIn(s, vehicle, campus, req, "1");
        return response(SUCCESS, "Vehicle checked in.", c);
    }

    /** Starts charging a fleet vehicle with MobiId on port EvseId: its check-in CheckInId, else its open check-in of today,
     *  else a new one at ClientCampusId. Refused while the vehicle already charges or is paused, and while another check-in
     *  charges on that port unless IsForceCharging, which pauses that one. */
    private static JsonObject startFleetCharging(StubServer s, JsonObject req) {
        JsonObject vehicle = row(s, "users", text(req, "VehicleId"));
        JsonObject mobi = mobi(s, text(req, "MobiId"));
        JsonObject c = text(req, "CheckInId").isEmpty() ? null : row(s, "checkIns", text(req, "CheckInId"));
        if (c == null && vehicle != null)
            c = openCheckIn(s, text(vehicle, "ID"));
        if (vehicle == null || mobi == null)
            return response(FAILURE, "No data found", c);
        if (c == null) {
            JsonObject campus = row(s, "campuses", text(req, "ClientCampusId"));
            if (campus == null)
                return response(FAILURE, "No data found", null);
            c = newCheckIn(s, vehicle, campus, req, "1");
        }
        String status = text(c, "CheckInStatus");
        if (status.equals("2") || status.equals("5"))
            return response(FAILURE, text(vehicle, "EVLicencePlate") + " is already " + (status.equals("2") ? "charging." : "paused."), c);
        String port = ports(mobi) == 2 && text(req, "EvseId").equals("2") ? "2" : "1";
        JsonObject busy = chargingOn(s, text(mobi, "ID"), port);
        if (busy != null && !flag(req, "IsForceCharging"))
            return response(FAILURE, text(mobi, "MobiID") + " EVSE " + port + " is charging another vehicle. Charge this one instead?", c);
        if (busy != null)
            setStatus(busy, "5");
        c.addProperty("MobiID", text(mobi, "ID"));
        c.addProperty("EVSEId", port);
        c.addProperty("AttendantID", text(req, "AttendantId"));
        c.addProperty("Chargeinitiated", "true");
        c.addProperty("ChargeStartDate", DriverApi.now());
        setStatus(c, "2");
        return response(SUCCESS, "Charging started.", c);
    }

    /** For Users/UpdateCheckInDetail starting a charge (CheckInStatus 2) on MobiID's port EVSEId: the refusal while another
     *  check-in charges there, or null; with IsForceAction that one is paused instead. */
    static String takePort(StubServer s, JsonObject c, JsonObject req) {
        JsonObject mobi = mobi(s, text(req, "MobiID"));
        if (!text(req, "CheckInStatus").equals("2") || mobi == null)
            return null;
        String port = ports(mobi) == 2 && text(req, "EVSEId").equals("2") ? "2" : "1";
        JsonObject busy = chargingOn(s, text(mobi, "ID"), port);
        if (busy == null || busy == c)
            return null;
        if (!flag(req, "IsForceAction"))
            return text(mobi, "MobiID") + " EVSE " + port + " is charging another vehicle. Charge this one instead?";
        setStatus(busy, "5");
        return null;
    }

    // helpers

    private static JsonObject newCheckIn(StubServer s, JsonObject vehicle, JsonObject campus, JsonObject req, String status) {
        JsonArray all = s.db.getAsJsonArray("checkIns");
        int id = 1001;
        for (JsonElement e : all)
            id = Math.max(id, e.getAsJsonObject().get("ID").getAsInt() + 1);
        JsonObject c = new JsonObject();
        c.addProperty("ID", id);
        c.addProperty("UserId", text(vehicle, "ID"));
        c.addProperty("CampousID", text(campus, "ID"));
        c.addProperty("CampusName", text(campus, "CampusName"));
        c.addProperty("Lat", text(req, "Latitude"));
        c.addProperty("Long", text(req, "Longitude"));
        c.addProperty("AttendantID", text(req, "AttendantId"));
        c.addProperty("IsCheckinByDriver", false);
        c.addProperty("CheckinDate", DriverApi.now());
        c.addProperty("insertDate", DriverApi.now());
        c.addProperty("isDeleted", false);
        setStatus(c, status);
        all.add(c);
        return c;
    }

    /** The user's check-in of today that is neither completed nor cancelled. */
    static JsonObject openCheckIn(StubServer s, String userId) {
        return s.find("checkIns", c -> text(c, "UserId").equals(userId) && isToday(c)
                && !text(c, "CheckInStatus").equals("4") && !text(c, "CheckInStatus").equals("6"));
    }

    /** The check-in charging on the Mobi's port, or null. */
    private static JsonObject chargingOn(StubServer s, String mobiId, String port) {
        JsonObject mobi = mobi(s, mobiId);
        return mobi == null ? null : s.find("checkIns", c -> text(c, "CheckInStatus").equals("2") && mobi == mobi(s, text(c, "MobiID"))
                && (text(c, "EVSEId").isEmpty() ? "1" : text(c, "EVSEId")).equals(port));
    }

    /** The Mobi of that ID, or of that name (MobiID). */
    private static JsonObject mobi(StubServer s, String id) {
        return !s.db.has("mobis") || id.isEmpty() ? null : s.find("mobis", m -> text(m, "ID").equals(id) || text(m, "MobiID").equals(id));
    }

    private static int ports(JsonObject mobi) {
        return text(mobi, "MobiTypeID").equals("2") ? 2 : 1;
    }

    private static boolean isToday(JsonObject c) {
        return text(c, "CheckinDate").startsWith(DriverApi.now().substring(0, 10));
    }

    private static void setStatus(JsonObject c, String status) {
        String[] names = {"", "Waiting", "Charging", "Assigned", "Completed", "Stand-by", "Cancelled", "Stand-by"};
        c.addProperty("CheckInStatus", status);
        c.addProperty("Status", names[Integer.parseInt(status)]);
        c.addProperty("updateDate", DriverApi.now());
    }

    private static JsonObject row(StubServer s, String table, String id) {
        return !s.db.has(table) || id.isEmpty() ? null : s.find(table, r -> text(r, "ID").equals(id));
    }

    private static boolean flag(JsonObject o, String key) {
        return text(o, key).equalsIgnoreCase("true");
    }
}
