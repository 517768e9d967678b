/*
 * Represents one payout row with volumes, income, deductions and net amount as read by Gson, and
 * GetPayoutIncentive holds the list found under getpayincentiveResult. All amounts are Strings and
 * the class computes nothing. It does not check any relation between the values, such as net
 * payable against total minus deductions.
 */
package com.sellalin.dcollection.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PayIncentModel {
    @SerializedName("payid")
    private String payid;
    /**
     * Several keys map to fields with different names: LegtPV to lpv, MatchingPV to match_sv,
     * BinaryIncome to levelIncome, AdminCharg to handle_ch and NetPayable to net_inc. The
     * annotation decides the match, not the field name.
     */
    @SerializedName("LegtPV")
    private String lpv;
    @SerializedName("RightPV")
    private String rpv;
    @SerializedName("MatchingPV")
    private String match_sv;
    @SerializedName("BinaryIncome")
    private String levelIncome;
    @SerializedName("TotalInc")
    private String total_inc;
    @SerializedName("RankName")
    private String RankName;

    @SerializedName("TDS")
    private String tds;
    @SerializedName("AdminCharg")
    private String handle_ch;
    @SerializedName("NetPayable")
    private String net_inc;

    public String getPayid() {
        return payid;
    }

    public String getLpv() {
        return lpv;
    }

    public String getRpv() {
        return rpv;
    }

    public String getMatch_sv() {
        return match_sv;
    }

    public String getLevelIncome() {
        return levelIncome;
    }

    public String getTotal_inc() {
        return total_inc;
    }

    public String getRankName() {
        return RankName;
    }

    public String getTds() {
        return tds;
    }

    public String getHandle_ch() {
        return handle_ch;
    }

    public String getNet_inc() {
        return net_inc;
    }

    public class GetPayoutIncentive {
        @SerializedName("getpayincentiveResult")
        ArrayList<PayIncentModel> payoutIncentive;

        public ArrayList<PayIncentModel> getPayoutIncentive() {
            return payoutIncentive;
        }
    }
}
