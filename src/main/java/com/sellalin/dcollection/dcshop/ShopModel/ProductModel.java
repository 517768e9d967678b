/*
 * Mutable list-item holder whose seven settable String fields are filled one by one, with prices
 * and PV kept as text.
 */
package com.sellalin.dcollection.dcshop.ShopModel;

/**
 * One product of a list or of the search: its id, name, image, prices and PV. Nothing sets the
 * seller id, so it stays null.
 */
public class ProductModel {
    private String name;
    private String pid;
    private String imageurl;
    private String mrp;
    /**
     * price, buyPrice and mrp are separate fields; nothing here derives one from another.
     */
    private String price;
    private String buyPrice;
    private String pPv;
    private String sellerid;

    /**
     * Getters return null for any field not yet set, since no constructor is declared.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public String getpPv() {
        return pPv;
    }

    public void setpPv(String pPv) {
        this.pPv = pPv;
    }

    /**
     * The only field with a getter and no setter.
     */
    public String getSellerid() {
        return sellerid;
    }
}
