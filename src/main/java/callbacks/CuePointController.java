package callbacks;

/**
 * Told where the end credits start and how long the next-episode card shows, in milliseconds.
 */
public interface CuePointController {

    void onCreditsTimeUpdate(long creditStart, long cardDuration);
}
