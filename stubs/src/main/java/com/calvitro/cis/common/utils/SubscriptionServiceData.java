/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.common.utils;

/**
 * The host's data of the subscription that an executor serves. The extension only holds it.
 */
public class SubscriptionServiceData {
}
