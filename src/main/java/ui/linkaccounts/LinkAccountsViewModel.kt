/*
 * ViewModel that keeps a remote data source, a session store, a private LiveData of any value, and
 * a page token that starts empty.
 */
package ui.linkaccounts

import androidx.lifecycle.MutableLiveData
import app.account.SessionStore
import app.remote.CommonRemoteDataSource
import app.ui.base.BaseViewModel

class LinkAccountsViewModel(
    private val useCase: CommonRemoteDataSource,
    private val sharedPrefs: SessionStore,
) : BaseViewModel() {

    private var liveData = MutableLiveData<Any>()
    private var pageToken: String = ""
}
