package content;

/**
 * Content helper the component provides to the subscription and player screens; it keeps no state.
 */
public final class ContentHelper {
}
