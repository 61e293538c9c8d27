// Stand-in for the ad service's ad request (the ad service is not part of this project).
package com.bridetra.alone.ssp.entity;

public class ViewEntity {
    private int type;
    private int direction;
    private int seatId;

    public void setType(int type) {
        this.type = type;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setSeatId(int seatId) {
        this.seatId = seatId;
    }
}
