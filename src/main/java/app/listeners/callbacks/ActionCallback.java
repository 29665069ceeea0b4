package app.listeners.callbacks;

/**
 * One action to run later, such as a dialog answer or the step after an ad.
 */
public interface ActionCallback {
    void onAction();
}
