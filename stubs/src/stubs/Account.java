package stubs;

import static stubs.MemberService.row;
import static stubs.MemberService.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

/**
 * Stand-in for the member account part of the member backend: states and cities, sponsor look-up,
 * registration under a sponsor in the binary tree, forgotten password (texts to members go to the
 * `sms` table), profile, profile photo, profile update and the login and security password changes.
 */
final class Account {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Account() {
    }

    static void register() {
        MemberService.ENDPOINTS.put("_State", Account::states);
        MemberService.ENDPOINTS.put("_City", Account::cities);
        MemberService.ENDPOINTS.put("_SponsorName", Account::sponsorName);
        MemberService.ENDPOINTS.put("customerReg", Account::customerReg);
        MemberService.ENDPOINTS.put("Forgetpass", Account::forgetPass);
        MemberService.ENDPOINTS.put("_userprofile", Account::profile);
        MemberService.ENDPOINTS.put("updateprofileImage", Account::profileImage);
        MemberService.ENDPOINTS.put("updateprofile", Account::updateProfile);
        MemberService.ENDPOINTS.put("ChangePass", Account::changePass);
        MemberService.ENDPOINTS.put("ChangeEPassword", Account::changeEPassword);
    }

    /** _State : every state, after a "Select State" row (the app overwrites the first row). */
    private static Object states(Server.Call call) {
        JsonArray rows = new JsonArray();
        rows.add(place("sId", 0, "sName", "Select State"));
        for (JsonElement s : MemberService.table("states")) {
            rows.add(s);
        }
        return rows;
    }

    /** _City?sid= : the state's cities, after a "Select City" row. */
    private static Object cities(Server.Call call) {
        JsonArray rows = new JsonArray();
        rows.add(place("cId", 0, "cName", "Select City"));
        for (JsonElement e : MemberService.table("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("sId").getAsInt() == call.qi("sid")) {
                rows.add(place("cId", c.get("cId").getAsInt(), "cName", c.get("cName").getAsString()));
            }
        }
        return rows;
    }

    private static JsonObject place(String idKey, int id, String nameKey, String name) {
        JsonObject row = new JsonObject();
        row.addProperty(idKey, id);
        row.addProperty(nameKey, name);
        return row;
    }

    /** _SponsorName?SponsorID= : the name of the member with that login id, or an empty array. */
    private static Object sponsorName(Server.Call call) {
        JsonArray rows = new JsonArray();
        JsonObject m = MemberService.memberByLogin(call.q("SponsorID"));
        if (m != null) {
            JsonObject row = new JsonObject();
            row.addProperty("SponsorName", text(m, "name"));
            rows.add(row);
        }
        return rows;
    }

