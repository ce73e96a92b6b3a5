package app.di3;

import o9.b_2;

/**
 * Declares no members of its own beyond those inherited from b_2.
 */
public interface ProfileDetail extends b_2 {

    /**
     * Empty subtype of b_2.a_2; it adds nothing to it.
     */
    interface ProfileDetailItem extends b_2.a_2 {

    }
}
