/*
 * Holds a data source and session store privately and adds no members to BaseViewModel.
 */
package app.bridge

import app.account.SessionStore
import app.remote.CommonRemoteDataSource
import app.ui.base.BaseViewModel

class BridgeViewModel(private val useCase: CommonRemoteDataSource, private val sharedPrefs: SessionStore) : BaseViewModel()
