package com.sellalin.dcollection.dcshop.ShopModel;

/**
 * A category under a main category in the category tab.
 */
public class ChildModel {
    private String id;
    private String name;
    private String imgurl;

    public ChildModel(String id, String name, String imgurl) {
        this.id = id;
        this.name = name;
        this.imgurl = imgurl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgurl() {
        return imgurl;
    }
}
