package com.sellalin.dcollection.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for one e-pin record: serial number (key sno), PIN number, login ID, kit price and
 * registration date, all kept as strings. The inner GetAllPin reads an object whose
 * requestepinResult key holds an array of these records.
 */
public class AvailPinModel {
    @SerializedName("sno")
    private String serialno;
    @SerializedName("epinnumber")
    private String epinnumber;

    /**
     * setSerialno is the only setter. Every other field can be changed only by Gson while parsing.
     */
    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    public String getSerialno() {
        return serialno;
    }

    @SerializedName("loginid")
    private String loginid;
    @SerializedName("kitprice")
    private String kitprice;
    @SerializedName("regdate")
    private String regdate;

    public String getEpinnumber() {
        return epinnumber;
    }

    public String getLoginid() {
        return loginid;
    }

    public String getKitprice() {
        return kitprice;
    }

    public String getRegdate() {
        return regdate;
    }

    public class GetAllPin {
        @SerializedName("requestepinResult")
        ArrayList<AvailPinModel> allPin;

        public ArrayList<AvailPinModel> getAllPin() {
            return allPin;
        }
    }
}
