/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.tax.model;

import java.math.BigDecimal;

/**
 * One tax of a tax line, at one level. This extension reads only its jurisdiction back, so the stand-in keeps
 * nothing else of it.
 */
public class CisTaxValue {

	private String jurisdiction;

	public CisTaxValue(final String level, final BigDecimal value, final String code, final String name) {
	}

	public String getJurisdiction() {
		return jurisdiction;
	}

	public void setJurisdiction(final String jurisdiction) {
		this.jurisdiction = jurisdiction;
	}
}
