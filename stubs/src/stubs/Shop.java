/*
 * Imitates the shop endpoints by putting one handler per endpoint name into
 * MemberService.ENDPOINTS, so none of these endpoints resolves until register() has run. Each
 * handler reads query values from the Server.Call, filters the shared in-memory JSON tables
 * through rows(), and answers Gson arrays or objects, or an HTML page for the receipt upload.
 * Writes to addresses, orders, order lines, receipts, stock and the e-wallet change those same
 * tables, so later calls see them. New ids are one more than the table's largest. placeOrder
 * checks every line, the wallet and the online payment before it changes any table.
 */
package stubs;

import static stubs.MemberService.row;
import static stubs.MemberService.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * Stand-in for the shop part of the backend (under /api/MemberService/): the catalogue (main
 * categories, categories, sub-categories, brands, products and their images), the member's
 * shipping addresses, orders placed from the cart (paid from the e-wallet or awaiting a payment
 * receipt), the e-wallet balance and the receipt upload page and list. Seed tables: shop_*.json.
 */
final class Shop {

    private static final String IMAGES = "https://images.shop.example";

    private Shop() {
    }

    static void register() {
        MemberService.ENDPOINTS.put("_maincategory", Shop::mainCategories);
        MemberService.ENDPOINTS.put("_Category", Shop::categories);
        MemberService.ENDPOINTS.put("_subCategory", Shop::subCategories);
        MemberService.ENDPOINTS.put("_product", c -> products(p -> p.get("sub").getAsInt() == c.qi("catid"), false));
        MemberService.ENDPOINTS.put("_productlist", c -> products(p -> true, false));
        MemberService.ENDPOINTS.put("AllProductList", c -> products(p -> true, true));
        MemberService.ENDPOINTS.put("_subCategoryWise", Shop::subCategoryPage);
        MemberService.ENDPOINTS.put("_BrandWise", Shop::brandPage);
        MemberService.ENDPOINTS.put("_Brandlist", Shop::brandList);
        MemberService.ENDPOINTS.put("_Pdetails", Shop::productDetails);
        MemberService.ENDPOINTS.put("ProductImages", Shop::productImages);
        MemberService.ENDPOINTS.put("insertShipAdd", Shop::addAddress);
        MemberService.ENDPOINTS.put("_ShipAddress", c -> addresses(c.qi("Regno"), c.q("said")));
        MemberService.ENDPOINTS.put("DltShipAdd", Shop::deleteAddress);
        MemberService.ENDPOINTS.put("GetAllbalance", Shop::balance);
        MemberService.ENDPOINTS.put("PlaceOrder", Shop::placeOrder);
        MemberService.ENDPOINTS.put("_Orderlist", Shop::orders);
        MemberService.ENDPOINTS.put("_OrderlistDetails", Shop::orderLines);
        MemberService.ENDPOINTS.put("UploadReceipt", Shop::uploadReceipt);
        MemberService.ENDPOINTS.put("_ReceiptList", Shop::receipts);
    }

    private static List<JsonObject> rows(String table, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : MemberService.table(table)) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static int nextId(String table, String field) {
        int max = 0;
        for (JsonObject row : rows(table, r -> true)) {
            max = Math.max(max, row.get(field).getAsInt());
        }
        return max + 1;
    }

    private static String image(JsonObject product, int n) {
        return IMAGES + "/products/" + product.get("pid").getAsInt() + "_" + n + ".png";
    }

