package com.sellalin.dcollection.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One service a member can request.
 */
public class ServiceModel {

    @SerializedName("Sid")
    private String sid;
    @SerializedName("Sname")
    private String sname;

    public String getSid() {
        return sid;
    }

    public String getSname() {
        return sname;
    }

    /**
     * Wraps "getServicesResult"; null if the key is absent.
     */
    public class GetService {
        @SerializedName("getServicesResult")
        ArrayList<ServiceModel> service;

        public ArrayList<ServiceModel> getService() {
            return service;
        }
    }
}
