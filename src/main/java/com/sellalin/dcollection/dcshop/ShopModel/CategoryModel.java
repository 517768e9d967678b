/*
 * Carries one category's id, name and image, plus a separate sub-category id, each stored as a
 * string. Accessors read and write the fields directly with no checks, and Serializable lets
 * instances go through standard Java serialization.
 */
package com.sellalin.dcollection.dcshop.ShopModel;

import java.io.Serializable;

public class CategoryModel implements Serializable {
    /**
     * Has its own getter and setter with an "m" in their names, unlike the other three fields.
     */
    private String mSubCatId;
    private String catID, catName, catImg;

    public String getmSubCatId() {
        return mSubCatId;
    }

    public void setmSubCatId(String mSubCatId) {
        this.mSubCatId = mSubCatId;
    }

    public String getCatID() {
        return catID;
    }

    public String getCatName() {
        return catName;
    }

    public String getCatImg() {
        return catImg;
    }

    public void setCatID(String catID) {
        this.catID = catID;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setCatImg(String catImg) {
        this.catImg = catImg;
    }
}
