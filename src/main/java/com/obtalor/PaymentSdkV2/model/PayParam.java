/*
 * Holds one item's channel id, price and name as sent to the order server.
 */
package com.obtalor.PaymentSdkV2.model;

public class PayParam {
    /** The item's id on the channel. */
    public String platId;
    public int price;
    public String chargeName;
}
