/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.exception;

public class ServiceTimeoutException extends AbstractCisServiceException {

	public ServiceTimeoutException(final Throwable cause) {
		super("service timed out: " + cause.getMessage(), cause);
	}
}
