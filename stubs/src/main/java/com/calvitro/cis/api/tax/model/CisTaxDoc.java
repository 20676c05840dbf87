/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.tax.model;

import com.calvitro.cis.api.model.CisDecision;
import com.calvitro.cis.api.model.CisResult;

import java.util.ArrayList;
import java.util.List;

public class CisTaxDoc extends CisResult {

	private final List<CisTaxLine> lineItems;

	public CisTaxDoc(final CisDecision decision) {
		this(new ArrayList<CisTaxLine>());
		setDecision(decision);
	}

	public CisTaxDoc(final List<CisTaxLine> lineItems) {
		this.lineItems = lineItems;
	}

	public List<CisTaxLine> getLineItems() {
		return lineItems;
	}
}
