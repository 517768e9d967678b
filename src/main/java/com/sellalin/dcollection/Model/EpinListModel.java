package com.sellalin.dcollection.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for one kit entry, holding a string code from kitCode and an integer ID from kid.
 * GetEpinlist reads the getKitdetailsResult array into these entries.
 */
public class EpinListModel {
    @SerializedName("kitCode")
    private String kitcode;
    /**
     * Declared as int, so a missing kid key leaves it at 0.
     */
    @SerializedName("kid")
    private int ktid;

    public int getKtid() {
        return ktid;
    }

    public String getKitcode() {
        return kitcode;
    }

    public class GetEpinlist {
        @SerializedName("getKitdetailsResult")
        ArrayList<EpinListModel> epinListModels;

        public ArrayList<EpinListModel> getEpinListModels() {
            return epinListModels;
        }
    }

}
