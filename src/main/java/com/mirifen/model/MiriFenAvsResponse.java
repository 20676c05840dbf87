/*
 * Carries the vendor's verdict as a decision string, plus an optional suggested address and a
 * request id. The only constructor takes the decision, so the suggested address and request id
 * start out null until their setters are called.
 */
package com.mirifen.model;

/**
 * Vendor-specific AVS Response
 */
public class MiriFenAvsResponse {

	private String decision;

	private MiriFenAddress suggestedAddress;

	private String requestId;

	public String getDecision() {
		return decision;
	}

	public void setDecision(final String decision) {
		this.decision = decision;
	}

	public MiriFenAvsResponse(final String decision) {
		this.decision = decision;
	}

	public MiriFenAddress getSuggestedAddress() {
		return suggestedAddress;
	}

	public void setSuggestedAddress(final MiriFenAddress standardizedAddr) {
		this.suggestedAddress = standardizedAddr;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(final String requestId) {
		this.requestId = requestId;
	}
}
