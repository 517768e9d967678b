/*
 * Mutable product record with sixteen String fields and an int quantity, filled through setters.
 * Because it is Serializable, the whole object with every field can travel in an Intent extra.
 * String and int are both serializable; any field added must be serializable too, or writing the
 * object throws NotSerializableException.
 */
package com.sellalin.dcollection.dcshop.ShopModel;

import java.io.Serializable;

/**
 * One product of the product page, the cart or the wishlist. Serializable: the cart hands its rows
 * to the payment screen as an Intent extra. pPv is the row's total PV, orignal_pv the PV of one.
 */
public class ProductDetailsModel implements Serializable {
    /**
     * No constructor is declared, so a new instance starts with every String null.
     */
    private String pId;
    private String pName;
    private String pCode;
    /**
     * Has a getter but no setter in this class.
     */
    private String sellerid;
    private String pPrice;
    private String pImgUrl;
    private String pMrp;
    /**
     * Stock is held as text, not as a number.
     */
    private String pStock;
    /**
     * Kept as a string along with orignal_pv, so any PV arithmetic has to parse both.
     */
    private String pPv;
    private String orignal_pv;
    private String buyprice;
    /**
     * Settable, but this class has no getter for it.
     */
    private String origbuyprice;
    private String aboutproduct;
    private String specification;
    private String desc;
    private String brandName;
    /**
     * The only numeric field; it stays 0 until setQuantity is called.
     */
    private int quantity;

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getpCode() {
        return pCode;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }

    public String getSellerid() {
        return sellerid;
    }

    public String getpPrice() {
        return pPrice;
    }

    public void setpPrice(String pPrice) {
        this.pPrice = pPrice;
    }

    public String getpImgUrl() {
        return pImgUrl;
    }

    public void setpImgUrl(String pImgUrl) {
        this.pImgUrl = pImgUrl;
    }

    public String getpMrp() {
        return pMrp;
    }

    public void setpMrp(String pMrp) {
        this.pMrp = pMrp;
    }

    public String getpStock() {
        return pStock;
    }

    public void setpStock(String pStock) {
        this.pStock = pStock;
    }

    public String getpPv() {
        return pPv;
    }

    public void setpPv(String pPv) {
        this.pPv = pPv;
    }

    public String getOrignal_pv() {
        return orignal_pv;
    }

    public void setOrignal_pv(String orignal_pv) {
        this.orignal_pv = orignal_pv;
    }

    public String getBuyprice() {
        return buyprice;
    }

    public void setBuyprice(String buyprice) {
        this.buyprice = buyprice;
    }

    public void setOrigbuyprice(String origbuyprice) {
        this.origbuyprice = origbuyprice;
    }

    public String getAboutproduct() {
        return aboutproduct;
    }

    public void setAboutproduct(String aboutproduct) {
        this.aboutproduct = aboutproduct;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
