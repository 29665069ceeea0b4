package app.listeners.callbacks;

/**
 * One loading step, run when a list is to be filled.
 */
public interface LoadCallback {
    void onLoad();
}
