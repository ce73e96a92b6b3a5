package adconfig;

import java.util.List;

/**
 * One entry of the config's "AddCounterSegements" list: whether content whose media name is in
 * mediaNames is allowed.
 */
public class AdCounterSegment {

    public List<String> mediaNames;
    public boolean allowed;
}
