/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.model;

public enum CisDecision {
	ACCEPT, REJECT, REVIEW, ERROR
}
