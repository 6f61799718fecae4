// Stand-in for a Chartboost SDK internal (an ad service, not served here): a value.
package com.chartboost.sdk.impl;

public class r5_2 {
}
