// Stand-in for an AppLovin MAX reward. With no dashboard behind the stand-in, every reward is the
// default one: an empty label and an amount of 0.
package com.applovin.mediation;

public class MaxReward {

    public static final String DEFAULT_LABEL = "";
    public static final int DEFAULT_AMOUNT = 0;

    public String getLabel() {
        return DEFAULT_LABEL;
    }

    public int getAmount() {
        return DEFAULT_AMOUNT;
    }
}
