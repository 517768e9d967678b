/*
 * Describes one service request from a list response, and GetListRequest wraps the array found
 * under GetServicesRequestResult. Every field is filled by Gson except that sno also has the
 * class's only setter.
 */
package com.sellalin.dcollection.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceListModel {

    @SerializedName("Status")
    private String Status;
    @SerializedName("Mobile")
    private String Mobile;
    @SerializedName("Reqid")
    private String Reqid;
    @SerializedName("Address")
    private String Address;
    @SerializedName("reqdate")
    private String reqdate;
    @SerializedName("Sid")
    private String Sid;
    @SerializedName("Approovdate")
    private String Approovdate;

    /**
     * sno has no annotation, so Gson can fill it only from a key named exactly sno. Without such a
     * key it stays null until setSno assigns it.
     */
    private String sno;

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getAddress() {
        return Address;
    }

    public String getApproovdate() {
        return Approovdate;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getReqid() {
        return Reqid;
    }

    public String getSid() {
        return Sid;
    }

    public String getStatus() {
        return Status;
    }

    public String getReqdate() {
        return reqdate;
    }

    /**
     * The wrapper's list is returned as-is, so a caller that sets sno on its items changes the
     * same objects this wrapper holds.
     */
    public class GetListRequest {
        @SerializedName("GetServicesRequestResult")
        ArrayList<ServiceListModel> listrequest;

        public ArrayList<ServiceListModel> getListrequest() {
            return listrequest;
        }
    }
}
