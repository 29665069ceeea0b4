package app.listeners.callbacks;

/**
 * A tap on a list row, with the row's item and position.
 */
public interface ItemClickListener {
    void onItemClick(Object item, int position);
}
