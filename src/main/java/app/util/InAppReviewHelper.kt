/*
 * Shows the app's own confirm dialog and, on confirm, launches the Play in-app review flow.
 * showReviewDialog starts a fresh review-info request and shows the dialog at once. The request's
 * listener fills the shared reviewInfo, and ReviewDialogCallback later reads that field and the
 * shared manager. Both fields live in the singleton, so each new call replaces them.
 */
package app.util

import android.app.Activity
import android.content.Context
import app.ui.base.BaseActivity
import dialog.DialogActionListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.torlalin.binge.R
import com.torlalin.binge.ui.features.dialog.DialogModel

object InAppReviewHelper {
    private val TAG = javaClass.simpleName
    private lateinit var manager: ReviewManager
    private var reviewInfo: ReviewInfo? = null

    private fun requestReview(context: Context) {
        // Reset before each request. It stays null until a request's listener stores a successful
        // result.
        reviewInfo = null
        manager = ReviewManagerFactory.create(context)
        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            onReviewFlowComplete(task)
        }
    }

    private fun onReviewFlowComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            reviewInfo = task.result
        } else {
            logInfo(TAG, task.exception?.message)
            reviewInfo = null
        }
    }

    fun showReviewDialog(
        ctx: Context, title: String?, message: String?, confirmTxt: String?,
        cancelTxt: String?, completionLambda: (success: Boolean) -> Unit
    ) {
        // The review request completes asynchronously, so reviewInfo may still be null when the
        // user confirms. In that case no review flow is launched.
        requestReview(ctx)
        // Only a BaseActivity hosts the dialog. For any other Context the review request still
        // starts, but no dialog is shown and completionLambda is never called.
        if (ctx is BaseActivity<*, *>) {
            ctx.showDialog(
                DialogModel(false, R.drawable.ic_exit, title, confirmTxt, cancelTxt, message),
                ReviewDialogCallback(
                    ctx, completionLambda, ctx
                )
            )
        }
    }

    class ReviewDialogCallback(
        private val dialogHost: BaseActivity<*, *>,
        private val completionCallback: (success: Boolean) -> Unit,
        private val context: Context
    ) :
        DialogActionListener {
        override fun onConfirm() {
            dialogHost.dismissDialog()
            completionCallback.invoke(true)
            // completionCallback(true) has already run, so callers learn of the confirmation even
            // when no review flow is launched here.
            reviewInfo?.let {
                val flow: Task<Void> = manager.launchReviewFlow(context as Activity, it)
                flow.addOnCompleteListener { task: Task<Void> ->
                    onLaunchComplete(task)
                }
            }
        }

        /**
         * Dismissal does nothing, and completionCallback is not invoked.
         */
        override fun onDismiss() {

        }

        private fun onLaunchComplete(task: Task<Void>) {
            // The outcome of the review flow is not used.
        }

        override fun onCancel() {
            completionCallback.invoke(false)
            dialogHost.dismissDialog()
        }

    }
}
