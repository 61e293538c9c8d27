/*
 * Names the ad kinds a bidder is asked about, loads and shows.
 */
package com.games.gp.sdks.ad.models;

/** The ad placements: interstitial, rewarded video, splash and native template. */
public enum PushType {
    AD, Video, OpenAD, NativeTemplate
}
