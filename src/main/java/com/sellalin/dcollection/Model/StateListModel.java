/*
 * Row model filled by Gson for two lists. A state row carries sId and sName, and a city row
 * carries cId and cName. Keys missing from the JSON leave their fields at 0 or null.
 */
package com.sellalin.dcollection.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the state list or of a state's city list.
 */
public class StateListModel {

    /**
     * Gson matches these keys case-sensitively, so the JSON must spell sId, sName, cId and cName
     * exactly.
     */
    @SerializedName("sId")
    private int sId;
    @SerializedName("sName")
    private String sName;
    @SerializedName("cId")
    private int cId;
    @SerializedName("cName")
    private String cName;

    public int getsId() {
        return sId;
    }

    public void setsId(int sId) {
        this.sId = sId;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public int getcId() {
        return cId;
    }

    public void setcId(int cId) {
        this.cId = cId;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }
}
