package jp.co.cyvarel.lava.yoga;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Prepares the JVM that hosts the tests (surefire's listener):
 * - Android's runtime always has a default uncaught-exception handler (the one that ends the app),
 *   and UIApplication's handler passes every crash on to it; the JVM has none, so one is installed.
 * - The tests reach no host but this machine: a request to any other host (Firebase's servers, the
 *   seeded image hosts) goes to a closed loopback port and fails at once, before any name lookup.
 */
public class TestHostListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        }
        Proxy closed = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost();
                boolean local = "127.0.0.1".equals(host) || "localhost".equals(host);
                return List.of(local ? Proxy.NO_PROXY : closed);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }
}
