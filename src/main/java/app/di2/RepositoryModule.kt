package app.di2

import app.account.CommonRepository
import app.remote.api.CommonRepositoryImpl
import app.repository.CommonService

class RepositoryModule {
    /**
     * Callers get only the CommonRepository interface, built over the given CommonService.
     */
    fun provideCommonRepository(commonService: CommonService): CommonRepository {
        return CommonRepositoryImpl(commonService)
    }
}
