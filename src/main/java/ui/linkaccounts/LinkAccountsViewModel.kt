package ui.linkaccounts

import androidx.lifecycle.G_2
import app.account.SessionStore
import app.remote.CommonRemoteDataSource
import app.ui.base.BaseViewModel

/**
 * Holds the remote source and session store it is given; it creates neither.
 */
class LinkAccountsViewModel(
    private val useCase: CommonRemoteDataSource,
    private val sharedPrefs: SessionStore,
) : BaseViewModel() {

    private var liveData = G_2<Any>()
    private var pageToken: String = ""
}
