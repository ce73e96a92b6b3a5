package app.login

import android.app.Application
import app.di2.StandInGraph
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.ValidateOTPResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J13: a mobile number gets an OTP from the backend; the right OTP logs in, a wrong one shows the error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpLoginViewModelTest {
    private val g = StandInGraph()
    private val vm = OtpLoginViewModel(g.useCase, g.prefs, g.pubnub, g.store).apply {
        loginEventTracker = g.login
        phoneNumber = "9876543210"
    }

    @After
    fun stop() = g.stop()

    private fun sendOtp(): String {
        vm.generateOtp()
        assertNotNull(g.await(vm.generateOtpResult))
        return g.backend.otpSentTo("9876543210")
    }

    @Test
    fun rightOtpLogsIn() {
        vm.otp = sendOtp()
        vm.validateOtp(false)
        assertEquals("Success", (g.await(vm.validateOtpResult)!!.data as ValidateOTPResponse).message)
        assertEquals(null, vm.validateOtpErrorResult.value)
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
