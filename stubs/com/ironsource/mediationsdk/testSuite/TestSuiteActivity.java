// Stand-in for the ironSource SDK's test suite screen (an ad service, not served here).
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

public class TestSuiteActivity extends Activity {
}
