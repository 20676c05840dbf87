/*
 * Exposes address verification as an AVS-type service with the fixed id "SampleAvsServiceImpl",
 * passing each verifyAddress call to an injected SampleVerifyAddressExecutor. The executor must be
 * set through its setter before verifyAddress is used, since the getter returns whatever was
 * injected, possibly null.
 */
package com.calvitro.cis.ext.avs;

import com.calvitro.cis.api.avs.model.AvsResult;
import com.calvitro.cis.api.avs.service.AddressVerificationService;
import com.calvitro.cis.api.exception.AbstractCisServiceException;
import com.calvitro.cis.api.exception.ServiceNotImplementedException;
import com.calvitro.cis.api.executor.ServiceMethodRequest;
import com.calvitro.cis.api.model.CisAddress;
import com.calvitro.cis.api.model.CisResult;
import com.calvitro.cis.api.service.CisServiceType;
import com.calvitro.cis.ext.avs.executor.SampleVerifyAddressExecutor;

/**
 * Implementation of a vendor-specific AVS service.
 */
public class SampleAvsServiceImpl implements AddressVerificationService
{

    /**
     * Set only through setVerifyAddressExecutor; nothing here creates a default.
     */
    private SampleVerifyAddressExecutor verifyAddressExecutor;


    @Override
    public AvsResult verifyAddress(final CisAddress address) throws AbstractCisServiceException
    {
        // Wraps the address in a ServiceMethodRequest; with no try block, any exception the
        // executor throws reaches the caller unchanged.
        return getVerifyAddressExecutor().execute(ServiceMethodRequest.create(address));
    }


    @Override
    public CisResult testConnection()
    {
        throw new ServiceNotImplementedException("testConnection");
    }

    @Override
    public CisServiceType getType() {
        // Ties this implementation to the AVS category of services.
        return CisServiceType.AVS;
    }

    @Override
    public String getId() {
        // A constant literal, the same for every instance whatever its configuration.
        return "SampleAvsServiceImpl";
    }


    public SampleVerifyAddressExecutor getVerifyAddressExecutor() {
        return verifyAddressExecutor;
    }

    public void setVerifyAddressExecutor(final SampleVerifyAddressExecutor verifyAddressExecutor) {
        this.verifyAddressExecutor = verifyAddressExecutor;
    }
}
