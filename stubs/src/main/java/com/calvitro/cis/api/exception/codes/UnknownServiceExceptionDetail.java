/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.exception.codes;

/**
 * What went wrong in a service call, where no code says it.
 */
public class UnknownServiceExceptionDetail extends ServiceExceptionDetail {

	public UnknownServiceExceptionDetail(final String message) {
		super(message);
	}
}
