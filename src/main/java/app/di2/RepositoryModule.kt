package app.di2

import app.account.BingeApi
import app.remote.api.BingeApiDelegate
import app.repository.BingeRepository

class RepositoryModule {
    /**
     * Callers get only the BingeApi interface, built over the given BingeRepository.
     */
    fun provideCommonRepository(commonService: BingeRepository): BingeApi {
        return BingeApiDelegate(commonService)
    }
}
