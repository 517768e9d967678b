/*
 * Registers handlers in MemberService.ENDPOINTS that read, add or change rows of MemberService
 * tables, answering with either a bare array or a one-key object, as each handler's comment shows.
 * Requests for e-pins, services and contact queries are only appended as rows, with pending status
 * where a status is set. A new request id is the largest id in the table plus one. Top-up accepts
 * an amount only if it equals the kit's TaxkitPrice by BigDecimal comparison, so "1180.00" matches
 * a price of 1180. It then takes that price from the member's e-wallet and sets the member's kit.
 * It creates no pin and stores no transaction row.
 */
package stubs;

import static stubs.MemberService.row;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the backend's e-pin, top-up, service, contact and bank-detail endpoints (under
 * /api/MemberService/): kits and their prices (seed kits.json), banks (banks.json), the company's
 * bank account (companybank.json), the members' e-pins (pins.json: owner, kit, and who used it when),
 * e-pin purchase requests (epinrequests), top-ups charged to the member's e-wallet, services
 * (services.json) and service requests (servicerequests.json), contact queries (contactqueries),
 * and the member's own bank details (members.json bank/account/ifsc).
 */
final class Epins {

    private Epins() {
    }

    static void register() {
        MemberService.ENDPOINTS.put("_Kit", Epins::kits);
        MemberService.ENDPOINTS.put("_kit", Epins::kits);
        MemberService.ENDPOINTS.put("_KitAmount", Epins::kitAmount);
        MemberService.ENDPOINTS.put("_Bank", call -> wrap("getBankdetailsResult", MemberService.table("banks")));
        MemberService.ENDPOINTS.put("EpinRequest", Epins::epinRequest);
        MemberService.ENDPOINTS.put("_AvailableEpin", Epins::availableEpins);
        MemberService.ENDPOINTS.put("RecTeansaction", Epins::topUp);
        MemberService.ENDPOINTS.put("_Services", call -> wrap("getServicesResult", MemberService.table("services")));
        MemberService.ENDPOINTS.put("_ServiceRequestins", Epins::serviceRequest);
        MemberService.ENDPOINTS.put("GetServicesRequest", Epins::serviceRequests);
        MemberService.ENDPOINTS.put("ContactUs", Epins::contactUs);
        MemberService.ENDPOINTS.put("CompanyBankDetails", call -> MemberService.table("companybank"));
        MemberService.ENDPOINTS.put("UpdateBankDetail", Epins::updateBankDetail);
    }

    private static JsonObject wrap(String key, Object value) {
        JsonObject answer = new JsonObject();
        if (value instanceof JsonElement) {
            answer.add(key, (JsonElement) value);
        } else {
            answer.addProperty(key, String.valueOf(value));
        }
        return answer;
    }

    private static String today() {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }

    private static int nextId(JsonArray table, String field) {
        int max = 0;
        for (JsonElement r : table) {
            max = Math.max(max, r.getAsJsonObject().get(field).getAsInt());
        }
        return max + 1;
    }

