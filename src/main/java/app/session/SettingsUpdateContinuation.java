/*
 * Holds the suspended state of SettingsMachine.resume. o keeps the resume value in settingsJson,
 * sets only the top bit of setResult and calls resume again with this same object.
 */
package app.session;

public final class SettingsUpdateContinuation extends j4.c_2 {

    public Object settingsJson;

    public SettingsMachine machine;


    public int setResult;

    public final SettingsMachine owner;

    public SettingsUpdateContinuation(SettingsMachine settingsMachine, j4.c_2 completion) {
        super(completion);
        this.owner = settingsMachine;
    }

    @Override
    public final Object o(Object obj) {
        this.settingsJson = obj;
        this.setResult |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
