package com.sellalin.dcollection.dcshop.ShopModel;

/**
 * A sub-category chip of the product list: its id and name.
 */
public class SubCategoryModel {
    private String cat_ID;
    private String name;

    public SubCategoryModel(String cat_ID, String name) {
        this.cat_ID = cat_ID;
        this.name = name;
    }

    public String getCat_ID() {
        return cat_ID;
    }

    public String getName() {
        return name;
    }
}
