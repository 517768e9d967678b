package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Stand-in for the income reports of the member backend (the same paths on every API host): the six
 * level reports and their member lists (GetLevelincome, getAutoPoollincome, getMonthlygenincome,
 * getMonthlylevelincome, GetRepLevelincome, GetRepgenincome, each with its ...details), the member's
 * auto-pool kits (ApoolDetails), payout incentives (_payoutincentive) and e-account statement
 * (_accstatement). Every figure is computed for the asking member from the seed tables: incomes
 * (one row per income credited: earner, type, level, from, kit, amount), payouts (the left and right
 * PV of each payout closing) and walletledger (the e-wallet's other entries).
 */
final class Incomes {

    /** a payout pays this much per matched PV, less these percentages of TDS and admin charge */
    private static final double PER_PV = 10, TDS = 5, ADMIN = 10;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private Incomes() {
    }

    static void register() {
        report("GetLevelincome", "GetLevelincomedetails", "level");
        report("getAutoPoollincome", "getAutoPoolincomedetails", "autopool");
        report("getMonthlygenincome", "getMonthlygenincomedetails", "monthlygen");
        report("getMonthlylevelincome", "getMonthlylevelincomedetails", "monthlylevel");
        report("GetRepLevelincome", "GetRepLevelincomedetails", "replevel");
        report("GetRepgenincome", "GetRepgenincomedetails", "repgen");
        MemberService.ENDPOINTS.put("ApoolDetails", Incomes::poolKits);
        MemberService.ENDPOINTS.put("_payoutincentive", Incomes::payouts);
        MemberService.ENDPOINTS.put("_accstatement", Incomes::statement);
    }

    private static void report(String levels, String members, String type) {
        MemberService.ENDPOINTS.put(levels, call -> levels(call, type));
        MemberService.ENDPOINTS.put(members, call -> members(call, type));
    }

    /** The asking member's income rows of a type, of one kit when the call names one. */
    private static List<JsonObject> incomes(Server.Call call, String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : MemberService.table("incomes")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("earner").getAsInt() == call.qi("mRegno") && r.get("type").getAsString().equals(type)
                    && (call.q("kid").isEmpty() || r.get("kit").getAsInt() == call.qi("kid"))) {
                rows.add(r);
            }
        }
        return rows;
    }

    /** [{LevelNumber, Tlcount, Income}]: per level, how many members the income came from, and its sum. */
    private static Object levels(Server.Call call, String type) {
        Map<Integer, Set<Integer>> from = new TreeMap<>();
        Map<Integer, Double> income = new TreeMap<>();
        for (JsonObject r : incomes(call, type)) {
            int level = r.get("level").getAsInt();
            from.computeIfAbsent(level, l -> new HashSet<>()).add(r.get("from").getAsInt());
            income.merge(level, r.get("amount").getAsDouble(), Double::sum);
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<Integer, Set<Integer>> level : from.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("LevelNumber", String.valueOf(level.getKey()));
            row.addProperty("Tlcount", String.valueOf(level.getValue().size()));
            row.addProperty("Income", money(income.get(level.getKey())));
            rows.add(row);
        }
        return rows;
    }

    /** [{Username, Mobile, Loginid, Sponsorid, Income}]: the members on level lvlid and the income from each. */
    private static Object members(Server.Call call, String type) {
        Map<Integer, Double> income = new LinkedHashMap<>();
        for (JsonObject r : incomes(call, type)) {
            if (r.get("level").getAsInt() == call.qi("lvlid")) {
                income.merge(r.get("from").getAsInt(), r.get("amount").getAsDouble(), Double::sum);
            }
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<Integer, Double> from : income.entrySet()) {
            JsonObject m = MemberService.member(from.getKey());
            JsonObject sponsor = MemberService.member(m.get("sponsor").getAsInt());
            JsonObject row = new JsonObject();
            row.addProperty("Username", m.get("name").getAsString());
            row.addProperty("Mobile", m.get("mobile").getAsString());
            row.addProperty("Loginid", m.get("loginId").getAsString());
            row.addProperty("Sponsorid", sponsor == null ? "" : sponsor.get("loginId").getAsString());
            row.addProperty("Income", money(from.getValue()));
            rows.add(row);
        }
        return rows;
    }

    /** {getAPDetailsResult:[{kid, kitdesc}]}: the kits in which the member has auto-pool income. */
    private static Object poolKits(Server.Call call) {
        Set<Integer> kits = new TreeSet<>();
        for (JsonObject r : incomes(call, "autopool")) {
            kits.add(r.get("kit").getAsInt());
        }
        JsonArray rows = new JsonArray();
        for (int kid : kits) {
            JsonObject row = new JsonObject();
            row.addProperty("kid", String.valueOf(kid));
            row.addProperty("kitdesc", MemberService.find("kits", "kid", kid).get("kitCode").getAsString());
            rows.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("getAPDetailsResult", rows);
        return answer;
    }

    static List<JsonObject> rowsOf(String table, int regno) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : MemberService.table(table)) {
            if (e.getAsJsonObject().get("regno").getAsInt() == regno) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The binary income of a payout closing: its matched PV (the weaker leg) times the rate. */
    static double binaryIncome(JsonObject payout) {
        return Math.min(payout.get("leftPV").getAsInt(), payout.get("rightPV").getAsInt()) * PER_PV;
    }

    private static double netPayable(double income) {
        return income - percent(income, TDS) - percent(income, ADMIN);
    }

    private static double percent(double amount, double rate) {
        return Math.round(amount * rate) / 100.0;
    }

    /** [{payid, LegtPV, RightPV, MatchingPV, BinaryIncome, TotalInc, RankName, TDS, AdminCharg, NetPayable}] */
    private static Object payouts(Server.Call call) {
        JsonArray rows = new JsonArray();
        for (JsonObject p : rowsOf("payouts", call.qi("mRegno"))) {
            double income = binaryIncome(p);
            JsonObject row = new JsonObject();
            row.addProperty("payid", p.get("payid").getAsString());
            row.addProperty("LegtPV", p.get("leftPV").getAsString());
            row.addProperty("RightPV", p.get("rightPV").getAsString());
            row.addProperty("MatchingPV", String.valueOf(Math.min(p.get("leftPV").getAsInt(), p.get("rightPV").getAsInt())));
            row.addProperty("BinaryIncome", money(income));
            row.addProperty("TotalInc", money(income));
            row.addProperty("RankName", p.get("rank").getAsString());
            row.addProperty("TDS", money(percent(income, TDS)));
            row.addProperty("AdminCharg", money(percent(income, ADMIN)));
            row.addProperty("NetPayable", money(netPayable(income)));
            rows.add(row);
        }
        return rows;
    }

    /** [{TrDate, payid, remark, debit, credit}]: each payout's net credited, and the ledger's entries, by date. */
    private static Object statement(Server.Call call) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject p : rowsOf("payouts", call.qi("mRegno"))) {
            entries.add(entry(p.get("date").getAsString(), p.get("payid").getAsString(), "Payout credited",
                    0, netPayable(binaryIncome(p))));
        }
        for (JsonObject l : rowsOf("walletledger", call.qi("mRegno"))) {
            entries.add(entry(l.get("date").getAsString(), l.get("ref").getAsString(), l.get("remark").getAsString(),
                    l.get("debit").getAsDouble(), l.get("credit").getAsDouble()));
        }
        entries.sort(Comparator.comparing(e -> LocalDate.parse(e.get("TrDate").getAsString(), DAY)));
        JsonArray rows = new JsonArray();
        entries.forEach(rows::add);
        return rows;
    }

    private static JsonObject entry(String date, String payid, String remark, double debit, double credit) {
        JsonObject row = new JsonObject();
        row.addProperty("TrDate", date);
        row.addProperty("payid", payid);
        row.addProperty("remark", remark);
        row.addProperty("debit", money(debit));
        row.addProperty("credit", money(credit));
        return row;
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }
}
