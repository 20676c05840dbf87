package com.calvitro.cis.ext.avs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.calvitro.cis.api.avs.model.AvsResult;
import com.calvitro.cis.api.avs.service.AddressVerificationService;
import com.calvitro.cis.api.exception.ServiceErrorResponseException;
import com.calvitro.cis.api.exception.ServiceNotAvailableException;
import com.calvitro.cis.api.exception.ServiceTimeoutException;
import com.calvitro.cis.api.model.CisAddress;
import com.calvitro.cis.api.model.CisDecision;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Address verification, as the platform calls it through the extension's registration.
 */
public class SampleAvsServiceImplTest {

    /**
     * Shared by every test and closed once in stop, so no test may close it.
     */
    private static ClassPathXmlApplicationContext context;

    private static AddressVerificationService service;

    @BeforeClass
    public static void start() {
        context = new ClassPathXmlApplicationContext("cis-platform-spring.xml", "cis-extension-spring.xml");
        // getBean by type fails unless exactly one AddressVerificationService bean is defined
        // across both XML files.
        service = context.getBean(AddressVerificationService.class);
    }

    @AfterClass
    public static void stop() {
        context.close();
    }

    private static CisAddress address(final String addressLine1, final String city, final String addressLine4) {
        final CisAddress address = new CisAddress();
        address.setAddressLine1(addressLine1);
        address.setCity(city);
        address.setZipCode("02110");
        address.setCountry("US");
        address.setAddressLine4(addressLine4);
        return address;
    }

    @Test
    public void acceptsGoodAddress() {
        assertEquals(CisDecision.ACCEPT, service.verifyAddress(address("1 Main St", "Boston", null)).getDecision());
    }

    @Test
    public void suggestsCorrectedAddressForReview() {
        final AvsResult result = service.verifyAddress(address("1 Main St", "review", null));

        assertEquals(CisDecision.REVIEW, result.getDecision());
        assertEquals(1, result.getSuggestedAddresses().size());
        assertEquals("1 Main St corrected", result.getSuggestedAddresses().get(0).getAddressLine1());
    }

    @Test
    public void rejectsBlankRequiredField() {
        assertEquals(CisDecision.REJECT, service.verifyAddress(address("", "Boston", null)).getDecision());
    }

    @Test
    public void addressLine4SimulatesVendorFailures() {
        // LinkedHashMap keeps insertion order, so the codes are tried as 503, 502, 504, then 500.
        final Map<String, Class<? extends Throwable>> failures = new LinkedHashMap<String, Class<? extends Throwable>>();
        failures.put("503", ServiceNotAvailableException.class);
        failures.put("502", ServiceErrorResponseException.class);
        failures.put("504", ServiceTimeoutException.class);
        failures.put("500", IllegalStateException.class);

        for (final Map.Entry<String, Class<? extends Throwable>> failure : failures.entrySet()) {
            // The code is the assertion message, so a failure names the code that did not throw as
            // expected.
            assertThrows(failure.getKey(), failure.getValue(),
                    () -> service.verifyAddress(address("1 Main St", "Boston", failure.getKey())));
        }
    }
}
