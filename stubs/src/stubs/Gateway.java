package stubs;

import static stubs.MemberService.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stand-in for the payment gateway the payment library (com.ps.epay, unnamed) calls on
 * https://secure.gateway.example: create-order, the payment page an order redirects to, payment
 * link, txn-status and txn-details. Every request's secureHash is checked, and every answer signed,
 * with the merchant's secret the way the library signs (HashGenerator: SHA-512 of the secret and
 * "|" + each value in key order, the hash itself and the product list left out). Merchants are in
 * seed table gateway_merchants, orders and links in gateway_orders. It is a billing stand-in: it
 * takes no payment, so an order stays unpaid unless test code marks it paid.
 */
public final class Gateway {

    static final String BASE = "https://secure.gateway.example";
    private static final String[] DETAIL_TEXTS = {"merchantRefNo", "description", "currencyCode", "amount",
            "billingContactName", "billingAddress", "billingCity", "billingState", "billingPostalCode", "billingCountry", "billingEmail",
            "shippingContactName", "shippingAddress", "shippingCity", "shippingState", "shippingPostalCode", "shippingCountry", "shippingEmail",
            "addlParam1", "addlParam2", "addlParam3", "paymentCode", "paymentType", "txnDateAndTime",
            "cardHolderName", "cardNumber", "cardExpiry", "cardBrand", "cardType", "customerMobileNumber", "paymentBrand"};
    /** orders whose answers are altered after signing (test code: tamper) */
    private static final Set<String> TAMPERED = new HashSet<>();

    private Gateway() {
    }

    static void register(Map<String, Server.Handler> prefixes) {
        prefixes.put("/pgapp/", Gateway::answer);
        prefixes.put("/order-info/", Gateway::answer);
    }

    static synchronized void reset() {
        TAMPERED.clear();
    }

    /** Test code only: the order's status and details answers get another amount after signing. */
    public static synchronized void tamper(long merchantId, String merchantRefNo) {
        TAMPERED.add(merchantId + "/" + merchantRefNo);
    }

    static synchronized Object answer(Server.Call call) throws Exception {
        if (call.path.startsWith("/pgapp/pay/")) {
            return page(call.path.substring("/pgapp/pay/".length()));
        }
        if (!call.method.equals("POST")) {
            return null;
        }
        JsonObject req = new JsonParser().parse(call.body).getAsJsonObject();
        switch (call.path) {
            case "/pgapp/integrations/pgmi/create-order":
                return createOrder(req);
            case "/order-info/orders/pgmi/create-payment-link":
                return createLink(req);
            case "/pgapp/integrations/pgmi/txn-status":
                return status(req, false);
            case "/pgapp/integrations/pgmi/txn-details":
                return status(req, true);
            default:
                return null;
        }
    }

    /** create-order: checks, stores the order and answers with the page to send the payer to. */
    private static JsonObject createOrder(JsonObject req) throws Exception {
        JsonObject merchant = merchant(req);
        String problem = check(req, merchant, true);
        JsonObject out = new JsonObject();
        out.addProperty("amount", text(req, "amount"));
        out.addProperty("merchantRefNo", text(req, "merchantRefNo"));
        out.addProperty("redirectUrl", problem == null ? BASE + "/pgapp/pay/" + store(req).get("transactionId") : "");
        out.addProperty("dateTime", now());
        return signed(out, problem, merchant);
    }

    /** create-payment-link: checks, stores the link as an order and answers with its page. */
    private static JsonObject createLink(JsonObject req) throws Exception {
        JsonObject merchant = merchant(req);
        String problem = check(req, merchant, true);
        JsonObject out = new JsonObject();
        for (String field : new String[]{"customerEmail", "customerMobileNumber", "customerName"}) {
            out.addProperty(field, text(req, field));
        }
        out.addProperty("orderId", text(req, "merchantRefNo"));
        out.addProperty("paymentLink", problem == null ? BASE + "/pgapp/pay/" + store(req).get("transactionId") : "");
        return signed(out, problem, merchant);
    }

