/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.payment.model;

import com.calvitro.cis.api.model.AnnotationHashMap;

import java.math.BigDecimal;

public class CisPaymentAuthorization {

	private String clientAuthorizationId;

	private String currency;

	private BigDecimal amount;

	private AnnotationHashMap parameters;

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

	public AnnotationHashMap getParameters() {
		return parameters;
	}

	public void setParameters(final AnnotationHashMap parameters) {
		this.parameters = parameters;
	}
}
