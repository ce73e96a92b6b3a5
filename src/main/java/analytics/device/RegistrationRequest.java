/*
 * Describes one device registration call: a POST of the prepared JSON body to "/device" under the
 * given base, with ApiUrls headers, and the listener returned by d. c wraps the request type into
 * a ResponseHandler so the listener can tell which change a reply answers.
 */
package analytics.device;

import com.ixtania.apps.ha.e.b_2;
import com.ixtania.apps.ha.e.d_2;
import com.ixtania.apps.ha.e.i_2;

import utils.ApiUrls;

import java.util.Map;

final class RegistrationRequest implements com.ixtania.apps.ha.e.a_2 {
    private String baseUrl;
    private String extra;
    private String requestBody;
    private String requestType;
    private d_2 listener;

    RegistrationRequest(d_2 responseListener, String requestType, String requestBody, String baseUrl) {
        this.requestType = requestType;
        this.requestBody = requestBody;
        this.baseUrl = baseUrl;
        this.listener = responseListener;
    }

    @Override // com.ixtania.apps.ha.e.a_2
    public int b() {
        // DeviceSession.a acts only on this value.
        return 1001;
    }

    @Override // com.ixtania.apps.ha.e.a_2
    public String f() {
        return ApiUrls.buildUrl(baseUrl, "/device");
    }

    @Override // com.ixtania.apps.ha.e.a_2
    public i_2 h() {
        return i_2.POST;
    }

    @Override // com.ixtania.apps.ha.e.a_2
    public Map g() {
        return ApiUrls.getHeaders();
    }

    @Override // com.ixtania.apps.ha.e.a_2
    public String a() {
        return requestBody;
    }

    @Override // com.ixtania.apps.ha.e.a_2
    public boolean e() {
        return false;
    }

    /**
     * Drops the listener, so d returns null from then on.
     */
    @Override // com.ixtania.apps.ha.e.a_2
    public void i() {
        listener = null;
    }

    @Override // com.ixtania.apps.ha.e.a_2
    public b_2 c() {
        return new ResponseHandler(requestType, extra);
    }

    @Override // com.ixtania.apps.ha.e.a_2
    public d_2 d() {
        return listener;
    }

    /**
     * Carries the request type back, null for a first registration; a accepts only status 200.
     */
    public class ResponseHandler implements b_2 {
        String type;
        String extra;

        private ResponseHandler(String responseType, String responseExtra) {
            type = responseType;
            extra = responseExtra;
        }

        @Override
        public boolean a(int statusCode, String contentType) {
            return statusCode == 200;
        }
    }
}
