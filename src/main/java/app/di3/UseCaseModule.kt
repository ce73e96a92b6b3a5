/*
 * Builds a CommonRemoteDataSource around the given BingeApi.
 */
package app.di3

import app.account.BingeApi
import app.remote.CommonRemoteDataSource

class UseCaseModule {
    fun createUseCase(userAccountRepository: BingeApi): CommonRemoteDataSource = CommonRemoteDataSource(userAccountRepository)
}
