/*
 * Gson model for one account statement row. It holds the date, payout number, remark, debit and
 * credit as strings, read from the JSON keys TrDate, payid, remark, debit and credit. Only getters
 * are provided. The inner GetAccState reads an object whose getaccStatementResult key holds an
 * array of these rows.
 */
package com.sellalin.dcollection.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccStatetodel {
    @SerializedName("TrDate")
    String payDate;
    @SerializedName("payid")

    String payoutno;
    @SerializedName("remark")

    String remark;
    @SerializedName("debit")

    String totalDebit;

    public String getTotatCredit() {
        return totatCredit;
    }

    public String getTotalDebit() {
        return totalDebit;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getPayoutno() {
        return payoutno;
    }

    public String getRemark() {
        return remark;
    }

    @SerializedName("credit")

    String totatCredit;

    public class GetAccState {
        @SerializedName("getaccStatementResult")
        ArrayList<AccStatetodel> accState;

        public ArrayList<AccStatetodel> getAccState() {
            return accState;
        }
    }
}
