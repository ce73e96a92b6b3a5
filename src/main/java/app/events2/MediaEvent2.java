/*
 * Value holder for one media event: its MediaEventType plus a name, a data string, a numeric code
 * and a timestamp. All fields are package-private and are filled by the constructor.
 */
package app.events2;

public class MediaEvent2 implements Event2{
    String name;
    String data;
    int code;
    long timestamp;

    MediaEventType type;

    public MediaEvent2(MediaEventType type, String name, String data, int code, long timestamp) {
        this.name = name;
        this.data = data;
        this.code = code;
        this.timestamp = timestamp;
        this.type = type;
    }
}
