/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.exception;

/**
 * A service call that failed. Unchecked: executors throw it from the vendor call.
 */
public abstract class AbstractCisServiceException extends RuntimeException {

	protected AbstractCisServiceException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
