/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.payment.exception;

public enum PaymentServiceExceptionCodes {
	CARD_ACCOUNTNUMBER_INVALID, SIGNATURE_VERIFICATION_FAILED
}
