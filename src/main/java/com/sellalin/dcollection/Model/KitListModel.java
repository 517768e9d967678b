package com.sellalin.dcollection.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for one kit entry. It reads the same kid and kitCode keys and the same
 * getKitdetailsResult array as EpinListModel, but it adds setters so the ID and name can be
 * changed after parsing.
 */
public class KitListModel {
    @SerializedName("kid")
    private int ckId;
    @SerializedName("kitCode")
    private String kName;

    public int getCkId() {
        return ckId;
    }

    /**
     * An ID that was never parsed or set reads as 0, the int default.
     */
    public void setCkId(int ckId) {
        this.ckId = ckId;
    }

    public String getkName() {
        return kName;
    }

    public void setkName(String kName) {
        this.kName = kName;
    }

    public class GetKitList {
        @SerializedName("getKitdetailsResult")
        ArrayList<KitListModel> kitListModels;

        public ArrayList<KitListModel> getKitListModels() {
            return kitListModels;
        }
    }
}
