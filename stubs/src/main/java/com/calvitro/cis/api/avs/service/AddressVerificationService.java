/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.avs.service;

import com.calvitro.cis.api.avs.model.AvsResult;
import com.calvitro.cis.api.exception.AbstractCisServiceException;
import com.calvitro.cis.api.model.CisAddress;
import com.calvitro.cis.api.model.CisResult;
import com.calvitro.cis.api.service.CisServiceType;

/**
 * The address verification service that an extension gives the platform.
 */
public interface AddressVerificationService {

	AvsResult verifyAddress(CisAddress address) throws AbstractCisServiceException;

	CisResult testConnection();

	CisServiceType getType();

	String getId();
}
