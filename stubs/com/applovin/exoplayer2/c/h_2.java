// Stand-in for the media player's decoder reuse evaluation inside the AppLovin SDK (not served
// here): a value.
package com.applovin.exoplayer2.c;

public class h_2 {
}
