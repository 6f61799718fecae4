/*
 * Packages one of seventeen two-object actions as a Runnable, so the action can be run later by
 * whatever thread executes it. Each constructor records a fixed tag in c, its target in d and its
 * argument in e; run switches on the tag, casts both slots back to that constructor's parameter
 * types and performs the matching call. Tags run from 0 to 16 and the default branch stands for
 * 16, so a new constructor needs both a fresh tag and its own case placed before default.
 * Constructors that share a target type, such as the three video-dispatcher ones, are told apart
 * only by the declared type of the argument at compile time.
 */
package com.applovin.exoplayer2.b;

import android.app.job.JobParameters;
import android.content.Intent;
import android.os.StrictMode;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;
import com.chartboost.sdk.impl.d5_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.concurrent.c_2;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class d0_2 implements Runnable {
    /**
     * Selects the branch of run. It is set once by the constructor and never changed, so the casts
     * in run match what was stored.
     */
    public final int c;
    public final Object d;
    public final Object e;

    /**
     * Tag 0 reaches g_2.a_2.g, which passes the decoder name to the dispatcher's listener.
     */
    public d0_2(g_2.a_2 target, String argument) {
        this.c = 0;
        this.d = target;
        this.e = argument;
    }

    public d0_2(com.applovin.exoplayer2.m.n_2.a_2 target, Exception argument) {
        this.c = 3;
        this.d = target;
        this.e = argument;
    }

    public d0_2(StartCallback target, StartError argument) {
        this.c = 5;
        this.d = target;
        this.e = argument;
    }

    public d0_2(com.applovin.exoplayer2.l.w_2 target, com.applovin.exoplayer2.l.w_2.b_2 argument) {
        this.c = 1;
        this.d = target;
        this.e = argument;
    }

    public d0_2(sender.ReportSender target, CountDownLatch argument) {
        this.c = 12;
        this.d = target;
        this.e = argument;
    }

    public d0_2(JobInfoSchedulerService target, JobParameters argument) {
        this.c = 6;
        this.d = target;
        this.e = argument;
    }

    public d0_2(components.SettableProvider target, inject.Provider argument) {
        this.c = 7;
        this.d = target;
        this.e = argument;
    }

    public d0_2(components.LazyProviderSet target, inject.Provider argument) {
        this.c = 8;
        this.d = target;
        this.e = argument;
    }

    public d0_2(com.applovin.exoplayer2.m.n_2.a_2 target, com.applovin.exoplayer2.m.o_2 argument) {
        this.c = 4;
        this.d = target;
        this.e = argument;
    }

    public d0_2(com.applovin.exoplayer2.m.n_2.a_2 target, String argument) {
        this.c = 2;
        this.d = target;
        this.e = argument;
    }

    public d0_2(Map.Entry target, events.Event argument) {
        this.c = 9;
        this.d = target;
        this.e = argument;
    }

    public d0_2(com.google.firebase.concurrent.a_2 target, Runnable argument) {
        this.c = 10;
        this.d = target;
        this.e = argument;
    }

    public d0_2(Callable target, com.google.firebase.concurrent.c_2.b_2 argument) {
        this.c = 11;
        this.d = target;
        this.e = argument;
    }

    public d0_2(com.ironsource.mediationsdk.testSuite.e.b_2 target, String argument) {
        this.c = 16;
        this.d = target;
        this.e = argument;
    }

    public d0_2(com.ironsource.mediationsdk.testSuite.a_2 target, TestSuiteActivity argument) {
        this.c = 15;
        this.d = target;
        this.e = argument;
    }

    public d0_2(messaging.IntentHandler target, Intent argument) {
        this.c = 13;
        this.d = target;
        this.e = argument;
    }

    public d0_2(com.google.firebase.messaging.f_2 target, TaskCompletionSource argument) {
        this.c = 14;
        this.d = target;
        this.e = argument;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                g_2.a_2 eventDispatcher = (g_2.a_2) this.d;
                String decoderName = (String) this.e;
                // Goes through the static bridge because the dispatcher method it ends up calling
                // is private.
                g_2.a_2.g(eventDispatcher, decoderName);
                return;
            case 1:
                com.applovin.exoplayer2.l.w_2.a((com.applovin.exoplayer2.l.w_2) this.d,
                        (com.applovin.exoplayer2.l.w_2.b_2) this.e);
                return;
            case 2:
                com.applovin.exoplayer2.m.n_2.a_2 videoDispatcher = (com.applovin.exoplayer2.m.n_2.a_2) this.d;
                String videoDecoderName = (String) this.e;
                com.applovin.exoplayer2.m.n_2.a_2.f(videoDispatcher, videoDecoderName);
                return;
            case 3:
                com.applovin.exoplayer2.m.n_2.a_2 errorDispatcher = (com.applovin.exoplayer2.m.n_2.a_2) this.d;
                Exception exception = (Exception) this.e;
                com.applovin.exoplayer2.m.n_2.a_2.a(errorDispatcher, exception);
                return;
            case 4:
                com.applovin.exoplayer2.m.n_2.a_2 sizeDispatcher = (com.applovin.exoplayer2.m.n_2.a_2) this.d;
                com.applovin.exoplayer2.m.o_2 videoArgument = (com.applovin.exoplayer2.m.o_2) this.e;
                com.applovin.exoplayer2.m.n_2.a_2.h(sizeDispatcher, videoArgument);
                return;
            case 5:
                StartCallback startCallback = (StartCallback) this.d;
                StartError startError = (StartError) this.e;
                d5_2.a(startCallback, startError);
                return;
            case 6:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.d;
                JobParameters jobParameters = (JobParameters) this.e;
                // Reports the job as finished without asking for it to be rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 7:
                components.SettableProvider settableProvider = (components.SettableProvider) this.d;
                inject.Provider newProvider = (inject.Provider) this.e;
                // A provider can be set only once: as soon as delegate differs from
                // EMPTY_PROVIDER, any later call throws.
                if (settableProvider.delegate != components.SettableProvider.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                inject.Deferred.DeferredHandler deferredHandler;
                // The handler and the delegate are swapped under the provider's own lock, so code
                // synchronized on it sees either the old pair or the new one.
                synchronized (settableProvider) {
                    deferredHandler = settableProvider.handler;
                    settableProvider.handler = null;
                    settableProvider.delegate = newProvider;
                }
                // The saved handler receives the new provider after the lock is released, so its
                // work does not run while the lock is held.
                deferredHandler.handle(newProvider);
                return;
            case 8:
                components.LazyProviderSet providerSet = (components.LazyProviderSet) this.d;
                inject.Provider pendingProvider = (inject.Provider) this.e;
                synchronized (providerSet) {
                    // A null values set means results are not being collected yet, so the provider
                    // is queued in pending. Otherwise it is resolved at once with get() and its
                    // value added, still under the lock.
                    if (providerSet.values == null) {
                        providerSet.pending.add(pendingProvider);
                    } else {
                        providerSet.values.add(pendingProvider.get());
                    }
                }
                return;
            case 9:
                Map.Entry entry = (Map.Entry) this.d;
                events.Event event = (events.Event) this.e;
                ((events.EventHandler) entry.getKey()).handle(event);
                return;
            case 10:
                com.google.firebase.concurrent.a_2 threadConfig = (com.google.firebase.concurrent.a_2) this.d;
                Runnable runnable = (Runnable) this.e;
                // The priority and, when present, the StrictMode policy are set on the thread that
                // runs this task before the wrapped runnable starts, and they stay in effect on
                // that thread afterwards.
                android.os.Process.setThreadPriority(threadConfig.c);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.d;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 11:
                Callable callable = (Callable) this.d;
                com.google.firebase.concurrent.c_2.b_2 completer = (com.google.firebase.concurrent.c_2.b_2) this.e;
                try {
                    // A normal result completes the completer, and any Exception from call goes to
                    // its failure path instead; Errors propagate out of run.
                    Object call = callable.call();
                    ((c_2.a) completer).a(call);
                    return;
                } catch (Exception callException) {
                    ((c_2.a) completer).b(callException);
                    return;
                }
            case 12:
                sender.ReportSender reportSender = (sender.ReportSender) this.d;
                CountDownLatch countDownLatch = (CountDownLatch) this.e;
                // Only a TransportImpl can be given a priority here. Any other transport throws
                // IllegalArgumentException, and the latch is not counted down.
                transport.Transport<model.Report> reportTransport = reportSender.transport;
                transport.Priority priority = transport.Priority.HIGHEST;
                if (reportTransport instanceof runtime.TransportImpl) {
                    runtime.TransportContext transportContext = ((runtime.TransportImpl) reportTransport).transportContext.withPriority(priority);
                    runtime.TransportRuntime.getInstance().uploader.upload(transportContext, 1);
                    // The latch is released only after the upload call returns, so a thread
                    // waiting on it resumes only once the upload has been requested.
                    countDownLatch.countDown();
                    return;
                }
                throw new IllegalArgumentException("Expected instance of TransportImpl.");
            case 13:
                ((messaging.IntentHandler) this.d).handle((Intent) this.e);
                return;
            case 14:
                com.google.firebase.messaging.f_2 resultSource = (com.google.firebase.messaging.f_2) this.d;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.e;
                // A null source throws NullPointerException before the task source is touched.
                Objects.requireNonNull(resultSource);
                try {
                    // Whatever b returns settles the task source, and an Exception from b marks it
                    // as failed instead.
                    taskCompletionSource.setResult(resultSource.b());
                    return;
                } catch (Exception resultException) {
                    taskCompletionSource.setException(resultException);
                    return;
                }
            case 15:
                com.ironsource.mediationsdk.testSuite.a_2 testSuite = (com.ironsource.mediationsdk.testSuite.a_2) this.d;
                TestSuiteActivity testSuiteActivity = (TestSuiteActivity) this.e;
                com.ironsource.mediationsdk.testSuite.a_2.c(testSuite, testSuiteActivity);
                return;
            // Tag 16 is the only one left, so it is handled here.
            default:
                com.ironsource.mediationsdk.testSuite.e.b_2 testSuiteHandler = (com.ironsource.mediationsdk.testSuite.e.b_2) this.d;
                String testSuiteArgument = (String) this.e;
                com.ironsource.mediationsdk.testSuite.e.b_2.d(testSuiteHandler, testSuiteArgument);
                return;
        }
    }
}
