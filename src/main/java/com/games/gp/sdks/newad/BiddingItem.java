/*
 * Pairs an ad type with a unit id for one load and show.
 */
package com.games.gp.sdks.newad;

import com.games.gp.sdks.ad.models.PushType;

/** One ad slot that a bidder loads and shows. */
public class BiddingItem {
    public PushType type;
    /** The bidder's unit (seat) id for this slot. */
    public String appUnit;
}
