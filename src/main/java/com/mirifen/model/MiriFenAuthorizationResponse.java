/*
 * Holds the answer to an authorization: a decision that is given at construction and can be
 * changed later, plus ids, amount, balance and currency, which stay null until set. The decision
 * is free text, not a CisDecision, so any value is accepted.
 */
package com.mirifen.model;

import java.math.BigDecimal;

/**
 * Vendor-specific Authorization Response
 */
public class MiriFenAuthorizationResponse {

	private String decision;

	private String clientAuthorizationId;

	private String requestId;

	private BigDecimal amount;

	/**
	 * Held apart from amount, and nothing here relates the two.
	 */
	private BigDecimal balance;

	private String currency;

	private String clientRefId;

	/**
	 * This is the only constructor, so every response starts with a decision even if its other
	 * fields are never set.
	 */
	public MiriFenAuthorizationResponse(final String decision) {
		this.decision = decision;
	}

	public String getDecision() {
		return decision;
	}

	public void setDecision(final String decision) {
		this.decision = decision;
	}

	public String getClientAuthorizationId() {
		return clientAuthorizationId;
	}

	public void setClientAuthorizationId(final String clientAuthorizationId) {
		this.clientAuthorizationId = clientAuthorizationId;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(final String requestId) {
		this.requestId = requestId;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(final BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(final BigDecimal balance) {
		this.balance = balance;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(final String currency) {
		this.currency = currency;
	}

	public String getClientRefId() {
		return clientRefId;
	}

	public void setClientRefId(final String clientRefId) {
		this.clientRefId = clientRefId;
	}
}
