package com.sellalin.dcollection.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson models for two member lists, each read by its own wrapper. GetDownlineDetail reads
 * getdownlinedetailsResult into rows of login ID, name, mobile, spidside, join date and serial
 * number. GetSponsorList reads GetsponsorlistResult into SponsorListModel rows that hold the join
 * date, login ID, name and mobile. All values are strings.
 */
public class DownlineDetailModel {

    @SerializedName("Loginid")

    private String login_id;

    @SerializedName("Username")

    private String user_name;
    /**
     * getPid_side returns the Mobile key, despite its name.
     */
    @SerializedName("Mobile")

    private String pid_side;
    @SerializedName("spidside")

    private String spid_side;
    @SerializedName("Regdate")
    private String joindate;
    /**
     * Read from the sno key. getSerilno returns it as a string.
     */
    @SerializedName("sno")

    private String serilno;

    public String getSerilno() {
        return serilno;
    }

    public String getJoindate() {
        return joindate;
    }

    public String getLogin_id() {
        return login_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getPid_side() {
        return pid_side;
    }

    public String getSpid_side() {
        return spid_side;
    }

    public class GetDownlineDetail {
        @SerializedName("getdownlinedetailsResult")
        ArrayList<DownlineDetailModel> detailModels;

        public ArrayList<DownlineDetailModel> getDetailModels() {
            return detailModels;
        }
    }


    /**
     * Its elements are SponsorListModel, not DownlineDetailModel, so this wrapper parses rows that
     * have only four fields.
     */
    public class GetSponsorList {
        @SerializedName("GetsponsorlistResult")
        ArrayList<SponsorListModel> sponsorList;

        public ArrayList<SponsorListModel> getSponsorList() {
            return sponsorList;
        }
    }

    /**
     * An inner class whose fields overlap with the outer row, read from the keys Regdate, Loginid,
     * Username and Mobile.
     */
    public class SponsorListModel {
        @SerializedName("Regdate")
        private String joindate;
        @SerializedName("Loginid")
        private String login_id;
        @SerializedName("Username")
        private String user_name;

        public String getJoindate() {
            return joindate;
        }

        public String getLogin_id() {
            return login_id;
        }

        @SerializedName("Mobile")

        private String Mobile;

        public String getMobile() {
            return Mobile;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
