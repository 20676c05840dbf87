/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.payment.model;

import com.calvitro.cis.api.model.CisResult;

import java.math.BigDecimal;

public class CisPaymentTransactionResult extends CisResult {

	private String clientAuthorizationId;

	private BigDecimal amount;

	private CisPaymentRequest request;

	public String getClientAuthorizationId() {
		return clientAuthorizationId;
	}

	public void setClientAuthorizationId(final String clientAuthorizationId) {
		this.clientAuthorizationId = clientAuthorizationId;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(final BigDecimal amount) {
		this.amount = amount;
	}

	public CisPaymentRequest getRequest() {
		return request;
	}

	public void setRequest(final CisPaymentRequest request) {
		this.request = request;
	}
}