    /**
     * customerReg?iCode=&fName=&lname=&mobile=&emailid=&address=&pincode=&gender=&intrside=&panno=
     * &nomineename=&nomineerelation= : places the new member at the bottom of the sponsor's chosen
     * leg, gives it the next login id and a password (texted to its mobile), and answers the login
     * id as text.
     */
    private static Object customerReg(Server.Call call) {
        JsonObject sponsor = MemberService.memberByLogin(call.q("iCode"));
        if (sponsor == null) {
            return "Invalid sponsor ID";
        }
        if (MemberService.find("members", "mobile", call.q("mobile")) != null) {
            return "Mobile number " + call.q("mobile") + " is already registered";
        }
        String side = call.q("intrside").equalsIgnoreCase("R") ? "R" : "L";
        JsonObject parent = sponsor;
        for (JsonObject child = child(parent, side); child != null; child = child(parent, side)) {
            parent = child;
        }
        JsonArray members = MemberService.table("members");
        int regno = 0;
        int number = 1000;
        for (JsonElement e : members) {
            JsonObject m = e.getAsJsonObject();
            regno = Math.max(regno, m.get("regno").getAsInt());
            String id = text(m, "loginId");
            if (id.matches("DC\\d+")) {
                number = Math.max(number, Integer.parseInt(id.substring(2)));
            }
        }
        String gender = call.q("gender");
        JsonObject m = new JsonObject();
        m.addProperty("regno", regno + 1);
        m.addProperty("loginId", "DC" + (number + 1));
        m.addProperty("password", secret());
        m.addProperty("epassword", secret());
        m.addProperty("name", (call.q("fName") + " " + call.q("lname")).trim());
        m.addProperty("mobile", call.q("mobile"));
        m.addProperty("email", call.q("emailid"));
        m.addProperty("address", call.q("address"));
        m.addProperty("city", "");
        m.addProperty("state", "");
        m.addProperty("pincode", call.q("pincode"));
        m.addProperty("gender", gender.equals("Male") ? 1 : gender.equals("Female") ? 2 : 0);
        m.addProperty("sponsor", sponsor.get("regno").getAsInt());
        m.addProperty("parent", parent.get("regno").getAsInt());
        m.addProperty("side", side);
        m.addProperty("kit", 0);
        m.addProperty("joined", new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        m.addProperty("pan", call.q("panno"));
        m.addProperty("aadhar", "");
        m.addProperty("bank", "");
        m.addProperty("account", "");
        m.addProperty("ifsc", "");
        m.addProperty("nominee", call.q("nomineename"));
        m.addProperty("relation", call.q("nomineerelation"));
        m.addProperty("designation", "Member");
        m.addProperty("said", 0);
        m.addProperty("ewallet", 0);
        m.addProperty("cashwallet", 0);
        members.add(m);
        sms(m);
        return text(m, "loginId");
    }

    /** The member placed directly under the parent on that side, or null. */
    private static JsonObject child(JsonObject parent, String side) {
        for (JsonElement e : MemberService.table("members")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("parent").getAsInt() == parent.get("regno").getAsInt() && text(m, "side").equals(side)) {
                return m;
            }
        }
        return null;
    }

    private static String secret() {
        String chars = "abcdefghjkmnpqrstuvwxyz23456789";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            s.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return s.toString();
    }

    /** Forgetpass?mobl= : texts the member's login id and password to the registered mobile. */
    private static Object forgetPass(Server.Call call) {
        JsonObject m = MemberService.find("members", "mobile", call.q("mobl"));
        if (m == null) {
            return "Mobile number " + call.q("mobl") + " is not registered";
        }
        sms(m);
        return "Password has been sent to your registered mobile number " + text(m, "mobile");
    }

    /** Texts the member's login id and password to its mobile: a row in the `sms` table. */
    private static void sms(JsonObject m) {
        JsonObject sms = new JsonObject();
        sms.addProperty("mobile", text(m, "mobile"));
        sms.addProperty("text", "Your login id is " + text(m, "loginId") + " and your password is " + text(m, "password"));
        MemberService.table("sms").add(sms);
    }

    /** _userprofile?mRegno= : the member's profile, with its sponsor and current package. */
    private static Object profile(Server.Call call) {
        JsonArray rows = new JsonArray();
        JsonObject m = MemberService.member(call.qi("mRegno"));
        if (m == null) {
            return rows;
        }
        JsonObject sponsor = MemberService.member(m.get("sponsor").getAsInt());
        JsonObject kit = MemberService.find("kits", "kid", m.get("kit").getAsInt());
        JsonObject row = new JsonObject();
        row.addProperty("Name", text(m, "name"));
        row.addProperty("mobile", text(m, "mobile"));
        row.addProperty("mailid", text(m, "email"));
        row.addProperty("address", text(m, "address"));
        row.addProperty("city", text(m, "city"));
        row.addProperty("state", text(m, "state"));
        row.addProperty("pincode", text(m, "pincode"));
        row.addProperty("Designation", text(m, "designation"));
        row.addProperty("CurrentPackage", kit == null ? "No Package" : text(kit, "kitCode"));
        row.addProperty("sponsorName", sponsor == null ? "" : text(sponsor, "name"));
        row.addProperty("scode", sponsor == null ? "" : text(sponsor, "loginId"));
        row.addProperty("mempan", text(m, "pan"));
        row.addProperty("aadharcard", text(m, "aadhar"));
        row.addProperty("corebank", text(m, "bank"));
        row.addProperty("accountno", text(m, "account"));
        row.addProperty("ifsccode", text(m, "ifsc"));
        row.addProperty("nomName", text(m, "nominee"));
        row.addProperty("Relation", text(m, "relation"));
        row.addProperty("dpurl", MemberService.photo(m));
        rows.add(row);
        return rows;
    }

