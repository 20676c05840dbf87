/*
 * Holds one line of a tax request: an id, a description, a quantity, tax and product codes, and a
 * unit price, each mutable with no checks.
 */
package com.mirifen.model;

import java.math.BigDecimal;

public class MiriFenTaxRequestLine {

    /**
     * Text, while CisLineItem's id is an Integer.
     */
    private String id;

    private String description;

    private Integer quantity;

    private String taxCode;

    private String productCode;

    /**
     * The price of one unit. The line's count is in quantity, which may be null because it is an
     * Integer.
     */
    private BigDecimal retailCostPerItem;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public BigDecimal getRetailCostPerItem() {
        return retailCostPerItem;
    }

    public void setRetailCostPerItem(BigDecimal retailCostPerItem) {
        this.retailCostPerItem = retailCostPerItem;
    }
}
