package com.cybetra.yami.ui.app;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Brings up the backend stand-in (stubs/server/BackendServer.java) as a child process on the port
 * of the "yami.server" setting, with the JSON files of "yami.data" (default stubs/server/data), once
 * per JVM; a port that already answers is taken as a stand-in the user started. Its request log
 * goes to standard output with the prefix "backend: ".
 */
final class BackendStandIn {

    /** The stand-in's log lines so far, e.g. "POST /x -> file". */
    static final List<String> LOG = Collections.synchronizedList(new ArrayList<>());

    private BackendStandIn() {
    }

    static synchronized String ensureStarted() throws IOException, InterruptedException {
        String server = System.getProperty("yami.server", "http://localhost:8080");
        URI uri = URI.create(server);
        String host = uri.getHost();
        int port = uri.getPort() == -1 ? 80 : uri.getPort();
        if (Boolean.getBoolean("yami.server.started") || answers(host, port)) {
            return server;
        }
        File data = new File(System.getProperty("yami.data", "stubs/server/data"));
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process process = new ProcessBuilder(java, "stubs/server/BackendServer.java", String.valueOf(port), data.getAbsolutePath())
                .redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        Thread log = new Thread(() -> {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    System.out.println("backend: " + line);
                    LOG.add(line);
                }
            } catch (IOException ignored) {
            }
        }, "backend-log");
        log.setDaemon(true);
        log.start();
        // Counted in steps: Robolectric's clock does not move by itself.
        for (int step = 0; !answers(host, port); step++) {
            if (!process.isAlive() || step > 600) {
                throw new IOException("the backend stand-in did not start on port " + port);
            }
            Thread.sleep(100);
        }
        System.setProperty("yami.server.started", "true");
        return server;
    }

    private static boolean answers(String host, int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), 200);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
