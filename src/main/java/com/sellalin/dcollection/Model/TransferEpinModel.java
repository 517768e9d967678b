/*
 * Reads the String result of an Epin request from EpinRequestResult. GetEpinPrice wraps a list of
 * EpinPrice entries found under getKitKitAmountResult.
 */
package com.sellalin.dcollection.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TransferEpinModel {

    @SerializedName("EpinRequestResult")
    private String pinTransfered;

    public String getPinTransfered() {
        return pinTransfered;
    }

    public class GetEpinPrice {
        @SerializedName("getKitKitAmountResult")
        ArrayList<EpinPrice> epinprices;

        public ArrayList<EpinPrice> getEpinprices() {
            return epinprices;
        }
    }

    public class EpinPrice {
        /**
         * The price stays the String sent under kitPrice, so callers must parse it before any
         * arithmetic.
         */
        @SerializedName("kitPrice")
        private String price;

        public String getPrice() {
            return price;
        }
    }
}
