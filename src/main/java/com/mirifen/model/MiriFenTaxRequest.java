/*
 * Holds the vendor-side tax request built from an order: the ship-from postal code, a list of
 * lines holding each item's id, description, quantity, tax code, product code and unit price, and
 * an optional vendor property copied from the order's vendor parameters.
 */
package com.mirifen.model;

import java.util.List;

public class MiriFenTaxRequest {

    private String shipmentOriginPostalCode;
    private List<MiriFenTaxRequestLine> lines;
    
    private String vendorSpecificProperty;

    public String getShipmentOriginPostalCode() {
        return shipmentOriginPostalCode;
    }

    public void setShipmentOriginPostalCode(String shipmentOriginPostalCode) {
        this.shipmentOriginPostalCode = shipmentOriginPostalCode;
    }
    
    public List<MiriFenTaxRequestLine> getLines() {
        return lines;
    }

    public void setLines(List<MiriFenTaxRequestLine> lines) {
        this.lines = lines;
    }

    public String getVendorSpecificProperty() {
        return vendorSpecificProperty;
    }

    public void setVendorSpecificProperty(String vendorSpecificProperty) {
        this.vendorSpecificProperty = vendorSpecificProperty;
    }
    
}
