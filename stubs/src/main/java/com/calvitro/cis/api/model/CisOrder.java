/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.model;

import java.util.Date;
import java.util.List;

public class CisOrder {

	private String id;

	private Date date;

	private List<CisLineItem> lineItems;

	private List<CisAddress> addresses;

	private AnnotationHashMap vendorParameters;

	/**
	 * @return the order's address of that type, or null when it has none
	 */
	public CisAddress getAddressByType(final CisAddressType type) {
		if (addresses != null) {
			for (final CisAddress address : addresses) {
				if (type == address.getType()) {
					return address;
				}
			}
		}
		return null;
	}

	public String getId() {
		return id;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(final Date date) {
		this.date = date;
	}

	public List<CisLineItem> getLineItems() {
		return lineItems;
	}

	public void setLineItems(final List<CisLineItem> lineItems) {
		this.lineItems = lineItems;
	}

	public List<CisAddress> getAddresses() {
		return addresses;
	}

	public void setAddresses(final List<CisAddress> addresses) {
		this.addresses = addresses;
	}

	public AnnotationHashMap getVendorParameters() {
		return vendorParameters;
	}

	public void setVendorParameters(final AnnotationHashMap vendorParameters) {
		this.vendorParameters = vendorParameters;
	}
}
