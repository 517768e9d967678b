/*
 * Reads a sponsor name from JSON, and GetSpoName holds the array found under getSponsorNameResult.
 * An empty array gives an empty list and an absent key gives a null list, not a name.
 */
package com.sellalin.dcollection.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SponsorNameModel {

    @SerializedName("SponsorName")
    private String sponsorName;

    public String getSponsorName() {
        return sponsorName;
    }

    public class GetSpoName {
        @SerializedName("getSponsorNameResult")
        ArrayList<SponsorNameModel> sponsorNameModels;

        public ArrayList<SponsorNameModel> getSponsorNameModels() {
            return sponsorNameModels;
        }
    }
}
