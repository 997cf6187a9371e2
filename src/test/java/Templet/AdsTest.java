package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.List;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The ad check against the ad server stand-in in stubs/, reached through the JVM's proxy settings.
 */
public class AdsTest {

    private static Process idServer, falseServer;
    private static int idPort, falsePort;
    private static final List<String> idRequests = new Vector<String>(), falseRequests = new Vector<String>();

    /**
     * Port 0 makes the system pick a free port; the socket is closed on return so a server process
     * can bind it, or, when nothing binds it, it serves as a port with no listener.
     */
    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static Process adServer(int port, String reply, List<String> requests) throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Runs the single-file source with the same JVM as the tests; stderr is merged so a
        // startup error arrives as the first line and fails the banner check with its text.
        Process server = new ProcessBuilder(java, "stubs/AdServer.java", "" + port, reply).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
        String line = out.readLine();
        // Reading the banner blocks until the server is bound, so no test sends a request before
        // it listens.
        assertTrue(line, line != null && line.startsWith("AdServer listening"));
        // After the banner each line is one request summary; the daemon thread cannot keep the JVM
        // alive and stops when destroy() closes the stream.
        Thread reader = new Thread(() -> {
            try {
                for (String request; (request = out.readLine()) != null; ) {
                    requests.add(request);
                }
            } catch (Exception e) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        return server;
    }

    @BeforeClass
    public static void startAdServers() throws Exception {
        idPort = freePort();
        idServer = adServer(idPort, "W1", idRequests);
        falsePort = freePort();
        falseServer = adServer(falsePort, "false", falseRequests);
        // Only the host is fixed here; startThrough sets the port on every start, which picks the
        // server that answers.
        System.setProperty("http.proxyHost", "127.0.0.1");
    }

    @AfterClass
    public static void stopAdServers() {
        idServer.destroy();
        falseServer.destroy();
    }

    @Before
    public void noAdShownYet() {
        VservManager.startMainApp = false;
        Constants.isOVI = true;
    }

    private static ApplicationMidlet startThrough(int proxyPort) throws InterruptedException {
        System.setProperty("http.proxyPort", "" + proxyPort);
        return Phone.start(240, 320);
    }

    @Test
    public void firstRunWithAnIdStoresYesAndLaterStartsSkipTheServer() throws Exception {
        // Counts are taken relative to this value because the lists live for the whole class and
        // test order is not fixed.
        int asked = idRequests.size();
        ApplicationMidlet midlet = startThrough(idPort);
        assertEquals("YES", Configuration.Get("showadd"));
        assertTrue(VservManager.startMainApp);
        assertTrue(Phone.waitFor(() -> idRequests.size() == asked + 1));
        assertEquals("GetWrapperId MLID=YOUR_MLID AppStore=other", idRequests.get(asked));

        // A second startApp on the same midlet runs the start-ad path again while no new request
        // arrives within 300 ms, so the stored YES is reused instead of asking the server.
        VservManager.startMainApp = false;
        midlet.startApp();
        assertTrue(VservManager.startMainApp);
        Thread.sleep(300);
        assertEquals(asked + 1, idRequests.size());
    }

    @Test
    public void falseOrNoServerKeepsNoAndShowsNoAd() throws Exception {
        startThrough(falsePort);
        assertEquals("NO", Configuration.Get("showadd"));
        assertFalse(VservManager.startMainApp);
        assertTrue(Phone.waitFor(() -> falseRequests.size() == 1));
        // A fresh free port has no listener, so the request fails; showadd stays NO and the
        // loading screen stays current.
        startThrough(freePort());
        assertEquals("NO", Configuration.Get("showadd"));
        assertFalse(VservManager.startMainApp);
        assertTrue(Phone.current() instanceof LoadingCanvas);
    }

    @Test
    public void withoutOviTheStartAdIsAlwaysShown() throws Exception {
        // With isOVI off, showadd stays empty and no request is sent, yet the start-ad path still
        // runs.
        Constants.isOVI = false;
        int asked = idRequests.size();
        startThrough(idPort);
        assertTrue(VservManager.startMainApp);
        assertEquals("", Configuration.Get("showadd"));
        assertEquals(asked, idRequests.size());
    }

    @Test
    public void exitWithYesShowsTheEndAdThenEnds() throws Exception {
        startThrough(idPort).showMenu();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The end-ad path reports on System.out, so it is captured here and restored in finally
        // even when the wait fails.
        System.setOut(new PrintStream(printed, true));
        try {
            // UP from row 0 wraps to Exit, and OK opens it.
            Phone.keys(Constants.UP_KEY, Constants.OK_KEY);
            assertTrue(Phone.waitFor(Phone::ended));
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("no end ad served"));
    }
}
