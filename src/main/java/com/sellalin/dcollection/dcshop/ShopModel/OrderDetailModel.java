/*
 * Describes one order line: product id and name, quantity, amount, image URI, MRP and buy price.
 * Every value, including quantity and prices, is a string, so formatting and arithmetic are left
 * to callers. The fields are package-private, so classes in the same package can read them without
 * the accessors. Unlike the two category models, this class does not implement Serializable.
 */
package com.sellalin.dcollection.dcshop.ShopModel;

public class OrderDetailModel {
    String product_name;
    String product_qty;
    String amount;
    String pimguri;
    String pid;
    /**
     * The MRP and the buy price are stored side by side as unparsed strings, and nothing here
     * relates them to amount.
     */
    String mrp, buyprice;

    public String getMrp() {
        return mrp;
    }

    public String getBuyprice() {
        return buyprice;
    }

    public void setBuyprice(String buyprice) {
        this.buyprice = buyprice;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPid() {
        return pid;
    }

    public String getPimguri() {
        return pimguri;
    }

    public void setPimguri(String pimguri) {
        this.pimguri = pimguri;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_qty() {
        return product_qty;
    }

    public void setProduct_qty(String product_qty) {
        this.product_qty = product_qty;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
