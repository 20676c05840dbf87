/* Stand-in for the CIS platform (the host of this extension), written from the extension's callers. */
package com.calvitro.cis.api.executor;

/**
 * A platform model handed to an executor.
 */
public class ServiceMethodRequest<T> {

	private final T model;

	public ServiceMethodRequest(final T model) {
		this.model = model;
	}

	public static <T> ServiceMethodRequest<T> create(final T model) {
		return new ServiceMethodRequest<T>(model);
	}

	public T getModel() {
		return model;
	}
}
