// The MQTT broker of the app's system messages (common/emq) on this machine: the served embedded
// broker io.moquette:moquette-broker:0.17, listening on 127.0.0.1 with anonymous clients and no
// persistence. The app finds it through the "yami.mqtt" setting (EnvironmentConfig.mqttUrl), which
// defaults to tcp://localhost:1883.
//
//   java -cp <moquette-broker and its dependencies> stubs/server/MqttBroker.java [port]   (default 1883)
//
// Tests can start it in-process with start(port) and end it with the returned server's stopServer().

import io.moquette.BrokerConstants;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.IOException;
import java.util.Properties;

public class MqttBroker {

    public static Server start(int port) throws IOException {
        Properties props = new Properties();
        props.setProperty(BrokerConstants.HOST_PROPERTY_NAME, "127.0.0.1");
        props.setProperty(BrokerConstants.PORT_PROPERTY_NAME, String.valueOf(port));
        props.setProperty(BrokerConstants.WEB_SOCKET_PORT_PROPERTY_NAME, BrokerConstants.DISABLED_PORT_BIND);
        props.setProperty(BrokerConstants.ALLOW_ANONYMOUS_PROPERTY_NAME, "true");
        props.setProperty(BrokerConstants.PERSISTENCE_ENABLED_PROPERTY_NAME, "false");
        Server server = new Server();
        server.startServer(new MemoryConfig(props));
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 1883;
        Server server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stopServer));
        System.out.println("MqttBroker: listening on 127.0.0.1:" + port);
    }
}
