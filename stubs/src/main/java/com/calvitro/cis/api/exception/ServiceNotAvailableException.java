/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.exception;

public class ServiceNotAvailableException extends AbstractCisServiceException {

	public ServiceNotAvailableException(final Throwable cause) {
		super("service not available: " + cause.getMessage(), cause);
	}
}
