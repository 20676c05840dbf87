/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.tax.model;

import java.math.BigDecimal;
import java.util.List;

public class CisTaxLine {

	private String id;

	private List<CisTaxValue> taxValues;

	private BigDecimal totalTax;

	public String getId() {
		return id;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public List<CisTaxValue> getTaxValues() {
		return taxValues;
	}

	public void setTaxValues(final List<CisTaxValue> taxValues) {
		this.taxValues = taxValues;
	}

	public BigDecimal getTotalTax() {
		return totalTax;
	}

	public void setTotalTax(final BigDecimal totalTax) {
		this.totalTax = totalTax;
	}
}
