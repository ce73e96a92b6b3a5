/*
 * Declares an empty view model with no state or members.
 */
package com.torlalin.binge.ui.features.notifications

import androidx.lifecycle.ViewModel

class NotificationsViewModel : ViewModel()
