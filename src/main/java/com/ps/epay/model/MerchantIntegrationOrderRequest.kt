package com.ps.epay.model

import java.io.Serializable

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * This class defines the Merchant Integration Order request information.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MerchantIntegrationOrderRequest : Serializable {

    /**
     * This field holds the order or transaction reference number
     */
    lateinit var merchantRefNo: String

    /**
     * This field holds the unique OmniChannel PGM Merchant ID
     */
    var merchantId: Long = 0

    /**
     * This field holds the OmniChanel Payment Service Version No
     */
    var apiVersion: String? = null

    /**
     * This field holds the transaction description or body facet
     */
    lateinit var description: String

    /**
     * This field holds the outlet ID configured at Omni Channel Merchant Portal.
     */
    var outletId: Int = 0

    /**
     * This field holds the currency code as per the ISO 4217 specifications.
     */
    lateinit var currencyCode: String

    /**
     * This field holds the locale.
     */
    lateinit var locale: String

    /**
     * This field holds the order amount to be paid.
     */
    var amount: String? = null

    /**
     * This field holds the merchant transaction response page URL.
     */
    lateinit var responseUrl: String

    /**
     * This field holds the customer mobile number.
     */
    lateinit var customerMobileNumber: String

    /**
     * This field holds the customer billing address receiver name.
     */
    lateinit var billingContactName: String

    /**
     * This field holds the customer billing address.
     */
    lateinit var billingAddress: String

    /**
     * This field holds the customer billing address city.
     */
    lateinit var billingCity: String

    /**
     * This field holds the customer billing address state.
     */
    lateinit var billingState: String

    /**
     * This field holds the customer billing address postal code or zip code.
     */
    lateinit var billingPostalCode: String

    /**
     * This field holds the customer billing address country code as per the ISO 3166 specifications.
     */
    lateinit var billingCountry: String

    /**
     * This field holds the customer billing address email address.
     */
    lateinit var billingEmail: String

    /**
     * This field holds the customer shipping address receiver name.
     */
    lateinit var shippingContactName: String

    /**
     * This field holds the customer shipping address.
     */
    lateinit var shippingAddress: String

    /**
     * This field holds the customer shipping address city.
     */
    lateinit var shippingCity: String

    /**
     * This field holds the customer shipping address state.
     */
    lateinit var shippingState: String

    /**
     * This field holds the customer shipping address postal code or zip code.
     */
    lateinit var shippingPostalCode: String

    /**
     * This field holds the customer shipping address country code as per the ISO 3166 specifications.
     */
    lateinit var shippingCountry: String

    /**
     * This field holds the customer shipping address email address.
     */
    lateinit var shippingEmail: String

    /**
     * This parameter used to pass any additional information for the payment orders
     */
    lateinit var addlParam1: String

    /**
     * This parameter used to pass any additional information for the payment orders
     */
    lateinit var addlParam2: String

    /**
     * This parameter used to pass any additional information for the payment orders
     */
    lateinit var addlParam3: String

    /**
     * This field holds the payment mode.
     */
    var paymentMode: Int = 0

    /**
     * This field holds the secure hash of the order request.
     */
    lateinit var secureHash: String

    /**
     * OrderRequest.productsList is a list of Products.
     */
    lateinit var productsList: List<MerchantIntegrationOrderProduct>

    /**
     * Card Number.
     */
    lateinit var cardNumber: String

    /**
     * Card Verification Value.
     */
    lateinit var cardCvv: String

    /**
     * Card Holder Name.
     */
    lateinit var cardHolderName: String

    /**
     * Card Brand Name.
     */
    lateinit var cardBrand: String

    /**
     * Card Expiry.
     */
    lateinit var cardExpiry: String

    /**
     * Card type.
     */
    lateinit var cardType: String

    /**
     * Payment code.
     */
    lateinit var paymentCode: String

    /**
     * Reads every lateinit field, so calling this before all of them are assigned throws
     * UninitializedPropertyAccessException. Of the reference fields, only apiVersion and amount
     * may stay unset, and they print as "null". merchantId, outletId and paymentMode print 0 when
     * never assigned. Each element of productsList is rendered through
     * MerchantIntegrationOrderProduct.toString.
     */
    override fun toString(): String {
        return "MerchantIntegrationOrderRequest(merchantRefNo=$merchantRefNo, " +
                "merchantId=$merchantId, apiVersion=$apiVersion, description=$description, " +
                "outletId=$outletId, currencyCode=$currencyCode, locale=$locale, amount=$amount, " +
                "responseUrl=$responseUrl, customerMobileNumber=$customerMobileNumber, " +
                "billingContactName=$billingContactName, billingAddress=$billingAddress, " +
                "billingCity=$billingCity, billingState=$billingState, billingPostalCode=$billingPostalCode, " +
                "billingCountry=$billingCountry, billingEmail=$billingEmail, " +
                "shippingContactName=$shippingContactName, shippingAddress=$shippingAddress, " +
                "shippingCity=$shippingCity, shippingState=$shippingState, " +
                "shippingPostalCode=$shippingPostalCode, shippingCountry=$shippingCountry, " +
                "shippingEmail=$shippingEmail, addlParam1=$addlParam1, addlParam2=$addlParam2, " +
                "addlParam3=$addlParam3, paymentMode=$paymentMode, secureHash=$secureHash, " +
                "productsList=$productsList, cardNumber=${cardNumber.takeLast(4).padStart(cardNumber.length, '*')}, " +
                "cardCvv=${"".padStart(cardCvv.length, '*')}, cardHolderName=$cardHolderName, cardBrand=$cardBrand, " +
                "cardExpiry=${"".padStart(cardExpiry.length, '*')}, " +
                "cardType=$cardType, paymentCode=$paymentCode)"
    }

    /**
     * Fixed version for Java serialization. Keep it unchanged across compatible field changes, or
     * requests serialized earlier fail to deserialize with InvalidClassException. List itself is
     * not Serializable, so the list assigned to productsList must be a serializable implementation
     * for the whole request to serialize. Its MerchantIntegrationOrderProduct elements are already
     * Serializable. An unassigned lateinit field is written as null by Java serialization. Reading
     * that field back after deserialization still throws UninitializedPropertyAccessException.
     */
    companion object {
        private const val serialVersionUID = 4156410564999518836L
    }
}
