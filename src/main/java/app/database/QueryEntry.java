/*
 * Holds one schema statement: its ID, SQL text, the type code DbSchema sorts by, and the schema
 * version it belongs to, which is 1 until setVersion is called.
 */
package app.database;

class QueryEntry {
    private String id;
    private String text;
    private int type;
    private int version;

    QueryEntry(String id, int type, String text) {
        this.id = id;
        this.type = type;
        this.text = text;
        this.version = 1;
    }

    public String getId() {
        return this.id;
    }

    void setVersion(int version) {
        this.version = version;
    }

    public String getText() {
        return this.text;
    }

    public int getType() {
        return this.type;
    }

    int getVersion() {
        return this.version;
    }
}
