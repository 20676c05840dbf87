/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.executor;

/**
 * Converts the platform's request to the vendor's, has the vendor process it and converts the answer back.
 */
public abstract class AbstractServiceMethodExecutor<MODEL, REQ extends ServiceMethodRequest<MODEL>, RESP, VREQ, VRESP> {

	public RESP execute(final REQ request) {
		final VREQ vendorRequest = convertRequest(request);
		final VRESP vendorResponse = process(vendorRequest);
		return convertResponse(request, vendorRequest, vendorResponse);
	}

	protected abstract VREQ convertRequest(REQ request);

	protected abstract RESP convertResponse(REQ request, VREQ vendorRequest, VRESP vendorResponse);

	protected abstract VRESP process(VREQ vendorRequest);
}
