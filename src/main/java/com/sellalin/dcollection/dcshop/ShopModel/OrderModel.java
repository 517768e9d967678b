/*
 * Mutable order row that CompleteOrderList fills from the JSON keys Status, mPoid, orderdate,
 * orderno and totalamount, keeping each as the string received.
 */
package com.sellalin.dcollection.dcshop.ShopModel;

/**
 * One order of the member's order history.
 */
public class OrderModel {
    /**
     * CompleteOrderList compares this with "Confirm" to decide which orders it lists.
     */
    private String status;
    private String mPoid;
    private String orderdate;
    private String orderno;
    /**
     * A string, so no rounding or parsing happens here.
     */
    private String totalamount;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getmPoid() {
        return mPoid;
    }

    public void setmPoid(String mPoid) {
        this.mPoid = mPoid;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }
}
