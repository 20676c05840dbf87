/*
 * Holds the tax on one line for one jurisdiction and level, as a per-item tax and a line total, in
 * mutable fields with no checks.
 */
package com.mirifen.model;

import java.math.BigDecimal;

public class MiriFenTaxResponseLine {

    private String id;

    private String jurisdiction;

    private String level;

    private BigDecimal taxPerItem;

    /**
     * Set independently of taxPerItem. Nothing here keeps it equal to the per-item tax times a
     * quantity, and this class holds no quantity.
     */
    private BigDecimal taxLineItemTotal;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJurisdiction() {
        return jurisdiction;
    }

    public void setJurisdiction(String jurisdiction) {
        this.jurisdiction = jurisdiction;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public BigDecimal getTaxPerItem() {
        return taxPerItem;
    }

    public void setTaxPerItem(BigDecimal taxPerItem) {
        this.taxPerItem = taxPerItem;
    }

    public BigDecimal getTaxLineItemTotal() {
        return taxLineItemTotal;
    }

    public void setTaxLineItemTotal(BigDecimal taxLineItemTotal) {
        this.taxLineItemTotal = taxLineItemTotal;
    }
}
