/*
 * Describes a single event upload for the transport: a POST of the stored JSON payload to the
 * /event path under the base URL, with the shared API headers. The event's row id is carried into
 * the response object, so the listener can delete the matching row once the upload succeeds.
 */
package app.events;

import app.util.ApiUrls;

import com.ixtania.apps.ha.network.HttpMethod;
import com.ixtania.apps.ha.network.TransportListener;
import com.ixtania.apps.ha.network.TransportRequest;
import com.ixtania.apps.ha.network.TransportResponse;

import java.util.Map;

    final class UploadRequest implements TransportRequest {
      private int eventId;
      private String payload;
      private TransportListener listener;
      private String baseUrl;
      
      /** A response corresponding to our upload request */
      public class EventResponse implements TransportResponse {
        int eventId;
        
        private EventResponse(int id) {
          eventId = id; 
        }        
        
        @Override
        public boolean isSuccess(int statusCode, String statusText) {
          // Only status 200 counts as success, so any other code, including other 2xx codes, does
          // not.
          return (statusCode == 200);
        }
      }
      
      UploadRequest(TransportListener listener, int eventId, String payload, String baseUrl) {
        this.eventId = eventId;
        this.payload = payload;
        this.baseUrl = baseUrl;
        this.listener = listener;
      }
      
      @Override
      public String payload() {
        return payload;
      }
      
      @Override
      public int responseType() {
        // EventUploader compares callback tokens against this same value.
        return 1002;
      }
      
      @Override
      public TransportResponse createResponse() {
        return new EventResponse(eventId);
      }

      @Override
      public TransportListener listener() {
        return listener;
      }
      
      @Override
      public boolean shouldRetry() {
        // The transport does not retry; repeated failures are counted by EventUploader instead.
        return false;
      }

      @Override
      public String url() {
        return ApiUrls.url(baseUrl, "/event");
      }

      @Override
      public Map headers() {
        return ApiUrls.headers();
      }

      @Override
      public HttpMethod method() {
        return HttpMethod.POST;
      }

      @Override
      public void release() {
        // Clears the listener, so listener() returns null afterwards.
        this.listener = null;
      }
    }
