// Stand-in for the Chartboost SDK's ad (an ad service, not served here): a value.
package com.chartboost.sdk.ads;

public interface Ad {
}
