// Stand-in for a payment service's interface: MainAct only declares a field of it.
package com.osa.ktouchpay;

/** Stand-in: the payment service. */
public interface IMyService {
}
