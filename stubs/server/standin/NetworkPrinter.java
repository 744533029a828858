// Stand-in for an ESC/POS network printer: listens on TCP (raw printing port 9100 by default) and keeps each job's bytes (one connection = one job) as files in a folder.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * In tests: {@code NetworkPrinter p = new NetworkPrinter(0, null).start(); ... p.awaitJobs(1, 5000); p.stop();}
 * On its own: {@code java standin.NetworkPrinter [port] [folder]} (port 9100 and a temp folder by default).
 * Jobs are written as job-0001.bin, job-0002.bin, ... when the sender closes its connection;
 * a connection that sent no bytes is no job.
 * It listens on the loopback address only: 127.0.0.1, or another 127.x.y.z given as host (a printer of
 * its own on port 9100, as the app prints to that port).
 */
public final class NetworkPrinter {
    public static final int DEFAULT_PORT = 9100;

    private final int requestedPort;
    private String host;
    private final Path folder;
    private final List<byte[]> jobs = new ArrayList<>();
    private ServerSocket serverSocket;

    /**
     * @param port   TCP port, 0 for any free one
     * @param folder where job files go; null for a new temp folder
     */
    public NetworkPrinter(int port, Path folder) throws IOException {
        this.requestedPort = port;
        this.folder = folder != null ? Files.createDirectories(folder) : Files.createTempDirectory("printer-jobs");
    }

    /**
     * @param host a loopback address such as 127.0.5.9
     */
    public NetworkPrinter(String host, int port, Path folder) throws IOException {
        this(port, folder);
        this.host = host;
    }

    public NetworkPrinter start() throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(host == null ? InetAddress.getLoopbackAddress() : InetAddress.getByName(host), requestedPort));
        Thread acceptor = new Thread(this::acceptLoop, "network-printer-" + getPort());
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    public void stop() throws IOException {
        if (serverSocket != null) {
            serverSocket.close();
        }
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public Path getFolder() {
        return folder;
    }

    /** the bytes of every finished job, oldest first */
    public synchronized List<byte[]> getJobs() {
        return new ArrayList<>(jobs);
    }

    /** waits until at least count jobs have finished (or the timeout passes) and returns them */
    public synchronized List<byte[]> awaitJobs(int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (jobs.size() < count && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return new ArrayList<>(jobs);
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread reader = new Thread(() -> receive(socket), "network-printer-job");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    private void receive(Socket socket) {
        ByteArrayOutputStream job = new ByteArrayOutputStream();
        try (Socket s = socket; InputStream in = s.getInputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                job.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // a reset connection still ends the job with what arrived
        }
        byte[] bytes = job.toByteArray();
        if (bytes.length == 0) {
            return; // a connection that sent nothing (port scan, printer test) printed nothing
        }
        synchronized (this) {
            jobs.add(bytes);
            try {
                Files.write(folder.resolve(String.format("job-%04d.bin", jobs.size())), bytes);
            } catch (IOException e) {
                e.printStackTrace();
            }
            notifyAll();
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path folder = args.length > 1 ? Paths.get(args[1]) : null;
        NetworkPrinter printer = new NetworkPrinter(port, folder).start();
        System.out.println("Network printer stand-in on 127.0.0.1:" + printer.getPort() + ", jobs in " + printer.getFolder());
        Thread.currentThread().join();
    }
}
