/*
 * Holds the fields of a merchant payment-link request as plain data: amount, customer contact
 * details, description, expiry date, merchant id and reference, and a secure hash. Every field is
 * public and also has a getter and setter that read or assign it directly, with no checks or
 * conversion. The amount stays a string, so any parsing or decimal handling happens elsewhere.
 */
package com.ps.epay.model;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties that have no matching field instead of failing, so an incoming
 * payload with extra keys still maps onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class MerchantIntegrationPaymentLinkRequest {
	public String amount;
	public String customerEmail;
	public String customerMobileNumber;
	public String customerName;
	public String description;
	public Date expiryDate;
	/**
	 * A primitive long, so a payload without a merchant id leaves it at 0 rather than null.
	 */
	public long merchantId;
	public String merchantRefNo;
	public String secureHash;
	
	public String getAmount() {
		return amount;
	}
	public String getCustomerEmail() {
		return customerEmail;
	}
	public String getCustomerMobileNumber() {
		return customerMobileNumber;
	}
	public String getCustomerName() {
		return customerName;
	}
	public String getDescription() {
		return description;
	}
	public Date getExpiryDate() {
		return expiryDate;
	}
	public long getMerchantId() {
		return merchantId;
	}
	public String getMerchantRefNo() {
		return merchantRefNo;
	}
	public String getSecureHash() {
		return secureHash;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setCustomerEmail(String customerEmail) {
		this.customerEmail = customerEmail;
	}
	public void setCustomerMobileNumber(String customerMobileNumber) {
		this.customerMobileNumber = customerMobileNumber;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}
	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}
	public void setMerchantRefNo(String merchantRefNo) {
		this.merchantRefNo = merchantRefNo;
	}
	public void setSecureHash(String secureHash) {
		this.secureHash = secureHash;
	}
}
