package app.di.factory

import app.remote.CommonRemoteDataSource
import app.ui.base.BaseViewModel

/**
 * View model of the marketing screens; it keeps the remote source the factory gives it.
 */
class MarketingViewModel(private val useCase: CommonRemoteDataSource) : BaseViewModel()
