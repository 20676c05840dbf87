/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.executor;

/**
 * The executor flow of {@link AbstractServiceMethodExecutor}, on the model that the request carries.
 */
public abstract class AbstractSimpleServiceMethodExecutor<REQ, RESP, VREQ, VRESP> {

	public RESP execute(final ServiceMethodRequest<REQ> request) {
		final REQ model = request.getModel();
		final VREQ vendorRequest = convertRequest(model);
		final VRESP vendorResponse = process(vendorRequest);
		return convertResponse(model, vendorRequest, vendorResponse);
	}

	protected abstract VREQ convertRequest(REQ model);

	protected abstract RESP convertResponse(REQ model, VREQ vendorRequest, VRESP vendorResponse);

	protected abstract VRESP process(VREQ vendorRequest);
}
