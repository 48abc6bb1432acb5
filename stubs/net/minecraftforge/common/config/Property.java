package net.minecraftforge.common.config;

/** Stand-in for Forge's config value here: one value of a Configuration, kept as text. */
public class Property {
    String value;
    boolean changed;

    Property(String value) {
        this.value = value;
    }

    public void set(int value) {
        set(String.valueOf(value));
    }

    public void set(boolean value) {
        set(String.valueOf(value));
    }

    private void set(String value) {
        this.value = value;
        changed = true;
    }

    public int getInt() {
        return Integer.parseInt(value);
    }

    public boolean getBoolean() {
        return Boolean.parseBoolean(value);
    }
}
