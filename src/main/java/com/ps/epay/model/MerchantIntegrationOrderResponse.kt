package com.ps.epay.model

import java.io.Serializable

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * This class defines the Merchant Integration Order response information.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MerchantIntegrationOrderResponse : Serializable {

    /**
     * This field holds the OrderRequest.amount.
     */
    lateinit var amount: String

    /**
     * This field holds the OrderRequest.merchantRefNo.
     */
    lateinit var merchantRefNo: String

    /**
     * This field holds the OrderResponse.redirectUrl.
     */
    lateinit var redirectUrl: String

    /**
     * This field holds the OrderResponse.dateTime.
     */
    lateinit var dateTime: String

    /**
     * This field holds the OrderResponse.responseCode.
     */
    lateinit var responseCode: String

    /**
     * This field holds the OrderResponse.responseMessage.
     */
    lateinit var responseMessage: String

    /**
     * This field holds the OrderResponse.secureHash.
     */
    lateinit var secureHash: String

    /**
     * This field holds the OrderResponse.formValues.
     */
    lateinit var formValues: Map<String, Any>

    /**
     * Every field is lateinit, so this throws UninitializedPropertyAccessException unless all
     * eight have been assigned.
     */
    override fun toString(): String {
        return "MerchantIntegrationOrderResponse(amount=$amount, merchantRefNo=$merchantRefNo, " +
                "redirectUrl=$redirectUrl, dateTime=$dateTime, responseCode=$responseCode, " +
                "responseMessage=$responseMessage, secureHash=$secureHash, formValues=$formValues)"
    }

    /**
     * formValues holds values typed Any, so serializing this object succeeds only if the map and
     * every value in it are serializable.
     */
    companion object {
        private const val serialVersionUID = -1861844570880447246L
    }
}
