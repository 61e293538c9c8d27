package com.obtalor.PaymentSdkV2;

/** The channel's real-name result; this channel has no real-name flow, so nothing fills it. */
public class ChannelRealNameResult {
}
