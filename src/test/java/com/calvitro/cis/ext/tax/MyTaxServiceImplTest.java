/*
 * Starts the platform and extension contexts once, takes the TaxService bean and checks it against
 * orders from one helper: a ship-from address with zip 02110 and two lines, 2 at 10.00 and 1 at
 * 3.50. quote, post, invoice and adjust are each expected to accept, echo the order id and tax
 * each line at 5 percent. cancel and exists are expected to accept and echo the doc id. Invoicing
 * an order dated 23 February 1996 is expected to fail with ServiceErrorResponseException.
 */
package com.calvitro.cis.ext.tax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.calvitro.cis.api.exception.ServiceErrorResponseException;
import com.calvitro.cis.api.model.CisAddress;
import com.calvitro.cis.api.model.CisAddressType;
import com.calvitro.cis.api.model.CisDecision;
import com.calvitro.cis.api.model.CisLineItem;
import com.calvitro.cis.api.model.CisOrder;
import com.calvitro.cis.api.tax.model.CisTaxDoc;
import com.calvitro.cis.api.tax.service.TaxService;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.function.Function;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The tax service, as the platform calls it through the extension's registration.
 */
public class MyTaxServiceImplTest {

	private static ClassPathXmlApplicationContext context;

	private static TaxService service;

	@BeforeClass
	public static void start() {
		context = new ClassPathXmlApplicationContext("cis-platform-spring.xml", "cis-extension-spring.xml");
		service = context.getBean(TaxService.class);
	}

	@AfterClass
	public static void stop() {
		context.close();
	}

	private static CisLineItem lineItem(final int id, final int quantity, final String unitPrice) {
		CisLineItem lineItem = new CisLineItem();
		lineItem.setId(id);
		// The item code follows the id, so id 2 gives ITEM-2.
		lineItem.setItemCode("ITEM-" + id);
		lineItem.setQuantity(quantity);
		lineItem.setUnitPrice(new BigDecimal(unitPrice));
		return lineItem;
	}

	private static CisOrder order(final Date date) {
		CisAddress shipFrom = new CisAddress();
		shipFrom.setType(CisAddressType.SHIP_FROM);
		shipFrom.setZipCode("02110");

		CisOrder order = new CisOrder();
		order.setId("O-1");
		order.setDate(date);
		order.setAddresses(Collections.singletonList(shipFrom));
		order.setLineItems(Arrays.asList(lineItem(1, 2, "10.00"), lineItem(2, 1, "3.50")));
		return order;
	}

	@Test
	public void quotePostInvoiceAndAdjustTaxEachLineAt5Percent() {
		List<Function<CisOrder, CisTaxDoc>> methods = Arrays.asList(service::quote, service::post, service::invoice, service::adjust);

		for (Function<CisOrder, CisTaxDoc> method : methods) {
			// A fresh order for each method, so nothing one call changes on the order reaches the
			// next.
			CisTaxDoc doc = method.apply(order(new Date()));

			assertEquals(CisDecision.ACCEPT, doc.getDecision());
			assertEquals("O-1", doc.getId());
			assertEquals(2, doc.getLineItems().size());
			assertEquals("1", doc.getLineItems().get(0).getId());
			// 2 × 10.00 = 20.00, and 5% of that is 1.0000. BigDecimal.equals also compares scale,
			// so 1.00 would not match.
			assertEquals(new BigDecimal("1.0000"), doc.getLineItems().get(0).getTotalTax());
			assertEquals("2", doc.getLineItems().get(1).getId());
			// 1 × 3.50 = 3.50, and 5% of that is 0.1750.
			assertEquals(new BigDecimal("0.1750"), doc.getLineItems().get(1).getTotalTax());
		}
	}

	@Test
	public void cancelAndExistsAcceptTheDoc() {
		for (CisTaxDoc doc : Arrays.asList(service.cancel("D-9"), service.exists("D-9"))) {
			assertEquals(CisDecision.ACCEPT, doc.getDecision());
			assertEquals("D-9", doc.getId());
		}
	}

	@Test
	public void invoiceDated1996_02_23FailsAtTheVendor() {
		// Calendar months count from zero, so the FEBRUARY constant stands for month 1; a literal
		// 2 would mean March.
		CisOrder order = order(new GregorianCalendar(1996, Calendar.FEBRUARY, 23).getTime());

		assertThrows(ServiceErrorResponseException.class, () -> service.invoice(order));
	}
}
