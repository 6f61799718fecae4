/*
 * Uses the same deferred-call scheme with three slots: each constructor fixes a tag in c and
 * stores the target in d and two arguments in e and f, and run casts them back and makes the
 * matching call. Tags run from 0 to 8, and the default branch serves tag 8, so adding a
 * constructor means adding a case before default. The constructors do not appear in tag order, and
 * the two that take a v_2 and h_2 pair are told apart only by their target type: tag 0 is the
 * audio dispatcher and tag 3 is the video one.
 */
package com.applovin.exoplayer2.b;

import android.content.Context;
import android.content.Intent;

import com.appsflyer.internal.AFb1zSDK;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.impl.r5_2;
import com.chartboost.sdk.impl.s2_2;
import com.chartboost.sdk.impl.s5_2;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class e0_2 implements Runnable {
    /**
     * Chosen by the constructor and fixed, it must agree with the casts in run.
     */
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    public e0_2(g_2.a_2 target, com.applovin.exoplayer2.v_2 first, com.applovin.exoplayer2.c.h_2 second) {
        this.c = 0;
        this.d = target;
        this.e = first;
        this.f = second;
    }

    public e0_2(com.applovin.exoplayer2.d.g_2.a_2 target, com.applovin.exoplayer2.d.g_2 first, Exception second) {
        this.c = 1;
        this.d = target;
        this.e = first;
        this.f = second;
    }

    public e0_2(com.applovin.exoplayer2.h.q_2.a_2 target, com.applovin.exoplayer2.h.q_2 first, com.applovin.exoplayer2.h.m_2 second) {
        this.c = 2;
        this.d = target;
        this.e = first;
        this.f = second;
    }

    public e0_2(com.applovin.exoplayer2.m.n_2.a_2 target, com.applovin.exoplayer2.v_2 first, com.applovin.exoplayer2.c.h_2 second) {
        this.c = 3;
        this.d = target;
        this.e = first;
        this.f = second;
    }

    public e0_2(AFb1zSDK target, Context first, Intent second) {
        this.c = 4;
        this.d = target;
        this.e = first;
        this.f = second;
    }

    public e0_2(AdCallback target, Ad first, String second) {
        this.c = 5;
        this.d = target;
        this.e = first;
        this.f = second;
    }

    public e0_2(s2_2 target, r5_2 first, s5_2 second) {
        this.c = 6;
        this.d = target;
        this.e = first;
        this.f = second;
    }

    public e0_2(BiConsumer target, String first, com.google.firebase.remoteconfig.internal.b_2 second) {
        this.c = 8;
        this.d = target;
        this.e = first;
        this.f = second;
    }

    public e0_2(messaging.IntentTaskService target, Intent first, TaskCompletionSource second) {
        this.c = 7;
        this.d = target;
        this.e = first;
        this.f = second;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                g_2.a_2 eventDispatcher = (g_2.a_2) this.d;
                com.applovin.exoplayer2.v_2 format = (com.applovin.exoplayer2.v_2) this.e;
                com.applovin.exoplayer2.c.h_2 evaluation = (com.applovin.exoplayer2.c.h_2) this.f;
                // g_2.a_2.f forwards the pair to the listener, which first receives the format
                // through the deprecated one-argument callback and then receives it again with the
                // evaluation.
                g_2.a_2.f(eventDispatcher, format, evaluation);
                return;
            case 1:
                com.applovin.exoplayer2.d.g_2.a_2 sessionDispatcher = (com.applovin.exoplayer2.d.g_2.a_2) this.d;
                com.applovin.exoplayer2.d.g_2 sessionListener = (com.applovin.exoplayer2.d.g_2) this.e;
                Exception exception = (Exception) this.f;
                com.applovin.exoplayer2.d.g_2.a_2.a(sessionDispatcher, sessionListener, exception);
                return;
            case 2:
                com.applovin.exoplayer2.h.q_2.a_2 sourceDispatcher = (com.applovin.exoplayer2.h.q_2.a_2) this.d;
                com.applovin.exoplayer2.h.q_2 sourceListener = (com.applovin.exoplayer2.h.q_2) this.e;
                com.applovin.exoplayer2.h.m_2 sourceArgument = (com.applovin.exoplayer2.h.m_2) this.f;
                com.applovin.exoplayer2.h.q_2.a_2.c(sourceDispatcher, sourceListener, sourceArgument);
                return;
            case 3:
                com.applovin.exoplayer2.m.n_2.a_2 videoDispatcher = (com.applovin.exoplayer2.m.n_2.a_2) this.d;
                com.applovin.exoplayer2.v_2 videoFormat = (com.applovin.exoplayer2.v_2) this.e;
                com.applovin.exoplayer2.c.h_2 videoEvaluation = (com.applovin.exoplayer2.c.h_2) this.f;
                com.applovin.exoplayer2.m.n_2.a_2.c(videoDispatcher, videoFormat, videoEvaluation);
                return;
            case 4:
                AFb1zSDK aFb1zSDK = (AFb1zSDK) this.d;
                Context context = (Context) this.e;
                Intent intent = (Intent) this.f;
                AFb1zSDK.a(aFb1zSDK, context, intent);
                return;
            case 5:
                AdCallback adCallback = (AdCallback) this.d;
                Ad ad = (Ad) this.e;
                String adMessage = (String) this.f;
                com.chartboost.sdk.impl.b_2.a(adCallback, ad, adMessage);
                return;
            case 6:
                s2_2.a((s2_2) this.d, (r5_2) this.e, (s5_2) this.f);
                return;
            case 7:
                // The service, the intent and the task source are passed together to process.
                messaging.IntentTaskService.process((messaging.IntentTaskService) this.d, (Intent) this.e, (TaskCompletionSource) this.f);
                return;
            default:
                BiConsumer biConsumer = (BiConsumer) this.d;
                String key = (String) this.e;
                com.google.firebase.remoteconfig.internal.b_2 value = (com.google.firebase.remoteconfig.internal.b_2) this.f;
                // The key and value are handed to the consumer unchanged.
                biConsumer.accept(key, value);
                return;
        }
    }
}
