package com.sellalin.dcollection.Model;

public class LevelIncomeModel {
    private String Income;

    public String getIncome() {
        return Income;
    }

    public void setIncome(String income) {
        Income = income;
    }

    public String getLevelNumber() {
        return LevelNumber;
    }

    public void setLevelNumber(String levelNumber) {
        LevelNumber = levelNumber;
    }

    public String getTlcount() {
        return Tlcount;
    }

    public void setTlcount(String tlcount) {
        Tlcount = tlcount;
    }

    public int getSno() {
        return sno;
    }

    public void setSno(int sno) {
        this.sno = sno;
    }

    private String LevelNumber;
    private String Tlcount;
    /**
     * An int, so a row that is never given a serial number reads as 0.
     */
    private int sno;
}
