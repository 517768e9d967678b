/*
 * Holds one member's profile as Gson maps it from a profile response, covering contact and address
 * details, nominee, bank and identity values, sponsor, designation and package. GetProfileDetail
 * wraps the array found under getuserprofileResult. Every field is a String with no setter.
 * Numeric-looking values such as pincode or account numbers therefore keep any leading zeros
 * exactly as sent.
 */
package com.sellalin.dcollection.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProfileModel {

    @SerializedName("nomName")
    private String nomName;
    @SerializedName("Relation")
    private String Relation;
    @SerializedName("mempan")
    private String mempan;
    @SerializedName("ifsccode")
    private String ifsccode;
    @SerializedName("aadharcard")
    private String aadharcard;
    @SerializedName("accountno")
    private String accountno;
    @SerializedName("corebank")
    private String corebank;
    @SerializedName("pincode")
    private String pincode;
    @SerializedName("sponsorName")
    private String sponsorName;
    @SerializedName("Designation")
    private String designation;
    /**
     * Several JSON keys map to renamed fields: mailid to membermail, dpurl to imgurl, mobile to
     * membermob, CurrentPackage to member_package and Name to membername. Keep this in mind when
     * looking up a value by its response key.
     */
    @SerializedName("mailid")
    private String membermail;
    @SerializedName("dpurl")
    private String imgurl;
    @SerializedName("mobile")
    private String membermob;
    @SerializedName("CurrentPackage")
    private String member_package;
    @SerializedName("Name")
    private String membername;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("scode")
    private String scode;

    public String getNomName() {
        return nomName;
    }

    public String getRelation() {
        return Relation;
    }

    public String getMempan() {
        return mempan;
    }

    public String getIfsccode() {
        return ifsccode;
    }

    public String getAadharcard() {
        return aadharcard;
    }

    public String getAccountno() {
        return accountno;
    }

    public String getCorebank() {
        return corebank;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public String getDesignation() {
        return designation;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getMembername() {
        return membername;
    }

    public String getMember_package() {
        return member_package;
    }

    public String getMembermail() {
        return membermail;
    }

    public String getMembermob() {
        return membermob;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getScode() {
        return scode;
    }

    /**
     * pincode is declared among the bank fields, but its getter sits with the address getters.
     * Declaration order has no effect, because Gson matches by key.
     */
    public String getPincode() {
        return pincode;
    }

    /**
     * The getter returns the deserialized list itself, so any change a caller makes to it also
     * shows through this wrapper.
     */
    public class GetProfileDetail {
        @SerializedName("getuserprofileResult")
        ArrayList<ProfileModel> profile;

        public ArrayList<ProfileModel> getProfile() {
            return profile;
        }
    }
}
