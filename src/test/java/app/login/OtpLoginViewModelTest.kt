package app.login

import android.app.Application
import app.di2.StandInGraph
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.NewBingeUserRequest
import com.torlalin.binge.data.networking.models.response.LoginResponse
import com.torlalin.binge.data.networking.models.response.SubscriberIdListResponse
import com.torlalin.binge.data.networking.models.response.ValidateOTPResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J13: a mobile number gets an OTP from the backend; the right OTP logs in and creates the user of the number's subscriber account, a wrong one shows the error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpLoginViewModelTest {
    private val g = StandInGraph()
    private val vm = OtpLoginViewModel(g.useCase, g.prefs, g.pubnub, g.store).apply {
        loginEventTracker = g.login
        setMobileNumber("9876543210")
    }

    @After
    fun stop() = g.stop()

    private fun sendOtp(): String {
        vm.generateOtp()
        assertNotNull(g.await(vm.generateOtpResult))
        return g.backend.otpSentTo(vm.userMobileNumber)
    }

    /** The OTP check and what the login screen does on it: the number's subscriber accounts. */
    private fun logIn(): List<SubscriberIdListResponse.SubscriberDetail> {
        vm.otp = sendOtp()
        vm.validateOtp(false)
        val r = g.await(vm.validateOtpResult)!!.data as ValidateOTPResponse
        assertEquals("Success", r.message)
        assertEquals(null, vm.validateOtpErrorResult.value)
        vm.userDetails.rmn = vm.userMobileNumber
        vm.saveLoginResponse(r)
        vm.onLoginSuccess()
        return g.await(vm.subscriberIdList).data.data!!.subscribersList!!
    }

    private fun createUser(s: SubscriberIdListResponse.SubscriberDetail): LoginResponse.BingeSubscription {
        vm.createOrUpdateUser(NewBingeUserRequest(rmn = vm.userMobileNumber, subscriberId = s.subscriberId,
            bingeSubscriberId = s.bingeSubscriberId, baId = s.baId, referenceId = s.referenceId, dthStatus = s.dthStatus), "device", false)
        return g.await(vm.getNewBingeUserResponse()).data.bingeUserData!!
    }

    @Test
    fun rightOtpLogsIn() {
        val s = logIn().single()
        val u = createUser(s)
        assertEquals(s.baId, u.baId)
        assertEquals(u.userAuthenticateToken, g.prefs.getUserToken())
    }

    /** J14: a number with several subscriber accounts lists them; the chosen one gets a binge user, listed under it from then on. */
    @Test
    fun chosenAccountGetsItsUser() {
        vm.setMobileNumber("9123456780")
        val accounts = logIn()
        assertEquals(2, accounts.size)
        val u = createUser(accounts[1])
        val before = vm.subscriberIdList.value
        vm.onLoginSuccess()
        g.await { vm.subscriberIdList.value !== before }
        assertEquals(u.baId, vm.subscriberIdList.value!!.data.data!!.subscribersList!![1].listOfBaIds.single().baId)
    }

    @Test
    fun wrongOtpShowsError() {
        vm.otp = sendOtp() + "9"
        vm.validateOtp(false)
        assertEquals("Incorrect OTP", (g.await(vm.validateOtpErrorResult)!!.data as ErrorModel).message)
    }

    @Test
    fun invalidNumberGetsNoOtp() {
        vm.phoneNumber = "12345"
        vm.generateOtp()
        assertEquals("Invalid mobile number", (g.await(vm.otpErrorResult)!!.data as ErrorModel).message)
    }
}
