/*
 * Turns a platform CisAddress into a MiriFen request, decides a verdict from that address, and
 * maps the MiriFen response back into an AvsResult. convertRequest, process and convertResponse
 * are the overridden hooks of the executor base class; process hands the request to
 * getSampleReponse, which builds the response locally. The verdict follows three checks in order:
 * blank required fields, special codes in addressLine4, then the city value. The decision
 * constants are shared, because getSampleReponse writes them and convertToCisDecision reads them
 * back.
 */
package com.calvitro.cis.ext.avs.executor;

import com.mirifen.model.MiriFenAddress;
import com.mirifen.model.MiriFenAvsRequest;
import com.mirifen.model.MiriFenAvsResponse;
import com.calvitro.cis.api.avs.model.AvsResult;
import com.calvitro.cis.api.exception.ServiceErrorResponseException;
import com.calvitro.cis.api.exception.ServiceNotAvailableException;
import com.calvitro.cis.api.exception.ServiceTimeoutException;
import com.calvitro.cis.api.exception.codes.UnknownServiceExceptionDetail;
import com.calvitro.cis.api.executor.AbstractSimpleServiceMethodExecutor;
import com.calvitro.cis.api.model.CisAddress;
import com.calvitro.cis.api.model.CisDecision;
import com.calvitro.cis.common.utils.SubscriptionServiceData;

import java.util.Collections;
import java.util.concurrent.TimeoutException;

import org.springframework.beans.factory.annotation.Required;

/**
 * Executor converts CisAddress to MiriFenAddress and add other vendor-specific parameters to the request,
 * sends request to vendor API, gets response from vendor API and converts vendor-specific response to the
 * AvsResult object.
 * <p/>
 * In this empty implementation, the {@link #process(MiriFenAvsRequest)} method will always return a sample response.
 */