    /** _Kit and _kit: {"getKitdetailsResult":[{kid, kitCode}]} */
    private static Object kits(Server.Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement k : MemberService.table("kits")) {
            JsonObject row = new JsonObject();
            row.add("kid", k.getAsJsonObject().get("kid"));
            row.add("kitCode", k.getAsJsonObject().get("kitCode"));
            rows.add(row);
        }
        return wrap("getKitdetailsResult", rows);
    }

    /** _KitAmount?KitID= : bare [{kitPrice, TaxkitPrice}], empty for an unknown kit. */
    private static Object kitAmount(Server.Call call) {
        JsonArray rows = new JsonArray();
        JsonObject kit = MemberService.find("kits", "kid", call.qi("KitID"));
        if (kit != null) {
            JsonObject row = new JsonObject();
            row.add("kitPrice", kit.get("kitPrice"));
            row.add("TaxkitPrice", kit.get("TaxkitPrice"));
            rows.add(row);
        }
        return rows;
    }

    /** EpinRequest: stores a pending request of Qnty pins of a kit for the member. */
    private static Object epinRequest(Server.Call call) {
        int qnty = call.qi("Qnty");
        if (MemberService.member(call.qi("mRegno")) == null || MemberService.find("kits", "kid", call.qi("Kid")) == null || qnty <= 0) {
            return wrap("EpinRequestResult", "Invalid request");
        }
        JsonArray requests = MemberService.table("epinrequests");
        JsonObject r = new JsonObject();
        r.addProperty("reqid", nextId(requests, "reqid"));
        r.addProperty("regno", call.qi("mRegno"));
        r.addProperty("kid", call.qi("Kid"));
        r.addProperty("qnty", qnty);
        r.addProperty("reqdate", call.q("ReqDate"));
        r.addProperty("bank", call.q("BankName"));
        r.addProperty("comment", call.q("Comment"));
        r.addProperty("amount", call.q("Amount"));
        r.addProperty("mode", call.q("PaymentMode"));
        r.addProperty("status", "Pending");
        requests.add(r);
        return wrap("EpinRequestResult", "E-Pin request of " + qnty + " pin(s) sent for approval");
    }

    /** _AvailableEpin?mRegno=&etype= : the member's unused (1) or used (2) pins. */
    private static Object availableEpins(Server.Call call) {
        boolean used = call.qi("etype") == 2;
        JsonArray rows = new JsonArray();
        for (JsonElement e : MemberService.table("pins")) {
            JsonObject pin = e.getAsJsonObject();
            int usedBy = pin.get("usedBy").getAsInt();
            if (pin.get("owner").getAsInt() != call.qi("mRegno") || (usedBy != 0) != used) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("sno", String.valueOf(rows.size() + 1));
            row.add("epinnumber", pin.get("epin"));
            row.addProperty("loginid", used ? MemberService.member(usedBy).get("loginId").getAsString() : "");
            row.add("kitprice", MemberService.find("kits", "kid", pin.get("kid").getAsInt()).get("kitPrice"));
            row.add("regdate", pin.get("usedOn"));
            rows.add(row);
        }
        return wrap("requestepinResult", rows);
    }

    /** RecTeansaction?toregno=&kid=&kitAmount= : activates the kit on the ID, paid from its e-wallet. */
    private static Object topUp(Server.Call call) {
        JsonObject m = MemberService.member(call.qi("toregno"));
        JsonObject kit = MemberService.find("kits", "kid", call.qi("kid"));
        if (m == null || kit == null) {
            return row("RecTeansactionResult", "Invalid ID or kit");
        }
        BigDecimal price = kit.get("TaxkitPrice").getAsBigDecimal();
        BigDecimal wallet = m.get("ewallet").getAsBigDecimal();
        if (call.q("kitAmount").isEmpty() || new BigDecimal(call.q("kitAmount")).compareTo(price) != 0) {
            return row("RecTeansactionResult", "Amount does not match the kit price");
        }
        if (wallet.compareTo(price) < 0) {
            return row("RecTeansactionResult", "Insufficient balance in E-Wallet");
        }
        m.addProperty("ewallet", wallet.subtract(price));
        m.addProperty("kit", kit.get("kid").getAsInt());
        return row("RecTeansactionResult", "ID topped up with " + kit.get("kitCode").getAsString() + ", " + price + " debited from E-Wallet");
    }

    /** _ServiceRequestins?regno=&Mobile=&Address=&Sid= : stores a pending service request. */
    private static Object serviceRequest(Server.Call call) {
        if (MemberService.member(call.qi("regno")) == null || MemberService.find("services", "Sid", call.q("Sid")) == null) {
            return wrap("_ServiceRequestinsResult", "Invalid request");
        }
        JsonArray requests = MemberService.table("servicerequests");
        JsonObject r = new JsonObject();
        r.addProperty("Reqid", nextId(requests, "Reqid"));
        r.addProperty("regno", call.qi("regno"));
        r.addProperty("Sid", call.q("Sid"));
        r.addProperty("Mobile", call.q("Mobile"));
        r.addProperty("Address", call.q("Address"));
        r.addProperty("reqdate", today());
        r.addProperty("Status", "Pending");
        r.addProperty("Approovdate", "");
        requests.add(r);
        return wrap("_ServiceRequestinsResult", "Request submitted successfully");
    }

    /** GetServicesRequest?regno= : the member's service requests. */
    private static Object serviceRequests(Server.Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement r : MemberService.table("servicerequests")) {
            if (r.getAsJsonObject().get("regno").getAsInt() == call.qi("regno")) {
                rows.add(r);
            }
        }
        return wrap("GetServicesRequestResult", rows);
    }

    /** ContactUs?Name=&Email=&Phone=&Message= : stores the query. */
    private static Object contactUs(Server.Call call) {
        JsonObject q = new JsonObject();
        for (String field : new String[]{"Name", "Email", "Phone", "Message"}) {
            q.addProperty(field, call.q(field));
        }
        q.addProperty("date", today());
        MemberService.table("contactqueries").add(q);
        return wrap("ContactUsResult", "Thank you, your query has been received");
    }

    /** UpdateBankDetail?mRegno=&BankName=&AccountNo=&IFSC= : sets the member's bank details. */
    private static Object updateBankDetail(Server.Call call) {
        JsonObject m = MemberService.member(call.qi("mRegno"));
        if (m == null || call.q("BankName").isEmpty() || call.q("AccountNo").isEmpty() || call.q("IFSC").isEmpty()) {
            return row("UpdateBankDetailResult", "Bank, account number and IFSC are required");
        }
        m.addProperty("bank", call.q("BankName"));
        m.addProperty("account", call.q("AccountNo"));
        m.addProperty("ifsc", call.q("IFSC"));
        return row("UpdateBankDetailResult", "Bank details updated successfully");
    }
}
