/*
 * Holds an outbound verification request, made of the address to check and one optional free-form
 * parameter taken from the caller's vendor parameters.
 */
package com.mirifen.model;

/**
 * Vendor-specific AVS Request
 */
public class MiriFenAvsRequest {

	private MiriFenAddress address;

	private String vendorSpecificParameter;

	public MiriFenAddress getAddress() {
		return address;
	}

	public void setAddress(final MiriFenAddress address) {
		this.address = address;
	}

	public String getVendorSpecificParameter() {
		return vendorSpecificParameter;
	}

	public void setVendorSpecificParameter(final String vendorSpecificParameter) {
		this.vendorSpecificParameter = vendorSpecificParameter;
	}
}
