/*
 * Registers two handlers in MemberService.ENDPOINTS, and both give an empty array for an unknown
 * member. The dashboard handler builds one row of two-decimal money strings: for each BONUSES
 * group it sums the member's incomes rows whose type is in that group, and it adds binary income
 * from the member's payouts. It also adds each leg's PV and their difference from Network, the BV
 * of the member's kit, and a count of members whose sponsor is this member. The wallet handler
 * returns the e-wallet and cash-wallet balances as two rows, both under the key Ewallet.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the member dashboard calls of the member backend: the totals of _MemberDashboard,
 * computed from the member's income rows and payouts (the `incomes` and `payouts` tables) and its
 * binary tree, and the two wallet balances (_Wallet).
 */
final class Dashboard {

    /** dashboard key : the income types (incomes.type) it adds up */
    private static final String[][] BONUSES = {
            {"TeamDevelopmentBonus", "level"},
            {"PerformanceBonus", "autopool"},
            {"GenerationBonus", "monthlygen", "repgen"},
            {"TeamTurnoverBonus", "monthlylevel", "replevel"},
            {"HousefundIncome", "housefund"},
            {"CarfundIncome", "carfund"},
            {"Travelfund", "travelfund"},
            {"directorbonus", "directorbonus"},
            {"TransReward", "transreward"},
            {"MSReward", "msreward"},
            {"ActReward", "actreward"}};

    private Dashboard() {
    }

    static void register() {
        MemberService.ENDPOINTS.put("_MemberDashboard", Dashboard::dashboard);
        MemberService.ENDPOINTS.put("_Wallet", Dashboard::wallets);
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /** _MemberDashboard?mRegno= : [one row of the member's totals]; empty for an unknown member. */
    private static Object dashboard(Server.Call call) {
        JsonArray rows = new JsonArray();
        JsonObject m = MemberService.member(call.qi("mRegno"));
        if (m == null) {
            return rows;
        }
        int regno = m.get("regno").getAsInt();
        JsonObject row = new JsonObject();
        double total = 0;
        for (String[] bonus : BONUSES) {
            List<String> types = Arrays.asList(bonus).subList(1, bonus.length);
            double sum = 0;
            for (JsonElement e : MemberService.table("incomes")) {
                JsonObject income = e.getAsJsonObject();
                if (income.get("earner").getAsInt() == regno && types.contains(income.get("type").getAsString())) {
                    sum += income.get("amount").getAsDouble();
                }
            }
            row.addProperty(bonus[0], money(sum));
            total += sum;
        }
        row.add("housefund", row.get("HousefundIncome"));
        row.add("carfund", row.get("CarfundIncome"));
        double binary = 0;
        for (JsonObject payout : Incomes.rowsOf("payouts", regno)) {
            binary += Incomes.binaryIncome(payout);
        }
        row.addProperty("BinaryIncome", money(binary));
        row.addProperty("TotalIncome", money(total + binary));
        row.addProperty("Total_Income", money(total + binary));

        int left = Network.volume(Network.leg(Network.child(regno, "L")), "pv");
        int right = Network.volume(Network.leg(Network.child(regno, "R")), "pv");
        row.addProperty("LeftPV", String.valueOf(left));
        row.addProperty("RightPV", String.valueOf(right));
        row.addProperty("Carry_Forward_PV", String.valueOf(Math.abs(left - right)));
        JsonObject kit = MemberService.find("kits", "kid", m.get("kit").getAsInt());
        row.addProperty("Personal_BV", kit == null ? "0" : kit.get("bv").getAsString());
        int direct = 0;
        for (JsonElement e : MemberService.table("members")) {
            direct += e.getAsJsonObject().get("sponsor").getAsInt() == regno ? 1 : 0;
        }
        row.addProperty("TotalDirectmem", String.valueOf(direct));
        row.addProperty("Directmem", String.valueOf(direct));
        rows.add(row);
        return rows;
    }

    /** _Wallet?mRegno= : [{"Ewallet": e-wallet}, {"Ewallet": cash wallet}] of the member. */
    private static Object wallets(Server.Call call) {
        JsonArray rows = new JsonArray();
        JsonObject m = MemberService.member(call.qi("mRegno"));
        if (m != null) {
            for (String wallet : new String[]{"ewallet", "cashwallet"}) {
                JsonObject row = new JsonObject();
                row.addProperty("Ewallet", money(m.get(wallet).getAsDouble()));
                rows.add(row);
            }
        }
        return rows;
    }
}
