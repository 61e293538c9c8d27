/*
 * Holds the order id the order server returned for one payment.
 */
package com.obtalor.PaymentSdkV2.model;

public class OrderItem {
    public String orderId;
}
