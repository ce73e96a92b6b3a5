/*
 * A RailItemClickListener that overrides none of its members.
 */
package com.torlalin.binge.ui.features.details

import listeners.RailItemClickListener

class RailTitleClickListener : RailItemClickListener
