/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.tax.service;

import com.calvitro.cis.api.model.CisOrder;
import com.calvitro.cis.api.model.CisResult;
import com.calvitro.cis.api.service.CisServiceType;
import com.calvitro.cis.api.tax.model.CisTaxDoc;

/**
 * The tax service that an extension gives the platform.
 */
public interface TaxService {

	CisTaxDoc quote(CisOrder order);

	CisTaxDoc post(CisOrder order);

	CisTaxDoc invoice(CisOrder order);

	CisTaxDoc adjust(CisOrder order);

	CisTaxDoc cancel(String docId);

	CisTaxDoc exists(String docId);

	CisResult testConnection();

	CisServiceType getType();

	String getId();
}
