/*
 * Builds a one-element w4.c_2 array once, in the static initializer, holding an r4.m_2 created
 * from this class.
 */
package app.session;

public final class ConfigSerializers {
    public static final w4.c_2[] serializers;

    static {
        Class<ConfigSerializers> cls = ConfigSerializers.class;
        r4.m_2 reference = new r4.m_2(cls);
        r4.s_2.a.getClass();
        serializers = new w4.c_2[]{reference};
    }

}
