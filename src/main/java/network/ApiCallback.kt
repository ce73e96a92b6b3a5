package network

/**
 * The screens of this package use the app's one API observer.
 */
typealias ApiCallback<T> = app.network.ApiCallback<T>
