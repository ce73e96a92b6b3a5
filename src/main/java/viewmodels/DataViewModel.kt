/*
 * Holds remote and local repositories and a mapper, set after construction; reading one unset
 * throws.
 */
package viewmodels

import androidx.lifecycle.ViewModel
import local.LocalRepository
import mapping.DataMapper
import remote.RemoteRepository

class DataViewModel : ViewModel() {
    lateinit var remoteRepository: RemoteRepository
    lateinit var localRepository: LocalRepository
    lateinit var dataMapper: DataMapper
}
