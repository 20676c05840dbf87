/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.exception.codes;

import com.calvitro.cis.api.payment.exception.PaymentServiceExceptionCodes;

/**
 * What went wrong in a service call, as a payment code.
 */
public class ServiceExceptionDetail {

	private final String message;

	public ServiceExceptionDetail(final PaymentServiceExceptionCodes code) {
		this(code.name());
	}

	protected ServiceExceptionDetail(final String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
