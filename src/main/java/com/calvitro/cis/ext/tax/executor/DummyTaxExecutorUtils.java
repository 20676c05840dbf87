package com.calvitro.cis.ext.tax.executor;

import com.mirifen.model.MiriFenTaxRequest;
import com.mirifen.model.MiriFenTaxRequestLine;
import com.mirifen.model.MiriFenTaxResponse;
import com.mirifen.model.MiriFenTaxResponseLine;
import com.calvitro.cis.api.executor.ServiceMethodRequest;
import com.calvitro.cis.api.model.AnnotationHashMap;
import com.calvitro.cis.api.model.CisAddressType;
import com.calvitro.cis.api.model.CisDecision;
import com.calvitro.cis.api.model.CisLineItem;
import com.calvitro.cis.api.model.CisOrder;
import com.calvitro.cis.api.tax.model.CisTaxDoc;
import com.calvitro.cis.api.tax.model.CisTaxLine;
import com.calvitro.cis.api.tax.model.CisTaxValue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that build the MiriFen tax request from a CIS order, fake the vendor's answer at
 * 5%, and turn that answer into a CisTaxDoc.
 */
public class DummyTaxExecutorUtils {

    /**
     * Accepts a request from the client and uses it to populate and return a
     * MiriFenTaxRequest.
     *
     * @param request
     *            The request as sent by the client
     * @param vendorPropertyKey
     *            The key to use to retrieve the order's custom vendor
     *            parameters, if any
     * @return A populated MiriFenTaxRequest request object
     */
    public static MiriFenTaxRequest getMiriFenTaxRequest(ServiceMethodRequest<CisOrder> request, String vendorPropertyKey) {

        MiriFenTaxRequest taxRequest = new MiriFenTaxRequest();
        CisOrder order = request.getModel();

        // The "lines" list is never null after this method runs, even when
        // the order provides no line items.
        List<MiriFenTaxRequestLine> lines = new ArrayList<MiriFenTaxRequestLine>();
        taxRequest.setLines(lines);

        // Set any information you need from the CisAddress
        taxRequest.setShipmentOriginPostalCode(order.getAddressByType(CisAddressType.SHIP_FROM).getZipCode());

        // Prepare any vendor-specific custom properties you need.
        taxRequest.setVendorSpecificProperty(getMiriFenSpecificProperty(vendorPropertyKey, order));

        // Set any order information you need from the CisOrder
        for (CisLineItem lineItem : order.getLineItems()) {
            MiriFenTaxRequestLine line = new MiriFenTaxRequestLine();
            // Line ids must be non-null. Their string form (1 becomes "1") is what the response
            // lines and the CisTaxDoc lines carry back.
            line.setId(lineItem.getId().toString());
            line.setDescription(lineItem.getProductDescription());
            line.setQuantity(lineItem.getQuantity());
            line.setTaxCode(lineItem.getTaxCode());
            line.setProductCode(lineItem.getItemCode());

            line.setRetailCostPerItem(lineItem.getUnitPrice());
            taxRequest.getLines().add(line);
        }

        return taxRequest;
    }

