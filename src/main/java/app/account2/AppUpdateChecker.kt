/*
 * Drives in-app updates for one activity through the Play Core update manager. Construction asks
 * for update info and registers this object for install-state changes. handleUpdateInfo picks an
 * immediate or flexible flow from the release priority and the number of days the installed
 * version has been stale, and startUpdateFlow launches it and records the type. A finished
 * flexible download shows a snackbar whose action installs it. The host activity must forward
 * onActivityResult, call checkForUpdatesOnResume when resumed, and call stopListening to end the
 * registration.
 */
package app.account2

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.R
import app.util.logDebug
import app.util.logInfo
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateChecker(private val activity: Activity) : InstallStateUpdatedListener {

    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    /**
     * Starts as FLEXIBLE, so before any flow starts a resume check only looks for a finished
     * download. It changes only when a start call returns without throwing.
     */
    private var requestedUpdateType = AppUpdateType.FLEXIBLE

    init {
        // Runs asynchronously with no failure listener, so a failed info query starts nothing.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(::handleUpdateInfo)
        appUpdateManager.registerListener(this)
    }

    private fun handleUpdateInfo(info: AppUpdateInfo) {
        // Any other availability, such as an update already in progress, is left to
        // handleResumeUpdate.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            val priority = info.updatePriority()
            when {
                priority == 5 -> {
                    if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startUpdateFlow(info, AppUpdateType.IMMEDIATE)
                    }
                }
                priority == 4 -> {
                    val staleDays = info.clientVersionStalenessDays()
                    when {
                        // Null staleness matches no branch. At 6 days with IMMEDIATE allowed, the
                        // flow is immediate. At 4 days, or at 6 days with IMMEDIATE not allowed,
                        // it falls to the flexible branch if that type is allowed. At 2 days
                        // nothing starts.
                        staleDays != null && staleDays >= 5 && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> {
                            startUpdateFlow(info, AppUpdateType.IMMEDIATE)
                        }
                        staleDays != null && staleDays >= 3 && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
                            startUpdateFlow(info, AppUpdateType.FLEXIBLE)
                        }
                    }
                }
                priority == 3 -> {
                    val staleDays = info.clientVersionStalenessDays()
                    when {
                        // Same shape with 30 and 15 days: 20 stale days give a flexible flow and
                        // 40 give an immediate one.
                        staleDays != null && staleDays >= 30 && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> {
                            startUpdateFlow(info, AppUpdateType.IMMEDIATE)
                        }
                        staleDays != null && staleDays >= 15 && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
                            startUpdateFlow(info, AppUpdateType.FLEXIBLE)
                        }
                    }
                }
                priority == 2 -> {
                    val staleDays = info.clientVersionStalenessDays()
                    when {
                        // Same shape with 90 and 30 days: 45 stale days give flexible and 100 give
                        // immediate.
                        staleDays != null && staleDays >= 90 && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> {
                            startUpdateFlow(info, AppUpdateType.IMMEDIATE)
                        }
                        staleDays != null && staleDays >= 30 && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
                            startUpdateFlow(info, AppUpdateType.FLEXIBLE)
                        }
                    }
                }
                // Priority 1 and any value outside 2 to 5 start a flexible flow at once, with no
                // staleness or isUpdateTypeAllowed check.
                priority == 1 -> startUpdateFlow(info, AppUpdateType.FLEXIBLE)
                else -> startUpdateFlow(info, AppUpdateType.FLEXIBLE)
            }
        }
    }

    private fun startUpdateFlow(info: AppUpdateInfo, updateType: Int) {
        try {
            // The outcome returns to the activity under REQUEST_CODE_UPDATE and reaches
            // onActivityResult here only if the activity forwards it.
            appUpdateManager.startUpdateFlowForResult(
                info,
                activity,
                AppUpdateOptions.defaultOptions(updateType),
                REQUEST_CODE_UPDATE
            )
            requestedUpdateType = updateType
        } catch (e: Exception) {
            // A failed start is only logged: requestedUpdateType keeps its old value and no retry
            // is made.
            logDebug(AppUpdateChecker::class.java.simpleName, e.message)
        }
    }

    override fun onStateUpdate(state: InstallState) {
        // Only DOWNLOADED acts; the downloading, installing and failed states are ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateDownloadedSnackbar()
        }
    }

    private fun showUpdateDownloadedSnackbar() {
        // Anchored on the clBottomNavigation view, so the activity layout must contain it. The
        // indefinite length keeps the bar up until the user installs or dismisses it.
        Snackbar.make(
            activity.findViewById(R.id.clBottomNavigation),
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction("INSTALL") { completeUpdate(it) }
            setActionTextColor(ContextCompat.getColor(context, R.color.blue))
            show()
        }
    }

    private fun completeUpdate(view: View) {
        appUpdateManager.completeUpdate()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes pass through untouched, and a non-OK update result is logged without
        // restarting the flow.
        if (requestCode == REQUEST_CODE_UPDATE && resultCode != Activity.RESULT_OK) {
            logInfo("ERROR", "Update flow failed! Result code: $resultCode")
        }
    }

    fun stopListening() {
        appUpdateManager.unregisterListener(this)
    }

    fun checkForUpdatesOnResume() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener(::handleResumeUpdate)
    }

    private fun handleResumeUpdate(info: AppUpdateInfo) {
        // Uses the type of the last flow this instance started.
        when (requestedUpdateType) {
            AppUpdateType.FLEXIBLE -> {
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    showUpdateDownloadedSnackbar()
                }
            }
            AppUpdateType.IMMEDIATE -> {
                // An immediate flow the user left before it finished is started again, so the user
                // returns to it.
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    startUpdateFlow(info, AppUpdateType.IMMEDIATE)
                }
            }
        }
    }

    companion object {
        private const val REQUEST_CODE_UPDATE = 500
    }
}
