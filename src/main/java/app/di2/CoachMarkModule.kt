/*
 * Builds a CoachMarkPresenter around the CoachMarkAnalytics from
 * AnalyticsModule2.provideCoachMarkAnalyticsSource.
 */
package app.di2

import coachmark.CoachMarkAnalytics
import coachmark.CoachMarkPresenter

class CoachMarkModule {
    fun provideCoachMarkTracker(coachMarkAnalytics: CoachMarkAnalytics): CoachMarkPresenter {
        return CoachMarkPresenter(coachMarkAnalytics)
    }

}
