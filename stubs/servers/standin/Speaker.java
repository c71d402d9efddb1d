// Stand-in for the networked music speaker, for runs and tests on loopback: UDP discovery, the framed TCP link and the command handlers.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * One speaker on a loopback address. Discovery: asks reaching 127.0.0.1:8980 are answered by
 * every running speaker, and each one also announces itself every 2 s to 127.0.0.1:8981 from its
 * own address, so the app takes that address as the speaker's IP. It never binds 8981 and never
 * sends anywhere but loopback. TCP: a server on its address:8982; frames both ways are
 * E2 E2 | LEN (4 bytes BE, payload + 5) | CMD | payload | SERIAL (2 bytes) | 00 00 | 0D 0A.
 * Replies go out on the connection the request came in on; changes of the play status and of the
 * lists go to every connection.
 *
 * Commands are kept in a map by command byte, and the E1 options in a map by music_option, so
 * other command sets (XMLY B4/B5, smart home 1C..4E) are added with setHandler / setOptionHandler.
 */
public final class Speaker {

    public static final int ASK_PORT = 8980;
    public static final int ANSWER_PORT = 8981;
    public static final int TCP_PORT = 8982;

    private static final String ASK = "TELL_ME_MATHINE_NAME";
    private static final String ASK_ADDRESS = "127.0.0.1";
    private static final long ANNOUNCE_MS = 2000;
    /** Coming out of standby takes a while: the announcements say RUNNING only after it. */
    private static final long BOOT_MS = 3000;
    private static final int MAX_FRAME = 1 << 20;

    /** Handles one command frame; payload is the bytes between CMD and SERIAL. */
    public interface Handler {
        void handle(Link from, byte[] payload) throws Exception;
    }

    /** Handles one E1 option; option is the frame's "OPTION" object. */
    public interface OptionHandler {
        void handle(Link from, JsonObject option) throws Exception;
    }

    // 所有在运行的音箱共用一个 8980 监听
    private static final List<Speaker> RUNNING = new CopyOnWriteArrayList<>();
    private static Thread askThread;
    private static DatagramSocket askSocket;

    private final InetAddress address;
    private final SpeakerState state;
    private final Map<Byte, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<Integer, OptionHandler> options = new ConcurrentHashMap<>();
    private final List<Link> links = new CopyOnWriteArrayList<>();
    private ServerSocket server;
    private DatagramSocket udp;
    private ScheduledExecutorService timer;
    private volatile boolean running;

    private Speaker(InetAddress address, String type, String device) {
        this.address = address;
        this.state = new SpeakerState(address, type, device);
        registerHandlers();
    }

    /**
     * Starts the default pair and runs until killed: 127.0.0.1 a YZ-85 (YZ85), 127.0.0.2 a
     * YZ-300 with two rooms (YZ300_QGN).
     */
    public static void main(String[] args) throws Exception {
        start("127.0.0.1", "YZ-85", "YZ85");
        start("127.0.0.2", "YZ-300", "YZ300_QGN");
        Thread.currentThread().join();
    }

    /**
     * Starts a speaker on a loopback address (127.x.x.x) with its type (e.g. "YZ-85", the
     * announcement's type field) and model (e.g. "YZ85", the device field).
     */
    public static Speaker start(String address, String type, String device) throws IOException {
        InetAddress inet = InetAddress.getByName(address);
        if (!inet.isLoopbackAddress()) {
            throw new IllegalArgumentException("not a loopback address: " + address);
        }
        Speaker speaker = new Speaker(inet, type, device);
        speaker.open();
        return speaker;
    }

