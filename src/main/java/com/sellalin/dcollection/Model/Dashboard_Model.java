package com.sellalin.dcollection.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Dashboard_Model {
    @SerializedName("TotalIncome")
    private String TotalIncome;
    /**
     * getLuxaryfundIncome returns the value of the BinaryIncome key.
     */
    @SerializedName("BinaryIncome")
    private String LuxaryfundIncome;
    @SerializedName("GenerationBonus")
    private String GenerationBonus;

    public String getTeamTurnoverBonus() {
        return TeamTurnoverBonus;
    }

    public String getTeamDevelopmentBonus() {
        return TeamDevelopmentBonus;
    }

    public String getGenerationBonus() {
        return GenerationBonus;
    }

    public String getCarfundIncome() {
        return CarfundIncome;
    }

    public String getHousefundIncome() {
        return HousefundIncome;
    }

    @SerializedName("HousefundIncome")
    private String HousefundIncome;
    @SerializedName("CarfundIncome")
    private String CarfundIncome;
    @SerializedName("TeamDevelopmentBonus")
    private String TeamDevelopmentBonus;

    public String getLuxaryfundIncome() {
        return LuxaryfundIncome;
    }

    public String getPerformancebonus() {
        return performancebonus;
    }

    @SerializedName("PerformanceBonus")
    private String performancebonus;

    @SerializedName("TeamTurnoverBonus")
    private String TeamTurnoverBonus;
    @SerializedName("TotalDirectmem")

    private String Directmem;
    /**
     * getPersonal_BV returns the LeftPV value. The Personal_BV key is read into the field self
     * instead.
     */
    @SerializedName("LeftPV")
    private String Personal_BV;

    public String getTotalIncome() {
        return TotalIncome;
    }

    public String getSelf() {
        return self;
    }

    /**
     * getDownline returns the Carry_Forward_PV value.
     */
    @SerializedName("Carry_Forward_PV")
    private String downline;
    @SerializedName("Travelfund")
    private String travel_fund;
    @SerializedName("directorbonus")
    private String direct_bonus;
    @SerializedName("carfund")
    private String car_fund;
    @SerializedName("housefund")
    private String house_fund;

    public String getTransReward() {
        return TransReward;
    }

    public String getMSReward() {
        return MSReward;
    }

    @SerializedName("TransReward")

    private String TransReward;
    @SerializedName("MSReward")
    private String MSReward;

    /**
     * getGroup_BV returns the RightPV value.
     */
    @SerializedName("RightPV")

    private String  Group_BV;
    /**
     * Total_Income is a separate key from TotalIncome, so getTotal_Income and getTotalIncome can
     * return different values.
     */
    @SerializedName("Total_Income")

    private String Total_Income;
    /**
     * getSelf is the getter that returns the Personal_BV key.
     */
    @SerializedName("Personal_BV")

    private String self;
    /**
     * getDownlinepurchase returns the Directmem key, while getDirectmem returns TotalDirectmem.
     */
    @SerializedName("Directmem")


    private String downlinepurchase;

    public String getDownlinepurchase() {
        return downlinepurchase;
    }

    public String getCar_fund() {
        return car_fund;
    }

    public String getTravel_fund() {
        return travel_fund;
    }

    public String getDirect_bonus() {
        return direct_bonus;
    }

    /**
     * Returns the same field as getPerformancebonus, which is read from the PerformanceBonus key.
     */
    public String getPerformance_bonus() {
        return performancebonus;
    }

    @SerializedName("ActReward")
    private String ActReward;

    public String getHouse_fund() {
        return house_fund;
    }

    public String getGroup_BV() {
        return Group_BV;
    }

    public String getActReward() {
        return ActReward;
    }

    public String getDirectmem() {
        return Directmem;
    }

    public String getPersonal_BV() {
        return Personal_BV;
    }

    public String getTotal_Income() {
        return Total_Income;
    }

    public String getDownline() {
        return downline;
    }



    public class GetDashboardDetail {

        @SerializedName("getInformationResult")
        ArrayList<Dashboard_Model> arrayList;

        public ArrayList<Dashboard_Model> getArrayList() {
            return arrayList;
        }
    }



}
