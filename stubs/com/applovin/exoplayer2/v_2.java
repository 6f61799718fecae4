// Stand-in for the media player's media format inside the AppLovin SDK (not served here): a value.
package com.applovin.exoplayer2;

public class v_2 {
}
