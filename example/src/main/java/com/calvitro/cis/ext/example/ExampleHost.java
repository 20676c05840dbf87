/*
 * Runs one command-line request against the CIS services and prints the outcome. parse checks the
 * arguments and builds the platform model first, then returns a job that takes the Spring context,
 * so bad arguments print the usage text and exit with status 2 before any context loads. main then
 * loads the platform and extension XML files, applies the job to the beans it looks up, and prints
 * the text. A runtime exception while loading or calling prints its class and message and exits
 * with status 1.
 */
package com.calvitro.cis.ext.example;

import com.calvitro.cis.api.avs.model.AvsResult;
import com.calvitro.cis.api.avs.service.AddressVerificationService;
import com.calvitro.cis.api.executor.ServiceMethodRequest;
import com.calvitro.cis.api.model.CisAddress;
import com.calvitro.cis.api.model.CisAddressType;
import com.calvitro.cis.api.model.CisLineItem;
import com.calvitro.cis.api.model.CisOrder;
import com.calvitro.cis.api.model.CisResult;
import com.calvitro.cis.api.payment.model.CisPaymentAuthorization;
import com.calvitro.cis.api.payment.model.CisPaymentTransactionResult;
import com.calvitro.cis.api.tax.model.CisTaxDoc;
import com.calvitro.cis.api.tax.model.CisTaxLine;
import com.calvitro.cis.api.tax.service.TaxService;
import com.calvitro.cis.ext.payment.executor.SampleAuthorizeExecutor;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Plays the CIS platform's part for this extension, and no more: loads the platform's and the extension's Spring
 * files, builds the platform model from the arguments, calls the service or executor and prints the result.
 */
public class ExampleHost {

	/**
	 * Printed on standard error for an unknown command, a wrong argument count or any argument
	 * that fails to parse.
	 */
	private static final String USAGE = "usage:\n"
			+ "  avs LINE1 CITY ZIP COUNTRY [LINE4]\n"
			+ "  tax quote|post|invoice|adjust ORDER_ID SHIP_FROM_ZIP DATE(yyyy-MM-dd) ITEM:QTY:PRICE...\n"
			+ "  tax cancel|exists DOC_ID\n"
			+ "  authorize AMOUNT CURRENCY";

