/*
 * Carries the left and right counts and totals of one member's network, as Gson reads them from a
 * details response. The inner wrapper holds the array found under getMDetailsResult. Every value
 * is a String, including counts and volumes, so any sum or comparison needs the caller to parse it
 * first. A missing or null key gives null rather than zero. There are no setters, so fields are
 * filled only when Gson matches the annotated names.
 */
package com.sellalin.dcollection.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NetworkViewModel {

    /**
     * Field names follow the JSON keys with an underscore added after Total, Left or Right.
     * Renaming a Java field is harmless as long as the annotation key stays the same.
     */
    @SerializedName("TotalRightDirectUnpaid")
    private String Total_RightDirectUnpaid;
    @SerializedName("TotalRightDirectPaid")
    private String Total_RightDirectPaid;
    @SerializedName("TotalLeftDirectPaid")
    private String Total_LeftDirectPaid;
    @SerializedName("TotalLeftDirectUnpaid")
    private String Total_LeftDirectUnpaid;
    @SerializedName("TotalUpgradedLeft")
    private String Total_UpgradedLeft;
    @SerializedName("TotalUpgradedRight")
    private String Total_UpgradedRight;
    @SerializedName("LeftChild")
    private String Left_Child;
    @SerializedName("LeftTotalUnpaid")
    private String Left_TotalUnpaid;

    @SerializedName("RightChild")
    private String Right_Child;
    @SerializedName("RightTotalUnpaid")
    private String Right_TotalUnpaid;

    @SerializedName("GroupBusiness")
    private String Group_Business;
    @SerializedName("TotalLeftBV")
    private String Total_LeftBV;
    @SerializedName("TotalRightBV")
    private String Total_RightBV;

    @SerializedName("LeftRightTotalUnpaidID")
    private String Left_RightTotalUnpaidID;
    /**
     * The key TotalLrftRightUpgradedID is spelled this way in the response. Changing the spelling
     * in the annotation would stop this field from being filled.
     */
    @SerializedName("TotalLrftRightUpgradedID")
    private String Total_LrftRightUpgradedID;
    @SerializedName("TotalLeftRightChild")
    private String Total_LeftRightChild;

    /**
     * TotalDirectPaid and TotalDirect arrive as separate keys. This class does not derive either
     * one from the other or from the left and right direct totals.
     */
    @SerializedName("TotalDirectPaid")
    private String Total_DirectPaid;
    @SerializedName("TotalDirect")
    private String Total_Direct;

    @SerializedName("TotalRightDirect")
    private String Total_RightDirect;
    @SerializedName("TotalLeftDirect")
    private String Total_LeftDirect;

    public String getGroup_Business() {
        return Group_Business;
    }

    public String getLeft_Child() {
        return Left_Child;
    }

    public String getLeft_TotalUnpaid() {
        return Left_TotalUnpaid;
    }

    public String getRight_Child() {
        return Right_Child;
    }

    public String getRight_TotalUnpaid() {
        return Right_TotalUnpaid;
    }

    public String getTotal_LeftBV() {
        return Total_LeftBV;
    }

    public String getTotal_LeftDirectPaid() {
        return Total_LeftDirectPaid;
    }

    public String getTotal_LeftDirectUnpaid() {
        return Total_LeftDirectUnpaid;
    }

    public String getTotal_RightBV() {
        return Total_RightBV;
    }

    public String getTotal_RightDirectPaid() {
        return Total_RightDirectPaid;
    }

    public String getTotal_RightDirectUnpaid() {
        return Total_RightDirectUnpaid;
    }

    public String getTotal_UpgradedLeft() {
        return Total_UpgradedLeft;
    }

    public String getTotal_UpgradedRight() {
        return Total_UpgradedRight;
    }

    public String getLeft_RightTotalUnpaidID() {
        return Left_RightTotalUnpaidID;
    }

    public String getTotal_LrftRightUpgradedID() {
        return Total_LrftRightUpgradedID;
    }

    public String getTotal_LeftRightChild() {
        return Total_LeftRightChild;
    }

    public String getTotal_Direct() {
        return Total_Direct;
    }

    public String getTotal_DirectPaid() {
        return Total_DirectPaid;
    }

    public String getTotal_RightDirect() {
        return Total_RightDirect;
    }

    public String getTotal_LeftDirect() {
        return Total_LeftDirect;
    }

    /**
     * This is a non-static inner class, so in Java each instance belongs to an enclosing
     * NetworkViewModel. The getter returns the field directly, so callers receive the list Gson
     * built rather than a copy.
     */
    public class NetworkViewResult {
        @SerializedName("getMDetailsResult")
        ArrayList<NetworkViewModel> viewModels;

        public ArrayList<NetworkViewModel> getViewModels() {
            return viewModels;
        }
    }
}
