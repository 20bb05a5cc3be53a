package app.ims.core.message;

import com.google.gson.Gson;
import com.normebex.netty.bean.HeartbeatMsgBean;

/**
 * Builds the heartbeat text frame: the JSON of a HeartbeatMsgBean ({"cmd":..,"phoneBrand":..,"appId":..}),
 * the same JSON shape as every other message on the IM WebSocket.
 */
public class HeartMessageBuilder {

    private static final Gson GSON = new Gson();

    public static String build(int cmd) {
        return GSON.toJson(new HeartbeatMsgBean().createCmd(cmd));
    }
}