    /**
     * Accepts a request and response from the basic tax executor flow, and
     * intuits the fields involved in constructing a {@link CisTaxDoc}
     * object to be returned from this flow. The MiriFenTaxRequest object is
     * available to retrieve certain properties that were needed for the request
     * (like product ids, line ids, etc).
     *
     *
     * @param cisRequest
     *            The request sent from the client
     * @param vendorSpecificRequest
     *            The request as constructed by this extension. Contains the
     *            tax-code of the product as sent in the cisRequest after
     *            conversion
     * @param getTaxResult
     *            The vendor's tax response
     * @return A populated, accepted CisTaxDoc
     */
    public static CisTaxDoc getConvertedCisTaxDoc(ServiceMethodRequest<CisOrder> cisRequest, MiriFenTaxRequest vendorSpecificRequest, MiriFenTaxResponse getTaxResult) {

        CisTaxDoc taxDoc = new CisTaxDoc(new ArrayList<CisTaxLine>());
        taxDoc.setId(cisRequest.getModel().getId());

        // Doc lines keep the vendor line order, which follows the request line order, so callers
        // may match lines by index as well as by id.
        for (MiriFenTaxResponseLine line : getTaxResult.getLines()) {
            List<CisTaxValue> taxValues = new ArrayList<CisTaxValue>();
            // There is one tax value per line, taking level and jurisdiction from the vendor line.
            // Only the line total is carried over, not the per-item tax.
            CisTaxValue newTaxVal = new CisTaxValue(line.getLevel(), line.getTaxLineItemTotal(), null, null);
            newTaxVal.setJurisdiction(line.getJurisdiction());
            taxValues.add(newTaxVal);

            // Make the MiriFenTaxResponseLine into a cis line, with the ids
            // related
            CisTaxLine responseTaxLine = new CisTaxLine();

            // Does all tax at line total, not line item

            responseTaxLine.setId(line.getId());
            responseTaxLine.setTaxValues(taxValues);
            responseTaxLine.setTotalTax(line.getTaxLineItemTotal());
            taxDoc.getLineItems().add(responseTaxLine);
        }

        // Always ACCEPT; an empty vendor response gives an accepted doc with no lines.
        taxDoc.setDecision(CisDecision.ACCEPT);
        return taxDoc;
    }

    /**
     * Accepts a request from our logic as to what the vendor would expect for
     * this order, and simulates the vendor responding with the raw tax response
     * payload it would normally return (at 5%!)
     *
     * @param vendorSpecificRequest
     *            The request as designed ourselves for this hypothetical vendor
     *
     * @return A populated MiriFenTaxResponse object to be converted into a
     *         CisTaxDoc
     */
    public static MiriFenTaxResponse getTaxResponseAt5Percent(MiriFenTaxRequest vendorSpecificRequest) {


        MiriFenTaxResponse response = new MiriFenTaxResponse();

        // There is one response line per request line, in the same order. A request with no lines
        // gives an empty list.
        List<MiriFenTaxResponseLine> lines = new ArrayList<MiriFenTaxResponseLine>(vendorSpecificRequest.getLines().size());
        response.setLines(lines);

        for (MiriFenTaxRequestLine rLine : vendorSpecificRequest.getLines()) {
            MiriFenTaxResponseLine line = new MiriFenTaxResponseLine();

            line.setId(rLine.getId());

            line.setJurisdiction("FEDERAL");
            line.setLevel("FEDERAL");

            BigDecimal itemAmount = rLine.getRetailCostPerItem();
            // A null quantity or unit price throws NullPointerException here.
            BigDecimal lineAmount = rLine.getRetailCostPerItem().multiply(BigDecimal.valueOf(rLine.getQuantity()));

            // Note tax rate is not applied to shipping cost
            BigDecimal itemAmountTax = itemAmount.multiply(BigDecimal.valueOf(0.05));
            // Nothing is rounded: 20.00 × 0.05 gives 1.0000, the price's scale plus two, since
            // BigDecimal.valueOf(0.05) has scale 2.
            BigDecimal lineAmountTax = lineAmount.multiply(BigDecimal.valueOf(0.05));

            line.setTaxPerItem(itemAmountTax);
            line.setTaxLineItemTotal(lineAmountTax);

            lines.add(line);
        }

        return response;
    }

    /**
     * Returns null when the order has no vendor parameters or no entry for the name.
     */
    private static String getMiriFenSpecificProperty(String propName, CisOrder cisOrder) {
        AnnotationHashMap map = cisOrder.getVendorParameters();
        if ((map != null) && (map.getMap() != null)) {
            return map.getMap().get(propName);
        } else {
            return null;
        }
    }
}
