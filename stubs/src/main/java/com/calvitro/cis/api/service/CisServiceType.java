/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.service;

public enum CisServiceType {
	AVS, TAX
}
