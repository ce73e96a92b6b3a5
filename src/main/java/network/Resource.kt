package network

/**
 * The screens of this package use the app's one Resource type.
 */
typealias Resource<T> = app.common.Resource<T>
