package com.ps.epay.model

import java.io.Serializable

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * This class defines the Merchant Integration Order Product information.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MerchantIntegrationOrderProduct : Serializable {

    /**
     * This field holds the Product Name.
     */
    @JvmField
    var productName: String? = null

    /**
     * This field holds the Product Amount.
     */
    @JvmField
    var productAmount: String? = null

    override fun toString(): String {
        return "MerchantIntegrationOrderProduct(productName=$productName, productAmount=$productAmount)"
    }

    /**
     * Keep serialVersionUID fixed, or previously serialized products fail to deserialize with
     * InvalidClassException.
     */
    companion object {
        private const val serialVersionUID = 6154156267737731976L
    }
}
