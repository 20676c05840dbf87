/*
 * Carries the per-line vendor tax results, each converted into one CisTaxDoc line.
 */
package com.mirifen.model;

import java.util.List;

public class MiriFenTaxResponse {

    private List<MiriFenTaxResponseLine> lines;

    public List<MiriFenTaxResponseLine> getLines() {
        return lines;
    }

    public void setLines(List<MiriFenTaxResponseLine> lines) {
        this.lines = lines;
    }

}
