/*
 * Adapts a generic payment authorization to a MiriFen request, produces a mock MiriFen
 * authorization response without contacting any vendor, and maps that response back to a CIS
 * transaction result. convertRequest copies the client authorization id, currency, amount and one
 * optional vendor parameter. process passes fixed test values to createAuthorization, which throws
 * a ServiceRequestException for a rejecting decision or failed verification. convertResponse turns
 * the vendor decision string into a CisDecision and carries over ids, amount and currency. The
 * subscription service data is injected through a Spring required setter.
 */
package com.calvitro.cis.ext.payment.executor;

import com.mirifen.model.MiriFenAuthorizationRequest;
import com.mirifen.model.MiriFenAuthorizationResponse;
import com.calvitro.cis.api.exception.ServiceRequestException;
import com.calvitro.cis.api.exception.codes.ServiceExceptionDetail;
import com.calvitro.cis.api.executor.AbstractSimpleServiceMethodExecutor;
import com.calvitro.cis.api.model.CisDecision;
import com.calvitro.cis.api.payment.exception.PaymentServiceExceptionCodes;
import com.calvitro.cis.api.payment.model.CisPaymentAuthorization;
import com.calvitro.cis.api.payment.model.CisPaymentRequest;
import com.calvitro.cis.api.payment.model.CisPaymentTransactionResult;
import com.calvitro.cis.common.utils.SubscriptionServiceData;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Required;

public class SampleAuthorizeExecutor extends
		AbstractSimpleServiceMethodExecutor<CisPaymentAuthorization, CisPaymentTransactionResult, MiriFenAuthorizationRequest, MiriFenAuthorizationResponse> {

	/**
	 * These strings are matched exactly by convertToCisDecision, but createAuthorization compares
	 * REJECT ignoring case.
	 */
	private static final String DECISION_ACCEPT = "ACCEPT";
	private static final String DECISION_REJECT = "REJECT";
	private static final String DECISION_REVIEW = "REVIEW";
	private SubscriptionServiceData subscriptionServiceData;

	@Override
	protected MiriFenAuthorizationRequest convertRequest(
			CisPaymentAuthorization cisPaymentAuthorization) {
		MiriFenAuthorizationRequest vendorSpecificRequest = new MiriFenAuthorizationRequest();
		vendorSpecificRequest.setClientAuthorizationId(cisPaymentAuthorization
				.getClientAuthorizationId());
		vendorSpecificRequest.setCurrency(cisPaymentAuthorization
				.getCurrency());
		vendorSpecificRequest.setAmount(cisPaymentAuthorization

		.getAmount());
		// With no parameters the vendor parameter is simply left unset.
		if (cisPaymentAuthorization.getParameters() != null) {
			vendorSpecificRequest.setVendorSpecificParameter(cisPaymentAuthorization
					.getParameters().getMap()
					.get("vendor_specific_parameter"));
		}
		return vendorSpecificRequest;
	}

	@Override
	protected CisPaymentTransactionResult convertResponse(
			CisPaymentAuthorization cisPaymentAuthorization,
			MiriFenAuthorizationRequest vendorSpecificRequest,
			MiriFenAuthorizationResponse vendorSpecificResponse) {
		CisPaymentTransactionResult result = new CisPaymentTransactionResult();
		// Both ids come from the vendor response rather than the input, so with the mock they are
		// always "456" and "A123".
		result.setId(vendorSpecificResponse.getRequestId());
		result.setClientAuthorizationId(vendorSpecificResponse.getClientAuthorizationId());
		// For example the mock decision "ACCEPT" maps to CisDecision.ACCEPT.
		result.setDecision(convertToCisDecision(vendorSpecificResponse.getDecision()));
		result.setAmount(vendorSpecificResponse.getAmount());
		// The result exposes currency only through a nested request, so a fresh one is built to
		// carry it.
		CisPaymentRequest request = new CisPaymentRequest();
		request.setCurrency(vendorSpecificResponse.getCurrency());
		result.setRequest(request);
		return result;
	}

	@Override
	protected MiriFenAuthorizationResponse process(
			MiriFenAuthorizationRequest vendorSpecificRequest) {
		// The fixed arguments mean this mock accepts every request: decision ACCEPT skips the
		// reject branch, "true" passes verification, and a null balance leaves the balance unset.
		return createAuthorization(
				DECISION_ACCEPT, "A123", "456", "true",
				vendorSpecificRequest.getAmount(), null,
				vendorSpecificRequest.getCurrency());
	}

	/**
	 * Creates a mock authorization response.
	 * 
	 * @param decision
	 *            The decision code for the request.
	 * @param orderNumber
	 *            The order number.
	 * @param requestId
	 *            The request id.
	 * @param verify
	 *            Whether the signature verification succeeded.
	 * @param authAmount
	 *            The auth amount.
	 * @param balance
	 *            The balance.
	 * @param currency
	 *            The currency used for the transaction.
	 * @return The authorization response.
	 */
	private MiriFenAuthorizationResponse createAuthorization(
			String decision, String orderNumber, String requestId,
			String verify, BigDecimal authAmount, String balance,
			String currency) {
		// Checked before anything is built, so "reject" in any letter case throws at once.
		if (DECISION_REJECT.equalsIgnoreCase(decision)) {
			throw new ServiceRequestException(new ServiceExceptionDetail(
					PaymentServiceExceptionCodes.CARD_ACCOUNTNUMBER_INVALID));
		}
		// The response is always built as ACCEPT, so any other decision, such as "REVIEW", still
		// comes back accepted.
		MiriFenAuthorizationResponse result = new MiriFenAuthorizationResponse(DECISION_ACCEPT);
		result.setClientAuthorizationId(orderNumber);
		result.setRequestId(requestId);
		// Boolean.valueOf is true only for "true" in any case, so null, "yes" or "1" cause a
		// signature failure.
		if (!Boolean.TRUE.equals(Boolean.valueOf(verify))) {
			throw new ServiceRequestException(new ServiceExceptionDetail(
					PaymentServiceExceptionCodes.SIGNATURE_VERIFICATION_FAILED));
		}
		result.setAmount(authAmount);

		if (balance != null) {
			// A non-numeric balance string makes the BigDecimal constructor throw
			// NumberFormatException.
			result.setBalance(new BigDecimal(balance));
		}
		result.setCurrency(currency);

		// just for mock instead of the data from vendors payment services
		result.setClientRefId("mock");
		return result;
	}
      
    /**
     * Matching is case-sensitive, so null, "accept" or any unknown value yields CisDecision.ERROR.
     */
    private CisDecision convertToCisDecision(String vendorDecision) {
        if(DECISION_ACCEPT.equals(vendorDecision))
        {
            return CisDecision.ACCEPT;
        }
        else if(DECISION_REJECT.equals(vendorDecision))
        {
            return CisDecision.REJECT;
        }
        else if(DECISION_REVIEW.equals(vendorDecision))
        {
            return CisDecision.REVIEW;
        }else return CisDecision.ERROR; 
    }
	
	/**
	 * Gets the subscription service data.
	 * 
	 * @return The subscriptionServiceData
	 */

	public SubscriptionServiceData getSubscriptionServiceData() {
		return subscriptionServiceData;
	}

	/**
	 * Sets the subscription service data.
	 * 
	 * @param subscriptionServiceData
	 *            The subscription service data.
	 */
	@Required
	public void setSubscriptionServiceData(
			SubscriptionServiceData subscriptionServiceData) {
		this.subscriptionServiceData = subscriptionServiceData;
	}

	
}
