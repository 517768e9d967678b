package com.ps.epay.model

import android.os.Parcel

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class MerchantIntegrationPaymentLinkResponse {
    /* The Customer Email */
    var customerEmail: String? = null
        private set

    /* The Customer Mobile Number */
    var customerMobileNumber: String? = null
        private set

    /* The Customer Name */
    var customerName: String? = null
        private set

    /* The Order ID or Reference Number Passed While Creating the Order.*/
    var orderId: String? = null
        private set

    /* The Payment Link */
    var paymentLink: String? = null
        private set

    /* The secure Hash OR Integrity Check*/
    var secureHash: String? = null
        private set

    /* The Link Creation Success and Fail Response  */
    var responseCode: String? = null
        private set

    /* The Link Creation Failure Error Response Message */
    var responseMessage: String? = null
        private set

    /**
     * Leaves every field null. The setters are private, so within this class only the Parcel
     * constructor assigns values.
     */
    constructor()

    /**
     * All fields are nullable, so unset ones print as "null" instead of throwing.
     */
    override fun toString(): String {
        return "MerchantIntegrationPaymentLinkResponse(customerEmail=$customerEmail," +
                " customerMobileNumber=$customerMobileNumber, " +
                "customerName=$customerName, orderId=$orderId, paymentLink=$paymentLink, " +
                "secureHash=$secureHash, responseCode=$responseCode, " +
                "responseMessage=$responseMessage)"
    }

    /**
     * Reads eight strings in this fixed order. Whatever writes the Parcel must write them in the
     * same order, or values land in the wrong fields.
     */
    constructor(parcel: Parcel) {
        customerEmail = parcel.readString()
        customerMobileNumber = parcel.readString()
        customerName = parcel.readString()
        orderId = parcel.readString()
        paymentLink = parcel.readString()
        secureHash = parcel.readString()
        responseCode = parcel.readString()
        responseMessage = parcel.readString()
    }

}
