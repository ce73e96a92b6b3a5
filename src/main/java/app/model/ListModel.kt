package app.model

/** Theme the account screen binds; held by the binding only. */
class ListModel
