package chat.remote.api;

/**
 * The chat/call REST interface under the name its callers here import; every endpoint is
 * declared in app.network.api.ApiService.
 */
public interface ApiService extends app.network.api.ApiService {
}
