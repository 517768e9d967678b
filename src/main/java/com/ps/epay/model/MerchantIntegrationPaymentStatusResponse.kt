/*
 * Holds the outcome of a payment status query, filled either by Jackson through the no-argument
 * constructor or from an Android Parcel through the second constructor. Both paths leave every
 * text field assigned, which lets toString read them all without throwing.
 */
package com.ps.epay.model

import android.os.Parcel

import java.io.Serializable

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class MerchantIntegrationPaymentStatusResponse : Serializable {

    var merchantId: Long = 0
    var transactionId: Long = 0
    lateinit var description: String
    lateinit var amount: String
    lateinit var txnDateAndTime: String
    lateinit var responseCode: String
    lateinit var responseMessage: String
    lateinit var secureHash: String

    /**
     * Gives Jackson an empty instance to populate; the lateinit text fields stay unset until the
     * matching JSON keys are applied.
     */
    constructor()

    override fun toString(): String {
        return "MerchantIntegrationPaymentStatusResponse(merchantId=$merchantId, " +
                "transactionId=$transactionId, description=$description, " +
                "amount=$amount, txnDateAndTime=$txnDateAndTime, " +
                "responseCode=$responseCode, responseMessage=$responseMessage, " +
                "secureHash=$secureHash)"
    }

    // The secure hash is not carried in the parcel, so it is left empty.
    constructor(parcel: Parcel) {
        // Values are read in a fixed order, two longs followed by five strings, so the parcel must
        // have been written in that same order or fields receive each other's data.
        merchantId = parcel.readLong()
        transactionId = parcel.readLong()
        // A null string from the parcel becomes an empty string, so each lateinit field is always
        // assigned.
        description = parcel.readString() ?: ""
        amount = parcel.readString() ?: ""
        txnDateAndTime = parcel.readString() ?: ""
        responseCode = parcel.readString() ?: ""
        responseMessage = parcel.readString() ?: ""
        secureHash = ""
    }

    companion object {
        const val serialVersionUID = 5609304403426098912L
    }
}
