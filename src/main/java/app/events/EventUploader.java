/*
 * Drains the local events table to the server one row at a time: uploadNext reads the lowest id,
 * uploadRow sends it, and a successful response deletes that row and calls uploadNext again. The
 * uploading flag keeps a second send from starting while one is in flight. failureCount stops the
 * chain after repeated errors, until a success resets it. Rows older than seven days are deleted
 * on construction and skipped during upload.
 */
package app.events;

import android.database.Cursor;

import app.database.DeleteQuery;
import app.database.QueryCallback;
import app.errors.ErrorReporter;
import app.database.DatabaseManager;
import app.util.JsonUtils;

import com.ixtania.apps.ha.network.Transport;
import com.ixtania.apps.ha.network.TransportError;
import com.ixtania.apps.ha.network.TransportListener;
import com.ixtania.apps.ha.network.TransportRequest;
import com.ixtania.apps.ha.network.TransportResponse;

import org.json.JSONException;
import org.json.JSONObject;

final class EventUploader implements TransportListener {
  private boolean uploading;
  private boolean enabled;
  private int     failureCount;
  private Transport transport;
  private String baseUrl;
  private String adId;
  
  /** Uploads stop once the number of failures exceeds this. */
  private static final int MAX_FAILURES = 3;
  
  EventUploader(Transport transport, String baseUrl) {
    enabled = true;
    uploading = false;
    this.transport = transport;
    this.baseUrl = baseUrl;
    failureCount = 0;
    purgeOldEvents();
  }

  private String attachAdId(String payload) {
    try {
      // The ad id is merged in only when its text is not already in the payload. In that case any
      // existing ad_id value is overwritten, and unparseable JSON is sent unchanged.
      if (adId != null && !payload.contains(adId)) {
        JSONObject obj = new JSONObject(payload);
        obj.put("ad_id", adId);
        return obj.toString();
      }      
    } catch (JSONException jsone) {
      jsone.printStackTrace();
    }
        
    return payload;
  }
  
  private void deleteEvent(int eventId) {
    DeleteQuery query = (new DeleteQuery("events", "id=" + eventId));
    DatabaseManager.getInstance().write(query);
  }  

  private void uploadRow(Cursor rows) {
    int id         = rows.getInt(0);
    String payload = rows.getString(1);
    
    // We won't be uploading anything that is older than 7 days
    long createdOn = rows.getLong(2);
    // Rows over seven days old are deleted without being sent, and the next row is requested.
    if (JsonUtils.TimeStamp.daysSince(createdOn) > 7) {
      deleteEvent(id);
      uploadNext();
      return;
    }
    
    try {
      TransportRequest request = new UploadRequest(this, id, attachAdId(payload), baseUrl);
      transport.send(request);        
      // This is set only after send returns. If building or sending throws, the flag stays false
      // and nothing is sent until the next uploadNext call.
      uploading = true;        
    } catch (Exception ex) {
      ErrorReporter.getInstance().report(ex);
    }
  }
  
  /** Purge events that are older than seven days. */
  private void purgeOldEvents() {
    // We consider a day to be comprised of 86400 seconds
    final long sevenDaysAgo = (JsonUtils.TimeStamp.now() - 7 * 86400);
    // With the cutoff at now minus 604800, a row created exactly seven days ago is also removed.
    DeleteQuery query = (new DeleteQuery("events", "created_on<=" + sevenDaysAgo));
    DatabaseManager.getInstance().write(query);
  }
  
  private void resetUploading() {
    synchronized (this) { uploading = false; }
    uploadNext();
  }
  
  @Override
  public void onSuccess(int token, TransportResponse response) {
    // 1002 is the value UploadRequest.responseType returns, so only event upload callbacks are
    // handled.
    if (token == 1002) {
      failureCount = 0;
      deleteEvent (((UploadRequest.EventResponse) response).eventId);    
      resetUploading();      
    }
  }
  
  @Override
  public void onError(int token, TransportError error) {
    if (token == 1002) {
      synchronized (this) {
        // No next upload is scheduled here, so sending resumes on a later uploadNext. Once there
        // have been four failures (count above 3), uploads are blocked.
        failureCount++;
        uploading = false;
      }
    }
  }
    
  void uploadNext() {
    // See if we need to upload anything in the first place
    synchronized (this) {
      if ((!enabled) || uploading || (failureCount > MAX_FAILURES)) {
        return;
      }
     
      QueryCallback continuation = new QueryCallback() {
        @Override
        public void onQueryResult(Cursor rows) {
          if ((rows.getCount() > 0) && rows.moveToFirst()) {
            uploadRow(rows);
          }
        }
      };
      
      // Ordering by id ascending sends events oldest-inserted first.
      final String QUERY = "SELECT id, data, created_on FROM events ORDER BY id ASC LIMIT 1;";
      DatabaseManager.getInstance().query(QUERY, continuation);
    }
  }
  
  void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
  
  void setAdId(String adId) {
    this.adId = adId;
  }
}
