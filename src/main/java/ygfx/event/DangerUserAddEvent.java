package ygfx.event;

/**
 * A manual law gist was added. The type tells subscribers where the add came from ("Company":
 * the company's own gists).
 */
public class DangerUserAddEvent {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
