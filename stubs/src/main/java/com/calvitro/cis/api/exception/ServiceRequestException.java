/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.exception;

import com.calvitro.cis.api.exception.codes.ServiceExceptionDetail;

public class ServiceRequestException extends AbstractCisServiceException {

	public ServiceRequestException(final ServiceExceptionDetail detail) {
		super("service refused the request: " + detail.getMessage(), null);
	}
}
