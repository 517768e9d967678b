package stubs;

import static stubs.MemberService.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the member-network calls of the member backend: a node of the binary tree
 * (_BinaryTree), a member's two legs (_Downline), the paged downline below a member
 * (_Downlinedetails), the members one sponsored (sponsorlist) and the network totals
 * (MemberDetails). Every count and sum is computed by walking the members table: `parent` + `side`
 * place a member in the binary tree, `sponsor` names who brought it in; BV, PV and kit prices
 * come from the kits table (kit 0 = unpaid).
 */
final class Network {

    private Network() {
    }

    static void register() {
        MemberService.ENDPOINTS.put("_BinaryTree", Network::binaryTree);
        MemberService.ENDPOINTS.put("_Downline", Network::downline);
        MemberService.ENDPOINTS.put("_Downlinedetails", Network::downlineDetails);
        MemberService.ENDPOINTS.put("sponsorlist", Network::sponsorList);
        MemberService.ENDPOINTS.put("MemberDetails", Network::memberDetails);
    }

    /** The member placed directly under regno on side L or R, or null. */
    static JsonObject child(int regno, String side) {
        for (JsonElement row : MemberService.table("members")) {
            JsonObject m = row.getAsJsonObject();
            if (m.get("parent").getAsInt() == regno && m.get("side").getAsString().equals(side)) {
                return m;
            }
        }
        return null;
    }

    /** The member and everyone placed below it, or nothing for null. */
    static List<JsonObject> leg(JsonObject top) {
        List<JsonObject> all = new ArrayList<>();
        if (top != null) {
            all.add(top);
            for (int i = 0; i < all.size(); i++) {
                int regno = all.get(i).get("regno").getAsInt();
                for (JsonElement row : MemberService.table("members")) {
                    if (row.getAsJsonObject().get("parent").getAsInt() == regno) {
                        all.add(row.getAsJsonObject());
                    }
                }
            }
            all.sort((a, b) -> a.get("regno").getAsInt() - b.get("regno").getAsInt());
        }
        return all;
    }

    private static int regno(JsonObject m) {
        return m.get("regno").getAsInt();
    }

    private static boolean paid(JsonObject m) {
        return m.get("kit").getAsInt() > 0;
    }

    /** The member's kit price, "0.00" when unpaid, "" for an empty slot. */
    private static String kitPrice(JsonObject m) {
        if (m == null) {
            return "";
        }
        JsonObject kit = MemberService.find("kits", "kid", m.get("kit").getAsInt());
        return kit == null ? "0.00" : kit.get("kitPrice").getAsString();
    }

    /** Sum of the kits' bv or pv over the members. */
    static int volume(List<JsonObject> members, String field) {
        int sum = 0;
        for (JsonObject m : members) {
            JsonObject kit = MemberService.find("kits", "kid", m.get("kit").getAsInt());
            sum += kit == null ? 0 : kit.get(field).getAsInt();
        }
        return sum;
    }

    /** The last member down one side's outer edge: where a new member on that side would go. */
    private static int edge(int regno, String side) {
        for (JsonObject next = child(regno, side); next != null; next = child(regno, side)) {
            regno = regno(next);
        }
        return regno;
    }

    /** _BinaryTree?mRegno= : one row of the node's two children, "" for an empty slot. */
    private static Object binaryTree(Server.Call call) {
        JsonArray rows = new JsonArray();
        JsonObject node = MemberService.member(call.qi("mRegno"));
        if (node == null) {
            return rows;
        }
        JsonObject row = new JsonObject();
        JsonObject[] children = {child(regno(node), "L"), child(regno(node), "R")};
        int total = 0;
        for (int i = 0; i < 2; i++) {
            String s = i == 0 ? "l" : "r";
            String side = i == 0 ? "Left" : "Right";
            List<JsonObject> leg = leg(children[i]);
            total += leg.size();
            row.addProperty(s + "child", children[i] == null ? "" : String.valueOf(regno(children[i])));
            row.addProperty(s + "count", String.valueOf(leg.size()));
            row.addProperty(s + "loginid", text(children[i], "loginId"));
            row.addProperty(s + "childname", text(children[i], "name"));
            row.addProperty("ParentRegnoNo" + side, String.valueOf(edge(regno(node), side.substring(0, 1))));
            row.addProperty(side + "BV", String.valueOf(volume(leg, "bv")));
            row.addProperty(side + "PV", String.valueOf(volume(leg, "pv")));
            row.addProperty(side + "MemKitPrice", kitPrice(children[i]));
        }
        row.addProperty("tcount", String.valueOf(total));
        row.addProperty("Parentkitprice", kitPrice(node));
        rows.add(row);
        return rows;
    }