    /** _maincategory: every main category. */
    private static Object mainCategories(Server.Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject m : rows("shop_maincategories", r -> true)) {
            JsonObject row = new JsonObject();
            row.addProperty("ImCatid", m.get("id").getAsInt());
            row.addProperty("ImCatName", text(m, "name"));
            row.addProperty("Imcatimgurl", IMAGES + "/categories/" + m.get("id").getAsInt() + ".png");
            out.add(row);
        }
        return out;
    }

    /** _Category?mCatid=: the categories of a main category. */
    private static Object categories(Server.Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject c : rows("shop_categories", r -> r.get("main").getAsInt() == call.qi("mCatid"))) {
            JsonObject row = new JsonObject();
            row.addProperty("ICatid", c.get("id").getAsInt());
            row.addProperty("ICatName", text(c, "name"));
            row.addProperty("ICatImgUrl", IMAGES + "/categories/" + c.get("id").getAsInt() + ".png");
            out.add(row);
        }
        return out;
    }

    /**
     * _subCategory?subCatid=: the sub-categories of a category. Given a sub-category's id (the
     * product list's chips), those of its category, so the chips offer its neighbours.
     */
    private static Object subCategories(Server.Call call) {
        int id = call.qi("subCatid");
        JsonObject sub = MemberService.find("shop_subcategories", "id", id);
        int category = sub != null ? sub.get("cat").getAsInt() : id;
        JsonArray out = new JsonArray();
        for (JsonObject s : rows("shop_subcategories", r -> r.get("cat").getAsInt() == category)) {
            JsonObject row = new JsonObject();
            row.addProperty("subCatid", s.get("id").getAsInt());
            row.addProperty("subCatName", text(s, "name"));
            row.addProperty("subCatImgUrl", IMAGES + "/categories/" + s.get("id").getAsInt() + ".png");
            out.add(row);
        }
        return out;
    }

    /** A product as the lists read it: names only for the search, else image, prices and id. */
    private static JsonObject listed(JsonObject p, boolean namesOnly) {
        JsonObject row = new JsonObject();
        row.addProperty("pName", text(p, "name"));
        row.addProperty("pid", p.get("pid").getAsInt());
        if (!namesOnly) {
            row.addProperty("pImgUrl", image(p, 1));
            row.addProperty("Mrp", text(p, "mrp"));
            row.addProperty("pPrice", text(p, "price"));
        }
        return row;
    }

    private static JsonArray products(Predicate<JsonObject> keep, boolean namesOnly) {
        JsonArray out = new JsonArray();
        for (JsonObject p : rows("shop_products", keep)) {
            out.add(listed(p, namesOnly));
        }
        return out;
    }

    /** One page (PageNumber from 1, PageSize rows) of the products the filter keeps. */
    private static List<JsonObject> page(Server.Call call, Predicate<JsonObject> keep) {
        List<JsonObject> all = rows("shop_products", keep);
        int size = call.qi("PageSize") > 0 ? call.qi("PageSize") : 20;
        int from = Math.max(0, call.qi("PageNumber") - 1) * size;
        return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
    }

    /** _subCategoryWise?subcatid=&PageNumber=&PageSize=: a page of a sub-category, wrapped in an object. */
    private static Object subCategoryPage(Server.Call call) {
        JsonArray rows = new JsonArray();
        for (JsonObject p : page(call, p -> p.get("sub").getAsInt() == call.qi("subcatid"))) {
            JsonObject row = listed(p, false);
            row.remove("Mrp");
            row.addProperty("pMrp", text(p, "mrp"));
            row.addProperty("brand", brandName(p));
            row.addProperty("pPv", text(p, "pv"));
            rows.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("_subCategoryWiseResult", rows);
        return out;
    }

    /** _BrandWise?pbid=&mCatid=&PageNumber=&PageSize=: a page of one brand's products in a sub-category. */
    private static Object brandPage(Server.Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject p : page(call, p -> p.get("sub").getAsInt() == call.qi("mCatid") && p.get("brand").getAsInt() == call.qi("pbid"))) {
            out.add(listed(p, false));
        }
        return out;
    }

    /** _Brandlist?mCatid=: the brands that have products in the sub-category. */
    private static Object brandList(Server.Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject b : rows("shop_brands", r -> true)) {
            int brand = b.get("id").getAsInt();
            if (!rows("shop_products", p -> p.get("sub").getAsInt() == call.qi("mCatid") && p.get("brand").getAsInt() == brand).isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("pBid", brand);
                row.addProperty("brandName", text(b, "name"));
                out.add(row);
            }
        }
        return out;
    }

    private static String brandName(JsonObject product) {
        JsonObject brand = MemberService.find("shop_brands", "id", product.get("brand").getAsInt());
        return brand == null ? "" : text(brand, "name");
    }

    /** _Pdetails?pId=: one product with its texts, prices, PV and stock. */
    private static Object productDetails(Server.Call call) {
        JsonArray out = new JsonArray();
        JsonObject p = MemberService.find("shop_products", "pid", call.qi("pId"));
        if (p != null) {
            JsonObject row = new JsonObject();
            row.addProperty("aboutproduct", text(p, "about"));
            row.addProperty("specification", text(p, "spec"));
            row.addProperty("desc", text(p, "desc"));
            row.addProperty("pName", text(p, "name"));
            row.addProperty("brandName", brandName(p));
            row.addProperty("pCode", "DC" + p.get("pid").getAsInt());
            row.addProperty("pImgUrl", image(p, 1));
            row.addProperty("pMrp", text(p, "mrp"));
            row.addProperty("pPrice", text(p, "price"));
            row.addProperty("pPv", text(p, "pv"));
            row.addProperty("pStock", text(p, "stock"));
            out.add(row);
        }
        return out;
    }

    /** ProductImages?pid=: the URL of each of the product's images. */
    private static Object productImages(Server.Call call) {
        JsonArray out = new JsonArray();
        JsonObject p = MemberService.find("shop_products", "pid", call.qi("pid"));
        for (int n = 1; p != null && n <= p.get("images").getAsInt(); n++) {
            JsonObject row = new JsonObject();
            row.addProperty("url", image(p, n));
            out.add(row);
        }
        return out;
    }

    /** insertShipAdd?regno=&mobile=&address=&landmark=&state=&city=&pincode=&street=&house= (POST): stores an address. */
    private static Object addAddress(Server.Call call) {
        JsonObject member = MemberService.member(call.qi("regno"));
        if (member == null || call.q("mobile").length() != 10 || call.q("house").isEmpty() || call.q("address").isEmpty()) {
            return "Unable to add the address";
        }
        JsonObject row = new JsonObject();
        row.addProperty("said", nextId("shop_addresses", "said"));
        row.addProperty("regno", call.qi("regno"));
        row.addProperty("name", text(member, "name"));
        for (String field : new String[]{"mobile", "house", "street", "landmark", "address", "pincode"}) {
            row.addProperty(field, call.q(field));
        }
        row.addProperty("state", placeName("states", "sId", "sName", call.q("state")));
        row.addProperty("city", placeName("cities", "cId", "cName", call.q("city")));
        MemberService.table("shop_addresses").add(row);
        return "Address Added Successfully";
    }

    /** The name of a state or city by its id (the tables behind _State and _City). */
    private static String placeName(String table, String idField, String nameField, String id) {
        JsonObject place = MemberService.find(table, idField, id);
        return place == null ? id : text(place, nameField);
    }

    /** _ShipAddress?Regno=[&said=]: the member's addresses, or the one with that id. */
    private static JsonArray addresses(int regno, String said) {
        JsonArray out = new JsonArray();
        for (JsonObject a : rows("shop_addresses", r -> r.get("regno").getAsInt() == regno
                && (said.isEmpty() || text(r, "said").equals(said)))) {
            out.add(a.deepCopy());
        }
        return out;
    }

    /** DltShipAdd?said= (DELETE): removes the address and answers the member's remaining ones. */
    private static Object deleteAddress(Server.Call call) {
        JsonObject a = MemberService.find("shop_addresses", "said", call.qi("said"));
        if (a == null) {
            return new JsonArray();
        }
        MemberService.table("shop_addresses").remove(a);
        return addresses(a.get("regno").getAsInt(), "");
    }

    /** GetAllbalance?mRegno=: the member's e-wallet balance. */
    private static Object balance(Server.Call call) {
        JsonObject member = MemberService.member(call.qi("mRegno"));
        JsonArray result = new JsonArray();
        if (member != null) {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("Ewallet", member.get("ewallet").getAsInt());
            result.add(wallet);
        }
        JsonObject row = new JsonObject();
        row.add("GetAllbalanceResult", result);
        JsonArray out = new JsonArray();
        out.add(row);
        return out;
    }

    /**
     * PlaceOrder?regno=&said=&paymode=&products=pid:qty,...[&txn=] (POST): prices the lines from
     * the catalogue, checks stock and the address, and stores the order. "Ewallet" pays from the
     * member's e-wallet (refused when short) and "Online" needs the gateway's order txn paid with
     * that amount (and not used before); both confirm the order. Any other mode leaves it "Not
     * Confirm" until its receipt is checked.
     */
    private static Object placeOrder(Server.Call call) {
        JsonObject member = MemberService.member(call.qi("regno"));
        if (member == null || addresses(call.qi("regno"), call.q("said")).size() == 0) {
            return row("Status", "Unknown member or address");
        }
        List<JsonObject> lines = new ArrayList<>();
        int amount = 0;
        for (String item : call.q("products").split(",")) {
            String[] pq = item.split(":");
            JsonObject p = pq.length == 2 ? MemberService.find("shop_products", "pid", pq[0]) : null;
            int qty = pq.length == 2 ? Integer.parseInt(pq[1].trim()) : 0;
            if (p == null || qty < 1) {
                return row("Status", "Unknown product " + item);
            }
            if (p.get("stock").getAsInt() < qty) {
                return row("Status", "Out of stock: " + text(p, "name"));
            }
            JsonObject line = new JsonObject();
            line.addProperty("pid", p.get("pid").getAsInt());
            line.addProperty("qty", qty);
            line.addProperty("price", p.get("price").getAsInt());
            line.addProperty("buy", p.get("buy").getAsInt());
            lines.add(line);
            amount += qty * p.get("price").getAsInt();
        }
        boolean wallet = call.q("paymode").equals("Ewallet");
        if (wallet && member.get("ewallet").getAsInt() < amount) {
            return row("Status", "Insufficient e-wallet balance");
        }
        boolean online = call.q("paymode").equals("Online");
        if (online && !paidOnline(call.q("txn"), amount)) {
            return row("Status", "Online payment not received");
        }
        if (wallet) {
            member.addProperty("ewallet", member.get("ewallet").getAsInt() - amount);
        }
        int id = nextId("shop_orders", "mPoid");
        JsonObject order = new JsonObject();
        order.addProperty("mPoid", id);
        order.addProperty("regno", call.qi("regno"));
        order.addProperty("said", call.qi("said"));
        order.addProperty("orderdate", LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        order.addProperty("status", wallet || online ? "Confirm" : "Not Confirm");
        order.addProperty("paymode", call.q("paymode"));
        order.addProperty("txn", call.q("txn"));
        MemberService.table("shop_orders").add(order);
        for (JsonObject line : lines) {
            JsonObject p = MemberService.find("shop_products", "pid", line.get("pid").getAsInt());
            p.addProperty("stock", p.get("stock").getAsInt() - line.get("qty").getAsInt());
            line.addProperty("mPoid", id);
            MemberService.table("shop_orderlines").add(line);
        }
        JsonArray out = row("Status", "Done");
        out.get(0).getAsJsonObject().addProperty("mPoid", id);
        out.get(0).getAsJsonObject().addProperty("orderno", orderNo(id));
        return out;
    }

    /** The gateway's order with this reference is paid, for this amount, and no order used it yet. */
    private static boolean paidOnline(String txn, int amount) {
        JsonObject paid = txn.isEmpty() ? null : MemberService.find("gateway_orders", "merchantRefNo", txn);
        return paid != null && paid.get("paid").getAsBoolean() && MemberService.find("shop_orders", "txn", txn) == null
                && new BigDecimal(text(paid, "amount")).movePointLeft(2).compareTo(BigDecimal.valueOf(amount)) == 0;
    }

    private static String orderNo(int mPoid) {
        return String.format("DC%04d", mPoid);
    }

    private static int orderTotal(int mPoid) {
        int total = 0;
        for (JsonObject line : rows("shop_orderlines", r -> r.get("mPoid").getAsInt() == mPoid)) {
            total += line.get("qty").getAsInt() * line.get("price").getAsInt();
        }
        return total;
    }

    /** _Orderlist?mRegno=: the member's orders, newest first, with status and total. */
    private static Object orders(Server.Call call) {
        JsonArray out = new JsonArray();
        List<JsonObject> orders = rows("shop_orders", r -> r.get("regno").getAsInt() == call.qi("mRegno"));
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("Status", text(o, "status"));
            row.addProperty("mPoid", o.get("mPoid").getAsInt());
            row.addProperty("orderdate", text(o, "orderdate"));
            row.addProperty("orderno", orderNo(o.get("mPoid").getAsInt()));
            row.addProperty("totalamount", String.valueOf(orderTotal(o.get("mPoid").getAsInt())));
            out.add(row);
        }
        return out;
    }

    /** _OrderlistDetails?mPoid=: the order's lines with the product's name and image, and its address id. */
    private static Object orderLines(Server.Call call) {
        JsonArray out = new JsonArray();
        JsonObject order = MemberService.find("shop_orders", "mPoid", call.qi("mPoid"));
        for (JsonObject line : rows("shop_orderlines", r -> r.get("mPoid").getAsInt() == call.qi("mPoid"))) {
            JsonObject p = MemberService.find("shop_products", "pid", line.get("pid").getAsInt());
            JsonObject row = new JsonObject();
            row.addProperty("pName", text(p, "name"));
            row.addProperty("Qty", line.get("qty").getAsInt());
            row.addProperty("totalamount", String.valueOf(line.get("qty").getAsInt() * line.get("price").getAsInt()));
            row.addProperty("image", "~/products/" + p.get("pid").getAsInt() + "_1.png");
            row.addProperty("Pid", p.get("pid").getAsInt());
            row.addProperty("dp", text(line, "price"));
            row.addProperty("Buyprice", text(line, "buy"));
            row.addProperty("shipadd", order.get("said").getAsInt());
            out.add(row);
        }
        return out;
    }

    /**
     * UploadReceipt?regno=: GET is the upload page (the member's unpaid orders, amount, receipt
     * image); its form POSTs multipart data here, which stores the receipt as "Pending".
     */
    private static Object uploadReceipt(Server.Call call) {
        int regno = call.qi("regno");
        if (call.method.equals("POST")) {
            String orderno = "", amount = "";
            boolean file = false;
            String[] parts = call.body.indexOf('\r') < 0 ? new String[0] : call.body.split(Pattern.quote(call.body.substring(0, call.body.indexOf('\r'))));
            for (String part : parts) {
                int blank = part.indexOf("\r\n\r\n");
                String head = blank < 0 ? "" : part.substring(0, blank);
                String value = blank < 0 ? "" : part.substring(blank + 4).replaceAll("\r\n$", "");
                if (head.contains("name=\"orderno\"")) {
                    orderno = value;
                } else if (head.contains("name=\"amount\"")) {
                    amount = value;
                } else if (head.contains("name=\"receipt\"") && !head.contains("filename=\"\"") && !value.isEmpty()) {
                    file = true;
                }
            }
            if (MemberService.member(regno) == null || amount.isEmpty() || !file) {
                return new Server.Html("<html><body><p>Choose the order, the amount and the receipt image.</p></body></html>");
            }
            JsonObject row = new JsonObject();
            row.addProperty("sno", nextId("shop_receipts", "sno"));
            row.addProperty("regno", regno);
            row.addProperty("orderno", orderno);
            row.addProperty("amount", amount);
            row.addProperty("date", LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
            row.addProperty("status", "Pending");
            MemberService.table("shop_receipts").add(row);
            return new Server.Html("<html><body><p>Receipt uploaded. Its status shows under Status.</p></body></html>");
        }
        StringBuilder options = new StringBuilder();
        for (JsonObject o : rows("shop_orders", r -> r.get("regno").getAsInt() == regno && text(r, "status").equals("Not Confirm"))) {
            String no = orderNo(o.get("mPoid").getAsInt());
            options.append("<option value=\"").append(no).append("\">").append(no).append(" (").append(orderTotal(o.get("mPoid").getAsInt())).append(")</option>");
        }
        return new Server.Html("<html><body><h3>Upload payment receipt</h3>"
                + "<form method=\"post\" enctype=\"multipart/form-data\" action=\"/api/MemberService/UploadReceipt?regno=" + regno + "\">"
                + "<p>Order <select name=\"orderno\">" + options + "</select></p>"
                + "<p>Amount <input name=\"amount\" type=\"number\"></p>"
                + "<p>Receipt <input name=\"receipt\" type=\"file\" accept=\"image/*\"></p>"
                + "<p><button type=\"submit\">Upload</button></p></form></body></html>");
    }

    /** _ReceiptList?regno=: the member's uploaded receipts with their status. */
    private static Object receipts(Server.Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows("shop_receipts", x -> x.get("regno").getAsInt() == call.qi("regno"))) {
            JsonObject row = new JsonObject();
            row.addProperty("sno", r.get("sno").getAsInt());
            row.addProperty("amount", text(r, "amount"));
            row.addProperty("reqdate", text(r, "date"));
            row.addProperty("status", text(r, "status"));
            row.addProperty("url", IMAGES + "/receipts/" + r.get("sno").getAsInt() + ".png");
            out.add(row);
        }
        return out;
    }
}
