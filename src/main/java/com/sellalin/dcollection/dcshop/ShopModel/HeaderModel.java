/*
 * Main-category value: the constructor fixes its id, name and image, and it carries a child list
 * that starts empty.
 */
package com.sellalin.dcollection.dcshop.ShopModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A main category in the category tab, with its categories as children.
 */
public class HeaderModel {
    private String id;
    private String name;
    private String img;
    /**
     * getChild returns this list itself, so callers add children in place.
     */
    private List<ChildModel> child = new ArrayList<>();

    public HeaderModel(String id, String name, String img) {
        this.id = id;
        this.name = name;
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public List<ChildModel> getChild() {
        return child;
    }
}
