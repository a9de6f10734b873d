package ygfx.event;

/**
 * Attachments chosen in CommonAttachListActivity for one document type: the type (the document's
 * ID, as the list was opened with) and the files as a JSON array of the chosen attachments.
 */
public class CommonAttachChooseEvent {

    private final String type;
    private final String files;

    public CommonAttachChooseEvent(String type, String files) {
        this.type = type;
        this.files = files;
    }

    public String getType() {
        return type;
    }

    public String getFiles() {
        return files;
    }
}
