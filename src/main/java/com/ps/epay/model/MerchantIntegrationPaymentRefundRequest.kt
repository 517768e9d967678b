package com.ps.epay.model

import java.io.Serializable

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * This class defines the Merchant Payment Refund request information.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MerchantIntegrationPaymentRefundRequest : Serializable {

    /**
     * This field holds the unique PS EPAY Merchant ID.
     */
    @JvmField
    var merchantId: Long = 0

    /**
     * The PGM Transaction ID or Payment ID against which this refund would be processed.
     */
    @JvmField
    var transactionId: Long = 0

    /**
     * This field holds the secure hash of the refund request.
     */
    @JvmField
    var secureHash: String? = null

    /**
     * merchantId and transactionId print 0 when never assigned, and secureHash prints "null".
     */
    override fun toString(): String {
        return "MerchantIntegrationPaymentRefundRequest(merchantId=$merchantId," +
                " transactionId=$transactionId, secureHash=$secureHash)"
    }

    /**
     * Keep serialVersionUID fixed, or previously serialized refund requests fail to deserialize
     * with InvalidClassException.
     */
    companion object {
        private const val serialVersionUID = -896065154362457826L
    }
}
