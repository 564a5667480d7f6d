package app.ui.actions;

import me.mtel.android.ui.PersonalizedOffersActivity;

/**
 * Returns one of three activity values chosen by kind: 0 gives j(), 1 gives g(), and any other
 * kind gives a().
 */
public final class PersonalizedOffersProvider extends r4.j_2 implements q4.a_2 {
    public final int kind;
    public final PersonalizedOffersActivity activity;

    public PersonalizedOffersProvider(PersonalizedOffersActivity personalizedOffersActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = personalizedOffersActivity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.activity.j();
            case 1:
                return this.activity.g();
            default:
                return this.activity.a();
        }
    }
}
