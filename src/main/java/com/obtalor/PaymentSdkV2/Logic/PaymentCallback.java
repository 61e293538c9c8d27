/*
 * Hands a payment step's result code, message and data back to the game.
 */
package com.obtalor.PaymentSdkV2.Logic;

/** Result codes: 100 success, 101 failure, 102 cancelled. */
public interface PaymentCallback {
    void onCallback(int code, String msg, String data);
}
