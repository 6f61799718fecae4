// Stand-in for the media player's video size inside the AppLovin SDK (not served here): a value.
package com.applovin.exoplayer2.m;

public class o_2 {
}