public class SampleVerifyAddressExecutor
    extends AbstractSimpleServiceMethodExecutor<CisAddress, AvsResult, MiriFenAvsRequest, MiriFenAvsResponse> {

    /**
     * These strings must stay identical on both sides, because convertToCisDecision compares them
     * exactly and maps anything else to ERROR.
     */
    private final static String DECISION_ACCEPT = "ACCEPT";
    private final static String DECISION_REJECT = "REJECT";
    private final static String DECISION_REVIEW = "REVIEW";

    private SubscriptionServiceData subscriptionServiceData;

    @Override
    protected MiriFenAvsRequest convertRequest(final CisAddress cisAddress) {

        final MiriFenAvsRequest vendorSpecificRequest = new MiriFenAvsRequest();

        // A null cisAddress gives a null vendor address here, but the vendor-parameter check below
        // still reads cisAddress.
        final MiriFenAddress vendorAddress = convertToMiriFenAddress(cisAddress);
        vendorSpecificRequest.setAddress(vendorAddress);

        // Vendor parameters are optional, and when present only the entry keyed
        // "vendor_specific_parameter" is forwarded.
        if (null != cisAddress.getVendorParameters()) {
            vendorSpecificRequest.setVendorSpecificParameter(cisAddress.getVendorParameters().getMap()
                    .get("vendor_specific_parameter"));

        }
        return vendorSpecificRequest;
    }

    @Override
    protected AvsResult convertResponse(final CisAddress cisAddress,
                                        final MiriFenAvsRequest vendorSpecificRequest,
                                        final MiriFenAvsResponse vendorSpecificResponse)
    {
        final AvsResult result = new AvsResult();
        // Decision, id and suggestions all come from the vendor response alone; the original
        // address and request are not consulted.
        result.setDecision(convertToCisDecision(vendorSpecificResponse.getDecision()));
        // The id is copied as-is, so it is null unless setRequestId was called on the response.
        result.setId(vendorSpecificResponse.getRequestId());

        // A suggestion becomes a one-element immutable list; without one, the result's suggested
        // addresses are left unset.
        if (null != vendorSpecificResponse.getSuggestedAddress()) {
            result.setSuggestedAddresses(Collections.singletonList(convertToCisAddress(vendorSpecificResponse.getSuggestedAddress())));
        }

        return result;
    }

    @Override
    protected MiriFenAvsResponse process(final MiriFenAvsRequest vendorSpecificRequest) {

        // The response is built from the request's address by local rules; nothing is sent over
        // the network here.
        return getSampleReponse(vendorSpecificRequest);
    }

    /**
     * Checks the address field value and throws the IllegalArgumentException if the value is blank
     * @param name the address field name
     * @param value the address field value
     * @throws IllegalArgumentException if the value is blank
     */
    private void checkAddressField(final String name, final String value){
    	// Null and empty strings fail, but a whitespace-only value such as " " passes, because
    	// only isEmpty is tested.
    	if(value == null || value.isEmpty())
    		throw new IllegalArgumentException(name + " must not be blank!");
    }
    
    private MiriFenAvsResponse getSampleReponse(final MiriFenAvsRequest vendorSpecificRequest) {
        
        final MiriFenAddress address = vendorSpecificRequest.getAddress();

        // first empty values
        try
        {
            // The first blank field stops the checks and any blank field yields REJECT before the
            // addressLine4 codes are examined; e.g. city "" with addressLine4 "503" is rejected
            // rather than thrown.
            this.checkAddressField("addressLine1", address.getAddressLine1());
            this.checkAddressField("city", address.getCity());
            this.checkAddressField("zip", address.getZipCode());
            this.checkAddressField("country", address.getCountry());
        }
        catch(final IllegalArgumentException ex)
        {
            return new MiriFenAvsResponse(DECISION_REJECT);
        }

        // second check addressline 4 with different exception cases
        if ("503".equals(address.getAddressLine4())) {
            // addressLine4 values "503", "502", "504" and "500" raise service-unavailable,
            // error-response, timeout and IllegalStateException in that order; any other value
            // goes on to the city check.
            throw new ServiceNotAvailableException(new IllegalStateException("just a test"));
        } 
        else if ("502".equals(address.getAddressLine4())) 
        {
            throw new ServiceErrorResponseException(new UnknownServiceExceptionDetail("Simulating server error"));
        } 
        else if ("504".equals(address.getAddressLine4())) 
        {
            throw new ServiceTimeoutException(new TimeoutException("Simulating server timeout"));
        } 
        else if ("500".equals(address.getAddressLine4())) 
        {
            throw new IllegalStateException("Simulating other error");
        }
        
        // third by city
        if("review".equalsIgnoreCase(address.getCity()))
        {
            final MiriFenAddress suggestedAddress = new MiriFenAddress();
            suggestedAddress.setFirstName(address.getFirstName());
            suggestedAddress.setCountry(address.getCountry());
            suggestedAddress.setState(address.getState());

            suggestedAddress.setAddressLine1(String.format("%s corrected", address.getAddressLine1()));
            suggestedAddress.setAddressLine2(address.getAddressLine2());

            suggestedAddress.setCity(address.getCity());
            suggestedAddress.setZipCode(address.getZipCode());

            final MiriFenAvsResponse response = new MiriFenAvsResponse(DECISION_REVIEW);
            response.setSuggestedAddress(suggestedAddress);

            return response;

        } 
        else if ("reject".equals(address.getCity())) 
        {
            // Unlike the review test this comparison is case-sensitive, so a city of "Reject"
            // falls through to ACCEPT.
            return new MiriFenAvsResponse(DECISION_REJECT);
        }
        else
        {
            // Every other city is accepted once the required fields and addressLine4 checks have
            // passed.
            return new MiriFenAvsResponse(DECISION_ACCEPT);
        }
    }

    /**
     * This converter provides the mapping between the vendor-specific request Address object and the CIS
     * platform Address object.
     */
    private MiriFenAddress convertToMiriFenAddress(final CisAddress cisAddress) {
        if (cisAddress == null) {
            return null;
        }

        final MiriFenAddress vendorAddress = new MiriFenAddress();
        vendorAddress.setAddressLine1(cisAddress.getAddressLine1());
        vendorAddress.setAddressLine2(cisAddress.getAddressLine2());
        vendorAddress.setAddressLine3(cisAddress.getAddressLine3());
        vendorAddress.setAddressLine4(cisAddress.getAddressLine4());
        vendorAddress.setCity(cisAddress.getCity());
        vendorAddress.setState(cisAddress.getState());
        vendorAddress.setZipCode(cisAddress.getZipCode());
        vendorAddress.setCountry(cisAddress.getCountry());

        return vendorAddress;
    }

    /**
     * This converter provides the mapping between the vendor-specific response Address object and the
     * CIS platform Address object.
     */
    private CisAddress convertToCisAddress(final MiriFenAddress vendorAddress) {

        // Maps the same eight fields back, so a first name on the suggested address does not reach
        // the CisAddress.
        if (vendorAddress == null) {
            return null;
        }

        final CisAddress cisAddress = new CisAddress();
        cisAddress.setAddressLine1(vendorAddress.getAddressLine1());
        cisAddress.setAddressLine2(vendorAddress.getAddressLine2());
        cisAddress.setAddressLine3(vendorAddress.getAddressLine3());
        cisAddress.setAddressLine4(vendorAddress.getAddressLine4());
        cisAddress.setCity(vendorAddress.getCity());
        cisAddress.setState(vendorAddress.getState());
        cisAddress.setZipCode(vendorAddress.getZipCode());
        cisAddress.setCountry(vendorAddress.getCountry());

        return cisAddress;
    }


    /**
     * Exact, case-sensitive comparison; null or any unrecognised string maps to ERROR instead of
     * throwing.
     */
    private CisDecision convertToCisDecision(final String vendorDecision) {

        if (DECISION_ACCEPT.equals(vendorDecision)) {
            return CisDecision.ACCEPT;
        } else if (DECISION_REJECT.equals(vendorDecision)) {
            return CisDecision.REJECT;
        } else if (DECISION_REVIEW.equals(vendorDecision)) {
            return CisDecision.REVIEW;
        } else {
            return CisDecision.ERROR;
        }
    }

	public SubscriptionServiceData getSubscriptionServiceData() {
		return subscriptionServiceData;
	}

	/**
	 * With Spring's required-property checking active, bean creation fails if this property is not
	 * configured.
	 */
	@Required
	public void setSubscriptionServiceData(SubscriptionServiceData subscriptionServiceData) {
		this.subscriptionServiceData = subscriptionServiceData;
	}

}
