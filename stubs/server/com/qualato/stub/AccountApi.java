package com.qualato.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;
import java.util.function.Function;

import static com.qualato.stub.StubServer.FAILURE;
import static com.qualato.stub.StubServer.SUCCESS;
import static com.qualato.stub.StubServer.response;
import static com.qualato.stub.StubServer.text;

/** The account endpoints: networks by e-mail domain, registration, profile photo, forgotten password, announcements, e-mail verification. */
final class AccountApi {
    private AccountApi() {
    }

    static void register(StubServer s) {
        Function<JsonObject, JsonObject> login = s.endpoints.get("Users/Authantication");
        s.endpoints.put("Users/Authantication", req -> withAnnouncements(s, login.apply(req)));
        s.endpoints.put("Users/GetCompanyByDomain", req -> companiesByDomain(s, req));
        s.endpoints.put("Users/Registration", req -> registration(s, req));
        s.endpoints.put("Upload/UpdateProfile", req -> updateProfile(s, req));
        s.endpoints.put("Users/ForgotPassword", req -> forgotPassword(s, req));
        s.endpoints.put("Users/ReadAnnoncement", req -> readAnnouncement(s, req));
        s.endpoints.put("Users/VerifyUserByDeepLink", req -> verify(s, req));
    }

    /** A successful login also carries the user's announcements not read yet. */
    private static JsonObject withAnnouncements(StubServer s, JsonObject answer) {
        if (!SUCCESS.equals(text(answer, "status")) || !s.db.has("announcements"))
            return answer;
        JsonObject user = answer.getAsJsonObject("data");
        JsonArray unread = new JsonArray();
        for (JsonElement e : s.db.getAsJsonArray("announcements")) {
            JsonObject a = e.getAsJsonObject();
            if (text(a, "UserId").equals(text(user, "ID")) && !a.getAsJsonArray("ReadBy").contains(user.get("ID")))
                unread.add(a);
        }
        user.add("Annoncements", unread);
        return answer;
    }

    /** The networks whose domain is the e-mail's domain. */
    private static JsonObject companiesByDomain(StubServer s, JsonObject req) {
        String email = text(req, "Email");
        String domain = email.substring(email.indexOf('@') + 1);
        JsonArray found = new JsonArray();
        for (JsonElement e : s.db.getAsJsonArray("companies")) {
            JsonObject c = e.getAsJsonObject();
            if (domain.equalsIgnoreCase(text(c, "Domain"))) {
                JsonObject row = new JsonObject();
                row.add("companyId", c.get("ID"));
                row.add("name", c.get("CompanyName"));
                found.add(row);
            }
        }
        return found.size() == 0 ? response(FAILURE, "No network found for this e-mail address.", found)
                : response(SUCCESS, "Success", found);
    }

    /** Adds a user with a new password (sent back, as by e-mail); a used e-mail, licence plate or user name is refused. */
    private static JsonObject registration(StubServer s, JsonObject req) {
        if (s.find("users", u -> text(u, "email").equalsIgnoreCase(text(req, "Email"))) != null)
            return response(FAILURE, "Email Already Exists...!", null);
        if (s.find("users", u -> !text(u, "EVLicencePlate").isEmpty() && text(u, "EVLicencePlate").equalsIgnoreCase(text(req, "EVLicencePlate"))) != null)
            return response(FAILURE, "Vehicle License Plate Already Used", null);
        if (s.find("users", u -> text(u, "userName").equalsIgnoreCase(text(req, "Username"))) != null)
            return response(FAILURE, "Username Already Exists...!", null);
        int id = 0;
        for (JsonElement e : s.db.getAsJsonArray("users"))
            id = Math.max(id, e.getAsJsonObject().get("ID").getAsInt());
        JsonObject company = s.find("companies", c -> text(c, "ID").equals(text(req, "CompanyId")));
        JsonObject user = new JsonObject();
        user.addProperty("ID", id + 1);
        user.addProperty("roleId", text(req, "RoleId"));
        user.addProperty("userName", text(req, "Username"));
        user.addProperty("password", UUID.randomUUID().toString().substring(0, 8));
        user.addProperty("email", text(req, "Email"));
        user.addProperty("firstName", text(req, "FirstName"));
        user.addProperty("lastName", text(req, "LastName"));
        user.addProperty("MobileNo", text(req, "MobileNo"));
        user.addProperty("CompanyId", text(req, "CompanyId"));
        user.addProperty("CompanyName", company == null ? "" : text(company, "CompanyName"));
        user.addProperty("EVType", text(req, "EVType"));
        user.addProperty("EVLicencePlate", text(req, "EVLicencePlate"));
        user.addProperty("Make", text(req, "Make"));
        user.addProperty("VehicalColor", text(req, "VehicalColor"));
        user.addProperty("isNotificationReceived", Boolean.parseBoolean(text(req, "IsNotificationActive")));
        user.addProperty("IsVerified", false);
        s.db.getAsJsonArray("users").add(user);
        return response(SUCCESS, "Registration successful. Please check your e-mail.", user);
    }

