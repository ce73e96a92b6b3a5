package contributors

/**
 * Module of the feature screens; it provides no bindings of its own.
 */
class FeatureModule
