package com.torlalin.binge.plans

import androidx.lifecycle.ViewModelProvider
import app.login.OtpLoginViewModel
import app.ui.base.BaseActivity
import com.torlalin.binge.AppDriver
import com.torlalin.binge.data.networking.models.requests.NewBingeUserRequest
import com.torlalin.binge.data.networking.models.response.ValidateOTPResponse

/**
 * Logs [number] in on the shown screen with the app's own login code (its OTP view model from the app's graph, the
 * OTP the backend sent) and creates the user of its account [pick], then starts the app again from the launcher as the
 * logged-in user it now is.
 */
fun AppDriver.logInByOtp(number: String, pick: Int = 0) {
    val a = activity as BaseActivity<*, *>
    val vm = ViewModelProvider(a, a.getViewModelFactory())[OtpLoginViewModel::class.java]
    vm.setMobileNumber(number)
    vm.generateOtp()
    await("OTP sent") { backend.otpSentTo(number) != null }
    vm.otp = backend.otpSentTo(number)
    vm.validateOtp(false)
    await("OTP checked") { vm.validateOtpResult.value != null }
    vm.userDetails.rmn = number
    vm.saveLoginResponse(vm.validateOtpResult.value!!.data as ValidateOTPResponse)
    vm.onLoginSuccess()
    await("accounts") { vm.subscriberIdList.value != null }
    val s = vm.subscriberIdList.value!!.data.data!!.subscribersList!![pick]
    vm.createOrUpdateUser(NewBingeUserRequest(rmn = number, subscriberId = s.subscriberId, bingeSubscriberId = s.bingeSubscriberId,
        baId = s.baId, referenceId = s.referenceId, dthStatus = s.dthStatus), "device", false)
    await("user created") { vm.getNewBingeUserResponse().value != null }
    startAsNewUser("Hindi")
}
