/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.avs.model;

import com.calvitro.cis.api.model.CisAddress;
import com.calvitro.cis.api.model.CisResult;

import java.util.List;

public class AvsResult extends CisResult {

	private List<CisAddress> suggestedAddresses;

	public List<CisAddress> getSuggestedAddresses() {
		return suggestedAddresses;
	}

	public void setSuggestedAddresses(final List<CisAddress> suggestedAddresses) {
		this.suggestedAddresses = suggestedAddresses;
	}
}
