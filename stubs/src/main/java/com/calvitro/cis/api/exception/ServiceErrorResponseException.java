/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.exception;

import com.calvitro.cis.api.exception.codes.ServiceExceptionDetail;

public class ServiceErrorResponseException extends AbstractCisServiceException {

	public ServiceErrorResponseException(final ServiceExceptionDetail detail) {
		super("service answered with an error: " + detail.getMessage(), null);
	}
}
