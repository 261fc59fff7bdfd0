/*
 * Robolectric tests of helper classes in app.bridge, each building objects directly and checking
 * what can be observed: log entries, binder codes sent, the objects returned, and the evaluated
 * JavaScript. Recorder is a Binder that records each transaction code and answers with success, so
 * proxy tests can assert the exact sequence of codes sent. The tests cover marker logging,
 * listener proxies and a native callback, provider and executor factories, code filters, a
 * dimension value type, an offset input, crash handler chaining, a web message bridge and a remote
 * asset fetch timeout.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.SystemClock;
import android.webkit.WebView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The app's ads SDK internals, run on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsBridgeTest {
    /**
     * The Robolectric application, used as the context for the WebView, the factory and the cache.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    static class Recorder extends Binder {
        final List<Integer> codes = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            codes.add(code);
            // Writing no exception lets a proxy that reads the reply treat the call as successful.
            reply.writeNoException();
            return true;
        }
    }

    @Test
    public void requestLogLogsOnFinishAndThenRefusesMarkers() {
        RequestLog log = new RequestLog();
        log.addMarker("queued", 1);
        SystemClock.sleep(5);
        log.addMarker("done", 2);
        log.finish("GET /ad");
        assertEquals(3, ShadowLog.getLogsForTag("AdsNetwork").size());
        assertThrows(IllegalStateException.class, () -> log.addMarker("late", 3));
    }

    @Test
    public void proxiesAndNativeCallbackSendTheirCodes() throws Exception {
        // One recorder is shared by every proxy, so its list holds all codes across them in call
        // order.
        Recorder adapter = new Recorder();
        MediationAdapterListenerProxy listener = new MediationAdapterListenerProxy(adapter);
        listener.notifyAdLoaded();
        listener.notifyAdFailedToLoad(3);
        new RewardedVideoListenerProxy(adapter).notifyFailure(2);
        new RewardedVideoListenerProxy(adapter).notifyVideoEnded();
        // The adapter holder wraps the listener, so codes the callback forwards also land in the
        // recorder.
        NativeCallbackImpl callback = new NativeCallbackImpl(new NativeCallbackImpl.MapperHolder(),
                new NativeCallbackImpl.AdapterHolder(listener));
        // Transaction 1 carries a binder, 2 a string, and 3 and 4 a parcelable. The callback must
        // handle 1 to 3 and return false for 4.
        for (int code = 1; code <= 4; code++) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
            if (code == 1) {
                data.writeStrongBinder(new Binder());
            } else if (code == 2) {
                data.writeString("no fill");
            } else {
                data.writeTypedObject(new EventParcel(), 0);
            }
            assertEquals(code != 4, callback.transact(code, data, reply, 0));
        }
        // Transaction 1 must leave a UnifiedNativeAdMapperProxy in the mapper holder.
        assertTrue(callback.mapperHolder.mapper instanceof UnifiedNativeAdMapperProxy);
        // The whole sequence, order included, from the direct proxy calls and the callback's
        // transactions.
        assertEquals(Arrays.asList(1, 3, 7, 8, 1, 22, 23), adapter.codes);
    }

    @Test
    public void factoriesBuildWhatTheyName() throws Exception {
        // With a null argument and 0, the factory gives a future provider on the shared background
        // executor whose task finishes within a second with a DefaultSignal.
        FutureProviderFactory source = (FutureProviderFactory) new ProviderFactory(null, 0).get();
        assertSame(AdExecutors.background, source.executor);
        assertTrue(source.getTask().get(1, TimeUnit.SECONDS) instanceof DefaultSignal);
        ThreadFactory named = runnable -> new Thread(runnable, "named");
        // With a thread factory supplier and 7, it gives a scheduled executor whose threads come
        // from that factory, shown by the thread name; it is shut down so the thread does not
        // linger.
        ScheduledExecutorService scheduled = (ScheduledExecutorService) new ProviderFactory(() -> named, 7).get();
        assertEquals("named", scheduled.submit(() -> Thread.currentThread().getName()).get(1, TimeUnit.SECONDS));
        scheduled.shutdown();
        // Wrapping a set factory of that one source gives a collector on the background executor
        // whose sources are exactly that one.
        SignalCollector collector = (SignalCollector) new ExecutorSetFactory<Object>(null,
                (InstanceProvider) new SetFactory<>(() -> source)).get();
        assertSame(AdExecutors.background, collector.executor);
        assertEquals(Collections.singleton(source), collector.sources);
        ContextDependency dependency = new ContextDependency() {
        };
        // Both supplied objects must be passed through as the same instances.
        AppContextComponent component = new AppContextFactory(() -> context, () -> dependency).get();
        assertSame(context, component.context);
        assertSame(dependency, component.dependency);
    }

    @Test
    public void codeFiltersAndDimensions() {
        // Boundaries: the three-code filter accepts 2 and rejects 3; the four-code filter accepts
        // 3 and rejects 4 and -1.
        assertTrue(ThreeCodeFilter.INSTANCE.isAllowedCode(2));
        assertFalse(ThreeCodeFilter.INSTANCE.isAllowedCode(3));
        assertTrue(FourCodeFilter.INSTANCE.isAllowedCode(3));
        assertFalse(FourCodeFilter.INSTANCE.isAllowedCode(4));
        assertFalse(FourCodeFilter.INSTANCE.isAllowedCode(-1));
        // Equality and hash code depend on all four values, and swapping width and height gives a
        // different value.
        ScaledDimensions dims = new ScaledDimensions(640, 480, 1024, 1.5f);
        assertEquals(dims, new ScaledDimensions(640, 480, 1024, 1.5f));
        assertEquals(dims.hashCode(), new ScaledDimensions(640, 480, 1024, 1.5f).hashCode());
        assertNotEquals(dims, new ScaledDimensions(640, 480, 1024, 2f));
        assertNotEquals(dims, new ScaledDimensions(480, 640, 1024, 1.5f));
    }

    @Test
    public void offsetInputPositionsAreLessTheBase() {
        // The proxy input answers 100 for getLength and 25 for every other method, so both
        // positions are 25.
        ExtractorInput input = (ExtractorInput) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ExtractorInput.class}, (proxy, method, args) -> method.getName().equals("getLength") ? 100L : 25L);
        // A base of 10 gives positions 25 - 10 = 15 and length 100 - 10 = 90; a base of 26, beyond
        // position 25, is refused.
        OffsetExtractorInput offset = new OffsetExtractorInput(input, 10);
        assertEquals(15, offset.getPosition());
        assertEquals(15, offset.getPeekPosition());
        assertEquals(90, offset.getLength());
        assertThrows(IllegalArgumentException.class, () -> new OffsetExtractorInput(input, 26));
    }

    @Test
    public void crashHandlerHandsOnEvenWhenTheReporterFails() {
        List<Throwable> handled = new ArrayList<>();
        Thread.UncaughtExceptionHandler fallback = (thread, error) -> handled.add(error);
        RuntimeException crash = new RuntimeException("crash");
        // Both handlers must pass the crash on to the fallback, the second even though its
        // reporter throws, so the list ends with the crash twice.
        new CrashReportingHandler(new com.google.android.gms.internal.ads.ExceptionReporter(), fallback).uncaughtException(Thread.currentThread(), crash);
        new CrashReportingHandler(new com.google.android.gms.internal.ads.ExceptionReporter() {
            @Override
            public void report(Thread thread, Throwable throwable) {
                throw new IllegalStateException();
            }
        }, fallback).uncaughtException(Thread.currentThread(), crash);
        assertEquals(Arrays.asList(crash, crash), handled);
    }

    @Test
    public void webBridgePostsTheSignalToItsWebView() {
        WebView webView = new WebView(context);
        // The session id contains a quote, and the expected script shows it copied as is into the
        // JSON string, alongside the signal, posted to any origin with '*'.
        new WebMessageBridge(new web.Session("p'1", new web.WebHost(webView))).onSignalReceived("load", null, null);
        assertEquals("window.postMessage({\"paw_id\":\"p'1\",\"signal\":\"load\"}, '*');",
                shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void remoteAssetCacheGivesNullOnceItTimesOut() {
        long start = System.currentTimeMillis();
        // The fetch must return null and take between 900 ms and 5 s, so it waits for a timeout
        // rather than failing at once.
        assertNull(new RemoteAssetCache(context).fetch(new HttpRequest<Void>("https://example.com/a.png")));
        long took = System.currentTimeMillis() - start;
        assertTrue("took " + took, took >= 900 && took < 5000);
    }
}
