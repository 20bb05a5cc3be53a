package app.net.ims.message;

/**
 * The same heartbeat builder under the name HeartbeatHandler imports; build(int) is inherited
 * from app.ims.core.message.HeartMessageBuilder.
 */
public class HeartMessageBuilder extends app.ims.core.message.HeartMessageBuilder {
}
