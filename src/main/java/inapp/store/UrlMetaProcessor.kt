/*
 * Declares the single operation for processing a batch of URL metas with completion, success and
 * failure callbacks. As a fun interface, it can be implemented by a lambda. The nested defaults
 * give two shortcuts: one discards every callback, and the other forwards only the completion
 * callback.
 */
package inapp.store

fun interface UrlMetaProcessor {

    fun processUrlMetas(
        urlMeta: List<UrlMeta>,
        completionCallback: (Map<UrlMeta, String>) -> Unit,
        successBlock: (UrlMeta) -> Unit,
        failureBlock: (UrlMeta) -> Unit
    )
    abstract class UrlMetaProcessorDefaults {

        companion object {

            fun processDefault(
                processor: UrlMetaProcessor,
                urlMeta: List<UrlMeta>
            ) {

                // All three callbacks are no-ops, so the caller learns nothing about the outcome.
                return processor.processUrlMetas(
                    urlMeta,
                    completionCallback = ::ignoreMap,
                    successBlock = ::ignoreSuccessMeta,
                    failureBlock = ::ignoreFailureMeta,
                )
            }

            fun processWithCallback(
                processor: UrlMetaProcessor,
                urlMeta: List<UrlMeta>,
                completionCallback: (Map<UrlMeta, String>) -> Unit
            ){

                // Per-item success and failure are dropped; only the final map reaches the caller.
                return processor.processUrlMetas(
                    urlMeta,
                    completionCallback = completionCallback,
                    successBlock = ::ignoreSuccessCallbackMeta,
                    failureBlock =  ::ignoreFailureCallbackMeta,
                )
            }

            private fun ignoreMap(map: Map<UrlMeta, String>) = Unit
            private fun ignoreSuccessMeta(meta: UrlMeta) = Unit
            private fun ignoreFailureMeta(meta: UrlMeta) = Unit
            private fun ignoreSuccessCallbackMeta(meta: UrlMeta) = Unit
            private fun ignoreFailureCallbackMeta(meta: UrlMeta) = Unit

        }


    }
}
