/*
 * Entry point for event reporting: each tracked event is serialized into a local events table, and
 * an uploader sends stored rows to the server one at a time. An ad id that arrives through the
 * observer callback also switches uploading on.
 */
package app.events;

import android.content.Context;

import analytics.device.AdIdObserver;

import com.ixtania.apps.ha.network.Transport;

public final class EventReporter2 implements AdIdObserver {
  private EventUploader uploader;
  private EventSerializer serializer;
  
  /**
   * Create a reporter.
   * 
   * @param context the context to use
   * @param baseUrl the base url to use for requests
   */
  public EventReporter2(Context context, String baseUrl) {
    serializer = new EventSerializer();
    uploader = new EventUploader(new Transport(context), baseUrl);   
    uploader.uploadNext();
  }

  public void track(EventInfo event, ReportContext context) {
    long row = serializer.insertEvent(event, context);
    // Only a positive insert result counts as a stored row, so only then is another upload attempt
    // started.
    if (row > 0) uploader.uploadNext();
  }
  
  public void setEnabled(boolean enabled) {
    uploader.setEnabled(enabled);
  }
  
  public void setAdId(String adId) {
    uploader.setAdId(adId);
  }
  
  @Override
  public void onAdIdAvailable(String adId) {
    uploader.setEnabled(true);
    uploader.setAdId(adId);
  }
}
