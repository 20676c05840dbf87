/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Named values that the platform passes on to the vendor.
 */
public class AnnotationHashMap {

	private final Map<String, String> map = new HashMap<String, String>();

	public Map<String, String> getMap() {
		return map;
	}
}
