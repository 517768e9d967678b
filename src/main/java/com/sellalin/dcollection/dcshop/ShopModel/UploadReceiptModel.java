/*
 * Immutable receipt row: the constructor sets all five values once, and they are only read
 * afterwards.
 */
package com.sellalin.dcollection.dcshop.ShopModel;

/**
 * One uploaded payment receipt of the member: serial number, amount, date, status and image.
 */
public class UploadReceiptModel {
    private String sno;
    /**
     * Filled from the JSON key "amount" in FragRecieptStatus.
     */
    private String amt;
    private String reqdate;
    private String status;
    private String url;

    /**
     * Argument order is sno, amount, date, status, url; swapping two Strings would still compile.
     */
    public UploadReceiptModel(String sno, String amt, String reqdate, String status, String url) {
        this.sno = sno;
        this.amt = amt;
        this.reqdate = reqdate;
        this.status = status;
        this.url = url;
    }

    public String getSno() {
        return sno;
    }

    public String getAmt() {
        return amt;
    }

    public String getReqdate() {
        return reqdate;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
