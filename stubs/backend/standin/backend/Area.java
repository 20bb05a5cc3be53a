/*
 * Stand-in for the app's REST backend, which is not available: one API area registers its routes.
 */
package standin.backend;

public interface Area {
    void register(BackendServer server);
}
