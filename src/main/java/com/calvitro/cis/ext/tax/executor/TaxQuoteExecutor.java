/*
 * Supplies the executor hooks for quoting tax by delegating to the shared DummyTaxExecutorUtils
 * helpers. The order is converted to a MiriFenTaxRequest, a simulated vendor computes 5% of unit
 * price times quantity for each line, and the result is mapped into an accepted CisTaxDoc with the
 * order id. For example, 8.00 × 2 = 16.00 yields a line tax of 0.8000.
 */
package com.calvitro.cis.ext.tax.executor;

import com.mirifen.model.MiriFenTaxRequest;
import com.mirifen.model.MiriFenTaxResponse;
import com.calvitro.cis.api.executor.AbstractServiceMethodExecutor;
import com.calvitro.cis.api.executor.ServiceMethodRequest;
import com.calvitro.cis.api.model.CisOrder;
import com.calvitro.cis.api.tax.model.CisTaxDoc;
import com.calvitro.cis.common.utils.SubscriptionServiceData;

import org.springframework.beans.factory.annotation.Required;

public class TaxQuoteExecutor extends AbstractServiceMethodExecutor<CisOrder, ServiceMethodRequest<CisOrder>, CisTaxDoc, MiriFenTaxRequest, MiriFenTaxResponse> {

	/**
	 * Key for the order's vendor parameters; the value found there goes into the request's
	 * vendorSpecificProperty.
	 */
	public static final String DUMMY_VENDOR_UNIQUE_PROPERTY = "DUMMY_VENDOR_UNIQUE_PROPERTY";
	
	private SubscriptionServiceData subscriptionServiceData;

	@Override
	public MiriFenTaxRequest convertRequest(ServiceMethodRequest<CisOrder> request) {
		return DummyTaxExecutorUtils.getMiriFenTaxRequest(request, DUMMY_VENDOR_UNIQUE_PROPERTY);
	}

	@Override
	public CisTaxDoc convertResponse(ServiceMethodRequest<CisOrder> request, MiriFenTaxRequest vendorSpecificRequest, MiriFenTaxResponse getTaxResult) {
		return DummyTaxExecutorUtils.getConvertedCisTaxDoc(request, vendorSpecificRequest, getTaxResult);
	}

	@Override
	public MiriFenTaxResponse process(MiriFenTaxRequest vendorSpecificRequest) {
		return DummyTaxExecutorUtils.getTaxResponseAt5Percent(vendorSpecificRequest);
	}

	public SubscriptionServiceData getSubscriptionServiceData() {
		return subscriptionServiceData;
	}

	@Required
	public void setSubscriptionServiceData(SubscriptionServiceData subscriptionServiceData) {
		this.subscriptionServiceData = subscriptionServiceData;
	}
}
