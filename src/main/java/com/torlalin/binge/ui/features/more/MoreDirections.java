package com.torlalin.binge.ui.features.more;

import com.torlalin.binge.R;

import unnamed.p2;
import unnamed.ra3;

public abstract class MoreDirections {
    public static final Factory factory = new Factory();

    public static final class Factory {
        private Factory() {
        }

        /**
         * ContactUsFragment's FAQ option navigates with this action.
         */
        public final ra3 actionToFaq() {
            return new p2(R.id.action_contactUsFragment_to_faqFragment);
        }
    }
}
