/*
 * Builds the platform and extension Spring contexts, takes the SampleAuthorizeExecutor bean and
 * authorizes 12.50 EUR through it. It then checks that the result accepts and carries back the
 * same amount and currency.
 */
package com.calvitro.cis.ext.payment.executor;

import static org.junit.Assert.assertEquals;

import com.calvitro.cis.api.executor.ServiceMethodRequest;
import com.calvitro.cis.api.model.CisDecision;
import com.calvitro.cis.api.payment.model.CisPaymentAuthorization;
import com.calvitro.cis.api.payment.model.CisPaymentTransactionResult;

import java.math.BigDecimal;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Payment authorisation, as the platform calls it through the extension's registration.
 */
public class SampleAuthorizeExecutorTest {

	@Test
	public void authorizesTheRequestedAmountAndCurrency() {
		// try-with-resources closes the context when the test ends, even after a failed assertion.
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("cis-platform-spring.xml",
				"cis-extension-spring.xml")) {
			CisPaymentAuthorization authorization = new CisPaymentAuthorization();
			authorization.setAmount(new BigDecimal("12.50"));
			authorization.setCurrency("EUR");

			CisPaymentTransactionResult result = context.getBean(SampleAuthorizeExecutor.class)
					.execute(ServiceMethodRequest.create(authorization));

			assertEquals(CisDecision.ACCEPT, result.getDecision());
			// BigDecimal.equals compares scale, so the result must keep 12.50; 12.5 would fail.
			assertEquals(new BigDecimal("12.50"), result.getAmount());
			assertEquals("EUR", result.getRequest().getCurrency());
		}
	}
}
