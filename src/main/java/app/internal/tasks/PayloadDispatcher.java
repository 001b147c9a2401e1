/*
 * A single callback object that stands in for many single-method listener interfaces. Each
 * instance carries an immutable kind code and a payload. The interface method that gets called
 * decides what is done, and for apply, b, c, d and g the kind picks the branch and the type the
 * payload is cast to. The work covers a gzip JSON POST over HttpURLConnection, grouping cursor
 * rows into a map, forwarding values to Player.c_2 callbacks, task-completion actions, billing
 * results and a display refresh-rate update. Only the two fields are shared between calls, so a
 * caller must pair each kind with a payload of the matching type.
 */
package app.internal.tasks;

import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.view.Display;

import billing.BillingManager;

import com.google.android.exoplayer2.util.Util;
import b6.g_2;
import b6.o;

import c6.m_2;

import d4.n_2;

import ea.m0_2;
import ea.o0_2;

import h4.a0_2;
import h4.g0_2;
import h4.l_2;
import h4.n0_2;
import com.google.android.exoplayer2.Player;

import j5.z_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import k4.h_2;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import app.codec2.i_2;

import p3.p_2;

import w3.s_2;

import y4.q_2;

import y5.k_2;

/** Callback shared by several listener interfaces; {@code kind} selects what each call does with {@code payload}. */
public final class PayloadDispatcher implements Task, p_2.c_2, e4.b_2.a_2, n_2.a_2, o.a_2, g_2, m4.a_2.d_2, q_2.f_2, z_2.a_2, h_2.a_2,
        m_2.b_2.a_2, y9.a_2.a_3, com.google.android.gms.tasks.OnCompleteListener, q7.h_2, i_2 {
    /**
     * Read only by the switches in apply, b, c, d and g; the other callbacks ignore it, and a kind
     * without its own case falls to that method's default branch.
     */
    public final int kind;
    /**
     * The type depends on the method called and on kind; a payload of the wrong type fails with
     * ClassCastException at the cast.
     */
    public final Object payload;

    public PayloadDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void a(y9.b_2 provider) {
        // The provider's value is cast to e9.a_2 and handed to set on componentProxy.b, so
        // provider.get() runs once on each callback.
        e9.b_2 componentProxy = (e9.b_2) payload;
        componentProxy.getClass();
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        componentProxy.b.set((e9.a_2) provider.get());
    }

    /**
     * Passes the stored payload, which must be an Exception, to e on the incoming object.
     */
    @Override
    public final void accept(Object obj) {
        ((l4.h_2.a_2) obj).e(((Exception) payload));
    }

    @Override
    public final Object apply(Object obj) {
        // Checked exceptions from either branch, such as IOException from the response read, are
        // caught below and rethrown without being declared.
        try {
            switch (kind) {
                case 2: {
                    // Kind 2 POSTs request.b as gzipped JSON to request.a and turns the outcome
                    // into a b_3 of status code, optional redirect URL and a long value.
                    u3.b_2 transportBackend = (u3.b_2) payload;
                    u3.b_2.a_2 request = (u3.b_2.a_2) obj;
                    transportBackend.getClass();
                    URL url = request.a;
                    String tag = a4.a_2.c("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30 s, while the read timeout comes from the
                    // backend's g field.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(transportBackend.g);
                    httpURLConnection.setDoOutput(true);
                    // Automatic redirects are off, so a 301, 302 or 307 reaches the code below and
                    // its Location can be returned to the caller.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.c;
                    // The API key header is sent only when the request carries a key.
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    try {
                        // The nested blocks close the gzip stream before the raw stream and attach
                        // close failures as suppressed, so the first error is the one that
                        // propagates; closing the gzip stream also writes its trailer before the
                        // response is read.
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                transportBackend.a.a(new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)), request.b);
                            } catch (Throwable th4) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable th5) {
                                    th4.addSuppressed(th5);
                                }
                                throw th4;
                            }
                            gZIPOutputStream.close();
                        } catch (Throwable th6) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable th7) {
                                    th6.addSuppressed(th7);
                                }
                            }
                            throw th6;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        a4.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new u3.b_2.b_3(500, null, 0L);
                    } catch (r9.b_2 | IOException e) {
                        a4.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new u3.b_2.b_3(400, null, 0L);
                    }
                    // An IOException here is not caught by the catches above and leaves through
                    // the outer catch.
                    int responseCode = httpURLConnection.getResponseCode();
                    String tag2 = a4.a_2.c("CctTransportBackend");
                    if (Log.isLoggable(tag2, 4)) {
                        Log.i(tag2, String.format("Status Code: %d", responseCode));
                    }
                    a4.a_2.a(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    a4.a_2.a(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // Example: 302 returns 302 with the Location URL, 404 returns 404 with a null
                    // URL and 0, and only 200 goes on to read the body.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new u3.b_2.b_3(responseCode, null, 0L);
                        }
                        InputStream inputStream = httpURLConnection.getInputStream();
                        u3.b_2.b_3 response;
                        try {
                            // The body is decompressed only when the server labels it gzip;
                            // otherwise it is read as it comes.
                            InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                            try {
                                response = new u3.b_2.b_3(responseCode, null, v3.n_2.a(new BufferedReader(new InputStreamReader(gZIPInputStream))).a);
                            } catch (Throwable th2) {
                                if (gZIPInputStream != null) {
                                    try {
                                        gZIPInputStream.close();
                                    } catch (Throwable th3) {
                                        th2.addSuppressed(th3);
                                    }
                                }
                                throw th2;
                            }
                            if (gZIPInputStream != null) {
                                gZIPInputStream.close();
                            }
                        } catch (Throwable th8) {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable th9) {
                                    th8.addSuppressed(th9);
                                }
                            }
                            throw th8;
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        return response;
                    }
                    // If constructing the URL from the Location header fails, the exception leaves
                    // through the outer catch.
                    return new u3.b_2.b_3(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                }
                default: {
                    // The default kind adds cursor rows to the payload map, keyed by the long in
                    // column 0, and creates each key's HashSet the first time that key is seen.
                    // Example: rows (7,a,b), (7,c,d) and (9,e,f) give key 7 two entries and key 9
                    // one. An empty cursor leaves the map unchanged, and the result is always
                    // null.
                    Map map = (Map) payload;
                    Cursor cursor = (Cursor) obj;
                    t3.b_2 storeConstant = n_2.X;
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(j));
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(j), set);
                        }
                        set.add(new n_2.b_2(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Lets a checked exception leave apply, which declares none, as the same Throwable.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void b(Object obj) {
        // Kind picks which Player.c_2 method receives the payload; any kind without a case goes to
        // c.
        switch (kind) {
            case 10: {
                int m0 = a0_2.m0;
                ((Player.c_2) obj).k0(((n0_2) payload));
                return;
            }
            case 11: {
                int m0 = a0_2.m0;
                ((Player.c_2) obj).m0(((k_2) payload));
                return;
            }
            case 12:
                a0_2.b_2 componentListener = (a0_2.b_2) payload;
                ((Player.c_2) obj).k0(componentListener.this$0.O);
                return;
            case 13:
                ((Player.c_2) obj).l(((z4.a_2) payload));
                return;
            case 14:
                ((Player.c_2) obj).O(((l_2) payload));
                return;
            case 15:
                ((Player.c_2) obj).x(((o5.c_2) payload));
                return;
            default:
                ((Player.c_2) obj).c(((c6.q_2) payload));
                return;
        }
    }

    @Override
    public final void c(com.google.android.gms.tasks.Task task) {
        // The completed task is not inspected; only kind decides the action.
        switch (kind) {
            case 24:
                m0_2.a(((Intent) payload));
                return;
            case 25:
                o0_2.a_2 bindRequest = (o0_2.a_2) payload;
                int i = ea.n0_2.b;
                bindRequest.b.c(null);
                return;
            default:
                ((ScheduledFuture) payload).cancel(false);
                return;
        }
    }

    @Override
    public final Object d() {
        // Kinds 3 and 5 return the result of a payload method, while kind 4 and the default do
        // their work and return null.
        switch (kind) {
            case 3:
                return ((d4.d_2) payload).e();
            case 4:
                ((c4.j_2) payload).i.d();
                return null;
            case 5:
                return ((d4.c_2) payload).g();
            default:
                c4.l_2 holder = (c4.l_2) payload;
                // Every item from holder.b.s() is passed to holder.c.a with the value 1.
                for (s_2 item : holder.b.s()) {
                    holder.c.a(item, 1);
                }
                return null;
        }
    }

    @Override
    public final long e(long j) {
        m4.q_2 metadata = (m4.q_2) payload;
        // Example: j = 2,000,000 and metadata.e = 44,100 give 88,200, which is handed to Util.i
        // with 0 and metadata.j − 1. The product is formed before the division, so j × e must fit
        // in a long.
        return Util.i((j * metadata.e) / 1000000, 0L, metadata.j - 1);
    }

    @Override
    public final int f(Object obj) {
        Pattern pattern = q_2.a;
        try {
            // Returns 1 when c accepts the payload and 0 when it does not; q_2.b_2 maps to −1,
            // while any other exception propagates.
            return ((y4.m_2) obj).c((g0_2) payload) ? 1 : 0;
        } catch (q_2.b_2 unused) {
            return -1;
        }
    }

    @Override
    public final com.google.android.gms.tasks.Task g(Object obj) {
        switch (kind) {
            // Kind 27 starts two ConfigContainer tasks, from remoteConfig.d and remoteConfig.e_3,
            // joins them with Tasks.g and continues with ua.a_2, which receives both tasks, on
            // remoteConfig.c.
            case 27:
                com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = (com.google.firebase.remoteconfig.FirebaseRemoteConfig) payload;
                com.google.android.gms.tasks.Task<com.google.firebase.remoteconfig.internal.ConfigContainer> task1 = remoteConfig.d.b();
                com.google.android.gms.tasks.Task<com.google.firebase.remoteconfig.internal.ConfigContainer> task2 = remoteConfig.e_3.b();
                return com.google.android.gms.tasks.Tasks.g(task1, task2).g(remoteConfig.c, new ua.a_2(remoteConfig, task1, task2));
            default:
                int[] codes = com.google.firebase.remoteconfig.internal.a_2.j;
                // Other kinds return an already completed task that holds the payload; obj is
                // ignored.
                return com.google.android.gms.tasks.Tasks.forResult(((com.google.firebase.remoteconfig.internal.a_2.a_3) payload));
        }
    }

    public final void h(Display display) {
        m_2 releaseHelper = (m_2) payload;
        releaseHelper.getClass();
        // This sentinel stays in both k and l when there is no display.
        long j = -9223372036854775807L;
        if (display != null) {
            // Display.getRefreshRate gives frames per second, so this is nanoseconds per frame.
            // Example: at 60 Hz, k = 16,666,666 and l = 80% of it = 13,333,332.
            long refreshRate = (long) (1.0E9d / display.getRefreshRate());
            releaseHelper.k = refreshRate;
            j = (refreshRate * 80) / 100;
        } else {
            com.google.android.exoplayer2.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            releaseHelper.k = -9223372036854775807L;
        }
        releaseHelper.l = j;
    }

    @Override
    public final void onPurchasesUpdated(p1.e result, List list) {
        BillingManager billingManager = (BillingManager) payload;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // Code 0 delivers the purchases and code 1 reports a cancel; every other code reports an
        // error and is logged. With no listener set, nothing is notified, though other codes are
        // still logged.
        int i = result.a;
        if (i == 0) {
            BillingManager.BillingListener billingListener = billingManager.listener;
            if (billingListener != null) {
                if (list == null) {
                    // Swaps a null list for an empty one, so onPurchasesReceived never gets null.
                    list = EmptyList.INSTANCE;
                }
                billingListener.onPurchasesReceived(list);
            }
            return;
        }
        if (i != 1) {
            BillingManager.BillingListener billingListener2 = billingManager.listener;
            if (billingListener2 != null) {
                billingListener2.onPurchaseError();
            }
            Logger.log("BillingManager", "onPurchasesUpdated: resultCode=" + i);
            return;
        }
        BillingManager.BillingListener billingListener3 = billingManager.listener;
        if (billingListener3 != null) {
            billingListener3.onPurchaseCanceled();
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is required, and
        // the erased cast lets the original exception propagate unchanged. The method never
        // returns normally; the caller's throw exists only for flow analysis.
        throw (T) thrown;
    }
}