	public static void main(final String[] args) {
		final Function<ApplicationContext, String> job;
		try {
			job = parse(args);
		} catch (final IllegalArgumentException | ParseException e) {
			System.err.println(USAGE);
			System.exit(2);
			// System.exit never returns, but the compiler can't know that; the return keeps job
			// definitely assigned on the path below.
			return;
		}
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("cis-platform-spring.xml",
				"cis-extension-spring.xml")) {
			// print rather than println, since every formatter below already ends each line with a
			// newline.
			System.out.print(job.apply(context));
		} catch (final RuntimeException e) {
			System.out.println("error: " + e.getClass().getSimpleName() + ": " + e.getMessage());
			System.exit(1);
		}
	}

	/**
	 * Picks a branch by both command and argument count, and an empty array becomes the command
	 * "". For example "tax cancel D1" has three arguments and reaches the cancel/exists branch,
	 * while "tax quote O1 12345 DATE A:2:9.99" has six and reaches the order branch.
	 */
	private static Function<ApplicationContext, String> parse(final String[] args) throws ParseException {
		final String command = args.length > 0 ? args[0] : "";
		if ("avs".equals(command) && (args.length == 5 || args.length == 6)) {
			final CisAddress address = new CisAddress();
			address.setAddressLine1(args[1]);
			address.setCity(args[2]);
			address.setZipCode(args[3]);
			address.setCountry(args[4]);
			if (args.length == 6) {
				address.setAddressLine4(args[5]);
			}
			return context -> verifyAddress(context.getBean(AddressVerificationService.class), address);
		}
		if ("tax".equals(command) && args.length == 3) {
			// The switch runs now, not inside the job, so an unknown subcommand is a usage error
			// before Spring starts.
			final BiFunction<TaxService, String, CisTaxDoc> method = switch (args[1]) {
				case "cancel" -> TaxService::cancel;
				case "exists" -> TaxService::exists;
				default -> throw new IllegalArgumentException(args[1]);
			};
			return context -> tax(context.getBean(TaxService.class), service -> method.apply(service, args[2]));
		}
		// A "tax" command with four or five arguments matches neither branch and falls to the
		// final throw.
		if ("tax".equals(command) && args.length >= 6) {
			final BiFunction<TaxService, CisOrder, CisTaxDoc> method = switch (args[1]) {
				case "quote" -> TaxService::quote;
				case "post" -> TaxService::post;
				case "invoice" -> TaxService::invoice;
				case "adjust" -> TaxService::adjust;
				default -> throw new IllegalArgumentException(args[1]);
			};
			final CisOrder order = order(args);
			return context -> tax(context.getBean(TaxService.class), service -> method.apply(service, order));
		}
		if ("authorize".equals(command) && args.length == 3) {
			final CisPaymentAuthorization authorization = new CisPaymentAuthorization();
			// A malformed amount throws NumberFormatException, a subclass of
			// IllegalArgumentException, so main treats it as a usage error; the same holds for QTY
			// and PRICE in order.
			authorization.setAmount(new BigDecimal(args[1]));
			authorization.setCurrency(args[2]);
			return context -> authorize(context.getBean(SampleAuthorizeExecutor.class), authorization);
		}
		throw new IllegalArgumentException(command);
	}

	/**
	 * An order with the id ORDER_ID and the date DATE, a SHIP_FROM address with the zip code SHIP_FROM_ZIP, and one
	 * line item per ITEM:QTY:PRICE, numbered from 1.
	 */
	private static CisOrder order(final String[] args) throws ParseException {
		final CisOrder order = new CisOrder();
		order.setId(args[2]);
		final CisAddress shipFrom = new CisAddress();
		shipFrom.setType(CisAddressType.SHIP_FROM);
		shipFrom.setZipCode(args[3]);
		order.setAddresses(Collections.singletonList(shipFrom));
		final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// Non-lenient parsing rejects an out-of-range month or day with a ParseException instead
		// of rolling it into the next month.
		dateFormat.setLenient(false);
		order.setDate(dateFormat.parse(args[4]));
		final List<CisLineItem> lineItems = new ArrayList<CisLineItem>();
		for (int i = 5; i < args.length; i++) {
			// The -1 limit keeps empty trailing fields, so "A:2:" gives three fields and then
			// fails on the empty price, and "A:2:9.99:x" gives four and is rejected.
			final String[] item = args[i].split(":", -1);
			if (item.length != 3) {
				throw new IllegalArgumentException(args[i]);
			}
			final CisLineItem lineItem = new CisLineItem();
			// Ids follow argument order, so three items get the ids 1, 2 and 3.
			lineItem.setId(lineItems.size() + 1);
			lineItem.setItemCode(item[0]);
			lineItem.setQuantity(Integer.valueOf(item[1]));
			lineItem.setUnitPrice(new BigDecimal(item[2]));
			lineItems.add(lineItem);
		}
		order.setLineItems(lineItems);
		return order;
	}

	private static String verifyAddress(final AddressVerificationService service, final CisAddress address) {
		final AvsResult result = service.verifyAddress(address);
		final StringBuilder out = new StringBuilder(service(service.getId(), service.getType())).append(result(result));
		// Suggestions may be null, and then only the header and decision are printed.
		if (result.getSuggestedAddresses() != null) {
			for (final CisAddress suggested : result.getSuggestedAddresses()) {
				out.append("suggested: ").append(suggested.getAddressLine1()).append(", ").append(suggested.getCity())
						.append(", ").append(suggested.getZipCode()).append(", ").append(suggested.getCountry()).append('\n');
			}
		}
		return out.toString();
	}

	private static String tax(final TaxService service, final Function<TaxService, CisTaxDoc> method) {
		final CisTaxDoc doc = method.apply(service);
		final StringBuilder out = new StringBuilder(service(service.getId(), service.getType())).append(result(doc));
		for (final CisTaxLine line : doc.getLineItems()) {
			out.append("line ").append(line.getId()).append(": tax ").append(line.getTotalTax())
					.append(" (").append(line.getTaxValues().get(0).getJurisdiction()).append(")\n");
		}
		return out.toString();
	}

	private static String authorize(final SampleAuthorizeExecutor executor, final CisPaymentAuthorization authorization) {
		// The authorization is wrapped in a request for the executor, and the currency printed
		// below is read back from the result's request.
		final CisPaymentTransactionResult result = executor.execute(ServiceMethodRequest.create(authorization));
		return result(result) + "clientAuthorizationId: " + result.getClientAuthorizationId() + "\namount: "
				+ result.getAmount() + " " + result.getRequest().getCurrency() + "\n";
	}

	/**
	 * The shared header naming the service that answered, used by the avs and tax outputs.
	 */
	private static String service(final String id, final Object type) {
		return "service: " + id + " (" + type + ")\n";
	}

	/**
	 * The decision and id common to every result type, printed before the command-specific lines.
	 */
	private static String result(final CisResult result) {
		return "decision: " + result.getDecision() + "\nid: " + result.getId() + "\n";
	}
}
