/*
 * Holds one kit's id and description as Gson reads them from the kid and kitdesc keys;
 * GetKitDetail wraps the getAPDetailsResult array that loadKitDetail in AutoPoolReportActivity
 * receives.
 */
package com.sellalin.dcollection.Activity.reports.autopool;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AutoPoolModel {

    @SerializedName("kid")
    private String kid;

    @SerializedName("kitdesc")
    private String kitdesc;

    // Returns the kit id
    public String getKitId() {
        return kid;
    }

    // Returns the kit description
    public String getKitDesc() {
        return kitdesc;
    }

    public class GetKitDetail {

        @SerializedName("getAPDetailsResult")
        ArrayList<AutoPoolModel> autoDetailM;

        public ArrayList<AutoPoolModel> getKitDetail() {
            return autoDetailM;
        }
    }
}
