/*
 * Mutable holder for one shipping address, filled field by field through setters, with every field
 * kept as a String.
 */
package com.sellalin.dcollection.dcshop.ShopModel;

/**
 * One stored shipping address of the member; ddid is its id (said).
 */
public class ManageAddressModel {
    /**
     * No constructor is declared, so the default one leaves all eight fields null until their
     * setters run.
     */
    private String area;
    private String mob;
    private String name;
    private String landmark;
    private String streetdetail;
    private String house;
    private String ddid;
    /**
     * regno has only a setter here, so this class gives no way to read it back.
     */
    private String regno;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getMob() {
        return mob;
    }

    public void setMob(String mob) {
        this.mob = mob;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getStreetdetail() {
        return streetdetail;
    }

    public void setStreetdetail(String streetdetail) {
        this.streetdetail = streetdetail;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getDdid() {
        return ddid;
    }

    public void setDdid(String ddid) {
        this.ddid = ddid;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }
}