    /** _Downline?mRegno= : {"getdownlineResult":[row]}, child "0" when a side is empty. */
    private static Object downline(Server.Call call) {
        JsonArray rows = new JsonArray();
        JsonObject node = MemberService.member(call.qi("mRegno"));
        if (node != null) {
            JsonObject row = new JsonObject();
            int total = 0;
            for (String s : new String[]{"l", "r"}) {
                JsonObject child = child(regno(node), s.toUpperCase());
                int count = leg(child).size();
                total += count;
                row.addProperty(s + "child", child == null ? "0" : String.valueOf(regno(child)));
                row.addProperty(s + "count", String.valueOf(count));
                row.addProperty(s + "loginid", text(child, "loginId"));
                row.addProperty(s + "childname", text(child, "name"));
            }
            row.addProperty("tcount", String.valueOf(total));
            rows.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("getdownlineResult", rows);
        return answer;
    }

    /** The side (L/R) of the node's legs that a member below it sits in. */
    private static String sideUnder(int node, JsonObject m) {
        while (m != null && m.get("parent").getAsInt() != node) {
            m = MemberService.member(m.get("parent").getAsInt());
        }
        return text(m, "side");
    }

    /** A list row of DownlineDetailModel: sno counts from 1 over the whole list. */
    private static JsonObject listRow(JsonObject m, int sno, String side) {
        JsonObject row = new JsonObject();
        row.addProperty("Loginid", m.get("loginId").getAsString());
        row.addProperty("Username", m.get("name").getAsString());
        row.addProperty("Mobile", m.get("mobile").getAsString());
        row.addProperty("spidside", side);
        row.addProperty("Regdate", m.get("joined").getAsString());
        row.addProperty("sno", String.valueOf(sno));
        return row;
    }

    /**
     * _Downlinedetails?childRegno=&PageNumber=&PageSize= : one page (numbered from 1) of the
     * members below the child, in joining order: {"getdownlinedetailsResult":[...]}.
     */
    private static Object downlineDetails(Server.Call call) {
        JsonArray rows = new JsonArray();
        int child = call.qi("childRegno");
        List<JsonObject> below = leg(MemberService.member(child));
        if (!below.isEmpty()) {
            below.remove(0);
        }
        int size = call.qi("PageSize");
        int from = (call.qi("PageNumber") - 1) * size;
        for (int i = Math.max(from, 0); i < below.size() && i < from + size; i++) {
            rows.add(listRow(below.get(i), i + 1, sideUnder(child, below.get(i))));
        }
        JsonObject answer = new JsonObject();
        answer.add("getdownlinedetailsResult", rows);
        return answer;
    }

    /** sponsorlist?mRegno= : the members the member sponsored, with the leg each sits in. */
    private static Object sponsorList(Server.Call call) {
        JsonArray rows = new JsonArray();
        int sponsor = call.qi("mRegno");
        for (JsonElement row : MemberService.table("members")) {
            JsonObject m = row.getAsJsonObject();
            if (m.get("sponsor").getAsInt() == sponsor) {
                rows.add(listRow(m, rows.size() + 1, sideUnder(sponsor, m)));
            }
        }
        return rows;
    }

    /** MemberDetails?mRegno= : {"getMDetailsResult":[totals]}, left and right leg walked apart. */
    private static Object memberDetails(Server.Call call) {
        JsonArray rows = new JsonArray();
        JsonObject node = MemberService.member(call.qi("mRegno"));
        if (node != null) {
            JsonObject row = new JsonObject();
            int[] direct = new int[2], directPaid = new int[2], members = new int[2], unpaid = new int[2], bv = new int[2];
            for (int i = 0; i < 2; i++) {
                List<JsonObject> leg = leg(child(regno(node), i == 0 ? "L" : "R"));
                String side = i == 0 ? "Left" : "Right";
                members[i] = leg.size();
                bv[i] = volume(leg, "bv");
                for (JsonObject m : leg) {
                    unpaid[i] += paid(m) ? 0 : 1;
                    if (m.get("sponsor").getAsInt() == regno(node)) {
                        direct[i]++;
                        directPaid[i] += paid(m) ? 1 : 0;
                    }
                }
                row.addProperty("Total" + side + "Direct", String.valueOf(direct[i]));
                row.addProperty("Total" + side + "DirectPaid", String.valueOf(directPaid[i]));
                row.addProperty("Total" + side + "DirectUnpaid", String.valueOf(direct[i] - directPaid[i]));
                row.addProperty(side + "Child", String.valueOf(members[i]));
                row.addProperty(side + "TotalUnpaid", String.valueOf(unpaid[i]));
                row.addProperty("TotalUpgraded" + side, String.valueOf(members[i] - unpaid[i]));
                row.addProperty("Total" + side + "BV", String.valueOf(bv[i]));
            }
            row.addProperty("TotalDirect", String.valueOf(direct[0] + direct[1]));
            row.addProperty("TotalDirectPaid", String.valueOf(directPaid[0] + directPaid[1]));
            row.addProperty("TotalLeftRightChild", String.valueOf(members[0] + members[1]));
            row.addProperty("LeftRightTotalUnpaidID", String.valueOf(unpaid[0] + unpaid[1]));
            row.addProperty("TotalLrftRightUpgradedID", String.valueOf(members[0] + members[1] - unpaid[0] - unpaid[1]));
            row.addProperty("GroupBusiness", String.valueOf(bv[0] + bv[1]));
            rows.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("getMDetailsResult", rows);
        return answer;
    }
}
