package com.sellalin.dcollection.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for one bank entry, holding an ID and a name as strings. The inner GetBankDetail
 * reads the array under the getBankdetailsResult key.
 */
public class BankDetailModel {
    @SerializedName("BankID")
    private String BankiD;
    @SerializedName("BankName")
    private String BankName;


    public String getBankiD() {
        return BankiD;
    }

    public String getBankName() {
        return BankName;
    }


    public class GetBankDetail {

        @SerializedName("getBankdetailsResult")
        ArrayList<BankDetailModel> bankDetailM;

        public ArrayList<BankDetailModel> getBankDetailM() {
            return bankDetailM;
        }
    }

}
