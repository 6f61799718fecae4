// Stand-in for an intent handler of a messaging SDK in the app (not served here).
package messaging;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
