package settings;

/** Something that a {@link Registry} holds on to. */
public interface Listener {
}
