/*
 * Holds the full payment result a merchant integration receives, populated by Jackson from JSON
 * through the mutable properties and made Java-serializable so it can be passed as a single
 * object. Numeric identifiers default to zero, while every text field is lateinit and must be
 * assigned before it is read. toString reads every property, so it only works once all text fields
 * have been set.
 */
package com.ps.epay.model

import java.io.Serializable

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * Jackson skips JSON keys that have no matching property here instead of failing the whole
 * mapping.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MerchantIntegrationPaymentResponse : Serializable {

    /**
     * Stays 0 when the JSON carries no merchantId, so 0 cannot be told apart from a missing value.
     */
    var merchantId: Long = 0
    /**
     * Reading any lateinit property before it has been assigned throws
     * UninitializedPropertyAccessException, which happens when the source JSON omits that key.
     */
    lateinit var merchantRefNo: String
    var transactionId: Long = 0
    lateinit var description: String

    lateinit var currencyCode: String
    lateinit var amount: String

    lateinit var billingContactName: String
    lateinit var billingAddress: String
    lateinit var billingCity: String
    lateinit var billingState: String
    lateinit var billingPostalCode: String
    lateinit var billingCountry: String
    lateinit var billingEmail: String

    lateinit var shippingContactName: String
    lateinit var shippingAddress: String
    lateinit var shippingCity: String
    lateinit var shippingState: String
    lateinit var shippingPostalCode: String
    lateinit var shippingCountry: String
    lateinit var shippingEmail: String

    /**
     * The three additional parameters are kept as plain strings with no structure imposed here.
     */
    lateinit var addlParam1: String
    lateinit var addlParam2: String
    lateinit var addlParam3: String

    lateinit var paymentCode: String
    lateinit var paymentType: String
    lateinit var txnDateAndTime: String
    lateinit var cardHolderName: String
    lateinit var cardNumber: String
    lateinit var cardExpiry: String
    lateinit var cardBrand: String
    lateinit var cardType: String
    lateinit var responseCode: String
    lateinit var responseMessage: String
    lateinit var secureHash: String
    lateinit var customerMobileNumber: String

    lateinit var paymentBrand: String

    /**
     * Interpolates every lateinit field, so a response mapped from JSON missing even one text key
     * throws here instead of printing; the output also contains the card and hash values as
     * stored.
     */
    override fun toString(): String {
        return "MerchantIntegrationPaymentResponse(merchantId=$merchantId, " +
                "merchantRefNo=$merchantRefNo, " +
                "transactionId=$transactionId, description=" +
                "$description, currencyCode=" +
                "$currencyCode, amount=" +
                "$amount, billingContactName=" +
                "$billingContactName, billingAddress=" +
                "$billingAddress, billingCity=" +
                "$billingCity, billingState=" +
                "$billingState, billingPostalCode=" +
                "$billingPostalCode, billingCountry=" +
                "$billingCountry, billingEmail=" +
                "$billingEmail, shippingContactName=" +
                "$shippingContactName, shippingAddress=" +
                "$shippingAddress, shippingCity=" +
                "$shippingCity, shippingState=" +
                "$shippingState, shippingPostalCode=" +
                "$shippingPostalCode, shippingCountry=" +
                "$shippingCountry, shippingEmail=" +
                "$shippingEmail, addlParam1=" +
                "$addlParam1, addlParam2=" +
                "$addlParam2, addlParam3=" +
                "$addlParam3, paymentCode=" +
                "$paymentCode, paymentType=" +
                "$paymentType, txnDateAndTime=" +
                "$txnDateAndTime, cardHolderName=" +
                "$cardHolderName, cardNumber=" +
                "$cardNumber, cardExpiry=" +
                "$cardExpiry, cardbrand=" +
                "$cardBrand, cardType=" +
                "$cardType, responseCode=" +
                "$responseCode, responseMessage=" +
                "$responseMessage, secureHash=" +
                "$secureHash, customerMobileNumber=" +
                "$customerMobileNumber, paymentBrand=" +
                "$paymentBrand)"
    }

    companion object {
        /**
         * A const in the companion object compiles to a static field on this class, which Java
         * serialization reads as the fixed version id when checking that a stream matches.
         */
        const val serialVersionUID = 5609304403426098912L
    }

}
