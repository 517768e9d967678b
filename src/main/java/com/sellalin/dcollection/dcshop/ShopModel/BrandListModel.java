package com.sellalin.dcollection.dcshop.ShopModel;

/**
 * A brand of the product list's brand filter: its id and name.
 */
public class BrandListModel {
    private String pBid;
    private String name;

    public BrandListModel(String pBid, String name) {
        this.pBid = pBid;
        this.name = name;
    }

    public String getpBid() {
        return pBid;
    }

    public String getName() {
        return name;
    }
}
