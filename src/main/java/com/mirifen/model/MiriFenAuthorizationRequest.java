/*
 * Holds an authorization request as a client id, a currency code, an amount and one free-text
 * parameter, all mutable and unchecked.
 */
package com.mirifen.model;

import java.math.BigDecimal;

/**
 * Vendor-specific Authorization Request
 */
public class MiriFenAuthorizationRequest {

	private String clientAuthorizationId;

	private String currency;

	/**
	 * BigDecimal keeps its scale, so 12.50 and 12.5 are unequal under equals.
	 */
	private BigDecimal amount;

	/**
	 * A single string, where CisPaymentAuthorization carries a map of parameters.
	 */
	private String vendorSpecificParameter;

	public String getClientAuthorizationId() {
		return clientAuthorizationId;
	}

	public void setClientAuthorizationId(final String clientAuthorizationId) {
		this.clientAuthorizationId = clientAuthorizationId;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(final String currency) {
		this.currency = currency;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(final BigDecimal amount) {
		this.amount = amount;
	}

	public String getVendorSpecificParameter() {
		return vendorSpecificParameter;
	}

	public void setVendorSpecificParameter(final String vendorSpecificParameter) {
		this.vendorSpecificParameter = vendorSpecificParameter;
	}
}
