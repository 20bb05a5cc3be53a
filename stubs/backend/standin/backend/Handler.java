/*
 * Stand-in for the app's REST backend, which is not available: one endpoint. Returns the envelope's
 * data (null allowed) or throws ApiFailure.
 */
package standin.backend;

import com.google.gson.JsonElement;

public interface Handler {
    JsonElement handle(BackendRequest request);
}
