// Stand-in for the media player's media load data inside the AppLovin SDK (not served here): a
// value.
package com.applovin.exoplayer2.h;

public class m_2 {
}
