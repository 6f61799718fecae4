/*
 * Robolectric tests of library code in and around this package. They cover an AAC audio config
 * built and parsed through a_2, audio events sent through g_2.a_2 and a Handler, and the Runnables
 * d0_2, e0_2 and f0_2, which forward a stored call to a target. They also cover ResolvedSetting.
 * Listener interfaces are replaced by a recording Proxy, so each check compares the recorded
 * method names and arguments, in order. Posted work runs when the main Looper's shadow is idled.
 */
package com.applovin.exoplayer2.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;

import app.settings.ResolvedSetting;

import com.applovin.exoplayer2.ai;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.h.q_2;
import com.applovin.exoplayer2.l.x_2;
import com.applovin.exoplayer2.m.n_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.exoplayer2.v_2;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.concurrent.c_2;
import com.google.firebase.messaging.f_2;
import com.google.firebase.remoteconfig.internal.b_2;

import java.lang.reflect.Proxy;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import components.LazyProviderSet;
import components.SettableProvider;
import events.Event;
import events.EventHandler;
import inject.Provider;
import messaging.IntentHandler;
import messaging.IntentTaskService;
import model.Report;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import runtime.TransportContext;
import runtime.TransportImpl;
import runtime.TransportRuntime;
import sender.ReportSender;
import transport.Priority;
import transport.Transport;

