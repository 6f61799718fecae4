// Stand-in for the Chartboost SDK's start error (an ad service, not served here): a value.
package com.chartboost.sdk.events;

public class StartError {
}
