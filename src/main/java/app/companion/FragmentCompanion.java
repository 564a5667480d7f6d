package app.companion;

/** R8-merged empty companion object of a fragment or holder; the id tells which one it was. */
public final class FragmentCompanion {
    public final int id;

    public FragmentCompanion(int id) {
        this.id = id;
    }
}
