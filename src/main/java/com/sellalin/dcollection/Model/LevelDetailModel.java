package com.sellalin.dcollection.Model;

public class LevelDetailModel {
    private String Income;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    private String mobile;
    private String Loginid;
    private String Sponsorid;

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    /**
     * Here sno is a String, while LevelIncomeModel holds sno as an int.
     */
    private String sno;

    public String getIncome() {
        return Income;
    }

    public void setIncome(String income) {
        Income = income;
    }

    public String getLoginid() {
        return Loginid;
    }

    public void setLoginid(String loginid) {
        Loginid = loginid;
    }

    public String getSponsorid() {
        return Sponsorid;
    }

    public void setSponsorid(String sponsorid) {
        Sponsorid = sponsorid;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    private String Username;
}
