package app.counter;

/**
 * A ValueProvider that returns a constant int value.
 */
public final class IntValue implements ValueProvider {
    /**
     * Fixed at construction, so every getValue call returns the same number.
     */
    private final int value;
    
    public IntValue(int value) {
        this.value = value;
    }
    
    @Override
    public int getValue() {
        return value;
    }
}
