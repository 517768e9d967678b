/*
 * Holds the single String result of each of several write calls, each read from its own key.
 * Registration is read from customerRegResult, and three inner classes read the SaveReciptResult,
 * _ServiceRequestinsResult and ContactUsResult responses. Each class carries exactly one field. A
 * response that lacks its key leaves that value null.
 */
package com.sellalin.dcollection.Model;

import com.google.gson.annotations.SerializedName;

public class RegisterUserModel {

    @SerializedName("customerRegResult")
    private String registerUser;

    public String getRegisterUser() {
        return registerUser;
    }

    public class Memberimg {
        @SerializedName("SaveReciptResult")
        private String memberimg;

        public String getMemberimg() {
            return memberimg;
        }
    }

    public class SubmitRequest {
        @SerializedName("_ServiceRequestinsResult")
        private String requestResponse;

        public String getRequestResponse() {
            return requestResponse;
        }
    }

    public class SubmitQuery {
        @SerializedName("ContactUsResult")
        private String query;

        public String getQuery() {
            return query;
        }
    }
}
