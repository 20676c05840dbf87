/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.model;

/**
 * The decision of a service call and the id the vendor gave it.
 */
public class CisResult {

	private CisDecision decision;

	private String id;

	public CisDecision getDecision() {
		return decision;
	}

	public void setDecision(final CisDecision decision) {
		this.decision = decision;
	}

	public String getId() {
		return id;
	}

	public void setId(final String id) {
		this.id = id;
	}
}