/** The library code: AAC config, audio events, deferred calls and ResolvedSetting. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCodeTest {

    /**
     * Narrows each int to a byte, so values above 0x7f, such as 0xf9, can be written as unsigned
     * hex.
     */
    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) result[i] = (byte) values[i];
        return result;
    }

    /**
     * Compares a parsed config's fields a, b and c with the expected sample rate, channel count
     * and codecs string.
     */
    private static void assertConfig(int sampleRate, int channels, String codecs, a_2.a_3 config) {
        assertEquals(sampleRate, config.a);
        assertEquals(channels, config.b);
        assertEquals(codecs, config.c);
    }

    @Test
    public void audioSpecificConfigParsesAndBuilds() throws ai {
        // Building from 2, 4 and 2 gives two bytes. Both parse paths, the byte array and x_2 with
        // the flag true, read them back as 44100 Hz, 2 channels and codecs "2".
        byte[] lowComplexity = a_2.a(2, 4, 2);
        assertArrayEquals(bytes(0x12, 0x10), lowComplexity);
        assertConfig(44100, 2, "2", a_2.a(lowComplexity));
        assertConfig(44100, 2, "2", a_2.a(new x_2(lowComplexity), true));
        // Two more build-and-parse round trips, expected as 96000 Hz with 8 channels and 7350 Hz
        // with 7.
        assertConfig(96000, 8, "1", a_2.a(a_2.a(1, 0, 7)));
        assertConfig(7350, 7, "4", a_2.a(a_2.a(4, 12, 11)));
        // SBR takes the extension's rate and object type; an escaped type and an explicit rate.
        assertConfig(48000, 2, "5", a_2.a(bytes(0x2b, 0x11, 0x88)));
        assertConfig(44100, 2, "42", a_2.a(bytes(0xf9, 0x48, 0x40)));
        assertConfig(12345, 1, "2", a_2.a(bytes(0x17, 0x80, 0x18, 0x1c, 0x88)));
        assertConfig(44100, 2, "17", a_2.a(new x_2(bytes(0x8a, 0x10, 0x00)), true));
    }

    @Test
    public void audioSpecificConfigErrors() {
        // Parsed through x_2 with the flag true, these three inputs throw ai with malformed false;
        // the byte-array parses below throw it with malformed true.
        assertFalse(assertThrows(ai.class, () -> a_2.a(new x_2(bytes(0x42, 0x10)), true)).malformed);
        assertFalse(assertThrows(ai.class, () -> a_2.a(new x_2(bytes(0x8a, 0x10, 0x80)), true)).malformed);
        assertFalse(assertThrows(ai.class, () -> a_2.a(new x_2(bytes(0x8a, 0x10, 0xc0)), true)).malformed);
        assertTrue(assertThrows(ai.class, () -> a_2.a(bytes(0x16, 0x90))).malformed);
        assertTrue(assertThrows(ai.class, () -> a_2.a(bytes(0x17, 0x10))).malformed);
        assertTrue(assertThrows(ai.class, () -> a_2.a(bytes(0x12, 0x40))).malformed);
        // This input fails with the unchecked UnsupportedOperationException, not ai, so a catch of
        // ai alone would not stop it.
        assertThrows(UnsupportedOperationException.class, () -> a_2.a(new x_2(bytes(0x12, 0x00)), true));
    }

    /** A proxy of the given interface that records each call with its arguments. */
    private static <T> T recorder(Class<T> type, List<String> calls) {
        // Appends each call as its method name followed by its arguments in list form, such as
        // "a[1, 2, 3]"; a call without arguments records "[]". The handler returns null, so a
        // recorded method that returns a primitive would throw a NullPointerException.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName() + Arrays.asList(args == null ? new Object[0] : args));
            return null;
        }));
    }

    @Test
    public void audioEventsReachTheListenerThroughTheHandler() {
        List<String> calls = new ArrayList<>();
        // The dispatcher gets a main-Looper Handler and a recording g_2, so the calls below are
        // held until the Looper runs.
        g_2.a_2 dispatcher = new g_2.a_2(new Handler(Looper.getMainLooper()), recorder(g_2.class, calls));
        v_2 format = new v_2() {
            public String toString() { return "format"; }
        };
        h_2 evaluation = new h_2() {
            public String toString() { return "evaluation"; }
        };
        e_2 counters = new e_2() {
            public String toString() { return "counters"; }
        };
        Exception sinkError = new Exception("sink");
        Exception codecError = new Exception("codec");

        dispatcher.a("decoder", 10, 20);
        dispatcher.a(format, evaluation);
        dispatcher.a(30L);
        dispatcher.a(1, 2L, 3L);
        dispatcher.a(counters);
        dispatcher.b(counters);
        dispatcher.a(true);
        dispatcher.a(sinkError);
        dispatcher.b(codecError);
        dispatcher.a("decoder");
        // Nothing reaches the listener before the idle, which shows every call is posted through
        // the Handler.
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        // One dispatcher call can become two listener calls: a(format, evaluation) delivers
        // a[format] and then b[format, evaluation]. Names can also differ between the two sides,
        // as a(true) arrives as a_.
        assertEquals(Arrays.asList("b[decoder, 10, 20]", "a[format]", "b[format, evaluation]", "a[30]", "a[1, 2, 3]",
                "c[counters]", "d[counters]", "a_[true]", "b[" + sinkError + "]", "c[" + codecError + "]",
                "b[decoder]"), calls);

        // With a null Handler and listener the calls are dropped: nothing is posted, so the Looper
        // stays idle.
        g_2.a_2 silent = new g_2.a_2(null, null);
        silent.a("decoder");
        silent.b(counters);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void deferredCallsForwardToTheirTargets() {
        List<String> calls = new ArrayList<>();
        // Each Runnable below runs directly on the test thread, so its forwarded call is recorded
        // at once and in order.
        n_2.a_2 video = new n_2.a_2(recorder(n_2.class, calls));
        Exception error = new Exception("failed");
        o_2 size = new o_2();
        v_2 format = new v_2();
        h_2 evaluation = new h_2();
        m_2 loadData = new m_2();
        StartError startError = new StartError();
        TaskCompletionSource<Void> task = new TaskCompletionSource<>();

        // Built with a string, an exception and an o_2, d0_2 reaches n_2's b, c and a in turn, as
        // the expected list shows.
        new d0_2(video, "decoder").run();
        new d0_2(video, error).run();
        new d0_2(video, size).run();
        new e0_2(video, format, evaluation).run();
        new f0_2(video, "decoder", 1, 2).run();
        // Here the recorded listener is the second argument, and the Runnable gives it the error
        // alone, recorded as a[error].
        new e0_2(new com.applovin.exoplayer2.d.g_2.a_2(), recorder(com.applovin.exoplayer2.d.g_2.class, calls), error).run();
        new e0_2(new q_2.a_2(), recorder(q_2.class, calls), loadData).run();
        new d0_2((StartCallback) started -> calls.add("start " + (started == startError)), startError).run();
        new e0_2((AdCallback) (ad, message) -> calls.add("ad " + message), null, "shown").run();
        new e0_2((BiConsumer<String, b_2>) (key, value) -> calls.add("config " + key), "key", new b_2()).run();
        // An entry with the handler as its key and null as its value is enough for the handler to
        // receive the Event.
        new d0_2(new AbstractMap.SimpleEntry<>((EventHandler) event -> calls.add("event"), null), new Event()).run();
        new d0_2((IntentHandler) intent -> calls.add("intent " + intent.getAction()), new Intent("message")).run();
        new e0_2((IntentTaskService) intent -> calls.add("task " + intent.getAction()), new Intent("work"), task).run();

        // Thirteen entries, one for each run above, in the same order.
        assertEquals(Arrays.asList("b[decoder]", "c[" + error + "]", "a[" + size + "]",
                "a[" + format + ", " + evaluation + "]", "a[decoder, 1, 2]", "a[" + error + "]", "a[" + loadData + "]",
                "start true", "ad shown", "config key", "event", "intent message", "task work"), calls);
        assertTrue(task.complete);
    }

    @Test
    public void deferredCallsKeepTheirOwnLogic() {
        // A provider is set once and handed to the handler waiting for it.
        List<Object> handled = new ArrayList<>();
        SettableProvider settable = new SettableProvider(handled::add);
        Provider<String> provider = () -> "first";
        new d0_2(settable, provider).run();
        assertSame(provider, settable.delegate);
        assertEquals(Arrays.asList(provider), handled);
        // The handler is released after its one call, which is why handled holds a single entry.
        assertNull(settable.handler);

        // A lazy set queues a provider until it is resolved, then takes its value.
        LazyProviderSet set = new LazyProviderSet();
        new d0_2(set, provider).run();
        assertEquals(new HashSet<>(Arrays.asList(provider)), set.pending);
        // Once the set has a values collection it counts as resolved, so the next provider's
        // value, not the provider, is added.
        set.values = new HashSet<>();
        new d0_2(set, (Provider<String>) () -> "second").run();
        assertEquals(new HashSet<>(Arrays.asList("second")), set.values);

        // A thread's priority and policy are set before its task runs.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectCustomSlowCalls().penaltyLog().build();
        int[] priority = {0};
        // The Runnable runs on the test thread, so the priority read inside the task is this
        // thread's own.
        new d0_2(new com.google.firebase.concurrent.a_2(Process.THREAD_PRIORITY_BACKGROUND, policy),
                () -> priority[0] = Process.getThreadPriority(Process.myTid())).run();
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, priority[0]);
        assertEquals(policy.toString(), StrictMode.getThreadPolicy().toString());
        // Resets this thread's StrictMode policy, which the run above replaced, to LAX.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);

        // A callable's result completes its completer, and a task's result its source.
        c_2.a completer = new c_2.a();
        new d0_2(() -> "result", completer).run();
        assertEquals("result", completer.value);
        TaskCompletionSource<Object> task = new TaskCompletionSource<>();
        new d0_2((f_2) () -> "token", task).run();
        assertEquals("token", task.result);

        // A report is uploaded at the highest priority, then the latch counts down.
        TransportContext[] uploaded = {null};
        // Swaps in an uploader that keeps the context handed to it, for the checks below.
        TransportRuntime.getInstance().uploader = new TransportRuntime.Uploader() {
            @Override
            public void upload(TransportContext context, int attemptNumber) {
                uploaded[0] = context;
            }
        };
        CountDownLatch latch = new CountDownLatch(1);
        // The latch starts at 1; after run, the upload must have been at Priority.HIGHEST and the
        // latch must be at 0.
        new d0_2(new ReportSender(new TransportImpl<>(new TransportContext(null))), latch).run();
        assertEquals(Priority.HIGHEST, uploaded[0].priority);
        assertEquals(0, latch.getCount());

        // A finished job is reported to the scheduler.
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        new d0_2(service, (JobParameters) null).run();
        assertTrue(shadowOf(service).getIsJobFinished());
    }

    @Test
    public void deferredCallErrorPaths() {
        SettableProvider settable = new SettableProvider(provider -> { });
        new d0_2(settable, (Provider<String>) () -> "first").run();
        // A second set on the same SettableProvider throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new d0_2(settable, (Provider<String>) () -> "second").run());

        CountDownLatch latch = new CountDownLatch(1);
        // A Transport that is not a TransportImpl is refused with IllegalArgumentException, and
        // the latch stays at 1, so it was not counted down on that path.
        assertThrows(IllegalArgumentException.class,
                () -> new d0_2(new ReportSender(new Transport<Report>() { }), latch).run());
        assertEquals(1, latch.getCount());

        Exception failure = new Exception("failed");
        c_2.a completer = new c_2.a();
        // A callable that throws leaves that same exception instance in the completer.
        new d0_2(() -> {
            throw failure;
        }, completer).run();
        assertSame(failure, completer.exception);
        TaskCompletionSource<Object> task = new TaskCompletionSource<>();
        new d0_2((f_2) () -> {
            throw failure;
        }, task).run();
        assertSame(failure, task.exception);
        // On failure the source holds the exception and no result.
        assertNull(task.result);
    }

    @Test
    public void resolvedSettingHoldsTheValueResolvedForUnityScar() {
        assertEquals("enabled", new ResolvedSetting("enabled").resolvedValue);
    }
}
