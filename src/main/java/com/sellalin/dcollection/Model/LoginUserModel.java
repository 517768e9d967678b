/*
 * Holds one logged-in user's record as Gson fills it from a login response, and its inner wrapper
 * holds the list found under the response's mLoginResult key. There are no setters, so values come
 * only from deserialization. A key missing from the JSON leaves a String field null and an int
 * field at 0.
 */
package com.sellalin.dcollection.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoginUserModel {

    @SerializedName("Name")
    private String userName;
    @SerializedName("pImgUrl")
    private String ImgUrl;
    @SerializedName("loginId")
    private String id;
    @SerializedName("lastlogin")
    private String lastlogin;
    @SerializedName("usertype")
    private String usertype;
    /**
     * The JSON key Said fills ship_id. The names differ, so search by the key when tracing where
     * this value comes from.
     */
    @SerializedName("Said")
    private int ship_id;
    @SerializedName("mRegno")
    private int regno;

    @SerializedName("Gender")
    private int gender_id;

    public int getGender_id() {
        return gender_id;
    }

    public int getShip_id() {
        return ship_id;
    }

    public String getUserName() {
        return userName;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getId() {
        return id;
    }

    public String getLastlogin() {
        return lastlogin;
    }

    public String getUsertype() {
        return usertype;
    }

    public int getRegno() {
        return regno;
    }


    public class GetLoginUser {
        @SerializedName("mLoginResult")
        ArrayList<LoginUserModel> loginresult;

        public ArrayList<LoginUserModel> getLoginresult() {
            return loginresult;
        }
    }

}
