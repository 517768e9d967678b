/*
 * Carries a main category's id, name and image as strings. The getters and setters only read or
 * assign the three fields, and Serializable allows instances to be written with standard Java
 * serialization.
 */
package com.sellalin.dcollection.dcshop.ShopModel;

import java.io.Serializable;

public class MaincategoryModel implements Serializable {


    private String main_catID,main_catName,main_catImg;

    public String getMain_catID() {
        return main_catID;
    }

    public String getMain_catName() {
        return main_catName;
    }

    public String getMain_catImg() {
        return main_catImg;
    }

    public void setMain_catID(String main_catID) {
        this.main_catID = main_catID;
    }

    public void setMain_catName(String main_catName) {
        this.main_catName = main_catName;
    }

    public void setMain_catImg(String main_catImg) {
        this.main_catImg = main_catImg;
    }
}
