/*
 * Carries the merchant, transaction and hash values for a payment status query, built through its
 * mutable properties and serializable through Jackson and Java serialization.
 */
package com.ps.epay.model

import java.io.Serializable

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class MerchantIntegrationPaymentStatusRequest : Serializable {

    var merchantId: Long = 0
    var transactionId: Long = 0


    /**
     * Nullable, unlike secureHash, so leaving it unset is allowed and toString then prints "null".
     */
    var merchantRefNo: String? = null
    /**
     * Must be assigned before toString is called, or the call throws.
     */
    lateinit var secureHash: String

    override fun toString(): String {
        return "MerchantIntegrationPaymentStatusRequest(merchantId=$merchantId," +
                " transactionId=$transactionId, " +
                "merchantRefNo=$merchantRefNo, " +
                "secureHash=$secureHash)"
    }

    companion object {
        const val serialVersionUID = 5672381970243511499L
    }

}
