/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.exception;

public class ServiceNotImplementedException extends AbstractCisServiceException {

	public ServiceNotImplementedException(final String method) {
		super("service method not implemented: " + method, null);
	}
}
