package com.selnelor.hipanel.model.connect;

/**
 * Network connection settings: the board's IP is given, the port is fixed.
 */
public class NetParam {
    /* port the board listens on */
    public static final int PORT = 4321;

    private String ip;
    private int port = PORT;

    public NetParam(String ip) {
        this.ip = ip;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }
}
