package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class ViewModelFactory(
    private val creators:
    Map<Class<out ViewModel?>?, @JvmSuppressWildcards Provider<ViewModel?>?>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass] ?:
        // if there is no binding for a class, find one that can be used for the provided class
        creators.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException(
            "Unknown ViewModel class $modelClass"
        )
        return creator.get() as T
    }
}