    private void open() throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(address, TCP_PORT));
        try {
            udp = new DatagramSocket(new InetSocketAddress(address, 0));
        } catch (IOException e) {
            server.close();
            throw e;
        }
        running = true;
        Thread acceptThread = new Thread(this::acceptLoop, "standin-accept-" + getAddress());
        acceptThread.setDaemon(true);
        acceptThread.start();
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "standin-timer-" + getAddress());
            t.setDaemon(true);
            return t;
        });
        timer.scheduleAtFixedRate(this::announce, 0, ANNOUNCE_MS, TimeUnit.MILLISECONDS);
        timer.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
        synchronized (Speaker.class) {
            RUNNING.add(this);
            if (askThread == null) {
                askThread = new Thread(Speaker::listenAsks, "standin-ask");
                askThread.setDaemon(true);
                askThread.start();
            }
        }
        log("up: " + state.announcement());
    }

    /** Stops announcing and answering, and closes its server and connections. */
    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        synchronized (Speaker.class) {
            RUNNING.remove(this);
            if (RUNNING.isEmpty() && askSocket != null) {
                askSocket.close();
            }
        }
        timer.shutdownNow();
        try {
            server.close();
        } catch (IOException ignored) {
        }
        udp.close();
        for (Link link : links) {
            link.close();
        }
        log("stopped");
    }

    /** The speaker's live state: getters for tests, and the few setters a test may use. */
    public SpeakerState state() {
        return state;
    }

    public String getAddress() {
        return address.getHostAddress();
    }

    /** How many TCP connections are open now. */
    public int getConnectionCount() {
        return links.size();
    }

    /** Puts (or replaces) the handler of a command byte; returns the one it replaces. */
    public Handler setHandler(byte cmd, Handler handler) {
        return handlers.put(cmd, handler);
    }

    /** Puts (or replaces) the handler of an E1 music_option. */
    public void setOptionHandler(int musicOption, OptionHandler handler) {
        options.put(musicOption, handler);
    }

    /** Sends one frame to every open connection. */
    public void broadcast(byte cmd, byte[] payload) {
        for (Link link : links) {
            link.send(cmd, payload);
        }
    }

    public void broadcast(byte cmd, String text) {
        broadcast(cmd, text.getBytes(StandardCharsets.UTF_8));
    }

    /** Sends the UDP announcement now (it also goes out every 2 s). */
    public void announce() {
        sendAnnouncement(ASK_ADDRESS);
    }

    /* ---------------------------------------------------------------- UDP */

    private void sendAnnouncement(String to) {
        if (!running) {
            return;
        }
        try {
            InetAddress target = InetAddress.getByName(to);
            if (!target.isLoopbackAddress()) {
                return;
            }
            byte[] data = state.announcement().getBytes(StandardCharsets.UTF_8);
            udp.send(new DatagramPacket(data, data.length, target, ANSWER_PORT));
        } catch (IOException e) {
            if (running) {
                log("announce failed: " + e);
            }
        }
    }

    private static void listenAsks() {
        boolean warned = false;
        byte[] buffer = new byte[1024];
        while (true) {
            synchronized (Speaker.class) {
                if (RUNNING.isEmpty()) {
                    askThread = null;
                    return;
                }
            }
            DatagramSocket socket;
            try {
                socket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName(ASK_ADDRESS), ASK_PORT));
            } catch (IOException e) {
                if (!warned) {
                    System.out.println("[standin] cannot listen on " + ASK_ADDRESS + ":" + ASK_PORT + " (" + e
                            + "); retrying, the announcements go on meanwhile");
                    warned = true;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    return;
                }
                continue;
            }
            synchronized (Speaker.class) {
                if (RUNNING.isEmpty()) {
                    socket.close();
                    continue;
                }
                askSocket = socket;
            }
            try {
                while (true) {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    socket.receive(packet);
                    String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                    if (text.startsWith(ASK) && packet.getAddress().isLoopbackAddress()) {
                        for (Speaker speaker : RUNNING) {
                            speaker.sendAnnouncement(packet.getAddress().getHostAddress());
                        }
                    }
                }
            } catch (IOException e) {
                // closed by stop()
            } finally {
                socket.close();
                synchronized (Speaker.class) {
                    if (askSocket == socket) {
                        askSocket = null;
                    }
                }
            }
        }
    }

    private void tick() {
        // Pushed every second, paused too: the app's player draws the song only from a pushed
        // status.
        // Taken and sent under the state's lock: a status taken before a command's change must
        // not reach the app after the E4 that the command sends (a stale volume or source).
        synchronized (state) {
            state.tick();
            broadcast(CMD_PLAY_STATUS, state.playStatusJson());
        }
        Xmly.of(this).tick();
    }

    /* ---------------------------------------------------------------- TCP */

    private void acceptLoop() {
        while (running) {
            try {
                Socket socket = server.accept();
                socket.setTcpNoDelay(true);
                Link link = new Link(socket);
                links.add(link);
                Thread reader = new Thread(() -> readLoop(link), "standin-link-" + getAddress());
                reader.setDaemon(true);
                reader.start();
                log("connection from " + socket.getRemoteSocketAddress());
                // 连接后先推送一次播放状态
                link.send(CMD_PLAY_STATUS, state.playStatusJson());
            } catch (IOException e) {
                if (running) {
                    log("accept failed: " + e);
                }
            }
        }
    }

    private void readLoop(Link link) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(link.socket.getInputStream()));
            int previous = -1;
            while (running) {
                int b = in.read();
                if (b < 0) {
                    break;
                }
                if (previous != 0xE2 || b != 0xE2) {
                    previous = b;
                    continue;
                }
                previous = -1;
                int len = in.readInt();
                if (len < 5 || len > MAX_FRAME) {
                    log("bad frame length " + len);
                    continue;
                }
                // CMD, payload (len - 5), SERIAL, 00 00, 0D 0A
                byte[] body = new byte[len + 2];
                in.readFully(body);
                if (body[len] != 0x0D || body[len + 1] != 0x0A) {
                    log("frame without CR LF, dropped");
                    continue;
                }
                byte[] payload = new byte[len - 5];
                System.arraycopy(body, 1, payload, 0, payload.length);
                dispatch(link, body[0], payload);
            }
        } catch (IOException e) {
            // peer closed
        } finally {
            link.close();
        }
    }

    private void dispatch(Link link, byte cmd, byte[] payload) {
        if (cmd == CMD_HEARTBEAT) {
            return;
        }
        Handler handler = handlers.get(cmd);
        if (handler == null) {
            log(String.format("<- %02X (no handler) %s", cmd & 0xFF, preview(payload)));
            return;
        }
        log(String.format("<- %02X %s", cmd & 0xFF, preview(payload)));
        try {
            handler.handle(link, payload);
        } catch (Exception e) {
            log(String.format("handler %02X failed: %s", cmd & 0xFF, e));
        }
    }

    static byte[] frame(byte cmd, byte[] payload) {
        int n = payload == null ? 0 : payload.length;
        int len = n + 5;
        byte[] f = new byte[n + 13];
        f[0] = (byte) 0xE2;
        f[1] = (byte) 0xE2;
        f[2] = (byte) (len >> 24);
        f[3] = (byte) (len >> 16);
        f[4] = (byte) (len >> 8);
        f[5] = (byte) len;
        f[6] = cmd;
        if (n > 0) {
            System.arraycopy(payload, 0, f, 7, n);
        }
        // SERIAL 0 and two zero bytes stay 0
        f[n + 11] = 0x0D;
        f[n + 12] = 0x0A;
        return f;
    }

    /** One TCP connection from the app (or a test). */
    public final class Link {
        private final Socket socket;
        private final OutputStream out;

        private Link(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        /** Sends one frame; a failed write closes the connection. */
        public void send(byte cmd, byte[] payload) {
            try {
                synchronized (this) {
                    out.write(frame(cmd, payload));
                    out.flush();
                }
            } catch (IOException e) {
                close();
            }
        }

        public void send(byte cmd, String text) {
            send(cmd, text.getBytes(StandardCharsets.UTF_8));
        }

        void close() {
            if (links.remove(this)) {
                log("connection closed " + socket.getRemoteSocketAddress());
            }
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /* ---------------------------------------------------------------- 命令 */

    private static final byte CMD_HEARTBEAT = (byte) 0xD0;
    private static final byte CMD_PLAY_STATUS = (byte) 0xE4;
    private static final byte CMD_LIST = (byte) 0xD8;

    private void registerHandlers() {
        setHandler((byte) 0xE1, (from, p) -> {
            JsonObject request = json(p);
            JsonElement option = request.get("OPTION");
            if (option == null || !option.isJsonObject() || !option.getAsJsonObject().has("music_option")) {
                return;
            }
            int code = option.getAsJsonObject().get("music_option").getAsInt();
            OptionHandler handler = options.get(code);
            if (handler == null) {
                log("E1 option " + code + " has no handler");
                return;
            }
            handler.handle(from, option.getAsJsonObject());
        });
        registerOptions();
        Xmly.register(this);
        SmartHome.attach(this);

        // 歌曲列表：每个音源一帧 D8
        setHandler((byte) 0xD7, (from, p) -> {
            for (String listName : SpeakerState.LIST_NAMES) {
                from.send(CMD_LIST, state.listJson(listName));
            }
        });
        setHandler((byte) 0xD9, (from, p) -> from.send((byte) 0xDA, coverReply(p)));
        setHandler((byte) 0xDD, (from, p) -> from.send((byte) 0xDE, coverReply(p)));
        setHandler((byte) 0xA7, (from, p) -> from.send((byte) 0xA7, state.versionJson()));
        setHandler((byte) 0xB0, (from, p) -> {
            int code = state.isUpdateAvailable() ? 102 : 103;
            from.send((byte) 0xB0, state.updateInfoJson(code, 0, 0, ""));
        });
        setHandler((byte) 0xA8, (from, p) -> runUpdate(from));
        setHandler((byte) 0x60, (from, p) -> from.send((byte) 0x60, state.snJson()));
        setHandler((byte) 0x61, (from, p) -> from.send((byte) 0x61, state.networkTypeJson()));
        setHandler((byte) 0x4F, (from, p) -> from.send((byte) 0x4F, state.folderJson()));
        setHandler((byte) 0x67, (from, p) -> from.send((byte) 0x66, state.wifiJson()));
        setHandler((byte) 0xEF, (from, p) -> state.connectWifi(json(p)));
        setHandler((byte) 0xD4, (from, p) -> {
            JsonObject request = json(p);
            String name = request.has("NAME") ? request.get("NAME").getAsString() : "";
            if (!name.isEmpty()) {
                state.setName(name);
                announce();
            }
        });
        setHandler((byte) 0x71, (from, p) -> {
            JsonObject request = json(p);
            if (!request.has("type") || request.get("type").getAsInt() == 0) {
                from.send((byte) 0x71, state.btInfoJson());
            }
        });
        setHandler((byte) 0xE6, (from, p) -> state.setBtName(text(p)));
        setHandler((byte) 0xE7, (from, p) -> state.setBtPin(text(p)));
        setHandler((byte) 0x69, (from, p) -> from.send((byte) 0x69, state.lockJson()));
        setHandler((byte) 0xB2, (from, p) -> from.send((byte) 0x69, state.lockJson()));
        setHandler((byte) 0xED, (from, p) -> {
            state.setBootAutoPlay(json(p).get("data").getAsBoolean());
            from.send((byte) 0x70, state.bootPlayJson());
        });
        setHandler((byte) 0x70, (from, p) -> from.send((byte) 0x70, state.bootPlayJson()));
        setHandler((byte) 0x62, (from, p) -> {
            JsonObject request = json(p);
            state.set485(request.get("deviceId").getAsString(), request.get("groupId").getAsString());
        });
        setHandler((byte) 0x63, (from, p) -> from.send((byte) 0x63, state.rs485Json()));
        setHandler((byte) 0xF8, (from, p) -> {
            for (String listName : state.deleteSongs(json(p))) {
                broadcast(CMD_LIST, state.listJson(listName));
            }
        });
        setHandler((byte) 0xE8, (from, p) -> {
            if (state.copySdToLocal(text(p))) {
                broadcast(CMD_LIST, state.listJson(SpeakerState.LOCAL));
            }
        });
        // 在线音乐状态：68 激活请求不改变激活状态（激活代表购买，只由测试设置）
        setHandler((byte) 0x64, (from, p) -> from.send((byte) 0x64, state.onlineMusicJson()));
        setHandler((byte) 0x68, (from, p) -> from.send((byte) 0x64, state.onlineMusicJson()));
        setHandler((byte) 0xB6, (from, p) -> from.send((byte) 0x64, state.onlineMusicJson()));
        setHandler((byte) 0xB1, (from, p) -> {
            if (state.playOnlineList(json(p))) {
                broadcast(CMD_PLAY_STATUS, state.playStatusJson());
            }
        });
        setHandler((byte) 0xDB, (from, p) -> timer.schedule(() -> power(true), BOOT_MS, TimeUnit.MILLISECONDS));
        setHandler((byte) 0xDC, (from, p) -> power(false));
        setHandler((byte) 0xA2, (from, p) -> {
            state.setMutedValue(true);
            broadcast(CMD_PLAY_STATUS, state.playStatusJson());
        });
        setHandler((byte) 0xA3, (from, p) -> {
            state.setMutedValue(false);
            broadcast(CMD_PLAY_STATUS, state.playStatusJson());
        });
        // 双区切换 "6,split:N"：N 为房间 0/1/2
        setHandler((byte) 0x1A, (from, p) -> {
            String[] parts = text(p).split(",split:");
            if (parts.length == 2 && "6".equals(parts[0].trim())) {
                state.setRoom(Integer.parseInt(parts[1].trim()));
                broadcast(CMD_PLAY_STATUS, state.playStatusJson());
            }
        });
    }

    private void registerOptions() {
        playOption(0, state::play);
        playOption(1, state::pause);
        playOption(2, state::previous);
        playOption(3, state::next);
        setOptionHandler(5, (from, o) -> {
            if (state.toggleFavorite()) {
                broadcast(CMD_LIST, state.listJson(SpeakerState.FAVORITE));
            }
        });
        // 播放模式 17/18/15/16 -> 0..3，EQ 19/23/22/20/21 -> 0..4
        int[] modeOptions = {17, 18, 15, 16};
        for (int mode = 0; mode < modeOptions.length; mode++) {
            final int value = mode;
            playOption(modeOptions[mode], () -> state.setPlayModeValue(value));
        }
        int[] eqOptions = {19, 23, 22, 20, 21};
        for (int mode = 0; mode < eqOptions.length; mode++) {
            final int value = mode;
            playOption(eqOptions[mode], () -> state.setEqModeValue(value));
        }
        // 音源切换：option -> ex_FlagLocal
        int[][] sources = {{11011, SpeakerState.SRC_LOCAL}, {9, SpeakerState.SRC_SD}, {10, SpeakerState.SRC_USB},
                {7, SpeakerState.SRC_AUX}, {11012, SpeakerState.SRC_DLNA}, {11, SpeakerState.SRC_BT},
                {11013, SpeakerState.SRC_FAVORITE}, {24, SpeakerState.SRC_XMLY}, {101, SpeakerState.SRC_ONLINE},
                {100, 10}, {34, 15}};
        for (int[] source : sources) {
            final int flag = source[1];
            playOption(source[0], () -> state.switchSource(flag));
        }
        setOptionHandler(2000, (from, o) -> {
            if (state.playById(o.get("play_play_musicid").getAsInt())) {
                broadcast(CMD_PLAY_STATUS, state.playStatusJson());
            }
        });
        setOptionHandler(2001, (from, o) -> {
            state.seek(o.get("seekbar_position").getAsInt());
            broadcast(CMD_PLAY_STATUS, state.playStatusJson());
        });
        setOptionHandler(2002, (from, o) -> {
            state.setVolumeLevel(o.get("seekbar_position").getAsInt());
            broadcast(CMD_PLAY_STATUS, state.playStatusJson());
        });
    }

    /** An option that changes the play status and is answered with E4 to every connection. */
    private void playOption(int code, Runnable change) {
        setOptionHandler(code, (from, o) -> {
            change.run();
            broadcast(CMD_PLAY_STATUS, state.playStatusJson());
        });
    }

    private void power(boolean on) {
        state.setPower(on);
        announce();
        broadcast(CMD_PLAY_STATUS, state.playStatusJson());
    }

    /** A8: a short run of PhoneUpdateInfo frames (download progress, unpacked, rebooting). */
    private void runUpdate(Link from) {
        if (!state.isUpdateAvailable()) {
            from.send((byte) 0xB0, state.updateInfoJson(103, 0, 0, ""));
            return;
        }
        Thread t = new Thread(() -> {
            long total = 8L * 1024 * 1024;
            try {
                for (int progress = 0; progress <= 100; progress += 25) {
                    from.send((byte) 0xB0, state.updateInfoJson(104, progress, total, ""));
                    Thread.sleep(200);
                }
                from.send((byte) 0xB0, state.updateInfoJson(106, 100, total, "下载成功"));
                Thread.sleep(200);
                from.send((byte) 0xB0, state.updateInfoJson(107, 100, total, "解压成功"));
                Thread.sleep(200);
                state.finishUpdate();
                from.send((byte) 0xB0, state.updateInfoJson(111, 100, total, "升级完成，即将重启"));
            } catch (InterruptedException ignored) {
            }
        }, "standin-update-" + getAddress());
        t.setDaemon(true);
        t.start();
    }

    /** DA (and DE for a track name): [4-byte BE path length][path][a small generated PNG]. */
    private static byte[] coverReply(byte[] pathBytes) throws IOException {
        String path = new String(pathBytes, StandardCharsets.UTF_8);
        byte[] image = path.isEmpty() ? new byte[0] : coverImage(path);
        byte[] reply = new byte[4 + pathBytes.length + image.length];
        int n = pathBytes.length;
        reply[0] = (byte) (n >> 24);
        reply[1] = (byte) (n >> 16);
        reply[2] = (byte) (n >> 8);
        reply[3] = (byte) n;
        System.arraycopy(pathBytes, 0, reply, 4, n);
        System.arraycopy(image, 0, reply, 4 + n, image.length);
        return reply;
    }

    private static byte[] coverImage(String path) throws IOException {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(path.hashCode() | 0x404040));
        g.fillRect(0, 0, 32, 32);
        g.setColor(Color.WHITE);
        g.fillOval(8, 8, 16, 16);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static JsonObject json(byte[] payload) {
        String text = text(payload);
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static String text(byte[] payload) {
        return new String(payload, StandardCharsets.UTF_8).trim();
    }

    private static String preview(byte[] payload) {
        String text = new String(payload, StandardCharsets.UTF_8);
        return text.length() > 160 ? text.substring(0, 160) + "..." : text;
    }

    private void log(String message) {
        System.out.println("[standin " + getAddress() + "] " + message);
    }
}