    /** updateprofileImage?mRegno=&ImagePath=<Base64 JPEG> : keeps the photo and gives it a new URL. */
    private static Object profileImage(Server.Call call) {
        JsonObject result = new JsonObject();
        JsonObject m = MemberService.member(call.qi("mRegno"));
        String image = call.q("ImagePath");
        if (m == null || !isBase64(image)) {
            result.addProperty("SaveReciptResult", m == null ? "Member not found" : "Invalid image");
            return result;
        }
        JsonArray photos = MemberService.table("photos");
        JsonObject photo = new JsonObject();
        photo.addProperty("regno", m.get("regno").getAsInt());
        photo.addProperty("image", image);
        photos.add(photo);
        String url = "https://images.example/members/" + text(m, "loginId") + "_" + photos.size() + ".png";
        m.addProperty("photo", url);
        photo.addProperty("url", url);
        result.addProperty("SaveReciptResult", url);
        return result;
    }

    /** images.example/members/... : a stored photo's own bytes at its URL, else the placeholder. */
    static Object storedPhoto(Server.Call call) {
        for (JsonElement e : MemberService.table("photos")) {
            JsonObject photo = e.getAsJsonObject();
            if (text(photo, "url").endsWith(call.path)) {
                return Base64.getMimeDecoder().decode(text(photo, "image"));
            }
        }
        return Server.PNG;
    }

    private static boolean isBase64(String image) {
        try {
            return Base64.getMimeDecoder().decode(image).length > 0;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** updateprofile?mRegno=&Name=&mobile=&mailid=&pincode=&address= : stores the five fields. */
    private static Object updateProfile(Server.Call call) {
        JsonObject m = MemberService.member(call.qi("mRegno"));
        JsonObject other = MemberService.find("members", "mobile", call.q("mobile"));
        String answer;
        if (m == null) {
            answer = "Member not found";
        } else if (other != null && other != m) {
            answer = "Mobile number " + call.q("mobile") + " is already registered";
        } else {
            m.addProperty("name", call.q("Name"));
            m.addProperty("mobile", call.q("mobile"));
            m.addProperty("email", call.q("mailid"));
            m.addProperty("pincode", call.q("pincode"));
            m.addProperty("address", call.q("address"));
            answer = "Profile updated successfully";
        }
        return row("updateprofileResult", answer);
    }

    /** ChangePass?mRegno=&oldloginpass=&newloginpass= : a JSON string. */
    private static Object changePass(Server.Call call) {
        return new JsonPrimitive(change(call.qi("mRegno"), "password", call.q("oldloginpass"), call.q("newloginpass"),
                "Invalid Old Password"));
    }

    /** ChangeEPassword?mRegno=&oldepass=&newepass= : {"ChangeEPasswordResult": text}. */
    private static Object changeEPassword(Server.Call call) {
        JsonObject result = new JsonObject();
        result.addProperty("ChangeEPasswordResult", change(call.qi("mRegno"), "epassword", call.q("oldepass"),
                call.q("newepass"), "Invalid Old Tansaction Password"));
        return result;
    }

    private static String change(int regno, String field, String old, String fresh, String wrongOld) {
        JsonObject m = MemberService.member(regno);
        if (m == null) {
            return "Member not found";
        }
        if (!text(m, field).equals(old)) {
            return wrongOld;
        }
        m.addProperty(field, fresh);
        return "Password changed successfully";
    }
}
