// Stand-in for a messaging SDK's intent service (not served here): handles an intent, then
// completes its task.
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public interface IntentTaskService extends IntentHandler {

    static void process(IntentTaskService service, Intent intent, TaskCompletionSource<Void> task) {
        try {
            service.handle(intent);
        } finally {
            task.setResult(null);
        }
    }
}
