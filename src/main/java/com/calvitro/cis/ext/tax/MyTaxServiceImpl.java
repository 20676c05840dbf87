/*
 * Implements the TAX service by handing quote, post, invoice and adjust to four injected
 * executors, each given the order wrapped in a ServiceMethodRequest. Cancel and exists answer
 * locally with an accepted document that carries the given id. The executors live in fields set
 * through the setters, so they must be set before any delegating method runs. Invoice adds one
 * branch that throws a service error for a single fixed order date, and testConnection always
 * throws.
 */
package com.calvitro.cis.ext.tax;

import com.calvitro.cis.api.exception.ServiceErrorResponseException;
import com.calvitro.cis.api.exception.ServiceNotImplementedException;
import com.calvitro.cis.api.exception.codes.UnknownServiceExceptionDetail;
import com.calvitro.cis.api.executor.ServiceMethodRequest;
import com.calvitro.cis.api.model.CisDecision;
import com.calvitro.cis.api.model.CisOrder;
import com.calvitro.cis.api.model.CisResult;
import com.calvitro.cis.api.service.CisServiceType;
import com.calvitro.cis.api.tax.model.CisTaxDoc;
import com.calvitro.cis.api.tax.service.TaxService;
import com.calvitro.cis.ext.tax.executor.TaxAdjustExecutor;
import com.calvitro.cis.ext.tax.executor.TaxInvoiceExecutor;
import com.calvitro.cis.ext.tax.executor.TaxPostExecutor;
import com.calvitro.cis.ext.tax.executor.TaxQuoteExecutor;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class MyTaxServiceImpl implements TaxService {
	
	@Override
	public CisServiceType getType() {
		return CisServiceType.TAX;
	}

	@Override
	public String getId() {
		return "test";
	}

	/**
	 * Set through the setters below; a delegating method whose executor was never set fails with a
	 * NullPointerException when it calls execute on the null getter result.
	 */
	private TaxQuoteExecutor taxQuoteExecutor;

	private TaxPostExecutor taxPostExecutor;

	private TaxAdjustExecutor taxAdjustExecutor;

	private TaxInvoiceExecutor taxInvoiceExecutor;

	@Override
	public CisTaxDoc quote(CisOrder cart) {
		return getTaxQuoteExecutor().execute(new ServiceMethodRequest<>(cart));
	}

	@Override
	public CisTaxDoc post(CisOrder cart) {
		return getTaxPostExecutor().execute(new ServiceMethodRequest<>(cart));
	}

	@Override
	public CisTaxDoc cancel(String docId) {
		// No executor is consulted: any document id, including null, comes back with an ACCEPT
		// decision and that same id.
		CisTaxDoc response = new CisTaxDoc(CisDecision.ACCEPT);

		response.setId(docId);
		return response;
	}

	@Override
	public CisTaxDoc invoice(CisOrder cart) {
		// The check compares exact milliseconds against local midnight of one fixed day in the
		// JVM's default time zone, so an order at any other instant of that day, or one with a
		// null date, goes on to the invoice executor.
		if (cart.getDate() != null && new GregorianCalendar(1996, Calendar.FEBRUARY, 23).getTimeInMillis() == cart.getDate().getTime()) {
			throw new ServiceErrorResponseException(new UnknownServiceExceptionDetail("mock test exception"));
		} else {
			return getTaxInvoiceExecutor().execute(new ServiceMethodRequest<>(cart));
		}
	}

	@Override
	public CisTaxDoc adjust(CisOrder order) {
		return getTaxAdjustExecutor().execute(new ServiceMethodRequest<>(order));
	}

	@Override
	public CisTaxDoc exists(String docId) {
		CisTaxDoc response = new CisTaxDoc(CisDecision.ACCEPT);

		response.setId(docId);
		return response;
	}

	@Override
	public CisResult testConnection() {
		// Every call ends in ServiceNotImplementedException; no result is ever returned.
		throw new ServiceNotImplementedException("testConnection");
	}

	/**
	 * @return the taxQuoteExecutor
	 */
	public TaxQuoteExecutor getTaxQuoteExecutor() {
		return taxQuoteExecutor;
	}

	/**
	 * @param taxQuoteExecutor
	 *            the taxQuoteExecutor to set
	 */
	public void setTaxQuoteExecutor(TaxQuoteExecutor taxQuoteExecutor) {
		this.taxQuoteExecutor = taxQuoteExecutor;
	}

	/**
	 * @return the taxPostExecutor
	 */
	public TaxPostExecutor getTaxPostExecutor() {
		return taxPostExecutor;
	}

	/**
	 * @param taxPostExecutor
	 *            the taxPostExecutor to set
	 */
	public void setTaxPostExecutor(TaxPostExecutor taxPostExecutor) {
		this.taxPostExecutor = taxPostExecutor;
	}

	/**
	 * @return the taxAdjustExecutor
	 */
	public TaxAdjustExecutor getTaxAdjustExecutor() {
		return taxAdjustExecutor;
	}

	/**
	 * @param taxAdjustExecutor
	 *            the taxAdjustExecutor to set
	 */
	public void setTaxAdjustExecutor(TaxAdjustExecutor taxAdjustExecutor) {
		this.taxAdjustExecutor = taxAdjustExecutor;
	}

	/**
	 * @return the taxInvoiceExecutor
	 */
	public TaxInvoiceExecutor getTaxInvoiceExecutor() {
		return taxInvoiceExecutor;
	}

	/**
	 * @param taxInvoiceExecutor
	 *            the taxInvoiceExecutor to set
	 */
	public void setTaxInvoiceExecutor(TaxInvoiceExecutor taxInvoiceExecutor) {
		this.taxInvoiceExecutor = taxInvoiceExecutor;
	}
}