    /** txn-status (the short answer) and txn-details (every field of the order and its payment). */
    private static JsonObject status(JsonObject req, boolean details) throws Exception {
        JsonObject merchant = merchant(req);
        String problem = check(req, merchant, false);
        long merchantId = number(req, "merchantId");
        long txn = number(req, "transactionId");
        JsonObject order = problem != null ? null : txn != 0 ? MemberService.find("gateway_orders", "transactionId", txn)
                : order(merchantId, text(req, "merchantRefNo"));
        if (problem == null && (order == null || number(order, "merchantId") != merchantId)) {
            problem = "13:Order not found";
            order = null;
        } else if (problem == null && !order.get("paid").getAsBoolean()) {
            problem = "01:Payment pending";
        }
        JsonObject out = new JsonObject();
        out.addProperty("merchantId", merchantId);
        out.addProperty("transactionId", order == null ? txn : number(order, "transactionId"));
        for (String field : details ? DETAIL_TEXTS : new String[]{"description", "amount", "txnDateAndTime"}) {
            out.addProperty(field, order == null ? "" : text(order, field));
        }
        signed(out, problem, merchant);
        if (order != null && TAMPERED.contains(merchantId + "/" + text(order, "merchantRefNo"))) {
            out.addProperty("amount", "000000000001");
        }
        return out;
    }

    /** The page an order or link sends the payer to; it takes no payment and leads back to the merchant. */
    private static Object page(String transactionId) {
        JsonObject order = MemberService.find("gateway_orders", "transactionId", transactionId);
        if (order == null) {
            return null;
        }
        JsonObject merchant = MemberService.find("gateway_merchants", "merchantId", number(order, "merchantId"));
        String back = text(order, "responseUrl").isEmpty() ? ""
                : "<form method=\"post\" action=\"" + text(order, "responseUrl") + "\"><input type=\"hidden\" name=\"merchantRefNo\" value=\""
                + text(order, "merchantRefNo") + "\"><button>Return to merchant</button></form>";
        return new Server.Html("<html><body><h3>" + merchant.get("name").getAsString() + "</h3><p>" + text(order, "description")
                + "</p><p>Amount: " + text(order, "currencyCode") + " " + new BigDecimal(text(order, "amount")).movePointLeft(2)
                + "</p><p>" + (order.get("paid").getAsBoolean() ? "Paid" : "Not paid: this gateway takes no payment") + "</p>" + back + "</body></html>");
    }

    private static JsonObject merchant(JsonObject req) {
        return MemberService.find("gateway_merchants", "merchantId", number(req, "merchantId"));
    }

    /** "code:message" of what is wrong with a request, or null. */
    private static String check(JsonObject req, JsonObject merchant, boolean creates) throws Exception {
        if (merchant == null) {
            return "11:Unknown merchant";
        }
        if (!sign(req, merchant.get("secret").getAsString()).equals(text(req, "secureHash"))) {
            return "10:Invalid secure hash";
        }
        if (creates && (!text(req, "amount").matches("\\d{12}") || Long.parseLong(text(req, "amount")) == 0)) {
            return "12:Invalid amount";
        }
        if (creates && order(number(req, "merchantId"), text(req, "merchantRefNo")) != null) {
            return "14:Duplicate merchant reference";
        }
        return null;
    }

    private static JsonObject store(JsonObject req) {
        JsonObject order = req.deepCopy();
        order.remove("secureHash");
        long last = 0;
        for (JsonElement row : MemberService.table("gateway_orders")) {
            last = Math.max(last, number(row.getAsJsonObject(), "transactionId"));
        }
        order.addProperty("transactionId", last + 1);
        order.addProperty("paid", false);
        order.addProperty("dateTime", now());
        MemberService.table("gateway_orders").add(order);
        return order;
    }

    private static JsonObject order(long merchantId, String merchantRefNo) {
        for (JsonElement row : MemberService.table("gateway_orders")) {
            JsonObject order = row.getAsJsonObject();
            if (number(order, "merchantId") == merchantId && text(order, "merchantRefNo").equals(merchantRefNo)) {
                return order;
            }
        }
        return null;
    }

    /** Adds the response code and message ("00:Success" when problem is null) and the signature. */
    private static JsonObject signed(JsonObject out, String problem, JsonObject merchant) throws Exception {
        String[] code = (problem == null ? "00:Success" : problem).split(":", 2);
        out.addProperty("responseCode", code[0]);
        out.addProperty("responseMessage", code[1]);
        out.addProperty("secureHash", merchant == null ? "" : sign(out, merchant.get("secret").getAsString()));
        if (out.has("redirectUrl")) {
            out.add("formValues", new JsonObject());
        }
        return out;
    }

    /** The library's signature over every field but secureHash and productsList (null and "" alike). */
    static String sign(JsonObject fields, String secret) throws Exception {
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            if (!field.getKey().equals("secureHash") && !field.getKey().equals("productsList")) {
                sorted.put(field.getKey(), field.getValue().isJsonNull() ? "" : field.getValue().getAsString());
            }
        }
        StringBuilder text = new StringBuilder(secret);
        for (String value : sorted.values()) {
            text.append('|').append(value);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-512").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static long number(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? 0 : v.getAsLong();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
