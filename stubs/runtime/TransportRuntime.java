// Stand-in for a data transport's runtime (not served here). Its uploader has no backend to send to
// here, and its callers show nothing of what an upload does, so upload's body is empty.
package runtime;

public class TransportRuntime {

    public static class Uploader {
        public void upload(TransportContext context, int attemptNumber) {
        }
    }

    private static final TransportRuntime instance = new TransportRuntime();

    public Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return instance;
    }
}