    /** Multipart: UserId names the user; the other text parts update their fields, a UserPhoto part becomes the photo. */
    private static JsonObject updateProfile(StubServer s, JsonObject req) {
        JsonObject user = s.find("users", u -> text(u, "ID").equals(text(req, "UserId")));
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", user == null ? FAILURE : SUCCESS);
        if (user == null)
            return answer;
        for (String part : req.keySet()) {
            String field = part.equals("UserName") ? "userName" : part.equals("Email") ? "email" : part.equals("FirstName") ? "firstName"
                    : part.equals("LastName") ? "lastName" : part;
            if (!part.equals("UserId") && !text(req, part).isEmpty())
                user.addProperty(field, part.equals("UserPhoto") ? text(user, "ID") + "_" + text(req, part) : text(req, part));
        }
        answer.addProperty("FileName", text(user, "UserPhoto"));
        return answer;
    }

    /** Records a password reset for a known user name or e-mail. */
    private static JsonObject forgotPassword(StubServer s, JsonObject req) {
        String name = text(req, "Email").trim();
        JsonObject user = s.find("users", u -> name.equalsIgnoreCase(text(u, "userName")) || name.equalsIgnoreCase(text(u, "email")));
        if (user == null)
            return response(FAILURE, "No account found with this e-mail address or username.", null);
        if (!s.db.has("passwordResets"))
            s.db.add("passwordResets", new JsonArray());
        JsonObject reset = new JsonObject();
        reset.add("UserId", user.get("ID"));
        reset.add("email", user.get("email"));
        s.db.getAsJsonArray("passwordResets").add(reset);
        return response(SUCCESS, "A link to reset your password has been sent to " + text(user, "email") + ".", null);
    }

    /** Marks the user's announcement read: it is not sent at login again. */
    private static JsonObject readAnnouncement(StubServer s, JsonObject req) {
        JsonObject a = s.db.has("announcements") ? s.find("announcements", r -> text(r, "ID").equals(text(req, "AnnoncementId"))
                && text(r, "UserId").equals(text(req, "UserId"))) : null;
        if (a == null)
            return status(FAILURE, "Announcement not found.");
        if (!a.getAsJsonArray("ReadBy").contains(a.get("UserId")))
            a.getAsJsonArray("ReadBy").add(a.get("UserId"));
        return status(SUCCESS, "Announcement read.");
    }

    /** Marks the user of the e-mail link verified. */
    private static JsonObject verify(StubServer s, JsonObject req) {
        JsonObject user = s.find("users", u -> text(u, "ID").equals(text(req, "UserId")));
        if (user == null)
            return status(FAILURE, "This verification link is not valid.");
        user.addProperty("IsVerified", true);
        return status(SUCCESS, "Your account has been verified. You can log in now.");
    }

    private static JsonObject status(String status, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("Status", status);
        r.addProperty("Message", message);
        return r;
    }
}
